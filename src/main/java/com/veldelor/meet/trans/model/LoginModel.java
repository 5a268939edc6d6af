/*
 * Sends login and password-reset requests built from a ReqLoginInfoEntity and passes the server's
 * reply to a ResultCallBack. loginByPassword and loginByCode both expect a RespLoginInfoEntity,
 * while resetPassword expects only a BaseResponse. Every method follows the same pattern. It
 * requests through ImpRetrofitClient's mApiManager, works on the IO scheduler, delivers on the
 * Android main thread, and then uses a CallBackImp to forward onSuccess and onError to the caller.
 */
package com.veldelor.meet.trans.model;

import com.veldelor.meet.base.basemvp.BaseModel;
import com.veldelor.meet.base.net.BaseObserver;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.CallBackImp;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqLoginInfoEntity;
import com.veldelor.meet.entity.resp.login.RespLoginInfoEntity;
import com.veldelor.meet.trans.contract.LoginContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginModel extends BaseModel implements LoginContract.LoginModel {
    @Override
    public void loginByPassword(ReqLoginInfoEntity entity, final ResultCallBack callBack) {
        // callBack is declared final so the anonymous CallBackImp can capture it. The result
        // object is passed to callBack as received, without being checked or wrapped.
        ImpRetrofitClient.newInstance().mApiManager.loginByPassword(entity).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespLoginInfoEntity>().setmCallBackImp(new CallBackImp<RespLoginInfoEntity>() {
                    @Override
                    public void onSuccess(RespLoginInfoEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }


    @Override
    public void loginByCode(ReqLoginInfoEntity entity, final ResultCallBack callBack) {
        // Same flow as loginByPassword but through the code-based login endpoint, with the same
        // response type.
        ImpRetrofitClient.newInstance().mApiManager.loginByCode(entity).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespLoginInfoEntity>().setmCallBackImp(new CallBackImp<RespLoginInfoEntity>() {
                    @Override
                    public void onSuccess(RespLoginInfoEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    @Override
    public void resetPassword(ReqLoginInfoEntity entity, final ResultCallBack callBack) {
        // The observer is typed to BaseResponse rather than RespLoginInfoEntity, so on success the
        // caller receives a BaseResponse.
        ImpRetrofitClient.newInstance().mApiManager.resetPassword(entity).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }
}
