/*
 * Sends a replenish request built from a ReqReplenishEntity and relays the server's BaseResponse,
 * or an error message, to the caller's ResultCallBack. The request executes on the IO scheduler,
 * and the callbacks run on the Android main thread.
 */
package com.veldelor.meet.trans.model;

import com.veldelor.meet.base.basemvp.BaseModel;
import com.veldelor.meet.base.net.BaseObserver;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.CallBackImp;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqReplenishEntity;
import com.veldelor.meet.trans.contract.ReplenishContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReplenishModel extends BaseModel implements ReplenishContract.ReplenishModel {
    @Override
    public void replenish(ReqReplenishEntity entity, final ResultCallBack callBack) {
        ImpRetrofitClient.newInstance().mApiManager.replenish(entity).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    // Only a BaseResponse is expected here, so success carries no
                    // replenish-specific response type.
                    @Override
                    public void onSuccess(BaseResponse entity) {
                        callBack.onSuccess(entity);
                    }

                    // Failures reach the caller as a message string only.
                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }
}
