/*
 * Runs the debt-declaration form. The user fills one or more repeatable debt blocks, each with its
 * own guarantor rows and buyer rows, attaches proof files and then submits or saves. Every block
 * is an inflated layout whose view id is matched against a ViewHolder in viewHolderList. Listeners
 * reach that holder by walking up from the tapped control, and setDetailList turns the holders
 * into request entities in child order. initData can refill the blocks from a stored declaration
 * for editing, and it also fetches the object-storage settings that uploadMaterialOss needs.
 * Replies come back through the DebtView callbacks or through direct BasisModel callbacks.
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
import android.view.ViewGroup;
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
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.app.longguan.baselibrary.AppManager;
import com.app.longguan.baselibrary.utils.LogUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.veldelor.meet.R;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.basemvp.InjectPresenter;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.dialog.CheckDebtDialog;
import com.veldelor.meet.dialog.ConfirmDialog;
import com.veldelor.meet.dialog.CreditorTypeDialog;
import com.veldelor.meet.dialog.GuaranteeWayDialog;
import com.veldelor.meet.dialog.LitigationStatusDialog;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.req.ReqDebtInfoEntity;
import com.veldelor.meet.entity.req.ReqFileEntity;
import com.veldelor.meet.entity.req.ReqMergeDebtInfoEntity;
import com.veldelor.meet.entity.req.ReqUploadByUrlEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtEditEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtSignEntity;
import com.veldelor.meet.entity.resp.debt.RespOssConfigEntity;
import com.veldelor.meet.entity.resp.file.RespFileUploadEntity;
import com.veldelor.meet.trans.contract.DebtContract;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.trans.presenter.DebtPresenter;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the presenter's DebtView and as the single click listener for the add, confirm and
 * back buttons. Every other listener is a lambda installed per block in getViewInstance or per row
 * in getViewInstanceG and getViewInstanceM.
 */
public class DeclareNextActivity extends BaseMvpActivity implements View.OnClickListener, DebtContract.DebtView {

    /**
     * Used only for addDebt and saveDebt. The replies are handled by addDebtSuccess and
     * saveDebtSuccess further down.
     */
    @InjectPresenter
    DebtPresenter debtPresenter;
    /**
     * Holds one child per debt block. Child index i is paired with viewHolderList.get(i), and
     * every lookup loop takes getChildCount as its bound, so children and holders must always be
     * added and removed together.
     */
    private LinearLayout contentLayout;
    private LinearLayout contentTop;
    private LinearLayout contentAdd;
    private TextView mTvConfirm;
    private TextView mTvAddDebt;
    private TextView mTvLast;
    private CheckBox mCbCheck;
    /**
     * Holder being filled by the latest getViewInstance call. The block listeners do not read it;
     * they find their holder by view id, so this field only matters while a block is being built.
     */
    private ViewHolder vh;
    /**
     * View id given to the newest block. It is 0 for the first block, addView raises it by one,
     * and nothing lowers it, so block ids stay distinct even after a block is deleted.
     */
    private int mark = 0;
    /**
     * Number shown in the "债权N" label of the newest block. Like mark it only grows: with blocks 1,
     * 2 and 3, deleting block 2 leaves labels 1 and 3, and the next added block reads 4.
     */
    private int debt_no = 1;
    private List<View> viewList;
    /**
     * Holders in the same order as contentLayout's children. Every listener searches it by id, and
     * setDetailList reads it by index.
     */
    private List<ViewHolder> viewHolderList;
    /**
     * Recreated from scratch on every setDetailList call. The save action and the confirm button
     * both read it straight after that call.
     */
    private ArrayList<ReqDebtInfoEntity.DebtDetailList> detailLists;
    /**
     * caseId, isHouse and debtId come from the intent. isHouse "1" turns on the house section of
     * every block, and a non-null debtId switches the screen to append mode. type starts as "1"
     * and is sent with save and add requests; initData changes it to "2" when an existing
     * declaration is being edited.
     */
    private String caseId,isHouse,debtId,type = "1";
    /**
     * Block whose upload button was tapped most recently. uploadMaterialOss reads it at the start
     * of each upload to decide where the new file belongs.
     */
    private ViewHolder uploadViewHolder;
    /**
     * File-picker launcher. It is registered once in initView and launched from each block's
     * upload button.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.activity_declare_next;
    }

    /**
     * Reads the intent extras, binds the fixed controls and builds the first debt block. It then
     * registers the file picker and sets up the title bar for either append mode or new mode.
     */
    @Override
    protected void initView() {
        // The extras are read before the first block is built, because getViewInstance already
        // checks isHouse and caseId to decide which sections of that block to show.
        isHouse = getIntent().getStringExtra("isHouse");
        debtId = getIntent().getStringExtra("debtId");
        caseId = getIntent().getStringExtra("caseId");
        contentLayout = findViewById(R.id.content_layout);
        contentTop = findViewById(R.id.content_top);
        contentAdd = findViewById(R.id.content_add);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvLast = findViewById(R.id.tv_last);
        mTvConfirm.setOnClickListener(this);
        mTvLast.setOnClickListener(this);
        mTvAddDebt = findViewById(R.id.tv_add_debt);
        mTvAddDebt.setOnClickListener(this);
        mCbCheck = findViewById(R.id.cb_check);
        // The checkbox only changes how the confirm button looks. onClick checks isChecked again,
        // so an unchecked box still blocks submission even though the button can be tapped.
        mCbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    mTvConfirm.setBackgroundResource(R.drawable.btn_login_style);
                }else{
                    mTvConfirm.setBackgroundResource(R.drawable.btn_login_unclick_style);
                }
            }
        });
        viewList = new ArrayList<>();
        viewHolderList = new ArrayList<>();
        // The first block is inflated with no parent, so its layout params come from addView. Its
        // id is 0, which equals mark at this point, and it is placed at index 0.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_add_debt, null);
        inflate.setId(mark);
        contentLayout.addView(inflate, mark);
        // getViewInstance appends the holder to viewHolderList, so the holder lands at index 0,
        // next to the child just added.
        getViewInstance(inflate);

        //选择文件并获取文件真实路径
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled pick comes back with a non-OK result code and changes nothing.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        Uri uri = data.getData();
                        if (uri!=null){
                            // If getPath returns null or the file does not exist, the flow stops
                            // quietly and no loading dialog is shown.
                            String path = getPath(this,uri);
                            if (path!=null){
                                File file = new File(path);
                                if (file.exists()) {
                                    String filePath = file.toString();//转换为String
                                    String filename = file.getName();//获取文件名
                                    LogUtils.debug("文件路径和名称"+filePath+"-------"+filename);
                                    // The loading dialog opens before the upload.
                                    // uploadMaterialOss closes it on success and on each
                                    // failure.
                                    loadingDialogUpLoad();
                                    // The object key is the millisecond clock, a slash and the
                                    // file name. Picking the same file twice therefore gives two
                                    // keys, for example 1000/a.pdf and 1500/a.pdf. Both the path
                                    // and the Uri are passed because uploadMaterialOss chooses one
                                    // of them by API level.
                                    uploadMaterialOss(System.currentTimeMillis()+"/"+filename,filePath,uri);
                                }
                            }
                        }
                    }
                });

        // The back arrow closes the screen without saving anything.
        setBarLeftImage(v->{
            finish();
        });
        // A debtId means claims are being appended to an existing debt. In that mode the title
        // changes, the top section and the previous-step button are hidden, and no save action is
        // offered.
        if (debtId!=null){
            setBarTile("追加申报债权");
            contentTop.setVisibility(View.GONE);
            mTvLast.setVisibility(View.GONE);
        }else {
            setBarTile("债权申报");
            // The save action exists only in new mode. It asks for confirmation before sending
            // anything.
            setBarRightTile("保存", v -> {
                ConfirmDialog dialog = ConfirmDialog.newInstance();
                // setmCallBak hands over the dialog's inflated view, so the title, the texts and
                // both buttons are configured on that view here.
                dialog.setmCallBak((cView) -> {
                    TextView contentTitle = cView.findViewById(R.id.confirm_title);
                    contentTitle.setText("是否保存当前内容?");
                    TextView confirmContent = cView.findViewById(R.id.confirm_content);
                    confirmContent.setVisibility(View.VISIBLE);
                    confirmContent.setText("保存后，您可以前往“个人中心/我的债权”查看。");
                    TextView tvDiaCancel = cView.findViewById(R.id.tv_dia_cancel);
                    tvDiaCancel.setText("不保存");
                    tvDiaCancel.setOnClickListener(view -> {
                        dialog.dismiss();
                    });
                    TextView tvDiaOk = cView.findViewById(R.id.tv_dia_ok);
                    tvDiaOk.setText("保存");
                    // Saving skips the checkbox, the remark check and the proof-material check
                    // that confirm enforces. Whatever the blocks currently hold is sent as a
                    // draft.
                    tvDiaOk.setOnClickListener((view -> {
                        dialog.dismiss();
                        ReqDebtInfoEntity debtInfoEntity = new ReqDebtInfoEntity();
                        // debtInfo is the parcelable passed in by the previous screen. It is
                        // forwarded as it is.
                        ReqDebtInfoEntity.DebtInfo debtInfo = getIntent().getParcelableExtra("debtInfo");
                        setDetailList();
                        LogUtils.debug("lists集合打印"+detailLists);
                        // type is read at the moment of the tap, so the "2" that initData sets for
                        // editing is the value sent.
                        debtInfoEntity.setCaseId(caseId)
                                .setDebtDetailList(detailLists)
                                .setDebtInfo(debtInfo)
                                .setType(type);
                        debtPresenter.saveDebt(debtInfoEntity);
                    }));
                });
                dialog.show(this);
            });
            // contentAdd is hidden only in new mode. Append mode leaves it as the layout defines
            // it.
            contentAdd.setVisibility(View.GONE);
            mTvLast.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds detailLists from the holders, one entry per block in child order. Text fields are
     * read and trimmed at call time, while radio and picker choices come from the codes stored on
     * each holder. Guarantors are collected only when guaranteeStatus is "1". House data is
     * collected only when isHouse and estateDebt are both "1", and buyers only when commonBuyer is
     * "1" as well.
     */
    private void setDetailList(){
        detailLists = new ArrayList<>();
        // The loop is bounded by the child count and pairs each child with viewHolderList.get(i).
        // This relies on block creation and deletion keeping the two in step.
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            ReqDebtInfoEntity.DebtDetailList debtDetailList = new ReqDebtInfoEntity.DebtDetailList();
            // Each pass puts one entry into a fresh single-item list, and addAll then copies it
            // across. The effect is the same as adding the entry directly.
            ArrayList<ReqDebtInfoEntity.DebtDetailList> debtDetailLists = new ArrayList<>();
            ViewHolder viewHolder = viewHolderList.get(i);
            ArrayList<ReqDebtInfoEntity.DebtDetailList.GuarantorsDTO> guarantorList = new ArrayList<>();
            // When guaranteeStatus is "2" the list stays empty rather than null, so the request
            // always carries a guarantor list.
            if (Objects.equals(viewHolder.guaranteeStatus,"1")){
                // Rows are read by index from viewHolderListG, up to the number of children in
                // guarantorLayout. The row delete handler removes from both at the same index,
                // which keeps them aligned.
                for (int x = 0; x < viewHolder.guarantorLayout.getChildCount(); x++) {
                    ReqDebtInfoEntity.DebtDetailList.GuarantorsDTO guarantor = new ReqDebtInfoEntity.DebtDetailList.GuarantorsDTO();
                    ArrayList<ReqDebtInfoEntity.DebtDetailList.GuarantorsDTO> guarantorItemList = new ArrayList<>();
                    ViewHolderG holderG = viewHolder.viewHolderListG.get(x);
                    // A row with no way chosen sends an empty guaranteeType, and a row with no
                    // date picked sends an empty ensureLimit.
                    guarantor.setGuarantor(holderG.mEditGuarantorName.getText().toString().trim())
                            .setGuaranteeType(holderG.guaranteeType)
                            .setGuaranteeDeadline(holderG.ensureLimit);
                    guarantorItemList.add(guarantor);
                    guarantorList.addAll(guarantorItemList);
                }
            }
            if (Objects.equals(isHouse,"1")){
                // estateDebt is sent whenever the house section is enabled, including "0". The
                // estate details themselves are attached only for "1".
                debtDetailList.setEstateDebt(viewHolder.estateDebt);
                if (Objects.equals(viewHolder.estateDebt,"1")){
                    ReqDebtInfoEntity.DebtDetailList.EstateDTO detailListEstate = new ReqDebtInfoEntity.DebtDetailList.EstateDTO();
                    detailListEstate.setCommunityName(viewHolder.mEditXQMC.getText().toString().trim());
                    detailListEstate.setSpecificLocation(viewHolder.mEditLDDYFH.getText().toString().trim());
                    detailListEstate.setProperty(viewHolder.property);
                    detailListEstate.setArea(viewHolder.mEditJZMJ.getText().toString().trim());
                    detailListEstate.setTotalAmount(viewHolder.mEditHTZJ.getText().toString().trim());
                    detailListEstate.setPayState(viewHolder.payState);
                    detailListEstate.setRealAmount(viewHolder.mEditSJFKJE.getText().toString().trim());
                    detailListEstate.setPenaltyAmount(viewHolder.mEditWYJ.getText().toString().trim());
                    detailListEstate.setSignTime(viewHolder.signTime);
                    detailListEstate.setFilings(viewHolder.filings);
                    detailListEstate.setEstatePrediction(viewHolder.estatePrediction);
                    detailListEstate.setTransfer(viewHolder.transfer);
                    detailListEstate.setMortgage(viewHolder.mortgage);
                    detailListEstate.setPlanDeliveryTime(viewHolder.planDeliveryTime);
                    detailListEstate.setDelivery(viewHolder.delivery);
                    detailListEstate.setRealDeliveryTime(viewHolder.realDeliveryTime);
                    detailListEstate.setAppeal(viewHolder.appeal);
                    detailListEstate.setCommonBuyer(viewHolder.commonBuyer);
                    ArrayList<ReqDebtInfoEntity.DebtDetailList.EstateDTO.BuyerDTO> buyerList = new ArrayList<>();
                    // setBuyerList is called only when commonBuyer is "1". Otherwise the estate
                    // entry goes out without any buyer list set.
                    if (Objects.equals(viewHolder.commonBuyer,"1")){
                        for (int y = 0; y < viewHolder.msrLayout.getChildCount(); y++) {
                            ReqDebtInfoEntity.DebtDetailList.EstateDTO.BuyerDTO buyer = new ReqDebtInfoEntity.DebtDetailList.EstateDTO.BuyerDTO();
                            ArrayList<ReqDebtInfoEntity.DebtDetailList.EstateDTO.BuyerDTO> buyerItemList = new ArrayList<>();
                            ViewHolderM holderM = viewHolder.viewHolderListM.get(y);
                            buyer.setName(holderM.mEditMsrName.getText().toString().trim());
                            buyer.setPersonId(holderM.mEditMsrId.getText().toString().trim());
                            buyer.setPhone(holderM.mEditMsrPhone.getText().toString().trim());
                            buyerItemList.add(buyer);
                            buyerList.addAll(buyerItemList);
                        }
                        detailListEstate.setBuyerList(buyerList);
                    }
                    debtDetailList.setEstateDebtInfo(detailListEstate);
                }
            }
            // Amounts are taken from the fields' text, not from the BigDecimal fields on the
            // holder. After a focus change the two agree, because the focus listeners rewrite the
            // text, for example "7" becomes "7.00".
            debtDetailList.setAmount(viewHolder.mEditPrincipal.getText().toString().trim())
                    .setDebtProperty(viewHolder.debt_type)
                    .setDebtStartReason(viewHolder.mEditExpirationReason.getText().toString().trim())
                    .setDebtStartTime(viewHolder.expirationDate)
                    .setExecutiveCourt(viewHolder.mEditExecuteCourt.getText().toString().trim())
                    .setExecutiveJudge(viewHolder.mEditExecuteJudge.getText().toString().trim())
                    .setGuaranteeStatus(viewHolder.guaranteeStatus)
                    .setId(viewHolder.debtDetailId)
                    .setInterest(viewHolder.mEidtInterest.getText().toString().trim())
                    .setLienDetail(viewHolder.mEditLienGoodsDetail.getText().toString().trim())
                    .setLienHolder(viewHolder.mEditLienName.getText().toString().trim())
                    .setLienName(viewHolder.mEditLienGoodsName.getText().toString().trim())
                    .setLienStatus(viewHolder.is_lien)
                    .setLitigation(viewHolder.is_litigation)
                    .setLitigationCourt(viewHolder.mEditLitigationCourt.getText().toString().trim())
                    .setLitigationJudge(viewHolder.mEditLitigationJudge.getText().toString().trim())
                    .setLitigationStatus(viewHolder.litigation_status)
                    .setMortgageDetail(viewHolder.mEditMortgageGoodsDetail.getText().toString().trim())
                    .setMortgageName(viewHolder.mEditMortgageGoodsName.getText().toString().trim())
                    .setMortgageRegisterStatus(viewHolder.mortgageRegisterStatus)
                    .setMortgageStatus(viewHolder.mortgageStatus)
                    .setMortgagor(viewHolder.mEditMortgagorName.getText().toString().trim())
                    .setOtherAmount(viewHolder.mEditOther.getText().toString().trim())
                    .setPledgeDetail(viewHolder.mEditPledgeGoodsDetail.getText().toString().trim())
                    .setPledgeName(viewHolder.mEditPledgeGoodsName.getText().toString().trim())
                    .setPledgeRegisterStatus(viewHolder.is_register_pledge)
                    .setPledgeStatus(viewHolder.pledgeStatus)
                    .setPledger(viewHolder.mEditPledgeeName.getText().toString().trim())
                    .setPresidingJudge(viewHolder.mEditPresidingJudge.getText().toString().trim())
                    .setProveMaterial(viewHolder.materialList)
                    .setRemark(viewHolder.mEditRemark.getText().toString().trim())
                    .setSealStatus(viewHolder.sealStatus)
                    .setSummation(viewHolder.mEditTotal.getText().toString().trim())
                    .setGuarantors(guarantorList);
            // A non-empty spcRemark overrides the typed remark that was set just above. spcRemark
            // can only be filled through the company picker, which exists for the one fixed case
            // id.
            if(viewHolder.spcRemark.length()>0){
                debtDetailList.setRemark(viewHolder.spcRemark);
            }
            debtDetailLists.add(debtDetailList);
            detailLists.addAll(debtDetailLists);
        }
    }

    /**
     * When the intent carries a non-empty "id", loads that stored declaration and rebuilds one
     * block per stored detail. It copies codes and texts into the holders and shows or hides
     * sections to match. Independently of that, it requests the storage settings that uploads
     * need.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (!getIntent().getStringExtra("id").isEmpty()){
            LogUtils.debug("编辑列表过来获取");
            // type "2" marks any later save or add as an edit of the loaded declaration.
            type = "2";
            BasisModel.queryDebtForEdit(getIntent().getStringExtra("id"), new ResultCallBack<RespDebtEditEntity>() {
                @Override
                public void onSuccess(RespDebtEditEntity entity) {
                    // The whole fill sits inside one try. Any exception, such as a date string
                    // that is not a number, stops the fill at that point and leaves earlier blocks
                    // and fields as they were filled.
                    try {
                    List<RespDebtEditEntity.ResultDTO.DebtDetailListDTO> detailList = entity.getResult().getDebtDetailList();
                    for (int i = 0; i < detailList.size(); i++) {
                        RespDebtEditEntity.ResultDTO.DebtDetailListDTO debtBo = detailList.get(i);
                        // The first block already exists from initView, so only later details add
                        // a block. addView appends the holder, so viewHolderList.get(i) is the
                        // block for detail i.
                        if (i > 0) {
                            // 添加债权
                            addView();
                        }
                        // This local vh hides the field of the same name. All writes below go to
                        // the holder of detail i.
                        final ViewHolder vh = viewHolderList.get(i);
                        // 债务类型
                        vh.debt_type = debtBo.getDebtProperty();
                        // A missing debt type is treated as "1". A code outside 1 to 6 is kept on
                        // the holder, but the label is left untouched.
                        if (vh.debt_type == null){
                            vh.debt_type = "1";
                        }
                        if (vh.debt_type.equals("1")) {
                            vh.mTvType.setText("普通债权");
                        } else if (vh.debt_type.equals("2")) {
                            vh.mTvType.setText("担保债权");
                        } else if (vh.debt_type.equals("3")) {
                            vh.mTvType.setText("税收债权");
                        } else if (vh.debt_type.equals("4")) {
                            vh.mTvType.setText("优先债权 (建设工程优先权)");
                        } else if (vh.debt_type.equals("5")) {
                            vh.mTvType.setText("优先债权 (消费者购房权)");
                        } else if (vh.debt_type.equals("6")) {
                            vh.mTvType.setText("其他债权");
                        }
                        // 债务产生原因
                        vh.mEditExpirationReason.setText(debtBo.getDebtStartReason());
                        // 基础债务产生时间
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        // A null or empty time leaves expirationDate as "" and the label
                        // unchanged.
                        if (debtBo.getDebtStartTime() != null && !debtBo.getDebtStartTime().isEmpty()){
                            Long stringLong1 = Long.parseLong(debtBo.getDebtStartTime());
                            vh.expirationDate = formatter.format(new Date(stringLong1));
                            vh.mTvExpirationDate.setText(vh.expirationDate);
                        }
                        // 执行法院
                        vh.mEditExecuteCourt.setText(debtBo.getExecutiveCourt());
                        // 执行法官
                        vh.mEditExecuteJudge.setText(debtBo.getExecutiveJudge());
                        // 是否存在第三人担保
                        vh.guaranteeStatus = debtBo.getGuaranteeStatus();
                        // Only "1" and "2" update the radio buttons. Any other value keeps the
                        // code without touching them.
                        if (vh.guaranteeStatus.equals("1")) {
                            vh.mRbGuarantorY.setChecked(true);
                            vh.mRbGuarantorNo.setChecked(false);
                            vh.guarantorLayout.setVisibility(View.VISIBLE);
                            if (debtBo.getGuarantors().size() > 0){
                                // One guarantor row already exists, so only size - 1 rows are
                                // added. With three guarantors the loop runs for y = 1 and y = 2,
                                // which gives rows 0 to 2 for the fill loop below.
                                for (int y = 1; y < debtBo.getGuarantors().size(); y++) {
                                    addGuarantorView(vh);
                                }
                                for (int x = 0; x < debtBo.getGuarantors().size(); x++) {
                                    RespDebtEditEntity.ResultDTO.DebtDetailListDTO.GuarantorsDTO guarantor = debtBo.getGuarantors().get(x);
                                    ViewHolderG holderG = vh.viewHolderListG.get(x);
                                    // 保证人姓名
                                    holderG.mEditGuarantorName.setText(guarantor.getGuarantor());
                                    // 保证方式
                                    holderG.guaranteeType = guarantor.getGuaranteeType();
                                    // Guarantee codes: "1" is joint liability and "2" is general
                                    // guarantee. These match the two options in
                                    // GuaranteeWayDialog.
                                    if (guarantor.getGuaranteeType().equals("1")) {
                                        holderG.mTvEnsureWay.setText("连带责任保证");
                                    } else if (guarantor.getGuaranteeType().equals("2")) {
                                        holderG.mTvEnsureWay.setText("一般保证");
                                    }
                                    // 保证期限
                                    if (guarantor.getGuaranteeDeadline() != null && !guarantor.getGuaranteeDeadline().isEmpty()){
                                        Long stringLong = Long.parseLong(guarantor.getGuaranteeDeadline());
                                        holderG.mTvEnsureLimit.setText(formatter.format(new Date(stringLong)));
                                        holderG.ensureLimit = formatter.format(new Date(stringLong));
                                    }
                                }
                            }
                        } else if (vh.guaranteeStatus.equals("2")) {
                            vh.mRbGuarantorY.setChecked(false);
                            vh.mRbGuarantorNo.setChecked(true);
                            vh.guarantorLayout.setVisibility(View.GONE);
                        }
                        // 债务ID
                        vh.debtDetailId = debtBo.getId();
                        // 本金
                        vh.principal = new BigDecimal(debtBo.getAmount().trim().equals("") ? "0" : debtBo.getAmount().trim()).setScale(2,BigDecimal.ROUND_HALF_UP);
                        vh.mEditPrincipal.setText(vh.principal.toString());
                        // 其他
                        vh.other = new BigDecimal(debtBo.getOtherAmount().trim().equals("") ? "0" : debtBo.getOtherAmount().trim()).setScale(2,BigDecimal.ROUND_HALF_UP);
                        vh.mEditOther.setText(vh.other.toString());
                        // 利息
                        vh.interest = new BigDecimal(debtBo.getInterest().trim().equals("") ? "0" : debtBo.getInterest().trim()).setScale(2,BigDecimal.ROUND_HALF_UP);
                        vh.mEidtInterest.setText(vh.interest.toString());
                        // 留置详情
                        vh.mEditLienGoodsDetail.setText(debtBo.getLienDetail());
                        // 留置权人
                        vh.mEditLienName.setText(debtBo.getLienHolder());
                        // 留置物名称
                        vh.mEditLienGoodsName.setText(debtBo.getLienName());
                        // 是否有留置权
                        vh.is_lien = debtBo.getLienStatus();
                        // Lien codes are "1" for yes, which shows lienLayout, and "2" for no,
                        // which hides it.
                        if (vh.is_lien.equals("1")) {
                            vh.mRbRetentateY.setChecked(true);
                            vh.mRbRetentateNo.setChecked(false);
                            vh.lienLayout.setVisibility(View.VISIBLE);
                        } else if (vh.is_lien.equals("2")) {
                            vh.mRbRetentateY.setChecked(false);
                            vh.mRbRetentateNo.setChecked(true);
                            vh.lienLayout.setVisibility(View.GONE);
                        }
                        // 是否经过判决执行
                        vh.is_litigation = debtBo.getLitigation();
                        // Litigation "1" shows assureLayout, which holds the court and judge
                        // fields, and "2" hides it.
                        if (vh.is_litigation.equals("1")) {
                            vh.mRbLitigationY.setChecked(true);
                            vh.mRbLitigationNo.setChecked(false);
                            vh.assureLayout.setVisibility(View.VISIBLE);
                        } else if (vh.is_litigation.equals("2")) {
                            vh.mRbLitigationY.setChecked(false);
                            vh.mRbLitigationNo.setChecked(true);
                            vh.assureLayout.setVisibility(View.GONE);
                        }
                        // 受理机构
                        vh.mEditLitigationCourt.setText(debtBo.getLitigationCourt());
                        // 审判员
                        vh.mEditLitigationJudge.setText(debtBo.getLitigationJudge());
                        // 诉讼状态
                        vh.litigation_status = debtBo.getLitigationStatus();
                        // A missing status counts as "1". The four codes match the order of the
                        // options in LitigationStatusDialog.
                        if (vh.litigation_status == null){
                            vh.litigation_status = "1";
                        }
                        if (vh.litigation_status.equals("1")) {
                            vh.mTvLitigationStatus.setText("诉讼中(一审)");
                        } else if (vh.litigation_status.equals("2")) {
                            vh.mTvLitigationStatus.setText("已判决");
                        } else if (vh.litigation_status.equals("3")) {
                            vh.mTvLitigationStatus.setText("正在执行");
                        } else if (vh.litigation_status.equals("4")) {
                            vh.mTvLitigationStatus.setText("诉讼中(二审)");
                        }
                        // 抵押详情
                        vh.mEditMortgageGoodsDetail.setText(debtBo.getMortgageDetail());
                        // 抵押物名称
                        vh.mEditMortgageGoodsName.setText(debtBo.getMortgageName());
                        // 抵押登记情况
                        vh.mortgageRegisterStatus = debtBo.getMortgageRegisterStatus();
                        // A missing mortgage register status is read as "1", which is also the
                        // default a new block starts with.
                        if (vh.mortgageRegisterStatus == null){
                            vh.mortgageRegisterStatus = "1";
                        }
                        if (vh.mortgageRegisterStatus.equals("1")) {
                            vh.mRbMortgageRegisterY.setChecked(true);
                            vh.mRbMortgageRegisterNo.setChecked(false);
                        } else if (vh.mortgageRegisterStatus.equals("2")) {
                            vh.mRbMortgageRegisterY.setChecked(false);
                            vh.mRbMortgageRegisterNo.setChecked(true);
                        }
                        // 是否存在抵押
                        vh.mortgageStatus = debtBo.getMortgageStatus();
                        // A missing mortgage status is read as "1", while a new block starts at
                        // "2". A loaded record without this value therefore shows the mortgage
                        // section.
                        if (vh.mortgageStatus == null){
                            vh.mortgageStatus = "1";
                        }
                        if (vh.mortgageStatus.equals("1")) {
                            vh.mRbMortgateY.setChecked(true);
                            vh.mRbMortgageNo.setChecked(false);
                            vh.mortgageLayout.setVisibility(View.VISIBLE);
                        } else if (vh.mortgageStatus.equals("2")) {
                            vh.mRbMortgateY.setChecked(false);
                            vh.mRbMortgageNo.setChecked(true);
                            vh.mortgageLayout.setVisibility(View.GONE);
                        }
                        // 抵押人姓名
                        vh.mEditMortgagorName.setText(debtBo.getMortgagor());
                        // 质押详情
                        vh.mEditPledgeGoodsDetail.setText(debtBo.getPledgeDetail());
                        // 质押物名称
                        vh.mEditPledgeGoodsName.setText(debtBo.getPledgeName());
                        // 质押登记情况
                        vh.is_register_pledge = debtBo.getPledgeRegisterStatus();
                        // Same defaulting as the mortgage register status. A missing value becomes
                        // "1", which ticks the registered button.
                        if (vh.is_register_pledge == null){
                            vh.is_register_pledge = "1";
                        }
                        if (vh.is_register_pledge.equals("1")) {
                            vh.mRbPledgeRegisterY.setChecked(true);
                            vh.mRbPledgeRegisterNo.setChecked(false);
                        } else if (vh.is_register_pledge.equals("2")) {
                            vh.mRbPledgeRegisterY.setChecked(false);
                            vh.mRbPledgeRegisterNo.setChecked(true);
                        }
                        // 是否存在质押
                        vh.pledgeStatus = debtBo.getPledgeStatus();
                        // Like mortgageStatus, a missing pledge status becomes "1" here although
                        // new blocks start at "2", so the pledge section is shown.
                        if (vh.pledgeStatus == null){
                            vh.pledgeStatus = "1";
                        }
                        if (vh.pledgeStatus.equals("1")) {
                            vh.mRbPledgeY.setChecked(true);
                            vh.mRbPledgeNo.setChecked(false);
                            vh.pledgeLayout.setVisibility(View.VISIBLE);
                        } else if (vh.pledgeStatus.equals("2")) {
                            vh.mRbPledgeY.setChecked(false);
                            vh.mRbPledgeNo.setChecked(true);
                            vh.pledgeLayout.setVisibility(View.GONE);
                        }
                        // 质权人姓名
                        vh.mEditPledgeeName.setText(debtBo.getPledger());
                        // 审判员
                        vh.mEditPresidingJudge.setText(debtBo.getPresidingJudge());
                        // 证明材料
                        if (debtBo.getProveMaterial().size() != 0){
                            for (int x = 0; x < debtBo.getProveMaterial().size(); x++) {
                                RespDebtEditEntity.ResultDTO.DebtDetailListDTO.ProveMaterialDTO proveMaterialDTO = debtBo.getProveMaterial().get(x);
                                vh.materialList.add(proveMaterialDTO.getId());
                                ReqFileEntity.FileEntity fileEntity = new ReqFileEntity.FileEntity();
                                fileEntity.setId(proveMaterialDTO.getId()).setName(proveMaterialDTO.getName()).setPath(proveMaterialDTO.getPath());
                                vh.fileEntityArrayList.add(fileEntity);
                            }
                            vh.mRvUploadProve.setLayoutManager(new LinearLayoutManager(mContext));
                            // In this adapter the delete handler captures vh directly. It removes
                            // every material id equal to the tapped file's id and then removes the
                            // entry at that position.
                            BaseRcyAdapter<ReqFileEntity.FileEntity> adapter = new BaseRcyAdapter<ReqFileEntity.FileEntity>(vh.fileEntityArrayList, R.layout.adapter_item_file_upload) {
                                @Override
                                public void bindView(BaseViewHolder holder, int position) {
                                    holder.setText(R.id.tv_file_name, vh.fileEntityArrayList.get(position).getName());
                                    holder.setOnClickListener(R.id.image_delete_file, view -> {
                                        if (vh.materialList.size() != 0){
                                            for (int i = 0; i < vh.materialList.size(); i++) {
                                                if (vh.materialList.get(i).equals(vh.fileEntityArrayList.get(position).getId())){
                                                    vh.materialList.remove(i);
                                                }
                                            }
                                        }
                                        vh.fileEntityArrayList.remove(position);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, getItemCount());
                                    });
                                }
                            };
                            vh.mRvUploadProve.setAdapter(adapter);
                            // A fresh adapter is attached for the loaded list; uploads later
                            // replace it with a new one over the same list.
                            adapter.notifyDataSetChanged();
                        }
                        // 备注
                        vh.mEditRemark.setText(debtBo.getRemark());
                        // For the one fixed case id, a stored remark is shown in the company
                        // picker's label and copied into spcRemark, so it is sent again on submit.
                        if(Objects.equals(caseId,"1680846205698080769") && (debtBo.getRemark()!=null && debtBo.getRemark().length()>0) ){
                            vh.mTvBZSX.setText(debtBo.getRemark());
                            vh.mTvBZSX.setTextColor(Color.parseColor("#292929"));
                            vh.spcRemark = debtBo.getRemark();
                        }
                        // 是否加盖营业单位章
                        vh.sealStatus = debtBo.getSealStatus();
                        if (vh.sealStatus == null){
                            vh.sealStatus = "1";
                        }
                        if (vh.sealStatus.equals("1")) {
                            vh.mRbSealY.setChecked(true);
                            vh.mRbSealNo.setChecked(false);
                        } else if (vh.sealStatus.equals("2")) {
                            vh.mRbSealY.setChecked(false);
                            vh.mRbSealNo.setChecked(true);
                        }
                        // 合计
                        vh.mEditTotal.setText(debtBo.getSummation());

                        // House fields are applied only when the house section is enabled. Their
                        // yes/no codes use "1" and "0", unlike the "1" and "2" codes of the debt
                        // fields above.
                        if (Objects.equals(isHouse,"1")){
                            // 是否有房产
                            vh.estateDebt = debtBo.getEstateDebt();
                            if (vh.estateDebt == null){
                                vh.estateDebt = "0";
                            }
                            if (Objects.equals(vh.estateDebt,"1")){
                                vh.mRbHouseY.setChecked(true);
                                vh.mRbHouseNo.setChecked(false);
                                vh.houseShowLayout.setVisibility(View.VISIBLE);
                                // 房产数据
                                RespDebtEditEntity.ResultDTO.DebtDetailListDTO.EstateDTO estateDTO = debtBo.getEstateDebtInfo();
                                // 小区名称
                                vh.mEditXQMC.setText(estateDTO.getCommunityName());
                                // 楼栋单元房号
                                vh.mEditLDDYFH.setText(estateDTO.getSpecificLocation());
                                // 建筑面积
                                vh.mEditJZMJ.setText(estateDTO.getArea());
                                // 合同总价
                                vh.mEditHTZJ.setText(estateDTO.getTotalAmount());
                                // 实际付款金额
                                vh.mEditSJFKJE.setText(estateDTO.getRealAmount());
                                // 违约金
                                vh.mEditWYJ.setText(estateDTO.getPenaltyAmount());
                                // 房屋性质
                                vh.property = estateDTO.getProperty();
                                // Property codes 1 to 5 follow the order of the picker list in
                                // getViewInstance, which stores the picked index plus one.
                                if (vh.property == null){
                                    vh.property = "1";
                                }
                                if (vh.property.equals("1")) {
                                    vh.mTvFWXZ.setText("住宅");
                                } else if (vh.property.equals("2")) {
                                    vh.mTvFWXZ.setText("商铺");
                                } else if (vh.property.equals("3")) {
                                    vh.mTvFWXZ.setText("公寓");
                                } else if (vh.property.equals("4")) {
                                    vh.mTvFWXZ.setText("写字楼");
                                } else if (vh.property.equals("5")) {
                                    vh.mTvFWXZ.setText("车位");
                                }
                                // 实际付款情况
                                vh.payState = estateDTO.getPayState();
                                // Payment codes 1 to 3 follow the order of the payment picker
                                // list. A missing value is shown as the first option.
                                if (vh.payState == null){
                                    vh.payState = "1";
                                }
                                if (vh.payState.equals("1")) {
                                    vh.mTvSJFKQK.setText("只交了定金或意向金");
                                } else if (vh.payState.equals("2")) {
                                    vh.mTvSJFKQK.setText("未付完全款");
                                } else if (vh.payState.equals("3")) {
                                    vh.mTvSJFKQK.setText("已全额付款");
                                }
                                // 申报诉求
                                vh.appeal = estateDTO.getAppeal();
                                // Appeal codes 1 to 3 follow the order of the appeal picker list.
                                // A missing value is shown as the first option.
                                if (vh.appeal == null){
                                    vh.appeal = "1";
                                }
                                if (vh.appeal.equals("1")) {
                                    vh.mTvSBSQ.setText("要求交房，如未支付完全款则补足");
                                } else if (vh.appeal.equals("2")) {
                                    vh.mTvSBSQ.setText("要求退房，就损失申报债权");
                                } else if (vh.appeal.equals("3")) {
                                    vh.mTvSBSQ.setText("其他诉求");
                                }
                                // 合同签订日期
                                if (estateDTO.getSignTime() != null && !estateDTO.getSignTime().isEmpty()){
                                    Long stringLong2 = Long.parseLong(estateDTO.getSignTime());
                                    vh.signTime = formatter.format(new Date(stringLong2));
                                    vh.mTvHTQDRQ.setText(vh.signTime);
                                }
                                // 预定交房时间
                                if (estateDTO.getPlanDeliveryTime() != null && !estateDTO.getPlanDeliveryTime().isEmpty()){
                                    Long stringLong3 = Long.parseLong(estateDTO.getPlanDeliveryTime());
                                    vh.planDeliveryTime = formatter.format(new Date(stringLong3));
                                    vh.mTvYDJFSJ.setText(vh.planDeliveryTime);
                                }
                                // 实际交房时间
                                if (estateDTO.getRealDeliveryTime() != null && !estateDTO.getRealDeliveryTime().isEmpty()){
                                    Long stringLong3 = Long.parseLong(estateDTO.getRealDeliveryTime());
                                    vh.realDeliveryTime = formatter.format(new Date(stringLong3));
                                    vh.mTvSJJFSJ.setText(vh.realDeliveryTime);
                                }
                                // 是否合同备案
                                vh.filings = estateDTO.getFilings();
                                // Only "1" ticks the yes button. Null, "0" and any other value
                                // tick no.
                                if (vh.filings == null){
                                    vh.filings = "0";
                                }
                                if (Objects.equals(vh.filings,"1")){
                                    vh.mRbHTBAY.setChecked(true);
                                    vh.mRbHTBANo.setChecked(false);
                                }else{
                                    vh.mRbHTBAY.setChecked(false);
                                    vh.mRbHTBANo.setChecked(true);
                                }
                                // 是否不动产登记
                                vh.estatePrediction = estateDTO.getEstatePrediction();
                                if (vh.estatePrediction == null){
                                    vh.estatePrediction = "0";
                                }
                                if (Objects.equals(vh.estatePrediction,"1")){
                                    vh.mRbBDCY.setChecked(true);
                                    vh.mRbBDCNo.setChecked(false);
                                }else{
                                    vh.mRbBDCY.setChecked(false);
                                    vh.mRbBDCNo.setChecked(true);
                                }
                                // 是否过户手续
                                vh.transfer = estateDTO.getTransfer();
                                if (vh.transfer == null){
                                    vh.transfer = "0";
                                }
                                if (Objects.equals(vh.transfer,"1")){
                                    vh.mRbGHSXY.setChecked(true);
                                    vh.mRbGHSXNo.setChecked(false);
                                }else{
                                    vh.mRbGHSXY.setChecked(false);
                                    vh.mRbGHSXNo.setChecked(true);
                                }
                                // 是否存在抵押
                                vh.mortgage = estateDTO.getMortgage();
                                if (vh.mortgage == null){
                                    vh.mortgage = "0";
                                }
                                if (Objects.equals(vh.mortgage,"1")){
                                    vh.mRbCZDYY.setChecked(true);
                                    vh.mRbCZDYNo.setChecked(false);
                                }else{
                                    vh.mRbCZDYY.setChecked(false);
                                    vh.mRbCZDYNo.setChecked(true);
                                }
                                // 是否交房
                                vh.delivery = estateDTO.getDelivery();
                                if (vh.delivery == null){
                                    vh.delivery = "0";
                                }
                                // Delivery "1" shows the actual-delivery-time row. Any other value
                                // hides it.
                                if (Objects.equals(vh.delivery,"1")){
                                    vh.mRbJFY.setChecked(true);
                                    vh.mRbJFNo.setChecked(false);
                                    vh.mLayoutSJJFSJ.setVisibility(View.VISIBLE);
                                    vh.lineSJJFSJ.setVisibility(View.VISIBLE);
                                }else{
                                    vh.mRbJFY.setChecked(false);
                                    vh.mRbJFNo.setChecked(true);
                                    vh.mLayoutSJJFSJ.setVisibility(View.GONE);
                                    vh.lineSJJFSJ.setVisibility(View.GONE);
                                }
                                // 是否存在买受人
                                vh.commonBuyer = estateDTO.getCommonBuyer();
                                if (vh.commonBuyer == null){
                                    vh.commonBuyer = "0";
                                }
                                if (Objects.equals(vh.commonBuyer,"1")){
                                    vh.mRbMSRY.setChecked(true);
                                    vh.mRbMSRNo.setChecked(false);
                                    // Uses the same scheme as guarantors: size - 1 rows are added
                                    // after the first, and each row is then filled by index from
                                    // viewHolderListM.
                                    if (estateDTO.getBuyerList().size() > 0){
                                        for (int y = 1; y < estateDTO.getBuyerList().size(); y++) {
                                            addMsrView(vh);
                                        }
                                        for (int x = 0; x < estateDTO.getBuyerList().size(); x++) {
                                            RespDebtEditEntity.ResultDTO.DebtDetailListDTO.EstateDTO.BuyerDTO buyerDTO = estateDTO.getBuyerList().get(x);
                                            ViewHolderM holderM = vh.viewHolderListM.get(x);
                                            // 买受人姓名
                                            holderM.mEditMsrName.setText(buyerDTO.getName());
                                            // 买受人身份证
                                            holderM.mEditMsrId.setText(buyerDTO.getPersonId());
                                            // 买受人联系电话
                                            holderM.mEditMsrPhone.setText(buyerDTO.getPhone());
                                        }
                                    }
                                }else{
                                    vh.mRbMSRY.setChecked(false);
                                    vh.mRbMSRNo.setChecked(true);
                                }
                            }else{
                                vh.mRbHouseY.setChecked(false);
                                vh.mRbHouseNo.setChecked(true);
                                vh.houseShowLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
                @Override
                public void onError(String msg) {
                    // Shows the query error message. The blocks stay empty, but type remains "2".
                    showBaseToast(msg);
                }
            });
        }
        // The OSS settings are fetched each time the screen opens. A failure is ignored, which
        // leaves the upload credentials unset, and an upload then fails with a message.
        BasisModel.getOssConfig(new ResultCallBack<RespOssConfigEntity>() {
            @Override
            public void onSuccess(RespOssConfigEntity entity) {
                // The values are kept in plain fields, and every uploadMaterialOss call reads them
                // fresh. The STS token is passed there to the credential provider along with the
                // key pair.
                RespOssConfigEntity.ResultDTO configDTO = entity.getResult();
                endpoint = configDTO.getEndPoint();
                accessKeyId = configDTO.getAccessKey();
                secretKeyId =  configDTO.getSecretKey();
                securityToken =  configDTO.getStsToken();
                bucketName = configDTO.getBucket();
            }
            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Appends a new empty block. The block gets the next id and label number and a 40-pixel top
     * margin, and getViewInstance registers its holder at the matching index.
     */
    private void addView() {
        mark++;
        debt_no ++;
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_add_debt, null);
        inflate.setId(mark);
        contentLayout.addView(inflate);
        // The cast works because addView on a LinearLayout gives the child
        // LinearLayout.LayoutParams, which extend MarginLayoutParams. The params exist only after
        // that call, so the margin has to be set afterwards.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) inflate.getLayoutParams();
        params.topMargin = 40;
        inflate.setLayoutParams(params);
        getViewInstance(inflate);
    }

    /**
     * Builds the ViewHolder for one block. It finds every control, installs the listeners, adds
     * the first guarantor and buyer rows, and applies isHouse and the fixed case id. Last, it
     * appends the holder to viewHolderList. The listeners never capture vh: each one walks up from
     * the tapped view to the block root and searches viewHolderList for the holder with that id.
     */
    private void getViewInstance(View view) {
        vh = new ViewHolder();
        vh.id = view.getId();
        vh.mTvType = view.findViewById(R.id.tv_type);
        vh.mTvType.setOnClickListener(v -> {
            // Two getParent calls reach the block root from this control. The count varies by
            // control, from two to four below, and follows how deeply each control sits in
            // layout_add_debt. Moving a control in that layout changes the count it needs.
            View v2 = (View) v.getParent().getParent();
            // Exactly one holder has the matching id, so exactly one dialog opens. The holder
            // found is captured by the dialog's click handlers.
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                LogUtils.debug("控件点击事件--------view.vgetId()==" + v2.getId() + "  viewHolder.id==" + viewHolder.id);
                if (v2.getId() == viewHolder.id) {
                    CreditorTypeDialog dialog = CreditorTypeDialog.newInstance();
                    dialog.setmCallBak(view1 -> {
                        TextView tvTextOne = view1.findViewById(R.id.tv_text_one);
                        tvTextOne.setOnClickListener(view2 ->{
                            // Debt type codes 1 to 6 go with these six labels. initData uses the
                            // same mapping when it shows stored codes.
                            viewHolder.debt_type = "1";
                            viewHolder.mTvType.setText("普通债权");
                            dialog.dismiss();
                        });
                        TextView tvTextTwo = view1.findViewById(R.id.tv_text_two);
                        tvTextTwo.setOnClickListener(view2 ->{
                            viewHolder.debt_type = "2";
                            viewHolder.mTvType.setText("担保债权");
                            dialog.dismiss();
                        });
                        TextView tvTextThree = view1.findViewById(R.id.tv_text_three);
                        tvTextThree.setOnClickListener(view2 ->{
                            viewHolder.debt_type = "3";
                            viewHolder.mTvType.setText("税收债权");
                            dialog.dismiss();
                        });
                        TextView tvTextFour = view1.findViewById(R.id.tv_text_four);
                        tvTextFour.setOnClickListener(view2 ->{
                            viewHolder.debt_type = "4";
                            viewHolder.mTvType.setText("优先债权 (建设工程优先权)");
                            dialog.dismiss();
                        });
                        TextView tvTextFive = view1.findViewById(R.id.tv_text_five);
                        tvTextFive.setOnClickListener(view2 ->{
                            viewHolder.debt_type = "5";
                            viewHolder.mTvType.setText("优先债权 (消费者购房权)");
                            dialog.dismiss();
                        });
                        TextView tvTextSix = view1.findViewById(R.id.tv_text_six);
                        tvTextSix.setOnClickListener(view2 ->{
                            viewHolder.debt_type = "6";
                            viewHolder.mTvType.setText("其他债权");
                            dialog.dismiss();
                        });

                    });
                    dialog.setCancelable(true);
                    dialog.show(this);
                }
            }
        });
        vh.mEditPrincipal = view.findViewById(R.id.edit_principal);
        vh.mEditPrincipal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only focus loss is handled, so the text is reformatted and the total updated
                // once, when the user leaves the field.
                if(!hasFocus){
                    View v2 = (View) v.getParent().getParent();
                    for (int i = 0; i < contentLayout.getChildCount(); i++) {
                        ViewHolder viewHolder = viewHolderList.get(i);
                        if (v2.getId() == viewHolder.id){
                            // On focus loss the field is rewritten to two decimals, so "7" becomes
                            // "7.00" and an empty field or a lone "." becomes "0.00". The stored
                            // BigDecimal is kept in step with that text.
                            viewHolder.principal = new BigDecimal(viewHolder.mEditPrincipal.getText().toString().trim().matches("\\.?")? "0" : viewHolder.mEditPrincipal.getText().toString().trim()).setScale(2,BigDecimal.ROUND_HALF_UP);
                            viewHolder.mEditPrincipal.setText(viewHolder.principal.toString());
                            BigDecimal principal = viewHolder.principal;
                            BigDecimal other = viewHolder.other;
                            BigDecimal interest = viewHolder.interest;
                            // The total adds the three amounts stored on the holder, not the
                            // texts. For example, principal 7.00 plus other 0.00 plus interest
                            // 1.50 shows 8.50. The other two values are those saved when their
                            // fields last lost focus.
                            BigDecimal total = principal.add(other).add(interest).setScale(2,BigDecimal.ROUND_HALF_UP);
                            viewHolder.mEditTotal.setText(total.toString());
                        }
                    }
                }
            }
        });
        vh.mEditOther = view.findViewById(R.id.edit_other);
        vh.mEditOther.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    View v2 = (View) v.getParent().getParent();
                    for (int i = 0; i < contentLayout.getChildCount(); i++) {
                        ViewHolder viewHolder = viewHolderList.get(i);
                        if (v2.getId() == viewHolder.id){
                            // Applies the same rewrite to the other-amount field, then rebuilds
                            // the total from the stored principal and interest.
                            viewHolder.other = new BigDecimal(viewHolder.mEditOther.getText().toString().trim().matches("\\.?")? "0" : viewHolder.mEditOther.getText().toString().trim()).setScale(2,BigDecimal.ROUND_HALF_UP);
                            viewHolder.mEditOther.setText(viewHolder.other.toString());
                            BigDecimal principal = viewHolder.principal;
                            BigDecimal other = viewHolder.other;
                            BigDecimal interest = viewHolder.interest;
                            BigDecimal total = principal.add(other).add(interest).setScale(2,BigDecimal.ROUND_HALF_UP);
                            viewHolder.mEditTotal.setText(total.toString());
                        }
                    }
                }
            }
        });
        vh.mEidtInterest = view.findViewById(R.id.edit_interest);
        vh.mEidtInterest.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    View v2 = (View) v.getParent().getParent();
                    for (int i = 0; i < contentLayout.getChildCount(); i++) {
                        ViewHolder viewHolder = viewHolderList.get(i);
                        if (v2.getId() == viewHolder.id){
                            // Applies the same rewrite to the interest field, then rebuilds the
                            // total from the stored principal and other amount.
                            viewHolder.interest = new BigDecimal(viewHolder.mEidtInterest.getText().toString().trim().matches("\\.?")? "0" : viewHolder.mEidtInterest.getText().toString().trim()).setScale(2,BigDecimal.ROUND_HALF_UP);
                            viewHolder.mEidtInterest.setText(viewHolder.interest.toString());
                            BigDecimal principal = viewHolder.principal;
                            BigDecimal other = viewHolder.other;
                            BigDecimal interest = viewHolder.interest;
                            BigDecimal total = principal.add(other).add(interest).setScale(2,BigDecimal.ROUND_HALF_UP);
                            viewHolder.mEditTotal.setText(total.toString());
                        }
                    }
                }
            }
        });
        vh.mEditTotal = view.findViewById(R.id.edit_total);
        vh.mRgLitigation = view.findViewById(R.id.rg_litigation);
        // Tracks the litigation choice: yes stores "1" and shows the court and judge section, no
        // stores "2" and hides it.
        vh.mRgLitigation.setOnCheckedChangeListener((group, checkedId) -> {
            View v2 = (View) group.getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    switch (checkedId) {
                        case R.id.rb_litigation_y:
                            viewHolder.is_litigation = "1";
                            viewHolder.assureLayout.setVisibility(View.VISIBLE);
                            break;
                        case R.id.rb_litigation_no:
                            viewHolder.is_litigation = "2";
                            viewHolder.assureLayout.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        });
        vh.mRbLitigationY = view.findViewById(R.id.rb_litigation_y);
        vh.mRbLitigationNo = view.findViewById(R.id.rb_litigation_no);
        vh.assureLayout = view.findViewById(R.id.assure_layout);
        vh.mTvLitigationStatus = view.findViewById(R.id.tv_litigation_status);
        vh.mTvLitigationStatus.setOnClickListener(v -> {
            // This control sits one level deeper than the type label, so three getParent calls
            // reach the block root.
            View v2 = (View) v.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    LitigationStatusDialog dialog = LitigationStatusDialog.newInstance();
                    dialog.setmCallBak(view1->{
                        TextView tvTextOne = view1.findViewById(R.id.tv_text_one);
                        tvTextOne.setOnClickListener(view2 ->{
                            viewHolder.litigation_status = "1";
                            viewHolder.mTvLitigationStatus.setText("诉讼中(一审)");
                            dialog.dismiss();
                        });
                        TextView tvTextTwo = view1.findViewById(R.id.tv_text_two);
                        tvTextTwo.setOnClickListener(view2 ->{
                            viewHolder.litigation_status = "2";
                            viewHolder.mTvLitigationStatus.setText("已判决");
                            dialog.dismiss();
                        });
                        TextView tvTextThree = view1.findViewById(R.id.tv_text_three);
                        tvTextThree.setOnClickListener(view2 ->{
                            viewHolder.litigation_status = "3";
                            viewHolder.mTvLitigationStatus.setText("正在执行");
                            dialog.dismiss();
                        });
                        TextView tvTextFour= view1.findViewById(R.id.tv_text_four);
                        tvTextFour.setOnClickListener(view2 ->{
                            viewHolder.litigation_status = "4";
                            viewHolder.mTvLitigationStatus.setText("诉讼中(二审)");
                            dialog.dismiss();
                        });
                    });
                    dialog.setCancelable(true);
                    dialog.show(this);
                }
            }
        });
        vh.mEditLitigationCourt = view.findViewById(R.id.edit_litigation_court);
        vh.mEditExecuteCourt = view.findViewById(R.id.edit_execute_court);
        vh.mEditLitigationJudge = view.findViewById(R.id.edit_litigation_judge);
        vh.mEditPresidingJudge = view.findViewById(R.id.edit_presiding_judge);
        vh.mEditExecuteJudge = view.findViewById(R.id.edit_execute_judge);
        vh.mRgSeal = view.findViewById(R.id.rg_seal);
        vh.mRbSealY = view.findViewById(R.id.rb_seal_y);
        vh.mRbSealNo = view.findViewById(R.id.rb_seal_no);
        // The seal choice only records "1" or "2". It does not show or hide anything.
        vh.mRgSeal.setOnCheckedChangeListener((group, checkedId) -> {
            View v2 = (View) group.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    switch (checkedId) {
                        case R.id.rb_seal_y:
                            viewHolder.sealStatus = "1";
                            break;
                        case R.id.rb_seal_no:
                            viewHolder.sealStatus = "2";
                            break;
                    }
                }
            }
        });
        vh.mTvExpirationDate = view.findViewById(R.id.tv_expiration_date);
        vh.mTvExpirationDate.setOnClickListener(v -> {
            View v2 = (View) v.getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    // A new picker is built on every tap. The picked date is stored and shown as
                    // yyyy-MM-dd, and the stored string is what setDetailList sends.
                    TimePickerView timePickerView = new TimePickerBuilder(this, (date, v1) -> {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        viewHolder.expirationDate = formatter.format(date);
                        viewHolder.mTvExpirationDate.setText(formatter.format(date));
                    }).build();
                    timePickerView.show();
                }
            }
        });
        vh.mEditExpirationReason = view.findViewById(R.id.edit_expiration_reason);
        vh.mEditRemark = view.findViewById(R.id.edit_remark);
        vh.mTvRemark = view.findViewById(R.id.tv_remark);
        vh.spcRemarkLayout = view.findViewById(R.id.spc_remark);
        vh.mTvBZSX = view.findViewById(R.id.tv_bzsx);
        vh.mTvUploadEvidence = view.findViewById(R.id.tv_upload_evidence);
        vh.mRvUploadProve = view.findViewById(R.id.rv_upload_prove);
        vh.mTvUploadEvidence.setOnClickListener(v -> {
            View v2 = (View) v.getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    // The block that opened the picker is recorded here. uploadMaterialOss keeps its
                    // own copy, so its callback and that block's file list stay with this block
                    // after another block uploads.
                    uploadViewHolder = viewHolder;
                    // Opens the system picker for any openable document of any MIME type. The
                    // result is handled by the launcher registered in initView.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    intentActivityResultLauncher.launch(intent);
                }
            }
        });
        vh.mViewMaterial = view.findViewById(R.id.tv_view_material);
        // Shows a fixed explanation of which proof materials are needed. It does not depend on the
        // block.
        vh.mViewMaterial.setOnClickListener((v) -> {
            CheckDebtDialog dialog = CheckDebtDialog.newInstance();
            dialog.setmCallBak((cView) -> {
                TextView tvCheckTitle = cView.findViewById(R.id.tv_check_title);
                TextView tvCheckContent = cView.findViewById(R.id.tv_check_content);
                TextView tvKnow = cView.findViewById(R.id.tv_know);
                tvCheckTitle.setText("查看材料说明");
                tvCheckContent.setText("材料需包括：一、合同；二、债权人已履行合同义务的证明材料，例如收货证明、验收证明、发票、汇款记录、往来账目明细等；三、最后一次收（付）款之日至债务人申请破产日间，债权人主张权利的书面证据。四、其它能够证明债权人主张的材料。请申报人务必确保提交材料的真实、全面。");
                tvKnow.setOnClickListener(view1 -> {
                    dialog.dismiss();
                });
            });

            dialog.show(this);
        });
        vh.mViewRMaterial = view.findViewById(R.id.tv_view_reason_material);
        // Shows a fixed example of how to write the reason for the debt.
        vh.mViewRMaterial.setOnClickListener((v) -> {
            CheckDebtDialog dialog = CheckDebtDialog.newInstance();
            dialog.setmCallBak((cView) -> {
                TextView tvCheckTitle = cView.findViewById(R.id.tv_check_title);
                TextView tvCheckContent = cView.findViewById(R.id.tv_check_content);
                TextView tvKnow = cView.findViewById(R.id.tv_know);

                tvCheckTitle.setText("查看填写示例");
                tvCheckContent.setText("以买卖合同类债权为例：“*年*月*日，债权人与债务人签订**买卖合同一份，合同金额为*元，*年*月*日，债权人向债务人运送价值*元共计*件*货物一批，债务人在收货单上加盖公章，*年*月*日，债权人向债务人开具增值税发票一张，*年*月*日，债务人向债权人仅支付*元，剩余尾款*元至今未向债权人支付（如有多份合同请分别按照上述格式叙述，并在最后列明合计欠款金额和开票金额），债权人特向管理人申报货款*元，利息*元（自*年*月*日起按全国银行间同业拆借中心公布的贷款市场报价利率计算至债务人破产受理日止）。”");
                tvKnow.setOnClickListener(view1 -> {
                    dialog.dismiss();
                });
            });

            dialog.show(this);
        });
        vh.guaranteeRelatedLayout = view.findViewById(R.id.guarantee_related_layout);
        vh.mRgRetentate = view.findViewById(R.id.rg_retentate);
        vh.mRbRetentateY = view.findViewById(R.id.rb_retentate_y);
        vh.mRbRetentateNo = view.findViewById(R.id.rb_retentate_no);
        // Lien yes stores "1" and shows lienLayout; no stores "2" and hides it.
        vh.mRgRetentate.setOnCheckedChangeListener((group, checkedId) -> {
            View v2 = (View) group.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    switch (checkedId) {
                        case R.id.rb_retentate_y:
                            viewHolder.is_lien = "1";
                            viewHolder.lienLayout.setVisibility(View.VISIBLE);
                            break;
                        case R.id.rb_retentate_no:
                            viewHolder.is_lien = "2";
                            viewHolder.lienLayout.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        });
        vh.lienLayout = view.findViewById(R.id.lien_layout);
        vh.mEditLienName = view.findViewById(R.id.edit_lien_name);
        vh.mEditLienGoodsName = view.findViewById(R.id.edit_lien_goods_name);
        vh.mEditLienGoodsDetail = view.findViewById(R.id.edit_lien_goods_detail);
        vh.mRgPledge = view.findViewById(R.id.rg_pledge);
        vh.mRbPledgeY = view.findViewById(R.id.rb_pledge_y);
        vh.mRbPledgeNo = view.findViewById(R.id.rb_pledge_no);
        // Pledge yes stores "1" and shows pledgeLayout; no stores "2" and hides it.
        vh.mRgPledge.setOnCheckedChangeListener((group, checkedId) -> {
            View v2 = (View) group.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    switch (checkedId) {
                        case R.id.rb_pledge_y:
                            viewHolder.pledgeStatus = "1";
                            viewHolder.pledgeLayout.setVisibility(View.VISIBLE);
                            break;
                        case R.id.rb_pledge_no:
                            viewHolder.pledgeStatus = "2";
                            viewHolder.pledgeLayout.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        });
        vh.pledgeLayout = view.findViewById(R.id.pledge_layout);
        vh.mEditPledgeeName = view.findViewById(R.id.edit_pledgee_name);
        vh.mEditPledgeGoodsName = view.findViewById(R.id.edit_pledge_goods_name);
        vh.mEditPledgeGoodsDetail = view.findViewById(R.id.edit_pledge_goods_detail);
        vh.mRgPledgeRegister = view.findViewById(R.id.rg_pledge_register);
        vh.mRbPledgeRegisterY = view.findViewById(R.id.rb_pledge_register_y);
        vh.mRbPledgeRegisterNo = view.findViewById(R.id.rb_pledge_register_no);
        vh.mRgPledgeRegister.setOnCheckedChangeListener((group, checkedId) -> {
            // The register groups sit inside the pledge and mortgage sections, so four getParent
            // calls are needed here.
            View v2 = (View) group.getParent().getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    switch (checkedId) {
                        case R.id.rb_pledge_register_y:
                            viewHolder.is_register_pledge = "1";
                            break;
                        case R.id.rb_pledge_register_no:
                            viewHolder.is_register_pledge = "2";
                            break;
                    }
                }
            }
        });
        vh.mRgMortgage = view.findViewById(R.id.rg_mortgage);
        vh.mRbMortgateY = view.findViewById(R.id.rb_mortgage_y);
        vh.mRbMortgageNo = view.findViewById(R.id.rb_mortgage_no);
        // Mortgage yes stores "1" and shows mortgageLayout; no stores "2" and hides it.
        vh.mRgMortgage.setOnCheckedChangeListener((group, checkedId) -> {
            View v2 = (View) group.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    switch (checkedId) {
                        case R.id.rb_mortgage_y:
                            viewHolder.mortgageStatus = "1";
                            viewHolder.mortgageLayout.setVisibility(View.VISIBLE);
                            break;
                        case R.id.rb_mortgage_no:
                            viewHolder.mortgageStatus = "2";
                            viewHolder.mortgageLayout.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        });
        vh.mortgageLayout = view.findViewById(R.id.mortgage_layout);
        vh.mEditMortgagorName = view.findViewById(R.id.edit_mortgagor_name);
        vh.mEditMortgageGoodsName = view.findViewById(R.id.edit_mortgage_goods_name);
        vh.mEditMortgageGoodsDetail = view.findViewById(R.id.edit_mortgage_goods_detail);
        vh.mRgMortgageRegister = view.findViewById(R.id.rg_mortgage_register);
        vh.mRbMortgageRegisterY = view.findViewById(R.id.rb_mortgage_register_y);
        vh.mRbMortgageRegisterNo = view.findViewById(R.id.rb_mortgage_register_no);
        // Only records the mortgage register code "1" or "2". Nothing is shown or hidden.
        vh.mRgMortgageRegister.setOnCheckedChangeListener((group, checkedId) -> {
            View v2 = (View) group.getParent().getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    switch (checkedId) {
                        case R.id.rb_mortgage_register_y:
                            viewHolder.mortgageRegisterStatus = "1";
                            break;
                        case R.id.rb_mortgage_register_no:
                            viewHolder.mortgageRegisterStatus = "2";
                            break;
                    }
                }
            }
        });
        vh.mRgGuarantor = view.findViewById(R.id.rg_guarantor);
        vh.mRbGuarantorY = view.findViewById(R.id.rb_guarantor_y);
        vh.mRbGuarantorNo = view.findViewById(R.id.rb_guarantor_no);
        // Guarantor yes shows the rows, the add button and its divider line; no hides all three.
        // Existing rows are kept while hidden, but setDetailList skips them when the code is "2".
        vh.mRgGuarantor.setOnCheckedChangeListener((group, checkedId) -> {
            View v2 = (View) group.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    switch (checkedId) {
                        case R.id.rb_guarantor_y:
                            viewHolder.guaranteeStatus = "1";
                            viewHolder.guarantorLayout.setVisibility(View.VISIBLE);
                            viewHolder.mTvAddGuarantor.setVisibility(View.VISIBLE);
                            viewHolder.lineAddGuarantor.setVisibility(View.VISIBLE);
                            break;
                        case R.id.rb_guarantor_no:
                            viewHolder.guaranteeStatus = "2";
                            viewHolder.guarantorLayout.setVisibility(View.GONE);
                            viewHolder.mTvAddGuarantor.setVisibility(View.GONE);
                            viewHolder.lineAddGuarantor.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        });
        vh.guarantorLayout = view.findViewById(R.id.guarantor_layout);
        vh.mTvAddGuarantor = view.findViewById(R.id.tv_add_guarantor);
        vh.lineAddGuarantor = view.findViewById(R.id.line_add_guarantor);
        // Per-block lists of guarantor rows, kept in the same order as guarantorLayout's children.
        vh.viewListG = new ArrayList<>();
        vh.viewHolderListG = new ArrayList<>();
        View viewG = LayoutInflater.from(this).inflate(R.layout.layout_add_guarantor, null);
        // The first row takes id markG, which is 0, and index 0. Because markG is 0,
        // getViewInstanceG hides its delete button, so every block keeps at least this row.
        viewG.setId(vh.markG);
        vh.guarantorLayout.addView(viewG, vh.markG);
        getViewInstanceG(vh, viewG);
        // Adds a guarantor row to whichever block owns the tapped button.
        vh.mTvAddGuarantor.setOnClickListener(v -> {
            View v2 = (View) v.getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    addGuarantorView(viewHolder);
                }
            }
        });
        //删除当前债权
        vh.mTvDeleteLayout = view.findViewById(R.id.tv_delete_layout);
        // Finds the tapped block's index, then removes the child, the holder and the view at that
        // same index so the three lists stay aligned. mark and debt_no are not lowered, so new
        // blocks still get fresh ids.
        vh.mTvDeleteLayout.setOnClickListener(v -> {
            View v2 = (View) v.getParent().getParent();
            int deleteIndex = 0;
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    deleteIndex = i;
                }
            }
            LinearLayout layout = (LinearLayout) contentLayout;
            layout.removeViewAt(deleteIndex);
            viewHolderList.remove(deleteIndex);
            viewList.remove(deleteIndex);
        });

        // For one fixed case id the free-text remark is hidden and replaced by a company picker.
        // The id is compared as a string.
        if(Objects.equals(caseId,"1680846205698080769")){
            vh.spcRemarkLayout.setVisibility(View.VISIBLE);
            vh.mTvRemark.setVisibility(View.GONE);
            vh.mEditRemark.setVisibility(View.GONE);

            vh.mTvBZSX.setOnClickListener(v -> {
                View v2 = (View) v.getParent().getParent();
                for (int i = 0; i < contentLayout.getChildCount(); i++) {
                    ViewHolder viewHolder = viewHolderList.get(i);
                    if (v2.getId() == viewHolder.id) {
                        // A fixed list of company names, split on the Chinese enumeration comma.
                        // The picker returns the index of the chosen entry, which is used to look
                        // up the text.
                        List<String> list = Arrays.asList("河北凯跃化工集团有限公司、文安县天华密度板有限公司、成都光禾木业有限公司、文安县天澜新能源有限公司、天津永元国际贸易有限公司、成都凯跃化工有限公司、文安县天运商贸有限公司、文安县凯跃甲醛有限公司、廊坊天寰机械制造有限公司、廊坊天祯商贸有限公司、文安县天跃房地产开发有限公司、春和（北京）投资控股有限公司、河北光禾空间贸易有限公司、廊坊市凯跃煤炭有限公司、天轩（北京）科技有限公司、廊坊君建门窗有限公司、文安县天慧钢结构工程有限公司、河北展润园林绿化工程有限公司、文安禾泰木业有限公司、文安县华歆商贸有限公司、文安县海堂商贸有限公司、文安县荣嘉商贸有限公司、文安县富安木制品有限公司、文安县名迪商贸有限公司、河北烛明商贸有限公司、文安县子恒商贸有限公司、文安县视达商贸有限公司、廊坊柯翎商贸有限公司、文安县晟华商贸有限公司、文安县华寓物业服务有限公司、文安县顺华达木业有限公司、文安县迅星商贸有限公司、文安县福永建材销售有限公司、廊坊艾利莎商贸有限公司、文安县森维商贸有限公司、文安县帛辰商贸有限公司、文安县铭归商贸有限公司、廊坊客极邦商贸有限公司、文安县伊仁木业有限公司、河北艾纳建筑装饰工程有限公司、文安县伟悦建材销售有限公司、文安县惠声商贸有限公司、文安县轩浩商贸有限公司".split("、"));
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(DeclareNextActivity.this, (options1, option2, options3, v1) -> {
                            TextView textView = v2.findViewById(R.id.tv_bzsx);
                            //返回的分别是三个级别的选中位置
                            textView.setText(list.get(options1));
                            textView.setTextColor(Color.parseColor("#292929"));
                            // The chosen name goes into spcRemark. setDetailList sends it in place
                            // of the typed remark, and onClick requires it to be non-empty for
                            // this case.
                            viewHolder.spcRemark = textView.getText().toString();
                        })
                                .setTitleText("选择企业")
                                .setDividerColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                                .setContentTextSize(20)
                                .build();
                        pvOptions.setPicker(list);//一级选择器
                        pvOptions.show();
                    }
                }
            });
        }

        // 是否存在房产
        vh.houseLayout = view.findViewById(R.id.layout_house);
        vh.lineHouse = view.findViewById(R.id.layout_house_line);
        vh.mRgHouse = view.findViewById(R.id.rg_house);
        vh.mRbHouseY = view.findViewById(R.id.rb_house_y);
        vh.mRbHouseNo = view.findViewById(R.id.rb_house_no);
        vh.houseShowLayout = view.findViewById(R.id.house_show_layout);
        // The house details stay hidden until "yes" is chosen or a loaded record has estateDebt
        // "1".
        vh.houseShowLayout.setVisibility(View.GONE);
        vh.mRgHouse.setOnCheckedChangeListener((group, checkedId) -> {
            View v2 = (View) group.getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    switch (checkedId) {
                        case R.id.rb_house_y:
                            // House yes stores "1" and no stores "0". That "0" is also the
                            // default.
                            viewHolder.estateDebt = "1";
                            viewHolder.houseShowLayout.setVisibility(View.VISIBLE);
                            break;
                        case R.id.rb_house_no:
                            viewHolder.estateDebt = "0";
                            viewHolder.houseShowLayout.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        });
        // 小区名称
        vh.mEditXQMC = view.findViewById(R.id.edit_xqmc);
        // 楼栋单元房号
        vh.mEditLDDYFH = view.findViewById(R.id.edit_lddyfh);
        // 建筑面积
        vh.mEditJZMJ = view.findViewById(R.id.edit_jzmj);
        // 合同总价
        vh.mEditHTZJ = view.findViewById(R.id.edit_htzj);
        // 实际付款金额
        vh.mEditSJFKJE = view.findViewById(R.id.edit_sjfkje);
        // 违约金额
        vh.mEditWYJ = view.findViewById(R.id.edit_wyj);
        // 房屋性质
        vh.mTvFWXZ = view.findViewById(R.id.tv_fwxz);
        vh.mTvFWXZ.setOnClickListener(v -> {
            View v2 = (View) v.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add("住宅");
                    list.add("商铺");
                    list.add("公寓");
                    list.add("写字楼");
                    list.add("车位");
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(DeclareNextActivity.this, (options1, option2, options3, v1) -> {
                        TextView tvFWXZ = v2.findViewById(R.id.tv_fwxz);
                        //返回的分别是三个级别的选中位置
                        tvFWXZ.setText(list.get(options1));
                        // The stored code is the picked index plus one. Picking the third entry,
                        // index 2, stores "3", which initData maps back to the same label.
                        viewHolder.property = String.valueOf(options1 + 1);
                    })
                            .setTitleText("房屋性质")
                            .setDividerColor(Color.BLACK)
                            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setContentTextSize(20)
                            .build();
                    pvOptions.setPicker(list);
                    pvOptions.show();
                }
            }
        });
        // 实际付款情况
        vh.mTvSJFKQK = view.findViewById(R.id.tv_sjfkqk);
        vh.mTvSJFKQK.setOnClickListener(v -> {
            View v2 = (View) v.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add("只交了定金或意向金");
                    list.add("未付完全款");
                    list.add("已全额付款");
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(DeclareNextActivity.this, (options1, option2, options3, v1) -> {
                        TextView tvSJFKQK = v2.findViewById(R.id.tv_sjfkqk);
                        //返回的分别是三个级别的选中位置
                        tvSJFKQK.setText(list.get(options1));
                        // Uses the same index-plus-one rule. For example, "未付完全款" at index 1
                        // stores "2".
                        viewHolder.payState = String.valueOf(options1 + 1);
                    })
                            .setTitleText("实际付款情况")
                            .setDividerColor(Color.BLACK)
                            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setContentTextSize(20)
                            .build();
                    pvOptions.setPicker(list);
                    pvOptions.show();
                }
            }
        });
        // 申报诉求
        vh.mTvSBSQ = view.findViewById(R.id.tv_sbsq);
        vh.mTvSBSQ.setOnClickListener(v -> {
            View v2 = (View) v.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add("要求交房，如未支付完全款则补足");
                    list.add("要求退房，就损失申报债权");
                    list.add("其他诉求");
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(DeclareNextActivity.this, (options1, option2, options3, v1) -> {
                        TextView tvSBSQ = v2.findViewById(R.id.tv_sbsq);
                        //返回的分别是三个级别的选中位置
                        tvSBSQ.setText(list.get(options1));
                        // Uses the same index-plus-one rule for the appeal. "其他诉求" at index 2
                        // stores "3".
                        viewHolder.appeal = String.valueOf(options1 + 1);
                    })
                            .setTitleText("申报诉求")
                            .setDividerColor(Color.BLACK)
                            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                            .setContentTextSize(20)
                            .build();
                    pvOptions.setPicker(list);
                    pvOptions.show();
                }
            }
        });
        // 合同签订日期
        vh.mTvHTQDRQ = view.findViewById(R.id.tv_htqdrq);
        vh.mTvHTQDRQ.setOnClickListener(v -> {
            View v2 = (View) v.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    // The contract signing date is stored as yyyy-MM-dd in signTime, which is sent
                    // inside the estate entry.
                    TimePickerView timePickerView = new TimePickerBuilder(this, (date, v1) -> {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        viewHolder.signTime = formatter.format(date);
                        viewHolder.mTvHTQDRQ.setText(formatter.format(date));
                    }).build();
                    timePickerView.show();
                }
            }
        });
        // 预定交房时间
        vh.mTvYDJFSJ = view.findViewById(R.id.tv_ydjfsj);
        vh.mTvYDJFSJ.setOnClickListener(v -> {
            View v2 = (View) v.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    // The planned delivery date is stored as yyyy-MM-dd in planDeliveryTime.
                    TimePickerView timePickerView = new TimePickerBuilder(this, (date, v1) -> {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        viewHolder.planDeliveryTime = formatter.format(date);
                        viewHolder.mTvYDJFSJ.setText(formatter.format(date));
                    }).build();
                    timePickerView.show();
                }
            }
        });
        // 实际交房时间
        vh.mTvSJJFSJ = view.findViewById(R.id.tv_sjjfsj);
        vh.mTvSJJFSJ.setOnClickListener(v -> {
            View v2 = (View) v.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    // The actual delivery date is stored as yyyy-MM-dd. The "no delivery" choice
                    // clears it again.
                    TimePickerView timePickerView = new TimePickerBuilder(this, (date, v1) -> {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        viewHolder.realDeliveryTime = formatter.format(date);
                        viewHolder.mTvSJJFSJ.setText(formatter.format(date));
                    }).build();
                    timePickerView.show();
                }
            }
        });
        vh.mLayoutSJJFSJ = view.findViewById(R.id.layout_sjjfsj);
        vh.lineSJJFSJ = view.findViewById(R.id.line_sjjfsj);
        // 是否合同备案
        vh.mRgHTBA = view.findViewById(R.id.rg_sfhtba);
        vh.mRbHTBAY = view.findViewById(R.id.rb_sfhtba_y);
        vh.mRbHTBANo = view.findViewById(R.id.rb_sfhtba_no);
        // Contract filing yes stores "1" and no stores "0". Nothing is shown or hidden.
        vh.mRgHTBA.setOnCheckedChangeListener((group, checkedId) -> {
            View v2 = (View) group.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    switch (checkedId) {
                        case R.id.rb_sfhtba_y:
                            viewHolder.filings = "1";
                            break;
                        case R.id.rb_sfhtba_no:
                            viewHolder.filings = "0";
                            break;
                    }
                }
            }
        });
        // 是否不动产登记
        vh.mRgBDC = view.findViewById(R.id.rg_sfbdcdj);
        vh.mRbBDCY = view.findViewById(R.id.rb_sfbdcdj_y);
        vh.mRbBDCNo = view.findViewById(R.id.rb_sfbdcdj_no);
        // Property registration yes stores "1" and no stores "0".
        vh.mRgBDC.setOnCheckedChangeListener((group, checkedId) -> {
            View v2 = (View) group.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    switch (checkedId) {
                        case R.id.rb_sfbdcdj_y:
                            viewHolder.estatePrediction = "1";
                            break;
                        case R.id.rb_sfbdcdj_no:
                            viewHolder.estatePrediction = "0";
                            break;
                    }
                }
            }
        });
        // 是否过户手续
        vh.mRgGHSX = view.findViewById(R.id.rg_sfghsx);
        vh.mRbGHSXY = view.findViewById(R.id.rb_sfghsx_y);
        vh.mRbGHSXNo = view.findViewById(R.id.rb_sfghsx_no);
        // Transfer procedure yes stores "1" and no stores "0".
        vh.mRgGHSX.setOnCheckedChangeListener((group, checkedId) -> {
            View v2 = (View) group.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    switch (checkedId) {
                        case R.id.rb_sfghsx_y:
                            viewHolder.transfer = "1";
                            break;
                        case R.id.rb_sfghsx_no:
                            viewHolder.transfer = "0";
                            break;
                    }
                }
            }
        });
        // 是否存在抵押
        vh.mRgCZDY = view.findViewById(R.id.rg_sfczdy);
        vh.mRbCZDYY = view.findViewById(R.id.rb_sfczdy_y);
        vh.mRbCZDYNo = view.findViewById(R.id.rb_sfczdy_no);
        // The house mortgage flag uses "1" and "0". It is separate from the debt's mortgageStatus,
        // which uses "1" and "2".
        vh.mRgCZDY.setOnCheckedChangeListener((group, checkedId) -> {
            View v2 = (View) group.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    switch (checkedId) {
                        case R.id.rb_sfczdy_y:
                            viewHolder.mortgage = "1";
                            break;
                        case R.id.rb_sfczdy_no:
                            viewHolder.mortgage = "0";
                            break;
                    }
                }
            }
        });
        // 是否交房
        vh.mRgJF = view.findViewById(R.id.rg_sfjf);
        vh.mRbJFY = view.findViewById(R.id.rb_sfjf_y);
        vh.mRbJFNo = view.findViewById(R.id.rb_sfjf_no);
        vh.mRgJF.setOnCheckedChangeListener((group, checkedId) -> {
            View v2 = (View) group.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    switch (checkedId) {
                        case R.id.rb_sfjf_y:
                            //是
                            viewHolder.mLayoutSJJFSJ.setVisibility(View.VISIBLE);
                            viewHolder.lineSJJFSJ.setVisibility(View.VISIBLE);
                            viewHolder.delivery = "1";
                            break;
                        case R.id.rb_sfjf_no:
                            viewHolder.mLayoutSJJFSJ.setVisibility(View.GONE);
                            viewHolder.lineSJJFSJ.setVisibility(View.GONE);
                            // Choosing no also clears realDeliveryTime and resets the label, so a
                            // date picked earlier is not sent.
                            viewHolder.realDeliveryTime = "";
                            viewHolder.mTvSJJFSJ.setText("请选择");
                            viewHolder.delivery = "0";
                            break;
                    }
                }
            }
        });
        // 是否存在买受人
        vh.mRgMSR = view.findViewById(R.id.rg_msr);
        vh.mRbMSRY = view.findViewById(R.id.rb_msr_y);
        vh.mRbMSRNo = view.findViewById(R.id.rb_msr_no);
        vh.mTvAddMsr = view.findViewById(R.id.tv_add_msr);
        vh.lineAddMsr = view.findViewById(R.id.line_add_msr);
        vh.msrLayout = view.findViewById(R.id.msr_layout);
        // Buyer yes stores "1" and shows the rows, the add button and its line; no stores "0" and
        // hides them.
        vh.mRgMSR.setOnCheckedChangeListener((group, checkedId) -> {
            View v2 = (View) group.getParent().getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    switch (checkedId) {
                        case R.id.rb_msr_y:
                            //是
                            viewHolder.commonBuyer = "1";
                            viewHolder.msrLayout.setVisibility(View.VISIBLE);
                            viewHolder.mTvAddMsr.setVisibility(View.VISIBLE);
                            viewHolder.lineAddMsr.setVisibility(View.VISIBLE);
                            break;
                        case R.id.rb_msr_no:
                            //否
                            viewHolder.commonBuyer = "0";
                            viewHolder.msrLayout.setVisibility(View.GONE);
                            viewHolder.mTvAddMsr.setVisibility(View.GONE);
                            viewHolder.lineAddMsr.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        });
        // Adds a buyer row to whichever block owns the tapped button.
        vh.mTvAddMsr.setOnClickListener(v -> {
            View v2 = (View) v.getParent().getParent();
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                ViewHolder viewHolder = viewHolderList.get(i);
                if (v2.getId() == viewHolder.id) {
                    addMsrView(viewHolder);
                }
            }
        });
        vh.viewListM = new ArrayList<>();
        vh.viewHolderListM = new ArrayList<>();
        View viewM = LayoutInflater.from(this).inflate(R.layout.layout_add_msr, null);
        // The first buyer row takes id markM, which is 0, and index 0. Its delete button is
        // hidden, as with the first guarantor row.
        viewM.setId(vh.markM);
        vh.msrLayout.addView(viewM, vh.markM);
        getViewInstanceM(vh, viewM);

        // The house section is shown or hidden once per block from isHouse. Nothing changes it
        // afterwards.
        if (Objects.equals(isHouse,"1")){
            vh.houseLayout.setVisibility(View.VISIBLE);
            vh.lineHouse.setVisibility(View.VISIBLE);
        }else{
            vh.houseLayout.setVisibility(View.GONE);
            vh.lineHouse.setVisibility(View.GONE);
        }

        // Only the block built while mark is 0, the first one, has no delete button. addView
        // raises mark before calling this method, so every later block gets one.
        if (mark == 0){
            vh.mTvDeleteLayout.setVisibility(View.GONE);
        }else{
            vh.mTvDeleteLayout.setVisibility(View.VISIBLE);
        }
        vh.mTvCreditorNo = view.findViewById(R.id.tv_creditor_no);
        // The label uses debt_no at build time. It is not renumbered when an earlier block is
        // deleted.
        vh.mTvCreditorNo.setText("债权" + debt_no);

        // The holder is appended last, after all its listeners are set. Those listeners only run
        // on later user actions, and by then the holder is already in the list.
        this.viewHolderList.add(vh);
        this.viewList.add(view);
        LogUtils.debug("添加新页面--------view.vgetId()==" + view.getId() + "  viewHolder.id==" + vh.id);
    }

    /**
     * Adds one guarantor row at the end of the given block and registers its holder. It is called
     * by the add button and by initData when a loaded debt has several guarantors.
     */
    private void addGuarantorView(ViewHolder viewHolder){
        viewHolder.markG++;
        viewHolder.guarantor_no ++;
        View viewG = LayoutInflater.from(this).inflate(R.layout.layout_add_guarantor, null);
        viewG.setId(viewHolder.guarantor_no);
        // markG is the index where the row is inserted. After the increment it equals the current
        // child count, so the row goes on the end. Example: two rows exist (markG 1), so the new
        // row is inserted at index 2. Its id is guarantor_no, which is never lowered, so no two
        // rows share an id after a delete.
        viewHolder.guarantorLayout.addView(viewG, viewHolder.markG);
        getViewInstanceG(viewHolder,viewG);
    }

    /**
     * Builds the holder for one guarantor row and appends it to the block's lists, keeping
     * viewHolderListG in the same order as guarantorLayout. The lambdas capture the block's
     * holder, so each one searches only that block's rows for the matching id.
     */
    private void getViewInstanceG(final ViewHolder viewHolder,View viewG ) {
        viewHolder.vhG = new ViewHolderG();
        viewHolder.vhG.id = viewG.getId();
        viewHolder.vhG.mEditGuarantorName = viewG.findViewById(R.id.edit_guarantor_name);
        viewHolder.vhG.mTvEnsureWay = viewG.findViewById(R.id.tv_ensure_way);
        viewHolder.vhG.mTvEnsureLimit = viewG.findViewById(R.id.tv_ensure_limit);
        viewHolder.vhG.mTvGuarantorName = viewG.findViewById(R.id.tv_guarantor_name);
        viewHolder.vhG.mTvDeleteGuarantor = viewG.findViewById(R.id.tv_delete_guarantor);
        viewHolder.vhG.ensureWayLayout = viewG.findViewById(R.id.ensure_way_layout);
        viewHolder.vhG.ensureLimitLayout = viewG.findViewById(R.id.ensure_limit_layout);
        viewHolder.vhG.mTvEnsureWay.setOnClickListener(v -> {
            // Two getParent calls from the label reach the row root, whose id is compared with
            // each row holder's id.
            int id = ((View) v.getParent().getParent()).getId();
            for (int i = 0; i < viewHolder.guarantorLayout.getChildCount(); i++) {
                ViewHolderG viewHolderG = viewHolder.viewHolderListG.get(i);
                if (id == viewHolderG.id){
                    GuaranteeWayDialog dialog = GuaranteeWayDialog.newInstance();
                    dialog.setmCallBak(view1 -> {
                        TextView tvTextOne = view1.findViewById(R.id.tv_text_one);
                        tvTextOne.setOnClickListener(view2 -> {
                            viewHolderG.guaranteeType = "1";
                            viewHolderG.mTvEnsureWay.setText("连带责任保证");
                            dialog.dismiss();
                        });
                        TextView tvTextTwo = view1.findViewById(R.id.tv_text_two);
                        tvTextTwo.setOnClickListener(view2 -> {
                            viewHolderG.guaranteeType = "2";
                            viewHolderG.mTvEnsureWay.setText("一般保证");
                            dialog.dismiss();
                        });
                    });
                    dialog.setCancelable(true);
                    dialog.show(this);
                }
            }
        });
        // This layout is a direct child of the row root, so one getParent call is enough here.
        viewHolder.vhG.ensureLimitLayout.setOnClickListener(v -> {
            View v2 = (View) v.getParent();
            for (int i = 0; i < viewHolder.guarantorLayout.getChildCount(); i++) {
                ViewHolderG viewHolderG = viewHolder.viewHolderListG.get(i);
                if (v2.getId() == viewHolderG.id){
                    TimePickerView timePickerView = new TimePickerBuilder(this, (date, v1) -> {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        viewHolderG.ensureLimit = formatter.format(date);
                        viewHolderG.mTvEnsureLimit.setText(formatter.format(date));
                    }).build();
                    timePickerView.show();
                }
            }
        });
        viewHolder.vhG.mTvDeleteGuarantor.setOnClickListener(v -> {
            // Deletion is allowed only while more than one row exists, so a block always keeps one
            // guarantor row. markG drops by one to stay equal to the last index, while
            // guarantor_no keeps counting.
            if (viewHolder.guarantorLayout.getChildCount() > 1){
                View v2 = (View) v.getParent().getParent().getParent();
                int deleteIndex = 0;
                for (int i = 0; i < viewHolder.guarantorLayout.getChildCount(); i++) {
                    ViewHolderG viewHolderG = viewHolder.viewHolderListG.get(i);
                    if (v2.getId() == viewHolderG.id) {
                        deleteIndex = i;
                    }
                }
                LinearLayout layout = (LinearLayout) viewHolder.guarantorLayout;
                layout.removeViewAt(deleteIndex);
                viewHolder.viewHolderListG.remove(deleteIndex);
                viewHolder.viewListG.remove(deleteIndex);
                viewHolder.markG --;
            }
        });
        // markG is 0 only when the first row is built, so only that row lacks a delete button.
        // Later rows always get one.
        if (viewHolder.markG == 0){
            viewHolder.vhG.mTvDeleteGuarantor.setVisibility(View.GONE);
        }else{
            viewHolder.vhG.mTvDeleteGuarantor.setVisibility(View.VISIBLE);
        }
        // The first row is labelled 1 and added rows 2, 3 and so on. Numbers are not reused after
        // a delete.
        viewHolder.vhG.mTvGuarantorName.setText("保证人姓名" + viewHolder.guarantor_no);
        viewHolder.viewHolderListG.add(viewHolder.vhG);
        viewHolder.viewListG.add(viewG);
    }

    /**
     * Follows the same scheme as addGuarantorView, but for buyer rows. markM is the insert index,
     * and guarantor_noM is both the row id and the label number.
     */
    private void addMsrView(ViewHolder viewHolder){
        viewHolder.markM++;
        viewHolder.guarantor_noM ++;
        View viewM = LayoutInflater.from(this).inflate(R.layout.layout_add_msr, null);
        viewM.setId(viewHolder.guarantor_noM);
        viewHolder.msrLayout.addView(viewM, viewHolder.markM);
        getViewInstanceM(viewHolder,viewM);
    }

    /**
     * Builds the holder for one buyer row and appends it to the block's buyer lists, in the same
     * order as msrLayout's children.
     */
    private void getViewInstanceM(ViewHolder viewHolder, View viewM ) {
        viewHolder.vhM = new ViewHolderM();
        viewHolder.vhM.id = viewM.getId();
        viewHolder.vhM.mTvMsrName = viewM.findViewById(R.id.tv_msr_name);
        viewHolder.vhM.mTvMsrId = viewM.findViewById(R.id.tv_msr_id);
        viewHolder.vhM.mTvMsrPhone = viewM.findViewById(R.id.tv_msr_phone);
        viewHolder.vhM.mEditMsrName = viewM.findViewById(R.id.edit_msr_name);
        viewHolder.vhM.mEditMsrId = viewM.findViewById(R.id.edit_msr_id);
        viewHolder.vhM.mEditMsrPhone = viewM.findViewById(R.id.edit_msr_phone);
        viewHolder.vhM.mTvDeleteMsr = viewM.findViewById(R.id.tv_delete_msr);
        viewHolder.vhM.mTvDeleteMsr.setOnClickListener(v -> {
            // As with guarantors, at least one buyer row always remains, and only markM is lowered
            // after a delete.
            if (viewHolder.msrLayout.getChildCount() > 1){
                View v2 = (View) v.getParent().getParent().getParent();
                int deleteIndex = 0;
                for (int i = 0; i < viewHolder.msrLayout.getChildCount(); i++) {
                    ViewHolderM viewHolderM = viewHolder.viewHolderListM.get(i);
                    if (v2.getId() == viewHolderM.id) {
                        deleteIndex = i;
                    }
                }
                LinearLayout layout = (LinearLayout) viewHolder.msrLayout;
                layout.removeViewAt(deleteIndex);
                viewHolder.viewHolderListM.remove(deleteIndex);
                viewHolder.viewListM.remove(deleteIndex);
                viewHolder.markM --;
            }
        });
        if (viewHolder.markM == 0){
            viewHolder.vhM.mTvDeleteMsr.setVisibility(View.GONE);
        }else{
            viewHolder.vhM.mTvDeleteMsr.setVisibility(View.VISIBLE);
        }
        // All three labels of the row share one number, for example "买受人姓名2", "买受人身份证号码2" and
        // "买受人联系电话2" for the first added row.
        int num = viewHolder.guarantor_noM;
        viewHolder.vhM.mTvMsrName.setText("买受人姓名" + num);
        viewHolder.vhM.mTvMsrId.setText("买受人身份证号码" + num);
        viewHolder.vhM.mTvMsrPhone.setText("买受人联系电话" + num);
        viewHolder.viewHolderListM.add(viewHolder.vhM);
        viewHolder.viewListM.add(viewM);
    }

    @Override
    public void onClick(View v) {
        // Handles only the add, confirm and back buttons. Every control inside a block has its own
        // listener.
        switch (v.getId()) {
            case R.id.tv_add_debt:
                addView();
                break;
            case R.id.tv_confirm:
                // Submission requires the terms checkbox. The button's look alone does not enforce
                // this.
                if (mCbCheck.isChecked()){
                    ReqDebtInfoEntity debtInfoEntity = new ReqDebtInfoEntity();
                    setDetailList();
                    // For the fixed case id, every block must have a picked company in its remark.
                    // The first block without one stops submission with a toast.
                    if(Objects.equals(caseId,"1680846205698080769")){
                        for (int i = 0; i < detailLists.size(); i++) {
                            if (detailLists.get(i).getRemark().length() == 0){
                                showBaseToast("请完善备注事项");
                                return;
                            }
                        }
                    }
                    // Every block needs at least one proof file id. The first block without one
                    // stops submission.
                    for (int i = 0; i < detailLists.size(); i++) {
                        if (detailLists.get(i).getProveMaterial().size() == 0){
                            showBaseToast("请完善证明材料");
                            return;
                        }
                    }
                    debtInfoEntity.setCaseId(caseId)
                            .setDebtDetailList(detailLists);
                    // Append mode sends the details straight to addDebtDetail with debtId. It
                    // sends no debtInfo or type and does not go through the presenter.
                    if (debtId!=null){
                        debtInfoEntity.setDebtId(debtId);
                        BasisModel.addDebtDetail(debtInfoEntity, new ResultCallBack<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse entity) {
                                // On success the app opens the user's debt list and closes this
                                // screen and two earlier screens of the flow. On failure the
                                // server's message is shown.
                                if (entity.isSuccess()){
                                    startActivity(new Intent(DeclareNextActivity.this,MyDebtActivity.class));
                                    AppManager.getInstance().finishActivity(DeclareNextActivity.class);
                                    AppManager.getInstance().finishActivity(NewComCaseActivity.class);
                                    AppManager.getInstance().finishActivity(DeclareLastActivity.class);
                                }else {
                                    showBaseToast(entity.getMessage());
                                }
                            }
                            @Override
                            public void onError(String msg) {
                                showBaseToast(msg);
                            }
                        });
                    }else{
                        // New or edited declarations go through the presenter together with the
                        // debtInfo from the previous screen. The reply arrives in addDebtSuccess.
                        ReqDebtInfoEntity.DebtInfo debtInfo = getIntent().getParcelableExtra("debtInfo");
                        debtInfoEntity.setDebtInfo(debtInfo);
                        debtInfoEntity.setType(type);
                        debtPresenter.addDebt(debtInfoEntity);
                    }
                }else{
                    showBaseToast("请同意并勾选申报条款");
                }
                break;
            case R.id.tv_last:
                // Closes the screen and returns to the previous step. Nothing is saved.
                finish();
                break;
        }
    }

    @Override
    public void addDebtSuccess(RespDebtEntity entity) {
        if (entity.getResult().getNeedSign()){
            ReqMergeDebtInfoEntity entity2 = new ReqMergeDebtInfoEntity();
            String debtDetailId = entity.getResult().getId();
            entity2.setDebtId(entity.getResult().getId());
            // The new debt's id goes into the sign request and also into the web view bean's
            // content, with type 10 and the signing URL returned by the server.
            BasisModel.debtCreateSign(entity2, new ResultCallBack<RespDebtSignEntity>() {
                @Override
                public void onSuccess(RespDebtSignEntity entity2) {
                    WebViewBean bean = new WebViewBean();
                    bean.setTitle("电子签名");
                    bean.setType(10);
                    bean.setContent(debtDetailId);
                    bean.setUrl(entity2.getResult().getUrl());
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("WEBVIEW", bean);
                    startActivity(intent);
                }

                @Override
                public void onError(String msg) {
                    showBaseToast(msg);
                }
            });
        }else{
            // "batch" tells the success screen what kind of declaration finished.
            Intent intent = new Intent(this,DebtDeclarationSuccessActivity.class);
            intent.putExtra("debtType","batch");
            startActivity(intent);
        }
    }

    @Override
    public void saveDebtSuccess(RespDebtEntity entity) {
        Intent intent = new Intent(this,InfoSaveSuccessActivity.class);
        intent.putExtra("type","debtDetailList");
        startActivity(intent);
    }

    /**
     * State of one debt block: its controls, the codes set by radio groups and pickers, the
     * amounts as BigDecimals, the proof files, and its guarantor and buyer rows. Debt yes/no codes
     * use "1" for yes and "2" for no, while the house flags use "1" and "0".
     */
    public class ViewHolder {
        /**
         * Equals the view id of the block root, which is what every listener compares against. It
         * is -1 only until getViewInstance sets it.
         */
        private int id = -1;
        private String debt_type = "1";
        /**
         * A new block starts with no guarantor, litigation, lien, mortgage or pledge ("2"), an
         * unsealed status, the first litigation status, and both register statuses set to "1".
         */
        private String guaranteeStatus = "2";
        private String is_litigation = "2";
        private String litigation_status = "1";
        private String is_lien = "2";
        private String is_register_pledge = "1";
        private String mortgageRegisterStatus = "1";
        private String mortgageStatus = "2";
        private String pledgeStatus = "2";
        private String sealStatus = "2";
        private TextView mTvCreditorNo;
        private TextView mTvType;
        private RadioGroup mRgGuarantor;
        private RadioButton mRbGuarantorY;
        private RadioButton mRbGuarantorNo;
        private EditText mEditPrincipal;
        private EditText mEditOther;
        private EditText mEidtInterest;
        private TextView mEditTotal;
        private RadioGroup mRgLitigation;
        private RadioButton mRbLitigationY;
        private RadioButton mRbLitigationNo;
        private LinearLayout assureLayout;
        private TextView mTvLitigationStatus;
        private EditText mEditLitigationCourt;
        private EditText mEditExecuteCourt;
        private EditText mEditLitigationJudge;
        private EditText mEditPresidingJudge;
        private EditText mEditExecuteJudge;
        private RadioGroup mRgSeal;
        private RadioButton mRbSealY;
        private RadioButton mRbSealNo;
        TextView mTvExpirationDate;
        private EditText mEditExpirationReason;
        private EditText mEditRemark;
        private TextView mTvRemark;
        private RelativeLayout spcRemarkLayout;
        TextView mTvBZSX;
        private TextView mTvUploadEvidence;
        private RecyclerView mRvUploadProve;
        private LinearLayout guaranteeRelatedLayout;
        private RadioGroup mRgRetentate;
        private RadioButton mRbRetentateY;
        private RadioButton mRbRetentateNo;
        private LinearLayout lienLayout;
        private EditText mEditLienName;
        private EditText mEditLienGoodsName;
        private EditText mEditLienGoodsDetail;
        private RadioGroup mRgPledge;
        private RadioButton mRbPledgeY;
        private RadioButton mRbPledgeNo;
        private LinearLayout pledgeLayout;
        private EditText mEditPledgeeName;
        private EditText mEditPledgeGoodsName;
        private EditText mEditPledgeGoodsDetail;
        private RadioGroup mRgPledgeRegister;
        private RadioButton mRbPledgeRegisterY;
        private RadioButton mRbPledgeRegisterNo;
        private RadioGroup mRgMortgage;
        private RadioButton mRbMortgateY;
        private RadioButton mRbMortgageNo;
        private LinearLayout mortgageLayout;
        private EditText mEditMortgagorName;
        private EditText mEditMortgageGoodsName;
        private EditText mEditMortgageGoodsDetail;
        private RadioGroup mRgMortgageRegister;
        private RadioButton mRbMortgageRegisterY;
        private RadioButton mRbMortgageRegisterNo;
        private TextView mTvDeleteLayout;
        private LinearLayout guarantorLayout;
        private TextView mTvAddGuarantor;
        private View lineAddGuarantor;
        private List<View> viewListG;
        private List<ViewHolderG> viewHolderListG;
        private ViewHolderG vhG;
        /**
         * markG is the index of the last guarantor row and goes down on delete. guarantor_no is
         * the id and label number of the newest row and only goes up.
         */
        private int markG = 0;
        private int guarantor_no = 1;
        private TextView mViewMaterial;
        private TextView mViewRMaterial;
        /**
         * Dates picked for the block, stored as yyyy-MM-dd strings. "" means none was picked.
         */
        String expirationDate = "";
        /**
         * Company picked for the fixed case id. It is empty for every other case.
         */
        String spcRemark = "";
        /**
         * materialList holds the file ids sent as proof material. fileEntityArrayList holds the
         * entries shown in the list. The upload and delete handlers change both together.
         */
        private ArrayList<String> materialList = new ArrayList<>();
        private ArrayList<ReqFileEntity.FileEntity> fileEntityArrayList = new ArrayList<>();
        /**
         * All three amounts start at zero, so a total can be computed before every amount field
         * has been touched.
         */
        private BigDecimal principal = new BigDecimal("0");
        private BigDecimal other = new BigDecimal("0");
        private BigDecimal interest = new BigDecimal("0");
        /**
         * Id of a stored detail when editing. It is sent back with the block and stays empty for
         * new blocks.
         */
        private String debtDetailId = "";
        private RelativeLayout houseLayout;
        private View lineHouse;
        private RadioGroup mRgHouse;
        private RadioButton mRbHouseY;
        private RadioButton mRbHouseNo;
        private LinearLayout houseShowLayout;
        private EditText mEditXQMC;
        private EditText mEditLDDYFH;
        private EditText mEditJZMJ;
        private EditText mEditHTZJ;
        private EditText mEditSJFKJE;
        private EditText mEditWYJ;
        TextView mTvFWXZ;
        TextView mTvSJFKQK;
        TextView mTvSBSQ;
        TextView mTvHTQDRQ;
        TextView mTvYDJFSJ;
        TextView mTvSJJFSJ;
        private RelativeLayout mLayoutSJJFSJ;
        private View lineSJJFSJ;
        private RadioGroup mRgHTBA;
        private RadioButton mRbHTBAY;
        private RadioButton mRbHTBANo;
        private RadioGroup mRgBDC;
        private RadioButton mRbBDCY;
        private RadioButton mRbBDCNo;
        private RadioGroup mRgGHSX;
        private RadioButton mRbGHSXY;
        private RadioButton mRbGHSXNo;
        private RadioGroup mRgCZDY;
        private RadioButton mRbCZDYY;
        private RadioButton mRbCZDYNo;
        private RadioGroup mRgJF;
        private RadioButton mRbJFY;
        private RadioButton mRbJFNo;
        private RadioGroup mRgMSR;
        private RadioButton mRbMSRY;
        private RadioButton mRbMSRNo;
        private TextView mTvAddMsr;
        private View lineAddMsr;
        private LinearLayout msrLayout;
        private List<View> viewListM;
        private List<ViewHolderM> viewHolderListM;
        private ViewHolderM vhM;
        /**
         * markM and guarantor_noM play the same roles for buyer rows as markG and guarantor_no do
         * for guarantor rows.
         */
        private int markM = 0;
        private int guarantor_noM = 1;
        /**
         * House flags default to "0", meaning no. Property, payState and appeal default to "1",
         * the first picker entry.
         */
        private String estateDebt = "0";
        String signTime = "";
        String planDeliveryTime = "";
        String realDeliveryTime = "";
        String property = "1";
        String payState = "1";
        String appeal = "1";
        private String filings = "0";
        private String estatePrediction = "0";
        private String transfer = "0";
        private String mortgage = "0";
        private String delivery = "0";
        private String commonBuyer = "0";
    }
    /**
     * One guarantor row. id is 0 for the first row and guarantor_no for an added one.
     * guaranteeType is "1" or "2", set from GuaranteeWayDialog. ensureLimit holds the picked date
     * as yyyy-MM-dd.
     */
    public class ViewHolderG {
        private int id = -1;
        private RelativeLayout ensureWayLayout;
        private TextView mTvEnsureWay;
        private RelativeLayout ensureLimitLayout;
        TextView mTvEnsureLimit;
        private EditText mEditGuarantorName;
        private TextView mTvGuarantorName;
        private TextView mTvDeleteGuarantor;
        private String guaranteeType = "";
        String ensureLimit = "";
    }
    /**
     * One buyer row. id is 0 for the first row and guarantor_noM for later ones. setDetailList
     * reads the three edit fields, and the three labels only carry the row number.
     */
    public class ViewHolderM {
        private int id = -1;
        private TextView mTvMsrName;
        private TextView mTvMsrId;
        private TextView mTvMsrPhone;
        private EditText mEditMsrName;
        private EditText mEditMsrId;
        private EditText mEditMsrPhone;
        private TextView mTvDeleteMsr;
    }
    /**
     * Storage settings filled by getOssConfig in initData. A null endpoint is what
     * uploadMaterialOss checks to refuse an upload.
     */
    private String endpoint,accessKeyId,secretKeyId,securityToken,bucketName;
    //上传材料oss方法
    private void uploadMaterialOss(String fileKey,String filePath,Uri uri){
        ViewHolder uploadViewHolder = this.uploadViewHolder;
        // Without the settings (getOssConfig failed or has not answered yet) there is nothing to
        // upload to.
        if (endpoint == null) {
            setEndLoad();
            showBaseToast("上传失败");
            return;
        }
        // The credentials are read per call, so each upload uses whatever getOssConfig last
        // stored.
        String accessKeyId = this.accessKeyId;
        String accessKeySecret = this.secretKeyId;
        String securityToken = this.securityToken;
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        // A new client is built for every upload with these limits. A request is tried at most
        // three times: the first attempt plus two retries.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSS oss = new OSSClient(this, endpoint, credentialProvider, conf);
        PutObjectRequest put = null;
        // On Android 10 (API 29) and above the request reads the content Uri; on older versions it
        // reads the file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put = new PutObjectRequest(bucketName, fileKey, uri);
        } else {
            put = new PutObjectRequest(bucketName, fileKey, filePath);
        }
        ObjectMetadata metadata = new ObjectMetadata();
        // Every file is stored as generic binary, whatever its actual type.
        metadata.setContentType("application/octet-stream");
        put.setMetadata(metadata);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {}
        });
        // The upload runs asynchronously. Only after it succeeds is the object key registered with
        // the server and the returned file attached to the block.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                // The value sent as url is the object key itself, for example 1000/a.pdf, not a
                // full address.
                String url = fileKey;
                ReqUploadByUrlEntity entity = new ReqUploadByUrlEntity();
                entity.setUrl(url);
                BasisModel.uploadFileByUrl(entity, new ResultCallBack<RespFileUploadEntity>() {
                    @Override
                    public void onSuccess(RespFileUploadEntity fileUploadEntity) {
                        // 调用关联进行保存
                        uploadViewHolder.materialList.add(fileUploadEntity.getResult().getId());
                        loadingOnSuccess();
                        showBaseToast("上传成功");
                        LogUtils.debug("材料上传后id"+uploadViewHolder.materialList.toString());
                        ReqFileEntity.FileEntity fileEntity = new ReqFileEntity.FileEntity();
                        fileEntity.setId(fileUploadEntity.getResult().getId())
                                .setName(fileUploadEntity.getResult().getName())
                                .setPath(fileUploadEntity.getResult().getFilePath());
                        uploadViewHolder.fileEntityArrayList.add(fileEntity);
                        // A new adapter is built over the block's whole file list after each
                        // upload, replacing the previous one.
                        uploadViewHolder.mRvUploadProve.setLayoutManager(new LinearLayoutManager(mContext));
                        BaseRcyAdapter<ReqFileEntity.FileEntity> adapter = new BaseRcyAdapter<ReqFileEntity.FileEntity>(uploadViewHolder.fileEntityArrayList, R.layout.adapter_item_file_upload) {
                            @Override
                            public void bindView(BaseViewHolder holder, int position) {
                                holder.setText(R.id.tv_file_name, uploadViewHolder.fileEntityArrayList.get(position).getName());
                                holder.setOnClickListener(R.id.image_delete_file, view -> {
                                    // Three getParent calls from the delete icon reach the block
                                    // root, and the holder is found by id. The edit-mode adapter
                                    // instead uses the holder it captured.
                                    View v2 = (View) view.getParent().getParent().getParent();
                                    for (int i = 0; i < contentLayout.getChildCount(); i++) {
                                        ViewHolder viewHolder = viewHolderList.get(i);
                                        if (v2.getId() == viewHolder.id) {
                                            if (viewHolder.materialList.size() != 0){
                                                for (int j = 0; j < viewHolder.materialList.size(); j++) {
                                                    if (viewHolder.materialList.get(j).equals(viewHolder.fileEntityArrayList.get(position).getId())){
                                                        viewHolder.materialList.remove(j);
                                                    }
                                                }
                                            }
                                            viewHolder.fileEntityArrayList.remove(position);
                                        }
                                    }
                                    // The list is notified even when no block matched the id.
                                    notifyItemRemoved(position);
                                    notifyItemRangeChanged(position, getItemCount());
                                });
                            }
                        };
                        uploadViewHolder.mRvUploadProve.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        // If registration fails, the loading dialog is closed and the message
                        // shown. The uploaded object is not attached to any block.
                        setEndLoad();
                        showBaseToast(msg);
                    }
                });
            }

            // Client errors print a stack trace and service errors log their code and ids. This
            // runs off the main thread, so the dialog is closed and the user told on it.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // The service-side details are logged for diagnosis. The user only sees a generic
                // failure toast.
                if (serviceException != null) {
                    // 服务异常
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
}
