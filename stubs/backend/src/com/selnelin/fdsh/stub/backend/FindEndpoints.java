/* Find tab and goods search of the backend stand-in: search tabs and results, featured posts,
 * materials, wire reports, subjects and the find search, all made from the goods and categories data and find.json. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;
import static com.selnelin.fdsh.stub.backend.BackendServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class FindEndpoints implements BackendServer.Part {

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        s.on(r -> {
            List<Object> out = new ArrayList<>();
            out.add(obj("name", "全部", "item_type", "0", "headerimg", st.baseUrl + "img/cat0.png"));
            for (JsonElement c : st.categories)
                out.add(obj("name", Store.str(c.getAsJsonObject(), "name"), "item_type", Store.str(c.getAsJsonObject(), "cid"),
                        "headerimg", st.baseUrl + "img/cat" + Store.str(c.getAsJsonObject(), "cid") + ".png"));
            return ok(out);
        }, "Appfind/discover_categories");
        // item_type selects a category; each goods item becomes a featured post (text + pictures) by its shop, whose comment is the
        // goods' share text with its link (change_type 3: the app converts it through Convertlink/fd_change_link).
        s.on(r -> {
            int min = Math.max(r.num("min_id", 1), 1);
            List<Object> posts = new ArrayList<>();
            for (JsonObject g : page(st.goods(r.p("keyword"), r.p("item_type"), ""), min)) {
                JsonObject post = g.deepCopy();
                JsonArray pics = new JsonArray();
                pics.add(Store.str(g, "itempic"));
                post.add("itempics", pics);
                post.addProperty("title", Store.str(g, "itemshorttitle"));
                post.addProperty("content", Store.str(g, "itemdesc"));
                post.addProperty("edit_id", Store.str(g, "itemid"));
                post.addProperty("cloud_switch", "1");
                post.addProperty("nickname", Store.str(g, "shopname"));
                post.add("comment", BackendServer.GSON.toJsonTree(List.of(obj("change_type", "3", "title", Store.str(g, "shopname"),
                        "content", Store.str(g, "itemdesc") + "\n" + st.itemLink(g)))));
                post.addProperty("show_time", String.valueOf(st.today.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond()));
                posts.add(post);
            }
            Map<String, Object> m = ok(obj("min_id", String.valueOf(min + 1), "banner", st.section("find_banner"), "data", posts));
            m.put("min_id", min + 1);
            return m;
        }, "appfind/choiceness_item_list_v2", "Appfind/discover_search_v2");
        // Cloud send (an http host of its own, reached through the proxy setting): a plain stand-in that takes a post it knows.
        s.on(r -> st.goodsById(r.p("edit_id")) == null ? fail(400, "素材不存在")
                : obj("code", 200, "msg", "已提交云发单", "data", obj("url", "")), "weiweiapi/sendCloud");
        registerSearch(s, st);
        registerFind(s, st);
    }

    /** The platform tabs of the search page and the goods of one platform that match the keyword. */
    private static void registerSearch(BackendServer s, Store st) {
        JsonObject find = st.data("find.json").getAsJsonObject();
        s.on(r -> {
            List<Object> tabs = new ArrayList<>();
            for (JsonElement p : st.platforms)
                tabs.add(obj("type", Integer.parseInt(Store.str(p.getAsJsonObject(), "platformType")), "name", Store.str(p.getAsJsonObject(), "name")));
            return obj("code", 200, "msg", "success", "data", tabs, "functions", List.of());
        }, "Fdnewsearch/fd_search_category");
        s.on(r -> ok(obj("list", find.get("search_banner"))), "search/get_search_banner");
        // sort: 0 as listed, 1 price low to high, 2 high to low, 3 sales, 9 newest; is_coupon=1 keeps goods with a coupon.
        s.on(r -> {
            String kw = r.p("keyword").trim();
            if (kw.isEmpty()) return fail(400, "请输入搜索关键词");
            String platform = r.p("search_type");
            boolean known = false;
            for (JsonElement p : st.platforms) known |= platform.equals(Store.str(p.getAsJsonObject(), "platformType"));
            List<JsonObject> g = st.goods(kw, "", known ? platform : "");
            if (r.num("is_coupon", 0) == 1) g.removeIf(x -> Double.parseDouble(Store.str(x, "couponmoney")) <= 0);
            Comparator<JsonObject> price = Comparator.comparingDouble(x -> Double.parseDouble(Store.str(x, "itemendprice")));
            switch (r.num("sort", 0)) {
                case 1: g.sort(price); break;
                case 2: g.sort(price.reversed()); break;
                case 3: g = Store.bySales(g); break;
                case 9: g.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "itemid")).reversed()); break;
                default: break;
            }
            int min = Math.max(r.num("min_id", 1), 1);
            return ok(obj("min_id", min + 1, "goods_list", page(g, min), "keyword", kw));
        }, "Fdnewsearch/fd_cps_search");
    }

    /** Materials, wire reports, good goods and subjects, and the find search; a category is a goods cid. */
    private static void registerFind(BackendServer s, Store st) {
        JsonObject find = st.data("find.json").getAsJsonObject();
        s.on(r -> {
            int min = Math.max(r.num("min_id", 1), 1);
            List<Object> out = new ArrayList<>();
            for (JsonObject g : page(st.goods(r.p("keyword"), r.p("item_type"), ""), min))
                out.add(obj("id", Store.str(g, "itemid"), "content", Store.str(g, "itemdesc"), "advise_time", String.valueOf(st.today.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond()),
                        "is_video", g.has("video") ? "1" : "0", "video", Store.str(g, "video"), "video_image", Store.str(g, "video_image"), // the goods' own video, as the featured posts
                        "images", List.of(Store.str(g, "itempic")), "comment", List.of(Store.str(g, "itemtitle")),
                        "tables", "material", // shared by those who bought, as the app's "人已分享购买" counts, and by the app's shares (School/toShare)
                        "dummy_click_statistics", String.valueOf(Integer.parseInt(Store.str(g, "itemsale")) + st.shares.getOrDefault("material/" + Store.str(g, "itemid"), 0))));
            return ok(obj("min_id", String.valueOf(min + 1), "banner", List.of(), "data", out));
        }, "Appfind/Material_list", "Appfind/discover_search");
        s.on(r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement w : find.getAsJsonArray("discover_hot_words")) out.add(obj("name", w.getAsString()));
            return ok(out);
        }, "Appfind/discover_hot_words");
        s.on(r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement c : st.categories)
                out.add(obj("type_id", Store.str(c.getAsJsonObject(), "cid"), "type_name", Store.str(c.getAsJsonObject(), "name")));
            return obj("code", 200, "msg", "success", "data", out);
        }, "Wirereport/classify");
        // One report per goods item of the category type: its text, the link step and the picture.
        s.on(r -> {
            int min = Math.max(r.num("min_id", 1), 1);
            JsonArray sources = find.getAsJsonArray("wire_sources");
            List<Object> out = new ArrayList<>();
            for (JsonObject g : page(st.goods("", r.p("type"), ""), min)) {
                int p = Integer.parseInt(Store.str(g, "platformType"));
                out.add(obj("source", sources.get((p - 1) % sources.size()).getAsString(), "label", Store.str(g, "itemshorttitle"),
                        "icon", st.baseUrl + "img/wire_icon.png", "create_time", st.today.toString(),
                        "step", List.of(obj("content", Store.str(g, "itemdesc"), "url", st.itemLink(g), "button", "复制")),
                        "image", List.of(Store.str(g, "itempic"))));
            }
            return ok(obj("list", out, "min_id", min + 1));
        }, "Wirereport/report_list");
        // A step's link (a goods page) becomes the user's buy link: 复制 of a step copies its text with that link (B13008),
        // 复制/保存/分享 of a report take the links of all its steps; sending to WeChat takes the text and pictures.
        s.on(r -> {
            Store.User u = st.user(r);
            JsonObject g = wireGoods(st, r.p("url"));
            if (u == null) return fail(401, "请先登录");
            if (g == null) return fail(404, "商品已下架");
            return ok(obj("function", obj("functionCode", "B13008",
                    "functionModel", obj("keyword", Store.str(g, "itemdesc") + "\n" + st.buyLink(u, g)))));
        }, "Wirereport/change_link");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            List<String> links = new ArrayList<>();
            for (String url : r.p("url").split(",")) {
                if (url.isBlank()) continue;
                JsonObject g = wireGoods(st, url.trim());
                if (g == null) return fail(404, "商品已下架");
                links.add(st.buyLink(u, g));
            }
            return links.isEmpty() ? fail(400, "没有要转的链接") : ok(obj("link", links));
        }, "Wirereport/batch_change_link");
        s.on(r -> {
            if (st.user(r) == null) return fail(401, "请先登录");
            if (r.p("content").isBlank()) return fail(400, "文案不能为空");
            int pics = r.p("image").isBlank() ? 0 : r.p("image").split(",").length;
            return obj("code", 200, "msg", "已发送文案和" + pics + "张图片到微信", "data", obj("url", ""));
        }, "Wirereport/send_wechat");
        // Good goods: a subject per category with its best sellers; subjects list and a subject's goods.
        s.on(r -> {
            int min = Math.max(r.num("min_id", 1), 1);
            List<Object> out = new ArrayList<>();
            for (JsonElement c : page(list(st.categories), min)) {
                String cid = Store.str(c.getAsJsonObject(), "cid");
                out.add(obj("subject_id", cid, "name", Store.str(c.getAsJsonObject(), "name") + "好货", "content", Store.str(c.getAsJsonObject(), "name") + "热销好物",
                        "addtime", st.today.toString(), "share_times", "0",
                        "activity_start_time", String.valueOf(st.today.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond()), "item_data", Store.bySales(st.goods("", cid, "")), "comment", List.of()));
            }
            return ok(obj("min_id", String.valueOf(min + 1), "data", out, "banner", List.of()));
        }, "Appfind/api_gooditems");
        s.on(r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement c : st.categories)
                out.add(obj("id", Store.str(c.getAsJsonObject(), "cid"), "name", Store.str(c.getAsJsonObject(), "name") + "专题",
                        "content", Store.str(c.getAsJsonObject(), "name") + "精选", "image", st.baseUrl + "img/subject" + Store.str(c.getAsJsonObject(), "cid") + ".png",
                        "app_review", st.goods("", Store.str(c.getAsJsonObject(), "cid"), "").size() + "件" + Store.str(c.getAsJsonObject(), "name") + "好物",
                        "app_image", st.baseUrl + "img/subject" + Store.str(c.getAsJsonObject(), "cid") + ".png", "share_times", "0"));
            return ok(obj("data", out));
        }, "Appfind/api_fun_subject");
        s.on(r -> r.p("id").isEmpty() ? fail(400, "专题不存在") : ok(obj("data", st.goods("", r.p("id"), ""))), "Appfind/api_show_subject");
    }

    /** The goods whose page (item/<id>) a wire report's step links, or null. */
    private static JsonObject wireGoods(Store st, String url) {
        return st.goodsById(url.substring(url.lastIndexOf('/') + 1));
    }

    private static List<JsonElement> list(JsonArray a) {
        List<JsonElement> out = new ArrayList<>();
        a.forEach(out::add);
        return out;
    }
}
