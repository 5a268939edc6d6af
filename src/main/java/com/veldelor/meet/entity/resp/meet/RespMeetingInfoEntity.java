/*
 * Describes one meeting: its name and case, type and status, start time and content, the voting
 * rules as text, two int switches and two file lists. Each getter returns its field as held, so
 * absent strings and lists come back null and absent ints read 0.
 */
package com.veldelor.meet.entity.resp.meet;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of meeting/getMeetingInfo: a meeting, its rules and its files.
 */
public class RespMeetingInfoEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String name;
        private String caseCode;
        private String caseName;
        private String meetingType;
        private String memberType;
        private String status;
        private String startTime;
        private String content;
        /**
         * voteRule_dictText carries the vote rule as display text, and the three rule strings
         * after it are plain text with no format enforced here.
         */
        private String voteRule_dictText;
        private String groupRule;
        private String normalRule;
        private String personRule;
        /**
         * switchSign and recordSwitch are primitive ints, so both read 0 when the reply omits
         * them, which the code cannot tell apart from an explicit 0.
         */
        private int switchSign;
        private int recordSwitch;
        /**
         * Files for the meeting itself, declared as ArrayList, while meetingAfterFileList uses the
         * List interface; both hold FileListDTO, and either may be null.
         */
        private ArrayList<FileListDTO> fileList;
        private List<FileListDTO> meetingAfterFileList;

        public String getName() {
            return name;
        }

        public String getCaseCode() {
            return caseCode;
        }

        public String getCaseName() {
            return caseName;
        }

        public String getMeetingType() {
            return meetingType;
        }

        public String getMemberType() {
            return memberType;
        }

        public String getStatus() {
            return status;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getContent() {
            return content;
        }

        public String getVoteRule_dictText() {
            return voteRule_dictText;
        }

        public String getGroupRule() {
            return groupRule;
        }

        public String getNormalRule() {
            return normalRule;
        }

        public String getPersonRule() {
            return personRule;
        }

        public int getSwitchSign() {
            return switchSign;
        }

        public int getRecordSwitch() {
            return recordSwitch;
        }

        public ArrayList<FileListDTO> getFileList() {
            return fileList;
        }

        public List<FileListDTO> getMeetingAfterFileList() {
            return meetingAfterFileList;
        }

        /**
         * A file reference of only id and name, with no path, so the id is the one value that
         * identifies the file.
         */
        public static class FileListDTO {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
