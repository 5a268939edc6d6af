// Stand-in for the Huawei meeting SDK menu type com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer
// (SDK not on any reachable registry): a titled group of settings items.
package com.huawei.hwmconf.presentation.dependency.menu.v2.type;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;

import java.util.List;

public class MenuContainer extends ConfMenu {
    private final List<IConfMenu> children;

    public MenuContainer(int id, int titleRes, List<IConfMenu> children) {
        super(id);
        this.children = children;
    }

    public List<IConfMenu> getChildren() {
        return children;
    }
}
