/*
 * Gson fills result with the page's records and the reply's total. total is a plain int, so a
 * missing count reads as 0, while a missing records key leaves getRecords null rather than empty.
 */
package com.veldelor.meet.entity.resp.debt;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.ArrayList;

/**
 * Reply of debt/declaredDebtList: one page of the creditor's declared debts.
 */
public class RespDealaredDebtEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        /**
         * Declared as an ArrayList, so Gson builds an ArrayList for it and getRecords hands back
         * that same list.
         */
        private ArrayList<Records> records;
        private int total;

        public ArrayList<Records> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Every field is a String, so Gson keeps values as sent: a numeric summation such as
         * 1000.5 arrives as the text "1000.5" and must be parsed before any arithmetic or
         * comparison; a missing key leaves its field null.
         */
        public static class Records {
            private String id;
            private String caseId;
            private String caseName;
            private String debtNo;
            private String debtName;
            private String debtProperty;
            private String summation;
            private String confirmSummation;
            private String confirmStatus;
            private String operatorType;
            private String updateStatus;
            private String applyDebtType;
            private String estateDebt;

            public String getId() {
                return id;
            }

            public String getCaseId() {
                return caseId;
            }

            public String getCaseName() {
                return caseName;
            }

            public String getDebtNo() {
                return debtNo;
            }

            public String getDebtName() {
                return debtName;
            }

            public String getDebtProperty() {
                return debtProperty;
            }

            public String getSummation() {
                return summation;
            }

            public String getConfirmSummation() {
                return confirmSummation;
            }

            public String getConfirmStatus() {
                return confirmStatus;
            }

            public String getOperatorType() {
                return operatorType;
            }

            public String getUpdateStatus() {
                return updateStatus;
            }

            public String getApplyDebtType() {
                return applyDebtType;
            }

            public String getEstateDebt() {
                return estateDebt;
            }
        }
    }
}
