/*
 * Drives the objection screens under Robolectric, logged in as a seeded creditor, and checks each
 * result both on screen and in what the backend returns. The add helper posts an objection
 * straight to the API and reads back its id. This lets the list, detail and paging tests start
 * from known data without going through the form. The form tests fill NewObjectionActivity field
 * by field and then query the stored record. The list and detail tests open MyObjectionActivity
 * and ObjectionDetailActivity and read the rendered rows; each test logs in first.
 */
package com.veldelor.meet.activity.declare;

import static com.veldelor.meet.Ui.*;
import static com.veldelor.meet.activity.declare.DeclareUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldelor.meet.R;
import com.veldelor.meet.Ui;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.entity.WebViewBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Raising objections, listing them and reading their detail and handling, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ObjectionJobsTest {
    /**
     * JUnit applies this rule around every test method of the class; what it enforces is decided
     * in Ui.inOrder.
     */
    @Rule
    public final TestRule inOrder = inOrder();
    /** The seeded objection of 13800000001, handled by the administrator. */
    private static final String HANDLED = "1720000000000000001";

    /**
     * JUnit runs this after every test, whether it passed or failed, so Ui.closeAll is reached
     * even when an assertion threw.
     */
    @After
    public void tearDown() {
        Ui.closeAll();
    }

    /** Raises an objection (as 13800000001, against 张三's debt) straight on the stand-in; its id. */
    private static String add(String title) throws Exception {
        // The four objectionBook entries posted here become the four file rows that
        // unhandledAndUnknownObjections counts on the detail screen.
        JsonObject reply = post("bms-api/app/bms/objection/add", "{objectionType:'0',caseId:'1700000000000000001',"
                + "debtDetailId:'1711000000000000002',objectionName:'" + title + "',objectionContent:'内容',objectionBook:['2005','2006','2007','2013']}");
        // The whole reply serves as the assertion message, so a rejected post shows the backend's
        // answer in the failure.
        assertTrue(reply.toString(), reply.get("success").getAsBoolean());
        // The id is taken from the first record of the first page, which relies on the backend
        // listing the newest objection first; the list test sees the same order, with the new row
        // above the seeded one.
        return get("bms-api/app/bms/objection/selfList?pageNo=1&pageSize=10&objectionType=0")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void raisingAnObjectionStoresItWithItsDocument() throws Exception {
        login("13800000001");
        NewObjectionActivity screen = open(NewObjectionActivity.class, new Intent());
        // Submitting the empty form first shows that the case is the first field checked.
        click(screen, R.id.tv_next);
        assertEquals("所属案件为空", toast());
        // Index 0 of the case options is the seeded bankruptcy case; the debt picker only offers
        // debts once a case is chosen.
        click(screen, R.id.tv_creditor_id);
        pickOptions(0);
        assertEquals("华北机械制造有限公司破产清算案", text(screen, R.id.tv_creditor_id));
        click(screen, R.id.tv_operate);
        pickOptions(0);
        assertEquals("ZQ0001-0001(北京宏达贸易有限公司)", text(screen, R.id.tv_operate));
        type(screen, R.id.edit_creditor_name, "利息计算异议");
        type(screen, R.id.edit_cred_num, "申报的利息计算有误。");
        // The upload toast is checked before the list row, so a failed upload fails here rather
        // than at the row lookup.
        pick(screen, R.id.tv_upload_file, "我的异议书.txt");
        assertEquals("上传成功", toast());
        RecyclerView books = screen.findViewById(R.id.rv_upload_prove);
        assertEquals("我的异议书.txt", text(books.getChildAt(0), R.id.tv_file_name));
        click(screen, R.id.tv_next);
        // Submitting finishes the screen, and the success toast is read only after that.
        waitFor(screen::isFinishing);
        assertEquals("提交成功", toast());

        // The new id is read the same way add reads it, from the first record of the first page.
        String id = get("bms-api/app/bms/objection/selfList?pageNo=1&pageSize=10&objectionType=0")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject stored = get("bms-api/app/bms/objection/queryById?id=" + id);
        assertEquals("利息计算异议", stored.get("objectionName").getAsString());
        assertEquals("1700000000000000001", stored.get("caseId").getAsString());
        // Picker index 0 stores debt detail ending 0001 with relation ZQ0001-0001, whereas add
        // posts the detail ending 0002, which the list shows as ZQ0001-0002.
        assertEquals("1711000000000000001", stored.get("debtDetailId").getAsString());
        assertEquals("ZQ0001-0001", stored.get("relationDebt").getAsString());
        // The stored book keeps the file name it was picked with.
        assertEquals("我的异议书.txt", stored.getAsJsonArray("objectionBook").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void myObjectionsListsTheRaisedAndTheHandledOnes() throws Exception {
        login("13800000001");
        // With the seeded handled objection already listed, adding one more gives the two rows the
        // test waits for.
        add("新提出的异议");
        MyObjectionActivity screen = open(MyObjectionActivity.class, new Intent());
        RecyclerView rv = screen.findViewById(R.id.rv_declare_state);
        waitFor(() -> rv.getChildCount() == 2);
        View fresh = rv.getChildAt(0);
        assertEquals("新提出的异议", text(fresh, R.id.tv_debt_title));
        assertEquals("所属案件：华北机械制造有限公司破产清算案", text(fresh, R.id.tv_creditor));
        assertEquals("关联债权：ZQ0001-0002（张三)", text(fresh, R.id.tv_total_declared));
        // A fresh objection shows both its result and its handling as pending, while the handled
        // one below shows a partial result.
        assertEquals("待确认", text(fresh, R.id.tv_confirm_amount));
        assertEquals("待处理", text(fresh, R.id.tv_operation));
        View handled = rv.getChildAt(1);
        assertEquals("部分确认", text(handled, R.id.tv_confirm_amount));
        assertEquals("部分认可", text(handled, R.id.tv_operation));

        // Tapping a row starts the detail screen with the objection id in the "id" extra, the same
        // extra the detail tests pass in.
        handled.findViewById(R.id.declared_layout).performClick();
        assertEquals(HANDLED, nextStarted(screen, ObjectionDetailActivity.class).getStringExtra("id"));
        click(screen, R.id.newObjection);
        nextStarted(screen, NewObjectionActivity.class);
        // This entry is not available in the app and only answers with a toast.
        click(screen, R.id.undeclared_layout);
        assertEquals("本功能暂未开放，请在电脑网页端操作，谢谢!", toast());
    }

    @Test
    public void detailShowsTheObjectionAndItsHandling() throws Exception {
        login("13800000001");
        // main_layout becomes visible only once the detail has loaded, and the unknown-id case
        // keeps it invisible, so visibility serves as the load signal.
        ObjectionDetailActivity screen = open(ObjectionDetailActivity.class, new Intent().putExtra("id", HANDLED));
        View main = screen.findViewById(R.id.main_layout);
        waitFor(() -> main.getVisibility() == View.VISIBLE);
        assertEquals("对天津瑞丰钢材有限公司债权利息的异议", text(screen, R.id.tv_title));
        assertEquals("华北机械制造有限公司破产清算案", text(screen, R.id.tv_case));
        assertEquals("ZQ0001-0001（北京宏达贸易有限公司)", text(screen, R.id.tv_debt));
        assertEquals("张三", text(screen, R.id.tv_launch));
        assertEquals("王律师", text(screen, R.id.tv_deal));
        assertEquals("部分确认", text(screen, R.id.tv_type));
        assertEquals("部分认可", text(screen, R.id.tv_operation));
        RecyclerView files = screen.findViewById(R.id.rv_annex);
        idle();
        assertEquals("异议书", text(files.getChildAt(0), R.id.tv_t));
        assertEquals("异议书.txt", text(files.getChildAt(0), R.id.tv_file_name));
        files.getChildAt(0).findViewById(R.id.tv_preview).performClick();
        // Preview starts its activity asynchronously; peek leaves the intent queued, so
        // nextStarted can still take it below.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        WebViewBean page = (WebViewBean) nextStarted(screen, WebViewActivity.class).getSerializableExtra("WEBVIEW");
        assertTrue(page.getUrl().endsWith("/preview.html"));

        // The handling tab replaces the content view with the handling view, which carries the
        // remark and attachments of the handling.
        click(screen, R.id.undeclared_layout);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_deal_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_content_view).getVisibility());
        assertEquals("经复核，调减利息50000.00元。", text(screen, R.id.tv_remark));
        RecyclerView deal = screen.findViewById(R.id.rv_deal_annex);
        idle();
        assertEquals("附件", text(deal.getChildAt(0), R.id.tv_t));
        assertEquals("异议处理意见.txt", text(deal.getChildAt(0), R.id.tv_file_name));
    }

    /** The debt picker needs a case; the checks run in order, the document last. */
    @Test
    public void missingFieldsAreReportedInOrder() throws Exception {
        login("13800000001");
        NewObjectionActivity screen = open(NewObjectionActivity.class, new Intent());
        // Opening the debt picker before a case is chosen is refused with a toast rather than an
        // empty list.
        click(screen, R.id.tv_operate);
        assertEquals("请先选择所属案件", toast());
        click(screen, R.id.tv_creditor_id);
        pickOptions(0);
        click(screen, R.id.tv_next);
        assertEquals("关联债权为空", toast());
        click(screen, R.id.tv_operate);
        // Index 1 is the second debt of the chosen case, the same debt detail add posts.
        pickOptions(1);
        assertEquals("ZQ0001-0002(张三)", text(screen, R.id.tv_operate));
        click(screen, R.id.tv_next);
        assertEquals("异议标题为空", toast());
        type(screen, R.id.edit_creditor_name, "标题");
        click(screen, R.id.tv_next);
        assertEquals("异议内容为空", toast());
        type(screen, R.id.edit_cred_num, "内容");
        click(screen, R.id.tv_next);
        assertEquals("异议书为空", toast());
        // With every check passed except the document, the screen still stays open.
        assertFalse(screen.isFinishing());
    }

    /** An objection without handling shows the empty result and every file row (on a phone screen); an unknown one keeps the body hidden. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void unhandledAndUnknownObjections() throws Exception {
        login("13800000001");
        String id = add("未处理的异议");
        ObjectionDetailActivity screen = open(ObjectionDetailActivity.class, new Intent().putExtra("id", id));
        // The body turns visible only after the detail arrives, as in the handled case.
        waitFor(() -> screen.findViewById(R.id.main_layout).getVisibility() == View.VISIBLE);
        // Without a handler or a handling time, both fields read "-".
        assertEquals("-", text(screen, R.id.tv_deal));
        assertEquals("-", text(screen, R.id.tv_timecl));
        assertEquals("待处理", text(screen, R.id.tv_operation));
        // The empty-result placeholder shows in place of the remark view.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_remark_null).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_remark_view).getVisibility());
        // Native graphics and the 360x640dp phone qualifiers give the list a real size, and all
        // four books posted by add must be laid out as children at that size.
        assertEquals("every file row shows", 4, ((RecyclerView) screen.findViewById(R.id.rv_annex)).getChildCount());

        // An id the backend does not know leaves the body INVISIBLE and is reported only by a
        // toast.
        ObjectionDetailActivity unknown = open(ObjectionDetailActivity.class, new Intent().putExtra("id", "1"));
        waitForToast("异议不存在");
        assertEquals(View.INVISIBLE, unknown.findViewById(R.id.main_layout).getVisibility());
    }

    /** Ten per page: load-more is on while more rows remain and appends the next page. */
    @Test
    public void listPagesTenAtATime() throws Exception {
        login("13800000001");
        // Ten new objections plus the seeded handled one make eleven, one more than a page.
        for (int i = 0; i < 10; i++) {
            add("异议" + i);
        }
        MyObjectionActivity screen = open(MyObjectionActivity.class, new Intent());
        RecyclerView rv = screen.findViewById(R.id.rv_declare_state);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh);
        // The first page holds ten rows, so load-more stays enabled.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        assertTrue(refresh.isEnableLoadMore());
        refresh.autoLoadMore();
        // The second page brings the eleventh row, after which nothing remains and load-more is
        // switched off.
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
        assertFalse(refresh.isEnableLoadMore());
    }
}
