/*
 * Holds the chat-room list reply: a result object wraps a list of rooms, each with its id, room
 * name, case name, unread count and ban marker, all kept as text and read through getters only.
 */
package com.veldelor.meet.entity.resp.msg;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.ArrayList;

/**
 * Reply of chat/rooms/listForPage: the creditor's chat rooms with their unread counts.
 */
public class RespListMsgEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private ArrayList<RecordsDTO> records;

        public ArrayList<RecordsDTO> getRecords() {
            return records;
        }

        public static class RecordsDTO {
            private String roomId;
            private String roomName;
            private String caseName;
            /**
             * Kept as a String, so a caller that needs a number must parse it and handle a null or
             * non-numeric value itself.
             */
            private String unReadCount;
            /**
             * Also a String rather than a boolean, so callers compare its text, and an unset value
             * is null rather than false.
             */
            private String isBan;

            public String getRoomId() {
                return roomId;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getCaseName() {
                return caseName;
            }

            public String getUnReadCount() {
                return unReadCount;
            }

            public String getIsBan() {
                return isBan;
            }
        }
    }
}
