/*
 * Holds what a client needs to join a meeting: the conference account login, the meeting number
 * with its own password, and the member name to show.
 */
package com.veldelor.meet.entity.resp.meet;

import com.veldelor.meet.base.net.BaseResponse;

/**
 * Reply of meeting/getEnterMeetingInfo: the conference account and the meeting to join.
 */
public class RespEnterMeetingInfoEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        /**
         * account and password log in to the conference service, while meetingPwd guards the
         * meeting itself; the two credentials are separate and not interchangeable.
         */
        private String account;
        private String password;
        private String meetingNo;
        private String memberName;
        private String meetingPwd;

        public String getAccount() {
            return account;
        }

        public String getPassword() {
            return password;
        }

        public String getMeetingNo() {
            return meetingNo;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMeetingPwd() {
            return meetingPwd;
        }
    }
}
