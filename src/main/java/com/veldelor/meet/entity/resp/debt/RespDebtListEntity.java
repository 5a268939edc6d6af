/*
 * Holds one page of the list of cases open for declaration. getResult gives a ResultDTO whose
 * records list holds this page's cases and whose total counts matching cases across all pages. A
 * caller pages by comparing rows loaded so far with total: 10 loaded of a total of 25 means more
 * pages remain.
 */
package com.veldelor.meet.entity.resp.debt;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.ArrayList;

/**
 * Reply of bmsHome/deptCaseList: one page of cases open for declaration.
 */
public class RespDebtListEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private ArrayList<Records> records;
        /**
         * A primitive, so a reply without total reads 0, which looks the same as an empty result.
         */
        private int total;

        public ArrayList<Records> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        public static class Records {
            private String id;
            private String caseName;
            /**
             * Case type as display text rather than a code.
             */
            private String caseType_dictText;
            private String publishName;
            /**
             * bondDeclarationBg and bondDeclarationEnd bound the declaration window as raw
             * strings; parse them before comparing against a date.
             */
            private String bondDeclarationBg;
            private String bondDeclarationEnd;
            private String applyDebtType;
            private String applyStatus;
            private String estateDebt;

            public String getId() {
                return id;
            }

            public String getCaseName() {
                return caseName;
            }

            public String getCaseType_dictText() {
                return caseType_dictText;
            }

            public String getPublishName() {
                return publishName;
            }

            public String getBondDeclarationBg() {
                return bondDeclarationBg;
            }

            public String getBondDeclarationEnd() {
                return bondDeclarationEnd;
            }

            public String getApplyDebtType() {
                return applyDebtType;
            }

            public String getApplyStatus() {
                return applyStatus;
            }

            public String getEstateDebt() {
                return estateDebt;
            }
        }
    }
}
