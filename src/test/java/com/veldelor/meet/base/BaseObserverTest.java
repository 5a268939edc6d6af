/*
 * Each test feeds parsed replies or thrown errors into a new BaseObserver. Its callback writes
 * every outcome to one shared list, and the test then compares the whole list as a single string,
 * so order matters as much as content. The 401 case also checks two side effects: the stored token
 * is cleared, and the next activity the application starts is the login screen.
 */
package com.veldelor.meet.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.activity.login.LoginActivity;
import com.veldelor.meet.base.net.ApiException;
import com.veldelor.meet.base.net.BaseObserver;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.CallBackImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * How every reply reaches its caller: only code 200 with success is a success; 401 also ends the
 * session and opens the login screen; 1001 hands over the code; transport errors become texts.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with an empty list; entries
     * are "success <message>" or "error <text>".
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * A new observer for each reply or error, all of them writing to the same list, so no state
     * carries over between calls inside one observer.
     */
    private BaseObserver<BaseResponse> observer() {
        return new BaseObserver<BaseResponse>().setmCallBackImp(new CallBackImp<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse respBaseEntity) {
                calls.add("success " + respBaseEntity.getMessage());
            }

            @Override
            public void onError(String msg) {
                calls.add("error " + msg);
            }
        });
    }

    /**
     * Gson leaves absent fields at their defaults. The reply with no message yields the entry
     * "error " with nothing after the space, which shows a missing message reaches onError as an
     * empty text rather than null.
     */
    private void reply(String json) {
        observer().onNext(new Gson().fromJson(json, BaseResponse.class));
    }

    /**
     * A Retrofit HttpException with the given status and an empty JSON body, so only the status
     * code can decide which text onError receives.
     */
    private static HttpException http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), "{}")));
    }

    @Test
    public void repliesAreRoutedByCodeAndSuccess() {
        reply("{\"code\":200,\"success\":true,\"message\":\"ok\"}");
        reply("{\"code\":200,\"success\":false,\"message\":\"手机号已注册\"}");
        // For code 1001 the callback gets the code itself, "1001", not the message in the reply.
        reply("{\"code\":1001,\"success\":false,\"message\":\"请更新\"}");
        reply("{\"code\":500,\"success\":false,\"message\":\"服务异常\"}");
        reply("{\"code\":500,\"success\":false}");
        // Code 200 counts as a success only when success is true; the same code with success false
        // goes to onError with its message.
        assertEquals("[success ok, error 手机号已注册, error 1001, error 服务异常, error ]", calls.toString());
    }

    @Test
    public void code401EndsTheSessionAndOpensLogin() {
        // A token is stored first so the assertion below proves the 401 reply cleared it to an
        // empty string.
        UserInfoUtils.saveToken("tk-1");
        reply("{\"code\":401,\"success\":false,\"message\":\"Token失效\"}");
        assertEquals("[error Token失效]", calls.toString());
        assertEquals("", UserInfoUtils.getToken());
        // Reads the next activity started through the application context, which is where the
        // observer opens the login screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void transportErrorsBecomeTexts() {
        // Statuses 404 and 500 both map to the same server-error text, while 401 gets its own
        // text.
        observer().onError(http(401));
        observer().onError(http(404));
        observer().onError(http(500));
        observer().onError(new IOException("reset"));
        // An ApiException keeps its own message, and an exception of any other type falls through
        // to the generic load-failed text.
        observer().onError(new ApiException("1", "解析异常!"));
        observer().onError(new IllegalStateException());
        assertEquals("[error Token失效，请重新登录!, error 服务器错误!, error 服务器错误!, error 您的网络不佳，请稍后重试, "
                + "error 解析异常!, error 加载失败!]", calls.toString());
    }
}
