/*
 * Lets a user sign in with a phone number plus either an SMS code or a password, and routes them
 * onward afterwards. Deep links are handed to MobclickLink in onCreate and onNewIntent. Their id
 * and type parameters either open a declaration screen at once, when a token is stored, or are
 * saved to SPUtils as scheme_id and scheme_type. successLogin reads those saved keys to pick its
 * destination. The position field is shared state: the tab clicks set it and the submit click
 * reads it to choose the login call.
 */
package com.veldelor.meet.activity.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.longguan.baselibrary.AppManager;
import com.app.longguan.baselibrary.utils.DeviceUtils;
import com.app.longguan.baselibrary.utils.LogUtils;
import com.app.longguan.baselibrary.utils.RegexUtils;
import com.app.longguan.baselibrary.utils.SPUtils;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;
import com.veldelor.meet.R;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.activity.MainActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.activity.declare.DeclareLastActivity;
import com.veldelor.meet.activity.declare.MergeDeclareLastActivity;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.basemvp.InjectPresenter;
import com.veldelor.meet.base.net.BaseResponse;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.dialog.UpdateDialog;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.req.ReqLoginInfoEntity;
import com.veldelor.meet.entity.resp.login.RespLoginInfoEntity;
import com.veldelor.meet.trans.contract.LoginContract;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.trans.presenter.LoginPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the click listener for every view wired in initView and as the contract's view, so the
 * presenter reports back through successLogin, successReset and updateApp.
 */
public class LoginActivity extends BaseMvpActivity implements View.OnClickListener,
        LoginContract.LoginView {

    //验证码登录
    private TextView tvTitleCode;
    /**
     * Underline under the SMS-code tab; it switches between VISIBLE and INVISIBLE rather than
     * GONE, so the tab row keeps its height in both modes.
     */
    private View lineCode;
    private TextView tvTitlePassword;
    private View linePassword;

    /**
     * Container for the SMS-code form; when it is VISIBLE, lnPassword is GONE, and the reverse.
     */
    private LinearLayout lnCode;
    private EditText edtCodeTel;
    private EditText edtCodeCode;
    private TextView tvGetCode;

    private LinearLayout lnPassword;
    private EditText edtPwTel;
    private EditText edtPassword;
    /**
     * Eye icon whose clicks call showPwd on edtPassword.
     */
    private ImageView imgPassword;
    private TextView tvSubmit;
    private TextView tvGetPassword;
    private TextView tvGetRegister;
    /**
     * Agreement checkbox whose label carries the two clickable spans; both submit paths refuse to
     * log in while it is unchecked.
     */
    private CheckBox cbCheck ;


    /**
     * Login mode: 1 for SMS code, 2 for password. Only the tab clicks set it and the submit click
     * reads it; the start value 1 matches the code tab that initData bolds.
     */
    private int position = 1;
    /**
     * True while the password is masked; showPwd reads it to choose the new transformation, then
     * flips it.
     */
    protected boolean isHidden = true;
    /**
     * Subscription for the 60-second resend countdown, kept so onDestroy can stop the ticks before
     * they touch views of a destroyed activity.
     */
    private Disposable sendCodeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UMLinkListener umLinkListener = new UMLinkListener() {
            @Override
            public void onLink(String path, HashMap<String, String> params) {
                // Both values default to empty, so a link without id or type stores empty strings
                // when logged out and opens nothing when logged in.
                String x=  "";
                String userType = "";
                if(!path.isEmpty()) {
                    LogUtils.debug("UrlScheme跳转路径" +path);
                }
                if (!params.isEmpty()){
                    LogUtils.debug("UrlScheme跳转参数" +params);
                    // 在这里可以根据获取的参数执行跳转逻辑
                    for (String key : params.keySet()) {
                        String value = params.get(key);
                        LogUtils.debug("遍历参数key=" + key + " value=" + value);
                        if (key.equals("id")) {
                            x = params.get(key);
                        }
                        if (key.equals("type")) {
                            userType = params.get(key);
                        }
                    }
                }


                    // 已登录时直接跳转，未登录时先保存参数
                    if (!UserInfoUtils.getToken().isEmpty()) {
                        // Type "1" opens DeclareLastActivity with from "homeList", and type "2"
                        // opens MergeDeclareLastActivity; both carry from "homeList" and the "id"
                        // parameter as caseId.
                        // Any other type, including an absent one, opens nothing.
                        if(userType.equals("1")) {
                            Intent intent = new Intent(LoginActivity.this, DeclareLastActivity.class);
                            intent.putExtra("from", "homeList");
                            intent.putExtra("caseId", x);
                            startActivity(intent);
                        }else if(userType.equals("2")) {
                            Intent intent = new Intent(LoginActivity.this, MergeDeclareLastActivity.class);
                            intent.putExtra("from", "homeList");
                            intent.putExtra("caseId", x);
                            startActivity(intent);
                        }
                    }else{
                        // For example, a link with type=2 opened while logged out saves "2" here,
                        // and after login successLogin opens MergeDeclareLastActivity with the
                        // saved id.
                        SPUtils.putString("scheme_id", x);
                        SPUtils.putString("scheme_type", userType);
                    }



            }
            @Override
            public void onInstall(HashMap<String, String> params, Uri schemeUri) {
                // A dialog appears only when the parameters and the URI string are both empty; in
                // every other case the install callback does nothing.
                if (params.isEmpty() && schemeUri.toString().isEmpty()) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                    dialog.setMessage("没有匹配到新装参数");
                    dialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onError(String error) {
                // 处理错误信息
                AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                dialog.setMessage(error);
                // The OK listener is empty because an AlertDialog button already dismisses the
                // dialog on its own.
                dialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                dialog.show();
            }
        };
        MobclickLink.handleUMLinkURI(this, getIntent().getData(), umLinkListener);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 在这里处理传入的参数
        UMLinkListener umLinkListener = new UMLinkListener() {
            @Override
            public void onLink(String path, HashMap<String, String> params) {
                String x = "";
                String userType = "";
                if(!path.isEmpty()) {
                    LogUtils.debug("UrlScheme跳转路径" +path);
                }
                if (!params.isEmpty()){
                    LogUtils.debug("UrlScheme跳转参数" +params);
                    // 在这里可以根据获取的参数执行跳转逻辑
                    for (String key : params.keySet()) {
                        String value = params.get(key);
                        LogUtils.debug("遍历参数key=" + key + " value=" + value);
                        if (key.equals("id")) {
                            x = params.get(key);
                        }
                        if (key.equals("type")) {
                            userType = params.get(key);
                        }
                    }
                }


                // 已登录时直接跳转，未登录时先保存参数
                if (!UserInfoUtils.getToken().isEmpty()) {
                    if(userType.equals("1")) {
                        Intent intent = new Intent(LoginActivity.this, DeclareLastActivity.class);
                        intent.putExtra("from", "homeList");
                        intent.putExtra("caseId", x);
                        startActivity(intent);
                    }else if(userType.equals("2")) {
                        Intent intent = new Intent(LoginActivity.this, MergeDeclareLastActivity.class);
                        intent.putExtra("from", "homeList");
                        intent.putExtra("caseId", x);
                        startActivity(intent);
                    }
                }else{
                    SPUtils.putString("scheme_id", x);
                    SPUtils.putString("scheme_type", userType);
                }
            }

            @Override
            public void onInstall(HashMap<String, String> params, Uri schemeUri) {
                if (params.isEmpty() && schemeUri.toString().isEmpty()) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                    dialog.setMessage("没有匹配到新装参数");
                    dialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onError(String error) {
                // 处理错误信息
                AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                dialog.setMessage(error);
                dialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                dialog.show();
            }
        };
        MobclickLink.handleUMLinkURI(this, intent.getData(), umLinkListener);

    }

    /**
     * Never assigned in this class; the submit click relies on it being filled through the
     * InjectPresenter annotation before loginByCode or loginByPassword is called.
     */
    @InjectPresenter
    LoginPresenter loginPresenter;

    @Override
    protected void initView() {

        tvTitleCode = findViewById(R.id.tv_title_code);
        lineCode = findViewById(R.id.line_code);
        tvTitlePassword = findViewById(R.id.tv_title_password);
        linePassword = findViewById(R.id.line_password);
        lnCode = findViewById(R.id.ln_code);
        edtCodeTel = findViewById(R.id.edt_code_tel);
        edtCodeCode = findViewById(R.id.edt_code_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        lnPassword = findViewById(R.id.ln_password);
        edtPwTel = findViewById(R.id.edt_pw_tel);
        edtPassword = findViewById(R.id.edt_password);
        imgPassword = findViewById(R.id.img_password);
        tvSubmit = findViewById(R.id.tv_submit);
        tvGetPassword = findViewById(R.id.tv_get_password);
        tvGetRegister = findViewById(R.id.tv_get_register);
        cbCheck = findViewById(R.id.cb_check);

        // Every listener is this activity, and onClick tells the sources apart by view id.
        tvGetPassword.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvTitlePassword.setOnClickListener(this);
        tvTitleCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        imgPassword.setOnClickListener(this);
        tvGetRegister.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Span offsets index this exact string: 《平台用户协议》 covers characters 7 to 14, so its end is
        // 15, and 《隐私政策》 covers 16 to 21, ending at 22, the text length. Editing the wording means
        // recomputing both ranges.
        String text = "我已阅读并同意《平台用户协议》和《隐私政策》";
        // Create a SpannableString containing the text
        SpannableString spannableString = new SpannableString(text);

        // Set clickable spans on the two agreement titles
        spannableString.setSpan(new MyClickableSpan("《平台用户协议》"), 7, 15, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new MyClickableSpan("《隐私政策》"), 16, 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // LinkMovementMethod routes taps inside the text to ClickableSpan.onClick; without it the
        // spans are drawn but do not respond.
        cbCheck.setMovementMethod(LinkMovementMethod.getInstance());
        cbCheck.setText(spannableString);
        // Skips the form when a token is stored. A type "3" user moves on only if authenticated
        // and otherwise stays here to log in; any other type goes straight to MainActivity. The
        // login screen is finished so that Back does not return to it.
        if (!TextUtils.isEmpty(UserInfoUtils.getToken())){
            if("3".equals(UserInfoUtils.getUserType())){
                if(UserInfoUtils.getAuthStatus()){
                    startActivity(new Intent(mContext,MainActivity.class));
                    AppManager.getInstance().finishActivity(LoginActivity.class);
                }
            }else {
                startActivity(new Intent(mContext,MainActivity.class));
                AppManager.getInstance().finishActivity(LoginActivity.class);
            }
        }
        // Bolds the code tab to match the initial position of 1.
        TextPaint tp = tvTitleCode.getPaint();
        tp.setFakeBoldText(true);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_login;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_password:
                showPwd(edtPassword, imgPassword);
                break;
            case R.id.tv_get_code:
                // The number is validated before anything else, so a bad number leaves the button
                // and the countdown untouched.
                String tel = edtCodeTel.getText().toString().trim();
                if (!RegexUtils.isMobileSimple(tel)) {
                    showBaseToast("请输入正确的手机号码!");
                    return;
                }
                // The request is sent only while the label shows the idle text; during the
                // countdown the label reads like "42(s)", so extra taps fall through to the break.
                // The button is disabled first so that no second request starts while this one is
                // in flight.
                if ("获取验证码".equals(tvGetCode.getText().toString().trim())) {
                    tvGetCode.setEnabled(false);
                    ReqLoginInfoEntity reqVO = new ReqLoginInfoEntity();
                        reqVO.setPhone(tel).setSmsModel("0");
                        BasisModel.sendSms(reqVO, new ResultCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                // interval emits 0 through 59, one per second, with the first
                                // after one second; take(60) stops after the sixtieth. So the
                                // label shows "60(s)" at second one, down to "1(s)" at second
                                // sixty, then completes.
                                sendCodeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                                        .take(60)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(aLong -> {
                                            long secondsLeft = 60 - aLong;
                                            tvGetCode.setText(secondsLeft + "(s)");
                                        }, throwable -> {
                                        }, () -> {
                                            tvGetCode.setText("获取验证码");
                                            tvGetCode.setEnabled(true);
                                        });
                            }

                            @Override
                            public void onError(String message) {
                                // Re-enabling on failure lets the user retry at once; the label
                                // never left its idle text.
                                tvGetCode.setEnabled(true);
                                showBaseToast(message);
                            }
                        });
                        break;

                }

                break;

            case R.id.tv_get_password:
                Intent getPasswordIntent = new Intent(mContext, GetPasswordActivity.class);
                startActivity(getPasswordIntent);
                break;
            case R.id.tv_get_register:
                Intent registerIntent = new Intent(mContext, RegisterActivity.class);
                startActivity(registerIntent);
                break;
            case R.id.tv_submit:

                // Checks run in order: empty fields first, then the agreement box. The local app
                // version goes along with the credentials.
                if (position == 1) {
                    String phone = edtCodeTel.getText().toString().trim();
                    String codeE = edtCodeCode.getText().toString().trim();
                    if (phone.isEmpty() || codeE.isEmpty()) {
                        showBaseToast("请输入完整信息！");
                        return;
                    } else if (!cbCheck.isChecked()) {
                        showBaseToast("请阅读并同意《平台用户协议》和《隐私政策》！");
                        return;
                    } else {
                        //本地app版本
                        String appVserion = DeviceUtils.getAppVersionName();
                        loginPresenter.loginByCode(phone, codeE,appVserion);

                    }
                }
                // Only one of the two position branches can match, since position holds either 1
                // or 2.
                if (position == 2) {
                    String phone = edtPwTel.getText().toString().trim();
                    String text = edtPassword.getText().toString().trim();
                    if (phone.isEmpty() || text.isEmpty()) {
                        showBaseToast("请输入用户名或密码！");
                        return;
                    } else if (!cbCheck.isChecked()) {
                        showBaseToast("请阅读并同意《平台用户协议》和《隐私政策》！");
                        return;
                    } else {
                        //本地app版本
                        String appVserion = DeviceUtils.getAppVersionName();
                        loginPresenter.loginByPassword(phone, text,appVserion);
                    }
                }
                break;
            case R.id.tv_title_code:
                // Shows the code form and its underline, then swaps colours and bolding so the
                // code tab looks selected; the password tab case mirrors this with position 2.
                position = 1;
                lnCode.setVisibility(View.VISIBLE);
                lnPassword.setVisibility(View.GONE);
                lineCode.setVisibility(View.VISIBLE);
                linePassword.setVisibility(View.INVISIBLE);
                tvTitleCode.setTextColor(getResources().getColor(R.color.color_121212));
                TextPaint tp = tvTitleCode.getPaint();
                tp.setFakeBoldText(true);
                TextPaint tp1 = tvTitlePassword.getPaint();
                tp1.setFakeBoldText(false);
                tvTitlePassword.setTextColor(getResources().getColor(R.color.color_595959));
                break;
            case R.id.tv_title_password:
                position = 2;
                lnCode.setVisibility(View.GONE);
                lnPassword.setVisibility(View.VISIBLE);
                lineCode.setVisibility(View.INVISIBLE);
                linePassword.setVisibility(View.VISIBLE);
                tvTitleCode.setTextColor(getResources().getColor(R.color.color_595959));
                TextPaint tp2 = tvTitleCode.getPaint();
                tp2.setFakeBoldText(false);
                TextPaint tp3 = tvTitlePassword.getPaint();
                tp3.setFakeBoldText(true);
                tvTitlePassword.setTextColor(getResources().getColor(R.color.color_121212));
                break;
        }
    }


    /**
     * HideReturnsTransformationMethod shows the characters in plain text and
     * PasswordTransformationMethod masks them. The icon is set to match the new state before
     * isHidden is flipped.
     */
    protected void showPwd(EditText editText, ImageView imageView) {
        if (isHidden) {
            //显示密码
            editText.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            imageView.setImageResource(R.mipmap.icon_pw_visible);
        } else {
            //隐藏密码
            editText.setTransformationMethod(
                    PasswordTransformationMethod.getInstance());
            imageView.setImageResource(R.mipmap.icon_login_pw_y);
        }
        isHidden = !isHidden;
        // For text "abc", the selection is then placed at index 3, after the last character.
        editText.postInvalidate();
        //切换后将EditText光标置于末尾
        CharSequence charSequence = editText.getText();
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }

    }

    @Override
    public void successReset(BaseResponse baseResponse) {

    }

    /**
     * Saves the user info first, then picks a destination. A non-empty saved scheme_type takes
     * priority over the normal route. Type "1" or "2" opens its declaration screen with the saved
     * id, and any other non-empty value opens nothing.
     */
    @Override
    public void successLogin(RespLoginInfoEntity respLoginInfoEntity) {
        RespLoginInfoEntity.ResultDTO result = respLoginInfoEntity.getResult();
        if (respLoginInfoEntity != null) {
            UserInfoUtils.saveUserInfo(result);

        }
        // 界面 true(已认证) / false(未认证)
        RespLoginInfoEntity.ResultDTO.UserInfoDTO userInfo = result.getUserInfo();
        if(SPUtils.getString("scheme_type").isEmpty()) {
            // An unauthenticated type "3" user is sent to RealNameActivity without finishing this
            // screen, so Back returns to login; every other path finishes the login activity.
            if ("3".equals(userInfo.getUserType())) {
                if (userInfo.isAuthStatus()) {
                    startActivity(new Intent(mContext, MainActivity.class));
                    AppManager.getInstance().finishActivity(LoginActivity.class);
                } else {
                    startActivity(new Intent(mContext, RealNameActivity.class));
                }
            } else {
                startActivity(new Intent(mContext, MainActivity.class));
                AppManager.getInstance().finishActivity(LoginActivity.class);
            }
        }else {
            String x = SPUtils.getString("scheme_id");
            String type = SPUtils.getString("scheme_type");
            if (type.equals("1")) {
                Intent intent = new Intent(LoginActivity.this, DeclareLastActivity.class);
                intent.putExtra("from", "homeList");
                intent.putExtra("caseId", x);
                startActivity(intent);
                AppManager.getInstance().finishActivity(LoginActivity.class);
            } else if (type.equals("2")) {
                Intent intent = new Intent(LoginActivity.this, MergeDeclareLastActivity.class);
                intent.putExtra("from", "homeList");
                intent.putExtra("caseId", x);
                startActivity(intent);
                AppManager.getInstance().finishActivity(LoginActivity.class);
            }
        }

    }
    /**
     * 升级弹窗
     */
    @Override
    public void updateApp() {
        // The callback receives the dialog's view so the update button can be wired. A tap hands
        // the download URL to any app that handles ACTION_VIEW, and setCancelable(false) keeps the
        // dialog from being dismissed by Back or an outside tap.
        UpdateDialog dialog = UpdateDialog.newInstance();
        dialog.setmCallBak(view -> {
            TextView tv_update = view.findViewById(R.id.tv_update);
            tv_update.setOnClickListener(view1 -> {
                Uri uri;
                uri = Uri.parse("https://app.example/download");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            });

        });
        dialog.setCancelable(false);
        dialog.show(this);
    }


    @Override
    protected void onDestroy() {
        // Disposing stops further countdown ticks, which would otherwise keep setting text on
        // views of this destroyed activity.
        if (null != sendCodeDisposable) {
            sendCodeDisposable.dispose();
            sendCodeDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * One instance per agreement title; the content string passed in decides which page a click
     * opens.
     */
    class MyClickableSpan extends ClickableSpan {

        private String content;
        private Intent mIntent;

        public MyClickableSpan(String text) {
            this.content = text;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overrides the default link style: no underline, theme colour and no shadow.
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.color_theme));
            ds.clearShadowLayer(); // Remove shadow
        }

        @Override
        public void onClick(View widget) {
            // A transparent highlight stops the TextView from tinting the span while it is tapped.
            if (widget instanceof TextView) {
                ((TextView) widget).
                        setHighlightColor(getResources().
                                getColor(android.R.color.transparent));
            }

            // The content is compared after trimming against the same literals that initData
            // passes in, so any other text makes the click open nothing.
            if ("《平台用户协议》".equals(content.trim())) {
                WebViewBean webViewBean = new WebViewBean();
                webViewBean.setTitle("《平台用户协议》");
                webViewBean.setUrl("https://app.example/useragreement");
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("WEBVIEW", webViewBean);
                startActivity(mIntent);
            } else if ("《隐私政策》".equals(content.trim())) {
                WebViewBean webViewBean = new WebViewBean();
                webViewBean.setTitle("《隐私政策》");
                webViewBean.setUrl("https://app.example/privacypolicy");
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("WEBVIEW", webViewBean);
                startActivity(mIntent);
            }
        }
    }

}
