/*
 * Reads and writes one private preferences file through the context BaseAppliction keeps; only
 * remove takes the caller's context. Writes use apply(), so the change is visible at once and
 * reaches disk in the background.
 */
package com.app.longguan.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.longguan.baselibrary.BaseAppliction;

/**
 * The app's SharedPreferences file; a missing key reads as "".
 */
public class SPUtils {
    private static final String NAME = "sp_meet";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp(BaseAppliction.getAppConext()).getString(key, "");
    }

    public static void putString(String key, String value) {
        sp(BaseAppliction.getAppConext()).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
