/*
 * Loads the details of one meeting, identified by meetingId, and hands the RespMeetingInfoEntity
 * or an error message to the caller's ResultCallBack. The request runs on the RxJava IO scheduler,
 * and its outcome is observed on the Android main thread before the inner CallBackImp relays it.
 */
package com.veldelor.meet.trans.model;

import com.veldelor.meet.base.basemvp.BaseModel;
import com.veldelor.meet.base.net.BaseObserver;
import com.veldelor.meet.base.net.CallBackImp;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.meet.RespMeetingInfoEntity;
import com.veldelor.meet.trans.contract.MeetDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MeetDetailModel extends BaseModel implements MeetDetailContract.MeetDetailModel {


    @Override
    public void getMeetingInfo(String meetingId, final ResultCallBack callBack) {
        ImpRetrofitClient.newInstance().mApiManager.getMeetingInfo(meetingId).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespMeetingInfoEntity>().setmCallBackImp(new CallBackImp<RespMeetingInfoEntity>() {
                    @Override
                    public void onSuccess(RespMeetingInfoEntity entity) {
                        callBack.onSuccess(entity);

                    }

                    @Override
                    public void onError(String msg) {
                        // The error reaches the caller only as a message string, passed on
                        // unchanged.
                        callBack.onError(msg);

                    }
                }));
    }
}
