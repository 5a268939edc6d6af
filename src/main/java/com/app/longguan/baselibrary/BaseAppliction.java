package com.app.longguan.baselibrary;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for code that has no other context at hand.
 */
public class BaseAppliction extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }

    public static Context getAppConext() {
        return appContext;
    }
}
