/*
 * Returns the stored file after an upload, as its id, name and filePath; getResult is null when
 * the reply carries no result.
 */
package com.veldelor.meet.entity.resp.file;

import com.veldelor.meet.base.net.BaseResponse;

/**
 * Reply of file/upload and file/uploadByUrl: the stored file.
 */
public class RespFileUploadEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String id;
        private String name;
        /**
         * Held exactly as returned; nothing here joins it to an endpoint or base path.
         */
        private String filePath;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
