/*
 * Looks up the versionName of this package through the application context BaseAppliction keeps,
 * so callers pass no context.
 */
package com.app.longguan.baselibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.app.longguan.baselibrary.BaseAppliction;

public class DeviceUtils {

    /**
     * The app's versionName from its manifest ("" when it cannot be read).
     */
    public static String getAppVersionName() {
        // Null until the Application's onCreate has run.
        Context context = BaseAppliction.getAppConext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
