/*
 * Holds user identity fields for a request: a code, an identity card number, a phone number and
 * name fields, each stored as given with no validation. It extends BaseReqHeads and, like the
 * other request classes, its setters return this so calls chain.
 */
package com.veldelor.meet.entity.req;

import com.veldelor.meet.base.net.BaseReqHeads;

public class ReqUserInfoEntity extends BaseReqHeads {

    /**
     * code has no comment or check here; it is sent as whatever String the caller sets, or null if
     * none.
     */
    private String code;
    private String idCard; //身份证
    private String phone; //手机号码
    private String realName; //真实姓名
    private String realname; //真实姓名
    private String userName;//用户姓名

    public String getUserName() {
        return userName;
    }

    public ReqUserInfoEntity setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public ReqUserInfoEntity setRealname(String realName) {
        this.realName = realName;
        return this;
    }

    public String getRealname() {
        return realName;
    }

    public String getCode() {
        return code;
    }

    public ReqUserInfoEntity setCode(String code) {
        this.code = code;
        return this;
    }

    public String getIdCard() {
        return idCard;
    }

    public ReqUserInfoEntity setIdCard(String idCard) {
        this.idCard = idCard;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public ReqUserInfoEntity setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getRealName() {
        return realname;
    }

    public ReqUserInfoEntity setRealName(String realname) {
        this.realname = realname;
        return this;
    }
}
