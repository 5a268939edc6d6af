/*
 * Holds one objection in full: its names, the people involved, two status strings, the handling
 * details and four separate file groups that share the FileDTO type. Everything is read through
 * getters. Only FileDTO's heading field t can be set, which lets a screen mark the first file of
 * each group before showing all groups as one run of files.
 */
package com.veldelor.meet.entity.resp.objection;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.List;

/**
 * Reply of bms/objection/queryById: an objection, its files and how it was dealt with.
 */
public class RespObjectionDetailEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String objectionName;
        private String caseName;
        private String relationDebt;
        private String relationDebtName;
        private String launchName;
        private String contactMobile;
        private String launchIdentity_dictText;
        /**
         * Times are kept as the reply's text and nothing here parses them, so their format is
         * whatever the reply sends.
         */
        private String submitTime;
        private String objectionContent;
        /**
         * Both statuses are Strings, compared by text rather than as numbers or enums.
         */
        private String confirmStatus;
        private String handleStatus;
        private String dealName;
        private String dealTime;
        private String remark;
        /**
         * Each of the four file groups can be null or empty on its own, so a caller merging them
         * must check each one separately.
         */
        private List<FileDTO> objectionBook;
        private List<FileDTO> objectionMaterial;
        private List<FileDTO> objectionAnnex;
        /**
         * Like the other groups, the getter returns this list itself, so setT on an element
         * changes it for every holder of the list.
         */
        private List<FileDTO> dealAnnex;

        public String getObjectionName() {
            return objectionName;
        }

        public String getCaseName() {
            return caseName;
        }

        public String getRelationDebt() {
            return relationDebt;
        }

        public String getRelationDebtName() {
            return relationDebtName;
        }

        public String getLaunchName() {
            return launchName;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public String getLaunchIdentity_dictText() {
            return launchIdentity_dictText;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public String getObjectionContent() {
            return objectionContent;
        }

        public String getConfirmStatus() {
            return confirmStatus;
        }

        public String getHandleStatus() {
            return handleStatus;
        }

        public String getDealName() {
            return dealName;
        }

        public String getDealTime() {
            return dealTime;
        }

        public String getRemark() {
            return remark;
        }

        public List<FileDTO> getObjectionBook() {
            return objectionBook;
        }

        public List<FileDTO> getObjectionMaterial() {
            return objectionMaterial;
        }

        public List<FileDTO> getObjectionAnnex() {
            return objectionAnnex;
        }

        public List<FileDTO> getDealAnnex() {
            return dealAnnex;
        }

        /**
         * t is filled on the screen: the heading shown above the first file of each group.
         */
        public static class FileDTO {
            private String id;
            private String name;
            private String path;
            /**
             * The only field not read from the reply; it stays null on every file except those
             * given a heading through setT.
             */
            private String t;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPath() {
                return path;
            }

            public String getT() {
                return t;
            }

            public void setT(String t) {
                this.t = t;
            }
        }
    }
}
