/*
 * Holds one page of saved but not yet declared debts. The records list holds this page's rows, and
 * total counts all rows; total reads 0 if the reply omits it, since it is a primitive int.
 */
package com.veldelor.meet.entity.resp.debt;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.ArrayList;

/**
 * Reply of debt/undeclaredDebtList: one page of saved, not yet declared debts.
 */
public class RespUndeclaredDebtEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private ArrayList<Records> records;
        private int total;

        public ArrayList<Records> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        /**
         * One saved draft: id is the draft's own id, and saveTime is text in whatever form the
         * reply sends.
         */
        public static class Records {
            private String id;
            private String caseName;
            private String debtName;
            private String saveTime;
            private String applyDebtType;
            /**
             * applyDebtType and estateDebt are raw strings with no listed values here.
             */
            private String estateDebt;

            public String getId() {
                return id;
            }

            public String getCaseName() {
                return caseName;
            }

            public String getDebtName() {
                return debtName;
            }

            public String getSaveTime() {
                return saveTime;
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
