/*
 * Models a response whose result holds a record id and a needSign flag, on top of what
 * BaseResponse holds. Its setters return void, unlike the request classes.
 */
package com.veldelor.meet.entity.resp.debt;

import com.veldelor.meet.base.net.BaseResponse;

public class RespDebtEntity extends BaseResponse {

    private Result result;


    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result{
        private String id;
        /**
         * A Boolean, so it stays null until set, and unboxing a null value into boolean throws
         * NullPointerException.
         */
        private Boolean needSign;

        public void setNeedSign(Boolean needSign) {
            this.needSign = needSign;
        }

        public Boolean getNeedSign() {
            return needSign;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

}
