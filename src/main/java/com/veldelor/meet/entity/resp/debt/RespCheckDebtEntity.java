package com.veldelor.meet.entity.resp.debt;

import com.veldelor.meet.base.net.BaseResponse;

/**
 * Reply of debt/checkDebt: whether the creditor already has a declaration in the case.
 */
public class RespCheckDebtEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String type;
        private String debtId;

        public String getType() {
            return type;
        }

        public String getDebtId() {
            return debtId;
        }
    }
}
