// Stand-in for the app's backend server, written for local runs and tests.
// A small in-memory object store answering the calls the Aliyun OSS Android SDK makes:
// PUT object, GET/HEAD object and list objects (ListBucketResult XML). With an IP endpoint
// the SDK addresses objects path style (/bucket/key); a Host header naming the bucket
// (bucket.host) is served too. Heartbeat objects under heartbreak/ and the per-user files
// under syncUserData/ are produced from the live state, AES-encoded as the app decodes them.
package com.velvelix.stub;

import com.sun.net.httpserver.HttpExchange;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import static com.velvelix.stub.BackendStub.Util.*;

public final class Oss {
    private Oss() { }

    /** The bucket named by a virtual-host style Host header (bucket.127.0.0.1:port), or null. */
    static String bucketFromHost(String host) {
        if (host == null) return null;
        String h = host.contains(":") && !host.startsWith("[") ? host.substring(0, host.lastIndexOf(':')) : host;
        if (h.matches("[0-9.]+") || h.equalsIgnoreCase("localhost") || h.startsWith("[")) return null;
        int dot = h.indexOf('.');
        String rest = dot < 0 ? "" : h.substring(dot + 1);
        return dot > 0 && (rest.matches("[0-9.]+") || rest.startsWith("localhost")) ? h.substring(0, dot) : null;
    }

    static void serve(HttpExchange ex, State st, String bucket, String rawKey) throws IOException {
        String key = URLDecoder.decode(rawKey.replace("+", "%2B"), StandardCharsets.UTF_8);
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        ex.getResponseHeaders().set("Server", "AliyunOSS");
        if (key.isEmpty() && method.equals("GET")) { list(ex, st, bucket); return; }
        // Any bucket name is accepted and no request signature is checked, whereas OSS verifies a
        // signed Authorization header and answers NoSuchBucket for a bucket that does not exist.
        String full = bucket + "/" + key;
        switch (method) {
            case "PUT": {
                byte[] body = BackendStub.readAll(ex.getRequestBody());
                synchronized (st) { st.oss.put(full, body); }
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                BackendStub.send(ex, 200, null, new byte[0]);
                return;
            }
            case "DELETE":
                synchronized (st) { st.oss.remove(full); }
                BackendStub.send(ex, 204, null, new byte[0]);
                return;
            case "GET": case "HEAD": {
                byte[] body;
                synchronized (st) { body = content(st, bucket, key); }
                if (body == null) { error(ex, 404, "NoSuchKey", "The specified key does not exist.", key); return; }
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                // Last-Modified is the time of this request, unlike OSS, which reports when the
                // object was last written.
                ex.getResponseHeaders().set("Last-Modified", rfc822(System.currentTimeMillis()));
                BackendStub.send(ex, 200, type(key), body);
                return;
            }
            default:
                error(ex, 405, "MethodNotAllowed", "The specified method is not allowed.", key);
        }
    }

    /** Stored bytes, or the live content of heartbeat and user-sync objects. */
    static byte[] content(State st, String bucket, String key) {
        String full = bucket + "/" + key;
        if (key.startsWith("heartbreak/") && st.oss.containsKey(full) && st.oss.get(full).length == 0) {
            long t = System.currentTimeMillis() - (st.heartbeatStale ? 10 * 60_000L : 0);
            return encode(st.aesKey, String.valueOf(t)).getBytes(StandardCharsets.UTF_8);
        }
        if (st.oss.containsKey(full)) return st.oss.get(full);
        if (key.startsWith("syncUserData/server_") && key.endsWith(".txt")) {
            State.User u = st.users.get(key.substring("syncUserData/server_".length(), key.length() - 4));
            if (u == null || (u.rent == null && u.carOrderId == null)) return null;
            long end = u.rent != null ? u.rent.end : (long) num(st.findIn(st.carOrders, "carOrderId", u.carOrderId), "endMs");
            String json = BackendStub.GSON.toJson(o("userId", u.id, "phone", u.phone, "rentingOrder",
                    o("ccuSn", u.battery == null ? "" : u.battery, "endTime", fmt(end),
                            "orderId", u.rent != null ? u.rent.orderId : u.carOrderId, "spec", u.rent != null ? u.rent.spec : "")));
            return encode(st.aesKey, json).getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    private static void list(HttpExchange ex, State st, String bucket) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        BackendStub.Req.parseForm(ex.getRequestURI().getRawQuery(), q);
        // The delimiter parameter is ignored and no CommonPrefixes are returned, unlike OSS, which
        // groups keys by delimiter.
        String prefix = q.getOrDefault("prefix", ""), marker = q.getOrDefault("marker", "");
        // OSS accepts max-keys only up to 1000, but this stub takes any value it can parse.
        int max = 100;
        try { max = Integer.parseInt(q.getOrDefault("max-keys", "100")); } catch (NumberFormatException ignored) { }
        List<String> keys = new ArrayList<>();
        List<Integer> sizes = new ArrayList<>();
        boolean truncated = false;
        synchronized (st) {
            for (String full : st.oss.keySet()) {
                if (!full.startsWith(bucket + "/")) continue;
                String k = full.substring(bucket.length() + 1);
                if (!k.startsWith(prefix) || k.compareTo(marker) <= 0) continue;
                if (keys.size() == max) { truncated = true; break; }
                keys.add(k);
                sizes.add(content(st, bucket, k).length);
            }
        }
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ListBucketResult>");
        x.append("<Name>").append(esc(bucket)).append("</Name><Prefix>").append(esc(prefix)).append("</Prefix><Marker>")
                .append(esc(marker)).append("</Marker><MaxKeys>").append(max).append("</MaxKeys><Delimiter></Delimiter><IsTruncated>")
                .append(truncated).append("</IsTruncated>");
        if (truncated) x.append("<NextMarker>").append(esc(keys.get(keys.size() - 1))).append("</NextMarker>");
        // Each listed object gets the current time as LastModified and a hash of its key as ETag.
        // In OSS, a listing reports the upload time and the same ETag that a GET of that object
        // returns.
        String now = iso(System.currentTimeMillis());
        for (int i = 0; i < keys.size(); i++) {
            x.append("<Contents><Key>").append(esc(keys.get(i))).append("</Key><LastModified>").append(now)
                    .append("</LastModified><ETag>\"").append(Integer.toHexString(keys.get(i).hashCode())).append("\"</ETag><Type>Normal</Type><Size>")
                    .append(sizes.get(i)).append("</Size><StorageClass>Standard</StorageClass><Owner><ID>1</ID><DisplayName>1</DisplayName></Owner></Contents>");
        }
        x.append("</ListBucketResult>");
        BackendStub.send(ex, 200, "application/xml", x.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange ex, int status, String code, String message, String key) throws IOException {
        String x = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + esc(message)
                + "</Message><RequestId>" + Long.toHexString(System.nanoTime()) + "</RequestId><HostId>127.0.0.1</HostId><Key>"
                + esc(key) + "</Key></Error>";
        BackendStub.send(ex, status, "application/xml", x.getBytes(StandardCharsets.UTF_8));
    }

    private static String type(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".txt")) return "text/plain";
        return "application/octet-stream";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(ms));
    }

    private static String rfc822(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(ms));
    }

    // ------------------------------------------------------------------ AES as the app decodes it

    /**
     * AES-256/ECB/PKCS5Padding with the key SHA-256(keyText), Base64 text. This is what
     * util/AES256Util.decode(key, data) must undo.
     */
    public static String encode(String keyText, String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key(keyText));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    public static String decode(String keyText, String data) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key(keyText));
            return new String(c.doFinal(Base64.getDecoder().decode(data.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static SecretKeySpec key(String keyText) throws Exception {
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(keyText.getBytes(StandardCharsets.UTF_8)), "AES");
    }
}
