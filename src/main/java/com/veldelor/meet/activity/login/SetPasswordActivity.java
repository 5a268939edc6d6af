/*
 * Lets the user finish password recovery by entering a new password twice and sending it with the
 * phone number passed in the launching Intent. initView binds the views and sets up the title bar
 * and the show/hide icons. initData reads the phone number and wires the submit button, which
 * checks both fields before calling BasisModel.resetPassword. showPwd switches an EditText between
 * masked and plain text using a flag shared by both fields.
 */
package com.veldelor.meet.activity.login;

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
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.listener.TitleListener;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.req.ReqLoginInfoEntity;
import com.veldelor.meet.trans.model.BasisModel;

public class SetPasswordActivity extends BaseMvpActivity {
    /**
     * Intent extra key for the phone number; getStringExtra returns null when the launcher did not
     * put it.
     */
    public static final String TEl = "tel";
    /**
     * True means the next showPwd call reveals text. Both fields share this one flag, so revealing
     * one field makes the other's next click mask it instead.
     */
    protected boolean isHidden = true;
    private EditText edtNewPassword, edtPassword;
    private ImageView imgNewPassword, imgPassword;
    private TextView tvSubmit;
    private String tel;

    @Override
    protected void initView() {
        edtNewPassword = findViewById(R.id.edt_new_password);
        imgNewPassword = findViewById(R.id.img_new_password);
        edtPassword = findViewById(R.id.edt_password);
        imgPassword = findViewById(R.id.img_password);
        tvSubmit = findViewById(R.id.tv_submit);

        setBarTile("找回密码");
        setBarLeftImage(view -> finish());
        // Finishes the two earlier recovery screens and this one through AppManager.
        setBarRightTile("登录", new TitleListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().finishActivity(GetPasswordActivity.class);
                AppManager.getInstance().finishActivity(PwCodeActivity.class);
                AppManager.getInstance().finishActivity(SetPasswordActivity.class);
            }
        });
        imgNewPassword.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPwd(edtNewPassword, imgNewPassword);
            }
        });
        imgPassword.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPwd(edtPassword, imgPassword);

            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        tel = getIntent().getStringExtra(TEl);
        // The listener is set here and relies on initView having already bound tvSubmit.
        tvSubmit.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Both entries are trimmed first, so " abc " and "abc" count as equal, and the
                // trimmed value is what gets sent.
                String newPw = edtNewPassword.getText().toString().trim();
                String pw = edtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(newPw) || TextUtils.isEmpty(pw)) {
                    showBaseToast("请输入密码！");
                    return;
                }
                // Only when both fields are non-empty and match are the phone number and the
                // password sent to the server.
                if (newPw.equals(pw)) {
                    ReqLoginInfoEntity entity = new ReqLoginInfoEntity();
                    entity.setPhone(tel)
                            .setPassword(pw);
                    BasisModel.resetPassword(entity, new ResultCallBack<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            // Shows the server's message, then opens LoginActivity.
                            showBaseToast(baseResponse.getMessage());
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }

                        @Override
                        public void onError(String msg) {
                            showBaseToast(msg);
                        }
                    });
                } else {
                    showBaseToast("输入密码不一致！");
                }

            }
        });

    }

    /**
     * 显示密码
     */
    protected void showPwd(EditText editTextEdt, ImageView imageView) {
        // Revealing uses HideReturnsTransformationMethod and masking uses
        // PasswordTransformationMethod; the flag picks the branch before it is flipped.
        if (isHidden) {
            editTextEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(R.mipmap.icon_login_pw_y);
        } else {
            editTextEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageResource(R.mipmap.icon_login_pw_y);
        }
        isHidden = !isHidden;
        editTextEdt.postInvalidate();
        //切換后将EditText光标置于末尾
        CharSequence charSequence = editTextEdt.getText();
        // The cast is guarded, since the caret can only be moved on Spannable text.
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the five ids looked up in initView, or those fields stay null.
        return R.layout.activity_set_password;
    }
}
