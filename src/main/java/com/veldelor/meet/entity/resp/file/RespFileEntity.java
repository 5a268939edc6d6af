package com.veldelor.meet.entity.resp.file;

import com.veldelor.meet.base.net.BaseResponse;

/**
 * Reply of file/transPreview and template/ossDownload: where a file can be read.
 */
public class RespFileEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String path;
        private String previewPath;

        public String getPath() {
            return path;
        }

        public String getPreviewPath() {
            return previewPath;
        }
    }
}
