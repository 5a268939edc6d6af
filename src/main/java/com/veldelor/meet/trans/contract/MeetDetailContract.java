/*
 * Declares the interfaces for loading one meeting's details by its id, passed as a string. The
 * view has both a success method taking RespMeetingInfoEntity and an error method taking a message
 * string, and the model adds a ResultCallBack.
 */
package com.veldelor.meet.trans.contract;

import com.veldelor.meet.base.basemvp.BasePresenter;
import com.veldelor.meet.base.basemvp.BaseView;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.meet.RespMeetingInfoEntity;

public interface MeetDetailContract {

    public interface MeetDetailView extends BaseView {

        public void successInfo(RespMeetingInfoEntity infoEntity);

        public void errorInfo(String msg);
    }

    public interface MeetDetailModel {
        public void getMeetingInfo(String meetingId,ResultCallBack callBack);

    }

    public interface MeetDetailPresenter extends BasePresenter {

        public void getMeetingInfo(String meetingId);

    }
}
