/* Part of the backend stand-in for plate/platform: the PDD, JD, VIP, Suning, Kaola, Douyin,
 * Kuaishou and 1688 channels. Each channel's categories are the goods categories; a category selects, a keyword filters,
 * min_id pages (platform.json holds the 9.9 price caps, the JD seckill hours, the channels' header and banners and the
 * Douyin live rooms). */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;
import static com.selnelin.fdsh.stub.backend.BackendServer.page;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PlatformEndpoints implements BackendServer.Part {

    @Override
    @SuppressWarnings("unchecked")
    public void register(BackendServer s) {
        Store st = s.store();
        JsonObject data = st.data("platform.json").getAsJsonObject();
        // The channels' header (banners, nav cells, activity zones) and banner lists, whose taps open their functionCode.
        s.on(r -> ok(data.get("channel_header")), "Pddcps/get_header_content", "Jtt/get_header_content", "vip/get_header_content", "cps/get_header_content");
        s.on(r -> ok(data.get("douyin_banners")), "douyin/get_banner_list");
        s.on(r -> {
            JsonElement banners = data.getAsJsonObject("cps_banners").get(r.p("platform_type"));
            return ok(banners == null ? List.of() : banners);
        }, "cps/get_banner_list");
        // PDD: logged-in users count as authorised (the stand-in keeps no PDD accounts).
        s.on(r -> st.user(r) == null ? fail(401, "请先登录") : ok(obj("auth_status", "1", "auth_url", "")), "pddcps/check_auth_status");
        s.on(r -> ok(obj("categories", cats(st, "id", "name"))), "Pddcps/get_categories");
        s.on(r -> pdd(st, r, st.goods("", r.p("cat_id"), ""), r.p("sort_type")), "Pddcps/goods_commission_get");
        s.on(r -> {
            Map<String, Object> m = pdd(st, r, Store.bySales(st.goods("", "", "")), "");
            ((Map<String, Object>) m.get("data")).put("banner", st.baseUrl + "img/pdd_channel_" + r.p("channel_type") + ".png");
            return m;
        }, "Pddcps/goods_nav_get");
        // JD: the tabs are categories; the 9.9 tabs cap the price; seckill hours rotate the goods by hour.
        s.on(r -> ok(cats(st, "type", "name")), "Jtt/get_type_list");
        s.on(r -> ok(obj("banner", st.baseUrl + "img/jd_banner_" + r.p("type") + ".png", "nav", "")), "Jtt/get_index_banner");
        s.on(r -> ok(obj("data", Store.bySales(st.goods("", "", "")))), "Jtt/get_jd_hot");
        s.on(r -> jd(st.goods(r.p("keyword"), r.p("type"), ""), r), "Jtt/get_goods_list", "Jtt/get_jd_wtype", "Jtt/get_jd_self");
        s.on(r -> {
            JsonElement cap = data.getAsJsonObject("nine_caps").get(r.p("nine_type"));
            if (cap == null) return fail(400, "没有这个分类");
            List<JsonObject> g = new ArrayList<>(st.goods("", "", ""));
            g.removeIf(x -> Double.parseDouble(Store.str(x, "itemendprice")) > cap.getAsDouble());
            return jd(g, r);
        }, "Jtt/get_nine_point_nine");
        s.on(r -> {
            List<Object> out = new ArrayList<>();
            String now = String.format("%02d", LocalTime.now().getHour());
            for (JsonElement h : data.getAsJsonArray("seckill_hours"))
                out.add(obj("hour", h.getAsString(), "status", h.getAsString().compareTo(now) <= 0 ? 1 : 0));
            return ok(out);
        }, "Jtt/get_jd_sekill_times");
        s.on(r -> {
            List<JsonObject> g = new ArrayList<>(st.goods("", "", ""));
            int shift = Math.max(r.num("h", 0), 0) % Math.max(g.size(), 1);
            List<JsonObject> out = new ArrayList<>(g.subList(shift, g.size()));
            out.addAll(g.subList(0, shift));
            return ok(obj("data", out.subList(0, Math.min(out.size(), BackendServer.PAGE_SIZE))));
        }, "Jtt/get_jd_sekill");
        // JD brands: one per shop, with the shop's goods.
        s.on(r -> {
            Map<String, List<JsonObject>> shops = new LinkedHashMap<>();
            for (JsonObject g : st.goods) shops.computeIfAbsent(Store.str(g, "shopname"), k -> new ArrayList<>()).add(g);
            List<Object> brands = new ArrayList<>();
            int id = 1;
            for (Map.Entry<String, List<JsonObject>> e : shops.entrySet())
                brands.add(obj("brand_id", id++, "brand_name", e.getKey(), "brand_logo", st.baseUrl + "img/brand" + id + ".png",
                        "slogan", e.getKey() + "品牌好物", "goods_info", e.getValue()));
            int min = Math.max(r.num("min_id", 1), 1);
            return ok(obj("min_id", String.valueOf(min + 1), "data", page(brands, min)));
        }, "Jtt/get_jd_brand");
        // VIP, Suning, Kaola: the categories page (with the channels' banners) and a category's goods.
        s.on(r -> ok(obj("banners", data.getAsJsonObject("channel_header").get("index_banners"),
                "activity_banners", List.of(), "categories", cats(st, "id", "name"))),
                "vip/get_categories", "Suning/get_categories", "kaola/get_categories");
        s.on(r -> goods(st.goods("", r.p("id"), ""), r), "vip/goods_recommend_get", "Suning/goods_commission_get", "kaola/goods_recommend_get");
        // Douyin: goods categories and goods, live room categories, rooms and a room's goods.
        s.on(r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : cats(st, "id", "name")) { c.put("level", 1); out.add(c); }
            return ok(out);
        }, "douyin/category");
        s.on(r -> goods(st.goods("", r.p("cate_id"), ""), r), "douyin/category_goods_list");
        s.on(r -> ok(cats(st, "id", "name")), "douyin/get_live_room_category");
        s.on(r -> {
            List<Object> live = new ArrayList<>();
            List<Object> notLive = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("live_rooms")) {
                JsonObject room = e.getAsJsonObject();
                if (r.num("category_id", 0) > 0 && !Store.str(room, "category").equals(r.p("category_id"))) continue;
                Map<String, Object> o = obj("room_id", Store.str(room, "room_id"), "author_name", Store.str(room, "author_name"),
                        "author_openid", Store.str(room, "author_openid"), "buyin_id", Store.str(room, "buyin_id"),
                        "fans_num", Store.str(room, "fans_num"), "city", Store.str(room, "city"),
                        "author_pic", st.baseUrl + "img/" + Store.str(room, "author_openid") + ".png", "is_live", room.get("live").getAsBoolean());
                // the room's goods: those of its category, the first page on the row and their count
                List<JsonObject> g = st.goods("", Store.str(room, "category"), "");
                o.put("room_product", obj("product_count", String.valueOf(g.size()), "products", page(g, 1)));
                for (JsonElement c : st.categories)
                    if (Store.str(c.getAsJsonObject(), "cid").equals(Store.str(room, "category"))) o.put("product_category", List.of(Store.str(c.getAsJsonObject(), "name")));
                (room.get("live").getAsBoolean() ? live : notLive).add(o);
            }
            return ok(obj("is_live", live, "not_live", notLive, "page_no", String.valueOf(r.num("page_no", 1) + 1), "headimgurl", List.of()));
        }, "douyin/get_live_list_v2");
        s.on(r -> {
            for (JsonElement e : data.getAsJsonArray("live_rooms")) {
                JsonObject room = e.getAsJsonObject();
                if (!Store.str(room, "room_id").equals(r.p("room_id"))) continue;
                List<JsonObject> g = st.goods("", Store.str(room, "category"), "");
                return ok(obj("page_no", String.valueOf(r.num("page_no", 1) + 1), "product_count", String.valueOf(g.size()), "products", page(g, r.num("page_no", 1))));
            }
            return fail(404, "直播间不存在");
        }, "douyin/get_live_products");
        s.on(r -> st.goodsById(r.p("itemid")) == null ? fail(404, "商品不存在")
                : ok(obj("dy_deeplink", "snssdk1128://ec_goods_detail?id=" + r.p("itemid") + "&buyin=" + r.p("buyin_id"),
                        "dy_password", "#" + r.p("itemid") + r.p("author_openid"), "qr_code", st.baseUrl + "img/qr_" + r.p("itemid") + ".png")),
                "douyin/get_live_share_link");
        // Kuaishou (platform_type 10) and 1688 (platformType 12): categories and goods with keyword, category and sort.
        s.on(r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : cats(st, "cat_id", "cat_name")) { c.put("cat_id", Integer.parseInt((String) c.get("cat_id"))); out.add(c); }
            return ok(out);
        }, "cps/get_item_category");
        s.on(r -> ok(cats(st, "id", "name")), "cps/get_categories");
        s.on(r -> goods(sorted(st.goods(r.p("keyword"), r.p("cat_id"), ""), r.p("sort")), r), "cps/get_item_list");
        s.on(r -> goods(sorted(st.goods(r.p("keyword"), r.p("cat_id"), ""), r.p("sort_type")), r), "cps/get_goods_list");
    }

    /** The goods categories as a channel's tabs, under the field names the channel's entity reads. */
    private static List<Map<String, Object>> cats(Store st, String idField, String nameField) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement c : st.categories)
            out.add(obj(idField, Store.str(c.getAsJsonObject(), "cid"), nameField, Store.str(c.getAsJsonObject(), "name")));
        return out;
    }

    /** Sort codes the channels send: 0 as listed, a sales sort (1 or 6) and price sorts (2 low first, 3 high first). */
    private static List<JsonObject> sorted(List<JsonObject> g, String sort) {
        Comparator<JsonObject> price = Comparator.comparingDouble(x -> Double.parseDouble(Store.str(x, "itemendprice")));
        switch (sort) {
            case "1": case "6": return Store.bySales(g);
            case "2": g.sort(price); return g;
            case "3": g.sort(price.reversed()); return g;
            default: return g;
        }
    }

    private static Map<String, Object> pdd(Store st, Req r, List<JsonObject> g, String sort) {
        int min = Math.max(r.num("min_id", 1), 1);
        String listId = r.p("list_id").isEmpty() ? st.newId() : r.p("list_id");
        return ok(obj("goods_list", page(sorted(g, sort), min), "list_id", listId, "min_id", String.valueOf(min + 1)));
    }

    private static Object jd(List<JsonObject> g, Req r) {
        int min = Math.max(r.num("min_id", 1), 1);
        return ok(obj("min_id", String.valueOf(min + 1), "data", page(g, min)));
    }

    private static Object goods(List<JsonObject> g, Req r) {
        int min = Math.max(r.num("min_id", 1), 1);
        return ok(obj("min_id", min + 1, "goods_list", page(g, min)));
    }
}
