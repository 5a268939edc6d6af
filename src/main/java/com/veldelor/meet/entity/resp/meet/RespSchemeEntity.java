/*
 * Describes one scheme put to a vote: its name, content and type, an allAgreeVote flag, the
 * attached files, and the members the creditor votes on grouped by property. Inside that grouping
 * each VoteMemberModels carries a result that setResult can overwrite; it is the only writable
 * field in these holders.
 */
package com.veldelor.meet.entity.resp.meet;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.ArrayList;

/**
 * Reply of meeting/getScheme: a scheme to vote on, its files and the members the creditor votes for.
 */
public class RespSchemeEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String name;
        private String content;
        private String schemeType;
        /**
         * A primitive, so it reads false when the reply omits it.
         */
        private boolean allAgreeVote;
        private ArrayList<FileList> fileList;
        /**
         * Members are grouped by a property string, each group holding its own voteMemberModels
         * list; either the outer list or an inner list may be null.
         */
        private ArrayList<VotePropertyModels> votePropertyModels;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getSchemeType() {
            return schemeType;
        }

        public boolean isAllAgreeVote() {
            return allAgreeVote;
        }

        public ArrayList<FileList> getFileList() {
            return fileList;
        }

        public ArrayList<VotePropertyModels> getVotePropertyModels() {
            return votePropertyModels;
        }

        public static class FileList {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class VotePropertyModels {
            private String property;
            private ArrayList<VoteMemberModels> voteMemberModels;

            public String getProperty() {
                return property;
            }

            public ArrayList<VoteMemberModels> getVoteMemberModels() {
                return voteMemberModels;
            }

            /**
             * One member to vote on, with a numeric result and a resultText label.
             */
            public static class VoteMemberModels {
                private String id;
                private String name;
                private String resultText;
                /**
                 * The only field across these holders with a setter, so it is the one value that
                 * can change after the reply is read.
                 */
                private int result;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getResultText() {
                    return resultText;
                }

                public int getResult() {
                    return result;
                }

                /**
                 * Overwrites result with no range check and leaves resultText untouched.
                 */
                public void setResult(int result) {
                    this.result = result;
                }
            }
        }
    }
}
