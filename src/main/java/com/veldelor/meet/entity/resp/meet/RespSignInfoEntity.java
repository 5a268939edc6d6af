/*
 * Holds the sign-in reply as a three-level tree: the response wraps one ResultDTO, which carries
 * two show flags, the notice text, the int switchSign and two lists, one of MemberSigns and one of
 * FileInfosDTO. Callers read everything through getters. Only a member's two sign status strings
 * can be changed after the object exists, and that change is made in place on the shared object.
 */
package com.veldelor.meet.entity.resp.meet;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.ArrayList;

/**
 * Reply of meeting/getSignInfo: whether to sign in, for whom, and the notice to accept.
 */
public class RespSignInfoEntity extends BaseResponse {
    /**
     * Stays null unless set, and getResult() returns it unchecked, so callers must test for null
     * before reading ResultDTO.
     */
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        /**
         * Unset booleans default to false, so a missing flag reads as "don't show".
         */
        private boolean showSign;
        private boolean showNotice;
        private String notice;
        private int switchSign;
        /**
         * Both getters below return the stored list itself, not a copy, so a status changed
         * through a member's setter is seen by every holder of that list.
         */
        private ArrayList<MemberSigns> memberSigns;
        private ArrayList<FileInfosDTO> fileInfos;

        public boolean isShowSign() {
            return showSign;
        }

        public boolean isShowNotice() {
            return showNotice;
        }

        public String getNotice() {
            return notice;
        }

        public int getSwitchSign() {
            return switchSign;
        }

        public ArrayList<MemberSigns> getMemberSigns() {
            return memberSigns;
        }

        public ArrayList<FileInfosDTO> getFileInfos() {
            return fileInfos;
        }

        public static class MemberSigns {
            private String id;
            private String name;
            private String signStatus;
            private String signStatusConfirm;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSignStatus() {
                return signStatus;
            }

            /**
             * Together with setSignStatusConfirm, these are the only setters in the reply, so a
             * member's status can be updated locally without fetching a new reply.
             */
            public void setSignStatus(String signStatus) {
                this.signStatus = signStatus;
            }

            public String getSignStatusConfirm() {
                return signStatusConfirm;
            }

            public void setSignStatusConfirm(String signStatusConfirm) {
                this.signStatusConfirm = signStatusConfirm;
            }
        }

        public static class FileInfosDTO {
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
