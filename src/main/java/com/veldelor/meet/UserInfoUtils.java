/*
 * Stores each user value under its own key through SPUtils: saveUserInfo writes a server reply,
 * the getters read single values back, and clear removes every key in KEYS. Values stay until
 * clear runs, across restarts.
 */
package com.veldelor.meet;

import com.app.longguan.baselibrary.BaseAppliction;
import com.app.longguan.baselibrary.utils.SPUtils;
import com.veldelor.meet.entity.resp.login.RespLoginInfoEntity;

/**
 * The logged-in user, kept in SPUtils: the token the requests carry and the profile the screens
 * show. A missing value reads as "".
 */
public class UserInfoUtils {
    private static final String TOKEN = "token";
    private static final String ID = "id";
    private static final String USER_TYPE = "userType";
    private static final String TYPE = "type";
    private static final String AUTH_STATUS = "authStatus";
    private static final String USERNAME = "username";
    private static final String PHONE = "phone";
    private static final String AVATAR = "avatar";
    private static final String TIMESTAMP = "timestamp";
    /**
     * clear removes only the keys listed here, so a new stored key must be added to this array or
     * it outlives logout.
     */
    private static final String[] KEYS = {TOKEN, ID, USER_TYPE, TYPE, AUTH_STATUS, USERNAME, PHONE, AVATAR, TIMESTAMP};

    /**
     * Stores a login or user-info reply; token and timestamp are kept when the reply carries none.
     */
    public static void saveUserInfo(RespLoginInfoEntity.ResultDTO result) {
        if (result == null) {
            return;
        }
        if (result.getToken() != null) {
            saveToken(result.getToken());
        }
        if (result.getTimestamp() != null) {
            SPUtils.putString(TIMESTAMP, result.getTimestamp());
        }
        RespLoginInfoEntity.ResultDTO.UserInfoDTO userInfo = result.getUserInfo();
        // A reply without a user part updates only the token and timestamp written above.
        if (userInfo == null) {
            return;
        }
        // Profile fields are overwritten as they come; SharedPreferences treats a null value as
        // removal, so a missing field later reads as "".
        SPUtils.putString(ID, userInfo.getId());
        SPUtils.putString(USER_TYPE, userInfo.getUserType());
        SPUtils.putString(TYPE, userInfo.getType());
        // Stored as the text "true" or "false" and parsed back by getAuthStatus.
        SPUtils.putString(AUTH_STATUS, String.valueOf(userInfo.isAuthStatus()));
        SPUtils.putString(USERNAME, userInfo.getUsername());
        SPUtils.putString(PHONE, userInfo.getPhone());
        SPUtils.putString(AVATAR, userInfo.getAvatar());
    }

    public static void saveToken(String token) {
        SPUtils.putString(TOKEN, token);
    }

    /**
     * Logs the user out: every stored user value is removed.
     */
    public static void clear() {
        for (String key : KEYS) {
            // Uses the application context, so logout works from any caller.
            SPUtils.remove(BaseAppliction.getAppConext(), key);
        }
    }

    public static String getToken() {
        return SPUtils.getString(TOKEN);
    }

    public static String getId() {
        return SPUtils.getString(ID);
    }

    public static String getUserType() {
        return SPUtils.getString(USER_TYPE);
    }

    public static String getType() {
        return SPUtils.getString(TYPE);
    }

    public static boolean getAuthStatus() {
        // A missing key reads as "", which parseBoolean turns into false; so does any text other
        // than "true" in any case.
        return Boolean.parseBoolean(SPUtils.getString(AUTH_STATUS));
    }

    public static String getUsername() {
        return SPUtils.getString(USERNAME);
    }

    public static String getPhone() {
        return SPUtils.getString(PHONE);
    }

    public static String getAvatar() {
        return SPUtils.getString(AVATAR);
    }

    public static String getTimestamp() {
        return SPUtils.getString(TIMESTAMP);
    }
}
