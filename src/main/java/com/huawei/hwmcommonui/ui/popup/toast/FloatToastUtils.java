/*
 * Shows a text message, optionally with a leading icon, in an application-overlay window that
 * cannot take focus or touches, then removes it after a delay. The static methods forward to one
 * shared Toast held in mToast. Once release sets mToast to null, every static call does nothing.
 * Inside Toast, showText moves itself to the main thread, inflates the view lazily through
 * initView, attaches it through addLayout and schedules hide through delayedHide. A repeat
 * showText while the message is visible only swaps the text and restarts the timer; hide detaches
 * the view and drops it so the next show inflates a fresh one.
 */
package com.huawei.hwmcommonui.ui.popup.toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.hwmfoundation.HwmContext;
import com.huawei.hwmlogger.HCLog;
import com.mapp.hccommonui.R;

public class FloatToastUtils {
    /**
     * Used whenever the time passed is 0; e.g. showText(context, text) passes 0, so the message
     * stays for 5000 ms.
     */
    public static final int DELAY_TIME_DEFAULT = 5000;

    private static final String TAG = "FloatToastUtils";

    /**
     * Shared by all static methods; volatile so that a null written by release is seen by other
     * threads, which then skip showing.
     */
    private static volatile Toast mToast = new Toast();

    public static void showText(final Context context, final String text) {
        if (mToast != null) {
            // A time of 0 selects DELAY_TIME_DEFAULT inside Toast.showText, and a resId of 0 means
            // no icon.
            mToast.showText(context, text, 0, 0);
        }
    }

    public static void showText(final Context context, final String text, final int time) {
        if (mToast != null) {
            mToast.showText(context, text, time, 0);
        }
    }

    public static void showText(final Context context, final String text, final int time, final int resId) {
        if (mToast != null) {
            mToast.showText(context, text, time, resId);
        }
    }

    /**
     * release
     */
    public void release() {
        HCLog.i(TAG, "release");
        // After this, showText, isShowing and cancel all do nothing, since nothing in this class
        // assigns mToast again.
        mToast = null;
    }

    /**
     * 是否正在显示
     */
    public static boolean isShowing() {
        if (mToast != null) {
            // Reads the flag that showText sets after making the view visible and hide clears.
            return mToast.isShowing;
        }
        return false;
    }

    /**
     * 永久Toast设置cancel的时候，直接关闭toast
     */
    public static void cancel() {
        HCLog.i(TAG, "cancel");
        if (mToast != null) {
            // A delay of 0 still posts hide through the main handler and replaces any pending
            // timer, so the window goes away on the next main-loop pass rather than inside this
            // call.
            mToast.delayedHide(0);
        }
    }

    public static class Toast {
        /**
         * Non-null from initView until hide; showText uses a null value as the signal to inflate
         * again.
         */
        protected View mRootView;

        private WindowManager mWindowManager;

        private WindowManager.LayoutParams mLayoutParams;

        /**
         * True between a successful show and hide; decides whether showText attaches the window or
         * only restarts the timer.
         */
        private boolean isShowing = false;

        /**
         * Keeps showText from adding the same view to the WindowManager twice.
         */
        private boolean isAttachedToWindow = false;

        /**
         * Bound to the main looper so that hide, which refuses other threads, passes its thread
         * check when the timer fires.
         */
        private final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                hide();
            }
        };

        private Toast() {
        }

        protected void hide() {
            // The view must be removed on the thread that added it, and showText only adds it on
            // the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                HCLog.e(TAG, "hide thread error");
                return;
            }
            if (mRootView == null) {
                HCLog.e(TAG, "hide ignore: mRootView is null");
                return;
            }
            if (!isShowing) {
                HCLog.e(TAG, "hide ignore: window is not showing");
                return;
            }
            // Order matters: hide the view, clear the flag, remove it from the window, then drop
            // the reference so the next showText inflates anew.
            mRootView.setVisibility(View.GONE);
            isShowing = false;
            removeLayout();
            mRootView = null;
            isAttachedToWindow = false;
        }

        public void initView(final Context context) {
            HCLog.i(TAG, "initView");
            if (context == null) {
                HCLog.e(TAG, "initView mContext is null");
                return;
            }

            LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());

            if (inflater == null) {
                HCLog.e(TAG, "initView inflater is null");
                return;
            }

            mLayoutParams = new WindowManager.LayoutParams();
            // Overlay windows need the draw-over-apps permission; ToastBuilder checks it before
            // routing here.
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            mLayoutParams.format = PixelFormat.TRANSLUCENT;
            // The message never takes focus or touches, so input keeps going to the windows
            // beneath it.
            mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

            mLayoutParams.gravity = Gravity.CENTER;

            mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mLayoutParams.setTitle(TAG);

            mRootView = inflater.inflate(R.layout.hwmconf_toast_layout, null, false);
            if (mRootView != null) {
                // Returning true consumes every key event that reaches the view.
                mRootView.setOnKeyListener((v, keyCode, event) -> {
                    HCLog.i(TAG, "onKey keyCode =" + keyCode);
                    return true;
                });
            }

        }

        /**
         * 显示文本
         *
         * @param context 上下文
         * @param text 显示内容
         * @param time 显示时长
         * @param resId 图标id
         */
        public void showText(final Context context, final String text, final int time, final int resId) {
            if (context == null || text == null) {
                return;
            }

            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Re-posts the whole call to the main thread and returns; the re-entered call then
                // passes this check.
                HwmContext.getInstance().runOnMainThread(() -> showText(context, text, time, resId));
                return;
            }

            if (mRootView == null) {
                initView(context);
            }

            if (mRootView == null) {
                HCLog.e(TAG, "showText error: prepared root view failed");
                return;
            }

            View tv = mRootView.findViewById(R.id.toast_text);

            // Text and icon are set before the isShowing check, so a repeat call changes the
            // message already on screen.
            if (tv instanceof TextView) {
                TextView textView = (TextView) tv;
                textView.setText(text);
                // With resId 0 the drawables are left untouched, so a repeat call while showing
                // keeps an earlier icon.
                if (resId != 0) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                            mRootView.getContext().getDrawable(resId), null, null, null);
                }
            }

            if (isShowing) {
                // The window is already attached, so only the hide timer is restarted with the new
                // time.
                updateMessage(text, time);
                return;
            }

            if (mLayoutParams == null) {
                HCLog.e(TAG, "showText error: mLayoutParams is null");
                return;
            }

            // If addLayout fails, isShowing stays false and the inflated view is kept, so the next
            // call tries attaching that same view again.
            if (!isAttachedToWindow) {
                if (!addLayout(context)) {
                    HCLog.e(TAG, "showText addLayout error!");
                    return;
                }
            }

            mRootView.setVisibility(View.VISIBLE);

            isShowing = true;
            // E.g. a time of 0 hides after 5000 ms, a time of 2000 after 2000 ms.
            delayedHide(time == 0 ? DELAY_TIME_DEFAULT : time);
        }

        private void delayedHide(int time) {
            // Dropping pending callbacks means only the latest timer fires, so repeated shows
            // extend the display.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::hide, time);
        }

        private void updateMessage(final String text, final int time) {
            HCLog.i(TAG, "updateMessage: window is already showing");
            delayedHide(time == 0 ? DELAY_TIME_DEFAULT : time);
        }

        private boolean addLayout(final Context context) {
            if (mRootView == null || context == null) {
                return false;
            }
            // The WindowManager from this context is kept so removeLayout detaches through the
            // same instance.
            final Object obj = context.getSystemService(Context.WINDOW_SERVICE);
            if (!(obj instanceof WindowManager)) {
                return false;
            }
            mWindowManager = (WindowManager) obj;
            try {
                mWindowManager.addView(mRootView, mLayoutParams);
            } catch (WindowManager.BadTokenException | WindowManager.InvalidDisplayException
                    | IllegalArgumentException e) {
                HCLog.e(TAG, "addLayout error e =" + e.getLocalizedMessage());
                return false;
            }

            isAttachedToWindow = true;
            return true;
        }

        private void removeLayout() {
            try {
                if (mWindowManager != null && mRootView != null) {
                    // Immediate removal detaches synchronously, so hide can drop mRootView right
                    // after.
                    mWindowManager.removeViewImmediate(mRootView);
                } else {
                    HCLog.e(TAG, "removeLayout error: mWindowManager or mRootView is null");
                }
            } catch (WindowManager.BadTokenException | WindowManager.InvalidDisplayException
                    | IllegalArgumentException e) {
                HCLog.e(TAG, "removeLayout error...");
            }
            // Cleared even when removal fails; hide also resets isAttachedToWindow, so the next
            // show attaches afresh.
            mWindowManager = null;
        }
    }
}
