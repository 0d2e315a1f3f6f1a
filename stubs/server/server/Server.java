package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the freight app's backend (not the real server): a small HTTP server on
 * 127.0.0.1, data in memory seeded from seed.json. Every reply is
 * {"code":200|error code,"msg":...,"data":...}, computed from the data and the request.
 *
 * How it is used:
 * - register handlers with get/post/put/del(path, handler); path is "/" + the HttpPath constant's
 *   name, e.g. "/order". A path ending in "/*" matches that prefix; the rest is Req.tail.
 * - a handler returns the reply's data (any object Gson can write, JsonElement included),
 *   or Server.reply(msg, data) to set the msg too; it throws Fail for a refused request.
 * - requests are served one at a time (one thread), so handlers need no locking.
 */
public class Server {
    public final Db db;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final class Reply {
        final String msg;
        final Object data;

        Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A handler's reply with its own msg. */
    public static Object reply(String msg, Object data) {
        return new Reply(msg, data);
    }

    /** A handler's reply sent as is (not JSON), e.g. a stored file. */
    public static Object raw(String contentType, byte[] bytes) {
        return new Raw(contentType, bytes);
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static Server start(int port) throws IOException {
        Server s = new Server();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL, e.g. http://127.0.0.1:8089 */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void get(String path, Handler h) { routes.put("GET " + path, h); }
    public void post(String path, Handler h) { routes.put("POST " + path, h); }
    public void put(String path, Handler h) { routes.put("PUT " + path, h); }
    public void del(String path, Handler h) { routes.put("DELETE " + path, h); }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req req = Req.read(ex, this);
            String key = req.method + " " + req.path;
            Handler h = routes.get(key);
            if (h == null) {
                for (Map.Entry<String, Handler> e : routes.entrySet()) {
                    String prefix = e.getKey().substring(0, e.getKey().length() - 1);
                    if (e.getKey().endsWith("/*") && key.startsWith(prefix)) {
                        h = e.getValue();
                        req.tail = key.substring(prefix.length());
                    }
                }
            }
            if (h == null) {
                throw new Fail(404, "接口不存在: " + req.method + " " + req.path);
            }
            Object r = h.handle(req);
            out = r instanceof Raw ? r : json(200, r instanceof Reply ? ((Reply) r).msg : "操作成功",
                    r instanceof Reply ? ((Reply) r).data : r);
        } catch (Fail f) {
            out = json(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = json(500, String.valueOf(e.getMessage()), null);
        }
        Raw raw = out instanceof Raw ? (Raw) out : new Raw("application/json; charset=utf-8",
                out.toString().getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(200, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.bytes);
        }
    }

    private static String json(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return GSON.toJson(o);
    }

    /** java server.Server [port]: runs until killed (default port 8089). */
    public static void main(String[] args) throws IOException {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("server stand-in: " + s.url() + " (codes it sends are printed here)");
    }

    private Server() throws IOException {
        db = new Db();
        CoreApi.register(this);
        AccountApi.register(this);
        GoodsApi.register(this);
        WaybillApi.register(this);
        FleetApi.register(this);
    }
}
