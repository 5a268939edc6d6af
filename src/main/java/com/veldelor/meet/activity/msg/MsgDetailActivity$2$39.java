/*
 * Thread that fetches the file at val$proveMaterialPath3 using BasisModel.getFileFromServer and,
 * after a non-null File, asks the outer activity this$1.this$0 to open the remote address with a
 * VIEW intent.
 */
package com.veldelor.meet.activity.msg;

import android.content.Intent;
import android.net.Uri;

import com.app.longguan.baselibrary.utils.LogUtils;
import com.veldelor.meet.trans.model.BasisModel;

import java.io.File;

 class MsgDetailActivity$2$39 extends Thread {
    final   MsgDetailActivity$2 this$1;
    final   String val$proveMaterialPath3;

     MsgDetailActivity$2$39( MsgDetailActivity$2 outer, String path) {
        this.this$1 = outer;
       this.val$proveMaterialPath3 = path;
   }

   // Downloads the file, then opens its address with a viewing app
   @Override
   public void run() {
      try
      {
          // "r/s/clip.mp4" yields "clip.mp4"; without a slash the whole path is the name.
          String fileName =  this.val$proveMaterialPath3.substring( this.val$proveMaterialPath3.lastIndexOf("/") + 1);
         File file = BasisModel.getFileFromServer( this.val$proveMaterialPath3, fileName);
          // A null download result means no viewer is launched.
          if(file != null) {
            LogUtils.debug("下载路径" + file.getAbsolutePath() + "名称" + fileName);
            Uri uri = Uri.parse( this.val$proveMaterialPath3);
             Intent intent = new Intent("android.intent.action.VIEW", uri);
            this. this$1.this$0.startActivity(intent);
         }
      } catch(Exception e) {
         // Errors are printed and dropped.
         e.printStackTrace();
      }
   }
}
