/*
 * First step of changing the phone number: it proves ownership of the stored number. initData
 * sends an SMS code to that number. Submitting posts the typed code with the same phone and SMS
 * model "3" for verification. On success it opens BindNewTelActivity and stays on the back stack;
 * that screen's back button finishes both.
 */
package com.veldelor.meet.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.longguan.baselibrary.listener.ViewOnClickListener;
import com.veldelor.meet.R;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqLoginInfoEntity;
import com.veldelor.meet.trans.model.BasisModel;

public class AlertCodeActivity extends BaseMvpActivity {

    private TextView tvTel;
    private EditText edtCodeCode;
    private TextView tvSubmit;

    @Override
    protected void initView() {
        tvTel = findViewById(R.id.tv_tel);
        edtCodeCode = findViewById(R.id.edt_code_code);
        tvSubmit = findViewById(R.id.tv_submit);

        setBarTile("修改手机号");
        setBarLeftImage(view -> finish());

        // The displayed number is the same UserInfoUtils value used in both the send and verify
        // requests below.
        tvTel.setText(UserInfoUtils.getPhone());

        tvSubmit.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                String code = edtCodeCode.getText().toString().trim();
                // The input is trimmed first, so a code of only spaces counts as empty and no
                // request is made.
                if (TextUtils.isEmpty(code)) {
                    showBaseToast("请输入验证码！");
                    return;
                }

                ReqLoginInfoEntity loginInfoEntity = new ReqLoginInfoEntity();
                // The SMS model "3" matches the send request in initData and the one in
                // BindNewTelActivity.
                loginInfoEntity.setPhone(UserInfoUtils.getPhone()).setCode(code).setSmsModel("3");
                BasisModel.verifyCode(loginInfoEntity, new ResultCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // This screen is not finished here; BindNewTelActivity closes it through
                        // AppManager on back.
                        startActivity(new Intent(mContext, BindNewTelActivity.class));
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
        // The code is requested as soon as data initializes, with no tap needed, so reopening the
        // screen sends another SMS.
        ReqLoginInfoEntity loginInfoEntity = new ReqLoginInfoEntity();
        loginInfoEntity.setPhone(UserInfoUtils.getPhone()).setSmsModel("3");
        BasisModel.sendSms(loginInfoEntity, new ResultCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The server's message text is shown on success.
                showBaseToast(baseResponse.getMessage());
            }

            @Override
            public void onError(String s) {
                showBaseToast(s);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alert_code;
    }
}
