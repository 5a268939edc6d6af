// Stand-in for the Huawei meeting SDK interface com.huawei.hwmconf.presentation.dependency.menu.v2.OnMenuItemClickListener
// (SDK not on any reachable registry). The app registers one through OpenSDKConfig; HWMSdk.clickMenu calls it.
package com.huawei.hwmconf.presentation.dependency.menu.v2;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;

public interface OnMenuItemClickListener {
    void onCustomMenuItemClick(IConfMenu menu, ConfInfo confInfo);
}
