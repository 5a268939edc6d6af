/*
 * Runs one page of a debt-claim declaration form: it shows or hides field groups by creditor
 * identity and operator type, gathers typed text, uploaded file ids and picked areas, then either
 * saves a draft or checks the claim and opens the next page. initView binds views and the save
 * button, and initData optionally fills the form from an existing record and builds the
 * three-level area lists from province.json. onClick drives the choice dialogs, the uploads and
 * the next-step check. Each upload click first records a slot tag in idcardType or material, and
 * onActivityResult reads that tag after the upload to decide which id list gets the returned file
 * id. setDebtInfo turns this shared state into the request payload for both saving and moving to
 * the next page.
 */
package com.veldelor.meet.activity.declare;

import android.Manifest;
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

import com.app.longguan.baselibrary.AppManager;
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
import com.veldelor.meet.entity.req.ReqMergeDebtInfoEntity;
import com.veldelor.meet.entity.resp.debt.RespCheckDebtEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtSignEntity;
import com.veldelor.meet.entity.resp.debt.RespMergeDebtEditEntity;
import com.veldelor.meet.entity.resp.debt.RespMergeDebtEntity;
import com.veldelor.meet.entity.resp.file.RespFileEntity;
import com.veldelor.meet.entity.resp.file.RespFileUploadEntity;
import com.veldelor.meet.trans.contract.MergeDebtContract;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.trans.presenter.MergeDebtPresenter;
import com.veldelor.meet.utils.GetJsonDataUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Acts both as the click listener for every bound control and as the MergeDebtView that receives
 * the presenter's save and add results; all form state lives in the fields below and is read again
 * whenever a request is built.
 */
public class MergeDeclareLastActivity extends BaseMvpActivity implements View.OnClickListener, MergeDebtContract.MergeDebtView {

    /**
     * View references are looked up once in initView and kept for the activity's lifetime; many of
     * the layout groups among them are shown or hidden together whenever the identity or operator
     * type changes, so visibility changes must be made in every place that switches these values.
     */
    private LinearLayout mLegalContactLayout;
    private TextView mTvUploadBusinessName;
    private TextView mTvUploadFileNameAuth;
    private LinearLayout naturalOtherDocLayout;
    private LinearLayout naturalIdCardlayout;
    private TextView mTvLegalId;
    private TextView mTvUploadFileNameOtherDocAgent;
    private TextView mTvUploadFileOtherDocAgent;
    private View lineOperator;
    private LinearLayout agentIdcardLayout;
    private LinearLayout agentOtherDocLayout;
    private TextView mTvUploadFileNameOtherDocNatural;
    private TextView mTvUploadFileOtherDocNatural;
    private TextView mTvId;
    private LinearLayout idCardlayout;
    private LinearLayout otherDocLayout;
    private TextView mTvUploadFileNameOtherDoc;
    private TextView mTvUploadFileOtherDoc;
    private TextView mTvAgentId;
    private LinearLayout mAgentIdLayout;
    private LinearLayout mAgentLayout;
    private LinearLayout mLegalIdLayout;
    private LinearLayout mLegalAssoLayout;
    @InjectPresenter
    MergeDebtPresenter mergeDebtPresenter;
    /**
     * Creditor identity code sent as identity: "1" is shown as 机构债权人 (institutional creditor), "2"
     * as 自然债权人 (natural-person creditor), "3" as 税务机关 (tax authority); it selects which checks
     * isEmptyEdit runs and which fields setDebtInfo reads.
     */
    private String identity = "1";
    /**
     * Last operator choice made in the operator dialog, 0 for the first option and 1 for the
     * agent; the creditor dialog reads it so that switching identity keeps the same kind of
     * operator, for example 1 then picking a natural creditor gives operatorType "2".
     */
    private int operate_type = 0;
    private ImageView mImageBack;
    private ImageView mImageFront;
    private ImageView mImageIdcardBackAgent;
    private ImageView mImageIdcardFrontAgent;
    private ImageView mImageIdcardFront;
    private ImageView mImageIdcardBack;
    private EditText mEditAgentTypeContact;
    private EditText mEditAccountName;
    private EditText mEditBankAccount;
    private EditText mEditEmail;
    private EditText mEditCreditCode;
    private EditText mEditOtherContact;
    private EditText mEditCredNum;
    private EditText mEditNum;
    private EditText mEditLegalName;
    private RelativeLayout operatorLayout;
    /**
     * Operator type code sent with the claim: "1" legal representative, "2" agent, "3" the
     * creditor in person, and "" for the tax authority, which has no operator row.
     */
    private String operatorType = "1";
    /**
     * Agent's certificate type: "1" resident ID card, "2" Hong Kong, Macao or Taiwan resident ID,
     * "3" passport, "4" lawyer's practice certificate; only passport and lawyer certificate switch
     * the agent section to a single-document upload.
     */
    private String agent_certificate_type = "1";
    private RelativeLayout contactLayout;
    private View lineAgentTypeContact;
    private TextView mTvUploadFileAuth;
    private TextView mTvUploadFileName;
    private TextView mTvUploadFile;
    private TextView mTvUploadBusinessLicense;
    private EditText mEditBank;
    private EditText mEditZipCode;
    private EditText mEditDetailAddress;
    private EditText mEditDetailAddressAgent;
    private TextView mTvCreditorId;
    private TextView mTvSelectAddress;
    private TextView mTvSelectAddressAgent;
    private TextView mTvOperation;
    /**
     * Certificate type of a natural-person creditor, using codes "1" to "3" as for the legal
     * representative; setDebtInfo sends it in the legal certificate type field when identity is
     * "2".
     */
    private String certificateType = "1";
    /**
     * Certificate type of the legal representative, sent as the legal certificate type when
     * identity is "1".
     */
    private String legalCertificateType = "1";
    private TextView mTvDownTemp;
    /**
     * Picked province, city and district text of the creditor's mailing address, concatenated by
     * the area picker; empty until picked or loaded, and checked for blankness in isEmptyEdit.
     */
    private String area = "";
    /**
     * Same as area, but for the agent's mailing address; filled by the picker when it is opened
     * with 1.
     */
    private String agentArea = "";
    private EditText mEditZipCodeAgent;
    private TextView mTvDownTempAuth;
    /**
     * Tag of the photo slot last tapped, set in onClick before the permission request and read in
     * the picker upload callback to choose which image view and id list to update.
     */
    private String idcardType = "";
    /**
     * Tag of the document slot last tapped, set in onClick before the file chooser opens and read
     * in the document upload callback to choose the label and id list.
     */
    private String material = "";
    private EditText mEditEmailAgent;
    private EditText mEditOtherContactAgent;
    private TextView mTvContactDetailsAgent;
    private EditText mEditAgentName;
    private EditText mEditAgentNum;
    private EditText mEditCreditorName;
    /**
     * Record id of the claim being edited; replaced in initData's edit path, first from the intent
     * and then from the loaded record, and passed on in the payload and to the next page.
     */
    private String id = "";
    private TextView mTvNext;
    private View mLineDebtName;
    private TextView mTvContactDetails;

    /**
     * Passed through unchanged from the starting intent to the next page.
     */
    private String isHouse;
    /**
     * Case the claim belongs to; set from the intent and overwritten by the loaded record in edit
     * mode, then sent with every check, save and next-page request.
     */
    private String caseId;

    /**
     * Three parallel picker lists built by initJsonAreaData: index m is a province,
     * options2Items.get(m) holds its city names and options3Items.get(m).get(c) the districts of
     * city c, so all three must keep the same shape for the picker indexes to line up.
     */
    private List<AreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Last selection from the picture picker; kept as a field so the upload callback can load the
     * same first URI into the chosen image view.
     */
    private List<Uri> mSelected;


    /**
     * Each list holds uploaded file ids for one slot and is sent as is; every upload handler
     * clears its list before adding, so after an upload it holds exactly one id. Legal and
     * natural-person ID photos share the two legal lists, and a passport upload puts its single id
     * in the front list.
     */
    private ArrayList<String> legalIdcardFrontList = new ArrayList<>();
    private ArrayList<String> legalIdcardBacktList = new ArrayList<>();
    private ArrayList<String> agentIdcardFrontList = new ArrayList<>();
    private ArrayList<String> agentIdcardBackList = new ArrayList<>();
    private ArrayList<String> businessList = new ArrayList<>();
    private ArrayList<String> legalIdentityList = new ArrayList<>();
    private ArrayList<String> powerList = new ArrayList<>();

    /**
     * Binds every view, registers this activity as click listener for the tappable ones, shows the
     * stored phone number in both contact rows, and sets up the title bar with back, title 债权申报
     * (debt declaration) and a save action.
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
        // The stored phone is shown read-only here and is the same value setDebtInfo sends as the
        // contact mobile when the creditor or legal representative acts in person.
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
        // Back simply finishes the activity without saving anything entered.
        setBarLeftImage(view -> finish());
        setBarTile("债权申报");
        // Save asks for confirmation first; choosing 不保存 (do not save) just closes the dialog,
        // while 保存 builds and sends the save request.
        setBarRightTile("保存", view -> {
            //保存
            ConfirmDialog confirmDialog = ConfirmDialog.newInstance();
            // The callback receives the dialog's root view, so the title, message and button texts
            // are set here each time the dialog is built.
            confirmDialog.setmCallBak(view1 -> {
                TextView tv_title = view1.findViewById(R.id.confirm_title);
                tv_title.setText("是否保存当前内容?");
                TextView tv_content = view1.findViewById(R.id.confirm_content);
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText("保存后，您可以前往“个人中心/我的债权”查看。");
                TextView cancel = view1.findViewById(R.id.tv_dia_cancel);
                cancel.setText("不保存");
                cancel.setOnClickListener(view3 -> {
                    confirmDialog.dismiss();
                });
                TextView ok = view1.findViewById(R.id.tv_dia_ok);
                ok.setText("保存");
                ok.setOnClickListener(view3 -> {

                    // Save type starts at "1"; the id check below switches it to "2", and id is
                    // only replaced by initData's edit path.
                    String type = "1";
                    if (id != "") {
                        type = "2";
                    }

                    ReqMergeDebtInfoEntity entity = new ReqMergeDebtInfoEntity();
                    // Only the debt info is filled from the form; the detail object is sent empty,
                    // and the presenter's result arrives in saveMergeDebtSuccess.
                    ReqMergeDebtInfoEntity.DebtInfoDTO debtInfoDTO = new ReqMergeDebtInfoEntity.DebtInfoDTO();
                    setDebtInfo(debtInfoDTO);
                    ReqMergeDebtInfoEntity.DebtDetailDTO debtDetailDTO = new ReqMergeDebtInfoEntity.DebtDetailDTO();
                    entity.setCaseId(caseId)
                            .setType(type)
                            .setDebtInfo(debtInfoDTO)
                            .setDebtDetail(debtDetailDTO);

                    mergeDebtPresenter.saveDebt(entity);
                });
            });
            confirmDialog.show(this);
        });
    }

    /**
     * Layout used by the base activity; every id bound in initView must exist in it, or
     * findViewById returns null and the listener calls fail.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_merge_declare_lst;
    }

    /**
     * Clears stored scheme data, reads the case and routing extras, loads an existing record when
     * opened from the edit list, and finally builds the area picker data, which happens whether or
     * not a record is loaded.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // scheme_id and scheme_type are removed together, but only when a non-empty scheme_id is
        // stored.
        if(!SPUtils.getString("scheme_id").isEmpty()){
            SPUtils.remove(this, "scheme_id");
            SPUtils.remove(this, "scheme_type");
        }
        // The "from" extra is compared with equals, so this page expects it to be present in every
        // starting intent.
        caseId = getIntent().getStringExtra("caseId");
        isHouse = getIntent().getStringExtra("isHouse");
        String fromStr = getIntent().getStringExtra("from");
        if (fromStr.equals("editList")) {
            id = getIntent().getStringExtra("id");
            // The record arrives asynchronously, so the form first shows with default values and
            // is filled when onSuccess runs; an error only shows the message in a toast.
            BasisModel.queryMergeDebtForEdit(id, new ResultCallBack<RespMergeDebtEditEntity>() {
                @Override
                public void onSuccess(RespMergeDebtEditEntity respMergeDebtEditEntity) {
                    // Every fill step runs inside one try block: if any value the server omits
                    // causes an exception, the fields set before it keep their values and the rest
                    // of the form stays unfilled, with only a stack trace printed.
                    try {
                        RespMergeDebtEditEntity.ResultDTO.DebtInfoDTO debtInfoDTO = respMergeDebtEditEntity.getResult().getDebtInfo();

                        caseId = respMergeDebtEditEntity.getResult().getCaseId();

                        //获取用户身份
                        String debtIdentity = debtInfoDTO.getIdentity();

                        //获取操作身份类型
                        String operateType = debtInfoDTO.getOperatorType();

                        // Mirrors the creditor dialog's choices for identity "1", then the
                        // operator dialog's legal-representative or agent layout according to the
                        // stored operator type.
                        if (debtIdentity.equals("1")) {
                            mTvCreditorId.setText("机构债权人");
                            MergeDeclareLastActivity.this.identity = "1";

                            operatorLayout.setVisibility(View.VISIBLE);
                            lineOperator.setVisibility(View.VISIBLE);
                            mLegalAssoLayout.setVisibility(View.VISIBLE);
                            mLegalIdLayout.setVisibility(View.VISIBLE);
                            mAgentIdLayout.setVisibility(View.GONE);

                            mLineDebtName.setVisibility(View.VISIBLE);

                            if (operateType.equals("1")) {
                                mTvOperation.setText("法定代表人");
                                operatorType = "1";
                                contactLayout.setVisibility(View.GONE);
                                lineAgentTypeContact.setVisibility(View.GONE);
                                mLegalContactLayout.setVisibility(View.VISIBLE);
                                mAgentLayout.setVisibility(View.GONE);
                            } else if (operateType.equals("2")) {
                                mTvOperation.setText("代理人");
                                operatorType = "2";
                                contactLayout.setVisibility(View.VISIBLE);
                                lineAgentTypeContact.setVisibility(View.VISIBLE);
                                mLegalContactLayout.setVisibility(View.GONE);
                                mAgentLayout.setVisibility(View.VISIBLE);
                            }
                        } else if (debtIdentity.equals("2")) {
                            mTvCreditorId.setText("自然债权人");
                            MergeDeclareLastActivity.this.identity = "2";

                            operatorLayout.setVisibility(View.VISIBLE);
                            lineOperator.setVisibility(View.VISIBLE);
                            mLegalAssoLayout.setVisibility(View.GONE);
                            mLegalIdLayout.setVisibility(View.GONE);
                            mAgentIdLayout.setVisibility(View.VISIBLE);
                            mLineDebtName.setVisibility(View.VISIBLE);

                            if (operateType.equals("2")) {
                                mTvOperation.setText("代理人");
                                operatorType = "2";
                                mLegalContactLayout.setVisibility(View.GONE);
                                contactLayout.setVisibility(View.VISIBLE);
                                mAgentLayout.setVisibility(View.VISIBLE);
                            } else if (operateType.equals("3")) {
                                mTvOperation.setText("本人");
                                operatorType = "3";
                                mLegalContactLayout.setVisibility(View.VISIBLE);
                                contactLayout.setVisibility(View.GONE);
                                mAgentLayout.setVisibility(View.GONE);
                            }
                        } else if (debtIdentity.equals("3")) {
                            mTvCreditorId.setText("税务机关");
                            MergeDeclareLastActivity.this.identity = "3";
                            operatorType = "";
                            operatorLayout.setVisibility(View.GONE);
                            lineOperator.setVisibility(View.GONE);
                            mLegalAssoLayout.setVisibility(View.GONE);
                            mLegalIdLayout.setVisibility(View.GONE);
                            mAgentIdLayout.setVisibility(View.GONE);
                            contactLayout.setVisibility(View.GONE);
                            lineAgentTypeContact.setVisibility(View.VISIBLE);
                            mLegalContactLayout.setVisibility(View.GONE);
                            mAgentLayout.setVisibility(View.VISIBLE);
                            mLineDebtName.setVisibility(View.GONE);
                        }

                        // The address text is shown only when non-blank, so a missing district
                        // keeps the picker's placeholder while area still holds the raw value.
                        area = debtInfoDTO.getAddressDistrict();
                        if (area != null && !area.trim().isEmpty()) {
                            mTvSelectAddress.setText(area);
                        }
                        mEditDetailAddress.setText(debtInfoDTO.getAddressDetail());
                        mEditDetailAddressAgent.setText(debtInfoDTO.getAgentAddressDetail());
                        agentArea = debtInfoDTO.getAgentAddressDistrict();
                        if (agentArea != null && !agentArea.trim().isEmpty()) {
                            mTvSelectAddressAgent.setText(agentArea);
                        }
                        // For each document slot only the first stored file is used: its id goes
                        // into the matching list and, for photos, its preview path is loaded into
                        // the image view.
                        if (debtInfoDTO.getAgentCertificate1().size() != 0) {
                            agentIdcardFrontList.add(debtInfoDTO.getAgentCertificate1().get(0).getId());
                            Glide.with(MergeDeclareLastActivity.this).load(debtInfoDTO.getAgentCertificate1().get(0).getPreviewPath()).into(mImageIdcardFrontAgent);
                        }
                        if (debtInfoDTO.getAgentCertificate2().size() != 0) {
                            agentIdcardBackList.add(debtInfoDTO.getAgentCertificate2().get(0).getId());
                            Glide.with(MergeDeclareLastActivity.this).load(debtInfoDTO.getAgentCertificate2().get(0).getPreviewPath()).into(mImageIdcardBackAgent);
                        }
                        mEditAgentNum.setText(debtInfoDTO.getAgentCertificateNo());
                        // A record without an agent certificate type falls back to "1", resident
                        // ID card, matching the field's initial value.
                        agent_certificate_type = debtInfoDTO.getAgentCertificateType();
                        if (agent_certificate_type == null) {
                            agent_certificate_type = "1";
                        }
                        if (agent_certificate_type.equals("1")) {
                            mTvAgentId.setText("居民身份证");
                        } else if (agent_certificate_type.equals("2")) {
                            mTvAgentId.setText("港澳台居民身份证");
                        } else if (agent_certificate_type.equals("3")) {
                            mTvAgentId.setText("护照");
                        } else if (agent_certificate_type.equals("4")) {
                            mTvAgentId.setText("律师执业证");
                        }
                        mEditEmailAgent.setText(debtInfoDTO.getAgentEmail());
                        mEditAgentName.setText(debtInfoDTO.getAgentName());
                        mEditOtherContactAgent.setText(debtInfoDTO.getAgentOtherContactMobile());
                        mEditZipCodeAgent.setText(debtInfoDTO.getAgentPostcode());
                        mEditAccountName.setText(debtInfoDTO.getBankAccount());
                        mEditBank.setText(debtInfoDTO.getBankName());
                        mEditBankAccount.setText(debtInfoDTO.getBankNo());
                        // Non-picture files show their name with a paperclip icon; for a picture
                        // the label is left as it is.
                        if (debtInfoDTO.getBusinessLicense().size() != 0) {
                            businessList.add(debtInfoDTO.getBusinessLicense().get(0).getId());
                            if(!debtInfoDTO.getBusinessLicense().get(0).isIsPicture()){
                                mTvUploadBusinessName.setText(debtInfoDTO.getBusinessLicense().get(0).getName());
                                // setCompoundDrawables draws with the drawable's current bounds,
                                // so the 60 by 60 bounds are what make the icon visible at that
                                // size.
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_paper_clip);
                                drawable.setBounds(0, 0, 60, 60);
                                mTvUploadBusinessName.setCompoundDrawables(drawable, null, null, null);
                            }
                        }
                        mEditAgentTypeContact.setText(debtInfoDTO.getContactMobile());
                        mEditCreditorName.setText(debtInfoDTO.getDebtName());
                        // The power of attorney keeps only its name, without the paperclip icon
                        // the other document labels get.
                        if (debtInfoDTO.getDelegateCertificate().size() != 0) {
                            powerList.add(debtInfoDTO.getDelegateCertificate().get(0).getId());
                            if(!debtInfoDTO.getDelegateCertificate().get(0).isIsPicture()){
                                mTvUploadFileNameAuth.setText(debtInfoDTO.getDelegateCertificate().get(0).getName());
                            }
                        }
                        mEditEmail.setText(debtInfoDTO.getEmail());
                        // The record's own id replaces the one from the intent, and this value is
                        // the one later sent with save and next-page requests.
                        MergeDeclareLastActivity.this.id = debtInfoDTO.getId();
                        // Legal and natural-person ID photos share the same lists, so each stored
                        // photo is shown in both the legal and the natural-person image view.
                        if (debtInfoDTO.getLegalCertificate1().size() != 0) {
                            legalIdcardFrontList.add(debtInfoDTO.getLegalCertificate1().get(0).getId());
                            Glide.with(MergeDeclareLastActivity.this).load(debtInfoDTO.getLegalCertificate1().get(0).getPreviewPath()).into(mImageIdcardFront);
                            Glide.with(MergeDeclareLastActivity.this).load(debtInfoDTO.getLegalCertificate1().get(0).getPreviewPath()).into(mImageFront);
                        }
                        if (debtInfoDTO.getLegalCertificate2().size() != 0) {
                            legalIdcardBacktList.add(debtInfoDTO.getLegalCertificate2().get(0).getId());
                            Glide.with(MergeDeclareLastActivity.this).load(debtInfoDTO.getLegalCertificate2().get(0).getPreviewPath()).into(mImageIdcardBack);
                            Glide.with(MergeDeclareLastActivity.this).load(debtInfoDTO.getLegalCertificate2().get(0).getPreviewPath()).into(mImageBack);
                        }
                        // The same stored certificate number fills both number fields, since
                        // identity "1" reads mEditCredNum and identity "2" reads mEditNum.
                        mEditNum.setText(debtInfoDTO.getLegalCertificateNo());
                        mEditCredNum.setText(debtInfoDTO.getLegalCertificateNo());
                        // The label text set here is the one copied to the natural-person row
                        // below for identity "2".
                        legalCertificateType = debtInfoDTO.getLegalCertificateType();
                        if (legalCertificateType.equals("1")) {
                            mTvLegalId.setText("居民身份证");
                        } else if (legalCertificateType.equals("2")) {
                            mTvLegalId.setText("港澳台居民身份证");
                        } else if (legalCertificateType.equals("3")) {
                            mTvLegalId.setText("护照");
                        }
                        // A natural-person creditor's certificate is stored in the legal
                        // certificate fields, so its type and label are copied over to the fields
                        // this identity reads.
                        if (debtIdentity.equals("2")) {
                            certificateType = legalCertificateType;
                            mTvId.setText(mTvLegalId.getText());
                        }
                        mEditLegalName.setText(debtInfoDTO.getLegalName());
                        if (debtInfoDTO.getLegalProveMaterial().size() != 0) {
                            legalIdentityList.add(debtInfoDTO.getLegalProveMaterial().get(0).getId());
                            if(!debtInfoDTO.getLegalProveMaterial().get(0).isIsPicture()){
                                mTvUploadFileName.setText(debtInfoDTO.getLegalProveMaterial().get(0).getName());
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_paper_clip);
                                drawable.setBounds(0, 0, 60, 60);
                                mTvUploadFileName.setCompoundDrawables(drawable, null, null, null);
                            }
                        }
                        mEditOtherContact.setText(debtInfoDTO.getOtherContactMobile());
                        mEditZipCode.setText(debtInfoDTO.getPostcode());
                        mEditCreditCode.setText(debtInfoDTO.getSocialCreditCode());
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
        // Runs after the edit request is only started, so the area lists are ready before either
        // picker can be opened.
        initJsonAreaData();
    }

    /**
     * Copies the form state into debtInfoDTO through its chained setters. Only the contact mobile
     * and the legal certificate number and type depend on identity and operator; for identity "3"
     * or an unmatched operator they stay "". The same derivation is repeated in the tv_next
     * branch, so the check request and this payload agree only while both are changed together.
     */
    private void setDebtInfo(ReqMergeDebtInfoEntity.DebtInfoDTO debtInfoDTO) {
        String contactMobile = "";
        String legalCertificateNo = "";
        String legalCertificateNo_type = "";
        // Example: identity "1" with operatorType "2" sends the typed agent contact,
        // legalCertificateType and mEditCredNum; identity "2" with "3" sends the stored phone,
        // certificateType and mEditNum.
        if (identity.equals("1")) {
            if (operatorType.equals("1")) {
                contactMobile = SPUtils.getString("phone");
                legalCertificateNo_type = legalCertificateType;
                legalCertificateNo = mEditCredNum.getText().toString().trim();
            } else if (operatorType.equals("2")) {
                contactMobile = mEditAgentTypeContact.getText().toString().trim();
                legalCertificateNo_type = legalCertificateType;
                legalCertificateNo = mEditCredNum.getText().toString().trim();
            }
        } else if (identity.equals("2")) {
            if (operatorType.equals("3")) {
                contactMobile = SPUtils.getString("phone");
                legalCertificateNo_type = certificateType;
                legalCertificateNo = mEditNum.getText().toString().trim();
            } else if (operatorType.equals("2")) {
                contactMobile = mEditAgentTypeContact.getText().toString().trim();
                legalCertificateNo_type = certificateType;
                legalCertificateNo = mEditNum.getText().toString().trim();
            }
        } else if (identity.equals("3")) {
        }

        // Every other field is sent for every identity, including sections that are hidden, so
        // values left in a hidden section still travel with the request; the agent contact mobile
        // is always the stored phone and the applicant time is the current clock.
        debtInfoDTO.setAddressDistrict(area)
                .setAddressDetail(mEditDetailAddress.getText().toString().trim())
                .setAgentAddressDetail(mEditDetailAddressAgent.getText().toString().trim())
                .setAgentAddressDistrict(agentArea)
                .setAgentCertificate1(agentIdcardFrontList)
                .setAgentCertificate2(agentIdcardBackList)
                .setAgentCertificateNo(mEditAgentNum.getText().toString().trim())
                .setAgentCertificateType(agent_certificate_type)
                .setAgentContactMobile(SPUtils.getString("phone"))
                .setAgentEmail(mEditEmailAgent.getText().toString().trim())
                .setAgentName(mEditAgentName.getText().toString().trim())
                .setAgentOtherContactMobile(mEditOtherContactAgent.getText().toString().trim())
                .setAgentPostcode(mEditZipCodeAgent.getText().toString().trim())
                .setApplicantTime(DateUtils.getCurrentTime(System.currentTimeMillis()))
                .setBankAccount(mEditAccountName.getText().toString().trim())
                .setBankName(mEditBank.getText().toString().trim())
                .setBankNo(mEditBankAccount.getText().toString().trim())
                .setBusinessLicense(businessList)
                .setContactMobile(contactMobile)
                .setDebtName(mEditCreditorName.getText().toString().trim())
                .setDelegateCertificate(powerList)
                .setEmail(mEditEmail.getText().toString().trim())
                .setId(id)
                .setIdentity(identity)
                .setLegalCertificate1(legalIdcardFrontList)
                .setLegalCertificate2(legalIdcardBacktList)
                .setLegalCertificateNo(legalCertificateNo)
                .setLegalCertificateType(legalCertificateNo_type)
                .setLegalName(mEditLegalName.getText().toString().trim())
                .setLegalProveMaterial(legalIdentityList)
                .setOperatorType(operatorType)
                .setOtherContactMobile(mEditOtherContact.getText().toString().trim())
                .setOtherMaterial(new ArrayList<>())
                .setPostcode(mEditZipCode.getText().toString().trim())
                .setSocialCreditCode(mEditCreditCode.getText().toString().trim());
    }

    /**
     * 初始化省份数据
     */
    private void initJsonAreaData() {
        // Reads the bundled province.json asset and turns it into the picker's three parallel
        // lists. It is called once from initData; the nested lists are appended to while
        // options1Items is replaced, so they stay aligned only while it runs once.
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        //获取json数据
        String model_str = getJsonDataUtil.getJson(this, "province.json");
        ArrayList<AreaBean> model_objects = parseData(model_str);//解析json数据
        options1Items = model_objects;
        // For province m, one list of city names and one list of district lists are built, so
        // options3Items.get(m).get(c) lines up with options2Items.get(m).get(c).
        for (int m = 0; m < model_objects.size(); m++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> area_list = new ArrayList<>();
            for (int c = 0; c < model_objects.get(m).getCityList().size(); c++) {
                cityList.add(model_objects.get(m).getCityList().get(c).getName());
                ArrayList<String> area_list_add = new ArrayList<>();
                // Districts are copied into a new list instead of sharing the parsed bean's list.
                area_list_add.addAll(model_objects.get(m).getCityList().get(c).getArea());
                area_list.add(area_list_add);
            }
            options2Items.add(cityList);
            options3Items.add(area_list);
        }
    }

    /**
     * Parses a JSON array string, turning each element into an AreaBean with Gson. Any exception,
     * such as invalid JSON or a null string, is printed and the beans parsed so far are returned,
     * so the result can be partial or empty but is never null.
     */
    public ArrayList<AreaBean> parseData(String result) {//Gson 解析
        ArrayList<AreaBean> modelArrayList = new ArrayList<>();

        try {
            JSONArray array = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                // Each element is turned back into a string and parsed alone, so a single bad
                // entry stops the loop and keeps the entries before it.
                AreaBean entity = gson.fromJson(array.optJSONObject(i).toString(), AreaBean.class);
                modelArrayList.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelArrayList;
    }

    /**
     * 城市省份选择器
     */
    private void showAreaPickerView(int what) {

        // Shows the three-level area picker and writes the chosen text into area when what is 0 or
        // agentArea when what is 1; other values only close the picker.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx, opt2tx, opt3tx;
                // Each level falls back to "" when its list is empty, so a province without cities
                // still gives a usable result.
                if (options1Items.size() > 0) {
                    opt1tx = options1Items.get(options1).getPickerViewText();
                } else {
                    opt1tx = "";
                }

                // The city text is read only when the chosen province has cities; options2 indexes
                // the city list of province options1.
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    opt2tx = options2Items.get(options1).get(options2);
                } else {
                    opt2tx = "";
                }

                // Checks the district lists for the chosen province and city before indexing, so a
                // city without districts contributes "".
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    opt3tx = options3Items.get(options1).get(options2).get(options3);
                } else {
                    opt3tx = "";
                }

                // Worked example: picking the first province P, its second city C and that city's
                // third district D gives options 0, 1, 2 and the stored text "PCD", with no
                // separators.
                switch (what) {
                    case 0:
                        area = opt1tx + opt2tx + opt3tx;
                        mTvSelectAddress.setText(area);
                        break;
                    case 1:
                        agentArea = opt1tx + opt2tx + opt3tx;
                        mTvSelectAddressAgent.setText(agentArea);
                        break;
                    default:
                        break;
                }
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The three lists are handed over as built, so their index alignment from initJsonAreaData
        // is what makes each column follow the one before it.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Builds the payload through setDebtInfo and opens the next page with it, the case, the
     * isHouse flag and the record id; this activity stays open underneath.
     */
    private void startNextActivity() {
        ReqMergeDebtInfoEntity.DebtInfoDTO debtInfoDTO = new ReqMergeDebtInfoEntity.DebtInfoDTO();
        setDebtInfo(debtInfoDTO);

        Intent intent = new Intent(this, MergeDeclareNextActivity.class);
        intent.putExtra("debtInfo", debtInfoDTO);
        intent.putExtra("caseId", caseId);
        intent.putExtra("isHouse", isHouse);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * Returns true only when every required field for the current identity and operator type is
     * filled, or false after a toast naming the first missing field. Text fields count as empty
     * after trimming, and upload slots count as empty while their id list is empty.
     */
    private boolean isEmptyEdit() {
        if (identity.equals("1")) {
            if (mEditCreditorName.getText().toString().trim().isEmpty()) {
                showBaseToast("债权人名称为空");
                return false;
            }
            if (mEditLegalName.getText().toString().trim().isEmpty()) {
                showBaseToast("法定代表人姓名为空");
                return false;
            }
            if (mEditCredNum.getText().toString().trim().isEmpty()) {
                showBaseToast("证件号为空");
                return false;
            }
            // Only the front list is checked; a passport upload also satisfies it, because the
            // passport's id goes into the front list.
            if (legalIdcardFrontList.size() == 0) {
                showBaseToast("身份证件为空");
                return false;
            }
            if (legalIdentityList.size() == 0) {
                showBaseToast("法定代表人身份证明为空");
                return false;
            }
            if (mEditCreditCode.getText().toString().trim().isEmpty()) {
                showBaseToast("统一社会信用代码为空");
                return false;
            }
            if (businessList.size() == 0) {
                showBaseToast("营业执照为空");
                return false;
            }
            if (mEditBank.getText().toString().trim().isEmpty()) {
                showBaseToast("开户行为空");
                return false;
            }
            if (mEditBankAccount.getText().toString().trim().isEmpty()) {
                showBaseToast("银行账户为空");
                return false;
            }
            if (mEditAccountName.getText().toString().trim().isEmpty()) {
                showBaseToast("开户名为空");
                return false;
            }
            // The mailing address is checked in the legal section for the legal representative and
            // in the agent section for an agent; any other operator type skips both.
            if (operatorType.equals("1")) {
                if (area == null || area.trim().isEmpty()) {
                    showBaseToast("邮寄地址为空");
                    return false;
                }
                if (mEditDetailAddress.getText().toString().trim().isEmpty()) {
                    showBaseToast("详细地址为空");
                    return false;
                }
            } else if (operatorType.equals("2")) {
                if (mEditAgentTypeContact.getText().toString().trim().isEmpty()) {
                    showBaseToast("联系方式为空");
                    return false;
                }
                if (mEditAgentName.getText().toString().trim().isEmpty()) {
                    showBaseToast("代理人姓名为空");
                    return false;
                }
                if (mEditAgentNum.getText().toString().trim().isEmpty()) {
                    showBaseToast("代理人证件号为空");
                    return false;
                }
                if (agentIdcardFrontList.size() == 0) {
                    showBaseToast("代理人身份证件为空");
                    return false;
                }
                if (powerList.size() == 0) {
                    showBaseToast("授权委托书为空");
                    return false;
                }
                if (agentArea == null || agentArea.trim().isEmpty()) {
                    showBaseToast("邮寄地址为空");
                    return false;
                }
                if (mEditDetailAddressAgent.getText().toString().trim().isEmpty()) {
                    showBaseToast("详细地址为空");
                    return false;
                }
            }
        } else if (identity.equals("2")) {
            // A natural-person creditor filing in person needs a name, number, ID document, bank
            // details and the creditor's own mailing address, but no legal representative or
            // credit code.
            if (operatorType.equals("3")) {
                if (mEditCreditorName.getText().toString().trim().isEmpty()) {
                    showBaseToast("债权人名称为空");
                    return false;
                }
                if (mEditNum.getText().toString().trim().isEmpty()) {
                    showBaseToast("证件号为空");
                    return false;
                }
                if (legalIdcardFrontList.size() == 0) {
                    showBaseToast("身份证件为空");
                    return false;
                }
                if (mEditBank.getText().toString().trim().isEmpty()) {
                    showBaseToast("开户行为空");
                    return false;
                }
                if (mEditBankAccount.getText().toString().trim().isEmpty()) {
                    showBaseToast("银行账户为空");
                    return false;
                }
                if (mEditAccountName.getText().toString().trim().isEmpty()) {
                    showBaseToast("开户名为空");
                    return false;
                }
                if (area == null || area.trim().isEmpty()) {
                    showBaseToast("邮寄地址为空");
                    return false;
                }
                if (mEditDetailAddress.getText().toString().trim().isEmpty()) {
                    showBaseToast("详细地址为空");
                    return false;
                }
            } else if (operatorType.equals("2")) {
                // When an agent files for a natural person, both the creditor's ID and the agent's
                // identity and power of attorney are needed, and the agent's address replaces the
                // creditor's.
                if (mEditCreditorName.getText().toString().trim().isEmpty()) {
                    showBaseToast("债权人名称为空");
                    return false;
                }
                if (mEditNum.getText().toString().trim().isEmpty()) {
                    showBaseToast("证件号为空");
                    return false;
                }
                if (legalIdcardFrontList.size() == 0) {
                    showBaseToast("身份证件为空");
                    return false;
                }
                if (mEditAgentTypeContact.getText().toString().trim().isEmpty()) {
                    showBaseToast("联系方式为空");
                    return false;
                }
                if (mEditAgentName.getText().toString().trim().isEmpty()) {
                    showBaseToast("代理人姓名为空");
                    return false;
                }
                if (mEditAgentNum.getText().toString().trim().isEmpty()) {
                    showBaseToast("代理人证件号为空");
                    return false;
                }
                if (agentIdcardFrontList.size() == 0) {
                    showBaseToast("代理人身份证件为空");
                    return false;
                }
                if (powerList.size() == 0) {
                    showBaseToast("授权委托书为空");
                    return false;
                }
                if (mEditBank.getText().toString().trim().isEmpty()) {
                    showBaseToast("开户行为空");
                    return false;
                }
                if (mEditBankAccount.getText().toString().trim().isEmpty()) {
                    showBaseToast("银行账户为空");
                    return false;
                }
                if (mEditAccountName.getText().toString().trim().isEmpty()) {
                    showBaseToast("开户名为空");
                    return false;
                }
                if (agentArea == null || agentArea.trim().isEmpty()) {
                    showBaseToast("邮寄地址为空");
                    return false;
                }
                if (mEditDetailAddressAgent.getText().toString().trim().isEmpty()) {
                    showBaseToast("详细地址为空");
                    return false;
                }
            }
        } else if (identity.equals("3")) {
            // The tax authority is checked only for the name, the agent's identity and power of
            // attorney, bank details and the agent's address; no contact number is checked.
            if (mEditCreditorName.getText().toString().trim().isEmpty()) {
                showBaseToast("债权人名称为空");
                return false;
            }
            if (mEditAgentName.getText().toString().trim().isEmpty()) {
                showBaseToast("代理人姓名为空");
                return false;
            }
            if (mEditAgentNum.getText().toString().trim().isEmpty()) {
                showBaseToast("代理人证件号为空");
                return false;
            }
            if (agentIdcardFrontList.size() == 0) {
                showBaseToast("代理人身份证件为空");
                return false;
            }
            if (powerList.size() == 0) {
                showBaseToast("授权委托书为空");
                return false;
            }
            if (mEditBank.getText().toString().trim().isEmpty()) {
                showBaseToast("开户行为空");
                return false;
            }
            if (mEditBankAccount.getText().toString().trim().isEmpty()) {
                showBaseToast("银行账户为空");
                return false;
            }
            if (mEditAccountName.getText().toString().trim().isEmpty()) {
                showBaseToast("开户名为空");
                return false;
            }
            if (agentArea == null || agentArea.trim().isEmpty()) {
                showBaseToast("邮寄地址为空");
                return false;
            }
            if (mEditDetailAddressAgent.getText().toString().trim().isEmpty()) {
                showBaseToast("详细地址为空");
                return false;
            }
        }
        // Reached when every check passes, and also for any identity other than "1", "2" or "3",
        // or an operator type the branches do not match.
        return true;
    }

    /**
     * Dispatches by view id. Upload slots record a tag and request storage permission, the address
     * rows open the picker, the identity and operator rows open choice dialogs, tv_next validates
     * and checks the claim, and the template rows download forms.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The tag has to be set before requesting permission, because the upload callback
            // reads idcardType only after the picture has been chosen and uploaded.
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
            // Documents use material instead of idcardType and open the system file chooser rather
            // than the picture picker.
            case R.id.tv_upload_file:
                material = "legal_person_id";
                requestPermissionFile();
                break;
            case R.id.tv_upload_business_license:
                material = "business_license";
                requestPermissionFile();
                break;
            case R.id.tv_upload_file_auth:
                material = "power_attorney";
                requestPermissionFile();
                break;
            case R.id.tv_upload_file_other_doc:
                material = "legal_person_passport";
                requestPermissionFile();
                break;
            case R.id.tv_upload_file_other_doc_natural:
                material = "natural_person_passport";
                requestPermissionFile();
                break;
            case R.id.tv_upload_file_other_doc_agent:
                material = "agent_passport";
                requestPermissionFile();
                break;
            // 0 writes the creditor's address and 1 the agent's address.
            case R.id.tv_select_address:
                showAreaPickerView(0);
                break;
            case R.id.tv_select_address_agent:
                showAreaPickerView(1);
                break;
            case R.id.tv_creditor_id:
                //债权人身份选择
                CreditorDialog creditorDialog = CreditorDialog.newInstance();
                // Each of the three creditor options resets the shared layout groups for its
                // identity; the first two also apply the remembered operate_type so the operator
                // choice carries over.
                creditorDialog.setmCallBak(view12 -> {
                    view12.findViewById(R.id.tv_text_one).setOnClickListener(view1 -> {
                        operatorLayout.setVisibility(View.VISIBLE);
                        lineOperator.setVisibility(View.VISIBLE);
                        mLegalAssoLayout.setVisibility(View.VISIBLE);
                        mLegalIdLayout.setVisibility(View.VISIBLE);
                        mAgentIdLayout.setVisibility(View.GONE);

                        mLineDebtName.setVisibility(View.VISIBLE);

                        // With operate_type 1 the operator label is not set here, so it keeps
                        // whatever text it already shows.
                        if (operate_type == 0) {
                            operatorType = "1";
                            mTvOperation.setText("法定代表人");
                            contactLayout.setVisibility(View.GONE);
                            lineAgentTypeContact.setVisibility(View.GONE);
                            mLegalContactLayout.setVisibility(View.VISIBLE);
                            mAgentLayout.setVisibility(View.GONE);
                        }
                        if (operate_type == 1) {
                            operatorType = "2";
                            contactLayout.setVisibility(View.VISIBLE);
                            lineAgentTypeContact.setVisibility(View.VISIBLE);
                            mLegalContactLayout.setVisibility(View.GONE);
                            mAgentLayout.setVisibility(View.VISIBLE);
                        }

                        identity = "1";
                        mTvCreditorId.setText("机构债权人");

                        creditorDialog.dismiss();
                    });
                    view12.findViewById(R.id.tv_text_two).setOnClickListener(view1 -> {
                        operatorLayout.setVisibility(View.VISIBLE);
                        lineOperator.setVisibility(View.VISIBLE);
                        mLegalAssoLayout.setVisibility(View.GONE);
                        mLegalIdLayout.setVisibility(View.GONE);
                        mAgentIdLayout.setVisibility(View.VISIBLE);
                        mLineDebtName.setVisibility(View.VISIBLE);

                        if (operate_type == 0) {
                            operatorType = "3";
                            mTvOperation.setText("本人");
                            mLegalContactLayout.setVisibility(View.VISIBLE);
                            contactLayout.setVisibility(View.GONE);
                            mAgentLayout.setVisibility(View.GONE);
                        }
                        if (operate_type == 1) {
                            operatorType = "2";
                            mLegalContactLayout.setVisibility(View.GONE);
                            contactLayout.setVisibility(View.VISIBLE);
                            mAgentLayout.setVisibility(View.VISIBLE);
                        }
                        identity = "2";
                        mTvCreditorId.setText("自然债权人");
                        creditorDialog.dismiss();
                    });
                    // Choosing the tax authority clears operatorType but leaves operate_type, so
                    // switching back to another identity restores the earlier operator choice.
                    view12.findViewById(R.id.tv_text_three).setOnClickListener(view1 -> {
                        operatorType = "";
                        operatorLayout.setVisibility(View.GONE);
                        lineOperator.setVisibility(View.GONE);
                        mLegalAssoLayout.setVisibility(View.GONE);
                        mLegalIdLayout.setVisibility(View.GONE);
                        mAgentIdLayout.setVisibility(View.GONE);
                        contactLayout.setVisibility(View.GONE);
                        lineAgentTypeContact.setVisibility(View.VISIBLE);
                        mLegalContactLayout.setVisibility(View.GONE);
                        mAgentLayout.setVisibility(View.VISIBLE);
                        mLineDebtName.setVisibility(View.GONE);

                        identity = "3";
                        mTvCreditorId.setText("税务机关");

                        creditorDialog.dismiss();
                    });
                });
                // Tapping outside closes the dialog and leaves identity and all layouts unchanged.
                creditorDialog.setCancelable(true);
                creditorDialog.show(this);
                break;
            case R.id.tv_operate:
                // The operator dialog reads identity to decide the code for its first option: "1"
                // for an institution, "3" for a natural person, while the agent option always
                // gives "2".
                OperatorDialog operatorDialog = OperatorDialog.newInstance();
                operatorDialog.setmCallBak(view12 -> {
                    TextView tv_text_one = view12.findViewById(R.id.tv_text_one);
                    // Opening this dialog sets the first option's label for the current identity
                    // ("法定代表人" for an institutional creditor, "本人" for a natural creditor).
                    // Closing the dialog without a choice leaves operatorType, the label and
                    // layouts as they were.
                    if (identity.equals("1")) {
                        tv_text_one.setText("法定代表人");
                    } else if (identity.equals("2")) {
                        tv_text_one.setText("本人");
                    }
                    tv_text_one.setOnClickListener(view1 -> {
                        contactLayout.setVisibility(View.GONE);
                        lineAgentTypeContact.setVisibility(View.GONE);
                        mLegalContactLayout.setVisibility(View.VISIBLE);
                        mAgentLayout.setVisibility(View.GONE);
                        mLineDebtName.setVisibility(View.VISIBLE);
                        if (identity.equals("1")) {
                            operatorType = "1";
                            mTvOperation.setText("法定代表人");
                            mLegalIdLayout.setVisibility(View.VISIBLE);
                            mAgentIdLayout.setVisibility(View.GONE);
                            mLegalAssoLayout.setVisibility(View.VISIBLE);
                        }
                        if (identity.equals("2")) {
                            operatorType = "3";
                            mTvOperation.setText("本人");
                            mLegalIdLayout.setVisibility(View.GONE);
                            mAgentIdLayout.setVisibility(View.VISIBLE);
                            mLegalAssoLayout.setVisibility(View.GONE);
                        }
                        // Remembered so a later identity change in the creditor dialog picks the
                        // matching operator type.
                        operate_type = 0;
                        operatorDialog.dismiss();
                    });
                    view12.findViewById(R.id.tv_text_two).setOnClickListener(view1 -> {
                        operatorType = "2";
                        contactLayout.setVisibility(View.VISIBLE);
                        lineAgentTypeContact.setVisibility(View.VISIBLE);
                        mLegalContactLayout.setVisibility(View.GONE);
                        mAgentLayout.setVisibility(View.VISIBLE);
                        mLineDebtName.setVisibility(View.VISIBLE);
                        if (identity.equals("1")) {
                            mLegalIdLayout.setVisibility(View.VISIBLE);
                            mAgentIdLayout.setVisibility(View.GONE);
                            mLegalAssoLayout.setVisibility(View.VISIBLE);
                        }
                        if (identity.equals("2")) {
                            mLegalIdLayout.setVisibility(View.GONE);
                            mAgentIdLayout.setVisibility(View.VISIBLE);
                            mLegalAssoLayout.setVisibility(View.GONE);
                        }
                        // The label is set after the layouts; both identities share the same 代理人
                        // (agent) text.
                        operate_type = 1;
                        mTvOperation.setText("代理人");
                        operatorDialog.dismiss();
                    });
                });
                operatorDialog.setCancelable(true);
                operatorDialog.show(this);
                break;
            case R.id.tv_agent_id:
                // Agent certificate dialog; the fourth option, lawyer's practice certificate, is
                // made visible only in this one of the three IdentityDialog uses.
                IdentityDialog identityDialog = IdentityDialog.newInstance();
                identityDialog.setmCallBak(view13 -> {

                    view13.findViewById(R.id.tv_text_one).setOnClickListener(view1 -> {
                        agent_certificate_type = "1";
                        mTvAgentId.setText("居民身份证");
                        agentIdcardLayout.setVisibility(View.VISIBLE);
                        agentOtherDocLayout.setVisibility(View.GONE);

                        identityDialog.dismiss();
                    });
                    view13.findViewById(R.id.tv_text_two).setOnClickListener(view1 -> {
                        agent_certificate_type = "2";
                        mTvAgentId.setText("港澳台居民身份证");
                        agentIdcardLayout.setVisibility(View.VISIBLE);
                        agentOtherDocLayout.setVisibility(View.GONE);

                        identityDialog.dismiss();
                    });
                    view13.findViewById(R.id.tv_text_three).setOnClickListener(view1 -> {
                        agent_certificate_type = "3";
                        mTvAgentId.setText("护照");
                        agentIdcardLayout.setVisibility(View.GONE);
                        agentOtherDocLayout.setVisibility(View.VISIBLE);
                        mTvUploadFileNameOtherDocAgent.setHint("请上传护照首页");
                        identityDialog.dismiss();
                    });
                    // Passport and lawyer certificate both use the single-document upload row, and
                    // only its hint text differs between them.
                    TextView tv_text_four = view13.findViewById(R.id.tv_text_four);
                    tv_text_four.setVisibility(View.VISIBLE);
                    tv_text_four.setOnClickListener(view1 -> {
                        agent_certificate_type = "4";
                        mTvAgentId.setText("律师执业证");
                        agentIdcardLayout.setVisibility(View.GONE);
                        agentOtherDocLayout.setVisibility(View.VISIBLE);
                        mTvUploadFileNameOtherDocAgent.setHint("请上传律师执业证首页");
                        identityDialog.dismiss();
                    });
                });
                identityDialog.setCancelable(true);
                identityDialog.show(this);
                break;
            case R.id.tv_id:
                // Natural-person certificate choice: types "1" and "2" use the two-sided ID
                // photos, "3" switches to the passport upload row.
                IdentityDialog identityDialog2 = IdentityDialog.newInstance();
                identityDialog2.setmCallBak(view13 -> {
                    view13.findViewById(R.id.tv_text_one).setOnClickListener(view1 -> {
                        certificateType = "1";
                        mTvId.setText("居民身份证");
                        naturalIdCardlayout.setVisibility(View.VISIBLE);
                        naturalOtherDocLayout.setVisibility(View.GONE);
                        identityDialog2.dismiss();
                    });

                    view13.findViewById(R.id.tv_text_two).setOnClickListener(view1 -> {
                        certificateType = "2";
                        mTvId.setText("港澳台居民身份证");
                        naturalIdCardlayout.setVisibility(View.VISIBLE);
                        naturalOtherDocLayout.setVisibility(View.GONE);
                        identityDialog2.dismiss();
                    });
                    view13.findViewById(R.id.tv_text_three).setOnClickListener(view1 -> {
                        certificateType = "3";
                        mTvId.setText("护照");
                        naturalIdCardlayout.setVisibility(View.GONE);
                        naturalOtherDocLayout.setVisibility(View.VISIBLE);
                        identityDialog2.dismiss();
                    });
                });
                identityDialog2.setCancelable(true);
                identityDialog2.show(this);
                break;
            case R.id.tv_legal_id:
                // Legal representative certificate choice, with the same three codes as the
                // natural-person dialog but writing legalCertificateType and switching the legal
                // layouts.
                IdentityDialog identityDialog3 = IdentityDialog.newInstance();
                identityDialog3.setmCallBak(view13 -> {
                    view13.findViewById(R.id.tv_text_one).setOnClickListener(view1 -> {
                        legalCertificateType = "1";
                        mTvLegalId.setText("居民身份证");
                        idCardlayout.setVisibility(View.VISIBLE);
                        otherDocLayout.setVisibility(View.GONE);
                        identityDialog3.dismiss();
                    });

                    view13.findViewById(R.id.tv_text_two).setOnClickListener(view1 -> {
                        legalCertificateType = "2";
                        mTvLegalId.setText("港澳台居民身份证");
                        idCardlayout.setVisibility(View.VISIBLE);
                        otherDocLayout.setVisibility(View.GONE);
                        identityDialog3.dismiss();
                    });
                    view13.findViewById(R.id.tv_text_three).setOnClickListener(view1 -> {
                        legalCertificateType = "3";
                        mTvLegalId.setText("护照");
                        idCardlayout.setVisibility(View.GONE);
                        otherDocLayout.setVisibility(View.VISIBLE);
                        identityDialog3.dismiss();
                    });
                });
                identityDialog3.setCancelable(true);
                identityDialog3.show(this);
                break;
            case R.id.tv_next:
                // Nothing is sent when validation fails; isEmptyEdit has already shown the reason.
                if (isEmptyEdit()) {
                    // Same contact and certificate derivation as setDebtInfo, so the server checks
                    // the exact values the next page will submit.
                    String contactMobile = "";
                    String legalCertificateNo = "";
                    String legalCertificateNo_type = "";
                    if (identity.equals("1")) {
                        if (operatorType.equals("1")) {
                            contactMobile = SPUtils.getString("phone");
                            legalCertificateNo_type = legalCertificateType;
                            legalCertificateNo = mEditCredNum.getText().toString().trim();
                        } else if (operatorType.equals("2")) {
                            contactMobile = mEditAgentTypeContact.getText().toString().trim();
                            legalCertificateNo_type = legalCertificateType;
                            legalCertificateNo = mEditCredNum.getText().toString().trim();
                        }
                    } else if (identity.equals("2")) {
                        if (operatorType.equals("3")) {
                            contactMobile = SPUtils.getString("phone");
                            legalCertificateNo_type = certificateType;
                            legalCertificateNo = mEditNum.getText().toString().trim();
                        } else if (operatorType.equals("2")) {
                            contactMobile = mEditAgentTypeContact.getText().toString().trim();
                            legalCertificateNo_type = certificateType;
                            legalCertificateNo = mEditNum.getText().toString().trim();
                        }
                    } else if (identity.equals("3")) {
                    }

                    // The check request carries only the fields that identify the creditor and
                    // operator, plus the case; no uploaded files are included.
                    ReqCheckDebtEntity reqCheckDebtEntity = new ReqCheckDebtEntity();
                    reqCheckDebtEntity.setAgentCertificateNo(mEditAgentNum.getText().toString().trim())
                            .setAgentCertificateType(agent_certificate_type)
                            .setAgentContactMobile(SPUtils.getString("phone"))
                            .setCaseId(caseId)
                            .setContactMobile(contactMobile)
                            .setDebtName(mEditCreditorName.getText().toString().trim())
                            .setIdentity(identity)
                            .setLegalCertificateNo(legalCertificateNo)
                            .setLegalCertificateType(legalCertificateNo_type)
                            .setOperatorType(operatorType)
                            .setSocialCreditCode(mEditCreditCode.getText().toString().trim());
                    // The reply's type decides the next step: "0" shows the server's message, "1"
                    // and "2" show blocking dialogs, and any other non-null type continues to the
                    // next page. A null type does nothing.
                    BasisModel.checkDebt(reqCheckDebtEntity, new ResultCallBack<RespCheckDebtEntity>() {
                        @Override
                        public void onSuccess(RespCheckDebtEntity respCheckDebtEntity) {
                            RespCheckDebtEntity.ResultDTO resultDTO = respCheckDebtEntity.getResult();
                            if (resultDTO.getType() != null) {
                                String type = resultDTO.getType();
                                switch (type) {
                                    case "0":
                                        showBaseToast(respCheckDebtEntity.getMessage());
                                        break;
                                    // Type "1" means this account has already declared for this
                                    // creditor; 知道了 (got it) only closes the dialog, while 补充申报
                                    // (supplementary declaration) opens MyDebtActivity and
                                    // finishes this activity.
                                    case "1": //本人已为该债权人申报过债权
                                        ConfirmDialog confirmDialog = ConfirmDialog.newInstance();
                                        confirmDialog.setmCallBak(view1 -> {
                                            TextView tv_title = view1.findViewById(R.id.confirm_title);
                                            tv_title.setText("您已为该债权人申报过债权");
                                            TextView tv_content = view1.findViewById(R.id.confirm_content);
                                            tv_content.setVisibility(View.VISIBLE);
                                            tv_content.setText("若有遗漏申报的债权，请前往历史申报的债权中修改申报金额。");
                                            TextView cancel = view1.findViewById(R.id.tv_dia_cancel);
                                            cancel.setText("知道了");
                                            cancel.setOnClickListener(view3 -> {
                                                confirmDialog.dismiss();
                                            });
                                            TextView ok = view1.findViewById(R.id.tv_dia_ok);
                                            ok.setText("补充申报");
                                            ok.setOnClickListener(view3 -> {
                                                confirmDialog.dismiss();
                                                Intent intent = new Intent(MergeDeclareLastActivity.this, MyDebtActivity.class);
                                                startActivity(intent);
                                                // Closed through AppManager by class, so the stacked
                                                // instance of this page is removed after the debt
                                                // list opens.
                                                AppManager.getInstance().finishActivity(MergeDeclareLastActivity.class);
                                            });
                                        });
                                        confirmDialog.show(MergeDeclareLastActivity.this);
                                        break;
                                    // Type "2" means another account has already declared for this
                                    // creditor; the dialog only explains this, and the button just
                                    // closes it.
                                    case "2": //他人已为该债权人申报过债权
                                        CheckDebtDialog checkDebtDialog = CheckDebtDialog.newInstance();
                                        checkDebtDialog.setmCallBak(view1 -> {
                                            TextView tv_check_title = view1.findViewById(R.id.tv_check_title);
                                            TextView tv_check_content = view1.findViewById(R.id.tv_check_content);
                                            TextView tv_know = view1.findViewById(R.id.tv_know);
                                            tv_check_title.setText("已有其他人为该债权人申报过债权");
                                            tv_check_content.setText("同一债权人主体只能由一个系统账号进行申报，且在该案件下只能申报一条债权。请联系原申报人变更或添加您为代理人，或联系原申报人登录系统对申报信息做修改。");
                                            tv_know.setOnClickListener(view2 -> {
                                                checkDebtDialog.dismiss();
                                            });
                                        });
                                        checkDebtDialog.show(MergeDeclareLastActivity.this);
                                        break;
                                    // Any other type is taken as clear to continue and opens the
                                    // next page with the current form.
                                    default:
                                        startNextActivity();
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            showBaseToast(msg);
                        }
                    });
                }

                break;
            case R.id.tv_down_template:
                // The template id is passed unchanged to downloadTemp; a failed lookup shows the
                // server's message.
                BasisModel.downloadTemp("1503196534630490113", new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity respFileEntity) {
                        // getFileFromServer is a network download, so it runs off the main thread.
                        // Failures are printed and reported in a toast.
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    String downPath = respFileEntity.getResult().getPath();
                                    // The file name is the text after the last slash; for
                                    // "a/b/form.docx" it is "form.docx", and with no slash
                                    // lastIndexOf gives -1, so the whole path is used.
                                    String downName = downPath.substring(downPath.lastIndexOf("/") + 1);
                                    File file = BasisModel.getFileFromServer(downPath, downName);
                                    if (file != null) {
                                        LogUtils.debug("下载路径" + file.getAbsolutePath() + "名称" + downName);
                                        // The view intent opens the server path itself, not the
                                        // saved local copy; the local file only has to exist for
                                        // the intent to be sent.
                                        Uri uri = Uri.parse(downPath);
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
            case R.id.tv_down_template_auth:
                // Same download flow as the template above, for the authorization form, with its
                // own template id.
                BasisModel.downloadTemp("1503196640461168641", new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity respFileEntity) {
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    String downPath = respFileEntity.getResult().getPath();
                                    String downName = downPath.substring(downPath.lastIndexOf("/") + 1);
                                    File file = BasisModel.getFileFromServer(downPath, downName);
                                    if (file != null) {
                                        LogUtils.debug("下载路径" + file.getAbsolutePath() + "名称" + downName);
                                        Uri uri = Uri.parse(downPath);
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
     * 申请权限资源权限
     */
    private void requestPermission() {
        // Asks for both external storage permissions and, once all are granted, opens the picture
        // picker with selectPicture(1); any denial only shows a toast listing the denied
        // permissions and leaves the slot unchanged.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        selectPicture(1);
                    } else {
                        showBaseToast("您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    /**
     * 申请权限文件权限
     */
    private void requestPermissionFile() {
        // Same permission request as for pictures, but a grant opens the system document chooser;
        // its result comes back with request code 301.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(intent, 301);
                    } else {
                        showBaseToast("您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    /**
     * Code 300 carries picture picker results, read with Matisse, and 301 carries documents from
     * the system chooser. Both upload the first chosen item under the "debt" folder and store the
     * returned id in the list selected by the tag set in onClick; a cancelled pick does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 300:
                if (resultCode == RESULT_OK) {
                    // Only the first URI is uploaded and shown, even if the picker returned
                    // several.
                    mSelected = Matisse.obtainResult(data);
                    loadingDialogUpLoad();
                    // The loading dialog opened just before is closed on both success and error,
                    // so each outcome path has to call setEndLoad.
                    BasisModel.uploadFile(FileUtil.getRealFilePath(this, mSelected.get(0)), "debt", new ResultCallBack<RespFileUploadEntity>() {
                        @Override
                        public void onSuccess(RespFileUploadEntity respFileUploadEntity) {
                            setEndLoad();
                            // Natural-person photos ("idcard_front", "idcard_back") write to the
                            // same lists as the legal ones but load into their own image views; an
                            // unknown tag stores nothing.
                            switch (idcardType) {
                                case "legal_front":
                                    legalIdcardFrontList.clear();
                                    Glide.with(MergeDeclareLastActivity.this).load(mSelected.get(0)).into(mImageIdcardFront);
                                    legalIdcardFrontList.add(respFileUploadEntity.getResult().getId());
                                    break;
                                case "legal_back":
                                    legalIdcardBacktList.clear();
                                    Glide.with(MergeDeclareLastActivity.this).load(mSelected.get(0)).into(mImageIdcardBack);
                                    legalIdcardBacktList.add(respFileUploadEntity.getResult().getId());
                                    break;
                                case "idcard_front":
                                    legalIdcardFrontList.clear();
                                    Glide.with(MergeDeclareLastActivity.this).load(mSelected.get(0)).into(mImageFront);
                                    legalIdcardFrontList.add(respFileUploadEntity.getResult().getId());
                                    break;
                                case "idcard_back":
                                    legalIdcardBacktList.clear();
                                    Glide.with(MergeDeclareLastActivity.this).load(mSelected.get(0)).into(mImageBack);
                                    legalIdcardBacktList.add(respFileUploadEntity.getResult().getId());
                                    break;
                                case "agent_front":
                                    agentIdcardFrontList.clear();
                                    Glide.with(MergeDeclareLastActivity.this).load(mSelected.get(0)).into(mImageIdcardFrontAgent);
                                    agentIdcardFrontList.add(respFileUploadEntity.getResult().getId());
                                    break;
                                case "agent_back":
                                    agentIdcardBackList.clear();
                                    Glide.with(MergeDeclareLastActivity.this).load(mSelected.get(0)).into(mImageIdcardBackAgent);
                                    agentIdcardBackList.add(respFileUploadEntity.getResult().getId());
                                    break;
                                default:
                                    break;
                            }

                        }

                        @Override
                        public void onError(String msg) {
                            setEndLoad();
                            showBaseToast(msg);
                        }
                    });
                }
                break;
            case 301:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // The content URI has to resolve to a local file path; a null path shows
                        // "文件读取失败" (file read failed) and a path whose file does not exist shows
                        // "文件读取错误" (file read error), and neither uploads.
                        String filePath = getPath(this, uri);
                        if (filePath != null) {
                            File file = new File(filePath);
                            if (file.exists()) {
                                String filePathUp = file.toString();
                                String fileName = file.getName();
                                LogUtils.debug("文件路径和名称" + filePathUp + "-------" + fileName);
                                //读取文件成功
                                loadingDialogUpLoad();
                                // fileName is captured before the upload, so the label shows the
                                // local name whatever the server stores.
                                BasisModel.uploadFile(filePathUp, "debt", new ResultCallBack<RespFileUploadEntity>() {
                                    @Override
                                    public void onSuccess(RespFileUploadEntity respFileUploadEntity) {
                                        setEndLoad();
                                        // The material tag set in onClick picks the slot; business
                                        // license, legal ID proof and power of attorney also get
                                        // the paperclip icon.
                                        switch (material) {
                                            case "legal_person_id":
                                                legalIdentityList.clear();
                                                mTvUploadFileName.setText(fileName);
                                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_paper_clip);
                                                drawable.setBounds(0, 0, 60, 60);
                                                mTvUploadFileName.setCompoundDrawables(drawable, null, null, null);
                                                legalIdentityList.add(respFileUploadEntity.getResult().getId());
                                                break;
                                            // A passport replaces both photo sides: the back list
                                            // is cleared and the passport id becomes the only
                                            // front entry, which is what the front-list checks in
                                            // isEmptyEdit accept.
                                            case "legal_person_passport":
                                                legalIdcardFrontList.clear();
                                                legalIdcardBacktList.clear();
                                                mTvUploadFileNameOtherDoc.setText(fileName);
                                                legalIdcardFrontList.add(respFileUploadEntity.getResult().getId());
                                                break;
                                            case "agent_passport":
                                                agentIdcardFrontList.clear();
                                                agentIdcardBackList.clear();
                                                mTvUploadFileNameOtherDocAgent.setText(fileName);
                                                agentIdcardFrontList.add(respFileUploadEntity.getResult().getId());
                                                break;
                                            // The natural-person passport uses the same legal
                                            // lists as the legal representative's passport, so the
                                            // later of the two uploads wins.
                                            case "natural_person_passport":
                                                legalIdcardFrontList.clear();
                                                legalIdcardBacktList.clear();
                                                mTvUploadFileNameOtherDocNatural.setText(fileName);
                                                legalIdcardFrontList.add(respFileUploadEntity.getResult().getId());
                                                break;
                                            case "business_license":
                                                businessList.clear();
                                                mTvUploadBusinessName.setText(fileName);
                                                Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_paper_clip);
                                                drawable1.setBounds(0, 0, 60, 60);
                                                mTvUploadBusinessName.setCompoundDrawables(drawable1, null, null, null);
                                                businessList.add(respFileUploadEntity.getResult().getId());
                                                break;
                                            case "power_attorney":
                                                powerList.clear();
                                                mTvUploadFileNameAuth.setText(fileName);
                                                Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_paper_clip);
                                                drawable2.setBounds(0, 0, 60, 60);
                                                mTvUploadFileNameAuth.setCompoundDrawables(drawable2, null, null, null);
                                                powerList.add(respFileUploadEntity.getResult().getId());
                                                break;
                                            default:
                                                break;
                                        }
                                        // Shown after every successful upload, even when the tag
                                        // matched no slot and the id was not stored.
                                        showBaseToast("上传成功");

                                    }

                                    @Override
                                    public void onError(String msg) {
                                        setEndLoad();
                                        showBaseToast(msg);
                                    }
                                });
                            } else {
                                //文件读取失败
                                showBaseToast("文件读取错误，请重试");
                            }
                        } else {
                            //文件读取失败
                            showBaseToast("文件读取失败，请重试");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Contract callback for an added claim; opens the declaration success page with debtType
     * "merge" and keeps this activity open.
     */
    @Override
    public void addMergeDebtSuccess(RespMergeDebtEntity respMergeDebtEntity) {
        Intent intent = new Intent(this, DebtDeclarationSuccessActivity.class);
        intent.putExtra("debtType", "merge");
        startActivity(intent);
    }

    @Override
    public void debtCreatSignSuccess(RespDebtSignEntity respDebtSignEntity) {

    }

    /**
     * Contract callback for a completed save; opens the save success page with type "debtInfo",
     * leaving this form open behind it.
     */
    @Override
    public void saveMergeDebtSuccess(RespMergeDebtEntity entity) {
        Intent intent = new Intent(this, InfoSaveSuccessActivity.class);
        intent.putExtra("type", "debtInfo");
        startActivity(intent);
    }

}
