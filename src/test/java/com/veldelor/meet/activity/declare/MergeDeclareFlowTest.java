/*
 * Exercises the merged-case declaration, opened from the home list, from an app link and by a
 * direct start, and reads back what the backend stored. Step 1 collects the creditor and leads to
 * step 2 for the debt, whose confirm opens the signing page. A second pass for the same creditor
 * and account ends in the debts list instead. Drafts saved from step 2 are resumed from that list
 * and must refill both steps. open chains screens by waiting for the intent the current one starts
 * and building the target from it.
 */
package com.veldelor.meet.activity.declare;

import static com.veldelor.meet.Ui.*;
import static com.veldelor.meet.activity.declare.DeclareUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veldelor.meet.R;
import com.veldelor.meet.TestBackend;
import com.veldelor.meet.activity.MainActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.activity.login.LoginActivity;
import com.veldelor.meet.entity.WebViewBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Declaring (and signing) in a merged case, its drafts, and a link of type "2": the merged-declaration screens. */
@RunWith(RobolectricTestRunner.class)
public class MergeDeclareFlowTest {
    static final String CASE_MERGED = "1700000000000000002";

    /**
     * Waits because a screen may start its next one only after a reply arrives. The intent is then
     * taken for the given screen class and built with setup().
     */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(screen, nextStarted(from, screen)).setup().get();
    }

    /** Home tab: the merged case's declare button opens step 1. */
    static MergeDeclareLastActivity fromHome() {
        // The home tab is pager page 0, found by the FragmentPagerAdapter tag. Its list must hold
        // more than one row because the merged case is the second row.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_vp + ":0")
                .getView().findViewById(R.id.rv_law_case);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        // A tall layout pass creates the row views, so child 1 can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View row = list.getChildAt(1);
        assertEquals("东方置业集团有限公司等三家公司合并重整案", ((TextView) row.findViewById(R.id.tv_law_case_name)).getText().toString());
        row.findViewById(R.id.tv_declare_state).performClick();
        return open(main, MergeDeclareLastActivity.class);
    }

    /** Step 1 for a natural person declaring for himself, then 下一步. */
    static void fillCreditor(MergeDeclareLastActivity last) throws Exception {
        click(last, R.id.tv_creditor_id);
        dialogChoose(last, R.id.tv_text_two);
        type(last, R.id.edit_creditor_name, "王小明");
        type(last, R.id.edit_num, "110101198808083333");
        pick(last, R.id.image_front, "front.png");
        type(last, R.id.edit_bank, "中国农业银行");
        type(last, R.id.edit_bank_account, "6228000000000003");
        type(last, R.id.edit_account_name, "王小明");
        click(last, R.id.tv_select_address);
        // These wheel indices give the address that the resumed draft shows later.
        pickOptions(2, 1, 2);
        type(last, R.id.edit_detail_address, "兴隆街3号");
        click(last, R.id.tv_next);
    }

    /**
     * Merged step 2 has a single debt form on the activity itself, with no blocks. tv_text_two is
     * the type shown as 担保债权 on resume.
     */
    static void fillDebt(MergeDeclareNextActivity next) {
        click(next, R.id.tv_type);
        dialogChoose(next, R.id.tv_text_two);
        next.findViewById(R.id.edit_principal).requestFocus();
        type(next, R.id.edit_principal, "1000");
        next.findViewById(R.id.edit_interest).requestFocus();
        type(next, R.id.edit_interest, "50.5");
        next.findViewById(R.id.edit_other).requestFocus();
        click(next, R.id.tv_expiration_date);
        pickDate(2023, 2, 15);
    }

    @Test
    public void declareInAMergedCaseThenSign() throws Exception {
        login("13800000003");
        MergeDeclareLastActivity last = fromHome();
        fillCreditor(last);
        MergeDeclareNextActivity next = open(last, MergeDeclareNextActivity.class);
        fillDebt(next);
        // With the terms box unticked, confirm shows no toast. The proof check only answers once
        // the box is ticked.
        click(next, R.id.tv_confirm);
        assertNull(toast());
        next.findViewById(R.id.cb_check).performClick();
        click(next, R.id.tv_confirm);
        assertEquals("请完善证明材料", toast());
        pick(next, R.id.tv_upload_evidence, "借款合同.pdf");
        click(next, R.id.tv_confirm);
        waitFor(() -> shadowOf(next).peekNextStartedActivity() != null);
        // Type 10 and /sign/ with the bean's content in the URL mark the signing page. The content
        // is also the id used below with queryMergeDebtById.
        WebViewBean sign = (WebViewBean) nextStarted(next, WebViewActivity.class).getSerializableExtra("WEBVIEW");
        assertEquals(10, sign.getType());
        assertTrue(sign.getUrl().contains("/sign/" + sign.getContent() + "?ticket="));

        // Counts the declared rows for this case, to show that the submission created exactly one.
        int rows = 0;
        for (JsonElement r : get("bms-api/app/debt/declaredDebtList?pageNo=1&pageSize=10").getAsJsonArray("records")) {
            rows += CASE_MERGED.equals(r.getAsJsonObject().get("caseId").getAsString()) ? 1 : 0;
        }
        assertEquals(1, rows);
        JsonObject stored = get("bms-api/app/mergeDebt/queryMergeDebtById?id=" + sign.getContent());
        // operatorType "3" is how fillCreditor's self operator is stored.
        assertEquals("3", stored.getAsJsonObject("debtInfo").get("operatorType").getAsString());
        JsonObject debt = stored.getAsJsonObject("debtDetail");
        assertEquals("1050.50", debt.get("summation").getAsString());
        assertEquals("借款合同.pdf", debt.getAsJsonArray("proveMaterial").get(0).getAsJsonObject().get("name").getAsString());

        // the same creditor again, by the same account: 补充申报 leads to my debts
        MergeDeclareLastActivity again = fromHome();
        // The same account and creditor again. After step 1's check, a dialog points to past
        // declarations, and accepting it opens the debts list and finishes step 1.
        fillCreditor(again);
        assertEquals("若有遗漏申报的债权，请前往历史申报的债权中修改申报金额。",
                ((TextView) dialog(again).findViewById(R.id.confirm_content)).getText().toString());
        dialogChoose(again, R.id.tv_dia_ok);
        nextStarted(again, MyDebtActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void saveAMergedDraftAndResumeIt() throws Exception {
        login("13800000003");
        MergeDeclareLastActivity last = fromHome();
        fillCreditor(last);
        MergeDeclareNextActivity next = open(last, MergeDeclareNextActivity.class);
        fillDebt(next);
        // Guarantor fields are filled so the resume can be shown to restore them, including the
        // period 2025-01-31 from month index 0.
        click(next, R.id.rb_guarantor_y);
        type(next, R.id.edit_guarantor_name, "赵保证");
        click(next, R.id.tv_ensure_way);
        dialogChoose(next, R.id.tv_text_two);
        click(next, R.id.ensure_limit_layout);
        pickDate(2025, 0, 31);
        // Saving from step 2 stores both steps as one draft.
        click(next, R.id.tv_bar_right);
        dialogChoose(next, R.id.tv_dia_ok);
        InfoSaveSuccessActivity saved = open(next, InfoSaveSuccessActivity.class);
        click(saved, R.id.tv_view_claims);
        MyDebtActivity drafts = open(saved, MyDebtActivity.class);
        RecyclerView list = drafts.findViewById(R.id.rv_declare_state);
        // Waits for exactly one draft row, then opens it through edit_layout.
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.edit_layout).performClick();

        MergeDeclareLastActivity resumed = open(drafts, MergeDeclareLastActivity.class);
        // The draft loads after the screen opens, so the name is awaited before the other fields
        // are read.
        waitFor(() -> text(resumed, R.id.edit_creditor_name).equals("王小明"));
        assertEquals("自然债权人", text(resumed, R.id.tv_creditor_id));
        assertEquals("本人", text(resumed, R.id.tv_operate));
        assertEquals("110101198808083333", text(resumed, R.id.edit_num));
        assertEquals("河北省廊坊市文安县", text(resumed, R.id.tv_select_address));
        assertEquals("6228000000000003", text(resumed, R.id.edit_bank_account));
        // Saving the resumed draft again updates it: undeclaredDebtList still totals 1.
        click(resumed, R.id.tv_bar_right);
        dialogChoose(resumed, R.id.tv_dia_ok);
        open(resumed, InfoSaveSuccessActivity.class);
        assertEquals(1, get("bms-api/app/debt/undeclaredDebtList?pageNo=1&pageSize=10").get("total").getAsInt());
        click(resumed, R.id.tv_next);
        MergeDeclareNextActivity step2 = open(resumed, MergeDeclareNextActivity.class);
        // Step 2 reloads the saved debt after opening, so the principal is awaited before the
        // other fields are read.
        waitFor(() -> text(step2, R.id.edit_principal).equals("1000.00"));
        assertEquals("担保债权", text(step2, R.id.tv_type));
        assertEquals("1050.50", text(step2, R.id.edit_total));
        assertEquals("2023-03-15", text(step2, R.id.tv_expiration_date));
        assertEquals("赵保证", text(step2, R.id.edit_guarantor_name));
        assertEquals("一般保证", text(step2, R.id.tv_ensure_way));
        assertEquals("2025-01-31", text(step2, R.id.tv_ensure_limit));
    }

    @Test
    public void aLinkOfType2OpensTheMergedDeclaration() throws Exception {
        login("13800000003");
        // The app link carries the case id and type 2 to the login screen, which may start several
        // screens. Intents are taken until one is for merged step 1.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("veldelormeet://link/case?id=" + CASE_MERGED + "&type=2"))).setup().get();
        Intent link;
        do {
            link = next(login);
        } while (!MergeDeclareLastActivity.class.getName().equals(link.getComponent().getClassName()));
        assertEquals(CASE_MERGED, link.getStringExtra("caseId"));
        MergeDeclareLastActivity last = Robolectric.buildActivity(MergeDeclareLastActivity.class, link).setup().get();
        fillCreditor(last);
        waitFor(() -> shadowOf(last).peekNextStartedActivity() != null);
        assertEquals(CASE_MERGED, nextStarted(last, MergeDeclareNextActivity.class).getStringExtra("caseId"));
    }

    @Test
    public void step2RowsAmountsAndAFailedUpload() throws Exception {
        login("13800000003");
        // A direct start with isHouse "1" and no debtInfo extra, so step 2's rows and checks can
        // be used on their own.
        MergeDeclareNextActivity next = Robolectric.buildActivity(MergeDeclareNextActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MergeDeclareNextActivity.class).putExtra("caseId", CASE_MERGED).putExtra("isHouse", "1").putExtra("id", "")).setup().get();
        // Merged step 2 keeps its rows on the activity, so the decor view is the root searched.
        assertEquals("1,4 1,4", rowsAfterDeletes(next.getWindow().getDecorView()));
        next.findViewById(R.id.edit_principal).requestFocus();
        // A lone point shows as 0.00 once focus moves on.
        type(next, R.id.edit_principal, ".");
        next.findViewById(R.id.edit_interest).requestFocus();
        assertEquals("0.00", text(next, R.id.edit_principal));

        TestBackend.start().reset();                                   // the storage credentials run out
        // After the reset, the upload toasts a failure and no proof is added.
        pick(next, R.id.tv_upload_evidence, "借款合同.pdf");
        assertEquals("上传失败", toast());
    }
}
