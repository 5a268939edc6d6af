/*
 * Collects the creditor-identity part of a debt declaration form, then checks it with the server
 * and either moves to the next step or saves it as a draft. The form has three creditor identities
 * (institution, natural person, tax authority), and for the first two the user also picks who
 * fills it in. The click handler switches layout visibility and stores those choices in string
 * fields. Uploaded pictures and files become server ids kept in small lists, and setDebtInfo reads
 * those lists, the choice fields and the edit texts to build the request. When the activity is
 * opened from a draft, initData fills the same fields from the server before the user edits.
 */
package com.veldelor.meet.activity.declare;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.longguan.baselibrary.utils.DateUtils;
import com.app.longguan.baselibrary.utils.FileUtil;
import com.app.longguan.baselibrary.utils.LogUtils;
import com.app.longguan.baselibrary.utils.SPUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.veldelor.meet.R;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.basemvp.InjectPresenter;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.dialog.CheckDebtDialog;
import com.veldelor.meet.dialog.ConfirmDialog;
import com.veldelor.meet.dialog.CreditorDialog;
import com.veldelor.meet.dialog.IdentityDialog;
import com.veldelor.meet.dialog.OperatorDialog;
import com.veldelor.meet.entity.AreaBean;
import com.veldelor.meet.entity.req.ReqCheckDebtEntity;
import com.veldelor.meet.entity.req.ReqDebtInfoEntity;
import com.veldelor.meet.entity.resp.debt.RespCheckDebtEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtEditEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtEntity;
import com.veldelor.meet.entity.resp.file.RespFileEntity;
import com.veldelor.meet.entity.resp.file.RespFileUploadEntity;
import com.veldelor.meet.trans.contract.DebtContract;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.trans.presenter.DebtPresenter;
import com.veldelor.meet.utils.GetJsonDataUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Acts both as the click listener for every tappable view bound in initView and as the DebtView
 * that the injected presenter reports back to after a save. Form state is kept in plain fields
 * rather than read back from the layout, so any code that changes a selection must update the
 * field as well as the text shown.
 */
public class DeclareLastActivity extends BaseMvpActivity implements View.OnClickListener, DebtContract.DebtView{

    private TextView mTvNext;
    private EditText mEditCreditorName;//债权人名称
    private EditText mEditLegalName;//法定代表人姓名
    private EditText mEditZipCode;//邮编
    private TextView mTvSelectAddress;//选择地址
    private EditText mEditDetailAddress;//详细地址
    private EditText mEditCredNum;//证件号
    private EditText mEditOtherContact;//其他联系方式
    private EditText mEditAgentName;//代理人姓名
    private EditText mEditAgentNum;//代理人证件号
    private TextView mTvId;//证件科目
    private EditText mEditNum;//证件号码
    private TextView mTvAgentId;//证件类型
    private EditText mEditBank;//开户行
    private EditText mEditBankAccount;//银行账号
    private EditText mEditCreditCode;//统一社会信用代码
    private TextView mTvDownTemp;//下载模版
    private TextView mTvUploadFile;//上传文件
    private TextView mTvOperation;//选择代表人身份
    private EditText mEditAccountName;//开户名称
    private ImageView mImageFront;//身份证正面
    private ImageView mImageBack;//身份证反面
    private ImageView mImageIdcardFront;//身份证正面
    private ImageView mImageIdcardBack;//身份证反面
    private ImageView mImageIdcardFrontAgent;//代理人-身份证正面
    private ImageView mImageIdcardBackAgent;//代理人-身份证反面
    private EditText mEditDetailAddressAgent;//代理人-详细地址
    private TextView mTvDownTempAuth;//代理人-申报人企业授权委托书模版下载
    private TextView mTvUploadFileAuth;//代理人-申报人企业授权委托书上传
    private EditText mEditEmailAgent;//代理人-邮箱
    private EditText mEditEmail;//邮箱
    private TextView mTvSelectAddressAgent;//代理人-选择地址
    private EditText mEditZipCodeAgent;//代理人-邮编
    private EditText mEditOtherContactAgent;//代理人-其他联系方式
    private LinearLayout mLegalContactLayout;//法定代表人身份下
    private LinearLayout mAgentLayout;//债权人身份下选择代理人

    private LinearLayout mLegalAssoLayout;//法定代表人身份下证件联系人类型布局
    private LinearLayout mLegalIdLayout;//法定代表人身份下证件类型布局
    private LinearLayout mAgentIdLayout;//代理人身份下证件类型布局
    private TextView mTvUploadFileName;//法定代表人身份明证件
    private TextView mTvUploadFileNameAuth;//授权委托书文件名
    private TextView mTvUploadBusinessLicense;//营业执照副本上传
    private TextView mTvUploadBusinessName;//营业执照副本文件名
    private TextView mTvUploadFileNameOtherDoc;//其他证件文件名
    private TextView mTvUploadFileNameOtherDocNatural;//其他证件文件名
    private TextView mTvUploadFileNameOtherDocAgent;//其他证件文件名
    private TextView mTvUploadFileOtherDoc;//其他证件上传
    private TextView mTvUploadFileOtherDocNatural;//其他证件上传
    private TextView mTvUploadFileOtherDocAgent;//其他证件上传
    private TextView mTvContactDetails;//联系方式
    private TextView mTvContactDetailsAgent;//代理人联系方式
    private TextView mTvCreditorId;//选择债权人身份
    private EditText mEditAgentTypeContact;//代理人联系方式
    private LinearLayout idCardlayout;
    private LinearLayout otherDocLayout;
    private LinearLayout naturalIdCardlayout;
    private LinearLayout naturalOtherDocLayout;
    private LinearLayout agentIdcardLayout;
    private LinearLayout agentOtherDocLayout;
    private RelativeLayout contactLayout;//联系人类型布局
    private RelativeLayout operatorLayout;//选择代表人身份布局
    private View mLineDebtName;//债权人名称下的横线
    private View lineAgentTypeContact;//联系人类型类型下的线
    private View lineOperator;//选择代表人身份布局下的线


    /**
     * "1" is an institutional creditor, "2" a natural creditor and "3" a tax authority. It is
     * switched alongside the layout visibility in the creditor dialog and in the draft loader, and
     * it picks the branch used in isEmptyEdit, setDebtInfo and the check request.
     */
    private String identity = "1";//债权人身份
    /**
     * Remembers only the last representative choice, not the creditor identity. When the identity
     * changes it is mapped again: 0 becomes operatorType "1" for an institution or "3" for a
     * natural creditor, and 1 becomes "2" for either. The tax authority option leaves it
     * unchanged, so switching back to another identity restores the earlier choice.
     */
    private int operate_type = 0; //代表人身份选中是哪个：0是法定代表人或本人，1是代理人
    /**
     * This is the value actually sent to the server and tested in validation. Because "1" and "3"
     * both mean the first dialog option, it must be derived from operate_type together with
     * identity.
     */
    private String operatorType = "1";//代表人身份：1-法定代表人，2-代理人，3-本人，税务机关为空
    private String agent_certificate_type = "1";//代理人证件类型
    private String certificateType = "1"; //证件类型
    private String legalCertificateType = "1"; //法定代表人证件类型
    private String area = "";//地址
    private String agentArea = "";//代理人地址
    /**
     * Holds the URIs returned by the picture picker for request code 300. Only the first entry is
     * uploaded and previewed.
     */
    private List<Uri> mSelected;
    /**
     * Set just before the permission request for a picture, and read later in the upload callback
     * to decide which ImageView and which id list receive the result. Only one picture flow can be
     * pending at a time, because a second tap overwrites the value.
     */
    private String idcardType = ""; //证件正反面类型：legal_front=法定代表人正面,legal_back=法定代表人反面,agent_front=代理人正面,agent_back=代理人反面,idcard_front=自然债权人正面,idcard_back=自然债权人反面
    /**
     * Plays the same role as idcardType for the generic file picker (request code 301). It must be
     * assigned before requestPermissionFile is called, and the upload callback switches on its
     * value.
     */
    private String material = "";//证件材料：legal_person_id=法定代表人身份证件,legal_person_passport=法定代表人其他证件,agent_passport=代理人其他证件,power_attorney=授权委托书,business_license=营业执照,natural_person_passport=自然人其他证件
    /**
     * Empty for a new declaration. When a draft is opened, initData sets it from the loaded
     * record, and setDebtInfo always sends it, so the server can tell an edit from an insert.
     */
    private String id = "";
    /**
     * Sent as the operation type with a save. initData sets it to "2" when the screen comes from
     * the draft list, and nothing in this class sets it back.
     */
    private String type = "1";//操作类型 1-新增 2-编辑
    /**
     * Taken unchanged from the launching intent and forwarded to the next screen and to the
     * additional-declaration screen. This class never reads it.
     */
    private String isHouse;
    /**
     * Filled in by the base MVP activity's annotation processing. saveDebt results arrive back
     * through saveDebtSuccess.
     */
    @InjectPresenter
    DebtPresenter debtPresenter;
    private TextView mTvLegalId;//法定代表人证件类型
    /**
     * Comes from the intent in the home-list flow, or from the loaded draft in the edit flow. It
     * is sent with the check, the save and the next-screen intent.
     */
    private String caseId;

    /**
     * Province entries parsed from the assets JSON. Index i in this list lines up with index i in
     * options2Items and options3Items, which is what the three-level picker needs.
     */
    private List<AreaBean> options1Items = new ArrayList<>();
    /**
     * City names for each province: options2Items.get(i).get(c) is city c of province i.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * District names for each city: options3Items.get(i).get(c) lists the districts of city c in
     * province i. For every province the inner list has the same size as the matching
     * options2Items entry.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Holds at most one upload id, because each upload clears the list before adding. The natural
     * creditor front picture and the "other certificate" files of both the legal representative
     * and the natural creditor are also stored here. Validation therefore uses this single list
     * for every identity.
     */
    private ArrayList<String> legalIdcardFrontList = new ArrayList<>();//法定代表人身份证正面
    private ArrayList<String> legalIdcardBacktList = new ArrayList<>();//法定代表人身份证反面
    private ArrayList<String> agentIdcardFrontList = new ArrayList<>();//代理人身份证正面
    private ArrayList<String> agentIdcardBackList = new ArrayList<>();//代理人身份证反面
    private ArrayList<String> businessList = new ArrayList<>();//营业执照
    /**
     * Stores the id of the uploaded proof-of-identity document. isEmptyEdit requires it for
     * institutional creditors.
     */
    private ArrayList<String> legalIdentityList = new ArrayList<>();//法定代表人身份证明材料
    private ArrayList<String> powerList = new ArrayList<>();//授权委托书

    /**
     * Binds every view and registers this activity for each tappable one. It also fills both
     * contact-phone labels from the phone number stored in preferences, and configures the title
     * bar. The title bar's back arrow closes the screen, and its "save" action opens a
     * confirmation dialog.
     */
    @Override
    protected void initView() {
        mTvNext = findViewById(R.id.tv_next);
        mTvNext.setOnClickListener(this);
        mTvCreditorId = findViewById(R.id.tv_creditor_id);
        mTvCreditorId.setOnClickListener(this);
        mTvOperation = findViewById(R.id.tv_operate);
        mTvOperation.setOnClickListener(this);

        operatorLayout = findViewById(R.id.operator_layout);
        lineOperator = findViewById(R.id.line_operator);
        mEditCreditorName = findViewById(R.id.edit_creditor_name);
        mEditLegalName = findViewById(R.id.edit_legal_name);
        mTvLegalId = findViewById(R.id.tv_legal_id);
        mTvLegalId.setOnClickListener(this);
        mEditCredNum = findViewById(R.id.edit_cred_num);
        mImageIdcardFront = findViewById(R.id.image_idcard_front);
        mImageIdcardFront.setOnClickListener(this);
        mImageIdcardBack = findViewById(R.id.image_idcard_back);
        mImageIdcardBack.setOnClickListener(this);
        mTvDownTemp = findViewById(R.id.tv_down_template);
        mTvDownTemp.setOnClickListener(this);
        mTvUploadFile = findViewById(R.id.tv_upload_file);
        mTvUploadFile.setOnClickListener(this);
        mTvUploadFileName = findViewById(R.id.tv_upload_file_name);
        mEditCreditCode = findViewById(R.id.edit_credit_code);
        mTvUploadBusinessLicense = findViewById(R.id.tv_upload_business_license);
        mTvUploadBusinessLicense.setOnClickListener(this);
        mTvUploadBusinessName = findViewById(R.id.tv_upload_business_name);
        mTvContactDetails = findViewById(R.id.tv_contact_details);
        // Both contact labels show the phone number stored under "phone". setDebtInfo and the
        // check request also read it directly from preferences rather than from these labels.
        mTvContactDetails.setText(SPUtils.getString("phone"));
        mEditOtherContact = findViewById(R.id.edit_other_contact);
        mEditEmail = findViewById(R.id.edit_email);
        mTvSelectAddress = findViewById(R.id.tv_select_address);
        mTvSelectAddress.setOnClickListener(this);
        mEditDetailAddress = findViewById(R.id.edit_detail_address);
        mEditZipCode = findViewById(R.id.edit_zip_code);

        mEditBank = findViewById(R.id.edit_bank);
        mEditBankAccount = findViewById(R.id.edit_bank_account);
        mEditAccountName = findViewById(R.id.edit_account_name);
        contactLayout = findViewById(R.id.contact_layout);
        lineAgentTypeContact = findViewById(R.id.line_agent_type_contact);
        mEditAgentTypeContact = findViewById(R.id.edit_agent_type_contact);
        mLegalContactLayout = findViewById(R.id.legal_contact_layout);
        mAgentLayout = findViewById(R.id.agent_layout);
        mEditAgentName = findViewById(R.id.edit_agent_name);
        mTvAgentId = findViewById(R.id.tv_agent_id);
        mTvAgentId.setOnClickListener(this);
        mEditAgentNum = findViewById(R.id.edit_agent_num);
        mImageIdcardFrontAgent = findViewById(R.id.image_idcard_front_agent);
        mImageIdcardFrontAgent.setOnClickListener(this);
        mImageIdcardBackAgent = findViewById(R.id.image_idcard_back_agent);
        mImageIdcardBackAgent.setOnClickListener(this);
        mTvDownTempAuth = findViewById(R.id.tv_down_template_auth);
        mTvDownTempAuth.setOnClickListener(this);
        mTvUploadFileAuth = findViewById(R.id.tv_upload_file_auth);
        mTvUploadFileAuth.setOnClickListener(this);
        mTvUploadFileNameAuth = findViewById(R.id.tv_upload_file_name_auth);
        mTvContactDetailsAgent = findViewById(R.id.tv_contact_details_agent);
        mTvContactDetailsAgent.setText(SPUtils.getString("phone"));
        mEditOtherContactAgent = findViewById(R.id.edit_other_contact_agent);
        mEditEmailAgent = findViewById(R.id.edit_email_agent);
        mTvSelectAddressAgent = findViewById(R.id.tv_select_address_agent);
        mTvSelectAddressAgent.setOnClickListener(this);
        mEditDetailAddressAgent = findViewById(R.id.edit_detail_address_agent);
        mEditZipCodeAgent = findViewById(R.id.edit_zip_code_agent);

        mLegalAssoLayout = findViewById(R.id.legal_associated_layout);
        mLegalIdLayout = findViewById(R.id.legal_id_layout);
        mAgentIdLayout = findViewById(R.id.agent_id_layout);
        mLineDebtName = findViewById(R.id.line_debt_name);

        mTvId = findViewById(R.id.tv_id);
        mTvId.setOnClickListener(this);
        mEditNum = findViewById(R.id.edit_num);
        mImageFront = findViewById(R.id.image_front);
        mImageFront.setOnClickListener(this);
        mImageBack = findViewById(R.id.image_back);
        mImageBack.setOnClickListener(this);
        idCardlayout = findViewById(R.id.idcard_layout);
        otherDocLayout = findViewById(R.id.other_doc_layout);
        mTvUploadFileOtherDoc = findViewById(R.id.tv_upload_file_other_doc);
        mTvUploadFileOtherDoc.setOnClickListener(this);
        mTvUploadFileNameOtherDoc = findViewById(R.id.tv_upload_file_name_other_doc);
        naturalIdCardlayout = findViewById(R.id.natural_idcard_layout);
        naturalOtherDocLayout = findViewById(R.id.natural_other_doc_layout);
        mTvUploadFileOtherDocNatural = findViewById(R.id.tv_upload_file_other_doc_natural);
        mTvUploadFileOtherDocNatural.setOnClickListener(this);
        mTvUploadFileNameOtherDocNatural = findViewById(R.id.tv_upload_file_name_other_doc_natural);

        agentIdcardLayout = findViewById(R.id.agent_idcard_layout);
        agentOtherDocLayout = findViewById(R.id.agent_other_doc_layout);
        mTvUploadFileOtherDocAgent = findViewById(R.id.tv_upload_file_other_doc_agent);
        mTvUploadFileOtherDocAgent.setOnClickListener(this);
        mTvUploadFileNameOtherDocAgent = findViewById(R.id.tv_upload_file_name_other_doc_agent);

        // Pressing back only finishes this screen. Nothing is saved unless the user chooses save.
        setBarLeftImage(view -> finish());
        setBarTile("债权申报");
        // Saving does not go through isEmptyEdit, so a partly filled form is sent as it stands.
        // The dialog's views are configured inside its callback, which suggests they only exist
        // once the dialog has inflated its layout.
        setBarRightTile("保存", view -> {
            ConfirmDialog dialog = ConfirmDialog.newInstance();
            dialog.setmCallBak(view1 -> {
                TextView tvTitle = view1.findViewById(R.id.confirm_title);
                tvTitle.setText("是否保存当前内容?");
                TextView tvContent = view1.findViewById(R.id.confirm_content);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText("保存后，您可以前往“个人中心/我的债权”查看。");
                TextView tvCancel = view1.findViewById(R.id.tv_dia_cancel);
                tvCancel.setText("不保存");
                tvCancel.setOnClickListener(view2 -> dialog.dismiss());
                TextView tvOk = view1.findViewById(R.id.tv_dia_ok);
                tvOk.setText("保存");
                tvOk.setOnClickListener(view2 -> {
                    // The save request carries an empty detail list, so only the creditor
                    // information from this screen is stored.
                    ReqDebtInfoEntity entity = new ReqDebtInfoEntity();
                    ArrayList<ReqDebtInfoEntity.DebtDetailList> debtDetailList = new ArrayList<>();
                    ReqDebtInfoEntity.DebtInfo debtInfo = new ReqDebtInfoEntity.DebtInfo();
                    // Reuses the same builder as the next-step flow, so a saved draft and a
                    // forwarded declaration carry identical fields.
                    setDebtInfo(debtInfo);

                    // type is "1" for a new declaration and "2" for one reopened from drafts. id,
                    // set inside setDebtInfo, identifies which record an edit updates.
                    entity.setCaseId(caseId)
                            .setDebtDetailList(debtDetailList)
                            .setDebtInfo(debtInfo)
                            .setType(type);
                    // The presenter is expected to call saveDebtSuccess on success, which opens
                    // the success screen.
                    debtPresenter.saveDebt(entity); //保存债权信息
                });
            });
            dialog.show(this);
        });
    }

    /**
     * Prepares the form according to the "from" extra. From "homeList" only the case id is taken.
     * From "editList" the draft is fetched asynchronously and every field, choice and id list is
     * filled from it. In both cases the area data for the address picker is loaded afterwards.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // A non-empty "scheme_id" in preferences is cleared together with "scheme_type" whenever
        // this screen opens.
        if (!SPUtils.getString("scheme_id").isEmpty()){
            SPUtils.remove(this, "scheme_id");
            SPUtils.remove(this, "scheme_type");
        }
        // Read for every entry path so it can be passed on to the screens that follow.
        isHouse = getIntent().getStringExtra("isHouse");
        // The "from" extra selects the entry mode. Any value other than the two handled here
        // leaves the form blank and type at "1".
        if (getIntent().getStringExtra("from").equals("homeList")){ //来自债权申报
            caseId = getIntent().getStringExtra("caseId");
        }else if (getIntent().getStringExtra("from").equals("editList")){ //来自草稿可以编辑
            // Setting type before the request is sent means an early save is already treated as an
            // edit, even if the draft has not been applied yet.
            type = "2"; //编辑过来一直是编辑
            // The callback runs later. Until it arrives the form still shows its defaults, and the
            // id lists stay empty.
            BasisModel.queryDebtForEdit(getIntent().getStringExtra("id"), new ResultCallBack<RespDebtEditEntity>() {
                @Override
                public void onSuccess(RespDebtEditEntity entity) {
                    try {
                        // Everything below sits in one try block. A throw anywhere, for example
                        // from a missing list in the response, stops the remaining fields from
                        // being filled, and the exception is only printed.
                        RespDebtEditEntity.ResultDTO.DebtInfoDTO debtInfo = entity.getResult().getDebtInfo();
                        caseId = entity.getResult().getCaseId();
                        caseId = entity.getResult().getCaseId();
                        // Repeats the same visibility set-up as the creditor dialog for each
                        // identity and operator type, so a draft opens looking as if the user had
                        // made those choices. operate_type is not touched here.
                        if (debtInfo.getIdentity().equals("1")){ //机构债权人
                            mTvCreditorId.setText("机构债权人");
                            identity = "1";
                            operatorLayout.setVisibility(View.VISIBLE);
                            lineOperator.setVisibility(View.VISIBLE);
                            mLegalAssoLayout.setVisibility(View.VISIBLE); //法定代表人身份下证件联系人类型布局
                            mLegalIdLayout.setVisibility(View.VISIBLE); //法定代表人身份下证件类型布局
                            mAgentIdLayout.setVisibility(View.GONE); //代理人身份下证件类型布局
                            mLineDebtName.setVisibility(View.VISIBLE);

                            if (debtInfo.getOperatorType().equals("1")){
                                //法定代表人身份
                                mTvOperation.setText("法定代表人");
                                operatorType = "1";
                                contactLayout.setVisibility(View.GONE);
                                lineAgentTypeContact.setVisibility(View.GONE);
                                mLegalContactLayout.setVisibility(View.VISIBLE); //法定代表人身份下
                                mAgentLayout.setVisibility(View.GONE); //债权人身份下选择

                            }else if (debtInfo.getOperatorType().equals("2")){
                                //代理人身份
                                mTvOperation.setText("代理人");
                                operatorType = "2";
                                contactLayout.setVisibility(View.VISIBLE);
                                lineAgentTypeContact.setVisibility(View.VISIBLE);
                                mLegalContactLayout.setVisibility(View.GONE); //法定代表人身份下
                                mAgentLayout.setVisibility(View.VISIBLE);  //债权人身份下选择
                            }
                        }else if (debtInfo.getIdentity().equals("2")){  //自然债权人
                            mTvCreditorId.setText("自然债权人");
                            identity = "2";
                            operatorLayout.setVisibility(View.VISIBLE);
                            lineOperator.setVisibility(View.VISIBLE);
                            mLegalAssoLayout.setVisibility(View.GONE); //法定代表人身份下证件联系人类型布局
                            mLegalIdLayout.setVisibility(View.GONE); //法定代表人身份下证件类型布局
                            mAgentIdLayout.setVisibility(View.VISIBLE); //代理人身份下证件类型布局
                            mLineDebtName.setVisibility(View.VISIBLE);

                            // For a natural creditor only "2" (agent) and "3" (self) are expected.
                            // Any other value leaves the operator layouts as they were.
                            if (debtInfo.getOperatorType().equals("2")){ //代理人身份
                                mTvOperation.setText("代理人");
                                operatorType = "2";
                                mLegalContactLayout.setVisibility(View.GONE); //法定代表人身份下
                                contactLayout.setVisibility(View.VISIBLE);
                                mAgentLayout.setVisibility(View.VISIBLE);
                            }else if (debtInfo.getOperatorType().equals("3")){ //本人身份
                                mTvOperation.setText("本人");
                                operatorType = "3";
                                mLegalContactLayout.setVisibility(View.VISIBLE); //法定代表人身份下
                                contactLayout.setVisibility(View.GONE);

                                mAgentLayout.setVisibility(View.GONE);
                            }
                        }else if (debtInfo.getIdentity().equals("3")){  //税务机关
                            mTvCreditorId.setText("税务机关");
                            identity = "3";
                            // Tax authority drafts send an empty operator type, matching what the
                            // creditor dialog sets. The operator row is hidden, so the user cannot
                            // pick one.
                            operatorType = "";
                            operatorLayout.setVisibility(View.GONE);
                            lineOperator.setVisibility(View.GONE);
                            mLegalAssoLayout.setVisibility(View.GONE); //法定代表人身份下证件联系人类型布局
                            mLegalIdLayout.setVisibility(View.GONE); //法定代表人身份下证件类型布局
                            mAgentIdLayout.setVisibility(View.GONE); //代理人身份下证件类型布局
                            contactLayout.setVisibility(View.GONE);
                            lineAgentTypeContact.setVisibility(View.VISIBLE);
                            mLegalContactLayout.setVisibility(View.GONE); //法定代表人身份下
                            mAgentLayout.setVisibility(View.VISIBLE);
                            mLineDebtName.setVisibility(View.GONE);

                        }

                        // The stored district string is used as it is for both the picker label
                        // and the request. Re-picking replaces it with the picker's concatenated
                        // text.
                        area = debtInfo.getAddressDistrict();//地址
                        if (area != null && !area.trim().isEmpty()){
                            mTvSelectAddress.setText(area);
                        }
                        mEditDetailAddress.setText(debtInfo.getAddressDetail());//详细地址
                        mEditDetailAddressAgent.setText(debtInfo.getAgentAddressDetail());//详细地址
                        agentArea = debtInfo.getAgentAddressDistrict(); //代理人地址
                        if (agentArea != null && !agentArea.trim().isEmpty()){
                            mTvSelectAddressAgent.setText(agentArea);
                        }
                        // Only the first attachment of each certificate list is used: its id goes
                        // into the matching list, and its preview path is shown through Glide.
                        if (debtInfo.getAgentCertificate1().size() != 0){
                            //代理人-身份证正面
                            agentIdcardFrontList.add(debtInfo.getAgentCertificate1().get(0).getId());
                            Glide.with(DeclareLastActivity.this)
                                    .load(debtInfo.getAgentCertificate1().get(0).getPreviewPath())
                                    .into(mImageIdcardFrontAgent);
                        }

                        if (debtInfo.getAgentCertificate2().size() != 0){
                            //代理人-身份证反面
                            agentIdcardBackList.add(debtInfo.getAgentCertificate2().get(0).getId());
                            Glide.with(DeclareLastActivity.this)
                                    .load(debtInfo.getAgentCertificate2().get(0).getPreviewPath())
                                    .into(mImageIdcardBackAgent);
                        }

                        mEditAgentNum.setText(debtInfo.getAgentCertificateNo()); //代理人证件号
                        // A missing agent certificate type falls back to "1", so setDebtInfo never
                        // sends null. Type "4" is the agent-only option that IdentityDialog shows
                        // through its fourth row.
                        agent_certificate_type = debtInfo.getAgentCertificateType(); //代理人证件类型
                        if (agent_certificate_type == null){ //代理人证件类型为空，默认为身份证
                            agent_certificate_type = "1";
                        }
                        if (agent_certificate_type.equals("1")){
                            mTvAgentId.setText("居民身份证");
                        }else if (agent_certificate_type.equals("2")){
                            mTvAgentId.setText("港澳台居民身份证");
                        }else if (agent_certificate_type.equals("3")){
                            mTvAgentId.setText("护照");
                        }else if (agent_certificate_type.equals("4")){
                            mTvAgentId.setText("律师执业证");
                        }

                        mEditEmailAgent.setText(debtInfo.getAgentEmail()); //代理人邮箱
                        mEditAgentName.setText(debtInfo.getAgentName()); //代理人姓名
                        mEditOtherContactAgent.setText(debtInfo.getAgentOtherContactMobile()); //其他联系方式
                        mEditZipCodeAgent.setText(debtInfo.getAgentPostcode());
                        mEditAccountName.setText(debtInfo.getBankAccount()); //银行开户名称
                        mEditBank.setText(debtInfo.getBankName());//银行名称
                        mEditBankAccount.setText(debtInfo.getBankNo());//银行账号
                        // Picture attachments leave the name label empty. Only non-picture files
                        // show their name with a paperclip icon sized 60 by 60 pixels.
                        if (debtInfo.getBusinessLicense().size() != 0){
                            //营业执照
                            businessList.add(debtInfo.getBusinessLicense().get(0).getId());
                            if (!debtInfo.getBusinessLicense().get(0).isIsPicture()){
                                mTvUploadBusinessName.setText(debtInfo.getBusinessLicense().get(0).getName());
                                Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_paper_clip);
                                rightDrawable.setBounds(0, 0, 60, 60);
                                mTvUploadBusinessName.setCompoundDrawables(rightDrawable, null, null, null);
                            }
                        }

                        mEditAgentTypeContact.setText(debtInfo.getContactMobile());//代理人身份下联系方式
                        mEditCreditorName.setText(debtInfo.getDebtName());//债权人名称
                        if (debtInfo.getDelegateCertificate().size() != 0){
                            //授权委托书
                            powerList.add(debtInfo.getDelegateCertificate().get(0).getId());
                            if (!debtInfo.getDelegateCertificate().get(0).isIsPicture()){
                                mTvUploadFileNameAuth.setText(debtInfo.getDelegateCertificate().get(0).getName());
                            }
                        }
                        mEditEmail.setText(debtInfo.getEmail()); //邮箱
                        id = debtInfo.getId(); //债权申报id

                        // The legal front picture is loaded into both the institutional and the
                        // natural creditor ImageViews, because both share legalIdcardFrontList.
                        // Whichever layout is visible shows the same id.
                        if (debtInfo.getLegalCertificate1().size() != 0){
                            //身份证正面
                            legalIdcardFrontList.add(debtInfo.getLegalCertificate1().get(0).getId());
                            Glide.with(DeclareLastActivity.this)
                                    .load(debtInfo.getLegalCertificate1().get(0).getPreviewPath())
                                    .into(mImageIdcardFront);
                            Glide.with(DeclareLastActivity.this)
                                    .load(debtInfo.getLegalCertificate1().get(0).getPreviewPath())
                                    .into(mImageFront);
                        }

                        if (debtInfo.getLegalCertificate2().size() != 0){
                            //身份证反面
                            legalIdcardBacktList.add(debtInfo.getLegalCertificate2().get(0).getId());
                            Glide.with(DeclareLastActivity.this)
                                    .load(debtInfo.getLegalCertificate2().get(0).getPreviewPath())
                                    .into(mImageIdcardBack);
                            Glide.with(DeclareLastActivity.this)
                                    .load(debtInfo.getLegalCertificate2().get(0).getPreviewPath())
                                    .into(mImageBack);
                        }

                        // The one stored certificate number fills both number fields. setDebtInfo
                        // later reads whichever field belongs to the current identity.
                        mEditNum.setText(debtInfo.getLegalCertificateNo()); //法定代表人证件号
                        mEditCredNum.setText(debtInfo.getLegalCertificateNo());
                        legalCertificateType = debtInfo.getLegalCertificateType();//法定代表人证件类型
                        if (legalCertificateType.equals("1")){
                            mTvLegalId.setText("居民身份证");
                        }else if (legalCertificateType.equals("2")){
                            mTvLegalId.setText("港澳台居民身份证");
                        }else if (legalCertificateType.equals("3")){
                            mTvLegalId.setText("护照");
                        }
                        // A natural creditor keeps its certificate type in certificateType. The
                        // value loaded into legalCertificateType is copied there, and the label
                        // text is mirrored from the legal label just set above.
                        if (identity.equals("2")){
                            certificateType = legalCertificateType;
                            mTvId.setText(mTvLegalId.getText());
                        }

                        mEditLegalName.setText(debtInfo.getLegalName());//法定代表人身份下姓名
                        if (debtInfo.getLegalProveMaterial().size() != 0){
                            //法定代表人身份证明材料
                            legalIdentityList.add(debtInfo.getLegalProveMaterial().get(0).getId());
                            if (!debtInfo.getLegalProveMaterial().get(0).isIsPicture()){
                                mTvUploadFileName.setText(debtInfo.getLegalProveMaterial().get(0).getName());
                                Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_paper_clip);
                                rightDrawable.setBounds(0, 0, 60, 60);
                                mTvUploadFileName.setCompoundDrawables(rightDrawable, null, null, null);
                            }
                        }
                        mEditOtherContact.setText(debtInfo.getOtherContactMobile()); //法定代表人身份下其他联系方式
                        mEditZipCode.setText(debtInfo.getPostcode());//邮编
                        mEditCreditCode.setText(debtInfo.getSocialCreditCode());//统一社会信用代码
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    showBaseToast(errorMsg);
                }
            });
        }

        // Runs on every entry path, before or after the draft response arrives, because the
        // address picker depends on the three option lists.
        initJsonAreaData();
    }

    /**
     * Fills debtInfo from the current fields, edit texts and id lists, and is shared by the save
     * dialog and startNextActivity. The contact phone and certificate fields depend on identity
     * and operatorType. An institution uses the legal type and mEditCredNum, a natural creditor
     * uses certificateType and mEditNum. A representative or self role uses the stored phone, an
     * agent uses the typed contact, and a tax authority leaves all three empty.
     */
    private void setDebtInfo(ReqDebtInfoEntity.DebtInfo debtInfo){ //赋值操作 新建和编辑通用
        String contactMobile = "";
        String certificateType1 = "";
        String certificateNo1 = "";
        // Example: identity "2" with operatorType "3" sends the preference phone, certificateType
        // and the text of mEditNum. The same identity with "2" swaps only the phone for
        // mEditAgentTypeContact.
        if (identity.equals("1")){ //机构债权人
            if (operatorType.equals("1")){ //法定代表人身份
                contactMobile = SPUtils.getString("phone");
                certificateType1 = legalCertificateType;
                certificateNo1 = mEditCredNum.getText().toString().trim();
            }else if (operatorType.equals("2")){ //代理人身份
                contactMobile = mEditAgentTypeContact.getText().toString().trim();
                certificateType1 = legalCertificateType;
                certificateNo1 = mEditCredNum.getText().toString().trim();
            }
        }else if (identity.equals("2")){ //自然债权人
            if (operatorType.equals("3")){ //本人身份
                contactMobile = SPUtils.getString("phone");
                certificateType1 = certificateType;
                certificateNo1 = mEditNum.getText().toString().trim();
            }else if (operatorType.equals("2")){ //代理人身份
                contactMobile = mEditAgentTypeContact.getText().toString().trim();
                certificateType1 = certificateType;
                certificateNo1 = mEditNum.getText().toString().trim();
            }
        }else if (identity.equals("3")){ //税务机关债权人
        }

        // Every field is sent whatever layouts are visible, so values typed under a hidden role
        // are still included. The applicant time is the current time formatted by DateUtils, and
        // "other material" is always an empty list.
        debtInfo.setAddressDistrict(area)       //地址
                .setAddressDetail(mEditDetailAddress.getText().toString().trim())   //详细地址
                .setAgentAddressDetail(mEditDetailAddressAgent.getText().toString().trim())    //代理人详情地址
                .setAgentAddressDistrict(agentArea)    //代理人地址
                .setAgentCertificate1(agentIdcardFrontList)      //代理人身份证正面
                .setAgentCertificate2(agentIdcardBackList)     //代理人身份证反面
                .setAgentCertificateNo(mEditAgentNum.getText().toString().trim())    //代理人证件号码
                .setAgentCertificateType(agent_certificate_type)   //代理人证件类型
                .setAgentContactMobile(SPUtils.getString("phone"))    //代理人-联系人手机号码
                .setAgentEmail(mEditEmailAgent.getText().toString().trim())       //代理人=邮箱
                .setAgentName(mEditAgentName.getText().toString().trim())         //代理人姓名
                .setAgentOtherContactMobile(mEditOtherContactAgent.getText().toString().trim()) //代理人其他联系方式
                .setAgentPostcode(mEditZipCodeAgent.getText().toString().trim())     //代理人邮编
                .setApplicantTime(DateUtils.getCurrentTime(System.currentTimeMillis())) //申报日期
                .setBankAccount(mEditAccountName.getText().toString().trim())        //开户名
                .setBankName(mEditBank.getText().toString().trim())                //开户行
                .setBankNo(mEditBankAccount.getText().toString().trim())           //银行账号
                .setBusinessLicense(businessList)      //营业执照
                .setContactMobile(contactMobile) //联系人手机号码
                .setDebtName(mEditCreditorName.getText().toString().trim())        //债权人名称
                .setDelegateCertificate(powerList)      //授权委托书
                .setEmail(mEditEmail.getText().toString().trim())       //邮箱
                .setId(id) //有id是编辑 没id是新增
                .setIdentity(identity)
                .setLegalCertificate1(legalIdcardFrontList)      //法定代表人身份证正面
                .setLegalCertificate2(legalIdcardBacktList)     //法定代表人身份证反面
                .setLegalCertificateNo(certificateNo1)   //法定代表人证件号
                .setLegalCertificateType(certificateType1)    //法定代表人证件类型
                .setLegalName(mEditLegalName.getText().toString().trim())       //法定代表人姓名
                .setLegalProveMaterial(legalIdentityList)     //法定代表人身份证明材料
                .setOperatorType(operatorType)       //代表人类型
                .setOtherContactMobile(mEditOtherContact.getText().toString().trim())    //其他联系方式
                .setOtherMaterial(new ArrayList<>())        //其他证件
                .setPostcode(mEditZipCode.getText().toString().trim())      //邮编
                .setSocialCreditCode(mEditCreditCode.getText().toString().trim()); //统一社会信用代码
    }

    /**
     * Reads "province.json" from assets and fills the three parallel picker lists. The nested
     * loops keep their indices aligned: for province i and city c, the city name is appended to
     * list i of options2Items, and that city's districts are appended to list i of options3Items.
     * If parsing yields nothing, all three lists stay empty.
     */
    private void initJsonAreaData() {//解析市区数据
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String province = getJsonDataUtil.getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<AreaBean> jsonBean = parseData(province);//用Gson 转成实体
        options1Items = jsonBean;
        // options1Items is replaced by the parsed list, while options2Items and options3Items are
        // appended to. Calling this twice would leave the second and third levels longer than the
        // first.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                //添加该城市所有地区数据
                Province_AreaList.add(City_AreaList);
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }
    /**
     * Parses a JSON array text into AreaBean objects one element at a time with Gson. If an
     * exception is thrown, the entries parsed before it are still returned, so malformed input
     * gives a shorter list or an empty one rather than null.
     */
    public ArrayList<AreaBean> parseData(String result) {//Gson 解析
        ArrayList<AreaBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AreaBean entity = gson.fromJson(data.optJSONObject(i).toString(), AreaBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    /**
     * 选择城市
     * @param what :0-债权人地址；1-代理人地址
     */
    private void showAreaPickerView(int what) {
        // The picker reports three indices, and the chosen names are concatenated without
        // separators. For example, options1=2, options2=0, options3=1 gives the province name at
        // 2, then city 0 of that province, then district 1 of that city, joined as one string.
        // Empty levels add nothing to it.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                String proType = ""; //省
                String proCity = ""; //市
                String proArea = ""; //区
                // The size checks keep an empty data set from throwing. With no provinces loaded,
                // the result is an empty string.
                if (options1Items.size() > 0){
                    if (options1Items.size() > 0){
                        proType = options1Items.get(options1).getPickerViewText(); //省
                    }
                }

                if (options2Items.size() > 0){
                    if (options2Items.get(options1).size() > 0){
                        proCity = options2Items.get(options1).get(options2); //市
                    }
                }

                // The district is only read when that city actually has districts. Otherwise
                // proArea stays empty, and the text ends with the city.
                if (options2Items.size() > 0  //存在区
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0){
                    proArea = options3Items.get(options1).get(options2).get(options3);
                }

                // what chooses the target: 0 stores the text in area for the creditor address, and
                // 1 stores it in agentArea. Validation checks those fields, not the labels.
                tx = proType + proCity + proArea;
                if (what == 0){
                    area = tx;
                    mTvSelectAddress.setText(tx);
                }else if (what == 1){
                    agentArea = tx;
                    mTvSelectAddressAgent.setText(tx);
                }
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The three lists must keep the aligned shape built by initJsonAreaData for the linked
        // picker to index them.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Builds the declaration with setDebtInfo and hands it to DeclareNextActivity as an intent
     * extra, along with the case id and isHouse. The launching intent's "id" is forwarded, or an
     * empty string when it is absent. It is only called after the server check returns a type
     * other than "0", "1" or "2".
     */
    private void startNextActivity(){
        ReqDebtInfoEntity.DebtInfo debtInfo = new ReqDebtInfoEntity.DebtInfo();
        setDebtInfo(debtInfo);
        Intent imagePreActivity = new Intent(DeclareLastActivity.this, DeclareNextActivity.class);
        imagePreActivity.putExtra("debtInfo", debtInfo);
        imagePreActivity.putExtra("caseId", caseId);
        imagePreActivity.putExtra("isHouse", isHouse);
        imagePreActivity.putExtra("id", getIntent().getStringExtra("id") == null?"":getIntent().getStringExtra("id"));
        startActivity(imagePreActivity);
    }

    //判断必填项是否为空
    private boolean isEmptyEdit(){
        // Despite the name, returns true when every required field for the current identity and
        // operator type is filled. It stops at the first gap, shows a toast for it and returns
        // false. The order of the checks decides which message the user sees first. An institution
        // with operatorType "2", for example, must pass all of the institution checks before the
        // agent checks are reached.
        if (identity.equals("1")){ //机构债权人
            if (mEditCreditorName.getText().toString().trim().isEmpty()){
                showBaseToast("债权人名称为空");
                return false;
            }else if (mEditLegalName.getText().toString().trim().isEmpty()){
                showBaseToast("法定代表人姓名为空");
                return false;
            }else if (mEditCredNum.getText().toString().trim().isEmpty()){
                showBaseToast("证件号为空");
                return false;
            }else if (legalIdcardFrontList.size() == 0){
                showBaseToast("身份证件为空");
                return false;
            }else if (legalIdentityList.size() == 0){
                showBaseToast("法定代表人身份证明为空");
                return false;
            }else if (mEditCreditCode.getText().toString().trim().isEmpty()){
                showBaseToast("统一社会信用代码为空");
                return false;
            }else if (businessList.size() == 0){
                showBaseToast("营业执照为空");
                return false;
            }else if (mEditBank.getText().toString().trim().isEmpty()){
                showBaseToast("开户行为空");
                return false;
            }else if (mEditBankAccount.getText().toString().trim().isEmpty()){
                showBaseToast("银行账户为空");
                return false;
            }else if (mEditAccountName.getText().toString().trim().isEmpty()){
                showBaseToast("开户名为空");
                return false;
            }
            // Institutions then need an address for the chosen role: the creditor address for the
            // legal representative, and the agent address plus the agent's documents for an agent.
            if (operatorType.equals("1")){ //法定代表人身份
                if (area == null || area.trim().isEmpty()){
                    showBaseToast("邮寄地址为空");
                    return false;
                }else if (mEditDetailAddress.getText().toString().trim().isEmpty()){
                    showBaseToast("详细地址为空");
                    return false;
                }
            } else if (operatorType.equals("2")){ //代理人身份
                if (mEditAgentTypeContact.getText().toString().trim().isEmpty()){
                    showBaseToast("联系方式为空");
                    return false;
                }else if (mEditAgentName.getText().toString().trim().isEmpty()){
                    showBaseToast("代理人姓名为空");
                    return false;
                }else if (mEditAgentNum.getText().toString().trim().isEmpty()){
                    showBaseToast("代理人证件号为空");
                    return false;
                }else if (agentIdcardFrontList.size() == 0){
                    showBaseToast("代理人身份证件为空");
                    return false;
                }else if (powerList.size() == 0){
                    showBaseToast("授权委托书为空");
                    return false;
                }
                if (agentArea == null || agentArea.trim().isEmpty()){
                    showBaseToast("邮寄地址为空");
                    return false;
                }else if (mEditDetailAddressAgent.getText().toString().trim().isEmpty()){
                    showBaseToast("详细地址为空");
                    return false;
                }
            }
        }else if (identity.equals("2")){ //自然债权人
            // A natural creditor's front picture is tested through legalIdcardFrontList, because
            // the idcard_front upload and the natural "other certificate" file both store their
            // ids there.
            if (operatorType.equals("3")){ //本人身份
                if (mEditCreditorName.getText().toString().trim().isEmpty()){
                    showBaseToast("债权人名称为空");
                    return false;
                }else if(mEditNum.getText().toString().trim().isEmpty()){
                    showBaseToast("证件号为空");
                    return false;
                }else if (legalIdcardFrontList.size() == 0){
                    showBaseToast("身份证件为空");
                    return false;
                }else if (mEditBank.getText().toString().trim().isEmpty()){
                    showBaseToast("开户行为空");
                    return false;
                }else if (mEditBankAccount.getText().toString().trim().isEmpty()){
                    showBaseToast("银行账户为空");
                    return false;
                }else if (mEditAccountName.getText().toString().trim().isEmpty()){
                    showBaseToast("开户名为空");
                    return false;
                }
                if (area == null || area.trim().isEmpty()){ //邮寄地址
                    showBaseToast("邮寄地址为空");
                    return false;
                }else if (mEditDetailAddress.getText().toString().trim().isEmpty()){
                    showBaseToast("详细地址为空");
                    return false;
                }
            }else if (operatorType.equals("2")){ //代理人身份
                // An agent acting for a natural creditor must supply the creditor's identity, then
                // the agent's contact, name, number, picture and authorisation, then bank details,
                // and finally the agent address.
                if (mEditCreditorName.getText().toString().trim().isEmpty()){
                    showBaseToast("债权人名称为空");
                    return false;
                }else if (mEditNum.getText().toString().trim().isEmpty()){
                    showBaseToast("证件号为空");
                    return false;
                }else if (legalIdcardFrontList.size() == 0){
                    showBaseToast("身份证件为空");
                    return false;
                }

                // mEditAgentTypeContact is the same field setDebtInfo reads as the contact phone
                // for agent roles, so an empty value would send an empty contact.
                if (mEditAgentTypeContact.getText().toString().trim().isEmpty()){
                    showBaseToast("联系方式为空");
                    return false;
                }else if (mEditAgentName.getText().toString().trim().isEmpty()){
                    showBaseToast("代理人姓名为空");
                    return false;
                }else if (mEditAgentNum.getText().toString().trim().isEmpty()){
                    showBaseToast("代理人证件号为空");
                    return false;
                }else if (agentIdcardFrontList.size() == 0){
                    showBaseToast("代理人身份证件为空");
                    return false;
                }else if (powerList.size() == 0){
                    showBaseToast("授权委托书为空");
                    return false;
                }

                // Bank details are required for every identity, and here they are checked after
                // the agent documents.
                if (mEditBank.getText().toString().trim().isEmpty()){
                    showBaseToast("开户行为空");
                    return false;
                }else if (mEditBankAccount.getText().toString().trim().isEmpty()){
                    showBaseToast("银行账户为空");
                    return false;
                }else if (mEditAccountName.getText().toString().trim().isEmpty()){
                    showBaseToast("开户名为空");
                    return false;
                }

                if (agentArea == null || agentArea.trim().isEmpty()){ //邮寄地址
                    showBaseToast("邮寄地址为空");
                    return false;
                }else if (mEditDetailAddressAgent.getText().toString().trim().isEmpty()){
                    showBaseToast("详细地址为空");
                    return false;
                }
            }
        }else if (identity.equals("3")){ //税务机关债权人
            // A tax authority skips the representative checks entirely and must supply the agent's
            // data, since only the agent layout is visible for it.
            if (mEditCreditorName.getText().toString().trim().isEmpty()){
                showBaseToast("债权人名称为空");
                return false;
            }
            if (mEditAgentName.getText().toString().trim().isEmpty()){
                showBaseToast("代理人姓名为空");
                return false;
            }else if (mEditAgentNum.getText().toString().trim().isEmpty()){
                showBaseToast("代理人证件号为空");
                return false;
            }else if (agentIdcardFrontList.size() == 0){
                showBaseToast("代理人身份证件为空");
                return false;
            }else if (powerList.size() == 0){
                showBaseToast("授权委托书为空");
                return false;
            }

            if (mEditBank.getText().toString().trim().isEmpty()){
                showBaseToast("开户行为空");
                return false;
            }else if (mEditBankAccount.getText().toString().trim().isEmpty()){
                showBaseToast("银行账户为空");
                return false;
            }else if (mEditAccountName.getText().toString().trim().isEmpty()){
                showBaseToast("开户名为空");
                return false;
            }
            // Only null or empty is rejected here. A whitespace-only agent address passes this
            // branch, while the other branches trim first.
            if (agentArea == null || agentArea.isEmpty()){
                showBaseToast("邮寄地址为空");
                return false;
            }else if (mEditDetailAddressAgent.getText().toString().trim().isEmpty()){
                showBaseToast("详细地址为空");
                return false;
            }
        }
        // Also reached for an operator type that matches no branch, for example an empty
        // operatorType under identity "1", which skips the role-specific checks.
        return true;
    }

    /**
     * A single dispatcher for every registered view. Dialog choices update the state fields and
     * the layout visibility together. Upload triggers only record which slot is being filled and
     * then ask for permission. The next button validates, asks the server to check the creditor,
     * and reacts to the result type.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Each option sets up visibility for one identity and maps the remembered operate_type
            // to the matching operatorType. The first option is the institution, the second the
            // natural person, the third the tax authority.
            case R.id.tv_creditor_id: //选择债权人身份
                CreditorDialog creditDialog = CreditorDialog.newInstance();
                creditDialog.setmCallBak(view -> {
                    view.findViewById(R.id.tv_text_one).setOnClickListener(view1 -> {
                        operatorLayout.setVisibility(View.VISIBLE);
                        lineOperator.setVisibility(View.VISIBLE);
                        mLegalAssoLayout.setVisibility(View.VISIBLE); //法定代表人身份下证件联系人类型布局
                        mLegalIdLayout.setVisibility(View.VISIBLE); //法定代表人身份下证件类型布局
                        mAgentIdLayout.setVisibility(View.GONE); //代理人身份下证件类型布局
                        mLineDebtName.setVisibility(View.VISIBLE);

                        // Worked case: the user chose "agent" (operate_type 1) while the form was
                        // a natural creditor and then switched to institution. operatorType stays
                        // "2", and the agent layouts stay visible.
                        if (operate_type == 0) { //上一次选择了法定代表人
                            operatorType = "1";
                            mTvOperation.setText("法定代表人");
                            contactLayout.setVisibility(View.GONE);
                            lineAgentTypeContact.setVisibility(View.GONE);
                            mLegalContactLayout.setVisibility(View.VISIBLE); //法定代表人身份下
                            mAgentLayout.setVisibility(View.GONE); //债权人身份下选择
                        }
                        if (operate_type == 1) { //上一次选择了代理人
                            operatorType = "2";
                            contactLayout.setVisibility(View.VISIBLE);
                            lineAgentTypeContact.setVisibility(View.VISIBLE);
                            mLegalContactLayout.setVisibility(View.GONE); //法定代表人身份下
                            mAgentLayout.setVisibility(View.VISIBLE);  //债权人身份下选择
                        }
                        identity = "1";
                        mTvCreditorId.setText("机构债权人");
                        creditDialog.dismiss();
                    });

                    view.findViewById(R.id.tv_text_two).setOnClickListener(view1 -> {
                        operatorLayout.setVisibility(View.VISIBLE);
                        lineOperator.setVisibility(View.VISIBLE);
                        mLegalAssoLayout.setVisibility(View.GONE); //法定代表人身份下证件联系人类型布局
                        mLegalIdLayout.setVisibility(View.GONE); //法定代表人身份下证件类型布局
                        mAgentIdLayout.setVisibility(View.VISIBLE); //代理人身份下证件类型布局
                        mLineDebtName.setVisibility(View.VISIBLE);

                        if (operate_type == 0) { //上一次选择了本人
                            operatorType = "3";
                            mTvOperation.setText("本人");
                            mLegalContactLayout.setVisibility(View.VISIBLE); //法定代表人身份下
                            contactLayout.setVisibility(View.GONE);
                            mAgentLayout.setVisibility(View.GONE);
                        }
                        if (operate_type == 1) { //上一次选择了代理人
                            operatorType = "2";
                            mLegalContactLayout.setVisibility(View.GONE); //法定代表人身份下
                            contactLayout.setVisibility(View.VISIBLE);
                            mAgentLayout.setVisibility(View.VISIBLE);
                        }
                        identity = "2";
                        mTvCreditorId.setText("自然债权人");
                        creditDialog.dismiss();
                    });

                    view.findViewById(R.id.tv_text_three).setOnClickListener(view1 -> {
                        // The tax authority clears operatorType but keeps operate_type, which is
                        // why picking the first two identities again can restore the earlier role.
                        operatorType = "";
                        operatorLayout.setVisibility(View.GONE);
                        lineOperator.setVisibility(View.GONE);
                        mLegalAssoLayout.setVisibility(View.GONE); //法定代表人身份下证件联系人类型布局
                        mLegalIdLayout.setVisibility(View.GONE); //法定代表人身份下证件类型布局
                        mAgentIdLayout.setVisibility(View.GONE); //代理人身份下证件类型布局
                        contactLayout.setVisibility(View.GONE);
                        lineAgentTypeContact.setVisibility(View.VISIBLE);
                        mLegalContactLayout.setVisibility(View.GONE); //法定代表人身份下
                        mAgentLayout.setVisibility(View.VISIBLE);
                        mLineDebtName.setVisibility(View.GONE);

                        identity = "3";
                        mTvCreditorId.setText("税务机关");
                        creditDialog.dismiss();
                    });
                });
                creditDialog.setCancelable(true);
                creditDialog.show(this);
                break;
            // The first option's label depends on the identity: "legal representative" for an
            // institution, "self" for a natural creditor. Its handler stores "1" or "3" to match.
            // With identity "3" the label stays as the dialog's default, and operatorType is not
            // changed by the first option.
            case R.id.tv_operate: //选择代表人
                OperatorDialog operatorDialog = OperatorDialog.newInstance();
                operatorDialog.setmCallBak(view -> {
                   TextView tvTextOne = view.findViewById(R.id.tv_text_one);
                   // The operator row is hidden for a tax authority, so this dialog is normally
                   // opened with identity "1" or "2".
                   if (identity.equals("1")){
                       tvTextOne.setText("法定代表人");
                   }else if (identity.equals("2")){
                       tvTextOne.setText("本人");
                   }

                   tvTextOne.setOnClickListener(view1 -> {
                       contactLayout.setVisibility(View.GONE);
                       lineAgentTypeContact.setVisibility(View.GONE);
                       mLegalContactLayout.setVisibility(View.VISIBLE); //法定代表人身份下
                       mAgentLayout.setVisibility(View.GONE); //债权人身份下选择
                       mLineDebtName.setVisibility(View.VISIBLE);

                       if (identity.equals("1")){
                           operatorType = "1";
                           mTvOperation.setText("法定代表人");
                           mLegalIdLayout.setVisibility(View.VISIBLE);
                           mAgentIdLayout.setVisibility(View.GONE);
                           mLegalAssoLayout.setVisibility(View.VISIBLE);
                       }
                       if (identity.equals("2")){
                           operatorType = "3";
                           mTvOperation.setText("本人");
                           mLegalIdLayout.setVisibility(View.GONE);
                           mAgentIdLayout.setVisibility(View.VISIBLE);
                           mLegalAssoLayout.setVisibility(View.GONE);
                       }
                       // Recorded after operatorType so that a later identity switch in the
                       // creditor dialog can pick the equivalent role.
                       operate_type = 0;
                       operatorDialog.dismiss();
                   });

                   view.findViewById(R.id.tv_text_two).setOnClickListener(view1 -> {  //代理人
                       operatorType = "2";
                       contactLayout.setVisibility(View.VISIBLE);
                       lineAgentTypeContact.setVisibility(View.VISIBLE);
                       mLegalContactLayout.setVisibility(View.GONE); //法定代表人身份下
                       mAgentLayout.setVisibility(View.VISIBLE);  //债权人身份下选择
                       mLineDebtName.setVisibility(View.VISIBLE);

                       if (identity.equals("1")){
                           mLegalIdLayout.setVisibility(View.VISIBLE);
                           mAgentIdLayout.setVisibility(View.GONE);
                           mLegalAssoLayout.setVisibility(View.VISIBLE);
                       }
                       if (identity.equals("2")){
                           mLegalIdLayout.setVisibility(View.GONE);
                           mAgentIdLayout.setVisibility(View.VISIBLE);
                           mLegalAssoLayout.setVisibility(View.GONE);
                       }
                       operate_type = 1;
                       mTvOperation.setText("代理人");
                       operatorDialog.dismiss();
                   });
                });
                operatorDialog.setCancelable(true);
                operatorDialog.show(this);
                break;
            // Certificate type of a natural creditor. The passport option hides the picture slots
            // and shows the file slot instead. Types "1" and "2" both use the front/back picture
            // pair.
            case R.id.tv_id: //证件类型
                IdentityDialog idType = IdentityDialog.newInstance();
                idType.setmCallBak(view -> {
                   view.findViewById(R.id.tv_text_one).setOnClickListener(view1 -> {
                       certificateType = "1";
                       mTvId.setText("居民身份证");
                       naturalIdCardlayout.setVisibility(View.VISIBLE);
                       naturalOtherDocLayout.setVisibility(View.GONE);
                       idType.dismiss();
                   });
                   view.findViewById(R.id.tv_text_two).setOnClickListener(view1 -> {
                       certificateType = "2";
                       mTvId.setText("港澳台居民身份证");
                       naturalIdCardlayout.setVisibility(View.VISIBLE);
                       naturalOtherDocLayout.setVisibility(View.GONE);
                       idType.dismiss();
                   });
                   view.findViewById(R.id.tv_text_three).setOnClickListener(view1 -> {
                       certificateType = "3";
                       mTvId.setText("护照");
                       naturalIdCardlayout.setVisibility(View.GONE);
                       naturalOtherDocLayout.setVisibility(View.VISIBLE);
                       idType.dismiss();
                   });
                });
                idType.setCancelable(true);
                idType.show(this);
                break;
            // The same three choices apply to the legal representative. They drive
            // legalCertificateType, which setDebtInfo sends for institutions.
            case R.id.tv_legal_id: //法定代表人证件类型
                IdentityDialog legalType = IdentityDialog.newInstance();
                legalType.setmCallBak(view -> {
                   view.findViewById(R.id.tv_text_one).setOnClickListener(view1 -> {
                       legalCertificateType = "1";
                       mTvLegalId.setText("居民身份证");
                       idCardlayout.setVisibility(View.VISIBLE);
                       otherDocLayout.setVisibility(View.GONE);
                       legalType.dismiss();
                   });
                   view.findViewById(R.id.tv_text_two).setOnClickListener(view1 -> {
                       legalCertificateType = "2";
                       mTvLegalId.setText("港澳台居民身份证");
                       idCardlayout.setVisibility(View.VISIBLE);
                       otherDocLayout.setVisibility(View.GONE);
                       legalType.dismiss();
                   });
                   view.findViewById(R.id.tv_text_three).setOnClickListener(view1 -> {
                       legalCertificateType = "3";
                       mTvLegalId.setText("护照");
                       idCardlayout.setVisibility(View.GONE);
                       otherDocLayout.setVisibility(View.VISIBLE);
                       legalType.dismiss();
                   });
                });
                legalType.setCancelable(true);
                legalType.show(this);
                break;
            // The agent dialog also shows the fourth row, the practising certificate, and sets the
            // file slot hint to match the chosen document.
            case R.id.tv_agent_id: //代理人证件类型
                IdentityDialog agentType = IdentityDialog.newInstance();
                agentType.setmCallBak(view -> {
                   view.findViewById(R.id.tv_text_one).setOnClickListener(view1 -> {
                       agent_certificate_type = "1";
                       mTvAgentId.setText("居民身份证");
                       agentIdcardLayout.setVisibility(View.VISIBLE);
                       agentOtherDocLayout.setVisibility(View.GONE);
                       agentType.dismiss();
                   });
                   view.findViewById(R.id.tv_text_two).setOnClickListener(view1 -> {
                       agent_certificate_type = "2";
                       mTvAgentId.setText("港澳台居民身份证");
                       agentIdcardLayout.setVisibility(View.VISIBLE);
                       agentOtherDocLayout.setVisibility(View.GONE);
                       agentType.dismiss();
                   });
                   view.findViewById(R.id.tv_text_three).setOnClickListener(view1 -> {
                       agent_certificate_type = "3";
                       mTvAgentId.setText("护照");
                       agentIdcardLayout.setVisibility(View.GONE);
                       agentOtherDocLayout.setVisibility(View.VISIBLE);
                       mTvUploadFileNameOtherDocAgent.setHint("请上传护照首页");
                       agentType.dismiss();
                   });

                   // The fourth row is made visible only in this dialog instance, so the other
                   // certificate dialogs offer three choices.
                   TextView tvTextThree = view.findViewById(R.id.tv_text_four);
                    tvTextThree.setVisibility(View.VISIBLE);

                   tvTextThree.setOnClickListener(view1 -> {
                       agent_certificate_type = "4";
                       mTvAgentId.setText("律师执业证");
                       agentIdcardLayout.setVisibility(View.GONE);
                       agentOtherDocLayout.setVisibility(View.VISIBLE);
                       mTvUploadFileNameOtherDocAgent.setHint("请上传律师执业证首页");
                       agentType.dismiss();
                   });
                });
                agentType.setCancelable(true);
                agentType.show(this);
                break;
            // Asks the server for a template by a fixed id, then fetches the file on a new thread
            // so the network read stays off the main thread. Once it is saved, the template's
            // remote URL is opened with ACTION_VIEW.
            case R.id.tv_down_template: //下载模版
                BasisModel.downloadTemp("1503196534630490113",new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity result) {
                        // The success callback may run on the main thread. The actual download is
                        // pushed to a worker, and the toast on failure is posted back with
                        // runOnUiThread.
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    String temUrl = result.getResult().getPath();
                                    // Takes the text after the last slash as the file name:
                                    // ".../docs/tpl.docx" gives "tpl.docx". Without any slash,
                                    // lastIndexOf returns -1, so the whole path is used.
                                    String fileName = temUrl.substring(temUrl.lastIndexOf("/")+1);
                                    File tempFile = BasisModel.getFileFromServer(temUrl,fileName);
                                    if (tempFile != null){
                                        LogUtils.debug("下载路径"+tempFile.getAbsolutePath()+"名称"+fileName);
                                        // The viewer receives the remote URL, not the downloaded
                                        // file. The local copy is only written to the log.
                                        Uri uri = Uri.parse(temUrl);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    }

                                }catch (Exception e){
                                    e.printStackTrace();
                                    // A null path or a download failure ends here and shows a
                                    // generic download failure.
                                    runOnUiThread(() -> showBaseToast("下载失败"));
                                }
                            }
                        }.start();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showBaseToast(errorMsg);
                    }
                });
                break;
            // Same download flow as above with a different template id, for the authorisation
            // letter used in agent roles.
            case R.id.tv_down_template_auth: //债权人身份下-代理人-下载模版（申报人企业授权委托书）
                BasisModel.downloadTemp("1503196640461168641",new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity result) {
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    String temUrl = result.getResult().getPath();
                                    String fileName = temUrl.substring(temUrl.lastIndexOf("/")+1);
                                    File tempFile = BasisModel.getFileFromServer(temUrl,fileName);
                                    if (tempFile != null){
                                        LogUtils.debug("下载路径"+tempFile.getAbsolutePath()+"名称"+fileName);
                                        Uri uri = Uri.parse(temUrl);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    }

                                }catch (Exception e){
                                    e.printStackTrace();
                                    runOnUiThread(() -> showBaseToast("下载失败"));
                                }
                            }
                        }.start();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showBaseToast(errorMsg);
                    }
                });
                break;
            // Each picture slot only records its key in idcardType. The upload result handler
            // matches on these exact strings, so a new key needs a case there too.
            case R.id.image_idcard_front: //法定代表人-身份证正面
                idcardType = "legal_front"; //legal_front=法定代表人正面,legal_back=法定代表人反面,agent_front=代理人正面,agent_back=代理人反面
                requestPermission();
                break;
            case R.id.image_idcard_back://法定代表人-身份证反面
                idcardType = "legal_back";
                requestPermission();
                break;
            // The natural creditor's picture slots have their own keys so the right ImageView is
            // updated, but their ids share the legal lists.
            case R.id.image_front:
                idcardType = "idcard_front"; //自然债权人-身份证正面
                requestPermission();
                break;
            case R.id.image_back:
                idcardType = "idcard_back"; //自然债权人-身份证反面
                requestPermission();
                break;
            case R.id.image_idcard_front_agent: //代理人身份证正面
                idcardType = "agent_front";
                requestPermission();
                break;
            case R.id.image_idcard_back_agent: //代理人身份证反面
                idcardType = "agent_back";
                requestPermission();
                break;
            // File slots record their key in material and open the system file chooser. Like
            // idcardType, the value has to match a case in the 301 result handler.
            case R.id.tv_upload_file:  //法定代表人-上传
                material = "legal_person_id"; //法定代表人身份证件
                requestPermissionFile();
                break;
            case R.id.tv_upload_business_license://法定代表人-营业执照副本上传
                material = "business_license";
                requestPermissionFile();
                break;
            case R.id.tv_upload_file_other_doc: //法定代表人-其他证件-上传
                material = "legal_person_passport";
                requestPermissionFile();
                break;
            case R.id.tv_upload_file_other_doc_natural: //自然人-其他证件-上传
                material = "natural_person_passport";
                requestPermissionFile();
                break;
            case R.id.tv_upload_file_other_doc_agent: //代理人-其他证件-上传
                material = "agent_passport";
                requestPermissionFile();
                break;
            case R.id.tv_upload_file_auth: //代理人授权委托书
                material = "power_attorney";
                requestPermissionFile();
                break;
            // 0 and 1 are the target codes used by showAreaPickerView: the creditor address and
            // the agent address.
            case R.id.tv_select_address: //选择债权人地址
                showAreaPickerView(0);
                break;
            case R.id.tv_select_address_agent://选择代理人地址
                showAreaPickerView(1);
                break;
            // The server is only consulted after local validation passes. An incomplete form shows
            // a toast and sends nothing.
            case R.id.tv_next:
                if (isEmptyEdit()){
                    String contactPhone = "";
                    String certificateType1 = "";
                    String certificateNo1 = "";
                    // Same role-based choice of contact phone and certificate as in setDebtInfo.
                    // Both must agree, so that the checked person and the submitted person are the
                    // same.
                    if (identity.equals("1")){ //机构债权人
                        if (operatorType.equals("1")){ //法定代表人身份
                            contactPhone = SPUtils.getString("phone");
                            certificateType1 = legalCertificateType;
                            certificateNo1 = mEditCredNum.getText().toString().trim();
                        }else if (operatorType.equals("2")){ //代理人身份
                            contactPhone = mEditAgentTypeContact.getText().toString().trim();
                            certificateType1 = legalCertificateType;
                            certificateNo1 = mEditCredNum.getText().toString().trim();
                        }
                    }else if (identity.equals("2")){ //自然债权人
                        if (operatorType.equals("3")){ //本人身份
                            contactPhone = SPUtils.getString("phone");
                            certificateType1 = certificateType; //证件类型
                            certificateNo1 = mEditNum.getText().toString().trim();
                        }else if (operatorType.equals("2")){ //代理人身份
                            contactPhone = mEditAgentTypeContact.getText().toString().trim();
                            certificateType1 = certificateType; //证件类型
                            certificateNo1 = mEditNum.getText().toString().trim();
                        }
                    }else if (identity.equals("3")){ //税务机关债权人
                    }

                    //检测债权申报
                    ReqCheckDebtEntity checkDebtEntity = new ReqCheckDebtEntity();
                    // Sends only the identifying fields the server needs to find an existing
                    // declaration for this case and creditor.
                    checkDebtEntity.setAgentCertificateNo(mEditAgentNum.getText().toString().trim()) //代理人证件号码
                            .setAgentCertificateType(agent_certificate_type) //代理人证件类型
                            .setAgentContactMobile(SPUtils.getString("phone")) //代理人-联系人手机号码
                            .setCaseId(caseId) //案件ID
                            .setContactMobile(contactPhone) //联系人手机号码
                            .setDebtName(mEditCreditorName.getText().toString().trim())  //债权人名称
                            .setIdentity(identity) //债权人身份
                            .setLegalCertificateNo(certificateNo1) //法定代表人证件号
                            .setLegalCertificateType(certificateType1) //法定代表人证件类型
                            .setOperatorType(operatorType) //代表人类型
                            .setSocialCreditCode(mEditCreditCode.getText().toString().trim()); //统一社会信用代码

                    // The result type drives the next step. "0" means the contact does not match,
                    // "1" means this user already declared for the creditor, "2" means someone
                    // else did, and anything else continues to the next screen.
                    BasisModel.checkDebt(checkDebtEntity, new ResultCallBack<RespCheckDebtEntity>() {
                        @Override
                        public void onSuccess(RespCheckDebtEntity result) {
                            RespCheckDebtEntity.ResultDTO resultDTO = result.getResult();
                            // This local variable shadows the type field, so the switch reads the
                            // server result and not the new/edit flag.
                            String type = resultDTO.getType();
                            switch (type){
                                // The message is chosen by the current identity, pointing at the
                                // field pair the server compared for it.
                                case "0": //提示：联系方式与债权人信息不匹配
                                    if (identity.equals("1")){
                                        showBaseToast("法定代表人的联系方式与统一社会信用代码不匹配");
                                    }else if (identity.equals("2")){
                                        showBaseToast("自然债权人的联系方式与身份信息不匹配");
                                    }else if (identity.equals("3")){
                                        showBaseToast("代理人的联系方式与税务机关债权人名称不匹配");
                                    }
                                    break;
                                // Offers to add to the existing declaration. NewComCaseActivity
                                // gets the case, the case name from the launching intent, the
                                // server's debt id and the creditor name that was checked.
                                case "1": //提示：您已为该债权人申报过债权
                                    ConfirmDialog checkDebtDialog = ConfirmDialog.newInstance();
                                    checkDebtDialog.setmCallBak(view -> {
                                        TextView tvTitle = view.findViewById(R.id.confirm_title);
                                        tvTitle.setText("您已为该债权人申报过债权");
                                        TextView tvContent = view.findViewById(R.id.confirm_content);
                                        tvContent.setVisibility(View.VISIBLE);
                                        tvContent.setText("您可以继续追加申报债权。");
                                        TextView tvCancel = view.findViewById(R.id.tv_dia_cancel);
                                        tvCancel.setText("知道了");
                                        tvCancel.setOnClickListener(view1 -> checkDebtDialog.dismiss());
                                        TextView tvOk = view.findViewById(R.id.tv_dia_ok);
                                        tvOk.setText("追加申报");
                                        // The dialog is dismissed before the new screen starts.
                                        // This screen stays on the back stack.
                                        tvOk.setOnClickListener(view1 -> {
                                            checkDebtDialog.dismiss();
                                            Intent intent = new Intent(DeclareLastActivity.this, NewComCaseActivity.class);
                                            intent.putExtra("caseId", caseId);
                                            intent.putExtra("caseName", getIntent().getStringExtra("caseName"));
                                            intent.putExtra("debtId", resultDTO.getDebtId());
                                            intent.putExtra("debtName", checkDebtEntity.getDebtName());
                                            intent.putExtra("isHouse", isHouse);
                                            startActivity(intent);
                                        });
                                    });
                                    checkDebtDialog.show(DeclareLastActivity.this);
                                    break;
                                // There is no way forward here. The dialog only explains that the
                                // original declarant must change the agent first.
                                case "2": //提示：已有其他人为该债权人申报过债权
                                    CheckDebtDialog checkDialog = CheckDebtDialog.newInstance();
                                    checkDialog.setmCallBak(view -> {
                                        TextView checkTitle = view.findViewById(R.id.tv_check_title);
                                        TextView checkContent = view.findViewById(R.id.tv_check_content);
                                        TextView knowButton = view.findViewById(R.id.tv_know);
                                        checkTitle.setText("已有其他人为该债权人申报过债权");
                                        checkContent.setText("请联系原申报人前往电脑端，变更或添加您为代理人，再进行追加申报。");
                                        knowButton.setOnClickListener(view1 -> checkDialog.dismiss());
                                    });
                                    checkDialog.show(DeclareLastActivity.this);
                                    break;
                                // Only this branch reaches startNextActivity, so the next screen
                                // is never opened without a passing check.
                                default: //跳转页面
                                    startNextActivity();
                                    break;
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            showBaseToast(errorMsg);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Asks for both storage permissions through PermissionX and, only if every one is granted,
     * opens the single-picture selector. A denial shows the denied permissions and leaves
     * idcardType set for the next attempt.
     */
    private void requestPermission() {
        PermissionX.init(this)
                .permissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        selectPicture(1); //单选
                    } else {
                        showBaseToast("您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    /**
     * Same permission gate, followed by a system chooser for any openable file of any MIME type,
     * returned under request code 301.
     */
    private void requestPermissionFile() {
        PermissionX.init(this)
                .permissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // CATEGORY_OPENABLE limits the results to content that can be opened as a
                        // stream.
                        Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
                        getContentIntent.setType("*/*"); //选择任意文件上传
                        startActivityForResult(getContentIntent, 301);
                    } else {
                        showBaseToast("您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    /**
     * Handles both pickers. Code 300 uploads the picked picture and code 301 uploads the chosen
     * file, each to the "debt" upload target. The loading dialog is ended in both upload
     * callbacks. On success the slot recorded in idcardType or material receives the returned id,
     * replacing any earlier one. A cancelled pick returns a result code other than RESULT_OK and
     * does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture branch previews the local URI, not the server copy, so what is shown comes
        // from the device.
        if (requestCode == 300 && resultCode == RESULT_OK) { //图片
            mSelected = Matisse.obtainResult(data);
            loadingDialogUpLoad();
            // Only the first selected URI is converted to a file path and uploaded, which matches
            // the single-choice selector.
            BasisModel.uploadFile(FileUtil.getRealFilePath(DeclareLastActivity.this, mSelected.get(0)), "debt", new ResultCallBack<RespFileUploadEntity>() {
                @Override
                public void onSuccess(RespFileUploadEntity result) {
                    setEndLoad();
                    //legal_front=法定代表人正面,legal_back=法定代表人反面,agent_front=代理人正面,agent_back=代理人反面,idcard_front=自然债权人正面,idcard_back=自然债权人反面
                    switch (idcardType){
                        // Each case clears its list before adding, so a re-upload replaces the old
                        // id instead of adding a second one. An unknown key uploads the file but
                        // stores nothing.
                        case "legal_front":
                            legalIdcardFrontList.clear();
                            Glide.with(DeclareLastActivity.this)
                                    .load(mSelected.get(0))
                                    .into(mImageIdcardFront);
                            legalIdcardFrontList.add(result.getResult().getId());
                            break;
                        case "legal_back":
                            legalIdcardBacktList.clear();
                            Glide.with(DeclareLastActivity.this)
                                    .load(mSelected.get(0))
                                    .into(mImageIdcardBack);
                            legalIdcardBacktList.add(result.getResult().getId());
                            break;
                        case "agent_front":
                            agentIdcardFrontList.clear();
                            Glide.with(DeclareLastActivity.this)
                                    .load(mSelected.get(0))
                                    .into(mImageIdcardFrontAgent);
                            agentIdcardFrontList.add(result.getResult().getId());
                            break;
                        case "agent_back":
                            agentIdcardBackList.clear();
                            Glide.with(DeclareLastActivity.this)
                                    .load(mSelected.get(0))
                                    .into(mImageIdcardBackAgent);
                            agentIdcardBackList.add(result.getResult().getId());
                            break;
                        // Natural creditor pictures update the natural ImageViews, but they write
                        // to the same lists as the legal ones, so validation and setDebtInfo see
                        // them without extra branches.
                        case "idcard_front":
                            legalIdcardFrontList.clear();
                            Glide.with(DeclareLastActivity.this)
                                    .load(mSelected.get(0))
                                    .into(mImageFront);
                            legalIdcardFrontList.add(result.getResult().getId());
                            break;
                        case "idcard_back":
                            legalIdcardBacktList.clear();
                            Glide.with(DeclareLastActivity.this)
                                    .load(mSelected.get(0))
                                    .into(mImageBack);
                            legalIdcardBacktList.add(result.getResult().getId());
                            break;
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    setEndLoad();
                    showBaseToast(errorMsg);
                }
            });
        }
        // The file branch resolves the content URI to a file path. It stops with a toast when no
        // path can be found or the file does not exist, before anything is uploaded.
        if (requestCode == 301 && resultCode == RESULT_OK) { //上传文件
            Uri uri = data.getData();
            if (uri != null) {
                // getPath turns the picker URI into a file system path. A null result leads to the
                // "file read failed" toast below.
                String path = getPath(this, uri);
                if (path != null) {
                    File file = new File(path);
                    if (file.exists()) {
                        String filePath = file.toString();
                        String upLoadFileName = file.getName();
                        LogUtils.debug("文件路径和名称" + filePath + "-------" + upLoadFileName);
                        loadingDialogUpLoad();
                        BasisModel.uploadFile(filePath, "debt", new ResultCallBack<RespFileUploadEntity>() {
                            @Override
                            public void onSuccess(RespFileUploadEntity result) {
                                setEndLoad();
                                // For every file slot the chosen file's own name is shown as its
                                // label. The proof, licence and authorisation labels also get the
                                // paperclip icon.
                                switch (material){
                                    case "legal_person_id": //法定代表人身份证件
                                        legalIdentityList.clear();
                                        mTvUploadFileName.setText(upLoadFileName); //设置文件名称
                                        Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_paper_clip);
                                        rightDrawable.setBounds(0, 0, 60, 60);
                                        mTvUploadFileName.setCompoundDrawables(rightDrawable, null, null, null);
                                        legalIdentityList.add(result.getResult().getId());
                                        break;
                                    case "business_license": //营业执照
                                        businessList.clear();
                                        mTvUploadBusinessName.setText(upLoadFileName);
                                        Drawable rightDrawable1 = getResources().getDrawable(R.mipmap.icon_paper_clip);
                                        rightDrawable1.setBounds(0, 0, 60, 60);
                                        mTvUploadBusinessName.setCompoundDrawables(rightDrawable1, null, null, null);
                                        businessList.add(result.getResult().getId());
                                        break;
                                    // An "other certificate" upload replaces both the front and
                                    // back picture ids with one file id stored as the front. The
                                    // back list is left empty, and validation only checks the
                                    // front list.
                                    case "legal_person_passport": //法定代表人-其他证件-上传
                                        legalIdcardFrontList.clear();
                                        legalIdcardBacktList.clear();
                                        mTvUploadFileNameOtherDoc.setText(upLoadFileName);
                                        legalIdcardFrontList.add(result.getResult().getId());
                                        break;
                                    case "natural_person_passport": //自然人-其他证件-上传
                                        legalIdcardFrontList.clear();
                                        legalIdcardBacktList.clear();
                                        mTvUploadFileNameOtherDocNatural.setText(upLoadFileName);
                                        legalIdcardFrontList.add(result.getResult().getId());
                                        break;
                                    // The agent file slot does the same with the agent lists, so a
                                    // passport or practising certificate counts as the agent's
                                    // front picture.
                                    case "agent_passport": //代理人-其他证件-上传
                                        agentIdcardFrontList.clear();
                                        agentIdcardBackList.clear();
                                        mTvUploadFileNameOtherDocAgent.setText(upLoadFileName);
                                        agentIdcardFrontList.add(result.getResult().getId());
                                        break;
                                    case "power_attorney": //授权委托书
                                        powerList.clear();
                                        mTvUploadFileNameAuth.setText(upLoadFileName);
                                        Drawable rightDrawable2 = getResources().getDrawable(R.mipmap.icon_paper_clip);
                                        rightDrawable2.setBounds(0, 0, 60, 60);
                                        mTvUploadFileNameAuth.setCompoundDrawables(rightDrawable2, null, null, null);
                                        powerList.add(result.getResult().getId());
                                        break;
                                }
                                // Shown after any successful upload, even if material matched no
                                // case and no id was stored.
                                showBaseToast("上传成功");
                            }

                            @Override
                            public void onError(String errorMsg) {
                                setEndLoad();
                                showBaseToast(errorMsg);
                            }
                        });
                    } else {
                        showBaseToast("文件读取错误，请重试");
                    }
                } else {
                    showBaseToast("文件读取失败，请重试");
                }
            }
        }
    }

    /**
     * The layout must contain every id looked up in initView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_declare_last;
    }

    /**
     * Called by the presenter after a successful save. It opens the success screen with type
     * "debtInfo" and keeps this form on the back stack.
     */
    @Override
    public void saveDebtSuccess(RespDebtEntity result) { //保存债权信息成功
        Intent imagePreActivity = new Intent(DeclareLastActivity.this, InfoSaveSuccessActivity.class);
        imagePreActivity.putExtra("type", "debtInfo");
        startActivity(imagePreActivity);
    }

    /**
     * Part of the DebtView contract and left empty, because this screen only saves drafts and
     * never adds a debt directly.
     */
    @Override
    public void addDebtSuccess(RespDebtEntity result) {
    }

}
