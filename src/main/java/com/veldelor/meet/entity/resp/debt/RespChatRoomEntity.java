package com.veldelor.meet.entity.resp.debt;

import com.veldelor.meet.base.net.BaseResponse;

/**
 * Reply of chat/rooms/activate: the room opened for a debt; isBan "1" means the creditor may
 * not write.
 */
public class RespChatRoomEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String roomId;
        private String isBan;

        public String getRoomId() {
            return roomId;
        }

        public String getIsBan() {
            return isBan;
        }
    }
}
