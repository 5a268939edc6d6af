/*
 * Sends an agent update built from a ReqUpdateAgentEntity and hands the BaseResponse, or an error
 * message, to the caller's ResultCallBack. The call runs on the RxJava IO scheduler, and its
 * outcome is observed on the Android main thread.
 */
package com.veldelor.meet.trans.model;

import com.veldelor.meet.base.basemvp.BaseModel;
import com.veldelor.meet.base.net.BaseObserver;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.CallBackImp;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqUpdateAgentEntity;
import com.veldelor.meet.trans.contract.UpdateAgentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateAgentModel extends BaseModel implements UpdateAgentContract.UpdateAgentModel {
    @Override
    public void updateAgent(ReqUpdateAgentEntity entity, final ResultCallBack callBack) {
        // updateAgent returns as soon as the subscription is made. The caller learns the outcome
        // only through callBack.
        ImpRetrofitClient.newInstance().mApiManager.updateAgent(entity).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity) {
                        callBack.onSuccess(entity);
                    }

                    // The error string is passed on unchanged.
                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }
}
