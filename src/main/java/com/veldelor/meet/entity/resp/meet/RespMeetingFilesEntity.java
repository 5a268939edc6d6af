package com.veldelor.meet.entity.resp.meet;

import com.veldelor.meet.base.net.BaseResponse;

/**
 * Reply of meeting/getFiles; only the base fields are read.
 */
public class RespMeetingFilesEntity extends BaseResponse {
}
