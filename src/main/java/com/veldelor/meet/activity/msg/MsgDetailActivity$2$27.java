/*
 * Downloads a file from a remote path in a separate thread. When a file comes back, it opens the
 * original path through the system view action. Exceptions are caught and printed.
 */
package com.veldelor.meet.activity.msg;

import android.content.Intent;
import android.net.Uri;

import com.app.longguan.baselibrary.utils.LogUtils;
import com.veldelor.meet.trans.model.BasisModel;

import java.io.File;

class MsgDetailActivity$2$27 extends Thread
{
  final MsgDetailActivity$2 outer;
  final String proveMaterialPath;

  MsgDetailActivity$2$27(MsgDetailActivity$2 outer, String proveMaterialPath)
  {
    this.outer = outer;
    this.proveMaterialPath = proveMaterialPath;
  }

  public void run()
  {
    try
    {
      // The name is what follows the last "/", e.g. "dir/q.jpg" becomes "q.jpg". If there is no
      // slash, -1 + 1 gives 0 and the whole path is used.
      String fileName = this.proveMaterialPath.substring(1 + this.proveMaterialPath.lastIndexOf("/"));
      File file = BasisModel.getFileFromServer(this.proveMaterialPath, fileName);
      if (file != null)
      {
        LogUtils.debug("下载路径" + file.getAbsolutePath() + "名称" + fileName);
        // The remote path, not the local file, is handed to the viewer.
        Uri uri = Uri.parse(this.proveMaterialPath);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        this.outer.this$0.startActivity(intent);
      }
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
