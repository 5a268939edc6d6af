package com.app.longguan.baselibrary.dialog;

import android.view.View;

/**
 * A dialog hands its inflated view to this so the caller can fill it and wire its buttons.
 */
public interface DialogCallBack {
    void initView(View view);
}
