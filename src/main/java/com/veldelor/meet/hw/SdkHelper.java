/*
 * Holds one lazily created shared instance and answers whether the current user chairs the
 * conference, asking the SDK anew on each call.
 */
package com.veldelor.meet.hw;

import com.huawei.hwmbiz.HWMBizSdk;

public class SdkHelper {
    /**
     * volatile makes the unlocked first null check see a fully constructed object once another
     * thread has assigned it.
     */
    private static volatile SdkHelper instance;

    public static SdkHelper getInstance() {
        // 采用 双重检查（double-check locking）加锁模式确保线程安全
        if(instance == null) {
            synchronized(SdkHelper.class) {
                if(instance == null) {
                    instance = new SdkHelper();
                }
            }
        }
        return instance;
    }

    public boolean isHost() {
        return HWMBizSdk.getBizOpenApi().isSelfChairMan();
    }
}
