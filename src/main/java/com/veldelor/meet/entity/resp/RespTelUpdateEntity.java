/*
 * Gson fills result from the reply's result object; if the reply lacks it, result stays null, so
 * check it before calling getToken.
 */
package com.veldelor.meet.entity.resp;

import com.veldelor.meet.base.net.BaseResponse;

/**
 * Reply of user/updatePhone: the new login token.
 */
public class RespTelUpdateEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
