/*
 * Shows one chat room's messages, keeps them current by polling, and lets the user compose a reply
 * with file attachments. initView wires the views and fetches OSS upload settings, and initData
 * reads the room and ban flag from the Intent, loads the list and starts a ten-second Timer that
 * onDestroy cancels. The send dialog's file button requests storage permissions and opens a
 * picker, and onActivityResult hands the file to uploadMaterialOss, which uploads it and registers
 * it with the server. fileArrayList and fileIdList, shared by the dialog, the upload callbacks and
 * sendMsg, hold the pending attachments until a send succeeds or the dialog is cancelled.
 */
package com.veldelor.meet.activity.msg;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.app.longguan.baselibrary.dialog.DialogCallBack;
import com.app.longguan.baselibrary.listener.ViewOnClickListener;
import com.app.longguan.baselibrary.utils.LogUtils;
import com.permissionx.guolindev.PermissionX;
import com.veldelor.meet.R;
import com.veldelor.meet.activity.comm.PicActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.dialog.SendMsgDialog;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.req.ReqChatMsgEntity;
import com.veldelor.meet.entity.req.ReqUploadByUrlEntity;
import com.veldelor.meet.entity.resp.debt.RespChatMsgEntity;
import com.veldelor.meet.entity.resp.debt.RespOssConfigEntity;
import com.veldelor.meet.entity.resp.file.RespFileEntity;
import com.veldelor.meet.entity.resp.file.RespFileUploadEntity;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.utils.MediaFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class MsgDetailActivity extends BaseMvpActivity implements View.OnClickListener {

    private TextView mTvCase;
    private TextView mTvSend;
    private ImageView mTvUpdate;
    private RecyclerView mRvChat;
    private BaseRcyAdapter chatAdapter;
    private BaseRcyAdapter fileAdapter;
    private String roomId;
    /**
     * Created in initData and cancelled in onDestroy; its task reloads the message list.
     */
    private Timer timer;
    /**
     * Extra from the launching Intent; the value "1" dims the send button and makes taps on it do
     * nothing, while null or any other value allows sending.
     */
    private String isBan;
    /**
     * Size of the message list after the last load that grew it, 0 before any load; getChatList
     * compares each new result against it to decide whether and how to scroll.
     */
    private int msgNum = 0;//消息数
    /**
     * Uploaded attachments for the message being composed, newest first; the dialog's file list
     * binds rows from it, and it is emptied on cancel or after a successful send.
     */
    private ArrayList<RespFileUploadEntity.ResultDTO> fileArrayList = new ArrayList<>();
    /**
     * Server ids of the pending attachments, added at index 0 together with their entries; sent as
     * the message's attachments and, with the typed text, used to decide whether sending is
     * allowed.
     */
    private ArrayList<String> fileIdList = new ArrayList<>();

    @Override
    protected void initView() {
        mTvCase = findViewById(R.id.tv_case_title);
        mTvSend = findViewById(R.id.tv_send);
        mTvUpdate = findViewById(R.id.tv_update);
        mRvChat = findViewById(R.id.rv_chat);

        mTvSend.setOnClickListener(this);
        mTvUpdate.setOnClickListener(this);

        // The left bar image just closes this screen.
        setBarLeftImage(v -> finish());
        initRecyclerView();

        // The OSS credentials are fetched once, when the view is built. An upload uses whatever
        // these fields hold when the file comes back from the picker. onError leaves them at their
        // defaults, and an upload then fails with a message.
        BasisModel.getOssConfig(new ResultCallBack<RespOssConfigEntity>() {
            @Override
            public void onSuccess(RespOssConfigEntity respOssConfigEntity) {
                RespOssConfigEntity.ResultDTO result = respOssConfigEntity.getResult();
                endpoint = result.getEndPoint();
                accessKeyId = result.getAccessKey();
                secretKeyId = result.getSecretKey();
                securityToken = result.getStsToken();
                bucketName = result.getBucket();

            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    private void initRecyclerView() {

        mRvChat.setLayoutManager(new LinearLayoutManager(mContext));
        chatAdapter = new BaseRcyAdapter<RespChatMsgEntity.ResultDTO>(null, R.layout.item_chat_list) {

            @Override
            public void bindView(BaseRcyAdapter.BaseViewHolder holder, int position) {

                // Template "1" fills and shows the left bubble and hides the right one, "2" does
                // the reverse; any other value sets neither, so the row keeps whatever visibility
                // the recycled holder had.
                switch (mData.get(position).getTemplateType()) {
                    case "1":
                        holder.setText(R.id.tv_name, mData.get(position).getSenderName()).setText(R.id.tv_content, mData.get(position).getContent());
                        holder.setVisibility(R.id.ll_content, View.VISIBLE).setVisibility(R.id.ll_content_right, View.GONE);
                        break;
                    case "2":
                        holder.setText(R.id.tv_name_right, mData.get(position).getSenderName()).setText(R.id.tv_content_right, mData.get(position).getContent());
                        holder.setVisibility(R.id.ll_content, View.GONE).setVisibility(R.id.ll_content_right, View.VISIBLE);
                        break;
                }

                // Each message builds two attachment adapters over the same attachment list, one
                // with the left layout and one with the right; both are attached at the end of
                // bindView, and only the one inside the visible bubble is seen.
                BaseRcyAdapter list = new BaseRcyAdapter<RespChatMsgEntity.ResultDTO.TransferAttachmentDTO>(mData.get(position).getAttachments(), R.layout.adapter_item_file_preview_left) {
                    @Override
                    public void bindView(BaseRcyAdapter.BaseViewHolder holder, int position) {
                        holder.setText(R.id.tv_file_name, mData.get(position).getName());
                        // Tapping an attachment looks the file up by id; an image preview path
                        // opens PicActivity with it, any other preview path opens WebViewActivity
                        // with an empty title, and a null preview path does nothing.
                        holder.setOnClickListener(R.id.ll_item, view -> BasisModel.findFile(mData.get(position).getId(), new ResultCallBack<RespFileEntity>() {
                            @Override
                            public void onSuccess(RespFileEntity debtUrlRespEntity) {
                                if (debtUrlRespEntity.getResult().getPreviewPath() != null) {
                                    if (MediaFileUtil.isImageFileType(debtUrlRespEntity.getResult().getPreviewPath())) {
                                        System.out.println("====图片格式");
                                        Intent intent1 = new Intent(mContext, PicActivity.class);
                                        intent1.putExtra("path", debtUrlRespEntity.getResult().getPreviewPath());
                                        startActivity(intent1);
                                    } else {
                                        WebViewBean webViewBean = new WebViewBean();
                                        webViewBean.setTitle("");
                                        webViewBean.setUrl(debtUrlRespEntity.getResult().getPreviewPath());
                                        Intent intent = new Intent(mContext, WebViewActivity.class);
                                        intent.putExtra("WEBVIEW", webViewBean);
                                        startActivity(intent);
                                    }
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                showBaseToast(errorMsg);
                            }
                        }));
                        holder.setOnClickListener(R.id.iv_download, new ViewOnClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                // The download icon asks first; only the dialog's positive button
                                // starts the fetch, and it does so on a new thread so the network
                                // read stays off the main thread.
                                AlertDialog dialogGreat = new AlertDialog.Builder(mContext).setPositiveButton("查看附件", (dialog, which) -> {

                                    Thread thread = new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                // The file name is the text after the last slash, so
                                                // a URL ending in "/docs/a.pdf" gives "a.pdf"; with
                                                // no slash lastIndexOf returns -1 and the whole URL
                                                // is used.
                                                String filename = mData.get(position).getUrl().substring(mData.get(position).getUrl().lastIndexOf("/") + 1);
                                                File file = BasisModel.getFileFromServer(mData.get(position).getUrl(), filename);
                                                if (file != null) {
                                                    LogUtils.debug("下载路径" + file.getAbsolutePath() + "名称" + filename);
                                                    // Once the fetch returns a file, the view intent is
                                                    // built from the remote URL rather than from the
                                                    // local file.
                                                    Uri path = Uri.parse(mData.get(position).getUrl());
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, path);
                                                    startActivity(intent);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                // Any exception in the fetch, including a null URL,
                                                // ends in a toast, posted back to the UI thread
                                                // because this runs on the worker thread.
                                                runOnUiThread(() -> showBaseToast("下载失败"));
                                            }
                                        }
                                    };
                                    thread.start();

                                }).setMessage("请选择操作" + mData.get(position).getName()).setTitle("查看或下载到本地").create();
                                dialogGreat.show();
                            }
                        });

                    }
                };
                // Same behaviour as the left-side adapter above, bound to the right-side item
                // layout.
                BaseRcyAdapter list2 = new BaseRcyAdapter<RespChatMsgEntity.ResultDTO.TransferAttachmentDTO>(mData.get(position).getAttachments(), R.layout.adapter_item_file_preview_right) {
                    @Override
                    public void bindView(BaseRcyAdapter.BaseViewHolder holder, int position) {
                        holder.setText(R.id.tv_file_name, mData.get(position).getName());
                        holder.setOnClickListener(R.id.ll_item, view -> BasisModel.findFile(mData.get(position).getId(), new ResultCallBack<RespFileEntity>() {
                            @Override
                            public void onSuccess(RespFileEntity debtUrlRespEntity) {
                                if (debtUrlRespEntity.getResult().getPreviewPath() != null) {
                                    if (MediaFileUtil.isImageFileType(debtUrlRespEntity.getResult().getPreviewPath())) {
                                        System.out.println("====图片格式");
                                        Intent intent1 = new Intent(mContext, PicActivity.class);
                                        intent1.putExtra("path", debtUrlRespEntity.getResult().getPreviewPath());
                                        startActivity(intent1);
                                    } else {
                                        WebViewBean webViewBean = new WebViewBean();
                                        webViewBean.setTitle("");
                                        webViewBean.setUrl(debtUrlRespEntity.getResult().getPreviewPath());
                                        Intent intent = new Intent(mContext, WebViewActivity.class);
                                        intent.putExtra("WEBVIEW", webViewBean);
                                        startActivity(intent);
                                    }
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                showBaseToast(errorMsg);
                            }
                        }));
                        holder.setOnClickListener(R.id.iv_download, new ViewOnClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                AlertDialog dialogGreat = new AlertDialog.Builder(mContext).setPositiveButton("查看附件", (dialog, which) -> {

                                    Thread thread = new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                String filename = mData.get(position).getUrl().substring(mData.get(position).getUrl().lastIndexOf("/") + 1);
                                                File file = BasisModel.getFileFromServer(mData.get(position).getUrl(), filename);
                                                if (file != null) {
                                                    LogUtils.debug("下载路径" + file.getAbsolutePath() + "名称" + filename);
                                                    Uri path = Uri.parse(mData.get(position).getUrl());
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, path);
                                                    startActivity(intent);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                runOnUiThread(() -> showBaseToast("下载失败"));
                                            }
                                        }
                                    };
                                    thread.start();

                                }).setMessage("请选择操作" + mData.get(position).getName()).setTitle("查看或下载到本地").create();
                                dialogGreat.show();
                            }
                        });

                    }
                };
                // Both nested lists get adapters on every bind, whichever side the message is on.
                holder.setAdapter(R.id.rcy_file_list, list).setAdapter(R.id.rcy_file_list_right, list2);
            }
        };
        // The inline adapter above is the lesser form of MsgDetailAdapter, which also shows the
        // send times, the attachments' own download and preview, and the download-all action; the
        // list uses that one.
        chatAdapter = new MsgDetailAdapter(this, null, R.layout.item_msg_detail);
        mRvChat.setAdapter(chatAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Title bar shows the name extra and the case view shows caseName; either may be null when
        // the extra is absent.
        String name = getIntent().getStringExtra("name");
        String caseName = getIntent().getStringExtra("caseName");
        setBarTile(name);
        mTvCase.setText(caseName);

        isBan = getIntent().getStringExtra("isBan");
        roomId = getIntent().getStringExtra("roomId");
        // Objects.equals tolerates a missing extra, so a null isBan counts as not banned.
        if (Objects.equals(isBan, "1")) {
            mTvSend.setAlpha(0.4f);
        } else {
            mTvSend.setAlpha(1f);
        }
        // First load happens at once; the timer below only starts reloading after its delay.
        getChatList();

        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                getChatList();
            }
        };
        // First run after 10,000 ms, then every 10,000 ms on the Timer's own thread, so
        // getChatList is called both from that thread and from the UI thread.
        timer.schedule(task, 10000, 10000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update:
                // Manual refresh shows the loading dialog first; both getChatList callbacks call
                // setEndLoad, which closes it.
                loadingDialog();
                getChatList();
                break;
            case R.id.tv_send:
                // In a banned room the tap falls through and nothing opens.
                if (!Objects.equals(isBan, "1")) {

                    // A new dialog is built on each tap and kept in msgDialog so cancel and
                    // sendMsg can dismiss it; with setCancelable(false) only the cancel icon or a
                    // successful send closes it.
                    msgDialog = SendMsgDialog.newInstance();
                    msgDialog.setCancelable(false);
                    msgDialog.setmCallBak(new DialogCallBack() {

                        @Override
                        public void initView(View view) {
                            ImageView cancel = view.findViewById(R.id.img_dia_cancel);
                            ImageView file = view.findViewById(R.id.img_file);
                            ImageView send = view.findViewById(R.id.img_send);
                            EditText content = view.findViewById(R.id.edit_content);
                            RecyclerView fileList = view.findViewById(R.id.rcy_list);
                            content.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    Log.d("msg", content.getText().toString());
                                    // Send is fully opaque when there is any text or at least one
                                    // uploaded file id, and dimmed to 0.4 otherwise; the send
                                    // click uses the same test.
                                    if (content.getText().toString().length() > 0 || fileIdList.size() > 0) {
                                        send.setAlpha(1f);
                                    } else {
                                        send.setAlpha(0.4f);
                                    }
                                }
                            });

                            cancel.setOnClickListener(new ViewOnClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    // removeAll with the list itself empties it; clearing both
                                    // lists keeps a later dialog from starting with attachments
                                    // from an abandoned one.
                                    fileArrayList.removeAll(fileArrayList);
                                    fileIdList.removeAll(fileIdList);
                                    msgDialog.dismiss();
                                }
                            });
                            file.setOnClickListener(new ViewOnClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    // The cap is checked on the displayed list: the picker opens
                                    // while fewer than 20 files are listed and a toast shows at
                                    // exactly 20.
                                    if (fileArrayList.size() == 20) {
                                        showBaseToast("最多只能上传20个文件");
                                    } else {
                                        requestPermissionFile();
                                    }
                                }
                            });
                            send.setOnClickListener(new ViewOnClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    if (content.getText().toString().length() > 0 || fileIdList.size() > 0) {
                                        sendMsg(content.getText().toString());
                                    }
                                }
                            });
                            fileList.setLayoutManager(new LinearLayoutManager(mContext));
                            // Rows are bound by reading fileArrayList directly, so the upload
                            // callback's add at index 0 followed by notifyDataSetChanged puts the
                            // new file at the top.
                            fileAdapter = new BaseRcyAdapter<RespFileUploadEntity.ResultDTO>(fileArrayList, R.layout.adapter_item_file_upload_new) {
                                @Override
                                public void bindView(BaseViewHolder holder, int position) {
                                    // Binding any row means at least one file is listed, so send
                                    // is lit.
                                    send.setAlpha(1f);
                                    holder.setText(R.id.tv_file_name, fileArrayList.get(position).getName());
                                    // Deleting drops the row's id from fileIdList and dims send if
                                    // neither files nor text remain, then removes the row;
                                    // notifyItemRangeChanged rebinds the rows after it so their
                                    // click handlers pick up their new positions.
                                    holder.setOnClickListener(R.id.image_delete_file, view -> {
                                        if (fileIdList.size() != 0) {
                                            for (int i = 0; i < fileIdList.size(); i++) {
                                                if (fileIdList.get(i).equals(fileArrayList.get(position).getId())) {
                                                    fileIdList.remove(i);
                                                }
                                            }
                                        }
                                        if (fileIdList.size() == 0 && content.getText().toString().length() == 0) {
                                            send.setAlpha(0.4f);
                                        }
                                        fileArrayList.remove(position);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, getItemCount());
                                    });
                                }
                            };
                            fileList.setAdapter(fileAdapter);
                        }
                    });

                    msgDialog.show(this);
                }
                break;
        }
    }

    private SendMsgDialog msgDialog;

    /**
     * Each load replaces the adapter's whole data set with the room's full message list.
     */
    private void getChatList() {
        BasisModel.getChatMsgList(roomId, new ResultCallBack<RespChatMsgEntity>() {
            @Override
            public void onSuccess(RespChatMsgEntity respChatMsgEntity) {
                setEndLoad();
                chatAdapter.setmData(respChatMsgEntity.getResult());
                // Scrolls only when the list grew. First load with 15 messages: msgNum is 0 and 15
                // > 10, so it jumps to the end and stacks from the end; first load with 8
                // smooth-scrolls instead; later growth from 15 to 16 smooth-scrolls to 16. Equal
                // or smaller results leave scroll and msgNum untouched.
                if (respChatMsgEntity.getResult().size() > msgNum) {
                    if (msgNum == 0 && respChatMsgEntity.getResult().size() > 10) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRvChat.getLayoutManager();
                        linearLayoutManager.scrollToPositionWithOffset(respChatMsgEntity.getResult().size(), 0);
                        linearLayoutManager.setStackFromEnd(true);
                    } else {
                        mRvChat.smoothScrollToPosition(respChatMsgEntity.getResult().size());
                    }
                    msgNum = respChatMsgEntity.getResult().size();
                }
            }

            @Override
            public void onError(String errorMsg) {
                setEndLoad();
                showBaseToast(errorMsg);
            }
        });
    }

    /**
     * The text may be empty when files are attached; the pending ids go along as the attachments,
     * and chat type is fixed at "2".
     */
    private void sendMsg(String content) {
        ReqChatMsgEntity entity = new ReqChatMsgEntity();
        entity.setRoomId(roomId);
        entity.setAttachments(fileIdList);
        entity.setContent(content);
        entity.setChatType("2");
        loadingDialog("发送中");
        BasisModel.postChatMsg(entity, new ResultCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                setEndLoad();
                // Only on success are the pending lists cleared and the dialog closed, then the
                // list reloads to show the new message; on error the dialog and its attachments
                // stay so the user can send again.
                fileArrayList.removeAll(fileArrayList);
                fileIdList.removeAll(fileIdList);
                msgDialog.dismiss();
                getChatList();
            }

            @Override
            public void onError(String errorMsg) {
                setEndLoad();
                showBaseToast(errorMsg);
            }
        });
    }

    //点击选择文件
    private void requestPermissionFile() {
        // Both storage permissions must be granted; then a picker for openable content of any MIME
        // type opens with request code 301, which onActivityResult matches, and a denial shows a
        // toast listing the denied permissions.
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
     * OSS settings filled by the getOssConfig callback in initView; all null until it succeeds.
     */
    private String bucketName;//存储空间名
    private String accessKeyId;//KeyId
    private String secretKeyId;//KeySecret
    private String securityToken;//AccessToken
    private String endpoint;//地域

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 301 result with RESULT_OK is handled; a cancelled pick or a null Uri ends
        // silently.
        if (requestCode == 301 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                // getPath turns the picked Uri into a file path; a null path or a path to a file
                // that does not exist each get their own toast and no upload.
                String path = getPath(this, uri);
                if (path != null) {
                    File file = new File(path);
                    if (file.exists()) {
                        String filePath = file.toString();//文件路径
                        String fileText = file.getName();//文件名称
                        LogUtils.debug("文件路径和名称" + filePath + "-------" + fileText);
                        loadingDialogUpLoad();
                        // The object key prefixes the current time in milliseconds and a slash, so
                        // report.pdf picked at time 12345 becomes "12345/report.pdf" and the same
                        // name picked twice lands on different keys.
                        uploadMaterialOss(System.currentTimeMillis() + "/" + fileText, filePath, uri);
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
     * 上传文件到阿里云OSS
     */
    private void uploadMaterialOss(final String objectName, String localPath, Uri uri) {
        // Without the settings (getOssConfig failed or has not answered yet) there is nothing to
        // upload to.
        if (endpoint == null) {
            setEndLoad();
            showBaseToast("上传失败");
            return;
        }
        // STS credentials built from the key id, secret and token returned by the config request.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, secretKeyId, securityToken);

        ClientConfiguration conf = new ClientConfiguration();
        // 15-second connect and socket timeouts, at most 5 concurrent requests and 2 retries on
        // error.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);

        // A new client is built for every upload from the current settings.
        final OSS oss = new OSSClient(this, endpoint, credentialProvider, conf);

        // 构造上传请求
        PutObjectRequest put = null;

        // On Android 10 (Q) and later the object is read from the content Uri, on older versions
        // from the file path; the path is still needed on every version for the existence check
        // before this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put = new PutObjectRequest(bucketName, objectName, uri);
        } else {
            put = new PutObjectRequest(bucketName, objectName, localPath);
        }

        ObjectMetadata metadata = new ObjectMetadata();
        // Every upload is stored as generic binary, whatever the file's real type.
        metadata.setContentType("application/octet-stream");

        put.setMetadata(metadata);
        // Progress is not reported; the loading dialog stays up until a callback ends it.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize,
                                   long totalSize) {

            }
        });
        // The upload is asynchronous; on success a second request registers the object key with
        // the server, and only that request's reply adds the attachment.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                //objectName是上传的文件名
                String mEvidenceMeterialPath = objectName;

                // The server is given the object key built in onActivityResult, not a full URL.
                ReqUploadByUrlEntity entity = new ReqUploadByUrlEntity();
                entity.setUrl(mEvidenceMeterialPath);
                BasisModel.uploadFileByUrl(entity, new ResultCallBack<RespFileUploadEntity>() {
                    @Override
                    public void onSuccess(RespFileUploadEntity response) {
                        setEndLoad();
                        loadingOnSuccess();
                        // Entry and id are both inserted at index 0, keeping the two lists in the
                        // same order with the newest file first.
                        fileArrayList.add(0, response.getResult());
                        fileIdList.add(0, response.getResult().getId());
                        fileAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        setEndLoad();
                        showBaseToast(msg);
                    }
                });
            }

            // Failures are logged and the attachment lists are left unchanged. The dialog is
            // closed and the user told on the main thread.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling; once cancelled the timer runs no further tasks.
        timer.cancel();
    }
}
