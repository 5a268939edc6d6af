// Stand-in for the Huawei meeting SDK class com.huawei.hwmconf.sdk.model.call.entity.CallInfo (SDK not on any
// reachable registry). Used only as a type: the stand-in SDK makes no point-to-point calls.
package com.huawei.hwmconf.sdk.model.call.entity;

public class CallInfo {
}
