/*
 * Models a debt-detail reply as a tree of plain mutable holders. The outer class extends
 * BaseResponse and carries one ResultDTO, which holds assignment, audit and debt-detail records;
 * the debt-detail record in turn holds guarantor and proof-material lists plus guarantee, lien,
 * mortgage, pledge and estate records, and the estate record holds a buyer list. Data goes in
 * through setters and out through getters, and each object keeps references to its children, not
 * copies. Many editable values come as three fields side by side: a current value, a
 * before-prefixed value and a boolean flag ending in UpdateStatus. This code only stores them and
 * never compares them. Some getters replace a null field with "" or a fixed "2" or "1", while
 * others, including every before-prefixed getter, return null, so callers must know which kind
 * they call.
 */
package com.veldelor.meet.entity.resp.debt;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.ArrayList;

/**
 * Apart from whatever BaseResponse supplies, the only state here is the result reference. It stays
 * null until setResult runs, so callers must check getResult before reaching into it; none of the
 * nested fallbacks apply while it is null.
 */
public class RespMyDebtDetailEntity extends BaseResponse {

    /**
     * Holds the whole payload below what BaseResponse carries, by reference. Changes made through
     * the ResultDTO returned by getResult are seen by every holder of this response.
     */
    private ResultDTO result;

    /**
     * Returns the stored reference itself, or null if nothing was set. No empty ResultDTO is
     * created on demand, so getResult().getDebtDetail() throws NullPointerException when the
     * result is absent.
     */
    public ResultDTO getResult() {
        return result;
    }

    /**
     * Replaces any earlier result outright and accepts null. Nothing from the previous ResultDTO
     * is merged in or kept.
     */
    public void setResult(ResultDTO result) {
        this.result = result;
    }

    /**
     * Being a static nested class, it can be built with new ResultDTO() without an outer instance,
     * through the implicit no-argument constructor. Unlike DebtDetailDTO, none of its getters
     * substitute a fallback. Each String getter returns null when the value was never set, and
     * each nested-record getter returns null until its setter has run.
     */
    public static class ResultDTO {

        /**
         * assignInfo, auditInfo and debtDetail are independent references. Setting one neither
         * creates nor clears the others, so any of them may be null while the rest are present,
         * and each must be checked on its own.
         */
        private AssignInfoDTO assignInfo;
        private AuditInfoDTO auditInfo;
        /**
         * auditStatus, auditType and updateStatus are held as raw strings. This class defines no
         * constants and no validation for them, so null, "" or any other text is stored exactly as
         * given and returned the same way.
         */
        private String auditStatus;
        private String auditType;
        private String dataId;
        private DebtDetailDTO debtDetail;
        /**
         * prompt and rejectReason are free text. They are returned unchanged, with no trimming,
         * length limit or null-to-"" substitution.
         */
        private String prompt;
        private String rejectReason;
        private String updateStatus;
        /**
         * Declared last among the strings, but handled the same way: stored and returned as given,
         * null if never set.
         */
        private String managerCourt;

        /**
         * Returns the live AssignInfoDTO, not a copy, so setters called on the returned object
         * change what this ResultDTO holds. The result is null until setAssignInfo has run.
         */
        public AssignInfoDTO getAssignInfo() {
            return assignInfo;
        }

        public void setAssignInfo(AssignInfoDTO assignInfo) {
            this.assignInfo = assignInfo;
        }

        /**
         * Returns the live AuditInfoDTO or null. Because AuditInfoDTO getters themselves never
         * fall back, callers need two levels of null handling: one for this object and one for
         * each value read from it.
         */
        public AuditInfoDTO getAuditInfo() {
            return auditInfo;
        }

        public void setAuditInfo(AuditInfoDTO auditInfo) {
            this.auditInfo = auditInfo;
        }

        /**
         * Returned verbatim with no fallback. Calling getAuditStatus().equals(code) throws
         * NullPointerException when the status was never set, while code.equals(getAuditStatus())
         * simply yields false.
         */
        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditType() {
            return auditType;
        }

        public void setAuditType(String auditType) {
            this.auditType = auditType;
        }

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        /**
         * Null until setDebtDetail runs. The null-to-"" fallbacks inside DebtDetailDTO only help
         * once this object exists, so a chained call such as getDebtDetail().getAmount() still
         * needs a null check at this level.
         */
        public DebtDetailDTO getDebtDetail() {
            return debtDetail;
        }

        public void setDebtDetail(DebtDetailDTO debtDetail) {
            this.debtDetail = debtDetail;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getUpdateStatus() {
            return updateStatus;
        }

        public void setUpdateStatus(String updateStatus) {
            this.updateStatus = updateStatus;
        }

        public String getManagerCourt() {
            return managerCourt;
        }

        public void setManagerCourt(String managerCourt) {
            this.managerCourt = managerCourt;
        }

        /**
         * Six string fields with plain accessors and no fallbacks. Amount and summation are kept
         * as text, so any arithmetic needs parsing by the caller, and a null or non-numeric value
         * passes through this class untouched.
         */
        public static class AssignInfoDTO {

            private String assignAmount;
            private String assignName;
            private String assignRemark;
            private String assignTime;
            /**
             * AuditInfoDTO also has its own confirmSummation and debtDetailId fields. The copies
             * here are separate storage, and no code in this class keeps the two sets equal.
             */
            private String confirmSummation;
            private String debtDetailId;

            /**
             * No formatting or rounding is applied: a stored "1000.5" comes back as "1000.5", and
             * null comes back as null.
             */
            public String getAssignAmount() {
                return assignAmount;
            }

            public void setAssignAmount(String assignAmount) {
                this.assignAmount = assignAmount;
            }

            public String getAssignName() {
                return assignName;
            }

            public void setAssignName(String assignName) {
                this.assignName = assignName;
            }

            public String getAssignRemark() {
                return assignRemark;
            }

            public void setAssignRemark(String assignRemark) {
                this.assignRemark = assignRemark;
            }

            /**
             * The time is held as text in whatever form it was stored. No parsing, zone handling
             * or ordering is done here, so comparing two times needs conversion by the caller.
             */
            public String getAssignTime() {
                return assignTime;
            }

            public void setAssignTime(String assignTime) {
                this.assignTime = assignTime;
            }

            public String getConfirmSummation() {
                return confirmSummation;
            }

            public void setConfirmSummation(String confirmSummation) {
                this.confirmSummation = confirmSummation;
            }

            public String getDebtDetailId() {
                return debtDetailId;
            }

            public void setDebtDetailId(String debtDetailId) {
                this.debtDetailId = debtDetailId;
            }
        }

        /**
         * Uses the same amount, interest, otherAmount and summation names as DebtDetailDTO, each
         * with a before-prefixed sibling and an UpdateStatus flag, yet its getters never fall
         * back. For example, getAmount here returns null when unset, whereas
         * DebtDetailDTO.getAmount returns "". Code that moves between the two records must supply
         * its own null handling.
         */
        public static class AuditInfoDTO {

            private String amount;
            /**
             * The four boolean flags in this class start at false and, being primitives, cannot
             * represent an absent value. A flag that was never set reads the same as one set to
             * false on purpose.
             */
            private boolean amountUpdateStatus;
            private String auditName;
            private String auditNameId;
            private String auditRemark;
            private String auditTime;
            /**
             * The before-prefixed amounts sit beside the current ones so that both can be read.
             * Nothing in this class derives one from the other, checks which is larger or links a
             * flag to a difference between them.
             */
            private String beforeAmount;
            private String beforeInterest;
            private String beforeOtherAmount;
            private String beforeSummation;
            /**
             * caseState, confirmStatus and reviewStatus are raw codes with no constants or checks.
             * Any string, including null, is stored and returned as given.
             */
            private String caseState;
            /**
             * A third set of the same four amounts, with the confirm prefix. The class does not
             * check that confirmSummation matches the other three: values "100", "5", "0" and
             * "200" are stored side by side exactly as given.
             */
            private String confirmAmount;
            private String confirmInterest;
            private String confirmOtherAmount;
            private String confirmStatus;
            private String confirmSummation;
            private String debtDetailId;
            private String interest;
            private boolean interestUpdateStatus;
            private String otherAmount;
            private boolean otherAmountUpdateStatus;
            private String reviewName;
            private String reviewStatus;
            private String summation;
            private boolean summationUpdateStatus;

            /**
             * Five more amounts, declared after the rest. Their accessors come first in the class,
             * which is only layout, since the order of members in Java does not affect behaviour.
             */
            private String ordinaryAmt;
            private String priorityAmt;
            private String inferiorAmt;
            private String possibleAmt;
            private String taxAmt;

            /**
             * Returns the stored text as is, or null if it was never set. There is no "" fallback,
             * unlike several getters in DebtDetailDTO.
             */
            public String getPriorityAmt() {
                return priorityAmt;
            }

            public void setPriorityAmt(String priorityAmt) {
                this.priorityAmt = priorityAmt;
            }

            public String getOrdinaryAmt() {
                return ordinaryAmt;
            }

            public void setOrdinaryAmt(String ordinaryAmt) {
                this.ordinaryAmt = ordinaryAmt;
            }

            public String getInferiorAmt() {
                return inferiorAmt;
            }

            public void setInferiorAmt(String inferiorAmt) {
                this.inferiorAmt = inferiorAmt;
            }

            public String getPossibleAmt() {
                return possibleAmt;
            }

            public void setPossibleAmt(String possibleAmt) {
                this.possibleAmt = possibleAmt;
            }

            public String getTaxAmt() {
                return taxAmt;
            }

            public void setTaxAmt(String taxAmt) {
                this.taxAmt = taxAmt;
            }

            /**
             * Unlike DebtDetailDTO.getAmount, this returns null rather than "" when the amount was
             * never set.
             */
            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            /**
             * Boolean accessors use the is prefix, while String accessors use get. Code that finds
             * accessors by naming pattern must expect both forms.
             */
            public boolean isAmountUpdateStatus() {
                return amountUpdateStatus;
            }

            public void setAmountUpdateStatus(boolean amountUpdateStatus) {
                this.amountUpdateStatus = amountUpdateStatus;
            }

            public String getAuditName() {
                return auditName;
            }

            public void setAuditName(String auditName) {
                this.auditName = auditName;
            }

            public String getAuditNameId() {
                return auditNameId;
            }

            public void setAuditNameId(String auditNameId) {
                this.auditNameId = auditNameId;
            }

            public String getAuditRemark() {
                return auditRemark;
            }

            public void setAuditRemark(String auditRemark) {
                this.auditRemark = auditRemark;
            }

            public String getAuditTime() {
                return auditTime;
            }

            public void setAuditTime(String auditTime) {
                this.auditTime = auditTime;
            }

            public String getBeforeAmount() {
                return beforeAmount;
            }

            public void setBeforeAmount(String beforeAmount) {
                this.beforeAmount = beforeAmount;
            }

            public String getBeforeInterest() {
                return beforeInterest;
            }

            public void setBeforeInterest(String beforeInterest) {
                this.beforeInterest = beforeInterest;
            }

            public String getBeforeOtherAmount() {
                return beforeOtherAmount;
            }

            public void setBeforeOtherAmount(String beforeOtherAmount) {
                this.beforeOtherAmount = beforeOtherAmount;
            }

            /**
             * The before value of the summation is kept apart from summation and confirmSummation.
             * None of these three is computed from the others here.
             */
            public String getBeforeSummation() {
                return beforeSummation;
            }

            public void setBeforeSummation(String beforeSummation) {
                this.beforeSummation = beforeSummation;
            }

            public String getCaseState() {
                return caseState;
            }

            public void setCaseState(String caseState) {
                this.caseState = caseState;
            }

            public String getConfirmAmount() {
                return confirmAmount;
            }

            public void setConfirmAmount(String confirmAmount) {
                this.confirmAmount = confirmAmount;
            }

            public String getConfirmInterest() {
                return confirmInterest;
            }

            public void setConfirmInterest(String confirmInterest) {
                this.confirmInterest = confirmInterest;
            }

            public String getConfirmOtherAmount() {
                return confirmOtherAmount;
            }

            public void setConfirmOtherAmount(String confirmOtherAmount) {
                this.confirmOtherAmount = confirmOtherAmount;
            }

            public String getConfirmStatus() {
                return confirmStatus;
            }

            public void setConfirmStatus(String confirmStatus) {
                this.confirmStatus = confirmStatus;
            }

            public String getConfirmSummation() {
                return confirmSummation;
            }

            public void setConfirmSummation(String confirmSummation) {
                this.confirmSummation = confirmSummation;
            }

            public String getDebtDetailId() {
                return debtDetailId;
            }

            public void setDebtDetailId(String debtDetailId) {
                this.debtDetailId = debtDetailId;
            }

            public String getInterest() {
                return interest;
            }

            public void setInterest(String interest) {
                this.interest = interest;
            }

            public boolean isInterestUpdateStatus() {
                return interestUpdateStatus;
            }

            public void setInterestUpdateStatus(boolean interestUpdateStatus) {
                this.interestUpdateStatus = interestUpdateStatus;
            }

            public String getOtherAmount() {
                return otherAmount;
            }

            public void setOtherAmount(String otherAmount) {
                this.otherAmount = otherAmount;
            }

            public boolean isOtherAmountUpdateStatus() {
                return otherAmountUpdateStatus;
            }

            public void setOtherAmountUpdateStatus(boolean otherAmountUpdateStatus) {
                this.otherAmountUpdateStatus = otherAmountUpdateStatus;
            }

            public String getReviewName() {
                return reviewName;
            }

            public void setReviewName(String reviewName) {
                this.reviewName = reviewName;
            }

            public String getReviewStatus() {
                return reviewStatus;
            }

            public void setReviewStatus(String reviewStatus) {
                this.reviewStatus = reviewStatus;
            }

            public String getSummation() {
                return summation;
            }

            public void setSummation(String summation) {
                this.summation = summation;
            }

            public boolean isSummationUpdateStatus() {
                return summationUpdateStatus;
            }

            public void setSummationUpdateStatus(boolean summationUpdateStatus) {
                this.summationUpdateStatus = summationUpdateStatus;
            }
        }

        /**
         * The largest record. Its editable values mostly come as a current value, a
         * before-prefixed value and an UpdateStatus flag, and it owns the guarantor and
         * proof-material lists plus the guarantee, lien, mortgage, pledge and estate records. Many
         * current-value getters return "" for null, and getObjectionStatus returns "2".
         * Before-prefixed getters, getDebtId, getGuaranteeAmount, getLitigationCourt,
         * getEstateDebt, getPassConfirmSummation and every nested-record and list getter return
         * null when unset.
         */
        public static class DebtDetailDTO {

            /**
             * Fields and accessors are spread through the class, some fields declared after
             * methods, but placement has no effect on behaviour. Each field is still private and
             * is reached only through its accessor pair.
             */
            private String amount;
            private boolean amountUpdateStatus;
            private String beforeAmount;
            private String beforeDebtProperty;
            private String beforeDebtStartReason;
            private String beforeDebtStartTime;
            private String beforeExecutiveCourt;
            private String beforeExecutiveJudge;
            private String beforeGuaranteeAmount;
            private String beforeInterest;
            private String beforeLitigation;
            private String beforeLitigationCourt;
            private String beforeLitigationJudge;
            private String beforeLitigationStatus;
            private String beforeOtherAmount;
            private String beforePresidingJudge;
            private String beforeRemark;
            private String beforeSealStatus;
            private String beforeSummation;
            private String caseId;
            /**
             * Typed as ArrayList rather than List, so the setter accepts only that class or its
             * subclasses. The list is stored by reference and may be null.
             */
            private ArrayList<DebtGuarantorsDTO> debtGuarantors;
            private String debtId;
            private String debtNo;
            private String debtProperty;
            private boolean debtPropertyUpdateStatus;
            private String debtStartReason;
            private boolean debtStartReasonUpdateStatus;
            private String debtStartTime;
            private boolean debtStartTimeUpdateStatus;
            private String executiveCourt;
            private boolean executiveCourtUpdateStatus;
            private String executiveJudge;
            private boolean executiveJudgeUpdateStatus;
            private String guaranteeAmount;
            private boolean guaranteeAmountUpdateStatus;

            /**
             * Nested guarantee details, separate from the debtGuarantors list. Setting one leaves
             * the other as it was, so both can be present, one can be present or neither.
             */
            private GuaranteeInfoDTO guaranteeInfo;
            private String id;
            private String interest;
            private boolean interestUpdateStatus;

            /**
             * Null until setLienInfo runs. Fallbacks inside LienInfoDTO apply only after an
             * instance is attached.
             */
            private LienInfoDTO lienInfo;
            private String litigation;
            private String litigationCourt;
            private boolean litigationCourtUpdateStatus;
            private String litigationJudge;
            private boolean litigationJudgeUpdateStatus;
            private String litigationStatus;
            private boolean litigationStatusUpdateStatus;
            private boolean litigationUpdateStatus;
            /**
             * estateDebt is a plain string and estateDebtInfo a nested EstateDTO, stored
             * independently. Setting one neither sets nor clears the other, and this class gives
             * the string no meaning.
             */
            private String estateDebt;
            private EstateDTO estateDebtInfo;

            /**
             * Returns the live list or null. Adding to the returned list changes this record, and
             * looping over it without a null check throws NullPointerException when no list was
             * ever set.
             */
            public ArrayList<DebtGuarantorsDTO> getDebtGuarantors() {
                return debtGuarantors;
            }

            public void setEstateDebt(String estateDebt) {
                this.estateDebt = estateDebt;
            }

            public String getEstateDebt() {
                return estateDebt;
            }

            public void setEstateDebtInfo(EstateDTO estateDebtInfo) {
                this.estateDebtInfo = estateDebtInfo;
            }

            public EstateDTO getEstateDebtInfo() {
                return estateDebtInfo;
            }

            /**
             * Stores the caller's list itself. Later changes the caller makes to that list are
             * visible through getDebtGuarantors.
             */
            public void setDebtGuarantors(ArrayList<DebtGuarantorsDTO> debtGuarantors) {
                this.debtGuarantors = debtGuarantors;
            }

            /**
             * Declared between methods, but it is an ordinary private field like the rest. It
             * stays null until setMortgageInfo runs.
             */
            private MortgageInfoDTO mortgageInfo;

            /**
             * Read through getObjectionStatus, which returns "2" for null. This field has no
             * before-prefixed sibling and no UpdateStatus flag.
             */
            private String objectionStatus;
            private String otherAmount;
            private boolean otherAmountUpdateStatus;
            private PledgeInfoDTO pledgeInfo;
            private String presidingJudge;
            private boolean presidingJudgeUpdateStatus;
            /**
             * The proof materials carry a flag but, unlike most values here, no before-prefixed
             * copy. The flag and the list are set separately and are not tied to each other.
             */
            private boolean proveMaterialUpdateStatus;
            private ArrayList<ProveMaterialDTO> proveMaterial;
            private String remark;
            private boolean remarkUpdateStatus;
            private String sealStatus;
            private boolean sealStatusUpdateStatus;
            private String summation;
            private boolean summationUpdateStatus;
            /**
             * Has no before-prefixed sibling, no flag and no fallback. getPassConfirmSummation
             * returns null when it was never set.
             */
            private String passConfirmSummation;

            /**
             * Only null triggers the fallback, and the field itself stays null. After
             * setAmount(null), getAmount() gives "". After setAmount("12.50"), it gives "12.50".
             * An explicit "" is returned as "".
             */
            public String getAmount() {
                return amount == null ? "" : amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public boolean isAmountUpdateStatus() {
                return amountUpdateStatus;
            }

            public void setAmountUpdateStatus(boolean amountUpdateStatus) {
                this.amountUpdateStatus = amountUpdateStatus;
            }

            /**
             * Returns null when unset, while getAmount returns "". If both are unset,
             * getAmount().equals(getBeforeAmount()) is false, because "" does not equal null, so
             * comparisons of current and before values should use a null-tolerant check.
             */
            public String getBeforeAmount() {
                return beforeAmount;
            }

            public void setBeforeAmount(String beforeAmount) {
                this.beforeAmount = beforeAmount;
            }

            public String getBeforeDebtProperty() {
                return beforeDebtProperty;
            }

            public void setBeforeDebtProperty(String beforeDebtProperty) {
                this.beforeDebtProperty = beforeDebtProperty;
            }

            public String getBeforeDebtStartReason() {
                return beforeDebtStartReason;
            }

            public void setBeforeDebtStartReason(String beforeDebtStartReason) {
                this.beforeDebtStartReason = beforeDebtStartReason;
            }

            public String getBeforeDebtStartTime() {
                return beforeDebtStartTime;
            }

            public void setBeforeDebtStartTime(String beforeDebtStartTime) {
                this.beforeDebtStartTime = beforeDebtStartTime;
            }

            public String getBeforeExecutiveCourt() {
                return beforeExecutiveCourt;
            }

            public void setBeforeExecutiveCourt(String beforeExecutiveCourt) {
                this.beforeExecutiveCourt = beforeExecutiveCourt;
            }

            public String getBeforeExecutiveJudge() {
                return beforeExecutiveJudge;
            }

            public void setBeforeExecutiveJudge(String beforeExecutiveJudge) {
                this.beforeExecutiveJudge = beforeExecutiveJudge;
            }

            public String getBeforeGuaranteeAmount() {
                return beforeGuaranteeAmount;
            }

            public void setBeforeGuaranteeAmount(String beforeGuaranteeAmount) {
                this.beforeGuaranteeAmount = beforeGuaranteeAmount;
            }

            public String getBeforeInterest() {
                return beforeInterest;
            }

            public void setBeforeInterest(String beforeInterest) {
                this.beforeInterest = beforeInterest;
            }

            public String getBeforeLitigation() {
                return beforeLitigation;
            }

            public void setBeforeLitigation(String beforeLitigation) {
                this.beforeLitigation = beforeLitigation;
            }

            public String getBeforeLitigationCourt() {
                return beforeLitigationCourt;
            }

            public void setBeforeLitigationCourt(String beforeLitigationCourt) {
                this.beforeLitigationCourt = beforeLitigationCourt;
            }

            public String getBeforeLitigationJudge() {
                return beforeLitigationJudge;
            }

            public void setBeforeLitigationJudge(String beforeLitigationJudge) {
                this.beforeLitigationJudge = beforeLitigationJudge;
            }

            public String getBeforeLitigationStatus() {
                return beforeLitigationStatus;
            }

            public void setBeforeLitigationStatus(String beforeLitigationStatus) {
                this.beforeLitigationStatus = beforeLitigationStatus;
            }

            public String getBeforeOtherAmount() {
                return beforeOtherAmount;
            }

            public void setBeforeOtherAmount(String beforeOtherAmount) {
                this.beforeOtherAmount = beforeOtherAmount;
            }

            public String getBeforePresidingJudge() {
                return beforePresidingJudge;
            }

            public void setBeforePresidingJudge(String beforePresidingJudge) {
                this.beforePresidingJudge = beforePresidingJudge;
            }

            /**
             * Like every before-prefixed getter in this class, this has no fallback. getRemark
             * returns "" for an unset remark, but this returns null.
             */
            public String getBeforeRemark() {
                return beforeRemark;
            }

            public void setBeforeRemark(String beforeRemark) {
                this.beforeRemark = beforeRemark;
            }

            public String getBeforeSealStatus() {
                return beforeSealStatus;
            }

            public void setBeforeSealStatus(String beforeSealStatus) {
                this.beforeSealStatus = beforeSealStatus;
            }

            public String getBeforeSummation() {
                return beforeSummation;
            }

            public void setBeforeSummation(String beforeSummation) {
                this.beforeSummation = beforeSummation;
            }

            /**
             * The caseId and id fields both fall back to ""; an unset value and a stored "" read
             * the same through these getters.
             */
            public String getCaseId() {
                return caseId == null ? "" : caseId;
            }

            public void setCaseId(String caseId) {
                this.caseId = caseId;
            }

            /**
             * Returns null when unset, unlike getId, which gives "". debtId and id are separate
             * fields with no link between them here.
             */
            public String getDebtId() {
                return debtId;
            }

            public void setDebtId(String debtId) {
                this.debtId = debtId;
            }

            /**
             * Falls back to "", so a display of the number never shows "null". An empty result
             * cannot be told apart from a stored "".
             */
            public String getDebtNo() {
                return debtNo == null ? "" : debtNo;
            }

            public void setDebtNo(String debtNo) {
                this.debtNo = debtNo;
            }

            public String getDebtProperty() {
                return debtProperty == null ? "" : debtProperty;
            }

            public void setDebtProperty(String debtProperty) {
                this.debtProperty = debtProperty;
            }

            public boolean isDebtPropertyUpdateStatus() {
                return debtPropertyUpdateStatus;
            }

            public void setDebtPropertyUpdateStatus(boolean debtPropertyUpdateStatus) {
                this.debtPropertyUpdateStatus = debtPropertyUpdateStatus;
            }

            public String getDebtStartReason() {
                return debtStartReason == null ? "" : debtStartReason;
            }

            public void setDebtStartReason(String debtStartReason) {
                this.debtStartReason = debtStartReason;
            }

            public boolean isDebtStartReasonUpdateStatus() {
                return debtStartReasonUpdateStatus;
            }

            public void setDebtStartReasonUpdateStatus(boolean debtStartReasonUpdateStatus) {
                this.debtStartReasonUpdateStatus = debtStartReasonUpdateStatus;
            }

            public String getDebtStartTime() {
                return debtStartTime == null ? "" : debtStartTime;
            }

            public void setDebtStartTime(String debtStartTime) {
                this.debtStartTime = debtStartTime;
            }

            public boolean isDebtStartTimeUpdateStatus() {
                return debtStartTimeUpdateStatus;
            }

            public void setDebtStartTimeUpdateStatus(boolean debtStartTimeUpdateStatus) {
                this.debtStartTimeUpdateStatus = debtStartTimeUpdateStatus;
            }

            /**
             * Falls back to "". The litigation court getter further down has no such fallback, so
             * the two court values need different null handling.
             */
            public String getExecutiveCourt() {
                return executiveCourt == null ? "" : executiveCourt;
            }

            public void setExecutiveCourt(String executiveCourt) {
                this.executiveCourt = executiveCourt;
            }

            public boolean isExecutiveCourtUpdateStatus() {
                return executiveCourtUpdateStatus;
            }

            public void setExecutiveCourtUpdateStatus(boolean executiveCourtUpdateStatus) {
                this.executiveCourtUpdateStatus = executiveCourtUpdateStatus;
            }

            public String getExecutiveJudge() {
                return executiveJudge == null ? "" : executiveJudge;
            }

            public void setExecutiveJudge(String executiveJudge) {
                this.executiveJudge = executiveJudge;
            }

            public boolean isExecutiveJudgeUpdateStatus() {
                return executiveJudgeUpdateStatus;
            }

            public void setExecutiveJudgeUpdateStatus(boolean executiveJudgeUpdateStatus) {
                this.executiveJudgeUpdateStatus = executiveJudgeUpdateStatus;
            }

            /**
             * Returns null when unset, even though guaranteeAmount has a before-prefixed sibling
             * and a flag like the values that fall back to "".
             */
            public String getGuaranteeAmount() {
                return guaranteeAmount;
            }

            public void setGuaranteeAmount(String guaranteeAmount) {
                this.guaranteeAmount = guaranteeAmount;
            }

            public boolean isGuaranteeAmountUpdateStatus() {
                return guaranteeAmountUpdateStatus;
            }

            public void setGuaranteeAmountUpdateStatus(boolean guaranteeAmountUpdateStatus) {
                this.guaranteeAmountUpdateStatus = guaranteeAmountUpdateStatus;
            }

            public GuaranteeInfoDTO getGuaranteeInfo() {
                return guaranteeInfo;
            }

            public void setGuaranteeInfo(GuaranteeInfoDTO guaranteeInfo) {
                this.guaranteeInfo = guaranteeInfo;
            }

            /**
             * Falls back to "". A caller using the result as a lookup key gets "" rather than null
             * for a record whose id was never set.
             */
            public String getId() {
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Interest is text; the "" fallback means parsing getInterest() as a number on an
             * unset record meets an empty string, not null.
             */
            public String getInterest() {
                return interest == null ? "" : interest;
            }

            public void setInterest(String interest) {
                this.interest = interest;
            }

            public boolean isInterestUpdateStatus() {
                return interestUpdateStatus;
            }

            public void setInterestUpdateStatus(boolean interestUpdateStatus) {
                this.interestUpdateStatus = interestUpdateStatus;
            }

            public LienInfoDTO getLienInfo() {
                return lienInfo;
            }

            public void setLienInfo(LienInfoDTO lienInfo) {
                this.lienInfo = lienInfo;
            }

            /**
             * litigation has its own flag, isLitigationUpdateStatus, separate from the
             * litigationStatus, litigationCourt and litigationJudge flags.
             */
            public String getLitigation() {
                return litigation == null ? "" : litigation;
            }

            public void setLitigation(String litigation) {
                this.litigation = litigation;
            }

            /**
             * Returns null when unset, unlike getExecutiveCourt and getLitigationJudge, which
             * return "".
             */
            public String getLitigationCourt() {
                return litigationCourt;
            }

            public void setLitigationCourt(String litigationCourt) {
                this.litigationCourt = litigationCourt;
            }

            public boolean isLitigationCourtUpdateStatus() {
                return litigationCourtUpdateStatus;
            }

            public void setLitigationCourtUpdateStatus(boolean litigationCourtUpdateStatus) {
                this.litigationCourtUpdateStatus = litigationCourtUpdateStatus;
            }

            public String getLitigationJudge() {
                return litigationJudge == null ? "" : litigationJudge;
            }

            public void setLitigationJudge(String litigationJudge) {
                this.litigationJudge = litigationJudge;
            }

            public boolean isLitigationJudgeUpdateStatus() {
                return litigationJudgeUpdateStatus;
            }

            public void setLitigationJudgeUpdateStatus(boolean litigationJudgeUpdateStatus) {
                this.litigationJudgeUpdateStatus = litigationJudgeUpdateStatus;
            }

            public String getLitigationStatus() {
                return litigationStatus == null ? "" : litigationStatus;
            }

            public void setLitigationStatus(String litigationStatus) {
                this.litigationStatus = litigationStatus;
            }

            public boolean isLitigationStatusUpdateStatus() {
                return litigationStatusUpdateStatus;
            }

            public void setLitigationStatusUpdateStatus(boolean litigationStatusUpdateStatus) {
                this.litigationStatusUpdateStatus = litigationStatusUpdateStatus;
            }

            /**
             * This flag belongs to the litigation field itself and is independent of
             * litigationStatusUpdateStatus above. Setting one does not change the other.
             */
            public boolean isLitigationUpdateStatus() {
                return litigationUpdateStatus;
            }

            public void setLitigationUpdateStatus(boolean litigationUpdateStatus) {
                this.litigationUpdateStatus = litigationUpdateStatus;
            }

            public MortgageInfoDTO getMortgageInfo() {
                return mortgageInfo;
            }

            public void setMortgageInfo(MortgageInfoDTO mortgageInfo) {
                this.mortgageInfo = mortgageInfo;
            }

            /**
             * Returns "2" when the field is null, so through this getter an unset status cannot be
             * told apart from a stored "2". A stored "" is returned as "", because only null
             * triggers the fallback.
             */
            public String getObjectionStatus() {
                return objectionStatus == null ? "2" : objectionStatus;
            }

            public void setObjectionStatus(String objectionStatus) {
                this.objectionStatus = objectionStatus;
            }

            public String getOtherAmount() {
                return otherAmount == null ? "" : otherAmount;
            }

            public void setOtherAmount(String otherAmount) {
                this.otherAmount = otherAmount;
            }

            public boolean isOtherAmountUpdateStatus() {
                return otherAmountUpdateStatus;
            }

            public void setOtherAmountUpdateStatus(boolean otherAmountUpdateStatus) {
                this.otherAmountUpdateStatus = otherAmountUpdateStatus;
            }

            /**
             * No fallback: null when never set.
             */
            public String getPassConfirmSummation() {
                return passConfirmSummation;
            }

            public void setPassConfirmSummation(String passConfirmSummation) {
                this.passConfirmSummation = passConfirmSummation;
            }

            public PledgeInfoDTO getPledgeInfo() {
                return pledgeInfo;
            }

            public void setPledgeInfo(PledgeInfoDTO pledgeInfo) {
                this.pledgeInfo = pledgeInfo;
            }

            public String getPresidingJudge() {
                return presidingJudge == null ? "" : presidingJudge;
            }

            public void setPresidingJudge(String presidingJudge) {
                this.presidingJudge = presidingJudge;
            }

            public boolean isPresidingJudgeUpdateStatus() {
                return presidingJudgeUpdateStatus;
            }

            public void setPresidingJudgeUpdateStatus(boolean presidingJudgeUpdateStatus) {
                this.presidingJudgeUpdateStatus = presidingJudgeUpdateStatus;
            }

            /**
             * The flag is held apart from the proveMaterial list and does not change when
             * setProveMaterial runs.
             */
            public boolean isProveMaterialUpdateStatus() {
                return proveMaterialUpdateStatus;
            }

            public void setProveMaterialUpdateStatus(boolean proveMaterialUpdateStatus) {
                this.proveMaterialUpdateStatus = proveMaterialUpdateStatus;
            }

            public String getRemark() {
                return remark == null ? "" : remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public boolean isRemarkUpdateStatus() {
                return remarkUpdateStatus;
            }

            public void setRemarkUpdateStatus(boolean remarkUpdateStatus) {
                this.remarkUpdateStatus = remarkUpdateStatus;
            }

            public String getSealStatus() {
                return sealStatus == null ? "" : sealStatus;
            }

            public void setSealStatus(String sealStatus) {
                this.sealStatus = sealStatus;
            }

            public boolean isSealStatusUpdateStatus() {
                return sealStatusUpdateStatus;
            }

            public void setSealStatusUpdateStatus(boolean sealStatusUpdateStatus) {
                this.sealStatusUpdateStatus = sealStatusUpdateStatus;
            }

            /**
             * Falls back to "", while getBeforeSummation returns null and
             * AuditInfoDTO.getSummation also returns null. Only this getter among them is free of
             * null.
             */
            public String getSummation() {
                return summation == null ? "" : summation;
            }

            public void setSummation(String summation) {
                this.summation = summation;
            }

            public boolean isSummationUpdateStatus() {
                return summationUpdateStatus;
            }

            public void setSummationUpdateStatus(boolean summationUpdateStatus) {
                this.summationUpdateStatus = summationUpdateStatus;
            }


            /**
             * Returns the live list or null, with no copy. Changes made through it, such as
             * removing an entry, alter this record directly.
             */
            public ArrayList<ProveMaterialDTO> getProveMaterial() {
                return proveMaterial;
            }

            public void setProveMaterial(ArrayList<ProveMaterialDTO> proveMaterial) {
                this.proveMaterial = proveMaterial;
            }

            /**
             * Each of its three getters falls back to "", so an entry in the guarantor list never
             * yields null from its accessors, though the entry itself may be null if one was
             * placed in the list.
             */
            public static class DebtGuarantorsDTO {

                private String guaranteeDeadline;
                private String guaranteeType;
                private String guarantor;

                public String getGuaranteeDeadline() {
                    return guaranteeDeadline == null ? "" : guaranteeDeadline;
                }

                public void setGuaranteeDeadline(String guaranteeDeadline) {
                    this.guaranteeDeadline = guaranteeDeadline;
                }

                /**
                 * Falls back to "", whereas GuaranteeInfoDTO.getGuaranteeType falls back to "1".
                 * The same unset value therefore reads differently in the two records.
                 */
                public String getGuaranteeType() {
                    return guaranteeType == null ? "" : guaranteeType;
                }

                public void setGuaranteeType(String guaranteeType) {
                    this.guaranteeType = guaranteeType;
                }

                public String getGuarantor() {
                    return guarantor == null ? "" : guarantor;
                }

                public void setGuarantor(String guarantor) {
                    this.guarantor = guarantor;
                }
            }

            /**
             * Describes one attached proof item with plain accessors and no fallbacks. It is the
             * only class here that overrides toString.
             */
            public static class ProveMaterialDTO {

                private String id;
                /**
                 * The field is named isPicture, so its accessors are isIsPicture and setIsPicture.
                 * It defaults to false when never set.
                 */
                private boolean isPicture;
                private String name;
                private String path;
                private String previewPath;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public boolean isIsPicture() {
                    return isPicture;
                }

                public void setIsPicture(boolean isPicture) {
                    this.isPicture = isPicture;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * path and previewPath are separate strings. Neither is derived from the other,
                 * and both may be null.
                 */
                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public String getPreviewPath() {
                    return previewPath;
                }

                public void setPreviewPath(String previewPath) {
                    this.previewPath = previewPath;
                }

                /**
                 * Builds the text by string concatenation, where a null field prints as the word
                 * null inside quotes. For example, id "7", isPicture true and the other fields
                 * unset give ProveMaterialDTO{id='7', isPicture=true, name='null', path='null',
                 * previewPath='null'}.
                 */
                @Override
                public String toString() {
                    return "ProveMaterialDTO{" +
                            "id='" + id + '\'' +
                            ", isPicture=" + isPicture +
                            ", name='" + name + '\'' +
                            ", path='" + path + '\'' +
                            ", previewPath='" + previewPath + '\'' +
                            '}';
                }
            }

            /**
             * Guarantee details in the current, before-prefixed and UpdateStatus pattern. The two
             * counts are primitive int values, so an unset count reads as 0 and cannot be told
             * apart from a real 0.
             */
            public static class GuaranteeInfoDTO {
                private String beforeGuaranteeDeadline;
                /**
                 * Defaults to 0 like guaranteeNum. There is no null state to signal that the
                 * before count is missing.
                 */
                private int beforeGuaranteeNum;
                private String beforeGuaranteeStatus;
                private String beforeGuaranteeType;
                private String beforeGuarantor;
                private String guaranteeDeadline;
                private boolean guaranteeDeadlineUpdateStatus;
                private int guaranteeNum;
                private boolean guaranteeNumUpdateStatus;
                private String guaranteeStatus;
                private boolean guaranteeStatusUpdateStatus;
                private String guaranteeType;
                private boolean guaranteeTypeUpdateStatus;
                private String guarantor;
                private boolean guarantorUpdateStatus;

                public String getBeforeGuaranteeDeadline() {
                    return beforeGuaranteeDeadline;
                }

                public void setBeforeGuaranteeDeadline(String beforeGuaranteeDeadline) {
                    this.beforeGuaranteeDeadline = beforeGuaranteeDeadline;
                }

                public int getBeforeGuaranteeNum() {
                    return beforeGuaranteeNum;
                }

                public void setBeforeGuaranteeNum(int beforeGuaranteeNum) {
                    this.beforeGuaranteeNum = beforeGuaranteeNum;
                }

                public String getBeforeGuaranteeStatus() {
                    return beforeGuaranteeStatus;
                }

                public void setBeforeGuaranteeStatus(String beforeGuaranteeStatus) {
                    this.beforeGuaranteeStatus = beforeGuaranteeStatus;
                }

                public String getBeforeGuaranteeType() {
                    return beforeGuaranteeType;
                }

                public void setBeforeGuaranteeType(String beforeGuaranteeType) {
                    this.beforeGuaranteeType = beforeGuaranteeType;
                }

                public String getBeforeGuarantor() {
                    return beforeGuarantor;
                }

                public void setBeforeGuarantor(String beforeGuarantor) {
                    this.beforeGuarantor = beforeGuarantor;
                }

                /**
                 * Falls back to "", but getBeforeGuaranteeDeadline returns null. An unset pair
                 * therefore compares as unequal under equals.
                 */
                public String getGuaranteeDeadline() {
                    return guaranteeDeadline == null ? "" : guaranteeDeadline;
                }

                public void setGuaranteeDeadline(String guaranteeDeadline) {
                    this.guaranteeDeadline = guaranteeDeadline;
                }

                public boolean isGuaranteeDeadlineUpdateStatus() {
                    return guaranteeDeadlineUpdateStatus;
                }

                public void setGuaranteeDeadlineUpdateStatus(boolean guaranteeDeadlineUpdateStatus) {
                    this.guaranteeDeadlineUpdateStatus = guaranteeDeadlineUpdateStatus;
                }

                public int getGuaranteeNum() {
                    return guaranteeNum;
                }

                public void setGuaranteeNum(int guaranteeNum) {
                    this.guaranteeNum = guaranteeNum;
                }

                public boolean isGuaranteeNumUpdateStatus() {
                    return guaranteeNumUpdateStatus;
                }

                public void setGuaranteeNumUpdateStatus(boolean guaranteeNumUpdateStatus) {
                    this.guaranteeNumUpdateStatus = guaranteeNumUpdateStatus;
                }

                /**
                 * Returns "2" for null, the same fallback as the lien, mortgage and pledge status
                 * getters and getObjectionStatus. A stored "" is still returned as "".
                 */
                public String getGuaranteeStatus() {
                    return guaranteeStatus == null ? "2" : guaranteeStatus;
                }

                public void setGuaranteeStatus(String guaranteeStatus) {
                    this.guaranteeStatus = guaranteeStatus;
                }

                public boolean isGuaranteeStatusUpdateStatus() {
                    return guaranteeStatusUpdateStatus;
                }

                public void setGuaranteeStatusUpdateStatus(boolean guaranteeStatusUpdateStatus) {
                    this.guaranteeStatusUpdateStatus = guaranteeStatusUpdateStatus;
                }

                /**
                 * Returns "1" for null, unlike DebtGuarantorsDTO.getGuaranteeType, which returns
                 * "". An unset type and a stored "1" look identical here.
                 */
                public String getGuaranteeType() {
                    return guaranteeType == null ? "1" : guaranteeType;
                }

                public void setGuaranteeType(String guaranteeType) {
                    this.guaranteeType = guaranteeType;
                }

                public boolean isGuaranteeTypeUpdateStatus() {
                    return guaranteeTypeUpdateStatus;
                }

                public void setGuaranteeTypeUpdateStatus(boolean guaranteeTypeUpdateStatus) {
                    this.guaranteeTypeUpdateStatus = guaranteeTypeUpdateStatus;
                }

                public String getGuarantor() {
                    return guarantor == null ? "" : guarantor;
                }

                public void setGuarantor(String guarantor) {
                    this.guarantor = guarantor;
                }

                public boolean isGuarantorUpdateStatus() {
                    return guarantorUpdateStatus;
                }

                public void setGuarantorUpdateStatus(boolean guarantorUpdateStatus) {
                    this.guarantorUpdateStatus = guarantorUpdateStatus;
                }

            }

            /**
             * Lien details in the same pattern. The current-value getters fall back, three to ""
             * and the status to "2", while the four before-prefixed getters return null.
             */
            public static class LienInfoDTO {

                private String beforeLienDetail;
                private String beforeLienHolder;
                private String beforeLienName;
                private String beforeLienStatus;
                private String lienDetail;
                private boolean lienDetailUpdateStatus;
                private String lienHolder;
                private boolean lienHolderUpdateStatus;
                private String lienName;
                private boolean lienNameUpdateStatus;
                private String lienStatus;
                private boolean lienStatusUpdateStatus;

                public String getBeforeLienDetail() {
                    return beforeLienDetail;
                }

                public void setBeforeLienDetail(String beforeLienDetail) {
                    this.beforeLienDetail = beforeLienDetail;
                }

                public String getBeforeLienHolder() {
                    return beforeLienHolder;
                }

                public void setBeforeLienHolder(String beforeLienHolder) {
                    this.beforeLienHolder = beforeLienHolder;
                }

                public String getBeforeLienName() {
                    return beforeLienName;
                }

                public void setBeforeLienName(String beforeLienName) {
                    this.beforeLienName = beforeLienName;
                }

                public String getBeforeLienStatus() {
                    return beforeLienStatus;
                }

                public void setBeforeLienStatus(String beforeLienStatus) {
                    this.beforeLienStatus = beforeLienStatus;
                }

                /**
                 * Falls back to "", so the detail can be shown or measured without a null check.
                 * An explicit "" and an unset value read the same.
                 */
                public String getLienDetail() {
                    return lienDetail == null ? "" : lienDetail;
                }

                public void setLienDetail(String lienDetail) {
                    this.lienDetail = lienDetail;
                }

                public boolean isLienDetailUpdateStatus() {
                    return lienDetailUpdateStatus;
                }

                public void setLienDetailUpdateStatus(boolean lienDetailUpdateStatus) {
                    this.lienDetailUpdateStatus = lienDetailUpdateStatus;
                }

                public String getLienHolder() {
                    return lienHolder == null ? "" : lienHolder;
                }

                public void setLienHolder(String lienHolder) {
                    this.lienHolder = lienHolder;
                }

                public boolean isLienHolderUpdateStatus() {
                    return lienHolderUpdateStatus;
                }

                public void setLienHolderUpdateStatus(boolean lienHolderUpdateStatus) {
                    this.lienHolderUpdateStatus = lienHolderUpdateStatus;
                }

                public String getLienName() {
                    return lienName == null ? "" : lienName;
                }

                public void setLienName(String lienName) {
                    this.lienName = lienName;
                }

                public boolean isLienNameUpdateStatus() {
                    return lienNameUpdateStatus;
                }

                public void setLienNameUpdateStatus(boolean lienNameUpdateStatus) {
                    this.lienNameUpdateStatus = lienNameUpdateStatus;
                }

                /**
                 * Returns "2" when null. getBeforeLienStatus returns null instead, so an unset
                 * status pair reads as "2" against null.
                 */
                public String getLienStatus() {
                    return lienStatus == null ? "2" : lienStatus;
                }

                public void setLienStatus(String lienStatus) {
                    this.lienStatus = lienStatus;
                }

                public boolean isLienStatusUpdateStatus() {
                    return lienStatusUpdateStatus;
                }

                public void setLienStatusUpdateStatus(boolean lienStatusUpdateStatus) {
                    this.lienStatusUpdateStatus = lienStatusUpdateStatus;
                }
            }

            /**
             * Mortgage details in the same pattern, with two status values that both fall back to
             * "2" and three text values that fall back to "". The five before-prefixed getters
             * return null.
             */
            public static class MortgageInfoDTO {

                private String beforeMortgageDetail;
                private String beforeMortgageName;
                private String beforeMortgageRegisterStatus;
                private String beforeMortgageStatus;
                private String beforeMortgagor;
                private String mortgageDetail;
                private boolean mortgageDetailUpdateStatus;
                private String mortgageName;
                private boolean mortgageNameUpdateStatus;
                private String mortgageRegisterStatus;
                private boolean mortgageRegisterStatusUpdateStatus;
                private String mortgageStatus;
                private boolean mortgageStatusUpdateStatus;
                private String mortgagor;
                private boolean mortgagorUpdateStatus;

                public String getBeforeMortgageDetail() {
                    return beforeMortgageDetail;
                }

                public void setBeforeMortgageDetail(String beforeMortgageDetail) {
                    this.beforeMortgageDetail = beforeMortgageDetail;
                }

                public String getBeforeMortgageName() {
                    return beforeMortgageName;
                }

                public void setBeforeMortgageName(String beforeMortgageName) {
                    this.beforeMortgageName = beforeMortgageName;
                }

                public String getBeforeMortgageRegisterStatus() {
                    return beforeMortgageRegisterStatus;
                }

                public void setBeforeMortgageRegisterStatus(String beforeMortgageRegisterStatus) {
                    this.beforeMortgageRegisterStatus = beforeMortgageRegisterStatus;
                }

                public String getBeforeMortgageStatus() {
                    return beforeMortgageStatus;
                }

                public void setBeforeMortgageStatus(String beforeMortgageStatus) {
                    this.beforeMortgageStatus = beforeMortgageStatus;
                }

                public String getBeforeMortgagor() {
                    return beforeMortgagor;
                }

                public void setBeforeMortgagor(String beforeMortgagor) {
                    this.beforeMortgagor = beforeMortgagor;
                }

                public String getMortgageDetail() {
                    return mortgageDetail == null ? "" : mortgageDetail;
                }

                public void setMortgageDetail(String mortgageDetail) {
                    this.mortgageDetail = mortgageDetail;
                }

                public boolean isMortgageDetailUpdateStatus() {
                    return mortgageDetailUpdateStatus;
                }

                public void setMortgageDetailUpdateStatus(boolean mortgageDetailUpdateStatus) {
                    this.mortgageDetailUpdateStatus = mortgageDetailUpdateStatus;
                }

                public String getMortgageName() {
                    return mortgageName == null ? "" : mortgageName;
                }

                public void setMortgageName(String mortgageName) {
                    this.mortgageName = mortgageName;
                }

                public boolean isMortgageNameUpdateStatus() {
                    return mortgageNameUpdateStatus;
                }

                public void setMortgageNameUpdateStatus(boolean mortgageNameUpdateStatus) {
                    this.mortgageNameUpdateStatus = mortgageNameUpdateStatus;
                }

                /**
                 * Returns "2" for null, independently of getMortgageStatus. Each field falls back
                 * on its own, so one may hold a stored value while the other shows the fallback.
                 */
                public String getMortgageRegisterStatus() {
                    return mortgageRegisterStatus == null ? "2" : mortgageRegisterStatus;
                }

                public void setMortgageRegisterStatus(String mortgageRegisterStatus) {
                    this.mortgageRegisterStatus = mortgageRegisterStatus;
                }

                public boolean isMortgageRegisterStatusUpdateStatus() {
                    return mortgageRegisterStatusUpdateStatus;
                }

                public void setMortgageRegisterStatusUpdateStatus(boolean mortgageRegisterStatusUpdateStatus) {
                    this.mortgageRegisterStatusUpdateStatus = mortgageRegisterStatusUpdateStatus;
                }

                /**
                 * Same "2" fallback as the register status. Setting either field leaves the other
                 * as it was.
                 */
                public String getMortgageStatus() {
                    return mortgageStatus == null ? "2" : mortgageStatus;
                }

                public void setMortgageStatus(String mortgageStatus) {
                    this.mortgageStatus = mortgageStatus;
                }

                public boolean isMortgageStatusUpdateStatus() {
                    return mortgageStatusUpdateStatus;
                }

                public void setMortgageStatusUpdateStatus(boolean mortgageStatusUpdateStatus) {
                    this.mortgageStatusUpdateStatus = mortgageStatusUpdateStatus;
                }

                /**
                 * Falls back to "", while getBeforeMortgagor returns null when unset.
                 */
                public String getMortgagor() {
                    return mortgagor == null ? "" : mortgagor;
                }

                public void setMortgagor(String mortgagor) {
                    this.mortgagor = mortgagor;
                }

                public boolean isMortgagorUpdateStatus() {
                    return mortgagorUpdateStatus;
                }

                public void setMortgagorUpdateStatus(boolean mortgagorUpdateStatus) {
                    this.mortgagorUpdateStatus = mortgagorUpdateStatus;
                }
            }

            /**
             * Pledge details, built exactly like MortgageInfoDTO: two status values fall back to
             * "2", three text values fall back to "", and the before-prefixed values have no
             * fallback.
             */
            public static class PledgeInfoDTO {

                private String beforePledgeDetail;
                private String beforePledgeName;
                private String beforePledgeRegisterStatus;
                private String beforePledgeStatus;
                private String beforePledger;
                private String pledgeDetail;
                private boolean pledgeDetailUpdateStatus;
                private String pledgeName;
                private boolean pledgeNameUpdateStatus;
                private String pledgeRegisterStatus;
                private boolean pledgeRegisterStatusUpdateStatus;
                private String pledgeStatus;
                private boolean pledgeStatusUpdateStatus;
                private String pledger;
                private boolean pledgerUpdateStatus;

                public String getBeforePledgeDetail() {
                    return beforePledgeDetail;
                }

                public void setBeforePledgeDetail(String beforePledgeDetail) {
                    this.beforePledgeDetail = beforePledgeDetail;
                }

                public String getBeforePledgeName() {
                    return beforePledgeName;
                }

                public void setBeforePledgeName(String beforePledgeName) {
                    this.beforePledgeName = beforePledgeName;
                }

                public String getBeforePledgeRegisterStatus() {
                    return beforePledgeRegisterStatus;
                }

                public void setBeforePledgeRegisterStatus(String beforePledgeRegisterStatus) {
                    this.beforePledgeRegisterStatus = beforePledgeRegisterStatus;
                }

                public String getBeforePledgeStatus() {
                    return beforePledgeStatus;
                }

                public void setBeforePledgeStatus(String beforePledgeStatus) {
                    this.beforePledgeStatus = beforePledgeStatus;
                }

                public String getBeforePledger() {
                    return beforePledger;
                }

                public void setBeforePledger(String beforePledger) {
                    this.beforePledger = beforePledger;
                }

                public String getPledgeDetail() {
                    return pledgeDetail == null ? "" : pledgeDetail;
                }

                public void setPledgeDetail(String pledgeDetail) {
                    this.pledgeDetail = pledgeDetail;
                }

                public boolean isPledgeDetailUpdateStatus() {
                    return pledgeDetailUpdateStatus;
                }

                public void setPledgeDetailUpdateStatus(boolean pledgeDetailUpdateStatus) {
                    this.pledgeDetailUpdateStatus = pledgeDetailUpdateStatus;
                }

                public String getPledgeName() {
                    return pledgeName == null ? "" : pledgeName;
                }

                public void setPledgeName(String pledgeName) {
                    this.pledgeName = pledgeName;
                }

                public boolean isPledgeNameUpdateStatus() {
                    return pledgeNameUpdateStatus;
                }

                public void setPledgeNameUpdateStatus(boolean pledgeNameUpdateStatus) {
                    this.pledgeNameUpdateStatus = pledgeNameUpdateStatus;
                }

                /**
                 * Returns "2" when null. A stored "" comes back as "", since only null is
                 * replaced.
                 */
                public String getPledgeRegisterStatus() {
                    return pledgeRegisterStatus == null ? "2" : pledgeRegisterStatus;
                }

                public void setPledgeRegisterStatus(String pledgeRegisterStatus) {
                    this.pledgeRegisterStatus = pledgeRegisterStatus;
                }

                public boolean isPledgeRegisterStatusUpdateStatus() {
                    return pledgeRegisterStatusUpdateStatus;
                }

                public void setPledgeRegisterStatusUpdateStatus(boolean pledgeRegisterStatusUpdateStatus) {
                    this.pledgeRegisterStatusUpdateStatus = pledgeRegisterStatusUpdateStatus;
                }

                /**
                 * Same "2" fallback, kept apart from the register status. Each getter checks only
                 * its own field.
                 */
                public String getPledgeStatus() {
                    return pledgeStatus == null ? "2" : pledgeStatus;
                }

                public void setPledgeStatus(String pledgeStatus) {
                    this.pledgeStatus = pledgeStatus;
                }

                public boolean isPledgeStatusUpdateStatus() {
                    return pledgeStatusUpdateStatus;
                }

                public void setPledgeStatusUpdateStatus(boolean pledgeStatusUpdateStatus) {
                    this.pledgeStatusUpdateStatus = pledgeStatusUpdateStatus;
                }

                public String getPledger() {
                    return pledger == null ? "" : pledger;
                }

                public void setPledger(String pledger) {
                    this.pledger = pledger;
                }

                public boolean isPledgerUpdateStatus() {
                    return pledgerUpdateStatus;
                }

                public void setPledgerUpdateStatus(boolean pledgerUpdateStatus) {
                    this.pledgerUpdateStatus = pledgerUpdateStatus;
                }
            }

            /**
             * Holds property details with plain accessors. Every getter returns the stored value
             * or null, and there are no before-prefixed copies or UpdateStatus flags.
             */
            public static class EstateDTO {

                private String appeal;
                private String area;
                private String communityName;
                /**
                 * commonBuyer is a single string kept apart from buyerList. Setting one neither
                 * fills nor checks the other.
                 */
                private String commonBuyer;
                private String delivery;
                private String estatePrediction;
                private String filings;
                private String payState;
                /**
                 * penaltyAmount, realAmount and totalAmount are text. No sum, difference or
                 * comparison is made here, so any arithmetic needs parsing and null handling by
                 * the caller.
                 */
                private String penaltyAmount;
                /**
                 * The delivery, sign and real-delivery times are strings in whatever form they
                 * were stored. No parsing or ordering check is applied.
                 */
                private String planDeliveryTime;
                private String property;
                private String realAmount;
                private String realDeliveryTime;
                private String signTime;
                private String specificLocation;
                private String totalAmount;
                private String transfer;
                private String mortgage;
                /**
                 * The buyer list is held by reference and is null until setBuyerList runs.
                 */
                private ArrayList<BuyerDTO> buyerList;

                public String getAppeal() {
                    return appeal;
                }

                public void setAppeal(String appeal) {
                    this.appeal = appeal;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getCommunityName() {
                    return communityName;
                }

                public void setCommunityName(String communityName) {
                    this.communityName = communityName;
                }

                public String getCommonBuyer() {
                    return commonBuyer;
                }

                public void setCommonBuyer(String commonBuyer) {
                    this.commonBuyer = commonBuyer;
                }

                public String getDelivery() {
                    return delivery;
                }

                public void setDelivery(String delivery) {
                    this.delivery = delivery;
                }

                public String getEstatePrediction() {
                    return estatePrediction;
                }

                public void setEstatePrediction(String estatePrediction) {
                    this.estatePrediction = estatePrediction;
                }

                public String getFilings() {
                    return filings;
                }

                public void setFilings(String filings) {
                    this.filings = filings;
                }

                public String getPayState() {
                    return payState;
                }

                public void setPayState(String payState) {
                    this.payState = payState;
                }

                public String getPenaltyAmount() {
                    return penaltyAmount;
                }

                public void setPenaltyAmount(String penaltyAmount) {
                    this.penaltyAmount = penaltyAmount;
                }

                public String getPlanDeliveryTime() {
                    return planDeliveryTime;
                }

                public void setPlanDeliveryTime(String planDeliveryTime) {
                    this.planDeliveryTime = planDeliveryTime;
                }

                public String getProperty() {
                    return property;
                }

                public void setProperty(String property) {
                    this.property = property;
                }

                public String getRealAmount() {
                    return realAmount;
                }

                public void setRealAmount(String realAmount) {
                    this.realAmount = realAmount;
                }

                public String getRealDeliveryTime() {
                    return realDeliveryTime;
                }

                public void setRealDeliveryTime(String realDeliveryTime) {
                    this.realDeliveryTime = realDeliveryTime;
                }

                public String getSignTime() {
                    return signTime;
                }

                public void setSignTime(String signTime) {
                    this.signTime = signTime;
                }

                public String getSpecificLocation() {
                    return specificLocation;
                }

                public void setSpecificLocation(String specificLocation) {
                    this.specificLocation = specificLocation;
                }

                public String getTotalAmount() {
                    return totalAmount;
                }

                public void setTotalAmount(String totalAmount) {
                    this.totalAmount = totalAmount;
                }

                public String getTransfer() {
                    return transfer;
                }

                public void setTransfer(String transfer) {
                    this.transfer = transfer;
                }

                public String getMortgage() {
                    return mortgage;
                }

                public void setMortgage(String mortgage) {
                    this.mortgage = mortgage;
                }

                /**
                 * Returns the live list or null. Changes made to the returned list alter this
                 * record, and iterating it without a null check fails when it was never set.
                 */
                public ArrayList<BuyerDTO> getBuyerList() {
                    return buyerList;
                }

                public void setBuyerList(ArrayList<BuyerDTO> buyerList) {
                    this.buyerList = buyerList;
                }

                /**
                 * Three strings with plain accessors and no fallbacks. Each returns null if never
                 * set, and nothing here checks format or length.
                 */
                public static class BuyerDTO {

                    private String name;
                    private String personId;
                    private String phone;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getPersonId() {
                        return personId;
                    }

                    public void setPersonId(String personId) {
                        this.personId = personId;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }
                }
            }
        }
    }
}
