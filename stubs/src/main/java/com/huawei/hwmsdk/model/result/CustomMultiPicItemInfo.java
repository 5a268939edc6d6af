// Stand-in for the Huawei meeting SDK model class com.huawei.hwmsdk.model.result.CustomMultiPicItemInfo (SDK not on any reachable registry).
// The app's own model copies use it only as a type; no member is called.
package com.huawei.hwmsdk.model.result;

public class CustomMultiPicItemInfo {
}
