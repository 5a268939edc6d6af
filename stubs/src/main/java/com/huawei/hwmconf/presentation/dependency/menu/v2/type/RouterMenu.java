// Stand-in for the Huawei meeting SDK menu type com.huawei.hwmconf.presentation.dependency.menu.v2.type.RouterMenu
// (SDK not on any reachable registry): a settings item that opens a page by its router url.
package com.huawei.hwmconf.presentation.dependency.menu.v2.type;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;

public class RouterMenu extends ConfMenu {
    public RouterMenu(int id, int textRes, String routerUrl) {
        super(id);
    }
}
