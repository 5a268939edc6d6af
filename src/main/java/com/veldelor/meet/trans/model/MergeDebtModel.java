/*
 * Handles three requests that all take a ReqMergeDebtInfoEntity: addMergeDebt, saveMergeDebt and
 * debtCreatSign. addMergeDebt and saveMergeDebt both expect a RespMergeDebtEntity, while
 * debtCreatSign calls mApiManager.debtCreateSign and expects a RespDebtSignEntity. Each method
 * runs its request on the RxJava IO scheduler, switches to the Android main thread, and forwards
 * success or an error string to the caller's ResultCallBack. None of the methods touches fields,
 * so any call order between them is left to the caller.
 */
package com.veldelor.meet.trans.model;

import com.veldelor.meet.base.basemvp.BaseModel;
import com.veldelor.meet.base.net.BaseObserver;
import com.veldelor.meet.base.net.CallBackImp;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqMergeDebtInfoEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtSignEntity;
import com.veldelor.meet.entity.resp.debt.RespMergeDebtEntity;
import com.veldelor.meet.trans.contract.MergeDebtContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MergeDebtModel extends BaseModel implements MergeDebtContract.MergeDebtModel {
    @Override
    public void addMergeDebt(ReqMergeDebtInfoEntity entity, final ResultCallBack callBack) {
        // subscribeOn chooses where the HTTP call executes, and observeOn must come before
        // subscribe. That ordering makes the CallBackImp run on the main thread rather than on the
        // IO thread.
        ImpRetrofitClient.newInstance().mApiManager.addMergeDebt(entity).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespMergeDebtEntity>().setmCallBackImp(new CallBackImp<RespMergeDebtEntity>() {
                    @Override
                    public void onSuccess(RespMergeDebtEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    @Override
    public void saveMergeDebt(ReqMergeDebtInfoEntity entity, final ResultCallBack callBack) {
        // Identical to addMergeDebt apart from the saveMergeDebt endpoint.
        ImpRetrofitClient.newInstance().mApiManager.saveMergeDebt(entity).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespMergeDebtEntity>().setmCallBackImp(new CallBackImp<RespMergeDebtEntity>() {
                    @Override
                    public void onSuccess(RespMergeDebtEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    @Override
    public void debtCreatSign(ReqMergeDebtInfoEntity entity, final ResultCallBack callBack) {
        // Unlike the two methods above, the observer is typed to RespDebtSignEntity, so a
        // successful reply reaches callBack as that type.
        ImpRetrofitClient.newInstance().mApiManager.debtCreateSign(entity).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespDebtSignEntity>().setmCallBackImp(new CallBackImp<RespDebtSignEntity>() {
                    @Override
                    public void onSuccess(RespDebtSignEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }
}
