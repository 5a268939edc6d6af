// Stand-in for the Huawei meeting SDK menu type com.huawei.hwmconf.presentation.dependency.menu.v2.type.TextMenu
// (SDK not on any reachable registry): a settings item with a title and a second text.
package com.huawei.hwmconf.presentation.dependency.menu.v2.type;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;

public class TextMenu extends ConfMenu {
    public TextMenu(int id, int textRes, int secondTextRes) {
        super(id);
    }
}
