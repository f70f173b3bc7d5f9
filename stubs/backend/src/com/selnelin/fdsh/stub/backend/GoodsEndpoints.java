/* Part of the backend stand-in for plate/common activities: goods detail, buy links, recommended goods, early clock-in, welfare deal list, real-shot material. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;
import static com.selnelin.fdsh.stub.backend.BackendServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class GoodsEndpoints implements BackendServer.Part {

    private static final Object NEED_LOGIN = fail(401, "请先登录");
    private static final Pattern ITEM_ID = Pattern.compile("id=(\\w+)|/(\\d+)(?:\\.html)?(?:\\?|$)|^(\\d+)$");

    /** One user's early clock-in: coin balance, shares entered per phase (day) and the phases clocked in. */
    private static final class Clock {
        int balance;
        final Map<String, Integer> shares = new LinkedHashMap<>();
        final List<String> clocked = new ArrayList<>();
    }

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        JsonObject conf = st.data("goods_common.json").getAsJsonObject();
        Map<Store.User, Clock> clocks = new HashMap<>();
        List<JsonObject> welfare = new ArrayList<>();
        for (JsonElement e : conf.getAsJsonObject("welfare").getAsJsonArray("lists")) welfare.add(e.getAsJsonObject());

        // ---- goods detail ----
        s.on(r -> {
            JsonObject g = st.goodsById(r.p("itemid"));
            return g == null ? fail(404, "商品已下架") : ok(detail(st, g));
        }, "Fdnewdetails/fd_details");
        s.on(r -> {
            JsonObject g = st.goodsById(r.p("itemid"));
            if (g == null) return fail(404, "商品已下架");
            return ok(obj("shopname", Store.str(g, "shopname"), "shoptype", Store.str(g, "shoptype"),
                    "shopicon", st.baseUrl + "img/shop.png", "userid", Store.str(g, "shopname"), "shop_score", List.of()));
        }, "Fdnewdetails/get_itemshop_info");
        s.on(r -> {
            for (JsonObject g : st.goods) if (Store.str(g, "shopname").equals(r.p("userid")))
                return ok(st.baseUrl + "shop?name=" + URLEncoder.encode(r.p("userid"), StandardCharsets.UTF_8));
            return fail(404, "店铺不存在");
        }, "Fdnewdetails/shop_convert");
        s.on(r -> {
            JsonObject g = st.goodsById(r.p("itemid"));
            if (g == null) return fail(404, "商品已下架");
            List<JsonObject> out = new ArrayList<>(st.goods("", Store.str(g, "cid"), ""));
            out.remove(g);
            return ok(out);
        }, "Fdnewdetails/detailguessLike");
        s.on(r -> {
            JsonObject g = st.goodsById(r.p("itemid"));
            if (g == null) return fail(404, "商品已下架");
            List<JsonObject> rank = Store.bySales(st.goods("", Store.str(g, "cid"), ""));
            return ok(obj("hotrank_title", "同类热销榜第" + (rank.indexOf(g) + 1) + "名", "items", rank));
        }, "Fdnewdetails/get_hotrank_list");
        s.on(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement f : conf.getAsJsonArray("functions"))
                if (Store.str(f.getAsJsonObject(), "platformType").equals(Store.any(r.p("platformType")) ? "0" : r.p("platformType")))
                    out.add(f.getAsJsonObject());
            return ok(out);
        }, "Fdnewdetails/throungh_function");
        s.on(r -> {
            JsonObject g = st.goodsById(r.p("itemid"));
            if (g == null) return fail(404, "商品已下架");
            String text = Store.str(g, "itemtitle") + "\n原价" + Store.str(g, "itemprice") + "元，券后" + Store.str(g, "itemendprice") + "元";
            return ok(obj("friends_circle_text", List.of(text), "share_content", List.of(obj("info", "领券立减" + Store.str(g, "couponmoney") + "元"))));
        }, "appcommission/frend_cricle");

        // ---- buy links: Taobao buy link, other platforms' converted link ----
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            JsonObject g = st.goodsById(r.p("itemid"));
            if (g == null) return fail(404, "商品已下架");
            String link = st.buyLink(u, g);
            String word = "￥" + Store.str(g, "itemid") + u.get("sid") + "￥", type = "1".equals(r.p("user_share_type")) ? "1" : "0";
            // The share text: the link (type 1, filled in by the app) or the Taobao word (type 0).
            String text = priceText(g) + ("1".equals(type) ? "\n下单链接：{下单方式}" : "\n复制本条消息打开淘宝：" + word);
            return ok(obj("coupon_click_url", link, "taoword", word, "centre_domain", st.baseUrl + "s/" + Store.str(g, "itemid") + "?sid=" + u.get("sid"),
                    "share_template", text, "user_share_type", type, "turn_sort_link", "0"));
        }, "appcommission/get_buylink");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            JsonObject g = st.goodsById(r.p("itemid"));
            if (g == null) return fail(404, "商品已下架");
            String p = Store.str(g, "platformType"), id = Store.str(g, "itemid");
            String link = st.buyLink(u, g);
            // The share text the share screen shows as is: title, prices and the user's link.
            String text = priceText(g) + "\n下单链接：" + link;
            return ok(obj("goods_link", link, "share_template", text, "platformType", p, "pdd_auth_status", "1", "compare_status", "0",
                    "deeplinkurl", "2".equals(p) || "3".equals(p) ? null : "shop" + p + "://goods?id=" + id,
                    "word", "￥" + id + u.get("sid") + "￥", "estimate", Store.str(g, "agent_estimate")));
        }, "Fdnewlink/fd_change_link");

        // ---- more recommended goods: goods like the one the keyword (a link or id) names, else titles holding it ----
        s.on(r -> {
            String kw = r.p("keyword");
            JsonObject named = named(st, kw);
            List<JsonObject> list = named != null ? new ArrayList<>(st.goods("", Store.str(named, "cid"), "")) : st.goods(kw, "", "");
            if (named != null) list.remove(named);
            int min = Math.max(r.num("min_id", 1), 1);
            return ok(obj("goods_list", page(Store.bySales(list), min), "min_id", String.valueOf(min + 1)));
        }, "fdnewsearch/recommend_goods");

        // ---- early clock-in: enter coins for today's phase, clock in, records and rankings ----
        JsonObject cc = conf.getAsJsonObject("clock");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            Clock c = clock(clocks, u, cc);
            String phase = st.today.toString();
            long now = System.currentTimeMillis() / 1000;
            String btn = !c.shares.containsKey(phase) || c.clocked.contains(phase) ? "3" : "1";
            int pool = 0, people = 0, done = 0;
            for (Clock o : clocks.values()) if (o.shares.containsKey(phase)) {
                pool += o.shares.get(phase) * Integer.parseInt(Store.str(cc, "unit_money"));
                people++;
                if (o.clocked.contains(phase)) done++;
            }
            return ok(obj("clock_in_time", now, "now_time", now, "today", phase, "yesterday", st.today.minusDays(1).toString(),
                    "btn_type", btn, "fail_popup", "0", "total_money", String.valueOf(pool), "balance", String.valueOf(c.balance),
                    "background_type", "1", "clock_hour", Store.str(cc, "clock_hour"), "rule", cc.get("rule"),
                    "yesterday_info", obj("total_num", String.valueOf(people), "successful_num", String.valueOf(done),
                            "fail_num", String.valueOf(people - done), "total_money", String.valueOf(pool),
                            "max_carve_up", "统计中", "avg_carve_up", "统计中", "yesterday_user_list", List.of())));
        }, "clock/index_msg");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            return ok(obj("allow_shares", cc.get("allow_shares"), "balance", clock(clocks, u, cc).balance,
                    "unit_money", Store.str(cc, "unit_money"), "phase_name", st.today.toString()));
        }, "clock/clock_info");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            Clock c = clock(clocks, u, cc);
            int n = r.num("shares", 0);
            if (!cc.getAsJsonArray("allow_shares").contains(new com.google.gson.JsonPrimitive(n))) return fail(400, "份数不可选");
            if (c.shares.containsKey(st.today.toString())) return fail(400, "本期已报名");
            if (n > c.balance) return fail(400, "余额不足");
            c.balance -= n;
            c.shares.put(st.today.toString(), n);
            return obj("code", 200, "msg", "报名成功", "data", List.of());
        }, "clock/apply");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            Clock c = clock(clocks, u, cc);
            String phase = st.today.toString();
            if (!c.shares.containsKey(phase)) return fail(400, "本期未报名");
            if (!c.clocked.contains(phase)) c.clocked.add(phase);
            return obj("code", 200, "msg", "打卡成功", "data", List.of());
        }, "clock/clockin");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            Clock c = clock(clocks, u, cc);
            int ok = c.clocked.size();
            return ok(obj("enroll_times", String.valueOf(c.shares.size()), "success_times", String.valueOf(ok),
                    "fail_times", String.valueOf(c.shares.size() - ok), "total_carve_up", String.valueOf(ok),
                    "max_continuity_times", String.valueOf(ok), "max_carve_up", String.valueOf(clocks.size())));
        }, "clock/my_clock_log");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            Clock c = clock(clocks, u, cc);
            List<Object> list = new ArrayList<>(), unsettled = new ArrayList<>();
            for (Map.Entry<String, Integer> e : c.shares.entrySet()) {
                boolean done = c.clocked.contains(e.getKey());
                (done ? list : unsettled).add(obj("phase", e.getKey(), "shares", String.valueOf(e.getValue()),
                        "total_money", String.valueOf(e.getValue()), "clock_status", done ? "1" : "0", "settlement", done ? "已打卡" : "待打卡"));
            }
            return ok(obj("list", list, "unsettled", unsettled));
        }, "clock/clock_log_list");
        s.on(r -> {
            List<Object> entered = new ArrayList<>();
            for (Map.Entry<Store.User, Clock> e : clocks.entrySet()) {
                int total = 0;
                for (int v : e.getValue().shares.values()) total += v;
                if (total > 0) entered.add(obj("output", String.valueOf(total), "sid", e.getKey().get("sid"),
                        "headimgurl", e.getKey().get("headimgurl"), "nickname", e.getKey().get("nickname")));
            }
            return ok(obj("total_input_list", entered, "total_carve_up_list", entered,
                    "ranking_list", List.of(obj("name", "投入榜", "value", "1", "ranking", entered))));
        }, "clock/ranking_list");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            return obj("code", 200, "msg", "success", "data", obj("base64", "data:image/png;base64," + poster(u.get("invitecode"))));
        }, "clock/invite_poster");

        // ---- welfare deal lists: the data file's lists and those users save; "我的" (type 1) lists the user's own ----
        JsonObject wc = conf.getAsJsonObject("welfare");
        s.on(r -> {
            Store.User u = st.user(r);
            List<Object> out = new ArrayList<>();
            for (JsonObject w : welfare) {
                if ("1".equals(r.p("type")) && (u == null || !Store.str(w, "seller_id").equals(u.get("seller_id")))) continue;
                if (!r.p("second_type").isEmpty() && !r.p("second_type").equals(Store.str(w, "second_type"))) continue;
                if (!r.p("keyword").isEmpty() && !(Store.str(w, "title") + Store.str(w, "recommend")).contains(r.p("keyword"))) continue;
                out.add(welfareRow(st, w));
            }
            int min = Math.max(r.num("page", 1), 1);
            return ok(obj("category", wc.get("category"), "second_classify", wc.get("second_classify"),
                    "list", page(out, min), "list_num", String.valueOf(out.size()), "min_id", min + 1));
        }, "Fdtool/preferential_list");
        s.on(r -> ok(obj("list", wc.get("covers"))), "Fdtool/cover_list");
        s.on(r -> {
            JsonObject w = find(welfare, r.p("id"));
            if (w == null) return ok(obj("preferential_list", List.of(), "list", List.of()));
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement id : w.getAsJsonArray("items")) if (st.goodsById(id.getAsString()) != null) items.add(st.goodsById(id.getAsString()));
            return ok(obj("preferential_list", List.of(obj("id", Store.str(w, "image_id"), "title", Store.str(w, "title"),
                    "recommend", Store.str(w, "recommend"))), "list", items));
        }, "Fdtool/have_chosen_items");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            JsonObject in = JsonParser.parseString(r.p("string")).getAsJsonObject();
            JsonObject w = find(welfare, Store.str(in, "id"));
            if (w == null) {
                w = new JsonObject();
                w.addProperty("id", "w" + st.newId());
                w.addProperty("seller_id", u.get("seller_id"));
                welfare.add(0, w);
            } else if (!Store.str(w, "seller_id").equals(u.get("seller_id"))) return fail(403, "不能修改他人的清单");
            w.addProperty("image_id", Store.str(in, "image_id"));
            w.addProperty("title", Store.str(in, "activity_title"));
            w.addProperty("recommend", Store.str(in, "activity_recommend"));
            JsonArray items = new JsonArray();
            if (in.has("data")) for (JsonElement g : in.getAsJsonArray("data")) items.add(Store.str(g.getAsJsonObject(), "itemid"));
            w.add("items", items);
            Map<String, Object> row = welfareRow(st, w);
            return ok(obj("id", Store.str(w, "id"), "share_url", row.get("share_url"), "preview_url", row.get("preview_url")));
        }, "Fdtool/add_preferential");
        s.on(r -> {
            Store.User u = st.user(r);
            JsonObject w = find(welfare, r.p("id"));
            if (u == null) return NEED_LOGIN;
            if (w == null || !Store.str(w, "seller_id").equals(u.get("seller_id"))) return fail(404, "清单不存在");
            welfare.remove(w);
            return ok(obj("id", r.p("id")));
        }, "Fdtool/del_self_preferential");
        s.on(r -> {
            JsonObject w = find(welfare, r.p("id"));
            if (w == null) return fail(404, "清单不存在");
            w.addProperty("share_num", Store.str(w, "share_num").isEmpty() ? 1 : Integer.parseInt(Store.str(w, "share_num")) + 1);
            return ok(obj("id", r.p("id")));
        }, "Fdtool/add_share_num");
        s.on(r -> obj("code", 200, "msg", "success", "data", ""), "Fdtool/handle_preferential_item_log");

        // ---- real-shot material: the goods a link, id or title names ----
        s.on(r -> {
            String kw = r.p("keyword").trim();
            JsonObject g = named(st, kw);
            if (g == null && !st.goods(kw, "", "").isEmpty()) g = st.goods(kw, "", "").get(0);
            if (g == null) return fail(404, "未找到该商品的实拍资料");
            String id = Store.str(g, "itemid");
            return ok(obj("itemtitle", Store.str(g, "itemtitle"), "itemshorttitle", Store.str(g, "itemshorttitle"),
                    "itemsale", Store.str(g, "itemsale"), "item_image", images(st, g),
                    "comment_text", List.of("质量很好，和图片一样"), "comment_imageurl", List.of(st.baseUrl + "img/comment" + id + ".png"),
                    "comment_videourl", List.of(), "taobao_videourl", List.of(), "dy_videourl", List.of()));
        }, "Fdtool/get_item_details");

        // ---- deep-link callback: a known callback link with an auth code is accepted ----
        s.on(r -> {
            String url = r.p("url");
            for (JsonElement e : conf.getAsJsonArray("schema")) {
                JsonObject o = e.getAsJsonObject();
                if (url.startsWith(Store.str(o, "prefix")) && url.contains("auth_code="))
                    return ok(obj("text", Store.str(o, "text"), "click", null));
            }
            return fail(400, "无法识别的回调链接");
        }, "appsetting/schema_url_parse");
    }

    private static Clock clock(Map<Store.User, Clock> clocks, Store.User u, JsonObject cc) {
        return clocks.computeIfAbsent(u, k -> {
            Clock c = new Clock();
            c.balance = cc.get("start_balance").getAsInt();
            return c;
        });
    }

    /** The start of a goods' share text: its title, then its price and its price after the coupon. */
    private static String priceText(JsonObject g) {
        return Store.str(g, "itemtitle") + "\n原价" + Store.str(g, "itemprice") + "元，券后" + Store.str(g, "itemendprice") + "元";
    }

    /** The stand-in's goods that text (a link, e.g. ?id= / goods_id=, /1006.html, item/1001, or a bare id) names, else null. */
    static JsonObject named(Store st, String text) {
        Matcher m = ITEM_ID.matcher(text);
        while (m.find())
            for (int i = 1; i <= 3; i++) if (m.group(i) != null && st.goodsById(m.group(i)) != null) return st.goodsById(m.group(i));
        return null;
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject w : list) if (Store.str(w, "id").equals(id)) return w;
        return null;
    }

    private static Map<String, Object> welfareRow(Store st, JsonObject w) {
        String id = Store.str(w, "id");
        return obj("id", id, "seller_id", Store.str(w, "seller_id"), "recommend", Store.str(w, "recommend"),
                "image", st.baseUrl + "img/cover_" + Store.str(w, "image_id") + ".png", "title", Store.str(w, "title"),
                "title_bgcolor", "#FF5870", "share_num", Store.str(w, "share_num").isEmpty() ? "0" : Store.str(w, "share_num"),
                "share_url", st.baseUrl + "h5/welfare/" + id, "preview_url", st.baseUrl + "h5/welfare/" + id + "?preview=1");
    }

    private static List<String> images(Store st, JsonObject g) {
        String id = Store.str(g, "itemid");
        return List.of(Store.str(g, "itempic"), st.baseUrl + "img/goods" + id + "_2.png", st.baseUrl + "img/goods" + id + "_3.png");
    }

    /** The goods as the detail screen reads it: images, coupon time and link (the estimates per role come with every goods). */
    private static JsonObject detail(Store st, JsonObject g) {
        JsonObject d = g.deepCopy();
        JsonArray imgs = new JsonArray();
        for (String u : images(st, g)) imgs.add(u);
        d.add("taobao_image", imgs);
        JsonObject small = new JsonObject();
        small.add("string", imgs.deepCopy());
        d.add("small_images", small);
        d.addProperty("couponlife", "有效期至" + st.today.plusDays(7));
        d.addProperty("couponurl", st.baseUrl + "coupon/" + Store.str(g, "itemid"));
        d.addProperty("itemurl", st.itemLink(g));
        return d;
    }

    /** The invite poster: a plain image carrying nothing but its colour, as base64 PNG. */
    private static String poster(String code) {
        BufferedImage img = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((code.hashCode() & 0xffff) / 65536f, 0.5f, 0.9f);
        for (int y = 0; y < 160; y++) for (int x = 0; x < 90; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
