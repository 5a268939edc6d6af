package com.veldelor.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.veldelor.meet.activity.MainActivity;
import com.veldelor.meet.activity.login.LoginActivity;
import com.veldelor.meet.entity.resp.login.RespLoginInfoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The stored session: what a login reply keeps, what logout clears, and a refused token ending it. */
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {
    /**
     * Closes the Activities opened through Ui so no screen or countdown from one test runs on into
     * the next.
     */
    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void aLoginReplyIsKeptUntilCleared() {
        // Parses a full login reply with the same JSON shape the backend returns, so the test
        // covers the field mapping as well as storage.
        RespLoginInfoEntity reply = new Gson().fromJson("{\"code\":200,\"success\":true,\"result\":{\"token\":\"tk\","
                + "\"timestamp\":\"1700000000000\",\"userInfo\":{\"id\":\"7\",\"username\":\"zs\",\"phone\":\"13800000001\","
                + "\"avatar\":\"a.png\",\"type\":\"0\",\"userType\":\"3\",\"authStatus\":true}}}", RespLoginInfoEntity.class);
        UserInfoUtils.saveUserInfo(reply.getResult());
        // The nine stored values are joined with "|" in a fixed order, so a mismatch shows which
        // field changed, for example the token "tk" coming first and the timestamp last.
        assertEquals("tk|7|zs|13800000001|a.png|0|3|true|1700000000000", UserInfoUtils.getToken() + "|" + UserInfoUtils.getId()
                + "|" + UserInfoUtils.getUsername() + "|" + UserInfoUtils.getPhone() + "|" + UserInfoUtils.getAvatar() + "|"
                + UserInfoUtils.getType() + "|" + UserInfoUtils.getUserType() + "|" + UserInfoUtils.getAuthStatus() + "|"
                + UserInfoUtils.getTimestamp());
        UserInfoUtils.clear();
        // "||||false" means the token, id, username and phone read back as empty strings, not null
        // (which concatenation would print as "null"), and authStatus falls back to false.
        assertEquals("||||false", UserInfoUtils.getToken() + "|" + UserInfoUtils.getId() + "|" + UserInfoUtils.getUsername()
                + "|" + UserInfoUtils.getPhone() + "|" + UserInfoUtils.getAuthStatus());
    }

    @Test
    public void aRefusedTokenSendsTheUserBackToLogin() throws Exception {
        // Reset keeps data left by earlier tests from deciding this one.
        TestBackend.start().reset();
        // Stores only a token with no user fields, the state of a session the backend no longer
        // accepts.
        UserInfoUtils.saveToken("stale");
        Ui.open(MainActivity.class, null);
        // Polls the main looper until the app starts another Activity, then requires that it is
        // the login screen.
        assertEquals(LoginActivity.class.getName(),
                Ui.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).getComponent().getClassName());
        // The refused token must also be removed, so a restart would not send it again.
        assertTrue(UserInfoUtils.getToken().isEmpty());
    }
}
