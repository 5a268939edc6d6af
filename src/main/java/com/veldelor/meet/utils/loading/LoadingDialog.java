package com.veldelor.meet.utils.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldelor.meet.R;

/**
 * A small dialog that shows a spinner and a text while a request runs. loadSuccess()/loadFailed()
 * show the outcome for the show time and then close it; close() closes it at once.
 */
public class LoadingDialog {
    private final Dialog dialog;
    private final ProgressBar pbLoading;
    private final ImageView imgState;
    private final TextView tvText;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long showTime = 1000L;
    private boolean successAnim = true;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context, R.style.LoadingDialog);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        pbLoading = dialog.findViewById(R.id.pb_loading);
        imgState = dialog.findViewById(R.id.img_loading_state);
        tvText = dialog.findViewById(R.id.tv_loading_text);
    }

    /**
     * How long the success or failure state stays up before the dialog closes, in ms.
     */
    public LoadingDialog setShowTime(long showTime) {
        this.showTime = showTime;
        return this;
    }

    public LoadingDialog setLoadingText(String text) {
        tvText.setText(text);
        return this;
    }

    public void show() {
        dialog.show();
    }


    /**
     * The success state then appears at once instead of fading in.
     */
    public void closeSuccessAnim() {
        successAnim = false;
    }

    public void loadSuccess() {
        showResult(R.drawable.loading_success, "加载成功", successAnim);
    }

    public void loadFailed() {
        showResult(R.drawable.loading_failed, "加载失败", true);
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window is already gone with its activity
            }
        }
    }

    private void showResult(int icon, String text, boolean fade) {
        if (!dialog.isShowing()) {
            return;
        }
        pbLoading.setVisibility(View.GONE);
        imgState.setImageResource(icon);
        imgState.setVisibility(View.VISIBLE);
        if (fade) {
            imgState.setAlpha(0f);
            imgState.animate().alpha(1f).setDuration(300).start();
        }
        tvText.setText(text);
        handler.postDelayed(this::close, showTime);
    }
}
