/*
 * Fetches one meeting's details by id through MeetDetailModel and hands the RespMeetingInfoEntity
 * to the view's successInfo.
 */
package com.veldelor.meet.trans.presenter;

import com.veldelor.meet.base.basemvp.BaseAbstactPresenter;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.meet.RespMeetingInfoEntity;
import com.veldelor.meet.trans.contract.MeetDetailContract;
import com.veldelor.meet.trans.model.MeetDetailModel;

public class MeetDetailPresenter extends BaseAbstactPresenter<MeetDetailContract.MeetDetailView, MeetDetailModel>
        implements MeetDetailContract.MeetDetailPresenter {

    @Override
    public void getMeetingInfo(String id) {
        getModel().getMeetingInfo(id, new ResultCallBack<RespMeetingInfoEntity>() {
            @Override
            public void onSuccess(RespMeetingInfoEntity respMeetingInfoEntity) {
                getView().successInfo(respMeetingInfoEntity);
            }

            @Override
            public void onError(String msg) {
                // Failures go to errorInfo rather than the onErrorView used by every other
                // presenter in this package, so the detail view handles its own error display.
                getView().errorInfo(msg);
            }
        });
    }
}
