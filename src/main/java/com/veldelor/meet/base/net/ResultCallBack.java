package com.veldelor.meet.base.net;

/**
 * What a model hands back to its caller: the result, or a message to show.
 */
public interface ResultCallBack<T> {
    void onSuccess(T result);

    void onError(String msg);
}
