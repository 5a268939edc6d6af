/*
 * Result handler for a file request. A non-null preview path is shown in PicActivity when
 * MediaFileUtil classifies it as an image, or in WebViewActivity via a WebViewBean otherwise, each
 * launched from the outer activity this$1.this$0; an error message is toasted.
 */
package com.veldelor.meet.activity.msg;

import android.content.Intent;

import com.veldelor.meet.activity.comm.PicActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.resp.file.RespFileEntity;
import com.veldelor.meet.utils.MediaFileUtil;

 class MsgDetailActivity$2$34 implements ResultCallBack<RespFileEntity>
{
  final   MsgDetailActivity$2 this$1;

     MsgDetailActivity$2$34( MsgDetailActivity$2 outer)
    {
         this.this$1 = outer;
         }

    @Override
    public void onSuccess(RespFileEntity entity)
    {
        // With a null preview path neither screen opens.
        if(entity.getResult().getPreviewPath() != null)
        {
             if(MediaFileUtil.isImageFileType(entity.getResult().getPreviewPath()))
              {
                 // In the image branch, the path goes to PicActivity under "path".
                 System.out.println("====图片格式");
                 Intent intent = new Intent(this.this$1.this$0.mContext, PicActivity.class);
                 intent.putExtra("path", entity.getResult().getPreviewPath());
                 this.this$1.this$0.startActivity(intent);
                 }
                else
                     {
              // In the non-image branch, the title is empty, the preview path is the URL, and the
              // bean is sent under "WEBVIEW".
              WebViewBean bean = new WebViewBean();
              bean.setTitle("");
               bean.setUrl(entity.getResult().getPreviewPath());
              Intent intent = new Intent(this.this$1.this$0.mContext, WebViewActivity.class);
              intent.putExtra("WEBVIEW", bean);
               this.this$1.this$0.startActivity(intent);
             }
           }
        }

    @Override
    public void onError(String message)
    {
        // Shows a toast only; there is no retry.
        this.this$1.this$0.showBaseToast(message);
    }
}
