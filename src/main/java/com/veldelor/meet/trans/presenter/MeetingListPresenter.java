/*
 * Requests one page of meetings through MeetingListModel and passes the RespMeetingListEntity to
 * successList, or the error message to onErrorView.
 */
package com.veldelor.meet.trans.presenter;

import com.veldelor.meet.base.basemvp.BaseAbstactPresenter;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.meet.RespMeetingListEntity;
import com.veldelor.meet.trans.contract.MeetingListContract;
import com.veldelor.meet.trans.model.MeetingListModel;

public class MeetingListPresenter extends BaseAbstactPresenter<MeetingListContract.MeetingListView, MeetingListModel>
        implements MeetingListContract.MeetingListPresenter {


    @Override
    public void meetingList(String pageNum, String pageSize,String keyword) {
        // pageNum, pageSize and keyword go to the model as Strings without checks. This presenter
        // keeps no paging state, so the caller must track which page to ask for next.
        getModel().meetingList(pageNum, pageSize,keyword, new ResultCallBack<RespMeetingListEntity>() {
            @Override
            public void onSuccess(RespMeetingListEntity respMeetingListEntity) {
                getView().successList(respMeetingListEntity);
            }

            @Override
            public void onError(String msg) {
                getView().onErrorView(msg);
            }
        });
    }
}
