// Stand-in for the Huawei meeting SDK helper com.huawei.hwmfoundation.utils.rom.RomUtils (SDK not on any
// reachable registry).
package com.huawei.hwmfoundation.utils.rom;

import android.os.Build;

public final class RomUtils {
    private RomUtils() {
    }

    /** MIUI runs on Xiaomi-made devices (Xiaomi, Redmi, POCO all report the maker "Xiaomi"). */
    public static boolean checkIsMiuiRom() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
