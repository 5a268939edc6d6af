/*
 * Holds a case-list reply whose result is the list of cases itself, with no wrapping object,
 * records level or total. Each case carries two ids, a name and two debt-related strings, read
 * through getters only.
 */
package com.veldelor.meet.entity.resp.objection;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.ArrayList;

/**
 * Reply of debt/caseList, bms/objection/caseList and chat/rooms/caseList: the creditor's cases.
 */
public class RespCaseListEntity extends BaseResponse {
    /**
     * Null unless set; callers get the list itself from getResult(), not a copy.
     */
    private ArrayList<ResultDTO> result;

    public ArrayList<ResultDTO> getResult() {
        return result;
    }

    public static class ResultDTO {
        private String id;
        /**
         * Kept apart from id; the two need not hold the same value, so callers must pick the one
         * the next request expects.
         */
        private String caseId;
        private String caseName;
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

        public String getApplyDebtType() {
            return applyDebtType;
        }

        public String getEstateDebt() {
            return estateDebt;
        }
    }
}
