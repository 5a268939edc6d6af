/*
 * Wraps a single id string on top of BaseReqHeads, and setId returns this for chaining.
 */
package com.veldelor.meet.entity.req;

import com.veldelor.meet.base.net.BaseReqHeads;

public class ReqCloseReject extends BaseReqHeads {
    private String id;

    public String getId() {
        return id;
    }

    public ReqCloseReject setId(String id) {
        this.id = id;
        return this;
    }
}
