// Stand-in for the platform backend's chat endpoints (part of the backend stand-in, see StubBackend).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the platform backend's chat endpoints (bms-api/app/chat/*): one room per declared
 * debt between its creditor and the administrator, messages with attachments, unread counts, and
 * the zip of a message's attachments. The administrator's side comes from the seed data.
 */
final class ChatRoutes {
    private static final String P = "bms-api/app/chat/";
    /** senderType of the creditor's own messages; the administrator's are "1". */
    private static final String CREDITOR = "2";

    private ChatRoutes() {
    }

    static void register(StubBackend b) {
        Store s = b.store;

        b.add("GET " + P + "rooms/caseList", c -> Json.ok(DebtRoutes.declaredCases(s, c.userId)));

        b.add("GET " + P + "rooms/debtdetailList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject[] p : s.declaredDetails(c.userId, c.q("caseId"))) {
                out.add(Json.obj("detailId", Json.str(p[1], "id"), "debtId", Json.str(p[0], "id"), "debtNo", Json.str(p[1], "debtNo"),
                        "debtName", Json.str(Json.o(p[0], "debtInfo"), "debtName"), "debtDetailName", detailName(p)));
            }
            return Json.ok(out);
        });

        b.add("POST " + P + "rooms/flushRoom/*", c -> s.cases.containsKey(c.tail) ? Json.ok(null) : Json.fail("案件不存在"));

        b.add("POST " + P + "rooms/activate/*", c -> {
            JsonObject[] p = s.detail(c.tail, c.userId);
            if (p == null || p[1] == null || !c.tail.equals(Json.str(p[1], "id")) || Json.flag(p[0], "draft")) {
                return Json.fail("债权不存在");
            }
            JsonObject room = null;
            for (JsonObject r : s.rooms.values()) {
                if (Json.s0(r, "userId").equals(c.userId) && c.tail.equals(Json.str(r, "detailId"))) {
                    room = r;
                }
            }
            if (room == null) {
                room = Json.obj("roomId", s.newId(), "userId", c.userId, "caseId", Json.str(p[0], "caseId"), "detailId", c.tail,
                        "roomName", detailName(p), "isBan", "0", "messages", new JsonArray());
                s.rooms.put(Json.str(room, "roomId"), room);
            }
            return Json.ok(Json.obj("roomId", Json.str(room, "roomId"), "roomName", Json.str(room, "roomName"), "isBan", Json.str(room, "isBan")));
        });

        b.add("GET " + P + "rooms/listForPage", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : s.rooms.values()) {
                if (!Json.s0(r, "userId").equals(c.userId)) {
                    continue;
                }
                List<JsonObject> messages = Json.objects(Json.a(r, "messages"));
                JsonObject last = messages.isEmpty() ? new JsonObject() : messages.get(messages.size() - 1);
                rows.add(Json.obj("roomId", Json.str(r, "roomId"), "roomName", Json.str(r, "roomName"),
                        "caseId", Json.str(r, "caseId"), "caseName", Json.str(s.caseOf(r), "caseName"),
                        "unReadCount", String.valueOf(unread(r)), "isBan", Json.str(r, "isBan"),
                        "lastMessage", Json.str(last, "content"), "lastTime", Json.s0(last, "sendTime")));
            }
            rows.sort((x, y) -> Json.s0(y, "lastTime").compareTo(Json.s0(x, "lastTime")));
            return Json.ok(Json.page(rows, "1", c.q("pageSize")));
        });

        b.add("GET " + P + "messages/list", c -> {
            JsonObject r = room(s, c.q("roomId"), c.userId);
            if (r == null) {
                return Json.fail("会话不存在");
            }
            String viewer = c.q("senderType").isEmpty() ? CREDITOR : c.q("senderType");
            List<JsonObject> messages = Json.objects(Json.a(r, "messages"));
            int num = Json.parseInt(c.q("num"), messages.size());
            JsonArray out = new JsonArray();
            for (JsonObject m : messages.subList(Math.max(0, messages.size() - num), messages.size())) {
                m.addProperty("read", true);
                JsonArray attachments = s.files(Json.a(m, "attachments"));
                out.add(Json.obj("messageId", Json.str(m, "messageId"), "senderType", Json.str(m, "senderType"),
                        "senderName", Json.str(m, "senderName"), "templateType", viewer.equals(Json.str(m, "senderType")) ? "2" : "1",
                        "content", Json.str(m, "content"), "sendTime", millis(Json.str(m, "sendTime")), "attachments", attachments));
            }
            return Json.ok(out);
        });

        b.add("POST " + P + "messages/sendMessages", c -> {
            JsonObject req = c.json();
            JsonObject r = room(s, Json.s0(req, "roomId"), c.userId);
            if (r == null) {
                return Json.fail("会话不存在");
            }
            if ("1".equals(Json.str(r, "isBan"))) {
                return Json.fail("该会话已禁言");
            }
            List<String> attachments = Json.strings(Json.a(req, "attachments"));
            if (Json.empty(Json.str(req, "content")) && attachments.isEmpty()) {
                return Json.fail("消息内容不能为空");
            }
            if (attachments.size() > 20 || !s.files.keySet().containsAll(attachments)) {
                return Json.fail("附件无效");
            }
            JsonObject u = s.users.get(c.userId);
            Json.a(r, "messages").add(Json.obj("messageId", s.newId(), "senderType", Json.empty(Json.str(req, "chatType")) ? CREDITOR
                            : Json.str(req, "chatType"), "senderId", c.userId,
                    "senderName", Json.empty(Json.str(u, "realName")) ? Json.str(u, "username") : Json.str(u, "realName"),
                    "content", Json.s0(req, "content"), "attachments", Json.tree(attachments), "sendTime", Json.now(), "read", true));
            return Json.ok(null, "发送成功");
        });

        b.add("GET " + P + "messages/allNotifyCount", c -> {
            int count = 0;
            for (JsonObject r : s.rooms.values()) {
                if (Json.s0(r, "userId").equals(c.userId) && (c.q("caseId").isEmpty() || c.q("caseId").equals(Json.str(r, "caseId")))) {
                    count += unread(r);
                }
            }
            return Json.ok(count);
        });

        b.add("GET " + P + "messages/download/allFile", c -> {
            for (JsonObject r : s.rooms.values()) {
                for (JsonObject m : Json.objects(Json.a(r, "messages"))) {
                    if (Json.s0(m, "messageId").equals(c.q("messageId")) && Json.s0(r, "userId").equals(c.userId)) {
                        return zip(s, Json.strings(Json.a(m, "attachments")));
                    }
                }
            }
            return StubBackend.Raw.text(404, "text/plain", "message not found");
        });
    }

    private static StubBackend.Raw zip(Store s, List<String> ids) throws java.io.IOException {
        if (ids.isEmpty()) {
            return StubBackend.Raw.text(404, "text/plain", "message has no attachments");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Set<String> names = new HashSet<>();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String id : ids) {
                String name = Json.s0(s.files.get(id), "name");
                zip.putNextEntry(new ZipEntry(names.add(name) ? name : id + "_" + name));
                zip.write(s.blobs.get(id));
                zip.closeEntry();
            }
        }
        StubBackend.Raw raw = new StubBackend.Raw(200, "application/zip", out.toByteArray());
        raw.headers.put("Content-Disposition", "attachment; filename=all.zip");
        return raw;
    }

    /** A stored "yyyy-MM-dd HH:mm:ss" as epoch milliseconds, the form the chat list reads sendTime in. */
    private static String millis(String time) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime());
        } catch (ParseException e) {
            return time;
        }
    }

    private static int unread(JsonObject room) {
        int n = 0;
        for (JsonObject m : Json.objects(Json.a(room, "messages"))) {
            n += !CREDITOR.equals(Json.str(m, "senderType")) && !Json.flag(m, "read") ? 1 : 0;
        }
        return n;
    }

    private static String detailName(JsonObject[] p) {
        return Json.s0(p[1], "debtNo") + "(" + Json.s0(Json.o(p[0], "debtInfo"), "debtName") + ")";
    }

    private static JsonObject room(Store s, String roomId, String userId) {
        JsonObject r = s.rooms.get(roomId);
        return r == null || !Json.s0(r, "userId").equals(userId) ? null : r;
    }
}
