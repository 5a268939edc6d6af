/*
 * First registration step: it collects a phone number, requests an SMS code for it with model "1",
 * and verifies the entered code before opening RegisterOkActivity with the phone and code as
 * extras. One onClick dispatches both buttons by view id. Resends are gated on the label text: a
 * new request is made only when the button shows its reset text. The countdown that changes that
 * text lives in sendCodeDisposable, which onDestroy disposes.
 */
package com.veldelor.meet.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.longguan.baselibrary.AppManager;
import com.app.longguan.baselibrary.utils.RegexUtils;
import com.veldelor.meet.R;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.listener.TitleListener;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqLoginInfoEntity;
import com.veldelor.meet.trans.model.BasisModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseMvpActivity implements View.OnClickListener {

    private EditText edtCodeTel;
    private EditText edtCodeCode;
    private TextView tvSubmit;
    private TextView tvGetCode;

    /**
     * Countdown started after a successful send; it drives the button label that gates resending.
     */
    private Disposable sendCodeDisposable;

    @Override
    protected void initView() {
        edtCodeTel = findViewById(R.id.edt_code_tel);
        edtCodeCode = findViewById(R.id.edt_code_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvSubmit = findViewById(R.id.tv_submit);

        setBarLeftImage(v -> {
            finish();
        });
        setBarTile("注册成为债权人");
        setBarRightTile("登录", new TitleListener() {
            @Override
            public void onClick(View v) {
                // Only this screen is closed, so the user returns to whatever activity started it.
                AppManager.getInstance().finishActivity(RegisterActivity.class);
            }
        });
        tvGetCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:// 发送验证码
                String tel = edtCodeTel.getText().toString().trim();
                // The phone is validated by RegexUtils only for sending; submit below checks just
                // that it is non-empty.
                if (!RegexUtils.isMobileSimple(tel)) {
                    showBaseToast("请输入正确的手机号码!");
                    return;
                }
                // While the countdown shows values such as 45(s), the label differs from the reset
                // text and the tap is ignored; completion restores that text and reopens sending.
                if (!"获取验证码".equals(tvGetCode.getText().toString().trim()))
                    return;
                ReqLoginInfoEntity entity = new ReqLoginInfoEntity();
                entity.setPhone(tel).setSmsModel("1");
                BasisModel.sendSms(entity, new ResultCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        // take(60L) over one-second ticks gives 60(s) down to 1(s), then the reset
                        // label returns on completion.
                        sendCodeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                                .take(60L)//倒计时的总数
                                .subscribeOn(Schedulers.io())//在IO线程进行倒计时操作
                                .observeOn(AndroidSchedulers.mainThread())//界面发生改变切换到主线程
                                .subscribe(v -> {
                                    tvGetCode.setText((60L - v) + ("(s)"));
                                }, t -> {
                                }, () -> {
                                    tvGetCode.setText("获取验证码");
                                });
                    }

                    @Override
                    public void onError(String error) {
                        showBaseToast(error);
                    }
                });
                break;
            case R.id.tv_submit:
                // Submit rereads the phone field, so the number verified is whatever the field
                // holds at submit time.
                String phone = edtCodeTel.getText().toString().trim();
                String code = edtCodeCode.getText().toString().trim();
                if (code.isEmpty() || phone.isEmpty()) {
                    showBaseToast("请输入完整信息！");
                    return;
                }
                ReqLoginInfoEntity entity2 = new ReqLoginInfoEntity();
                entity2.setCode(code).setPhone(phone).setSmsModel("1");
                BasisModel.verifyCode(entity2, new ResultCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.isSuccess()) {
                            Intent intent = new Intent(mContext, RegisterOkActivity.class);
                            // The verified code travels under the "smsmode" key, which
                            // RegisterOkActivity reads back and passes on to register.
                            intent.putExtra("phone", phone);
                            intent.putExtra("smsmode", code);
                            startActivity(intent);
                        } else {
                            showBaseToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        showBaseToast(error);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callbacks cannot update the views of a destroyed activity.
        if (sendCodeDisposable != null) {
            sendCodeDisposable.dispose();
            sendCodeDisposable = null;
        }
        super.onDestroy();
    }
}
