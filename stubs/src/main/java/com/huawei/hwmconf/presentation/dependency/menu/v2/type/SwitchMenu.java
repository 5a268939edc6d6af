// Stand-in for the Huawei meeting SDK menu type com.huawei.hwmconf.presentation.dependency.menu.v2.type.SwitchMenu
// (SDK not on any reachable registry): a settings item with an on/off switch.
package com.huawei.hwmconf.presentation.dependency.menu.v2.type;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;

public class SwitchMenu extends ConfMenu {
    public SwitchMenu(int id, int textRes, boolean checked) {
        super(id);
    }
}
