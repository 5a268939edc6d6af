/*
 * The constructor instantiates the presenter's second generic type argument as the model.
 * attachView keeps the view weakly and builds a proxy over every interface of the view's class
 * chain; calls through it reach the view only while attached.
 */
package com.veldelor.meet.base.basemvp;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds the bound view and the model, which it creates from its second type argument. getView()
 * hands out a proxy, so a reply that comes back after the screen is gone reaches nobody.
 */
public abstract class BaseAbstactPresenter<V extends BaseView, M extends BaseModel> implements BasePresenter {
    private WeakReference<V> mViewRef;
    private V mProxyView;
    private M mModel;

    @SuppressWarnings("unchecked")
    public BaseAbstactPresenter() {
        Type type = getClass().getGenericSuperclass();
        // Climbs past non-generic subclasses: for A extends B where B extends
        // BaseAbstactPresenter<V1, M1>, the loop stops at B's superclass type and picks M1.
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        try {
            // The model class needs a public no-argument constructor; otherwise construction fails
            // with a RuntimeException.
            mModel = ((Class<M>) ((ParameterizedType) type).getActualTypeArguments()[1]).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(BaseView view) {
        mViewRef = new WeakReference<>((V) view);
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        // getInterfaces lists only interfaces a class declares itself, so every superclass is
        // walked too.
        for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) interfaces.add(i);
        }
        mProxyView = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(),
                interfaces.toArray(new Class<?>[0]), (proxy, method, args) -> {
                    V target = mViewRef == null ? null : mViewRef.get();
                    // With the view detached or collected, the call is skipped and null returned.
                    if (target == null) return null;
                    try {
                        return method.invoke(target, args);
                    } catch (InvocationTargetException e) {
                        // Rethrows the view method's own exception rather than the reflection
                        // wrapper.
                        throw e.getCause();
                    }
                });
    }

    @Override
    public void detachView() {
        if (mViewRef != null) mViewRef.clear();
        mViewRef = null;
    }

    protected V getView() {
        return mProxyView;
    }

    protected M getModel() {
        return mModel;
    }
}
