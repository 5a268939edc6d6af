// Stand-in for the Huawei meeting SDK start-up configuration com.huawei.cloudlink.openapi.OpenSDKConfig (SDK not on
// any reachable registry): what the app registers with HWMSdk.init.
package com.huawei.cloudlink.openapi;

import com.huawei.hwmconf.presentation.dependency.menu.v2.IToolbarMenuStrategy;
import com.huawei.hwmconf.presentation.dependency.menu.v2.OnMenuItemClickListener;
import com.huawei.hwmconf.sdk.dependency.CLMNotifyHandler;

public class OpenSDKConfig {
    private CLMNotifyHandler notifyHandler;
    private IToolbarMenuStrategy audioToolbarMenuStrategy;
    private IToolbarMenuStrategy videoToolbarMenuStrategy;
    private OnMenuItemClickListener onMenuItemClickListener;

    public OpenSDKConfig setNotifyHandler(CLMNotifyHandler notifyHandler) {
        this.notifyHandler = notifyHandler;
        return this;
    }

    public OpenSDKConfig setAudioToolbarMenuStrategy(IToolbarMenuStrategy strategy) {
        this.audioToolbarMenuStrategy = strategy;
        return this;
    }

    public OpenSDKConfig setVideoToolbarMenuStrategy(IToolbarMenuStrategy strategy) {
        this.videoToolbarMenuStrategy = strategy;
        return this;
    }

    public OpenSDKConfig setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
        return this;
    }

    CLMNotifyHandler getNotifyHandler() {
        return notifyHandler;
    }

    IToolbarMenuStrategy getAudioToolbarMenuStrategy() {
        return audioToolbarMenuStrategy;
    }

    IToolbarMenuStrategy getVideoToolbarMenuStrategy() {
        return videoToolbarMenuStrategy;
    }

    OnMenuItemClickListener getOnMenuItemClickListener() {
        return onMenuItemClickListener;
    }
}
