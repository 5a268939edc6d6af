// Stand-in for the platform backend's JSON envelope and helpers (part of the backend stand-in, see StubBackend).
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the platform backend's JSON layer: the {code, success, message, result} envelope,
 * small builders and readers over Gson trees, paging, dates and amounts.
 */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    static JsonObject ok(Object result) {
        return ok(result, "操作成功！");
    }

    static JsonObject ok(Object result, String message) {
        return envelope(200, true, message, result);
    }

    static JsonObject fail(String message) {
        return envelope(500, false, message, null);
    }

    static JsonObject envelope(int code, boolean success, String message, Object result) {
        JsonObject o = obj("code", code, "success", success, "message", message, "result", result);
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    /** Builds an object from key/value pairs; values may be JSON trees, primitives, lists or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    /** The member as text, or null when missing or JSON null. */
    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s0(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? "" : s;
    }

    static boolean flag(JsonObject o, String key) {
        return "true".equals(str(o, key));
    }

    static JsonObject o(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    static JsonArray a(JsonObject o, String key) {
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            return o.getAsJsonArray(key);
        }
        return new JsonArray();
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            if (e.isJsonObject()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) {
            if (!e.isJsonNull() && !e.getAsString().isEmpty()) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? new JsonObject() : o.deepCopy();
    }

    /** One page of rows as {records, total, current, size, pages}; pageNo starts at 1. */
    static JsonObject page(List<JsonObject> rows, String pageNo, String pageSize) {
        int no = Math.max(1, parseInt(pageNo, 1));
        int size = Math.max(1, parseInt(pageSize, 10));
        JsonArray records = new JsonArray();
        for (int i = (no - 1) * size; i < rows.size() && i < no * size; i++) {
            records.add(rows.get(i));
        }
        return obj("records", records, "total", rows.size(), "current", no, "size", size,
                "pages", (rows.size() + size - 1) / size);
    }

    static int parseInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal d) {
        return d.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static String now() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new java.util.Date(millis));
    }

    /** "yyyy-MM-dd" (as the app sends dates) to epoch milliseconds as text; other text is kept. */
    static String toMillis(String date) {
        if (date == null || !date.trim().matches("\\d{4}-\\d{2}-\\d{2}")) {
            return date;
        }
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(date.trim()).getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    /** Epoch milliseconds as text to "yyyy-MM-dd"; other text is kept. */
    static String toDate(String millis) {
        return millis != null && millis.matches("-?\\d+") ? format(Long.parseLong(millis), "yyyy-MM-dd") : millis;
    }

    static String cap(String s) {
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
