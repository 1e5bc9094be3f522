// Stand-in for the app's backend (the /adios API behind the *.example hosts), which can't be had: a small server on 127.0.0.1.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in API server: every /adios/... endpoint the app calls, answered in the app's envelope
 * {"code":1,"msg":...,"data":...} (code 0 refused with a message, 401 login needed) from state in
 * memory seeded from the data file (system property onlian.data, default stubs/server/data.json).
 * The login session is the sid cookie; SMS codes are printed on the console.
 */
public final class StubServer extends TradeApi {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer http;

    /** Starts the server on 127.0.0.1 at port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer();
            s.load(Paths.get(System.getProperty("onlian.data", "stubs/server/data.json")));
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.http.createContext("/", s::handle);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to the phone for the event, as the phone's owner reads it. */
    public String smsCode(String mobile, String event) {
        String[] c = codes.get(mobile + "|" + event);
        return c == null ? null : c[0];
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Onlian stand-in API server on http://127.0.0.1:" + s.getPort() + "/adios/");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.path = ex.getRequestURI().getPath();
        form(r, ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = read(ex.getRequestBody());
        if (type.startsWith("multipart/")) multipart(r, body, type);
        else form(r, new String(body, StandardCharsets.UTF_8));
        Matcher sid = Pattern.compile("(?:^|;\\s*)sid=([^;]+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Cookie")));
        r.s = sid.find() ? sessions.get(sid.group(1)) : null;
        if (r.s == null) r.s = new Session();
        H h = routes.get(r.path);
        int code = 1;
        String msg;
        Object out = null;
        try {
            if (h == null) throw no("接口不存在：" + r.path);
            out = h.on(r);
            msg = out instanceof Ok ? ((Ok) out).msg : "";
        } catch (Refuse e) {
            code = e.code;
            msg = e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            code = 0;
            msg = "服务器内部错误";
        }
        byte[] bytes;
        if (out instanceof String) {
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
        } else {
            JsonObject env = new JsonObject();
            env.addProperty("code", code);
            env.addProperty("msg", msg);
            env.add("data", out instanceof Ok && ((Ok) out).data != null ? ((Ok) out).data : JsonNull.INSTANCE);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            bytes = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        }
        if (r.setSid != null) ex.getResponseHeaders().add("Set-Cookie", "sid=" + r.setSid + "; Path=/; HttpOnly");
        System.out.println(ex.getRequestMethod() + " " + r.path + " -> " + code + " " + msg);
        ex.sendResponseHeaders(h == null ? 404 : 200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    /** Adds the fields of a query string or url-encoded form; repeated names are kept in order. */
    private static void form(Req r, String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            add(r, k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void add(Req r, String k, String v) {
        r.params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    /** A multipart/form-data body: text parts become fields, file parts give their file names. */
    private static void multipart(Req r, byte[] body, String type) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(b.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            String value = new String(part.substring(end + 4, Math.max(end + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (file.find()) r.files.add(new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            else add(r, name.group(1), value);
        }
    }
}
