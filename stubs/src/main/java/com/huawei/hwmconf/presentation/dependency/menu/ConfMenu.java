// Stand-in for the Huawei meeting SDK's menu base (SDK not on any reachable registry): a menu item that holds its
// id. HWMSdk.clickMenu also uses it for the SDK's fixed controls, such as the leave/end button.
package com.huawei.hwmconf.presentation.dependency.menu;

public class ConfMenu implements IConfMenu {
    private final int id;

    public ConfMenu(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }
}
