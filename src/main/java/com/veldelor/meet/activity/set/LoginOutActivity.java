/*
 * Deactivates the account. A tap on submit calls BasisModel.logoff with no confirmation step. The
 * server message is always shown. Only when the response reports success are the stored user data
 * cleared and LoginActivity opened.
 */
package com.veldelor.meet.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.longguan.baselibrary.listener.ViewOnClickListener;
import com.veldelor.meet.R;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.activity.login.LoginActivity;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.trans.model.BasisModel;

/**
 * 注销
 */
public class LoginOutActivity extends BaseMvpActivity {

    private TextView tvSubmit;

    @Override
    protected void initView() {
        tvSubmit = findViewById(R.id.tv_submit);

        setBarTile("注销账号");
        setBarLeftImage(view -> finish());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvSubmit.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                // No confirmation dialog is shown; a single accepted click sends the request.
                BasisModel.logoff(new ResultCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The message is toasted even when isSuccess is false, so the user sees
                        // why the request was refused.
                        showBaseToast(baseResponse.getMessage());
                        if (baseResponse.isSuccess()) {
                            UserInfoUtils.clear();
                            // This activity is not finished here, and LoginActivity is started
                            // without extra intent flags.
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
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
        return R.layout.activity_login_out;
    }
}
