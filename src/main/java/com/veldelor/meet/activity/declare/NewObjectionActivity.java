/*
 * Screen for filing a new objection: the user picks a case from a server list, then a debt within
 * that case, types a title and content, and attaches files in three groups before submitting.
 * caseId, debtId and debtNo are shared by the two pickers; the debt picker needs caseId first, and
 * choosing a case clears the debt. Each upload button sets material, requests storage permission
 * and opens the system file picker with request code 301. onActivityResult uploads the chosen file
 * and uses material to route the result into one group's display list and ID list. The next button
 * validates through isEmptyEdit, then sends everything in one ReqObjectionEntity through
 * BasisModel.addObjection.
 */
package com.veldelor.meet.activity.declare;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.longguan.baselibrary.utils.LogUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.permissionx.guolindev.PermissionX;
import com.veldelor.meet.R;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqObjectionEntity;
import com.veldelor.meet.entity.resp.file.RespFileEntity;
import com.veldelor.meet.entity.resp.file.RespFileUploadEntity;
import com.veldelor.meet.entity.resp.objection.RespCaseListEntity;
import com.veldelor.meet.entity.resp.objection.RespObjectionDebtListEntity;
import com.veldelor.meet.trans.model.BasisModel;

import java.io.File;
import java.util.ArrayList;

/**
 * 发起异议
 */
public class NewObjectionActivity extends BaseMvpActivity implements View.OnClickListener {


    /**
     * Tappable fields: the case and debt pickers, template download, the three upload buttons and
     * submit.
     */
    private TextView mTvCreditorId, mTvOperation, mTvDownTemp,
            mTvUploadFile, mTvUploadFile1, mTvUploadFile2, mTvNext;

    private EditText mEditCreditorName, mEditCredNum;
    /**
     * One list per attachment group, each driven by the adapter with the same suffix and the file
     * list with that suffix.
     */
    private RecyclerView mRvUploadProve, mRvUploadProve1, mRvUploadProve2;
    private BaseRcyAdapter baseRcyAdapter, baseRcyAdapter1, baseRcyAdapter2;

    /**
     * Which group the next upload belongs to: "book", "material" or "annex". It is set by an
     * upload button and read only when the upload succeeds. While it is still empty, no switch
     * branch matches and the uploaded file is added to no list.
     */
    private String material = "";
    /**
     * Uploaded file entries shown in the first list; kept in step with bookList, which holds only
     * their IDs for the request.
     */
    private ArrayList<RespFileUploadEntity.ResultDTO> fileArrayList = new ArrayList<>();
    private ArrayList<RespFileUploadEntity.ResultDTO> fileArrayList1 = new ArrayList<>();
    private ArrayList<RespFileUploadEntity.ResultDTO> fileArrayList2 = new ArrayList<>();
    /**
     * Empty until the case picker sets it; the debt picker refuses to open while it is empty.
     */
    private String caseId = "";
    /**
     * debtId and debtNo are filled together by the debt picker and cleared together when the case
     * changes.
     */
    private String debtId = "";
    private String debtNo = "";
    /**
     * ID lists sent with the objection; each grows on upload and shrinks on delete along with its
     * matching file list.
     */
    private ArrayList<String> bookList = new ArrayList<>();
    private ArrayList<String> materialList = new ArrayList<>();
    private ArrayList<String> annexList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_objection_new;
    }


    /**
     * Finds the views, attaches this activity as the click listener, and builds the three
     * file-list adapters, which differ only in the lists they use.
     */
    @Override
    protected void initView() {
        mTvCreditorId = findViewById(R.id.tv_creditor_id);
        mTvCreditorId.setOnClickListener(this);
        mTvOperation = findViewById(R.id.tv_operate);
        mTvOperation.setOnClickListener(this);
        mEditCreditorName = findViewById(R.id.edit_creditor_name);
        mEditCredNum = findViewById(R.id.edit_cred_num);
        mTvDownTemp = findViewById(R.id.tv_down_template);
        mTvDownTemp.setOnClickListener(this);
        mTvUploadFile = findViewById(R.id.tv_upload_file);
        mTvUploadFile.setOnClickListener(this);
        mTvUploadFile1 = findViewById(R.id.tv_upload_file1);
        mTvUploadFile1.setOnClickListener(this);
        mTvUploadFile2 = findViewById(R.id.tv_upload_file2);
        mTvUploadFile2.setOnClickListener(this);
        mRvUploadProve = findViewById(R.id.rv_upload_prove);
        mRvUploadProve1 = findViewById(R.id.rv_upload_prove1);
        mRvUploadProve2 = findViewById(R.id.rv_upload_prove2);
        mRvUploadProve.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shows fileArrayList by reference, so adding to that list and notifying is
        // enough to show new uploads.
        baseRcyAdapter = new BaseRcyAdapter(fileArrayList, R.layout.adapter_item_file_upload_new) {
            @Override
            public void bindView(BaseViewHolder holder, int position) {
                holder.setText(R.id.tv_file_name, fileArrayList.get(position).getName());
                // Deleting a row removes its file ID from bookList first, then the entry itself,
                // so the submitted IDs match what the list shows.
                holder.setOnClickListener(R.id.image_delete_file, view -> {
                    //删除相应下标的文件
                    //判断当前集合是否为空
                    if (bookList.size() != 0) {
                        for (int j = 0; j < bookList.size(); j++) {
                            // Compares each stored ID with the deleted entry's ID; for bookList
                            // ["a","b"] and a deleted entry with ID "b", index 1 matches and is
                            // removed.
                            if (bookList.get(j).equals(fileArrayList.get(position).getId())) {
                                bookList.remove(j);
                            }
                        }
                    }
                    // Must come after the ID search, because the search reads
                    // fileArrayList.get(position) to learn which ID to drop.
                    fileArrayList.remove(position);
                    notifyItemRemoved(position);
                    // Rows after the removed one shift up by one; rebinding them refreshes the
                    // position each click handler captured, so a later delete removes the right
                    // entry.
                    notifyItemRangeChanged(position, getItemCount());
                });
            }
        };
        mRvUploadProve.setAdapter(baseRcyAdapter);
        mRvUploadProve1.setLayoutManager(new LinearLayoutManager(mContext));
        // Same delete pattern as the first list, for fileArrayList1 and materialList.
        baseRcyAdapter1 = new BaseRcyAdapter(fileArrayList1, R.layout.adapter_item_file_upload_new) {
            @Override
            public void bindView(BaseViewHolder holder, int position) {
                holder.setText(R.id.tv_file_name, fileArrayList1.get(position).getName());
                holder.setOnClickListener(R.id.image_delete_file, view -> {
                    //删除相应下标的文件
                    if (materialList.size() != 0) {
                        for (int j = 0; j < materialList.size(); j++) {
                            if (materialList.get(j).equals(fileArrayList1.get(position).getId())) {
                                materialList.remove(j);
                            }
                        }
                    }
                    fileArrayList1.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, getItemCount());
                });
            }
        };
        mRvUploadProve1.setAdapter(baseRcyAdapter1);

        mRvUploadProve2.setLayoutManager(new LinearLayoutManager(mContext));
        // Same delete pattern again, for fileArrayList2 and annexList.
        baseRcyAdapter2 = new BaseRcyAdapter(fileArrayList2, R.layout.adapter_item_file_upload_new) {
            @Override
            public void bindView(BaseViewHolder holder, int position) {
                holder.setText(R.id.tv_file_name, fileArrayList2.get(position).getName());
                holder.setOnClickListener(R.id.image_delete_file, view -> {
                    //删除相应下标的文件
                    if (annexList.size() != 0) {
                        for (int j = 0; j < annexList.size(); j++) {
                            if (annexList.get(j).equals(fileArrayList2.get(position).getId())) {
                                annexList.remove(j);
                            }
                        }
                    }
                    fileArrayList2.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, getItemCount());
                });
            }
        };
        mRvUploadProve2.setAdapter(baseRcyAdapter2);
        mTvNext = findViewById(R.id.tv_next);
        mTvNext.setOnClickListener(this);

        // The bar's back arrow only closes the screen; nothing entered is kept.
        setBarLeftImage(v -> finish());
        setBarTile("发起异议");
    }

    /**
     * Nothing is loaded up front; case and debt lists are fetched each time their field is tapped.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Fetches the case list on every tap. Picker labels are built from case names in the
            // same order as result, so the picked index options1 also indexes result.
            case R.id.tv_creditor_id:
                //选择案件
                BasisModel.getCaseList(new ResultCallBack<RespCaseListEntity>() {
                    @Override
                    public void onSuccess(RespCaseListEntity respCaseListEntity) {
                        ArrayList<RespCaseListEntity.ResultDTO> result = respCaseListEntity.getResult();
                        ArrayList<String> optionsItems = new ArrayList<>();
                        for (RespCaseListEntity.ResultDTO resultDTO : result) {
                            optionsItems.add(resultDTO.getCaseName());
                        }
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(NewObjectionActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                String tx = optionsItems.size() > 0 ? optionsItems.get(options1) : "";
                                // When the list is empty, the label is "" and the field is blanked
                                // before the guard below returns.
                                mTvCreditorId.setText(tx);
                                mTvCreditorId.setTextColor(Color.parseColor("#292929"));
                                // Returns before any case is read on an empty result, so caseId
                                // keeps its previous value.
                                if (result.isEmpty()) {
                                    return;
                                }
                                //案件编号
                                caseId = result.get(options1).getId();
                                // Picking a case clears the debt and puts its field back to the grey
                                // placeholder text, because the debt list depends on the case.
                                debtId = "";
                                debtNo = "";
                                mTvOperation.setText("请选择");
                                mTvOperation.setTextColor(Color.parseColor("#b7b7b7"));
                            }
                        }).setTitleText("所属案件")
                                .setDividerColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK)
                                .setContentTextSize(20)
                                .build();

                        pvOptions.setPicker(optionsItems);
                        pvOptions.show();
                    }

                    @Override
                    public void onError(String msg) {
                        showBaseToast(msg);
                    }
                });
                break;

            // The debt list depends on the chosen case, so a case must be picked first.
            case R.id.tv_operate:
                //选择债权
                if (caseId == "") {
                    showBaseToast("请先选择所属案件");
                } else {
                    // Requests the debts of the chosen case; the picker is built only after the
                    // response arrives.
                    BasisModel.getObjectionDebtList(caseId, new ResultCallBack<RespObjectionDebtListEntity>() {
                        @Override
                        public void onSuccess(RespObjectionDebtListEntity respObjectionDebtListEntity) {
                            ArrayList<RespObjectionDebtListEntity.ResultDTO> result = respObjectionDebtListEntity.getResult();
                            ArrayList<String> optionsItems = new ArrayList<>();
                            for (RespObjectionDebtListEntity.ResultDTO resultDTO : result) {
                                // Label shows number and name, e.g. debtNo "12" and debtName
                                // "Loan" give "12(Loan)".
                                optionsItems.add(resultDTO.getDebtNo() + "(" + resultDTO.getDebtName() + ")");
                            }
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(NewObjectionActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    //返回的分别是三个级别的选中位置
                                    String tx = optionsItems.size() > 0 ? optionsItems.get(options1) : "";
                                    // Unlike the case picker, the field text changes only after
                                    // this guard, so an empty list leaves the field as it was.
                                    if (result.isEmpty()) {
                                        return;
                                    }

                                    // Keeps the detail ID and the debt number separately; the
                                    // request sends them as debtDetailId and relationDebt.
                                    debtId = result.get(options1).getDebtDetailId();
                                    debtNo = result.get(options1).getDebtNo();
                                    mTvOperation.setText(tx);
                                    mTvOperation.setTextColor(Color.parseColor("#292929"));
                                }
                            }).setTitleText("关联债权")
                                    .setDividerColor(Color.BLACK)
                                    .setTextColorCenter(Color.BLACK)
                                    .setContentTextSize(20)
                                    .build();
                            pvOptions.setPicker(optionsItems);
                            pvOptions.show();
                        }

                        @Override
                        public void onError(String msg) {
                            showBaseToast(msg);
                        }
                    });
                }
                break;

            // Asks the server for the template file's path using a fixed ID, then downloads it off
            // the main thread.
            case R.id.tv_down_template:
                //下载模板
                BasisModel.downloadTemp( "544557213121774299", new ResultCallBack<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity respFileEntity) {
                            // The download and the view intent run on a new thread. Any exception
                            // there is printed and reported in a toast.
                            new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        String path = respFileEntity.getResult().getPath();
                                        // The file name is the text after the last "/", e.g.
                                        // ".../tpl/form.docx" gives "form.docx"; a path with no
                                        // "/" gives index -1 and keeps the whole path.
                                        int index = path.lastIndexOf("/");
                                        String fileName = path.substring(index+1);
                                        File file = BasisModel.getFileFromServer(path, fileName);
                                        // The view intent starts only when the download returns a
                                        // file; a null result ends quietly with no toast.
                                        if (file != null) {
                                            LogUtils.debug("下载路径" + file.getAbsolutePath() + "名称" +fileName);
                                            // The intent views the server path parsed as a URI;
                                            // the downloaded file's location is only logged.
                                            Uri uri = Uri.parse(path);
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(intent);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // The toast is posted back to the UI thread because this
                                        // catch block runs on the worker thread.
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
            // Each upload button records its group before requesting permission, because the
            // upload callback reads material later to decide where the result goes.
            case R.id.tv_upload_file:
                //上传附件
                material = "book";
                requestPermission();
                break;


            case R.id.tv_upload_file1:
                //上传附件
                material = "material";
                requestPermission();
                break;

            case R.id.tv_upload_file2:
                //上传附件
                material = "annex";
                requestPermission();
                break;

            // isEmptyEdit returns true only when every required field is filled, so the request is
            // built only in that case.
            case R.id.tv_next:
                if (isEmptyEdit()) {
                    ReqObjectionEntity reqObjectionEntity = new ReqObjectionEntity();
                    // The objection type is always "0" here, and the three ID lists are passed as
                    // they stand at submit time.
                    reqObjectionEntity.setObjectionType("0")
                            .setCaseId(caseId).setDebtDetailId(debtId)
                            .setRelationDebt(debtNo)
                            .setObjectionName(mEditCreditorName.getText().toString())
                            .setObjectionContent(mEditCredNum.getText().toString())
                            .setObjectionBook(bookList).setObjectionMaterial(materialList)
                            .setObjectionAnnex(annexList);
                    BasisModel.addObjection(reqObjectionEntity, new ResultCallBack<BaseResponse>() {
                        // On success the screen closes; on error it stays open with all input
                        // intact for another try.
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            showBaseToast("提交成功");
                            finish();
                        }

                        @Override
                        public void onError(String msg) {
                            showBaseToast(msg);
                        }
                    });
                }
                break;
        }

    }

    /**
     * Checks run in order and stop at the first gap, showing one toast and returning false. Case,
     * debt, title, content and at least one book file are required; material and annex files are
     * optional.
     */
    private boolean isEmptyEdit() {
        if (caseId.trim().isEmpty()) {
            showBaseToast("所属案件为空");
            return false;
        } else if (debtId.trim().isEmpty()) {
            showBaseToast("关联债权为空");
            return false;
        } else if (mEditCreditorName.getText().toString().trim().isEmpty()) {
            showBaseToast("异议标题为空");
            return false;
        } else if (mEditCredNum.getText().toString().trim().isEmpty()) {
            showBaseToast("异议内容为空");
            return false;
        } else if (bookList.size() == 0) {
            showBaseToast("异议书为空");
            return false;
        }
        return true;
    }


    /**
     * 展示所属案件数据
     *
     * @param optionsItems
     */
    private void showCasePickerView(ArrayList<String> optionsItems) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(NewObjectionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsItems.size() > 0 ? optionsItems.get(options1) : "";
            }
        }).setTitleText("案件选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        //将数据绑定到pickerview
        pvOptions.setPicker(optionsItems);
        pvOptions.show();
    }


    /**
     * Asks for storage read and write permission through PermissionX. Only when both are granted
     * is the system picker opened; otherwise a toast lists the denied permissions.
     */
    private void requestPermission() {

        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // 全部权限获取成功，可以进行一些操作
                        Intent intent;
                        intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        // Accepts any MIME type from openable sources; 301 must match the check in
                        // onActivityResult.
                        startActivityForResult(intent, 301);
                    } else {
                        showBaseToast("您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    /**
     * Handles only the file picker's result and ignores cancelled picks. It turns the picked URI
     * into a file path, uploads that file, and adds the result to the group chosen in material.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 301 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                // When no path comes back, the user sees "read failed" and nothing is uploaded.
                String path = getPathByUri(this, uri);
                if (path != null) {
                    File file = new File(path);
                    // Even with a path, the file must exist on disk before upload; otherwise a
                    // different error toast is shown.
                    if (file.exists()) {
                        // The loading dialog opened here is closed by setEndLoad in both the
                        // success and the error callback.
                        loadingDialogUpLoad();
                        String filePath = file.toString();
                        LogUtils.debug("文件路径和名称" + filePath + "-------" + file.getName());
                        // Uploads with the fixed "debt" argument; the response's result carries
                        // the new file's ID and name.
                        BasisModel.uploadFile(filePath, "debt", new ResultCallBack<RespFileUploadEntity>() {
                            @Override
                            public void onSuccess(RespFileUploadEntity respCaseListEntity) {
                                setEndLoad();
                                // Adds the entry to both the display list and the ID list of the
                                // chosen group, so a later delete in that list can find and drop
                                // the ID.
                                switch (material) {
                                    case "book":
                                        fileArrayList.add(respCaseListEntity.getResult());
                                        bookList.add(respCaseListEntity.getResult().getId());
                                        baseRcyAdapter.notifyDataSetChanged();
                                        break;

                                    case "material":
                                        fileArrayList1.add(respCaseListEntity.getResult());
                                        materialList.add(respCaseListEntity.getResult().getId());
                                        baseRcyAdapter1.notifyDataSetChanged();
                                        break;

                                    case "annex":
                                        fileArrayList2.add(respCaseListEntity.getResult());
                                        annexList.add(respCaseListEntity.getResult().getId());
                                        baseRcyAdapter2.notifyDataSetChanged();
                                        break;
                                }
                                // Shown after every successful upload, including when material
                                // matched no group and the file was added to no list.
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

}
