/*
 * Declares the interfaces for a paged meeting list filtered by title. Page index, page size and
 * title are passed as strings in the same order to the presenter and the model; the model also
 * takes a ResultCallBack, and the view receives a RespMeetingListEntity.
 */
package com.veldelor.meet.trans.contract;

import com.veldelor.meet.base.basemvp.BasePresenter;
import com.veldelor.meet.base.basemvp.BaseView;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.meet.RespMeetingListEntity;

public interface MeetingListContract {

    public interface MeetingListView extends BaseView{
        public void successList(RespMeetingListEntity meetingListEntity);
    }

    public interface MeetingListModel{
        public void meetingList(String nowIndex,String pageSize,String title,ResultCallBack callBack);
    }

    public interface MeetingListPresenter extends BasePresenter {

        public void meetingList(String nowIndex,String pageSize,String title);

    }
}
