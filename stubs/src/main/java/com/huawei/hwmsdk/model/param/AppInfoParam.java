// Stand-in for the Huawei meeting SDK model class com.huawei.hwmsdk.model.param.AppInfoParam (SDK not on any reachable registry).
// The app's own model copies use it only as a type and extend it; no member is called.
package com.huawei.hwmsdk.model.param;

public class AppInfoParam {
}
