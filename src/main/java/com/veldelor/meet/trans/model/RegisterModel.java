/*
 * Submits a registration request built from a ReqRegisterInfoEntity and passes the server's
 * RespRegisterInfoEntity, or an error message, back through a ResultCallBack. The call runs on the
 * RxJava IO scheduler, and callbacks arrive on the Android main thread through an inner
 * CallBackImp.
 */
package com.veldelor.meet.trans.model;

import com.veldelor.meet.base.basemvp.BaseModel;
import com.veldelor.meet.base.net.BaseObserver;
import com.veldelor.meet.base.net.CallBackImp;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqRegisterInfoEntity;
import com.veldelor.meet.entity.resp.login.RespRegisterInfoEntity;
import com.veldelor.meet.trans.contract.RegisterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterModel extends BaseModel implements RegisterContract.RegisterModel {
    @Override
    public void register(ReqRegisterInfoEntity entity, final ResultCallBack callBack) {
        // Subscribing starts the request at once. register returns immediately, and the outcome
        // arrives later on the main thread through callBack.
        ImpRetrofitClient.newInstance().mApiManager.register(entity).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespRegisterInfoEntity>().setmCallBackImp(new CallBackImp<RespRegisterInfoEntity>() {

                    @Override
                    public void onSuccess(RespRegisterInfoEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }
}
