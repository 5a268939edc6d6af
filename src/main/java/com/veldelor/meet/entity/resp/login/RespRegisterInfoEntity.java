/*
 * Adds nothing to BaseResponse; it exists as a distinct response type with identical content.
 */
package com.veldelor.meet.entity.resp.login;

import com.veldelor.meet.base.net.BaseResponse;

public class RespRegisterInfoEntity extends BaseResponse {
}
