/*
 * Collects a replacement agent's details for a debt claim and submits them through the injected
 * presenter. initView wires the form views and click handling, and initData builds three parallel
 * province, city and district lists from a bundled JSON asset that feed the address picker.
 * onClick routes each tap to a picker, dialog, permission request or download. Picked images and
 * files come back in onActivityResult, where each upload's server id goes into one of three id
 * lists, chosen by the control tapped last (idcardType or material). Submitting reads the fields
 * and these lists into a request; on success, or on back, the screen opens MyDebtActivity and
 * finishes itself.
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

public class ChangeAgentActivity extends BaseMvpActivity implements View.OnClickListener, UpdateAgentContract.UpdateAgentView {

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
     * Certificate type code sent on submit, set by the type dialog: "1" resident ID card, "2" Hong
     * Kong/Macau/Taiwan ID, "3" passport, "4" lawyer licence.
     */
    private String agent_certificate_type = "1";
    /**
     * Province, city and district names joined into one string by the picker. It stays empty if
     * the picker is never confirmed, and it is sent as is.
     */
    private String agentArea = "";
    /**
     * Selects which ID image slot the next image upload fills. It is set just before the
     * permission request and read only when the upload succeeds.
     */
    private String idcardType = "";//agent_back agent_front
    /**
     * Selects which document the next file upload fills, either "power_attorney" or
     * "agent_passport". It is set before the file chooser opens.
     */
    private String material = "";
    //地址三级联动
    private List<AreaBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(p) holds the city names of province p, and options3Items.get(p).get(c)
     * holds the districts of that city. Indices line up with options1Items, so the picker reads
     * all three with the same positions.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @InjectPresenter
    UpdateAgentPresenter updateAgentPresenter;

    /**
     * Server file ids returned by uploads. Each list holds at most one id because it is cleared
     * before an add. The front list also carries the passport or licence id.
     */
    private ArrayList<String> agentIdcardFrontList = new ArrayList<>();
    private ArrayList<String> agentIdcardBackList = new ArrayList<>();
    private ArrayList<String> powerList = new ArrayList<>();

    /**
     * Binds views and registers this activity as the click listener for the tappable ones. The
     * title bar back arrow does the same as the back key: it opens MyDebtActivity and finishes
     * this screen.
     */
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
        setBarLeftImage(v -> {
            startActivity(new Intent(this, MyDebtActivity.class));
            AppManager.getInstance().finishActivity(ChangeAgentActivity.class);
        });
        setBarTile("变更代理人");//变更代理人
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        //解析本地省市区json
        initJsonAreaData();
    }

    /**
     * 解析本地json
     */
    private void initJsonAreaData() {
        // The asset is read whole into a string. If it does not parse as a JSON array, parseData
        // returns an empty list and all three picker lists stay empty.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取本地json文件数据
        ArrayList<AreaBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        //添加省份数据
        options1Items = jsonBean;


        // For each province, builds its city name list and a parallel list of per-city district
        // lists, so index c in both refers to the same city.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Turns each element of a JSON array into an AreaBean through Gson. Any exception stops the
     * loop and returns what was parsed before it, possibly nothing. A non-object element gives
     * null from optJSONObject, so toString throws and is caught the same way.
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


    //选择城市地址
    private void showAreaPickerView() {
        // The listener joins the three chosen names and skips a level whose list is empty. For
        // example, picks (0,0,0) give province 0's name, then its first city, then that city's
        // first district.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "")
                        + (options2Items.size() > 0 && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(option2)
                        : "") +
                        (options2Items.size() > 0
                                && options3Items.get(options1).size() > 0
                                && options3Items.get(options1).get(option2).size() > 0
                                ? options3Items.get(options1).get(option2).get(options3)
                                : "");

                // The same text is stored for the request and shown in the address field.
                agentArea = tx;
                mTvSelectAddressAgent.setText(tx);


            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // The lists are passed as linked columns, so choosing another province index changes what
        // the second and third columns show.
        pvOptions.setPicker(options1Items,
                options2Items,options3Items);//三级选择器
        pvOptions.show();
    }


    /**
     * Asks for storage read and write, then opens the image picker through selectPicture(1).
     * idcardType must already be set, because the upload callback reads it.
     */
    private void requestPermission() {
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        selectPicture(1);
                    } else {
                        showBaseToast("您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    /**
     * Asks for the same permissions, then opens a system chooser for any openable file with
     * request code 301, which onActivityResult handles. material must be set first.
     */
    private void requestPermissionFile() {
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
                        startActivityForResult(intent, 301);
                    } else {
                        showBaseToast("您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each case sets the state that a later callback reads (idcardType, material,
        // agent_certificate_type) before it starts the asynchronous step.
        switch (v.getId()) {
            case R.id.tv_select_address_agent://地址选择
                showAreaPickerView();
                break;
            case R.id.tv_agent_id://代理人证件类型选择
                // The dialog's view is set up in the callback. Each of the four options sets the
                // type code and label, shows one upload layout and hides the other, then dismisses
                // the dialog. The fourth option is made visible here.
                IdentityDialog dia = IdentityDialog.newInstance();
                dia.setmCallBak(view -> {
                    view.findViewById(R.id.tv_text_one).setOnClickListener(v1 -> {
                        agent_certificate_type = "1";
                        mTvAgentId.setText("居民身份证");//居民身份证
                        agentIdcardLayout.setVisibility(View.VISIBLE);
                        agentOtherDocLayout.setVisibility(View.GONE);
                        dia.dismiss();
                    });
                    view.findViewById(R.id.tv_text_two).setOnClickListener(v1 -> {
                        agent_certificate_type = "2";
                        mTvAgentId.setText("港澳台居民身份证");//港澳台居民身份证
                        agentIdcardLayout.setVisibility(View.VISIBLE);
                        agentOtherDocLayout.setVisibility(View.GONE);
                        dia.dismiss();
                    });
                    view.findViewById(R.id.tv_text_three).setOnClickListener(v1 -> {
                        agent_certificate_type = "3";
                        mTvAgentId.setText("护照");//护照
                        // Passport and lawyer licence use the single-file upload row in place of
                        // the two ID image slots.
                        agentIdcardLayout.setVisibility(View.GONE);
                        agentOtherDocLayout.setVisibility(View.VISIBLE);
                        mTvUploadFileNameOtherDocAgent.setHint("请上传护照首页");//请上传护照首页
                        dia.dismiss();
                    });
                    TextView textFour = view.findViewById(R.id.tv_text_four);
                    textFour.setVisibility(View.VISIBLE);
                    textFour.setOnClickListener(v1 -> {
                        agent_certificate_type = "4";
                        mTvAgentId.setText("律师执业证");//律师执业证
                        agentIdcardLayout.setVisibility(View.GONE);
                        agentOtherDocLayout.setVisibility(View.VISIBLE);
                        mTvUploadFileNameOtherDocAgent.setHint("请上传律师执业证首页");
                        dia.dismiss();
                    });
                });
                dia.setCancelable(true);
                dia.show(this);
                break;
            case R.id.image_idcard_front_agent://身份证正面
                idcardType = "agent_front";
                requestPermission();
                break;
            case R.id.image_idcard_back_agent://身份证反面
                idcardType = "agent_back";
                requestPermission();
                break;
            case R.id.tv_upload_file_other_doc_agent://上传其他文件
                // Both passport and lawyer licence share this material key.
                material = "agent_passport";
                requestPermissionFile();
                break;
            case R.id.tv_down_template_auth://下载授权委托书模板
                //下载模板
                BasisModel.downloadTemp("1503196640461168641", new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity obj) {
                        // The download and the view intent run on a separate thread. Any failure
                        // there is printed and reported in a toast.
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    String url = obj.getResult().getPath();//路径
                                    // The file name is the text after the last slash:
                                    // ".../tpl/auth.docx" gives "auth.docx". With no slash,
                                    // lastIndexOf gives -1 and the whole URL is kept.
                                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                                    File file = BasisModel.getFileFromServer(url, fileName);
                                    if (file != null) {
                                        LogUtils.debug("下载路径" + file.getAbsolutePath() + "名称" + fileName);

                                        Uri content_url = Uri.parse(url);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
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
            case R.id.tv_upload_file_auth://上传授权委托书
                material = "power_attorney";
                requestPermissionFile();
                break;
            case R.id.tv_submit_approval://提交审批
                // The request is built and sent only on confirm. No field is checked here, so
                // empty text and empty lists go out as they are.
                ConfirmDialog dialog = ConfirmDialog.newInstance();
                dialog.setmCallBak(view -> {
                    ((TextView) view.findViewById(R.id.confirm_title))
                            .setText("确定要提交审批吗?");//确定要提交审批吗?
                    view.findViewById(R.id.tv_dia_cancel)
                            .setOnClickListener(v2 -> dialog.dismiss());
                    view.findViewById(R.id.tv_dia_ok).setOnClickListener(v2 -> {
                        dialog.dismiss();
                        ReqUpdateAgentEntity edit = new ReqUpdateAgentEntity();
                        edit.setAgentAddressDetail(mEditDetailAddressAgent.getText().toString().trim())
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
                                .setDelegateCertificate(powerList);
                        // The presenter reports success through updateAgentSuccess.
                        updateAgentPresenter.updateAgent(edit);
                    });
                });
                dialog.show(this);
                break;
            default:
                break;
        }
    }

    /**
     * Uris from the last image pick, kept in a field so the upload callback can load the first one
     * into the matching ImageView.
     */
    private List<Uri> mSelected;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image results arrive with request code 300 and are read through Matisse. Only the first
        // selected Uri is uploaded.
        if (requestCode == 300 && resultCode == RESULT_OK) {//上传图片
            mSelected = Matisse.obtainResult(data);
            loadingDialogUpLoad();
            BasisModel.uploadFile(FileUtil.getRealFilePath(this, mSelected.get(0)), "debt", new ResultCallBack<RespFileUploadEntity>() {
                @Override
                public void onSuccess(RespFileUploadEntity obj) {
                    setEndLoad();
                    // idcardType decides which slot is replaced and shown. Any other value uploads
                    // the file but stores no id.
                    switch (idcardType) {
                        case "agent_front":
                            agentIdcardFrontList.clear();
                            Glide.with(ChangeAgentActivity.this)
                                    .load(mSelected.get(0))
                                    .into(mImageIdcardFrontAgent);
                            agentIdcardFrontList.add(obj.getResult().getId());
                            break;
                        case "agent_back":
                            agentIdcardBackList.clear();
                            Glide.with(ChangeAgentActivity.this)
                                    .load(mSelected.get(0))
                                    .into(mImageIdcardBackAgent);
                            agentIdcardBackList.add(obj.getResult().getId());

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
        // For file results, the content Uri is resolved to a path with getPath, and that file must
        // exist on disk before it is uploaded. A null Uri is ignored without a message.
        if (requestCode == 301 && resultCode == RESULT_OK) {//上传文件
            Uri Uri = data.getData();
            if (Uri != null) {
                String uriPath = getPath(ChangeAgentActivity.this, Uri);
                if (uriPath != null) {
                    File file = new File(uriPath);
                    if (file.exists()) {
                        String path = file.toString();
                        // Kept so the name can be shown next to the upload row once the upload
                        // succeeds.
                        String upLoadFileName = file.getName();
                        LogUtils.debug("文件路径和名称" + path + "-------" + upLoadFileName);
                        loadingDialogUpLoad();
                        BasisModel.uploadFile(path, "debt", new ResultCallBack<RespFileUploadEntity>() {
                            @Override
                            public void onSuccess(RespFileUploadEntity obj) {
                                setEndLoad();
                                switch (material) {
                                    case "power_attorney":
                                        powerList.clear();
                                        mTvUploadFileNameAuth.setText(upLoadFileName);
                                        Drawable drawable = getResources().getDrawable(
                                                R.mipmap.icon_paper_clip);
                                        // The paper clip icon is given 60x60 pixel bounds and
                                        // drawn to the left of the file name.
                                        drawable.setBounds(0, 0, 60, 60);
                                        mTvUploadFileNameAuth.
                                                setCompoundDrawables(drawable, null, null, null);
                                        powerList.add(obj.getResult().getId());
                                        break;
                                    case "agent_passport":
                                        // The passport or licence id replaces both ID image ids
                                        // and goes into the front list, so a submit then carries
                                        // only this document.
                                        agentIdcardFrontList.clear();
                                        agentIdcardBackList.clear();
                                        mTvUploadFileNameOtherDocAgent.setText(upLoadFileName);
                                        agentIdcardFrontList.add(obj.getResult().getId());
                                        break;

                                    default:
                                        break;
                                }
                                // Shown after any successful upload, even when the material value
                                // stored nothing.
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
     * Leaves the same way as the back key: opens the debt list and finishes this activity through
     * AppManager.
     */
    @Override
    public void updateAgentSuccess(BaseResponse baseResponse) {
        LogUtils.debug("成功后" + baseResponse);
        startActivity(new Intent(this, MyDebtActivity.class));
        AppManager.getInstance().finishActivity(ChangeAgentActivity.class);
    }

    /**
     * On the back key, leaves the same way as the title arrow. It returns false for every key and
     * does not call super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, MyDebtActivity.class));
            AppManager.getInstance().finishActivity(ChangeAgentActivity.class);
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_agent;
    }
}
