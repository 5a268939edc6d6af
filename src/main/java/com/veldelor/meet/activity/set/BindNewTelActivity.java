/*
 * Second step of changing the phone number. The user enters a new number and taps to get a code,
 * sent with SMS model "3". A successful send starts a 60-second countdown on the button label.
 * Submitting posts the new phone and code to updatePhone. On success it stores the returned token,
 * opens MainActivity and posts on "login_info" so SettingActivity refreshes. sendCodeDisposable is
 * shared by the send callback, which replaces it, and onDestroy, which disposes it.
 */
package com.veldelor.meet.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.longguan.baselibrary.AppManager;
import com.app.longguan.baselibrary.bus.LiveDataBus;
import com.app.longguan.baselibrary.listener.ViewOnClickListener;
import com.veldelor.meet.R;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.activity.MainActivity;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.listener.TitleListener;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqLoginInfoEntity;
import com.veldelor.meet.entity.req.ReqUserInfoEntity;
import com.veldelor.meet.entity.resp.RespTelUpdateEntity;
import com.veldelor.meet.trans.model.BasisModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BindNewTelActivity extends BaseMvpActivity {

    private EditText edtTel;
    private EditText edtCode;
    private TextView tvGetCode;
    private TextView tvSubmit;

    /**
     * Holds the running countdown so a new send can cancel the old one and onDestroy can stop
     * ticks that would otherwise keep writing to tvGetCode.
     */
    private Disposable sendCodeDisposable;

    @Override
    protected void initView() {
        edtTel = findViewById(R.id.edt_tel);
        edtCode = findViewById(R.id.edt__code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvSubmit = findViewById(R.id.tv_submit);

        setBarTile("修改手机号");
        // Back closes both this screen and AlertCodeActivity, so the user does not land on the
        // verification step again.
        setBarLeftImage(new TitleListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().finishActivity(BindNewTelActivity.class);
                AppManager.getInstance().finishActivity(AlertCodeActivity.class);
            }
        });

        tvGetCode.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phone = edtTel.getText().toString().trim();
                // Only emptiness is checked; the number's format is left to the server.
                if (TextUtils.isEmpty(phone)) {
                    showBaseToast("请输入新手机号！");
                    return;
                }

                ReqLoginInfoEntity loginInfoEntity = new ReqLoginInfoEntity();
                loginInfoEntity.setPhone(phone).setSmsModel("3");
                // The raw callback ignores the response body; only success or failure matters.
                BasisModel.sendSms(loginInfoEntity, new ResultCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        // Disposing any earlier countdown keeps two timers from writing the label
                        // at once after a repeat send.
                        if (sendCodeDisposable != null) {
                            sendCodeDisposable.dispose();
                        }
                        // interval emits 0, 1, 2… one second apart, starting after the first
                        // second, and take(60) completes after the 60th value.
                        sendCodeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                                .take(60)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(l -> {
                                    // l = 0 shows "60(s)" and l = 59 shows "1(s)"; completion then
                                    // restores the label.
                                    long time = 60 - l;
                                    tvGetCode.setText(time + "(s)");
                                }, e -> {

                                }, () -> {
                                    // Runs once, when take(60) completes after the 60th tick.
                                    tvGetCode.setText("获取验证码");
                                });
                    }

                    @Override
                    public void onError(String s) {
                        showBaseToast(s);
                    }
                });
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvSubmit.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phone = edtTel.getText().toString().trim();
                String code = edtCode.getText().toString().trim();
                // This blocks when either field is empty, so the request is only sent with both.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                    showBaseToast("请输入详细信息！");
                    return;
                }

                ReqUserInfoEntity userInfoEntity = new ReqUserInfoEntity();
                // The code typed here is the one sent to the new number, not the one verified in
                // AlertCodeActivity.
                userInfoEntity.setCode(code).setPhone(phone);
                BasisModel.updatePhone(userInfoEntity, new ResultCallBack<RespTelUpdateEntity>() {
                    @Override
                    public void onSuccess(RespTelUpdateEntity respTelUpdateEntity) {
                        showBaseToast(respTelUpdateEntity.getMessage());
                        RespTelUpdateEntity.ResultDTO result = respTelUpdateEntity.getResult();
                        // The token is saved and MainActivity opened only when a result is
                        // present. The toast and the bus post below happen either way.
                        if (result != null) {
                            UserInfoUtils.saveToken(result.getToken());
                            startActivity(new Intent(mContext, MainActivity.class));
                        }
                        // This post makes an observing SettingActivity refetch and redraw the user
                        // info.
                        LiveDataBus.get()
                                .with("login_info")
                                .postValue(1);
                    }

                    @Override
                    public void onError(String s) {
                        showBaseToast(s);
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_new_tel;
    }

    @Override
    protected void onDestroy() {
        // Nulling after dispose stops a later check from disposing the same subscription again.
        if (sendCodeDisposable != null) {
            sendCodeDisposable.dispose();
            sendCodeDisposable = null;
        }
        super.onDestroy();
    }
}
