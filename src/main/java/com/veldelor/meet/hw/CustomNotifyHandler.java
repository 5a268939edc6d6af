/*
 * Receives conference and call notifications from the meeting SDK and keeps the app's join state
 * in step with them. Ending and leaving both reset the two isEnterMeeting flags, held statically
 * by MeetingActivity and ConfigConstants, to "0". When the end reason code is 1, the handler also
 * asks the backend to end the meeting stored in ConfigConstants.meet_id and broadcasts "meet_end"
 * only once that request succeeds. Any other code broadcasts at once. Call-end and detail notices
 * are only logged.
 */
package com.veldelor.meet.hw;

import android.util.Log;

import com.app.longguan.baselibrary.bus.LiveDataBus;
import com.huawei.hwmconf.sdk.dependency.CLMNotifyHandler;
import com.huawei.hwmconf.sdk.dependency.ConfEndedReason;
import com.huawei.hwmconf.sdk.model.call.entity.CallInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.veldelor.meet.ConfigConstants;
import com.veldelor.meet.MyApplication;
import com.veldelor.meet.activity.meet.MeetingActivity;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqMeetingEntity;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.utils.ToastUtil;

public class CustomNotifyHandler implements CLMNotifyHandler {
    @Override
    public void onCallEnded(CallInfo callInfo) {
        Log.i("TAG", "呼叫结束了");
    }

    @Override
    public void onConfDetailNotify(ConfInfo confInfo) {
        Log.i("TAG", "confInfo: " + "confId" + confInfo.getConfId()
                + ", Subject:" + confInfo.getConfSubject());
    }

    @Override
    public void onConfEnded(ConfEndedReason confEndedReason) {
        Log.i("TAG", "会议已结束" + confEndedReason.getDetail());
        // Code 1 takes the backend path; if endMeeting fails, the error is toasted and no
        // "meet_end" value is posted, so observers of that key are not told.
        if (confEndedReason.getCode() == 1) {
            MeetingActivity.isEnterMeeting = "0";
            ConfigConstants.isEnterMeeting="0";
            ReqMeetingEntity entity = new ReqMeetingEntity();
            entity.setMeetingId(ConfigConstants.meet_id);
            BasisModel.endMeeting(entity, new ResultCallBack<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    LiveDataBus.get().with("meet_end").postValue(1);
                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtil.showToast(MyApplication.getAppConext(), errorMsg).show();
                }
            });
        }else {
            // postValue hands 1 to "meet_end" observers straight away, without waiting for any
            // server call.
            LiveDataBus.get().with("meet_end").postValue(1);

            MeetingActivity.isEnterMeeting = "0";
            ConfigConstants.isEnterMeeting="0";
        }
    }

    @Override
    public void onLeaveConf(int i) {
        // Both flags are cleared, so the join button shows again and a new join goes ahead.
        MeetingActivity.isEnterMeeting = "0";
        ConfigConstants.isEnterMeeting="0";
        Log.i("TAG", "您已离开会议" + i);
    }
}
