/*
 * Shows the full record of one declared debt claim. The code reads an id, a debt type and a house
 * flag from the host activity's intent, asks BasisModel.queryDebtDetail for the record, and copies
 * each part of the reply into views bound in initViews. Coded string fields become fixed labels,
 * and optional sections are shown or hidden by flags in the reply. Lists of co-buyers, evidence
 * files and guarantors feed RecyclerView adapters. onClick handles a section toggle, a remark
 * expander and a rejection-hint dialog, and these rely on state the load leaves behind: dataId and
 * the measured remark height textHieght.
 */
package com.veldelor.meet.fragmet;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.longguan.baselibrary.utils.DateUtils;
import com.app.longguan.baselibrary.utils.LogUtils;
import com.veldelor.meet.R;
import com.veldelor.meet.activity.comm.PicActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.activity.declare.ReplenishDeclareActivity;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.base.basemvp.BaseMVPFragment;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.dialog.CheckDebtDialog;
import com.veldelor.meet.dialog.RejectHintDialog;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.req.ReqCloseReject;
import com.veldelor.meet.entity.resp.debt.RespMyDebtDetailEntity;
import com.veldelor.meet.entity.resp.file.RespFileEntity;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.utils.MediaFileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * Fragment that is also the click listener for the fold toggle, the rejection-hint close icon and
 * the remark expander. onClick tells these apart by view id.
 */
public class DebtFragment extends BaseMVPFragment implements View.OnClickListener {

    /**
     * Value views bound in initViews and written by the lazyLoadData callback. The mTvDebt...
     * house fields are filled only when the intent marks the debt as a house debt and the reply
     * marks the creditor as a buyer. mReplenishDeclare gets its click handler only after a load
     * succeeds.
     */
    TextView mTvDebtNum, mTvDebtTag, mTvDebtType, mTvPrincipal, mTvInterest, mTvOther, mTvTotal, mTvTimeLimit, mTvReason, mTvIsLitigation,
            mTvLitigationState, mTvLitigationCourt, mTvExecuteCourt, mTvLitigationJudge, mTvPresidingJudge, mTvExecuteJudge, mTvSeizedFrozen, mTvIsRetained,
            mTvLienName, mTvRetainedName, mTvRetainedDetail, mTvIsDebtStake, mTvPledgeName, mTvPledgeGoodsName, mTvPledgeGoodsDetail, mTvPledgeIsRegister,
            mTvIsStakeMortgate, mTvMortgageName, mTvMortgageGoodsName, mTvMortgageGoodsDetail, mTvMortgageIsRegister, mTvIsGuarantor, mTvGuaranteeName,
            mTvGuaranteeNum, mTvGuaranteeWay, mTvGuaranteeLimit, mTvRemarks, mTvConfirmState, mTvDeclareTotal, mTvDeclarePrincipal, mTvDeclareInterest,
            mTvOtherAmount, mTvConfirmTotal, mTvConfirmPrincipal, mTvConfirmInterest, mTvConfirmOtherAmount, mTvReviewer, mTvFuheReviewer, mTvUpdateTime,
            mTvRemarkInfo, mTvTextResult1, mTvConfirmTotalDis, mTvDisTotal, mTvAssigner, mTvDisTime, mTvDisRemark, mTvPriorityDebt, mTvLevyDebt, mTvCommonDebt,
            mTvInferiorDebt, mTvOrDebt, mTvFold, mTvHint, mTvRemarkShow, mTvDebtIsHouse, mTvDebtXQMC, mTvDebtLDDYFH, mTvDebtFWXZ, mTvDebtJZMJ,
            mTvDebtHTZJ, mTvDebtSJFKQK, mTvDebtSJFKJE, mTvDebtWYJ, mTvDebtHTQDRQ, mTvDebtHTBA, mTvDebtBDC, mTvDebtGHSX, mTvDebtCZDY, mTvDebtYDJFSJ,
            mTvDebtSFJF, mTvDebtSJJFSJ, mTvDebtSBSQ, mTvDebtMSR, mReplenishDeclare;
    /**
     * Link that opens CheckDebtDialog with a sample description of a debt's cause. It has no link
     * to the loaded data.
     */
    private TextView mViewRMaterial;
    /**
     * Section containers whose visibility follows flags in the reply. When a flag holds a value
     * the code does not match, the container keeps the visibility from the layout file.
     */
    LinearLayout mergeDebtLayout, otherContentDebtLayout, reviewResultLayout, disInfoLayout, batchDebtGuarantorsLayout, susongLayout,
            liuzhiwuLayout, zhiyaLayout, diyaLayout, baozhengrenLayout, btnLayout, houseShowLayout;
    RecyclerView mRvMergeDebtGuarantors;
    /**
     * Guarantor list adapter, rebuilt on every successful load.
     */
    BaseRcyAdapter baseRcyAdapter;
    RecyclerView mRvProveMaterial;
    /**
     * Block shown and hidden by the tv_fold toggle in onClick.
     */
    private LinearLayout mFoldLayout;
    RelativeLayout houseLayout, hintLayout;
    View houseLine;
    ImageView mImageHint, mImageCancel;
    RecyclerView mRvMsr;
    /**
     * Record id taken from the detail reply and sent by the rejection-hint dialog when it closes
     * the hint. It stays null until a load reaches the point where it is stored.
     */
    String dataId;

    /**
     * Tracks the tv_fold toggle: false means mFoldLayout is collapsed. It starts false, so the
     * first tap expands the block.
     */
    private boolean isFold;

    /**
     * Builds the fragment with an empty argument bundle. None of the code reads arguments; the
     * record to show comes from the host activity's intent.
     */
    public static DebtFragment newInstance() {
        Bundle args = new Bundle();
        DebtFragment fragment = new DebtFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void lazyLoadData() {
        // All three keys come from the host activity's intent, so the fragment must be attached
        // when this runs. id is both the query key and the value passed on to
        // ReplenishDeclareActivity.
        String id = getActivity().getIntent().getStringExtra("id");
        String debtType = getActivity().getIntent().getStringExtra("debtType");
        String isHouse = getActivity().getIntent().getStringExtra("isHouse");
        LogUtils.debug("测试一下id是否传递过来=" + "债权" + id + "--------" + getActivity().getIntent().getStringExtra("debtType"));
        // The whole onSuccess body sits inside one try block. An exception at any step, such as a
        // null nested object, a null code string or a timestamp that is not a number, ends the
        // filling there. Views already written keep their new text, later views keep their old
        // text, and only a stack trace is printed, with no toast.
        BasisModel.queryDebtDetail(id, "3", new ResultCallBack<RespMyDebtDetailEntity>() {
            @Override
            public void onSuccess(RespMyDebtDetailEntity data) {
                try {
                    //处理房屋债权信息
                    RespMyDebtDetailEntity.ResultDTO result = data.getResult();
                    RespMyDebtDetailEntity.ResultDTO.DebtDetailDTO debtDetail = result.getDebtDetail();
                    mTvDebtNum.setText("债权编号" + debtDetail.getDebtNo());
                    // Objects.equals handles null, so a missing isHouse extra counts as not a
                    // house debt. That hides the tag, the house block, its divider and the buyer
                    // detail block together.
                    if (Objects.equals(isHouse, "1")) {
                        mTvDebtTag.setVisibility(View.VISIBLE);
                        houseLayout.setVisibility(View.VISIBLE);
                        houseLine.setVisibility(View.VISIBLE);
                        String estateDebt = debtDetail.getEstateDebt();
                        // Only the code "1" takes the buyer branch. Any other value, including
                        // null, shows the non-buyer labels and hides the buyer detail block.
                        if (Objects.equals(estateDebt, "1")) {
                            //是买房人
                            mTvDebtIsHouse.setText("是");
                            mTvDebtTag.setText("购房人债权");
                            houseShowLayout.setVisibility(View.VISIBLE);
                            // This branch reads estateDebtInfo without a null check. A reply with
                            // no estate info throws on the first getter, and the outer catch ends
                            // the fill.
                            RespMyDebtDetailEntity.ResultDTO.DebtDetailDTO.EstateDTO estateDebtInfo = debtDetail.getEstateDebtInfo();
                            //小区名称
                            if (estateDebtInfo.getCommunityName() == null) {
                                mTvDebtXQMC.setText("-");
                            } else {
                                mTvDebtXQMC.setText(estateDebtInfo.getCommunityName());
                            }
                            //楼栋单元房号
                            if (estateDebtInfo.getSpecificLocation() == null) {
                                mTvDebtLDDYFH.setText("-");
                            } else {
                                mTvDebtLDDYFH.setText(estateDebtInfo.getSpecificLocation());
                            }
                            //房屋性质
                            String property = estateDebtInfo.getProperty();
                            // Property codes "1" to "5" map to five fixed labels. A non-null code
                            // outside that set leaves the field's earlier text unchanged, and a
                            // null code shows "-".
                            if (property == null) {
                                mTvDebtFWXZ.setText("-");
                            } else {
                                if (property.equals("1")) {
                                    mTvDebtFWXZ.setText("住宅");
                                } else if (property.equals("2")) {
                                    mTvDebtFWXZ.setText("商铺");
                                } else if (property.equals("3")) {
                                    mTvDebtFWXZ.setText("公寓");
                                } else if (property.equals("4")) {
                                    mTvDebtFWXZ.setText("写字楼");
                                } else if (property.equals("5")) {
                                    mTvDebtFWXZ.setText("车位");
                                }
                            }
                            //建筑面积
                            if (estateDebtInfo.getArea() == null) {
                                // Null values show "-". Other values get a unit suffix: an area of
                                // 89.5 shows as "89.5㎡", and the amount fields below get "元"
                                // appended the same way.
                                mTvDebtJZMJ.setText("-");
                            } else {
                                mTvDebtJZMJ.setText(estateDebtInfo.getArea() + "㎡");
                            }
                            //合同总价
                            if (estateDebtInfo.getTotalAmount() == null) {
                                mTvDebtHTZJ.setText("-");
                            } else {
                                mTvDebtHTZJ.setText(estateDebtInfo.getTotalAmount() + "元");
                            }
                            //实际付款情况
                            String payState = estateDebtInfo.getPayState();
                            if (payState == null) {
                                mTvDebtSJFKQK.setText("-");
                            } else {
                                if (payState.equals("1")) {
                                    mTvDebtSJFKQK.setText("只交了定金或意向金");
                                } else if (payState.equals("2")) {
                                    mTvDebtSJFKQK.setText("未付完全款");
                                } else if (payState.equals("3")) {
                                    mTvDebtSJFKQK.setText("已全额付款");
                                }
                            }
                            //实际付款金额
                            if (estateDebtInfo.getRealAmount() == null) {
                                mTvDebtSJFKJE.setText("-");
                            } else {
                                mTvDebtSJFKJE.setText(estateDebtInfo.getRealAmount() + "元");
                            }
                            //违约金
                            if (estateDebtInfo.getPenaltyAmount() == null) {
                                mTvDebtWYJ.setText("-");
                            } else {
                                mTvDebtWYJ.setText(estateDebtInfo.getPenaltyAmount() + "元");
                            }
                            //合同签订日期
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            // One yyyy-MM-dd formatter serves the three date fields. Each date
                            // arrives as a string of epoch milliseconds, and null or empty shows
                            // "-". For example, "86400000" is one day after the epoch and formats
                            // as "1970-01-02" when the device zone is UTC, since SimpleDateFormat
                            // uses the default time zone. A value that is not a number throws
                            // NumberFormatException, which the outer catch absorbs.
                            if (estateDebtInfo.getSignTime() == null || estateDebtInfo.getSignTime().isEmpty()) {
                                mTvDebtHTQDRQ.setText("-");
                            } else {
                                long dateStr = Long.parseLong(estateDebtInfo.getSignTime());
                                mTvDebtHTQDRQ.setText(simpleDateFormat.format(new Date(dateStr)));
                            }
                            //合同备案
                            String filings = estateDebtInfo.getFilings();
                            // Yes/no fields work differently from the code maps above. Null shows
                            // "-", "1" shows "是", and every other non-null value shows "否", so no
                            // value leaves the text untouched.
                            if (filings == null) {
                                mTvDebtHTBA.setText("-");
                            } else {
                                if (filings.equals("1")) {
                                    mTvDebtHTBA.setText("是");
                                } else {
                                    mTvDebtHTBA.setText("否");
                                }
                            }
                            String estatePrediction = estateDebtInfo.getEstatePrediction();
                            if (estatePrediction == null) {
                                mTvDebtBDC.setText("-");
                            } else {
                                if (estatePrediction.equals("1")) {
                                    mTvDebtBDC.setText("是");
                                } else {
                                    mTvDebtBDC.setText("否");
                                }
                            }
                            //过户手续
                            String transfer = estateDebtInfo.getTransfer();
                            if (transfer == null) {
                                mTvDebtGHSX.setText("-");
                            } else {
                                if (transfer.equals("1")) {
                                    mTvDebtGHSX.setText("是");
                                } else {
                                    mTvDebtGHSX.setText("否");
                                }
                            }
                            //有无抵押
                            String mortgage = estateDebtInfo.getMortgage();
                            if (mortgage == null) {
                                mTvDebtCZDY.setText("-");
                            } else {
                                if (mortgage.equals("1")) {
                                    mTvDebtCZDY.setText("是");
                                } else {
                                    mTvDebtCZDY.setText("否");
                                }
                            }
                            //约定交付时间
                            if (estateDebtInfo.getPlanDeliveryTime() == null || estateDebtInfo.getPlanDeliveryTime().isEmpty()) {
                                mTvDebtYDJFSJ.setText("-");
                            } else {
                                long dateStr = Long.parseLong(estateDebtInfo.getPlanDeliveryTime());
                                mTvDebtYDJFSJ.setText(simpleDateFormat.format(new Date(dateStr)));
                            }
                            //是否交房
                            String delivery = estateDebtInfo.getDelivery();
                            if (delivery == null) {
                                mTvDebtSFJF.setText("-");
                            } else {
                                if (delivery.equals("1")) {
                                    mTvDebtSFJF.setText("是");
                                } else {
                                    mTvDebtSFJF.setText("否");
                                }
                            }
                            //实际交付时间
                            if (estateDebtInfo.getRealDeliveryTime() == null || estateDebtInfo.getRealDeliveryTime().isEmpty()) {
                                mTvDebtSJJFSJ.setText("-");
                            } else {
                                long dateStr = Long.parseLong(estateDebtInfo.getRealDeliveryTime());
                                mTvDebtSJJFSJ.setText(simpleDateFormat.format(new Date(dateStr)));
                            }
                            //申报诉请
                            String appeal = estateDebtInfo.getAppeal();
                            // Appeal codes "1" to "3" map to three fixed labels. Another non-null
                            // code leaves the text unchanged, and null shows "-".
                            if (appeal == null) {
                                mTvDebtSBSQ.setText("-");
                            } else {
                                if (appeal.equals("1")) {
                                    mTvDebtSBSQ.setText("要求交房，如未支付完全款则补足");
                                } else if (appeal.equals("2")) {
                                    mTvDebtSBSQ.setText("要求退房，就损失申报债权");
                                } else if (appeal.equals("3")) {
                                    mTvDebtSBSQ.setText("其他诉求");
                                }
                            }
                            //共同买受人
                            if (Objects.equals(estateDebtInfo.getCommonBuyer(), "1")) {
                                // A co-buyer flag of "1" shows "有" and any other value shows "无".
                                // The buyer list is attached only when it is non-empty, and a null
                                // list throws here.
                                mTvDebtMSR.setText("有");
                                if (estateDebtInfo.getBuyerList().size() > 0) {
                                    mRvMsr.setLayoutManager(new LinearLayoutManager(mContext));
                                    // The co-buyer rows reuse the guarantor item layout, so its
                                    // tv_guarantee_* ids carry the buyer's name, ID number and
                                    // phone. The captions are numbered from one: position 0 gets
                                    // labels ending in "1".
                                    BaseRcyAdapter baseRcyAdapteMsr = new BaseRcyAdapter<RespMyDebtDetailEntity.ResultDTO.DebtDetailDTO.EstateDTO.BuyerDTO>(estateDebtInfo.getBuyerList(), R.layout.adapter_item_guarantors) {
                                        @Override
                                        public void bindView(BaseViewHolder holder, int position) {
                                            // Rows are read from estateDebtInfo.getBuyerList() by
                                            // position, the same call that supplied the adapter's
                                            // list. Both must therefore return lists of the same
                                            // size.
                                            RespMyDebtDetailEntity.ResultDTO.DebtDetailDTO.EstateDTO.BuyerDTO buyerDTO = estateDebtInfo.getBuyerList().get(position);
                                            holder.setText(R.id.tv_guarantee_name, buyerDTO.getName());
                                            holder.setText(R.id.tv_guarantee_way, buyerDTO.getPersonId());
                                            holder.setText(R.id.tv_guarantee_limit, buyerDTO.getPhone());
                                            holder.setText(R.id.tv_text_guarantee_name, "买受人姓名" + (position + 1));
                                            holder.setText(R.id.tv_text_guarantee_way, "买受人身份证号码" + (position + 1));
                                            holder.setText(R.id.tv_text_guarantee_limit, "买受人联系电话" + (position + 1));
                                        }
                                    };
                                    mRvMsr.setAdapter(baseRcyAdapteMsr);
                                }
                            } else {
                                mTvDebtMSR.setText("无");
                            }
                        } else {
                            mTvDebtIsHouse.setText("否");
                            mTvDebtTag.setText("非购房人债权");
                            //隐藏
                            houseShowLayout.setVisibility(View.GONE);
                        }
                    } else {
                        mTvDebtTag.setVisibility(View.GONE);
                        houseLayout.setVisibility(View.GONE);
                        houseLine.setVisibility(View.GONE);
                        houseShowLayout.setVisibility(View.GONE);
                    }
                    //债权类型
                    String debtProperty = debtDetail.getDebtProperty();
                    // These defaults are set before the per-flag logic. The guarantor list is made
                    // visible here, and the guarantee status further down may hide it again.
                    otherContentDebtLayout.setVisibility(View.VISIBLE);
                    //批量担保人
                    batchDebtGuarantorsLayout.setVisibility(View.GONE);
                    mRvMergeDebtGuarantors.setVisibility(View.VISIBLE);
                    // Debt type codes "1" to "6" map to six labels. Any other code leaves
                    // mTvDebtType unchanged. debtProperty is compared with equals directly, so a
                    // null value throws.
                    if (debtProperty.equals("1")) {
                        //普通债权
                        mTvDebtType.setText("普通债权");
                    } else if (debtProperty.equals("2")) {
                        //担保债权
                        mTvDebtType.setText("担保债权");
                    } else if (debtProperty.equals("3")) {
                        //税收债权
                        mTvDebtType.setText("税收债权");
                    } else if (debtProperty.equals("4")) {
                        //优先债权（建设工程优先权）
                        mTvDebtType.setText("优先债权(建设工程优先权)");
                    } else if (debtProperty.equals("5")) {
                        //优先债权（消费者购房权）
                        mTvDebtType.setText("优先债权(消费者购房权)");
                    } else if (debtProperty.equals("6")) {
                        //其他
                        mTvDebtType.setText("其他债权");
                    }
                    //原申报
                    mTvPrincipal.setText(debtDetail.getAmount() + "");
                    // Concatenating with "" turns each amount into text. If a getter returns a
                    // null object, the view shows the word null.
                    mTvInterest.setText(debtDetail.getInterest() + "");
                    mTvOther.setText(debtDetail.getOtherAmount() + "");
                    mTvTotal.setText(debtDetail.getSummation() + "");
                    mTvTimeLimit.setText(debtDetail.getDebtStartTime());
                    mTvReason.setText(debtDetail.getDebtStartReason());
                    //证据材料
                    if (debtDetail.getProveMaterial().size() != 0) {
                        // An empty evidence list attaches no adapter, so the list stays as it was.
                        // A null list throws at the size check above.
                        mRvProveMaterial.setLayoutManager(new LinearLayoutManager(mContext));
                        BaseRcyAdapter proveMaterialAdapter = new BaseRcyAdapter<RespMyDebtDetailEntity.ResultDTO.DebtDetailDTO.ProveMaterialDTO>(debtDetail.getProveMaterial(), R.layout.adapter_item_prove_material) {
                            @Override
                            public void bindView(BaseViewHolder holder, int position) {
                                // Each row captures its own file id and path. The two icons below
                                // act on that row's file only.
                                RespMyDebtDetailEntity.ResultDTO.DebtDetailDTO.ProveMaterialDTO proveMaterialDTO = debtDetail.getProveMaterial().get(position);
                                TextView tvFileName = ((TextView) holder.getView(R.id.tv_file_name_material));
                                ImageView ivDownLoad = ((ImageView) holder.getView(R.id.image_material_download));
                                ImageView ivLook = ((ImageView) holder.getView(R.id.image_material_look));
                                tvFileName.setText(proveMaterialDTO.getName());
                                String fileId = proveMaterialDTO.getId();
                                String path = proveMaterialDTO.getPath();
                                //文件下载
                                ivDownLoad.setOnClickListener(view -> {
                                    // A null path gives a toast at once and starts no thread.
                                    if (path != null) {
                                        // The fetch runs on its own thread, and any exception
                                        // there is printed and reported in a toast. A viewer is
                                        // opened only when a file came back; it is opened on the
                                        // remote path URI, not on the local file.
                                        new Thread() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // The local file name is the text after the last
                                                    // slash: "files/2/a.pdf" gives "a.pdf". With no
                                                    // slash, lastIndexOf returns -1, the start index
                                                    // becomes 0, and the whole path is used.
                                                    String s = path.substring(path.lastIndexOf("/") + 1);
                                                    File file = BasisModel.getFileFromServer(path, s);
                                                    if (file != null) {
                                                        LogUtils.debug("下载路径" + file.getAbsolutePath() + "名称" + s);
                                                        Uri uri = Uri.parse(path);
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                        startActivity(intent);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    // This runs on the worker thread. The toast is
                                                    // posted through the view so that it is shown on the
                                                    // UI thread.
                                                    view.post(() -> showBaseToast("下载失败"));
                                                }
                                            }
                                        }.start();
                                    } else {
                                        showBaseToast("下载路径为空");
                                    }
                                });
                                //文件查看
                                ivLook.setOnClickListener(view -> {
                                    // A null file id makes the tap do nothing. Otherwise findFile
                                    // supplies a preview path: image types open PicActivity with
                                    // the path under "path", and other types open WebViewActivity
                                    // with a WebViewBean under "WEBVIEW" and an empty title. A
                                    // null preview path opens nothing.
                                    if (fileId != null) {
                                        BasisModel.findFile(fileId, new ResultCallBack<RespFileEntity>() {
                                            @Override
                                            public void onSuccess(RespFileEntity data) {
                                                if (data.getResult().getPreviewPath() != null) {
                                                    if (MediaFileUtil.isImageFileType(data.getResult().getPreviewPath())) {//图片
                                                        System.out.println("====图片格式");
                                                        Intent intent = new Intent(mContext, PicActivity.class);
                                                        intent.putExtra("path", data.getResult().getPreviewPath());
                                                        startActivity(intent);
                                                    } else {
                                                        WebViewBean webViewBean = new WebViewBean();
                                                        webViewBean.setTitle("");
                                                        webViewBean.setUrl(data.getResult().getPreviewPath());
                                                        Intent intent = new Intent(mContext, WebViewActivity.class);
                                                        intent.putExtra("WEBVIEW", webViewBean);
                                                        startActivity(intent);
                                                    }
                                                }

                                            }

                                            @Override
                                            public void onError(String msg) {
                                                showBaseToast(msg);
                                            }
                                        });
                                    }
                                });
                            }
                        };
                        mRvProveMaterial.setAdapter(proveMaterialAdapter);
                    }
                    //是否涉诉
                    String litigation = debtDetail.getLitigation();
                    // Litigation "1" shows the litigation block and "2" hides it. For "1", status
                    // codes "1" to "4" map to first instance, judged, executing and second
                    // instance; other codes leave the label unchanged.
                    if (litigation.equals("1")) {
                        mTvIsLitigation.setText("有");
                        susongLayout.setVisibility(View.VISIBLE);
                        String litigationStatus = debtDetail.getLitigationStatus();
                        if (litigationStatus.equals("1")) {
                            mTvLitigationState.setText("诉讼中(一审)");
                        } else if (litigationStatus.equals("2")) {
                            mTvLitigationState.setText("已判决");
                        } else if (litigationStatus.equals("3")) {
                            mTvLitigationState.setText("正在执行");
                        } else if (litigationStatus.equals("4")) {
                            mTvLitigationState.setText("诉讼中(二审)");
                        }

                    } else if (litigation.equals("2")) {
                        mTvIsLitigation.setText("无");
                        susongLayout.setVisibility(View.GONE);
                    }
                    // The court and judge fields are written whatever the litigation flag is. When
                    // the flag is "2" they are simply inside a hidden block.
                    mTvLitigationCourt.setText(debtDetail.getLitigationCourt());
                    mTvExecuteCourt.setText(debtDetail.getExecutiveCourt());
                    mTvLitigationJudge.setText(debtDetail.getLitigationJudge());
                    mTvPresidingJudge.setText(debtDetail.getPresidingJudge());
                    mTvExecuteJudge.setText(debtDetail.getExecutiveJudge());
                    //是否查封、扣押、冻结
                    String sealStatus = debtDetail.getSealStatus();
                    // The seizure flag sets "有" for "1" and "无" for "2"; other values leave the
                    // text unchanged. A null flag throws.
                    if (sealStatus.equals("1")) {
                        mTvSeizedFrozen.setText("有");
                    } else if (sealStatus.equals("2")) {
                        mTvSeizedFrozen.setText("无");
                    }
                    //是否存在留置物
                    String lienStatus = debtDetail.getLienInfo().getLienStatus();
                    // The lien, pledge and mortgage sections share one pattern. Status "1" shows
                    // the section and "2" hides it. The detail texts are filled either way, and a
                    // null info object or status throws.
                    if (lienStatus.equals("1")) {
                        mTvIsRetained.setText("有");
                        liuzhiwuLayout.setVisibility(View.VISIBLE);
                    } else if (lienStatus.equals("2")) {
                        mTvIsRetained.setText("无");
                        liuzhiwuLayout.setVisibility(View.GONE);
                    }
                    mTvLienName.setText(debtDetail.getLienInfo().getLienHolder());
                    mTvRetainedName.setText(debtDetail.getLienInfo().getLienName());
                    mTvRetainedDetail.setText(debtDetail.getLienInfo().getLienDetail());
                    //是否存在质押物
                    String pledgeStatus = debtDetail.getPledgeInfo().getPledgeStatus();
                    if (pledgeStatus.equals("1")) {
                        mTvIsDebtStake.setText("有");
                        zhiyaLayout.setVisibility(View.VISIBLE);
                    } else if (pledgeStatus.equals("2")) {
                        mTvIsDebtStake.setText("无");
                        zhiyaLayout.setVisibility(View.GONE);
                    }
                    mTvPledgeName.setText(debtDetail.getPledgeInfo().getPledger());
                    mTvPledgeGoodsName.setText(debtDetail.getPledgeInfo().getPledgeName());
                    mTvPledgeGoodsDetail.setText(debtDetail.getPledgeInfo().getPledgeDetail());
                    String pledgeRegisterStatus = debtDetail.getPledgeInfo().getPledgeRegisterStatus();
                    // The pledge registration flag maps "1" to "是" and "2" to "否". Other values
                    // leave the text unchanged.
                    if (pledgeRegisterStatus.equals("1")) {
                        mTvPledgeIsRegister.setText("是");
                    } else if (pledgeRegisterStatus.equals("2")) {
                        mTvPledgeIsRegister.setText("否");
                    }
                    //是否存在抵押物
                    String mortgageStatus = debtDetail.getMortgageInfo().getMortgageStatus();
                    if (mortgageStatus.equals("1")) {
                        mTvIsStakeMortgate.setText("有");
                        diyaLayout.setVisibility(View.VISIBLE);
                    } else if (mortgageStatus.equals("2")) {
                        mTvIsStakeMortgate.setText("无");
                        diyaLayout.setVisibility(View.GONE);
                    }
                    mTvMortgageName.setText(debtDetail.getMortgageInfo().getMortgagor());
                    mTvMortgageGoodsName.setText(debtDetail.getMortgageInfo().getMortgageName());
                    mTvMortgageGoodsDetail.setText(debtDetail.getMortgageInfo().getMortgageDetail());
                    String mortgageRegisterStatus = debtDetail.getMortgageInfo().getMortgageRegisterStatus();
                    // The mortgage registration flag is handled like the pledge one: "1" shows "是"
                    // and "2" shows "否".
                    if (mortgageRegisterStatus.equals("1")) {
                        mTvMortgageIsRegister.setText("是");
                    } else if (mortgageRegisterStatus.equals("2")) {
                        mTvMortgageIsRegister.setText("否");
                    }
                    //是否存在担保人
                    String guaranteeStatus = debtDetail.getGuaranteeInfo().getGuaranteeStatus();
                    // This status is the one thing that hides the guarantor list made visible
                    // earlier. "2" hides both the list and the single-guarantor block; other
                    // values leave both as set above.
                    if (guaranteeStatus.equals("1")) {
                        mTvIsGuarantor.setText("有");
                        mRvMergeDebtGuarantors.setVisibility(View.VISIBLE);
                        baozhengrenLayout.setVisibility(View.VISIBLE);
                    } else if (guaranteeStatus.equals("2")) {
                        mTvIsGuarantor.setText("无");
                        mRvMergeDebtGuarantors.setVisibility(View.GONE);
                        baozhengrenLayout.setVisibility(View.GONE);
                    }
                    mTvGuaranteeName.setText(debtDetail.getGuaranteeInfo().getGuarantor());
                    // Appending "" gives a string for setText. A null count object would show as
                    // the word null.
                    mTvGuaranteeNum.setText(debtDetail.getGuaranteeInfo().getGuaranteeNum() + "");
                    String guaranteeType = debtDetail.getGuaranteeInfo().getGuaranteeType();
                    // Guarantee type "1" is joint liability and "2" is general guarantee. Other
                    // codes leave the text unchanged.
                    if (guaranteeType.equals("1")) {
                        mTvGuaranteeWay.setText("连带责任保证");
                    } else if (guaranteeType.equals("2")) {
                        mTvGuaranteeWay.setText("一般保证");
                    }
                    mTvGuaranteeLimit.setText(debtDetail.getGuaranteeInfo().getGuaranteeDeadline());
                    //备注
                    mTvRemarks.setText(debtDetail.getRemark());
                    //担保人
                    mRvMergeDebtGuarantors.setLayoutManager(new LinearLayoutManager(mContext));
                    // The guarantor adapter is built and attached whatever the guarantee status
                    // is, using getDebtGuarantors() as its data.
                    baseRcyAdapter = new BaseRcyAdapter<RespMyDebtDetailEntity.ResultDTO.DebtDetailDTO.DebtGuarantorsDTO>(debtDetail.getDebtGuarantors(), R.layout.adapter_item_guarantors) {
                        @Override
                        public void bindView(BaseViewHolder holder, int position) {
                            RespMyDebtDetailEntity.ResultDTO.DebtDetailDTO.DebtGuarantorsDTO debtGuarantorsDTO = debtDetail.getDebtGuarantors().get(position);
                            holder.setText(R.id.tv_guarantee_name, debtGuarantorsDTO.getGuarantor());
                            String guaranteeDeadline = debtGuarantorsDTO.getGuaranteeDeadline();
                            // An empty deadline shows blank, and any other value is reformatted by
                            // DateUtils.transferDate. The deadline must be non-null, because
                            // equals is called on it while the row is bound, outside the load's
                            // try block.
                            holder.setText(R.id.tv_guarantee_limit, !guaranteeDeadline.equals("") ? DateUtils.transferDate(guaranteeDeadline) : "");
                            TextView textGuaranteeWay = (TextView) holder.getView(R.id.tv_guarantee_way);
                            if (debtGuarantorsDTO.getGuaranteeType().equals("1")) {
                                textGuaranteeWay.setText("连带责任保证");
                            } else if (debtGuarantorsDTO.getGuaranteeType().equals("2")) {
                                textGuaranteeWay.setText("一般保证");
                            }
                        }
                    };
                    mRvMergeDebtGuarantors.setAdapter(baseRcyAdapter);
                    //申报债权审查结果
                    RespMyDebtDetailEntity.ResultDTO.AuditInfoDTO auditInfo = result.getAuditInfo();
                    // A null audit block hides the review section. It also skips the merge-debt
                    // breakdown and the legal notice, so those views keep their layout defaults.
                    if (auditInfo != null) {
                        reviewResultLayout.setVisibility(View.VISIBLE);
                        String confirmStatus = auditInfo.getConfirmStatus();
                        // Each confirmation code from "1" to "5" sets the label, text colour and
                        // background drawable as one group. For example, "4" gives the red
                        // drawable and colour #DA2731. Other codes leave all three unchanged.
                        if (confirmStatus.equals("1")) {
                            mTvConfirmState.setText("全部确认");
                            mTvConfirmState.setTextColor(Color.parseColor("#08CB94"));
                            mTvConfirmState.setBackgroundResource(R.drawable.debt_confirg_green);
                        } else if (confirmStatus.equals("2")) {
                            mTvConfirmState.setText("部分确认");
                            mTvConfirmState.setTextColor(Color.parseColor("#3C6DF0"));
                            mTvConfirmState.setBackgroundResource(R.drawable.debt_confirg_blue);
                        } else if (confirmStatus.equals("3")) {
                            mTvConfirmState.setText("暂缓确认");
                            mTvConfirmState.setTextColor(Color.parseColor("#FFB64C"));
                            mTvConfirmState.setBackgroundResource(R.drawable.debt_confirg_yellow);
                        } else if (confirmStatus.equals("4")) {
                            mTvConfirmState.setText("不予确认");
                            mTvConfirmState.setTextColor(Color.parseColor("#DA2731"));
                            mTvConfirmState.setBackgroundResource(R.drawable.debt_confirg_red);
                        } else if (confirmStatus.equals("5")) {
                            mTvConfirmState.setText("待确认");
                            mTvConfirmState.setTextColor(Color.parseColor("#B7B7B7"));
                            mTvConfirmState.setBackgroundResource(R.drawable.debt_confirg_gray);
                        }
                        mTvDeclareTotal.setText(auditInfo.getSummation() + "");
                        mTvDeclarePrincipal.setText(auditInfo.getAmount() + "");
                        mTvDeclareInterest.setText(auditInfo.getInterest() + "");
                        mTvOtherAmount.setText(auditInfo.getOtherAmount() + "");
                        mTvConfirmTotal.setText(auditInfo.getConfirmSummation() + "");
                        mTvConfirmPrincipal.setText(auditInfo.getConfirmAmount() + "");
                        mTvConfirmInterest.setText(auditInfo.getConfirmInterest() + "");
                        mTvConfirmOtherAmount.setText(auditInfo.getConfirmOtherAmount() + "");
                        mTvReviewer.setText(auditInfo.getAuditName());
                        mTvFuheReviewer.setText(auditInfo.getReviewName());
                        mTvUpdateTime.setText(auditInfo.getAuditTime());
                        mTvRemarkInfo.setText(auditInfo.getAuditRemark());
                        //备注高度超过200时折叠并显示展开按钮
                        mTvRemarkInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // textHieght of 0 means the remark has not been measured, and a
                                // layout pass that still reports 0 retries on the next pass. The
                                // first non-zero height is stored. Above 200 px the view is
                                // clamped to 200 and the expander is shown and wired to onClick.
                                // For example, a 350 px remark is shown at 200 and expands back to
                                // 350. The listener is never removed, but once a height is stored
                                // the guard makes it do nothing. Because the field is never reset,
                                // measuring happens once per fragment instance.
                                if (textHieght == 0) {
                                    textHieght = mTvRemarkInfo.getHeight();
                                    if (textHieght > 200) {
                                        mTvRemarkInfo.setHeight(200);
                                        mTvRemarkShow.setVisibility(View.VISIBLE);
                                        mTvRemarkShow.setOnClickListener(DebtFragment.this);
                                    }
                                }

                            }
                        });
                        // The notice text places the managing court's name from the reply in the
                        // middle of a fixed legal sentence.
                        mTvTextResult1.setText("根据《中华人民共和国企业破产法》第五十八条之规定，管理人编制的债权表应当提交债权人会议核查，并在其他债权人及债务人无异议后，最终由人民法院裁定确认，因此您/贵司的债权会因其他债权人及债务人提出异议而更改，您/贵司享有的债权最终将以"+result.getManagerCourt()+"裁定确认的债权表的记载为准。");
                        //判断合并债权
                        if (debtType.equals("1")) {
                            // debtType comes from the intent. "1" hides the merge breakdown, "2"
                            // shows the five amount buckets with "-" for any null, and other
                            // values leave the block as the layout declares. A null debtType
                            // throws here, but only when audit info is present.
                            mergeDebtLayout.setVisibility(View.GONE);
                        } else if (debtType.equals("2")) {
                            mergeDebtLayout.setVisibility(View.VISIBLE);
                            if (auditInfo.getPriorityAmt() == null) {
                                mTvPriorityDebt.setText("-");
                            } else {
                                mTvPriorityDebt.setText(auditInfo.getPriorityAmt());
                            }
                            if (auditInfo.getTaxAmt() == null) {
                                mTvLevyDebt.setText("-");
                            } else {
                                mTvLevyDebt.setText(auditInfo.getTaxAmt());
                            }
                            if (auditInfo.getOrdinaryAmt() == null) {
                                mTvCommonDebt.setText("-");
                            } else {
                                mTvCommonDebt.setText(auditInfo.getOrdinaryAmt());
                            }
                            if (auditInfo.getPossibleAmt() == null) {
                                mTvOrDebt.setText("-");
                            } else {
                                mTvOrDebt.setText(auditInfo.getPossibleAmt());
                            }
                            if (auditInfo.getInferiorAmt() == null) {
                                mTvInferiorDebt.setText("-");
                            } else {
                                mTvInferiorDebt.setText(auditInfo.getInferiorAmt());
                            }
                        }
                    } else {
                        //没有申报审查，隐藏
                        reviewResultLayout.setVisibility(View.GONE);
                    }
                    //分配信息
                    RespMyDebtDetailEntity.ResultDTO.AssignInfoDTO disInfo = result.getAssignInfo();
                    // A null assignment block hides the distribution section. Otherwise the assign
                    // time is passed through DateUtils.transferOnlyLongToDate before it is shown.
                    if (disInfo != null) {
                        disInfoLayout.setVisibility(View.VISIBLE);
                        mTvConfirmTotalDis.setText(disInfo.getConfirmSummation() + "");
                        mTvDisTotal.setText(disInfo.getAssignAmount() + "");
                        mTvAssigner.setText(disInfo.getAssignName());
                        mTvDisTime.setText(DateUtils.transferOnlyLongToDate(disInfo.getAssignTime()));
                        mTvDisRemark.setText(disInfo.getAssignRemark());
                    } else {
                        disInfoLayout.setVisibility(View.GONE);
                    }
                    //判断是否是补充申报
                    String updateStatus = result.getUpdateStatus();
                    // The hint appears only when auditType is "5". updateStatus "1" gives the blue
                    // pending notice. "3" gives the red rejection notice with its reason, shows
                    // the close icon and hides the action buttons so no new supplement can be
                    // started. Other combinations leave the hint layout as the layout declares.
                    // Both values are compared with equals, so null throws.
                    String auditType = result.getAuditType();
                    if (updateStatus.equals("1") && auditType.equals("5")) {
                        //补充申报待审核
                        hintLayout.setVisibility(View.VISIBLE);
                        hintLayout.setBackgroundResource(R.drawable.bg_label_text_style_blue);
                        mTvHint.setText("您已补充申报债权，请等待管理人审批。");
                        mImageHint.setImageResource(R.mipmap.hint_blue);
                    } else if (updateStatus.equals("3") && auditType.equals("5")) {
                        hintLayout.setVisibility(View.VISIBLE);
                        hintLayout.setBackgroundResource(R.drawable.bg_label_text_style_red);
                        mTvHint.setText("补充申报已驳回，驳回原因:" + result.getRejectReason() + "(注意:下方为修改后提交的数据，关闭此提示可恢复为修改前数据)");
                        mImageHint.setImageResource(R.mipmap.hint_red);
                        mImageCancel.setVisibility(View.VISIBLE);
                        //不可操作
                        btnLayout.setVisibility(View.GONE);
                    }
                    //补充申报需要
                    dataId = result.getDataId();
                    //补充申报
                    mReplenishDeclare.setOnClickListener(view -> {
                        // The replenish button is wired only after a successful load reaches this
                        // point. It passes the same intent id that was used for the query.
                        Intent intent = new Intent(getActivity(), ReplenishDeclareActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // A failed query only shows the message. No views change, and the replenish button
                // stays unwired.
                showBaseToast(msg);
            }
        });
    }

    @Override
    public void initViews(View view) {
        // Every value view and container is looked up here, once per created view. The
        // lazyLoadData callback writes into these fields, so they must be bound before a reply
        // arrives.
        mTvDebtNum = view.findViewById(R.id.tv_debt_num);
        mTvDebtTag = view.findViewById(R.id.tv_debt_tag);
        mTvDebtType = view.findViewById(R.id.tv_debt_type);
        mTvPrincipal = view.findViewById(R.id.tv_principal);
        mTvInterest = view.findViewById(R.id.tv_interest);
        mTvOther = view.findViewById(R.id.tv_other);
        mTvTotal = view.findViewById(R.id.tv_total);
        mTvTimeLimit = view.findViewById(R.id.tv_time_limit);
        mTvReason = view.findViewById(R.id.tv_reason);
        mTvIsLitigation = view.findViewById(R.id.tv_is_litigation);
        mTvLitigationState = view.findViewById(R.id.tv_litigation_state);
        mTvLitigationCourt = view.findViewById(R.id.tv_litigation_court);
        mTvExecuteCourt = view.findViewById(R.id.tv_execute_court);
        mTvLitigationJudge = view.findViewById(R.id.tv_litigation_judge);
        mTvPresidingJudge = view.findViewById(R.id.tv_presiding_judge);
        mTvExecuteJudge = view.findViewById(R.id.tv_execute_judge);
        mTvSeizedFrozen = view.findViewById(R.id.tv_seized_frozen);
        mFoldLayout = view.findViewById(R.id.fold_layout);
        mTvIsRetained = view.findViewById(R.id.tv_is_retained);
        mTvLienName = view.findViewById(R.id.tv_lien_name);
        mTvRetainedName = view.findViewById(R.id.tv_retained_name);
        mTvRetainedDetail = view.findViewById(R.id.tv_retained_detail);
        mTvIsDebtStake = view.findViewById(R.id.tv_is_debt_stake);
        mTvPledgeName = view.findViewById(R.id.tv_pledge_name);
        mTvPledgeGoodsName = view.findViewById(R.id.tv_pledge_goods_name);
        mTvPledgeGoodsDetail = view.findViewById(R.id.tv_pledge_detail);
        mTvPledgeIsRegister = view.findViewById(R.id.tv_pledge_is_register);
        mTvIsStakeMortgate = view.findViewById(R.id.tv_is_stake_mortgage);
        mTvMortgageName = view.findViewById(R.id.tv_mortgage_name);
        mTvMortgageGoodsName = view.findViewById(R.id.tv_mortgage_goods_name);
        mTvMortgageGoodsDetail = view.findViewById(R.id.tv_mortgage_detail);
        mTvMortgageIsRegister = view.findViewById(R.id.tv_mortgage_is_register);
        mTvIsGuarantor = view.findViewById(R.id.tv_is_guarantor);
        mTvGuaranteeName = view.findViewById(R.id.tv_guarantee_name);
        mTvGuaranteeNum = view.findViewById(R.id.tv_guarantee_num);
        mTvGuaranteeWay = view.findViewById(R.id.tv_guarantee_way);
        mTvGuaranteeLimit = view.findViewById(R.id.tv_guarantee_limit);
        mTvRemarks = view.findViewById(R.id.tv_remarks);
        mTvFold = view.findViewById(R.id.tv_fold);
        // tv_fold and image_cancel route to onClick at once. The remark expander is registered
        // only later, when the measured remark is taller than 200 px.
        mTvFold.setOnClickListener(this);
        mTvConfirmState = view.findViewById(R.id.tv_confirm_state);
        mTvDeclareTotal = view.findViewById(R.id.tv_declare_total);
        mTvDeclarePrincipal = view.findViewById(R.id.tv_declare_principal);
        mTvDeclareInterest = view.findViewById(R.id.tv_declare_interest);
        mTvOtherAmount = view.findViewById(R.id.tv_other_amount);
        mTvConfirmTotal = view.findViewById(R.id.tv_confirm_total);
        mTvConfirmPrincipal = view.findViewById(R.id.tv_confirm_principal);
        mTvConfirmInterest = view.findViewById(R.id.tv_confirm_interest);
        mTvConfirmOtherAmount = view.findViewById(R.id.tv_confirm_other_amount);
        mTvReviewer = view.findViewById(R.id.tv_reviewer);
        mTvFuheReviewer = view.findViewById(R.id.tv_fuhe_reviewer);
        mTvUpdateTime = view.findViewById(R.id.tv_update_time);
        mTvRemarkInfo = view.findViewById(R.id.tv_remark_info);
        mTvTextResult1 = view.findViewById(R.id.tv_text_result_1);
        mTvConfirmTotalDis = view.findViewById(R.id.tv_confirm_total_dis);
        mTvDisTotal = view.findViewById(R.id.tv_dis_total);
        mTvAssigner = view.findViewById(R.id.tv_assigner);
        mTvDisTime = view.findViewById(R.id.tv_dis_time);
        mTvDisRemark = view.findViewById(R.id.tv_dis_remark);
        mergeDebtLayout = view.findViewById(R.id.merge_debt_layout);
        mTvPriorityDebt = view.findViewById(R.id.tv_priority_debt);
        mTvLevyDebt = view.findViewById(R.id.tv_levy_debt);
        mTvCommonDebt = view.findViewById(R.id.tv_common_debt);
        mTvInferiorDebt = view.findViewById(R.id.tv_inferior_debt);
        mTvOrDebt = view.findViewById(R.id.tv_or_debt);
        otherContentDebtLayout = view.findViewById(R.id.other_content_debt_layout);
        reviewResultLayout = view.findViewById(R.id.review_result_layout);
        disInfoLayout = view.findViewById(R.id.dis_info_layout);
        batchDebtGuarantorsLayout = view.findViewById(R.id.batch_debt_guarantors_layout);
        mRvMergeDebtGuarantors = view.findViewById(R.id.rv_merge_debt_guarantors);
        mRvProveMaterial = view.findViewById(R.id.rv_prove_material);
        susongLayout = view.findViewById(R.id.susong_layout);
        liuzhiwuLayout = view.findViewById(R.id.liuzhiwu_layout);
        zhiyaLayout = view.findViewById(R.id.zhiya_layout);
        diyaLayout = view.findViewById(R.id.diya_layout);
        baozhengrenLayout = view.findViewById(R.id.baozhengren_layout);
        hintLayout = view.findViewById(R.id.hint_layout);
        mImageHint = view.findViewById(R.id.image_hint);
        mImageCancel = view.findViewById(R.id.image_cancel);
        mImageCancel.setOnClickListener(this);
        mTvHint = view.findViewById(R.id.tv_hint);
        btnLayout = view.findViewById(R.id.bt_layout);
        mReplenishDeclare = view.findViewById(R.id.tv_replenish_declare);
        mTvRemarkShow = view.findViewById(R.id.tv_fold_remark);
        mViewRMaterial = view.findViewById(R.id.tv_view_reason_material);
        // Each tap builds a new CheckDebtDialog. The callback receives the dialog's root view,
        // fills in the title and the sample text, and wires the "know" button to dismiss that same
        // instance.
        mViewRMaterial.setOnClickListener(v -> {
            CheckDebtDialog mCheckDebtDialog = CheckDebtDialog.newInstance();
            mCheckDebtDialog.setmCallBak(view14 -> {
                TextView title = view14.findViewById(R.id.tv_check_title);
                TextView content = view14.findViewById(R.id.tv_check_content);
                TextView know = view14.findViewById(R.id.tv_know);
                title.setText("查看填写示例");
                content.setText("以买卖合同类债权为例：“*年*月*日，债权人与债务人签订**买卖合同一份，合同金额为*元，*年*月*日，债权人向债务人运送价值*元共计*件*货物一批，债务人在收货单上加盖公章，*年*月*日，债权人向债务人开具增值税发票一张，*年*月*日，债务人向债权人仅支付*元，剩余尾款*元至今未向债权人支付（如有多份合同请分别按照上述格式叙述，并在最后列明合计欠款金额和开票金额），债权人特向管理人申报货款*元，利息*元（自*年*月*日起按全国银行间同业拆借中心公布的贷款市场报价利率计算至债务人破产受理日止）。”");
                know.setOnClickListener(view15 -> {
                    mCheckDebtDialog.dismiss();
                });
            });
            // The dialog is shown on the host activity, so the fragment must be attached when the
            // link is tapped.
            mCheckDebtDialog.show(getActivity());
        });
        // The house views are bound last. The load's house branch uses them, so they must all be
        // bound before a reply arrives, like the fields above.
        houseLayout = view.findViewById(R.id.house_layout);
        houseLine = view.findViewById(R.id.house_layout_line);
        houseShowLayout = view.findViewById(R.id.house_layout_show);
        mTvDebtIsHouse = view.findViewById(R.id.tv_debt_isHouse);
        mTvDebtXQMC = view.findViewById(R.id.tv_debt_xqmc);
        mTvDebtLDDYFH = view.findViewById(R.id.tv_debt_lddyfh);
        mTvDebtFWXZ = view.findViewById(R.id.tv_debt_fwxz);
        mTvDebtJZMJ = view.findViewById(R.id.tv_debt_jzmj);
        mTvDebtHTZJ = view.findViewById(R.id.tv_debt_htzj);
        mTvDebtSJFKQK = view.findViewById(R.id.tv_debt_sjfkqk);
        mTvDebtSJFKJE = view.findViewById(R.id.tv_debt_sjfkje);
        mTvDebtWYJ = view.findViewById(R.id.tv_debt_wyj);
        mTvDebtHTQDRQ = view.findViewById(R.id.tv_debt_htqdrq);
        mTvDebtHTBA = view.findViewById(R.id.tv_debt_htba);
        mTvDebtBDC = view.findViewById(R.id.tv_debt_bdc);
        mTvDebtGHSX = view.findViewById(R.id.tv_debt_ghsx);
        mTvDebtCZDY = view.findViewById(R.id.tv_debt_czdy);
        mTvDebtYDJFSJ = view.findViewById(R.id.tv_debt_ydjfsj);
        mTvDebtSFJF = view.findViewById(R.id.tv_debt_sfjf);
        mTvDebtSJJFSJ = view.findViewById(R.id.tv_debt_sjjfsj);
        mTvDebtSBSQ = view.findViewById(R.id.tv_debt_sbsq);
        mTvDebtMSR = view.findViewById(R.id.tv_debt_msr);
        mRvMsr = view.findViewById(R.id.rv_debt_msr);
    }


    @Override
    public void onClick(View view) {
        // Dispatches by view id across the three views that use this fragment as their listener.
        // Any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.image_cancel: //关闭驳回提示
                // The close icon asks for confirmation first. Cancel only dismisses the dialog; OK
                // dismisses it and sends the close request.
                RejectHintDialog mRejectHintDialog = RejectHintDialog.newInstance();
                mRejectHintDialog.setmCallBak(view1 -> {
                    TextView cancel = view1.findViewById(R.id.tv_dia_cancel);
                    TextView ok = view1.findViewById(R.id.tv_dia_ok);
                    cancel.setOnClickListener(v -> mRejectHintDialog.dismiss());
                    ok.setOnClickListener(v -> {
                        mRejectHintDialog.dismiss();
                        //调用关闭驳回信息接口
                        ReqCloseReject mReqCloseReject = new ReqCloseReject();
                        // Sends the dataId stored by the last successful load. If no load got that
                        // far, the request carries a null id.
                        mReqCloseReject.setId(dataId);
                        BasisModel.closeRejectMsg(mReqCloseReject, new ResultCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                // On success the host activity finishes instead of reloading, so
                                // the next visit shows fresh data. A failure only shows the
                                // message.
                                getActivity().finish();
                            }

                            @Override
                            public void onError(String msg) {
                                showBaseToast(msg);
                            }
                        });
                    });
                });
                mRejectHintDialog.show(this.getActivity());
                break;
            case R.id.tv_fold:   //展开折叠
                // Flips between expanded and collapsed using isFold. Each state sets the matching
                // icon, label and block visibility together, so the three never disagree.
                if (!isFold) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_fold);
                    // setCompoundDrawables draws nothing for a drawable without bounds, so a fixed
                    // 60 by 60 px box is set first.
                    drawable.setBounds(0, 0, 60, 60);
                    mTvFold.setCompoundDrawables(drawable, null, null, null);
                    mTvFold.setText("收起");
                    mFoldLayout.setVisibility(View.VISIBLE);
                    isFold = true;
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_unfold);
                    drawable.setBounds(0, 0, 60, 60);
                    mTvFold.setCompoundDrawables(drawable, null, null, null);
                    mTvFold.setText("展开");
                    mFoldLayout.setVisibility(View.GONE);
                    isFold = false;
                }
                break;
            case R.id.tv_fold_remark:  //备注展开折叠
                // The branch depends on the expander's current label, so the label text and the
                // height must change together. Expanding restores the full height measured on the
                // first layout; collapsing clamps back to 200 px.
                if (mTvRemarkShow.getText().toString().equals("展开")) {
                    mTvRemarkShow.setText("收起");
                    mTvRemarkInfo.setHeight(textHieght);
                } else {
                    mTvRemarkShow.setText("展开");
                    mTvRemarkInfo.setHeight(200);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Layout whose view ids initViews looks up; every id used there must exist in it.
        return R.layout.fragment_debt;
    }

    /**
     * Full measured height of the review remark in pixels, with 0 meaning not yet measured. The
     * layout listener sets it once, and the remark expander uses it to restore the full height.
     */
    int textHieght = 0;
}
