/*
 * Second step of password recovery: it receives a phone number through the PHONE extra, requests
 * an SMS code for it as soon as the view is built, and lets the user verify the code before moving
 * on to SetPasswordActivity with the number under the "tel" key. Sending and resending share one
 * request entity and one countdown subscription, held in sendCodeDisposable. A live subscription
 * blocks resends, each successful send replaces it, and onDestroy disposes it. The submit listener
 * is attached in initData, so it depends on initView having already looked up the views.
 */
package com.veldelor.meet.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.longguan.baselibrary.AppManager;
import com.app.longguan.baselibrary.listener.ViewOnClickListener;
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

public class PwCodeActivity extends BaseMvpActivity {

    /**
     * Intent extra key under which callers pass the phone number to verify.
     */
    public static final String PHONE = "phone";

    private TextView tvTel;
    private EditText edtCodeCode;
    private TextView tvGetCode;
    private TextView tvSubmit;

    private String phone;
    /**
     * Current 60-second countdown; non-null and not disposed means a resend is not allowed yet.
     */
    private Disposable sendCodeDisposable;

    @Override
    protected void initView() {
        tvTel = findViewById(R.id.tv_tel);
        edtCodeCode = findViewById(R.id.edt_code_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvSubmit = findViewById(R.id.tv_submit);

        setBarTile("找回密码");
        setBarLeftImage(v -> {
            finish();
        });
        setBarRightTile("登录", new TitleListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().finishActivity(GetPasswordActivity.class);
                AppManager.getInstance().finishActivity(PwCodeActivity.class);
            }
        });
        // When the extra is missing, phone stays null and the label keeps its layout text.
        phone = getIntent().getStringExtra(PHONE);
        if (phone != null) {
            tvTel.setText(phone);
        }
        // The same entity, with SMS model "2", is reused by the resend handler below, so both
        // sends target the number read here.
        ReqLoginInfoEntity entity = new ReqLoginInfoEntity();
        entity.setPhone(phone).setSmsModel("2");
        BasisModel.sendSms(entity, new ResultCallBack() {
            @Override
            public void onSuccess(Object response) {
                // interval emits 0, 1, 2… once per second and take(60L) stops after 0..59, so the
                // label runs 60(s), 59(s)… 1(s), and the completion callback then restores the
                // request label; the first tick lands one second after success.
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

        tvGetCode.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Ignores taps while the previous countdown is still running; once it completes or
                // is disposed, a new request is allowed.
                if (sendCodeDisposable != null && !sendCodeDisposable.isDisposed()) {
                    return;
                }
                BasisModel.sendSms(entity, new ResultCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        // Stops any old subscription before replacing the field, so two countdowns
                        // do not write to the same label.
                        if (sendCodeDisposable != null) {
                            sendCodeDisposable.dispose();
                        }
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
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pw_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Verification sends the trimmed code with the same phone and model "2" used for sending;
        // only a response whose isSuccess() is true moves on, otherwise its message is shown.
        tvSubmit.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                String code = edtCodeCode.getText().toString().trim();
                if (code.isEmpty()) {
                    showBaseToast("请输入验证码！");
                    return;
                }
                ReqLoginInfoEntity entity = new ReqLoginInfoEntity();
                entity.setCode(code).setPhone(phone).setSmsModel("2");
                BasisModel.verifyCode(entity, new ResultCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.isSuccess()) {
                            Intent intent = new Intent(mContext, SetPasswordActivity.class);
                            intent.putExtra("tel", phone);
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
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the timer, so no tick or completion touches the views after the screen
        // is destroyed.
        if (sendCodeDisposable != null) {
            sendCodeDisposable.dispose();
            sendCodeDisposable = null;
        }
        super.onDestroy();
    }
}
