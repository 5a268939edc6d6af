// Stand-in for the platform backend's database and object store (part of the backend stand-in, see StubBackend).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the platform backend's database and object store: everything in memory, loaded
 * from stub-seed.json. In the seed, a text "@now+N" / "@now-N" is N minutes from load time (epoch
 * milliseconds as text).
 */
final class Store {
    static final String BUCKET = "meet-files";
    private static final Pattern RELATIVE = Pattern.compile("@now([+-]\\d+)");
    private static final SecureRandom RANDOM = new SecureRandom();

    final String baseUrl;
    String requiredVersion;
    private long seq;

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> cases = new LinkedHashMap<>();
    /** Creditor declarations (drafts and declared), each with its debt "details". */
    final Map<String, JsonObject> debts = new LinkedHashMap<>();
    final Map<String, JsonObject> meetings = new LinkedHashMap<>();
    final Map<String, JsonObject> objections = new LinkedHashMap<>();
    final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    final Map<String, JsonObject> files = new LinkedHashMap<>();
    final Map<String, byte[]> blobs = new HashMap<>();
    /** Object-store content by object key. */
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** SMS codes by phone + "#" + smsModel. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    /** phone + "#" + smsModel whose code was verified (lets resetPassword through once). */
    final Set<String> verified = new HashSet<>();
    final Set<String> stsTokens = new HashSet<>();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        load();
    }

    void load() {
        for (Map<?, ?> m : new Map<?, ?>[]{users, cases, debts, meetings, objections, rooms, files, blobs, objects,
                tokens, codes, lastSms}) {
            m.clear();
        }
        verified.clear();
        stsTokens.clear();
        requiredVersion = null;
        seq = 1800000000000000000L;
        JsonObject seed;
        try (InputStream in = Store.class.getResourceAsStream("/stub-seed.json")) {
            seed = resolve(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stub-seed.json", e);
        }
        index(seed, "users", "id", users);
        index(seed, "cases", "id", cases);
        index(seed, "debts", "id", debts);
        index(seed, "meetings", "id", meetings);
        index(seed, "objections", "id", objections);
        index(seed, "rooms", "roomId", rooms);
        for (JsonObject f : Json.objects(Json.a(seed, "files"))) {
            String text = Json.str(f, "text");
            byte[] data = text != null ? text.getBytes(StandardCharsets.UTF_8) : Base64.getDecoder().decode(Json.s0(f, "base64"));
            putFile(Json.str(f, "id"), Json.str(f, "name"), data);
        }
        for (JsonObject u : users.values()) {
            completeUser(u);
        }
    }

    private static void index(JsonObject seed, String key, String idKey, Map<String, JsonObject> into) {
        for (JsonObject o : Json.objects(Json.a(seed, key))) {
            into.put(Json.str(o, idKey), o);
        }
    }

    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                m.setValue(resolve(m.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolve(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                return new JsonPrimitive(String.valueOf(System.currentTimeMillis() + Long.parseLong(m.group(1)) * 60000L));
            }
        }
        return e;
    }

    String newId() {
        return String.valueOf(++seq);
    }

    static String random(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return sb.toString();
    }

    /** Fills what a new account gets: creation time and its meeting-service login. */
    void completeUser(JsonObject u) {
        if (!u.has("createTime")) {
            u.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        }
        if (!u.has("hwAccount")) {
            u.addProperty("hwAccount", "meet" + Json.str(u, "phone"));
            u.addProperty("hwPassword", "Hw@" + random(4));
        }
    }

    String logins() {
        StringBuilder sb = new StringBuilder("seeded logins:");
        for (JsonObject u : users.values()) {
            sb.append(' ').append(Json.str(u, "phone")).append('/').append(Json.str(u, "password"));
        }
        return sb.toString();
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (Json.s0(u, "phone").equals(phone)) {
                return u;
            }
        }
        return null;
    }

    String issueToken(String userId) {
        String token = random(16);
        tokens.put(token, userId);
        return token;
    }

    void dropTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    // ------------------------------------------------------------------ files

    String putFile(String id, String name, byte[] data) {
        files.put(id, Json.obj("id", id, "name", name, "size", data.length, "createTime", Json.now()));
        blobs.put(id, data);
        return id;
    }

    String addFile(String name, byte[] data) {
        return putFile(newId(), name, data);
    }

    String fileUrl(String id) {
        try {
            return baseUrl + "files/" + id + "/" + URLEncoder.encode(Json.str(files.get(id), "name"), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The converted preview: pictures as they are, anything else as a page on the stand-in. */
    String previewUrl(String id) {
        return isPicture(Json.str(files.get(id), "name")) ? fileUrl(id) : baseUrl + "files/" + id + "/preview.html";
    }

    static boolean isPicture(String name) {
        return name != null && name.toLowerCase().matches(".*\\.(png|jpe?g|gif|bmp|webp)");
    }

    /** A file as the entities read it: {id, name, path, url, filePath, previewPath, isPicture}; null if unknown. */
    JsonObject file(String id) {
        if (id == null || !files.containsKey(id)) {
            return null;
        }
        String url = fileUrl(id);
        return Json.obj("id", id, "name", Json.str(files.get(id), "name"), "path", url, "url", url, "filePath", url,
                "previewPath", previewUrl(id), "isPicture", isPicture(Json.str(files.get(id), "name")));
    }

    JsonArray files(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (String id : Json.strings(ids)) {
            JsonObject f = file(id);
            if (f != null) {
                out.add(f);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ declarations

    /** The declared (not draft) debt details of a user, optionally in one case: {debt, detail} pairs. */
    List<JsonObject[]> declaredDetails(String userId, String caseId) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject debt : debts.values()) {
            if (!Json.flag(debt, "draft") && Json.s0(debt, "userId").equals(userId)
                    && (caseId == null || Json.s0(debt, "caseId").equals(caseId))) {
                for (JsonObject d : Json.objects(Json.a(debt, "details"))) {
                    out.add(new JsonObject[]{debt, d});
                }
            }
        }
        return out;
    }

    /** The user's declaration and detail for a detail id, or (debt, first detail) for a debt id. */
    JsonObject[] detail(String id, String userId) {
        for (JsonObject debt : debts.values()) {
            if (!Json.s0(debt, "userId").equals(userId)) {
                continue;
            }
            List<JsonObject> details = Json.objects(Json.a(debt, "details"));
            for (JsonObject d : details) {
                if (Json.s0(d, "id").equals(id)) {
                    return new JsonObject[]{debt, d};
                }
            }
            if (Json.s0(debt, "id").equals(id)) {
                return new JsonObject[]{debt, details.isEmpty() ? null : details.get(0)};
            }
        }
        return null;
    }

    JsonObject caseOf(JsonObject withCaseId) {
        JsonObject c = cases.get(Json.s0(withCaseId, "caseId"));
        return c == null ? new JsonObject() : c;
    }

    /** "1".."6" to the claim type's name. */
    static String propertyText(String property) {
        String[] names = {"普通债权", "担保债权", "税收债权", "优先债权(建设工程优先权)", "优先债权(消费者购房权)", "其他债权"};
        int i = Json.parseInt(property == null ? "" : property, 0);
        return i >= 1 && i <= names.length ? names[i - 1] : null;
    }
}
