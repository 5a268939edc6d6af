// Stand-in for the platform backend's login, SMS and account endpoints (part of the backend stand-in, see StubBackend).
package stub.backend;

import com.google.gson.JsonObject;

/**
 * Stands in for the platform backend's login, SMS and account endpoints (bms-api/app/login/*,
 * bms-api/app/user/*): accounts with passwords, SMS codes printed as "[sms] phone code", tokens,
 * the forced-update answer (code 1001), real-name verification and meeting counters.
 */
final class AuthRoutes {
    private static final String P = "bms-api/app/";

    private AuthRoutes() {
    }

    static void register(StubBackend b) {
        Store s = b.store;

        b.open("POST " + P + "login/sendSms", c -> {
            JsonObject req = c.json();
            String phone = Json.s0(req, "phone"), model = Json.s0(req, "smsModel");
            if (!phone.matches("1\\d{10}")) {
                return Json.fail("手机号格式不正确");
            }
            boolean known = s.userByPhone(phone) != null;
            if (!known && (model.equals("0") || model.equals("2"))) {
                return Json.fail("该手机号未注册");
            }
            if (known && model.equals("1")) {
                return Json.fail("该手机号已注册");
            }
            String code = String.format("%06d", (int) (Math.random() * 1000000));
            s.codes.put(phone + "#" + model, code);
            s.lastSms.put(phone, code);
            s.verified.remove(phone + "#" + model);
            System.out.println("[sms] " + phone + " " + code);
            return Json.ok(null, "验证码已发送");
        });

        b.open("POST " + P + "login/verifyCode", c -> {
            JsonObject req = c.json();
            String key = Json.s0(req, "phone") + "#" + Json.s0(req, "smsModel");
            if (!Json.s0(req, "code").equals(s.codes.get(key))) {
                return Json.fail("验证码错误");
            }
            s.verified.add(key);
            return Json.ok(null, "验证成功");
        });

        b.open("POST " + P + "login/loginByCode", c -> {
            JsonObject req = c.json();
            if (tooOld(s, Json.str(req, "version"))) {
                return Json.envelope(1001, false, "请更新到最新版本", null);
            }
            String phone = Json.s0(req, "phone");
            JsonObject u = s.userByPhone(phone);
            if (u == null) {
                return Json.fail("该手机号未注册");
            }
            if (Json.empty(Json.str(req, "code")) || !Json.s0(req, "code").equals(s.codes.remove(phone + "#0"))) {
                return Json.fail("验证码错误");
            }
            return Json.ok(loginResult(s, u, s.issueToken(Json.str(u, "id"))), "登录成功");
        });

        b.open("POST " + P + "login/loginByPassword", c -> {
            JsonObject req = c.json();
            if (tooOld(s, Json.str(req, "version"))) {
                return Json.envelope(1001, false, "请更新到最新版本", null);
            }
            String account = Json.s0(req, "account");
            for (JsonObject u : s.users.values()) {
                if ((account.equals(Json.str(u, "phone")) || account.equals(Json.str(u, "username")))
                        && Json.s0(req, "password").equals(Json.str(u, "password"))) {
                    return Json.ok(loginResult(s, u, s.issueToken(Json.str(u, "id"))), "登录成功");
                }
            }
            return Json.fail("账号或密码错误");
        });

        b.open("POST " + P + "login/resetPassword", c -> {
            JsonObject req = c.json();
            String phone = Json.s0(req, "phone");
            JsonObject u = s.userByPhone(phone);
            if (u == null) {
                return Json.fail("该手机号未注册");
            }
            if (!s.verified.remove(phone + "#2") && !s.verified.remove(phone + "#3")) {
                return Json.fail("请先完成短信验证");
            }
            if (Json.empty(Json.str(req, "password"))) {
                return Json.fail("密码不能为空");
            }
            u.addProperty("password", Json.str(req, "password"));
            s.dropTokens(Json.str(u, "id"));
            return Json.ok(null, "密码重置成功");
        });

        b.open("POST citisSafeCenter/app/login/appLogout.do", c -> {
            s.tokens.remove(String.valueOf(c.header(StubBackend.TOKEN_HEADER)));
            return Json.ok(null, "退出成功");
        });

        b.open("POST " + P + "user/register", c -> {
            JsonObject req = c.json();
            String phone = Json.s0(req, "phone");
            if (s.userByPhone(phone) != null) {
                return Json.fail("该手机号已注册");
            }
            if (Json.empty(Json.str(req, "smsmode")) || !Json.s0(req, "smsmode").equals(s.codes.remove(phone + "#1"))) {
                return Json.fail("验证码错误或已失效");
            }
            if (Json.empty(Json.str(req, "password"))) {
                return Json.fail("密码不能为空");
            }
            String id = s.newId();
            JsonObject u = Json.obj("id", id, "phone", phone, "password", Json.str(req, "password"),
                    "username", Json.empty(Json.str(req, "username")) ? phone : Json.str(req, "username"),
                    "email", Json.s0(req, "email"), "userType", Json.empty(Json.str(req, "userType")) ? "3" : Json.str(req, "userType"),
                    "type", "0", "authStatus", false);
            s.completeUser(u);
            s.users.put(id, u);
            return Json.ok(null, "注册成功");
        });

        b.add("POST " + P + "user/getUserInfo", c ->
                Json.ok(loginResult(s, s.users.get(c.userId), c.header(StubBackend.TOKEN_HEADER))));

        b.add("POST " + P + "user/auth", c -> {
            JsonObject req = c.json();
            if (Json.empty(Json.str(req, "realName")) || Json.empty(Json.str(req, "idCard"))) {
                return Json.fail("请填写姓名和身份证号");
            }
            JsonObject u = s.users.get(c.userId);
            u.addProperty("realName", Json.str(req, "realName"));
            u.addProperty("idCard", Json.str(req, "idCard"));
            u.addProperty("authStatus", true);
            return Json.ok(null, "认证成功");
        });

        b.add("POST " + P + "user/updateUserName", c -> {
            String name = Json.str(c.json(), "userName");
            if (Json.empty(name)) {
                return Json.fail("用户名不能为空");
            }
            s.users.get(c.userId).addProperty("username", name.trim());
            return Json.ok(null, "修改成功");
        });

        b.add("POST " + P + "user/updatePhone", c -> {
            JsonObject req = c.json();
            String phone = Json.s0(req, "phone");
            if (!phone.matches("1\\d{10}")) {
                return Json.fail("手机号格式不正确");
            }
            if (s.userByPhone(phone) != null) {
                return Json.fail("该手机号已被绑定");
            }
            if (Json.empty(Json.str(req, "code")) || !Json.s0(req, "code").equals(s.codes.remove(phone + "#3"))) {
                return Json.fail("验证码错误");
            }
            s.users.get(c.userId).addProperty("phone", phone);
            s.dropTokens(c.userId);
            return Json.ok(Json.obj("token", s.issueToken(c.userId)), "手机号修改成功");
        });

        b.add("POST " + P + "user/logoff", c -> {
            s.users.remove(c.userId);
            s.dropTokens(c.userId);
            return Json.ok(null, "账号已注销");
        });

        b.add("POST " + P + "user/meetingStat", c -> {
            int joined = 0, unStarted = 0;
            for (JsonObject m : s.meetings.values()) {
                boolean mine = false, signed = false;
                for (JsonObject member : Json.objects(Json.a(m, "members"))) {
                    if (Json.s0(member, "userId").equals(c.userId)) {
                        mine = true;
                        signed |= Json.flag(member, "signed");
                    }
                }
                joined += signed || Json.strings(Json.a(m, "entered")).contains(c.userId) ? 1 : 0;
                unStarted += mine && "1".equals(Json.str(m, "status")) ? 1 : 0;
            }
            return Json.ok(Json.obj("joinMeeting", String.valueOf(joined), "unStartMeeting", String.valueOf(unStarted)));
        });
    }

    /** The login reply: the token and the profile UserInfoUtils keeps. */
    static JsonObject loginResult(Store s, JsonObject u, String token) {
        String avatar = Json.str(u, "avatarFile") == null ? "" : s.fileUrl(Json.str(u, "avatarFile"));
        JsonObject info = Json.obj("id", Json.str(u, "id"), "username", Json.str(u, "username"),
                "realname", Json.str(u, "realName"), "phone", Json.str(u, "phone"), "email", Json.s0(u, "email"),
                "avatar", avatar, "type", Json.str(u, "type"), "userType", Json.str(u, "userType"),
                "authStatus", Json.flag(u, "authStatus"), "timestamp", Json.str(u, "createTime"));
        return Json.obj("token", token, "timestamp", Json.str(u, "createTime"), "userInfo", info);
    }

    /** True when a required version is set and the app's dotted version is older (or missing). */
    static boolean tooOld(Store s, String version) {
        if (s.requiredVersion == null) {
            return false;
        }
        if (Json.empty(version)) {
            return true;
        }
        String[] have = version.trim().split("\\."), need = s.requiredVersion.trim().split("\\.");
        for (int i = 0; i < Math.max(have.length, need.length); i++) {
            int h = i < have.length ? Json.parseInt(have[i].replaceAll("\\D", ""), 0) : 0;
            int n = i < need.length ? Json.parseInt(need[i].replaceAll("\\D", ""), 0) : 0;
            if (h != n) {
                return h < n;
            }
        }
        return false;
    }
}
