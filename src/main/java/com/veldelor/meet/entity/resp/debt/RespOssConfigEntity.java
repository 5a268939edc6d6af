/*
 * Carries the object-store upload settings from the reply: the endpoint, the bucket, and a
 * temporary access key, secret key and STS token that belong together.
 */
package com.veldelor.meet.entity.resp.debt;

import com.veldelor.meet.base.net.BaseResponse;

/**
 * Reply of bms/ossConfig/get: where and with which STS credentials files go to the object store.
 */
public class RespOssConfigEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    /**
     * All five values are strings returned as held. An upload needs the key pair and stsToken from
     * the same reply, because STS credentials are issued as a set and expire.
     */
    public static class ResultDTO {
        private String endPoint;
        private String accessKey;
        private String secretKey;
        private String stsToken;
        private String bucket;

        public String getEndPoint() {
            return endPoint;
        }

        public String getAccessKey() {
            return accessKey;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public String getStsToken() {
            return stsToken;
        }

        public String getBucket() {
            return bucket;
        }
    }
}
