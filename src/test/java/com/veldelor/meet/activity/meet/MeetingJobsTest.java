/*
 * Drives the meeting list, meeting detail, sign-in, join and leave, voting and vote-result screens
 * with Robolectric, against the reset backend and the HWMSdk class the tests control directly.
 * Before each test the backend is reset, the static join flag is cleared and a password login is
 * saved straight through the API client, so screens open already logged in. Screens are built
 * through open or keep, which record their controllers so that closeScreens can destroy them after
 * each test. Dialog and list contents are read through fragment, dialogView and texts. Most checks
 * wait with waitForAsTimePasses because the screens fill in asynchronously.
 */
package com.veldelor.meet.activity.meet;

import static android.os.Looper.getMainLooper;
import static com.veldelor.meet.Ui.idle;
import static com.veldelor.meet.Ui.text;
import static com.veldelor.meet.Ui.toast;
import static com.veldelor.meet.Ui.waitForAsTimePasses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.cloudlink.openapi.HWMSdk;
import com.huawei.cloudlink.openapi.model.HWMUserState;
import com.veldelor.meet.ConfigConstants;
import com.veldelor.meet.R;
import com.veldelor.meet.TestBackend;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.activity.MainActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.dialog.SignInfoDialog;
import com.veldelor.meet.dialog.VideoListDialog;
import com.veldelor.meet.dialog.VoteDialog;
import com.veldelor.meet.dialog.VoteResultDialog;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.req.ReqLoginInfoEntity;
import com.veldelor.meet.fragmet.MeetFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The meeting jobs on the real screens, against the backend and meeting-SDK stand-ins,
 * logged in as the seeded creditor 13800000001 (members 北京宏达贸易有限公司 and 张三 in each meeting).
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingJobsTest {
    /**
     * The three seeded meetings; the tests treat them as not yet started, in progress and ended,
     * matching the state each screen shows.
     */
    private static final String UNSTARTED = "1730000000000000001", STARTED = "1730000000000000002", ENDED = "1730000000000000003";

    /** Screens opened by the test; destroyed after it, so they stop listening to "meet_end". */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            // Destroy goes through pause and stop first, the order a real activity takes.
            c.pause().stop().destroy();
        }
        // The list is static, so it is emptied here to keep one test's controllers out of the
        // next.
        opened.clear();
    }

    @Before
    public void login() {
        // The backend is reset so that votes and sign-ins stored by one test do not show in the
        // next.
        TestBackend.start().reset();
        // isEnterMeeting is static and join leaves it at "1", so it is set back to "0" before each
        // test.
        MeetingActivity.isEnterMeeting = "0";
        // Logging in through the API client and saving the result skips the login screen;
        // blockingFirst makes the login complete before the test body starts.
        UserInfoUtils.saveUserInfo(ImpRetrofitClient.newInstance().mApiManager
                .loginByPassword(new ReqLoginInfoEntity().setAccount("13800000001").setPassword("Meet@2024")).blockingFirst().getResult());
    }

    @Test
    public void statusTabsListSeededMeetings() {
        MainActivity main = keep(Robolectric.buildActivity(MainActivity.class)).setup().get();
        // Opening the meeting tab loads the default list, which includes the third meeting.
        main.findViewById(R.id.tv_tab_meet).performClick();
        View meet = fragment(main, MeetFragment.class).getView();
        RecyclerView list = meet.findViewById(R.id.rcy_item);
        waitForAsTimePasses(() -> texts(list, R.id.tv_ada_title).contains("华北机械第三次债权人会议"));
        // The ended tab narrows the list to the one ended meeting.
        meet.findViewById(R.id.ln_ed).performClick();
        waitForAsTimePasses(() -> texts(list, R.id.tv_ada_title).equals(Collections.singletonList("华北机械第一次债权人会议")));
        assertEquals(Collections.singletonList("已结束"), texts(list, R.id.tv_ada_state));
        // A non-zero width shows that the row was actually laid out, not only bound.
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_ada_address).getWidth() > 0);
        list.getChildAt(0).performClick();
        // Tapping the row starts the detail screen with the meeting's id under MEETING_ID.
        assertEquals(ENDED, shadowOf(main).getNextStartedActivity().getStringExtra(MeetingActivity.MEETING_ID));
    }

    @Test
    public void detailFilesAndEndData() {
        MeetingActivity a = open(ENDED);
        assertEquals("会议类型：债权人会议", text(a, R.id.tv_type));
        // The end time is filled in asynchronously; its text is the label followed by a year.
        waitForAsTimePasses(() -> text(a, R.id.state_ed_time).startsWith("结束时间：20"));
        assertTrue(a.findViewById(R.id.tv_ed_time).getWidth() > 0);
        assertEquals(Collections.singletonList("会议议程.txt"), texts(a.findViewById(R.id.rcy_file_item), R.id.tv_ada_name));
        // Files for after the meeting are counted from the adapter, not from laid-out children.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rcy_after_file_item)).getAdapter().getItemCount());
        // The detail tab shows the agenda text of the meeting.
        a.findViewById(R.id.ln_detail).performClick();
        assertEquals("听取管理人工作报告，审议《管理人报酬方案》。", text(a, R.id.tv_detail_content));
        ((RecyclerView) a.findViewById(R.id.rcy_file_item)).getChildAt(0).findViewById(R.id.tv_ada_look).performClick();
        Intent preview = waitForStart(a);
        // Previews point at the API host set in the meet.api system property.
        assertTrue(((WebViewBean) preview.getSerializableExtra("WEBVIEW")).getUrl().startsWith(System.getProperty("meet.api")));
    }

    @Test
    public void signInForAMember() {
        MeetingActivity a = open(UNSTARTED);
        // Opening a meeting that has not started shows the sign-in dialog without any click.
        View sign = dialogView(a, SignInfoDialog.class);
        RecyclerView members = sign.findViewById(R.id.rv_participant);
        waitForAsTimePasses(() -> members.getChildCount() == 2);
        // The dialog's root view must span the full decor width of the activity.
        assertEquals("as wide as the screen", a.getWindow().getDecorView().getWidth(), sign.getRootView().getWidth());
        assertTrue(members.getChildAt(0).findViewById(R.id.tv_label_sign).getWidth() > 0);
        sign.findViewById(R.id.tv_dia_submit).performClick();
        assertEquals("请至少选择一个参会人!", toast());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500)); // a second click within 500 ms is ignored
        // select-all turned on and off again leaves nobody selected
        for (int i = 0; i < 2; i++) {
            sign.findViewById(R.id.cb_all).performClick();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // Clearing the shown toasts means the assertion below can only pass on a toast raised by
        // this second submit, not on the identical one from before.
        ShadowToast.reset();
        sign.findViewById(R.id.tv_dia_submit).performClick();
        assertEquals("请至少选择一个参会人!", toast());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        ((CheckBox) members.getChildAt(0).findViewById(R.id.cb_member_signs)).setChecked(true);
        // a ticked row bound again, as when scrolled off and back, stays ticked
        members.getAdapter().notifyItemChanged(0);
        idle();
        assertTrue(((CheckBox) members.getChildAt(0).findViewById(R.id.cb_member_signs)).isChecked());
        ((CheckBox) sign.findViewById(R.id.cb_dia_check)).setChecked(true);
        // With a member and the confirmation box both ticked, this submit goes through.
        sign.findViewById(R.id.tv_dia_submit).performClick();
        // 张三 is still unsigned, so the sign-in dialog comes back, now showing the first member signed
        waitForAsTimePasses(() -> dialogView(a, SignInfoDialog.class) != sign);
        RecyclerView again = dialogView(a, SignInfoDialog.class).findViewById(R.id.rv_participant);
        // After the submit, the first member's label gains the signed-in marker.
        waitForAsTimePasses(() -> texts(again, R.id.tv_label_sign).contains("北京宏达贸易有限公司(已签到)"));
    }

    @Test
    public void titleBarSignInNeedsAMember() {
        MeetingActivity a = open(UNSTARTED);
        View auto = dialogView(a, SignInfoDialog.class);
        // The title bar's right action opens a new sign-in dialog, distinct from the one shown on
        // opening.
        a.findViewById(R.id.tv_bar_right).performClick();
        waitForAsTimePasses(() -> dialogView(a, SignInfoDialog.class) != auto);
        View sign = dialogView(a, SignInfoDialog.class);
        waitForAsTimePasses(() -> ((RecyclerView) sign.findViewById(R.id.rv_participant)).getChildCount() == 2);
        ((CheckBox) sign.findViewById(R.id.cb_dia_check)).setChecked(true);
        // Ticking only the confirmation box, with no member chosen, is still refused.
        sign.findViewById(R.id.tv_dia_submit).performClick();
        assertEquals("请至少选择一个参会人!", toast());
    }

    @Test
    public void joinPutsTheUserInConference() {
        MeetingActivity a = open(STARTED);
        join(a);
        // Once the user is in the conference, the join button is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.tv_submit).getVisibility());
    }

    @Test
    public void toolbarEndClickEndsConferenceAndMeeting() {
        MeetingActivity a = open(STARTED);
        join(a);
        // As chairman, the leave menu ends the conference, while the next test without it only
        // leaves, as the two toasts show.
        HWMSdk.setSelfChairMan(true);
        HWMSdk.clickMenu(R.id.hwmconf_ctrl_leave_conf);
        idle();
        assertEquals("已成功结束会议", ShadowToast.getTextOfLatestToast());
        // The SDK is back to idle after the meeting ends.
        assertEquals(HWMUserState.HWM_STATE_IDLE, HWMSdk.getOpenApi(a.getApplication()).getHWMUserState());
        // the backend now reports the meeting ended, and the screen reloads into its ended state
        waitForAsTimePasses(() -> a.findViewById(R.id.ln_state_ed).getVisibility() == View.VISIBLE);
        // Ending the meeting resets the static join flag.
        assertEquals("0", MeetingActivity.isEnterMeeting);
    }

    @Test
    public void memberLeavesAndMayJoinAgain() {
        MeetingActivity a = open(STARTED);
        join(a);
        HWMSdk.clickMenu(R.id.hwmconf_ctrl_leave_conf);
        idle();
        assertEquals("已成功离开会议", ShadowToast.getTextOfLatestToast());
        assertEquals("0", MeetingActivity.isEnterMeeting);
        // A second screen for the same meeting can join again after leaving.
        join(open(STARTED));
    }

    @Test
    public void voteOnASchemeIsStored() {
        MeetingActivity a = open(STARTED);
        // The first member on the ballot agrees to the first scheme.
        voteAgreeForFirstMember(a, "1: 债权人会议议事规则");
        assertEquals("投票成功", toast());
        // reopened, the ballot shows the stored vote
        View ballot = openBallot(a, "1: 债权人会议议事规则");
        // The ballot is reopened after a fresh vote-tab reload, and its first row now shows the
        // stored agreement.
        waitForAsTimePasses(() -> texts(ballot.findViewById(R.id.rv_common_vote), R.id.tv_vote_result).get(0).equals("已'同意'"));
    }

    @Test
    public void groupedSchemeVotesPerClaimType() {
        MeetingActivity a = open(STARTED);
        View ballot = openBallot(a, "2: 破产财产分配方案");
        RecyclerView groups = ballot.findViewById(R.id.rv_reorganization_vote);
        // The grouped scheme lists one group per claim type, secured first and ordinary second.
        waitForAsTimePasses(() -> texts(groups, R.id.tv_claims_type).equals(Arrays.asList("担保债权", "普通债权")));
        RecyclerView secured = groups.getChildAt(0).findViewById(R.id.rv_vote);
        waitForAsTimePasses(() -> secured.getChildCount() == 1);
        ((RadioButton) secured.getChildAt(0).findViewById(R.id.rb_vote_oppose)).setChecked(true);
        // Opposing in the secured group's single row, the ballot is submitted.
        ballot.findViewById(R.id.tv_dia_submit).performClick();
        // The ballot closes only after the vote is stored.
        waitForAsTimePasses(() -> fragment(a, VoteDialog.class) == null);
        assertEquals("投票成功", toast());
        RecyclerView again = openBallot(a, "2: 破产财产分配方案").findViewById(R.id.rv_reorganization_vote);
        // After reopening, the stored opposition shows in the secured group.
        waitForAsTimePasses(() -> texts(again.getChildAt(0).findViewById(R.id.rv_vote), R.id.tv_vote_result).equals(Collections.singletonList("已'反对'")));
    }

    @Test
    public void resultDialogCountsThatVote() {
        MeetingActivity a = open(STARTED);
        // sign 张三 in as well, so both members can agree and the scheme turns to "查看"
        View sign = dialogView(a, SignInfoDialog.class);
        RecyclerView members = sign.findViewById(R.id.rv_participant);
        waitForAsTimePasses(() -> members.getChildCount() == 2);
        ((CheckBox) members.getChildAt(1).findViewById(R.id.cb_member_signs)).setChecked(true);
        ((CheckBox) sign.findViewById(R.id.cb_dia_check)).setChecked(true);
        sign.findViewById(R.id.tv_dia_submit).performClick();
        // Sign-in is complete once the dialog is gone.
        waitForAsTimePasses(() -> fragment(a, SignInfoDialog.class) == null);
        View ballot = openBallot(a, "1: 债权人会议议事规则");
        RecyclerView rows = ballot.findViewById(R.id.rv_common_vote);
        // With both members signed in, the ballot holds two rows.
        waitForAsTimePasses(() -> rows.getChildCount() == 2);
        ((RadioButton) rows.getChildAt(0).findViewById(R.id.rb_vote_agree)).setChecked(true);
        ((RadioButton) rows.getChildAt(1).findViewById(R.id.rb_vote_agree)).setChecked(true);
        // The result dialog is opened right after this submit; showResultDialog waits until the
        // row's action reads 查看.
        ballot.findViewById(R.id.tv_dia_submit).performClick();
        View result = showResult(a, "1: 债权人会议议事规则");
        // of five members: 3 agreed (the seeded 天津瑞丰 and these two), 1 signed without voting, 1 not signed
        assertEquals("同意：3 票,60.00%", text(result, R.id.tv_dia_num_one));
        assertTrue(result.findViewById(R.id.tv_dia_vote_number).getWidth() > 0);
        assertEquals("未投票：2 票,40.00%", text(result, R.id.tv_dia_num_four));
        // Amounts are weighted by claim: the 1710000.00 that agreed is 42.64% of the total amount.
        assertEquals("同意：1710000.00 元，42.64%", text(result, R.id.tv_dia_money_one));
    }

    @Test
    public void recordingOpens() {
        MeetingActivity a = open(ENDED);
        View play = a.findViewById(R.id.video_play_btn);
        // An ended meeting offers the recording play button.
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        RecyclerView list = dialogView(a, VideoListDialog.class).findViewById(R.id.rcy_list);
        // The recording list holds one video, whose preview opens in the web view titled with the
        // file name.
        waitForAsTimePasses(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.tv_ada_look).performClick();
        Intent video = waitForStart(a);
        assertEquals(WebViewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("第一次债权人会议录像.mp4", ((WebViewBean) video.getSerializableExtra("WEBVIEW")).getTitle());
    }

    /** The ended meeting's grouped scheme, second row (普通债权: 张三 abstained, 天津瑞丰 against, 河北 not signed). */
    @Test
    public void voteCountingRules() throws Exception {
        MeetingActivity a = open(ENDED);
        // Under rule 1 one of the three members counts as unvoted, 1/3 = 33.33% of heads, carrying
        // 300000.00 or 36.14% of the amount. Rule 2 counts no one as unvoted. Rule 3 leaves the
        // unvoted line out of the statistics.
        String[][] cases = {
                // personRule, groupRule, unvoted heads, unvoted amount
                {"1", "1", "未投票：1 票,33.33%", "未投票：300000.00 元，36.14%"},
                {"2", "2", "未投票：0 票,0.00%", "未投票：0.00 元，0.00%"},
                {"3", "3", "未投票：不纳入统计", "未投票：不纳入统计"},
        };
        // Each case sets both fields before the dialog opens, then reads the unvoted lines of the
        // ordinary-claims row.
        for (String[] c : cases) {
            set(a, "pRule", c[0]);
            set(a, "gRule", c[1]);
            RecyclerView pies = showResultDialog(a, "1: 管理人报酬方案").findViewById(R.id.rcy_dia_pie);
            // The second pie row is scrolled into view, since texts reads only attached children.
            pies.scrollToPosition(1);
            waitForAsTimePasses(() -> texts(pies, R.id.tv_claims_type).contains("普通债权"));
            // The row is found by its claim-type label rather than assumed to sit at child index
            // 1, because scrolling can change which child holds it.
            View row = pies.getChildAt(texts(pies, R.id.tv_claims_type).indexOf("普通债权"));
            assertEquals(c[2], text(row, R.id.tv_dia_num_four));
            assertEquals(c[3], text(row, R.id.tv_dia_money_four));
            // Dismissing and idling closes this dialog before the next case, so fragment finds
            // only the newly opened one.
            fragment(a, VoteResultDialog.class).dismiss();
            idle();
        }
    }

    @Test
    public void countdownShowsTimeToStart() {
        MeetingActivity a = open(UNSTARTED);
        // Before the start the state text says the meeting has not begun and the countdown runs.
        // The pattern below accepts 01:59:50 to 01:59:59 or 02:00:00, which allows for seconds
        // passing before the check.
        assertEquals("会议未开始", text(a, R.id.tv_state));
        // the meeting starts two hours from now
        waitForAsTimePasses(() -> text(a, R.id.tv_un_time).matches("01:59:5\\d|02:00:00"));
    }

    // --- driving the screens

    private static MeetingActivity open(String meetingId) {
        // The intent names MeetingActivity explicitly and carries the meeting id, as a tapped list
        // row does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingActivity.class).putExtra(MeetingActivity.MEETING_ID, meetingId);
        MeetingActivity a = keep(Robolectric.buildActivity(MeetingActivity.class, intent)).setup().get();
        // A non-empty title shows that the meeting detail has arrived, so callers start from a
        // loaded screen.
        waitForAsTimePasses(() -> text(a, R.id.tv_title).length() > 0);
        return a;
    }

    /**
     * Returns the same controller so calls can chain, and registering it lets closeScreens destroy
     * it.
     */
    private static <T extends ActivityController<?>> T keep(T controller) {
        opened.add(controller);
        return controller;
    }

    private static void join(MeetingActivity a) {
        a.findViewById(R.id.tv_submit).performClick();
        // The static flag turning "1" marks that the join finished.
        waitForAsTimePasses(() -> "1".equals(MeetingActivity.isEnterMeeting));
        assertEquals(HWMUserState.HWM_STATE_IN_CONF, HWMSdk.getOpenApi(a.getApplication()).getHWMUserState());
        // The joined meeting's id is kept in ConfigConstants.meet_id.
        assertEquals(STARTED, ConfigConstants.meet_id);
        // No shown dialog holding the loading text may still be showing after the join.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("loading closed", d.isShowing() && d.findViewById(R.id.tv_loading_text) != null);
        }
    }

    private static View voteTabRow(MeetingActivity a, String title) {
        RecyclerView schemes = a.findViewById(R.id.rcy_vote_item);
        BaseRcyAdapter<?> adapter = (BaseRcyAdapter<?>) schemes.getAdapter();
        // The data list held before the click is kept so the wait below can tell that a reload
        // replaced it.
        List<?> before = adapter.getmData();
        a.findViewById(R.id.ln_vote).performClick();
        // Waiting for a new list object, and not only for the title, keeps stale rows from an
        // earlier load from being used.
        waitForAsTimePasses(() -> adapter.getmData() != before && texts(schemes, R.id.tv_ada_title).contains(title));
        // The row is found by its title among the attached children.
        return schemes.getChildAt(texts(schemes, R.id.tv_ada_title).indexOf(title));
    }

    private static View openBallot(MeetingActivity a, String title) {
        View row = voteTabRow(a, title);
        // The scheme must be open for voting before its ballot is used.
        assertEquals("投票中", text(row, R.id.tv_ada_submit));
        row.findViewById(R.id.tv_ada_submit).performClick();
        return dialogView(a, VoteDialog.class);
    }

    private static void voteAgreeForFirstMember(MeetingActivity a, String title) {
        View ballot = openBallot(a, title);
        RecyclerView rows = ballot.findViewById(R.id.rv_common_vote);
        waitForAsTimePasses(() -> rows.getChildCount() > 0);
        ((RadioButton) rows.getChildAt(0).findViewById(R.id.rb_vote_agree)).setChecked(true);
        ballot.findViewById(R.id.tv_dia_submit).performClick();
        waitForAsTimePasses(() -> fragment(a, VoteDialog.class) == null);
    }

    private static View showResultDialog(MeetingActivity a, String title) {
        View row = voteTabRow(a, title);
        // The action reads 查看 only once the scheme can show results, so the wait comes before the
        // click.
        waitForAsTimePasses(() -> "查看".equals(text(row, R.id.tv_ada_submit)));
        row.findViewById(R.id.tv_ada_submit).performClick();
        View result = dialogView(a, VoteResultDialog.class);
        RecyclerView pies = result.findViewById(R.id.rcy_dia_pie);
        // The dialog counts as ready once at least one pie row is laid out.
        waitForAsTimePasses(() -> pies.getChildCount() > 0);
        return result;
    }

    private static View showResult(MeetingActivity a, String title) {
        // The first pie row is where resultDialogCountsThatVote reads its totals.
        return ((RecyclerView) showResultDialog(a, title).findViewById(R.id.rcy_dia_pie)).getChildAt(0);
    }

    // --- reading them

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Scans every fragment and keeps the last added one of the type, so a newer dialog wins
        // over an older one still listed; returns null when none is added.
        T found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                found = type.cast(f);
            }
        }
        return found;
    }

    private static View dialogView(FragmentActivity a, Class<? extends DialogFragment> type) {
        // A dialog fragment can be added before its view exists, so the wait covers both.
        waitForAsTimePasses(() -> fragment(a, type) != null && fragment(a, type).getView() != null);
        return fragment(a, type).getView();
    }

    private static List<String> texts(RecyclerView list, int id) {
        // Only children currently attached to the list are read, so off-screen rows are missing
        // from the result.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), id));
        }
        return out;
    }

    private static Intent waitForStart(FragmentActivity a) {
        // A one-element array carries the intent out of the lambda; keeping it when it is read
        // matters because getNextStartedActivity removes it from the queue.
        Intent[] started = new Intent[1];
        waitForAsTimePasses(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void set(Object target, String field, String value) throws Exception {
        // The field is looked up on MeetingActivity and made accessible, so private fields can be
        // set; an unknown name throws NoSuchFieldException.
        Field f = MeetingActivity.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }
}
