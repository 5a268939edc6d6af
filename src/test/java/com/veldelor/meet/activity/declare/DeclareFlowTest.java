/*
 * Drives the single-case declaration screens under Robolectric and then reads back what the test
 * backend stored. It covers a natural person declaring through an agent, a case that needs an
 * electronic signature, saving step 1 as a draft, and appending a debt to a creditor already
 * declared. Screens are chained by taking the intent each screen started and building the next
 * activity from it. Each test logs a seeded account in through DeclareUi.login, which also resets
 * the backend. The inOrder rule keeps the app's io work on the calling thread, so replies arrive
 * in the order they were requested.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veldelor.meet.R;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.req.ReqDebtInfoEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Declaring, signing, drafts and appending (with uploads and template downloads): the single-case declaration screens. */
@RunWith(RobolectricTestRunner.class)
public class DeclareFlowTest {
    /**
     * Swaps the io scheduler for a trampoline before each test and restores it after, so replies
     * are handled synchronously on the test thread.
     */
    @Rule
    public final TestRule inOrder = inOrder();

    /**
     * Builds step 1 the way the home list opens it, with the given case and isHouse "0". setup()
     * takes the activity through create, start and resume so its views exist. DeclareRulesTest
     * reuses this.
     */
    static DeclareLastActivity step1(String caseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeclareLastActivity.class).putExtra("from", "homeList")
                .putExtra("caseId", caseId).putExtra("caseName", "华北机械制造有限公司破产清算案").putExtra("isHouse", "0");
        return Robolectric.buildActivity(DeclareLastActivity.class, intent).setup().get();
    }

    /** Fills the first debt block: a type, amounts, a date and one proof file (OSS upload). */
    static void fillDebt(DeclareNextActivity next, View block) throws Exception {
        // Picking tv_text_six in the type dialog is what the first test later finds stored as
        // debtProperty "6".
        block.findViewById(R.id.tv_type).performClick();
        dialogChoose(next, R.id.tv_text_six);
        // Each amount field is focused before typing, and focus then moves on. The tests check the
        // two-decimal amounts and the total only after focus has left a field.
        block.findViewById(R.id.edit_principal).requestFocus();
        type(block, R.id.edit_principal, "1000");
        block.findViewById(R.id.edit_interest).requestFocus();
        type(block, R.id.edit_interest, "50.5");
        block.findViewById(R.id.edit_other).requestFocus();
        block.findViewById(R.id.tv_expiration_date).performClick();
        // The month index starts at 0, so (2023, 2, 15) is the 15th of March, which the first test
        // reads back as 2023-03-15.
        pickDate(2023, 2, 15);
        // The proof is uploaded, and the toast confirms the upload finished before the terms box
        // is ticked.
        pick(next, block.findViewById(R.id.tv_upload_evidence), "买卖合同.pdf");
        assertEquals("上传成功", toast());
        // cb_check is the terms box. Without it, confirm only toasts a request to tick the terms,
        // as DeclareRulesTest shows.
        next.findViewById(R.id.cb_check).performClick();
    }

    @Test
    public void declareForNaturalPersonThroughAnAgent() throws Exception {
        login("13800000003");
        DeclareLastActivity last = step1(CASE_SINGLE);
        // In the identity dialog, tv_text_two makes the creditor a natural person (stored as
        // identity "2"). The same option in the operator dialog chooses an agent, which adds the
        // agent fields and the authorization letter to what is required.
        click(last, R.id.tv_creditor_id);
        dialogChoose(last, R.id.tv_text_two);
        click(last, R.id.tv_operate);
        dialogChoose(last, R.id.tv_text_two);
        type(last, R.id.edit_creditor_name, "李雷");
        type(last, R.id.edit_num, "110101198808081111");
        pick(last, R.id.image_front, "front.png");
        type(last, R.id.edit_agent_type_contact, "13900000009");
        type(last, R.id.edit_agent_name, "韩梅梅");
        type(last, R.id.edit_agent_num, "110101199202022222");
        pick(last, R.id.image_idcard_front_agent, "agent.png");
        pick(last, R.id.tv_upload_file_auth, "授权委托书.pdf");
        assertEquals("授权委托书.pdf", ((TextView) last.findViewById(R.id.tv_upload_file_name_auth)).getText().toString());
        type(last, R.id.edit_bank, "中国银行");
        type(last, R.id.edit_bank_account, "6217000000000001");
        type(last, R.id.edit_account_name, "李雷");
        // Everything is filled except the agent's mailing address, so this first 下一步 stops at that
        // check with a toast.
        click(last, R.id.tv_next);
        assertEquals("邮寄地址为空", toast());
        click(last, R.id.tv_select_address_agent);
        // The three indices pick province, city and district, and the joined names are written
        // into the address field.
        pickOptions(2, 1, 2);
        assertEquals("河北省廊坊市文安县", ((TextView) last.findViewById(R.id.tv_select_address_agent)).getText().toString());
        type(last, R.id.edit_detail_address_agent, "兴隆街1号");

        // The template download starts an ACTION_VIEW intent, and getNextStartedActivity takes it
        // off the queue. That matters because nextStarted after 下一步 must see the step 2 intent and
        // not this one.
        click(last, R.id.tv_down_template_auth);
        waitFor(() -> shadowOf(last).peekNextStartedActivity() != null);
        Intent template = shadowOf(last).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, template.getAction());
        assertTrue(template.getDataString().contains("/files/1503196640461168641/"));

        click(last, R.id.tv_next);
        waitFor(() -> shadowOf(last).peekNextStartedActivity() != null);
        // Step 2 is built from the intent step 1 started, so the creditor details from step 1
        // reach it through its extras.
        DeclareNextActivity next = Robolectric.buildActivity(DeclareNextActivity.class, nextStarted(last, DeclareNextActivity.class)).setup().get();
        // content_layout holds one view per debt, and child 0 is the block present when the screen
        // opens.
        View block = ((LinearLayout) next.findViewById(R.id.content_layout)).getChildAt(0);
        fillDebt(next, block);
        assertEquals("1000.00", ((TextView) block.findViewById(R.id.edit_principal)).getText().toString());
        // The total is 1000 + 50.5 + an empty other amount, which gives 1050.50.
        assertEquals("1050.50", ((TextView) block.findViewById(R.id.edit_total)).getText().toString());
        click(next, R.id.tv_confirm);
        waitFor(() -> shadowOf(next).peekNextStartedActivity() != null);
        assertEquals("batch", nextStarted(next, DebtDeclarationSuccessActivity.class).getStringExtra("debtType"));

        // Reads back as the logged-in account: the first declared row is this creditor, and
        // queryDebtById returns the full stored record.
        JsonObject row = get("bms-api/app/debt/declaredDebtList?pageNo=1&pageSize=10").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("李雷", row.get("debtName").getAsString());
        JsonObject stored = get("bms-api/app/debt/queryDebtById?id=" + row.get("debtId").getAsString());
        JsonObject info = stored.getAsJsonObject("debtInfo");
        assertEquals("2", info.get("identity").getAsString());
        // contactMobile holds the agent's contact number, because the operator is an agent.
        assertEquals("13900000009", info.get("contactMobile").getAsString());
        assertEquals("河北省廊坊市文安县", info.get("agentAddressDistrict").getAsString());
        assertEquals("授权委托书.pdf", info.getAsJsonArray("delegateCertificate").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, info.getAsJsonArray("agentCertificate1").size());
        JsonObject debt = stored.getAsJsonArray("debtDetailList").get(0).getAsJsonObject();
        assertEquals("6", debt.get("debtProperty").getAsString());
        assertEquals("1050.50", debt.get("summation").getAsString());
        // debtStartTime is stored as epoch milliseconds and is formatted here in the JVM's default
        // time zone.
        assertEquals("2023-03-15", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(debt.get("debtStartTime").getAsLong())));
        assertEquals("买卖合同.pdf", debt.getAsJsonArray("proveMaterial").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void signWhenTheCaseAsksForIt() throws Exception {
        login("13800000003");
        // Step 1 is skipped by passing the debt info it would produce: a natural person (identity
        // "2") acting for himself (operator "3").
        ReqDebtInfoEntity.DebtInfo info = new ReqDebtInfoEntity.DebtInfo().setIdentity("2").setOperatorType("3")
                .setDebtName("王小明").setLegalCertificateNo("110101197707077777").setContactMobile("13800000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeclareNextActivity.class).putExtra("debtInfo", info)
                .putExtra("caseId", CASE_SIGN).putExtra("isHouse", "1").putExtra("id", "");
        DeclareNextActivity next = Robolectric.buildActivity(DeclareNextActivity.class, intent).setup().get();
        fillDebt(next, ((LinearLayout) next.findViewById(R.id.content_layout)).getChildAt(0));
        click(next, R.id.tv_confirm);
        waitFor(() -> shadowOf(next).peekNextStartedActivity() != null);
        // Confirming in CASE_SIGN opens the signing web page, not the success screen. Type 10 and
        // a URL made of /sign/, the bean's content and a ticket identify it.
        Intent signing = nextStarted(next, WebViewActivity.class);
        WebViewBean bean = (WebViewBean) signing.getSerializableExtra("WEBVIEW");
        assertEquals(10, bean.getType());
        assertTrue(bean.getUrl().contains("/sign/" + bean.getContent() + "?ticket="));

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, signing).setup().get();
        page.onBackPressed();  // before signing: the page stays
        waitForToast("尚未完成电子签名");
        assertFalse(page.isFinishing());
        post(bean.getUrl());  // the user confirms on the signing page
        // Once the backend has the posted signature, going back leads on to the success screen.
        page.onBackPressed();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("batch", nextStarted(page, DebtDeclarationSuccessActivity.class).getStringExtra("debtType"));
    }

    @Test
    public void saveStep1AsDraft() throws Exception {
        login("13800000003");
        DeclareLastActivity last = step1(CASE_SINGLE);
        type(last, R.id.edit_creditor_name, "草稿债权人");
        // tv_bar_right is the save action, and it asks for confirmation before the partial step 1
        // is stored as an undeclared record.
        click(last, R.id.tv_bar_right);
        assertEquals("是否保存当前内容?", ((TextView) dialog(last).findViewById(R.id.confirm_title)).getText().toString());
        dialogChoose(last, R.id.tv_dia_ok);
        waitFor(() -> shadowOf(last).peekNextStartedActivity() != null);
        InfoSaveSuccessActivity saved = Robolectric.buildActivity(InfoSaveSuccessActivity.class,
                nextStarted(last, InfoSaveSuccessActivity.class)).setup().get();
        click(saved, R.id.tv_view_claims);
        // The save screen passes type "1" to the debts list. The draft is then first in
        // undeclaredDebtList with the typed name and the case id.
        assertEquals("1", nextStarted(saved, MyDebtActivity.class).getStringExtra("type"));
        JsonObject draft = get("bms-api/app/debt/undeclaredDebtList?pageNo=1&pageSize=10").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("草稿债权人", draft.get("debtName").getAsString());
        assertEquals(CASE_SINGLE, draft.get("caseId").getAsString());
    }

    @Test
    public void appendDebtToDeclaredCreditor() throws Exception {
        login("13800000001");
        NewComCaseActivity pick = Robolectric.buildActivity(NewComCaseActivity.class).setup().get();
        // Before a case is chosen, the operator picker only toasts a request to choose the case
        // first.
        click(pick, R.id.tv_operate);
        assertEquals("请先选择所属案件", toast());
        click(pick, R.id.tv_creditor_id);
        pickOptions(0);
        assertEquals("华北机械制造有限公司破产清算案", ((TextView) pick.findViewById(R.id.tv_creditor_id)).getText().toString());
        click(pick, R.id.tv_operate);
        pickOptions(1);
        assertEquals("张三", ((TextView) pick.findViewById(R.id.tv_operate)).getText().toString());
        click(pick, R.id.tv_next);
        // The chosen creditor's existing debtId goes to step 2. Step 2 then opens in append mode,
        // with its own title and content_top hidden.
        Intent intent = nextStarted(pick, DeclareNextActivity.class);
        assertEquals("1710000000000000002", intent.getStringExtra("debtId"));
        DeclareNextActivity next = Robolectric.buildActivity(DeclareNextActivity.class, intent).setup().get();
        assertEquals("追加申报债权", ((TextView) next.findViewById(R.id.tv_bar_title)).getText().toString());
        assertEquals(View.GONE, next.findViewById(R.id.content_top).getVisibility());
        View block = ((LinearLayout) next.findViewById(R.id.content_layout)).getChildAt(0);
        fillDebt(next, block);
        // A second proof is added, and the first, from fillDebt, is deleted, so only this one
        // reaches the backend.
        pick(next, block.findViewById(R.id.tv_upload_evidence), "对账单.pdf");
        RecyclerView proofs = block.findViewById(R.id.rv_upload_prove);
        // The RecyclerView needs a measure and layout pass before it has child views to click.
        proofs.measure(0, 0);
        proofs.layout(0, 0, 1080, 400);
        proofs.getChildAt(0).findViewById(R.id.image_delete_file).performClick();  // the first proof is taken off again
        click(next, R.id.tv_confirm);
        waitFor(() -> shadowOf(next).peekNextStartedActivity() != null);
        nextStarted(next, MyDebtActivity.class);
        JsonObject stored = get("bms-api/app/debt/queryDebtById?id=1710000000000000002");
        // Appending adds a second detail to the existing record instead of creating a new
        // declaration.
        assertEquals(2, stored.getAsJsonArray("debtDetailList").size());
        JsonObject added = stored.getAsJsonArray("debtDetailList").get(1).getAsJsonObject();
        assertEquals("1050.50", added.get("summation").getAsString());
        assertEquals(1, added.getAsJsonArray("proveMaterial").size());
        assertEquals("对账单.pdf", added.getAsJsonArray("proveMaterial").get(0).getAsJsonObject().get("name").getAsString());
    }
}
