/*
 * Carries two meeting counts, joinMeeting and unStartMeeting, when present; replies that carry
 * neither leave both null.
 */
package com.veldelor.meet.entity.resp.login;

import com.veldelor.meet.base.net.BaseResponse;

/**
 * Reply of user/meetingStat (meeting counts), user/logoff and user/updateUserName.
 */
public class RespUserLogoOffEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        /**
         * Counts are held as text, so parse them before any arithmetic or comparison.
         */
        private String joinMeeting;
        private String unStartMeeting;

        public String getJoinMeeting() {
            return joinMeeting;
        }

        public String getUnStartMeeting() {
            return unStartMeeting;
        }
    }
}
