/*
 * Holds the summary figures of a meeting that has ended: its end time, member count and length.
 */
package com.veldelor.meet.entity.resp.meet;

import com.veldelor.meet.base.net.BaseResponse;

/**
 * Reply of meeting/meetingData: the figures of an ended meeting.
 */
public class RespMeetingDataEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String endTime;
        /**
         * All three fields are text; the unit of length is not given here, and memberNUm must be
         * parsed before use as a number.
         */
        private String memberNUm;
        private String length;

        public String getEndTime() {
            return endTime;
        }

        public String getMemberNUm() {
            return memberNUm;
        }

        public String getLength() {
            return length;
        }
    }
}
