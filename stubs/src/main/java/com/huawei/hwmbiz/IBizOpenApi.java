// Stand-in for the Huawei meeting SDK's business API (SDK not on any reachable registry), as
// HWMBizSdk.getBizOpenApi returns it.
package com.huawei.hwmbiz;

public interface IBizOpenApi {
    boolean isSelfChairMan();
}
