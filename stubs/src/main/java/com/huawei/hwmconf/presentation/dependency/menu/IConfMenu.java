// Stand-in for the Huawei meeting SDK interface com.huawei.hwmconf.presentation.dependency.menu.IConfMenu (SDK not
// on any reachable registry): one item of the in-meeting toolbar, "more" list or settings page.
package com.huawei.hwmconf.presentation.dependency.menu;

public interface IConfMenu {
    int getId();
}
