// Stand-in for the Huawei meeting SDK built-in menu com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ChatMenu (SDK not on any reachable
// registry). Its id is made once per process with View.generateViewId, so it never clashes with the app's ids.
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import android.view.View;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;

public class ChatMenu extends ConfMenu {
    private static final int ID = View.generateViewId();

    public ChatMenu() {
        super(ID);
    }
}
