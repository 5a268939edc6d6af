/*
 * Receives a file lookup result and opens its preview path on a new screen. Image paths, as judged
 * by MediaFileUtil, go to PicActivity under the "path" extra. Any other path is wrapped in a
 * WebViewBean and passed to WebViewActivity under "WEBVIEW". A null preview path opens nothing and
 * shows no message. A failed lookup shows its error text as a toast.
 */
package com.veldelor.meet.activity.msg;

import android.content.Intent;

import com.veldelor.meet.activity.comm.PicActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.resp.file.RespFileEntity;
import com.veldelor.meet.utils.MediaFileUtil;

class MsgDetailActivity$2$8 implements ResultCallBack<RespFileEntity> {
    final /* synthetic */ MsgDetailActivity$2 this$1;

    MsgDetailActivity$2$8(MsgDetailActivity$2 this$1) {
        this.this$1 = this$1;
    }

    public void onSuccess(RespFileEntity respFileEntity) {
        if (respFileEntity.getResult().getPreviewPath() != null) {
            // The image check works only on the path string, so the file's extension decides which
            // viewer opens.
            if (MediaFileUtil.isImageFileType(respFileEntity.getResult().getPreviewPath())) {
                System.out.println("====图片格式");
                Intent intent = new Intent(this.this$1.this$0.mContext, PicActivity.class);
                intent.putExtra("path", respFileEntity.getResult().getPreviewPath());
                this.this$1.this$0.startActivity(intent);
            } else {
                // Non-image previews get an empty title; only the URL is set on the bean.
                WebViewBean webViewBean = new WebViewBean();
                webViewBean.setTitle("");
                webViewBean.setUrl(respFileEntity.getResult().getPreviewPath());
                Intent intent = new Intent(this.this$1.this$0.mContext, WebViewActivity.class);
                intent.putExtra("WEBVIEW", webViewBean);
                this.this$1.this$0.startActivity(intent);
            }
        }
    }

    /**
     * The error string from the request layer is shown as it is.
     */
    public void onError(String str) {
        this.this$1.this$0.showBaseToast(str);
    }
}
