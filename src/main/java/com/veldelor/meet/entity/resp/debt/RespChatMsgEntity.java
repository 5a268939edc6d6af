/*
 * Gson reads the reply's result array into List<Result>, the only field of this class, so parsing
 * this reply never creates a ResultDTO. Gson matches JSON keys to field names, which decides what
 * each nested shape receives. In particular, the attachment key path fills FileDTO, while url
 * fills only TransferAttachmentDTO.
 */
package com.veldelor.meet.entity.resp.debt;

import com.veldelor.meet.base.net.BaseResponse;

import java.util.List;

/**
 * Reply of chat/messages/list: the messages of a room, oldest first. They are read as Result, the
 * shape of MsgDetailAdapter, which the chat screen's list uses; ResultDTO is the shape of the
 * screen's inline adapter.
 */
public class RespChatMsgEntity extends BaseResponse {
    /**
     * Null when the reply carries no result key; an empty array gives an empty list.
     */
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    /**
     * Only the keys templateType, senderName, content and attachments fill this shape; its
     * attachments expect id, name and url.
     */
    public static class ResultDTO {
        private String templateType;
        private String senderName;
        private String content;
        private List<TransferAttachmentDTO> attachments;

        public String getTemplateType() {
            return templateType;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getContent() {
            return content;
        }

        public List<TransferAttachmentDTO> getAttachments() {
            return attachments;
        }

        public static class TransferAttachmentDTO {
            private String id;
            private String name;
            private String url;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * The same message in the shape MsgDetailAdapter reads it.
     */
    public static class Result {
        private String messageId;
        private String senderType;
        private String senderName;
        private String sendTime;
        private String content;
        /**
         * Each attachment needs the keys id, name and path; a reply sending url instead of path
         * leaves getPath null.
         */
        private List<FileDTO> attachments;

        public String getMessageId() {
            return messageId;
        }

        public String getSenderType() {
            return senderType;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getContent() {
            return content;
        }

        public List<FileDTO> getAttachments() {
            return attachments;
        }

        /**
         * Same id and name as TransferAttachmentDTO, but the file location is read from path
         * rather than url.
         */
        public static class FileDTO {
            private String id;
            private String name;
            private String path;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPath() {
                return path;
            }
        }
    }
}
