/*
 * Final registration step: it reads the phone and verified code passed by RegisterActivity, takes
 * a password typed twice, and sends them to RegisterPresenter once both are filled, the agreement
 * box is checked and the entries match. The checkbox label carries two clickable spans that open
 * the user agreement and the privacy policy in WebViewActivity. Eye icons toggle plain-text
 * display of either password field through showPwd. When registerSuccess arrives, it shows the
 * server message and closes both registration screens.
 */
package com.veldelor.meet.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.longguan.baselibrary.AppManager;
import com.app.longguan.baselibrary.listener.ViewOnClickListener;
import com.veldelor.meet.R;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.basemvp.InjectPresenter;
import com.veldelor.meet.base.listener.TitleListener;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.resp.login.RespRegisterInfoEntity;
import com.veldelor.meet.trans.contract.RegisterContract;
import com.veldelor.meet.trans.presenter.RegisterPresenter;

public class RegisterOkActivity extends BaseMvpActivity implements RegisterContract.RegisterView {

    private EditText edtNewPassword;
    private ImageView imgNewPassword;
    private EditText edtPassword;
    private ImageView imgPassword;
    private TextView tvSubmit;
    private CheckBox cbCheck;

    private String tel;
    private String smsmode;

    /**
     * One visibility flag shared by both password fields; each toggle flips it, whichever field's
     * icon was tapped.
     */
    protected boolean isHidden = true;

    @InjectPresenter
    RegisterPresenter registerPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_ok;
    }

    @Override
    protected void initView() {
        edtNewPassword = findViewById(R.id.edt_new_password);
        imgNewPassword = findViewById(R.id.img_new_password);
        edtPassword = findViewById(R.id.edt_password);
        imgPassword = findViewById(R.id.img_password);
        tvSubmit = findViewById(R.id.tv_submit);
        cbCheck = findViewById(R.id.cb_check);

        setBarLeftImage(v -> {
            finish();
        });
        setBarTile("注册成为债权人");
        setBarRightTile("登录", new TitleListener() {
            @Override
            public void onClick(View v) {
                // Closing both registration screens by class leaves the user on the activity that
                // opened registration.
                AppManager.getInstance().finishActivity(RegisterActivity.class);
                AppManager.getInstance().finishActivity(RegisterOkActivity.class);
            }
        });
        imgNewPassword.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                showPwd(edtNewPassword, imgNewPassword);
            }
        });
        imgPassword.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                showPwd(edtPassword, imgPassword);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SpannableString spannableString = new SpannableString("我已阅读并同意《平台用户协议》和《隐私政策》");
        //将spannableString设置为可点击的，指定点击的位置，和响应
        MyClickableSpan contractClick = new MyClickableSpan("《平台用户协议》");
        // Offsets count characters of the label: the first 《 sits at index 7 and the following 》
        // at 14, so end 15 covers 《平台用户协议》; 《隐私政策》 spans 16 through 21, hence end 22, the string's
        // length.
        spannableString
                .setSpan(contractClick, 7, 15, Spannable.SPAN_INCLUSIVE_INCLUSIVE);// .SPAN_INCLUSIVE_INCLUSIVE 前后都包括
        MyClickableSpan contractClick1 = new MyClickableSpan("《隐私政策》");
        spannableString.setSpan(contractClick1, 16, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        //必须设置，否则没有点击效果。
        cbCheck.setMovementMethod(LinkMovementMethod.getInstance());

        cbCheck.setText(spannableString);

        // tel fills both the first and the fifth register arguments; smsmode holds the code
        // verified on the previous screen.
        tel = getIntent().getStringExtra("phone");
        smsmode = getIntent().getStringExtra("smsmode");

        tvSubmit.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                String pw1 = edtNewPassword.getText().toString().trim();
                String pw2 = edtPassword.getText().toString().trim();
                // Checks run in order: both fields filled, agreement accepted, then equality, so
                // only the first failing rule produces a toast.
                if (TextUtils.isEmpty(pw1) || TextUtils.isEmpty(pw2)) {
                    showBaseToast("请输入密码！");
                    return;
                }
                if (!cbCheck.isChecked()) {
                    showBaseToast("请阅读并同意《平台用户协议》和《隐私政策》！");
                    return;
                }
                if (pw1.equals(pw2)) {
                    // pw2 is sent only after it equals pw1; "3" and the empty last argument are
                    // passed as constants.
                    registerPresenter.register(tel, pw2, smsmode, "3", tel, "");
                } else {
                    showBaseToast("输入密码不一致！");
                }
            }
        });
    }

    /**
     * Plain-text display uses HideReturnsTransformationMethod and masking uses
     * PasswordTransformationMethod, each paired with its icon; the caret move afterwards applies
     * only when the text is Spannable.
     */
    protected void showPwd(EditText edtPw, ImageView imgPw) {
        if (isHidden) {
            edtPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imgPw.setImageResource(R.mipmap.icon_pw_visible);
        } else {
            edtPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imgPw.setImageResource(R.mipmap.icon_login_pw_y);
        }
        isHidden = !isHidden;
        // Requests a redraw so the field shows the new transformation.
        edtPw.postInvalidate();
        //切换后将EditText光标置于末尾
        CharSequence charSequence = edtPw.getText();
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    @Override
    public void registerSuccess(RespRegisterInfoEntity entity) {
        // Both registration screens are finished through AppManager; nothing else is started here.
        showBaseToast(entity.getMessage());
        AppManager.getInstance().finishActivity(RegisterActivity.class);
        AppManager.getInstance().finishActivity(RegisterOkActivity.class);
    }

    /**
     * Span for one bracketed title; its content string picks which page onClick opens and must
     * match one of the two titles exactly after trimming, otherwise a tap does nothing.
     */
    class MyClickableSpan extends ClickableSpan {

        private String content;//点击内容
        private Intent mIntent;

        public MyClickableSpan(String content) {
            this.content = content;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            //设置文字颜色
            ds.setUnderlineText(false);//去掉下划线
            // Draws the span in the theme color with any shadow removed, so the titles stand out
            // from the rest of the checkbox label.
            ds.setColor(getResources().getColor(R.color.color_theme));
            ds.clearShadowLayer();
        }

        @Override
        public void onClick(View view) {
            //跳转页面
            if (view instanceof TextView) {
                ((TextView) view).setHighlightColor(getResources().getColor(android.R.color.transparent));
            }
            // Clearing the highlight color keeps the tapped span from being tinted; the Intent
            // carries a WebViewBean with title and URL under the "WEBVIEW" key.
            if ("《平台用户协议》".equals(content.trim())) {
                WebViewBean webViewBean = new WebViewBean();
                webViewBean.setTitle("《平台用户协议》");
                webViewBean.setUrl("https://www.platform.example/useragreement");
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("WEBVIEW", webViewBean);
                startActivity(mIntent);
            } else if ("《隐私政策》".equals(content.trim())) {
                WebViewBean webViewBean = new WebViewBean();
                webViewBean.setTitle("《隐私政策》");
                webViewBean.setUrl("https://www.platform.example/privacypolicy");
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("WEBVIEW", webViewBean);
                startActivity(mIntent);
            }
        }

    }


}
