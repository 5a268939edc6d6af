// Stand-in for the Huawei meeting SDK's open API (SDK not on any reachable registry), as HWMSdk.getOpenApi returns
// it. Every callback arrives on the main thread.
package com.huawei.cloudlink.openapi.api;

import com.huawei.cloudlink.openapi.api.param.JoinConfParam;
import com.huawei.cloudlink.openapi.api.param.LoginParam;
import com.huawei.cloudlink.openapi.model.HWMUserState;
import com.huawei.hwmbiz.eventbus.LoginResult;
import com.huawei.hwmfoundation.callback.HwmCallback;

public interface ICloudLinkOpenApi {
    void login(LoginParam param, HwmCallback<LoginResult> callback);

    void joinConf(JoinConfParam param, HwmCallback<Void> callback);

    void leaveConf(HwmCallback<Integer> callback);

    void endConf(HwmCallback<Integer> callback);

    HWMUserState getHWMUserState();
}
