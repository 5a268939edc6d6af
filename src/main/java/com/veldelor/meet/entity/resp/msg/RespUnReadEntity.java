package com.veldelor.meet.entity.resp.msg;

import com.veldelor.meet.base.net.BaseResponse;

/**
 * Reply of chat/messages/allNotifyCount; only the base fields are read.
 */
public class RespUnReadEntity extends BaseResponse {
}
