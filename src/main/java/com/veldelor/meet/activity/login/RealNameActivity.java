/*
 * Identity verification screen: it prefills the phone field from UserInfoUtils, checks that the
 * phone, name and ID-card fields are all filled, then shows a loading dialog and hands the three
 * values to UserInfoPresenter. It implements the shared UserInfoView contract, but only
 * successAuth reacts; it ends the loading state, opens MainActivity and closes both the login
 * screen and itself.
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
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.activity.MainActivity;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.basemvp.InjectPresenter;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.entity.resp.login.RespAuthEntity;
import com.veldelor.meet.entity.resp.login.RespUserLogoOffEntity;
import com.veldelor.meet.trans.contract.UserInfoContract;
import com.veldelor.meet.trans.presenter.UserInfoPresenter;

public class RealNameActivity extends BaseMvpActivity implements UserInfoContract.UserInfoView {

    private EditText edtTel;
    private EditText edtName;
    private EditText edtCard;
    private TextView tvSubmit;


    /**
     * Annotated for injection and never assigned in this class; the submit handler calls auth on
     * it directly.
     */
    @InjectPresenter
    UserInfoPresenter userInfoPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initView() {
        edtTel = findViewById(R.id.edt_tel);
        edtName = findViewById(R.id.edt_name);
        edtCard = findViewById(R.id.edt_card);
        tvSubmit = findViewById(R.id.tv_submit);

        setBarTile("实名认证");
        setBarLeftImage(v -> {
            finish();
        });

        edtTel.setText(UserInfoUtils.getPhone());


        tvSubmit.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                String tel = edtTel.getText().toString().trim();
                String name = edtName.getText().toString().trim();
                String card = edtCard.getText().toString().trim();
                // Any one field that is blank after trimming stops submission with a single toast.
                if (tel.isEmpty() || name.isEmpty() || card.isEmpty()) {
                    showBaseToast("请填写个人信息！");
                    return;
                }
                loadingDialog();
                // Arguments go in the order card, phone, name, unlike the order in which the
                // fields are read.
                userInfoPresenter.auth(card, tel, name);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Callbacks from UserInfoContract that this screen does not use; they are left empty.
     */
    @Override
    public void successPhone(BaseResponse entity) {

    }

    @Override
    public void successName(RespUserLogoOffEntity entity) {

    }

    @Override
    public void successMeeting(RespUserLogoOffEntity entity) {

    }

    @Override
    public void successLogo(RespUserLogoOffEntity entity) {

    }

    @Override
    public void successAuth(RespAuthEntity entity) {
        // Closes the dialog opened before auth; MainActivity is started before LoginActivity and
        // this screen are finished by class through AppManager.
        setEndLoad();
        startActivity(new Intent(mContext, MainActivity.class));
        AppManager.getInstance().finishActivity(LoginActivity.class);
        AppManager.getInstance().finishActivity(RealNameActivity.class);
    }
}
