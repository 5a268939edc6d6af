/*
 * Submits a debt entry to the server through either addDebt or saveDebt. The two methods call
 * different mApiManager endpoints with the same ReqDebtInfoEntity, and both expect a
 * RespDebtEntity back. Each relays the outcome unchanged to the caller's ResultCallBack. Neither
 * method reads or writes fields, so they can be called in any order.
 */
package com.veldelor.meet.trans.model;

import com.veldelor.meet.base.basemvp.BaseModel;
import com.veldelor.meet.base.net.BaseObserver;
import com.veldelor.meet.base.net.CallBackImp;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqDebtInfoEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtEntity;
import com.veldelor.meet.trans.contract.DebtContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DebtModel extends BaseModel implements DebtContract.DebtModel {


    @Override
    public void addDebt(ReqDebtInfoEntity entity, final ResultCallBack callBack) {
        // subscribeOn puts the network call on an IO thread, and observeOn moves delivery to the
        // main thread. This lets the caller update views directly from onSuccess or onError;
        // without observeOn, both callbacks would run on the IO thread.
        ImpRetrofitClient.newInstance().mApiManager.addDebt(entity).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespDebtEntity>().setmCallBackImp(new CallBackImp<RespDebtEntity>() {
                    @Override
                    public void onSuccess(RespDebtEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    @Override
    public void saveDebt(ReqDebtInfoEntity entity, final ResultCallBack callBack) {
        // Same pipeline as addDebt, differing only in the endpoint called.
        ImpRetrofitClient.newInstance().mApiManager.saveDebt(entity).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespDebtEntity>().setmCallBackImp(new CallBackImp<RespDebtEntity>() {
                    @Override
                    public void onSuccess(RespDebtEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }
}
