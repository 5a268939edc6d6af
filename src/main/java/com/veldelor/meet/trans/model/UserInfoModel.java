/*
 * Sends the user-account requests of the user-info contract: auth, logoff, meeting statistics,
 * phone update and real-name update. Every method has the same shape. It takes the API service
 * from a new ImpRetrofitClient instance, runs the call on the RxJava io scheduler and observes it
 * on the Android main thread. It then subscribes a BaseObserver whose CallBackImp passes the
 * outcome to the caller's ResultCallBack. No state is kept between calls, so the methods may be
 * called in any order, and each result arrives later on the main thread, not when the method
 * returns.
 */
package com.veldelor.meet.trans.model;

import com.veldelor.meet.base.basemvp.BaseModel;
import com.veldelor.meet.base.net.BaseObserver;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.CallBackImp;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqUserInfoEntity;
import com.veldelor.meet.entity.resp.login.RespAuthEntity;
import com.veldelor.meet.entity.resp.login.RespUserLogoOffEntity;
import com.veldelor.meet.trans.contract.UserInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The callback parameters are raw ResultCallBack, so each method hands its typed response on
 * without a compile-time check that the caller expects that type.
 */
public class UserInfoModel extends BaseModel implements UserInfoContract.UserInfoModel {

    @Override
    public void auth(ReqUserInfoEntity reqEntity, final ResultCallBack callBack) {
        // The request runs on Schedulers.io() so the network work stays off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) then delivers onSuccess and onError on the
        // main thread, where a presenter may touch its view.
        ImpRetrofitClient.newInstance().mApiManager.auth(reqEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespAuthEntity>()
                        .setmCallBackImp(new CallBackImp<RespAuthEntity>() {
                            @Override
                            public void onSuccess(RespAuthEntity result) {
                                // The RespAuthEntity is passed on as it arrives; this class adds
                                // no checks of its own.
                                callBack.onSuccess(result);
                            }

                            @Override
                            public void onError(String msg) {
                                // The failure reaches the caller only as the message string that
                                // CallBackImp.onError receives.
                                callBack.onError(msg);
                            }
                        }));
    }

    @Override
    public void logoff(ReqUserInfoEntity reqEntity, final ResultCallBack callBack) {
        // logoff calls the service with no arguments and reads the reply as a plain BaseResponse.
        ImpRetrofitClient.newInstance().mApiManager.logoff()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>()
                        .setmCallBackImp(new CallBackImp<BaseResponse>() {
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

    @Override
    public void meetingStat(ReqUserInfoEntity reqEntity, final ResultCallBack callBack) {
        // Meeting statistics are parsed into RespUserLogoOffEntity, the same response type
        // updateRealName uses, so a change to that entity affects both calls.
        ImpRetrofitClient.newInstance().mApiManager.meetingStat()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespUserLogoOffEntity>()
                        .setmCallBackImp(new CallBackImp<RespUserLogoOffEntity>() {
                            @Override
                            public void onSuccess(RespUserLogoOffEntity result) {
                                callBack.onSuccess(result);
                            }

                            @Override
                            public void onError(String msg) {
                                callBack.onError(msg);
                            }
                        }));
    }

    @Override
    public void updatePhone(ReqUserInfoEntity reqEntity, final ResultCallBack callBack) {
        // updatePhone sends reqEntity and reads a plain BaseResponse, the same response type as
        // logoff.
        ImpRetrofitClient.newInstance().mApiManager.updatePhone(reqEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>()
                        .setmCallBackImp(new CallBackImp<BaseResponse>() {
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

    @Override
    public void updateRealName(ReqUserInfoEntity reqEntity, final ResultCallBack callBack) {
        // updateRealName sends reqEntity and reads a RespUserLogoOffEntity, which is forwarded
        // unchanged like the other replies.
        ImpRetrofitClient.newInstance().mApiManager.updateRealName(reqEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespUserLogoOffEntity>()
                        .setmCallBackImp(new CallBackImp<RespUserLogoOffEntity>() {
                            @Override
                            public void onSuccess(RespUserLogoOffEntity result) {
                                callBack.onSuccess(result);
                            }

                            @Override
                            public void onError(String msg) {
                                callBack.onError(msg);
                            }
                        }));
    }
}
