/*
 * Settings screen. It shows the stored phone, user name and a formatted timestamp from
 * UserInfoUtils, and routes row taps to sub-screens for phone, name, password and account
 * deactivation. It also observes the "login_info" bus. Any post there, such as from
 * AlertUserNameActivity or BindNewTelActivity, refetches user info, saves it and redraws the phone
 * and name labels. The time label is set only once, in initData.
 */
package com.veldelor.meet.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.app.longguan.baselibrary.bus.LiveDataBus;
import com.app.longguan.baselibrary.utils.DateUtils;
import com.veldelor.meet.R;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.activity.login.LoginActivity;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.resp.login.RespLoginInfoEntity;
import com.veldelor.meet.entity.resp.login.RespUserLogoOffEntity;
import com.veldelor.meet.trans.model.BasisModel;

/**
 * 设置
 */
public class SettingActivity extends BaseMvpActivity implements View.OnClickListener {

    private LinearLayout lnTel;
    private TextView tvTel;
    private LinearLayout lnUsername;
    private TextView tvUsername;
    private LinearLayout lnTime;
    private TextView tvTime;
    private LinearLayout lnPassword;
    private TextView tvPassword;
    private TextView tvExit;


    @Override
    protected void initView() {
        lnTel = findViewById(R.id.ln_tel);
        tvTel = findViewById(R.id.tv_tel);
        lnUsername = findViewById(R.id.ln_username);
        tvUsername = findViewById(R.id.tv_username);
        lnTime = findViewById(R.id.ln_time);
        tvTime = findViewById(R.id.tv_time);
        lnPassword = findViewById(R.id.ln_password);
        tvPassword = findViewById(R.id.tv_password);
        tvExit = findViewById(R.id.tv_exit);

        setBarTile("设置");
        setBarLeftImage(view -> finish());

        lnTel.setOnClickListener(this);
        lnUsername.setOnClickListener(this);
        lnPassword.setOnClickListener(this);
        // lnTime and tvPassword get no listener, so onClick receives only the four ids registered
        // here.
        tvExit.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTel.setText(UserInfoUtils.getPhone());
        tvUsername.setText(UserInfoUtils.getUsername());
        // The stored timestamp is formatted by DateUtils and is not refreshed by the bus observer
        // below.
        tvTime.setText(DateUtils.transferOnlyLongToDate(UserInfoUtils.getTimestamp()));

        // The observer is bound to this activity as its lifecycle owner, so it only reacts while
        // the screen is alive.
        LiveDataBus.get()
                .with("login_info", Integer.class)
                .observe(SettingActivity.this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        BasisModel.getUserInfo(new ResultCallBack<RespLoginInfoEntity>() {
                            @Override
                            public void onSuccess(RespLoginInfoEntity respLoginInfoEntity) {
                                RespLoginInfoEntity.ResultDTO result = respLoginInfoEntity.getResult();
                                // result is checked before use; its user info must be present
                                // when result is.
                                if (result != null) {
                                    // Saving first means later UserInfoUtils reads, such as the
                                    // phone extra in onClick, see the fresh values.
                                    UserInfoUtils.saveUserInfo(result);

                                    RespLoginInfoEntity.ResultDTO.UserInfoDTO userInfo = result.getUserInfo();
                                    tvTel.setText(userInfo.getPhone());
                                    tvUsername.setText(userInfo.getUsername());
                                }
                            }

                            // A failed refetch is silent and leaves the labels as they were.
                            @Override
                            public void onError(String s) {

                            }
                        });
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onClick(View v) {
        // One listener serves all rows, dispatched by the clicked view's id.
        switch (v.getId()) {
            case R.id.ln_tel:
                startActivity(new Intent(mContext, TelUpdateActivity.class));
                break;
            case R.id.ln_username:
                startActivity(new Intent(mContext, AlertUserNameActivity.class));
                break;
            case R.id.ln_password:
                // The current stored phone is passed as the "phone" extra for the code screen.
                Intent intent = new Intent(mContext, SettingPwCodeActivity.class);
                intent.putExtra("phone", UserInfoUtils.getPhone());
                startActivity(intent);
                break;
            // The exit row opens LoginOutActivity instead of calling logoff directly.
            case R.id.tv_exit:
                startActivity(new Intent(mContext, LoginOutActivity.class));
                break;
            case R.id.tv_loginout:
                // This branch clears user data and opens LoginActivity on any successful callback,
                // without checking isSuccess as LoginOutActivity does.
                BasisModel.logoff(new ResultCallBack<RespUserLogoOffEntity>() {
                    @Override
                    public void onSuccess(RespUserLogoOffEntity respUserLogoOffEntity) {
                        UserInfoUtils.clear();
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    @Override
                    public void onError(String s) {
                        showBaseToast(s);
                    }
                });
                break;
        }
    }
}
