/*
 * Reduces the outcome of one API call to the two CallBackImp callbacks. In onNext, code 200 goes
 * to onSuccess only when the success flag is set. Code 401 also signs the user out, and any other
 * code becomes an error string. onError turns transport failures into a readable message.
 * setmCallBackImp must be called before subscribing, because every path calls the callback without
 * a null check.
 */
package com.veldelor.meet.base.net;

import android.content.Intent;

import com.app.longguan.baselibrary.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldelor.meet.MyApplication;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.activity.login.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class BaseObserver<M extends BaseResponse> implements Observer<M> {
    private  CallBackImp mCallBackImp;

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {
        LogUtils.debug("BaseObserver-------------------完成onComplete");
    }

    @Override
    public void onNext(M t) {
        LogUtils.debug("BaseObserver-----onNext   :  "+t.getCode());
        if (t.getCode()== 200){
            if (t.isSuccess()){
                mCallBackImp.onSuccess(t);
            }else {
                mCallBackImp.onError(t.getMessage());
            }
        }else if(t.getCode()== 401){
            mCallBackImp.onError(t.getMessage());
            // The caller's onError runs before the stored user data is cleared and the login
            // screen is opened from the application context (so in a new task).
            UserInfoUtils.clear();
            MyApplication.getAppConext().startActivity(new Intent(MyApplication.getAppConext(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else if(t.getCode()== 1001){
            // Code 1001 reports the code itself as the text "1001" instead of the server message,
            // so a caller can tell this case apart by comparing strings.
            mCallBackImp.onError(t.getCode()+"");
        }else {
            // Any other code, for example 500 in the body, passes the server message on, with null
            // replaced by "".
            if (t.getMessage() != null) {
                mCallBackImp.onError(t.getMessage());
            } else {
                mCallBackImp.onError("");
            }
        }
    }
    public BaseObserver setmCallBackImp(CallBackImp mCallBackImp) {
        this.mCallBackImp = mCallBackImp;
        return this;
    }


    @Override
    public void onError(Throwable e) {
        String errMsg = "";
        LogUtils.error("BaseObserver  onError--------------------" + e.fillInStackTrace() + "\n" + e.getMessage());
        /*
         *  加载异常
         */
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // This is the HTTP status, not the body code read in onNext. A 401 here only produces
            // a message; it does not clear user data or open login.
            if (httpException.code() == 401) {
                errMsg = "Token失效，请重新登录!";
            }else if (httpException.code() == 404 || httpException.code() == 500) {
                errMsg = "服务器错误!";
            } else {
                ResponseBody body = httpException.response().errorBody();
                Gson gson = new Gson();
                Map<String, Object> map = new HashMap<>();
                if (body != null) {
                    try {
                        String bodyString = body.string();
                        if (bodyString == null) {
                            return;
                        }
                        map = gson.fromJson(bodyString, new TypeToken<Map<String, Object>>() {
                        }.getType());
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    return;
                }
            }

        } else if (e instanceof IOException) {
            // Timeouts and unknown hosts also land here, because SocketTimeoutException and
            // UnknownHostException are IOException subclasses.
            errMsg = "您的网络不佳，请稍后重试";
        } else if (e instanceof ApiException) {
            errMsg = e.getMessage();
        } else {
            errMsg = "加载失败!";
        }
        mCallBackImp.onError(errMsg);
    }
}
