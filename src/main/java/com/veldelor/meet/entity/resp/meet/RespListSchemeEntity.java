/*
 * Lists a meeting's voting schemes, each with its id, serial, name and a voteButton state.
 */
package com.veldelor.meet.entity.resp.meet;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.ArrayList;

/**
 * Reply of meeting/listScheme: the schemes of a meeting; voteButton 1 vote, 2 voted, 3 result.
 */
public class RespListSchemeEntity extends BaseResponse {
    /**
     * Here result is a list directly, not an object that wraps one, so callers iterate it straight
     * away and check it for null first.
     */
    private ArrayList<ResultDTO> result;

    public ArrayList<ResultDTO> getResult() {
        return result;
    }

    public static class ResultDTO {
        private String id;
        private String serial;
        private String name;
        /**
         * A primitive, so a missing value reads 0, which none of the states 1, 2 or 3 stands for.
         */
        private int voteButton;

        public String getId() {
            return id;
        }

        public String getSerial() {
            return serial;
        }

        public String getName() {
            return name;
        }

        public int getVoteButton() {
            return voteButton;
        }
    }
}
