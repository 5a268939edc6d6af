/*
 * Static helpers that make the app's HTTP calls and pass the results back to callers. Most methods
 * take a request entity or an id plus a ResultCallBack. Each of these gets its call from
 * ImpRetrofitClient.newInstance().mApiManager, runs it on the RxJava io scheduler and observes on
 * the Android main thread. It then subscribes a BaseObserver whose CallBackImp forwards onSuccess
 * and onError to the callback unchanged. Two download methods instead stream the response body
 * into a File through writeFile on the computation scheduler and report nothing back.
 * getFileFromServer bypasses RxJava entirely and copies an HttpURLConnection body to storage on
 * the calling thread.
 */
package com.veldelor.meet.trans.model;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.app.longguan.baselibrary.utils.LogUtils;
import com.google.gson.Gson;
import com.veldelor.meet.MyApplication;
import com.veldelor.meet.base.net.BaseObserver;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.CallBackImp;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqChatMsgEntity;
import com.veldelor.meet.entity.req.ReqCheckDebtEntity;
import com.veldelor.meet.entity.req.ReqCloseReject;
import com.veldelor.meet.entity.req.ReqDebtInfoEntity;
import com.veldelor.meet.entity.req.ReqLoginInfoEntity;
import com.veldelor.meet.entity.req.ReqMeetingEntity;
import com.veldelor.meet.entity.req.ReqMergeDebtInfoEntity;
import com.veldelor.meet.entity.req.ReqObjectionEntity;
import com.veldelor.meet.entity.req.ReqUploadByUrlEntity;
import com.veldelor.meet.entity.req.ReqUserInfoEntity;
import com.veldelor.meet.entity.resp.RespTelUpdateEntity;
import com.veldelor.meet.entity.resp.debt.RespChatMsgEntity;
import com.veldelor.meet.entity.resp.debt.RespChatRoomEntity;
import com.veldelor.meet.entity.resp.debt.RespCheckDebtEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtEditEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtSignCheckEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtSignEntity;
import com.veldelor.meet.entity.resp.debt.RespMergeDebtEditEntity;
import com.veldelor.meet.entity.resp.debt.RespMyDebtDetailEntity;
import com.veldelor.meet.entity.resp.debt.RespMyDebtInfoEntity;
import com.veldelor.meet.entity.resp.debt.RespOssConfigEntity;
import com.veldelor.meet.entity.resp.file.RespFileEntity;
import com.veldelor.meet.entity.resp.file.RespFileUploadEntity;
import com.veldelor.meet.entity.resp.login.RespLoginInfoEntity;
import com.veldelor.meet.entity.resp.login.RespUserLogoOffEntity;
import com.veldelor.meet.entity.resp.meet.RespEnterMeetingInfoEntity;
import com.veldelor.meet.entity.resp.meet.RespListSchemeEntity;
import com.veldelor.meet.entity.resp.meet.RespMeetingDataEntity;
import com.veldelor.meet.entity.resp.meet.RespSchemeEntity;
import com.veldelor.meet.entity.resp.meet.RespSignInfoEntity;
import com.veldelor.meet.entity.resp.meet.RespVideoListEntity;
import com.veldelor.meet.entity.resp.meet.RespVoteResultEntity;
import com.veldelor.meet.entity.resp.msg.RespUnReadEntity;
import com.veldelor.meet.entity.resp.objection.RespCaseListEntity;
import com.veldelor.meet.entity.resp.objection.RespObjectionDebtListEntity;
import com.veldelor.meet.entity.resp.objection.RespObjectionDetailEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Holds only static methods and no fields, so calls share no state here. Each network method
 * starts its own subscription and does not return the Disposable. Two calls made back to back
 * therefore run independently, their callbacks may arrive in either order, and a caller cannot
 * cancel one once it is started.
 */
public class BasisModel {
    /**
     * 退出登录
     */
    public static void logoff(ResultCallBack callBack) {
        // Takes no arguments and changes no local state itself. Any local cleanup after leaving
        // has to be done by the caller inside callBack. The same pattern repeats in almost every
        // method below: the API call, subscribeOn io for the network work, observeOn mainThread
        // for delivery, and a BaseObserver wrapping a CallBackImp typed to the expected response.
        ImpRetrofitClient.newInstance().mApiManager
                .logoff()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        // The result object is handed over as received, with no copying, checking
                        // or conversion. The generic type on CallBackImp is the only place this
                        // method states what the caller will get.
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        // Failures reach the caller only as a String message. A caller can tell
                        // failures apart only by that text, not by an exception type or code.
                        callBack.onError(msg);
                    }
                }));
    }


    /**
     * 用户身份信息
     */
    public static void getUserInfo(ResultCallBack callBack) {
        // No id is sent, so which user is returned is decided by the request setup outside this
        // class. The callback receives a RespLoginInfoEntity.
        ImpRetrofitClient.newInstance().mApiManager
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespLoginInfoEntity>() {
                    @Override
                    public void onSuccess(RespLoginInfoEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }


    /**
     * 获取会议相关数据
     */
    public static void meetingData(String meetingId, ResultCallBack callBack) {
        // meetingId goes to the API unchanged. No null or empty check is made here, so an invalid
        // id surfaces only as a server or transport error through onError.
        ImpRetrofitClient.newInstance().mApiManager
                .meetingData(meetingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespMeetingDataEntity>() {
                    @Override
                    public void onSuccess(RespMeetingDataEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 用户挂断视频
     */
    public static void hangUp(String meetingId, ResultCallBack callBack) {
        // Same pass-through as meetingData, but the success payload is a plain BaseResponse.
        // Callers learn only that the request was accepted, not any new meeting state.
        ImpRetrofitClient.newInstance().mApiManager
                .hangUp(meetingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 获取验证码
     */
    public static void sendSms(ReqLoginInfoEntity loginInfoEntity, ResultCallBack callBack) {
        // The whole ReqLoginInfoEntity is sent as given. Callers must fill whichever fields the
        // endpoint expects before calling, because nothing is validated or defaulted here.
        ImpRetrofitClient.newInstance().mApiManager
                .sendSms(loginInfoEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 查询方案
     */
    public static void getScheme(String schemeId, ResultCallBack callBack) {
        // schemeId is forwarded as is. The callback receives a RespSchemeEntity describing that
        // one scheme.
        ImpRetrofitClient.newInstance().mApiManager
                .getScheme(schemeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespSchemeEntity>() {
                    @Override
                    public void onSuccess(RespSchemeEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 查询会议信息
     */
    public static void getEnterMeetingInfo(String schemeId, ResultCallBack callBack) {
        // The parameter is named schemeId but is passed to getEnterMeetingInfo. The result is a
        // RespEnterMeetingInfoEntity, delivered on the main thread.
        ImpRetrofitClient.newInstance().mApiManager
                .getEnterMeetingInfo(schemeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespEnterMeetingInfoEntity>() {
                    @Override
                    public void onSuccess(RespEnterMeetingInfoEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 查询方案列表
     */
    public static void listScheme(String schemeId, ResultCallBack callBack) {
        // Uses the same single id argument as getScheme, but the result type is the list form
        // RespListSchemeEntity.
        ImpRetrofitClient.newInstance().mApiManager
                .listScheme(schemeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespListSchemeEntity>() {
                    @Override
                    public void onSuccess(RespListSchemeEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }


    /**
     * 查询签到信息
     */
    public static void getSignInfo(String schemeId, ResultCallBack callBack) {
        // Forwards its id to getSignInfo. The callback receives a RespSignInfoEntity.
        ImpRetrofitClient.newInstance().mApiManager
                .getSignInfo(schemeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespSignInfoEntity>() {
                    @Override
                    public void onSuccess(RespSignInfoEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }


    /**
     * 会议数据统计
     */
    public static void meetingStat(ResultCallBack callBack) {
        // Takes no parameters. The success value is typed as RespUserLogoOffEntity, so callers
        // must cast to that type, not to a meeting-specific entity.
        ImpRetrofitClient.newInstance().mApiManager
                .meetingStat()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespUserLogoOffEntity>() {
                    @Override
                    public void onSuccess(RespUserLogoOffEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }


    /**
     * 验证验证码
     */
    public static void verifyCode(ReqLoginInfoEntity loginInfoEntity, ResultCallBack callBack) {
        // Shares ReqLoginInfoEntity with sendSms and resetPassword. One request object can be
        // reused across the send, verify and reset steps if its fields stay valid for each.
        ImpRetrofitClient.newInstance().mApiManager
                .verifyCode(loginInfoEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 修改手机号
     */
    public static void updatePhone(ReqUserInfoEntity reqUserInfoEntity, ResultCallBack callBack) {
        // Sends a ReqUserInfoEntity. Unlike most user calls here it returns a typed
        // RespTelUpdateEntity rather than a bare BaseResponse.
        ImpRetrofitClient.newInstance().mApiManager
                .updatePhone(reqUserInfoEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespTelUpdateEntity>() {
                    @Override
                    public void onSuccess(RespTelUpdateEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }


    /**
     * 重置密码
     */
    public static void resetPassword(ReqLoginInfoEntity loginInfoEntity, ResultCallBack callBack) {
        // Returns only a BaseResponse. Callers get no new token or user data from this call.
        ImpRetrofitClient.newInstance().mApiManager
                .resetPassword(loginInfoEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 方案签收
     */
    public static void doSign(ReqMeetingEntity req, ResultCallBack callBack) {
        // Sends the ReqMeetingEntity unchanged. doVote and endMeeting take the same request type,
        // so one prepared entity can serve all three.
        ImpRetrofitClient.newInstance().mApiManager
                .doSign(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 投票
     */
    public static void doVote(ReqMeetingEntity req, ResultCallBack callBack) {
        // Before sending, the full request is serialized with Gson and logged through
        // LogUtils.error. This runs on the calling thread, so its cost grows with the size of the
        // request.
        LogUtils.error("++++++++" + new Gson().toJson(req));
        // After logging, the request goes out the same way as doSign.
        ImpRetrofitClient.newInstance().mApiManager
                .doVote(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 结束会议
     */
    public static void endMeeting(ReqMeetingEntity req, ResultCallBack callBack) {
        // Uses the same ReqMeetingEntity type as voting and signing. The server's BaseResponse is
        // the only sign that the meeting was ended.
        ImpRetrofitClient.newInstance().mApiManager
                .endMeeting(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 查询投票结果
     */
    public static void voteResult(String id, ResultCallBack callBack) {
        ImpRetrofitClient.newInstance().mApiManager
                .voteResult(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespVoteResultEntity>() {
                    @Override
                    public void onSuccess(RespVoteResultEntity result) {
                        // The result is converted to JSON and written to logcat under the tag
                        // toupiao on the main thread. This happens before the callback runs, so a
                        // slow serialization delays the caller.
                        Log.e("toupiao", new Gson().toJson(result));
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 查询视频，第1页，最多100个
     */
    public static void videoListResult(String id, ResultCallBack callBack) {
        // Page and size are fixed string literals, not parameters. Videos past the hundredth are
        // never requested by this method, and a caller cannot ask for a later page.
        ImpRetrofitClient.newInstance().mApiManager
                .videoListResult(id, "1", "100")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespVideoListEntity>() {
                    @Override
                    public void onSuccess(RespVideoListEntity result) {
                        // Logs the whole list as JSON under tag video before forwarding. For a
                        // 100-item page this serializes all 100 entries on the main thread.
                        Log.e("video", new Gson().toJson(result));
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 根据文件id查询文件结构
     */
    public static void findFile(String id, ResultCallBack callBack) {
        // Calls getFilesPreview on the API, so search for that name, not findFile, when tracing
        // the endpoint.
        ImpRetrofitClient.newInstance().mApiManager
                .getFilesPreview(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity result) {
                        // Logs the full RespFileEntity as JSON before passing it on, on the main
                        // thread like the other result logs.
                        Log.e("根据文件id查询结构", new Gson().toJson(result));
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }


    /**
     * 文件上传
     */
    public static void uploadFile(String path, String context, ResultCallBack callBack) {
        // Only builds a File handle from path; no existence or readability check is made first. A
        // missing file causes a failure when OkHttp reads the body during the upload, which
        // arrives through onError.
        File file = new File(path);
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part 和后端约定好Key，这里的partName是用file
        MultipartBody.Part aFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The part built above is sent with name file and the file's own name, e.g. path
        // /data/x/report.pdf is sent as report.pdf. The context string is passed as the second
        // argument of fileUpload without any change.
        ImpRetrofitClient.newInstance().mApiManager
                .fileUpload(aFile, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespFileUploadEntity>() {
                    @Override
                    public void onSuccess(RespFileUploadEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 删除未申报债权
     */
    public static void deleteUndeclared(String id, ResultCallBack callBack) {
        // Forwards the id for deletion. Success is reported only as a BaseResponse, so callers
        // must refresh any list they show themselves.
        ImpRetrofitClient.newInstance().mApiManager
                .deleteUndeclared(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 债务列表
     */
    public static void queryDebtInfo(String id, ResultCallBack callBack) {
        // The id is passed straight to queryDebtInfo. The callback receives a
        // RespMyDebtInfoEntity.
        ImpRetrofitClient.newInstance().mApiManager
                .queryDebtInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespMyDebtInfoEntity>() {
                    @Override
                    public void onSuccess(RespMyDebtInfoEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 债务详情
     */
    public static void queryDebtDetail(String debtId, String caseId, ResultCallBack callBack) {
        // Both debtId and caseId are sent in that order. Swapping them would query the wrong
        // record and fail only at the server, as both are plain Strings.
        ImpRetrofitClient.newInstance().mApiManager
                .queryDebtDetail(debtId, caseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespMyDebtDetailEntity>() {
                    @Override
                    public void onSuccess(RespMyDebtDetailEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 债务编辑
     */
    public static void queryDebtForEdit(String caseId, ResultCallBack callBack) {
        // Fetches editable data keyed only by caseId. The result is a RespDebtEditEntity.
        ImpRetrofitClient.newInstance().mApiManager
                .queryDebtForEdit(caseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespDebtEditEntity>() {
                    @Override
                    public void onSuccess(RespDebtEditEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 合并债务编辑
     */
    public static void queryMergeDebtForEdit(String mergeDebtCaseId, ResultCallBack callBack) {
        // The merged counterpart of queryDebtForEdit. It takes a separate mergeDebtCaseId and
        // returns RespMergeDebtEditEntity, which has a different type from the single-debt edit
        // data.
        ImpRetrofitClient.newInstance().mApiManager
                .queryMergeDebtForEdit(mergeDebtCaseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespMergeDebtEditEntity>() {
                    @Override
                    public void onSuccess(RespMergeDebtEditEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }


    /**
     * 下载文件
     */
    public static void downloadFile(String url, File file) {
        // Fire-and-forget download: no callback, no return value, and the observer below does
        // nothing. The caller therefore learns neither when file is written nor whether it failed.
        // Any existing file at that location is replaced by writeFile.
        ImpRetrofitClient.newInstance().mApiManager
                .downloadFile(url)
                .subscribeOn(Schedulers.io())//请求网络 在调度者的io线程
                .unsubscribeOn(Schedulers.io())//取消订阅 在调度者的io线程
                .map(new Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(ResponseBody body) throws Exception {
                        // byteStream only wraps the body; no bytes are read yet. The actual
                        // reading happens later in doOnNext, on the computation thread chosen by
                        // the following observeOn, not on the io thread this map runs on.
                        return body.byteStream();
                    }
                })// 读取IO流 在调度者的计算线程
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer<InputStream>() {
                    // writeFile catches its own IOExceptions. A failed or partial write therefore
                    // still lets the chain go on to onNext and onComplete as if it succeeded.
                    @Override
                    public void accept(InputStream inputStream) throws Exception {
                        // 写文件
                        writeFile(inputStream, file);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//回到主线程
                .subscribe(new Observer<InputStream>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InputStream value) {
                    }

                    // Errors from the request or from the stream mapping end here without any
                    // handling. They do not reach the caller.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 写文件
     *
     * @param in   输入流
     * @param file 目标文件
     */
    public static void writeFile(InputStream in, File file) {
        // Deleting first means that after a successful copy the file holds only the new bytes.
        // FileOutputStream would truncate an existing file anyway, so the delete result is not
        // checked.
        if (file.exists())
            file.delete();
        // Set to null so the finally block can tell whether the output stream was ever opened.
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Copies in 1024-byte chunks until read returns -1. For example, a 2500-byte stream
            // read in full buffers is written as 1024, 1024 and 452 bytes. The len argument
            // ensures the stale tail of the buffer is never written.
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // in is closed here, so passing a stream to writeFile hands over ownership of it. Both
            // streams are also closed in the finally block when an exception interrupts the copy.
            in.close();
            out.close();
        } catch (FileNotFoundException e) {
            // Reached when the target cannot be opened, for example because its parent directory
            // does not exist. The error is only printed, so callers see a normal return and no
            // file.
            e.printStackTrace();
        } catch (IOException e) {
            // Read or write errors during the copy land here and are only printed. The target may
            // be left holding part of the data while the caller still sees a normal return.
            e.printStackTrace();
        } finally {
            // closeQuietly skips null, so this stays correct even when the FileOutputStream
            // constructor threw and out was never assigned.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Closes any Closeable while ignoring null. A close failure is printed instead of thrown, so
     * cleanup in a finally block cannot replace an exception already being propagated.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载临时文件
     */
    public static void downloadTemp(String fileUrl, ResultCallBack callBack) {
        // fileUrl goes to tempDownload. Unlike downloadFile, nothing is written to disk here, and
        // the caller receives a RespFileEntity through the callback.
        ImpRetrofitClient.newInstance().mApiManager
                .tempDownload(fileUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespFileEntity>() {
                    @Override
                    public void onSuccess(RespFileEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }


    /**
     * Downloads path synchronously and returns the saved File, or null if external storage is not
     * mounted. The network connection is opened on the calling thread, so this must not be called
     * from the Android main thread. Failures are thrown to the caller, as the throws Exception
     * clause allows.
     */
    public static File getFileFromServer(String path, String fileName) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // A malformed path throws MalformedURLException here, before any connection or file is
            // created.
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Connecting is limited to 5000 ms, that is 5 seconds. No read timeout is set in this
            // method.
            conn.setConnectTimeout(5000);
            //获取输入流
            InputStream is = conn.getInputStream();
            //目标文件
            File file;
            // On Android 10 (Q) and later the file goes into the app's own Documents directory
            // from getExternalFilesDir. Older versions write directly into the root of shared
            // external storage. Either way a file with the same fileName is overwritten.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = new File(MyApplication.getAppConext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName);
            } else {
                file = new File(Environment.getExternalStorageDirectory(), fileName);
            }
            FileOutputStream fos = null;
            BufferedInputStream bis = null;
            try {
                fos = new FileOutputStream(file);
                // Reads go through the buffered wrapper, so closing bis also closes is. The
                // separate close of is below is then a second close of the same stream.
                bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                // The explicit closes let a close error (for example when the final flush of data
                // fails) propagate to the caller. The quiet closes in finally then only act on
                // streams that are still open.
                fos.close();
                bis.close();
                is.close();
            } finally {
                closeQuietly(fos);
                closeQuietly(bis);
                closeQuietly(is);
                // Disconnecting in finally releases the connection whether the copy succeeded or
                // threw.
                conn.disconnect();
            }

            // Reached only after the whole body was copied and the streams were closed without
            // error, so the returned file is complete.
            return file;
        } else {
            // A null result means storage was not mounted and no request was made. Callers must
            // check for it before using the file.
            return null;
        }
    }

    /**
     * 债务校验
     */
    public static void checkDebt(ReqCheckDebtEntity reqCheckDebtEntity, ResultCallBack callBack) {
        // Sends the ReqCheckDebtEntity and passes back a typed RespCheckDebtEntity. The checking
        // itself is done by the server, not here.
        ImpRetrofitClient.newInstance().mApiManager
                .checkDebt(reqCheckDebtEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespCheckDebtEntity>() {
                    @Override
                    public void onSuccess(RespCheckDebtEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * Sends a ReqCloseReject through closeRejectMsg. Only a BaseResponse comes back, so the caller
     * gets no updated message state.
     */
    public static void closeRejectMsg(ReqCloseReject reqCloseReject, ResultCallBack callBack) {
        ImpRetrofitClient.newInstance().mApiManager
                .closeRejectMsg(reqCloseReject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * 获取oss配置
     */
    public static void getOssConfig(ResultCallBack callBack) {
        // Calls getConfigOss on the API. The RespOssConfigEntity is handed to the caller as
        // received.
        ImpRetrofitClient.newInstance().mApiManager
                .getConfigOss()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespOssConfigEntity>() {
                    @Override
                    public void onSuccess(RespOssConfigEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * Calls uploadByUrl with the request entity. No local file is read, unlike uploadFile, but the
     * result has the same RespFileUploadEntity type.
     */
    public static void uploadFileByUrl(ReqUploadByUrlEntity reqUploadByUrlEntity, ResultCallBack callBack) {
        ImpRetrofitClient.newInstance().mApiManager
                .uploadByUrl(reqUploadByUrlEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespFileUploadEntity>() {
                    @Override
                    public void onSuccess(RespFileUploadEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * Takes no arguments. The case list comes back as RespCaseListEntity, the same type
     * getDebtCaseList and getChatCaseList return, although each calls a different API method.
     */
    public static void getCaseList(ResultCallBack callBack) {
        ImpRetrofitClient.newInstance().mApiManager
                .getCaseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespCaseListEntity>() {
                    @Override
                    public void onSuccess(RespCaseListEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * Calls getRelatedDebtList on the API, so that is the endpoint name to trace. The result type
     * RespObjectionDebtListEntity is shared with the debtor-list methods below.
     */
    public static void getObjectionDebtList(String caseId, ResultCallBack callBack) {
        ImpRetrofitClient.newInstance().mApiManager
                .getRelatedDebtList(caseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespObjectionDebtListEntity>() {
                    @Override
                    public void onSuccess(RespObjectionDebtListEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * Sends a ReqObjectionEntity. Success is only a BaseResponse, so a caller wanting the stored
     * objection must fetch it with getObjectionDetail.
     */
    public static void addObjection(ReqObjectionEntity reqObjectionEntity, ResultCallBack callBack) {
        ImpRetrofitClient.newInstance().mApiManager
                .addObjection(reqObjectionEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * Looks up a single objection by objectionId. The callback receives a
     * RespObjectionDetailEntity.
     */
    public static void getObjectionDetail(String objectionId, ResultCallBack callBack) {
        ImpRetrofitClient.newInstance().mApiManager
                .getObjectionDetail(objectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespObjectionDetailEntity>() {
                    @Override
                    public void onSuccess(RespObjectionDetailEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * Calls debtSignCheck on the API. It shares the ReqMergeDebtInfoEntity request type with
     * debtCreateSign, so one prepared request can be checked and then used to create.
     */
    public static void checkSign(ReqMergeDebtInfoEntity reqMergeDebtInfoEntity, ResultCallBack callBack) {
        ImpRetrofitClient.newInstance().mApiManager
                .debtSignCheck(reqMergeDebtInfoEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespDebtSignCheckEntity>() {
                    @Override
                    public void onSuccess(RespDebtSignCheckEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * Same shape as getCaseList but through getDebtCaseList. The result again has the
     * RespCaseListEntity type.
     */
    public static void getDebtCaseList(ResultCallBack callBack) {
        ImpRetrofitClient.newInstance().mApiManager
                .getDebtCaseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespCaseListEntity>() {
                    @Override
                    public void onSuccess(RespCaseListEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * caseId is forwarded to getDebtCaseDebterList. The result reuses the objection list type
     * RespObjectionDebtListEntity.
     */
    public static void getDebtCaseDebterList(String caseId, ResultCallBack callBack) {
        ImpRetrofitClient.newInstance().mApiManager
                .getDebtCaseDebterList(caseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespObjectionDebtListEntity>() {
                    @Override
                    public void onSuccess(RespObjectionDebtListEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * Sends the same request type as checkSign. Unlike the check, it returns a typed
     * RespDebtSignEntity.
     */
    public static void debtCreateSign(ReqMergeDebtInfoEntity reqMergeDebtInfoEntity, ResultCallBack callBack) {
        ImpRetrofitClient.newInstance().mApiManager
                .debtCreateSign(reqMergeDebtInfoEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespDebtSignEntity>() {
                    @Override
                    public void onSuccess(RespDebtSignEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    /**
     * Sends a ReqDebtInfoEntity unchanged. Success is only a BaseResponse, so any list showing
     * debts must be reloaded by the caller.
     */
    public static void addDebtDetail(ReqDebtInfoEntity reqDebtInfoEntity, ResultCallBack callBack) {
        ImpRetrofitClient.newInstance().mApiManager
                .addDebtDetail(reqDebtInfoEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    public static void getUnReadNum(ResultCallBack callBack) {
        // The argument is a constant literal, so every call makes the same query and the caller
        // cannot narrow it. The callback receives a RespUnReadEntity.
        ImpRetrofitClient.newInstance().mApiManager
                .getUnReadNum("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespUnReadEntity>() {
                    @Override
                    public void onSuccess(RespUnReadEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    public static void getChatCaseList(ResultCallBack callBack) {
        // Calls getChatCaseList with no arguments. The result has the same RespCaseListEntity type
        // as the other case-list methods.
        ImpRetrofitClient.newInstance().mApiManager
                .getChatCaseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespCaseListEntity>() {
                    @Override
                    public void onSuccess(RespCaseListEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    public static void getChatCaseDebterList(String caseId, ResultCallBack callBack) {
        // Calls getChatDebterList on the API. The result has the same RespObjectionDebtListEntity
        // type as the debt and objection debtor lists.
        ImpRetrofitClient.newInstance().mApiManager
                .getChatDebterList(caseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespObjectionDebtListEntity>() {
                    @Override
                    public void onSuccess(RespObjectionDebtListEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    public static void updateChatRoom(String roomId, ResultCallBack callBack) {
        // Calls chatFlushRoom with roomId. Only a BaseResponse is returned, so the caller receives
        // no room data.
        ImpRetrofitClient.newInstance().mApiManager
                .chatFlushRoom(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    public static void activeChatRoom(String roomId, ResultCallBack callBack) {
        // Calls chatActivateRoom with roomId. Unlike updateChatRoom, this returns a typed
        // RespChatRoomEntity.
        ImpRetrofitClient.newInstance().mApiManager
                .chatActivateRoom(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespChatRoomEntity>() {
                    @Override
                    public void onSuccess(RespChatRoomEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    public static void getChatMsgList(String roomId, ResultCallBack callBack) {
        // roomId is the only variable argument. The two following values are fixed string
        // literals, so every caller receives the same slice of the room's messages.
        ImpRetrofitClient.newInstance().mApiManager
                .getChatMsgList(roomId, "2", "9999")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<RespChatMsgEntity>() {
                    @Override
                    public void onSuccess(RespChatMsgEntity result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }

    public static void postChatMsg(ReqChatMsgEntity reqChatMsgEntity, ResultCallBack callBack) {
        // Sends the ReqChatMsgEntity as built by the caller. Success is a BaseResponse, so the new
        // message must be fetched again with getChatMsgList to be shown.
        ImpRetrofitClient.newInstance().mApiManager
                .postChatMsg(reqChatMsgEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver().setmCallBackImp(new CallBackImp<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        callBack.onError(msg);
                    }
                }));
    }


    /**
     * Takes the URL and target file directly. The request goes through the API's downloadAllFile
     * method rather than downloadFile.
     */
    public static void downloadAllFile(String url, File file) {
        // Same pipeline as downloadFile, differing only in the API method called. The body is
        // mapped to a stream, writeFile runs on the computation scheduler, and the outcome goes to
        // an empty observer, so the caller is never told whether the file was written.
        ImpRetrofitClient.newInstance().mApiManager
                .downloadAllFile(url)
                .subscribeOn(Schedulers.io())//请求网络 在调度者的io线程
                .unsubscribeOn(Schedulers.io())//取消订阅 在调度者的io线程
                .map(new Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(ResponseBody body) throws Exception {
                        // As in downloadFile, this map only wraps the body; the bytes are read
                        // later inside writeFile on the computation thread.
                        return body.byteStream();
                    }
                })// 读取IO流 在调度者的计算线程
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer<InputStream>() {
                    // IOExceptions during the write are caught inside writeFile, so the chain
                    // still completes normally after a failed write.
                    @Override
                    public void accept(InputStream inputStream) throws Exception {
                        // 写文件
                        writeFile(inputStream, file);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//回到主线程
                .subscribe(new Observer<InputStream>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InputStream value) {
                    }

                    // Request and mapping errors stop here without any handling, just as in
                    // downloadFile.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
