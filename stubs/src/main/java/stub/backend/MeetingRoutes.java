// Stand-in for the platform backend's creditor-meeting endpoints (part of the backend stand-in, see StubBackend).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the platform backend's creditor-meeting endpoints (bms-api/app/meeting/*):
 * meetings with their members (the creditors each user represents, with claim type and amount),
 * sign-ins, the meeting-service login, ending, schemes, votes and results counted from the votes
 * and sign-ins, and recordings.
 */
final class MeetingRoutes {
    private static final String P = "bms-api/app/meeting/";
    private static final String[] RESULT_TEXT = {"", "已'同意'", "已'反对'", "已'弃权'", "未投票"};

    private MeetingRoutes() {
    }

    static void register(StubBackend b) {
        Store s = b.store;

        b.add("GET " + P + "list", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : s.meetings.values()) {
                if (!mine(m, c.userId).isEmpty() && (c.q("status").isEmpty() || c.q("status").equals(Json.str(m, "status")))) {
                    rows.add(Json.obj("id", Json.str(m, "id"), "name", Json.str(m, "name"), "caseCode", Json.str(s.caseOf(m), "caseCode"),
                            "caseName", Json.str(s.caseOf(m), "caseName"), "startTime", Json.str(m, "startTime"),
                            "status", Json.str(m, "status"), "type", Json.str(m, "type")));
                }
            }
            return Json.ok(Json.page(rows, c.q("pageNo"), c.q("pageSize")));
        });

        b.add("GET " + P + "getMeetingInfo", c -> {
            JsonObject m = meeting(s, c.q("meetingId"), c.userId);
            if (m == null) {
                return Json.fail("您不是该会议的参会人");
            }
            boolean ended = "3".equals(Json.str(m, "status"));
            return Json.ok(Json.obj("id", Json.str(m, "id"), "name", Json.str(m, "name"), "memberType", "1",
                    "meetingType", Json.str(m, "type"), "caseCode", Json.str(s.caseOf(m), "caseCode"),
                    "caseName", Json.str(s.caseOf(m), "caseName"), "fileList", s.files(Json.a(m, "files")),
                    "meetingAfterFileList", ended ? s.files(Json.a(m, "afterFiles")) : new JsonArray(),
                    "switchSign", Json.parseInt(Json.s0(m, "switchSign"), 0), "voteRule_dictText", Json.str(m, "voteRule_dictText"),
                    "status", Json.str(m, "status"), "startTime", Json.str(m, "startTime"),
                    "recordSwitch", Json.parseInt(Json.s0(m, "recordSwitch"), 0), "content", Json.str(m, "content"),
                    "personRule", Json.str(m, "personRule"), "normalRule", Json.str(m, "normalRule"), "groupRule", Json.str(m, "groupRule")));
        });

        b.add("GET " + P + "getFiles", c -> {
            JsonObject m = meeting(s, c.q("meetingId"), c.userId);
            return m == null ? Json.fail("您不是该会议的参会人") : Json.ok(s.files(Json.a(m, "files")));
        });

        b.add("GET " + P + "meetingData", c -> {
            JsonObject m = meeting(s, c.q("meetingId"), c.userId);
            if (m == null || !"3".equals(Json.str(m, "status"))) {
                return Json.fail("会议尚未结束");
            }
            int signed = 0;
            for (JsonObject member : Json.objects(Json.a(m, "members"))) {
                signed += Json.flag(member, "signed") ? 1 : 0;
            }
            long start = Long.parseLong(Json.str(m, "startTime")), end = Long.parseLong(Json.str(m, "endTime"));
            return Json.ok(Json.obj("endTime", Json.format(end, "yyyy-MM-dd HH:mm:ss"), "memberNUm", String.valueOf(signed),
                    "length", Math.max(0, (end - start) / 60000) + "分钟"));
        });

        b.add("GET " + P + "getSignInfo", c -> {
            JsonObject m = meeting(s, c.q("meetingId"), c.userId);
            if (m == null) {
                return Json.fail("您不是该会议的参会人");
            }
            JsonArray signs = new JsonArray();
            boolean unsigned = false;
            for (JsonObject member : mine(m, c.userId)) {
                boolean signed = Json.flag(member, "signed");
                unsigned |= !signed;
                signs.add(Json.obj("id", Json.str(member, "id"), "name", Json.str(member, "name"),
                        "signStatus", signed ? "1" : "0", "signStatusConfirm", signed ? "1" : null));
            }
            boolean on = "1".equals(Json.str(m, "switchSign"));
            return Json.ok(Json.obj("showSign", on && unsigned && !"3".equals(Json.str(m, "status")), "memberSigns", signs,
                    "switchSign", on ? 1 : 0, "showNotice", !Json.empty(Json.str(m, "notice")), "notice", Json.str(m, "notice"),
                    "fileInfos", s.files(Json.a(m, "signFiles"))));
        });

        b.add("POST " + P + "doSign", c -> {
            JsonObject req = c.json();
            JsonObject m = meeting(s, Json.s0(req, "meetingId"), c.userId);
            if (m == null) {
                return Json.fail("您不是该会议的参会人");
            }
            if ("3".equals(Json.str(m, "status")) || !"1".equals(Json.str(m, "switchSign"))) {
                return Json.fail("签到未开启");
            }
            List<String> ids = Json.strings(Json.a(req, "memberIds"));
            if (ids.isEmpty()) {
                return Json.fail("请至少选择一个参会人");
            }
            List<JsonObject> picked = new ArrayList<>();
            for (JsonObject member : mine(m, c.userId)) {
                if (ids.contains(Json.str(member, "id"))) {
                    picked.add(member);
                }
            }
            if (picked.size() != ids.size()) {
                return Json.fail("只能为自己代表的债权人签到");
            }
            for (JsonObject member : picked) {
                member.addProperty("signed", true);
                member.addProperty("signTime", Json.now());
            }
            return Json.ok(null, "签到成功");
        });

        b.add("GET " + P + "getEnterMeetingInfo", c -> {
            JsonObject m = meeting(s, c.q("meetingId"), c.userId);
            if (m == null) {
                return Json.fail("您不是该会议的参会人");
            }
            if ("3".equals(Json.str(m, "status"))) {
                return Json.fail("会议已结束");
            }
            JsonObject u = s.users.get(c.userId);
            return Json.ok(Json.obj("account", Json.str(u, "hwAccount"), "password", Json.str(u, "hwPassword"),
                    "meetingNo", Json.str(m, "meetingNo"), "meetingPwd", Json.str(m, "meetingPwd"),
                    "memberName", Json.empty(Json.str(u, "realName")) ? Json.str(u, "username") : Json.str(u, "realName")));
        });

        b.add("GET " + P + "hangUp", c -> {
            JsonObject m = meeting(s, c.q("meetingId"), c.userId);
            if (m == null) {
                return Json.fail("您不是该会议的参会人");
            }
            if (!m.has("entered")) {
                m.add("entered", new JsonArray());
            }
            if (!Json.strings(Json.a(m, "entered")).contains(c.userId)) {
                m.getAsJsonArray("entered").add(c.userId);
            }
            return Json.ok(null);
        });

        b.add("POST " + P + "endMeeting", c -> {
            JsonObject m = meeting(s, Json.s0(c.json(), "meetingId"), c.userId);
            if (m == null) {
                return Json.fail("您不是该会议的参会人");
            }
            if (!"3".equals(Json.str(m, "status"))) {
                m.addProperty("status", "3");
                m.addProperty("endTime", String.valueOf(System.currentTimeMillis()));
                for (JsonObject scheme : Json.objects(Json.a(m, "schemes"))) {
                    scheme.addProperty("status", "3");
                }
            }
            return Json.ok(null, "会议已结束");
        });

        b.add("GET " + P + "listScheme", c -> {
            JsonObject m = meeting(s, c.q("meetingId"), c.userId);
            if (m == null) {
                return Json.fail("您不是该会议的参会人");
            }
            JsonArray out = new JsonArray();
            for (JsonObject scheme : Json.objects(Json.a(m, "schemes"))) {
                String status = Json.s0(scheme, "status");
                if (status.equals("0")) {
                    continue;
                }
                int button = status.equals("1") ? 1 : 3;
                for (JsonObject member : mine(m, c.userId)) {
                    if (status.equals("2") && vote(scheme, member) != 1) {
                        button = 2;
                    }
                }
                out.add(Json.obj("id", Json.str(scheme, "id"), "serial", Json.str(scheme, "serial"),
                        "name", Json.str(scheme, "name"), "voteButton", button));
            }
            return Json.ok(out);
        });

        b.add("GET " + P + "getScheme", c -> {
            JsonObject[] ms = scheme(s, c.q("schemeId"), c.userId);
            if (ms == null) {
                return Json.fail("表决事项不存在");
            }
            JsonObject scheme = ms[1];
            boolean grouped = "2".equals(Json.str(scheme, "schemeType")), allAgree = true;
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject member : mine(ms[0], c.userId)) {
                int result = vote(scheme, member);
                allAgree &= result == 1;
                String property = grouped ? Store.propertyText(Json.str(member, "property")) : "";
                if (!groups.containsKey(property)) {
                    groups.put(property, new JsonArray());
                }
                groups.get(property).add(Json.obj("id", Json.str(member, "id"), "name", Json.str(member, "name"),
                        "result", result, "resultText", RESULT_TEXT[result]));
            }
            JsonArray models = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                models.add(Json.obj("property", g.getKey(), "voteMemberModels", g.getValue()));
            }
            return Json.ok(Json.obj("id", Json.str(scheme, "id"), "name", Json.str(scheme, "name"), "content", Json.str(scheme, "content"),
                    "fileList", s.files(Json.a(scheme, "files")), "schemeType", Json.str(scheme, "schemeType"),
                    "allAgreeVote", allAgree && !groups.isEmpty(), "votePropertyModels", models));
        });

        b.add("POST " + P + "doVote", c -> {
            JsonObject req = c.json();
            JsonObject[] ms = scheme(s, Json.s0(req, "schemeId"), c.userId);
            if (ms == null) {
                return Json.fail("表决事项不存在");
            }
            if (!"2".equals(Json.str(ms[1], "status"))) {
                return Json.fail("该表决事项不在投票中");
            }
            Map<String, JsonObject> members = new LinkedHashMap<>();
            for (JsonObject member : mine(ms[0], c.userId)) {
                members.put(Json.str(member, "id"), member);
            }
            List<JsonObject> ballot = Json.objects(Json.a(req, "voteMemberModels"));
            for (JsonObject v : ballot) {
                JsonObject member = members.get(Json.str(v, "id"));
                int result = Json.parseInt(Json.s0(v, "result"), 0);
                if (member == null || result < 1 || result > 4) {
                    return Json.fail("选票无效");
                }
                if (result != 4 && !Json.flag(member, "signed")) {
                    return Json.fail(Json.str(member, "name") + "尚未签到，不能投票");
                }
            }
            if (!ms[1].has("votes")) {
                ms[1].add("votes", new JsonObject());
            }
            JsonObject votes = ms[1].getAsJsonObject("votes");
            for (JsonObject v : ballot) {
                String id = Json.str(v, "id");
                int result = Json.parseInt(Json.s0(v, "result"), 4);
                if (vote(ms[1], members.get(id)) == 1) {
                    continue;
                }
                if (result == 4) {
                    votes.remove(id);
                } else {
                    votes.addProperty(id, result);
                }
            }
            return Json.ok(null, "投票成功");
        });

        b.add("GET " + P + "voteResult", c -> {
            JsonObject[] ms = scheme(s, c.q("schemeId"), c.userId);
            if (ms == null) {
                return Json.fail("表决事项不存在");
            }
            JsonObject scheme = ms[1];
            boolean grouped = "2".equals(Json.str(scheme, "schemeType"));
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonObject member : Json.objects(Json.a(ms[0], "members"))) {
                String property = grouped ? Json.s0(member, "property") : "";
                if (!groups.containsKey(property)) {
                    groups.put(property, new ArrayList<>());
                }
                groups.get(property).add(member);
            }
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
                rows.add(count(scheme, g.getKey(), g.getValue()));
            }
            return Json.ok(Json.obj("id", Json.str(scheme, "id"), "serial", Json.str(scheme, "serial"), "name", Json.str(scheme, "name"),
                    "content", Json.str(scheme, "content"), "schemeType", Json.str(scheme, "schemeType"),
                    "meetingType", Json.str(ms[0], "type"), "voteStatus", Json.parseInt(Json.s0(scheme, "status"), 0),
                    "fileList", s.files(Json.a(scheme, "files")), "staticModels", rows));
        });

        b.add("GET " + P + "listByDebt", c -> {
            JsonObject m = meeting(s, c.q("meetingId"), c.userId);
            if (m == null) {
                return Json.fail("您不是该会议的参会人");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (String id : Json.strings(Json.a(m, "recordings"))) {
                if (s.files.containsKey(id)) {
                    rows.add(Json.obj("id", id, "fileName", Json.str(s.files.get(id), "name")));
                }
            }
            return Json.ok(Json.page(rows, c.q("pageNo"), c.q("pageSize")));
        });
    }

    /** One result row: heads and amounts of the group's members by how each voted or signed. */
    private static JsonObject count(JsonObject scheme, String property, List<JsonObject> members) {
        int[] heads = new int[6]; // 1 agree, 2 against, 3 abstain, 4 signed but not voted, 5 not signed
        BigDecimal[] amounts = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (JsonObject member : members) {
            int result = vote(scheme, member);
            int slot = result != 4 ? result : Json.flag(member, "signed") ? 4 : 5;
            BigDecimal amount = Json.money(Json.s0(member, "amount"));
            heads[slot]++;
            heads[0]++;
            amounts[slot] = amounts[slot].add(amount);
            amounts[0] = amounts[0].add(amount);
        }
        int joined = heads[0] - heads[5];
        return Json.obj("property", property.isEmpty() ? null : property,
                "propertyText", property.isEmpty() ? null : Store.propertyText(property),
                "shouldVoteNum", heads[0], "debtTotalNum", heads[0], "joinNum", joined,
                "agreeNum", heads[1], "againstNum", heads[2], "abstainNum", heads[3],
                "signedButNotVotedNum", heads[4], "notSignedNum", heads[5],
                "shouldVoteAmt", Json.money(amounts[0]), "debtTotalAmt", amounts[0].doubleValue(),
                "agreeAmt", Json.money(amounts[1]), "unAgreeAmt", Json.money(amounts[2]), "abstainAmt", Json.money(amounts[3]),
                "signedButNotVotedAmt", Json.money(amounts[4]), "notSignedAmt", Json.money(amounts[5]),
                "agreeNumRate", heads[0] == 0 ? 0 : heads[1] * 100 / heads[0],
                "agreeAmtRate", amounts[0].signum() == 0 ? 0 : amounts[1].doubleValue() * 100 / amounts[0].doubleValue());
    }

    /** The member's vote on the scheme: 1 agree, 2 against, 3 abstain, 4 none. */
    private static int vote(JsonObject scheme, JsonObject member) {
        JsonObject votes = Json.o(scheme, "votes");
        String v = Json.str(votes, Json.str(member, "id"));
        return v == null ? 4 : Json.parseInt(v, 4);
    }

    /** The members the user represents in the meeting. */
    static List<JsonObject> mine(JsonObject m, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject member : Json.objects(Json.a(m, "members"))) {
            if (Json.s0(member, "userId").equals(userId)) {
                out.add(member);
            }
        }
        return out;
    }

    private static JsonObject meeting(Store s, String id, String userId) {
        JsonObject m = s.meetings.get(id);
        return m == null || mine(m, userId).isEmpty() ? null : m;
    }

    /** {meeting, scheme} for a scheme of a meeting the user belongs to, or null. */
    private static JsonObject[] scheme(Store s, String schemeId, String userId) {
        for (JsonObject m : s.meetings.values()) {
            for (JsonObject scheme : Json.objects(Json.a(m, "schemes"))) {
                if (Json.s0(scheme, "id").equals(schemeId)) {
                    return mine(m, userId).isEmpty() ? null : new JsonObject[]{m, scheme};
                }
            }
        }
        return null;
    }
}
