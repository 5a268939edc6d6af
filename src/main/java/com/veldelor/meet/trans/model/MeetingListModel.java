/*
 * Requests one page of meetings, sending page_no and keyword, and returns a RespMeetingListEntity
 * or an error message through a ResultCallBack. Work runs on the IO scheduler, and callbacks run
 * on the Android main thread.
 */
package com.veldelor.meet.trans.model;

import com.veldelor.meet.base.basemvp.BaseModel;
import com.veldelor.meet.base.net.BaseObserver;
import com.veldelor.meet.base.net.CallBackImp;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.meet.RespMeetingListEntity;
import com.veldelor.meet.trans.contract.MeetingListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MeetingListModel extends BaseModel implements MeetingListContract.MeetingListModel {
    @Override
    public void meetingList(String page_no, String keyword, String meetingState, final ResultCallBack callBack) {
        // The third request argument is always the literal "10", so callers of meetingList cannot
        // set it.
        ImpRetrofitClient.newInstance().mApiManager.meetingList(page_no, keyword,"10").
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespMeetingListEntity>().setmCallBackImp(new CallBackImp<RespMeetingListEntity>() {
                    @Override
                    public void onSuccess(RespMeetingListEntity result) {
                        // The list entity is forwarded as received, with no paging state kept in
                        // this class.
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }
}
