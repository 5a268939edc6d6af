// Stand-in for the Huawei meeting SDK callback com.huawei.hwmfoundation.callback.HwmCallback (SDK not on any
// reachable registry). The stand-in SDK calls it on the main thread.
package com.huawei.hwmfoundation.callback;

public interface HwmCallback<T> {
    void onSuccess(T result);

    void onFailed(int retCode, String desc);
}
