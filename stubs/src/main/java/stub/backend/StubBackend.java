// Stand-in for the bankruptcy-case platform's backend server (the one ApiManager's 69 calls, the OSS bucket and the e-signing page live on).
package stub.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the bankruptcy-case platform's backend (the server behind ApiManager's 69 calls,
 * its object store and its signing page): an HTTP server on the loopback address keeping users,
 * cases, declarations, meetings, objections, chats and files in memory, seeded from
 * stub-seed.json. Start alone with {@code StubBackend [port]} (default 8088).
 */
public final class StubBackend {
    /** The header ImpRetrofitClient puts UserInfoUtils.getToken() in. */
    static final String TOKEN_HEADER = "X-Access-Token";

    interface Route {
        Object handle(Call c) throws Exception;
    }

    /** A reply that is not the JSON envelope: a file, a page, an object-store answer. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] data;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(int status, String type, byte[] data) {
            this.status = status;
            this.type = type;
            this.data = data;
        }

        static Raw text(int status, String type, String text) {
            return new Raw(status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    final Store store;
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    private StubBackend(HttpServer server) {
        this.server = server;
        this.store = new Store("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        AuthRoutes.register(this);
        DebtRoutes.register(this);
        FileRoutes.register(this);
        MeetingRoutes.register(this);
        ObjectionRoutes.register(this);
        ChatRoutes.register(this);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static StubBackend start(int port) {
        try {
            return new StubBackend(HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return store.baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** Drops everything the app stored and goes back to the seed data (and to no required version). */
    public void reset() {
        synchronized (store) {
            store.load();
        }
    }

    /** The last SMS code sent to this phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    /** Logins from an app version older than this get code 1001; null accepts every version. */
    public void setRequiredVersion(String version) {
        synchronized (store) {
            store.requiredVersion = version;
        }
    }

    public static void main(String[] args) {
        StubBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("[stub] backend at " + backend.baseUrl() + " (set -Dmeet.api=" + backend.baseUrl() + ")");
        System.out.println("[stub] " + backend.store.logins());
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
    }

    /** A route that needs a valid token; "METHOD path", a trailing '*' matches the rest of the path. */
    void add(String key, Route route) {
        routes.put(key, route);
    }

    /** A route open without a token. */
    void open(String key, Route route) {
        routes.put(key, route);
        open.add(key);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object reply;
        try {
            Call c = new Call(exchange);
            String request = c.method + " " + c.path;
            String key = routes.containsKey(request) ? request : null;
            for (String k : routes.keySet()) {
                if (!routes.containsKey(request) && k.endsWith("*") && request.startsWith(k.substring(0, k.length() - 1))
                        && (key == null || k.length() > key.length())) {
                    key = k;
                }
            }
            if (key == null) {
                reply = Raw.text(404, "text/plain", "no such path: " + request);
            } else {
                if (key.endsWith("*")) {
                    c.tail = Call.decode(request.substring(key.length() - 1));
                }
                synchronized (store) {
                    c.userId = store.tokens.get(String.valueOf(c.header(TOKEN_HEADER)));
                    if (!open.contains(key) && c.userId == null) {
                        reply = Json.envelope(401, false, "Token失效，请重新登录!", null);
                    } else {
                        reply = routes.get(key).handle(c);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Json.fail("服务器异常：" + e.getMessage());
        }
        Raw raw = reply instanceof Raw ? (Raw) reply
                : Raw.text(200, "application/json", Json.GSON.toJson((JsonObject) reply));
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        for (Map.Entry<String, String> h : raw.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        exchange.sendResponseHeaders(raw.status, raw.data.length == 0 ? -1 : raw.data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw.data);
        }
    }
}
