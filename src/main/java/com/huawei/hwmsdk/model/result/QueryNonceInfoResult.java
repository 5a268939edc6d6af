/*
 * Carries the result of a nonce query: the nonce string, a url and the nonce type. Each value is
 * set through a setter that returns this for chaining and is read back unchanged.
 */
package com.huawei.hwmsdk.model.result;

import com.huawei.hwmsdk.enums.QueryNonceType;

/**
* result of queryNonceInfo
*
*/
public class QueryNonceInfoResult {
    private String nonce;
    private String url;
    private QueryNonceType nonceType;

    /**
     * Null or empty values are stored as given without a check.
     */
    public QueryNonceInfoResult setNonce(String nonce) {
        this.nonce = nonce;
        return this;
    }

    public String getNonce() {
        return nonce;
    }

    public QueryNonceInfoResult setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public QueryNonceInfoResult setNonceType(QueryNonceType nonceType) {
        this.nonceType = nonceType;
        return this;
    }

    public QueryNonceType getNonceType() {
        return nonceType;
    }
}
