/*
 * Holds the username, password, email, phone, sms mode and user type strings of a registration
 * request on top of BaseReqHeads. Each field starts null, and each setter returns this for
 * chaining.
 */
package com.veldelor.meet.entity.req;

import com.veldelor.meet.base.net.BaseReqHeads;

public class ReqRegisterInfoEntity extends BaseReqHeads {
    private String username;
    /**
     * The password is stored as a plain String, with no encoding in this class.
     */
    private String password;
    private String email;
    private String phone;
    /**
     * Spelled smsmode here, while ReqLoginInfoEntity uses smsModel, so the two request types
     * expose differently named accessors for their sms fields.
     */
    private String smsmode;
    private String userType;

    public String getUsername() {
        return username;
    }

    public ReqRegisterInfoEntity setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public ReqRegisterInfoEntity setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public ReqRegisterInfoEntity setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public ReqRegisterInfoEntity setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getSmsmode() {
        return smsmode;
    }

    public ReqRegisterInfoEntity setSmsmode(String smsmode) {
        this.smsmode = smsmode;
        return this;
    }

    public String getUserType() {
        return userType;
    }

    public ReqRegisterInfoEntity setUserType(String userType) {
        this.userType = userType;
        return this;
    }
}
