/*
 * Holds one page of objections: a result object with this page's records and the overall total.
 * Each record carries an id, names, the related debt and two status strings, read through getters
 * only.
 */
package com.veldelor.meet.entity.resp.objection;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.ArrayList;

/**
 * Reply of bms/objection/selfList: one page of the creditor's objections.
 */
public class RespObjectionLsitEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        /**
         * Covers only the current page; its size is at most the page size the request asked for.
         */
        private ArrayList<Records> records;
        /**
         * Counts objections across all pages, unlike records.size(), and is 0 unless set.
         * Comparing the two shows whether more pages remain: for example, a total of 25 with 10
         * rows a page gives three pages.
         */
        private int total;

        public ArrayList<Records> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Shares field names with the detail reply's ResultDTO but is a separate type, so a list
         * row can't be passed where the detail is expected.
         */
        public static class Records {
            private String id;
            private String objectionName;
            private String caseName;
            private String relationDebt;
            private String relationDebtName;
            private String confirmStatus;
            private String handleStatus;

            public String getId() {
                return id;
            }

            public String getObjectionName() {
                return objectionName;
            }

            public String getCaseName() {
                return caseName;
            }

            public String getRelationDebt() {
                return relationDebt;
            }

            public String getRelationDebtName() {
                return relationDebtName;
            }

            public String getConfirmStatus() {
                return confirmStatus;
            }

            public String getHandleStatus() {
                return handleStatus;
            }
        }
    }
}
