/*
 * Compresses a list of images with Luban and writes the results into a target directory. getPath
 * builds a default directory under the app's external documents folder.
 */
package com.veldelor.meet.utils.compressor;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.veldelor.meet.MyApplication;

import java.io.File;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CompressorUtils {

    public static void compressorIO( Context context,List list,String path) {
        // launch() runs in the background. All three listener callbacks are empty, so results show
        // up only as files in path.
        Luban.with(context)
                .load(list)
                .ignoreBy(100)
                .setTargetDir(path)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Skips empty paths and GIFs, matching the extension in any letter case.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                }).launch();
    }
    private String getPath() {

            String path = MyApplication.getAppConext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/Luban/image/";
            File file = new File(path);
            // mkdirs also returns false when the folder already exists, so both branches return
            // the same path.
            if (file.mkdirs()) {
                return path;
            }


        return path;
    }
}
