// Stand-in for the app's backend (the /adios API), which can't be had: the state and shared helpers of the stand-in server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The server's state (seeded from data.json), its request and reply types, and the helpers the
 * handlers share: JSON building, paging, sorting, sessions and SMS codes.
 */
abstract class Base {
    /** One endpoint: returns an {@link Ok} (JSON envelope) or a String (an HTML page). */
    interface H {
        Object on(Req r) throws Exception;
    }

    /** A login session, named by the sid cookie. uid 0 is a visitor. */
    static class Session {
        String sid;
        String tradeToken = "";
        int uid;
        boolean trade;
    }

    /** A request: its path, query and form fields (repeated names kept), uploaded file names. */
    static class Req {
        String path;
        final Map<String, List<String>> params = new HashMap<>();
        final List<String> files = new ArrayList<>();
        Session s;
        String setSid;

        String p(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? "" : v.get(0).trim();
        }

        List<String> all(String k) {
            return params.containsKey(k) ? params.get(k) : Collections.<String>emptyList();
        }

        int n(String k, int def) {
            try {
                return Integer.parseInt(p(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** A successful reply: code 1, the message and the data (null, an object, an array or a string). */
    static class Ok {
        final String msg;
        final JsonElement data;

        Ok(String msg, JsonElement data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** A refused request: code 0 (the app shows the message) or 401 (the app opens its login screen). */
    static class Refuse extends RuntimeException {
        final int code;

        Refuse(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Set<String> NUMERIC = new HashSet<>(Arrays.asList("id", "number", "price", "views", "time",
            "supply_price", "new_price", "new_number", "cang_price"));
    static final Comparator<JsonObject> NEWEST = Comparator.comparingDouble((JsonObject o) -> d(o, "time"))
            .thenComparingInt(o -> i(o, "id")).reversed();

    final Map<String, H> routes = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** phone|event -> {code, millis sent}. */
    final Map<String, String[]> codes = new HashMap<>();
    /** kind:uid -> keywords, newest first. */
    final Map<String, LinkedList<String>> searchLogs = new HashMap<>();
    final SecureRandom rnd = new SecureRandom();
    JsonObject db;
    int seq = 1000;

    /** Reads the data file; a "days_ago" on any record becomes its "time" (epoch seconds) counted from now. */
    void load(Path file) throws IOException {
        db = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        stamp(db);
    }

    private void stamp(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) stamp(x);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("days_ago")) o.addProperty("time", now() - (long) (d(o, "days_ago") * 86400));
            if (o.has("updated_ago")) o.addProperty("updated", now() - (long) (d(o, "updated_ago") * 86400));
            if (o.has("id")) seq = Math.max(seq, i(o, "id") + 1);
            for (Map.Entry<String, JsonElement> m : o.entrySet()) stamp(m.getValue());
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- JSON ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    static double d(JsonObject o, String k) {
        double v = d(s(o, k));
        return Double.isNaN(v) ? 0 : v;
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static boolean b(JsonObject o, String k) {
        return s(o, k).equals("true");
    }

    /** An object from key/value pairs; a null value becomes "", a collection a JSON array. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int j = 0; j < kv.length; j += 2) {
            String k = (String) kv[j];
            Object v = kv[j + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof Collection) o.add(k, arr((Collection<?>) v));
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }

    static JsonArray arr(Collection<?> c) {
        JsonArray a = new JsonArray();
        for (Object v : c) a.add(v instanceof JsonElement ? (JsonElement) v : new JsonPrimitive(String.valueOf(v)));
        return a;
    }

    /** The records of a table of the data file (created empty when missing). */
    List<JsonObject> table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(name)) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject insert(String name, JsonObject o) {
        table(name);
        o.addProperty("id", seq++);
        if (!o.has("time")) o.addProperty("time", now());
        db.getAsJsonArray(name).add(o);
        return o;
    }

    int delete(String name, Predicate<JsonObject> p) {
        int n = 0;
        for (Iterator<JsonElement> it = db.getAsJsonArray(name).iterator(); it.hasNext(); ) {
            if (p.test(it.next().getAsJsonObject())) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    JsonObject find(String name, int id) {
        return first(table(name), o -> i(o, "id") == id);
    }

    static <T> T first(List<T> l, Predicate<T> p) {
        for (T t : l) if (p.test(t)) return t;
        return null;
    }

    static <T> List<T> where(List<T> l, Predicate<T> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }

    /** The page asked for by "page" (from 1) and "pagesize" (default size). */
    static <T> List<T> page(List<T> l, Req r, int size) {
        int n = Math.max(1, r.n("pagesize", size));
        int from = Math.min(l.size(), (Math.max(1, r.n("page", 1)) - 1) * n);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + n)));
    }

    /** Sorts by a field, asc or desc ("" keeps the order given); capacity compares sizes, numbers as numbers. */
    static void sort(List<JsonObject> l, String order, String way) {
        if (order.isEmpty()) return;
        Comparator<JsonObject> c = order.equals("capacity") ? Comparator.comparingDouble(o -> gb(s(o, order)))
                : NUMERIC.contains(order) ? Comparator.comparingDouble(o -> d(o, order))
                : Comparator.comparing(o -> s(o, order));
        l.sort(way.equalsIgnoreCase("desc") ? c.reversed() : c);
    }

    static double gb(String capacity) {
        Matcher m = Pattern.compile("([\\d.]+)\\s*([TGM]?)").matcher(capacity.toUpperCase());
        if (!m.find()) return 0;
        double v = d(m.group(1));
        return m.group(2).equals("T") ? v * 1024 : m.group(2).equals("M") ? v / 1024 : v;
    }

    static String fmt(JsonObject o, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date((long) d(o, "time") * 1000));
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String trim0(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static Refuse no(String msg) {
        return new Refuse(0, msg);
    }

    static Ok ok(String msg, JsonElement data) {
        return new Ok(msg, data);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- sessions and users ----

    Session login(Req r) {
        if (r.s.uid == 0) throw new Refuse(401, "请先登录");
        return r.s;
    }

    JsonObject me(Req r) {
        return find("users", login(r).uid);
    }

    JsonObject userByMobile(String mobile) {
        return mobile.isEmpty() ? null : first(table("users"), u -> s(u, "mobile").equals(mobile));
    }

    String nick(int uid) {
        JsonObject u = find("users", uid);
        return u == null ? "null" : s(u, "nickname");
    }

    /** Starts a new session for the user (a new sid cookie) and gives the user a new token. */
    Session startSession(Req r, JsonObject u) {
        if (r.s.sid != null) sessions.remove(r.s.sid);
        Session s = new Session();
        s.sid = hex(16);
        s.uid = i(u, "id");
        sessions.put(s.sid, s);
        r.s = s;
        r.setSid = s.sid;
        u.addProperty("token", hex(16));
        return s;
    }

    /** The trading platform: a logged-in member (group 4) whose session entered trading (or who passed its check before). */
    Session trade(Req r) {
        Session s = login(r);
        JsonObject u = me(r);
        if (i(u, "group_id") != 4) throw no("您还不是交易平台会员，请联系客服开通");
        if (!s.trade && !b(u, "vip")) throw no("请先验证手机号进入交易平台");
        enterTrade(s, u);
        return s;
    }

    void enterTrade(Session s, JsonObject u) {
        if (!s.trade) s.tradeToken = hex(16);
        s.trade = true;
        u.addProperty("vip", true);
    }

    /** The User bean: userinfo, config, user_assign and app_login_type (1 once the session is in trading). */
    JsonObject userData(JsonObject u, Session s, boolean tradeToken) {
        JsonObject cfg = db.getAsJsonObject("config");
        JsonObject mgr = cfg.getAsJsonObject("account_manager");
        return obj("userinfo", obj("id", i(u, "id"), "mobile", s(u, "mobile"), "nickname", s(u, "nickname"),
                        "token", tradeToken ? (s.trade ? s.tradeToken : "") : s(u, "token"), "group_id", i(u, "group_id")),
                "config", obj("kf_phone", s(cfg, "kf_phone")),
                "user_assign", obj("username", s(mgr, "username"), "mobile", s(mgr, "mobile")),
                "app_login_type", s.trade ? 1 : 0);
    }

    // ---- SMS codes (the console stands in for the SMS gateway) ----

    static final List<String> EVENTS = Arrays.asList("login", "register", "verify", "changemobile");

    static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw no("请输入正确的手机号码");
    }

    String sendCode(String mobile, String event) {
        String[] old = codes.get(mobile + "|" + event);
        if (old != null && System.currentTimeMillis() - Long.parseLong(old[1]) < 60000) {
            throw no("验证码已发送，请60秒后再试");
        }
        String code = String.format("%06d", rnd.nextInt(1000000));
        codes.put(mobile + "|" + event, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("SMS code for " + mobile + ": " + code);
        return code;
    }

    /** Checks a code sent to the phone for the event (valid 10 minutes); refuses a missing or wrong one. */
    void checkCode(String mobile, String event, String code) {
        if (code.isEmpty()) throw no("请输入验证码");
        String[] c = codes.get(mobile + "|" + event);
        if (c == null || System.currentTimeMillis() - Long.parseLong(c[1]) > 600000) throw no("验证码已失效，请重新获取");
        if (!c[0].equals(code)) throw no("验证码错误");
    }

    void useCode(String mobile, String event) {
        codes.remove(mobile + "|" + event);
    }

    // ---- search history ----

    void logSearch(String kind, Req r, String kw) {
        if (kw.isEmpty() || r.s.uid == 0 || r.n("page", 1) > 1) return;
        LinkedList<String> l = searchLogs.computeIfAbsent(kind + ":" + r.s.uid, k -> new LinkedList<>());
        l.remove(kw);
        l.addFirst(kw);
        while (l.size() > 20) l.removeLast();
    }

    List<String> searchLog(String kind, Req r) {
        LinkedList<String> l = searchLogs.get(kind + ":" + r.s.uid);
        return l == null ? new ArrayList<String>() : l;
    }
}
