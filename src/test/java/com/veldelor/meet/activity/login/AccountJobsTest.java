/*
 * Walks the registration and password-recovery flows screen by screen, opening each next activity
 * from the intent the previous one started. The SMS code is read from what the backend recorded
 * for the number, not typed as a known value. A fresh-backend rule wraps each test. Because JUnit
 * builds a new test instance per method, backend is fetched anew for every test.
 */
package com.veldelor.meet.activity.login;

import static com.veldelor.meet.Ui.await;
import static com.veldelor.meet.Ui.click;
import static com.veldelor.meet.Ui.next;
import static com.veldelor.meet.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.veldelor.meet.R;
import com.veldelor.meet.TestBackend;
import com.veldelor.meet.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.StubBackend;

/** Register, recover a forgotten password: the account screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Rule
    public final TestRule freshBackend = Ui.freshBackend();
    private final StubBackend backend = TestBackend.start();

    @Test
    public void registerAsACreditor() throws Exception {
        LoginActivity login = Ui.open(LoginActivity.class, null);
        click(login, R.id.tv_get_register);
        RegisterActivity register = Ui.open(RegisterActivity.class, next(login));
        type(register, R.id.edt_code_tel, "13900000009");
        click(register, R.id.tv_get_code);
        // The code is requested before it is awaited, since lastSmsCode reads what the backend
        // sent to that number.
        type(register, R.id.edt_code_code, await(() -> backend.lastSmsCode("13900000009")));
        click(register, R.id.tv_submit);

        Intent step2 = next(register);
        assertEquals("13900000009", step2.getStringExtra("phone"));
        RegisterOkActivity ok = Ui.open(RegisterOkActivity.class, step2);
        type(ok, R.id.edt_new_password, "Abc@1234");
        // The confirmation differs by one character so that the mismatch check is reached; the
        // agreement check comes first and is met in between.
        type(ok, R.id.edt_password, "Abc@12345");
        click(ok, R.id.tv_submit);
        assertEquals("请阅读并同意《平台用户协议》和《隐私政策》！", Ui.toast());
        ((CheckBox) ok.findViewById(R.id.cb_check)).setChecked(true);
        click(ok, R.id.tv_submit);
        assertEquals("输入密码不一致！", Ui.toast());
        type(ok, R.id.edt_password, "Abc@1234");
        click(ok, R.id.tv_submit);
        // Success finishes both registration screens, the first step as well as this one.
        await(ok::isFinishing);
        assertEquals("注册成功", Ui.toast());
        assertTrue(register.isFinishing());
    }

    @Test
    public void recoverAForgottenPassword() throws Exception {
        LoginActivity login = Ui.open(LoginActivity.class, null);
        click(login, R.id.tv_get_password);
        GetPasswordActivity get = Ui.open(GetPasswordActivity.class, next(login));
        type(get, R.id.edt_tel, "13800000003");
        click(get, R.id.tv_submit);

        PwCodeActivity code = Ui.open(PwCodeActivity.class, next(get));
        type(code, R.id.edt_code_code, await(() -> backend.lastSmsCode("13800000003")));
        click(code, R.id.tv_submit);

        SetPasswordActivity set = Ui.open(SetPasswordActivity.class, next(code));
        type(set, R.id.edt_new_password, "New@2025");
        type(set, R.id.edt_password, "New@2025");
        click(set, R.id.tv_submit);
        // Setting the new password leads back to the login screen, not into the app.
        assertEquals(LoginActivity.class.getName(), next(set).getComponent().getClassName());
        assertEquals("密码重置成功", Ui.toast());
    }
}
