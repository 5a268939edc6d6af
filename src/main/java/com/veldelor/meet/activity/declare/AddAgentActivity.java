/*
 * Activity screen where a user fills in an agent for a debt record and submits it. The form covers
 * the agent's name, certificate type and number, certificate images or a scanned document, a
 * power-of-attorney file, contact details and a three-level address picked from data in the
 * province.json asset. Before each picker opens, the tag fields idcardType and material are set.
 * The upload callbacks later read those tags to decide which id list gets the server file id.
 * Submission goes through UpdateAgentPresenter. On success, the toolbar back button or the Back
 * key, the screen opens MyDebtActivity and finishes itself through AppManager.
 */
package com.veldelor.meet.activity.declare;

import android.Manifest;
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
import android.widget.TextView;

import com.app.longguan.baselibrary.AppManager;
import com.app.longguan.baselibrary.utils.FileUtil;
import com.app.longguan.baselibrary.utils.LogUtils;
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
import com.veldelor.meet.entity.req.ReqUpdateAgentEntity;
import com.veldelor.meet.entity.resp.file.RespFileEntity;
import com.veldelor.meet.entity.resp.file.RespFileUploadEntity;
import com.veldelor.meet.trans.contract.UpdateAgentContract;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.trans.presenter.UpdateAgentPresenter;
import com.veldelor.meet.utils.GetJsonDataUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Serves as the UpdateAgentView for the presenter, which reports a successful submit through
 * updateAgentSuccess.
 */
public class AddAgentActivity extends BaseMvpActivity implements View.OnClickListener, UpdateAgentContract.UpdateAgentView {

    private EditText mEditAgentName;
    private TextView mTvAgentId;
    private EditText mEditAgentNum;
    private ImageView mImageIdcardFrontAgent;
    private ImageView mImageIdcardBackAgent;
    private TextView mTvDownTempAuth;
    private TextView mTvUploadFileAuth;
    private TextView mTvUploadFileNameAuth;
    private EditText mEditContactAgent;
    private EditText mEditOtherContactAgent;
    private EditText mEditEmailAgent;
    private TextView mTvSelectAddressAgent;
    private EditText mEditDetailAddressAgent;
    private EditText mEditZipCodeAgent;
    private LinearLayout agentIdcardLayout;
    private LinearLayout agentOtherDocLayout;
    private TextView mTvUploadFileOtherDocAgent;
    private TextView mTvUploadFileNameOtherDocAgent;
    private TextView mTvSubmit;
    /**
     * Starts as "1", the code of the first IdentityDialog option, so a form submitted without
     * opening the dialog is sent as that type; the dialog sets "1" to "4".
     */
    private String agent_certificate_type = "1";
    /**
     * Province, city and area names joined with no separator; stays empty and is submitted empty
     * if the picker is never confirmed.
     */
    private String agentArea = "";
    /**
     * Set to "agent_front" or "agent_back" just before the image permission request; the
     * request-code-300 upload callback reads it to choose the target ImageView and id list.
     */
    private String idcardType = "";
    /**
     * Set to "power_attorney" or "agent_passport" before the file chooser opens; the
     * request-code-301 upload callback reads it to decide where the uploaded file id goes.
     */
    private String material = "";
    /**
     * Holds the latest Matisse selection; only element 0 is uploaded and loaded into an ImageView.
     */
    private List<Uri> mSelected;
    /**
     * Province level of the picker; options2Items and options3Items are parallel to it, indexed by
     * province and then by city.
     */
    private List<AreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * These three lists hold server file ids, not paths; each upload clears its list before
     * adding, so each list holds at most one id.
     */
    private ArrayList<String> agentIdcardFrontList = new ArrayList<>();
    private ArrayList<String> agentIdcardBackList = new ArrayList<>();
    private ArrayList<String> powerList = new ArrayList<>();

    /**
     * Filled through the InjectPresenter annotation; updateAgent on it is called only from the
     * submit confirmation.
     */
    @InjectPresenter
    UpdateAgentPresenter updateAgentPresenter;

    @Override
    protected void initView() {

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
        mEditContactAgent = findViewById(R.id.edit_contact_agent);
        mEditOtherContactAgent = findViewById(R.id.edit_other_contact_agent);
        mEditEmailAgent = findViewById(R.id.edit_email_agent);
        mTvSelectAddressAgent = findViewById(R.id.tv_select_address_agent);
        mTvSelectAddressAgent.setOnClickListener(this);
        mEditDetailAddressAgent = findViewById(R.id.edit_detail_address_agent);
        mEditZipCodeAgent = findViewById(R.id.edit_zip_code_agent);
        agentIdcardLayout = findViewById(R.id.agent_idcard_layout);
        agentOtherDocLayout = findViewById(R.id.agent_other_doc_layout);
        mTvUploadFileOtherDocAgent = findViewById(R.id.tv_upload_file_other_doc_agent);
        mTvUploadFileOtherDocAgent.setOnClickListener(this);
        mTvUploadFileNameOtherDocAgent = findViewById(R.id.tv_upload_file_name_other_doc_agent);
        mTvSubmit = findViewById(R.id.tv_submit_approval);
        mTvSubmit.setOnClickListener(this);
        // The toolbar back button opens MyDebtActivity and finishes this screen, the same path as
        // the Back key and a successful submit.
        setBarLeftImage(v -> {
            startActivity(new Intent(this, MyDebtActivity.class));
            AppManager.getInstance().finishActivity(AddAgentActivity.class);
        });
        setBarTile("添加代理人");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_agent;
    }

    @Override
    public void initData(Bundle bundle) {
        // Builds the address data once at startup so the picker can open without reading the asset
        // again.
        initJsonAreaData();
    }

    private void initJsonAreaData() {
        // If parsing fails, parseData returns an empty or partial list, and the loops below build
        // only as many entries as it returned.
        ArrayList<AreaBean> jsonBean = parseData(new GetJsonDataUtil().getJson(this, "province.json"));
        this.options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
            // For each city of province i, its name goes to cityList and a copy of its area names
            // goes to province_AreaList, keeping city index c aligned in both.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String city = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(city);
                ArrayList<String> city_AreaList = new ArrayList<>();
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);
            }
            // Both lists are appended once per province, so index i in options2Items and
            // options3Items always refers to the same province as options1Items.get(i).
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Wraps the text in a JSONArray and maps each element to an AreaBean with Gson. Any exception,
     * including a null element from optJSONObject or malformed JSON, is printed and stops the
     * loop, so the beans parsed so far are returned.
     */
    public ArrayList<AreaBean> parseData(String result) {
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

    private void showAreaPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                // Example: options1 = 0 and options2 = 2 give the third city name of the first
                // province; an empty city list yields "" instead of an index error.
                String opt2tx = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "";
                String opt3tx = options2Items.size() > 0 && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3) : "";
                // Example: province "A", city "B" and area "C" give "ABC". This string is both
                // shown and submitted as the district.
                String tx = opt1tx + opt2tx + opt3tx;
                agentArea = tx;
                mTvSelectAddressAgent.setText(agentArea);
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        // The three lists are passed together because the picker relies on their shared province
        // and city indexing.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * 请求图片内存权限
     */
    private void requestPermission() {
        // Asks for both storage permissions together; only when all are granted does it call
        // selectPicture(1), and otherwise the denied names are shown in a toast.
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        selectPicture(1);
                    } else {
                        showBaseToast("您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    /**
     * 请求文件权限
     */
    private void requestPermissionFile() {
        // After both storage permissions are granted, opens the system content chooser for any
        // MIME type limited to openable items, under request code 301.
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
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

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_agent_id:
                // Each of the four options sets the certificate type code and label. Types 1 and 2
                // show the front/back image layout, while 3 and 4 show the single document upload
                // with a matching hint. Every option then dismisses the dialog.
                IdentityDialog d = IdentityDialog.newInstance();
                d.setmCallBak((view) -> {
                    view.findViewById(R.id.tv_text_one).setOnClickListener((v1) -> {
                        agent_certificate_type = "1";
                        mTvAgentId.setText("居民身份证");
                        agentIdcardLayout.setVisibility(View.VISIBLE);
                        agentOtherDocLayout.setVisibility(View.GONE);
                        d.dismiss();
                    });
                    view.findViewById(R.id.tv_text_two).setOnClickListener((v1) -> {
                        agent_certificate_type = "2";
                        mTvAgentId.setText("港澳台居民身份证");
                        agentIdcardLayout.setVisibility(View.VISIBLE);
                        agentOtherDocLayout.setVisibility(View.GONE);
                        d.dismiss();
                    });
                    view.findViewById(R.id.tv_text_three).setOnClickListener((v1) -> {
                        agent_certificate_type = "3";
                        mTvAgentId.setText("护照");
                        agentIdcardLayout.setVisibility(View.GONE);
                        agentOtherDocLayout.setVisibility(View.VISIBLE);
                        mTvUploadFileNameOtherDocAgent.setHint("请上传护照首页");
                        d.dismiss();
                    });
                    // The fourth option is made visible here, so this screen offers four
                    // certificate types in the dialog.
                    TextView textFour = view.findViewById(R.id.tv_text_four);
                    textFour.setVisibility(View.VISIBLE);
                    textFour.setOnClickListener((v1) -> {
                        agent_certificate_type = "4";
                        mTvAgentId.setText("律师执业证");
                        agentIdcardLayout.setVisibility(View.GONE);
                        agentOtherDocLayout.setVisibility(View.VISIBLE);
                        mTvUploadFileNameOtherDocAgent.setHint("请上传律师执业证首页");
                        d.dismiss();
                    });
                });
                d.setCancelable(true);
                d.show(this);
                break;
            case R.id.image_idcard_front_agent:
                // The tag must be set before requesting permission, because the upload result
                // arrives later in onActivityResult and only this field says which side it belongs
                // to.
                idcardType = "agent_front";
                requestPermission();
                break;
            case R.id.image_idcard_back_agent:
                idcardType = "agent_back";
                requestPermission();
                break;
            case R.id.tv_down_template_auth:
                // Asks the server for the template entry identified by this fixed id; the download
                // runs only after that call succeeds.
                BasisModel.downloadTemp("1503196640461168641", new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity entity) {
                        // getFileFromServer returns a File directly, so the download runs on a new
                        // thread to keep it off the main thread. Failures are printed and
                        // reported in a toast.
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    String downloadPath = entity.getResult().getPath();//下载地址
                                    // Takes the text after the last "/" as the file name, e.g.
                                    // ".../files/form.docx" gives "form.docx"; with no slash,
                                    // lastIndexOf gives -1, so the whole path is used.
                                    String imgName = downloadPath.substring(downloadPath.lastIndexOf("/") + 1);//文件名
                                    File downloadFile = BasisModel.getFileFromServer(downloadPath, imgName);//文件
                                    if (downloadFile != null) {
                                        LogUtils.debug("下载路径" + downloadFile.getAbsolutePath() + "名称" + imgName);
                                        //按下载地址打开
                                        Uri path = Uri.parse(downloadPath);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, path);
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
            case R.id.tv_select_address_agent:
                showAreaPickerView();
                break;
            case R.id.tv_upload_file_auth:
                // Marks the next chosen file as the power of attorney before the chooser opens.
                material = "power_attorney";
                requestPermissionFile();
                break;
            case R.id.tv_upload_file_other_doc_agent:
                // Marks the next chosen file as the passport or practising-licence document; the
                // result handler puts it in the certificate-front list.
                material = "agent_passport";
                requestPermissionFile();
                break;
            case R.id.tv_submit_approval:
                // The request is built only after the user taps OK in the confirm dialog; cancel
                // just dismisses it.
                ConfirmDialog dialog = ConfirmDialog.newInstance();
                dialog.setmCallBak(view -> {
                    ((TextView) view.findViewById(R.id.confirm_title)).setText("确定要提交审批吗?");
                    ((TextView) view.findViewById(R.id.tv_dia_cancel)).setOnClickListener(v2 -> {
                        dialog.dismiss();
                    });
                    ((TextView) view.findViewById(R.id.tv_dia_ok)).setOnClickListener(v2 -> {
                        dialog.dismiss();
                        // Text fields are trimmed and sent without checks, and empty id lists are
                        // sent as-is. The debt id comes from the "id" intent extra, which is null
                        // if the starting intent did not carry it.
                        ReqUpdateAgentEntity reqEntity = new ReqUpdateAgentEntity();
                        reqEntity.setAgentAddressDetail(mEditDetailAddressAgent.getText().toString().trim())
                                .setAgentAddressDistrict(agentArea)
                                .setAgentCertificate1(agentIdcardFrontList)
                                .setAgentCertificate2(agentIdcardBackList)
                                .setAgentCertificateNo(mEditAgentNum.getText().toString().trim())
                                .setAgentCertificateType(agent_certificate_type)
                                .setAgentContactMobile(mEditContactAgent.getText().toString().trim())
                                .setAgentEmail(mEditEmailAgent.getText().toString().trim())
                                .setAgentName(mEditAgentName.getText().toString().trim())
                                .setAgentOtherContactMobile(mEditOtherContactAgent.getText().toString().trim())
                                .setAgentPostcode(mEditZipCodeAgent.getText().toString().trim())
                                .setDebtId(getIntent().getStringExtra("id"))
                                .setDelegateCertificate(powerList);//授权委托书文件
                        // On success the presenter calls back updateAgentSuccess, which leaves the
                        // screen.
                        updateAgentPresenter.updateAgent(reqEntity);
                    });
                });
                dialog.show(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the image picked for a certificate side. Only the first selected Uri is resolved
        // to a file path and uploaded under the "debt" category while a loading dialog shows.
        if (requestCode == 300 && resultCode == RESULT_OK) {
            mSelected = Matisse.obtainResult(data);
            loadingDialogUpLoad();
            BasisModel.uploadFile(FileUtil.getRealFilePath(this, mSelected.get(0)), "debt", new ResultCallBack<RespFileUploadEntity>() {
                @Override
                public void onSuccess(RespFileUploadEntity entity) {

                    setEndLoad();
                    // Any other idcardType value, such as the initial empty string, matches no
                    // case, so the uploaded id is dropped and no image is shown.
                    switch (idcardType) {
                        case "agent_front":
                            // Clearing first means a re-upload replaces the earlier id instead of
                            // adding a second one for the same side.
                            agentIdcardFrontList.clear();
                            Glide.with(AddAgentActivity.this).load(mSelected.get(0)).into(mImageIdcardFrontAgent);
                            agentIdcardFrontList.add(entity.getResult().getId());
                            break;
                        case "agent_back":
                            agentIdcardBackList.clear();
                            Glide.with(AddAgentActivity.this).load(mSelected.get(0)).into(mImageIdcardBackAgent);
                            agentIdcardBackList.add(entity.getResult().getId());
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

        // Handles a document from the content chooser. A null Uri is ignored silently, a path that
        // cannot be resolved gives one toast and a path with no file behind it gives another.
        if (requestCode == 301 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (null != uri) {
                //uri转path
                String path = getPath(this, uri);
                if (path != null) {
                    File file = new File(path);
                    if (file.exists()) {
                        String filePath = file.toString();
                        String upLoadFileName = file.getName();
                        LogUtils.debug("文件路径和名称" + filePath + "-------" + upLoadFileName);
                        // upLoadFileName is captured before the upload so the success callback can
                        // show the chosen file's name.
                        loadingDialogUpLoad();
                        BasisModel.uploadFile(filePath, "debt", new ResultCallBack<RespFileUploadEntity>() {
                            @Override
                            public void onSuccess(RespFileUploadEntity entity) {
                                setEndLoad();
                                // The material tag chooses the target; the success toast is shown
                                // even when neither case matches.
                                switch (material) {
                                    case "power_attorney":
                                        powerList.clear();
                                        mTvUploadFileNameAuth.setText(upLoadFileName);
                                        // setCompoundDrawables draws nothing without bounds, so
                                        // the clip icon is given a 60 by 60 pixel box before being
                                        // attached.
                                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_paper_clip);
                                        drawable.setBounds(0, 0, 60, 60);
                                        mTvUploadFileNameAuth.setCompoundDrawables(drawable, null, null, null);
                                        powerList.add(entity.getResult().getId());
                                        break;
                                    case "agent_passport":
                                        // The passport or licence file replaces both certificate
                                        // lists: its id becomes the only certificate-front entry
                                        // and the back list is emptied, so any earlier ID-card
                                        // images are no longer sent.
                                        agentIdcardFrontList.clear();
                                        agentIdcardBackList.clear();
                                        mTvUploadFileNameOtherDocAgent.setText(upLoadFileName);
                                        agentIdcardFrontList.add(entity.getResult().getId());
                                        break;
                                }
                                showBaseToast("上传成功");
                            }

                            @Override
                            public void onError(String msg) {
                                setEndLoad();
                                showBaseToast(msg);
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
     * Logs the response, returns to MyDebtActivity and finishes this screen.
     */
    @Override
    public void updateAgentSuccess(BaseResponse response) {

        LogUtils.debug("成功后" + response);
        startActivity(new Intent(this, MyDebtActivity.class));
        AppManager.getInstance().finishActivity(AddAgentActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back goes to MyDebtActivity and finishes this screen through AppManager, matching the
        // toolbar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, MyDebtActivity.class));
            AppManager.getInstance().finishActivity(AddAgentActivity.class);
            return false;
        }
        // Every other key also returns false, so this method reports no key as handled.
        return false;
    }
}
