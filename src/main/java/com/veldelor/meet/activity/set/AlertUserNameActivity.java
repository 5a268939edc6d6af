/*
 * Edits the user name. The field is prefilled with the stored name, and submitting a non-empty
 * trimmed name asks UserInfoPresenter to update it. When the presenter reports success through
 * successName, the loading dialog closes. Then 1 is posted on the "login_info" bus, which
 * SettingActivity observes to refetch user info, and the screen finishes. The other view callbacks
 * are empty.
 */
package com.veldelor.meet.activity.set;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.longguan.baselibrary.AppManager;
import com.app.longguan.baselibrary.bus.LiveDataBus;
import com.app.longguan.baselibrary.listener.ViewOnClickListener;
import com.veldelor.meet.R;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.basemvp.InjectPresenter;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.entity.resp.login.RespAuthEntity;
import com.veldelor.meet.entity.resp.login.RespUserLogoOffEntity;
import com.veldelor.meet.trans.contract.UserInfoContract;
import com.veldelor.meet.trans.presenter.UserInfoPresenter;

/**
 * 修改用户名
 */
public class AlertUserNameActivity extends BaseMvpActivity implements UserInfoContract.UserInfoView {

    private EditText edtName;
    private TextView tvSubmit;

    @InjectPresenter
    UserInfoPresenter userInfoPresenter;

    @Override
    protected void initView() {
        edtName = findViewById(R.id.edt_name);
        tvSubmit = findViewById(R.id.tv_submit);

        setBarTile("修改用户名");
        setBarLeftImage(view -> finish());

        edtName.setText(UserInfoUtils.getUsername());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvSubmit.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                String name = edtName.getText().toString().trim();
                if (name.isEmpty()) {
                    showBaseToast("请输入用户名");
                    return;
                }
                // The loading dialog shown here is closed by loadingOnSuccess in successName.
                loadingDialog();
                userInfoPresenter.updateRealName(name);
            }
        });
    }

    @Override
    public void successName(RespUserLogoOffEntity baseResponse) {
        loadingOnSuccess();
        // The posted value is not read by the SettingActivity observer; any post makes it refetch
        // and redraw the phone and name.
        LiveDataBus.get()
                .with("login_info")
                .postValue(1);
        // The screen is finished by class through AppManager, not through finish().
        AppManager.getInstance().finishActivity(AlertUserNameActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alert_username;
    }

    /**
     * This screen triggers only the name update, so the other contract callbacks do nothing here.
     */
    @Override
    public void successAuth(RespAuthEntity baseResponse) {

    }

    @Override
    public void successPhone(BaseResponse baseResponse) {

    }

    @Override
    public void successLogo(RespUserLogoOffEntity baseResponse) {

    }

    @Override
    public void successMeeting(RespUserLogoOffEntity respMeetingEntity) {

    }
}
