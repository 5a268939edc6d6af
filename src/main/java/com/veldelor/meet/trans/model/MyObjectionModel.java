/*
 * Retrieves a page of objections and delivers the RespObjectionLsitEntity, or an error message, to
 * the caller's ResultCallBack. The request runs on the IO scheduler, and results are observed on
 * the Android main thread.
 */
package com.veldelor.meet.trans.model;

import com.veldelor.meet.base.basemvp.BaseModel;
import com.veldelor.meet.base.net.BaseObserver;
import com.veldelor.meet.base.net.CallBackImp;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.objection.RespObjectionLsitEntity;
import com.veldelor.meet.trans.contract.MyObjectionListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyObjectionModel extends BaseModel implements MyObjectionListContract.ObjectionListModel {
    @Override
    public void objectionList(String pageNo, String keyword, final ResultCallBack callBack) {
        // Besides pageNo, the request always carries the literal strings "10" and "0", and neither
        // can be changed through objectionList.
        ImpRetrofitClient.newInstance().mApiManager.getObjectionList(pageNo, "10","0").
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespObjectionLsitEntity>().setmCallBackImp(new CallBackImp<RespObjectionLsitEntity>() {
                    @Override
                    public void onSuccess(RespObjectionLsitEntity entity) {
                        // The entity is forwarded unchanged.
                        callBack.onSuccess(entity);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }
}
