// Stand-in for the app's backend (the /adios API), which can't be had: its trading-platform endpoints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * Trading platform: listings (channel 2 supply, 3 purchase, 1 warehouse stock; single or mixed with
 * items), follows, offers and publishing, notices, transactions and the account statement.
 */
class TradeApi extends NewsApi {
    TradeApi() {
        routes.put("/adios/trade/banner", r -> ok("获取成功", banners("trade")));
        routes.put("/adios/trade/filters", this::filters);
        routes.put("/adios/trade/homepage", this::listings);
        routes.put("/adios/trade/search", this::listings);
        routes.put("/adios/trade/searchhis", r -> ok("获取成功", arr(searchLog(r.p("type"), withTrade(r)).stream()
                .limit(r.n("num", 10)).map(k -> obj("keyword", k)).collect(Collectors.toList()))));
        routes.put("/adios/trade/detail", this::detail);
        routes.put("/adios/trade/message", this::message);
        routes.put("/adios/trade/upload", this::upload);
        routes.put("/adios/trade/idnumber", r -> ok("获取成功", new JsonPrimitive(idNumber(withTrade(r).p("diyname")))));
        routes.put("/adios/trade/follow", this::follow);
        routes.put("/adios/trade/unfollow", this::unfollow);
        routes.put("/adios/trade/attention", this::attention);
        routes.put("/adios/trade/warehouse", this::warehouse);
        routes.put("/adios/trade/superstate", this::superState);
        routes.put("/adios/trade/account", this::account);
        routes.put("/adios/trade/statement", this::statement);
        routes.put("/adios/trade/notices", r -> ok("获取成功", arr(page(notices(trade(r).uid), r, 10).stream()
                .map(this::notice).collect(Collectors.toList()))));
        routes.put("/adios/trade/notice", this::readNotice);
        routes.put("/adios/trade/clearnotices", this::clearNotices);
        routes.put("/adios/trade/transactions", this::transactions);
        routes.put("/adios/trade/transaction", this::transaction);
    }

    Req withTrade(Req r) {
        trade(r);
        return r;
    }

    // ---- listings ----

    static List<JsonObject> units(JsonObject l) {
        List<JsonObject> u = new ArrayList<>();
        if (l.has("items")) for (JsonElement e : l.getAsJsonArray("items")) u.add(e.getAsJsonObject());
        return u.isEmpty() ? Collections.singletonList(l) : u;
    }

    static boolean mixed(JsonObject l) {
        return l.has("items") && l.getAsJsonArray("items").size() > 0;
    }

    /** The listing with this id, or the mixed listing that has an item with this id. */
    JsonObject listing(int id) {
        return first(table("listings"), l -> i(l, "id") == id || units(l).stream().anyMatch(u -> i(u, "id") == id));
    }

    /** Tips, button title and action mark of an own supply listing (the super-product screens). */
    static String[] state(JsonObject l) {
        switch (s(l, "status")) {
            case "normal":
                return i(l, "offers") > 0 ? new String[]{"已有人求购", "", ""} : new String[]{"供应中", "我要下架", "xia"};
            case "pulloff":
                return new String[]{"已下架", "重新上架", "shang"};
            case "pending":
                return new String[]{"审核中", "取消", "shang"};
            default:
                return new String[]{"完成供应", "", ""};
        }
    }

    /** A row of the lists (ProductBean); a mixed listing sums its items and lists them in list_mix/mix_list. */
    JsonObject product(JsonObject l) {
        List<JsonObject> us = units(l);
        JsonObject f = us.get(0);
        double total = 0, count = 0;
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject u : us) {
            total += d(u, "price") * d(u, "number");
            count += d(u, "number");
            if (mixed(l)) items.add(obj("id", i(u, "id"), "aid", i(u, "id"), "title", s(u, "title"),
                    "capacity", s(u, "capacity"), "spec", s(u, "spec"), "number", s(u, "number"), "image", s(u, "image"),
                    "supply_price", s(u, "price"), "cang_price", s(u, "price"), "yanzheng", s(l, "yanzheng")));
        }
        String price = mixed(l) ? money(total) : s(f, "price"), num = mixed(l) ? trim0(count) : s(f, "number");
        String[] st = state(l);
        return obj("id", i(l, "id"), "aid", i(l, "id"), "title", s(l, "title"), "brand", s(l, "brand"),
                "capacity", s(f, "capacity"), "spec", s(f, "spec"), "number", num, "price", price,
                "image", s(l, "image").isEmpty() ? s(f, "image") : s(l, "image"), "supply_price", price,
                "new_price", price, "new_number", num, "cang_price", price, "yanzheng", s(l, "yanzheng"),
                "is_hot", s(l, "is_hot"), "is_mix", mixed(l) ? "1" : "0", "count_mix", String.valueOf(us.size()),
                "id_number", s(l, "id_number"), "tips", st[0], "button_title", st[1], "mark", st[2],
                "list_mix", items, "mix_list", items);
    }

    /** Filters by search, brand, capacity, spec, price and number ranges and hun (1 mixed, 2 single). */
    List<JsonObject> filter(List<JsonObject> src, Req r) {
        String kw = r.p("search").toLowerCase(), brand = r.p("brand"), cap = r.p("capacity"), spec = r.p("spec"), hun = r.p("hun");
        double[] pr = range(r, "min_price", "max_price", "价格"), nu = range(r, "min_num", "max_num", "数量");
        return where(src, l -> {
            if (hun.equals("1") && !mixed(l) || hun.equals("2") && mixed(l)) return false;
            if (!brand.isEmpty() && !brand.equals(s(l, "brand"))) return false;
            StringBuilder text = new StringBuilder(s(l, "title") + s(l, "id_number") + s(l, "brand"));
            for (JsonObject u : units(l)) text.append(s(u, "title")).append(s(u, "capacity")).append(s(u, "spec"));
            return text.toString().toLowerCase().contains(kw) && units(l).stream().anyMatch(u ->
                    (cap.isEmpty() || cap.equalsIgnoreCase(s(u, "capacity"))) && (spec.isEmpty() || spec.equalsIgnoreCase(s(u, "spec")))
                            && d(u, "price") >= pr[0] && d(u, "price") <= pr[1] && d(u, "number") >= nu[0] && d(u, "number") <= nu[1]);
        });
    }

    static double[] range(Req r, String min, String max, String what) {
        double[] v = {r.p(min).isEmpty() ? 0 : d(r.p(min)), r.p(max).isEmpty() ? Double.MAX_VALUE : d(r.p(max))};
        if (Double.isNaN(v[0]) || Double.isNaN(v[1])) throw no("请输入正确的" + what + "区间");
        return v;
    }

    /** Filter, newest first, then the order/orderway asked for, then the page. */
    JsonArray rows(List<JsonObject> l, Req r) {
        List<JsonObject> out = filter(l, r);
        out.sort(NEWEST);
        out = out.stream().map(this::product).collect(Collectors.toList());
        sort(out, r.p("order"), r.p("orderway"));
        return arr(page(out, r, 10));
    }

    /** The supply (channel 2) or purchase (3) lists; my=1 gives the user's own listings in any state. */
    Object listings(Req r) {
        String ch = r.p("channel_id").isEmpty() ? "2" : r.p("channel_id");
        boolean my = r.p("my").equals("1");
        int uid = my ? trade(r).uid : 0;
        logSearch(my ? "1" : "0", r, r.p("search"));
        return ok("获取成功", rows(where(table("listings"), l -> s(l, "channel_id").equals(ch)
                && (my ? i(l, "user_id") == uid : s(l, "status").equals("normal"))), r));
    }

    Object warehouse(Req r) {
        int uid = trade(r).uid;
        logSearch("2", r, r.p("search"));
        return ok("获取成功", rows(where(table("listings"), l -> s(l, "channel_id").equals("1") && i(l, "user_id") == uid), r));
    }

    /** The brands, capacities and specs found in a channel's listings on sale. */
    Object filters(Req r) {
        Set<String> brands = new LinkedHashSet<>(), specs = new TreeSet<>();
        Set<String> caps = new TreeSet<>(Comparator.comparingDouble(Base::gb).thenComparing(x -> x));
        for (JsonObject l : table("listings")) {
            if (!s(l, "channel_id").equals(r.p("channel_id")) || !s(l, "status").equals("normal")) continue;
            if (!s(l, "brand").isEmpty()) brands.add(s(l, "brand"));
            for (JsonObject u : units(l)) {
                if (!s(u, "capacity").isEmpty()) caps.add(s(u, "capacity"));
                if (!s(u, "spec").isEmpty()) specs.add(s(u, "spec"));
            }
        }
        return ok("获取成功", obj("brand", brands.stream().map(x -> obj("brand", x)).collect(Collectors.toList()),
                "capacity", caps.stream().map(x -> obj("capacity", x)).collect(Collectors.toList()),
                "spec", specs.stream().map(x -> obj("spec", x)).collect(Collectors.toList())));
    }

    JsonObject follow(int uid, int aid) {
        return first(table("follows"), f -> i(f, "user_id") == uid && i(f, "aid") == aid);
    }

    /** A listing's detail (DetailPro), asked by its id or by one of its items' ids. */
    Object detail(Req r) {
        int id = r.n("id", 0);
        JsonObject l = listing(id);
        if (l == null) throw no("商品不存在或已删除");
        List<JsonObject> us = units(l);
        JsonObject u = first(us, x -> i(x, "id") == id);
        if (u == null) u = us.get(0);
        List<JsonObject> hun = new ArrayList<>();
        double total = 0, count = 0;
        long t = (long) d(l, "time"), up = Math.max(t, (long) d(l, "updated"));
        for (JsonObject x : mixed(l) ? us : Collections.<JsonObject>emptyList()) {
            hun.add(obj("id", i(x, "id"), "title", s(x, "title"), "capacity", s(x, "capacity"), "spec", s(x, "spec"),
                    "number", i(x, "number"), "supply_price", s(x, "price"), "cang_price", s(x, "price"),
                    "image", s(x, "image"), "content", s(x, "content"), "id_number", s(l, "id_number"), "moq", i(l, "moq"),
                    "delivery_date", s(l, "delivery_date"), "yanzheng", s(l, "yanzheng"), "is_hot", s(l, "is_hot"),
                    "createtime", t, "updatetime", up));
            total += d(x, "price") * d(x, "number");
            count += d(x, "number");
        }
        String st = s(l, "status");
        int uid = r.s.uid;
        return ok("获取成功", obj("id", id, "fu_id", String.valueOf(i(l, "id")), "title", s(l, "title"),
                "is_mix", mixed(l) ? 1 : 0, "list_hun_count", hun.size(), "list_hun", hun, "list_hun_name", s(l, "title"),
                "list_hun_total", money(total), "list_hun_number", trim0(count), "supply_price", s(u, "price"),
                "new_price", s(u, "price"), "cang_price", s(u, "price"), "number", s(u, "number"), "new_number", s(u, "number"),
                "capacity", s(u, "capacity"), "spec", s(u, "spec"), "image", s(u, "image"),
                "content", s(u, "content").isEmpty() ? s(l, "content") : s(u, "content"), "moq", i(l, "moq"),
                "delivery_date", s(l, "delivery_date"), "yanzheng", s(l, "yanzheng"), "is_hot", s(l, "is_hot"),
                "id_number", s(l, "id_number"), "follow_text", follow(uid, i(l, "id")) == null ? "关注" : "取消关注",
                "gq_tags", s(l, "channel_id").equals("3") ? "求" : "供", "my", uid != 0 && uid == i(l, "user_id") ? 1 : 0,
                "fullurl", "https://www.onlian.example/trade/" + i(l, "id") + ".html", "createtime", t, "updatetime", up,
                "status", st.equals("normal") ? "normal" : st.equals("pulloff") ? "pulloff" : "hidden"));
    }

    /** Follows or unfollows (a toggle) the listing of aid (an item id counts for its mixed listing). */
    Object follow(Req r) {
        int uid = trade(r).uid;
        JsonObject l = listing(r.n("aid", 0));
        if (l == null) throw no("商品不存在或已删除");
        int aid = i(l, "id");
        if (follow(uid, aid) != null) {
            delete("follows", f -> i(f, "user_id") == uid && i(f, "aid") == aid);
            return ok("已取消关注", null);
        }
        insert("follows", obj("user_id", uid, "aid", aid));
        return ok("关注成功", null);
    }

    /** Removes the follows whose ids are listed ("12,7,30"). */
    Object unfollow(Req r) {
        int uid = trade(r).uid;
        Set<String> ids = new LinkedHashSet<>();
        for (String x : r.p("ids").split(",")) ids.add(x.trim());
        int n = delete("follows", f -> i(f, "user_id") == uid && ids.contains(s(f, "id")));
        if (n == 0) throw no("请选择要取消的关注订单");
        return ok("已取消" + n + "个关注", null);
    }

    /** The followed listings (ProductBeanAtten): id is the follow's id, aid the listing's. */
    Object attention(Req r) {
        int uid = trade(r).uid;
        logSearch("3", r, r.p("search"));
        List<JsonObject> fs = where(table("follows"), f -> i(f, "user_id") == uid);
        fs.sort(NEWEST);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : fs) {
            JsonObject l = find("listings", i(f, "aid"));
            if (l == null || filter(Collections.singletonList(l), r).isEmpty()) continue;
            JsonObject o = product(l);
            o.addProperty("id", i(f, "id"));
            out.add(o);
        }
        sort(out, r.p("order"), r.p("orderway"));
        return ok("获取成功", arr(page(out, r, 10)));
    }

    /** Own supply listing: type 1 with leixing xia takes it off sale, shang puts it on sale; type 0 cancels a pending one. */
    Object superState(Req r) {
        int uid = trade(r).uid;
        JsonObject l = find("listings", r.n("id", 0));
        if (l == null || i(l, "user_id") != uid) throw no("无权操作该商品");
        String st = s(l, "status"), to;
        if (r.p("type").equals("0")) to = st.equals("pending") ? "pulloff" : null;
        else if (r.p("leixing").equals("xia")) to = st.equals("normal") && i(l, "offers") == 0 ? "pulloff" : null;
        else to = r.p("leixing").equals("shang") && st.equals("pulloff") ? "normal" : null;
        if (to == null) throw no("商品状态已变更，请刷新后重试");
        l.addProperty("status", to);
        l.addProperty("updated", now());
        return ok(r.p("type").equals("0") ? "已取消" : to.equals("normal") ? "上架成功" : "下架成功", null);
    }

    // ---- publishing ----

    String idNumber(String diyname) {
        String prefix = diyname.equals("message_gong") ? "GY" : diyname.equals("message_kan") ? "QG"
                : diyname.equals("message_xun") ? "WT" : null;
        if (prefix == null) throw no("发布类型不正确");
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", seq++ % 10000);
    }

    /**
     * A supply (message_gong) or purchase/sourcing (message_kan, message_xun) post. Aimed at another
     * user's listing of the other side (row[aid]) it is an offer on it; otherwise it publishes a new
     * listing on sale, which then shows in the lists.
     */
    Object message(Req r) {
        int uid = trade(r).uid;
        String dn = r.p("diyname"), name = r.p("row[name]"), num = r.p("row[number]"), price = r.p("row[price]");
        String idn = idNumber(dn);
        if (!r.p("id_number").isEmpty()) idn = r.p("id_number");
        String ch = dn.equals("message_gong") ? "2" : "3";
        JsonObject target = r.p("row[aid]").isEmpty() ? null : listing(r.n("row[aid]", 0));
        if (name.isEmpty() && target == null) throw no("请输入商品名称");
        if (!num.isEmpty() && !(d(num) >= 0)) throw no("请输入正确的数量");
        if (!price.isEmpty() && !(d(price) >= 0)) throw no("请输入正确的价格");
        List<String> images = r.all("image[]");
        JsonObject m = insert("messages", obj("user_id", uid, "diyname", dn, "aid", target == null ? 0 : i(target, "id"),
                "name", name, "capacity", r.p("row[capacity]"), "spec", r.p("row[spec]"), "number", num, "price", price,
                "remark", r.p("row[remark]"), "id_number", idn, "images", images));
        if (target != null && i(target, "user_id") != uid && s(target, "channel_id").equals(ch.equals("2") ? "3" : "2")) {
            target.addProperty("offers", i(target, "offers") + 1);
            return ok(ch.equals("2") ? "供货信息已提交，等待买家联系" : "询价已提交，客服将尽快与您联系",
                    obj("id", i(m, "id"), "id_number", idn));
        }
        StringBuilder html = new StringBuilder("<p>" + r.p("row[remark]").replace("&", "&amp;").replace("<", "&lt;") + "</p>");
        for (String img : images) html.append("<img src=\"").append(img).append("\"/>");
        JsonObject l = insert("listings", obj("channel_id", ch, "user_id", uid,
                "title", name.isEmpty() ? s(target, "title") : name, "brand", target == null ? "" : s(target, "brand"),
                "capacity", r.p("row[capacity]"), "spec", r.p("row[spec]"), "number", num.isEmpty() ? "0" : trim0(d(num)),
                "price", price.isEmpty() ? "0" : trim0(d(price)), "moq", 1, "delivery_date", "3", "yanzheng", "0",
                "is_hot", "0", "status", "normal", "id_number", idn, "image", images.isEmpty() ? "" : images.get(0),
                "content", html.toString()));
        return ok("发布成功", obj("id", i(l, "id"), "id_number", idn));
    }

    /** Keeps the uploaded files' names and answers the paths they get. */
    Object upload(Req r) {
        int uid = trade(r).uid;
        if (r.files.isEmpty()) throw no("请选择要上传的图片");
        List<String> paths = new ArrayList<>();
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        for (String f : r.files) {
            String ext = f.lastIndexOf('.') < 0 ? ".jpg" : f.substring(f.lastIndexOf('.')).toLowerCase();
            String path = "/uploads/trade/" + day + "/" + hex(6) + ext;
            insert("uploads", obj("user_id", uid, "name", f, "path", path));
            paths.add(path);
        }
        return ok("上传成功", arr(paths));
    }

    // ---- account, notices, transactions ----

    JsonObject tradeAccount(int uid) {
        JsonObject a = first(table("accounts"), x -> i(x, "user_id") == uid);
        if (a == null) throw no("交易账户不存在");
        return a;
    }

    List<JsonObject> mine(String table, int uid) {
        List<JsonObject> l = where(table(table), x -> i(x, "user_id") == uid);
        l.sort(NEWEST);
        return l;
    }

    /** The balance is the sum of the account log's amounts. */
    double balance(int uid) {
        return mine("account_logs", uid).stream().mapToDouble(x -> d(x, "amount")).sum();
    }

    double stockValue(int uid) {
        double v = 0;
        for (JsonObject l : table("listings")) {
            if (s(l, "channel_id").equals("1") && i(l, "user_id") == uid) for (JsonObject u : units(l)) v += d(u, "price") * d(u, "number");
        }
        return v;
    }

    Object account(Req r) {
        int uid = trade(r).uid;
        JsonObject a = tradeAccount(uid), mgr = db.getAsJsonObject("config").getAsJsonObject("account_manager");
        boolean unread = notices(uid).stream().anyMatch(n -> i(n, "off") == 0);
        return ok("获取成功", obj("id_number", s(a, "id_number"), "money", money(balance(uid)), "credit", s(a, "credit"),
                "sum_cang_price", money(stockValue(uid)), "off", unread ? 0 : 1,
                "admin_username", s(mgr, "username"), "admin_mobile", s(mgr, "mobile")));
    }

    /** The statement over the last sx_time months ("" all): balance, stock, trade turnover and count, the log. */
    Object statement(Req r) {
        int uid = trade(r).uid;
        tradeAccount(uid);
        long since = r.n("sx_time", 0) > 0 ? now() - r.n("sx_time", 0) * 30L * 86400 : 0;
        List<JsonObject> logs = where(mine("account_logs", uid), x -> d(x, "time") >= since);
        List<JsonObject> done = where(mine("transactions", uid), x -> d(x, "time") >= since && s(x, "zhuangtai").equals("2"));
        double water = done.stream().mapToDouble(this::total).sum();
        return ok("获取成功", obj("money", money(balance(uid)), "sum_cang_price", money(stockValue(uid)),
                "last_date_y", done.isEmpty() ? "0" : fmt(done.get(0), "yyyy-MM-dd"),
                "last_date_d", done.isEmpty() ? "" : fmt(done.get(0), "HH:mm"),
                "jy_all_water", money(water), "jy_water_c", String.valueOf(done.size()),
                "jy_logs_list", page(logs, r, 10).stream().map(x -> obj("log_type_text", s(x, "log_type_text"),
                        "date", fmt(x, "yyyy-MM-dd HH:mm"), "text", s(x, "text") + "  " + (d(x, "amount") > 0 ? "+" : "")
                                + money(d(x, "amount")))).collect(Collectors.toList())));
    }

    List<JsonObject> notices(int uid) {
        return mine("notices", uid);
    }

    JsonObject notice(JsonObject n) {
        return obj("id", i(n, "id"), "title", s(n, "title"), "content", s(n, "content"), "type", i(n, "type"),
                "off", i(n, "off"), "publishtime", fmt(n, "yyyy-MM-dd HH:mm"));
    }

    /** Opens a notice and marks it read. */
    Object readNotice(Req r) {
        JsonObject n = first(notices(trade(r).uid), x -> i(x, "id") == r.n("mid", 0));
        if (n == null) throw no("消息不存在");
        n.addProperty("off", 1);
        return ok("获取成功", notice(n));
    }

    /** Marks every notice read. */
    Object clearNotices(Req r) {
        List<JsonObject> unread = where(notices(trade(r).uid), n -> i(n, "off") == 0);
        for (JsonObject n : unread) n.addProperty("off", 1);
        return ok(unread.isEmpty() ? "暂无未读消息" : "已清除" + unread.size() + "条未读消息", null);
    }

    double total(JsonObject t) {
        return units(t).stream().mapToDouble(u -> d(u, "price") * d(u, "number")).sum();
    }

    /** Transactions filtered by type (1 buy, 2 sell) and zhuang (state: 1 in progress, 2 done, 3 failed). */
    Object transactions(Req r) {
        List<JsonObject> l = where(mine("transactions", trade(r).uid), t -> (r.p("type").isEmpty() || r.p("type").equals(s(t, "type_record")))
                && (r.p("zhuang").isEmpty() || r.p("zhuang").equals(s(t, "zhuangtai"))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : page(l, r, 10)) {
            List<JsonObject> us = units(t);
            JsonObject f = us.get(0);
            out.add(obj("id", i(t, "id"), "is_mix", us.size() > 1 ? "1" : "0", "type_record", s(t, "type_record"),
                    "title", us.size() > 1 ? s(t, "title") : s(f, "title"), "capacity", s(f, "capacity"), "spec", s(f, "spec"),
                    "number", trim0(us.stream().mapToDouble(u -> d(u, "number")).sum()), "date_time", fmt(t, "yyyy-MM-dd HH:mm"),
                    "total_price", money(total(t)), "zhuangtai", s(t, "zhuangtai"), "count_mix", String.valueOf(us.size()),
                    "list_mix", us.stream().map(u -> obj("title", s(u, "title"))).collect(Collectors.toList())));
        }
        return ok("获取成功", arr(out));
    }

    Object transaction(Req r) {
        JsonObject t = first(mine("transactions", trade(r).uid), x -> i(x, "id") == r.n("id", 0));
        if (t == null) throw no("交易记录不存在");
        List<JsonObject> us = units(t);
        JsonObject f = us.get(0);
        String state = s(t, "zhuangtai").equals("1") ? "交易进行中" : s(t, "zhuangtai").equals("2") ? "交易成功" : "交易失败";
        String time = fmt(t, "yyyy-MM-dd HH:mm:ss");
        return ok("获取成功", obj("zhuangtai_text", state, "id_number", s(t, "id_number"), "createtime", time,
                "total", money(total(t)), "num", trim0(us.stream().mapToDouble(u -> d(u, "number")).sum()),
                "title", us.size() > 1 ? s(t, "title") : s(f, "title"), "supply_price", s(f, "price"), "number", s(f, "number"),
                "image", s(f, "image"), "capacity", s(f, "capacity"), "spec", s(f, "spec"),
                "hun_list", us.stream().map(u -> obj("title", s(u, "title"), "capacity", s(u, "capacity"), "spec", s(u, "spec"),
                        "number", s(u, "number"), "supply_price", s(u, "price"), "image", s(u, "image"))).collect(Collectors.toList())));
    }
}
