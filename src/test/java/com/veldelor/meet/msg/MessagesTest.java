package com.veldelor.meet.msg;

import static com.veldelor.meet.Ui.dialog;
import static com.veldelor.meet.Ui.idle;
import static com.veldelor.meet.Ui.pick;
import static com.veldelor.meet.Ui.pickOptions;
import static com.veldelor.meet.Ui.text;
import static com.veldelor.meet.Ui.toast;
import static com.veldelor.meet.Ui.waitFor;
import static com.veldelor.meet.Ui.waitForToast;
import static com.veldelor.meet.activity.declare.DeclareUi.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.longguan.baselibrary.utils.FileUtil;
import com.veldelor.meet.R;
import com.veldelor.meet.TestBackend;
import com.veldelor.meet.Ui;
import com.veldelor.meet.activity.MainActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.activity.declare.NewComCaseActivity;
import com.veldelor.meet.activity.msg.MsgDetailActivity;
import com.veldelor.meet.base.net.ImpRetrofitClient;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.req.ReqChatMsgEntity;
import com.veldelor.meet.fragmet.MsgFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

/**
 * The message jobs through the real screens against the backend stand-in, then the rules
 * they rest on. A tall screen, so a chat row with its attachments and the next row both show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MessagesTest {
    /**
     * A seeded room of user 13800000001 that holds one administrator message with an attachment.
     */
    private static final String ROOM = "1740000000000000001";
    private static final String CASE_NAME = "华北机械制造有限公司破产清算案";

    @After
    public void tearDown() {
        // Closes every screen opened through Ui, so no activity or pending work reaches the next
        // test.
        Ui.closeAll();
    }

    @Test
    public void msgTabListsRoomsWithUnreadCountsThatReadingClears() throws Exception {
        login("13800000001");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        main.findViewById(R.id.tv_tab_msg).performClick();
        // The Msg tab is the third fragment the main screen's fragment manager holds.
        Fragment tab = main.getSupportFragmentManager().getFragments().get(2);
        assertTrue(tab instanceof MsgFragment);
        RecyclerView rooms = tab.getView().findViewById(R.id.rv_law_case);
        // Shown the first time, the tab asks for the list twice (its lazy load and its onResume). Both answers are
        // in before the chat is read, or the older one may land after the one asked on resume.
        int[] answers = {0};
        rooms.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        });
        // Two rows because this user has two rooms, each with one unread message.
        waitFor(() -> answers[0] == 2 && rooms.getChildCount() == 2);
        View row = rowWith(rooms, "ZQ0001-0001(北京宏达贸易有限公司)");
        assertEquals(CASE_NAME, text(row, R.id.tv_case_title));
        assertEquals("1", text(row, R.id.tv_unread_num));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_unread_num).getVisibility());

        // Opening a room from its row passes the room id to the chat screen. Loading that chat is
        // what marks its message as read.
        row.findViewById(R.id.tv_view).performClick();
        Intent chat = Ui.next(main);
        assertEquals(MsgDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(ROOM, chat.getStringExtra("roomId"));
        RecyclerView messages = Ui.open(MsgDetailActivity.class, chat).findViewById(R.id.rv_chat);
        waitFor(() -> messages.getChildCount() == 1);

        // Pausing and resuming the main screen makes the tab ask for the list again. The room just
        // read loses its unread badge while the other room still shows 1.
        home.pause().resume();
        waitFor(() -> rowWith(rooms, "ZQ0001-0001(北京宏达贸易有限公司)").findViewById(R.id.tv_unread_num).getVisibility() == View.GONE);
        assertEquals("1", text(rowWith(rooms, "ZQ0001-0002(张三)"), R.id.tv_unread_num));
        // Runs the activity through the rest of its lifecycle so the tab stops its work before the
        // test ends.
        home.pause().stop().destroy();
    }

    @Test
    public void startsAConversationAboutADeclaredDebt() throws Exception {
        // User 13800000003 has a case with a declared debt; isChat "1" turns the case form into
        // the start-a-conversation form.
        login("13800000003");
        NewComCaseActivity screen = Ui.open(NewComCaseActivity.class, new Intent().putExtra("isChat", "1"));
        assertEquals("发起沟通", ((TextView) screen.findViewById(R.id.tv_bar_title)).getText().toString());
        screen.findViewById(R.id.tv_creditor_id).performClick();
        // Picks the first entry of the option picker, which here is the user's only case.
        pickOptions(0);
        assertEquals(CASE_NAME, ((TextView) screen.findViewById(R.id.tv_creditor_id)).getText().toString());
        screen.findViewById(R.id.tv_next).performClick();
        // With a case but no creditor, the next step is refused with a toast.
        assertEquals("请先选择债权人", toast());
        screen.findViewById(R.id.tv_operate).performClick();
        pickOptions(0);
        // picking the case again drops the creditor picked for it
        screen.findViewById(R.id.tv_creditor_id).performClick();
        pickOptions(0);
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals("请先选择债权人", toast());
        screen.findViewById(R.id.tv_operate).performClick();
        pickOptions(0);

        // Both a case and a creditor are now chosen, so next opens the chat. The room is titled
        // with the debt's number and creditor name, and the case name is passed along.
        screen.findViewById(R.id.tv_next).performClick();
        Intent chat = Ui.next(screen);
        assertEquals(MsgDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("ZQ0001-0003(天津瑞丰钢材有限公司)", chat.getStringExtra("name"));
        assertEquals(CASE_NAME, chat.getStringExtra("caseName"));
        // Starting again about the same debt opens the same room.
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals(chat.getStringExtra("roomId"), Ui.next(screen).getStringExtra("roomId"));
    }

    @Test
    public void readingShowsTheAdministratorsMessageOnTheLeftAndPreviewsItsAttachment() throws Exception {
        login("13800000001");
        // isBan "0" opens the room as not banned, so sending is allowed.
        MsgDetailActivity screen = openRoom(ROOM, "0");
        RecyclerView chat = screen.findViewById(R.id.rv_chat);
        waitFor(() -> chat.getChildCount() == 1);
        View row = chat.getChildAt(0);
        // The administrator's message uses the administrator views and hides the creditor views,
        // with its content aligned to the left.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_glr).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_zqr).getVisibility());
        assertEquals(Gravity.LEFT, ((LinearLayout.LayoutParams) row.findViewById(R.id.line_content).getLayoutParams()).gravity);
        assertEquals("管理人", text(row, R.id.tv_glr_name));
        assertEquals("2024-05-10 10:05:00", text(row, R.id.tv_glr_time));
        assertEquals("您好，您申报的债权已审查完毕，审查结果为全部确认，详见附件。", text(row, R.id.tv_content));
        // The attachment appears under its file name in the same row as the text.
        assertEquals("债权审查结果通知书.txt", text(row, R.id.tv_file_name));

        row.findViewById(R.id.tv_preview).performClick();
        Intent preview = Ui.next(screen);
        assertEquals(WebViewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(((WebViewBean) preview.getSerializableExtra("WEBVIEW")).getUrl().endsWith("/preview.html"));
    }

    @Test
    public void sendsATextAndAFileAndBothComeBackInTheList() throws Exception {
        login("13800000001");
        MsgDetailActivity screen = openRoom(ROOM, "0");
        RecyclerView chat = screen.findViewById(R.id.rv_chat);
        waitFor(() -> chat.getChildCount() == 1);
        screen.findViewById(R.id.tv_send).performClick();
        // The send form is a dialog. With no text and no file its send icon is drawn at 0.4 alpha.
        View form = dialog(screen);
        assertEquals("nothing to send yet", 0.4f, form.findViewById(R.id.img_send).getAlpha(), 0.001f);
        ((TextView) form.findViewById(R.id.edit_content)).setText("请查收补充材料");
        // Picks a file through the attach icon. The file appears in the form's list once the
        // upload has finished.
        pick(screen, form.findViewById(R.id.img_file), "补充材料.txt");
        RecyclerView files = form.findViewById(R.id.rcy_list);
        waitFor(() -> files.getChildCount() == 1);

        form.findViewById(R.id.img_send).performClick();
        // The sent message returns from the backend as a second row.
        waitFor(() -> chat.getChildCount() == 2);
        View row = chat.getChildAt(1);
        // The user's own message uses the creditor views, unlike the administrator's row above.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_zqr).getVisibility());
        assertEquals("请查收补充材料", text(row, R.id.tv_content));
        assertEquals("补充材料.txt", text(row, R.id.tv_file_name));
        // The dialog is gone after a successful send.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("SendMsgDialog"));

        TestBackend.start().reset();                                   // the storage credentials run out
        screen.findViewById(R.id.tv_send).performClick();
        pick(screen, dialog(screen).findViewById(R.id.img_file), "第二份.txt");
        // A failed upload shows a toast and adds no file to the form.
        assertEquals("上传失败", toast());
    }

    @Test
    public void downloadAllWritesTheMessagesAttachmentsAsAZip() throws Exception {
        login("13800000001");
        MsgDetailActivity screen = openRoom(ROOM, "0");
        RecyclerView chat = screen.findViewById(R.id.rv_chat);
        waitFor(() -> chat.getChildCount() == 1);
        // Deleted first, so a zip left by an earlier run cannot satisfy the wait below.
        File zip = new File(FileUtil.getPath(screen), "all.zip");
        zip.delete();
        chat.getChildAt(0).findViewById(R.id.tv_all).performClick();
        // The zip counts as done only once it can be opened and lists the attachment. A missing or
        // unfinished file reads as no entries.
        waitFor(() -> entries(zip).contains("债权审查结果通知书.txt"));
    }

    @Test
    public void startingAChatNeedsACaseFirstAndACreditorWithDeclaredDebts() throws Exception {
        // User 13800000002 has no case to choose. The first two clicks are refused locally with
        // different toasts, and the third asks the backend and reports that no case is available.
        login("13800000002");
        NewComCaseActivity screen = Ui.open(NewComCaseActivity.class, new Intent().putExtra("isChat", "1"));
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals("请先选择案件", toast());
        screen.findViewById(R.id.tv_operate).performClick();
        assertEquals("请先选择所属案件", toast());
        screen.findViewById(R.id.tv_creditor_id).performClick();
        waitForToast("暂无案件可选");
    }

    @Test
    public void aBannedRoomOffersNoSendButRefreshShowsNewMessages() throws Exception {
        login("13800000001");
        MsgDetailActivity banned = openRoom("1740000000000000002", "1");
        // A banned room draws its send label at 0.4 alpha. Clicking it opens no send dialog even
        // after the main looper has run everything pending.
        assertEquals(0.4f, banned.findViewById(R.id.tv_send).getAlpha(), 0.001f);
        banned.findViewById(R.id.tv_send).performClick();
        idle();
        assertNull(banned.getSupportFragmentManager().findFragmentByTag("SendMsgDialog"));

        MsgDetailActivity screen = openRoom(ROOM, "0");
        RecyclerView chat = screen.findViewById(R.id.rv_chat);
        waitFor(() -> chat.getChildCount() == 1);
        // Posts a message straight through the API, as another device would. The open chat does
        // not show it until its refresh button is pressed.
        ReqChatMsgEntity other = new ReqChatMsgEntity();
        other.setRoomId(ROOM);
        other.setContent("另一台设备发出");
        other.setChatType("2");
        ImpRetrofitClient.newInstance().mApiManager.postChatMsg(other).blockingFirst();
        screen.findViewById(R.id.tv_update).performClick();
        waitFor(() -> chat.getChildCount() == 2);
        assertEquals("另一台设备发出", text(chat.getChildAt(1), R.id.tv_content));
    }

    /**
     * The chat screen takes its title, case name, room id and ban flag from these extras. The
     * title is fixed because no test checks it.
     */
    private static MsgDetailActivity openRoom(String roomId, String isBan) {
        return Ui.open(MsgDetailActivity.class, new Intent().putExtra("name", "会话").putExtra("caseName", CASE_NAME)
                .putExtra("roomId", roomId).putExtra("isBan", isBan));
    }

    /**
     * Matches on the room title view rather than the case title, because both seeded rooms belong
     * to the same case.
     */
    private static View rowWith(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(text(list.getChildAt(i), R.id.tv_dept_title))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Any failure to open or read the file, such as a missing or half-written zip, gives an empty
     * list instead of an exception, so a polling check just sees false.
     */
    private static List<String> entries(File zip) {
        List<String> names = new ArrayList<>();
        try (ZipFile z = new ZipFile(zip)) {
            z.stream().forEach(e -> names.add(e.getName()));
        } catch (Exception e) {
            names.clear();
        }
        return names;
    }
}
