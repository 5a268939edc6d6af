/*
 * Holds the login result: a token and timestamp with a UserInfoDTO describing the signed-in user.
 * The same shape serves password login, code login and a plain user-info fetch, so token may be
 * null when only the user is returned.
 */
package com.veldelor.meet.entity.resp.login;

import com.veldelor.meet.base.net.BaseResponse;

/**
 * Reply of login/loginByPassword, loginByCode and user/getUserInfo: the token and the user.
 */
public class RespLoginInfoEntity extends BaseResponse {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        /**
         * The token and timestamp are strings returned as held; nothing here parses or checks the
         * timestamp.
         */
        private String token;
        private String timestamp;
        private UserInfoDTO userInfo;

        public String getToken() {
            return token;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public UserInfoDTO getUserInfo() {
            return userInfo;
        }

        public static class UserInfoDTO {
            private String id;
            private String username;
            private String phone;
            private String avatar;
            private String type;
            private String userType;
            /**
             * A primitive, so it reads false when the reply omits it, the same as an unverified
             * user.
             */
            private boolean authStatus;

            public String getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getPhone() {
                return phone;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getType() {
                return type;
            }

            public String getUserType() {
                return userType;
            }

            public boolean isAuthStatus() {
                return authStatus;
            }
        }
    }
}
