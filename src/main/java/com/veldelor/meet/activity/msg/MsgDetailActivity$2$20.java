/*
 * Responds to a file-preview request. An error message is toasted. A non-null preview path is sent
 * to the picture viewer when it is an image type, and to the web view screen otherwise.
 */
package com.veldelor.meet.activity.msg;

import android.content.Intent;

import com.veldelor.meet.activity.comm.PicActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.resp.file.RespFileEntity;
import com.veldelor.meet.utils.MediaFileUtil;

class MsgDetailActivity$2$20
  implements ResultCallBack<RespFileEntity>
{
  final MsgDetailActivity$2 outer;

  MsgDetailActivity$2$20(MsgDetailActivity$2 outer)
  {
    this.outer = outer;
  }

  public void onError(String message)
  {
    this.outer.this$0.showBaseToast(message);
  }

  public void onSuccess(RespFileEntity entity)
  {
    // Returns quietly when the result has no preview path.
    if (entity.getResult().getPreviewPath() != null)
    {
      if (MediaFileUtil.isImageFileType(entity.getResult().getPreviewPath()))
      {
        System.out.println("====图片格式");
        Intent intent = new Intent(this.outer.this$0.mContext, PicActivity.class);
        intent.putExtra("path", entity.getResult().getPreviewPath());
        this.outer.this$0.startActivity(intent);
        return;
      }
    }
    else
      return;
    // Reached only when the path exists and is not an image type. The bean holds the path as URL
    // and an empty title under the "WEBVIEW" key.
    WebViewBean bean = new WebViewBean();
    bean.setTitle("");
    bean.setUrl(entity.getResult().getPreviewPath());
    Intent intent = new Intent(this.outer.this$0.mContext, WebViewActivity.class);
    intent.putExtra("WEBVIEW", bean);
    this.outer.this$0.startActivity(intent);
  }
}
