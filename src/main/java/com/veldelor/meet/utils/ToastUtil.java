/*
 * Builds a centered toast with a custom layout. One Toast and one inflated view are reused across
 * all calls. Callers must call show() on the returned toast themselves.
 */
package com.veldelor.meet.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.veldelor.meet.R;

 public class ToastUtil {


     /**
      * Built from the application context, so this static field holds no reference to an activity.
      */
     private  static Toast mToast;
  static  View inflateRoot;
    public static Toast  showToast(Context ctx , String text) {
        if (mToast==null) {
            mToast = new Toast(ctx.getApplicationContext());
        }
        if (inflateRoot==null) {
            inflateRoot = View.inflate(ctx.getApplicationContext(), R.layout.toast_view, null);
        }
        // The same TextView is overwritten on each call, so a toast still on screen switches to
        // the new text.
        TextView viewById = inflateRoot.findViewById(R.id.tv_text);
        viewById.setText(text);
        mToast.setGravity(Gravity.CENTER,0,0);
        mToast.setView(inflateRoot);

        return  mToast;
    }
    public Toast showToast(Context ctx, int resId) {
        if (mToast == null) {
            mToast = new Toast(ctx.getApplicationContext());
        }

        if (inflateRoot == null) {
            // Unlike the static variant, this inflates with the given context and sets no gravity.
            // The shared toast keeps whatever gravity it last had.
            inflateRoot = View.inflate(ctx, R.layout.toast_view, null);
        }
        TextView viewById = inflateRoot.findViewById(R.id.tv_text);
        String text = ctx.getResources().getString(resId);
        viewById.setText(text);
        mToast.setView(inflateRoot);
        return mToast;
    }


}
