/*
 * Drives the debt screens under Robolectric: the declared and draft list, the debt detail with its
 * identity and debt fragments, supplementing a debt, amending basic information, and adding or
 * changing an agent. Each test logs in, opens activities, taps views and then reads back through
 * get and post what the backend stored. The private helpers work together: one opens the list and
 * waits for an exact row count, one scrolls it to find a row by a view's text, one finds a
 * fragment's view in the detail screen, and one accepts the submit dialog. Every submit flow ends
 * in confirm, which expects the list screen to be started next. tearDown closes the opened screens
 * after each test. Tests that call declareThroughAgent start from three declared rows instead of
 * two.
 */
package com.veldelor.meet.activity.declare;

import static com.veldelor.meet.Ui.*;
import static com.veldelor.meet.activity.declare.DeclareUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.google.gson.JsonObject;
import com.veldelor.meet.R;
import com.veldelor.meet.TestBackend;
import com.veldelor.meet.Ui;
import com.veldelor.meet.activity.comm.PicActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.fragmet.DebtFragment;
import com.veldelor.meet.fragmet.IdentityFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/** My debts, their detail, supplements, amendments and agents, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyDebtJobsTest {
    /** 北京宏达贸易有限公司's debt: confirmed, declared by its legal representative. */
    private static final String DEBT = "1711000000000000001";
    /** 张三's debt, whose basic-information change the administrator rejected. */
    private static final String REJECTED = "1711000000000000002";

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed, so screens opened in one test are
        // not still open when the next test logs in.
        Ui.closeAll();
    }

    /**
     * Blocks until the adapter reports exactly rows items and at least one child view is laid out.
     * Both conditions are needed because the count can be reached before any row is bound, and
     * row() reads bound views. For example, list(new Intent(), 2) waits for the two seeded
     * declarations, while a "type" extra of "1" shows the one-row draft tab.
     */
    private static MyDebtActivity list(Intent intent, int rows) {
        MyDebtActivity screen = open(MyDebtActivity.class, intent);
        RecyclerView rv = screen.findViewById(R.id.rv_declare_state);
        waitFor(() -> rv.getAdapter().getItemCount() == rows && rv.getChildCount() > 0);
        return screen;
    }

    /**
     * Only a bound position has a view, so the loop scrolls to each position and idles before
     * asking the layout manager for it. It returns the first row whose text under id equals text
     * exactly, so a prefix or partial match does not count.
     */
    private static View row(MyDebtActivity screen, int id, String text) {
        RecyclerView rv = screen.findViewById(R.id.rv_declare_state);
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            idle();
            View row = rv.getLayoutManager().findViewByPosition(p);
            if (text.equals(text(row, id))) {
                return row;
            }
        }
        // This is reached only after every adapter position has been checked. The message carries
        // the searched text so a failing test shows which row was missing.
        throw new AssertionError("no row " + text);
    }

    /**
     * Takes the first fragment of the given type among those attached to the detail activity and
     * returns its root view. The cast means callers must pass a DebtDetailActivity.
     */
    private static View fragment(Activity detail, Class<? extends Fragment> type) {
        for (Fragment f : ((DebtDetailActivity) detail).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static DebtDetailActivity detail(String id) {
        // These extras match the ones the declared row sends when tapped, as the first test
        // checks, so opening the detail directly behaves like arriving from the list.
        return open(DebtDetailActivity.class, new Intent().putExtra("id", id).putExtra("isHouse", "0").putExtra("debtType", "1"));
    }

    /** Declares (as 13800000001) a natural person's debt through an agent; its debt detail id. */
    private static String declareThroughAgent() throws IOException {
        // The declaration sets operatorType '2' and fills every agent field, including the agent's
        // district and one delegate certificate, so the agent tests have an existing agent to
        // change or keep.
        JsonObject reply = post("bms-api/app/debt/addDebt", "{caseId:'" + CASE_SINGLE + "',type:'1',debtInfo:{identity:'2',operatorType:'2',"
                + "debtName:'李雷',legalCertificateType:'1',legalCertificateNo:'110101198808081111',contactMobile:'13900000009',"
                + "agentName:'韩梅梅',agentCertificateType:'1',agentCertificateNo:'110101199202022222',agentContactMobile:'13800000001',"
                + "agentAddressDistrict:'河北省廊坊市文安县',agentAddressDetail:'兴隆街1号',bankName:'中国银行',bankNo:'6217',bankAccount:'李雷',"
                + "delegateCertificate:['2006'],legalCertificate1:['2003']},"
                + "debtDetailList:[{debtProperty:'1',amount:'100.00',interest:'0',otherAmount:'0',debtStartTime:'2023-01-01',"
                + "litigation:'2',sealStatus:'2',lienStatus:'2',pledgeStatus:'2',pledgeRegisterStatus:'2',mortgageStatus:'2',"
                + "mortgageRegisterStatus:'2',guaranteeStatus:'2',guarantors:[],proveMaterial:['2005']}]}");
        // If the post fails, the whole reply becomes the failure message, so a rejected
        // declaration stops the test here rather than at a later lookup.
        assertTrue(reply.toString(), reply.get("success").getAsBoolean());
        // Takes record 0 of page one, relying on the declared list to return the new declaration
        // first.
        return get("bms-api/app/debt/declaredDebtList?pageNo=1&pageSize=10").getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString();
    }

    /**
     * Every submit screen asks the same approval question. After OK is tapped, the next started
     * activity must be MyDebtActivity, which shows that the submission went through and the flow
     * returned to the list.
     */
    private static void confirm(Activity screen) {
        View dialog = dialog((FragmentActivity) screen);
        assertEquals("确定要提交审批吗?", text(dialog, R.id.confirm_title));
        dialog.findViewById(R.id.tv_dia_ok).performClick();
        // The start happens after the backend replies, so this waits for it rather than reading
        // the intent at once.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        nextStarted(screen, MyDebtActivity.class);
    }

    /**
     * The seeded account has two declared rows: one fully confirmed and one not confirmed. Tapping
     * a row opens its detail with the same extras detail() uses.
     */
    @Test
    public void declaredTabListsTheStoredDeclarations() throws Exception {
        login("13800000001");
        MyDebtActivity screen = list(new Intent(), 2);
        View row = row(screen, R.id.tv_claim_num, "债权编号：ZQ0001-0001");
        assertEquals("华北机械制造有限公司破产清算案", text(row, R.id.tv_debt_title));
        assertEquals("债权人：北京宏达贸易有限公司", text(row, R.id.tv_creditor));
        assertEquals("申报债权类型：普通债权", text(row, R.id.tv_claim_type));
        assertEquals("申报总额：1200000.00元", text(row, R.id.tv_total_declared));
        assertEquals("确认金额：1180000.00元", text(row, R.id.tv_confirm_amount));
        assertEquals("全部确认", text(row, R.id.tv_operation));
        assertEquals("不予确认", text(row(screen, R.id.tv_claim_num, "债权编号：ZQ0001-0002"), R.id.tv_operation));

        row.findViewById(R.id.declared_layout).performClick();
        Intent detail = nextStarted(screen, DebtDetailActivity.class);
        assertEquals(DEBT, detail.getStringExtra("id"));
        assertEquals("0", detail.getStringExtra("isHouse"));
        assertEquals("1", detail.getStringExtra("debtType"));
        // Opening the detail leaves the list running. The supplement and add-agent actions are
        // checked below to finish it.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void draftTabResumesAndDeletesADraft() throws Exception {
        login("13800000001");
        // A "type" extra of "1" selects the draft tab, which holds one saved draft.
        MyDebtActivity screen = list(new Intent().putExtra("type", "1"), 1);
        View row = row(screen, R.id.tv_claims_name, "债权人：上海申联物流有限公司");
        assertEquals("东方置业集团有限公司等三家公司合并重整案", text(row, R.id.tv_debt_title));
        assertEquals("保存时间：2024-06-01 09:30:00", text(row, R.id.tv_save_time));

        // Resuming a draft starts the merge declaration screen with from set to "editList" and the
        // draft's own id.
        row.findViewById(R.id.edit_layout).performClick();
        Intent resume = nextStarted(screen, MergeDeclareLastActivity.class);
        assertEquals("editList", resume.getStringExtra("from"));
        assertEquals("1710000000000000003", resume.getStringExtra("id"));

        row.findViewById(R.id.delete_layout).performClick();
        View dialog = dialog(screen);
        assertEquals("确定要删除该申报草稿吗?", text(dialog, R.id.confirm_title));
        // After the delete is confirmed, the draft is removed on the server too. The state layout
        // turns EMPTY and the undeclared list total drops to 0.
        dialog.findViewById(R.id.tv_dia_ok).performClick();
        StateLayout state = screen.findViewById(R.id.state_lay);
        waitFor(() -> state.getStatus() == Status.EMPTY);
        assertEquals(0, get("bms-api/app/debt/undeclaredDebtList?pageNo=1&pageSize=10").get("total").getAsInt());

        // Switching back to the declared tab reloads it, so the status must return to CONTENT and
        // the seeded row must be found again.
        screen.findViewById(R.id.declared_layout).performClick();
        waitFor(() -> state.getStatus() == Status.CONTENT);
        assertEquals("债权人：北京宏达贸易有限公司", text(row(screen, R.id.tv_claim_num, "债权编号：ZQ0001-0001"), R.id.tv_creditor));
    }

    @Test
    public void detailShowsTheCreditorAndTheDebt() throws Exception {
        login("13800000001");
        DebtDetailActivity screen = detail(DEBT);
        View identity = fragment(screen, IdentityFragment.class);
        // The fragment fills itself after loading, so the test waits on the creditor identity text
        // before reading the other fields.
        waitFor(() -> "机构债权人".equals(text(identity, R.id.tv_creditor_id)));
        assertEquals("法定代表人", text(identity, R.id.tv_operator_type));
        assertEquals("北京宏达贸易有限公司", text(identity, R.id.tv_creditor_name));
        assertEquals("91110105MA01ABCD2X", text(identity, R.id.tv_credit_code));
        assertEquals("法定代表人身份证明书.txt", text(identity, R.id.tv_file_name_legal_prove));
        assertEquals(View.GONE, identity.findViewById(R.id.agent_layout).getVisibility());
        // The agent action appears in the identity fragment only for the rejected debt in the next
        // test. Here it must not be shown.
        assertFalse("no agent action outside a rejection", identity.findViewById(R.id.tv_agent_operate).isShown());

        // Tapping debt_layout switches to the debt fragment. Its fields and its proof list load
        // separately, so each gets its own wait.
        screen.findViewById(R.id.debt_layout).performClick();
        View debt = fragment(screen, DebtFragment.class);
        waitFor(() -> "债权编号ZQ0001-0001".equals(text(debt, R.id.tv_debt_num)));
        assertEquals("普通债权", text(debt, R.id.tv_debt_type));
        assertEquals("1000000.00", text(debt, R.id.tv_principal));
        assertEquals("全部确认", text(debt, R.id.tv_confirm_state));
        RecyclerView proofs = debt.findViewById(R.id.rv_prove_material);
        waitFor(() -> proofs.getChildCount() == 1);
        assertEquals("买卖合同及对账单.txt", text(proofs.getChildAt(0), R.id.tv_file_name_material));
    }

    @Test
    public void dismissingARejectionRestoresThePreviousData() throws Exception {
        login("13800000001");
        DebtDetailActivity screen = detail(REJECTED);
        View identity = fragment(screen, IdentityFragment.class);
        // The rejected change shows its reason in the hint, and the screen shows the rejected bank
        // account name rather than the stored one. The bottom buttons are hidden and the agent
        // action is offered.
        waitFor(() -> text(identity, R.id.tv_hint).startsWith("修改基本信息已驳回，驳回原因:开户名与身份证姓名不一致"));
        waitFor(() -> "张小三".equals(text(identity, R.id.tv_bank_account_name)));
        assertEquals(View.GONE, identity.findViewById(R.id.bt_layout).getVisibility());
        waitFor(() -> identity.findViewById(R.id.tv_agent_operate).isShown() && text(identity, R.id.tv_agent_operate).endsWith("代理人"));

        // Dismissing the rejection finishes the screen. On the server the account name goes back
        // to the earlier value and updateStatus returns to "0".
        identity.findViewById(R.id.image_cancel).performClick();
        dialog(screen).findViewById(R.id.tv_dia_ok).performClick();
        waitFor(screen::isFinishing);
        assertEquals("张三", get("bms-api/app/debt/queryDebtInfoById?id=" + REJECTED).getAsJsonObject("debtInfo").get("bankAccount").getAsString());
        assertEquals("0", get("bms-api/app/debt/queryDebtDetailInfoById?type=3&id=" + REJECTED).get("updateStatus").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void attachmentsOpenAsPictureOrDocumentAndDownload() throws Exception {
        login("13800000001");
        DebtDetailActivity screen = detail(DEBT);
        View identity = fragment(screen, IdentityFragment.class);
        waitFor(() -> "营业执照.png".equals(text(identity, R.id.tv_file_name_business_license)));
        int[] at = new int[2];
        identity.findViewById(R.id.image_idcard_back_download).getLocationInWindow(at);
        assertTrue("the ID card's last icon is on screen", at[0] + identity.findViewById(R.id.image_idcard_back_download).getWidth() <= screen.getWindow().getDecorView().getWidth());

        // Tapping a picture attachment opens PicActivity with the file's path. Tapping a document
        // attachment opens WebViewActivity with a WebViewBean whose url ends in the file's preview
        // page.
        identity.findViewById(R.id.image_business_license_look).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(nextStarted(screen, PicActivity.class).getStringExtra("path").endsWith("/files/2002/%E8%90%A5%E4%B8%9A%E6%89%A7%E7%85%A7.png"));
        identity.findViewById(R.id.image_legal_prove_look).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        WebViewBean page = (WebViewBean) nextStarted(screen, WebViewActivity.class).getSerializableExtra("WEBVIEW");
        assertTrue(page.getUrl().endsWith("/files/2006/preview.html"));

        // Downloading hands the file to the system as an ACTION_VIEW intent pointing into the
        // attachment's folder, instead of opening an in-app screen.
        identity.findViewById(R.id.image_legal_prove_download).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().contains("/files/2006/"));
    }

    @Test
    public void supplementsADeclaredDebt() throws Exception {
        login("13800000001");
        MyDebtActivity list = list(new Intent(), 2);
        // Supplementing passes the case id on and finishes the list. The test then opens the
        // started intent itself, since Robolectric records started activities without launching
        // them.
        row(list, R.id.tv_claim_num, "债权编号：ZQ0001-0001").findViewById(R.id.tv_replenish_declare).performClick();
        Intent intent = nextStarted(list, ReplenishDeclareActivity.class);
        assertEquals(CASE_SINGLE, intent.getStringExtra("caseId"));
        assertTrue(list.isFinishing());

        ReplenishDeclareActivity screen = open(ReplenishDeclareActivity.class, intent);
        waitFor(() -> "1000000.00".equals(text(screen.getWindow().getDecorView(), R.id.edit_principal)));
        RecyclerView proofs = screen.findViewById(R.id.rv_upload_prove);
        waitFor(() -> proofs.getChildCount() == 1);
        // After the only proof is removed, submitting is refused with the prompt to complete the
        // proof materials.
        proofs.getChildAt(0).findViewById(R.id.image_delete_file).performClick();
        click(screen, R.id.tv_submit_approval);
        assertEquals("请完善证明材料", toast());

        pick(screen, R.id.tv_upload_evidence, "补充协议.pdf");
        assertEquals("上传成功", toast());
        // Focus moves into principal and then out to interest, and the total is read after focus
        // leaves principal. Worked example: the debt's other parts add up to 200000.00, since the
        // list showed a 1200000.00 total against a 1000000.00 principal. A new principal of
        // 1100000 therefore gives 1300000.00.
        screen.findViewById(R.id.edit_principal).requestFocus();
        type(screen, R.id.edit_principal, "1100000");
        screen.findViewById(R.id.edit_interest).requestFocus();
        assertEquals("1300000.00", text(screen.getWindow().getDecorView(), R.id.edit_total));
        click(screen, R.id.tv_ensure_way);
        // The second option of the guarantee dialog is the one read back below as the general
        // guarantee.
        dialogChoose(screen, R.id.tv_text_two);
        click(screen, R.id.tv_submit_approval);
        confirm(screen);
        // Reopening the same intent reloads from the server, so the new total and guarantee type
        // prove the submission was saved.
        ReplenishDeclareActivity again = open(ReplenishDeclareActivity.class, intent);
        waitFor(() -> "1300000.00".equals(text(again.getWindow().getDecorView(), R.id.edit_total)));
        assertEquals("一般保证", text(again, R.id.tv_ensure_way));

        // The stored change is pending, with updateStatus "1" and auditType "5". It holds the new
        // summation and exactly one proof, the uploaded file, so the deleted proof was not kept.
        JsonObject stored = get("bms-api/app/debt/queryDebtDetailInfoById?type=3&id=" + DEBT);
        assertEquals("1", stored.get("updateStatus").getAsString());
        assertEquals("5", stored.get("auditType").getAsString());
        JsonObject debt = stored.getAsJsonObject("debtDetail");
        assertEquals("1300000.00", debt.get("summation").getAsString());
        assertEquals("补充协议.pdf", debt.getAsJsonArray("proveMaterial").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, debt.getAsJsonArray("proveMaterial").size());

        DebtDetailActivity detail = detail(DEBT);
        detail.findViewById(R.id.debt_layout).performClick();
        View debtPage = fragment(detail, DebtFragment.class);
        // The debt page of the detail then tells the user the supplement awaits approval.
        waitFor(() -> "您已补充申报债权，请等待管理人审批。".equals(text(debtPage, R.id.tv_hint)));
    }

    @Test
    public void supplementRowsAmountsAndAFailedUpload() throws Exception {
        login("13800000001");
        ReplenishDeclareActivity screen = open(ReplenishDeclareActivity.class,
                new Intent().putExtra("id", DEBT).putExtra("isHouse", "1").putExtra("caseId", CASE_SINGLE));
        waitFor(() -> "1000000.00".equals(text(screen.getWindow().getDecorView(), R.id.edit_principal)));
        screen.findViewById(R.id.edit_principal).requestFocus();
        // A principal of just "." counts as zero, so the total falls to the other parts alone: 0 +
        // 200000.00.
        type(screen, R.id.edit_principal, ".");
        screen.findViewById(R.id.edit_interest).requestFocus();
        assertEquals("200000.00", text(screen, R.id.edit_total));
        assertEquals("1,4 1,4", rowsAfterDeletes(screen.getWindow().getDecorView()));

        ReplenishDeclareActivity gone = open(ReplenishDeclareActivity.class,  // a debt that is gone can't be overwritten
                new Intent().putExtra("id", "1").putExtra("isHouse", "1").putExtra("caseId", CASE_SINGLE));
        // An id the server does not know produces the not-found toast, and the submit button stays
        // disabled.
        waitForToast("债权不存在");
        assertFalse(gone.findViewById(R.id.tv_submit_approval).isEnabled());

        TestBackend.start().reset();                                   // the storage credentials run out
        pick(screen, R.id.tv_upload_evidence, "补充协议.pdf");
        // With the backend reset, uploading from the first screen fails and shows the
        // upload-failed toast instead of adding a file.
        assertEquals("上传失败", toast());
    }

    /** A house buyer's supplement sends the dates as chosen: a new delivery date does not fill in the actual one. */
    @Test
    public void supplementingAHouseBuyerDebtKeepsItsDates() throws Exception {
        login("13800000001");
        // Declares a debt with debtProperty '5' and estateDebtInfo for CASE_SIGN. It carries a
        // sign date, a planned delivery date and delivery '0', and no actual delivery date.
        assertTrue(post("bms-api/app/debt/addDebt", "{caseId:'" + CASE_SIGN + "',type:'1',debtInfo:{identity:'2',operatorType:'3',"
                + "debtName:'张三',legalCertificateType:'1',legalCertificateNo:'110101199001011234',legalCertificate1:['2003']},"
                + "debtDetailList:[{debtProperty:'5',amount:'500000',interest:'0',otherAmount:'0',debtStartTime:'2021-05-01',"
                + "litigation:'2',sealStatus:'2',lienStatus:'2',pledgeStatus:'2',pledgeRegisterStatus:'2',mortgageStatus:'2',"
                + "mortgageRegisterStatus:'2',guaranteeStatus:'2',guarantors:[],proveMaterial:['2005'],estateDebt:'1',"
                + "estateDebtInfo:{communityName:'金色家园',property:'1',payState:'3',signTime:'2021-05-01',"
                + "planDeliveryTime:'2022-12-31',delivery:'0',appeal:'1',commonBuyer:'0'}}]}").get("success").getAsBoolean());
        // As in declareThroughAgent, the new declaration is taken to be the first record.
        String id = get("bms-api/app/debt/declaredDebtList?pageNo=1&pageSize=10").getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString();
        ReplenishDeclareActivity screen = open(ReplenishDeclareActivity.class,
                new Intent().putExtra("id", id).putExtra("isHouse", "1").putExtra("caseId", CASE_SIGN));
        View root = screen.getWindow().getDecorView();
        // Waiting on the planned delivery date shows that the stored estate fields were loaded
        // into the form.
        waitFor(() -> "2022-12-31".equals(text(root, R.id.tv_ydjfsj)));
        assertEquals("2021-05-01", text(root, R.id.tv_htqdrq));
        assertEquals("金色家园", text(root, R.id.edit_xqmc));
        // Marks the home as delivered and then picks a new planned date. Month 0 of pickDate comes
        // back as January, 2023-01-31.
        click(screen, R.id.rb_sfjf_y);
        click(screen, R.id.tv_ydjfsj);
        pickDate(2023, 0, 31);
        click(screen, R.id.tv_submit_approval);
        confirm(screen);

        DebtDetailActivity detail = open(DebtDetailActivity.class, new Intent().putExtra("id", id).putExtra("isHouse", "1").putExtra("debtType", "1"));
        detail.findViewById(R.id.debt_layout).performClick();
        View debt = fragment(detail, DebtFragment.class);
        waitFor(() -> "2023-01-31".equals(text(debt, R.id.tv_debt_ydjfsj)));
        assertEquals("金色家园", text(debt, R.id.tv_debt_xqmc));
        assertEquals("是", text(debt, R.id.tv_debt_sfjf));
        // The actual delivery date stays "-" because the user never entered one, although the home
        // is now marked delivered.
        assertEquals("-", text(debt, R.id.tv_debt_sjjfsj));
    }

    @Test
    public void amendsTheBasicInformation() throws Exception {
        login("13800000001");
        ModifyInfoActivity screen = open(ModifyInfoActivity.class, new Intent().putExtra("id", DEBT));
        View root = screen.getWindow().getDecorView();
        // The form loads asynchronously, so the test waits for the creditor name before editing.
        // Only the bank and the business licence are then changed.
        waitFor(() -> "北京宏达贸易有限公司".equals(text(root, R.id.edit_creditor_name)));
        assertEquals("北京市北京市朝阳区", text(root, R.id.tv_select_address));
        type(screen, R.id.edit_bank, "中国银行北京分行");
        pick(screen, R.id.tv_upload_business_license, "营业执照副本.pdf");
        click(screen, R.id.tv_submit_approval);
        confirm(screen);

        // The bank name and the licence are replaced. The ID card and the district the user did
        // not touch are stored unchanged.
        JsonObject info = get("bms-api/app/debt/queryDebtInfoById?id=" + DEBT).getAsJsonObject("debtInfo");
        assertEquals("中国银行北京分行", info.get("bankName").getAsString());
        assertEquals("营业执照副本.pdf", info.getAsJsonArray("businessLicense").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("身份证正面.png", info.getAsJsonArray("legalCertificate1").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("北京市北京市朝阳区", info.get("addressDistrict").getAsString());

        // Opening the detail afterwards shows the hint that the amendment awaits approval.
        View identity = fragment(detail(DEBT), IdentityFragment.class);
        waitFor(() -> "您已修改基本信息，需要等待管理人审批。".equals(text(identity, R.id.tv_hint)));
    }

    @Test
    public void addsAnAgentFromTheMorePopup() throws Exception {
        login("13800000001");
        MyDebtActivity list = list(new Intent(), 2);
        // The seeded debt has no agent, so the more popup offers to add one. Taking that action
        // finishes the list, as supplementing does.
        row(list, R.id.tv_claim_num, "债权编号：ZQ0001-0001").findViewById(R.id.more_layout).performClick();
        TextView operate = popup().findViewById(R.id.tv_agent_operate);
        assertEquals("添加代理人", operate.getText().toString());
        operate.performClick();
        AddAgentActivity screen = open(AddAgentActivity.class, nextStarted(list, AddAgentActivity.class));
        assertTrue(list.isFinishing());

        type(screen, R.id.edit_agent_name, "李律师");
        click(screen, R.id.tv_agent_id);
        // The fourth certificate option is stored as agentCertificateType "4". The certificate and
        // authorisation uploads land in agentCertificate1 and delegateCertificate.
        dialogChoose(screen, R.id.tv_text_four);
        type(screen, R.id.edit_agent_num, "11101201810000001");
        pick(screen, R.id.tv_upload_file_other_doc_agent, "律师执业证.pdf");
        pick(screen, R.id.tv_upload_file_auth, "授权委托书.pdf");
        type(screen, R.id.edit_contact_agent, "13900000008");
        click(screen, R.id.tv_submit_approval);
        confirm(screen);

        JsonObject info = get("bms-api/app/debt/queryDebtInfoById?id=" + DEBT).getAsJsonObject("debtInfo");
        assertEquals("李律师", info.get("agentName").getAsString());
        assertEquals("4", info.get("agentCertificateType").getAsString());
        assertEquals("律师执业证.pdf", info.getAsJsonArray("agentCertificate1").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("授权委托书.pdf", info.getAsJsonArray("delegateCertificate").get(0).getAsJsonObject().get("name").getAsString());
        // Adding an agent is filed with auditType "3", apart from the supplement's "5" and the
        // agent change's "4".
        assertEquals("3", get("bms-api/app/debt/queryDebtDetailInfoById?type=3&id=" + DEBT).get("auditType").getAsString());
    }

    @Test
    public void changesTheAgent() throws Exception {
        login("13800000001");
        String id = declareThroughAgent();
        // The extra declaration makes three rows. That row is found by its creditor because it has
        // no seeded claim number to match.
        MyDebtActivity list = list(new Intent(), 3);
        row(list, R.id.tv_creditor, "债权人：李雷").findViewById(R.id.more_layout).performClick();
        TextView operate = popup().findViewById(R.id.tv_agent_operate);
        assertEquals("变更代理人", operate.getText().toString());
        operate.performClick();
        ChangeAgentActivity screen = open(ChangeAgentActivity.class, nextStarted(list, ChangeAgentActivity.class));

        type(screen, R.id.edit_agent_name, "王律师");
        // ID-card images are uploaded first, and then the certificate type is switched to the
        // third option and a passport uploaded. The empty agentCertificate2 shows that only the
        // document of the final type is sent.
        pick(screen, R.id.image_idcard_front_agent, "身份证正面.png");
        pick(screen, R.id.image_idcard_back_agent, "身份证反面.png");
        click(screen, R.id.tv_agent_id);
        dialogChoose(screen, R.id.tv_text_three);
        pick(screen, R.id.tv_upload_file_other_doc_agent, "护照.pdf");
        click(screen, R.id.tv_submit_approval);
        confirm(screen);

        JsonObject info = get("bms-api/app/debt/queryDebtInfoById?id=" + id).getAsJsonObject("debtInfo");
        assertEquals("王律师", info.get("agentName").getAsString());
        assertEquals("only the passport is sent", 0, info.getAsJsonArray("agentCertificate2").size());
        // The previous agent's name is stored next to the new one for the administrator to review.
        assertEquals("韩梅梅", info.get("beforeAgentName").getAsString());
        assertEquals("4", get("bms-api/app/debt/queryDebtDetailInfoById?type=3&id=" + id).get("auditType").getAsString());
    }

    /**
     * Idles so the popup opened by the preceding click is shown. It then takes the latest popup
     * window recorded for the application and fails if that window is not showing.
     */
    private static View popup() {
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** A row awaiting the administrator's approval is greyed and its three actions do nothing. */
    @Test
    public void actionsOnARowAwaitingApprovalAreIgnored() throws Exception {
        login("13800000001");
        // A direct basic-information update leaves the debt pending. A second request, here an
        // agent change, is then refused by the server with the pending-approval message.
        assertTrue(post("bms-api/app/debt/updateDebt", "{id:'" + DEBT + "',bankName:'中国银行'}").get("success").getAsBoolean());
        assertEquals("已有待审批的申请，请等待管理人审批",
                post("bms-api/app/debt/updateAgent", "{debtId:'" + DEBT + "',agentName:'李律师'}").get("message").getAsString());
        MyDebtActivity list = list(new Intent(), 2);
        View row = row(list, R.id.tv_claim_num, "债权编号：ZQ0001-0001");
        // The pending row's actions are drawn in grey #B7B7B7. Clicking supplement, amend and the
        // popup's agent action must start nothing and leave the list open.
        assertEquals(Color.parseColor("#B7B7B7"), ((TextView) row.findViewById(R.id.tv_replenish_declare)).getCurrentTextColor());
        row.findViewById(R.id.tv_replenish_declare).performClick();
        row.findViewById(R.id.tv_modify_info).performClick();
        row.findViewById(R.id.more_layout).performClick();
        popup().findViewById(R.id.tv_agent_operate).performClick();
        idle();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertFalse(list.isFinishing());
    }

    /** Amending keeps what the screen loaded and the user left alone, the agent's district included. */
    @Test
    public void amendingKeepsTheUntouchedAgentAddress() throws Exception {
        login("13800000001");
        String id = declareThroughAgent();
        // The debt declared through an agent gives the amend screen a filled agent section,
        // including the district.
        ModifyInfoActivity screen = open(ModifyInfoActivity.class, new Intent().putExtra("id", id));
        View root = screen.getWindow().getDecorView();
        waitFor(() -> "韩梅梅".equals(text(root, R.id.edit_agent_name)));
        assertEquals("河北省廊坊市文安县", text(root, R.id.tv_select_address_agent));
        type(screen, R.id.edit_bank, "中国银行北京分行");
        click(screen, R.id.tv_submit_approval);
        confirm(screen);
        JsonObject info = get("bms-api/app/debt/queryDebtInfoById?id=" + id).getAsJsonObject("debtInfo");
        assertEquals("中国银行北京分行", info.get("bankName").getAsString());
        // Although only the bank was typed, the agent district and delegate certificate that the
        // screen loaded are sent back unchanged.
        assertEquals("河北省廊坊市文安县", info.get("agentAddressDistrict").getAsString());
        assertEquals("法定代表人身份证明书.txt", info.getAsJsonArray("delegateCertificate").get(0).getAsJsonObject().get("name").getAsString());
    }

    /** Ten rows a page: load-more is on while rows remain and the next page is appended. */
    @Test
    public void declaredListPagesByTen() throws Exception {
        login("13800000001");
        StringBuilder debts = new StringBuilder();
        // Builds ten extra debt details with amounts 1 to 10, all added to one existing debt, so
        // the declared list grows from 2 rows to 12.
        for (int i = 0; i < 10; i++) {
            debts.append(i == 0 ? "" : ",").append("{debtProperty:'1',amount:'" + (i + 1) + "',interest:'0',otherAmount:'0',proveMaterial:['2005']}");
        }
        assertTrue(post("bms-api/app/debt/addDebtDetail", "{caseId:'" + CASE_SINGLE + "',debtId:'1710000000000000001',debtDetailList:["
                + debts + "]}").get("success").getAsBoolean());
        // The first page holds exactly ten rows, so load-more stays enabled. Loading more appends
        // the remaining two rows, reaching 12, after which load-more is turned off.
        MyDebtActivity screen = list(new Intent(), 10);
        assertTrue(screen.refresh.isEnableLoadMore());
        screen.refresh.autoLoadMore();
        RecyclerView rv = screen.findViewById(R.id.rv_declare_state);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        assertFalse(screen.refresh.isEnableLoadMore());
    }
}
