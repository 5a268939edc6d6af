/*
 * Wires the meeting SDK once at process start and wraps three of its calls for the screens. Each
 * wrapper builds the SDK's parameter object, passes an HwmCallback, and forwards the outcome to
 * the caller's ResultCallBack, so screens never touch the SDK's callback type.
 */
package com.veldelor.meet;

import com.app.longguan.baselibrary.BaseAppliction;
import com.huawei.cloudlink.openapi.HWMSdk;
import com.huawei.cloudlink.openapi.OpenSDKConfig;
import com.huawei.cloudlink.openapi.api.param.JoinConfParam;
import com.huawei.cloudlink.openapi.api.param.LoginParam;
import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmbiz.eventbus.LoginResult;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.hw.CustomNotifyHandler;
import com.veldelor.meet.hw.CustomOnMenuItemClickListener;
import com.veldelor.meet.hw.MyCustomConfAudioToolbarHandle;
import com.veldelor.meet.hw.MyCustomConfVideoToolbarHandle;

/**
 * The app's Application (manifest android:name); getAppConext() comes from BaseAppliction.
 * Starts the meeting SDK with the app's notify handler, toolbar menus and menu click listener,
 * and holds the SDK calls the meeting screen makes.
 */
public class MyApplication extends BaseAppliction {

    @Override
    public void onCreate() {
        // The base onCreate stores the application context first, so getAppConext() is set before
        // the SDK and its handlers are created.
        super.onCreate();
        HWMSdk.init(this, new OpenSDKConfig()
                .setNotifyHandler(new CustomNotifyHandler())
                .setAudioToolbarMenuStrategy(new MyCustomConfAudioToolbarHandle())
                .setVideoToolbarMenuStrategy(new MyCustomConfVideoToolbarHandle())
                .setOnMenuItemClickListener(new CustomOnMenuItemClickListener()));
    }

    /** Logs in to the meeting SDK with the meeting account the backend hands out. */
    public static void loginHw(String account, String password, ResultCallBack<LoginResult> callBack) {
        // Account and password go to the SDK as given; on success the SDK's LoginResult is handed
        // through unchanged.
        HWMSdk.getOpenApi(HWMBizSdk.getApplication()).login(new LoginParam().setAccount(account).setPassword(password),
                new HwmCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        callBack.onSuccess(loginResult);
                    }

                    @Override
                    public void onFailed(int code, String desc) {
                        // Only the description is forwarded; the numeric failure code is dropped,
                        // so callers cannot tell failures apart by code.
                        callBack.onError(desc);
                    }
                });
    }

    /** Joins the conference; on success the callback gets the meeting number. */
    public static void joinMeeting(String meetingNo, String memberName, boolean cameraOn, boolean micOn, String meetingPwd,
                                   ResultCallBack<String> callBack) {
        // Camera and microphone start in the states the caller passes; the password goes to the
        // SDK as given.
        HWMSdk.getOpenApi(HWMBizSdk.getApplication()).joinConf(new JoinConfParam().setConfId(meetingNo).setNickname(memberName)
                        .setCameraOn(cameraOn).setMicOn(micOn).setPassword(meetingPwd),
                new HwmCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // The SDK reports no value on success, so the caller gets back the meeting
                        // number it passed in.
                        callBack.onSuccess(meetingNo);
                    }

                    @Override
                    public void onFailed(int code, String desc) {
                        callBack.onError(desc);
                    }
                });
    }

    /** Ends the conference (chairman only). */
    public static void endConf(ResultCallBack<Integer> callBack) {
        HWMSdk.getOpenApi(HWMBizSdk.getApplication()).endConf(new HwmCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // The SDK's Integer result is passed through unchanged.
                callBack.onSuccess(integer);
            }

            @Override
            public void onFailed(int code, String desc) {
                // As with login, only the description reaches the caller.
                callBack.onError(desc);
            }
        });
    }
}
