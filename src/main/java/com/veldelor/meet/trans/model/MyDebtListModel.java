/*
 * Loads paged lists of debts in two variants, declaredList and unDeclaredList, each from its own
 * mApiManager endpoint with its own response type. Both methods send pageNo plus the fixed string
 * "10", run the call on the RxJava IO scheduler, observe on the Android main thread, and relay the
 * outcome to a ResultCallBack. The class implements MyDebtListContract.DebtListModel, a different
 * contract from the one DebtListModel implements.
 */
package com.veldelor.meet.trans.model;

import com.veldelor.meet.base.basemvp.BaseModel;
import com.veldelor.meet.base.net.BaseObserver;
import com.veldelor.meet.base.net.CallBackImp;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.debt.RespDealaredDebtEntity;
import com.veldelor.meet.entity.resp.debt.RespUndeclaredDebtEntity;
import com.veldelor.meet.trans.contract.MyDebtListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyDebtListModel extends BaseModel implements MyDebtListContract.DebtListModel {


    @Override
    public void declaredList(String pageNo, String keyword, final ResultCallBack callBack) {
        // pageNo is passed through as a String without parsing, so its format is whatever the
        // caller supplies.
        ImpRetrofitClient.newInstance().mApiManager.declaredDebtList(pageNo, "10").
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespDealaredDebtEntity>().setmCallBackImp(new CallBackImp<RespDealaredDebtEntity>() {

                    @Override
                    public void onSuccess(RespDealaredDebtEntity entity) {
                        callBack.onSuccess(entity);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    @Override
    public void unDeclaredList(String pageNo, String keyword, final ResultCallBack callBack) {
        // Same flow as declaredList, but the reply is typed RespUndeclaredDebtEntity.
        ImpRetrofitClient.newInstance().mApiManager.undeclaredDebtList(pageNo, "10").
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespUndeclaredDebtEntity>().setmCallBackImp(new CallBackImp<RespUndeclaredDebtEntity>() {
                    @Override
                    public void onSuccess(RespUndeclaredDebtEntity entity) {
                        callBack.onSuccess(entity);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }
}
