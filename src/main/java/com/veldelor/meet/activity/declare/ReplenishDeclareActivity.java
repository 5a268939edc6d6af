/*
 * Lets the user amend an existing debt declaration and send it back to the server. initData reads
 * the id, isHouse and caseId extras, loads the stored declaration through
 * BasisModel.queryDebtDetail and fills the form. It relies on views that initView looks up, so
 * initView must run first. Listeners keep string code fields such as is_lien or property in step
 * with the radio groups, pickers and dialogs. Guarantor and buyer rows are inflated on demand,
 * each with a holder kept in a list parallel to its container. Evidence files go to OSS and are
 * then registered for a server id; submit turns fields and rows into a ReqReplenishEntity for
 * ReplenishPresenter.
 */
package com.veldelor.meet.activity.declare;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.app.longguan.baselibrary.AppManager;
import com.app.longguan.baselibrary.utils.DateUtils;
import com.app.longguan.baselibrary.utils.LogUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.veldelor.meet.R;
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
import com.veldelor.meet.entity.req.ReqFileEntity;
import com.veldelor.meet.entity.req.ReqReplenishEntity;
import com.veldelor.meet.entity.req.ReqUploadByUrlEntity;
import com.veldelor.meet.entity.resp.debt.RespMyDebtDetailEntity;
import com.veldelor.meet.entity.resp.debt.RespOssConfigEntity;
import com.veldelor.meet.entity.resp.file.RespFileUploadEntity;
import com.veldelor.meet.trans.contract.ReplenishContract;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.trans.presenter.ReplenishPresenter;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Acts both as the click listener for the submit button and as the contract view, so the presenter
 * reports success through replenishSuccess on this instance.
 */
public class ReplenishDeclareActivity extends BaseMvpActivity implements View.OnClickListener, ReplenishContract.ReplenishView {

    /**
     * Submit button. It is turned off whenever the stored declaration fails to load, so only a
     * fully filled form can be sent.
     */
    private TextView mTvSubmit;
    /**
     * Principal, other amount and interest inputs. Each one rewrites its own text at scale 2 and
     * refreshes mEditTotal when it loses focus.
     */
    private EditText mEditPrincipal, mEditOther, mEidtInterest;
    /**
     * Shows the sum of the three amounts. The focus listeners write it, and on load the server's
     * summation text is written as is. Its text is what gets submitted as summation.
     */
    private TextView mEditTotal;
    private EditText mEditExpirationReason;
    TextView mTvExpirationDate;
    private EditText mEditExecuteCourt, mEditExecuteJudge;
    private TextView mTvType;
    /**
     * Whether the declaration carries a house-purchase part, as "0" or "1". Submit builds and
     * attaches estateDebtInfo only when it is "1".
     */
    private String estateDebt = "0";
    /**
     * Yes/no groups for the main declaration. Each listener maps its checked button to a "1"/"2"
     * code field and, for some groups, shows or hides a detail section.
     */
    private RadioGroup mRgLitigation, mRgRetentate, mRgPledge, mRgMortgage, mRgGuarantor, mRgSeal, mRgPledgeRegister, mRgMortgageRegister;
    private LinearLayout lienLayout, pledgeLayout, mortgageLayout, guarantorLayout, assureLayout;
    private RadioButton mRbLitigationY, mRbLitigationNo, mRbRetentateY, mRbRetentateNo, mRbPledgeY, mRbPledgeNo, mRbMortgateY, mRbMortgageNo, mRbGuarantorY, mRbGuarantorNo, mRbSealY, mRbSealNo, mRbPledgeRegisterY, mRbPledgeRegisterNo, mRbMortgageRegisterY, mRbMortgageRegisterNo;
    private EditText mEditLienName, mEditLienGoodsName, mEditLienGoodsDetail;//留置权
    private EditText mEditPledgeeName, mEditPledgeGoodsName, mEditPledgeGoodsDetail;//质权
    private EditText mEditMortgagorName, mEditMortgageGoodsName, mEditMortgageGoodsDetail;//抵押
    private EditText mEditLitigationCourt, mEditLitigationJudge, mEditPresidingJudge;//诉讼情况
    private TextView mTvLitigationStatus;
    private EditText mEditRemark;
    private TextView mTvRemark;
    private RelativeLayout spcRemarkLayout;
    TextView mTvBZSX;
    private TextView mTvUploadEvidence;
    private RecyclerView mRvUploadProve;
    private TextView mViewMaterial, mViewRMaterial;
    private RelativeLayout mUploadLayout;//上传凭证


    //房产债权
    private RelativeLayout houseLayout;
    /**
     * Inner house section, shown only when mRgHouse is on yes. houseLayout, the whole house
     * question, is shown only when the isHouse extra is "1".
     */
    private LinearLayout houseShowLayout;
    private View lineHouse;
    private EditText mEditXQMC;//小区名称
    private EditText mEditLDDYFH;//楼栋单元房号
    private EditText mEditJZMJ;//建筑面积
    private EditText mEditHTZJ;//合同总价
    private EditText mEditSJFKJE;//实际付款金额
    private EditText mEditWYJ;//违约金
    private RadioGroup mRgHouse, mRgHTBA, mRgBDC, mRgGHSX, mRgCZDY, mRgJF, mRgMSR;
    private RadioButton mRbHouseY, mRbHouseNo, mRbHTBAY, mRbHTBANo, mRbBDCY, mRbBDCNo, mRbGHSXY, mRbGHSXNo, mRbCZDYY, mRbCZDYNo, mRbJFY, mRbJFNo, mRbMSRY, mRbMSRNo;
    /**
     * Option and date fields of the house section. The three option pickers set property, payState
     * and appeal, and the three date pickers set signTime, planDeliveryTime and realDeliveryTime.
     */
    TextView mTvFWXZ, mTvSJFKQK, mTvSBSQ, mTvHTQDRQ, mTvYDJFSJ, mTvSJJFSJ;//房屋性质,实际付款情况,申报诉求,合同签订日期,预定交付时间,实际交付时间
    private TextView mTvAddGuarantor;//添加保证人
    private View lineAddGuarantor;//虚线
    private TextView mTvAddMsr;//添加买受人
    private View lineAddMsr;//虚线
    private LinearLayout msrLayout;//买受人布局
    /**
     * Row of the real delivery date. Its visibility follows the delivered radio group, both on
     * user change and on load.
     */
    private RelativeLayout mLayoutSJJFSJ;//实际交付时间布局
    private View lineSJJFSJ;


    /**
     * The three date strings hold yyyy-MM-dd text, or "" until a date is picked or loaded. They
     * are sent as they stand.
     */
    String signTime = "";//合同签订日期
    String planDeliveryTime = "";//预定交付时间
    String realDeliveryTime = "";//实际交付时间
    /**
     * Codes are the picker index plus one, so picking the third entry of a list stores "3".
     * Defaults of "1" mean the first entry until a choice or a loaded value replaces them.
     */
    String property = "1";//房屋性质
    String payState = "1";//实际付款情况
    String appeal = "1";//申报诉求
    /**
     * The house flags use "0"/"1", unlike the "1"/"2" yes/no codes of the main declaration below.
     * Mixing the two conventions when editing a listener would send the wrong value.
     */
    private String filings = "0";//是否合同备案（0:否；1:是）
    private String estatePrediction = "0";//是否不动产登记（0:否；1:是）
    private String transfer = "0";//是否转让（0:否；1:是）
    private String mortgage = "0";//是否是设定抵押权（0:否；1:是）
    private String delivery = "0";//是否已交付（0:否；1:是）
    private String commonBuyer = "0";//是否是共同购买人（0:否；1:是）


    /**
     * Current debt type code, from "1" to "6". It is written together with the label in mTvType,
     * both by the type dialog and by the loaded detail.
     */
    private String debt_type = "1";//债权类型（1:普通债权/2:担保债权/3:税收债权/4:优先债权-工程优先/5:优先债权-消费者购房权/6:其他债权）
    private String guaranteeStatus = "2";//是否有保证人（1:是；2:否）
    private String is_litigation = "2";//是否涉诉（1:是；2:否）
    /**
     * Set by the litigation status dialog or by the loaded detail, and sent whether or not
     * is_litigation is "1".
     */
    private String litigation_status = "1";//诉讼状态（1:诉讼中(一审)；2:已判决；3:正在执行；4:诉讼中(二审)）
    private String is_lien = "2";//是否留置权（1:是；2:否）
    private String is_register_pledge = "1";//质权是否登记（1:是；2:否）
    private String mortgageRegisterStatus = "1";//是否登记（1:是；2:否）
    private String mortgageStatus = "2";//抵押状态（1:是；2:否）
    private String pledgeStatus = "2";//质权状态（1:是；2:否）
    private String sealStatus = "2";//是否封存（1:是；2:否）
    /**
     * Holder of the most recently created guarantor row. Each getViewInstance call replaces it, so
     * row listeners find their own holder by view id in viewHolderList and do not use this field.
     */
    ViewHolder vh;
    String expirationDate = "";
    /**
     * Server ids of the evidence files, sent as proveMaterial. Submit refuses to continue while it
     * is empty. Ids come from the loaded detail and from each registered upload, and a list delete
     * removes them again.
     */
    private ArrayList<String> materialList = new ArrayList<>();
    /**
     * Backing list of the evidence adapter, one entry per id in materialList with a display name
     * and path. Deleting an entry also removes its id from materialList.
     */
    private ArrayList<ReqFileEntity.FileEntity> fileEntityArrayList = new ArrayList<>();
    /**
     * Registered in initView, before the activity starts, as registerForActivityResult requires.
     * The upload button launches the system file picker through it.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * 开启阿里云对象存储上传文件
     */
    private String endpoint;
    private String accessKeyId;
    private String secretKeyId;
    private String securityToken;
    private String bucketName;
    /**
     * Name of the file last picked. It is read again when the upload's registration succeeds, to
     * label the new list entry.
     */
    private String upLoadFileName;
    private BaseRcyAdapter baseRcyAdapter;

    /**
     * Scale-2 values behind the total. Each amount listener updates its own value and adds the two
     * others as they were last stored, for example 100.00 + 5.50 + 0.13 = 105.63.
     */
    private BigDecimal principal = new BigDecimal("0");
    private BigDecimal other = new BigDecimal("0");
    private BigDecimal interest = new BigDecimal("0");
    /**
     * Id extra of the declaration. It is used both to query the detail and as the id of the
     * submitted request.
     */
    private String debtDetailId = "";

    /**
     * Guarantor rows in the order of guarantorLayout's children. Index i of viewList,
     * viewHolderList and the layout refers to the same row: adds append to all three and deletes
     * remove the same index from all three.
     */
    private List<View> viewList;
    private List<ViewHolder> viewHolderList;
    /**
     * Guarantor row count minus one. 0 means only the first row exists, and that row's delete
     * button is hidden, so at least one row always stays.
     */
    private int mark = 0;//保证人布局标记
    /**
     * Number of the latest guarantor row. It is used as the new row's view id and in its label,
     * and it is only ever raised.
     */
    private int guarantor_no = 1;//保证人序号
    private ViewHolderM vhM;
    private List<View> viewListM;//买受人布局
    private List<ViewHolderM> viewHolderListM;
    /**
     * Buyer row count minus one, kept in the same way as mark. addMsrView inserts at this index
     * after raising it, which puts the new row last.
     */
    private int markM = 0;//买受人布局标记
    private int guarantor_noM = 1;//买受人序号

    /**
     * isHouse extra. Only "1" shows the house question; null or anything else hides it.
     */
    private String isHouse;

    @InjectPresenter
    ReplenishPresenter replenishPresenter;
    /**
     * caseId extra. One particular value swaps the typed remark for a company picker and makes
     * that choice required.
     */
    private String caseId = "";
    /**
     * Company picked for that case, or the stored remark loaded for it. When non-empty it replaces
     * the typed remark in the request.
     */
    String spcRemark = "";

    /**
     * Looks up every view and wires its listener. Nothing here reads the extras, which initData
     * handles afterwards using the views found here.
     */
    @Override
    protected void initView() {
        // Looked up first because the first guarantor row is inflated into it a few lines below.
        guarantorLayout = findViewById(R.id.guarantor_layout);
        mTvSubmit = findViewById(R.id.tv_submit_approval);
        mTvSubmit.setOnClickListener(this);
        viewList = new ArrayList<View>();
        viewHolderList = new ArrayList<>();
        // Inflates the first guarantor row with id 0, puts it at position 0 and registers its
        // holder. viewHolderList.get(0) then exists before loaded guarantors are written into it.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_add_guarantor, null);
        view.setId(mark);//设置新View的ID
        guarantorLayout.addView(view, mark);
        getViewInstance(view);//给当前这个子View赋值

        // Handles the file picker result. It resolves the returned uri to a path through getPath
        // and stops silently on a cancelled pick, a null uri, an unresolved path or a missing
        // file. Otherwise it shows the loading dialog and uploads under a key of the current
        // millis, a slash and the file name; a pick of a.pdf at millis 123456 becomes
        // "123456/a.pdf". This keeps repeated uploads of the same name apart.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Uri uri = result.getData().getData();
                if (uri != null) {
                    String fileName = getPath(this, uri);
                    if (fileName == null) {
                        return;
                    } else {
                        File file = new File(fileName);
                        if (file.exists()) {
                            String filePathText = file.toString();
                            upLoadFileName = file.getName();
                            LogUtils.debug("文件路径和名称" + filePathText + "-------" + upLoadFileName);
                            // Shows the loading dialog. The upload callbacks close it, through
                            // loadingOnSuccess on success and setEndLoad on any failure.
                            loadingDialogUpLoad();
                            uploadMaterialOss(System.currentTimeMillis() + "/" + upLoadFileName, filePathText, uri);
                        }
                    }
                }
            }
        });

        // The toolbar back arrow does what the back key and a successful submit do: open
        // MyDebtActivity and finish this activity through AppManager.
        setBarLeftImage(v -> {
            Intent intent = new Intent(ReplenishDeclareActivity.this, MyDebtActivity.class);
            startActivity(intent);
            AppManager.getInstance().finishActivity(ReplenishDeclareActivity.class);
        });
        setBarTile("补充申报债权");

        mTvType = findViewById(R.id.tv_type);
        // Opens the type dialog and wires its six entries once the dialog's view exists. Each
        // entry sets debt_type to "1" through "6" and the matching label in the same step, then
        // closes the dialog.
        mTvType.setOnClickListener(v -> {
            CreditorTypeDialog dialog = CreditorTypeDialog.newInstance();
            dialog.setmCallBak(mView -> {
                mView.findViewById(R.id.tv_text_one).setOnClickListener(v2 -> {
                    debt_type = "1";
                    mTvType.setText("普通债权");
                    dialog.dismiss();
                });
                mView.findViewById(R.id.tv_text_two).setOnClickListener(v2 -> {
                    debt_type = "2";
                    mTvType.setText("担保债权");
                    dialog.dismiss();
                });
                mView.findViewById(R.id.tv_text_three).setOnClickListener(v2 -> {
                    debt_type = "3";
                    mTvType.setText("税收债权");
                    dialog.dismiss();
                });
                mView.findViewById(R.id.tv_text_four).setOnClickListener(v2 -> {
                    debt_type = "4";
                    mTvType.setText("优先债权 (建设工程优先权)");
                    dialog.dismiss();
                });
                mView.findViewById(R.id.tv_text_five).setOnClickListener(v2 -> {
                    debt_type = "5";
                    mTvType.setText("优先债权 (消费者购房权)");
                    dialog.dismiss();
                });
                mView.findViewById(R.id.tv_text_six).setOnClickListener(v2 -> {
                    debt_type = "6";
                    mTvType.setText("其他债权");
                    dialog.dismiss();
                });
            });
            dialog.setCancelable(true);
            dialog.show(this);

        });
        mEditPrincipal = findViewById(R.id.edit_principal);
        // When focus leaves the field, the text is parsed, rounded HALF_UP to two places and
        // written back, and the total is recomputed. "12.345" becomes 12.35, and with other 5.00
        // and interest 0.00 the total becomes 17.35. The other two amount fields follow the same
        // steps.
        mEditPrincipal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //失去焦点时规整金额并重算合计
                if (!hasFocus) {
                    // Blank text or a lone "." counts as zero.
                    BigDecimal pri = new BigDecimal(mEditPrincipal.getText().toString().trim().matches("\\.?") ? "0" : mEditPrincipal.getText().toString().trim());
                    // Stored scaled, so the total always adds values with two decimals.
                    principal = pri.setScale(2, BigDecimal.ROUND_HALF_UP);
                    mEditPrincipal.setText(principal.toString());
                    BigDecimal total = principal.add(other).add(interest).setScale(2, BigDecimal.ROUND_HALF_UP);
                    mEditTotal.setText(total.toString());
                }
            }
        });
        mEditOther = findViewById(R.id.edit_other);
        mEditOther.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Same normalisation as the principal, for the other amount.
                    BigDecimal ot = new BigDecimal(mEditOther.getText().toString().trim().matches("\\.?") ? "0" : mEditOther.getText().toString().trim());
                    other = ot.setScale(2, BigDecimal.ROUND_HALF_UP);
                    mEditOther.setText(other.toString());
                    BigDecimal total = principal.add(other).add(interest).setScale(2, BigDecimal.ROUND_HALF_UP);
                    mEditTotal.setText(total.toString());
                }
            }
        });
        mEidtInterest = findViewById(R.id.edit_interest);
        mEidtInterest.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Same normalisation as the principal, for the interest. "0.125" becomes 0.13.
                    BigDecimal in = new BigDecimal(mEidtInterest.getText().toString().trim().matches("\\.?") ? "0" : mEidtInterest.getText().toString().trim());
                    interest = in.setScale(2, BigDecimal.ROUND_HALF_UP);

                    mEidtInterest.setText(interest.toString());
                    BigDecimal total = principal.add(other).add(interest).setScale(2, BigDecimal.ROUND_HALF_UP);
                    mEditTotal.setText(total.toString());
                }
            }
        });
        // Looked up after the listeners that write to it. That order is fine because those
        // listeners run only on later focus changes.
        mEditTotal = findViewById(R.id.edit_total);
        mRgLitigation = findViewById(R.id.rg_litigation);
        // Yes shows assureLayout, the litigation details, and no hides it. assureLayout is
        // assigned further down, before any check change can reach this listener.
        mRgLitigation.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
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
        // Opens a date picker and stores the choice as yyyy-MM-dd in expirationDate and in the
        // label. The house date pickers below work the same way.
        mTvExpirationDate.setOnClickListener(v -> {
            TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    expirationDate = sdf.format(date);
                    mTvExpirationDate.setText(expirationDate);
                }
            }).build();
            pvCustomTime.show();
        });
        mEditExpirationReason = findViewById(R.id.edit_expiration_reason);
        mEditRemark = findViewById(R.id.edit_remark);
        mTvRemark = findViewById(R.id.tv_remark);
        spcRemarkLayout = findViewById(R.id.spc_remark);
        mTvBZSX = findViewById(R.id.tv_bzsx);//备注事项
        mTvUploadEvidence = findViewById(R.id.tv_upload_evidence);
        mRvUploadProve = findViewById(R.id.rv_upload_prove);
        // Asks for any file type through ACTION_GET_CONTENT. CATEGORY_OPENABLE limits the choice
        // to uris that can be opened as a stream, which the upload needs on Android Q and later.
        mTvUploadEvidence.setOnClickListener(v -> {
            Intent it = new Intent(Intent.ACTION_GET_CONTENT);
            it.addCategory(Intent.CATEGORY_OPENABLE);
            it.setType("*/*");
            intentActivityResultLauncher.launch(it);
        });

        mViewMaterial = findViewById(R.id.tv_view_material);
        mUploadLayout = findViewById(R.id.upload_evidence_layout);
        // Shows a fixed explanation of which materials to supply. The 知道了-style button only closes
        // the dialog.
        mViewMaterial.setOnClickListener(v -> {
            CheckDebtDialog dialog = CheckDebtDialog.newInstance();
            dialog.setmCallBak(mView -> {
                TextView mTvTitle = mView.findViewById(R.id.tv_check_title);
                TextView mTvContent = mView.findViewById(R.id.tv_check_content);
                TextView mTvKnow = mView.findViewById(R.id.tv_know);
                mTvTitle.setText("查看材料说明");
                mTvContent.setText("材料需包括：一、合同；二、债权人已履行合同义务的证明材料，例如收货证明、验收证明、发票、汇款记录、往来账目明细等；三、最后一次收（付）款之日至债务人申请破产日间，债权人主张权利的书面证据。四、其它能够证明债权人主张的材料。请申报人务必确保提交材料的真实、全面。");
                mTvKnow.setOnClickListener(view1 -> dialog.dismiss());
            });
            dialog.show(this);
        });
        mViewRMaterial = findViewById(R.id.tv_view_reason_material);
        // Shows a fixed example of how to write the reason text, with the same dialog type as the
        // materials help.
        mViewRMaterial.setOnClickListener(v -> {
            CheckDebtDialog dialog = CheckDebtDialog.newInstance();
            dialog.setmCallBak(mView -> {
                TextView mTvTitle = mView.findViewById(R.id.tv_check_title);
                TextView mTvContent = mView.findViewById(R.id.tv_check_content);
                TextView mTvKnow = mView.findViewById(R.id.tv_know);
                mTvTitle.setText("查看填写示例");
                mTvContent.setText("以买卖合同类债权为例：“*年*月*日，债权人与债务人签订**买卖合同一份，合同金额为*元，*年*月*日，债权人向债务人运送价值*元共计*件*货物一批，债务人在收货单上加盖公章，*年*月*日，债权人向债务人开具增值税发票一张，*年*月*日，债务人向债权人仅支付*元，剩余尾款*元至今未向债权人支付（如有多份合同请分别按照上述格式叙述，并在最后列明合计欠款金额和开票金额），债权人特向管理人申报货款*元，利息*元（自*年*月*日起按全国银行间同业拆借中心公布的贷款市场报价利率计算至债务人破产受理日止）。”");
                mTvKnow.setOnClickListener(view1 -> dialog.dismiss());
            });
            dialog.show(this);
        });
        assureLayout = findViewById(R.id.assure_layout);
        mTvLitigationStatus = findViewById(R.id.tv_litigation_status);
        // Opens the litigation status dialog. Its four entries set litigation_status to "1"
        // through "4" together with the label.
        mTvLitigationStatus.setOnClickListener(v -> {
            LitigationStatusDialog dialog = LitigationStatusDialog.newInstance();
            dialog.setmCallBak(mView -> {
                mView.findViewById(R.id.tv_text_one).setOnClickListener(v2 -> {
                    litigation_status = "1";
                    mTvLitigationStatus.setText("诉讼中(一审)");
                    dialog.dismiss();
                });
                mView.findViewById(R.id.tv_text_two).setOnClickListener(v2 -> {
                    litigation_status = "2";
                    mTvLitigationStatus.setText("已判决");
                    dialog.dismiss();
                });
                mView.findViewById(R.id.tv_text_three).setOnClickListener(v2 -> {
                    litigation_status = "3";
                    mTvLitigationStatus.setText("正在执行");
                    dialog.dismiss();
                });
                mView.findViewById(R.id.tv_text_four).setOnClickListener(v2 -> {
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
        // Sets only the sealStatus code; no section depends on it.
        mRgSeal.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_seal_no:
                    sealStatus = "2";
                    break;
                case R.id.rb_seal_y:
                    sealStatus = "1";
                    break;
            }
        });
        mRgRetentate = findViewById(R.id.rg_retentate);
        mRbRetentateY = findViewById(R.id.rb_retentate_y);
        mRbRetentateNo = findViewById(R.id.rb_retentate_no);
        // Yes shows lienLayout, where the lien holder and goods are entered, and no hides it. The
        // code is "1" for yes and "2" for no.
        mRgRetentate.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_retentate_no:
                    is_lien = "2";
                    lienLayout.setVisibility(View.GONE);
                    break;
                case R.id.rb_retentate_y:
                    is_lien = "1";
                    lienLayout.setVisibility(View.VISIBLE);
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
        // Yes shows pledgeLayout and no hides it, with the pledgeStatus codes "1"/"2".
        mRgPledge.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_pledge_no:
                    pledgeStatus = "2";
                    pledgeLayout.setVisibility(View.GONE);
                    break;
                case R.id.rb_pledge_y:
                    pledgeStatus = "1";
                    pledgeLayout.setVisibility(View.VISIBLE);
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
        // Sets only the pledge register code; no section depends on it.
        mRgPledgeRegister.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_pledge_register_no:
                    is_register_pledge = "2";
                    break;
                case R.id.rb_pledge_register_y:
                    is_register_pledge = "1";
                    break;
            }
        });

        mRgMortgage = findViewById(R.id.rg_mortgage);
        mRbMortgateY = findViewById(R.id.rb_mortgage_y);
        mRbMortgageNo = findViewById(R.id.rb_mortgage_no);
        // Yes shows mortgageLayout and no hides it, with the mortgageStatus codes "1"/"2".
        mRgMortgage.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_mortgage_no:
                    mortgageStatus = "2";
                    mortgageLayout.setVisibility(View.GONE);
                    break;
                case R.id.rb_mortgage_y:
                    mortgageStatus = "1";
                    mortgageLayout.setVisibility(View.VISIBLE);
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
        // Sets only the mortgage register code.
        mRgMortgageRegister.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_mortgage_register_no:
                    mortgageRegisterStatus = "2";
                    break;
                case R.id.rb_mortgage_register_y:
                    mortgageRegisterStatus = "1";
                    break;
            }
        });

        mRgGuarantor = findViewById(R.id.rg_guarantor);
        mRbGuarantorY = findViewById(R.id.rb_guarantor_y);
        mRbGuarantorNo = findViewById(R.id.rb_guarantor_no);
        mTvAddGuarantor = findViewById(R.id.tv_add_guarantor);
        lineAddGuarantor = findViewById(R.id.line_add_guarantor);
        // No hides the guarantor rows, the add button and its divider but keeps the rows and their
        // input. Submit reads every row in guarantorLayout whatever guaranteeStatus is.
        mRgGuarantor.setOnCheckedChangeListener((radioGroup, checkedId) -> {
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
            }
        });
        //添加保证人
        mTvAddGuarantor.setOnClickListener(v -> addGuarantorView());
        mRvUploadProve.setLayoutManager(new LinearLayoutManager(mContext));
        // Adapter over fileEntityArrayList. The delete icon removes the entry's id from
        // materialList and the entry itself. notifyItemRangeChanged rebinds the rows after it, so
        // each lambda captures its row's new position rather than the one it had before the
        // removal.
        baseRcyAdapter = new BaseRcyAdapter(fileEntityArrayList, R.layout.adapter_item_file_upload) {
            @Override
            public void bindView(BaseViewHolder holder, int position) {
                holder.setText(R.id.tv_file_name, fileEntityArrayList.get(position).getName());
                holder.setOnClickListener(R.id.image_delete_file, v -> {
                    //删除集合对象中id
                    if (materialList.size() != 0) {
                        for (int j = 0; j < materialList.size(); j++) {
                            if (materialList.get(j).equals(fileEntityArrayList.get(position).getId())) {
                                materialList.remove(j);
                            }
                        }
                    }
                    fileEntityArrayList.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, getItemCount());
                });
            }
        };
        mRvUploadProve.setAdapter(baseRcyAdapter);

        //房产债权数据
        houseLayout = findViewById(R.id.layout_house);
        lineHouse = findViewById(R.id.layout_house_line);
        mRgHouse = findViewById(R.id.rg_house);
        mRbHouseY = findViewById(R.id.rb_house_y);
        mRbHouseNo = findViewById(R.id.rb_house_no);
        houseShowLayout = findViewById(R.id.house_show_layout);
        // Yes sets estateDebt "1" and shows houseShowLayout; no sets "0" and hides it. Input in
        // the hidden fields is kept but is not sent while estateDebt is "0".
        mRgHouse.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_house_no:
                    estateDebt = "0";
                    houseShowLayout.setVisibility(View.GONE);
                    break;
                case R.id.rb_house_y:
                    estateDebt = "1";
                    houseShowLayout.setVisibility(View.VISIBLE);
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
        // Builds the five property types on each tap and stores the chosen index plus one. Picking
        // "公寓" at index 2 gives property "3"; initData maps "1" to "5" back to these same labels.
        mTvFWXZ.setOnClickListener(v -> {
            ArrayList<String> options1Items = new ArrayList<>();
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

                    Log.d("OkGo", tx);
                    mTvFWXZ.setText(tx);
                    property = String.valueOf(options1 + 1);
                }
            })
                    .setTitleText("房屋性质")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        });
        mTvSJFKQK = findViewById(R.id.tv_sjfkqk);
        // Payment state picker with three entries. Picking "已全额付款" at index 2 gives payState "3".
        mTvSJFKQK.setOnClickListener(v -> {
            ArrayList<String> options1Items = new ArrayList<>();
            options1Items.add("只交了定金或意向金");
            options1Items.add("未付完全款");
            options1Items.add("已全额付款");
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1);
                    Log.d("OkGo", tx);
                    mTvSJFKQK.setText(tx);
                    payState = String.valueOf(options1 + 1);
                }
            })
                    .setTitleText("实际付款情况")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        });
        mTvSBSQ = findViewById(R.id.tv_sbsq);
        // Claim picker with three entries, stored as the index plus one in appeal.
        mTvSBSQ.setOnClickListener(v -> {
            ArrayList<String> options1Items = new ArrayList<>();
            options1Items.add("要求交房，如未支付完全款则补足");
            options1Items.add("要求退房，就损失申报债权");
            options1Items.add("其他诉求");
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1);
                    Log.d("OkGo", tx);
                    mTvSBSQ.setText(tx);
                    appeal = String.valueOf(options1 + 1);
                }
            })
                    .setTitleText("申报诉求")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        });
        mTvHTQDRQ = findViewById(R.id.tv_htqdrq);
        // Contract signing date, stored as yyyy-MM-dd in signTime.
        mTvHTQDRQ.setOnClickListener(v -> {
            TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    signTime = sdf.format(date);
                    mTvHTQDRQ.setText(signTime);
                }
            }).build();
            pvCustomTime.show();
        });
        mTvYDJFSJ = findViewById(R.id.tv_ydjfsj);
        // Planned delivery date, stored as yyyy-MM-dd in planDeliveryTime.
        mTvYDJFSJ.setOnClickListener(v -> {
            TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    planDeliveryTime = sdf.format(date);
                    mTvYDJFSJ.setText(planDeliveryTime);
                }
            }).build();
            pvCustomTime.show();
        });
        mTvSJJFSJ = findViewById(R.id.tv_sjjfsj);
        // Real delivery date, stored as yyyy-MM-dd in realDeliveryTime. The delivered radio group
        // clears it when set to no.
        mTvSJJFSJ.setOnClickListener(v -> {
            TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    realDeliveryTime = sdf.format(date);
                    mTvSJJFSJ.setText(realDeliveryTime);
                }
            }).build();
            pvCustomTime.show();
        });
        mLayoutSJJFSJ = findViewById(R.id.layout_sjjfsj);
        lineSJJFSJ = findViewById(R.id.layout_sjjfsj);

        mRgHTBA = findViewById(R.id.rg_sfhtba);
        mRbHTBAY = findViewById(R.id.rb_sfhtba_y);
        mRbHTBANo = findViewById(R.id.rb_sfhtba_no);
        // House yes/no groups from here on write "1" for yes and "0" for no into their flag field.
        mRgHTBA.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_sfhtba_no:
                    filings = "0";
                    break;
                case R.id.rb_sfhtba_y:
                    filings = "1";
                    break;
            }
        });
        mRgBDC = findViewById(R.id.rg_sfbdcdj);
        mRbBDCY = findViewById(R.id.rb_sfbdcdj_y);
        mRbBDCNo = findViewById(R.id.rb_sfbdcdj_no);
        mRgBDC.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_sfbdcdj_no:
                    estatePrediction = "0";
                    break;
                case R.id.rb_sfbdcdj_y:
                    estatePrediction = "1";
                    break;
            }
        });
        mRgGHSX = findViewById(R.id.rg_sfghsx);
        mRbGHSXY = findViewById(R.id.rb_sfghsx_y);
        mRbGHSXNo = findViewById(R.id.rb_sfghsx_no);
        mRgGHSX.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_sfghsx_no:
                    transfer = "0";
                    break;
                case R.id.rb_sfghsx_y:
                    transfer = "1";
                    break;
            }
        });
        mRgCZDY = findViewById(R.id.rg_sfczdy);
        mRbCZDYY = findViewById(R.id.rb_sfczdy_y);
        mRbCZDYNo = findViewById(R.id.rb_sfczdy_no);
        mRgCZDY.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_sfczdy_no:
                    mortgage = "0";
                    break;
                case R.id.rb_sfczdy_y:
                    mortgage = "1";
                    break;
            }
        });
        mRgJF = findViewById(R.id.rg_sfjf);
        mRbJFY = findViewById(R.id.rb_sfjf_y);
        mRbJFNo = findViewById(R.id.rb_sfjf_no);
        // Yes shows the real delivery date row and sets delivery "1".
        mRgJF.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_sfjf_no:
                    mLayoutSJJFSJ.setVisibility(View.GONE);
                    lineSJJFSJ.setVisibility(View.GONE);
                    // When not delivered, the real delivery date is cleared and the label reset,
                    // so a date chosen earlier is not submitted.
                    realDeliveryTime = "";
                    mTvSJJFSJ.setText("请选择");
                    delivery = "0";
                    break;
                case R.id.rb_sfjf_y:
                    mLayoutSJJFSJ.setVisibility(View.VISIBLE);
                    lineSJJFSJ.setVisibility(View.VISIBLE);
                    delivery = "1";
                    break;
            }
        });
        mRgMSR = findViewById(R.id.rg_msr);
        mRbMSRY = findViewById(R.id.rb_msr_y);
        mRbMSRNo = findViewById(R.id.rb_msr_no);
        mTvAddMsr = findViewById(R.id.tv_add_msr);
        lineAddMsr = findViewById(R.id.line_add_msr);
        msrLayout = findViewById(R.id.msr_layout);
        // Yes sets commonBuyer "1" and shows the buyer rows and their add button; no hides them.
        // Buyers are sent only while commonBuyer is "1".
        mRgMSR.setOnCheckedChangeListener((radioGroup, checkedId) -> {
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
            }
        });
        mTvAddMsr.setOnClickListener(v -> addMsrView());
        //买受人begin
        viewListM = new ArrayList<>();
        viewHolderListM = new ArrayList<>();
        View viewM = LayoutInflater.from(this).inflate(R.layout.layout_add_msr, null);
        view.setId(markM);
        msrLayout.addView(viewM, markM);
        getViewInstanceM(viewM);//给当前这个子View赋值
        //买受人end
    }

    /**
     * Appends one more guarantor row and registers its holder. It is used by the add button and by
     * initData for every loaded guarantor after the first, so the holder list grows to match the
     * data.
     */
    private void addGuarantorView() {
        mark++;//标记加1;
        guarantor_no++;//保证人序号加1
        View view = LayoutInflater.from(this).inflate(R.layout.layout_add_guarantor, null);
        // The id is guarantor_no, which is never lowered, so no two rows share an id after a
        // delete.
        view.setId(guarantor_no);//设置新View的ID
        // Added at the end, so the children of guarantorLayout stay in the same order as
        // viewHolderList, which getViewInstance appends to.
        guarantorLayout.addView(view);
        getViewInstance(view);//给当前这个子View赋值
    }

    /**
     * Adds one buyer row. Raising markM first makes it the index one past the last row; with one
     * row, markM goes from 0 to 1 and the new row lands at index 1.
     */
    private void addMsrView() {
        markM++;
        guarantor_noM++;
        View viewM = LayoutInflater.from(this).inflate(R.layout.layout_add_msr, null);
        viewM.setId(guarantor_noM);//设置新View的ID
        msrLayout.addView(viewM, markM);
        getViewInstanceM(viewM);//给当前这个子View赋值
    }

    /**
     * Builds the holder of one buyer row, wires its delete button, sets the numbered labels and
     * appends the holder and view to the parallel lists. The row's id is copied into the holder so
     * listeners can find the holder again after earlier rows are removed.
     */
    private void getViewInstanceM(View viewM) {
        vhM = new ViewHolderM();
        vhM.id = viewM.getId();
        vhM.mTvMsrName = viewM.findViewById(R.id.tv_msr_name);
        vhM.mTvMsrId = viewM.findViewById(R.id.tv_msr_id);
        vhM.mTvMsrPhone = viewM.findViewById(R.id.tv_msr_phone);
        vhM.mEditMsrName = viewM.findViewById(R.id.edit_msr_name);
        vhM.mEditMsrId = viewM.findViewById(R.id.edit_msr_id);
        vhM.mEditMsrPhone = viewM.findViewById(R.id.edit_msr_phone);
        vhM.mTvDeleteMsr = viewM.findViewById(R.id.tv_delete_msr);
        // Delete works only while more than one row exists. It climbs three parents from the
        // button to reach the row root, which depends on the nesting in layout_add_msr, then finds
        // the holder with that id and removes the same index from the layout and both lists.
        vhM.mTvDeleteMsr.setOnClickListener(v -> {
            if (msrLayout.getChildCount() > 1) {
                int index = 0;
                //获取当前view
                View parent = (View) v.getParent().getParent().getParent();
                for (int i = 0; i < msrLayout.getChildCount(); i++) {
                    ViewHolderM vhM = viewHolderListM.get(i);
                    if (parent.getId() == vhM.id) {
                        index = i;
                    }
                }
                msrLayout.removeViewAt(index);
                viewHolderListM.remove(index);
                viewListM.remove(index);
                // Keeps markM equal to the row count minus one, so the next addMsrView still
                // inserts at the end.
                markM--;
            }
        });
        // The first row, made when markM is 0, never shows a delete button.
        if (markM == 0) {
            vhM.mTvDeleteMsr.setVisibility(View.GONE);
        } else {
            vhM.mTvDeleteMsr.setVisibility(View.VISIBLE);
        }
        // Labels use guarantor_noM, which only ever rises. After rows 1 to 3, deleting row 2
        // leaves labels 1 and 3, and the next row reads 4.
        int index = guarantor_noM;
        vhM.mTvMsrName.setText("买受人姓名" + index);
        vhM.mTvMsrId.setText("买受人身份证号码" + index);
        vhM.mTvMsrPhone.setText("买受人联系电话" + index);
        viewHolderListM.add(vhM);
        viewListM.add(viewM);
    }

    /**
     * Builds the holder of one guarantor row. It wires the guarantee way dialog, the deadline
     * picker and the delete button, then appends the holder and view to the parallel lists. Each
     * listener looks its holder up by the row's view id, because the vh field always points at the
     * newest row.
     */
    private void getViewInstance(View view) {
        vh = new ViewHolder();
        vh.id = view.getId();
        vh.mEditGuarantorName = view.findViewById(R.id.edit_guarantor_name);
        vh.mTvEnsureWay = view.findViewById(R.id.tv_ensure_way);
        vh.mTvEnsureLimit = view.findViewById(R.id.tv_ensure_limit);
        vh.mTvGuarantorName = view.findViewById(R.id.tv_guarantor_name);
        vh.mTvDeleteGuarantor = view.findViewById(R.id.tv_delete_guarantor);
        //保证方式布局
        vh.ensureWayLayout = view.findViewById(R.id.ensure_way_layout);
        //保证期限布局
        vh.ensureLimitLayout = view.findViewById(R.id.ensure_limit_layout);
        // The row root is two parents above the way label. The loop variable shadows the vh field,
        // so the dialog writes guaranteeType and the label into the tapped row's holder: "1" is
        // 连带责任保证 and "2" is 一般保证.
        vh.mTvEnsureWay.setOnClickListener(v -> {
            //根据id查找在哪里找到对应的数据
            View parent = (View) v.getParent().getParent();
            for (int i = 0; i < guarantorLayout.getChildCount(); i++) {
                ViewHolder vh = viewHolderList.get(i);
                if (parent.getId() == vh.id) {
                    GuaranteeWayDialog dialog = GuaranteeWayDialog.newInstance();
                    dialog.setmCallBak(mView -> {
                        mView.findViewById(R.id.tv_text_one).setOnClickListener(v2 -> {
                            vh.guaranteeType = "1";
                            vh.mTvEnsureWay.setText("连带责任保证");
                            dialog.dismiss();
                        });
                        mView.findViewById(R.id.tv_text_two).setOnClickListener(v2 -> {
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
        // Here the row root is the direct parent of ensureLimitLayout. The picked date is stored
        // as yyyy-MM-dd in that row's ensureLimit and shown in its label.
        vh.ensureLimitLayout.setOnClickListener(v -> {
            //根据id查找在哪里找到对应的数据
            View parent = (View) v.getParent();
            for (int i = 0; i < guarantorLayout.getChildCount(); i++) {
                ViewHolder vh = viewHolderList.get(i);
                if (parent.getId() == vh.id) {
                    TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            vh.ensureLimit = sdf.format(date);
                            vh.mTvEnsureLimit.setText(vh.ensureLimit);
                        }
                    }).build();
                    pvCustomTime.show();
                }
            }
        });

        // Delete works only while more than one row exists. The row root is three parents above
        // the button, and the matching index is removed from the layout, viewHolderList and
        // viewList together.
        vh.mTvDeleteGuarantor.setOnClickListener(v -> {
            if (guarantorLayout.getChildCount() > 1) {
                int index = 0;
                //获取当前view
                View parent = (View) v.getParent().getParent().getParent();
                for (int i = 0; i < guarantorLayout.getChildCount(); i++) {
                    ViewHolder vh = viewHolderList.get(i);
                    if (parent.getId() == vh.id) {
                        index = i;
                    }
                }
                guarantorLayout.removeViewAt(index);
                viewHolderList.remove(index);
                viewList.remove(index);
                // Keeps mark equal to the row count minus one.
                mark--;
            }
        });
        // The first row, made when mark is 0, has no delete button, so the list never becomes
        // empty.
        if (mark == 0) {
            vh.mTvDeleteGuarantor.setVisibility(View.GONE);
        } else {
            vh.mTvDeleteGuarantor.setVisibility(View.VISIBLE);
        }
        // The label number comes from guarantor_no and is never reused. initData renumbers loaded
        // rows 1 to n afterwards.
        int index = guarantor_no;
        vh.mTvGuarantorName.setText("保证人姓名" + index);
        viewHolderList.add(vh);
        viewList.add(view);
    }


    /**
     * Reads the extras, sets the visibility of the house question, starts the detail and OSS
     * config requests, and sets up the caseId-specific remark picker. Both requests answer
     * asynchronously and in no fixed order. An upload started before the OSS config arrives is
     * refused.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        debtDetailId = getIntent().getStringExtra("id");
        isHouse = getIntent().getStringExtra("isHouse");//1表示是房产债权
        caseId = getIntent().getStringExtra("caseId");
        // Objects.equals treats a missing isHouse extra as not "1", so the house question stays
        // hidden.
        if (Objects.equals(isHouse, "1")) {
            houseLayout.setVisibility(View.VISIBLE);
            lineHouse.setVisibility(View.VISIBLE);
        } else {
            houseLayout.setVisibility(View.GONE);
            lineHouse.setVisibility(View.GONE);
        }
        // Loads the stored declaration for debtDetailId, with "3" as the second argument. Only a
        // complete fill leaves submit enabled.
        BasisModel.queryDebtDetail(debtDetailId, "3", new ResultCallBack<RespMyDebtDetailEntity>() {
            @Override
            public void onSuccess(RespMyDebtDetailEntity result) {
                // Everything that fills the form sits in one try block. The first exception (a
                // null nested object, an amount BigDecimal cannot parse, a missing list) stops the
                // fill at that point. As on an error reply, the user is told and submit is turned
                // off, so the half-filled form cannot overwrite the stored declaration.
                try {
                    // Every nested value below is read from this one DebtDetailDTO.
                    RespMyDebtDetailEntity.ResultDTO.DebtDetailDTO debtDetailEntity = result.getResult().getDebtDetail();
                    debt_type = debtDetailEntity.getDebtProperty();
                    // Maps the type code to its label. An unknown code keeps debt_type but leaves
                    // the label unchanged.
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
                    // An empty amount counts as "0", and each amount is scaled to two places. The
                    // scaled values are kept in principal, other and interest so later focus
                    // changes add correct totals.
                    BigDecimal pri = new BigDecimal(debtDetailEntity.getAmount().trim().equals("") ? "0" : debtDetailEntity.getAmount().trim());
                    principal = pri.setScale(2, BigDecimal.ROUND_HALF_UP);
                    mEditPrincipal.setText(principal.toString());
                    BigDecimal ot = new BigDecimal(debtDetailEntity.getOtherAmount().trim().equals("") ? "0" : debtDetailEntity.getOtherAmount().trim());
                    other = ot.setScale(2, BigDecimal.ROUND_HALF_UP);
                    mEditOther.setText(other.toString());
                    BigDecimal in = new BigDecimal(debtDetailEntity.getInterest().trim().equals("") ? "0" : debtDetailEntity.getInterest().trim());
                    interest = in.setScale(2, BigDecimal.ROUND_HALF_UP);
                    mEidtInterest.setText(interest.toString());
                    mEditExpirationReason.setText(debtDetailEntity.getDebtStartReason());
                    // The start date is copied as the server sends it. Guarantee deadlines go
                    // through DateUtils.transferDate and house dates are parsed as epoch millis.
                    expirationDate = debtDetailEntity.getDebtStartTime();
                    mTvExpirationDate.setText(expirationDate);
                    mEditExecuteCourt.setText(debtDetailEntity.getExecutiveCourt());
                    mEditExecuteJudge.setText(debtDetailEntity.getExecutiveJudge());
                    mEditLienGoodsDetail.setText(debtDetailEntity.getLienInfo().getLienDetail());
                    mEditLienName.setText(debtDetailEntity.getLienInfo().getLienHolder());
                    mEditLienGoodsName.setText(debtDetailEntity.getLienInfo().getLienName());
                    // The lien code drives the radio pair and lienLayout. Checking a button also
                    // runs the group's listener, which writes the same code and visibility, so
                    // both paths agree.
                    is_lien = debtDetailEntity.getLienInfo().getLienStatus();
                    if (is_lien.equals("1")) {
                        mRbRetentateY.setChecked(true);
                        mRbRetentateNo.setChecked(false);
                        lienLayout.setVisibility(View.VISIBLE);
                    } else if (is_lien.equals("2")) {
                        mRbRetentateY.setChecked(false);
                        mRbRetentateNo.setChecked(true);
                        lienLayout.setVisibility(View.GONE);
                    }
                    // Litigation code "1" shows the litigation details and "2" hides them. Any
                    // other value leaves the radios and section as they were.
                    is_litigation = debtDetailEntity.getLitigation();
                    if (is_litigation.equals("1")) {
                        mRbLitigationY.setChecked(true);
                        mRbLitigationNo.setChecked(false);
                        assureLayout.setVisibility(View.VISIBLE);
                    } else if (is_litigation.equals("2")) {
                        mRbLitigationY.setChecked(false);
                        mRbLitigationNo.setChecked(true);
                        assureLayout.setVisibility(View.GONE);
                    }
                    mEditLitigationCourt.setText(debtDetailEntity.getLitigationCourt());
                    mEditLitigationJudge.setText(debtDetailEntity.getLitigationJudge());
                    // Maps litigation codes "1" to "4" to their labels; any other value leaves the
                    // label unchanged.
                    litigation_status = debtDetailEntity.getLitigationStatus();
                    if (litigation_status.equals("1")) {
                        mTvLitigationStatus.setText("诉讼中(一审)");
                    } else if (litigation_status.equals("2")) {
                        mTvLitigationStatus.setText("已判决");
                    } else if (litigation_status.equals("3")) {
                        mTvLitigationStatus.setText("正在执行");
                    } else if (litigation_status.equals("4")) {
                        mTvLitigationStatus.setText("诉讼中(二审)");
                    }
                    mEditMortgageGoodsDetail.setText(debtDetailEntity.getMortgageInfo().getMortgageDetail());
                    mEditMortgageGoodsName.setText(debtDetailEntity.getMortgageInfo().getMortgageName());
                    // Mortgage register and mortgage status are restored from MortgageInfo with
                    // the same "1"/"2" mapping the radio listeners use.
                    mortgageRegisterStatus = debtDetailEntity.getMortgageInfo().getMortgageRegisterStatus();
                    if (mortgageRegisterStatus.equals("1")) {
                        mRbMortgageRegisterY.setChecked(true);
                        mRbMortgageRegisterNo.setChecked(false);
                    } else if (mortgageRegisterStatus.equals("2")) {
                        mRbMortgageRegisterY.setChecked(false);
                        mRbMortgageRegisterNo.setChecked(true);
                    }
                    mortgageStatus = debtDetailEntity.getMortgageInfo().getMortgageStatus();
                    if (mortgageStatus.equals("1")) {
                        mRbMortgateY.setChecked(true);
                        mRbMortgageNo.setChecked(false);
                        mortgageLayout.setVisibility(View.VISIBLE);
                    } else if (mortgageStatus.equals("2")) {
                        mRbMortgateY.setChecked(false);
                        mRbMortgageNo.setChecked(true);
                        mortgageLayout.setVisibility(View.GONE);
                    }
                    mEditMortgagorName.setText(debtDetailEntity.getMortgageInfo().getMortgagor());
                    mEditPledgeGoodsDetail.setText(debtDetailEntity.getPledgeInfo().getPledgeDetail());
                    mEditPledgeGoodsName.setText(debtDetailEntity.getPledgeInfo().getPledgeName());
                    // Pledge register and pledge status are restored from PledgeInfo in the same
                    // way; status "1" also shows pledgeLayout.
                    is_register_pledge = debtDetailEntity.getPledgeInfo().getPledgeRegisterStatus();
                    if (is_register_pledge.equals("1")) {
                        mRbPledgeRegisterY.setChecked(true);
                        mRbPledgeRegisterNo.setChecked(false);
                    } else if (is_register_pledge.equals("2")) {
                        mRbPledgeRegisterY.setChecked(false);
                        mRbPledgeRegisterNo.setChecked(true);
                    }
                    pledgeStatus = debtDetailEntity.getPledgeInfo().getPledgeStatus();
                    if (pledgeStatus.equals("1")) {
                        mRbPledgeY.setChecked(true);
                        mRbPledgeNo.setChecked(false);
                        pledgeLayout.setVisibility(View.VISIBLE);
                    } else if (pledgeStatus.equals("2")) {
                        mRbPledgeY.setChecked(false);
                        mRbPledgeNo.setChecked(true);
                        pledgeLayout.setVisibility(View.GONE);
                    }
                    mEditPledgeeName.setText(debtDetailEntity.getPledgeInfo().getPledger());
                    mEditPresidingJudge.setText(debtDetailEntity.getPresidingJudge());
                    //证明材料上传
                    if (debtDetailEntity.getProveMaterial().size() != 0) {
                        for (int i = 0; i < debtDetailEntity.getProveMaterial().size(); i++) {
                            materialList.add(debtDetailEntity.getProveMaterial().get(i).getId());
                        }
                        mRvUploadProve.setLayoutManager(new LinearLayoutManager(mContext));
                        for (int i = 0; i < debtDetailEntity.getProveMaterial().size(); i++) {
                            ReqFileEntity.FileEntity fileEntity = new ReqFileEntity.FileEntity();
                            fileEntity.setId(debtDetailEntity.getProveMaterial().get(i).getId())
                                    .setName(debtDetailEntity.getProveMaterial().get(i).getName())
                                    .setPath(debtDetailEntity.getProveMaterial().get(i).getPath());
                            fileEntityArrayList.add(fileEntity);
                        }
                    }
                    mEditRemark.setText(debtDetailEntity.getRemark());
                    // The seal code only sets the radio pair.
                    sealStatus = debtDetailEntity.getSealStatus();
                    if (sealStatus.equals("1")) {
                        mRbSealY.setChecked(true);
                        mRbSealNo.setChecked(false);
                    } else if (sealStatus.equals("2")) {
                        mRbSealY.setChecked(false);
                        mRbSealNo.setChecked(true);
                    }
                    // The stored summation is shown as sent, not recomputed. The next focus change
                    // on an amount field replaces it with the sum of the three scaled values.
                    mEditTotal.setText(debtDetailEntity.getSummation());
                    // Guarantee status "1" shows the guarantor rows and "2" hides them. The add
                    // button and divider are shown or hidden by the group listener that setChecked
                    // triggers.
                    guaranteeStatus = debtDetailEntity.getGuaranteeInfo().getGuaranteeStatus();
                    if (guaranteeStatus.equals("1")) {
                        mRbGuarantorY.setChecked(true);
                        mRbGuarantorNo.setChecked(false);
                        guarantorLayout.setVisibility(View.VISIBLE);
                    } else if (guaranteeStatus.equals("2")) {
                        mRbGuarantorY.setChecked(false);
                        mRbGuarantorNo.setChecked(true);
                        guarantorLayout.setVisibility(View.GONE);
                    }
                    //保证人的数据
                    ArrayList<RespMyDebtDetailEntity.ResultDTO.DebtDetailDTO.DebtGuarantorsDTO> debtGuarantorsBean = debtDetailEntity.getDebtGuarantors();
                    if (debtGuarantorsBean != null) {
                        for (int i = 0; i < debtGuarantorsBean.size(); i++) {
                            RespMyDebtDetailEntity.ResultDTO.DebtDetailDTO.DebtGuarantorsDTO debtGuarantorsBean1 = debtGuarantorsBean.get(i);
                            if (i > 0) {
                                addGuarantorView();
                            }
                            ViewHolder vh2 = viewHolderList.get(i);
                            vh2.mEditGuarantorName.setText(debtGuarantorsBean1.getGuarantor());
                            vh2.guaranteeType = debtGuarantorsBean1.getGuaranteeType();
                            // Type "3" shows the same 一般保证 label as "2", while guaranteeType keeps
                            // "3" and is sent back as "3".
                            if (debtGuarantorsBean1.getGuaranteeType().equals("1")) {
                                vh2.mTvEnsureWay.setText("连带责任保证");
                            } else if (debtGuarantorsBean1.getGuaranteeType().equals("2")) {
                                vh2.mTvEnsureWay.setText("一般保证");
                            } else if (debtGuarantorsBean1.getGuaranteeType().equals("3")) {
                                vh2.mTvEnsureWay.setText("一般保证");
                            }
                            // An empty deadline stays "". Any other value is passed through
                            // DateUtils.transferDate for both the stored ensureLimit and the
                            // label.
                            vh2.ensureLimit = debtGuarantorsBean1.getGuaranteeDeadline().equals("") ? "" : DateUtils.transferDate(debtGuarantorsBean1.getGuaranteeDeadline());
                            vh2.mTvEnsureLimit.setText(debtGuarantorsBean1.getGuaranteeDeadline().equals("") ? "" : DateUtils.transferDate(debtGuarantorsBean1.getGuaranteeDeadline()));
                            // Renumbers the labels 1 to n, replacing the guarantor_no numbers that
                            // the added rows received.
                            vh2.mTvGuarantorName.setText("保证人姓名" + (i + 1));
                        }
                    }

                    //查询房产债权数据
                    estateDebt = debtDetailEntity.getEstateDebt();
                    if (estateDebt == null) {
                        estateDebt = "0";
                    }
                    if (Objects.equals(estateDebt, "1")) {
                        mRbHouseY.setChecked(true);
                        mRbHouseNo.setChecked(false);
                        houseShowLayout.setVisibility(View.VISIBLE);
                        // estateDebtInfo is read only in the "1" branch. Each code below falls
                        // back to its default on null before being mapped to a label.
                        RespMyDebtDetailEntity.ResultDTO.DebtDetailDTO.EstateDTO estateDebtInfo = debtDetailEntity.getEstateDebtInfo();
                        mEditXQMC.setText(estateDebtInfo.getCommunityName());
                        mEditLDDYFH.setText(estateDebtInfo.getSpecificLocation());
                        mEditJZMJ.setText(estateDebtInfo.getArea());
                        mEditHTZJ.setText(estateDebtInfo.getTotalAmount());
                        mEditSJFKJE.setText(estateDebtInfo.getRealAmount());
                        mEditWYJ.setText(estateDebtInfo.getPenaltyAmount());
                        property = estateDebtInfo.getProperty();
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
                        payState = estateDebtInfo.getPayState();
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
                        appeal = estateDebtInfo.getAppeal();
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
                        // House dates arrive as epoch-millis strings. Each non-empty one is parsed
                        // and formatted as yyyy-MM-dd in the device time zone; a missing or empty
                        // one leaves the field as "".
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        if (estateDebtInfo.getSignTime() != null && !estateDebtInfo.getSignTime().isEmpty()) {
                            long longTimeSignTime = Long.parseLong(estateDebtInfo.getSignTime());
                            signTime = sdf.format(new Date(longTimeSignTime));
                            mTvHTQDRQ.setText(signTime);
                        }
                        if (estateDebtInfo.getPlanDeliveryTime() != null && !estateDebtInfo.getPlanDeliveryTime().isEmpty()) {
                            long longTimePlanDeliveryTime = Long.parseLong(estateDebtInfo.getPlanDeliveryTime());
                            planDeliveryTime = sdf.format(new Date(longTimePlanDeliveryTime));
                            mTvYDJFSJ.setText(planDeliveryTime);
                        }
                        if (estateDebtInfo.getRealDeliveryTime() != null && !estateDebtInfo.getRealDeliveryTime().isEmpty()) {
                            long longTimeRealDeliveryTime = Long.parseLong(estateDebtInfo.getRealDeliveryTime());
                            realDeliveryTime = sdf.format(new Date(longTimeRealDeliveryTime));
                            mTvSJJFSJ.setText(realDeliveryTime);
                        }
                        // Null becomes "0", and any value other than "1" checks the no button. The
                        // same holds for the four flags after it.
                        filings = estateDebtInfo.getFilings();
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
                        estatePrediction = estateDebtInfo.getEstatePrediction();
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
                        transfer = estateDebtInfo.getTransfer();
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
                        mortgage = estateDebtInfo.getMortgage();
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
                        delivery = estateDebtInfo.getDelivery();
                        if (delivery == null) {
                            delivery = "0";
                        }
                        // Delivered "1" shows the real delivery row. Otherwise the row is hidden,
                        // and checking no runs the group listener, which may clear
                        // realDeliveryTime.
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
                        commonBuyer = estateDebtInfo.getCommonBuyer();
                        if (commonBuyer == null) {
                            commonBuyer = "0";
                        }
                        if (Objects.equals(commonBuyer, "1")) {
                            mRbMSRY.setChecked(true);
                            mRbMSRNo.setChecked(false);
                            // Adds size minus one buyer rows first, so the initView row plus the
                            // added ones give one holder per buyer, then fills them by index.
                            if (estateDebtInfo.getBuyerList().size() > 0) {
                                for (int i = 1; i < estateDebtInfo.getBuyerList().size(); i++) {
                                    addMsrView();
                                }
                                for (int i = 0; i < estateDebtInfo.getBuyerList().size(); i++) {
                                    RespMyDebtDetailEntity.ResultDTO.DebtDetailDTO.EstateDTO.BuyerDTO buyerDTO = estateDebtInfo.getBuyerList().get(i);
                                    ViewHolderM vhm2 = viewHolderListM.get(i);
                                    vhm2.mEditMsrName.setText(buyerDTO.getName());
                                    vhm2.mEditMsrId.setText(buyerDTO.getPersonId());
                                    vhm2.mEditMsrPhone.setText(buyerDTO.getPhone());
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
                    // For the one caseId with the picker, a stored remark is shown in the picker
                    // label and copied to spcRemark, so the required-remark check at submit passes
                    // without a new pick.
                    if (Objects.equals(caseId, "1680846205698080769")) {
                        if (debtDetailEntity.getRemark() != null) {
                            if (debtDetailEntity.getRemark().length() > 0) {
                                mTvBZSX.setText(debtDetailEntity.getRemark());
                                mTvBZSX.setTextColor(Color.parseColor("#292929"));
                                spcRemark = debtDetailEntity.getRemark();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showBaseToast("加载失败!");
                    mTvSubmit.setEnabled(false);
                }
            }

            // On an error reply the message is shown and submit is turned off, just as when the
            // fill throws.
            @Override
            public void onError(String msg) {
                showBaseToast(msg);
                mTvSubmit.setEnabled(false);
            }
        });
        // The STS credentials and bucket arrive asynchronously and are only stored here. An error
        // leaves the fields as they were, and an upload then fails with a message.
        BasisModel.getOssConfig(new ResultCallBack<RespOssConfigEntity>() {
            @Override
            public void onSuccess(RespOssConfigEntity result) {
                // Only stores the settings. uploadMaterialOss builds a new client from them on
                // every upload.
                RespOssConfigEntity.ResultDTO data = result.getResult();
                endpoint = data.getEndPoint();
                accessKeyId = data.getAccessKey();//临时授权
                secretKeyId = data.getSecretKey();
                securityToken = data.getStsToken();
                bucketName = data.getBucket();
            }

            @Override
            public void onError(String msg) {

            }
        });
        //特定案件：备注事项改为从企业列表中选择
        if (Objects.equals(caseId, "1680846205698080769")) {
            spcRemarkLayout.setVisibility(View.VISIBLE);
            mTvRemark.setVisibility(View.GONE);
            mEditRemark.setVisibility(View.GONE);
            mTvBZSX.setOnClickListener(v -> {
                String dz = "示例企业01、示例企业02、示例企业03、示例企业04、示例企业05、示例企业06、示例企业07、示例企业08、示例企业09、示例企业10、示例企业11、示例企业12、示例企业13、示例企业14、示例企业15、示例企业16、示例企业17、示例企业18、示例企业19、示例企业20、示例企业21、示例企业22、示例企业23、示例企业24、示例企业25、示例企业26、示例企业27、示例企业28、示例企业29、示例企业30、示例企业31、示例企业32、示例企业33、示例企业34、示例企业35、示例企业36、示例企业37、示例企业38、示例企业39、示例企业40、示例企业41、示例企业42、示例企业43";
                // Splits the fixed text on 、 into the picker entries; the picked index reads the
                // name back from this list.
                List<String> list1 = Arrays.asList(dz.split("、"));
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = list1.get(options1);
                        Log.d("OkGo", tx);
                        mTvBZSX.setText(tx);
                        mTvBZSX.setTextColor(Color.parseColor("#292929"));
                        spcRemark = tx;
                    }
                })
                        .setTitleText("选择企业")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(20)
                        .build();
                pvOptions.setPicker(list1);
                pvOptions.show();
            });
        }
    }

    /**
     * Checks run in order: the required remark for the special caseId, then at least one evidence
     * id. After that a confirm dialog opens, and the request is built only when OK is tapped, so
     * it takes the field values at that moment.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit_approval) {
            //特定案件必须选择备注事项
            if (Objects.equals(caseId, "1680846205698080769")) {
                // spcRemark is empty until a company is picked or a stored remark is loaded for
                // this case.
                if (spcRemark.length() == 0) {
                    showBaseToast("请完善备注事项");
                    return;
                }
            }
            if (materialList.size() == 0) {
                showBaseToast("请完善证明材料");
                return;
            }
            ConfirmDialog dialog = ConfirmDialog.newInstance();
            dialog.setmCallBak(view -> {
                TextView mTvTitle = view.findViewById(R.id.confirm_title);
                mTvTitle.setText("确定要提交审批吗?");
                TextView mTvLeft = view.findViewById(R.id.tv_dia_cancel);
                mTvLeft.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                TextView mTvRight = view.findViewById(R.id.tv_dia_ok);
                mTvRight.setOnClickListener(v1 -> {
                    dialog.dismiss();
                    ReqReplenishEntity reqReplenishEntity = new ReqReplenishEntity();
                    //保证人数据
                    ArrayList<ReqReplenishEntity.GuarantorsDTO> guarantors = new ArrayList<>();
                    // Builds one GuarantorsDTO per row in guarantorLayout order, with the trimmed
                    // name, the row's guaranteeType and ensureLimit. The one-item list per row
                    // adds exactly one DTO each time. Rows are sent even when guaranteeStatus is
                    // "2".
                    for (int i = 0; i < guarantorLayout.getChildCount(); i++) {
                        ReqReplenishEntity.GuarantorsDTO guarantorsDTO = new ReqReplenishEntity.GuarantorsDTO();
                        ArrayList<ReqReplenishEntity.GuarantorsDTO> guarantorsDTOList = new ArrayList<>();
                        ViewHolder vh2 = viewHolderList.get(i);
                        guarantorsDTO.setGuarantor(vh2.mEditGuarantorName.getText().toString().trim())
                                .setGuaranteeType(vh2.guaranteeType)
                                .setGuaranteeDeadline(vh2.ensureLimit);
                        guarantorsDTOList.add(guarantorsDTO);
                        guarantors.addAll(guarantorsDTOList);
                    }
                    //房产债权
                    reqReplenishEntity.setEstateDebt(estateDebt);
                    //房产债权
                    if (Objects.equals(estateDebt, "1")) {
                        ReqReplenishEntity.EstateDTO estateDebtInfo = new ReqReplenishEntity.EstateDTO();
                        estateDebtInfo.setCommunityName(mEditXQMC.getText().toString().trim());
                        estateDebtInfo.setSpecificLocation(mEditLDDYFH.getText().toString().trim());
                        estateDebtInfo.setProperty(property);
                        estateDebtInfo.setArea(mEditJZMJ.getText().toString().trim());
                        estateDebtInfo.setTotalAmount(mEditHTZJ.getText().toString().trim());
                        estateDebtInfo.setPayState(payState);
                        estateDebtInfo.setRealAmount(mEditSJFKJE.getText().toString().trim());
                        estateDebtInfo.setPenaltyAmount(mEditWYJ.getText().toString().trim());
                        estateDebtInfo.setSignTime(signTime);
                        estateDebtInfo.setFilings(filings);
                        estateDebtInfo.setEstatePrediction(estatePrediction);
                        estateDebtInfo.setTransfer(transfer);
                        estateDebtInfo.setMortgage(mortgage);
                        estateDebtInfo.setPlanDeliveryTime(planDeliveryTime);
                        estateDebtInfo.setDelivery(delivery);
                        estateDebtInfo.setRealDeliveryTime(realDeliveryTime);
                        estateDebtInfo.setAppeal(appeal);
                        estateDebtInfo.setCommonBuyer(commonBuyer);
                        ArrayList<ReqReplenishEntity.EstateDTO.BuyerDTO> buyerList = new ArrayList<>();
                        // Buyers are collected only when commonBuyer is "1". Otherwise buyerList
                        // is never set on estateDebtInfo.
                        if (Objects.equals(commonBuyer, "1")) {
                            for (int i = 0; i < msrLayout.getChildCount(); i++) {
                                ReqReplenishEntity.EstateDTO.BuyerDTO buyerDTO = new ReqReplenishEntity.EstateDTO.BuyerDTO();
                                ArrayList<ReqReplenishEntity.EstateDTO.BuyerDTO> buyerDTOList = new ArrayList<>();
                                ViewHolderM vhm2 = viewHolderListM.get(i);
                                buyerDTO.setName(vhm2.mEditMsrName.getText().toString().trim());
                                buyerDTO.setPersonId(vhm2.mEditMsrId.getText().toString().trim());
                                buyerDTO.setPhone(vhm2.mEditMsrPhone.getText().toString().trim());
                                buyerDTOList.add(buyerDTO);
                                buyerList.addAll(buyerDTOList);
                            }
                            estateDebtInfo.setBuyerList(buyerList);
                        }
                        reqReplenishEntity.setEstateDebtInfo(estateDebtInfo);
                    }
                    //其他传值
                    reqReplenishEntity.setAmount(mEditPrincipal.getText().toString().trim())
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
                    // A non-empty spcRemark replaces the typed remark set just above. Outside the
                    // special caseId it stays "", so the typed remark is kept.
                    if (spcRemark.length() > 0) {
                        reqReplenishEntity.setRemark(spcRemark);
                    }
                    // On success the presenter calls replenishSuccess.
                    replenishPresenter.replenish(reqReplenishEntity);
                });
            });
            dialog.show(this);
        }
    }

    /**
     * Leaves the form the same way the back arrow and back key do: it opens MyDebtActivity and
     * finishes this activity.
     */
    @Override
    public void replenishSuccess(BaseResponse resultBean) {
        LogUtils.debug("成功后" + resultBean);
        Intent intent = new Intent(ReplenishDeclareActivity.this, MyDebtActivity.class);
        startActivity(intent);
        AppManager.getInstance().finishActivity(ReplenishDeclareActivity.class);
    }

    /**
     * State of one guarantor row. id is the row root's view id, which the row listeners match
     * against. guaranteeType starts as "1" until the dialog or the loaded data changes it.
     * ensureLimit is "" until a date is picked or loaded.
     */
    public class ViewHolder {
        private EditText mEditGuarantorName;
        private TextView mTvEnsureWay;
        TextView mTvEnsureLimit;
        private TextView mTvGuarantorName;
        private TextView mTvDeleteGuarantor;
        private RelativeLayout ensureWayLayout, ensureLimitLayout;
        private int id = -1;
        private String guaranteeType = "1";
        String ensureLimit = "";
    }

    /**
     * State of one buyer row. Only its three edit texts are read at submit, and id lets the delete
     * button find the row's index.
     */
    public class ViewHolderM {
        private EditText mEditMsrName, mEditMsrId, mEditMsrPhone;
        private TextView mTvMsrName, mTvMsrId, mTvMsrPhone;
        private TextView mTvDeleteMsr;
        private int id = -1;
    }

    /**
     * Layout the base activity inflates for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_replenish_declare;
    }

    /*返回按键监听*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent(ReplenishDeclareActivity.this, MyDebtActivity.class);
                startActivity(intent);
                AppManager.getInstance().finishActivity(ReplenishDeclareActivity.class);
                break;
        }
        return false;
    }

    /*上传证明材料到OSS，成功后再以对象名登记文件*/
    private void uploadMaterialOss(String fileName, String filePath, Uri uri) {
        // Without the settings (getOssConfig failed or has not answered yet) there is nothing to
        // upload to.
        if (endpoint == null) {
            setEndLoad();
            showBaseToast("上传失败");
            return;
        }
        // Temporary STS credentials from getOssConfig; a new client is built from them for each
        // upload.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, secretKeyId, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试2次
        OSS oss = new OSSClient(ReplenishDeclareActivity.this, endpoint, credentialProvider, conf);
        PutObjectRequest put;
        // From Android Q on, a content uri is used, because a picked file may not be readable
        // through a plain path there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put = new PutObjectRequest(bucketName, fileName, uri);
        } else {
            put = new PutObjectRequest(bucketName, fileName, filePath);
        }
        // Every object is stored as application/octet-stream, whatever the file type.
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream"); // 设置content-type
        put.setMetadata(metadata);
        // The progress callback is empty, so the loading dialog shows no percentage.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // 异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                //以对象名登记已上传的文件
                String url = fileName;
                ReqUploadByUrlEntity reqUploadByUrlEntity = new ReqUploadByUrlEntity();
                reqUploadByUrlEntity.setUrl(url);
                BasisModel.uploadFileByUrl(reqUploadByUrlEntity, new ResultCallBack<RespFileUploadEntity>() {
                    @Override
                    public void onSuccess(RespFileUploadEntity result) {
                        // The server id, not the OSS key, is what gets submitted. The list entry
                        // uses the local filePath, while loaded entries carry the server path.
                        materialList.add(result.getResult().getId());
                        loadingOnSuccess();
                        showBaseToast("上传成功");
                        LogUtils.debug("材料上传后id" + materialList.toString());
                        ReqFileEntity.FileEntity fileEntity = new ReqFileEntity.FileEntity();
                        fileEntity.setId(result.getResult().getId()).setName(upLoadFileName).setPath(filePath);
                        fileEntityArrayList.add(fileEntity);
                        // Refreshes the whole list so the new entry appears at the end.
                        baseRcyAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        // Registration failed. The file is already in OSS, but no id is added, so
                        // it does not count as material.
                        setEndLoad();
                        showBaseToast(msg);
                    }
                });
            }

            // Logged, then the dialog is closed and the user told on the main thread.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                // OSS callbacks may arrive off the main thread, so the dialog is closed and the
                // toast shown on the UI thread.
                runOnUiThread(() -> {
                    setEndLoad();
                    showBaseToast("上传失败");
                });
            }
        });
    }

}
