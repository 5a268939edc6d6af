/*
 * Downloads the file at the captured path on a background thread and saves it under the path's
 * last segment. When a file is returned, it launches an ACTION_VIEW intent for the path from the
 * enclosing activity. Exceptions are caught and printed, so a failed download opens nothing.
 */
package com.veldelor.meet.activity.msg;

import android.content.Intent;
import android.net.Uri;

import com.app.longguan.baselibrary.utils.LogUtils;
import com.veldelor.meet.trans.model.BasisModel;

import java.io.File;

class MsgDetailActivity$2$9 extends Thread {
    final /* synthetic */ MsgDetailActivity$2 this$1;
    final /* synthetic */ String val$proveMaterialPath3;

    MsgDetailActivity$2$9(MsgDetailActivity$2 this$1, String str) {
        this.this$1 = this$1;
        this.val$proveMaterialPath3 = str;
    }

    public void run() {
        try {
            // "x/y/doc.pdf" gives "doc.pdf". A path with no "/" gives lastIndexOf -1, and +1 gives
            // 0, so the name is the full string.
            String fileName = this.val$proveMaterialPath3.substring(this.val$proveMaterialPath3.lastIndexOf("/") + 1);
            File file = BasisModel.getFileFromServer(this.val$proveMaterialPath3, fileName);
            if (file != null) {
                LogUtils.debug("下载路径" + file.getAbsolutePath() + "名称" + fileName);
                // The intent points at the original path string, not at the file just written.
                Uri contentUri = Uri.parse(this.val$proveMaterialPath3);
                Intent intent = new Intent("android.intent.action.VIEW", contentUri);
                this.this$1.this$0.startActivity(intent);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
