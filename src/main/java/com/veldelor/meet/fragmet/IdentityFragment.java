/*
 * Shows the details of one creditor declaration, fetched by the "id" extra of the hosting
 * activity's intent. initViews binds every view and registers the fragment as the click listener
 * for the file icons and the close icon. lazyLoadData then sends two queries. The info reply fills
 * the texts, hides rows by creditor identity and operator type, and stores file ids, paths,
 * agentInfo and dataId in fields. The status reply shows a pending or rejected hint and wires the
 * modify and agent buttons; the two replies share agentInfo and basicInfoRejected. onClick reads
 * the stored fields: download icons fetch on a new thread, look icons ask findFile for a preview
 * path, and the close icon confirms through a dialog before sending dataId.
 */
package com.veldelor.meet.fragmet;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.longguan.baselibrary.utils.DateUtils;
import com.app.longguan.baselibrary.utils.LogUtils;
import com.veldelor.meet.R;
import com.veldelor.meet.activity.comm.PicActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.activity.declare.AddAgentActivity;
import com.veldelor.meet.activity.declare.ChangeAgentActivity;
import com.veldelor.meet.activity.declare.ModifyInfoActivity;
import com.veldelor.meet.base.basemvp.BaseMVPFragment;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.dialog.RejectHintDialog;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.req.ReqCloseReject;
import com.veldelor.meet.entity.resp.debt.RespMyDebtDetailEntity;
import com.veldelor.meet.entity.resp.debt.RespMyDebtInfoEntity;
import com.veldelor.meet.entity.resp.file.RespFileEntity;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.utils.MediaFileUtil;

import java.io.File;
import java.util.List;

/**
 * Fields fall into three groups: view references bound once in initViews, file ids and paths
 * filled by the info reply and read by onClick, and state shared by the two query callbacks. Until
 * the info reply fills them, the id and path fields are null. A tap before then ends in the
 * empty-path toast or passes a null id to findFile.
 */
public class IdentityFragment extends BaseMVPFragment implements View.OnClickListener {
    /**
     * Gets a label only for identity codes "1", "2" and "3"; any other code leaves the text the
     * layout gives it.
     */
    private TextView mTvCreditorId;

    /**
     * Gets a label only for the operator codes its identity branch checks. Identity "1" with
     * operator "3", or identity "2" with operator "1", matches no inner branch and leaves it
     * untouched.
     */
    private TextView mTvOperatorType;
    private TextView mTvCreditorName;
    private TextView mTvCreditCode;
    private TextView mTvContact;
    private TextView mTvLegalName;
    private TextView mTvLegalId;
    /**
     * Each file row pairs a name text with a download icon and a look icon. The name comes from
     * the first element of the file list; the download icon acts on the stored path and the look
     * icon on the stored id.
     */
    private TextView mTvFileNameLegalProve;
    private ImageView mImageLegalProveDownload;
    private ImageView mImageLegalProveLook;
    private TextView mTvFileNameBusinessLicense;
    private ImageView mImageBusinessLicenseDownload;
    private ImageView mImageBusinessLicenseLook;
    /**
     * The creditor id card rows have no name text. The info reply stores only their ids and paths,
     * which these four icons use.
     */
    private ImageView mImageIdcardFrontDownload;
    private ImageView mImageIdcardFrontLook;
    private ImageView mImageIdcardBackDownload;
    private ImageView mImageIdcardBackLook;
    /**
     * The creditor's extra contact rows. They are hidden for agents and for tax authorities, but
     * are still filled with text.
     */
    private TextView mTvCreditorOtherContact;
    private TextView mTvCreditorEmail;
    private TextView mTvCreditorMailAddress;
    private TextView mTvCreditorZipCode;
    private TextView mTvBank;
    private TextView mTvBankAccountNum;
    private TextView mTvBankAccountName;
    /**
     * Filled from the reply's applicant time through DateUtils.
     */
    private TextView mTvdeclareTime;
    /**
     * The agent texts are set only when the reply carries agentInfo; otherwise they keep their
     * layout text.
     */
    private TextView mTvAgentName;
    private TextView mTvAgentCertificateNum;
    private TextView mTvAgentContact;
    private TextView mTvOtherContact;
    /**
     * The agent id card icons. Their ids and paths are filled only when agentInfo is non-null, so
     * without an agent a download tap shows the empty-path toast.
     */
    private ImageView mImageIdcardFrontDownloadAgent;
    private ImageView mImageIdcardFrontLookAgent;
    private ImageView mImageIdcardBackDownloadAgent;
    private ImageView mImageIdcardBackLookAgent;
    /**
     * Name of the first delegate certificate file; it stays as the layout has it when agentInfo is
     * null or the list is empty.
     */
    private TextView mTvFileNameAccredit;
    private ImageView mImageAccreditDown;
    private ImageView mImageAccreditLook;
    private TextView mTvAgentEmail;
    private TextView mTvAgentAddress;
    private TextView mTvAgentZipCode;

    //文件id
    private String legalProveId;
    /**
     * Each id is the id of the first element of its file list and is what findFile receives on a
     * look tap. An empty list leaves the id null.
     */
    private String businessLicenseId;
    private String legalCertificate1Id;
    private String legalCertificate2Id;
    private String agentCertificate1Id;
    private String agentCertificate2Id;
    private String delegateCertificateId;
    /**
     * Set only when the info reply carries a sign file, the same case that makes signLayout
     * visible.
     */
    private String signId;

    //文件路径
    private String legalProvePath;
    /**
     * Each path is the download source for its icon. The saved file name is the text after the
     * last slash, and a null path makes the icon show a toast instead of downloading.
     */
    private String businessPath;
    private String legalCertificate1Path;
    private String legalCertificate2Path;
    private String agentCertificate1Path;
    private String agentCertificate2Path;
    private String delegateCertificatePath;
    private String signPath;
    /**
     * Relabelled to the plain certificate-number wording for natural creditors; for other
     * identities it keeps its layout text.
     */
    private TextView tvTextLegalCode;
    /**
     * Relabelled to the ID-card wording in the same two natural-creditor branches as
     * tvTextLegalCode.
     */
    private TextView mTextIdCard;
    private ImageView mImageSignDown;
    private ImageView mImageSignLook;
    private TextView mTvFileNameSign;
    /**
     * Separator views are hidden in the same step as the row they are paired with, so no lone
     * divider is left where a row has gone.
     */
    private View lineLegalName;
    private View lineProve;
    private View lineCreditCode;
    private View lineBusiness;
    private View lineLegalIdcard;
    private View lineIdcard;
    private View lineContact;
    private View lineOperatorType;
    /**
     * Row containers hidden as a whole by the identity branches. Their inner texts still receive
     * data, which then stays out of sight.
     */
    private RelativeLayout creditorOtherContactLayout;
    private RelativeLayout creditorEmailLayout;
    private RelativeLayout creditorAddressLayout;
    private RelativeLayout creditorZipCodeLayout;
    private View lineCreditorOtherContact;
    private View lineCreditorEmail;
    private View lineCreditorAddress;
    private View lineCreditorZipCode;
    private RelativeLayout legalNameLayout;
    private LinearLayout proveLayout;
    private RelativeLayout creditCodeLayout;
    private LinearLayout businessLayout;
    private RelativeLayout operatorTypeLayout;
    private RelativeLayout legalIdcardLayout;
    private RelativeLayout idcardLayout;
    private RelativeLayout contactLayout;
    /**
     * Hidden for an institution's legal representative and for a natural creditor acting in
     * person; otherwise it keeps its layout visibility.
     */
    private LinearLayout agentLayout;
    /**
     * Made visible only when the reply carries a sign file; this fragment never hides it.
     */
    private LinearLayout signLayout;
    /**
     * Shown by the status reply, with a blue background for pending requests and a red one for
     * rejected requests.
     */
    private RelativeLayout hintLayout;
    private ImageView mImageHint;
    /**
     * Shown only in the three rejected states. A tap opens the close dialog.
     */
    private ImageView mImageCancel;
    private TextView mTvHint;
    /**
     * Hidden in every rejected state so that only the agent action offered by the hint remains;
     * pending states leave it alone.
     */
    private LinearLayout btnLayout;
    private TextView mTvModifyInfo;
    /**
     * Gets its text and listener only from the rejected branches of the status reply, or from the
     * info reply when the basic-info change was rejected first.
     */
    private TextView mTvAgentOperate;
    /**
     * Starts null and stays null if the info reply has not arrived, failed, or threw before it was
     * assigned. The status reply reads a null here as "no agent" and offers add agent.
     */
    private RespMyDebtInfoEntity.ResultDTO.AgentInfoDTO agentInfo = null;
    /**
     * Read only by the close dialog's confirm button. It is null until the info reply completes
     * its last step.
     */
    private String dataId;
    /**
     * Set when the status reply shows a rejected basic-info change.
     */
    private boolean basicInfoRejected;

    /**
     * The bundle is empty; this fragment reads its id from the activity's intent, not from its
     * arguments.
     */
    public static IdentityFragment newInstance() {
        Bundle bundle = new Bundle();
        IdentityFragment identityFragment = new IdentityFragment();
        identityFragment.setArguments(bundle);
        return identityFragment;
    }

    @Override
    public void lazyLoadData() {
        // Needs an attached activity: getActivity() is dereferenced here. A missing "id" extra
        // gives null, which is passed on unchanged to both queries and to every activity launched
        // below.
        String id = getActivity().getIntent().getStringExtra("id");
        // Debug log of the id and the "debtType" extra; the extra is not used anywhere else in
        // this fragment.
        LogUtils.debug("测试一下id是否传递过来=" + "身份" + id + "--------" + getActivity().getIntent().getStringExtra("debtType"));
        //查询债务申报详情
        BasisModel.queryDebtInfo(id, new ResultCallBack<RespMyDebtInfoEntity>() {
            @Override
            public void onSuccess(RespMyDebtInfoEntity entity) {
                // Everything sits in one try block. A null anywhere (identity, operatorType, a
                // file list) throws, and every step after it is skipped, including the
                // agent fields, the sign file and dataId. Views and ids set before the throw keep
                // their new values.
                try {
                    // A null result or debtInfo throws at this step, so nothing at all is filled.
                    RespMyDebtInfoEntity.ResultDTO result = entity.getResult();
                    RespMyDebtInfoEntity.ResultDTO.DebtInfoDTO debtInfo = result.getDebtInfo();
                    String identity = debtInfo.getIdentity();//身份 1：机构债权人 2：自然债权人3：税务机关
                    String operatorType = debtInfo.getOperatorType();// 经办人身份:1 法定代表人、2 代理人、3 本人

                    // identity is compared first, so a null identity throws before any view
                    // changes. An unlisted code matches no branch: nothing is hidden, the identity
                    // label keeps its layout text, and the data fields below are still filled.
                    if (identity.equals("1")) {
                        mTvCreditorId.setText("机构债权人");
                        // For an institution, operator "3" matches neither inner branch, so no
                        // operator label is set and no row is hidden.
                        if (operatorType.equals("1")) {
                            mTvOperatorType.setText("法定代表人");
                            agentLayout.setVisibility(View.GONE);
                        } else if (operatorType.equals("2")) {
                            mTvOperatorType.setText("代理人");
                            creditorOtherContactLayout.setVisibility(View.GONE);
                            lineCreditorOtherContact.setVisibility(View.GONE);
                            creditorEmailLayout.setVisibility(View.GONE);
                            lineCreditorEmail.setVisibility(View.GONE);
                            creditorAddressLayout.setVisibility(View.GONE);
                            lineCreditorAddress.setVisibility(View.GONE);
                            creditorZipCodeLayout.setVisibility(View.GONE);
                            lineCreditorZipCode.setVisibility(View.GONE);
                        }

                    } else if (identity.equals("2")) {
                        mTvCreditorId.setText("自然债权人");
                        // A natural creditor acting through an agent: the legal-name, proof,
                        // credit-code and business rows are hidden, the certificate row is
                        // relabelled, and the creditor's extra contact rows are hidden as well.
                        // The agent section stays.
                        if (operatorType.equals("2")) {
                            mTvOperatorType.setText("代理人");
                            legalNameLayout.setVisibility(View.GONE);
                            lineLegalName.setVisibility(View.GONE);
                            tvTextLegalCode.setText("证件号");
                            mTextIdCard.setText("身份证");
                            proveLayout.setVisibility(View.GONE);
                            lineProve.setVisibility(View.GONE);
                            creditCodeLayout.setVisibility(View.GONE);
                            lineCreditCode.setVisibility(View.GONE);
                            businessLayout.setVisibility(View.GONE);
                            lineBusiness.setVisibility(View.GONE);
                            creditorOtherContactLayout.setVisibility(View.GONE);
                            lineCreditorOtherContact.setVisibility(View.GONE);
                            creditorEmailLayout.setVisibility(View.GONE);
                            lineCreditorEmail.setVisibility(View.GONE);
                            creditorAddressLayout.setVisibility(View.GONE);
                            lineCreditorAddress.setVisibility(View.GONE);
                            creditorZipCodeLayout.setVisibility(View.GONE);
                            lineCreditorZipCode.setVisibility(View.GONE);
                        } else if (operatorType.equals("3")) {
                            mTvOperatorType.setText("本人");
                            legalNameLayout.setVisibility(View.GONE);
                            lineLegalName.setVisibility(View.GONE);
                            tvTextLegalCode.setText("证件号");
                            mTextIdCard.setText("身份证");
                            proveLayout.setVisibility(View.GONE);
                            lineProve.setVisibility(View.GONE);
                            creditCodeLayout.setVisibility(View.GONE);
                            lineCreditCode.setVisibility(View.GONE);
                            businessLayout.setVisibility(View.GONE);
                            lineBusiness.setVisibility(View.GONE);
                            agentLayout.setVisibility(View.GONE);
                        }

                    } else if (identity.equals("3")) {
                        mTvCreditorId.setText("税务机关");
                        operatorTypeLayout.setVisibility(View.GONE);
                        lineOperatorType.setVisibility(View.GONE);
                        legalNameLayout.setVisibility(View.GONE);
                        lineLegalName.setVisibility(View.GONE);
                        legalIdcardLayout.setVisibility(View.GONE);
                        lineLegalIdcard.setVisibility(View.GONE);
                        idcardLayout.setVisibility(View.GONE);
                        lineIdcard.setVisibility(View.GONE);
                        proveLayout.setVisibility(View.GONE);
                        lineProve.setVisibility(View.GONE);
                        creditCodeLayout.setVisibility(View.GONE);
                        lineCreditCode.setVisibility(View.GONE);
                        businessLayout.setVisibility(View.GONE);
                        lineBusiness.setVisibility(View.GONE);
                        contactLayout.setVisibility(View.GONE);
                        lineContact.setVisibility(View.GONE);
                        creditorOtherContactLayout.setVisibility(View.GONE);
                        lineCreditorOtherContact.setVisibility(View.GONE);
                        creditorEmailLayout.setVisibility(View.GONE);
                        lineCreditorEmail.setVisibility(View.GONE);
                        creditorAddressLayout.setVisibility(View.GONE);
                        lineCreditorAddress.setVisibility(View.GONE);
                        creditorZipCodeLayout.setVisibility(View.GONE);
                        lineCreditorZipCode.setVisibility(View.GONE);
                    }
                    // Set for every identity, even into rows hidden above.
                    mTvCreditorName.setText(debtInfo.getDebtName());
                    mTvCreditCode.setText(debtInfo.getSocialCreditCode());
                    mTvContact.setText(debtInfo.getContactMobile());
                    mTvLegalName.setText(debtInfo.getLegalName());
                    mTvLegalId.setText(debtInfo.getLegalCertificateNo());
                    //法定代表人证明材料
                    List<RespMyDebtInfoEntity.ResultDTO.DebtInfoDTO.LegalProveMaterialDTO> legalProveMaterialList = debtInfo.getLegalProveMaterial();
                    // A null list throws and ends the handler. An empty list leaves the name, id
                    // and path as they were, and when several files exist only element 0 is shown
                    // and stored.
                    if (legalProveMaterialList.size() != 0) {
                        mTvFileNameLegalProve.setText(legalProveMaterialList.get(0).getName());
                        legalProveId = legalProveMaterialList.get(0).getId();
                        legalProvePath = legalProveMaterialList.get(0).getPath();
                    }

                    //营业执照
                    List<RespMyDebtInfoEntity.ResultDTO.DebtInfoDTO.BusinessLicenseDTO> businessLicenseDTOList = debtInfo.getBusinessLicense();
                    if (businessLicenseDTOList.size() != 0) {
                        mTvFileNameBusinessLicense.setText(businessLicenseDTOList.get(0).getName());
                        businessLicenseId = businessLicenseDTOList.get(0).getId();
                        businessPath = businessLicenseDTOList.get(0).getPath();
                    }

                    //法定代表人身份证-正面
                    List<RespMyDebtInfoEntity.ResultDTO.DebtInfoDTO.LegalCertificate1DTO> legalCertificate1DTOList = debtInfo.getLegalCertificate1();
                    // This row has no name text, so only its id and path are kept for the icons.
                    if (legalCertificate1DTOList.size() != 0) {
                        legalCertificate1Id = legalCertificate1DTOList.get(0).getId();
                        legalCertificate1Path = legalCertificate1DTOList.get(0).getPath();
                    }

                    //法定代表人身份证-反面
                    List<RespMyDebtInfoEntity.ResultDTO.DebtInfoDTO.LegalCertificate2DTO> legalCertificate2DTOList = debtInfo.getLegalCertificate2();
                    if (legalCertificate2DTOList.size() != 0) {
                        legalCertificate2Id = legalCertificate2DTOList.get(0).getId();
                        legalCertificate2Path = legalCertificate2DTOList.get(0).getPath();
                    }

                    //其它联系电话
                    mTvCreditorOtherContact.setText(debtInfo.getOtherContactMobile());
                    //电子邮箱
                    mTvCreditorEmail.setText(debtInfo.getEmail());
                    //通信地址
                    mTvCreditorMailAddress.setText(debtInfo.getAddressDistrict() + debtInfo.getAddressDetail());
                    //邮政编码
                    mTvCreditorZipCode.setText(debtInfo.getPostcode());
                    //开户银行
                    mTvBank.setText(debtInfo.getBankName());
                    //银行账号
                    mTvBankAccountNum.setText(debtInfo.getBankNo());
                    //开户人名称
                    mTvBankAccountName.setText(debtInfo.getBankAccount());
                    //申报时间
                    mTvdeclareTime.setText(DateUtils.transferOnlyLongToDate(debtInfo.getApplicantTime()));

                    // Kept in a field because the status reply reads it. A null agentInfo skips
                    // only the agent rows; the sign file and dataId are still read.
                    agentInfo = result.getAgentInfo();
                    if (agentInfo != null) {
                        // This is true here only if the status reply came first and reported a
                        // rejected basic-info change. When that reply comes later, its own branch
                        // picks change agent, because agentInfo is set by then.
                        if (basicInfoRejected) {
                            mTvAgentOperate.setText("变更代理人");
                            mTvAgentOperate.setOnClickListener(view -> {
                                Intent intent = new Intent(getActivity(), ChangeAgentActivity.class);
                                intent.putExtra("id", id);
                                startActivity(intent);
                            });
                        }
                        //代理人姓名
                        mTvAgentName.setText(agentInfo.getAgentName());
                        //代理人身份证号
                        mTvAgentCertificateNum.setText(agentInfo.getAgentCertificateNo());
                        //代理人联系电话
                        mTvAgentContact.setText(agentInfo.getAgentContactMobile());
                        //其它联系电话
                        mTvOtherContact.setText(agentInfo.getAgentOtherContactMobile());

                        //代理人身份证-正面
                        List<RespMyDebtInfoEntity.ResultDTO.AgentInfoDTO.AgentCertificate1DTO> agentCertificate1DTOList = agentInfo.getAgentCertificate1();
                        // Same first-element rule as the creditor lists. A null list throws and
                        // skips the delegate file, the sign file and dataId.
                        if (agentCertificate1DTOList.size() != 0) {
                            agentCertificate1Id = agentCertificate1DTOList.get(0).getId();
                            agentCertificate1Path = agentCertificate1DTOList.get(0).getPath();
                        }

                        //代理人身份证-反面
                        List<RespMyDebtInfoEntity.ResultDTO.AgentInfoDTO.AgentCertificate2DTO> agentCertificate2DTOList = agentInfo.getAgentCertificate2();
                        if (agentCertificate2DTOList.size() != 0) {
                            agentCertificate2Id = agentCertificate2DTOList.get(0).getId();
                            agentCertificate2Path = agentCertificate2DTOList.get(0).getPath();
                        }

                        //委托授权
                        if (agentInfo.getDelegateCertificate().size() != 0) {
                            mTvFileNameAccredit.setText(agentInfo.getDelegateCertificate().get(0).getName());
                            delegateCertificateId = agentInfo.getDelegateCertificate().get(0).getId();
                            delegateCertificatePath = agentInfo.getDelegateCertificate().get(0).getPath();
                        }

                        //电子邮箱
                        mTvAgentEmail.setText(agentInfo.getAgentEmail());
                        //通信地址
                        mTvAgentAddress.setText(agentInfo.getAgentAddressDistrict() + agentInfo.getAgentAddressDetail());
                        //邮政编码
                        mTvAgentZipCode.setText(agentInfo.getAgentPostcode());
                    }

                    //代理人签字授权
                    RespMyDebtInfoEntity.ResultDTO.DebtInfoDTO.LegalProveMaterialDTO signFileInfo = result.getSignFileInfo();
                    // A null sign file leaves signLayout, signId and signPath untouched.
                    if (signFileInfo != null) {
                        signLayout.setVisibility(View.VISIBLE);
                        mTvFileNameSign.setText(signFileInfo.getName());
                        signId = signFileInfo.getId();
                        signPath = signFileInfo.getPath();
                    }

                    //资料id
                    dataId = result.getDataId();

                } catch (Exception e) {
                    // Errors are only printed. The user sees whatever views were filled before the
                    // throw, with no toast.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String s) {
                // A failed info query only shows the message; no view or field is changed, so
                // agentInfo and dataId stay null.
                showBaseToast(s);
            }
        });

        //查询修改申请的审核状态
        BasisModel.queryDebtDetail(id, "3", new ResultCallBack<RespMyDebtDetailEntity>() {
            @Override
            public void onSuccess(RespMyDebtDetailEntity entity) {
                try {
                    // A null result throws at the first getter below and skips everything,
                    // including the modify button listener.
                    RespMyDebtDetailEntity.ResultDTO result = entity.getResult();
                    //修改申请状态 1待审批 3已驳回
                    String updateStatus = result.getUpdateStatus();
                    //修改申请类别 2修改基本信息 3添加代理人 4变更代理人
                    String auditType = result.getAuditType();
                    // Only six status and type pairs are handled. Any other pair, such as status
                    // "2", shows no hint and gives the agent button no listener, but it still
                    // wires the modify button below. A null status throws; a null type throws only
                    // when the status is "1" or "3", because the && short-circuits first.
                    if (updateStatus.equals("1") && auditType.equals("2")) {
                        hintLayout.setVisibility(View.VISIBLE);
                        hintLayout.setBackgroundResource(R.drawable.bg_label_text_style_blue);
                        mTvHint.setText("您已修改基本信息，需要等待管理人审批。");
                        mImageHint.setImageResource(R.mipmap.hint_blue);
                    } else if (updateStatus.equals("1") && auditType.equals("3")) {
                        hintLayout.setVisibility(View.VISIBLE);
                        hintLayout.setBackgroundResource(R.drawable.bg_label_text_style_blue);
                        mTvHint.setText("您已添加代理人，请等待管理人审批。");
                        mImageHint.setImageResource(R.mipmap.hint_blue);
                    } else if (updateStatus.equals("1") && auditType.equals("4")) {
                        hintLayout.setVisibility(View.VISIBLE);
                        hintLayout.setBackgroundResource(R.drawable.bg_label_text_style_blue);
                        mTvHint.setText("您已变更代理人，请等待管理人审批。");
                        mImageHint.setImageResource(R.mipmap.hint_blue);
                    } else if (updateStatus.equals("3") && auditType.equals("2")) {
                        hintLayout.setVisibility(View.VISIBLE);
                        hintLayout.setBackgroundResource(R.drawable.bg_label_text_style_red);
                        mTvHint.setText("修改基本信息已驳回，驳回原因:" + result.getRejectReason() + "(注意:下方为修改后提交的数据，关闭此提示可恢复为修改前数据)");
                        mImageHint.setImageResource(R.mipmap.hint_red);
                        mImageCancel.setVisibility(View.VISIBLE);
                        btnLayout.setVisibility(View.GONE);
                        // agentInfo is only assigned once the queryDebtInfo reply has been
                        // handled. Both queries are sent together and may answer in either order,
                        // so the info reply rewires the button to change agent if it comes later.
                        basicInfoRejected = true;
                        // With no agent yet known, the button offers add agent. The info reply
                        // replaces this with change agent if it later brings an agent.
                        if (agentInfo == null) {
                            mTvAgentOperate.setText("添加代理人");
                            mTvAgentOperate.setOnClickListener(view -> {
                                Intent intent = new Intent(getActivity(), AddAgentActivity.class);
                                intent.putExtra("id", id);
                                startActivity(intent);
                            });
                        } else {
                            // The agent is already known, so the button offers change agent at
                            // once and the info reply's own check repeats the same wiring.
                            mTvAgentOperate.setText("变更代理人");
                            mTvAgentOperate.setOnClickListener(view -> {
                                Intent intent = new Intent(getActivity(), ChangeAgentActivity.class);
                                intent.putExtra("id", id);
                                startActivity(intent);
                            });
                        }

                    } else if (updateStatus.equals("3") && auditType.equals("3")) {
                        // Same red styling, cancel icon and hidden button bar as the basic-info
                        // rejection.
                        hintLayout.setVisibility(View.VISIBLE);
                        hintLayout.setBackgroundResource(R.drawable.bg_label_text_style_red);
                        mTvHint.setText("添加代理人已驳回，驳回原因:" + result.getRejectReason() + "(注意:下方为修改后提交的数据，关闭此提示可恢复为修改前数据)");
                        mImageHint.setImageResource(R.mipmap.hint_red);
                        mImageCancel.setVisibility(View.VISIBLE);
                        btnLayout.setVisibility(View.GONE);
                        mTvAgentOperate.setText("添加代理人");
                        mTvAgentOperate.setOnClickListener(view -> {
                            Intent intent = new Intent(getActivity(), AddAgentActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        });
                    } else if (updateStatus.equals("3") && auditType.equals("4")) {
                        hintLayout.setVisibility(View.VISIBLE);
                        hintLayout.setBackgroundResource(R.drawable.bg_label_text_style_red);
                        mTvHint.setText("变更代理人已驳回，驳回原因:" + result.getRejectReason() + "(注意:下方为修改后提交的数据，关闭此提示可恢复为修改前数据)");
                        mImageHint.setImageResource(R.mipmap.hint_red);
                        mImageCancel.setVisibility(View.VISIBLE);
                        btnLayout.setVisibility(View.GONE);
                        // Both agent buttons start ChangeAgentActivity or AddAgentActivity with
                        // only the same "id" extra that this fragment read.
                        mTvAgentOperate.setText("变更代理人");
                        mTvAgentOperate.setOnClickListener(view -> {
                            Intent intent = new Intent(getActivity(), ChangeAgentActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        });
                    }

                    // Runs whatever the status, as long as nothing above threw. Otherwise only a
                    // status error gives the modify button a listener.
                    mTvModifyInfo.setOnClickListener(view -> {
                        // Passes the same "id" extra on, so ModifyInfoActivity works on the record
                        // this fragment shows.
                        Intent intent = new Intent(getActivity(), ModifyInfoActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    });

                } catch (Exception e) {
                    // Only printed. Any hint set before the throw stays visible, but the modify
                    // button stays without a listener.
                    e.printStackTrace();
                }

            }

            // Status errors show a toast and wire the modify button. No hint shows, and the
            // agent button gets no listener from this fragment.
            @Override
            public void onError(String s) {
                // The message from the failed status query is shown as a toast.
                showBaseToast(s);
                // Repeats the success path's wiring, so the modify button works whether the status
                // query succeeds cleanly or fails.
                mTvModifyInfo.setOnClickListener(view -> {
                    Intent intent = new Intent(getActivity(), ModifyInfoActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                });
            }
        });
    }


    @Override
    public void initViews(View rootView) {
        //身份
        mTvCreditorId = rootView.findViewById(R.id.tv_creditor_id);
        //经办人身份
        mTvOperatorType = rootView.findViewById(R.id.tv_operator_type);
        //债权人
        mTvCreditorName = rootView.findViewById(R.id.tv_creditor_name);
        //社会统一信用代码
        mTvCreditCode = rootView.findViewById(R.id.tv_credit_code);
        //联系电话
        mTvContact = rootView.findViewById(R.id.tv_contact);
        //法定代表人姓名
        mTvLegalName = rootView.findViewById(R.id.tv_legal_name);
        //法定代表人身份证
        mTvLegalId = rootView.findViewById(R.id.tv_legal_idcard);
        //法定代表人证明材料
        mTvFileNameLegalProve = rootView.findViewById(R.id.tv_file_name_legal_prove);
        //下载
        mImageLegalProveDownload = rootView.findViewById(R.id.image_legal_prove_download);
        // The download and look icons share one listener, and onClick tells them apart only by
        // view id.
        mImageLegalProveDownload.setOnClickListener(this);
        //查看
        mImageLegalProveLook = rootView.findViewById(R.id.image_legal_prove_look);
        mImageLegalProveLook.setOnClickListener(this);
        //营业执照
        mTvFileNameBusinessLicense = rootView.findViewById(R.id.tv_file_name_business_license);
        //下载
        mImageBusinessLicenseDownload = rootView.findViewById(R.id.image_business_license_download);
        mImageBusinessLicenseDownload.setOnClickListener(this);
        //查看
        mImageBusinessLicenseLook = rootView.findViewById(R.id.image_business_license_look);
        mImageBusinessLicenseLook.setOnClickListener(this);
        //法定代表人身份证-正面
        mImageIdcardFrontDownload = rootView.findViewById(R.id.image_idcard_front_download);
        mImageIdcardFrontDownload.setOnClickListener(this);
        mImageIdcardFrontLook = rootView.findViewById(R.id.image_idcard_front_look);
        mImageIdcardFrontLook.setOnClickListener(this);
        //法定代表人身份证-反面
        mImageIdcardBackDownload = rootView.findViewById(R.id.image_idcard_back_download);
        mImageIdcardBackDownload.setOnClickListener(this);
        mImageIdcardBackLook = rootView.findViewById(R.id.image_idcard_back_look);
        mImageIdcardBackLook.setOnClickListener(this);
        //其它联系电话
        mTvCreditorOtherContact = rootView.findViewById(R.id.tv_creditor_other_contact);
        //电子邮箱
        mTvCreditorEmail = rootView.findViewById(R.id.tv_creditor_email);
        //通信地址
        mTvCreditorMailAddress = rootView.findViewById(R.id.tv_creditor_mail_address);
        //邮政编码
        mTvCreditorZipCode = rootView.findViewById(R.id.tv_creditor_zip_code);
        //开户银行
        mTvBank = rootView.findViewById(R.id.tv_bank);
        //银行帐号
        mTvBankAccountNum = rootView.findViewById(R.id.tv_bank_account_num);
        //开户人名称
        mTvBankAccountName = rootView.findViewById(R.id.tv_bank_account_name);
        //申报时间
        mTvdeclareTime = rootView.findViewById(R.id.tv_declare_time);

        //代理人姓名
        mTvAgentName = rootView.findViewById(R.id.tv_agent_name);
        //代理人身份证号
        mTvAgentCertificateNum = rootView.findViewById(R.id.tv_agent_certificate_num);
        //代理人联系电话
        mTvAgentContact = rootView.findViewById(R.id.tv_agent_contact);
        //其它联系电话
        mTvOtherContact = rootView.findViewById(R.id.tv_other_contact);

        //代理人身份证-正面
        mImageIdcardFrontDownloadAgent = rootView.findViewById(R.id.image_idcard_front_download_agent);
        mImageIdcardFrontDownloadAgent.setOnClickListener(this);
        mImageIdcardFrontLookAgent = rootView.findViewById(R.id.image_idcard_front_look_agent);
        mImageIdcardFrontLookAgent.setOnClickListener(this);
        //代理人身份证-反面
        mImageIdcardBackDownloadAgent = rootView.findViewById(R.id.image_idcard_back_download_agent);
        mImageIdcardBackDownloadAgent.setOnClickListener(this);
        mImageIdcardBackLookAgent = rootView.findViewById(R.id.image_idcard_back_look_agent);
        mImageIdcardBackLookAgent.setOnClickListener(this);
        //委托授权
        mTvFileNameAccredit = rootView.findViewById(R.id.tv_file_name_accredit);
        //下载
        mImageAccreditDown = rootView.findViewById(R.id.image_accredit_down_agent);
        mImageAccreditDown.setOnClickListener(this);
        //查看
        mImageAccreditLook = rootView.findViewById(R.id.image_accredit_look_agent);
        mImageAccreditLook.setOnClickListener(this);

        //电子邮箱
        mTvAgentEmail = rootView.findViewById(R.id.tv_agent_email);
        //通信地址
        mTvAgentAddress = rootView.findViewById(R.id.tv_agent_address);
        //邮政编码
        mTvAgentZipCode = rootView.findViewById(R.id.tv_agent_zip_code);

        //签字授权
        mTvFileNameSign = rootView.findViewById(R.id.tv_file_name_sign);
        //下载
        mImageSignDown = rootView.findViewById(R.id.image_accredit_down_sign);
        mImageSignDown.setOnClickListener(this);
        //查看
        mImageSignLook = rootView.findViewById(R.id.image_accredit_look_sign);
        mImageSignLook.setOnClickListener(this);


        //按身份隐藏的布局
        creditorOtherContactLayout = rootView.findViewById(R.id.creditor_other_contact_layout);
        lineCreditorOtherContact = rootView.findViewById(R.id.line_creditor_other_contact);
        creditorEmailLayout = rootView.findViewById(R.id.creditor_email_layout);
        lineCreditorEmail = rootView.findViewById(R.id.line_creditor_email);
        creditorAddressLayout = rootView.findViewById(R.id.creditor_address_layout);
        lineCreditorAddress = rootView.findViewById(R.id.line_creditor_address);
        creditorZipCodeLayout = rootView.findViewById(R.id.creditor_zip_code_layout);
        // The zip separator is looked up by id line_zip_code, which does not follow the
        // line_creditor_ pattern of its neighbours.
        lineCreditorZipCode = rootView.findViewById(R.id.line_zip_code);
        legalNameLayout = rootView.findViewById(R.id.legal_name_layout);
        lineLegalName = rootView.findViewById(R.id.line_legal_name);
        tvTextLegalCode = rootView.findViewById(R.id.tv_text_legal_code);
        mTextIdCard = rootView.findViewById(R.id.text_idcard);
        proveLayout = rootView.findViewById(R.id.prove_layout);
        lineProve = rootView.findViewById(R.id.line_prove);
        creditCodeLayout = rootView.findViewById(R.id.credit_code_layout);
        lineCreditCode = rootView.findViewById(R.id.line_credit_code);
        businessLayout = rootView.findViewById(R.id.business_layout);
        lineBusiness = rootView.findViewById(R.id.line_business);
        operatorTypeLayout = rootView.findViewById(R.id.operator_type_layout);
        lineOperatorType = rootView.findViewById(R.id.line_operator_type);
        legalIdcardLayout = rootView.findViewById(R.id.legal_idcard_layout);
        lineLegalIdcard = rootView.findViewById(R.id.line_legal_idcard);
        idcardLayout = rootView.findViewById(R.id.idcard_layout);
        lineIdcard = rootView.findViewById(R.id.line_idcard);
        contactLayout = rootView.findViewById(R.id.contact_layout);
        lineContact = rootView.findViewById(R.id.line_contact);
        agentLayout = rootView.findViewById(R.id.agent_layout);
        // signLayout gets no listener; only its download and look icons react to taps.
        signLayout = rootView.findViewById(R.id.sign_layout);
        hintLayout = rootView.findViewById(R.id.hint_layout);
        mImageHint = rootView.findViewById(R.id.image_hint);
        mImageCancel = rootView.findViewById(R.id.image_cancel);
        // The cancel icon is the only non-file view that dispatches through onClick.
        mImageCancel.setOnClickListener(this);
        mTvHint = rootView.findViewById(R.id.tv_hint);
        // Hidden in the rejected states of the status reply.
        btnLayout = rootView.findViewById(R.id.bt_layout);
        mTvModifyInfo = rootView.findViewById(R.id.tv_modify_info);
        // Gets its text and listener later from the query callbacks; it is not registered with
        // onClick.
        mTvAgentOperate = rootView.findViewById(R.id.tv_agent_operate);
    }

    /**
     * Called from the download worker threads, so the toast is posted to the UI thread. If the
     * fragment has been detached, getActivity() is null and the toast is skipped silently.
     */
    private void showDownloadFailed() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showBaseToast("下载失败"));
        }
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this fragment; every id looked up in initViews must exist in it.
        return R.layout.fragment_identity;
    }

    @Override
    public void onClick(View view) {
        // Each case handles one of the views registered in initViews. Download cases read a path
        // field and use a new thread, look cases pass an id field to findFile, and the cancel case
        // opens the close dialog.
        switch (view.getId()) {
            case R.id.image_accredit_down_agent:
                //委托授权下载
                if (delegateCertificatePath != null) {
                    // Each tap starts a fresh thread; a second tap before the first finishes
                    // starts another download of the same file.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                // The name is the text after the last slash. For example,
                                // "x/y/z.pdf" gives "z.pdf"; with no slash, lastIndexOf returns
                                // -1, so substring(0) keeps the whole path.
                                String name = delegateCertificatePath.substring(delegateCertificatePath.lastIndexOf("/") + 1);
                                File path = BasisModel.getFileFromServer(delegateCertificatePath, name);
                                if (path != null) {
                                    LogUtils.debug("下载路径" + path.getAbsolutePath() + "名称" + name);
                                    // The returned File is only logged. The viewer is opened on
                                    // the original path string, not on the downloaded file. A null
                                    // File skips opening. Any exception is printed and a failure
                                    // toast is shown.
                                    Uri uri = Uri.parse(delegateCertificatePath);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                // Any exception, from the download or from starting the viewer, is
                                // printed and reported through showDownloadFailed.
                                e.printStackTrace();
                                showDownloadFailed();
                            }
                        }
                    }.start();
                } else {
                    // Runs on the UI thread inside onClick, so the toast is shown directly here.
                    showBaseToast("下载路径为空");
                }
                break;
            // Same steps as the delegate download, using signPath, which is set only when the
            // reply carried a sign file.
            case R.id.image_accredit_down_sign:
                //签字授权下载
                if (signPath != null) {
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                String name = signPath.substring(signPath.lastIndexOf("/") + 1);
                                File path = BasisModel.getFileFromServer(signPath, name);
                                if (path != null) {
                                    LogUtils.debug("下载路径" + path.getAbsolutePath() + "名称" + name);
                                    // As in the delegate case, the returned File is only logged
                                    // and the view intent gets signPath itself.
                                    Uri uri = Uri.parse(signPath);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showDownloadFailed();
                            }
                        }
                    }.start();
                } else {
                    showBaseToast("下载路径为空");
                }
                break;
            // Look cases pass the stored id to findFile. If the id is still null, null is sent
            // unchanged.
            case R.id.image_accredit_look_agent:
                //委托授权查看
                BasisModel.findFile(delegateCertificateId, new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity entity) {
                        // Only the preview path decides the outcome. Null gives a toast, an image
                        // type opens PicActivity with the path under "path", and anything else
                        // opens WebViewActivity with a WebViewBean under "WEBVIEW".
                        if (entity.getResult().getPreviewPath() != null) {
                            if (MediaFileUtil.isImageFileType(entity.getResult().getPreviewPath())) {
                                // Console print for image previews.
                                System.out.println("====图片格式");
                                Intent intent = new Intent(mContext, PicActivity.class);
                                intent.putExtra("path", entity.getResult().getPreviewPath());
                                startActivity(intent);
                            } else {
                                WebViewBean webViewBean = new WebViewBean();
                                // The web view is given an empty title; only the URL is filled.
                                webViewBean.setTitle("");
                                webViewBean.setUrl(entity.getResult().getPreviewPath());
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("WEBVIEW", webViewBean);
                                startActivity(intent);
                            }
                        } else {
                            showBaseToast("文件预览路径为空");
                        }
                    }

                    @Override
                    public void onError(String s) {
                        // A failed findFile call only shows the message; no viewer is opened.
                        showBaseToast(s);
                    }
                });
                break;
            // Same preview flow as the delegate file, using signId.
            case R.id.image_accredit_look_sign:
                //签字授权查看
                BasisModel.findFile(signId, new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity entity) {
                        if (entity.getResult().getPreviewPath() != null) {
                            if (MediaFileUtil.isImageFileType(entity.getResult().getPreviewPath())) {
                                System.out.println("====图片格式");
                                Intent intent = new Intent(mContext, PicActivity.class);
                                intent.putExtra("path", entity.getResult().getPreviewPath());
                                startActivity(intent);
                            } else {
                                WebViewBean webViewBean = new WebViewBean();
                                webViewBean.setTitle("");
                                webViewBean.setUrl(entity.getResult().getPreviewPath());
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("WEBVIEW", webViewBean);
                                startActivity(intent);
                            }
                        } else {
                            showBaseToast("文件预览路径为空");
                        }
                    }

                    @Override
                    public void onError(String s) {
                        showBaseToast(s);
                    }
                });
                break;
            // The business license download has no comment label of its own; it follows the same
            // steps with businessPath.
            case R.id.image_business_license_download:
                if (businessPath != null) {
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                String name = businessPath.substring(businessPath.lastIndexOf("/") + 1);
                                File path = BasisModel.getFileFromServer(businessPath, name);
                                if (path != null) {
                                    LogUtils.debug("下载路径" + path.getAbsolutePath() + "名称" + name);
                                    // The viewer again gets the stored path, not the downloaded
                                    // file.
                                    Uri uri = Uri.parse(businessPath);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showDownloadFailed();
                            }
                        }
                    }.start();
                } else {
                    showBaseToast("下载路径为空");
                }
                break;
            // Previews the business license through businessLicenseId, with the same image or web
            // view choice.
            case R.id.image_business_license_look:
                BasisModel.findFile(businessLicenseId, new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity entity) {
                        if (entity.getResult().getPreviewPath() != null) {
                            if (MediaFileUtil.isImageFileType(entity.getResult().getPreviewPath())) {
                                System.out.println("====图片格式");
                                Intent intent = new Intent(mContext, PicActivity.class);
                                intent.putExtra("path", entity.getResult().getPreviewPath());
                                startActivity(intent);
                            } else {
                                WebViewBean webViewBean = new WebViewBean();
                                webViewBean.setTitle("");
                                webViewBean.setUrl(entity.getResult().getPreviewPath());
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("WEBVIEW", webViewBean);
                                startActivity(intent);
                            }
                        } else {
                            showBaseToast("文件预览路径为空");
                        }
                    }

                    @Override
                    public void onError(String s) {
                        showBaseToast(s);
                    }
                });
                break;
            // Opens a confirm dialog; nothing is sent unless the user taps its ok button.
            case R.id.image_cancel:
                //关闭
                RejectHintDialog dialog = RejectHintDialog.newInstance();
                // The callback receives the dialog's view, in which it looks up the cancel and ok
                // texts by id to attach their actions.
                dialog.setmCallBak(view1 -> {
                    TextView tv_dia_cqncel = view1.findViewById(R.id.tv_dia_cancel);
                    tv_dia_cqncel.setOnClickListener(v1 -> dialog.dismiss());
                    TextView tv_dia_ok = view1.findViewById(R.id.tv_dia_ok);
                    // Dismisses the dialog before sending, so on error only a toast remains and
                    // the user must tap the close icon again to retry.
                    tv_dia_ok.setOnClickListener(v -> {
                        dialog.dismiss();
                        ReqCloseReject reqCloseReject = new ReqCloseReject();
                        // dataId is null if the info reply failed or threw before its last step;
                        // it is sent unchanged.
                        reqCloseReject.setId(dataId);
                        BasisModel.closeRejectMsg(reqCloseReject, new ResultCallBack() {
                            @Override
                            public void onSuccess(Object o) {
                                // On success the whole host activity finishes rather than
                                // refreshing this fragment. getActivity() is dereferenced, so it
                                // needs the fragment to still be attached.
                                getActivity().finish();
                            }

                            @Override
                            public void onError(String s) {
                                showBaseToast(s);
                            }
                        });
                    });
                });
                // Shown against the host activity returned by getActivity().
                dialog.show(getActivity());
                break;
            // Downloads the creditor's id card back using legalCertificate2Path, with the same
            // thread, naming and viewer steps as the other downloads.
            case R.id.image_idcard_back_download:
                //法定代表人身份证反面下载
                if (legalCertificate2Path != null) {
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                String name = legalCertificate2Path.substring(legalCertificate2Path.lastIndexOf("/") + 1);
                                File path = BasisModel.getFileFromServer(legalCertificate2Path, name);
                                if (path != null) {
                                    LogUtils.debug("下载路径" + path.getAbsolutePath() + "名称" + name);
                                    Uri uri = Uri.parse(legalCertificate2Path);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showDownloadFailed();
                            }
                        }
                    }.start();
                } else {
                    showBaseToast("下载路径为空");
                }
                break;
            // Downloads the agent's id card back. agentCertificate2Path is null whenever there was
            // no agentInfo.
            case R.id.image_idcard_back_download_agent:
                //代理人身份证反面下载
                if (agentCertificate2Path != null) {
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                String name = agentCertificate2Path.substring(agentCertificate2Path.lastIndexOf("/") + 1);
                                File path = BasisModel.getFileFromServer(agentCertificate2Path, name);
                                if (path != null) {
                                    LogUtils.debug("下载路径" + path.getAbsolutePath() + "名称" + name);
                                    Uri uri = Uri.parse(agentCertificate2Path);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showDownloadFailed();
                            }
                        }
                    }.start();
                } else {
                    showBaseToast("下载路径为空");
                }
                break;
            // Previews the creditor's id card back through legalCertificate2Id.
            case R.id.image_idcard_back_look:
                //法定代表人身份证反面查看
                BasisModel.findFile(legalCertificate2Id, new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity entity) {
                        if (entity.getResult().getPreviewPath() != null) {
                            if (MediaFileUtil.isImageFileType(entity.getResult().getPreviewPath())) {
                                System.out.println("====图片格式");
                                Intent intent = new Intent(mContext, PicActivity.class);
                                intent.putExtra("path", entity.getResult().getPreviewPath());
                                startActivity(intent);
                            } else {
                                WebViewBean webViewBean = new WebViewBean();
                                webViewBean.setTitle("");
                                webViewBean.setUrl(entity.getResult().getPreviewPath());
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("WEBVIEW", webViewBean);
                                startActivity(intent);
                            }
                        } else {
                            showBaseToast("文件预览路径为空");
                        }
                    }

                    @Override
                    public void onError(String s) {
                        showBaseToast(s);
                    }
                });
                break;
            // Previews the agent's id card back; with no agent, a null id is sent to findFile.
            case R.id.image_idcard_back_look_agent:
                //代理人身份证反面查看
                BasisModel.findFile(agentCertificate2Id, new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity entity) {
                        if (entity.getResult().getPreviewPath() != null) {
                            if (MediaFileUtil.isImageFileType(entity.getResult().getPreviewPath())) {
                                System.out.println("====图片格式");
                                Intent intent = new Intent(mContext, PicActivity.class);
                                intent.putExtra("path", entity.getResult().getPreviewPath());
                                startActivity(intent);
                            } else {
                                WebViewBean webViewBean = new WebViewBean();
                                webViewBean.setTitle("");
                                webViewBean.setUrl(entity.getResult().getPreviewPath());
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("WEBVIEW", webViewBean);
                                startActivity(intent);
                            }
                        } else {
                            showBaseToast("文件预览路径为空");
                        }
                    }

                    @Override
                    public void onError(String s) {
                        showBaseToast(s);
                    }
                });
                break;
            // Downloads the creditor's id card front. Its path is set only when the first
            // certificate list was non-empty.
            case R.id.image_idcard_front_download:
                //法定代表人身份证正面下载
                if (legalCertificate1Path != null) {
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                String name = legalCertificate1Path.substring(legalCertificate1Path.lastIndexOf("/") + 1);
                                File path = BasisModel.getFileFromServer(legalCertificate1Path, name);
                                if (path != null) {
                                    LogUtils.debug("下载路径" + path.getAbsolutePath() + "名称" + name);
                                    Uri uri = Uri.parse(legalCertificate1Path);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showDownloadFailed();
                            }
                        }
                    }.start();
                } else {
                    showBaseToast("下载路径为空");
                }
                break;
            // Downloads the agent's id card front, following the same steps as the other
            // downloads.
            case R.id.image_idcard_front_download_agent:
                //代理人身份证正面下载
                if (agentCertificate1Path != null) {
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                String name = agentCertificate1Path.substring(agentCertificate1Path.lastIndexOf("/") + 1);
                                File path = BasisModel.getFileFromServer(agentCertificate1Path, name);
                                if (path != null) {
                                    LogUtils.debug("下载路径" + path.getAbsolutePath() + "名称" + name);
                                    Uri uri = Uri.parse(agentCertificate1Path);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showDownloadFailed();
                            }
                        }
                    }.start();
                } else {
                    showBaseToast("下载路径为空");
                }
                break;
            // Previews the creditor's id card front through legalCertificate1Id.
            case R.id.image_idcard_front_look:
                //法定代表人身份证正面查看
                BasisModel.findFile(legalCertificate1Id, new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity entity) {
                        if (entity.getResult().getPreviewPath() != null) {
                            if (MediaFileUtil.isImageFileType(entity.getResult().getPreviewPath())) {
                                System.out.println("====图片格式");
                                Intent intent = new Intent(mContext, PicActivity.class);
                                intent.putExtra("path", entity.getResult().getPreviewPath());
                                startActivity(intent);
                            } else {
                                WebViewBean webViewBean = new WebViewBean();
                                webViewBean.setTitle("");
                                webViewBean.setUrl(entity.getResult().getPreviewPath());
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("WEBVIEW", webViewBean);
                                startActivity(intent);
                            }
                        } else {
                            showBaseToast("文件预览路径为空");
                        }
                    }

                    @Override
                    public void onError(String s) {
                        showBaseToast(s);
                    }
                });
                break;
            // Previews the agent's id card front through agentCertificate1Id.
            case R.id.image_idcard_front_look_agent:
                //代理人身份证正面查看
                BasisModel.findFile(agentCertificate1Id, new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity entity) {
                        if (entity.getResult().getPreviewPath() != null) {
                            if (MediaFileUtil.isImageFileType(entity.getResult().getPreviewPath())) {
                                System.out.println("====图片格式");
                                Intent intent = new Intent(mContext, PicActivity.class);
                                intent.putExtra("path", entity.getResult().getPreviewPath());
                                startActivity(intent);
                            } else {
                                WebViewBean webViewBean = new WebViewBean();
                                webViewBean.setTitle("");
                                webViewBean.setUrl(entity.getResult().getPreviewPath());
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("WEBVIEW", webViewBean);
                                startActivity(intent);
                            }
                        } else {
                            showBaseToast("文件预览路径为空");
                        }
                    }

                    @Override
                    public void onError(String s) {
                        showBaseToast(s);
                    }
                });
                break;
            // Downloads the legal representative's proof file from legalProvePath.
            case R.id.image_legal_prove_download:
                //法定代表人证明材料下载
                if (legalProvePath != null) {
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                String name = legalProvePath.substring(legalProvePath.lastIndexOf("/") + 1);
                                File path = BasisModel.getFileFromServer(legalProvePath, name);
                                if (path != null) {
                                    LogUtils.debug("下载路径" + path.getAbsolutePath() + "名称" + name);
                                    Uri uri = Uri.parse(legalProvePath);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showDownloadFailed();
                            }
                        }
                    }.start();
                } else {
                    showBaseToast("下载路径为空");
                }
                break;
            // Previews the legal representative's proof file through legalProveId.
            case R.id.image_legal_prove_look:
                //法定代表人证明材料查看
                BasisModel.findFile(legalProveId, new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity entity) {
                        if (entity.getResult().getPreviewPath() != null) {
                            if (MediaFileUtil.isImageFileType(entity.getResult().getPreviewPath())) {
                                System.out.println("====图片格式");
                                Intent intent = new Intent(mContext, PicActivity.class);
                                intent.putExtra("path", entity.getResult().getPreviewPath());
                                startActivity(intent);
                            } else {
                                WebViewBean webViewBean = new WebViewBean();
                                webViewBean.setTitle("");
                                webViewBean.setUrl(entity.getResult().getPreviewPath());
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("WEBVIEW", webViewBean);
                                startActivity(intent);
                            }
                        } else {
                            showBaseToast("文件预览路径为空");
                        }
                    }

                    @Override
                    public void onError(String s) {
                        showBaseToast(s);
                    }
                });
                break;
            // No registered view reaches this branch; every id given this listener in initViews
            // has its own case above.
            default:
                break;
        }

    }
}
