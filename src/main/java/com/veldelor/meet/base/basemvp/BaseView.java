package com.veldelor.meet.base.basemvp;

/**
 * What every presenter may call on its screen.
 */
public interface BaseView {
    void onErrorView(String msg);
}
