/*
 * Sends an info update built from a ReqUpdateInfoEntity and returns the BaseResponse, or an error
 * message, through the caller's ResultCallBack. Network work happens on the IO scheduler, and the
 * callbacks run on the Android main thread.
 */
package com.veldelor.meet.trans.model;

import com.veldelor.meet.base.basemvp.BaseModel;
import com.veldelor.meet.base.net.BaseObserver;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.CallBackImp;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqUpdateInfoEntity;
import com.veldelor.meet.trans.contract.UpdateInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateInfoModel extends BaseModel implements UpdateInfoContract.UpdateInfoModel {
    @Override
    public void updateInfo(ReqUpdateInfoEntity entity, final ResultCallBack callBack) {
        // Dropping observeOn(AndroidSchedulers.mainThread()) would make both callbacks run on the
        // IO thread, where Android views cannot be touched.
        ImpRetrofitClient.newInstance().mApiManager.updateInfo(entity).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity) {
                        callBack.onSuccess(entity);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }
}
