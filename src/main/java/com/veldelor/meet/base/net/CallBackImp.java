/*
 * Carries one call's outcome from BaseObserver: the typed response, or an error string.
 */
package com.veldelor.meet.base.net;

public interface CallBackImp<T extends BaseResponse> {
        void onSuccess(T respBaseEntity);

        void onError(String msg);
    }
