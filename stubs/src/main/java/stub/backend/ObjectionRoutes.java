// Stand-in for the platform backend's objection endpoints (part of the backend stand-in, see StubBackend).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the platform backend's objection endpoints (bms-api/app/bms/objection/*,
 * debt/relatedDebtList): objections a creditor raises against a declared debt, with their files
 * and the administrator's handling.
 */
final class ObjectionRoutes {
    private static final String P = "bms-api/app/";
    private static final String[] FILE_KEYS = {"objectionBook", "objectionMaterial", "objectionAnnex", "dealAnnex"};

    private ObjectionRoutes() {
    }

    static void register(StubBackend b) {
        Store s = b.store;

        b.add("GET " + P + "bms/objection/caseList", c -> Json.ok(DebtRoutes.declaredCases(s, c.userId)));

        b.add("GET " + P + "debt/relatedDebtList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject[] p : s.declaredDetails(c.userId, c.q("caseId"))) {
                out.add(Json.obj("debtDetailId", Json.str(p[1], "id"), "debtId", Json.str(p[0], "id"),
                        "debtNo", Json.str(p[1], "debtNo"), "debtName", Json.str(Json.o(p[0], "debtInfo"), "debtName")));
            }
            return Json.ok(out);
        });

        b.add("POST " + P + "bms/objection/add", c -> {
            JsonObject req = c.json();
            if (!s.cases.containsKey(Json.s0(req, "caseId"))) {
                return Json.fail("所属案件为空");
            }
            JsonObject[] p = s.detail(Json.s0(req, "debtDetailId"), c.userId);
            if (p == null || p[1] == null || !Json.s0(p[0], "caseId").equals(Json.str(req, "caseId"))) {
                return Json.fail("关联债权为空");
            }
            if (Json.empty(Json.str(req, "objectionName")) || Json.empty(Json.str(req, "objectionContent"))) {
                return Json.fail("异议标题和内容不能为空");
            }
            if (Json.strings(Json.a(req, "objectionBook")).isEmpty()) {
                return Json.fail("异议书为空");
            }
            JsonObject u = s.users.get(c.userId);
            JsonObject o = Json.copy(req);
            o.addProperty("id", s.newId());
            o.addProperty("userId", c.userId);
            o.addProperty("relationDebt", Json.str(p[1], "debtNo"));
            o.addProperty("relationDebtName", Json.str(Json.o(p[0], "debtInfo"), "debtName"));
            o.addProperty("launchName", Json.empty(Json.str(u, "realName")) ? Json.str(u, "username") : Json.str(u, "realName"));
            o.addProperty("contactMobile", Json.str(u, "phone"));
            o.addProperty("launchIdentity_dictText", "债权人");
            o.addProperty("submitTime", Json.now());
            // not yet confirmed nor handled by the administrator (the app shows 待确认 / 待处理)
            o.addProperty("confirmStatus", "0");
            o.addProperty("handleStatus", "0");
            s.objections.put(Json.str(o, "id"), o);
            return Json.ok(null, "提交成功");
        });

        b.add("GET " + P + "bms/objection/selfList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.objections.values()) {
                if (Json.s0(o, "userId").equals(c.userId)
                        && (c.q("objectionType").isEmpty() || c.q("objectionType").equals(Json.s0(o, "objectionType")))) {
                    rows.add(Json.obj("id", Json.str(o, "id"), "objectionName", Json.str(o, "objectionName"),
                            "caseName", Json.str(s.caseOf(o), "caseName"), "relationDebt", Json.str(o, "relationDebt"),
                            "relationDebtName", Json.str(o, "relationDebtName"), "confirmStatus", Json.str(o, "confirmStatus"),
                            "handleStatus", Json.str(o, "handleStatus"), "submitTime", Json.str(o, "submitTime")));
                }
            }
            Collections.reverse(rows);
            return Json.ok(Json.page(rows, c.q("pageNo"), c.q("pageSize")));
        });

        b.add("GET " + P + "bms/objection/queryById", c -> {
            JsonObject o = s.objections.get(c.q("id"));
            if (o == null || !Json.s0(o, "userId").equals(c.userId)) {
                return Json.fail("异议不存在");
            }
            JsonObject out = Json.copy(o);
            out.addProperty("caseName", Json.str(s.caseOf(o), "caseName"));
            for (String key : FILE_KEYS) {
                out.add(key, s.files(Json.a(o, key)));
            }
            return Json.ok(out);
        });
    }
}
