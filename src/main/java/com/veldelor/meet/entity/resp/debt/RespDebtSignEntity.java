package com.veldelor.meet.entity.resp.debt;

import com.veldelor.meet.base.net.BaseResponse;

/**
 * Reply of debt/createSign: the page where the creditor signs.
 */
public class RespDebtSignEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
