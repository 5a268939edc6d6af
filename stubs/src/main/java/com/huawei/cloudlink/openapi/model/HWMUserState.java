// Stand-in for the Huawei meeting SDK enum com.huawei.cloudlink.openapi.model.HWMUserState (SDK not on any
// reachable registry): where the user stands with the SDK.
package com.huawei.cloudlink.openapi.model;

public enum HWMUserState {
    HWM_STATE_NOT_LOGIN,
    HWM_STATE_IDLE,
    HWM_STATE_IN_CONF
}
