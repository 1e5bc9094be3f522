// Stand-in for the app's backend (the /adios API), which can't be had: its account and news endpoints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** Account (SMS codes, logins, passwords, phone) and news (channels, articles, comments, collections, search, quotes). */
class NewsApi extends Base {
    NewsApi() {
        routes.put("/adios/user/sendcode", this::sendcode);
        routes.put("/adios/user/loginphone", this::loginPhone);
        routes.put("/adios/user/loginpswd", this::loginPassword);
        routes.put("/adios/user/loginqq", this::loginThird);
        routes.put("/adios/user/logout", this::logout);
        routes.put("/adios/user/safeverify", this::safeVerify);
        routes.put("/adios/user/getpswd", this::resetPassword);
        routes.put("/adios/user/setpwd", this::setPassword);
        routes.put("/adios/user/changemobile", this::changeMobile);
        routes.put("/adios/user/jyptlogin", this::tradeLogin);
        routes.put("/adios/user/index", this::meIndex);
        routes.put("/adios/user/collect", this::collections);
        routes.put("/adios/user/review", this::reviews);
        // WeChat's OAuth API (api.weixin.qq.com), asked by WXEntryActivity with the code of the WeChat app's answer
        routes.put("/sns/oauth2/access_token", r -> r.p("code").matches("|null") ? "{\"errcode\":40029,\"errmsg\":\"invalid code\"}"
                : obj("access_token", "at" + r.p("code"), "expires_in", 7200, "openid", "wx" + r.p("code")).toString());
        // The stub ignores the access_token, accepts any openid and always answers with a fixed
        // nickname. WeChat's userinfo endpoint checks that the token is valid for that openid and
        // returns an error code if it is not. On success it also returns profile fields such as
        // sex, province, city and headimgurl.
        routes.put("/sns/userinfo", r -> obj("openid", r.p("openid"), "nickname", "微信用户").toString());
        routes.put("/adios/common/version", this::version);
        routes.put("/adios/channel/search", r -> ok("获取成功", arr(where(table("channels"),
                c -> s(c, "parent_id").equals(r.p("parent_id"))).stream()
                .map(c -> obj("id", i(c, "id"), "name", s(c, "name"))).collect(Collectors.toList()))));
        routes.put("/adios/channel", this::channel);
        routes.put("/adios/channel/related", this::related);
        routes.put("/adios/channel/price", r -> ok("获取成功", arr(table("prices").stream().map(this::priceCard)
                .collect(Collectors.toList()))));
        routes.put("/adios/price/detail", this::priceDetail);
        routes.put("/adios/archives", this::article);
        routes.put("/adios/archives/search", this::featured);
        routes.put("/adios/index/banner", r -> ok("获取成功", banners(r.p("name"))));
        routes.put("/adios/index/rate", r -> ok("获取成功", arr(table("rates"))));
        routes.put("/adios/index/collect", this::collect);
        routes.put("/adios/comment", this::comments);
        routes.put("/adios/comment/children", this::thread);
        routes.put("/adios/comment/reply", this::reply);
        routes.put("/adios/comment/delete", this::deleteComment);
        routes.put("/adios/search", this::search);
    }

    // ---- account ----

    Object sendcode(Req r) {
        String mobile = r.p("mobile"), event = r.p("event");
        checkMobile(mobile);
        if (!EVENTS.contains(event)) throw no("短信类型不正确");
        boolean known = userByMobile(mobile) != null;
        if (event.equals("register") && known) throw no("该手机号已注册，请直接登录");
        if (event.equals("verify") && !known) throw no("该手机号未注册");
        if (event.equals("changemobile") && known) throw no("该手机号已被其他账号绑定");
        sendCode(mobile, event);
        return ok("发送成功", null);
    }

    /** Login by SMS code; a phone with no account gets one (event=register refuses a known phone). */
    Object loginPhone(Req r) {
        String mobile = r.p("mobile"), event = r.p("event").equals("register") ? "register" : "login";
        checkMobile(mobile);
        JsonObject u = userByMobile(mobile);
        if (event.equals("register") && u != null) throw no("该手机号已注册，请直接登录");
        checkCode(mobile, event, r.p("captcha"));
        useCode(mobile, event);
        boolean created = u == null;
        if (created) u = newUser(mobile, "用户" + mobile.substring(7));
        return ok(created ? "注册成功" : "登录成功", userData(u, startSession(r, u), false));
    }

    JsonObject newUser(String mobile, String nickname) {
        return insert("users", obj("mobile", mobile, "password", "", "nickname", nickname, "group_id", 1));
    }

    Object loginPassword(Req r) {
        JsonObject u = userByMobile(r.p("account"));
        if (u != null && s(u, "password").isEmpty()) throw no("该账号未设置密码，请使用验证码登录");
        if (u == null || !s(u, "password").equals(r.p("password"))) throw no("账号或密码错误");
        return ok("登录成功", userData(u, startSession(r, u), false));
    }

    /** QQ or WeChat login: the account is found (or made) by the platform's openid. */
    Object loginThird(Req r) {
        String platform = r.p("platform");
        JsonObject third, profile;
        try {
            third = new JsonParser().parse(r.p("json_third")).getAsJsonObject();
            profile = new JsonParser().parse(r.p("json_userinfo")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw no("第三方登录信息不完整");
        }
        String openid = s(third, "openid"), key = "openid_" + platform;
        if (openid.isEmpty() || platform.isEmpty()) throw no("第三方登录信息不完整");
        JsonObject u = first(table("users"), x -> s(x, key).equals(openid));
        if (u == null) {
            u = newUser("", s(profile, "nickname").isEmpty() ? "新用户" : s(profile, "nickname"));
            u.addProperty(key, openid);
        }
        return ok("登录成功", userData(u, startSession(r, u), false));
    }

    Object logout(Req r) {
        if (r.s.sid != null) sessions.remove(r.s.sid);
        return ok("退出成功", null);
    }

    /** Checks a "verify" code; with type=vip it is the trading check of the logged-in member's own phone. */
    Object safeVerify(Req r) {
        String mobile = r.p("mobile"), code = r.p("captcha_verify");
        checkMobile(mobile);
        JsonObject u = userByMobile(mobile);
        if (!r.p("type").equals("vip")) {
            if (u == null) throw no("该手机号未注册");
            checkCode(mobile, "verify", code);
            return ok("安全验证成功！", null);
        }
        JsonObject m = me(r);
        if (u != m) throw no("请使用当前账号绑定的手机号验证");
        if (i(m, "group_id") != 4) throw no("您还不是交易平台会员，请联系客服开通");
        checkCode(mobile, "verify", code);
        useCode(mobile, "verify");
        enterTrade(r.s, m);
        return ok("验证成功", userData(m, r.s, true));
    }

    static void checkPassword(String pw) {
        if (pw.length() < 6 || pw.length() > 16) throw no("请输入6-16位数密码");
    }

    /** Sets a new password for the phone checked by its "verify" code, and logs in. */
    Object resetPassword(Req r) {
        String mobile = r.p("mobile"), pw = r.p("newpassword");
        JsonObject u = userByMobile(mobile);
        if (u == null) throw no("该手机号未注册");
        checkPassword(pw);
        checkCode(mobile, "verify", r.p("captcha"));
        useCode(mobile, "verify");
        u.addProperty("password", pw);
        return ok("密码设置成功", userData(u, startSession(r, u), false));
    }

    Object setPassword(Req r) {
        JsonObject u = me(r);
        checkPassword(r.p("newpassword"));
        u.addProperty("password", r.p("newpassword"));
        return ok("设置成功", null);
    }

    /** Binds a phone, or changes it (then the old phone's "verify" code comes as captcha_verify). */
    Object changeMobile(Req r) {
        JsonObject u = me(r);
        String mobile = r.p("mobile"), old = s(u, "mobile");
        checkMobile(mobile);
        if (mobile.equals(old)) throw no("新手机号不能与原手机号相同");
        if (userByMobile(mobile) != null) throw no("该手机号已被其他账号绑定");
        if (!old.isEmpty()) {
            try {
                checkCode(old, "verify", r.p("captcha_verify"));
            } catch (Refuse e) {
                throw no("原手机号验证已失效，请重新验证");
            }
        }
        checkCode(mobile, "changemobile", r.p("captcha"));
        useCode(old, "verify");
        useCode(mobile, "changemobile");
        u.addProperty("mobile", mobile);
        return ok(old.isEmpty() ? "绑定成功" : "更换成功", userData(u, r.s, false));
    }

    /** The trading login: app_login_type 1 once the session entered trading (or the member passed the check before). */
    Object tradeLogin(Req r) {
        JsonObject u = me(r);
        if (i(u, "group_id") != 4) throw no("您还不是交易平台会员，请联系客服开通");
        if (b(u, "vip")) enterTrade(r.s, u);
        return ok(r.s.trade ? "登录成功" : "为保障账户安全，请先验证手机号再进入交易平台", userData(u, r.s, true));
    }

    Object meIndex(Req r) {
        JsonObject cfg = db.getAsJsonObject("config");
        List<JsonObject> web = new ArrayList<>();
        for (JsonElement e : cfg.getAsJsonArray("webview")) web.add(obj("url", e.getAsString()));
        return ok("获取成功", obj("config", obj("center_banner", banners("center"),
                "service_phone", cfg.getAsJsonArray("service_phone")), "webview", web));
    }

    /** Compares the version name sent with the current one: 0 up to date, 2 optional, 1 forced (below the minimum). */
    Object version(Req r) {
        JsonObject v = db.getAsJsonObject("version");
        String sent = r.p("version");
        int enforce = compare(s(v, "current"), sent) <= 0 ? 0 : compare(s(v, "min"), sent) > 0 ? 1 : 2;
        return ok(enforce == 0 ? "已是最新版本" : "发现新版本", obj("enforce", enforce, "newversion", s(v, "current"),
                "upgradetext", s(v, "upgradetext"), "downloadurl", s(v, "downloadurl")));
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            double p = k < x.length ? d(x[k]) : 0, q = k < y.length ? d(y[k]) : 0;
            if (Double.isNaN(q)) q = -1;
            if (p != q) return p > q ? 1 : -1;
        }
        return 0;
    }

    // ---- articles and videos ----

    JsonArray banners(String name) {
        return arr(where(table("banners"), b -> s(b, "name").equals(name)).stream()
                .map(b -> obj("image", s(b, "image"), "url", s(b, "url"))).collect(Collectors.toList()));
    }

    /** details_type 1 opens the article screen, 2 the video screen. */
    static int kind(JsonObject a) {
        return s(a, "video").isEmpty() ? 1 : 2;
    }

    JsonObject card(JsonObject a) {
        return obj("id", i(a, "id"), "title", s(a, "title"), "video", s(a, "video"), "image", s(a, "image"),
                "source", s(a, "source"), "create_date", fmt(a, "yyyy-MM-dd"), "views", i(a, "views"),
                "duration", s(a, "duration"), "description", s(a, "description"), "details_type", kind(a),
                "fullurl", "https://www.onlian.example/news/" + i(a, "id") + ".html");
    }

    JsonObject archive(int id) {
        JsonObject a = find("archives", id);
        if (a == null) throw no("文章不存在或已删除");
        return a;
    }

    List<JsonObject> sorted(List<JsonObject> l) {
        l.sort(NEWEST);
        return l;
    }

    /** A channel's articles and videos, its sub-channels' too (59 and 108 are the parents), newest first. */
    Object channel(Req r) {
        String id = r.p("id");
        Set<String> ids = new LinkedHashSet<>(Collections.singleton(id));
        for (JsonObject c : table("channels")) if (s(c, "parent_id").equals(id)) ids.add(s(c, "id"));
        List<JsonObject> l = sorted(where(table("archives"), a -> ids.contains(s(a, "channel_id"))));
        return ok("获取成功", arr(page(l, r, 10).stream().map(this::card).collect(Collectors.toList())));
    }

    /** Others of the same kind (article or video), the same channel first. */
    Object related(Req r) {
        JsonObject a = archive(r.n("id", 0));
        List<JsonObject> l = sorted(where(table("archives"), x -> x != a && kind(x) == kind(a)));
        l.sort(Comparator.comparing((JsonObject x) -> !s(x, "channel_id").equals(s(a, "channel_id"))));
        return ok("获取成功", arr(page(l, r, 4).stream().map(this::card).collect(Collectors.toList())));
    }

    /** One article or video; each read counts a view; shou is 1 when the user collected it. */
    Object article(Req r) {
        JsonObject a = archive(r.n("id", 0));
        a.addProperty("views", i(a, "views") + 1);
        JsonObject o = card(a);
        o.addProperty("content", s(a, "content"));
        o.addProperty("audio", s(a, "audio"));
        o.addProperty("shou", collected(r.s.uid, i(a, "id")) == null ? 0 : 1);
        return ok("获取成功", o);
    }

    /** The newest article placed at show_position (the home page's hot block); model 4 is an article, 5 a video. */
    Object featured(Req r) {
        List<JsonObject> l = sorted(where(table("archives"), a -> s(a, "show_position").equals(r.p("show_position"))
                && (r.p("model_id").isEmpty() || r.n("model_id", 0) == kind(a) + 3)));
        return ok("获取成功", l.isEmpty() ? null : card(l.get(0)));
    }

    JsonObject collected(int uid, int aid) {
        return first(table("collects"), c -> i(c, "user_id") == uid && i(c, "aid") == aid);
    }

    /** status 1 collects the article, status 0 removes it. */
    Object collect(Req r) {
        int uid = login(r).uid, aid = i(archive(r.n("id", 0)), "id");
        boolean has = collected(uid, aid) != null;
        if (r.p("status").equals("1")) {
            if (has) throw no("您已收藏过该文章");
            insert("collects", obj("user_id", uid, "aid", aid));
            return ok("收藏成功", null);
        }
        if (!has) throw no("您还没有收藏该文章");
        delete("collects", c -> i(c, "user_id") == uid && i(c, "aid") == aid);
        return ok("已取消收藏", null);
    }

    Object collections(Req r) {
        int uid = login(r).uid;
        List<JsonObject> l = sorted(where(table("collects"), c -> i(c, "user_id") == uid));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : page(l, r, 20)) {
            JsonObject a = find("archives", i(c, "aid"));
            if (a != null) out.add(obj("aid", i(a, "id"), "details_type", kind(a), "title", s(a, "title"),
                    "image", s(a, "image"), "create_date", fmt(c, "yyyy-MM-dd")));
        }
        return ok("获取成功", arr(out));
    }

    // ---- comments ----

    JsonObject root(JsonObject c) {
        JsonObject p = c;
        while (p != null && i(p, "pid") != 0) p = find("comments", i(p, "pid"));
        return p;
    }

    /** All replies under a top comment, at any depth. */
    List<JsonObject> replies(int rootId) {
        return where(table("comments"), c -> i(c, "pid") != 0 && root(c) != null && i(root(c), "id") == rootId);
    }

    JsonObject child(JsonObject c) {
        JsonObject to = find("comments", i(c, "pid"));
        return obj("id", i(c, "id"), "aid", i(c, "aid"), "user_id", i(c, "user_id"), "nickname", nick(i(c, "user_id")),
                "to_user_id", i(to, "user_id"), "to_nickname", nick(i(to, "user_id")), "content", s(c, "content"),
                "createdate", fmt(c, "yyyy-MM-dd HH:mm"));
    }

    Object comments(Req r) {
        int aid = r.n("aid", 0);
        List<JsonObject> all = where(table("comments"), c -> i(c, "aid") == aid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : page(sorted(where(all, c -> i(c, "pid") == 0)), r, 10)) {
            List<JsonObject> rs = replies(i(c, "id"));
            rs.sort(Comparator.comparingDouble(x -> d(x, "time")));
            JsonObject o = child(c);
            o.addProperty("count_nodes", rs.size());
            o.add("replyList", arr(rs.stream().map(this::child).collect(Collectors.toList())));
            out.add(o);
        }
        return ok("获取成功", obj("count_nodes", all.size(), "list", out));
    }

    Object thread(Req r) {
        List<JsonObject> rs = replies(r.n("id", 0));
        sort(rs, r.p("order").isEmpty() ? "id" : r.p("order"), r.p("orderway"));
        return ok("获取成功", obj("count_nodes", rs.size(), "list", rs.stream().map(this::child).collect(Collectors.toList())));
    }

    /** A comment on an article (pid 0) or a reply to a comment of the same article. */
    Object reply(Req r) {
        int uid = login(r).uid, aid = i(archive(r.n("aid", 0)), "id"), pid = r.n("pid", 0);
        String text = r.p("content");
        if (text.isEmpty()) throw no("请输入评论内容");
        if (text.length() > 500) throw no("评论内容不能超过500字");
        JsonObject to = find("comments", pid);
        if (pid != 0 && (to == null || i(to, "aid") != aid)) throw no("回复的评论不存在");
        insert("comments", obj("aid", aid, "pid", pid, "user_id", uid, "content", text));
        return ok(pid == 0 ? "评论成功" : "回复成功", null);
    }

    /** Deletes a comment that the user wrote or one that answers them. */
    Object deleteComment(Req r) {
        int uid = login(r).uid;
        JsonObject c = find("comments", r.n("id", 0));
        if (c == null) throw no("评论不存在");
        if (i(c, "user_id") != uid && i(find("comments", i(c, "pid")), "user_id") != uid) throw no("只能删除自己的评论或回复自己的评论");
        delete("comments", x -> i(x, "id") == i(c, "id"));
        return ok("删除成功", null);
    }

    /**
     * My comments (ping_list: id, pid the comment replied to, 0 for a comment on the article, and
     * nickname its author's) and the replies others made to them (hui_list: id and nickname of the reply).
     */
    Object reviews(Req r) {
        int uid = login(r).uid;
        List<JsonObject> mine = sorted(where(table("comments"), c -> i(c, "user_id") == uid));
        List<JsonObject> tome = sorted(where(table("comments"), c -> i(c, "user_id") != uid
                && i(find("comments", i(c, "pid")), "user_id") == uid));
        return ok("获取成功", obj("ping_list", page(mine, r, 10).stream().map(c -> review(c, "pid", i(c, "pid"),
                        i(c, "pid") == 0 ? "" : nick(i(find("comments", i(c, "pid")), "user_id")))).collect(Collectors.toList()),
                "hui_list", page(tome, r, 10).stream().map(c -> review(c, "id", i(c, "id"), nick(i(c, "user_id"))))
                        .collect(Collectors.toList())));
    }

    JsonObject review(JsonObject c, String idKey, int idValue, String nickname) {
        JsonObject a = find("archives", i(c, "aid"));
        return obj("id", i(c, "id"), idKey, idValue, "aid", i(c, "aid"), "nickname", nickname, "content", s(c, "content"),
                "createdate", fmt(c, "yyyy-MM-dd HH:mm"), "title", s(a, "title"), "image", s(a, "image"),
                "details_type", a == null ? 1 : kind(a));
    }

    // ---- search ----

    /** Search by keyword in title, description and source; type article, video or ceping (a 测评 channel). */
    Object search(Req r) {
        String kw = r.p("search"), type = r.p("type");
        List<JsonObject> pool = where(table("archives"), a -> type.equals("article") ? kind(a) == 1
                : type.equals("video") ? kind(a) == 2
                : !type.equals("ceping") || s(find("channels", i(a, "channel_id")), "name").contains("测评"));
        List<JsonObject> hits = sorted(where(pool, a -> (s(a, "title") + s(a, "description") + s(a, "source"))
                .toLowerCase().contains(kw.toLowerCase())));
        sort(hits, r.p("order"), r.p("orderway"));
        if (!kw.isEmpty() && r.n("page", 1) == 1) {
            JsonObject hot = db.getAsJsonObject("hot_keywords");
            hot.addProperty(kw, i(hot, kw) + 1);
        }
        logSearch("news", r, kw);
        List<String> logs = searchLog("news", r);
        boolean mine = !logs.isEmpty();
        if (!mine) {
            logs = db.getAsJsonObject("hot_keywords").entrySet().stream()
                    .sorted((x, y) -> y.getValue().getAsInt() - x.getValue().getAsInt())
                    .map(Map.Entry::getKey).collect(Collectors.toList());
        }
        List<JsonObject> top = new ArrayList<>(pool);
        top.sort(Comparator.comparingInt((JsonObject a) -> i(a, "views")).reversed());
        JsonObject o = obj("search", kw, "type", type, "list_search_count", hits.size(),
                "list_search_all", page(hits, r, 10).stream().map(this::card).collect(Collectors.toList()),
                "search_logs", logs.stream().limit(10).map(k -> obj("keyword", k)).collect(Collectors.toList()),
                "search_logs_title", mine ? "历史搜索" : "热门搜索",
                "search_recommend", top.stream().limit(5).map(a -> obj("id", i(a, "id"), "title", s(a, "title"),
                        "video", s(a, "video"), "image", s(a, "image"))).collect(Collectors.toList()));
        for (JsonObject a : top) {
            List<String> imgs = images(a);
            if (!imgs.isEmpty()) {
                o.add("search_tui", arr(Collections.singletonList(obj("id", i(a, "id"), "title", s(a, "title"),
                        "video", s(a, "video"), "multiple", imgs))));
                break;
            }
        }
        return ok("获取成功", o);
    }

    /** Up to three pictures of an article: the <img> sources in its body, then its cover. */
    static List<String> images(JsonObject a) {
        Set<String> l = new LinkedHashSet<>();
        Matcher m = Pattern.compile("<img[^>]*src=[\"']([^\"']+)").matcher(s(a, "content"));
        while (m.find()) l.add(m.group(1));
        if (!s(a, "image").isEmpty()) l.add(s(a, "image"));
        return l.stream().limit(3).collect(Collectors.toList());
    }

    // ---- price quotes ----

    /** A quote card; each row's change (zdf) is computed from this and last week's price. */
    JsonObject priceCard(JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("list")) {
            JsonObject x = e.getAsJsonObject();
            rows.add(obj("id", i(x, "id"), "title", s(x, "title"), "price_now", s(x, "price_now"),
                    "price_last", s(x, "price_last"), "zdf", zdf(x)));
        }
        return obj("name", s(p, "name"), "typename", s(p, "typename"), "updatetime", fmt(p, "yyyy-MM-dd"), "list", rows);
    }

    static String zdf(JsonObject x) {
        double last = d(x, "price_last");
        return String.format("%.2f%%", last == 0 ? 0 : (d(x, "price_now") - last) * 100 / last);
    }

    /** The page that the quote screen's web view shows for one row. */
    Object priceDetail(Req r) {
        for (JsonObject p : table("prices")) {
            for (JsonElement e : p.getAsJsonArray("list")) {
                JsonObject x = e.getAsJsonObject();
                if (i(x, "id") == r.n("id", -1)) {
                    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + s(x, "title") + "</title></head><body>"
                            + "<h3>" + s(x, "title") + "</h3><p>" + s(p, "name") + " · " + fmt(p, "yyyy-MM-dd") + "</p>"
                            + "<p>本周报价：¥" + s(x, "price_now") + "</p><p>上周报价：¥" + s(x, "price_last") + "</p>"
                            + "<p>涨跌幅：" + zdf(x) + "</p><p>" + s(x, "remark") + "</p></body></html>";
                }
            }
        }
        throw no("报价不存在");
    }
}
