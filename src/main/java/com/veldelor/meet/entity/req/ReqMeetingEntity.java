/*
 * Builds a meeting request from a user id, a meeting id, a list of member ids, a list of
 * per-member vote entries, an overall result string and a scheme id. VoteMemberModels is the entry
 * type for the vote list: each entry pairs a member id and name with an integer result and its
 * display text. Setters on both classes return this for chaining. The lists are stored by
 * reference, so changes a caller makes to a list after setting it are seen by this request.
 */
package com.veldelor.meet.entity.req;

import com.veldelor.meet.base.net.BaseReqHeads;

import java.util.List;

public class ReqMeetingEntity extends BaseReqHeads {
    private String userId;
    private String meetingId;
    private List<String> memberIds;
    private List<VoteMemberModels> voteMemberModels;
    /**
     * Kept as a String, unlike the int result of each VoteMemberModels entry, so the two are not
     * interchangeable without conversion.
     */
    private String result;
    private String schemeId;//方案id

    public String getSchemeId() {
        return schemeId;
    }

    public ReqMeetingEntity setSchemeId(String schemeId) {
        this.schemeId = schemeId;
        return this;
    }

    public String getResult() {
        return result;
    }

    public ReqMeetingEntity setResult(String result) {
        this.result = result;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public ReqMeetingEntity setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public ReqMeetingEntity setMeetingId(String meetingId) {
        this.meetingId = meetingId;
        return this;
    }

    public List<String> getMemberIds() {
        return memberIds;
    }

    public ReqMeetingEntity setMemberIds(List<String> memberIds) {
        this.memberIds = memberIds;
        return this;
    }

    public List<VoteMemberModels> getVoteMemberModels() {
        return voteMemberModels;
    }

    public ReqMeetingEntity setVoteMemberModels(List<VoteMemberModels> voteMemberModels) {
        this.voteMemberModels = voteMemberModels;
        return this;
    }

    /**
     * The only constructor takes all four values, so an entry cannot be created empty with new
     * VoteMemberModels().
     */
    public static class VoteMemberModels {

        /**
         * id : 520982896131427328
         * name : qwe
         * result : 1
         * resultText : 全部同意
         */

        private String id;
        private String name;
        private int result;
        private String resultText;

        public VoteMemberModels(String id, String name, int result, String resultText) {
            this.id = id;
            this.name = name;
            this.result = result;
            this.resultText = resultText;
        }

        public String getId() {
            return id;
        }

        public VoteMemberModels setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public VoteMemberModels setName(String name) {
            this.name = name;
            return this;
        }

        public int getResult() {
            return result;
        }

        public VoteMemberModels setResult(int result) {
            this.result = result;
            return this;
        }

        public String getResultText() {
            return resultText;
        }

        public VoteMemberModels setResultText(String resultText) {
            this.resultText = resultText;
            return this;
        }

        @Override
        public String toString() {
            // Builds a brace-wrapped summary with the strings in single quotes and result bare,
            // for example {id='7', name='a', result=1, resultText='ok'}; a null string shows as
            // 'null'.
            return "{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", result=" + result +
                    ", resultText='" + resultText + '\'' +
                    '}';
        }
    }
}
