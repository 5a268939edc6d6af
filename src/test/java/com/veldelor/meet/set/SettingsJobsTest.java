/*
 * Runs the Me tab and account settings end to end against the stub backend, which is reset before
 * each test. Screens are pushed onto a list of ActivityControllers as the app starts them. The
 * helpers keep Android's lifecycle order: the new screen is set up before the one below stops,
 * finished screens are destroyed by settle, and a singleTask screen that is started again is
 * brought back. Asynchronous replies are awaited through toasts, stored user data, or the SMS
 * codes the backend recorded. Every screen still on the stack is destroyed after each test.
 */
package com.veldelor.meet.set;

import static com.veldelor.meet.Ui.await;
import static com.veldelor.meet.Ui.click;
import static com.veldelor.meet.Ui.idle;
import static com.veldelor.meet.Ui.submitPasswordLogin;
import static com.veldelor.meet.Ui.text;
import static com.veldelor.meet.Ui.toast;
import static com.veldelor.meet.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.veldelor.meet.R;
import com.veldelor.meet.TestBackend;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.activity.MainActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.activity.login.LoginActivity;
import com.veldelor.meet.activity.set.AlertCodeActivity;
import com.veldelor.meet.activity.set.AlertUserNameActivity;
import com.veldelor.meet.activity.set.BindNewTelActivity;
import com.veldelor.meet.activity.set.LoginOutActivity;
import com.veldelor.meet.activity.set.SettingActivity;
import com.veldelor.meet.activity.set.SettingPwCodeActivity;
import com.veldelor.meet.activity.set.SettingSetPasswordActivity;
import com.veldelor.meet.activity.set.TelUpdateActivity;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.resp.login.RespLoginInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stub.backend.StubBackend;

/**
 * The Me tab and the account settings, driven through the screens against the backend
 * stand-in. Screens are kept as a stack: the one below pauses while another is open and resumes
 * when the one above finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * The seeded account that every test logs in with unless it changes the phone or password.
     */
    private static final String PHONE = "13800000001", PASSWORD = "Meet@2024";
    /**
     * Controllers in the order they were opened; the last entry is the screen on top.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        // Reset so changes to phone, password or account made by one test do not leak into the
        // next.
        backend.reset();
        // Clears stored user data so every test starts logged out.
        UserInfoUtils.clear();
    }

    @After
    public void tearDown() {
        // Closes from the top down without resuming anything below, because every screen goes.
        for (int i = stack.size() - 1; i >= 0; i--) {
            close(i, false);
        }
    }

    @Test
    public void meTabShowsProfileRoleCountersAndAgreement() throws Exception {
        MainActivity main = logIn(PHONE, PASSWORD);
        click(main, R.id.tv_tab_me);
        // The counters arrive asynchronously, so the test waits for the first one before reading
        // the rest of the profile.
        await(() -> "1".equals(text(main, R.id.tv_number)));
        assertEquals("2", text(main, R.id.tv_un_number));
        assertEquals("zhangsan", text(main, R.id.tv_name));
        assertEquals("债权人", text(main, R.id.tv_type));
        assertEquals(View.VISIBLE, main.findViewById(R.id.debt_item_layout).getVisibility());
        assertTrue(text(main, R.id.tv_version).startsWith("当前版本："));

        click(main, R.id.ln_ys);
        Intent page = nextStarted(WebViewActivity.class);
        WebViewBean bean = (WebViewBean) page.getSerializableExtra("WEBVIEW");
        assertEquals("《隐私政策》", bean.getTitle());
        assertEquals("https://www.platform.example/privacypolicy", bean.getUrl());
    }

    @Test
    public void meTabRoleLabelFollowsStoredType() throws Exception {
        MainActivity main = logIn(PHONE, PASSWORD);
        // Overwrites the stored user after login with type "2". The Me tab then shows the judge
        // label and hides the agreement, privacy and debt entries that a creditor sees.
        UserInfoUtils.saveUserInfo(new Gson().fromJson("{userInfo:{username:'审判员',type:'2'}}",
                RespLoginInfoEntity.ResultDTO.class));
        click(main, R.id.tv_tab_me);
        assertEquals("法官", text(main, R.id.tv_type));
        assertEquals(View.GONE, main.findViewById(R.id.ln_xy).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ln_ys).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.debt_item_layout).getVisibility());
    }

    @Test
    public void settingsShowPhoneNameAndRegistrationTime() throws Exception {
        SettingActivity setting = openSettings();
        assertEquals(PHONE, text(setting, R.id.tv_tel));
        assertEquals("zhangsan", text(setting, R.id.tv_username));
        // The registration time is shown to the minute, as in "2024-05-10 10:05".
        assertTrue(text(setting, R.id.tv_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        // each value stands beside its label, and the last row is inside the window
        assertTrue(setting.findViewById(R.id.tv_tel).getWidth() > 0);
        assertTrue(setting.findViewById(R.id.tv_exit).getBottom() <= setting.getWindow().getDecorView().getHeight());
    }

    @Test
    public void changedNameShowsOnSettingsAndMeTab() throws Exception {
        SettingActivity setting = openSettings();
        click(setting, R.id.ln_username);
        AlertUserNameActivity alert = open(AlertUserNameActivity.class);
        assertEquals("zhangsan", text(alert, R.id.edt_name));
        // A name of only spaces is treated as empty and refused.
        type(alert, R.id.edt_name, "  ");
        click(alert, R.id.tv_submit);
        assertEquals("请输入用户名", toast());

        type(alert, R.id.edt_name, "张三丰");
        click(alert, R.id.tv_submit);
        // Submitting finishes the name screen. settle destroys it and resumes settings, and
        // settings must then show the new name.
        await(alert::isFinishing);
        settle();
        await(() -> "张三丰".equals(text(setting, R.id.tv_username)));

        click(setting, R.id.img_bar_back);
        settle();
        // Going back from settings leaves the main screen on top, and its Me tab must also show
        // the new name.
        MainActivity main = (MainActivity) stack.get(stack.size() - 1).get();
        await(() -> "张三丰".equals(text(main, R.id.tv_name)));
        assertEquals("张三丰", UserInfoUtils.getUsername());
    }

    @Test
    public void changedPhoneLogsIn() throws Exception {
        String oldToken = verifyOldPhone();
        BindNewTelActivity bind = open(BindNewTelActivity.class);
        type(bind, R.id.edt_tel, "13900000009");
        click(bind, R.id.tv_get_code);
        // The code sent to the new number is read from the backend's record of sent SMS codes.
        String bindCode = await(() -> backend.lastSmsCode("13900000009"));
        type(bind, R.id.edt__code, bindCode);
        click(bind, R.id.tv_submit);
        await(() -> "手机号修改成功".equals(toast()));
        // After a phone change the app starts the main screen again. arrive brings the one already
        // on the stack back, because the manifest can declare it singleTask.
        MainActivity main = arrive(MainActivity.class, nextStarted(MainActivity.class));
        // The phone change issues a new token.
        assertNotEquals(oldToken, UserInfoUtils.getToken());
        // the main screen comes back and its Me tab fetches the profile with the new number
        await(() -> "13900000009".equals(UserInfoUtils.getPhone()));
        click(main, R.id.tv_tab_me);
        click(main, R.id.rl_info);
        SettingActivity setting = open(SettingActivity.class);
        assertEquals("13900000009", text(setting, R.id.tv_tel));
        click(setting, R.id.ln_password);
        assertEquals("13900000009", text(open(SettingPwCodeActivity.class), R.id.tv_tel));
        // Opening the password code screen sends a new code to the new number, so the last
        // recorded code changes from the one used to bind it.
        await(() -> !bindCode.equals(backend.lastSmsCode("13900000009")));

        UserInfoUtils.clear();
        // The new number logs in with the unchanged password.
        logIn("13900000009", PASSWORD);
        assertEquals("13900000009", UserInfoUtils.getPhone());
    }

    @Test
    public void phoneChangeChecksTheCodesAndFields() throws Exception {
        AlertCodeActivity code = openAlertCode();
        click(code, R.id.tv_submit);
        assertEquals("请输入验证码！", toast());
        // Adding a digit to the real code makes it wrong, which the backend rejects.
        type(code, R.id.edt_code_code, backend.lastSmsCode(PHONE) + "0");
        click(code, R.id.tv_submit);
        await(() -> "验证码错误".equals(toast()));
        type(code, R.id.edt_code_code, backend.lastSmsCode(PHONE));
        click(code, R.id.tv_submit);

        BindNewTelActivity bind = open(BindNewTelActivity.class);
        click(bind, R.id.tv_get_code);
        assertEquals("请输入新手机号！", toast());
        click(bind, R.id.tv_submit);
        assertEquals("请输入详细信息！", toast());
        type(bind, R.id.edt_tel, "13900000009");
        // The old phone's code is not valid for the new number, so the change is refused and no
        // screen starts.
        type(bind, R.id.edt__code, backend.lastSmsCode(PHONE));
        click(bind, R.id.tv_submit);
        await(() -> "验证码错误".equals(toast()));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void passwordChangedFromSettingsLogsInWithTheNewOne() throws Exception {
        SettingActivity setting = openSettings();
        click(setting, R.id.ln_password);
        SettingPwCodeActivity code = open(SettingPwCodeActivity.class);
        assertEquals(PHONE, text(code, R.id.tv_tel));
        assertTrue(code.findViewById(R.id.tv_tel).getWidth() > 0);
        // The get-code button is hidden because this screen sends its code as soon as it opens,
        // which is why the code can simply be awaited.
        assertEquals(View.GONE, code.findViewById(R.id.tv_get_code).getVisibility());
        type(code, R.id.edt_code_code, await(() -> backend.lastSmsCode(PHONE)));
        click(code, R.id.tv_submit);
        SettingSetPasswordActivity set = open(SettingSetPasswordActivity.class);
        type(set, R.id.edt_new_password, "New@2025");
        // The confirmation differs from the new password, so the screen refuses it before calling
        // the backend.
        type(set, R.id.edt_password, "New@2024");
        click(set, R.id.tv_submit);
        assertEquals("输入密码不一致！", toast());
        type(set, R.id.edt_password, "New@2025");
        click(set, R.id.tv_submit);
        await(() -> "密码重置成功".equals(toast()));
        // A successful reset clears the token, starts the login screen and finishes the main
        // screen at the bottom of the stack.
        nextStarted(LoginActivity.class);
        assertEquals("", UserInfoUtils.getToken());
        assertTrue(((MainActivity) stack.get(0).get()).isFinishing());

        // The new password is the one that now logs in.
        logIn(PHONE, "New@2025");
    }

    @Test
    public void cancelledAccountCannotLogIn() throws Exception {
        SettingActivity setting = openSettings();
        click(setting, R.id.tv_exit);
        LoginOutActivity out = open(LoginOutActivity.class);
        // Cancelling the account logs the user out and starts the login screen.
        click(out, R.id.tv_submit);
        await(() -> "账号已注销".equals(toast()));
        nextStarted(LoginActivity.class);
        assertEquals("", UserInfoUtils.getToken());

        LoginActivity login = push(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        submitPasswordLogin(login, PHONE, PASSWORD);
        // The cancelled account gets the same error as wrong credentials.
        await(() -> "账号或密码错误".equals(toast()));
    }

    @Test
    public void logOutFromMeTab() throws Exception {
        MainActivity main = logIn(PHONE, PASSWORD);
        click(main, R.id.tv_tab_me);
        click(main, R.id.tv_loginout);
        nextStarted(LoginActivity.class);
        assertEquals("", UserInfoUtils.getToken());
        // Logging out from the Me tab clears the token, starts the login screen and finishes the
        // main screen.
        assertTrue(main.isFinishing());
    }

    // ---------------------------------------------------------------- the user's steps

    private MainActivity logIn(String phone, String password) throws Exception {
        // Waits for a stored token as the sign that login succeeded. settle then destroys the
        // finished login screen before the main screen the app started is opened.
        LoginActivity login = push(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        submitPasswordLogin(login, phone, password);
        await(() -> !UserInfoUtils.getToken().isEmpty());
        settle();
        return open(MainActivity.class);
    }

    private SettingActivity openSettings() throws Exception {
        // Settings opens from the profile row of the Me tab.
        MainActivity main = logIn(PHONE, PASSWORD);
        click(main, R.id.tv_tab_me);
        click(main, R.id.rl_info);
        return open(SettingActivity.class);
    }

    /** Settings, the notice, and the code screen that sent a code to the stored phone. */
    private AlertCodeActivity openAlertCode() throws Exception {
        // The notice refuses to continue until its checkbox is ticked.
        SettingActivity setting = openSettings();
        click(setting, R.id.ln_tel);
        TelUpdateActivity notice = open(TelUpdateActivity.class);
        click(notice, R.id.tv_submit);
        assertEquals("请阅读并同意上述信息！", toast());
        ((CheckBox) notice.findViewById(R.id.cb_check)).setChecked(true);
        click(notice, R.id.tv_submit);
        AlertCodeActivity code = open(AlertCodeActivity.class);
        // The notice finishes itself once it has started the code screen.
        assertTrue(notice.isFinishing());
        assertEquals(PHONE, text(code, R.id.tv_tel));
        assertTrue(code.findViewById(R.id.tv_tel).getWidth() > 0);
        // The code screen sends a code to the stored phone as it opens; the toast confirms it was
        // sent.
        await(() -> "验证码已发送".equals(toast()));
        return code;
    }

    private String verifyOldPhone() throws Exception {
        AlertCodeActivity code = openAlertCode();
        // The token is read before the code is submitted, so a caller can check later that the
        // phone change replaced it.
        String token = UserInfoUtils.getToken();
        type(code, R.id.edt_code_code, backend.lastSmsCode(PHONE));
        click(code, R.id.tv_submit);
        // Peeks rather than takes, so the started screen stays queued for the next open call.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        return token;
    }

    // ---------------------------------------------------------------- screen stack

    private <T extends Activity> T push(Class<T> cls, Intent intent) {
        // The current top is paused before the new screen is set up and stopped only afterwards,
        // in the order Android uses when one activity covers another.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        c.setup();
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).stop();
        }
        stack.add(c);
        return c.get();
    }

    /** The started screen as the manifest's launch mode has it: a singleTask one already open comes back, those above it closed. */
    private <T extends Activity> T arrive(Class<T> cls, Intent intent) throws Exception {
        // Reads the launch mode the manifest gives the started screen. Only singleTask reuses an
        // open instance of the same class.
        int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        for (int i = 0; i < stack.size(); i++) {
            if (mode == ActivityInfo.LAUNCH_SINGLE_TASK && cls.isInstance(stack.get(i).get())) {
                // Screens above the reused one are destroyed without resuming anything, because
                // the reused screen is restarted right after.
                while (stack.size() > i + 1) {
                    close(stack.size() - 1, false);
                }
                // The reused screen receives the new intent through newIntent, as a singleTask
                // activity does.
                stack.get(i).restart().newIntent(intent).resume();
                return cls.cast(stack.get(i).get());
            }
        }
        return push(cls, intent);
    }

    /** Opens the screen the app has just started. */
    private <T extends Activity> T open(Class<T> cls) throws Exception {
        // Waits until the app has queued a start, then takes that intent and checks its class
        // before pushing.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        return push(cls, nextStarted(cls));
    }

    private Intent nextStarted(Class<?> cls) {
        // Takes the next started intent. A missing intent compares as null, so the check fails on
        // the class assertion instead of throwing on a null intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Finished screens are destroyed; the new top comes back to the front. */
    private void settle() {
        // Runs pending work first so any finish calls it queued have taken effect. The loop walks
        // down from the top, so removing one entry never shifts an index still to be checked.
        idle();
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                close(i, true);
            }
        }
        idle();
    }

    private void close(int i, boolean resumeBelow) {
        // Only the top screen is still resumed; push has already paused and stopped the screens
        // below it.
        boolean top = i == stack.size() - 1;
        ActivityController<? extends Activity> c = stack.remove(i);
        if (top) {
            c.pause();
        }
        // The screen below comes back to the front only when the top one closes and the caller
        // asks for it.
        if (top && resumeBelow && !stack.isEmpty()) {
            stack.get(stack.size() - 1).restart().resume();
        }
        // Every closed screen is stopped and destroyed, whether or not it was on top.
        c.stop().destroy();
    }
}
