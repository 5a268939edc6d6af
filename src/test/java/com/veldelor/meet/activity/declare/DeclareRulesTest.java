/*
 * Checks the validation the declaration screens apply, by driving them until a toast or dialog
 * appears. It covers step 1's required fields as identity and operator change, the three answers
 * of the backend's duplicate-creditor check, and step 2's formatting, totals, terms, remark and
 * proof checks. It also checks that guarantor and buyer rows keep their numbers after deletes,
 * that proofs stay in their own debt block, and that an upload fails after the backend is reset.
 * Screens are opened directly through DeclareFlowTest.step1 or the local step2.
 */
package com.veldelor.meet.activity.declare;

import static com.veldelor.meet.Ui.*;
import static com.veldelor.meet.activity.declare.DeclareUi.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelor.meet.R;
import com.veldelor.meet.TestBackend;
import com.veldelor.meet.entity.req.ReqDebtInfoEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the declaration rests on: step 1's required fields, the checkDebt answers, step 2's sums and checks. */
@RunWith(RobolectricTestRunner.class)
public class DeclareRulesTest {
    @Rule
    public final TestRule inOrder = inOrder();

    /**
     * Clicks 下一步 and waits for the given toast, so each call asserts which check fails first.
     */
    private static void next(DeclareLastActivity last, String toast) {
        click(last, R.id.tv_next);
        waitForToast(toast);
    }

    private static void choose(DeclareLastActivity last, int field, int option) {
        click(last, field);
        dialogChoose(last, option);
    }

    /** A natural person declaring for himself, all required fields filled. */
    private static void fillSelf(DeclareLastActivity last) throws Exception {
        // The operator stays at himself, so this is the full set for a natural person acting
        // alone, and the agent block stays empty.
        choose(last, R.id.tv_creditor_id, R.id.tv_text_two);
        type(last, R.id.edit_creditor_name, "张三");
        type(last, R.id.edit_num, "110101199001011234");
        pick(last, R.id.image_front, "front.png");
        type(last, R.id.edit_bank, "中国工商银行");
        type(last, R.id.edit_bank_account, "6222020200112233445");
        type(last, R.id.edit_account_name, "张三");
        click(last, R.id.tv_select_address);
        pickOptions(0, 0, 2);
        type(last, R.id.edit_detail_address, "建国路88号");
    }

    @Test
    public void requiredFieldsFollowIdentityAndOperator() throws Exception {
        login("13800000003");
        DeclareLastActivity last = DeclareFlowTest.step1(CASE_SINGLE);
        // With nothing filled, the creditor name is the first check that fails.
        next(last, "债权人名称为空");
        // The name and ID fields of every identity are typed up front, so each later toast comes
        // only from what the chosen identity and operator still lack.
        type(last, R.id.edit_creditor_name, "某某");
        type(last, R.id.edit_legal_name, "法人");
        type(last, R.id.edit_cred_num, "110101199001010000");
        type(last, R.id.edit_num, "110101199001010001");
        type(last, R.id.edit_agent_type_contact, "13900000009");
        type(last, R.id.edit_agent_name, "代理人");
        type(last, R.id.edit_agent_num, "110101199001010002");
        next(last, "身份证件为空");                                  // institution, legal representative
        choose(last, R.id.tv_creditor_id, R.id.tv_text_three);
        next(last, "代理人身份证件为空");                              // tax authority: agent fields
        choose(last, R.id.tv_creditor_id, R.id.tv_text_two);
        // Once the natural person's ID picture is added, the identity checks pass and the bank is
        // the next gap.
        pick(last, R.id.image_front, "front.png");
        next(last, "开户行为空");                                    // natural person, himself
        choose(last, R.id.tv_operate, R.id.tv_text_two);
        next(last, "代理人身份证件为空");                              // natural person, through an agent
        choose(last, R.id.tv_creditor_id, R.id.tv_text_one);
        next(last, "法定代表人身份证明为空");                           // institution, through an agent
    }

    @Test
    public void checkDebtAnswersFromWhatIsDeclared() throws Exception {
        login("13800000003");
        DeclareLastActivity other = DeclareFlowTest.step1(CASE_SINGLE);
        fillSelf(other);
        // This account is not the contact on record for the ID number typed, so the check answers
        // "0" and a toast stops the step.
        next(other, "自然债权人的联系方式与身份信息不匹配");            // "0": another contact for 张三
        choose(other, R.id.tv_operate, R.id.tv_text_two);
        // The agent's contact is the account that declared this creditor before, which turns the
        // answer into "2", shown as a dialog instead of a toast.
        type(other, R.id.edit_agent_type_contact, "13800000001");
        type(other, R.id.edit_agent_name, "王五");
        type(other, R.id.edit_agent_num, "120101198505052345");
        pick(other, R.id.image_idcard_front_agent, "agent.png");
        pick(other, R.id.tv_upload_file_auth, "授权委托书.pdf");
        click(other, R.id.tv_select_address_agent);
        pickOptions(1, 0, 0);
        type(other, R.id.edit_detail_address_agent, "和平路1号");
        click(other, R.id.tv_next);                                     // "2": declared by another account
        assertEquals("已有其他人为该债权人申报过债权", ((TextView) dialog(other).findViewById(R.id.tv_check_title)).getText().toString());

        // The account that made the earlier declaration gets answer "1". Accepting the dialog
        // opens the append screen with that creditor's debtId and name.
        login("13800000001");
        DeclareLastActivity own = DeclareFlowTest.step1(CASE_SINGLE);
        fillSelf(own);
        click(own, R.id.tv_next);                                       // "1": declared by this account
        assertEquals("您已为该债权人申报过债权", ((TextView) dialog(own).findViewById(R.id.confirm_title)).getText().toString());
        dialogChoose(own, R.id.tv_dia_ok);
        Intent append = nextStarted(own, NewComCaseActivity.class);
        assertEquals("1710000000000000002", append.getStringExtra("debtId"));
        assertEquals("张三", append.getStringExtra("debtName"));
    }

    /**
     * Opens step 2 with an empty DebtInfo, so its own checks run without going through step 1.
     */
    private static DeclareNextActivity step2(String caseId, String isHouse) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeclareNextActivity.class).putExtra("caseId", caseId)
                .putExtra("isHouse", isHouse).putExtra("id", "").putExtra("debtInfo", new ReqDebtInfoEntity.DebtInfo());
        return Robolectric.buildActivity(DeclareNextActivity.class, intent).setup().get();
    }

    @Test
    public void step2SumsAmountsAndChecksEachDebt() throws Exception {
        login("13800000003");
        // This case id is not a DeclareUi constant. It is the case whose remark picker, tv_bzsx,
        // must be filled.
        DeclareNextActivity next = step2("1680846205698080769", "0");
        LinearLayout blocks = next.findViewById(R.id.content_layout);
        View block = blocks.getChildAt(0);
        block.findViewById(R.id.edit_principal).requestFocus();
        type(block, R.id.edit_principal, "100");
        block.findViewById(R.id.edit_interest).requestFocus();
        // On losing focus, 1.255 shows as 1.26 and the lone point as 0.00, and the total becomes
        // 100 + 1.26 + 0 = 101.26.
        type(block, R.id.edit_interest, "1.255");
        block.findViewById(R.id.edit_other).requestFocus();
        type(block, R.id.edit_other, ".");                             // a lone point counts as nothing
        block.findViewById(R.id.edit_principal).requestFocus();
        assertEquals("1.26", ((TextView) block.findViewById(R.id.edit_interest)).getText().toString());
        assertEquals("0.00", ((TextView) block.findViewById(R.id.edit_other)).getText().toString());
        assertEquals("101.26", ((TextView) block.findViewById(R.id.edit_total)).getText().toString());

        // The terms box is checked first. With two blocks, the second block's missing remark fails
        // before any proof check, and deleting that block moves the failure on to the first
        // block's missing proof.
        click(next, R.id.tv_confirm);
        assertEquals("请同意并勾选申报条款", toast());
        next.findViewById(R.id.cb_check).performClick();
        block.findViewById(R.id.tv_bzsx).performClick();               // the fixed case's remark picker
        pickOptions(2);
        assertEquals("成都光禾木业有限公司", ((TextView) block.findViewById(R.id.tv_bzsx)).getText().toString());
        click(next, R.id.tv_add_debt);
        View second = blocks.getChildAt(1);
        assertEquals("债权2", ((TextView) second.findViewById(R.id.tv_creditor_no)).getText().toString());
        click(next, R.id.tv_confirm);
        assertEquals("请完善备注事项", toast());
        second.findViewById(R.id.tv_delete_layout).performClick();
        assertEquals(1, blocks.getChildCount());
        click(next, R.id.tv_confirm);
        assertEquals("请完善证明材料", toast());
        // None of the failed confirms started a screen.
        assertEquals(null, shadowOf(next).getNextStartedActivity());
    }

    @Test
    public void step2RowsAndProofsStayWithTheirOwnAndAFailedUploadSaysSo() throws Exception {
        login("13800000003");
        DeclareNextActivity next = step2(CASE_SINGLE, "1");
        LinearLayout blocks = next.findViewById(R.id.content_layout);
        View block = blocks.getChildAt(0);
        // Runs while the first block is the only one, so the guarantor and buyer rows tested are
        // that block's.
        assertEquals("1,4 1,4", rowsAfterDeletes(block));

        // A second block is added before uploading, so the first block's list can be shown to hold
        // only its own two proofs.
        click(next, R.id.tv_add_debt);
        pick(next, block.findViewById(R.id.tv_upload_evidence), "合同.pdf");
        pick(next, block.findViewById(R.id.tv_upload_evidence), "发票.pdf");
        pick(next, blocks.getChildAt(1).findViewById(R.id.tv_upload_evidence), "清单.pdf");
        RecyclerView proofs = block.findViewById(R.id.rv_upload_prove);
        proofs.measure(0, 0);
        proofs.layout(0, 0, 1080, 400);
        // Deleting the first proof leaves the second at the top. The list is laid out again before
        // its children are read.
        proofs.getChildAt(0).findViewById(R.id.image_delete_file).performClick();
        proofs.measure(0, 0);
        proofs.layout(0, 0, 1080, 400);
        assertEquals("发票.pdf", text(proofs.getChildAt(0), R.id.tv_file_name));

        TestBackend.start().reset();                                   // the storage credentials run out
        // The reset clears what the screen's upload relied on, so this pick toasts a failure.
        pick(next, block.findViewById(R.id.tv_upload_evidence), "附件.pdf");
        assertEquals("上传失败", toast());
    }
}
