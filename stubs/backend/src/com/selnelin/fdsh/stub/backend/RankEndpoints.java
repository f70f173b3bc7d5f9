/* Rank tab of the backend stand-in: platforms and categories as tabs, goods ranked by sales; high commission; flash sale; the older Douyin list and its video reports. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;
import static com.selnelin.fdsh.stub.backend.BackendServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RankEndpoints implements BackendServer.Part {

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        s.on(r -> {
            List<Object> cids = new ArrayList<>();
            cids.add(obj("name", "全部", "cid", "0"));
            for (JsonElement c : st.categories)
                cids.add(obj("name", Store.str(c.getAsJsonObject(), "name"), "cid", Store.str(c.getAsJsonObject(), "cid")));
            List<Object> out = new ArrayList<>();
            for (JsonElement p : st.platforms) {
                JsonObject o = p.getAsJsonObject();
                out.add(obj("platform", Store.str(o, "name"), "platformType", Store.str(o, "platformType"),
                        "icon", st.baseUrl + "img/platform" + Store.str(o, "platformType") + ".png",
                        "sort", List.of(obj("name", "销量榜", "sort", "1", "cid", cids))));
            }
            return ok(obj("category", out, "background", ""));
        }, "HomeDrunk/category");
        s.on(r -> {
            int min = Math.max(r.num("min_id", 1), 1);
            List<JsonObject> g = Store.bySales(st.goods(r.p("keyword"), r.p("cid"), r.p("platformType")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : page(g, min)) rows.add(ranked(o));
            Map<String, Object> m = ok(obj("goods_list", rows, "category_goods", List.of(),
                    "min_id", String.valueOf(min + 1), "support_goods_detail", "1"));
            m.put("min_id", min + 1);
            return m;
        }, "HomeDrunk/get_goods_list");
        s.on(r -> {
            List<Object> cat = new ArrayList<>();
            for (JsonElement c : st.categories)
                cat.add(obj("fqcat", Integer.parseInt(Store.str(c.getAsJsonObject(), "cid")), "shopname", Store.str(c.getAsJsonObject(), "name")));
            return ok(obj("receive_number", String.valueOf(st.usersByPhone.size()), "category", cat, "receive_notice", List.of()));
        }, "HomeDrunk/hot_info");
        // High commission: the categories as tabs, a category's goods by commission rate, paged by min_id.
        s.on(r -> {
            List<Object> cats = new ArrayList<>();
            for (JsonElement c : st.categories)
                cats.add(obj("id", Store.str(c.getAsJsonObject(), "cid"), "name", Store.str(c.getAsJsonObject(), "name"),
                        "image", st.baseUrl + "img/category" + Store.str(c.getAsJsonObject(), "cid") + ".png"));
            List<Object> heads = new ArrayList<>();
            for (Store.User u : st.usersByPhone.values()) heads.add(u.get("headimgurl"));
            return ok(obj("share_number", st.usersByPhone.size(), "categories", cats, "headimgurl", heads,
                    "share_banner", obj("header_image", st.baseUrl + "img/commission_header.png", "nav_image", st.baseUrl + "img/commission_nav.png",
                            "share_image", st.baseUrl + "img/commission_share.png", "show_image", st.baseUrl + "img/commission_show.png")));
        }, "highcommission/get_categories");
        s.on(r -> {
            List<JsonObject> g = new ArrayList<>(st.goods("", r.p("id"), ""));
            g.sort(java.util.Comparator.comparingDouble((JsonObject o) -> Double.parseDouble(Store.str(o, "tkrates"))).reversed());
            int min = Math.max(r.num("min_id", 1), 1);
            return ok(obj("goods_list", page(g, min), "min_id", String.valueOf(min + 1)));
        }, "highcommission/goods_commission_get");
        registerFlashSale(s, st);
        // The older Douyin list, on the haodanku host reached through the proxy setting: categories, videos of goods, likes.
        s.on(r -> {
            List<Object> cats = new ArrayList<>();
            cats.add(obj("cat_id", 0, "cat_name", "全部"));
            for (JsonElement c : st.categories)
                cats.add(obj("cat_id", Integer.parseInt(Store.str(c.getAsJsonObject(), "cid")), "cat_name", Store.str(c.getAsJsonObject(), "name")));
            return ok(cats);
        }, "Fdshapp/fdapp_trill_category");
        s.on(r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : page(st.goods("", r.p("cat_id"), ""), r.num("min_id", 1))) {
                JsonObject o = g.deepCopy();
                String id = "dy" + Store.str(g, "itemid");
                int likes = 0;
                for (Store.User u : st.usersByPhone.values()) if (u.likedTrills.contains(id)) likes++;
                o.addProperty("dy_trill_id", id);
                o.addProperty("dy_video_url", st.baseUrl + "video/" + id + ".mp4");
                o.addProperty("dy_first_frame", Store.str(g, "itempic"));
                o.addProperty("dynamic_image_new", Store.str(g, "itempic"));
                o.addProperty("dy_video_like_count", String.valueOf(likes));
                Store.User me = st.user(r);
                o.addProperty("dy_video_type", me != null && me.likedTrills.contains(id) ? "1" : "0"); // "0": not liked by this user
                o.addProperty("dy_video_title", Store.str(g, "itemtitle"));
                o.addProperty("dy_copywriter", Store.str(g, "itemdesc"));
                JsonArray labels = new JsonArray(); // the player's labels under the video: the shop's kind and name
                labels.add("B".equals(Store.str(g, "shoptype")) ? "天猫" : "淘宝");
                labels.add(Store.str(g, "shopname"));
                o.add("dy_examine_cargo", labels);
                rows.add(o);
            }
            return withMin(ok(rows), r.num("min_id", 1));
        }, "Fdshapp/fqapp_trill_data");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return obj("code", 401, "mag", "请先登录");
            boolean like = r.num("trill_like_type", 1) == 1;
            if (like) u.likedTrills.add(r.p("dy_trill_id"));
            else u.likedTrills.remove(r.p("dy_trill_id"));
            return obj("code", 200, "mag", like ? "点赞成功" : "已取消点赞", "zan_type", like ? "1" : "0");
        }, "Fdshapp/fdapp_trill_like");
        // A report on a video (the player's 举报): kept with the user, answered with the message the report screen shows.
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return obj("code", 401, "msg", "请先登录");
            JsonObject o = new JsonObject();
            for (String k : new String[] {"dy_trill_id", "itemid", "report_type", "report_reason"}) o.addProperty(k, r.p(k));
            u.trillReports.add(o);
            return obj("code", 200, "msg", "举报成功，我们会尽快处理");
        }, "Fdshapp/trill_report");
    }

    private static Map<String, Object> withMin(Map<String, Object> m, int min) {
        m.put("min_id", Math.max(min, 1) + 1);
        return m;
    }

    /**
     * Flash sale: a session's offers by condition (2 now on, 1 coming), grabbing one (once per user, while stock
     * lasts) keeps it in the user's orders and the broadcast; past sessions for the review page.
     */
    private static void registerFlashSale(BackendServer s, Store st) {
        s.on(r -> {
            for (JsonElement e : st.data("flash_sale.json").getAsJsonObject().getAsJsonArray("sessions")) {
                JsonObject session = e.getAsJsonObject();
                if (!Store.str(session, "condition").equals(r.p("condition"))) continue;
                List<JsonObject> offers = offers(st, session, Store.str(session, "pop_status"));
                List<JsonObject> p = page(offers, r.num("min_id", 1));
                Map<String, Object> m = ok(obj("total_count", String.valueOf(offers.size()), "total_page", (offers.size() + 9) / 10, "list", p));
                m.put("min_id", Math.max(r.num("min_id", 1), 1) + 1);
                return m;
            }
            return ok(obj("total_count", "0", "total_page", 0, "list", List.of()));
        }, "lowprice/flash_sale_list");
        s.on(r -> {
            List<String> lines = new ArrayList<>();
            for (Store.User u : st.usersByPhone.values())
                for (JsonObject o : u.seckillOrders) lines.add(u.get("nickname") + " 抢到了 " + Store.str(o, "itemtitle"));
            return ok(obj("list", lines));
        }, "lowprice/flash_sale_broadcast");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return obj("code", 401, "message", "请先登录");
            for (JsonElement e : st.data("flash_sale.json").getAsJsonObject().getAsJsonArray("sessions")) {
                JsonObject session = e.getAsJsonObject();
                for (JsonObject offer : offers(st, session, Store.str(session, "pop_status"))) {
                    if (!Store.str(offer, "id").equals(r.p("id"))) continue;
                    if (!Store.str(session, "pop_status").equals("0")) return obj("code", 400, "message", "活动还未开始");
                    for (JsonObject o : u.seckillOrders)
                        if (Store.str(o, "sale_id").equals(r.p("id"))) return obj("code", 400, "message", "您已经抢过这件了");
                    if (offer.get("stock").getAsInt() <= 0) return obj("code", 400, "message", "已抢光");
                    String buyUrl = st.baseUrl + "buy/" + Store.str(offer, "itemid");
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Integer.parseInt(st.newId()));
                    o.addProperty("sale_id", Store.str(offer, "id"));
                    o.addProperty("order_id", "SK" + o.get("id").getAsInt());
                    o.addProperty("pay_price", Store.str(offer, "itemendprice"));
                    o.addProperty("itemtitle", Store.str(offer, "itemtitle"));
                    o.addProperty("itemid", Long.parseLong(Store.str(offer, "itemid")));
                    o.addProperty("itempic", Store.str(offer, "itempic"));
                    o.addProperty("order_status", 0);
                    o.addProperty("create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                    o.addProperty("buy_url", buyUrl);
                    u.seckillOrders.add(0, o);
                    return obj("code", 200, "message", "抢购成功", "data", obj("buyUrl", buyUrl, "perface", Store.str(offer, "itemprice")));
                }
            }
            return obj("code", 404, "message", "没有这个秒杀");
        }, "lowprice/flash_get");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            Map<String, Object> m = ok(obj("total_count", u.seckillOrders.size(), "total_page", (u.seckillOrders.size() + 9) / 10,
                    "list", page(u.seckillOrders, r.num("min_id", 1))));
            m.put("min_id", Math.max(r.num("min_id", 1), 1) + 1);
            return m;
        }, "lowprice/order_list");
        s.on(r -> ok(obj("image", obj("2x", Store.str(st.data("flash_sale.json").getAsJsonObject(), "rule_image")))), "lowprice/flash_sale_rule");
        s.on(r -> {
            List<Object> days = new ArrayList<>();
            for (JsonElement e : st.data("flash_sale.json").getAsJsonObject().getAsJsonArray("past"))
                days.add(obj("date", Store.str(e.getAsJsonObject(), "date"), "data", offers(st, e.getAsJsonObject(), "9")));
            return ok(obj("total_count", String.valueOf(days.size()), "total_page", 1, "list", r.num("min_id", 1) > 1 ? List.of() : days));
        }, "lowprice/old_sale_list");
    }

    /** A session's offers as goods rows: the goods with the offer's id, price (as the price after coupon), stock left, taken and total, and times. */
    private static List<JsonObject> offers(Store st, JsonObject session, String popStatus) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : session.getAsJsonArray("offers")) {
            JsonObject offer = e.getAsJsonObject(), g = st.goodsById(Store.str(offer, "itemid"));
            if (g == null) continue;
            JsonObject o = g.deepCopy();
            int taken = 0;
            for (Store.User u : st.usersByPhone.values())
                for (JsonObject order : u.seckillOrders) if (Store.str(order, "sale_id").equals(Store.str(offer, "id"))) taken++;
            o.addProperty("id", Store.str(offer, "id"));
            o.addProperty("itemendprice", Store.str(offer, "seckill_price"));
            o.addProperty("stock", Math.max(0, offer.get("stock").getAsInt() - taken));
            o.addProperty("free_receive", taken);
            o.add("free_sum", offer.get("stock"));
            o.addProperty("pop_status", popStatus);
            o.addProperty("activitystarttime", st.today + " " + Store.str(session, "start"));
            o.addProperty("activityendtime", st.today + " " + Store.str(session, "end"));
            out.add(o);
        }
        return out;
    }

    /** A goods row as the rank list shows it: the sales line with its figure, and the discount. */
    static JsonObject ranked(JsonObject g) {
        JsonObject o = g.deepCopy();
        String sale = Store.str(g, "itemsale");
        o.addProperty("itemsaleColumn", sale);
        o.addProperty("itemsaleDesc", "近期热卖" + sale + "件");
        double price = Double.parseDouble(Store.str(g, "itemprice")), end = Double.parseDouble(Store.str(g, "itemendprice"));
        o.addProperty("discount", String.format(java.util.Locale.ROOT, "%.1f", end * 10 / price));
        return o;
    }
}
