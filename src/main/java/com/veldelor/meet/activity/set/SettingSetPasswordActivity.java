/*
 * Sets a new password from two fields, a new password and its confirmation, each with an eye icon
 * that shows or masks its own text. Submit requires both trimmed values to be non-empty and equal,
 * then sends a reset with the phone from stored user info. On a successful response it clears
 * stored user info and opens login in a fresh task. It also finishes the main screen and itself
 * through AppManager, and any response message is shown as a toast.
 */
package com.veldelor.meet.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.longguan.baselibrary.AppManager;
import com.app.longguan.baselibrary.listener.ViewOnClickListener;
import com.veldelor.meet.R;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.activity.MainActivity;
import com.veldelor.meet.activity.login.LoginActivity;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqLoginInfoEntity;
import com.veldelor.meet.trans.model.BasisModel;

public class SettingSetPasswordActivity extends BaseMvpActivity {
    private TextView tvSubmit;
    private EditText edtNewPassword,edtPassword;
    private ImageView imgNewPassword,imgPassword;



    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initView() {
        edtNewPassword= findViewById(R.id.edt_new_password);
        imgNewPassword= findViewById(R.id.img_new_password);
        edtPassword= findViewById(R.id.edt_password);
        imgPassword= findViewById(R.id.img_password);
        tvSubmit = findViewById(R.id.tv_submit);
        setBarTile("修改密码");
        setBarLeftImage(v -> finish());
        // Each icon passes its own field and image, so a tap toggles only that field.
        imgNewPassword.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                //控制密码是否显示
                showPwd(edtNewPassword,imgNewPassword);
            }
        });
        imgPassword.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                //控制密码是否显示
                showPwd(edtPassword,imgPassword);
            }
        });

    }


    /**
     * Read from the tapped field's own transformation method on each tap, so one field's state
     * never affects the other.
     */
    protected boolean isHidden = true;

    //控制密码是否显示
    protected void showPwd(EditText edt, ImageView imgView) {
        //密码是否显示
        isHidden = edt.getTransformationMethod() instanceof PasswordTransformationMethod;
        // isHidden is true when the field is masked right now, so this branch switches it to plain
        // text; HideReturnsTransformationMethod shows typed characters as they are.
        if (isHidden) {
            edt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imgView.setImageResource(R.mipmap.icon_login_pw_y);
        } else {
            edt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imgView.setImageResource(R.mipmap.icon_login_pw_y);
        }
        // After the flip, isHidden is false when the field now shows its text; the next call
        // derives the flag again from whichever field was tapped.
        isHidden = !isHidden;
        // Requests a redraw so the new transformation shows at once.
        edt.postInvalidate();
        // Changing the transformation method can move the caret; placing the selection at
        // text.length() puts it back at the end, e.g. position 6 for "abc123".
        CharSequence text = edt.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        tvSubmit.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Both values are trimmed, so "abc " and "abc" count as equal, and the trimmed
                // value is the one sent.
                String newPassword = edtNewPassword.getText().toString().trim();
                String password = edtPassword.getText().toString().trim();
                // Emptiness is checked before equality, so the mismatch toast only appears when
                // both fields are filled.
                if (!TextUtils.isEmpty(newPassword)&&!TextUtils.isEmpty(password)){
                    if(newPassword.equals(password)){
                        ReqLoginInfoEntity login = new ReqLoginInfoEntity();
                        // The phone comes from stored user info, not from the code screen;
                        // password equals newPassword at this point, so either one could be sent.
                        login.setPhone(UserInfoUtils.getPhone()).setPassword(password);
                        BasisModel.resetPassword(login, new ResultCallBack<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                // The server message is shown for both success and failure
                                // responses; the logout steps run only when isSuccess() is true.
                                showBaseToast(response.getMessage());
                                if (response.isSuccess()){
                                    // Stored user info is cleared before login opens. The task is
                                    // cleared when login opens, so back cannot return to the
                                    // logged-in screens.
                                    UserInfoUtils.clear();
                                    startActivity(new Intent(mContext, LoginActivity.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    // These AppManager calls close the main screen and this screen
                                    // after login has been started.
                                    AppManager.getInstance().finishActivity(MainActivity.class);
                                    AppManager.getInstance().finishActivity(SettingSetPasswordActivity.class);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                // Request errors only show their message; both fields keep their
                                // text so the user can try again.
                                showBaseToast(msg);
                            }
                        });
                    }else {
                        showBaseToast("输入密码不一致！");
                    }
                }else {
                    showBaseToast("请输入密码！");
                }
            }
        });
    }
}
