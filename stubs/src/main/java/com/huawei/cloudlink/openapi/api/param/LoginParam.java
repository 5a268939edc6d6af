// Stand-in for the Huawei meeting SDK login parameters (SDK not on any reachable registry).
package com.huawei.cloudlink.openapi.api.param;

public class LoginParam {
    private String account;
    private String password;

    public LoginParam setAccount(String account) {
        this.account = account;
        return this;
    }

    public LoginParam setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }
}
