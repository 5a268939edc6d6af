// Stand-in for the Huawei meeting SDK helper com.huawei.hwmconf.sdk.util.Utils (SDK not on any reachable
// registry): the application HWMSdk.init was given.
package com.huawei.hwmconf.sdk.util;

import android.content.Context;

import com.huawei.hwmbiz.HWMBizSdk;

public final class Utils {
    private Utils() {
    }

    public static Context getApp() {
        return HWMBizSdk.getApplication();
    }

    /** The SDK's resources are merged into the app's, so the application serves them. */
    public static Context getResContext() {
        return HWMBizSdk.getApplication();
    }
}
