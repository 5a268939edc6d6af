/*
 * A screen that lets the user edit a debt declaration that is already stored. initData reads the
 * record id from the launching Intent, builds the three-level district lists from the bundled
 * province.json, then fetches the record and fills the form; identity and operatorType in that
 * record decide which sections are visible. Tapping an image slot or an upload row sets idcardType
 * or material, asks for storage permissions and opens a picker. onActivityResult uploads the
 * chosen file and keeps the returned server id in the id list for that slot. On submit, a
 * ReqUpdateInfoEntity is built from the form, those fields and the id lists, and goes to
 * UpdateInfoPresenter; success returns through updateInfoSuccess.
 */
package com.veldelor.meet.activity.declare;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.longguan.baselibrary.AppManager;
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
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.dialog.ConfirmDialog;
import com.veldelor.meet.dialog.IdentityDialog;
import com.veldelor.meet.entity.AreaBean;
import com.veldelor.meet.entity.req.ReqUpdateInfoEntity;
import com.veldelor.meet.entity.resp.debt.RespMyDebtInfoEntity;
import com.veldelor.meet.entity.resp.file.RespFileEntity;
import com.veldelor.meet.entity.resp.file.RespFileUploadEntity;
import com.veldelor.meet.trans.contract.UpdateInfoContract;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.trans.presenter.UpdateInfoPresenter;
import com.veldelor.meet.utils.GetJsonDataUtil;
import com.veldelor.meet.utils.MediaFileUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * @ClassName ModifyInfoActivity
 * @PackageName com.veldelor.meet.activity.declare
 */
public class ModifyInfoActivity extends BaseMvpActivity implements View.OnClickListener, UpdateInfoContract.UpdateInfoView {

    /**
     * View references, bound by findViewById in initView. The loaded record's identity and
     * certificate types decide which of the layouts among them are shown, so many of these views
     * stay hidden for a given record.
     */
    private TextView mTvSubmit;
    private TextView mTvCreditorId;
    private TextView mTvOperation;
    private RelativeLayout operatorLayout;
    private View lineOperator;
    private EditText mEditCreditorName;
    private EditText mEditLegalName;
    private TextView mTvLegalId;
    private EditText mEditCredNum;
    /**
     * Shown for legal certificate types 1 and 2 (two image slots for the card faces) and hidden
     * for type 3, when otherDocLayout with its single file upload is shown instead. The load and
     * the certificate dialog switch this pair together.
     */
    private LinearLayout idCardlayout;
    private LinearLayout otherDocLayout;
    private ImageView mImageIdcardFront;
    private ImageView mImageIdcardBack;
    private TextView mTvUploadFile;
    private TextView mTvUploadFileName;
    private TextView mTvDownTemp;
    private TextView mTvCreditCodeNoModify;
    private TextView mTvUploadBusinessLicense;
    private TextView mTvContactDetails;
    private EditText mEditOtherContact;
    private EditText mEditEmail;
    private TextView mTvSelectAddress;
    private EditText mEditDetailAddress;
    private EditText mEditZipCode;
    private EditText mEditBank;
    private EditText mEditBankAccount;
    private EditText mEditAccountName;
    private RelativeLayout contactLayout;
    private View lineAgentTypeContact;
    private EditText mEditAgentTypeContact;
    private LinearLayout mLegalContactLayout;
    private LinearLayout mAgentLayout;
    private EditText mEditAgentName;
    private TextView mTvAgentId;
    private TextView mEditAgentNum;
    private ImageView mImageIdcardFrontAgent;
    private ImageView mImageIdcardBackAgent;
    private TextView mTvDownTempAuth;
    private TextView mTvUploadFileAuth;
    private TextView mTvUploadFileNameAuth;
    private TextView mTvContactDetailsAgent;
    private EditText mEditOtherContactAgent;
    private EditText mEditEmailAgent;
    private TextView mTvSelectAddressAgent;
    private EditText mEditDetailAddressAgent;
    private EditText mEditZipCodeAgent;
    private LinearLayout mLegalAssoLayout;
    private LinearLayout mLegalIdLayout;
    private LinearLayout mAgentIdLayout;
    private View mLineDebtName;
    private TextView mTvId;
    private TextView mTvUploadFileOtherDoc;
    private TextView mTvUploadFileNameOtherDoc;
    private TextView mEditNum;
    private ImageView mImageFront;
    private ImageView mImageBack;
    /**
     * Natural-person counterpart of idCardlayout and otherDocLayout, switched the same way by
     * legalCertificateType but only while the record's identity is "2".
     */
    private LinearLayout naturalIdCardlayout;
    private LinearLayout naturalOtherDocLayout;
    private TextView mTvUploadFileOtherDocNatural;
    private TextView mTvUploadFileNameOtherDocNatural;
    private TextView mTvUploadFileOtherDocAgent;
    private TextView mTvUploadFileNameOtherDocAgent;
    /**
     * Agent counterpart of the layout pairs above, switched by agent_certificate_type: types 1 and
     * 2 show the card images, types 3 and 4 show the single document upload.
     */
    private LinearLayout agentIdcardLayout;
    private LinearLayout agentOtherDocLayout;
    /**
     * Read-only name view used instead of mEditCreditorName when identity is "3"; the load writes
     * the stored debt name into both views.
     */
    private TextView mTvCreditorNameTax;

    /**
     * The submit button ends in updateInfo on this presenter; a successful reply is handled in
     * updateInfoSuccess below.
     */
    @InjectPresenter
    UpdateInfoPresenter updateInfoPresenter;

    /**
     * Record id from the launching Intent's "id" extra. It is used to fetch the record and is sent
     * back as the request id, so a null extra reaches both calls unchanged.
     */
    private String debtDetailId = "";

    /**
     * Sent as addressDistrict. It starts as the stored district and is replaced by the picker text
     * when showAreaPickerView runs with what = 0.
     */
    private String area = "";//法人区域
    /**
     * Sent as agentAddressDistrict. It is filled from the record or the picker with what = 1.
     */
    private String agentArea = "";//代理法人区域
    /**
     * Sent as legalCertificateType for identities "1" and "2". It comes from the record and, for
     * an institution, can be changed through the tv_legal_id dialog to "1", "2" or "3".
     */
    private String legalCertificateType = "1";//法人证件类型
    /**
     * Names the image slot that the next picture should fill. onClick sets it before requesting
     * permissions, and the 300 branch of onActivityResult switches on it when the picture comes
     * back.
     */
    private String idcardType = "";//证件
    /**
     * Names the document kind for the next file picked through the 301 request. onClick sets it
     * before the picker opens, and onActivityResult switches on it to choose the list and label to
     * update.
     */
    private String material = "";//材料
    /**
     * Uris returned by Matisse for the last picture selection. Only the first entry is uploaded
     * and shown.
     */
    private List<Uri> mSelected;//回调
    /**
     * Creditor kind from the record: "1" institution, "2" natural person, "3" tax authority, as
     * the labels set during the load show. It defaults to "1" until the load replaces it.
     */
    private String identity = "1";//机构债权人
    /**
     * Who acts for the creditor: "1" legal representative, "2" agent, "3" the person themselves.
     * Together with identity it picks the visible sections and the certificate number field read
     * at submit.
     */
    private String operatorType = "1";//操作人类型
    /**
     * Agent certificate type from the record, "1" to "4". It only steers which agent certificate
     * layout is visible.
     */
    private String agent_certificate_type = "1";//代理人id证件类型

    /**
     * Picker data built by initJsonAreaData, all indexed by province: options2Items.get(p) lists
     * the city names of province p, and options3Items.get(p).get(c) lists the district names of
     * city c in that province.
     */
    private List<AreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Server file ids sent in the request, one list per upload slot. Each starts empty, and the
     * load adds at most the first stored id. Uploads clear a list before adding the new id, so a
     * list holds at most one id in normal use. legalIdcardFrontList and legalIdcardBacktList are
     * shared by the institutional and natural-person slots.
     */
    private ArrayList<String> legalIdcardFrontList = new ArrayList<>();
    private ArrayList<String> legalIdcardBacktList = new ArrayList<>();
    private ArrayList<String> agentIdcardFrontList = new ArrayList<>();
    private ArrayList<String> agentIdcardBackList = new ArrayList<>();
    private ArrayList<String> businessList = new ArrayList<>();
    private ArrayList<String> legalIdentityList = new ArrayList<>();
    private ArrayList<String> powerList = new ArrayList<>();

    /**
     * Binds every view and sets this activity as the click listener for the submit button, the
     * certificate chooser, the address pickers, the image slots, the template downloads and the
     * upload rows. tv_agent_id, tv_id and the number fields get no listener.
     */
    @Override
    protected void initView() {
        mTvSubmit = findViewById(R.id.tv_submit_approval);
        mTvSubmit.setOnClickListener(this);
        mTvCreditorId = findViewById(R.id.tv_creditor_id);
        mTvOperation = findViewById(R.id.tv_operate);
        operatorLayout = findViewById(R.id.operator_layout);
        lineOperator = findViewById(R.id.line_operator);
        mEditCreditorName = findViewById(R.id.edit_creditor_name);
        mTvCreditorNameTax = findViewById(R.id.tv_creditor_name_tax);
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
        mTvCreditCodeNoModify = findViewById(R.id.tv_credit_code_no_modify);
        mTvUploadBusinessLicense = findViewById(R.id.tv_upload_business_license);
        mTvUploadBusinessLicense.setOnClickListener(this);
        mTvContactDetails = findViewById(R.id.tv_contact_details);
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
        // The agent contact number is the phone value kept in SPUtils, not a value from the
        // record.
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

        // The back arrow opens MyDebtActivity and closes this screen through AppManager, the same
        // exit that the hardware back key and a successful submit take.
        setBarLeftImage(v -> {
            startActivity(new Intent(this, MyDebtActivity.class));
            AppManager.getInstance().finishActivity(ModifyInfoActivity.class);
        });
        setBarTile("修改基本信息");
    }

    /**
     * Starts the load. The form is filled only inside the queryDebtInfo callback, so until that
     * callback arrives the fields keep their defaults and the layout visibility is as inflated.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        debtDetailId = getIntent().getStringExtra("id");
        // The area lists are built synchronously here, before the query starts, so the pickers
        // have data as soon as the screen is usable.
        initJsonAreaData();
        //获取详情后调度进行操作
        BasisModel.queryDebtInfo(debtDetailId, new ResultCallBack<RespMyDebtInfoEntity>() {
            @Override
            public void onSuccess(RespMyDebtInfoEntity t) {//得到返回数据
                // Apart from a missing agent info or agent certificate type, a null in the response
                // throws here. The catch then skips every later assignment, so the fields after the
                // failing one keep their defaults; as on an error reply, the user is told and submit
                // is turned off, so those defaults are never sent over the stored declaration.
                try {
                    // agentInfo may be null, and every agent read below is guarded by that test,
                    // while the debtInfo reads are not guarded.
                    RespMyDebtInfoEntity.ResultDTO.DebtInfoDTO debtInfo = t.getResult().getDebtInfo();
                    RespMyDebtInfoEntity.ResultDTO.AgentInfoDTO agentInfo = t.getResult().getAgentInfo();
                    identity = debtInfo.getIdentity();
                    operatorType = debtInfo.getOperatorType();
                    // Identity and operator type set the section visibility. For example, identity
                    // "2" with operatorType "3" shows the natural-person ID section, hides the
                    // agent section and shows the stored SPUtils phone as the contact. Values
                    // outside these branches leave the layout as inflated.
                    if (identity.equals("1")) {//机构债权人
                        mTvCreditorId.setText("机构债权人");
                        operatorLayout.setVisibility(View.VISIBLE);
                        lineOperator.setVisibility(View.VISIBLE);
                        mLegalAssoLayout.setVisibility(View.VISIBLE);
                        mLegalIdLayout.setVisibility(View.VISIBLE);
                        mAgentIdLayout.setVisibility(View.GONE);
                        mLineDebtName.setVisibility(View.VISIBLE);
                        // For an institution, a legal representative sees the phone kept in
                        // SPUtils as the contact number, while an agent sees the record's
                        // contactMobile and also gets the agent section.
                        if (operatorType.equals("1")) {//法人
                            mTvOperation.setText("法定代表人");
                            contactLayout.setVisibility(View.GONE);
                            lineAgentTypeContact.setVisibility(View.GONE);
                            mLegalContactLayout.setVisibility(View.VISIBLE);
                            mAgentLayout.setVisibility(View.GONE);
                            mTvContactDetails.setText(SPUtils.getString("phone"));
                        } else if (operatorType.equals("2")) {//代理人
                            mTvOperation.setText("代理人");
                            contactLayout.setVisibility(View.GONE);
                            lineAgentTypeContact.setVisibility(View.GONE);
                            mLegalContactLayout.setVisibility(View.VISIBLE);
                            mAgentLayout.setVisibility(View.VISIBLE);
                            mTvContactDetails.setText(debtInfo.getContactMobile());
                        }
                    } else if (identity.equals("2")) {//自然债权人
                        mTvCreditorId.setText("自然债权人");
                        operatorLayout.setVisibility(View.VISIBLE);
                        lineOperator.setVisibility(View.VISIBLE);
                        mLegalAssoLayout.setVisibility(View.GONE);
                        mLegalIdLayout.setVisibility(View.GONE);
                        mAgentIdLayout.setVisibility(View.VISIBLE);
                        mLineDebtName.setVisibility(View.VISIBLE);
                        if (operatorType.equals("2")) {//代理人
                            mTvOperation.setText("代理人");
                            mLegalContactLayout.setVisibility(View.VISIBLE);
                            contactLayout.setVisibility(View.GONE);
                            mAgentLayout.setVisibility(View.VISIBLE);
                            mTvContactDetails.setText(debtInfo.getContactMobile());
                        } else if (operatorType.equals("3")) {//本人
                            mTvOperation.setText("本人");
                            mLegalContactLayout.setVisibility(View.VISIBLE);
                            contactLayout.setVisibility(View.GONE);
                            mAgentLayout.setVisibility(View.GONE);
                            mTvContactDetails.setText(SPUtils.getString("phone"));
                        }
                    } else if (identity.equals("3")) {//税务机关
                        mTvCreditorId.setText("税务机关");
                        operatorLayout.setVisibility(View.GONE);
                        lineOperator.setVisibility(View.GONE);
                        mLegalAssoLayout.setVisibility(View.GONE);
                        mLegalIdLayout.setVisibility(View.GONE);
                        mAgentIdLayout.setVisibility(View.GONE);
                        contactLayout.setVisibility(View.GONE);
                        lineAgentTypeContact.setVisibility(View.GONE);
                        mLegalContactLayout.setVisibility(View.GONE);
                        mAgentLayout.setVisibility(View.VISIBLE);
                        mLineDebtName.setVisibility(View.GONE);
                        mEditCreditorName.setVisibility(View.GONE);
                        mTvCreditorNameTax.setVisibility(View.VISIBLE);
                    }
                    //债权人通讯信息
                    area = debtInfo.getAddressDistrict();
                    mTvSelectAddress.setText(area);
                    mEditDetailAddress.setText(debtInfo.getAddressDetail());
                    // The agent block is filled only when the record carries agent info; otherwise
                    // the agent lists stay empty and agentArea stays "".
                    if (agentInfo != null) {
                        mEditDetailAddressAgent.setText(agentInfo.getAgentAddressDetail());
                        agentArea = agentInfo.getAgentAddressDistrict();
                        mTvSelectAddressAgent.setText(agentArea);
                        // Only the first stored certificate is kept: its id goes into the list
                        // that is sent back, and its image is drawn only when MediaFileUtil says
                        // the path is an image, so a document file leaves the slot's default
                        // picture.
                        if (!(agentInfo.getAgentCertificate1().size() == 0)) {
                            agentIdcardFrontList.add(agentInfo.getAgentCertificate1().get(0).getId());
                            String path = agentInfo.getAgentCertificate1().get(0).getPath();
                            if (null != path && MediaFileUtil.isImageFileType(path)) {
                                Glide.with(ModifyInfoActivity.this).load(path).into(mImageIdcardFrontAgent);
                            }
                            // The same first certificate's name also labels the agent
                            // single-document row, so it is ready if the type shows the passport
                            // or licence layout.
                            mTvUploadFileNameOtherDocAgent.setText(agentInfo.getAgentCertificate1().get(0).getName());
                        }
                        if (!(agentInfo.getAgentCertificate2().size() == 0)) {
                            agentIdcardBackList.add(agentInfo.getAgentCertificate2().get(0).getId());
                            String path = agentInfo.getAgentCertificate2().get(0).getPath();
                            if (null != path && MediaFileUtil.isImageFileType(path)) {
                                Glide.with(ModifyInfoActivity.this).load(path).into(mImageIdcardBackAgent);
                            }
                        }
                        mEditAgentNum.setText(agentInfo.getAgentCertificateNo());
                        // A null type from the record matches none of the branches because the
                        // constant is the receiver of equals, so no exception is thrown and both
                        // agent certificate layouts keep their inflated visibility.
                        agent_certificate_type = agentInfo.getAgentCertificateType();
                        if ("1".equals(agent_certificate_type)) {//居民身份证
                            mTvAgentId.setText("居民身份证");
                            agentIdcardLayout.setVisibility(View.VISIBLE);
                            agentOtherDocLayout.setVisibility(View.GONE);
                        } else if ("2".equals(agent_certificate_type)) {//港澳台居民身份证
                            mTvAgentId.setText("港澳台居民身份证");
                            agentIdcardLayout.setVisibility(View.VISIBLE);
                            agentOtherDocLayout.setVisibility(View.GONE);
                        } else if ("3".equals(agent_certificate_type)) {//护照
                            mTvAgentId.setText("护照");
                            agentIdcardLayout.setVisibility(View.GONE);
                            agentOtherDocLayout.setVisibility(View.VISIBLE);
                        } else if ("4".equals(agent_certificate_type)) {//律师执业证
                            mTvAgentId.setText("律师执业证");
                            agentIdcardLayout.setVisibility(View.GONE);
                            agentOtherDocLayout.setVisibility(View.VISIBLE);
                        }
                        mEditEmailAgent.setText(agentInfo.getAgentEmail());
                        mEditAgentName.setText(agentInfo.getAgentName());
                        mEditOtherContactAgent.setText(agentInfo.getAgentOtherContactMobile());
                        mEditZipCodeAgent.setText(agentInfo.getAgentPostcode());
                    }
                    //银行信息
                    mEditAccountName.setText(debtInfo.getBankAccount());
                    mEditBank.setText(debtInfo.getBankName());
                    mEditBankAccount.setText(debtInfo.getBankNo());
                    // A stored licence replaces the upload row's text with the file name and
                    // removes its compound drawables, as a fresh business_license upload does.
                    if (!(debtInfo.getBusinessLicense().size() == 0)) {
                        businessList.add(debtInfo.getBusinessLicense().get(0).getId());
                        mTvUploadBusinessLicense.setText(debtInfo.getBusinessLicense().get(0).getName());
                        mTvUploadBusinessLicense.setCompoundDrawables(null, null, null, null);
                    }
                    //法人基本情况
                    mEditCreditorName.setText(debtInfo.getDebtName());
                    mTvCreditorNameTax.setText(debtInfo.getDebtName());
                    // The authorisation document lives in agentInfo, so it is loaded only when
                    // agent info exists and holds at least one entry.
                    if (agentInfo != null && !(agentInfo.getDelegateCertificate().size() == 0)) {
                        powerList.add(agentInfo.getDelegateCertificate().get(0).getId());
                        mTvUploadFileNameAuth.setText(agentInfo.getDelegateCertificate().get(0).getName());
                    }
                    mEditEmail.setText(debtInfo.getEmail());
                    // In the identity tests below, legalCertificateType is the receiver of equals,
                    // so the record must give a non-null value for identities "1" and "2".
                    legalCertificateType = debtInfo.getLegalCertificateType();
                    // Institution certificates fill mImageIdcardFront and mImageIdcardBack and the
                    // otherDoc label. Natural-person certificates fill the same two id lists but
                    // draw into mImageFront, mImageBack and the natural label.
                    if (identity.equals("1")) {//机构债权人
                        if (legalCertificateType.equals("1")) {//居民身份证
                            mTvLegalId.setText("居民身份证");
                            idCardlayout.setVisibility(View.VISIBLE);
                            otherDocLayout.setVisibility(View.GONE);
                        } else if (legalCertificateType.equals("2")) {//港澳台居民身份证
                            mTvLegalId.setText("港澳台居民身份证");
                            idCardlayout.setVisibility(View.VISIBLE);
                            otherDocLayout.setVisibility(View.GONE);
                        } else if (legalCertificateType.equals("3")) {//护照
                            mTvLegalId.setText("护照");
                            idCardlayout.setVisibility(View.GONE);
                            otherDocLayout.setVisibility(View.VISIBLE);
                        }
                        // The front entry also names the single-document row, because a passport
                        // upload stores its id as the front certificate.
                        if (!(debtInfo.getLegalCertificate1().size() == 0)) {
                            legalIdcardFrontList.add(debtInfo.getLegalCertificate1().get(0).getId());
                            String path = debtInfo.getLegalCertificate1().get(0).getPath();
                            if (null != path && MediaFileUtil.isImageFileType(path)) {
                                Glide.with(ModifyInfoActivity.this).load(path).into(mImageIdcardFront);
                            }
                            mTvUploadFileNameOtherDoc.setText(debtInfo.getLegalCertificate1().get(0).getName());
                        }
                        if (!(debtInfo.getLegalCertificate2().size() == 0)) {
                            legalIdcardBacktList.add(debtInfo.getLegalCertificate2().get(0).getId());
                            String path = debtInfo.getLegalCertificate2().get(0).getPath();
                            if (null != path && MediaFileUtil.isImageFileType(path)) {
                                Glide.with(ModifyInfoActivity.this).load(path).into(mImageIdcardBack);
                            }
                        }
                        mEditCredNum.setText(debtInfo.getLegalCertificateNo());
                    } else if (identity.equals("2")) {//自然债权人
                        if (legalCertificateType.equals("1")) {//居民身份证
                            mTvId.setText("居民身份证");
                            naturalIdCardlayout.setVisibility(View.VISIBLE);
                            naturalOtherDocLayout.setVisibility(View.GONE);
                        } else if (legalCertificateType.equals("2")) {//港澳台居民身份证
                            mTvId.setText("港澳台居民身份证");
                            naturalIdCardlayout.setVisibility(View.VISIBLE);
                            naturalOtherDocLayout.setVisibility(View.GONE);
                        } else if (legalCertificateType.equals("3")) {//护照
                            mTvId.setText("护照");
                            naturalIdCardlayout.setVisibility(View.GONE);
                            naturalOtherDocLayout.setVisibility(View.VISIBLE);
                        }
                        if (!(debtInfo.getLegalCertificate1().size() == 0)) {
                            legalIdcardFrontList.add(debtInfo.getLegalCertificate1().get(0).getId());
                            String path = debtInfo.getLegalCertificate1().get(0).getPath();
                            if (null != path && MediaFileUtil.isImageFileType(path)) {
                                Glide.with(ModifyInfoActivity.this).load(path).into(mImageFront);
                            }
                            mTvUploadFileNameOtherDocNatural.setText(debtInfo.getLegalCertificate1().get(0).getName());
                        }
                        if (!(debtInfo.getLegalCertificate2().size() == 0)) {
                            legalIdcardBacktList.add(debtInfo.getLegalCertificate2().get(0).getId());
                            String path = debtInfo.getLegalCertificate2().get(0).getPath();
                            if (null != path && MediaFileUtil.isImageFileType(path)) {
                                Glide.with(ModifyInfoActivity.this).load(path).into(mImageBack);
                            }
                        }
                        mEditNum.setText(debtInfo.getLegalCertificateNo());
                    }

                    mEditLegalName.setText(debtInfo.getLegalName());
                    // Only the first proof material is kept. Its name is shown only when the
                    // server marks it as not a picture; a picture entry leaves the label as
                    // inflated while its id is still kept for submit.
                    if (!(debtInfo.getLegalProveMaterial().size() == 0)) {
                        legalIdentityList.add(debtInfo.getLegalProveMaterial().get(0).getId());
                        if (!debtInfo.getLegalProveMaterial().get(0).isIsPicture()) {
                            mTvUploadFileName.setText(debtInfo.getLegalProveMaterial().get(0).getName());
                        }
                    }
                    mEditOtherContact.setText(debtInfo.getOtherContactMobile());
                    mEditZipCode.setText(debtInfo.getPostcode());
                    // The social credit code is shown only as text and is not part of the request
                    // built on submit.
                    mTvCreditCodeNoModify.setText(debtInfo.getSocialCreditCode());
                } catch (Exception e) {
                    e.printStackTrace();
                    showBaseToast("加载失败!");
                    mTvSubmit.setEnabled(false);
                }
            }

            // A failed fetch disables submit, so a form that never loaded cannot overwrite the
            // record with defaults.
            @Override
            public void onError(String msg) {
                showBaseToast(msg);
                mTvSubmit.setEnabled(false);
            }
        });
    }

    //读取assets中的省市区json数据
    private void initJsonAreaData() {

        // Parses the bundled province.json and flattens it into the three index-aligned picker
        // lists. A failed parse gives an empty province list and the loop does nothing.
        ArrayList<AreaBean> areaBeans = parseData(new GetJsonDataUtil().getJson(ModifyInfoActivity.this, "province.json"));//获取assets目录下的json文件数据
        options1Items = areaBeans;

        // One city list and one district list are appended per province, in province order, so
        // options2Items and options3Items keep the same size and index as options1Items.
        for (int i = 0; i < areaBeans.size(); i++) {//遍历省份
            ArrayList<String> options2Items_01 = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < areaBeans.get(i).getCityList().size(); c++) {//遍历该省份的所有城市

                String cityName = areaBeans.get(i).getCityList().get(c).getName();//添加城市
                options2Items_01.add(cityName);
                ArrayList<String> cityAreaList = new ArrayList<>();//该城市的所有地区列表


                cityAreaList.addAll(areaBeans.get(i).getCityList().get(c).getArea());
                options3Items_01.add(cityAreaList);//添加该省所有地区数据
            }
            options2Items.add(options2Items_01);
            options3Items.add(options3Items_01);
        }
    }

    /**
     * Parses a JSON array text into AreaBean objects, one per element, using Gson. Any exception,
     * including invalid JSON, is printed and ends the loop, so the list returns the elements
     * parsed before the failure, which may be none.
     */
    public ArrayList<AreaBean> parseData(String result) {//Gson 解析
        ArrayList<AreaBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and calling
                // toString on it throws; the catch then ends parsing at that element.
                AreaBean areaBeen = gson.fromJson(data.optJSONObject(i).toString(), AreaBean.class);
                detail.add(areaBeen);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    //地区选择器
    private void showAreaPickerView(int what) {
        // Shows the three-level district picker. The what argument picks the target: 0 writes area
        // and its label, 1 writes agentArea and its label, and any other value builds a text but
        // stores nothing.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ModifyInfoActivity.this, new OnOptionsSelectListener() {
            // The text joins the province, city and district names at the chosen indices with no
            // separator, so choosing 0, 1 and 2 gives the first province's name, then its second
            // city, then that city's third district. An empty list at any level gives "" for that
            // part. The district part is guarded by options2Items' size, which initJsonAreaData
            // keeps equal to options3Items'.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "") +
                        (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(options2) : "") +
                        (options2Items.size() > 0
                                && options3Items.get(options1).size() > 0
                                && options3Items.get(options1).get(options2).size() > 0 ?
                                options3Items.get(options1).get(options2).get(options3) : "");
                if (what == 0) {//法人地址选择
                    area = tx;
                    mTvSelectAddress.setText(area);
                } else if (what == 1) {//代理人地址选择
                    agentArea = tx;
                    mTvSelectAddressAgent.setText(agentArea);
                }
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // The picker is built on each tap with fresh options, and the same lists back both the
        // legal and agent addresses.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    public void onClick(View v) {
        // Dispatches every click registered in initView; unknown ids fall through to default and
        // do nothing.
        switch (v.getId()) {
            case R.id.tv_submit_approval://提交修改-弹窗
                // The dialog passes its inflated view to this callback, which wires the title and
                // the two buttons. The request is built only when OK is tapped, so it reads the
                // form as it stands at that moment.
                ConfirmDialog confirmDialog = ConfirmDialog.newInstance();
                confirmDialog.setmCallBak(view -> {
                    ((TextView) view.findViewById(R.id.confirm_title)).setText("确定要提交审批吗?");
                    view.findViewById(R.id.tv_dia_cancel).setOnClickListener(view1 -> confirmDialog.dismiss());
                    view.findViewById(R.id.tv_dia_ok).setOnClickListener(view1 -> {
                        confirmDialog.dismiss();
                        // These locals hide the fields of the same names. They stay "" for a tax
                        // authority and for operator types that do not match the identity, and are
                        // then sent as empty strings.
                        String legalCertificateType = "";
                        String legalCertificateNo = "";
                        //接口提交及一些字段不规范的处理
                        if (identity.equals("1")) {//机构
                            if (operatorType.equals("1")) {//法人
                                legalCertificateType = this.legalCertificateType;
                                legalCertificateNo = mEditCredNum.getText().toString().trim();
                            } else if (operatorType.equals("2")) {//代理人
                                legalCertificateType = this.legalCertificateType;
                                legalCertificateNo = mEditCredNum.getText().toString().trim();
                            }
                        } else if (identity.equals("2")) {//自然人
                            if (operatorType.equals("3")) {//本人
                                legalCertificateType = this.legalCertificateType;
                                legalCertificateNo = mEditNum.getText().toString().trim();
                            } else if (operatorType.equals("2")) {//代理人
                                legalCertificateType = this.legalCertificateType;
                                legalCertificateNo = mEditNum.getText().toString().trim();
                            }
                        } else if (identity.equals("3")) {//税务

                        }
                        // Every text field is trimmed. Agent, bank and address fields are sent for
                        // every identity, empty when their sections are hidden, and the id lists
                        // go as they are, possibly empty.
                        ReqUpdateInfoEntity updateInfoEntity = new ReqUpdateInfoEntity();
                        updateInfoEntity.setAddressDistrict(area)//法人区域
                                .setAddressDetail(mEditDetailAddress.getText().toString().trim())//法人通讯地址
                                .setAgentAddressDetail(mEditDetailAddressAgent.getText().toString().trim())//代理人通讯地址
                                .setAgentAddressDistrict(agentArea)
                                .setAgentCertificate1(agentIdcardFrontList)
                                .setAgentCertificate2(agentIdcardBackList)
                                .setAgentEmail(mEditEmailAgent.getText().toString().trim())
                                .setAgentName(mEditAgentName.getText().toString().trim())//代理人姓名
                                .setAgentOtherContactMobile(mEditOtherContactAgent.getText().toString().trim())//代理人另一联系人号码
                                .setAgentPostcode(mEditZipCodeAgent.getText().toString().trim())//代理人邮政编码
                                .setBankAccount(mEditAccountName.getText().toString().trim())//银行信息-账户名
                                .setBankName(mEditBank.getText().toString().trim())//银行信息-开户银行名称
                                .setBankNo(mEditBankAccount.getText().toString().trim())//银行信息-银行账号
                                .setBusinessLicense(businessList)//银行账号证明材料/营业执照
                                .setDebtName(mEditCreditorName.getText().toString().trim())//债权名称
                                .setDelegateCertificate(powerList)//授权委托证明材料
                                .setEmail(mEditEmail.getText().toString().trim())//电子邮箱
                                .setId(debtDetailId)//债权申报id
                                .setLegalCertificate1(legalIdcardFrontList)//债权人证件-第一个
                                .setLegalCertificate2(legalIdcardBacktList)//债权人证件-第二个
                                .setLegalCertificateNo(legalCertificateNo)//证件号码
                                .setLegalCertificateType(legalCertificateType)//证件类型
                                .setLegalName(mEditLegalName.getText().toString().trim())//债权人姓名
                                .setLegalProveMaterial(legalIdentityList)//身份证明材料
                                .setOtherContactMobile(mEditOtherContact.getText().toString().trim())//另一联系人的号码
                                .setPostcode(mEditZipCode.getText().toString().trim())//债权人通讯地址邮政编码
                        ;

                        // The presenter sends the request; only the success path,
                        // updateInfoSuccess, is handled in this class.
                        updateInfoPresenter.updateInfo(updateInfoEntity);
                    });
                });
                confirmDialog.show(ModifyInfoActivity.this);
                break;
            case R.id.tv_legal_id://法人证件-弹窗
                // Certificate chooser for the institution's legal representative. Each option sets
                // legalCertificateType and the label and switches the institution ID and document
                // layouts. The natural-person and agent layouts are not touched by this dialog.
                IdentityDialog dialog = IdentityDialog.newInstance();
                dialog.setmCallBak(view -> {
                    view.findViewById(R.id.tv_text_one).setOnClickListener(view1 -> {
                        legalCertificateType = "1";
                        mTvLegalId.setText("居民身份证");
                        idCardlayout.setVisibility(View.VISIBLE);
                        otherDocLayout.setVisibility(View.GONE);
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.tv_text_two).setOnClickListener(view1 -> {
                        legalCertificateType = "2";
                        mTvLegalId.setText("港澳台居民身份证");
                        idCardlayout.setVisibility(View.VISIBLE);
                        otherDocLayout.setVisibility(View.GONE);
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.tv_text_three).setOnClickListener(view1 -> {
                        legalCertificateType = "3";
                        mTvLegalId.setText("护照");
                        idCardlayout.setVisibility(View.GONE);
                        otherDocLayout.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    });
                });
                // The dialog can be dismissed without a choice, which leaves the previous type and
                // layout unchanged.
                dialog.setCancelable(true);
                dialog.show(ModifyInfoActivity.this);
                break;
            // The legal address writes area and the agent address writes agentArea, using the what
            // codes that showAreaPickerView tests.
            case R.id.tv_select_address:
                showAreaPickerView(0);
                break;
            case R.id.tv_select_address_agent:
                showAreaPickerView(1);
                break;

            // The six image slots differ only in the idcardType key; the key chooses the ImageView
            // and id list that the uploaded picture updates when it returns.
            case R.id.image_idcard_front:
                idcardType = "legal_front";
                requestPermission();
                break;
            case R.id.image_idcard_back:
                idcardType = "legal_back";
                requestPermission();
                break;
            case R.id.image_idcard_front_agent:
                idcardType = "agent_front";
                requestPermission();
                break;
            case R.id.image_idcard_back_agent:
                idcardType = "agent_back";
                requestPermission();
                break;
            case R.id.image_front:
                idcardType = "idcard_front";
                requestPermission();
                break;
            case R.id.image_back:
                idcardType = "idcard_back";
                requestPermission();
                break;


            // The document rows all request the same two storage permissions and open a generic
            // file chooser under request code 301; the material key set first decides where the
            // uploaded id goes.
            case R.id.tv_upload_file_other_doc://法人（其他证件）
                material = "legal_person_passport";//法人-护照
                // The request runs asynchronously, so the picker opens only after the user grants
                // both permissions; if either is denied, the toast lists the denied permissions.
                PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        //允许所有权限时执行
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(intent, 301);
                    } else {
                        showBaseToast("您拒绝了如下权限：" + deniedList);
                        //只要有一个权限被拒绝，就会执行
                    }
                });
                break;
            case R.id.tv_upload_file_other_doc_natural://自然人（其他证件）
                material = "natural_person_passport";//自然人-护照
                PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        //允许所有权限时执行
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(intent, 301);
                    } else {
                        showBaseToast("您拒绝了如下权限：" + deniedList);
                        //只要有一个权限被拒绝，就会执行
                    }
                });
                break;
            case R.id.tv_upload_file_other_doc_agent://代理人（其他证件）
                material = "agent_passport";//代理人-护照/律师执业证
                PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        //允许所有权限时执行
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(intent, 301);
                    } else {
                        showBaseToast("您拒绝了如下权限：" + deniedList);
                        //只要有一个权限被拒绝，就会执行
                    }
                });
                break;

            // The licence row reuses the 301 chooser with material business_license.
            case R.id.tv_upload_business_license://营业执照（机构债权人）
                material = "business_license";//营业执照
                PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        //允许所有权限时执行
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(intent, 301);
                    } else {
                        showBaseToast("您拒绝了如下权限：" + deniedList);
                        //只要有一个权限被拒绝，就会执行
                    }
                });
                break;
            // The proof-material row sets legal_person_id, whose upload also puts a paper-clip
            // icon next to the file name.
            case R.id.tv_upload_file://身份证明材料（法定代表人）
                material = "legal_person_id";//法人-身份证
                PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        //允许所有权限时执行
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(intent, 301);
                    } else {
                        showBaseToast("您拒绝了如下权限：" + deniedList);
                        //只要有一个权限被拒绝，就会执行
                    }
                });
                break;
            case R.id.tv_upload_file_auth://授权委托证明材料
                material = "power_attorney";//授权委托证明材料
                PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        //允许所有权限时执行
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(intent, 301);
                    } else {
                        showBaseToast("您拒绝了如下权限：" + deniedList);
                        //只要有一个权限被拒绝，就会执行
                    }
                });
                break;

            // Asks the server for a template file by a fixed id, then downloads it on a background
            // thread and opens its URL.
            case R.id.tv_down_template://模板下载-身份证明材料（机构债权人）
                BasisModel.downloadTemp("1503196534630490113", new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity t) {//得到返回数据
                        // The download runs on a new thread because getFileFromServer is called
                        // synchronously here. The exception is printed and reported in a toast.
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    // The file name is the text after the last '/'; for a path
                                    // ending in "/docs/form.doc" that gives "form.doc", and a path
                                    // with no '/' gives the whole string because lastIndexOf
                                    // returns -1.
                                    String netUrl = t.getResult().getPath();
                                    //得到URL的文件名
                                    String urlName = netUrl.substring(netUrl.lastIndexOf("/") + 1);
                                    File file = BasisModel.getFileFromServer(netUrl, urlName);//将文件下载到本地
                                    if (file != null) {
                                        LogUtils.debug("下载路径" + file.getAbsolutePath() + "名称" + urlName);
                                        // The view intent opens the remote URL rather than the
                                        // downloaded local file. When getFileFromServer returns
                                        // null, nothing opens and no toast is shown.
                                        Uri uri = Uri.parse(netUrl);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    runOnUiThread(() -> showBaseToast("下载失败"));
                                }
                            }
                        }.start();
                    }

                    @Override
                    public void onError(String msg) {
                        showBaseToast(msg);
                    }
                });
                break;
            // Same flow as the template download above, for the authorisation template id.
            case R.id.tv_down_template_auth://模板下载-授权委托证明材料
                BasisModel.downloadTemp("1503196640461168641", new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity t) {//得到返回数据
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    String netUrl = t.getResult().getPath();
                                    //得到URL的文件名
                                    String urlName = netUrl.substring(netUrl.lastIndexOf("/") + 1);
                                    File file = BasisModel.getFileFromServer(netUrl, urlName);//将文件下载到本地
                                    if (file != null) {
                                        LogUtils.debug("下载路径" + file.getAbsolutePath() + "名称" + urlName);
                                        Uri uri = Uri.parse(netUrl);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    runOnUiThread(() -> showBaseToast("下载失败"));
                                }
                            }
                        }.start();
                    }

                    @Override
                    public void onError(String msg) {
                        showBaseToast(msg);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Asks for the two storage permissions and, once both are granted, starts the picture picker
     * through selectPicture(1); the image comes back through onActivityResult.
     */
    private void requestPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((boolean allGranted, List<String> grantedList, List<String> deniedList) -> {
                    if (allGranted) {
                        selectPicture(1);
                    } else {
                        showBaseToast("您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    /**
     * Handles both picker results: the 300 branch takes Matisse picture selections keyed by
     * idcardType, and the 301 branch takes files from the generic chooser keyed by material. Other
     * codes or results that are not RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {//即回调成功的标准
            // The loading dialog opens before the switch, and each upload callback closes it with
            // setEndLoad on success or failure.
            mSelected = Matisse.obtainResult(data);
            loadingDialogUpLoad();
            switch (idcardType) {
                case "idcard_front":
                    // The Uri is turned into a file path for the upload. On success the same Uri
                    // is drawn into the slot, and the list gets the returned id in place of the
                    // old one.
                    BasisModel.uploadFile(FileUtil.getRealFilePath(ModifyInfoActivity.this, mSelected.get(0)), "debt", new ResultCallBack<RespFileUploadEntity>() {
                        @Override
                        public void onSuccess(RespFileUploadEntity t) {//得到返回数据
                            setEndLoad();
                            Glide.with(ModifyInfoActivity.this).load(mSelected.get(0)).into(mImageFront);
                            // Clearing before adding keeps one id per slot, so replacing a loaded
                            // certificate sends only the new file's id.
                            legalIdcardFrontList.clear();
                            legalIdcardFrontList.add(t.getResult().getId());
                        }

                        @Override
                        public void onError(String msg) {
                            setEndLoad();
                            showBaseToast(msg);
                        }
                    });
                    break;
                case "idcard_back":
                    BasisModel.uploadFile(FileUtil.getRealFilePath(ModifyInfoActivity.this, mSelected.get(0)), "debt", new ResultCallBack<RespFileUploadEntity>() {
                        @Override
                        public void onSuccess(RespFileUploadEntity t) {//得到返回数据
                            setEndLoad();
                            Glide.with(ModifyInfoActivity.this).load(mSelected.get(0)).into(mImageBack);
                            legalIdcardBacktList.clear();
                            legalIdcardBacktList.add(t.getResult().getId());
                        }

                        @Override
                        public void onError(String msg) {
                            setEndLoad();
                            showBaseToast(msg);
                        }
                    });
                    break;
                case "legal_front":
                    BasisModel.uploadFile(FileUtil.getRealFilePath(ModifyInfoActivity.this, mSelected.get(0)), "debt", new ResultCallBack<RespFileUploadEntity>() {
                        @Override
                        public void onSuccess(RespFileUploadEntity t) {//得到返回数据
                            setEndLoad();
                            Glide.with(ModifyInfoActivity.this).load(mSelected.get(0)).into(mImageIdcardFront);
                            legalIdcardFrontList.clear();
                            legalIdcardFrontList.add(t.getResult().getId());
                        }

                        @Override
                        public void onError(String msg) {
                            setEndLoad();
                            showBaseToast(msg);
                        }
                    });
                    break;
                case "legal_back":
                    BasisModel.uploadFile(FileUtil.getRealFilePath(ModifyInfoActivity.this, mSelected.get(0)), "debt", new ResultCallBack<RespFileUploadEntity>() {
                        @Override
                        public void onSuccess(RespFileUploadEntity t) {//得到返回数据
                            setEndLoad();
                            Glide.with(ModifyInfoActivity.this).load(mSelected.get(0)).into(mImageIdcardBack);
                            legalIdcardBacktList.clear();
                            legalIdcardBacktList.add(t.getResult().getId());
                        }

                        @Override
                        public void onError(String msg) {
                            setEndLoad();
                            showBaseToast(msg);
                        }
                    });
                    break;
                case "agent_front":
                    BasisModel.uploadFile(FileUtil.getRealFilePath(ModifyInfoActivity.this, mSelected.get(0)), "debt", new ResultCallBack<RespFileUploadEntity>() {
                        @Override
                        public void onSuccess(RespFileUploadEntity t) {//得到返回数据
                            setEndLoad();
                            Glide.with(ModifyInfoActivity.this).load(mSelected.get(0)).into(mImageIdcardFrontAgent);
                            agentIdcardFrontList.clear();
                            agentIdcardFrontList.add(t.getResult().getId());
                        }

                        @Override
                        public void onError(String msg) {
                            setEndLoad();
                            showBaseToast(msg);
                        }
                    });
                    break;
                case "agent_back":
                    BasisModel.uploadFile(FileUtil.getRealFilePath(ModifyInfoActivity.this, mSelected.get(0)), "debt", new ResultCallBack<RespFileUploadEntity>() {
                        @Override
                        public void onSuccess(RespFileUploadEntity t) {//得到返回数据
                            setEndLoad();
                            Glide.with(ModifyInfoActivity.this).load(mSelected.get(0)).into(mImageIdcardBackAgent);
                            agentIdcardBackList.clear();
                            agentIdcardBackList.add(t.getResult().getId());
                        }

                        @Override
                        public void onError(String msg) {
                            setEndLoad();
                            showBaseToast(msg);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
        // Files picked with ACTION_GET_CONTENT return here. The uri, the path and the file itself
        // are checked in turn, and each failure has its own toast.
        if (requestCode == 301 && resultCode == Activity.RESULT_OK) {//回调状态是-1
            Uri uri = data.getData();//获取的文件uri地址
            if (uri != null) {
                // getPath resolves the content Uri to a file-system path; a null result ends the
                // flow with the "read failed" toast.
                String path = getPath(this, uri);//解析uri获得文件路径
                if (path != null) {
                    File file = new File(path);//获得文件
                    // The upload starts only when the file exists at that path; the uploaded name
                    // shown later is the File's name, not the picker's display name.
                    if (file.exists()) {//文件存在
                        String filePath = file.toString();
                        String upLoadFileName = file.getName();//拿到上传文件的名称
                        LogUtils.debug("文件路径和名称" + filePath + "-------" + upLoadFileName);
                        loadingDialogUpLoad();//上传调用
                        // Each case empties its list and adds one id only on success, so a failed
                        // upload keeps the earlier id. After a successful upload, each list holds exactly one id.
                        switch (material) {
                            case "legal_person_id"://法人-身份证明材料
                                BasisModel.uploadFile(filePath, "debt", new ResultCallBack<RespFileUploadEntity>() {
                                    @Override
                                    public void onSuccess(RespFileUploadEntity t) {//得到返回数据
                                        setEndLoad();
                                        mTvUploadFileName.setText(upLoadFileName);
                                        // The icon is given fixed 60 by 60 bounds because
                                        // setCompoundDrawables draws nothing for a drawable that
                                        // has no bounds.
                                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_paper_clip);
                                        drawable.setBounds(0, 0, 60, 60);
                                        mTvUploadFileName.setCompoundDrawables(drawable, null, null, null);
                                        legalIdentityList.clear();
                                        legalIdentityList.add(t.getResult().getId());
                                        showBaseToast("上传成功");
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        setEndLoad();
                                        showBaseToast(msg);
                                    }
                                });
                                break;
                            case "business_license"://机构-营业执照副本
                                BasisModel.uploadFile(filePath, "debt", new ResultCallBack<RespFileUploadEntity>() {
                                    @Override
                                    public void onSuccess(RespFileUploadEntity t) {//得到返回数据
                                        setEndLoad();
                                        mTvUploadBusinessLicense.setText(upLoadFileName);
                                        mTvUploadBusinessLicense.setCompoundDrawables(null, null, null, null);
                                        businessList.clear();
                                        businessList.add(t.getResult().getId());
                                        showBaseToast("上传成功");
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        setEndLoad();
                                        showBaseToast(msg);
                                    }
                                });
                                break;
                            // A passport upload replaces both legal id lists: the front gets the
                            // new id and the back is emptied, so the card-back image loaded
                            // earlier is no longer sent.
                            case "legal_person_passport"://法人-护照
                                BasisModel.uploadFile(filePath, "debt", new ResultCallBack<RespFileUploadEntity>() {
                                    @Override
                                    public void onSuccess(RespFileUploadEntity t) {//得到返回数据
                                        setEndLoad();
                                        mTvUploadFileNameOtherDoc.setText(upLoadFileName);
                                        legalIdcardFrontList.clear();
                                        legalIdcardBacktList.clear();
                                        legalIdcardFrontList.add(t.getResult().getId());
                                        showBaseToast("上传成功");
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        setEndLoad();
                                        showBaseToast(msg);
                                    }
                                });
                                break;
                            // The agent document uses agentIdcardFrontList, so it replaces any
                            // agent card-front id, while agentIdcardBackList keeps its value.
                            case "agent_passport"://代理人-护照/律师执业证
                                BasisModel.uploadFile(filePath, "debt", new ResultCallBack<RespFileUploadEntity>() {
                                    @Override
                                    public void onSuccess(RespFileUploadEntity t) {//得到返回数据
                                        setEndLoad();
                                        mTvUploadFileNameOtherDocAgent.setText(upLoadFileName);
                                        agentIdcardFrontList.clear();
                                        agentIdcardFrontList.add(t.getResult().getId());
                                        showBaseToast("上传成功");
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        setEndLoad();
                                        showBaseToast(msg);
                                    }
                                });
                                break;
                            // The natural-person passport replaces only the front list;
                            // legalIdcardBacktList keeps what the load or an earlier card-back
                            // upload left.
                            case "natural_person_passport"://自然人-护照
                                BasisModel.uploadFile(filePath, "debt", new ResultCallBack<RespFileUploadEntity>() {
                                    @Override
                                    public void onSuccess(RespFileUploadEntity t) {//得到返回数据
                                        setEndLoad();
                                        mTvUploadFileNameOtherDocNatural.setText(upLoadFileName);
                                        legalIdcardFrontList.clear();
                                        legalIdcardFrontList.add(t.getResult().getId());
                                        showBaseToast("上传成功");
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        setEndLoad();
                                        showBaseToast(msg);
                                    }
                                });
                                break;

                            // The authorisation upload fills powerList, which is sent as
                            // delegateCertificate, and adds the same paper-clip icon as the proof
                            // material.
                            case "power_attorney"://授权委托证明材料
                                BasisModel.uploadFile(filePath, "debt", new ResultCallBack<RespFileUploadEntity>() {
                                    @Override
                                    public void onSuccess(RespFileUploadEntity t) {//得到返回数据
                                        setEndLoad();
                                        mTvUploadFileNameAuth.setText(upLoadFileName);
                                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_paper_clip);
                                        drawable.setBounds(0, 0, 60, 60);
                                        mTvUploadFileNameAuth.setCompoundDrawables(drawable, null, null, null);
                                        powerList.clear();
                                        powerList.add(t.getResult().getId());
                                        showBaseToast("上传成功");
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        setEndLoad();
                                        showBaseToast(msg);
                                    }
                                });
                                break;

                            default:
                                break;
                        }
                    } else {
                        // Reached when the resolved path names no existing file; no upload starts
                        // and the loading dialog is not opened.
                        showBaseToast("文件读取错误，请重试");
                    }
                } else {
                    showBaseToast("文件读取失败，请重试");
                }
            } else {
                showBaseToast("文件未能读取到，请重试");
            }
        }
    }

    /**
     * 信息修改成功
     */
    @Override
    public void updateInfoSuccess(BaseResponse response) {
        // Called through the UpdateInfoView contract after a successful update. It returns to
        // MyDebtActivity and closes this screen the same way the back arrow does.
        LogUtils.debug("成功后" + response);
        startActivity(new Intent(this, MyDebtActivity.class));
        AppManager.getInstance().finishActivity(ModifyInfoActivity.class);
    }

    /**
     * For the back key, opens MyDebtActivity and closes this screen through AppManager. It returns
     * false for every key, so no event is reported as consumed here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按返回键需要执行的逻辑代码
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, MyDebtActivity.class));
            AppManager.getInstance().finishActivity(ModifyInfoActivity.class);
        }
        return false;
    }

    /**
     * Layout inflated for this screen; every id looked up in initView must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_info;
    }

}
