package com.veldelor.meet.entity.req;

import com.veldelor.meet.base.net.BaseReqHeads;

import java.util.ArrayList;

/**
 * Body of chat/messages/sendMessages: the room, the text, the chat type and the ids of the
 * attached files.
 */
public class ReqChatMsgEntity extends BaseReqHeads {
    private String roomId;
    private String content;
    private String chatType;
    private ArrayList<String> attachments;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setAttachments(ArrayList<String> attachments) {
        this.attachments = attachments;
    }
}
