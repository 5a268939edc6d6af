/*
 * Serializes any object to JSON text with one shared default Gson instance.
 */
package com.app.longguan.baselibrary.utils;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }
}
