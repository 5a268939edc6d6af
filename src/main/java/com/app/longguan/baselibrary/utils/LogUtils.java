/*
 * Writes debug and error lines under one tag; String.valueOf prints a null message as "null".
 */
package com.app.longguan.baselibrary.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "meet";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
