/*
 * Fetches a list of debt records for a meeting from the server and hands the outcome to a
 * caller-supplied ResultCallBack. The request is built through ImpRetrofitClient's mApiManager and
 * runs on the RxJava IO scheduler. Its result is delivered on the Android main thread, where an
 * inner CallBackImp forwards success or error to the caller.
 */
package com.veldelor.meet.trans.model;

import com.veldelor.meet.base.basemvp.BaseModel;
import com.veldelor.meet.base.net.BaseObserver;
import com.veldelor.meet.base.net.CallBackImp;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.debt.RespDebtListEntity;
import com.veldelor.meet.trans.contract.DebtListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 待申报会议列表Model
 */

public class DebtListModel extends BaseModel implements DebtListContract.DebtListModel {
    @Override
    public void debtList(String userId, String page_no, final String meetingNo, String meetingState, String keyword, final ResultCallBack callBack) {
        // The last request argument is always the literal "10", so callers of debtList cannot
        // change it.
        ImpRetrofitClient.newInstance().mApiManager.debtList(userId, page_no, meetingNo, meetingState, "10").
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespDebtListEntity>().setmCallBackImp(new CallBackImp<RespDebtListEntity>() {
                    @Override
                    public void onSuccess(RespDebtListEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }
}
