package com.veldelor.meet.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.longguan.baselibrary.utils.FileUtil;
import com.google.gson.JsonParser;
import com.veldelor.meet.R;
import com.veldelor.meet.TestBackend;
import com.veldelor.meet.UserInfoUtils;
import com.veldelor.meet.activity.MainActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.activity.declare.NewComCaseActivity;
import com.veldelor.meet.activity.msg.MsgDetailActivity;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.dialog.SendMsgDialog;
import com.veldelor.meet.fragmet.MsgFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The message jobs J44-J48 through the real screens against the backend stand-in, then the rules
 * they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MessagesTest {
    private static final String ROOM = "1740000000000000001";
    private static final String BANNED_ROOM = "1740000000000000002";
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        TestBackend.start().reset();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : screens) {
            c.pause().stop().destroy();
        }
    }

    // J44
    @Test
    public void msgTabListsRoomsWithUnreadCountsThatReadingClears() {
        login("13800000001");
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.tv_tab_msg).performClick();
        idle();
        Fragment tab = main.getSupportFragmentManager().getFragments().get(2);
        assertTrue(tab instanceof MsgFragment);
        RecyclerView rooms = tab.getView().findViewById(R.id.rv_law_case);
        waitFor(() -> rooms.getChildCount() == 2);
        View row = rowWith(rooms, R.id.tv_dept_title, "ZQ0001-0001(北京宏达贸易有限公司)");
        assertEquals("华北机械制造有限公司破产清算案", text(row, R.id.tv_case_title));
        assertEquals("1", text(row, R.id.tv_unread_num));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_unread_num).getVisibility());

        row.findViewById(R.id.tv_view).performClick();
        Intent chat = started(main);
        assertEquals(MsgDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(ROOM, chat.getStringExtra("roomId"));
        assertEquals("0", chat.getStringExtra("isBan"));
        RecyclerView messages = open(MsgDetailActivity.class, chat).findViewById(R.id.rv_chat);
        waitFor(() -> messages.getChildCount() == 1);

        screens.get(0).pause().resume();
        waitFor(() -> rowWith(rooms, R.id.tv_dept_title, "ZQ0001-0001(北京宏达贸易有限公司)")
                .findViewById(R.id.tv_unread_num).getVisibility() == View.GONE);
        assertEquals("1", text(rowWith(rooms, R.id.tv_dept_title, "ZQ0001-0002(张三)"), R.id.tv_unread_num));
    }

    // J45
    @Test
    public void startsAConversationAboutADeclaredDebt() {
        login("13800000003");
        NewComCaseActivity screen = open(NewComCaseActivity.class, new Intent().putExtra("isChat", "1"));
        assertEquals("发起沟通", text(screen.getWindow().getDecorView(), R.id.tv_bar_title));
        screen.findViewById(R.id.tv_creditor_id).performClick();
        pick(0);
        assertEquals("华北机械制造有限公司破产清算案", text(screen.getWindow().getDecorView(), R.id.tv_creditor_id));
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals("请先选择债权人", toast());
        screen.findViewById(R.id.tv_operate).performClick();
        pick(0);

        screen.findViewById(R.id.tv_next).performClick();
        Intent chat = started(screen);
        assertEquals(MsgDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("ZQ0001-0003(天津瑞丰钢材有限公司)", chat.getStringExtra("name"));
        assertEquals("华北机械制造有限公司破产清算案", chat.getStringExtra("caseName"));
        // Starting again about the same debt opens the same room.
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals(chat.getStringExtra("roomId"), started(screen).getStringExtra("roomId"));
    }

    // J46
    @Test
    public void readingShowsTheAdministratorsMessageOnTheLeftAndPreviewsItsAttachment() {
        login("13800000001");
        MsgDetailActivity screen = openRoom(ROOM, "0");
        RecyclerView chat = screen.findViewById(R.id.rv_chat);
        waitFor(() -> chat.getChildCount() == 1);
        View row = chat.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_glr).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_zqr).getVisibility());
        assertEquals(Gravity.LEFT, ((LinearLayout.LayoutParams) row.findViewById(R.id.line_content).getLayoutParams()).gravity);
        assertEquals("管理人", text(row, R.id.tv_glr_name));
        assertEquals("2024-05-10 10:05:00", text(row, R.id.tv_glr_time));
        assertEquals("您好，您申报的债权已审查完毕，审查结果为全部确认，详见附件。", text(row, R.id.tv_content));
        assertEquals("债权审查结果通知书.txt", text(row, R.id.tv_file_name));

        row.findViewById(R.id.tv_preview).performClick();
        Intent preview = started(screen);
        assertEquals(WebViewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(((WebViewBean) preview.getSerializableExtra("WEBVIEW")).getUrl().endsWith("/preview.html"));
    }

    // J47
    @Test
    public void sendsATextAndAFileAndBothComeBackInTheList() throws Exception {
        login("13800000001");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MsgDetailActivity screen = openRoom(ROOM, "0");
        RecyclerView chat = screen.findViewById(R.id.rv_chat);
        waitFor(() -> chat.getChildCount() == 1);
        screen.findViewById(R.id.tv_send).performClick();
        idle();
        SendMsgDialog dialog = (SendMsgDialog) screen.getSupportFragmentManager().findFragmentByTag("SendMsgDialog");
        View form = dialog.getView();
        ((EditText) form.findViewById(R.id.edit_content)).setText("请查收补充材料");
        form.findViewById(R.id.img_file).performClick();
        ShadowActivity.IntentForResult picker = waitForNonNull(() -> shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File file = new File(app.getCacheDir(), "补充材料.txt");
        Files.write(file.toPath(), "补充的借条".getBytes(StandardCharsets.UTF_8));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        RecyclerView files = form.findViewById(R.id.rcy_list);
        waitFor(() -> files.getChildCount() == 1);
        assertEquals("补充材料.txt", text(files.getChildAt(0), R.id.tv_file_name));

        form.findViewById(R.id.img_send).performClick();
        waitFor(() -> chat.getChildCount() == 2);
        View row = chat.getChildAt(1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_zqr).getVisibility());
        assertEquals("请查收补充材料", text(row, R.id.tv_content));
        assertEquals("补充材料.txt", text(row, R.id.tv_file_name));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("SendMsgDialog"));
    }

    // J48
    @Test
    public void downloadAllWritesTheMessagesAttachmentsAsAZip() {
        login("13800000001");
        MsgDetailActivity screen = openRoom(ROOM, "0");
        RecyclerView chat = screen.findViewById(R.id.rv_chat);
        waitFor(() -> chat.getChildCount() == 1);
        File zip = new File(FileUtil.getPath(screen), "all.zip");
        zip.delete();
        chat.getChildAt(0).findViewById(R.id.tv_all).performClick();
        waitFor(() -> entries(zip).contains("债权审查结果通知书.txt"));
    }

    @Test
    public void startingAChatNeedsACaseFirstAndACreditorWithDeclaredDebts() {
        login("13800000002");
        NewComCaseActivity screen = open(NewComCaseActivity.class, new Intent().putExtra("isChat", "1"));
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals("请先选择案件", toast());
        screen.findViewById(R.id.tv_operate).performClick();
        assertEquals("请先选择所属案件", toast());
        screen.findViewById(R.id.tv_creditor_id).performClick();
        waitFor(() -> "暂无案件可选".equals(toast()));
    }

    @Test
    public void aBannedRoomOffersNoSendButRefreshShowsNewMessages() throws Exception {
        String token = login("13800000001");
        MsgDetailActivity screen = openRoom(BANNED_ROOM, "1");
        RecyclerView chat = screen.findViewById(R.id.rv_chat);
        waitFor(() -> chat.getChildCount() == 1);
        assertEquals(0.4f, screen.findViewById(R.id.tv_send).getAlpha(), 0.001f);
        screen.findViewById(R.id.tv_send).performClick();
        idle();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("SendMsgDialog"));

        MsgDetailActivity open = openRoom(ROOM, "0");
        RecyclerView list = open.findViewById(R.id.rv_chat);
        waitFor(() -> list.getChildCount() == 1);
        post(token, "bms-api/app/chat/messages/sendMessages", "{\"roomId\":\"" + ROOM + "\",\"content\":\"另一台设备发出\",\"chatType\":\"2\"}");
        open.findViewById(R.id.tv_update).performClick();
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("另一台设备发出", text(list.getChildAt(1), R.id.tv_content));
    }

    private String login(String phone) {
        String body = post(null, "bms-api/app/login/loginByPassword",
                "{\"account\":\"" + phone + "\",\"password\":\"Meet@2024\",\"version\":\"\"}");
        String token = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("result").get("token").getAsString();
        UserInfoUtils.saveToken(token);
        return token;
    }

    private static String post(String token, String path, String json) {
        Request.Builder request = new Request.Builder().url(System.getProperty("meet.api") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("X-Access-Token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.setClass(app, type)).setup();
        screens.add(controller);
        return controller.get();
    }

    private MsgDetailActivity openRoom(String roomId, String isBan) {
        return open(MsgDetailActivity.class, new Intent().putExtra("name", "会话").putExtra("caseName", "案件")
                .putExtra("roomId", roomId).putExtra("isBan", isBan));
    }

    private static void pick(int index) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        AlertDialog picker = waitForNonNull(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                ? ShadowAlertDialog.getLatestAlertDialog() : null);
        shadowOf(picker).clickOnItem(index);
        idle();
    }

    private static Intent started(Activity from) {
        return waitForNonNull(() -> shadowOf(from).getNextStartedActivity());
    }

    private static View rowWith(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(text(list.getChildAt(i), id))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_text)).getText().toString();
    }

    private static List<String> entries(File zip) {
        List<String> names = new ArrayList<>();
        try (ZipFile z = new ZipFile(zip)) {
            z.stream().forEach(e -> names.add(e.getName()));
        } catch (Exception e) {
            return Collections.emptyList();
        }
        return names;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void waitFor(BooleanSupplier condition) {
        waitForNonNull(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }

    private interface Probe<T> {
        T get();
    }

    private static <T> T waitForNonNull(Probe<T> probe) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
