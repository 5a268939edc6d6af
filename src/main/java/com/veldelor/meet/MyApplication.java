package com.veldelor.meet;

import com.app.longguan.baselibrary.BaseAppliction;

/**
 * The app's Application (manifest android:name); getAppConext() comes from BaseAppliction.
 */
public class MyApplication extends BaseAppliction {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
