/*
 * Screen that asks for a phone number to start password recovery. After a format check it opens
 * PwCodeActivity with the number under the "phone" extra, and otherwise it shows a toast. The
 * title bar's back icon closes the screen. Its right-hand text opens LoginActivity and then asks
 * AppManager to finish this activity.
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
import com.veldelor.meet.utils.MatchUtils;

public class GetPasswordActivity extends BaseMvpActivity {
    private EditText edtTel;
    private TextView tvSubmit;

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_password;
    }

    @Override
    protected void initView() {
        this.edtTel = findViewById(R.id.edt_tel);
        this.tvSubmit = findViewById(R.id.tv_submit);
        setBarTile("找回密码");
        setBarLeftImage(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GetPasswordActivity.this.finish();
            }
        });
        setBarRightTile("登录", new TitleListener() {
            @Override
            public void onClick(View view) {
                GetPasswordActivity.this.startActivity(new Intent(GetPasswordActivity.this.mContext, LoginActivity.class));
                AppManager.getInstance().finishActivity(GetPasswordActivity.class);
            }
        });
        this.tvSubmit.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Surrounding whitespace is trimmed, and the trimmed value is both the one checked
                // and the one passed on.
                String trim = GetPasswordActivity.this.edtTel.getText().toString().trim();
                if (MatchUtils.isMobile(trim)) {
                    Intent intent = new Intent(GetPasswordActivity.this.mContext, PwCodeActivity.class);
                    intent.putExtra("phone", trim);
                    GetPasswordActivity.this.startActivity(intent);
                    // Returning here skips the error toast below, which otherwise runs for any
                    // input MatchUtils.isMobile rejects, including empty text.
                    return;
                }
                GetPasswordActivity.this.showBaseToast("请输入正确的手机号码！");
            }
        });
    }
}
