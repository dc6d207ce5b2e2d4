// Stand-in for the app's backend server, written for local runs and tests.
// It answers every endpoint of the app's http/API interface from in-memory state
// (see State), plus the image captcha, a small OSS object store and a few fixed files.
package com.velvelix.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStub {
    static { System.setProperty("java.awt.headless", "true"); }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Prints each request line when true (system property stub.verbose=true). */
    public static boolean verbose = Boolean.getBoolean("stub.verbose");

    /** A handler answers one route; it returns the result (or a Msg) or throws ApiError. */
    interface H { Object handle(Req q) throws Exception; }

    /** A business error answered as {"code":code,"message":message}. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    /** A result with its own message. */
    static final class Msg {
        final String message; final Object result;
        Msg(String message, Object result) { this.message = message; this.result = result; }
    }

    static Msg msg(String message, Object result) { return new Msg(message, result); }

    /** Ordinary business failure. 5000 is the code the app does not count as a server fault. */
    static ApiError fail(String message) { return new ApiError(5000, message); }

    private final HttpServer server;
    private final State state;
    private final ExecutorService pool;
    private final Map<String, H> routes = new HashMap<>();

    private BackendStub(int port) throws IOException {
        state = new State();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        UserApi.register(this, state);
        BatteryApi.register(this, state);
        VehicleApi.register(this, state);
        ServiceApi.register(this, state);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static BackendStub start(int port) {
        try {
            BackendStub s = new BackendStub(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stub: cannot listen on port " + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The in-memory state; its public methods are for tests. */
    public State state() { return state; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStub s = start(port);
        System.out.println("backend stub listening on " + s.baseUrl() + " (seeded login 13800000001 / 123456; SMS codes are printed here)");
    }

    void on(String method, String path, H h) {
        routes.put(method + " " + norm(path), h);
    }

    static String norm(String path) {
        String p = path.replaceAll("/+", "/");
        if (!p.startsWith("/")) p = "/" + p;
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    // ------------------------------------------------------------------ dispatch

    private void serve(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String path = norm(URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8));
            String host = ex.getRequestHeaders().getFirst("Host");
            String hostBucket = Oss.bucketFromHost(host);
            if (verbose) System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI());
            if (hostBucket != null) { Oss.serve(ex, state, hostBucket, rawPath.substring(1)); return; }
            String first = path.length() > 1 ? path.substring(1).split("/")[0] : "";
            if (path.equals("/api-user/verify/code-img")) { UserApi.captcha(ex, state); return; }
            if (first.startsWith("api-")) { api(ex, path); return; }
            switch (first) {
                case "android": case "download": case "files": case "h5":
                    Extras.serve(ex, this, path); return;
                case "": send(ex, 200, "text/plain", "backend stub".getBytes(StandardCharsets.UTF_8)); return;
                default:
                    int slash = rawPath.indexOf('/', 1);
                    String key = slash < 0 ? "" : rawPath.substring(slash + 1);
                    Oss.serve(ex, state, first, key);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        if (state.apiDown) { send(ex, 502, "text/plain", "Bad Gateway".getBytes(StandardCharsets.UTF_8)); return; }
        String method = ex.getRequestMethod().toUpperCase();
        H h = routes.get(method + " " + path);
        if (h == null) {
            send(ex, 404, "application/json", ("{\"status\":404,\"error\":\"Not Found\",\"path\":\"" + path + "\"}").getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req q = new Req(ex, path, state, baseFor(ex));
        JsonObject env = new JsonObject();
        synchronized (state) {
            try {
                Object r = h.handle(q);
                String message = "操作成功";
                if (r instanceof Msg) { message = ((Msg) r).message; r = ((Msg) r).result; }
                env.addProperty("code", 200);
                env.addProperty("message", message);
                env.add("result", r == null ? JsonNull.INSTANCE : r instanceof JsonElement ? (JsonElement) r : GSON.toJsonTree(r));
            } catch (ApiError e) {
                env.addProperty("code", e.code);
                env.addProperty("message", e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                env.addProperty("code", 6000);
                env.addProperty("message", "服务异常: " + e);
            }
        }
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** The base URL as the caller reached us, so links given out point back here. */
    static String baseFor(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host) + "/";
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    // ------------------------------------------------------------------ request

    /** One API request: query, JSON or form body, token. */
    static final class Req {
        final String method, path, base;
        final Map<String, String> query = new LinkedHashMap<>();
        final JsonObject body;
        final Headers headers;
        final State st;

        Req(HttpExchange ex, String path, State st, String base) throws IOException {
            this.method = ex.getRequestMethod().toUpperCase();
            this.path = path;
            this.st = st;
            this.base = base;
            this.headers = ex.getRequestHeaders();
            parseForm(ex.getRequestURI().getRawQuery(), query);
            byte[] raw = readAll(ex.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            String type = String.valueOf(headers.getFirst("Content-Type")).toLowerCase();
            JsonObject b = new JsonObject();
            if (text.startsWith("{")) {
                try { b = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException ignored) { }
            } else if (type.contains("form-urlencoded") && !text.isEmpty()) {
                Map<String, String> f = new LinkedHashMap<>();
                parseForm(text, f);
                f.forEach(b::addProperty);
            }
            this.body = b;
        }

        static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                into.put(k, v);
            }
        }

        /** A parameter from the body or the query, as text; null when absent or JSON null. */
        String s(String k) {
            JsonElement e = body.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(k);
        }

        String s(String k, String def) { String v = s(k); return v == null || v.isEmpty() || "null".equals(v) ? def : v; }

        /** A required parameter. */
        String need(String k, String what) {
            String v = s(k, null);
            if (v == null) throw fail(what);
            return v;
        }

        double d(String k, double def) {
            try { return Double.parseDouble(s(k, String.valueOf(def))); } catch (NumberFormatException e) { return def; }
        }

        int i(String k, int def) { return (int) d(k, def); }

        /** The caller's token as the app sends it (raw, in Authorization). */
        String token() {
            String t = headers.getFirst("Authorization");
            if (t == null) return null;
            t = t.trim();
            if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
            return t.isEmpty() || "null".equals(t) ? null : t;
        }

        State.User userOrNull() { return st.byToken(token()); }

        /** The logged-in user; code 700 when the token is missing or unknown. */
        State.User user() {
            State.User u = userOrNull();
            if (u == null) throw new ApiError(700, "登录已失效，请重新登录");
            return u;
        }

        /** A media path turned into a link on this server. */
        String url(String rel) { return Util.url(base, rel); }
    }

    // ------------------------------------------------------------------ small helpers

    static final class Util {
        static final long DAY = 24L * 3600 * 1000;

        static String url(String base, String rel) {
            if (rel == null || rel.isEmpty() || rel.startsWith("http")) return rel == null ? "" : rel;
            return base + (rel.startsWith("h5/") || rel.startsWith("download/") ? "" : "files/") + rel;
        }

        static String fmt(long ms) {
            if (ms <= 0) return "";
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            f.setTimeZone(TimeZone.getDefault());
            return f.format(new Date(ms));
        }

        static String day(long ms) { return ms <= 0 ? "" : fmt(ms).substring(0, 10); }

        static long parse(String s) {
            if (s == null || s.isEmpty()) return 0;
            try {
                String p = s.length() == 10 ? s + " 00:00:00" : s.length() == 7 ? s + "-01 00:00:00" : s;
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(p).getTime();
            } catch (Exception e) { return 0; }
        }

        /** Builds a JsonObject from key/value pairs, keeping numbers, booleans and nested JSON. */
        static JsonObject o(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
            return o;
        }

        static void put(JsonObject o, String k, Object v) {
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.add(k, new JsonPrimitive(normNum((Number) v)));
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof List) o.add(k, GSON.toJsonTree(v));
            else o.addProperty(k, v.toString());
        }

        /** Whole doubles become longs so int fields read them; others keep two decimals. */
        static Number normNum(Number n) {
            if (n instanceof Double || n instanceof Float) {
                double d = n.doubleValue();
                if (d == Math.rint(d) && Math.abs(d) < 1e15) return (long) d;
                return Math.round(d * 100) / 100.0;
            }
            return n;
        }

        static String money(double d) { return String.format("%.2f", d); }

        static String str(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        static double num(JsonObject o, String k) {
            try { return Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; }
        }

        static int in(JsonObject o, String k) { return (int) num(o, k); }

        /** A page the way the app's list beans read it (records, total, size, current, pages). */
        static JsonObject page(List<? extends JsonElement> all, int current, int size) {
            if (size <= 0) size = 10;
            if (current <= 0) current = 1;
            JsonArray recs = new JsonArray();
            for (int i = (current - 1) * size; i < all.size() && i < current * size; i++) recs.add(all.get(i));
            return o("records", recs, "total", all.size(), "size", size, "current", current,
                    "pages", (all.size() + size - 1) / size);
        }

        static JsonArray arr(List<? extends JsonElement> l) {
            JsonArray a = new JsonArray();
            l.forEach(a::add);
            return a;
        }

        /** Distance in metres between two points. */
        static double dist(double lat1, double lon1, double lat2, double lon2) {
            double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
            double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
            double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
            return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        }

        static String md5(byte[] b) {
            try {
                StringBuilder sb = new StringBuilder();
                for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02X", x));
                return sb.toString();
            } catch (Exception e) { throw new IllegalStateException(e); }
        }
    }

    // ------------------------------------------------------------------ captcha image

    /** Draws digits with a built-in 5x7 pixel font, so no system fonts are needed. */
    static byte[] captchaPng(String code) throws IOException {
        String[] font = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};
        int scale = 4, w = 24 + code.length() * 6 * scale, h = 7 * scale + 16;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Random rnd = new Random(code.hashCode());
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, 0xF2F4F8 - (rnd.nextInt(8) << 16));
        for (int c = 0; c < code.length(); c++) {
            String g = font[code.charAt(c) - '0'];
            int ox = 12 + c * 6 * scale, oy = 8 + rnd.nextInt(5) - 2, color = 0x203080 + rnd.nextInt(0x60) * 0x010101;
            for (int i = 0; i < 35; i++) {
                if (g.charAt(i) != '1') continue;
                for (int dy = 0; dy < scale; dy++) for (int dx = 0; dx < scale; dx++) {
                    int x = ox + (i % 5) * scale + dx, y = oy + (i / 5) * scale + dy;
                    if (x < w && y >= 0 && y < h) img.setRGB(x, y, color);
                }
            }
        }
        for (int n = 0; n < 3; n++) {
            int y0 = rnd.nextInt(h), y1 = rnd.nextInt(h);
            for (int x = 0; x < w; x++) img.setRGB(x, Math.max(0, Math.min(h - 1, y0 + (y1 - y0) * x / w)), 0x8090A0);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ fixed files and pages

    /** Files the app fetches outside the API: emergency update config, APK, media, H5 pages. */
    static final class Extras {
        static void serve(HttpExchange ex, BackendStub s, String path) throws IOException {
            State st = s.state;
            String base = baseFor(ex);
            Map<String, String> q = new TreeMap<>();
            Req.parseForm(ex.getRequestURI().getRawQuery(), q);
            if (path.equals("/android/syconfig_version.json")) {
                JsonObject data;
                synchronized (st) { data = st.emergencyInfo(base); }
                send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(Util.o("code", 200, "message", "ok", "data", data)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/download/")) {
                byte[] apk = new byte[4096];
                byte[] head = "PK\u0003\u0004backend-stub placeholder apk".getBytes(StandardCharsets.ISO_8859_1);
                System.arraycopy(head, 0, apk, 0, head.length);
                ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"app-release.apk\"");
                send(ex, 200, "application/vnd.android.package-archive", apk);
            } else if (path.startsWith("/files/")) {
                send(ex, 200, "image/png", placeholderPng(path));
            } else {
                String page;
                synchronized (st) { page = st.h5(path, q); }
                send(ex, 200, "text/html;charset=UTF-8", ("<!doctype html><html><head><meta charset=\"utf-8\"></head><body><p>" + page + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            }
        }

        static byte[] placeholderPng(String name) throws IOException {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int c = 0x406080 + (name.hashCode() & 0x3F3F3F);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, (x / 8 + y / 8) % 2 == 0 ? c : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        }
    }

    static List<String> split(String s) {
        List<String> l = new ArrayList<>();
        if (s != null) for (String x : s.split(",")) if (!x.trim().isEmpty()) l.add(x.trim());
        return l;
    }
}
