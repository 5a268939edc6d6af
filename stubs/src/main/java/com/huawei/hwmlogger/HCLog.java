// Stand-in for the Huawei meeting SDK logger com.huawei.hwmlogger.HCLog (SDK not on any reachable registry).
// Writes to the Android log.
package com.huawei.hwmlogger;

import android.util.Log;

public final class HCLog {
    private HCLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
