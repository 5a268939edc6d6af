/*
 * Binds each chat message in the message-detail list to one row: a sender header and send time on
 * a bubble aligned left or right by sender type, the text content, and up to twenty attachment
 * slots, each with a download button and a preview button. bindView is called per row through the
 * BaseRcyAdapter base and sets click listeners that capture each attachment's id and path. A
 * download click runs download on a new thread, which fetches the file through BasisModel and then
 * starts a view intent. A preview click asks BasisModel.findFile for the file record and passes it
 * to the callback built by previewCallBack. The activity reference is shared by all of these as
 * the context for toasts, activity launches, the local file directory and posting back to the UI
 * thread.
 */
package com.veldelor.meet.activity.msg;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.longguan.baselibrary.utils.FileUtil;
import com.app.longguan.baselibrary.utils.LogUtils;
import com.veldelor.meet.R;
import com.veldelor.meet.activity.comm.PicActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.resp.debt.RespChatMsgEntity;
import com.veldelor.meet.entity.resp.file.RespFileEntity;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.utils.MediaFileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

/**
 * Rows come from the list given to the constructor. Each element must be a
 * RespChatMsgEntity.Result, because bindView casts to that type and fails with ClassCastException
 * on anything else.
 */
class MsgDetailAdapter extends BaseRcyAdapter {
    /**
     * The owning screen. It supplies the Context for intents and for FileUtil.getPath, shows
     * toasts, starts the preview and viewer activities, and receives runOnUiThread posts from
     * download threads.
     */
    final MsgDetailActivity activity;
    /**
     * Passes the raw list and the row layout resource to BaseRcyAdapter, which serves the list
     * back through getmData(). The layout is expected to contain every id that bindView looks up,
     * including the twenty numbered attachment slots.
     */
    MsgDetailAdapter(MsgDetailActivity activity, ArrayList data, int layoutId) {
        super(data, layoutId);
        this.activity = activity;
    }

    /**
     * Fills one row from the message at pos in a fixed order: sender header and alignment, the
     * download-all button, the attachment slots, then the text content. Each visibility check sets
     * its view in both branches because holders are reused across positions, and a value left from
     * an earlier row would otherwise stay on screen. Listeners are set again on every bind,
     * replacing those from the row's previous use.
     */
    @Override
    public void bindView(BaseViewHolder holder, int pos) {
        // The list is raw, so this cast is the only point that ties the adapter to
        // RespChatMsgEntity.Result data.
        RespChatMsgEntity.Result result = (RespChatMsgEntity.Result) getmData().get(pos);
        LinearLayout lineContent = (LinearLayout) holder.getView(R.id.line_content);
        // Both sender branches use this pattern. SimpleDateFormat built from a pattern alone uses
        // the device's default time zone and locale, so the same sendTime can read differently on
        // two devices.
        SimpleDateFormat nowDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Sender type "1" takes the left-hand layout with the tv_glr header. Any other value takes
        // the right-hand tv_zqr header, and that includes null, because Objects.equals returns
        // false for null instead of throwing.
        if (Objects.equals(result.getSenderType(),"1")){
            // Only one of the two headers is visible in a row, so both are set explicitly on every
            // bind.
            holder.setVisible(R.id.tv_glr,true);
            holder.setVisible(R.id.tv_zqr,false);
            holder.setText(R.id.tv_glr_name,result.getSenderName());
            // sendTime is a string of milliseconds since the epoch. A non-numeric or null string
            // makes Long.parseLong throw NumberFormatException, and the rest of the row is not
            // bound.
            long sendTime = Long.parseLong(result.getSendTime());
            holder.setText(R.id.tv_glr_time,nowDate.format(new Date(sendTime)));
            // A new LinearLayout.LayoutParams is built from the view's current params, taking
            // their width and height, so that layout gravity can be set on it. LEFT places
            // line_content on the left-hand side for sender type "1".
            LinearLayout.LayoutParams params3 =new LinearLayout.LayoutParams(lineContent.getLayoutParams());
            params3.gravity =  Gravity.LEFT;
            lineContent.setLayoutParams(params3);
        }else{
            holder.setVisible(R.id.tv_glr,false);
            holder.setVisible(R.id.tv_zqr,true);
            holder.setText(R.id.tv_zqr_name,result.getSenderName());
            // This is the same millisecond-to-text conversion as the left branch, written to the
            // right-hand header's time view.
            long sendTime = Long.parseLong(result.getSendTime());
            holder.setText(R.id.tv_zqr_time,nowDate.format(new Date(sendTime)));
            // RIGHT mirrors the left branch. The params are replaced on every bind because a
            // recycled row may still carry the other sender's alignment.
            LinearLayout.LayoutParams params3 =new LinearLayout.LayoutParams(lineContent.getLayoutParams());
            params3.gravity =  Gravity.RIGHT;
            lineContent.setLayoutParams(params3);
        }
        // Download-all acts on the whole message. The lambda captures this row's message id, and
        // the target is always all.zip in FileUtil.getPath(activity), so every message's
        // download-all uses the same file name.
        holder.setOnClickListener(R.id.tv_all, v -> {
            BasisModel.downloadAllFile(result.getMessageId(),new File(FileUtil.getPath(activity),"all.zip"));
        });
        // A null attachment list and an empty one end the same way: tv_show and line_file are
        // hidden, and no slot is touched.
        if (result.getAttachments() != null){
            if (result.getAttachments().size()>0){
                holder.setVisible(R.id.tv_show,true);
                holder.setVisible(R.id.line_file,true);
                // Slot 0 uses the unnumbered ids (tv_file_name, tv_download, tv_preview).
                // Attachments at indices 1 to 19 go to layout_file1 through layout_file19, so a
                // message shows at most twenty attachments.
                RespChatMsgEntity.Result.FileDTO fileDTO = result.getAttachments().get(0);
                holder.setText(R.id.tv_file_name,fileDTO.getName());
                ImageView download = (ImageView) holder.getView(R.id.tv_download);
                ImageView preview = (ImageView) holder.getView(R.id.tv_preview);
                // id feeds the preview button and path feeds the download button. Both are copied
                // into effectively final locals, so each lambda keeps this attachment's values
                // after bindView returns.
                String id = fileDTO.getId();
                String path = fileDTO.getPath();
                // Click handlers run on the main thread. The fetch is handed to a new thread so
                // that BasisModel.getFileFromServer in download runs off it. A null path is
                // reported at once with a toast, and no thread is started.
                download.setOnClickListener(v -> {
                    if (path!=null){
                        //属于异步操作
                        new Thread(){
                            @Override
                            public void run() {
                                download(path);
                            }
                        }.start();
                    }else{
                        activity.showBaseToast("下载路径为空");
                    }
                });
                // A null id makes the preview button do nothing and show no toast, unlike the
                // download button's null-path case. Each click builds a fresh callback from
                // previewCallBack.
                preview.setOnClickListener(v -> {
                    if (id!=null){
                        BasisModel.findFile(id, previewCallBack());
                    }
                });
                // Slot 1 appears only for two or more attachments. For exactly one, layout_file1
                // is hidden, so a recycled row that once showed two attachments loses its second.
                if (result.getAttachments().size()>1){
                    holder.setVisible(R.id.layout_file1,true);
                    // Wiring is the same as slot 0 but uses the numbered ids. The names fileDTO1,
                    // download1, preview1, id1 and path1 are redeclared in every slot block, each
                    // in its own scope, so each lambda captures only its own block's values.
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(1);
                    holder.setText(R.id.tv_file_name1,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download1);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview1);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    // The same download rule as slot 0 applies: a non-null path starts one thread
                    // per click, and a null path gives the toast.
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    // The same preview rule as slot 0 applies: a null id1 is ignored, and
                    // otherwise findFile is asked with a new callback.
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file1,false);
                }
                // Slot 2 shows for three or more attachments. Example: with 3 attachments, slot 0,
                // layout_file1 and layout_file2 are visible, and the else branches that follow
                // hide layout_file3 to layout_file19.
                if (result.getAttachments().size()>2){
                    holder.setVisible(R.id.layout_file2,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(2);
                    holder.setText(R.id.tv_file_name2,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download2);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview2);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file2,false);
                }
                // Slot 3 reads index 3, so it needs at least four attachments. With exactly four,
                // this is the last visible slot.
                if (result.getAttachments().size()>3){
                    holder.setVisible(R.id.layout_file3,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(3);
                    holder.setText(R.id.tv_file_name3,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download3);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview3);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file3,false);
                }
                // In every slot check the threshold equals the slot number (size > n), which is
                // the same as index n existing. Slot 4 therefore needs five attachments.
                if (result.getAttachments().size()>4){
                    holder.setVisible(R.id.layout_file4,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(4);
                    holder.setText(R.id.tv_file_name4,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download4);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview4);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file4,false);
                }
                // Slot 5 example: with 5 attachments, size > 5 is false, so this slot hides while
                // slots 0 to 4 stay visible.
                if (result.getAttachments().size()>5){
                    holder.setVisible(R.id.layout_file5,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(5);
                    holder.setText(R.id.tv_file_name5,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download5);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview5);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file5,false);
                }
                // Each slot's download click starts its own thread. Tapping two slots in quick
                // succession therefore runs two downloads side by side, each opening its own view
                // intent when it finishes.
                if (result.getAttachments().size()>6){
                    holder.setVisible(R.id.layout_file6,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(6);
                    holder.setText(R.id.tv_file_name6,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download6);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview6);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file6,false);
                }
                // Slot 7 covers index 7 and shows for eight or more attachments. Its listeners
                // capture index 7's id and path.
                if (result.getAttachments().size()>7){
                    holder.setVisible(R.id.layout_file7,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(7);
                    holder.setText(R.id.tv_file_name7,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download7);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview7);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file7,false);
                }
                // Slot 8 covers index 8 and needs nine attachments. Below that count its else
                // branch hides layout_file8.
                if (result.getAttachments().size()>8){
                    holder.setVisible(R.id.layout_file8,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(8);
                    holder.setText(R.id.tv_file_name8,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download8);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview8);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file8,false);
                }
                // Slot 9 covers index 9 and needs ten attachments. The visibility of each numbered
                // slot depends only on the list size, not on the contents of the earlier slots.
                if (result.getAttachments().size()>9){
                    holder.setVisible(R.id.layout_file9,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(9);
                    holder.setText(R.id.tv_file_name9,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download9);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview9);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file9,false);
                }
                // Slot 10 covers index 10 and needs eleven attachments. A null name from fileDTO1
                // is passed to setText unchanged.
                if (result.getAttachments().size()>10){
                    holder.setVisible(R.id.layout_file10,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(10);
                    holder.setText(R.id.tv_file_name10,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download10);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview10);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file10,false);
                }
                // Slot 11 covers index 11 and needs twelve attachments. Its download and preview
                // ids are the "11" variants in the row layout.
                if (result.getAttachments().size()>11){
                    holder.setVisible(R.id.layout_file11,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(11);
                    holder.setText(R.id.tv_file_name11,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download11);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview11);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file11,false);
                }
                // Slot 12 covers index 12 and needs thirteen attachments. Like every other slot,
                // it is hidden in its else branch whenever the list is shorter.
                if (result.getAttachments().size()>12){
                    holder.setVisible(R.id.layout_file12,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(12);
                    holder.setText(R.id.tv_file_name12,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download12);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview12);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file12,false);
                }
                // Slot 13 covers index 13 and needs fourteen attachments. The file name view is
                // tv_file_name13.
                if (result.getAttachments().size()>13){
                    holder.setVisible(R.id.layout_file13,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(13);
                    holder.setText(R.id.tv_file_name13,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download13);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview13);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file13,false);
                }
                // Slot 14 covers index 14 and needs fifteen attachments.
                if (result.getAttachments().size()>14){
                    holder.setVisible(R.id.layout_file14,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(14);
                    holder.setText(R.id.tv_file_name14,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download14);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview14);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file14,false);
                }
                // Slot 15 covers index 15 and needs sixteen attachments.
                if (result.getAttachments().size()>15){
                    holder.setVisible(R.id.layout_file15,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(15);
                    holder.setText(R.id.tv_file_name15,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download15);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview15);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file15,false);
                }
                // Slot 16 covers index 16 and needs seventeen attachments.
                if (result.getAttachments().size()>16){
                    holder.setVisible(R.id.layout_file16,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(16);
                    holder.setText(R.id.tv_file_name16,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download16);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview16);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file16,false);
                }
                // Slot 17 covers index 17 and needs eighteen attachments.
                if (result.getAttachments().size()>17){
                    holder.setVisible(R.id.layout_file17,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(17);
                    holder.setText(R.id.tv_file_name17,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download17);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview17);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file17,false);
                }
                // Slot 18 covers index 18 and needs nineteen attachments.
                if (result.getAttachments().size()>18){
                    holder.setVisible(R.id.layout_file18,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(18);
                    holder.setText(R.id.tv_file_name18,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download18);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview18);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file18,false);
                }
                // Slot 19 is the last one, reached when size > 19. With 25 attachments, indices 20
                // to 24 have no slot and are not shown anywhere in the row.
                if (result.getAttachments().size()>19){
                    holder.setVisible(R.id.layout_file19,true);
                    RespChatMsgEntity.Result.FileDTO fileDTO1 = result.getAttachments().get(19);
                    holder.setText(R.id.tv_file_name19,fileDTO1.getName());
                    ImageView download1 = (ImageView) holder.getView(R.id.tv_download19);
                    ImageView preview1 = (ImageView) holder.getView(R.id.tv_preview19);
                    String id1 = fileDTO1.getId();
                    String path1 = fileDTO1.getPath();
                    download1.setOnClickListener(v -> {
                        if (path1!=null){
                            //属于异步操作
                            new Thread(){
                                @Override
                                public void run() {
                                    download(path1);
                                }
                            }.start();
                        }else{
                            activity.showBaseToast("下载路径为空");
                        }
                    });
                    preview1.setOnClickListener(v -> {
                        if (id1!=null){
                            BasisModel.findFile(id1, previewCallBack());
                        }
                    });
                }else{
                    holder.setVisible(R.id.layout_file19,false);
                }
            }else{
                // The attachment list exists but is empty. Only tv_show and line_file change here,
                // so the numbered layout_file slots keep whatever visibility they had before.
                holder.setVisible(R.id.tv_show,false);
                holder.setVisible(R.id.line_file,false);
            }
        }else{
            // For a null list the same two views are hidden, and the numbered slots are again left
            // unchanged.
            holder.setVisible(R.id.tv_show,false);
            holder.setVisible(R.id.line_file,false);
        }
        // getContent() is used without a null check, so it must return a non-null string. An empty
        // string hides tv_content, and any other text makes it visible and shows it.
        if (result.getContent().length()>0){
            holder.setVisible(R.id.tv_content,true);
            holder.setText(R.id.tv_content,result.getContent());
        }else{
            holder.setVisible(R.id.tv_content,false);
        }
    }

    /**
     * The body of every attachment slot's download thread (the pieces MsgDetailActivity$2$N, odd N): the
     * file name is the text after the last "/", so "x/y/a.pdf" gives "a.pdf"; with no "/" the whole path
     * is kept. The view intent gets the original path, not the downloaded file.
     */
    private void download(String path) {
        // Every exception raised by the fetch, the logging or startActivity lands in the catch
        // below.
        try {
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            // getFileFromServer receives both the remote path and the derived name. A null return
            // ends the method quietly, with no intent and no toast.
            File file = BasisModel.getFileFromServer(path, fileName);
            if (file != null) {
                // Logs where the file was stored together with the name derived above.
                LogUtils.debug("下载路径" + file.getAbsolutePath() + "名称" + fileName);
                Uri uri = Uri.parse(path);
                // The action string is the value of Intent.ACTION_VIEW, so the system chooses a
                // handler that can show the given Uri.
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            // Failures are printed, and the user is told on the UI thread.
            e.printStackTrace();
            // Toasts touch views, so the failure message is posted to the main thread. The
            // null-path toast in bindView needs no such post because it already runs in a click
            // handler on that thread.
            activity.runOnUiThread(() -> activity.showBaseToast("下载失败"));
        }
    }

    /**
     * The preview callback of every attachment slot (the pieces MsgDetailActivity$2$N, even N). A null
     * preview path opens nothing and shows no message. Image paths open in PicActivity under the "path"
     * extra; anything else goes to WebViewActivity as a WebViewBean under "WEBVIEW", with an empty title.
     */
    private ResultCallBack<RespFileEntity> previewCallBack() {
        // A new anonymous callback is created on each preview click. It holds this adapter's
        // activity, whose mContext is the context for both intents.
        return new ResultCallBack<RespFileEntity>() {
            @Override
            public void onSuccess(RespFileEntity entity) {
                // getResult() is dereferenced without a check, so findFile's success result is
                // expected to carry one. Only a null preview path is screened out.
                if (entity.getResult().getPreviewPath() != null) {
                    // MediaFileUtil.isImageFileType decides from the preview path string alone
                    // whether the image screen or the web view is used.
                    if (MediaFileUtil.isImageFileType(entity.getResult().getPreviewPath())) {
                        // Prints a debug marker to standard output whenever the image branch is
                        // taken.
                        System.out.println("====图片格式");
                        Intent intent = new Intent(activity.mContext, PicActivity.class);
                        intent.putExtra("path", entity.getResult().getPreviewPath());
                        activity.startActivity(intent);
                    } else {
                        WebViewBean bean = new WebViewBean();
                        bean.setTitle("");
                        bean.setUrl(entity.getResult().getPreviewPath());
                        Intent intent = new Intent(activity.mContext, WebViewActivity.class);
                        // putExtra accepts only a Serializable or Parcelable object here, so
                        // WebViewBean is one of those, and WebViewActivity reads it back under the
                        // same "WEBVIEW" key.
                        intent.putExtra("WEBVIEW", bean);
                        activity.startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(String message) {
                // The message passed to onError is shown unchanged as a toast, and no activity is
                // started.
                activity.showBaseToast(message);
            }
        };
    }
}
