/*
 * Background thread that downloads the file at val$proveMaterialPath1 via
 * BasisModel.getFileFromServer and, once it gets a File back, asks the outer activity reached
 * through this$1.this$0 to open the same remote address with a VIEW intent.
 */
package com.veldelor.meet.activity.msg;

import android.content.Intent;
import android.net.Uri;

import com.app.longguan.baselibrary.utils.LogUtils;
import com.veldelor.meet.trans.model.BasisModel;

import java.io.File;

  class MsgDetailActivity$2$3 extends Thread {



   final  MsgDetailActivity$2 this$1;
     final String val$proveMaterialPath1;

    MsgDetailActivity$2$3( MsgDetailActivity$2 outer, String path)
    {
         this.this$1 = outer;
       this.val$proveMaterialPath1 = path;
        }

        // Downloads the file, then opens its address with a viewing app
        @Override
        public void run()
        {
              try
              {
                    // The local name is the last path segment, so "x/y/photo.jpg" becomes
                    // "photo.jpg"; a path without any slash gives index 0 and is used whole.
                    String fileName =  this.val$proveMaterialPath1.substring( this.val$proveMaterialPath1.lastIndexOf("/") + 1);
                    File file = BasisModel.getFileFromServer( this.val$proveMaterialPath1, fileName);
                    if(file != null)
                    {
                        LogUtils.debug("下载路径" + file.getAbsolutePath() + "名称" + fileName);
                        Uri uri = Uri.parse( this.val$proveMaterialPath1);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                          this.this$1.this$0.startActivity(intent);
                      }
                  }
              catch(Exception e)
              {
                  // Download failures, or no app able to view the address, end here with only a
                  // printed trace.
                  e.printStackTrace();
               }
           }
      }
