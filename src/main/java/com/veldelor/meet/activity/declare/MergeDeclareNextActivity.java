/*
 * Collects the detailed part of a debt declaration and sends it through MergeDebtPresenter, either
 * as a draft ("保存") or as a final submission (tv_confirm). initView looks up the widgets and wires
 * listeners. Each radio group, dialog and picker writes a short string code into a field, and each
 * amount field normalizes its own text. initData reads the intent extras, loads an existing record
 * in edit mode and fetches object-storage credentials; it writes into views found in initView, so
 * initView must have run first. setDetailInfo copies the codes, the text fields, the guarantor and
 * buyer rows and the uploaded file ids into debtDetailDTO just before each request. The presenter
 * callbacks then open a success screen or a signing web page.
 */
package com.veldelor.meet.activity.declare;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.app.longguan.baselibrary.utils.LogUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.veldelor.meet.R;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.basemvp.InjectPresenter;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.dialog.CheckDebtDialog;
import com.veldelor.meet.dialog.ConfirmDialog;
import com.veldelor.meet.dialog.CreditorTypeDialog;
import com.veldelor.meet.dialog.GuaranteeWayDialog;
import com.veldelor.meet.dialog.LitigationStatusDialog;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.req.ReqFileEntity;
import com.veldelor.meet.entity.req.ReqMergeDebtInfoEntity;
import com.veldelor.meet.entity.req.ReqUploadByUrlEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtSignEntity;
import com.veldelor.meet.entity.resp.debt.RespMergeDebtEditEntity;
import com.veldelor.meet.entity.resp.debt.RespMergeDebtEntity;
import com.veldelor.meet.entity.resp.debt.RespOssConfigEntity;
import com.veldelor.meet.entity.resp.file.RespFileUploadEntity;
import com.veldelor.meet.trans.contract.MergeDebtContract;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.trans.presenter.MergeDebtPresenter;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * The activity is its own click listener for the two bottom buttons (tv_confirm and tv_last,
 * routed in onClick). It also implements MergeDebtContract.MergeDebtView, whose three success
 * methods sit near the end of the class.
 */
public class MergeDeclareNextActivity extends BaseMvpActivity implements View.OnClickListener, MergeDebtContract.MergeDebtView {
    /**
     * The only calls made on this presenter here are saveDebt from the save dialog, addDebt from
     * the confirm button and debtSign from addMergeDebtSuccess. Each one receives a
     * ReqMergeDebtInfoEntity built at the moment of the call.
     */
    @InjectPresenter
    MergeDebtPresenter mergeDebtPresenter;

    private CheckBox mCbCheck;
    private TextView mTvConfirm, mTvLast, mTvType, mTvLitigationStatus;
    /**
     * These TextViews belong to the house section. Tapping them opens option or date pickers, and
     * they show the chosen label while the matching code sits in a String field.
     */
    TextView mTvFWXZ, mTvSJFKQK, mTvSBSQ, mTvHTQDRQ, mTvYDJFSJ, mTvSJJFSJ, mTvBZSX;
    private TextView mTvUploadEvidence, mViewMaterial, mViewRMaterial, mTvAddGuarantor, mTvAddMsr, mTvRemark;
    private RadioButton mRbLitigationY, mRbLitigationNo, mRbSealY, mRbSealNo, mRbRetentateY, mRbRetentateNo, mRbHTBAY, mRbHTBANo, mRbBDCY, mRbBDCNo;
    private RadioButton mRbPledgeY, mRbPledgeNo, mRbMortgageRegisterY, mRbMortgageRegisterNo, mRbMortgateY, mRbMortgageNo, mRbPledgeRegisterY;
    private RadioButton mRbPledgeRegisterNo, mRbGuarantorY, mRbGuarantorNo, mRbHouseY, mRbHouseNo, mRbGHSXY, mRbGHSXNo, mRbCZDYY, mRbCZDYNo;
    private RadioButton mRbJFY, mRbJFNo, mRbMSRY, mRbMSRNo;
    private RadioGroup mRgLitigation, mRgSeal, mRgRetentate, mRgPledge, mRgMortgage, mRgPledgeRegister, mRgMortgageRegister, mRgGuarantor, mRgHouse;
    private RadioGroup mRgHTBA, mRgBDC, mRgGHSX, mRgCZDY, mRgJF, mRgMSR;
    private EditText mEditPrincipal, mEditOther, mEidtInterest, mEditExecuteCourt, mEditExpirationReason, mEditLitigationCourt, mEditLitigationJudge;
    private EditText mEditExecuteJudge, mEditRemark, mEditLienGoodsDetail, mEditLienName, mEditLienGoodsName, mEditPledgeGoodsDetail, mEditPledgeGoodsName;
    private EditText mEditPresidingJudge, mEditPledgeeName, mEditMortgageGoodsDetail, mEditMortgageGoodsName, mEditMortgagorName;
    private EditText mEditXQMC, mEditLDDYFH, mEditJZMJ, mEditHTZJ, mEditSJFKJE, mEditWYJ;
    /**
     * Shows the start date of the debt in yyyy-MM-dd form; the same text is kept in
     * expirationDate, which is what setDetailInfo sends.
     */
    TextView mTvExpirationDate;
    private TextView mEditTotal;
    private RecyclerView mRvUploadProve;
    private RelativeLayout mUploadLayout, houseLayout, mLayoutSJJFSJ;
    private LinearLayout guarantorLayout, assureLayout, lienLayout, pledgeLayout, mortgageLayout, houseShowLayout, msrLayout;
    private View lineHouse, lineSJJFSJ, lineAddMsr, lineAddGuarantor;
    private RelativeLayout spcRemarkLayout;

    /**
     * Registered inside initView, because registerForActivityResult has to be called before the
     * activity is started. Launching it later opens the system file chooser.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Holds the holder most recently built by getViewInstance. The click handlers do not read it;
     * they look up their own holder in viewHolderList by id.
     */
    private ViewHolder vh;
    /**
     * viewList and viewHolderList are appended and removed in step with the children of
     * guarantorLayout. Index i of each list belongs to child i, and setDetailInfo relies on this.
     */
    private List<View> viewList;
    private List<ViewHolder> viewHolderList;

    /**
     * These are the buyer-row equivalents of vh, viewList and viewHolderList, kept index-aligned
     * with the children of msrLayout.
     */
    private ViewHolderM vhM;
    private List<View> viewListM;
    private List<ViewHolderM> viewHolderListM;

    /**
     * Uses "1" for a debt with a house section and "0" for one without. Unlike the security codes
     * below, which use "1"/"2", it follows a 0/1 convention. setDetailInfo builds the estate
     * object only when this is "1".
     */
    private String estateDebt = "0";
    private String caseId;
    /**
     * isHouse comes from the intent and only decides whether the house toggle row is shown.
     * debtDetailId comes from the "id" extra and is tested with isEmpty in initData, so callers
     * pass an empty string for a new declaration. Later it is replaced by the id the server
     * returns.
     */
    private String isHouse, debtDetailId = "";
    /**
     * Holds the display name of the last file picked. uploadMaterialOss takes the object key as a
     * parameter with the same name, which shadows this field inside that method.
     */
    private String upLoadFileName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merge_declare_next;
    }

    @Override
    protected void initView() {
        // guarantorLayout has to be found before the first guarantor row is inserted a few lines
        // below.
        guarantorLayout = findViewById(R.id.guarantor_layout);

        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvLast = findViewById(R.id.tv_last);
        mTvConfirm.setOnClickListener(this);
        mTvLast.setOnClickListener(this);

        viewList = new ArrayList<>();
        viewHolderList = new ArrayList<>();
        // The first guarantor row is inflated here with id mark (still 0) and placed at index 0.
        // Because mark is 0, getViewInstance hides the delete button of this row, so at least one
        // row is always left in place.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_add_guarantor, null);
        view.setId(mark);
        guarantorLayout.addView(view, mark);//每addView一次，顺序+1
        getViewInstance(view);

        // Handles the chosen file. It resolves the Uri to a path with getPath and continues only
        // if that file exists. The object key is the current time in milliseconds, a slash and the
        // file name, for example "1234567890123/a.pdf". The timestamp prefix keeps two uploads of
        // the same name apart.
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    //处理返回
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri uri = result.getData().getData();//拿到选择的文件
                        if (uri != null) {
                            String path = getPath(this, uri);
                            if (path != null) {
                                File file = new File(path);
                                if (file.exists()) {
                                    String filePath = file.toString();
                                    upLoadFileName = file.getName();
                                    LogUtils.debug("文件路径和名称" + filePath + "-------" + upLoadFileName);
                                    // Shows a loading dialog before the asynchronous upload. It is
                                    // closed by loadingOnSuccess on the success path, or by
                                    // setEndLoad on each error path in uploadMaterialOss.
                                    loadingDialogUpLoad();
                                    uploadMaterialOss(System.currentTimeMillis() + "/" + upLoadFileName, filePath, uri);
                                }
                            }
                        }
                    }
                });

        // The left bar button only finishes the activity. Nothing is saved unless the user goes
        // through the right-hand save dialog.
        setBarLeftImage(v -> finish());
        setBarTile("债权申报");
        // Saves a draft. The save dialog does not check the agreement checkbox, the special remark
        // or the proof materials, all of which onClick requires before addDebt.
        setBarRightTile("保存", v -> {
            ConfirmDialog dialog = ConfirmDialog.newInstance();
            dialog.setmCallBak(view1 -> {
                TextView mTvTitle = view1.findViewById(R.id.confirm_title);
                mTvTitle.setText("是否保存当前内容?");
                TextView mTvContent = view1.findViewById(R.id.confirm_content);
                mTvContent.setVisibility(View.VISIBLE);
                mTvContent.setText("保存后，您可以前往“个人中心/我的债权”查看。");
                TextView mTvDiaCancel = view1.findViewById(R.id.tv_dia_cancel);
                mTvDiaCancel.setText("不保存");
                mTvDiaCancel.setOnClickListener(v1 -> dialog.dismiss());
                TextView mTvDiaOk = view1.findViewById(R.id.tv_dia_ok);
                mTvDiaOk.setText("保存");
                // setDetailInfo must run before the request is built, because it is what fills
                // debtDetailDTO from the current screen. type is "1" for a new declaration and "2"
                // once initData has entered edit mode.
                mTvDiaOk.setOnClickListener(v1 -> {
                    ReqMergeDebtInfoEntity req = new ReqMergeDebtInfoEntity();
                    setDetailInfo();
                    req.setCaseId(caseId)
                            .setType(type)
                            .setDebtInfo(debtInfoDTO)
                            .setDebtDetail(debtDetailDTO);
                    mergeDebtPresenter.saveDebt(req);
                });
            });
            dialog.show(this);
        });

        mTvType = findViewById(R.id.tv_type);
        // Maps the six choices to debt_type codes "1" through "6". initData turns a loaded code
        // back into the same labels, so the two mappings have to be changed together.
        mTvType.setOnClickListener(view1 -> {
            CreditorTypeDialog dialog = CreditorTypeDialog.newInstance();
            dialog.setmCallBak(view2 -> {
                view2.findViewById(R.id.tv_text_one).setOnClickListener(v1 -> {
                    debt_type = "1";
                    mTvType.setText("普通债权");
                    dialog.dismiss();
                });
                view2.findViewById(R.id.tv_text_two).setOnClickListener(v1 -> {
                    debt_type = "2";
                    mTvType.setText("担保债权");
                    dialog.dismiss();
                });
                view2.findViewById(R.id.tv_text_three).setOnClickListener(v1 -> {
                    debt_type = "3";
                    mTvType.setText("税收债权");
                    dialog.dismiss();
                });
                view2.findViewById(R.id.tv_text_four).setOnClickListener(v1 -> {
                    debt_type = "4";
                    mTvType.setText("优先债权 (建设工程优先权)");
                    dialog.dismiss();
                });
                view2.findViewById(R.id.tv_text_five).setOnClickListener(v1 -> {
                    debt_type = "5";
                    mTvType.setText("优先债权 (消费者购房权)");
                    dialog.dismiss();
                });
                view2.findViewById(R.id.tv_text_six).setOnClickListener(v1 -> {
                    debt_type = "6";
                    mTvType.setText("其他债权");
                    dialog.dismiss();
                });
            });
            dialog.setCancelable(true);
            dialog.show(this);
        });
        mEditPrincipal = findViewById(R.id.edit_principal);
        // On focus loss, rounds the principal to two decimals with HALF_UP, writes the rounded
        // value back and recomputes the total from the three stored BigDecimals. For example,
        // "12.345" becomes 12.35; with other 5.50 and interest 0.13 the total shows 17.98.
        mEditPrincipal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // An empty field or a lone "." counts as "0".
                    BigDecimal p = new BigDecimal(mEditPrincipal.getText().toString().trim().matches("\\.?") ? "0" : mEditPrincipal.getText().toString().trim());
                    principal = p.setScale(2, BigDecimal.ROUND_HALF_UP);
                    mEditPrincipal.setText(principal.toString());
                    BigDecimal t = principal.add(other).add(interest).setScale(2, BigDecimal.ROUND_HALF_UP);
                    mEditTotal.setText(t.toString());
                }
            }
        });
        mEditOther = findViewById(R.id.edit_other);
        // Same normalization for other costs. The total uses the stored principal and interest, so
        // a field that has never lost focus counts with its last stored value (0.00 at first).
        mEditOther.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    BigDecimal p = new BigDecimal(mEditOther.getText().toString().trim().matches("\\.?") ? "0" : mEditOther.getText().toString().trim());
                    other = p.setScale(2, BigDecimal.ROUND_HALF_UP);
                    mEditOther.setText(other.toString());
                    BigDecimal t = principal.add(other).add(interest).setScale(2, BigDecimal.ROUND_HALF_UP);
                    mEditTotal.setText(t.toString());
                }
            }
        });
        mEidtInterest = findViewById(R.id.edit_interest);
        // Same normalization for interest, e.g. "0.125" becomes 0.13, followed by the same total
        // recalculation.
        mEidtInterest.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    BigDecimal p = new BigDecimal(mEidtInterest.getText().toString().trim().matches("\\.?") ? "0" : mEidtInterest.getText().toString().trim());
                    interest = p.setScale(2, BigDecimal.ROUND_HALF_UP);
                    mEidtInterest.setText(interest.toString());
                    BigDecimal t = principal.add(other).add(interest).setScale(2, BigDecimal.ROUND_HALF_UP);
                    mEditTotal.setText(t.toString());
                }
            }
        });
        // mEditTotal is a TextView set only from code. The focus listeners above use it, but they
        // only run after this assignment.
        mEditTotal = findViewById(R.id.edit_total);
        mRgLitigation = findViewById(R.id.rg_litigation);
        // Uses "1" for yes and "2" for no, and shows or hides assureLayout. That view is looked up
        // further down in initView, which is fine because the listener only fires after initView
        // has finished. initData's setChecked calls fire this listener too.
        mRgLitigation.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_litigation_no:
                    is_litigation = "2";
                    assureLayout.setVisibility(View.GONE);
                    break;
                case R.id.rb_litigation_y:
                    is_litigation = "1";
                    assureLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
        mRbLitigationY = findViewById(R.id.rb_litigation_y);
        mRbLitigationNo = findViewById(R.id.rb_litigation_no);
        mTvExpirationDate = findViewById(R.id.tv_expiration_date);
        // The chosen day is formatted as yyyy-MM-dd and kept both in expirationDate and on screen.
        // Loaded records arrive as epoch milliseconds and are converted to the same format in
        // initData.
        mTvExpirationDate.setOnClickListener(view1 -> {
            TimePickerView pvTime = new TimePickerBuilder(MergeDeclareNextActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    expirationDate = dateFormat.format(date);
                    mTvExpirationDate.setText(expirationDate);
                }
            }).build();
            pvTime.show();
        });
        mEditExpirationReason = findViewById(R.id.edit_expiration_reason);
        mEditRemark = findViewById(R.id.edit_remark);
        mTvRemark = findViewById(R.id.tv_remark);
        spcRemarkLayout = findViewById(R.id.spc_remark);
        mTvBZSX = findViewById(R.id.tv_bzsx);
        mTvUploadEvidence = findViewById(R.id.tv_upload_evidence);
        mRvUploadProve = findViewById(R.id.rv_upload_prove);

        mTvUploadEvidence.setOnClickListener(view1 -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intentActivityResultLauncher.launch(intent);
        });
        mViewMaterial = findViewById(R.id.tv_view_material);
        mUploadLayout = findViewById(R.id.upload_evidence_layout);

        // Shows fixed guidance text in CheckDebtDialog. No state changes, and "我知道了"-style tv_know
        // only dismisses it.
        mViewMaterial.setOnClickListener(view1 -> {
            CheckDebtDialog dialog = CheckDebtDialog.newInstance();
            dialog.setmCallBak(view2 -> {
                TextView mTvTitle = view2.findViewById(R.id.tv_check_title);
                TextView mTvContent = view2.findViewById(R.id.tv_check_content);
                TextView mTvKnow = view2.findViewById(R.id.tv_know);
                mTvTitle.setText("查看材料说明");
                mTvContent.setText("材料需包括：一、合同；二、债权人已履行合同义务的证明材料，例如收货证明、验收证明、发票、汇款记录、往来账目明细等；三、最后一次收（付）款之日至债务人申请破产日间，债权人主张权利的书面证据。四、其它能够证明债权人主张的材料。请申报人务必确保提交材料的真实、全面。");
                mTvKnow.setOnClickListener(view3 -> dialog.dismiss());
            });
            dialog.show(this);
        });
        mViewRMaterial = findViewById(R.id.tv_view_reason_material);
        // Shows a fixed example of how to word the cause of the debt. Like the material dialog, it
        // changes no state.
        mViewRMaterial.setOnClickListener(view1 -> {
            CheckDebtDialog dialog = CheckDebtDialog.newInstance();
            dialog.setmCallBak(view2 -> {
                TextView mTvTitle = view2.findViewById(R.id.tv_check_title);
                TextView mTvContent = view2.findViewById(R.id.tv_check_content);
                TextView mTvKnow = view2.findViewById(R.id.tv_know);
                mTvTitle.setText("查看填写示例");
                mTvContent.setText("以买卖合同类债权为例：“*年*月*日，债权人与债务人签订**买卖合同一份，合同金额为*元，*年*月*日，债权人向债务人运送价值*元共计*件*货物一批，债务人在收货单上加盖公章，*年*月*日，债权人向债务人开具增值税发票一张，*年*月*日，债务人向债权人仅支付*元，剩余尾款*元至今未向债权人支付（如有多份合同请分别按照上述格式叙述，并在最后列明合计欠款金额和开票金额），债权人特向管理人申报货款*元，利息*元（自*年*月*日起按全国银行间同业拆借中心公布的贷款市场报价利率计算至债务人破产受理日止）。”");
                mTvKnow.setOnClickListener(view3 -> dialog.dismiss());
            });
            dialog.show(this);
        });
        assureLayout = findViewById(R.id.assure_layout);
        mTvLitigationStatus = findViewById(R.id.tv_litigation_status);
        // Maps the four choices to litigation_status "1" to "4". Note that "4" is the
        // second-instance state even though it is listed last, and initData uses the same mapping.
        mTvLitigationStatus.setOnClickListener(view1 -> {
            LitigationStatusDialog dialog = LitigationStatusDialog.newInstance();
            dialog.setmCallBak(view2 -> {
                view2.findViewById(R.id.tv_text_one).setOnClickListener(v1 -> {
                    litigation_status = "1";
                    mTvLitigationStatus.setText("诉讼中(一审)");
                    dialog.dismiss();
                });
                view2.findViewById(R.id.tv_text_two).setOnClickListener(v1 -> {
                    litigation_status = "2";
                    mTvLitigationStatus.setText("已判决");
                    dialog.dismiss();
                });
                view2.findViewById(R.id.tv_text_three).setOnClickListener(v1 -> {
                    litigation_status = "3";
                    mTvLitigationStatus.setText("正在执行");
                    dialog.dismiss();
                });
                view2.findViewById(R.id.tv_text_four).setOnClickListener(v1 -> {
                    litigation_status = "4";
                    mTvLitigationStatus.setText("诉讼中(二审)");
                    dialog.dismiss();
                });
            });
            dialog.setCancelable(true);
            dialog.show(this);
        });
        mEditLitigationCourt = findViewById(R.id.edit_litigation_court);
        mEditExecuteCourt = findViewById(R.id.edit_execute_court);
        mEditLitigationJudge = findViewById(R.id.edit_litigation_judge);
        mEditPresidingJudge = findViewById(R.id.edit_presiding_judge);
        mEditExecuteJudge = findViewById(R.id.edit_execute_judge);
        mRgSeal = findViewById(R.id.rg_seal);
        mRbSealY = findViewById(R.id.rb_seal_y);
        mRbSealNo = findViewById(R.id.rb_seal_no);
        // Uses "1" for sealed and "2" for not sealed. No layout depends on it; it is only sent.
        mRgSeal.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_seal_no:
                    sealStatus = "2";
                    break;
                case R.id.rb_seal_y:
                    sealStatus = "1";
                    break;
                default:
                    break;
            }
        });
        mRgRetentate = findViewById(R.id.rg_retentate);
        mRbRetentateY = findViewById(R.id.rb_retentate_y);
        mRbRetentateNo = findViewById(R.id.rb_retentate_no);
        // Uses "1" or "2" for is_lien and shows or hides lienLayout, which is assigned a few lines
        // below but before any check can fire.
        mRgRetentate.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_retentate_no:
                    is_lien = "2";
                    lienLayout.setVisibility(View.GONE);
                    break;
                case R.id.rb_retentate_y:
                    is_lien = "1";
                    lienLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
        lienLayout = findViewById(R.id.lien_layout);
        mEditLienName = findViewById(R.id.edit_lien_name);
        mEditLienGoodsName = findViewById(R.id.edit_lien_goods_name);
        mEditLienGoodsDetail = findViewById(R.id.edit_lien_goods_detail);
        mRgPledge = findViewById(R.id.rg_pledge);
        mRbPledgeY = findViewById(R.id.rb_pledge_y);
        mRbPledgeNo = findViewById(R.id.rb_pledge_no);
        // Uses "1" or "2" for pledgeStatus and toggles pledgeLayout. The pledge text fields are
        // still sent when hidden.
        mRgPledge.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_pledge_no:
                    pledgeStatus = "2";
                    pledgeLayout.setVisibility(View.GONE);
                    break;
                case R.id.rb_pledge_y:
                    pledgeStatus = "1";
                    pledgeLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
        pledgeLayout = findViewById(R.id.pledge_layout);
        mEditPledgeeName = findViewById(R.id.edit_pledgee_name);
        mEditPledgeGoodsName = findViewById(R.id.edit_pledge_goods_name);
        mEditPledgeGoodsDetail = findViewById(R.id.edit_pledge_goods_detail);
        mRgPledgeRegister = findViewById(R.id.rg_pledge_register);
        mRbPledgeRegisterY = findViewById(R.id.rb_pledge_register_y);
        mRbPledgeRegisterNo = findViewById(R.id.rb_pledge_register_no);
        // Uses "1" or "2" for whether the pledge is registered. Its default is "1", unlike most
        // yes/no codes here, which start at "2".
        mRgPledgeRegister.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_pledge_register_no:
                    is_register_pledge = "2";
                    break;
                case R.id.rb_pledge_register_y:
                    is_register_pledge = "1";
                    break;
                default:
                    break;
            }
        });
        mRgMortgage = findViewById(R.id.rg_mortgage);
        mRbMortgateY = findViewById(R.id.rb_mortgage_y);
        mRbMortgageNo = findViewById(R.id.rb_mortgage_no);
        // Uses "1" or "2" for mortgageStatus and toggles mortgageLayout. The field names
        // mRbMortgateY and mRbMortgageNo both belong to this group.
        mRgMortgage.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_mortgage_no:
                    mortgageStatus = "2";
                    mortgageLayout.setVisibility(View.GONE);
                    break;
                case R.id.rb_mortgage_y:
                    mortgageStatus = "1";
                    mortgageLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
        mortgageLayout = findViewById(R.id.mortgage_layout);
        mEditMortgagorName = findViewById(R.id.edit_mortgagor_name);
        mEditMortgageGoodsName = findViewById(R.id.edit_mortgage_goods_name);
        mEditMortgageGoodsDetail = findViewById(R.id.edit_mortgage_goods_detail);
        mRgMortgageRegister = findViewById(R.id.rg_mortgage_register);
        mRbMortgageRegisterY = findViewById(R.id.rb_mortgage_register_y);
        mRbMortgageRegisterNo = findViewById(R.id.rb_mortgage_register_no);
        // Uses "1" or "2" for mortgage registration. Like the pledge register, it defaults to "1".
        mRgMortgageRegister.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_mortgage_register_no:
                    mortgageRegisterStatus = "2";
                    break;
                case R.id.rb_mortgage_register_y:
                    mortgageRegisterStatus = "1";
                    break;
                default:
                    break;
            }
        });

        mRgGuarantor = findViewById(R.id.rg_guarantor);
        mRbGuarantorY = findViewById(R.id.rb_guarantor_y);
        mRbGuarantorNo = findViewById(R.id.rb_guarantor_no);
        mTvAddGuarantor = findViewById(R.id.tv_add_guarantor);
        lineAddGuarantor = findViewById(R.id.line_add_guarantor);
        // "2" hides the rows, the add button and its divider, but keeps the rows and their input.
        // setDetailInfo only reads rows when guaranteeStatus is "1", so hidden rows are not sent.
        mRgGuarantor.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_guarantor_no:
                    guaranteeStatus = "2";
                    guarantorLayout.setVisibility(View.GONE);
                    mTvAddGuarantor.setVisibility(View.GONE);
                    lineAddGuarantor.setVisibility(View.GONE);
                    break;
                case R.id.rb_guarantor_y:
                    guaranteeStatus = "1";
                    guarantorLayout.setVisibility(View.VISIBLE);
                    mTvAddGuarantor.setVisibility(View.VISIBLE);
                    lineAddGuarantor.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });

        //添加一个guarantorLayout的子项
        mTvAddGuarantor.setOnClickListener(view1 -> {
            addGuarantorView();
        });
        // The checkbox only switches the confirm button's background. onClick still reads
        // isChecked itself, so an unchecked box blocks submission regardless of how the button
        // looks.
        mCbCheck = findViewById(R.id.cb_check);
        mCbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTvConfirm.setBackgroundResource(R.drawable.btn_login_style);
                } else {
                    mTvConfirm.setBackgroundResource(R.drawable.btn_login_unclick_style);
                }
            }
        });

        houseLayout = findViewById(R.id.layout_house);
        lineHouse = findViewById(R.id.layout_house_line);
        mRgHouse = findViewById(R.id.rg_house);
        mRbHouseY = findViewById(R.id.rb_house_y);
        mRbHouseNo = findViewById(R.id.rb_house_no);
        houseShowLayout = findViewById(R.id.house_show_layout);
        // Sets estateDebt to "1" or "0" and toggles the whole house detail block. Houses are
        // hidden in initView until this group or initData sets "1".
        mRgHouse.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_house_no:
                    estateDebt = "0";
                    houseShowLayout.setVisibility(View.GONE);
                    break;
                case R.id.rb_house_y:
                    estateDebt = "1";
                    houseShowLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
        mEditXQMC = findViewById(R.id.edit_xqmc);
        mEditLDDYFH = findViewById(R.id.edit_lddyfh);
        mEditJZMJ = findViewById(R.id.edit_jzmj);
        mEditHTZJ = findViewById(R.id.edit_htzj);
        mEditSJFKJE = findViewById(R.id.edit_sjfkje);
        mEditWYJ = findViewById(R.id.edit_wyj);
        mTvFWXZ = findViewById(R.id.tv_fwxz);
        // The five labels map to property codes "1" to "5" in list order. The switch matches on
        // the label text, so a label edited here must also change in its case and in initData.
        mTvFWXZ.setOnClickListener(view1 -> {
            List<String> options1Items = new ArrayList<>();
            options1Items.add("住宅");
            options1Items.add("商铺");
            options1Items.add("公寓");
            options1Items.add("写字楼");
            options1Items.add("车位");
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1);
                    mTvFWXZ.setText(tx);
                    switch (tx) {
                        case "住宅":
                            property = "1";
                            break;
                        case "商铺":
                            property = "2";
                            break;
                        case "公寓":
                            property = "3";
                            break;
                        case "写字楼":
                            property = "4";
                            break;
                        case "车位":
                            property = "5";
                            break;
                    }
                }
            })
                    .setTitleText("房屋性质").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20).build();
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        });
        mTvSJFKQK = findViewById(R.id.tv_sjfkqk);
        // Payment states "1" to "3", again matched on label text and mirrored in initData.
        mTvSJFKQK.setOnClickListener(view1 -> {
            List<String> options1Items = new ArrayList<>();
            options1Items.add("只交了定金或意向金");
            options1Items.add("未付完全款");
            options1Items.add("已全额付款");
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1);
                    mTvSJFKQK.setText(tx);
                    switch (tx) {
                        case "只交了定金或意向金":
                            payState = "1";
                            break;
                        case "未付完全款":
                            payState = "2";
                            break;
                        case "已全额付款":
                            payState = "3";
                            break;
                    }
                }
            }).setTitleText("实际付款情况").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20).build();
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        });
        mTvSBSQ = findViewById(R.id.tv_sbsq);
        // Declared appeal codes "1" to "3", mapped from the label text in the same way.
        mTvSBSQ.setOnClickListener(view1 -> {
            List<String> options1Items = new ArrayList<>();
            options1Items.add("要求交房，如未支付完全款则补足");
            options1Items.add("要求退房，就损失申报债权");
            options1Items.add("其他诉求");
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1);
                    mTvSBSQ.setText(tx);
                    switch (tx) {
                        case "要求交房，如未支付完全款则补足":
                            appeal = "1";
                            break;
                        case "要求退房，就损失申报债权":
                            appeal = "2";
                            break;
                        case "其他诉求":
                            appeal = "3";
                            break;
                    }
                }
            })
                    .setTitleText("申报诉求").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20).build();
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        });
        mTvHTQDRQ = findViewById(R.id.tv_htqdrq);
        // The contract signing date is stored as yyyy-MM-dd in signTime. initData fills it from
        // epoch milliseconds.
        mTvHTQDRQ.setOnClickListener(view1 -> {
            TimePickerView pvTime = new TimePickerBuilder(MergeDeclareNextActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    signTime = dateFormat.format(date);
                    mTvHTQDRQ.setText(signTime);
                }
            })
                    .build();
            pvTime.show();
        });
        mTvYDJFSJ = findViewById(R.id.tv_ydjfsj);
        // The planned delivery date is stored in planDeliveryTime in the same format.
        mTvYDJFSJ.setOnClickListener(view1 -> {
            TimePickerView pvTime = new TimePickerBuilder(MergeDeclareNextActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    planDeliveryTime = dateFormat.format(date);
                    mTvYDJFSJ.setText(planDeliveryTime);
                }
            })
                    .build();
            pvTime.show();
        });
        mTvSJJFSJ = findViewById(R.id.tv_sjjfsj);
        // The actual delivery date can only be reached while mLayoutSJJFSJ is visible, which means
        // delivery is "1".
        mTvSJJFSJ.setOnClickListener(view1 -> {
            TimePickerView pvTime = new TimePickerBuilder(MergeDeclareNextActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    realDeliveryTime = dateFormat.format(date);
                    mTvSJJFSJ.setText(realDeliveryTime);
                }
            })
                    .build();
            pvTime.show();
        });
        mLayoutSJJFSJ = findViewById(R.id.layout_sjjfsj);
        lineSJJFSJ = findViewById(R.id.line_sjjfsj);

        mRgHTBA = findViewById(R.id.rg_sfhtba);
        mRbHTBAY = findViewById(R.id.rb_sfhtba_y);
        mRbHTBANo = findViewById(R.id.rb_sfhtba_no);
        // The house-section yes/no groups from here down use "1" for yes and "0" for no, matching
        // the 0 defaults of their fields.
        mRgHTBA.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_sfhtba_no:
                    filings = "0";
                    break;
                case R.id.rb_sfhtba_y:
                    filings = "1";
                    break;
                default:
                    break;
            }
        });
        mRgBDC = findViewById(R.id.rg_sfbdcdj);
        mRbBDCY = findViewById(R.id.rb_sfbdcdj_y);
        mRbBDCNo = findViewById(R.id.rb_sfbdcdj_no);
        mRgBDC.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_sfbdcdj_no:
                    estatePrediction = "0";
                    break;
                case R.id.rb_sfbdcdj_y:
                    estatePrediction = "1";
                    break;
                default:
                    break;
            }
        });
        mRgGHSX = findViewById(R.id.rg_sfghsx);
        mRbGHSXY = findViewById(R.id.rb_sfghsx_y);
        mRbGHSXNo = findViewById(R.id.rb_sfghsx_no);
        mRgGHSX.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_sfghsx_no:
                    transfer = "0";
                    break;
                case R.id.rb_sfghsx_y:
                    transfer = "1";
                    break;
                default:
                    break;
            }
        });
        mRgCZDY = findViewById(R.id.rg_sfczdy);
        mRbCZDYY = findViewById(R.id.rb_sfczdy_y);
        mRbCZDYNo = findViewById(R.id.rb_sfczdy_no);
        mRgCZDY.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_sfczdy_no:
                    mortgage = "0";
                    break;
                case R.id.rb_sfczdy_y:
                    mortgage = "1";
                    break;
                default:
                    break;
            }
        });
        mRgJF = findViewById(R.id.rg_sfjf);
        mRbJFY = findViewById(R.id.rb_sfjf_y);
        mRbJFNo = findViewById(R.id.rb_sfjf_no);
        // Choosing "no" hides the actual-delivery row and also clears realDeliveryTime and its
        // label. This way a date picked earlier is not sent with delivery "0".
        mRgJF.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_sfjf_no:
                    mLayoutSJJFSJ.setVisibility(View.GONE);
                    lineSJJFSJ.setVisibility(View.GONE);
                    realDeliveryTime = "";
                    mTvSJJFSJ.setText("请选择");
                    delivery = "0";
                    break;
                case R.id.rb_sfjf_y:
                    mLayoutSJJFSJ.setVisibility(View.VISIBLE);
                    lineSJJFSJ.setVisibility(View.VISIBLE);
                    delivery = "1";
                    break;
                default:
                    break;
            }
        });
        mRgMSR = findViewById(R.id.rg_msr);
        mRbMSRY = findViewById(R.id.rb_msr_y);
        mRbMSRNo = findViewById(R.id.rb_msr_no);
        mTvAddMsr = findViewById(R.id.tv_add_msr);
        lineAddMsr = findViewById(R.id.line_add_msr);
        msrLayout = findViewById(R.id.msr_layout);
        // Sets commonBuyer to "1" or "0" and toggles the buyer rows, their add button and divider.
        // The rows are kept while hidden, and only "1" makes setDetailInfo read them.
        mRgMSR.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_msr_no:
                    commonBuyer = "0";
                    msrLayout.setVisibility(View.GONE);
                    mTvAddMsr.setVisibility(View.GONE);
                    lineAddMsr.setVisibility(View.GONE);
                    break;
                case R.id.rb_msr_y:
                    commonBuyer = "1";
                    msrLayout.setVisibility(View.VISIBLE);
                    mTvAddMsr.setVisibility(View.VISIBLE);
                    lineAddMsr.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });

        mTvAddMsr.setOnClickListener(view1 -> {
            addMsrView();
        });

        //买受人
        viewListM = new ArrayList<>();
        // The first buyer row is inserted at index markM (0), so getViewInstanceM hides its delete
        // button, as with the first guarantor row.
        viewHolderListM = new ArrayList<>();
        View viewt = LayoutInflater.from(this).inflate(R.layout.layout_add_msr, null);
        view.setId(markM);
        msrLayout.addView(viewt, markM);//每addView一次，顺序+1
        getViewInstanceM(viewt);

        // Matches the initial estateDebt "0". initData shows the block again if a loaded record
        // has a house debt.
        houseShowLayout.setVisibility(View.GONE);
    }

    /**
     * mark is the index of the last guarantor row, that is the row count minus one. guarantor_no
     * is a counter that only grows; it gives each added row both its view id and the number in its
     * label.
     */
    private int mark = 0;//用来指定子项id的值，每次add+1即可
    private int guarantor_no = 1;

    /**
     * markM and guarantor_noM play the same roles for buyer rows.
     */
    private int markM = 0;//用来指定子项id的值，每次add+1即可
    private int guarantor_noM = 1;

    /**
     * This is the buyer counterpart of addGuarantorView. markM is the insert position and
     * guarantor_noM the row id, and viewHolderListM must stay index-aligned with the children of
     * msrLayout.
     */
    private void addMsrView() {
        markM++;
        guarantor_noM++;
        //拿到子view
        View view = LayoutInflater.from(this).inflate(R.layout.layout_add_msr, null);
        // The id comes from guarantor_noM, which only grows, so an added row does not reuse an
        // earlier id even after deletes.
        view.setId(guarantor_noM);
        msrLayout.addView(view, markM);
        getViewInstanceM(view);
    }

    /**
     * Wires a buyer row: it reads the row's widgets into a new holder and hooks up the delete
     * button. It hides delete on the first row (markM 0) and numbers the labels with
     * guarantor_noM, so the second row reads "买受人姓名2". The holder is appended last to keep list
     * order equal to child order.
     */
    private void getViewInstanceM(View view) {
        vhM = new ViewHolderM();
        vhM.id = view.getId();
        vhM.mTvMsrName = view.findViewById(R.id.tv_msr_name);
        vhM.mTvMsrId = view.findViewById(R.id.tv_msr_id);
        vhM.mTvMsrPhone = view.findViewById(R.id.tv_msr_phone);
        vhM.mEditMsrName = view.findViewById(R.id.edit_msr_name);
        vhM.mEditMsrId = view.findViewById(R.id.edit_msr_id);
        vhM.mEditMsrPhone = view.findViewById(R.id.edit_msr_phone);
        vhM.mTvDeleteMsr = view.findViewById(R.id.tv_delete_msr);

        // Deleting needs at least two rows. The row view is found three parents above the delete
        // button, so this depends on the nesting in layout_add_msr. The matching holder index is
        // searched by id, then the view and both list entries at that index are removed together.
        vhM.mTvDeleteMsr.setOnClickListener(v -> {
            if (msrLayout.getChildCount() > 1) {
                //在点击事件中获取所在子项view的id
                View viewb = (View) (v.getParent().getParent().getParent());
                int which = 0;
                //继续循环查找在list中的索引
                for (int i = 0; i < msrLayout.getChildCount(); i++) {
                    ViewHolderM vhM = viewHolderListM.get(i);
                    //判断
                    if (viewb.getId() == vhM.id) {
                        //如果找到,此时的i对应第i个index
                        which = i;
                    }
                }
                //移除对应的view和holder
                msrLayout.removeViewAt(which);
                viewHolderListM.remove(which);
                viewListM.remove(which);
                // Lowering markM keeps the next addMsrView inserting at the end. Labels are not
                // renumbered: with rows 1, 2 and 3, deleting 2 leaves 1 and 3, and the next row
                // added is labelled 4.
                markM--;
            }
        });
        if (markM == 0) {
            vhM.mTvDeleteMsr.setVisibility(View.GONE);
        } else {
            vhM.mTvDeleteMsr.setVisibility(View.VISIBLE);
        }
        vhM.mTvMsrName.setText("买受人姓名" + guarantor_noM);
        vhM.mTvMsrId.setText("买受人身份证号码" + guarantor_noM);
        vhM.mTvMsrPhone.setText("买受人联系电话" + guarantor_noM);

        viewHolderListM.add(vhM);
        viewListM.add(view);
    }

    /**
     * This holds one buyer row. id equals the row view id given from guarantor_noM when the row was
     * added.
     */
    public class ViewHolderM {
        private int id = -1;
        private TextView mTvMsrName, mTvMsrId, mTvMsrPhone;
        private EditText mEditMsrName, mEditMsrId, mEditMsrPhone;
        private TextView mTvDeleteMsr;
    }

    /**
     * Adds a guarantor row. The numbers advance first, so the first added row gets index 1, id 2
     * and label 2, since guarantor_no starts at 1 and the first row used id 0 with label 1.
     */
    private void addGuarantorView() {
        mark++;
        guarantor_no++;
        //拿到子view
        View view = LayoutInflater.from(this).inflate(R.layout.layout_add_guarantor, null);
        view.setId(guarantor_no);
        // The insert index is only valid while mark equals the number of rows already present. The
        // delete handler lowers mark so the next row still lands at the end. The id is
        // guarantor_no, which is never lowered, so no two rows share an id after a delete.
        guarantorLayout.addView(view, mark);
        getViewInstance(view);
    }

    /**
     * Wires a guarantor row: it reads the row's widgets into a new holder and connects the
     * guarantee-type dialog, the deadline picker and the delete button. The labels use the current
     * guarantor_no. The holder is appended only at the end, so index i of viewHolderList matches
     * child i of guarantorLayout.
     */
    private void getViewInstance(View view) {
        vh = new ViewHolder();
        vh.id = view.getId();
        vh.mEditGuarantorName = view.findViewById(R.id.edit_guarantor_name);
        vh.mTvEnsureWay = view.findViewById(R.id.tv_ensure_way);
        vh.mTvEnsureLimit = view.findViewById(R.id.tv_ensure_limit);
        vh.mTvGuarantorName = view.findViewById(R.id.tv_guarantor_name);
        vh.mTvDeleteGuarantor = view.findViewById(R.id.tv_delete_guarantor);
        vh.ensureWayLayout = view.findViewById(R.id.ensure_way_layout);
        vh.ensureLimitLayout = view.findViewById(R.id.ensure_limit_layout);

        // The row view is two parents above the type label. The loop compares that id with each
        // holder's id and opens the dialog for the matching holder, whose guaranteeType becomes
        // "1" or "2".
        vh.mTvEnsureWay.setOnClickListener(v -> {
            //拿到所在的子项view
            View viewb = (View) (v.getParent().getParent());
            int which = viewb.getId();
            //继续循环寻找当前holder
            for (int i = 0; i < guarantorLayout.getChildCount(); i++) {
                ViewHolder vh = viewHolderList.get(i);
                //一一对应查看
                if (which == vh.id) {
                    //找到对应的holder再将当前holder传递进去
                    GuaranteeWayDialog dialog = GuaranteeWayDialog.newInstance();
                    dialog.setmCallBak(view1 -> {
                        view1.findViewById(R.id.tv_text_one).setOnClickListener(v1 -> {
                            vh.guaranteeType = "1";
                            vh.mTvEnsureWay.setText("连带责任保证");
                            dialog.dismiss();
                        });
                        view1.findViewById(R.id.tv_text_two).setOnClickListener(v1 -> {
                            vh.guaranteeType = "2";
                            vh.mTvEnsureWay.setText("一般保证");
                            dialog.dismiss();
                        });
                    });
                    dialog.setCancelable(true);
                    dialog.show(this);
                }
            }
        });

        // This handler is attached to ensureLimitLayout, whose direct parent is the row, so one
        // getParent is enough here, unlike the type label. The picked day goes into that holder's
        // ensureLimit as yyyy-MM-dd.
        vh.ensureLimitLayout.setOnClickListener(v -> {
            //拿到所在的子项view
            View viewb = (View) (v.getParent());
            int which = viewb.getId();
            //继续循环寻找当前holder
            for (int i = 0; i < guarantorLayout.getChildCount(); i++) {
                ViewHolder vh = viewHolderList.get(i);
                //一一对应查看
                if (which == vh.id) {
                    TimePickerView pvTime = new TimePickerBuilder(MergeDeclareNextActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            vh.ensureLimit = dateFormat.format(date);
                            vh.mTvEnsureLimit.setText(vh.ensureLimit);
                        }
                    }).build();
                    pvTime.show();
                }
            }
        });
        // Same removal rules as buyer rows: at least two rows are required, the row is found three
        // levels up, and the view and both list entries at the found index are removed. mark is
        // then decremented so the next row lands at the end.
        vh.mTvDeleteGuarantor.setOnClickListener(v -> {
            if (guarantorLayout.getChildCount() > 1) {
                //在点击事件中获取所在子项view的id
                View viewb = (View) (v.getParent().getParent().getParent());
                int which = 0;
                //继续循环查找在list中的索引
                for (int i = 0; i < guarantorLayout.getChildCount(); i++) {
                    ViewHolder vh = viewHolderList.get(i);
                    //判断
                    if (viewb.getId() == vh.id) {
                        //如果找到,此时的i对应第i个index
                        which = i;
                    }
                }
                //移除对应的view和holder
                guarantorLayout.removeViewAt(which);
                viewHolderList.remove(which);
                viewList.remove(which);
                mark--;
            }
        });
        // Only a holder built while mark is 0, which is the initial row, gets a hidden delete
        // button. Every added row can be deleted.
        if (mark == 0) {
            vh.mTvDeleteGuarantor.setVisibility(View.GONE);
        } else {
            vh.mTvDeleteGuarantor.setVisibility(View.VISIBLE);
        }
        vh.mTvGuarantorName.setText("保证人姓名" + guarantor_no);

        viewHolderList.add(vh);
        viewList.add(view);
    }

    /**
     * Runs the setup in order: it reads the extras, sets house-row visibility, loads the record in
     * edit mode, requests object-storage settings, and finally switches the remark UI for one
     * specific case id. Both requests are asynchronous, so their results can arrive in either
     * order.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        caseId = getIntent().getStringExtra("caseId");
        isHouse = getIntent().getStringExtra("isHouse");
        debtDetailId = getIntent().getStringExtra("id");
        // debtInfoDTO from the previous screen is sent back unchanged on save and confirm.
        // debtDetailDTO may be absent, in which case setDetailInfo creates one the first time it
        // runs.
        debtInfoDTO = getIntent().getParcelableExtra("debtInfo");
        debtDetailDTO = getIntent().getParcelableExtra("debtDetail");

        // Only the isHouse value "1" shows the row that lets the user add a house section.
        // Otherwise estateDebt stays "0" unless a loaded record says otherwise.
        if (Objects.equals(isHouse, "1")) {
            houseLayout.setVisibility(View.VISIBLE);
            lineHouse.setVisibility(View.VISIBLE);
        } else {
            houseLayout.setVisibility(View.GONE);
            lineHouse.setVisibility(View.GONE);
        }

        // A non-empty id means editing an existing record. type "2" is then sent with every save
        // or submit from this screen.
        if (!debtDetailId.isEmpty()) {
            type = "2";
            BasisModel.queryMergeDebtForEdit(debtDetailId, new ResultCallBack<RespMergeDebtEditEntity>() {
                @Override
                public void onSuccess(RespMergeDebtEditEntity result) {
                    // Every field is filled inside one try. An exception part way through is
                    // printed and stops filling, and the remaining fields keep their defaults.
                    try {
                        RespMergeDebtEditEntity.ResultDTO.DebtDetailDTO debtDetail = result.getResult().getDebtDetail();
                        // caseId is replaced by the value from the loaded record, so the later
                        // check for the special case id inside this callback uses the server's
                        // value.
                        caseId = result.getResult().getCaseId();

                        // A missing debt type falls back to "1", which is ordinary debt, and the
                        // label follows the same six-way mapping as the type dialog.
                        debt_type = debtDetail.getDebtProperty();
                        if (debt_type == null) {
                            debt_type = "1";
                        }
                        if (debt_type.equals("1")) {
                            mTvType.setText("普通债权");
                        } else if (debt_type.equals("2")) {
                            mTvType.setText("担保债权");
                        } else if (debt_type.equals("3")) {
                            mTvType.setText("税收债权");
                        } else if (debt_type.equals("4")) {
                            mTvType.setText("优先债权 (建设工程优先权)");
                        } else if (debt_type.equals("5")) {
                            mTvType.setText("优先债权 (消费者购房权)");
                        } else if (debt_type.equals("6")) {
                            mTvType.setText("其他债权");
                        }
                        // Amounts arrive as strings. A blank value becomes 0, and all are rounded
                        // to two decimals. Storing them in principal, other and interest lets a
                        // later focus change recompute the total from correct values; for example
                        // "100" is shown as 100.00.
                        BigDecimal pInit = new BigDecimal(debtDetail.getAmount().trim().equals("") ? "0" : debtDetail.getAmount().trim());
                        principal = pInit.setScale(2, BigDecimal.ROUND_HALF_UP);
                        mEditPrincipal.setText(principal.toString());
                        BigDecimal oInit = new BigDecimal(debtDetail.getOtherAmount().trim().equals("") ? "0" : debtDetail.getOtherAmount().trim());
                        other = oInit.setScale(2, BigDecimal.ROUND_HALF_UP);
                        mEditOther.setText(other.toString());
                        BigDecimal iInit = new BigDecimal(debtDetail.getInterest().trim().equals("") ? "0" : debtDetail.getInterest().trim());
                        interest = iInit.setScale(2, BigDecimal.ROUND_HALF_UP);
                        mEidtInterest.setText(interest.toString());

                        mEditExpirationReason.setText(debtDetail.getDebtStartReason());
                        SimpleDateFormat dateFormat5 = new SimpleDateFormat("yyyy-MM-dd");
                        // Dates arrive as epoch milliseconds in a string and are formatted in the
                        // device's default time zone. A null or empty value leaves expirationDate
                        // at "".
                        if (debtDetail.getDebtStartTime() != null && !debtDetail.getDebtStartTime().isEmpty()) {
                            long today5 = Long.parseLong(debtDetail.getDebtStartTime());
                            expirationDate = dateFormat5.format(new Date(today5));
                            mTvExpirationDate.setText(expirationDate);
                        }
                        mEditExecuteCourt.setText(debtDetail.getExecutiveCourt());
                        mEditExecuteJudge.setText(debtDetail.getExecutiveJudge());
                        // These setChecked calls also fire the radio-group listeners from
                        // initView, which assign the same code and visibility again.
                        guaranteeStatus = debtDetail.getGuaranteeStatus();
                        if (guaranteeStatus.equals("1")) {
                            mRbGuarantorY.setChecked(true);
                            mRbGuarantorNo.setChecked(false);
                            guarantorLayout.setVisibility(View.VISIBLE);
                        } else if (guaranteeStatus.equals("2")) {
                            mRbGuarantorY.setChecked(false);
                            mRbGuarantorNo.setChecked(true);
                            guarantorLayout.setVisibility(View.GONE);
                        }
                        // initView already made one row, so size minus one rows are added. With
                        // three guarantors, two calls give holders 0 to 2, which are then filled
                        // by index.
                        if (debtDetail.getGuarantors().size() > 0) {
                            for (int i = 1; i < debtDetail.getGuarantors().size(); i++) {
                                addGuarantorView();
                            }
                            for (int i = 0; i < debtDetail.getGuarantors().size(); i++) {
                                RespMergeDebtEditEntity.ResultDTO.DebtDetailDTO.GuarantorDTO guarantorDTO = debtDetail.getGuarantors().get(i);
                                ViewHolder vh = viewHolderList.get(i);
                                vh.mEditGuarantorName.setText(guarantorDTO.getGuarantor());
                                vh.guaranteeType = guarantorDTO.getGuaranteeType();
                                if (guarantorDTO.getGuaranteeType().equals("1")) {
                                    vh.mTvEnsureWay.setText("连带责任保证");
                                } else if (guarantorDTO.getGuaranteeType().equals("2")) {
                                    vh.mTvEnsureWay.setText("一般保证");
                                }
                                // A deadline is stored both on screen and in the holder's
                                // ensureLimit. setDetailInfo reads ensureLimit rather than the
                                // label.
                                if (guarantorDTO.getGuaranteeDeadline() != null && !guarantorDTO.getGuaranteeDeadline().isEmpty()) {
                                    long today = Long.parseLong(guarantorDTO.getGuaranteeDeadline());
                                    vh.mTvEnsureLimit.setText(dateFormat5.format(new Date(today)));

                                    vh.ensureLimit = dateFormat5.format(new Date(today));
                                }
                            }
                        }
                        // The server id replaces the intent id and is sent back through setId in
                        // setDetailInfo.
                        debtDetailId = debtDetail.getId();

                        mEditLienGoodsDetail.setText(debtDetail.getLienDetail());
                        mEditLienName.setText(debtDetail.getLienHolder());
                        mEditLienGoodsName.setText(debtDetail.getLienName());

                        // Lien and litigation statuses are used without a null fallback, unlike
                        // the fields below that default to "1" when missing.
                        is_lien = debtDetail.getLienStatus();
                        if (is_lien.equals("1")) {
                            mRbRetentateY.setChecked(true);
                            mRbRetentateNo.setChecked(false);
                            lienLayout.setVisibility(View.VISIBLE);
                        } else if (is_lien.equals("2")) {
                            mRbRetentateY.setChecked(false);
                            mRbRetentateNo.setChecked(true);
                            lienLayout.setVisibility(View.GONE);
                        }
                        is_litigation = debtDetail.getLitigation();
                        if (is_litigation.equals("1")) {
                            mRbLitigationY.setChecked(true);
                            mRbLitigationNo.setChecked(false);
                            assureLayout.setVisibility(View.VISIBLE);
                        } else if (is_litigation.equals("2")) {
                            mRbLitigationY.setChecked(false);
                            mRbLitigationNo.setChecked(true);
                            assureLayout.setVisibility(View.GONE);
                        }
                        mEditLitigationCourt.setText(debtDetail.getLitigationCourt());
                        mEditLitigationJudge.setText(debtDetail.getLitigationJudge());

                        // A missing status falls back to "1", shown as the first-instance label.
                        litigation_status = debtDetail.getLitigationStatus();
                        if (litigation_status == null) {
                            litigation_status = "1";
                        }
                        if (litigation_status.equals("1")) {
                            mTvLitigationStatus.setText("诉讼中(一审)");
                        } else if (litigation_status.equals("2")) {
                            mTvLitigationStatus.setText("已判决");
                        } else if (litigation_status.equals("3")) {
                            mTvLitigationStatus.setText("正在执行");
                        } else if (litigation_status.equals("4")) {
                            mTvLitigationStatus.setText("诉讼中(二审)");
                        }
                        mEditMortgageGoodsDetail.setText(debtDetail.getMortgageDetail());
                        mEditMortgageGoodsName.setText(debtDetail.getMortgageName());

                        // Registration and security statuses fall back to "1" when missing, and
                        // the radio buttons and layouts are then set to match.
                        mortgageRegisterStatus = debtDetail.getMortgageRegisterStatus();
                        if (mortgageRegisterStatus == null) {
                            mortgageRegisterStatus = "1";
                        }
                        if (mortgageRegisterStatus.equals("1")) {
                            mRbMortgageRegisterY.setChecked(true);
                            mRbMortgageRegisterNo.setChecked(false);
                        } else if (mortgageRegisterStatus.equals("2")) {
                            mRbMortgageRegisterY.setChecked(false);
                            mRbMortgageRegisterNo.setChecked(true);
                        }
                        mortgageStatus = debtDetail.getMortgageStatus();
                        if (mortgageStatus == null) {
                            mortgageStatus = "1";
                        }
                        if (mortgageStatus.equals("1")) {
                            mRbMortgateY.setChecked(true);
                            mRbMortgageNo.setChecked(false);
                            mortgageLayout.setVisibility(View.VISIBLE);
                        } else if (mortgageStatus.equals("2")) {
                            mRbMortgateY.setChecked(false);
                            mRbMortgageNo.setChecked(true);
                            mortgageLayout.setVisibility(View.GONE);
                        }
                        mEditMortgagorName.setText(debtDetail.getMortgagor());

                        mEditPledgeGoodsDetail.setText(debtDetail.getPledgeDetail());
                        mEditPledgeGoodsName.setText(debtDetail.getPledgeName());

                        is_register_pledge = debtDetail.getPledgeRegisterStatus();
                        if (is_register_pledge == null) {
                            is_register_pledge = "1";
                        }
                        if (is_register_pledge.equals("1")) {
                            mRbPledgeRegisterY.setChecked(true);
                            mRbPledgeRegisterNo.setChecked(false);
                        } else if (is_register_pledge.equals("2")) {
                            mRbPledgeRegisterY.setChecked(false);
                            mRbPledgeRegisterNo.setChecked(true);
                        }
                        pledgeStatus = debtDetail.getPledgeStatus();
                        if (pledgeStatus == null) {
                            pledgeStatus = "1";
                        }
                        if (pledgeStatus.equals("1")) {
                            mRbPledgeY.setChecked(true);
                            mRbPledgeNo.setChecked(false);
                            pledgeLayout.setVisibility(View.VISIBLE);
                        } else if (pledgeStatus.equals("2")) {
                            mRbPledgeY.setChecked(false);
                            mRbPledgeNo.setChecked(true);
                            pledgeLayout.setVisibility(View.GONE);
                        }
                        mEditPledgeeName.setText(debtDetail.getPledger());
                        mEditPresidingJudge.setText(debtDetail.getPresidingJudge());
                        // Each loaded proof file adds its id to materialList, which is what gets
                        // sent, and an entry to fileEntityArrayList, which is what the list shows.
                        // Both lists are filled together so that a delete can remove the matching
                        // id.
                        if (debtDetail.getProveMaterial().size() != 0) {
                            for (int i = 0; i < debtDetail.getProveMaterial().size(); i++) {
                                RespMergeDebtEditEntity.ResultDTO.DebtDetailDTO.FileDTO fileDTO = debtDetail.getProveMaterial().get(i);
                                materialList.add(fileDTO.getId());
                                ReqFileEntity.FileEntity fileEntity = new ReqFileEntity.FileEntity();
                                fileEntity.setId(fileDTO.getId()).setName(fileDTO.getName()).setPath(fileDTO.getPath());
                                fileEntityArrayList.add(fileEntity);
                            }
                            mRvUploadProve.setLayoutManager(new LinearLayoutManager(mContext));
                            BaseRcyAdapter mAdapter = new BaseRcyAdapter(fileEntityArrayList, R.layout.adapter_item_file_upload) {
                                @Override
                                public void bindView(BaseViewHolder holder, int position) {
                                    holder.setText(R.id.tv_file_name, fileEntityArrayList.get(position).getName());
                                    // On delete, every materialList entry equal to this file's id
                                    // is removed, and then the display entry is removed.
                                    // notifyItemRangeChanged rebinds the rows after it, so their
                                    // handlers capture their new positions.
                                    holder.setOnClickListener(R.id.image_delete_file, v -> {
                                        if (materialList.size() != 0) {
                                            for (int i = 0; i < materialList.size(); i++) {
                                                if (materialList.get(i).equals(fileEntityArrayList.get(position).getId())) {
                                                    materialList.remove(i);
                                                }
                                            }
                                        }
                                        fileEntityArrayList.remove(position);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, getItemCount());
                                    });
                                }
                            };
                            mRvUploadProve.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                        }
                        // The remark is filled from the record. For the special case id below, the
                        // same text is also shown on the picker label and kept in spcRemark.
                        mEditRemark.setText(debtDetail.getRemark());
                        sealStatus = debtDetail.getSealStatus();
                        if (sealStatus == null) {
                            sealStatus = "1";
                        }
                        if (sealStatus.equals("1")) {
                            mRbSealY.setChecked(true);
                            mRbSealNo.setChecked(false);
                        } else if (sealStatus.equals("2")) {
                            mRbSealY.setChecked(false);
                            mRbSealNo.setChecked(true);
                        }
                        // The total is shown as the server sent it rather than recomputed. It
                        // changes only once one of the three amount fields loses focus.
                        mEditTotal.setText(debtDetail.getSummation());
                        estateDebt = debtDetail.getEstateDebt();
                        if (estateDebt == null) {
                            estateDebt = "0";
                        }
                        // The house block is only read when the record has estateDebt "1". Its
                        // dates, codes and buyer rows use the same fallbacks and label mappings as
                        // the pickers in initView.
                        if (Objects.equals(estateDebt, "1")) {
                            mRbHouseY.setChecked(true);
                            mRbHouseNo.setChecked(false);
                            houseShowLayout.setVisibility(View.VISIBLE);

                            RespMergeDebtEditEntity.ResultDTO.DebtDetailDTO.EstateDTO estateDTO = debtDetail.getEstateDebtInfo();
                            mEditXQMC.setText(estateDTO.getCommunityName());
                            mEditLDDYFH.setText(estateDTO.getSpecificLocation());
                            mEditJZMJ.setText(estateDTO.getArea());
                            mEditHTZJ.setText(estateDTO.getTotalAmount());
                            mEditSJFKJE.setText(estateDTO.getRealAmount());
                            mEditWYJ.setText(estateDTO.getPenaltyAmount());

                            property = estateDTO.getProperty();
                            if (property == null) {
                                property = "1";
                            }
                            if (property.equals("1")) {
                                mTvFWXZ.setText("住宅");
                            } else if (property.equals("2")) {
                                mTvFWXZ.setText("商铺");
                            } else if (property.equals("3")) {
                                mTvFWXZ.setText("公寓");
                            } else if (property.equals("4")) {
                                mTvFWXZ.setText("写字楼");
                            } else if (property.equals("5")) {
                                mTvFWXZ.setText("车位");
                            }

                            payState = estateDTO.getPayState();
                            if (payState == null) {
                                payState = "1";
                            }
                            if (payState.equals("1")) {
                                mTvSJFKQK.setText("只交了定金或意向金");
                            } else if (payState.equals("2")) {
                                mTvSJFKQK.setText("未付完全款");
                            } else if (payState.equals("3")) {
                                mTvSJFKQK.setText("已全额付款");
                            }

                            appeal = estateDTO.getAppeal();
                            if (appeal == null) {
                                appeal = "1";
                            }
                            if (appeal.equals("1")) {
                                mTvSBSQ.setText("要求交房，如未支付完全款则补足");
                            } else if (appeal.equals("2")) {
                                mTvSBSQ.setText("要求退房，就损失申报债权");
                            } else if (appeal.equals("3")) {
                                mTvSBSQ.setText("其他诉求");
                            }
                            if (estateDTO.getSignTime() != null && !estateDTO.getSignTime().isEmpty()) {
                                long today2 = Long.parseLong(estateDTO.getSignTime());
                                signTime = dateFormat5.format(new Date(today2));
                                mTvHTQDRQ.setText(signTime);
                            }
                            if (estateDTO.getPlanDeliveryTime() != null && !estateDTO.getPlanDeliveryTime().isEmpty()) {
                                long today3 = Long.parseLong(estateDTO.getPlanDeliveryTime());
                                planDeliveryTime = dateFormat5.format(new Date(today3));
                                mTvYDJFSJ.setText(planDeliveryTime);
                            }
                            if (estateDTO.getRealDeliveryTime() != null && !estateDTO.getRealDeliveryTime().isEmpty()) {
                                long today4 = Long.parseLong(estateDTO.getRealDeliveryTime());
                                realDeliveryTime = dateFormat5.format(new Date(today4));
                                mTvSJJFSJ.setText(realDeliveryTime);
                            }

                            // The house yes/no codes fall back to "0", and any value other than
                            // "1" checks the "no" button.
                            filings = estateDTO.getFilings();
                            if (filings == null) {
                                filings = "0";
                            }
                            if (Objects.equals(filings, "1")) {
                                mRbHTBAY.setChecked(true);
                                mRbHTBANo.setChecked(false);
                            } else {
                                mRbHTBAY.setChecked(false);
                                mRbHTBANo.setChecked(true);
                            }
                            estatePrediction = estateDTO.getEstatePrediction();
                            if (estatePrediction == null) {
                                estatePrediction = "0";
                            }
                            if (Objects.equals(estatePrediction, "1")) {
                                mRbBDCY.setChecked(true);
                                mRbBDCNo.setChecked(false);
                            } else {
                                mRbBDCY.setChecked(false);
                                mRbBDCNo.setChecked(true);
                            }

                            transfer = estateDTO.getTransfer();
                            if (transfer == null) {
                                transfer = "0";
                            }
                            if (Objects.equals(transfer, "1")) {
                                mRbGHSXY.setChecked(true);
                                mRbGHSXNo.setChecked(false);
                            } else {
                                mRbGHSXY.setChecked(false);
                                mRbGHSXNo.setChecked(true);
                            }
                            mortgage = estateDTO.getMortgage();
                            if (mortgage == null) {
                                mortgage = "0";
                            }
                            if (Objects.equals(mortgage, "1")) {
                                mRbCZDYY.setChecked(true);
                                mRbCZDYNo.setChecked(false);
                            } else {
                                mRbCZDYY.setChecked(false);
                                mRbCZDYNo.setChecked(true);
                            }

                            // The delivery state also decides whether the actual-delivery row is
                            // shown, matching the rg_sfjf listener.
                            delivery = estateDTO.getDelivery();
                            if (delivery == null) {
                                delivery = "0";
                            }
                            if (Objects.equals(delivery, "1")) {
                                mRbJFY.setChecked(true);
                                mRbJFNo.setChecked(false);
                                mLayoutSJJFSJ.setVisibility(View.VISIBLE);
                                lineSJJFSJ.setVisibility(View.VISIBLE);
                            } else {
                                mRbJFY.setChecked(false);
                                mRbJFNo.setChecked(true);
                                mLayoutSJJFSJ.setVisibility(View.GONE);
                                lineSJJFSJ.setVisibility(View.GONE);
                            }

                            commonBuyer = estateDTO.getCommonBuyer();
                            if (commonBuyer == null) {
                                commonBuyer = "0";
                            }
                            if (Objects.equals(commonBuyer, "1")) {
                                mRbMSRY.setChecked(true);
                                mRbMSRNo.setChecked(false);
                                // Buyer rows follow the guarantor pattern: the first row already
                                // exists, size minus one rows are added, and then the rows are
                                // filled by index.
                                if (estateDTO.getBuyerList().size() > 0) {
                                    for (int i = 1; i < estateDTO.getBuyerList().size(); i++) {
                                        addMsrView();
                                    }
                                    for (int i = 0; i < estateDTO.getBuyerList().size(); i++) {
                                        RespMergeDebtEditEntity.ResultDTO.DebtDetailDTO.EstateDTO.BuyerDTO buyerDTO = estateDTO.getBuyerList().get(i);
                                        ViewHolderM vhM = viewHolderListM.get(i);
                                        vhM.mEditMsrName.setText(buyerDTO.getName());
                                        vhM.mEditMsrId.setText(buyerDTO.getPersonId());
                                        vhM.mEditMsrPhone.setText(buyerDTO.getPhone());
                                    }
                                }
                            } else {
                                mRbMSRY.setChecked(false);
                                mRbMSRNo.setChecked(true);
                            }
                        } else {
                            mRbHouseY.setChecked(false);
                            mRbHouseNo.setChecked(true);
                            houseShowLayout.setVisibility(View.GONE);

                        }
                        // For this one case id, a saved remark is copied to the picker label with
                        // dark text and into spcRemark. setDetailInfo sends spcRemark in place of
                        // the hidden remark field.
                        if (Objects.equals(caseId, "1680846205698080769")) {
                            if (debtDetail.getRemark() != null && debtDetail.getRemark().length() > 0) {
                                mTvBZSX.setText(debtDetail.getRemark());
                                mTvBZSX.setTextColor(Color.parseColor("#292929"));
                                spcRemark = debtDetail.getRemark();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String msg) {
                    showBaseToast(msg);
                }
            });
        }
        // These credentials are needed by uploadMaterialOss. The fields stay null until this
        // callback succeeds, and a failure here is silently ignored; an upload then fails with a
        // message.
        BasisModel.getOssConfig(new ResultCallBack<RespOssConfigEntity>() {
            @Override
            public void onSuccess(RespOssConfigEntity result) {
                RespOssConfigEntity.ResultDTO resultDTO = result.getResult();
                endpoint = resultDTO.getEndPoint();
                accessKeyId = resultDTO.getAccessKey();
                secretKeyId = resultDTO.getSecretKey();
                securityToken = resultDTO.getStsToken();
                bucketName = resultDTO.getBucket();
            }

            @Override
            public void onError(String msg) {

            }
        });

        // For this case id, the free-text remark is replaced by a picker of names. The choice is
        // stored in spcRemark, and onClick refuses to submit while it is empty. The check uses the
        // intent caseId, because the edit load may not have answered yet.
        if (Objects.equals(caseId, "1680846205698080769")) {
            spcRemarkLayout.setVisibility(View.VISIBLE);
            mTvRemark.setVisibility(View.GONE);
            mEditRemark.setVisibility(View.GONE);

            mTvBZSX.setOnClickListener(v -> {
                String name = "河北凯跃化工集团有限公司、文安县天华密度板有限公司、成都光禾木业有限公司、文安县天澜新能源有限公司、天津永元国际贸易有限公司、成都凯跃化工有限公司、文安县天运商贸有限公司、文安县凯跃甲醛有限公司、廊坊天寰机械制造有限公司、廊坊天祯商贸有限公司、文安县天跃房地产开发有限公司、春和（北京）投资控股有限公司、河北光禾空间贸易有限公司、廊坊市凯跃煤炭有限公司、天轩（北京）科技有限公司、廊坊君建门窗有限公司、文安县天慧钢结构工程有限公司、河北展润园林绿化工程有限公司、文安禾泰木业有限公司、文安县华歆商贸有限公司、文安县海堂商贸有限公司、文安县荣嘉商贸有限公司、文安县富安木制品有限公司、文安县名迪商贸有限公司、河北烛明商贸有限公司、文安县子恒商贸有限公司、文安县视达商贸有限公司、廊坊柯翎商贸有限公司、文安县晟华商贸有限公司、文安县华寓物业服务有限公司、文安县顺华达木业有限公司、文安县迅星商贸有限公司、文安县福永建材销售有限公司、廊坊艾利莎商贸有限公司、文安县森维商贸有限公司、文安县帛辰商贸有限公司、文安县铭归商贸有限公司、廊坊客极邦商贸有限公司、文安县伊仁木业有限公司、河北艾纳建筑装饰工程有限公司、文安县伟悦建材销售有限公司、文安县惠声商贸有限公司、文安县轩浩商贸有限公司";
                // The option list is built by splitting the fixed text on "、". The picker returns
                // a position that indexes this same list.
                List<String> options1Items = Arrays.asList(name.split("、"));
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = options1Items.get(options1);
                        mTvBZSX.setText(tx);
                        mTvBZSX.setTextColor(Color.parseColor("#292929"));
                        spcRemark = tx;
                    }
                })
                        .setTitleText("选择企业").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                        .setContentTextSize(20).build();
                pvOptions.setPicker(options1Items);
                pvOptions.show();
            });

        }
    }

    @Override
    public void onClick(View v) {
        // Confirm needs, in order, the agreement checkbox, a non-empty special remark for the
        // special case id, and at least one uploaded proof id. A failed check shows a toast and
        // returns before anything is sent. An unchecked box does nothing at all.
        switch (v.getId()) {
            case R.id.tv_confirm:
                //判断是否已经同意
                if (mCbCheck.isChecked()) {
                    if (Objects.equals(caseId, "1680846205698080769")) {
                        if (spcRemark.length() == 0) {
                            showBaseToast("请完善备注事项");
                            return;
                        }
                    }
                    if (materialList.size() == 0) {
                        showBaseToast("请完善证明材料");
                        return;
                    }
                    ReqMergeDebtInfoEntity req = new ReqMergeDebtInfoEntity();
                    // The detail object must be refreshed right before the request, as in the save
                    // dialog, so the latest edits are included.
                    setDetailInfo();
                    req.setCaseId(caseId)
                            .setType(type)
                            .setDebtInfo(debtInfoDTO)
                            .setDebtDetail(debtDetailDTO);
                    mergeDebtPresenter.addDebt(req);
                }
                break;
            case R.id.tv_last:
                finish();
                break;
        }
    }

    /**
     * materialList holds the server file ids sent as proof material. fileEntityArrayList holds the
     * same files with names for the list, and both are changed together on upload and delete.
     */
    private ArrayList<String> materialList = new ArrayList<>();
    private ArrayList<ReqFileEntity.FileEntity> fileEntityArrayList = new ArrayList<>();
    /**
     * These hold the rounded amounts used for the total. The values sent come from the edit texts,
     * which the focus listeners overwrite with the rounded numbers.
     */
    private BigDecimal principal = new BigDecimal("0");//本金
    private BigDecimal other = new BigDecimal("0");//其他费用
    private BigDecimal interest = new BigDecimal("0");//利息
    /**
     * Sent as the request type. "1" is used for new declarations, and initData sets "2" when
     * editing.
     */
    private String type = "1";
    private ReqMergeDebtInfoEntity.DebtInfoDTO debtInfoDTO;
    private ReqMergeDebtInfoEntity.DebtDetailDTO debtDetailDTO;

    /**
     * These are the codes behind the debt type, guarantor, lien, litigation, seal, pledge and
     * mortgage choices. "1" means yes and "2" means no, except that litigation_status and
     * debt_type are multi-value codes.
     */
    private String debt_type = "1";
    private String guaranteeStatus = "2";
    private String is_lien = "2";
    private String is_litigation = "2";
    private String litigation_status = "1";
    private String sealStatus = "2";
    private String pledgeStatus = "2";
    private String is_register_pledge = "1";
    private String mortgageStatus = "2";
    private String mortgageRegisterStatus = "1";

    /**
     * These are the house-section codes and dates. The yes/no codes use "1" and "0", the dates are
     * "" until picked, and property, payState and appeal start at "1".
     */
    String property = "1";
    String payState = "1";
    String appeal = "1";
    String signTime = "";
    String planDeliveryTime = "";
    String realDeliveryTime = "";
    private String filings = "0";
    private String estatePrediction = "0";
    private String transfer = "0";
    private String mortgage = "0";
    private String delivery = "0";
    private String commonBuyer = "0";
    /**
     * Non-empty only in the special case flow. When set, it overrides the remark text in
     * setDetailInfo.
     */
    String spcRemark = "";

    /**
     * 保存数据到详细信息
     */
    private void setDetailInfo() {
        //初始化创建
        if (debtDetailDTO == null) {
            // The DTO passed in from the intent is reused, so fields not set below keep whatever
            // the previous screen put there.
            debtDetailDTO = new ReqMergeDebtInfoEntity.DebtDetailDTO();
        }
        List<ReqMergeDebtInfoEntity.DebtDetailDTO.GuarantorsDTO> guarantors = new ArrayList<>();
        // Rows are read by child index through viewHolderList, so the two must stay aligned. Each
        // row becomes a GuarantorsDTO with the name, type code and yyyy-MM-dd deadline.
        if (Objects.equals(guaranteeStatus, "1")) {
            for (int j = 0; j < guarantorLayout.getChildCount(); j++) {
                ReqMergeDebtInfoEntity.DebtDetailDTO.GuarantorsDTO guarantorsDTO = new ReqMergeDebtInfoEntity.DebtDetailDTO.GuarantorsDTO();
                // eachGuarantor holds a single entry per pass, so addAll simply appends one
                // guarantor, in row order.
                List<ReqMergeDebtInfoEntity.DebtDetailDTO.GuarantorsDTO> eachGuarantor = new ArrayList<>();
                ViewHolder vh = viewHolderList.get(j);
                guarantorsDTO.setGuarantor(vh.mEditGuarantorName.getText().toString().trim())
                        .setGuaranteeType(vh.guaranteeType)
                        .setGuaranteeDeadline(vh.ensureLimit);
                eachGuarantor.add(guarantorsDTO);
                guarantors.addAll(eachGuarantor);
            }
        }
        debtDetailDTO.setEstateDebt(estateDebt);
        // The estate object is built and attached only for "1". With "0", setEstateDebtInfo is not
        // called, so any earlier value on a reused DTO stays.
        if (Objects.equals(estateDebt, "1")) {
            ReqMergeDebtInfoEntity.DebtDetailDTO.EstateDTO estateDTO = new ReqMergeDebtInfoEntity.DebtDetailDTO.EstateDTO();
            estateDTO.setCommunityName(mEditXQMC.getText().toString().trim());
            estateDTO.setSpecificLocation(mEditLDDYFH.getText().toString().trim());
            estateDTO.setProperty(property);
            estateDTO.setArea(mEditJZMJ.getText().toString().trim());
            estateDTO.setTotalAmount(mEditHTZJ.getText().toString().trim());
            estateDTO.setPayState(payState);
            estateDTO.setRealAmount(mEditSJFKJE.getText().toString().trim());
            estateDTO.setPenaltyAmount(mEditWYJ.getText().toString().trim());
            estateDTO.setSignTime(signTime);
            estateDTO.setFilings(filings);
            estateDTO.setEstatePrediction(estatePrediction);
            estateDTO.setTransfer(transfer);
            estateDTO.setMortgage(mortgage);
            estateDTO.setPlanDeliveryTime(planDeliveryTime);
            estateDTO.setDelivery(delivery);
            estateDTO.setRealDeliveryTime(realDeliveryTime);
            estateDTO.setAppeal(appeal);
            estateDTO.setCommonBuyer(commonBuyer);

            List<ReqMergeDebtInfoEntity.DebtDetailDTO.EstateDTO.BuyerDTO> ml = new ArrayList<>();
            // The buyer list is attached only when common buyers is "1", reading each buyer row by
            // index in the same way as guarantors.
            if (Objects.equals(commonBuyer, "1")) {
                for (int j = 0; j < msrLayout.getChildCount(); j++) {
                    ReqMergeDebtInfoEntity.DebtDetailDTO.EstateDTO.BuyerDTO buyerDTO = new ReqMergeDebtInfoEntity.DebtDetailDTO.EstateDTO.BuyerDTO();
                    List<ReqMergeDebtInfoEntity.DebtDetailDTO.EstateDTO.BuyerDTO> eachBuyer = new ArrayList<>();
                    ViewHolderM vhm = viewHolderListM.get(j);
                    buyerDTO.setName(vhm.mEditMsrName.getText().toString().trim());
                    buyerDTO.setPersonId(vhm.mEditMsrId.getText().toString().trim());
                    buyerDTO.setPhone(vhm.mEditMsrPhone.getText().toString().trim());
                    eachBuyer.add(buyerDTO);
                    ml.addAll(eachBuyer);
                }
                estateDTO.setBuyerList(ml);
            }
            debtDetailDTO.setEstateDebtInfo(estateDTO);
        }
        // Amounts are sent as the edit texts, which the focus listeners have already normalized to
        // two decimals. The guarantee amount is sent as an empty string.
        debtDetailDTO.setAmount(mEditPrincipal.getText().toString().trim())
                .setDebtProperty(debt_type)
                .setDebtStartReason(mEditExpirationReason.getText().toString().trim())
                .setDebtStartTime(expirationDate)
                .setExecutiveCourt(mEditExecuteCourt.getText().toString().trim())
                .setExecutiveJudge(mEditExecuteJudge.getText().toString().trim())
                .setGuaranteeAmount("")
                .setGuaranteeStatus(guaranteeStatus)
                .setGuarantors(guarantors)
                .setId(debtDetailId)
                .setInterest(mEidtInterest.getText().toString().trim())
                .setLienDetail(mEditLienGoodsDetail.getText().toString().trim())
                .setLienHolder(mEditLienName.getText().toString().trim())
                .setLienName(mEditLienGoodsName.getText().toString().trim())
                .setLienStatus(is_lien)
                .setLitigation(is_litigation)
                .setLitigationCourt(mEditLitigationCourt.getText().toString().trim())
                .setLitigationJudge(mEditLitigationJudge.getText().toString().trim())
                .setLitigationStatus(litigation_status)
                .setMortgageDetail(mEditMortgageGoodsDetail.getText().toString().trim())
                .setMortgageName(mEditMortgageGoodsName.getText().toString().trim())
                .setMortgageRegisterStatus(mortgageRegisterStatus)
                .setMortgageStatus(mortgageStatus)
                .setMortgagor(mEditMortgagorName.getText().toString().trim())
                .setOtherAmount(mEditOther.getText().toString().trim())
                .setPledgeDetail(mEditPledgeGoodsDetail.getText().toString().trim())
                .setPledgeName(mEditPledgeGoodsName.getText().toString().trim())
                .setPledgeRegisterStatus(is_register_pledge)
                .setPledgeStatus(pledgeStatus)
                .setPledger(mEditPledgeeName.getText().toString().trim())
                .setPresidingJudge(mEditPresidingJudge.getText().toString().trim())
                .setProveMaterial(materialList)
                .setRemark(mEditRemark.getText().toString().trim())
                .setSealStatus(sealStatus)
                .setSummation(mEditTotal.getText().toString().trim());
        // Applied after setRemark so that a picked special remark replaces the text field's value.
        if (spcRemark.length() > 0){
            debtDetailDTO.setRemark(spcRemark);
        }
    }

    /**
     * These are filled by getOssConfig in initData and remain null until that request succeeds.
     * The upload checks endpoint before use.
     */
    private String endpoint, accessKeyId, secretKeyId, securityToken, bucketName;

    /**
     * Uploads the chosen file to object storage with temporary STS credentials. After that
     * succeeds, it registers the object key with the backend through uploadFileByUrl. The returned
     * file id is added to materialList and the file list is redrawn. Every failure path closes the
     * loading dialog and shows a toast.
     */
    private void uploadMaterialOss(String upLoadFileName, String filePath, Uri data) {
        // Without the settings (getOssConfig failed or has not answered yet) there is nothing to
        // upload to.
        if (endpoint == null) {
            setEndLoad();
            showBaseToast("上传失败");
            return;
        }
        OSSStsTokenCredentialProvider credentialProvider;
        credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, secretKeyId, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // A new client is created for each upload, so it always uses the current credential
        // fields.
        OSS oss = new OSSClient(this, endpoint, credentialProvider, conf);
        //创建上传请求对象
        PutObjectRequest put;
        // From Android 10 the request is built from the content Uri, because scoped storage can
        // block reading a shared file by its path. Older versions read the resolved path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put = new PutObjectRequest(bucketName, upLoadFileName, data);//data要为Uri
        } else {
            put = new PutObjectRequest(bucketName, upLoadFileName, filePath);
        }
        // 指定上传的内容类型
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream"); // 设置内容类型为二进制流
        put.setMetadata(metadata);
        // 设置上传过程回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                //进度
            }
        });
        //异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                //上传成功返回 上传结果、文件地址
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                String url = upLoadFileName;
                ReqUploadByUrlEntity req = new ReqUploadByUrlEntity();
                req.setUrl(url);
                BasisModel.uploadFileByUrl(req, new ResultCallBack<RespFileUploadEntity>() {
                    // The id from the backend is what confirm later requires: without at least one
                    // successful registration here, materialList stays empty.
                    @Override
                    public void onSuccess(RespFileUploadEntity result) {
                        materialList.add(result.getResult().getId());
                        loadingOnSuccess();
                        showBaseToast("上传成功");
                        LogUtils.debug("材料上传后id" + materialList.toString());

                        ReqFileEntity.FileEntity fileEntity = new ReqFileEntity.FileEntity();
                        fileEntity.setId(result.getResult().getId()).setName(result.getResult().getName()).setPath(result.getResult().getFilePath());
                        fileEntityArrayList.add(fileEntity);

                        // A fresh adapter over the whole list is set after each upload. Its delete
                        // handler works like the one built for loaded files in initData.
                        mRvUploadProve.setLayoutManager(new LinearLayoutManager(mContext));
                        BaseRcyAdapter mAdapter = new BaseRcyAdapter(fileEntityArrayList, R.layout.adapter_item_file_upload) {
                            @Override
                            public void bindView(BaseViewHolder holder, int position) {
                                holder.setText(R.id.tv_file_name, fileEntityArrayList.get(position).getName());
                                holder.setOnClickListener(R.id.image_delete_file, v -> {
                                    if (materialList.size() != 0) {
                                        for (int i = 0; i < materialList.size(); i++) {
                                            if (materialList.get(i).equals(fileEntityArrayList.get(position).getId())) {
                                                materialList.remove(i);
                                            }
                                        }
                                    }
                                    fileEntityArrayList.remove(position);
                                    notifyItemRemoved(position);
                                    notifyItemRangeChanged(position, getItemCount());
                                });
                            }
                        };
                        mRvUploadProve.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        setEndLoad();
                        showBaseToast(msg);
                    }
                });
            }

            // 上传失败: logged, then the dialog is closed and the user told on the main thread.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等。
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                runOnUiThread(() -> {
                    setEndLoad();
                    showBaseToast("上传失败");
                });
            }
        });
    }

    /**
     * Holds the debt start date as yyyy-MM-dd. It is set by the date picker or by initData, and
     * stays "" if neither sets it.
     */
    String expirationDate = "";

    @Override
    public void addMergeDebtSuccess(RespMergeDebtEntity result) {
        if (result.getResult().getNeedSign()) {
            debtDetailId = result.getResult().getId();
            ReqMergeDebtInfoEntity entity = new ReqMergeDebtInfoEntity();
            entity.setDebtId(result.getResult().getId());
            mergeDebtPresenter.debtSign(entity);
        } else {
            Intent intent = new Intent(this, DebtDeclarationSuccessActivity.class);
            intent.putExtra("debtType", "merge");
            startActivity(intent);
        }
    }

    @Override
    public void saveMergeDebtSuccess(RespMergeDebtEntity result) {
        Intent intent = new Intent(this, InfoSaveSuccessActivity.class);
        intent.putExtra("type", "debtInfo");
        startActivity(intent);
    }

    @Override
    public void debtCreatSignSuccess(RespDebtSignEntity signEntity) {
        WebViewBean bean = new WebViewBean();
        bean.setTitle("电子签名");
        bean.setType(10);
        bean.setContent(debtDetailId);
        bean.setUrl(signEntity.getResult().getUrl());
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("WEBVIEW", bean);
        startActivity(intent);
    }

    /**
     * This holds one guarantor row. id equals the row view id, 0 for the first row and the value
     * of guarantor_no for an added one, and the delete and picker handlers use it to find the
     * row's holder.
     */
    public class ViewHolder {
        private int id = -1;
        private RelativeLayout ensureWayLayout, ensureLimitLayout;
        private EditText mEditGuarantorName;
        private TextView mTvEnsureWay, mTvGuarantorName, mTvDeleteGuarantor;
        TextView mTvEnsureLimit;
        /**
         * guaranteeType is "" until the type dialog or initData sets "1" or "2". ensureLimit holds
         * the picked deadline as yyyy-MM-dd, and both values are sent as they are in
         * setDetailInfo.
         */
        private String guaranteeType = "";
        String ensureLimit = "";
    }
}
