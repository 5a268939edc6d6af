package com.huawei.hwmsdk.model.result;

import com.huawei.hwmsdk.enums.AuthTypePrivate;

/**
* Login Result Info For Private Cloud or HCS Conf
*
*/
public class LoginPrivateResultInfo {

    /**
     * User uuid
     */
    private String uuid;

    /**
     * User Conf status
     */
    private int ucStatus;

    /**
     * whether the mobile phone number has been bound
     */
    private int isBindMobile;

    /**
     * bind type
     */
    private int bindType;

    /**
     * free account
     */
    private String freeAccount;

    /**
     * free password
     */
    private String freePassword;

    /**
     * is free user
     */
    private boolean isFreeUser;

    /**
     * paid account
     */
    private String paidAccount;

    /**
     * paid password
     */
    private String paidPassword;

    /**
     * is gray user
     */
    private boolean isGrayUser;

    /**
     * bind token
     */
    private String bindToken;

    /**
     * usg token
     */
    private String usgToken;

    /**
     * refresh token
     */
    private String refreshToken;

    /**
     * site domain
     */
    private String siteDomain;

    /**
     * auth type
     */
    private AuthTypePrivate authType;

    /**
     * isFirstLogin
     */
    private boolean isFirstLogin;

    /**
     * third account
     */
    private String thirdAccount;

    /**
     * first success login
     */
    private boolean firstSuccessLogin;

    /**
     * utc timestamp
     */
    private long utcTime;

    /**
     * get uuid
     * @return uuid
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * set uuid
     * @param uuid uuid
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setUuid(String uuid) {
        // Setters return this so a result can be filled in one chained expression. Values are
        // stored without checks.
        this.uuid = uuid;
        return this;
    }

    /**
     * get user status
     * @return user status
     */
    public int getUcStatus() {
        return ucStatus;
    }

    /**
     * set user status
     * @param ucStatus user status
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setUcStatus(int ucStatus) {
        this.ucStatus = ucStatus;
        return this;
    }

    /**
     * get isBindMobile
     * @return isBindMobile
     */
    public int getIsBindMobile() {
        // isBindMobile is an int, not a boolean, despite its prefix. Any int is passed through
        // unchanged.
        return isBindMobile;
    }

    /**
     * set isBindMobile
     * @param isBindMobile isBindMobile
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setIsBindMobile(int isBindMobile) {
        this.isBindMobile = isBindMobile;
        return this;
    }

    /**
     * get bind type
     * @return bind type
     */
    public int getBindType() {
        return bindType;
    }

    /**
     * set bind type
     * @param bindType bind type
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setBindType(int bindType) {
        // bindType is a raw int kept as given. 0 is also the value before any set.
        this.bindType = bindType;
        return this;
    }

    /**
     * get free account
     * @return free account
     */
    public String getFreeAccount(){
        return  freeAccount;
    }

    /**
     * set free account
     * @param freeAccount free account
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setFreeAccount(String freeAccount) {
        this.freeAccount = freeAccount;
        return this;
    }

    /**
     * get free password
     * @return free password
     */
    public String getFreePassword() {
        return freePassword;
    }

    /**
     * set free password
     * @param password password
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setFreePassword(String password) {
        // The parameter is named password but fills freePassword. The paid password has its own
        // field and setter.
        this.freePassword = password;
        return this;
    }

    /**
     * get is free user
     * @return is free user
     */
    public boolean getIsFreeUser() {
        return isFreeUser;
    }

    /**
     * set is free user
     * @param isFreeUser is free user
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setIsFreeUser(boolean isFreeUser) {
        this.isFreeUser = isFreeUser;
        return this;
    }

    /**
     * get paid account
     * @return  paid account
     */
    public String getPaidAccount(){
        return paidAccount;
    }

    /**
     * set paid account
     * @param paidAccount paid account
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setPaidAccount(String paidAccount) {
        this.paidAccount = paidAccount;
        return this;
    }

    /**
     * get paid password
     * @return paid password
     */
    public String getPaidPassword() {
        return paidPassword;
    }

    /**
     * set paid password
     * @param paidPassword paid password
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setPaidPassword(String paidPassword) {
        // Kept as a plain String and returned unchanged by getPaidPassword.
        this.paidPassword = paidPassword;
        return this;
    }

    /**
     * get is gray user
     * @return is gray user
     */
    public boolean getIsGrayUser() {
        return isGrayUser;
    }

    /**
     * set is gray user
     * @param isGrayUser is gray user
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setIsGrayUser(boolean isGrayUser) {
        this.isGrayUser = isGrayUser;
        return this;
    }

    /**
     * get binding Token
     * @return BindToken
     */
    public String getBindToken() {
        return bindToken;
    }

    /**
     * set binding Token
     * @param bindToken binding Token
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setBindToken(String bindToken) {
        // bindToken, usgToken and refreshToken are three independent fields. Setting one leaves
        // the other two as they were.
        this.bindToken = bindToken;
        return this;
    }

    /**
     * get UsgToken
     * @return UsgToken
     */
    public String getUsgToken() {
        return usgToken;
    }

    /**
     * set UsgToken
     * @param usgToken UsgToken
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setUsgToken(String usgToken) {
        this.usgToken = usgToken;
        return this;
    }

    /**
     * get RefreshToken
     * @return RefreshToken
     */
    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * set RefreshToken
     * @param refreshToken RefreshToken
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
    }

    /**
     * get siteDomain
     * @return siteDomain
     */
    public String getSiteDomain() {
        return siteDomain;
    }

    /**
     * set siteDomain
     * @param siteDomain siteDomain
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setSiteDomain(String siteDomain) {
        this.siteDomain = siteDomain;
        return this;
    }

    /**
     * get Private Cloud and HCS Auth Type
     * @return AuthType
     */
    public AuthTypePrivate getAuthType() {
        return authType;
    }

    /**
     * set Private Cloud and HCS Auth Type
     * @param authType authType
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setAuthType(AuthTypePrivate authType) {
        // authType stays null until set. No account or token field is derived from it.
        this.authType = authType;
        return this;
    }

    /**
     * get isFirstLogin
     * @return isFirstLogin
     */
    public boolean getIsFirstLogin() {
        // isFirstLogin and firstSuccessLogin are separate flags. Neither is derived from the
        // other, and both start false.
        return isFirstLogin;
    }

    /**
     * set isFirstLogin
     * @param isFirstLogin isFirstLogin
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
        return this;
    }

    /**
     * get third account
     * @return thirdAccount
     */
    public String getThirdAccount() {
        return thirdAccount;
    }

    /**
     * set third account
     * @param thirdAccount thirdAccount
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setThirdAccount(String thirdAccount) {
        this.thirdAccount = thirdAccount;
        return this;
    }

    /**
     * get first success login
     * @return firstSuccessLogin
     */
    public boolean getFirstSuccessLogin(){
        return firstSuccessLogin;
    }

    /**
     * set first success login
     * @param firstSuccessLogin firstSuccessLogin
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setFirstSuccessLogin(boolean firstSuccessLogin) {
        this.firstSuccessLogin = firstSuccessLogin;
        return this;
    }

    /**
     * get utc timestamp
     * @return utcTimestamp
     */
    public long getUtcTime(){
        return utcTime;
    }

    /**
     * set utc timestamp
     * @param utcTime utcTime
     * @return LoginPrivateResultInfo
     */
    public LoginPrivateResultInfo setUtcTime(long utcTime) {
        // Stored as a long and returned as given, 0 until set. No unit or zone conversion happens
        // here.
        this.utcTime = utcTime;
        return this;
    }
}
