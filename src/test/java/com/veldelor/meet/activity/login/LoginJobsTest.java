/*
 * Exercises LoginActivity under Robolectric with the backend reset for each test. It covers SMS
 * and password login, the version gate, a deep link carried across login, real-name verification
 * for an unverified account and the agreement link. Each login test reads where the screen goes
 * next from the intent it started, and checks the stored session through UserInfoUtils. The
 * version tests set the version the backend requires before the screen opens, since the check
 * happens when the password login is submitted.
 */
package com.veldelor.meet.activity.login;

import static com.veldelor.meet.Ui.await;
import static com.veldelor.meet.Ui.click;
import static com.veldelor.meet.Ui.next;
import static com.veldelor.meet.Ui.submitPasswordLogin;
import static com.veldelor.meet.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.longguan.baselibrary.utils.SPUtils;
import com.veldelor.meet.R;
import com.veldelor.meet.TestBackend;
import com.veldelor.meet.Ui;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.activity.MainActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.activity.declare.DeclareLastActivity;
import com.veldelor.meet.dialog.UpdateDialog;
import com.veldelor.meet.entity.WebViewBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.StubBackend;

/** The login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @Rule
    public final TestRule freshBackend = Ui.freshBackend();
    private final StubBackend backend = TestBackend.start();

    @Test
    public void logInWithSmsCode() throws Exception {
        LoginActivity a = Ui.open(LoginActivity.class, null);
        // An empty form is refused before any request is made.
        click(a, R.id.tv_submit);
        assertEquals("请输入完整信息！", Ui.toast());

        type(a, R.id.edt_code_tel, "13800000001");
        click(a, R.id.tv_get_code);
        type(a, R.id.edt_code_code, await(() -> backend.lastSmsCode("13800000001")));
        ((CheckBox) a.findViewById(R.id.cb_check)).setChecked(true);
        click(a, R.id.tv_submit);

        // A successful login starts the main screen, finishes the login screen and leaves a
        // username and a non-empty token stored.
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("zhangsan", UserInfoUtils.getUsername());
        assertFalse(UserInfoUtils.getToken().isEmpty());
    }

    @Test
    public void logInWithPasswordSendsTheAppVersion() throws Exception {
        // With the required version at 1.0.0 the login goes on to the main screen, while 1.1.0 in
        // the next test brings up the update dialog instead.
        backend.setRequiredVersion("1.0.0");
        LoginActivity a = Ui.open(LoginActivity.class, null);
        submitPasswordLogin(a, "13800000001", "Meet@2024");
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void anOutdatedVersionMustUpdate() throws Exception {
        backend.setRequiredVersion("1.1.0");
        LoginActivity a = Ui.open(LoginActivity.class, null);
        submitPasswordLogin(a, "13800000001", "Meet@2024");
        // The dialog is found by its fragment tag once it appears; it cannot be cancelled, so
        // updating is the only way out of it.
        UpdateDialog dialog = await(() -> (UpdateDialog) a.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));
        assertFalse(dialog.isCancelable());
        dialog.getView().findViewById(R.id.tv_update).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://app.example/download", view.getDataString());
        // The token stays empty, so an outdated app is not left logged in.
        assertEquals("", UserInfoUtils.getToken());
    }

    @Test
    public void aLinkOpenedLoggedOutIsFollowedAfterLogin() throws Exception {
        // The link's type and id query values are what end up as scheme_type and, after login, as
        // the caseId extra.
        LoginActivity a = Ui.open(LoginActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("veldelormeet://link/case?id=1700000000000000001&type=1")));
        // The link is recorded before login, so it survives the login step.
        assertEquals("1", await(() -> SPUtils.getString("scheme_type")));
        submitPasswordLogin(a, "13800000001", "Meet@2024");
        Intent declare = next(a);
        assertEquals(DeclareLastActivity.class.getName(), declare.getComponent().getClassName());
        assertEquals("homeList", declare.getStringExtra("from"));
        assertEquals("1700000000000000001", declare.getStringExtra("caseId"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void anUnverifiedUserVerifiesHisRealName() throws Exception {
        LoginActivity login = Ui.open(LoginActivity.class, null);
        // This account is seeded as not real-name verified, so login routes to RealNameActivity
        // instead of the main screen.
        submitPasswordLogin(login, "13800000002", "Meet@2024");
        Intent intent = next(login);
        assertEquals(RealNameActivity.class.getName(), intent.getComponent().getClassName());

        RealNameActivity a = Ui.open(RealNameActivity.class, intent);
        // The phone number is carried over and prefilled.
        assertEquals("13800000002", ((TextView) a.findViewById(R.id.edt_tel)).getText().toString());
        click(a, R.id.tv_submit);
        assertEquals("请填写个人信息！", Ui.toast());
        type(a, R.id.edt_name, "李四");
        type(a, R.id.edt_card, "110101199001011234");
        click(a, R.id.tv_submit);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        // Completing verification finishes the login screen as well as the verification screen.
        assertTrue(login.isFinishing() && a.isFinishing());
    }

    @Test
    public void theAgreementOpensInTheWebView() {
        LoginActivity a = Ui.open(LoginActivity.class, null);
        CheckBox box = a.findViewById(R.id.cb_check);
        // The agreement links are ClickableSpans inside the checkbox text, and the first span is
        // the user agreement.
        ClickableSpan[] links = ((Spanned) box.getText()).getSpans(0, box.length(), ClickableSpan.class);
        // Calling onClick directly has the same effect as tapping that span.
        links[0].onClick(box);
        Intent intent = shadowOf(a).getNextStartedActivity();
        WebViewBean bean = (WebViewBean) intent.getSerializableExtra("WEBVIEW");
        assertEquals("《平台用户协议》", bean.getTitle());

        // The started intent then opens the web view, which takes its title bar text and its page
        // from the WEBVIEW bean.
        WebViewActivity web = Ui.open(WebViewActivity.class, intent);
        assertEquals("《平台用户协议》", ((TextView) web.findViewById(R.id.tv_bar_title)).getText().toString());
        assertEquals("https://app.example/useragreement", shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
