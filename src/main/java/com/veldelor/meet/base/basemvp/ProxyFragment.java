/*
 * Walks the view's class chain by reflection, creating and attaching one presenter per
 * @InjectPresenter field, and keeps each in mPresenters so unBindPresenter can detach them;
 * bindPresenter must run before the presenter fields are read, and unBindPresenter when the screen
 * goes away.
 */
package com.veldelor.meet.base.basemvp;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills the view's @InjectPresenter fields with new presenters bound to the view, and unbinds them.
 * The base activity uses it as well.
 */
public class ProxyFragment<V extends BaseView> {
    private final V mView;
    private final List<BasePresenter> mPresenters = new ArrayList<>();

    public ProxyFragment(V view) {
        mView = view;
    }

    public void bindPresenter() {
        // Climbs from the view's own class up to, but not including, Object, so fields declared in
        // base screens are filled too.
        for (Class<?> c = mView.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getAnnotation(InjectPresenter.class) == null) continue;
                try {
                    // The field's declared type must be a concrete BasePresenter with a no-arg
                    // constructor; otherwise newInstance throws or the cast fails.
                    BasePresenter presenter = (BasePresenter) field.getType().newInstance();
                    presenter.attachView(mView);
                    field.setAccessible(true);
                    field.set(mView, presenter);
                    mPresenters.add(presenter);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public void unBindPresenter() {
        for (BasePresenter presenter : mPresenters) {
            presenter.detachView();
        }
        // Clearing means a second unBindPresenter detaches nothing twice.
        mPresenters.clear();
    }
}
