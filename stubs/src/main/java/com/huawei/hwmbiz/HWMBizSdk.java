// Stand-in for the Huawei meeting SDK class com.huawei.hwmbiz.HWMBizSdk (SDK not on any reachable registry): the
// application the SDK was started with and the user's role in the current conference.
package com.huawei.hwmbiz;

import android.app.Application;

import com.huawei.cloudlink.openapi.HWMSdk;

public final class HWMBizSdk {
    private static Application application;

    private HWMBizSdk() {
    }

    /** Called by HWMSdk.init. */
    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static IBizOpenApi getBizOpenApi() {
        return HWMSdk::isSelfChairMan;
    }
}
