package com.app.longguan.baselibrary.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click on the same listener within 500 ms.
 */
public abstract class ViewOnClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY = 500;
    private long lastClickTime = -MIN_CLICK_DELAY;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY) {
            lastClickTime = now;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
