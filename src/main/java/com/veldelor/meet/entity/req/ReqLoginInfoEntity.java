/*
 * Holds account, password, phone, code, sms model and version strings for a login request on top
 * of BaseReqHeads. All of them start null and each setter returns this, so a caller sets just the
 * fields it needs in one chain.
 */
package com.veldelor.meet.entity.req;

import com.veldelor.meet.base.net.BaseReqHeads;

public class ReqLoginInfoEntity extends BaseReqHeads {
    private String account;
    /**
     * The password is held as given in a plain String field, with no masking or encoding in this
     * class.
     */
    private String password;
    private String phone;
    private String code;
    private String smsModel;
    private String version;

    public String getVersion() {
        return version;
    }

    public ReqLoginInfoEntity setVersion(String version) {
        this.version = version;
        return this;
    }

    public String getSmsModel() {
        return smsModel;
    }

    public ReqLoginInfoEntity setSmsModel(String smsModel) {
        this.smsModel = smsModel;
        return this;
    }

    public String getCode() {
        return code;
    }

    public ReqLoginInfoEntity setCode(String code) {
        this.code = code;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public ReqLoginInfoEntity setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public ReqLoginInfoEntity setAccount(String account) {
        this.account = account;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public ReqLoginInfoEntity setPassword(String password) {
        this.password = password;
        return this;
    }
}
