/*
 * Stand-in for the app's backend (BuildConfig.API_HOST), which can't be had here. A small HTTP server on 127.0.0.1
 * (the JDK's com.sun.net.httpserver and Gson) that answers the relative URLs the app calls with the
 * {"code":200,"msg":...,"data":...} envelope, working on in-memory state seeded from stubserver/seed.json.
 * This file is the core: routing, request parsing (JSON body, query, multipart), the envelope, paging, tokens and
 * the table helpers; the endpoints are registered by Account, Shop, Mall and Social.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class StubServer {
    /** One endpoint: returns the envelope's data (null for none, or ok(msg, data)) or throws Fail. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A business error: the envelope's code and msg, and data where the app reads one from an error. */
    static class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** A success with its own msg (the app toasts some of them). */
    static class Ok {
        final String msg;
        final Object data;

        Ok(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** One request: body fields and query parameters merged in p; token is the ?token= value or null. */
    static class Req {
        final JsonObject p = new JsonObject();
        final List<String> files = new ArrayList<>();
        String token;

        String s(String k) {
            return str(p.get(k));
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k) {
            return dbl(s(k));
        }

        JsonElement e(String k) {
            return p.get(k);
        }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, List<JsonObject>> db = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Random random = new Random();
    JsonObject config;
    Path uploads;
    int seq = 1000;
    private HttpServer http;

    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.load();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code issued for the phone (the server prints each one, as the SMS gateway would send it). */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** The shop's back office (no app screen does this): ships a paid goods order. */
    public synchronized void ship(String orderNum) {
        Mall.ship(this, orderNum);
    }

    /** The shop's back office: approves a return under review. */
    public synchronized void approveReturn(String orderNum) {
        Mall.approveReturn(this, orderNum);
    }

    /** The coach's side: writes a class review on a booking; returns the review's id. */
    public synchronized String review(String bookingId, String content) {
        return Shop.review(this, bookingId, content);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server listening on " + s.url());
        Thread.currentThread().join();
    }

    private void load() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    for (JsonElement x : e.getValue().getAsJsonArray()) t(e.getKey()).add(dated(x.getAsJsonObject()));
                }
            }
            config = seed.getAsJsonObject("config");
        }
        uploads = Files.createTempDirectory("stubserver-uploads");
        Account.routes(this);
        Shop.routes(this);
        Mall.routes(this);
        Social.routes(this);
    }

    /** Seed strings may say "{day+N}" (N days from today, yyyy-MM-dd), so dates stay current. */
    private static JsonObject dated(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().contains("{day")) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{day([+-]\\d+)}").matcher(v.getAsString());
                StringBuffer b = new StringBuffer();
                while (m.find()) m.appendReplacement(b, day(Integer.parseInt(m.group(1).replace("+", ""))));
                m.appendTail(b);
                e.setValue(new JsonPrimitive(b.toString()));
            } else if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) if (x.isJsonObject()) dated(x.getAsJsonObject());
            }
        }
        return o;
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange x) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json;charset=UTF-8";
        try {
            String path = URLDecoder.decode(x.getRequestURI().getRawPath(), "UTF-8").replaceAll("^/+|/+$", "");
            Req r = new Req();
            String q = x.getRequestURI().getRawQuery();
            byte[] body = readAll(x.getRequestBody());
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            synchronized (this) {
                if (ct.startsWith("multipart/")) {
                    multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r);
                } else if (body.length > 0) {
                    JsonElement b = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                    if (b.isJsonObject()) for (Map.Entry<String, JsonElement> e : b.getAsJsonObject().entrySet()) r.p.add(e.getKey(), e.getValue());
                }
                if (q != null) {
                    for (String kv : q.split("&")) {
                        int eq = kv.indexOf('=');
                        String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
                        String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8");
                        if (k.equals("token")) r.token = v;
                        r.p.addProperty(k, v);
                    }
                }
                if (path.startsWith("downloadController/")) {
                    Path f = uploads.resolve(new java.io.File(r.s(path.endsWith("video") ? "videoName" : "imageName")).getName());
                    if (Files.isRegularFile(f)) {
                        out = Files.readAllBytes(f);
                        type = "application/octet-stream";
                    } else {
                        status = 404;
                        out = "{\"status\":404,\"message\":\"文件不存在\"}".getBytes(StandardCharsets.UTF_8);
                    }
                } else {
                    Handler h = routes.get(path);
                    if (h == null && path.lastIndexOf('/') > 0) {
                        h = routes.get(path.substring(0, path.lastIndexOf('/')) + "/*");
                        r.p.addProperty("_id", path.substring(path.lastIndexOf('/') + 1));
                    }
                    if (h == null) {
                        status = 404;
                        out = ("{\"status\":404,\"message\":\"没有这个接口: " + path + "\"}").getBytes(StandardCharsets.UTF_8);
                    } else {
                        out = gson.toJson(call(h, r)).getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 400;
            out = ("{\"status\":400,\"message\":\"请求格式错误\"}").getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject call(Handler h, Req r) {
        JsonObject env = new JsonObject();
        try {
            if (r.token != null && !r.token.isEmpty() && !tokens.containsKey(r.token)) throw new Fail(401, "登录已失效，请重新登录", null);
            Object data = h.handle(r);
            env.addProperty("code", 200);
            env.addProperty("msg", data instanceof Ok ? ((Ok) data).msg : "操作成功");
            if (data instanceof Ok) data = ((Ok) data).data;
            if (data != null) env.add("data", json(data));
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("msg", f.getMessage());
            if (f.data != null) env.add("data", json(f.data));
        } catch (Exception e) {
            e.printStackTrace();
            env.addProperty("code", 500);
            env.addProperty("msg", "服务器内部错误");
        }
        return env;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    /** Splits a multipart body: file parts are stored under uploads (names in r.files), text parts go to r.p. */
    private void multipart(byte[] body, String boundary, Req r) throws IOException {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        for (int at = all.indexOf(sep); at >= 0; ) {
            int next = all.indexOf(sep, at + sep.length());
            if (next < 0) break;
            String part = all.substring(at + sep.length(), next);
            int split = part.indexOf("\r\n\r\n");
            if (split > 0) {
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String name = attr(head, "name"), file = attr(head, "filename");
                if (file != null) {
                    String stored = UUID.randomUUID().toString().replace("-", "").substring(0, 12) + "_"
                            + new java.io.File(file).getName().replaceAll("[^A-Za-z0-9._-]", "_");
                    Files.write(uploads.resolve(stored), content.getBytes(StandardCharsets.ISO_8859_1));
                    r.files.add(stored);
                } else if (name != null) {
                    r.p.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- sessions and codes

    /** The account the request's token belongs to; 401 when the call carries no valid token. */
    JsonObject me(Req r) {
        String id = r.token == null ? null : tokens.get(r.token);
        JsonObject a = id == null ? null : get("students", id);
        if (a == null) throw new Fail(401, "请先登录", null);
        return a;
    }

    /** me(r), also checking that the id the app sent in key is that account's own id. */
    JsonObject own(Req r, String key) {
        JsonObject a = me(r);
        if (!r.s(key).isEmpty() && !r.s(key).equals(s(a, "id"))) throw new Fail(403, "无权操作", null);
        return a;
    }

    /** A member of the family of the token's account. */
    JsonObject member(Req r, String id) {
        JsonObject a = me(r), m = need("members", id);
        if (!s(m, "ownerId").equals(s(a, "id"))) throw new Fail(403, "无权操作", null);
        return m;
    }

    String issueCode(String phone) {
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[stubserver] 短信验证码 " + phone + ": " + code);
        return code;
    }

    void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) throw fail("验证码错误");
    }

    String login(JsonObject student) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(student, "id"));
        return token;
    }

    /** Changes the account's time-bean balance and writes the wallet record (TransactionVo). */
    void beans(JsonObject student, double delta, String businessType, Object... extra) {
        double left = num(student, "spareBean") + delta;
        if (left < 0) throw fail("时间豆余额不足");
        student.addProperty("spareBean", fmt(left));
        JsonObject f = o("studentId", s(student, "id"), "beanCount", fmt(Math.abs(delta)), "businessDate", now(),
                "businessType", businessType, "financeType", "0", "inOrExp", delta < 0 ? "1" : "0");
        add("finance", copy(f, extra));
    }

    // ---------------------------------------------------------------- tables

    List<JsonObject> t(String table) {
        return db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject get(String table, String id) {
        for (JsonObject o : t(table)) if (s(o, "id").equals(id)) return o;
        return null;
    }

    JsonObject need(String table, String id) {
        JsonObject o = get(table, id);
        if (o == null) throw fail("记录不存在");
        return o;
    }

    /** Rows whose fields equal the given key/value pairs. */
    List<JsonObject> where(String table, String... kv) {
        return filter(t(table), o -> {
            for (int i = 0; i < kv.length; i += 2) if (!s(o, kv[i]).equals(kv[i + 1])) return false;
            return true;
        });
    }

    JsonObject first(String table, String... kv) {
        List<JsonObject> l = where(table, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Stores a new row with a fresh id and insTime; returns it. */
    JsonObject add(String table, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", String.valueOf(++seq));
        if (!o.has("insTime")) o.addProperty("insTime", now());
        t(table).add(0, o);
        return o;
    }

    static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }

    /** A page of the list as the app's PageInfo: {list, hasNextPage, ...}; pageNo 1-based, int or string. */
    static JsonObject page(List<?> all, Req r) {
        int no = Math.max(1, r.i("pageNo", 1)), size = Math.max(1, r.i("pageSize", 10));
        int from = Math.min(all.size(), (no - 1) * size), to = Math.min(all.size(), from + size);
        return o("list", all.subList(from, to), "hasNextPage", to < all.size(), "pageNum", no, "pageSize", size,
                "total", all.size(), "pages", (all.size() + size - 1) / size);
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** An object from key/value pairs (null values left out). */
    static JsonObject o(Object... kv) {
        return put(new JsonObject(), kv);
    }

    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    /** A copy of o with the given fields set. */
    static JsonObject copy(JsonObject o, Object... kv) {
        return put(o.deepCopy(), kv);
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) return fmt(p.getAsDouble());
        return p.getAsString();
    }

    static String s(JsonObject o, String k) {
        return o == null ? "" : str(o.get(k));
    }

    static double num(JsonObject o, String k) {
        return dbl(s(o, k));
    }

    static double dbl(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A number as the app's strings show it: "12", "12.5". */
    static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(Math.round(d * 100) / 100.0);
    }

    static Fail fail(String msg) {
        return new Fail(500, msg, null);
    }

    static Ok ok(String msg, Object data) {
        return new Ok(msg, data);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Today plus days, as yyyy-MM-dd. */
    static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}
