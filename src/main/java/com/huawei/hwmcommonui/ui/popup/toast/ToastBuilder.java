/*
 * Process-wide singleton that shows short messages either as a standard Android Toast with a
 * custom layout or, when floating mode is set and overlay permission is granted, through
 * FloatToastUtils. Callers set text, duration, gravity and text layout with chained setters on the
 * shared instance, then call showToast. showToast runs on the main thread, cancels the earlier
 * toast, builds a new one and schedules cancelTask. An EventBus subscription tracks foreground
 * state, so toasts requested in background are dropped unless setBackgroundShow(true) was set, and
 * that flag clears once a toast shows. Below API 26 the toast's internal handler is wrapped so
 * exceptions during dispatch are logged rather than thrown.
 */
package com.huawei.hwmcommonui.ui.popup.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.HwmContext;
import com.huawei.hwmfoundation.eventbus.ApplicationState;
import com.huawei.hwmfoundation.utils.rom.RomUtils;
import com.huawei.hwmlogger.HCLog;
import com.mapp.hccommonui.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ShowToast")
public class ToastBuilder {
    /**
     * 默认显示位置
     */
    private static final int DEFAULT_GRAVITY = -1;
    /**
     * Any mDuration other than 0 maps to this; e.g. LENGTH_SHORT (0) gives 2000 ms, LENGTH_LONG
     * (1) gives 3500 ms.
     */
    private static final int LONG_DELAY = 3500;
    private static final int SHORT_DELAY = 2000;
    private static final String TAG = "ToastBuilder";
    private static volatile ToastBuilder instance;
    @SuppressLint("StaticFieldLeak")
    private Toast mToast;
    /**
     * Held weakly so the long-lived singleton keeps no context alive; buildToast builds nothing
     * once the referent is gone.
     */
    private WeakReference<Context> mContextReference;
    private String mText = "";
    /**
     * These layout settings persist on the singleton between calls; the static showToast overloads
     * set them each time, while chained callers inherit earlier values.
     */
    private volatile TextUtils.TruncateAt mTruncateAt;
    private volatile int mMaxTextWidth;
    private volatile boolean mIsSingleLine = false;
    private int mGravity = Gravity.CENTER;
    private int mDuration = Toast.LENGTH_SHORT;
    /**
     * Updated by subscribeApplicationState; starts true so toasts show before any state event
     * arrives.
     */
    private boolean isForeground = true;
    private boolean isBackgroundShow = false;
    private boolean isFloating = false;

    private Handler myHandler = new Handler(Looper.getMainLooper());
    /**
     * Cancels and drops the current toast once its duration passes; showToast removes any earlier
     * pending copy before posting it again.
     */
    private Runnable cancelTask = new Runnable() {
        @Override
        public void run() {
            if (mToast != null) {
                mToast.cancel();
                mToast = null;
            }
        }
    };

    private ToastBuilder() {
        // register EventBus
        EventBus.getDefault().register(this);
    }

    public synchronized static ToastBuilder getInstance() {
        if (instance == null) {
            instance = new ToastBuilder();
        }
        return instance;
    }

    public static void showToast(String string, int mDuration, int gravity, int maxWidth, boolean isSingleLine, TextUtils.TruncateAt truncateAt) {
        ToastBuilder.getInstance().setmContextReference(Utils.getApp()).setMaxTextWidth(maxWidth)
                .setSingleLine(isSingleLine).setTruncateAt(truncateAt).setmText(string).setmDuration(mDuration)
                .setmGravity(gravity).showToast();
    }

    public static void showToast(String string, int mDuration, int gravity) {
        // Resets width, single-line and truncation so values left by an earlier call do not carry
        // over.
        ToastBuilder.getInstance().setmContextReference(Utils.getApp()).setmText(string)
                .setSingleLine(false).setTruncateAt(null).setMaxTextWidth(0)
                .setmDuration(mDuration).setmGravity(gravity).showToast();
    }

    public ToastBuilder setmContextReference(Context mContextReference) {
        this.mContextReference = new WeakReference<>(mContextReference);
        return this;
    }

    public ToastBuilder setmText(String string) {
        this.mText = string;
        return this;
    }

    public ToastBuilder setmGravity(int mGravity) {
        this.mGravity = mGravity;
        return this;
    }

    public ToastBuilder setBackgroundShow(boolean isBackgroundShow) {
        this.isBackgroundShow = isBackgroundShow;
        return this;
    }

    public ToastBuilder setFloating(boolean isFloating) {
        this.isFloating = isFloating;
        return this;
    }

    public ToastBuilder setmDuration(int mDuration) {
        this.mDuration = mDuration;
        return this;
    }

    public ToastBuilder setMaxTextWidth(int mMaxTextWidth) {
        this.mMaxTextWidth = mMaxTextWidth;
        return this;
    }

    public ToastBuilder setSingleLine(boolean mIsSingleLine) {
        this.mIsSingleLine = mIsSingleLine;
        return this;
    }

    public ToastBuilder setTruncateAt(TextUtils.TruncateAt mTruncateAt) {
        this.mTruncateAt = mTruncateAt;
        return this;
    }

    public void showToast() {
        HwmContext.getInstance().runOnMainThread(() -> {
            int duration = (mDuration == 0) ? SHORT_DELAY : LONG_DELAY;
            // 悬浮模式且已获得悬浮窗权限时，使用窗口的方式显示吐司。
            if (isFloating && isHasOverlaysPermission(Utils.getApp())) {
                // This path returns before the earlier system toast is cancelled, so that toast
                // stays until its own cancelTask runs.
                FloatToastUtils.showText(Utils.getApp(), mText, duration);
                return;
            }
            // The old timer is removed first so it cannot cancel the new toast early.
            myHandler.removeCallbacks(cancelTask);
            if (mToast != null) {
                mToast.cancel();
                mToast = null;
            }
            buildToast();
            // mToast stays null when the context reference is missing, and hook only logs in that
            // case.
            ToastBuilder.hook(mToast);
            if (mToast == null) {
                return;
            }
            // isBackgroundShow is cleared here, so one setBackgroundShow(true) covers a single
            // shown toast.
            if (isForeground || isBackgroundShow) {
                isBackgroundShow = false;
                try {
                    mToast.show();
                    // Cancels explicitly after the mapped duration in addition to the system's own
                    // timeout.
                    myHandler.postDelayed(cancelTask, duration);
                } catch (WindowManager.InvalidDisplayException e) {
                    HCLog.e(TAG, "showToast failed, add view InvalidDisplayException");
                    if (mContextReference.get() != null) {
                        HCLog.e(TAG, "showToast failed class: " + mContextReference.get().getClass());
                    }
                } catch (Exception e) {
                    HCLog.e(TAG, "showToast failed");
                }
            } else {
                // In background without the flag, the built toast is discarded without being
                // shown.
                mToast = null;
            }
        });
    }

    @SuppressLint("ShowToast")
    private void buildToast() {
        if (mContextReference == null || mContextReference.get() == null) {
            return;
        }

        // MIUI gets null text here and other ROMs an empty string; the visible text comes from the
        // custom view set in buildView either way.
        if (RomUtils.checkIsMiuiRom()) {
            mToast = Toast.makeText(mContextReference.get().getApplicationContext(), null, mDuration);
        } else {
            mToast = Toast.makeText(mContextReference.get().getApplicationContext(), "", mDuration);
        }
        buildView();
        // Gravity is applied only when it differs from DEFAULT_GRAVITY, with zero offsets.
        if (DEFAULT_GRAVITY != mGravity) {
            mToast.setGravity(mGravity, 0, 0);
        }
    }

    private void buildView() {
        if (mContextReference == null || mContextReference.get() == null) {
            HCLog.i(TAG, "mContextReference null " + mContextReference);
            return;
        }

        // Inflates with the referenced context itself, while the Toast was made with its
        // application context.
        View toastView = LayoutInflater.from(mContextReference.get()).inflate(R.layout.hwmconf_toast_layout, null);
        TextView toastTV = toastView.findViewById(R.id.toast_text);
        // A width of 0 or less keeps the layout's own maximum width.
        if (mMaxTextWidth > 0) {
            toastTV.setMaxWidth(mMaxTextWidth);
        }

        if (mIsSingleLine) {
            toastTV.setSingleLine();
        } else {
            toastTV.setSingleLine(false);
        }

        if (mTruncateAt != null) {
            toastTV.setEllipsize(mTruncateAt);
        } else {
            // Without an explicit truncation mode, text is ellipsized at the end.
            toastTV.setEllipsize(TextUtils.TruncateAt.END);
        }

        toastTV.setText(mText);
        mToast.setView(toastView);
    }

    private static void hook(Toast toast) {
        if (toast == null) {
            HCLog.i(TAG, "toast is null");
            return;
        }
        // From API 26 on no wrapper is installed; the reflection runs only on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return;
        }
        try {
            Field mTNField = Toast.class.getDeclaredField("mTN");
            mTNField.setAccessible(true);
            Field mHandlerField = mTNField.getType().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
            Object tn = mTNField.get(toast);
            Handler originHandler = (Handler) mHandlerField.get(tn);
            // Swaps the toast's internal handler for a wrapper that still delegates handling to
            // the original one.
            mHandlerField.set(tn, new SafelyHandlerWrapper(originHandler));
        } catch (Exception e) {
            // Any reflection failure leaves the toast unwrapped, and it is still shown.
            HCLog.i("ToastUtil", "toast hook handler exception = " + e.toString());
        }
    }

    public void cancelToastMessage() {
        HwmContext.getInstance().runOnMainThread(() -> {
            if (mToast != null) {
                mToast.cancel();
                mToast = null;
                myHandler.removeCallbacks(cancelTask);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeApplicationState(ApplicationState state) {
        // Any state other than FOREGROUND counts as background.
        isForeground = (state.getState() == ApplicationState.State.FOREGROUND);
    }

    /**
     * 显示入会错误提示(error020)
     */
    public void toast429() {
        // Only text, context and the background flag are set, so duration, gravity and layout
        // settings left from earlier calls apply.
        HwmContext.getInstance().runOnMainThread(() ->
                setmContextReference(Utils.getApp())
                        .setBackgroundShow(false)
                        .setmText(Utils.getResContext()
                                .getString(com.huawei.cloudlink.permission.R.string.hwmconf_rtc_joinmeeting_error020))
                        .showToast());
    }

    /**
     * android 悬浮窗权限检测
     *
     */
    private static boolean isHasOverlaysPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Before API 23 this permission is granted at install time, so the check returns true.
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    public static class SafelyHandlerWrapper extends Handler {
        private Handler impl;

        public SafelyHandlerWrapper(Handler impl) {
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                Log.i("ToastUtil", "toast dispatch msg exception = " + e.toString());
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Delegates to the original handler, so the toast's own messages are processed as
            // before.
            impl.handleMessage(msg);
        }
    }
}
