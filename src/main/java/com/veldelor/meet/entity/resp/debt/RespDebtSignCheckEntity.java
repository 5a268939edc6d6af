package com.veldelor.meet.entity.resp.debt;

import com.veldelor.meet.base.net.BaseResponse;

/**
 * Reply of debt/querySign; only the base fields are read.
 */
public class RespDebtSignCheckEntity extends BaseResponse {
}
