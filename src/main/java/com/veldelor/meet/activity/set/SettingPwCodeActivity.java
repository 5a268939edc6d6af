/*
 * Confirms the user's phone by SMS before a password change. When the view is built, it reads the
 * phone number from the intent, shows it, and requests an SMS right away. If that request
 * succeeds, a 60-second countdown starts on the get-code label. Submit checks that a code was
 * entered, verifies it against the same phone and SMS model, and on success opens the screen that
 * sets the new password. The countdown subscription is kept in a field so onDestroy can stop it.
 */
package com.veldelor.meet.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.longguan.baselibrary.listener.ViewOnClickListener;
import com.veldelor.meet.R;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqLoginInfoEntity;
import com.veldelor.meet.trans.model.BasisModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SettingPwCodeActivity extends BaseMvpActivity {
    /**
     * Intent extra key for the phone number; when it is absent, phone stays null and the label
     * keeps its layout text.
     */
    public static final String PHONE = "phone";
    private TextView tvTel, tvGetCode,tvSubmit;
    private EditText edtCodeCode;
    private String phone;
    /**
     * Null until the SMS request succeeds; after that it holds the countdown so onDestroy can
     * dispose it.
     */
    private Disposable sendCodeDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pw_code;
    }

    @Override
    protected void initView() {
        tvTel = findViewById(R.id.tv_tel);
        edtCodeCode = findViewById(R.id.edt_code_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvSubmit = findViewById(R.id.tv_submit);
        setBarTile("修改密码");
        setBarLeftImage(v -> finish());
        phone = getIntent().getStringExtra(PHONE);
        if(phone!=null){
            tvTel.setText(phone);
        }
        // The SMS is sent as soon as the view is built, without waiting for a tap; "3" is the same
        // SMS model that verifyCode sends below.
        ReqLoginInfoEntity login = new ReqLoginInfoEntity();
        login.setPhone(phone).setSmsModel("3");
        BasisModel.sendSms(login, new ResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                // interval emits 0 to 59 once per second, so the label runs from 60(s) (tick 0)
                // down to 1(s) (tick 59); when take(60) completes, the label is reset, and
                // observeOn keeps every setText on the main thread.
                sendCodeDisposable = Observable.interval(1, TimeUnit.SECONDS).take(60).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> tvGetCode.setText((60 - aLong) + "(s)"), throwable -> {
                        }, () -> tvGetCode.setText("获取验证码"));
            }

            @Override
            public void onError(String msg) {
                showBaseToast(msg);
            }
        });
        tvGetCode.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvSubmit.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                String code = edtCodeCode.getText().toString().trim();
                // Input is trimmed first, so a code of only spaces counts as empty and no request
                // is sent.
                if (code.isEmpty()) {
                    showBaseToast("请输入验证码！");
                    return;
                }
                ReqLoginInfoEntity login = new ReqLoginInfoEntity();
                // Phone and model match the earlier sendSms call; phone is null here if the intent
                // carried no extra.
                login.setCode(code).setPhone(phone).setSmsModel("3");
                BasisModel.verifyCode(login, new ResultCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        // The next screen gets no extras and reads the phone from stored user
                        // info; this screen is not finished and stays below it.
                        startActivity(new Intent(mContext,SettingSetPasswordActivity.class));
                    }

                    @Override
                    public void onError(String msg) {
                        showBaseToast(msg);
                    }
                });
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Disposing stops ticks that would otherwise keep updating the label after the activity is
        // gone; clearing the field makes a second pass harmless.
        if(sendCodeDisposable!=null){
            sendCodeDisposable.dispose();
            sendCodeDisposable=null;
        }
        super.onDestroy();
    }

}
