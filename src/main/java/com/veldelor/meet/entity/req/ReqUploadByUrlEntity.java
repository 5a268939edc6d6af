/*
 * Carries one url String as a request body, on top of what BaseReqHeads holds, and setUrl returns
 * this for chaining.
 */
package com.veldelor.meet.entity.req;

import com.veldelor.meet.base.net.BaseReqHeads;

public class ReqUploadByUrlEntity extends BaseReqHeads {

    private String url;

    public String getUrl() {
        return url;
    }

    public ReqUploadByUrlEntity setUrl(String url) {
        this.url = url;
        return this;
    }
}
