package com.veldelor.meet.entity.resp.debt;

import com.veldelor.meet.base.net.BaseResponse;

/**
 * Reply of mergeDebt/saveMergeDebt and addMergeDebt: the declaration id and whether it still
 * needs an e-signature.
 */
public class RespMergeDebtEntity extends BaseResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String id;
        private boolean needSign;

        public String getId() {
            return id;
        }

        public boolean getNeedSign() {
            return needSign;
        }
    }
}
