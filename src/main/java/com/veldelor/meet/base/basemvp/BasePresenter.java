package com.veldelor.meet.base.basemvp;

/**
 * A presenter the base screens create for @InjectPresenter fields and bind to themselves.
 */
public interface BasePresenter {
    void attachView(BaseView view);

    void detachView();
}
