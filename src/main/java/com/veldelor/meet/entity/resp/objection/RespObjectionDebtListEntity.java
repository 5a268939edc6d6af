/*
 * Wraps a list of ResultDTO rows, each holding six strings of ids and names for one debt entry,
 * with no logic beyond getters and setters.
 */
package com.veldelor.meet.entity.resp.objection;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.ArrayList;

public class RespObjectionDebtListEntity extends BaseResponse {

    /**
     * Null until setResult runs, so a missing list and an empty list are different states for
     * callers.
     */
    private ArrayList<ResultDTO> result;

    public ArrayList<ResultDTO> getResult() {
        return result;
    }

    public void setResult(ArrayList<ResultDTO> result) {
        this.result = result;
    }

    /**
     * Every field is a String, including the ids, so none are parsed or validated here.
     */
    public static class ResultDTO {

        private String debtDetailName;
        private String detailId;
        private String debtId;
        private String debtDetailId;
        private String debtName;
        private String debtNo;

        public String getDebtDetailName() {
            return debtDetailName;
        }

        public void setDebtDetailName(String debtDetailName) {
            this.debtDetailName = debtDetailName;
        }

        public String getDetailId() {
            return detailId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public String getDebtId() {
            return debtId;
        }

        public void setDebtId(String debtId) {
            this.debtId = debtId;
        }

        public String getDebtDetailId() {
            return debtDetailId;
        }

        public void setDebtDetailId(String debtDetailId) {
            this.debtDetailId = debtDetailId;
        }

        public String getDebtName() {
            return debtName;
        }

        public void setDebtName(String debtName) {
            this.debtName = debtName;
        }

        public String getDebtNo() {
            return debtNo;
        }

        public void setDebtNo(String debtNo) {
            this.debtNo = debtNo;
        }
    }
}
