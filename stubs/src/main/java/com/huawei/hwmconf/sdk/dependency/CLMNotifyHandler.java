// Stand-in for the Huawei meeting SDK interface com.huawei.hwmconf.sdk.dependency.CLMNotifyHandler (SDK not on any
// reachable registry). The app registers one through OpenSDKConfig.setNotifyHandler; HWMSdk calls it on the main
// thread.
package com.huawei.hwmconf.sdk.dependency;

import com.huawei.hwmconf.sdk.model.call.entity.CallInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;

public interface CLMNotifyHandler {
    void onCallEnded(CallInfo callInfo);

    void onConfDetailNotify(ConfInfo confInfo);

    void onConfEnded(ConfEndedReason reason);

    void onLeaveConf(int result);
}
