// Stand-in for the platform backend's case and claim-declaration endpoints and e-signing page (see StubBackend).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stands in for the platform backend's case and claim endpoints (homefrontend case list,
 * bms-api/app/debt/*, bms-api/app/mergeDebt/*) and its e-signing page: drafts, declarations
 * (single and merged), appended debts, duplicate checks, and changes kept pending for the
 * administrator (updateStatus 1 with their auditType).
 */
final class DebtRoutes {
    private static final String P = "bms-api/app/";
    private static final String[] FILE_KEYS = {"agentCertificate1", "agentCertificate2", "businessLicense",
            "delegateCertificate", "legalCertificate1", "legalCertificate2", "legalProveMaterial", "otherMaterial"};
    private static final String[] AGENT_KEYS = {"agentName", "agentCertificateType", "agentCertificateNo",
            "agentContactMobile", "agentOtherContactMobile", "agentEmail", "agentAddressDistrict", "agentAddressDetail",
            "agentPostcode", "agentCertificate1", "agentCertificate2", "delegateCertificate"};
    private static final String[] CASE_TYPES = {"", "破产重整", "破产清算", "", "破产和解"};

    private DebtRoutes() {
    }

    static void register(StubBackend b) {
        Store s = b.store;

        b.add("GET " + P + "homefrontend/info/bmsHome/deptCaseList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject k : s.cases.values()) {
                if ((c.q("applyStatus").isEmpty() || c.q("applyStatus").equals(Json.str(k, "applyStatus")))
                        && (c.q("caseType").isEmpty() || c.q("caseType").equals(Json.str(k, "caseType")))
                        && Json.s0(k, "caseName").contains(c.q("caseName").trim())) {
                    rows.add(caseRow(k));
                }
            }
            return Json.ok(Json.page(rows, c.q("pageNo"), c.q("pageSize")));
        });

        b.add("GET " + P + "debt/caseList", c -> Json.ok(declaredCases(s, c.userId)));

        b.add("GET " + P + "debt/debtInCase", c -> {
            JsonArray out = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (JsonObject[] p : s.declaredDetails(c.userId, c.q("id"))) {
                if (seen.add(Json.str(p[0], "id"))) {
                    out.add(Json.obj("debtId", Json.str(p[0], "id"), "debtName", Json.str(Json.o(p[0], "debtInfo"), "debtName")));
                }
            }
            return Json.ok(out);
        });

        b.add("POST " + P + "debt/checkDebt", c -> {
            JsonObject req = c.json();
            for (JsonObject debt : s.debts.values()) {
                JsonObject info = Json.o(debt, "debtInfo");
                if (Json.flag(debt, "draft") || !Json.s0(debt, "caseId").equals(Json.s0(req, "caseId")) || !sameCreditor(info, req)) {
                    continue;
                }
                if (Json.s0(debt, "userId").equals(c.userId)) {
                    return Json.ok(Json.obj("type", "1", "debtId", Json.str(debt, "id")), "您已为该债权人申报过债权");
                }
                // a tax authority has no contact of its own: its agent's contact is compared
                String contact = "3".equals(Json.str(req, "identity")) ? "agentContactMobile" : "contactMobile";
                if (!Json.empty(Json.str(req, contact)) && !Json.empty(Json.str(info, contact))
                        && !Json.s0(req, contact).equals(Json.str(info, contact))) {
                    return Json.ok(Json.obj("type", "0"), "联系方式与债权人信息不匹配");
                }
                return Json.ok(Json.obj("type", "2"), "已有其他人为该债权人申报过债权");
            }
            // nothing declared for this creditor: a type other than 0/1/2 (never null) lets both step-1 screens go on
            return Json.ok(Json.obj("type", "3"), "可以申报");
        });

        b.add("POST " + P + "debt/saveDebt", c -> save(s, c.userId, c.json(), false, false));
        b.add("POST " + P + "debt/addDebt", c -> save(s, c.userId, c.json(), true, false));
        b.add("POST " + P + "mergeDebt/saveMergeDebt", c -> save(s, c.userId, c.json(), false, true));
        b.add("POST " + P + "mergeDebt/addMergeDebt", c -> save(s, c.userId, c.json(), true, true));

        b.add("POST " + P + "debt/addDebtDetail", c -> {
            JsonObject req = c.json();
            JsonObject debt = s.debts.get(Json.s0(req, "debtId"));
            if (debt == null || Json.flag(debt, "draft") || !Json.s0(debt, "userId").equals(c.userId)) {
                return Json.fail("未找到已申报的债权人");
            }
            if ("2".equals(Json.str(s.caseOf(debt), "applyDebtType"))) {
                return Json.fail("合并申报案件中每个债权人只能申报一条债权");
            }
            List<JsonObject> details = Json.objects(Json.a(req, "debtDetailList"));
            String missing = missingProof(details);
            if (missing != null) {
                return Json.fail(missing);
            }
            for (JsonObject d : details) {
                Json.a(debt, "details").add(detail(s, s.caseOf(debt), d, true));
            }
            return Json.ok(null, "追加申报成功");
        });

        b.add("GET " + P + "debt/queryDebtById", c -> edit(s, c, false));
        b.add("GET " + P + "mergeDebt/queryMergeDebtById", c -> edit(s, c, true));

        b.add("GET " + P + "debt/delete", c -> {
            JsonObject debt = s.debts.get(c.q("id"));
            if (debt == null || !Json.s0(debt, "userId").equals(c.userId) || !Json.flag(debt, "draft")) {
                return Json.fail("只能删除自己的申报草稿");
            }
            s.debts.remove(c.q("id"));
            return Json.ok(null, "删除成功");
        });

        b.add("GET " + P + "debt/declaredDebtList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject[] p : s.declaredDetails(c.userId, null)) {
                JsonObject info = Json.o(p[0], "debtInfo"), d = p[1], audit = Json.o(d, "auditInfo"), k = s.caseOf(p[0]);
                JsonObject change = change(p[0], d);
                rows.add(Json.obj("id", Json.str(d, "id"), "debtId", Json.str(p[0], "id"), "caseId", Json.str(p[0], "caseId"),
                        "caseName", Json.str(k, "caseName"), "debtNo", Json.str(d, "debtNo"), "debtName", Json.str(info, "debtName"),
                        "debtProperty", Json.str(d, "debtProperty"), "summation", Json.str(d, "summation"),
                        "confirmSummation", Json.str(audit, "confirmSummation"),
                        "confirmStatus", audit == null ? "5" : Json.str(audit, "confirmStatus"),
                        "operatorType", Json.str(info, "operatorType"),
                        "updateStatus", change == null ? "0" : Json.str(change, "updateStatus"),
                        "auditType", change == null ? "0" : Json.str(change, "auditType"),
                        "applyDebtType", Json.str(k, "applyDebtType"), "estateDebt", Json.str(k, "estateDebt")));
            }
            Collections.reverse(rows);
            return Json.ok(Json.page(rows, c.q("pageNo"), c.q("pageSize")));
        });

        b.add("GET " + P + "debt/undeclaredDebtList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject debt : s.debts.values()) {
                if (Json.flag(debt, "draft") && Json.s0(debt, "userId").equals(c.userId)) {
                    JsonObject k = s.caseOf(debt);
                    rows.add(Json.obj("id", Json.str(debt, "id"), "caseId", Json.str(debt, "caseId"), "caseName", Json.str(k, "caseName"),
                            "debtName", Json.str(Json.o(debt, "debtInfo"), "debtName"), "saveTime", Json.str(debt, "saveTime"),
                            "applyDebtType", Json.str(k, "applyDebtType"), "estateDebt", Json.str(k, "estateDebt")));
                }
            }
            Collections.reverse(rows);
            return Json.ok(Json.page(rows, c.q("pageNo"), c.q("pageSize")));
        });

        b.add("GET " + P + "debt/queryDebtInfoById", c -> {
            JsonObject[] p = s.detail(c.q("id"), c.userId);
            if (p == null) {
                return Json.fail("债权不存在");
            }
            JsonObject info = Json.o(p[0], "debtInfo"), change = Json.o(p[0], "change");
            JsonObject out = infoOut(s, info);
            if (change != null) {
                markChanges(out, Json.o(change, "before"), info);
            }
            JsonObject agent = new JsonObject();
            for (String k : AGENT_KEYS) {
                for (String key : new String[]{k, "before" + Json.cap(k), k + "UpdateStatus"}) {
                    if (out.has(key)) {
                        agent.add(key, out.get(key));
                    }
                }
            }
            JsonObject k = s.caseOf(p[0]);
            return Json.ok(Json.obj("caseId", Json.str(k, "id"), "caseName", Json.str(k, "caseName"),
                    "dataId", change == null ? null : Json.str(change, "id"), "debtInfo", out, "agentInfo", agent,
                    "signFileInfo", s.file(Json.str(p[0], "signFile"))));
        });

        b.add("GET " + P + "debt/queryDebtDetailInfoById", c -> {
            JsonObject[] p = s.detail(c.q("id"), c.userId);
            if (p == null || p[1] == null) {
                return Json.fail("债权不存在");
            }
            JsonObject d = p[1], k = s.caseOf(p[0]), change = change(p[0], d), own = Json.o(d, "change");
            JsonObject out = Json.copy(d);
            out.remove("change");
            if (own != null) {
                markChanges(out, Json.o(own, "before"), d);
            }
            out.add("proveMaterial", s.files(Json.a(d, "proveMaterial")));
            out.addProperty("debtStartTime", Json.toDate(Json.str(d, "debtStartTime")));
            out.addProperty("caseId", Json.str(p[0], "caseId"));
            out.addProperty("debtId", Json.str(p[0], "id"));
            out.add("lienInfo", pick(out, "lienStatus", "lienHolder", "lienName", "lienDetail"));
            out.add("pledgeInfo", pick(out, "pledgeStatus", "pledger", "pledgeName", "pledgeDetail", "pledgeRegisterStatus"));
            out.add("mortgageInfo", pick(out, "mortgageStatus", "mortgagor", "mortgageName", "mortgageDetail", "mortgageRegisterStatus"));
            List<JsonObject> guarantors = Json.objects(Json.a(d, "guarantors"));
            JsonObject first = guarantors.isEmpty() ? new JsonObject() : guarantors.get(0);
            out.add("guaranteeInfo", Json.obj("guaranteeStatus", Json.s0(d, "guaranteeStatus"), "guarantor", Json.s0(first, "guarantor"),
                    "guaranteeType", Json.s0(first, "guaranteeType"), "guaranteeNum", guarantors.size(),
                    "guaranteeDeadline", Json.s0(first, "guaranteeDeadline").isEmpty() ? "" : Json.toDate(Json.str(first, "guaranteeDeadline"))));
            out.add("debtGuarantors", Json.a(d, "guarantors"));
            return Json.ok(Json.obj("debtDetail", out, "auditInfo", Json.o(d, "auditInfo"), "assignInfo", Json.o(d, "assignInfo"),
                    "managerCourt", Json.str(k, "managerCourt"),
                    "updateStatus", change == null ? "0" : Json.str(change, "updateStatus"),
                    "auditType", change == null ? "0" : Json.str(change, "auditType"),
                    "rejectReason", change == null ? null : Json.str(change, "rejectReason"),
                    "dataId", change == null ? null : Json.str(change, "id")));
        });

        b.add("POST " + P + "debt/closeRejectMsg", c -> {
            String id = Json.s0(c.json(), "id");
            for (JsonObject[] p : s.declaredDetails(c.userId, null)) {
                for (JsonObject holder : new JsonObject[]{p[1], p[0]}) {
                    JsonObject change = Json.o(holder, "change");
                    if (change == null || !id.equals(Json.str(change, "id"))) {
                        continue;
                    }
                    if (!"3".equals(Json.str(change, "updateStatus"))) {
                        return Json.fail("审批中的申请不能关闭");
                    }
                    JsonObject target = holder == p[0] ? Json.o(p[0], "debtInfo") : p[1];
                    for (String key : new ArrayList<>(target.keySet())) {
                        target.remove(key);
                    }
                    for (Map.Entry<String, JsonElement> e : Json.o(change, "before").entrySet()) {
                        target.add(e.getKey(), e.getValue());
                    }
                    holder.remove("change");
                    return Json.ok(null, "已恢复修改前的数据");
                }
            }
            return Json.fail("驳回记录不存在");
        });

        b.add("POST " + P + "debt/updateDebt", c -> {
            JsonObject req = c.json();
            JsonObject[] p = s.detail(Json.s0(req, "id"), c.userId);
            if (p == null || Json.flag(p[0], "draft")) {
                return Json.fail("债权不存在");
            }
            return propose(s, p[0], Json.o(p[0], "debtInfo"), req, "2");
        });

        b.add("POST " + P + "debt/updateAgent", c -> {
            JsonObject req = c.json();
            JsonObject[] p = s.detail(Json.s0(req, "debtId"), c.userId);
            if (p == null || Json.flag(p[0], "draft")) {
                return Json.fail("债权不存在");
            }
            JsonObject info = Json.o(p[0], "debtInfo");
            req.remove("debtId");
            req.addProperty("operatorType", "2");
            return propose(s, p[0], info, req, Json.empty(Json.str(info, "agentName")) ? "3" : "4");
        });

        b.add("POST " + P + "mergeDebt/replenish", c -> {
            JsonObject req = c.json();
            JsonObject[] p = s.detail(Json.s0(req, "id"), c.userId);
            if (p == null || p[1] == null || Json.flag(p[0], "draft")) {
                return Json.fail("债权不存在");
            }
            if (Json.strings(Json.a(req, "proveMaterial")).isEmpty()) {
                return Json.fail("请上传证明材料");
            }
            normalizeDates(req);
            return propose(s, p[1], p[1], req, "5");
        });

        b.add("POST " + P + "debt/createSign", c -> {
            JsonObject debt = s.debts.get(Json.s0(c.json(), "debtId"));
            if (debt == null || Json.flag(debt, "draft") || !Json.s0(debt, "userId").equals(c.userId)) {
                return Json.fail("申报记录不存在");
            }
            String ticket = Store.random(12);
            debt.addProperty("signTicket", ticket);
            return Json.ok(Json.obj("url", s.baseUrl + "sign/" + Json.str(debt, "id") + "?ticket=" + ticket));
        });

        b.add("POST " + P + "debt/querySign", c -> {
            JsonObject debt = s.debts.get(Json.s0(c.json(), "debtId"));
            if (debt == null || !Json.s0(debt, "userId").equals(c.userId)) {
                return Json.fail("申报记录不存在");
            }
            return Json.flag(debt, "signed") ? Json.ok(Json.obj("signStatus", "1", "signFileInfo", s.file(Json.str(debt, "signFile"))), "已签署")
                    : Json.fail("尚未完成电子签名");
        });

        b.open("GET sign/*", c -> signPage(s, c, false));
        b.open("POST sign/*", c -> signPage(s, c, true));
    }

    static JsonObject caseRow(JsonObject k) {
        JsonObject row = Json.copy(k);
        int type = Json.parseInt(Json.s0(k, "caseType"), 0);
        row.addProperty("caseType_dictText", type > 0 && type < CASE_TYPES.length ? CASE_TYPES[type] : "");
        row.addProperty("caseId", Json.str(k, "id"));
        return row;
    }

    /** The cases in which the user has declared, as case rows (both id and caseId). */
    static JsonArray declaredCases(Store s, String userId) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject[] p : s.declaredDetails(userId, null)) {
            ids.add(Json.str(p[0], "caseId"));
        }
        JsonArray out = new JsonArray();
        for (String id : ids) {
            if (s.cases.containsKey(id)) {
                out.add(caseRow(s.cases.get(id)));
            }
        }
        return out;
    }

    private static boolean sameCreditor(JsonObject info, JsonObject req) {
        String identity = Json.s0(req, "identity");
        if (!identity.equals(Json.str(info, "identity"))) {
            return false;
        }
        String key = identity.equals("1") ? "socialCreditCode" : identity.equals("2") ? "legalCertificateNo" : "debtName";
        return !Json.empty(Json.str(req, key)) && Json.s0(req, key).trim().equalsIgnoreCase(Json.s0(info, key).trim());
    }

    private static String missingProof(List<JsonObject> details) {
        if (details.isEmpty()) {
            return "请填写债权信息";
        }
        for (JsonObject d : details) {
            if (Json.strings(Json.a(d, "proveMaterial")).isEmpty()) {
                return "请上传证明材料";
            }
        }
        return null;
    }

    /** saveDebt / addDebt / saveMergeDebt / addMergeDebt: stores a draft or a declaration. */
    private static JsonObject save(Store s, String userId, JsonObject req, boolean declare, boolean merged) {
        JsonObject k = s.cases.get(Json.s0(req, "caseId"));
        if (k == null) {
            return Json.fail("案件不存在");
        }
        if (declare && !"1".equals(Json.str(k, "applyStatus"))) {
            return Json.fail("该案件不在债权申报期内");
        }
        List<JsonObject> details = merged ? (Json.o(req, "debtDetail") == null ? new ArrayList<>()
                : Collections.singletonList(Json.o(req, "debtDetail"))) : Json.objects(Json.a(req, "debtDetailList"));
        if (declare && missingProof(details) != null) {
            return Json.fail(missingProof(details));
        }
        JsonObject info = Json.copy(Json.o(req, "debtInfo"));
        JsonObject debt = Json.empty(Json.str(info, "id")) ? null : s.debts.get(Json.str(info, "id"));
        if (debt != null && (!Json.flag(debt, "draft") || !Json.s0(debt, "userId").equals(userId))) {
            return Json.fail("申报草稿不存在");
        }
        if (declare) {
            for (JsonObject other : s.debts.values()) {
                if (!Json.flag(other, "draft") && Json.s0(other, "caseId").equals(Json.str(k, "id"))
                        && sameCreditor(Json.o(other, "debtInfo"), info)) {
                    return Json.fail("该债权人在本案中已申报过债权");
                }
            }
        }
        if (debt == null) {
            debt = Json.obj("id", s.newId(), "userId", userId);
            s.debts.put(Json.str(debt, "id"), debt);
        }
        info.addProperty("id", Json.str(debt, "id"));
        JsonArray stored = new JsonArray();
        for (JsonObject d : details) {
            if (declare || !blank(d)) {
                stored.add(detail(s, k, d, declare));
            }
        }
        if (!declare && stored.size() == 0) {
            stored = Json.a(debt, "details"); // saving step 1 keeps the debts saved from step 2
        }
        debt.addProperty("caseId", Json.str(k, "id"));
        debt.add("debtInfo", info);
        debt.add("details", stored);
        debt.addProperty("draft", !declare);
        if (declare) {
            s.debts.remove(Json.str(debt, "id"));
            s.debts.put(Json.str(debt, "id"), debt);
            info.addProperty("applicantTime", String.valueOf(System.currentTimeMillis()));
            debt.remove("saveTime");
        } else {
            debt.addProperty("saveTime", Json.now());
        }
        boolean needSign = declare && Json.flag(k, "needSign");
        return Json.ok(Json.obj("id", Json.str(debt, "id"), "needSign", needSign), declare ? "申报成功" : "保存成功");
    }

    /** True when a sent debt holds no value at all (step 1 of a merged declaration sends one). */
    private static boolean blank(JsonObject d) {
        for (Map.Entry<String, JsonElement> e : d.entrySet()) {
            JsonElement v = e.getValue();
            if (!e.getKey().equals("id") && !v.isJsonNull() && !(v.isJsonPrimitive() && v.getAsString().isEmpty())
                    && !(v.isJsonArray() && v.getAsJsonArray().size() == 0)) {
                return false;
            }
        }
        return true;
    }

    /** One debt as stored: an id, dates as epoch milliseconds, and (declared) a number and total. */
    private static JsonObject detail(Store s, JsonObject k, JsonObject sent, boolean declare) {
        JsonObject d = Json.copy(sent);
        if (Json.empty(Json.str(d, "id"))) {
            d.addProperty("id", s.newId());
        }
        normalizeDates(d);
        if (declare) {
            int n = Json.parseInt(Json.s0(k, "debtSeq"), 0) + 1;
            k.addProperty("debtSeq", String.valueOf(n));
            String caseId = Json.s0(k, "id");
            d.addProperty("debtNo", "ZQ" + caseId.substring(Math.max(0, caseId.length() - 4)) + String.format("-%04d", n));
            if (Json.empty(Json.str(d, "summation"))) {
                BigDecimal sum = Json.money(Json.s0(d, "amount")).add(Json.money(Json.s0(d, "interest"))).add(Json.money(Json.s0(d, "otherAmount")));
                d.addProperty("summation", Json.money(sum));
            }
        }
        return d;
    }

    private static void normalizeDates(JsonObject d) {
        for (String key : new String[]{"debtStartTime", "guaranteeDeadline"}) {
            if (d.has(key)) {
                d.addProperty(key, Json.toMillis(Json.str(d, key)));
            }
        }
        for (JsonObject g : Json.objects(Json.a(d, "guarantors"))) {
            g.addProperty("guaranteeDeadline", Json.toMillis(Json.str(g, "guaranteeDeadline")));
        }
        JsonObject estate = Json.o(d, "estateDebtInfo");
        for (String key : new String[]{"signTime", "planDeliveryTime", "realDeliveryTime"}) {
            if (estate != null && estate.has(key)) {
                estate.addProperty(key, Json.toMillis(Json.str(estate, key)));
            }
        }
    }

    /** queryDebtById / queryMergeDebtById: a draft or declaration as the edit screens prefill it. */
    private static JsonObject edit(Store s, Call c, boolean merged) {
        JsonObject debt = s.debts.get(c.q("id"));
        if (debt == null || !Json.s0(debt, "userId").equals(c.userId)) {
            return Json.fail("申报记录不存在");
        }
        JsonArray details = new JsonArray();
        for (JsonObject d : Json.objects(Json.a(debt, "details"))) {
            JsonObject out = Json.copy(d);
            out.add("proveMaterial", s.files(Json.a(d, "proveMaterial")));
            details.add(out);
        }
        JsonObject result = Json.obj("caseId", Json.str(debt, "caseId"), "caseName", Json.str(s.caseOf(debt), "caseName"),
                "debtInfo", infoOut(s, Json.o(debt, "debtInfo")));
        if (merged) {
            result.add("debtDetail", details.size() == 0 ? new JsonObject() : details.get(0));
        } else {
            result.add("debtDetailList", details);
        }
        return Json.ok(result);
    }

    /** The creditor's information with its file-id lists as file objects. */
    private static JsonObject infoOut(Store s, JsonObject info) {
        JsonObject out = Json.copy(info);
        for (String key : FILE_KEYS) {
            out.add(key, s.files(Json.a(info, key)));
        }
        return out;
    }

    /** The pending or rejected change shown for a debt: the debt's own, else its creditor's. */
    private static JsonObject change(JsonObject debt, JsonObject detail) {
        JsonObject own = Json.o(detail, "change");
        return own != null ? own : Json.o(debt, "change");
    }

    /**
     * Applies a change for the administrator to approve: the target takes the sent values, and
     * the holder keeps {id, updateStatus "1", auditType, before} until the administrator answers.
     */
    private static JsonObject propose(Store s, JsonObject holder, JsonObject target, JsonObject sent, String auditType) {
        JsonObject change = Json.o(holder, "change");
        if (change != null && "1".equals(Json.str(change, "updateStatus"))) {
            return Json.fail("已有待审批的申请，请等待管理人审批");
        }
        JsonObject before = change != null ? Json.o(change, "before") : Json.copy(target);
        before.remove("change");
        sent.remove("id");
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            if (!e.getValue().isJsonNull()) {
                target.add(e.getKey(), e.getValue());
            }
        }
        holder.add("change", Json.obj("id", s.newId(), "updateStatus", "1", "auditType", auditType, "before", before,
                "submitTime", Json.now()));
        return Json.ok(null, "提交成功，请等待管理人审批");
    }

    /** Marks each changed value: "before" + Key holds the old text, key + "UpdateStatus" is true. */
    private static void markChanges(JsonObject out, JsonObject before, JsonObject now) {
        if (before == null) {
            return;
        }
        Set<String> keys = new HashSet<>(before.keySet());
        keys.addAll(now.keySet());
        keys.remove("change");
        for (String k : keys) {
            JsonElement old = before.get(k);
            if (!Objects.equals(old, now.get(k))) {
                if (old == null || old.isJsonPrimitive() || old.isJsonNull()) {
                    out.add("before" + Json.cap(k), old);
                }
                out.addProperty(k + "UpdateStatus", true);
            }
        }
    }

    /** A nested block (lienInfo, pledgeInfo, ...) of the given keys, with their change marks. */
    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, Json.s0(src, k));
            for (String key : new String[]{"before" + Json.cap(k), k + "UpdateStatus"}) {
                if (src.has(key)) {
                    o.add(key, src.get(key));
                }
            }
        }
        return o;
    }

    /** The e-signing page createSign points to; posting it signs the declaration. */
    private static Object signPage(Store s, Call c, boolean sign) throws Exception {
        JsonObject debt = s.debts.get(c.tail);
        if (debt == null || Json.empty(c.q("ticket")) || !c.q("ticket").equals(Json.str(debt, "signTicket"))) {
            return StubBackend.Raw.text(403, "text/html", "<html><body><p>签署链接无效或已过期</p></body></html>");
        }
        JsonObject info = Json.o(debt, "debtInfo");
        String text = "电子签名授权书\n案件：" + Json.s0(s.caseOf(debt), "caseName") + "\n债权人：" + Json.s0(info, "debtName")
                + "\n申报人账号：" + Json.s0(s.users.get(Json.str(debt, "userId")), "phone");
        if (sign && !Json.flag(debt, "signed")) {
            debt.addProperty("signed", true);
            debt.addProperty("signFile", s.addFile("电子签名授权书.txt", (text + "\n签署时间：" + Json.now()).getBytes("UTF-8")));
        }
        String body = Json.flag(debt, "signed") ? "<p id=\"signed\">签署完成</p>"
                : "<form method=\"post\" action=\"/sign/" + Json.str(debt, "id") + "?ticket=" + c.q("ticket")
                + "\"><button id=\"sign\" type=\"submit\">确认签署</button></form>";
        return StubBackend.Raw.text(200, "text/html", "<html><head><meta charset=\"utf-8\"><title>电子签名</title></head><body><pre>"
                + text.replace("<", "&lt;") + "</pre>" + body + "</body></html>");
    }
}
