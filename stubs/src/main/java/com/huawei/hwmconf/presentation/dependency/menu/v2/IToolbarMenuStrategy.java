// Stand-in for the Huawei meeting SDK interface com.huawei.hwmconf.presentation.dependency.menu.v2.IToolbarMenuStrategy
// (SDK not on any reachable registry): what the in-meeting toolbar, its "more" list and the settings page hold.
package com.huawei.hwmconf.presentation.dependency.menu.v2;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;

import java.util.List;

public interface IToolbarMenuStrategy {
    List<IConfMenu> buildMenuItems();

    List<IConfMenu> buildMoreMenuItems();

    List<IConfMenu> buildSettingMenuItems();
}
