// Stand-in for the Huawei meeting SDK com.huawei.hwmfoundation.HwmContext (SDK not on any reachable registry):
// runs work on the main thread.
package com.huawei.hwmfoundation;

import android.os.Handler;
import android.os.Looper;

public final class HwmContext {
    private static final HwmContext INSTANCE = new HwmContext();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HwmContext() {
    }

    public static HwmContext getInstance() {
        return INSTANCE;
    }

    /** Runs at once when already on the main thread, otherwise posts to it. */
    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
