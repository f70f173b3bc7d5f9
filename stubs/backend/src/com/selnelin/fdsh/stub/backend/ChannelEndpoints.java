/* Part of the backend stand-in for plate/home: messages, quick buy, brand specials, free shipping, 9.9, special lists. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;
import static com.selnelin.fdsh.stub.backend.BackendServer.page;
import static com.selnelin.fdsh.stub.backend.BackendServer.paged;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ChannelEndpoints implements BackendServer.Part {

    /** Message ids each user (by phone) has opened through its module. */
    private final Map<String, Set<String>> read = new HashMap<>();

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        s.on(r -> {
            JsonObject ch = st.data("channel.json").getAsJsonObject();
            List<Object> modules = new ArrayList<>();
            int unread = 0;
            for (JsonElement e : ch.getAsJsonArray("message_modules")) {
                JsonObject m = e.getAsJsonObject();
                int n = 0;
                for (JsonObject msg : messages(ch, Store.str(m, "type")))
                    if (!readBy(st, r).contains(Store.str(msg, "id"))) n++;
                unread += n;
                modules.add(obj("type", Store.str(m, "type"), "name", Store.str(m, "name"), "image", Store.str(m, "image"),
                        "unread_number", String.valueOf(n), "functionCode", "B11084",
                        "functionModel", obj("keyword", Store.str(m, "type"), "title", Store.str(m, "name"))));
            }
            return ok(obj("push_info", modules, "unread_number", String.valueOf(unread)));
        }, "Pushlog/push_info");
        // type 0: every message; a module's type lists (and marks read) its own. Grouped by day, newest first; page pages.
        s.on(r -> {
            List<JsonObject> all = messages(st.data("channel.json").getAsJsonObject(), r.p("type"));
            all.sort(Comparator.comparing((JsonObject m) -> Store.str(m, "add_time")).reversed());
            int pg = Math.max(r.num("page", 1), 1);
            Map<String, List<Object>> days = new LinkedHashMap<>();
            for (JsonObject m : page(all, pg)) {
                if (!Store.any(r.p("type"))) readBy(st, r).add(Store.str(m, "id"));
                long secs = LocalDateTime.parse(Store.str(m, "add_time"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                        .atZone(ZoneId.systemDefault()).toEpochSecond();
                days.computeIfAbsent(Store.str(m, "add_time").substring(0, 10), d -> new ArrayList<>()).add(obj(
                        "id", Store.str(m, "id"), "type", Store.str(m, "type"), "add_time", Store.str(m, "add_time"),
                        "icon", st.baseUrl + "img/msg" + Store.str(m, "type") + ".png", "title", Store.str(m, "title"),
                        "subtitle", Store.str(m, "subtitle"), "functionCode", "B11022",
                        "functionModel", obj("title", Store.str(m, "title"), "keyword", Store.str(m, "content"), "newsTime", String.valueOf(secs))));
            }
            List<Object> list = new ArrayList<>();
            days.forEach((day, content) -> list.add(obj("day", day, "content", content)));
            return ok(obj("list", list, "page", String.valueOf(pg + 1)));
        }, "Pushlog/push_message");

        // Quick buy: the day's time slots (the running one is 正在快抢中); each slot sells its share of the goods.
        s.on(r -> {
            List<Integer> hours = hours(st);
            int now = LocalDateTime.now().getHour(), running = 0;
            for (int i = 0; i < hours.size(); i++) if (hours.get(i) <= now) running = i;
            List<Object> slots = new ArrayList<>();
            for (int i = 0; i < hours.size(); i++)
                slots.add(obj("hour_type", String.valueOf(i + 1), "time_text", String.format("%02d:00", hours.get(i)),
                        "status_text", i < running ? "已开抢" : i == running ? "正在快抢中" : "即将开抢",
                        "time_stamp", String.valueOf(st.today.atTime(hours.get(i), 0).atZone(ZoneId.systemDefault()).toEpochSecond())));
            return obj("code", 200, "msg", "success", "data", slots);
        }, "HomeDrunk/flashtime");
        s.on(r -> {
            int slot = r.num("hour_type", 0) - 1, n = hours(st).size();
            if (slot < 0 || slot >= n) return fail(400, "没有这个场次");
            List<JsonObject> goods = new ArrayList<>();
            for (int i = slot; i < st.goods.size(); i += n) {
                JsonObject g = st.goods.get(i).deepCopy(); // its page, which the goods' detail shows
                g.addProperty("click_url", st.itemLink(g));
                goods.add(g);
            }
            Map<String, Object> m = paged(goods, r.num("min_id", 1));
            m.put("top_banner", st.baseUrl + "img/quick_buy.png");
            return m;
        }, "HomeDrunk/flashsale");

        // Brand specials: a brand is a shop of the goods data, in the category of its goods.
        s.on(r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement c : st.categories)
                out.add(obj("itemId", Integer.parseInt(Store.str(c.getAsJsonObject(), "cid")), "name", Store.str(c.getAsJsonObject(), "name")));
            return ok(out);
        }, "Brand/brandType");
        s.on(r -> ok(brands(st, r.p("category_id"), false)), "Brand/brandRecMsg");
        s.on(r -> paged(brands(st, r.p("type"), true), r.num("min_id", 1)), "Brand/brandMsg");
        s.on(r -> {
            for (Map<String, Object> b : brands(st, "", true))
                if (b.get("id").equals(r.p("id"))) {
                    b.put("items", page(castList(b.get("items")), r.num("min_id", 1)));
                    Map<String, Object> m = ok(b);
                    m.put("min_id", Math.max(r.num("min_id", 1), 1) + 1);
                    return m;
                }
            return fail(404, "品牌不存在");
        }, "Brand/brandOneMsg");

        // Free shipping: the category tabs, then a category's goods in the chosen order; 9.9: goods at 9.9 or less.
        s.on(r -> {
            List<Object> out = new ArrayList<>();
            out.add(obj("fqcat", "0", "shopname", "全部", "itempic", st.baseUrl + "img/cat0.png"));
            for (JsonElement c : st.categories)
                out.add(obj("fqcat", Store.str(c.getAsJsonObject(), "cid"), "shopname", Store.str(c.getAsJsonObject(), "name"),
                        "itempic", st.baseUrl + "img/cat" + Store.str(c.getAsJsonObject(), "cid") + ".png"));
            return ok(out);
        }, "HomeDrunk/shopsort");
        s.on(r -> paged(sorted(st.goods("", r.p("cat_id"), ""), r.p("sort")), r.num("min_id", 1)), "HomeDrunk/get_free_shipping");
        s.on(r -> {
            List<JsonObject> cheap = new ArrayList<>();
            for (JsonObject g : st.goods) if (Double.parseDouble(Store.str(g, "itemendprice")) <= 9.9) cheap.add(g);
            return paged(sorted(cheap, r.p("sort")), r.num("min_id", 1));
        }, "HomeDrunk/ninePointNine");

        // The server-configured lists (B11019-B11021 name their URL): special/<list>.
        for (String list : List.of("bkd", "jhs", "tqg"))
            s.on(r -> {
                List<JsonObject> goods = new ArrayList<>();
                for (JsonElement id : st.data("channel.json").getAsJsonObject().getAsJsonObject("special_lists").getAsJsonArray(list))
                    goods.add(st.goodsById(id.getAsString()));
                return paged(sorted(goods, r.p("sort")), r.num("min_id", 1));
            }, "special/" + list);
    }

    private Set<String> readBy(Store st, Req r) {
        Store.User u = st.user(r);
        return read.computeIfAbsent(u == null ? "" : u.get("phone"), k -> new HashSet<>());
    }

    private static List<JsonObject> messages(JsonObject ch, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ch.getAsJsonArray("messages"))
            if (Store.any(type) || type.equals(Store.str(e.getAsJsonObject(), "type"))) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<Integer> hours(Store st) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement h : st.data("channel.json").getAsJsonObject().getAsJsonArray("quick_buy_hours")) out.add(h.getAsInt());
        return out;
    }

    /** The shops of category cid ("" or "0": all), with their goods when withItems. */
    private static List<Map<String, Object>> brands(Store st, String cid, boolean withItems) {
        Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
        for (JsonObject g : st.goods("", cid, "")) byShop.computeIfAbsent(Store.str(g, "shopname"), k -> new ArrayList<>()).add(g);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byShop.entrySet()) {
            JsonObject first = e.getValue().get(0);
            String id = String.valueOf(Math.abs(e.getKey().hashCode()));
            out.add(obj("id", id, "tb_brand_name", e.getKey(), "fq_brand_name", e.getKey(),
                    "brand_logo", st.baseUrl + "img/brand" + id + ".png", "brandcat", Store.str(first, "cid"), "fqcat", Store.str(first, "cid"),
                    "introduce", e.getKey() + "官方特卖", "online_items", String.valueOf(e.getValue().size()),
                    "brand_sum", String.valueOf(e.getValue().size()), "items", withItems ? e.getValue() : null));
        }
        return out;
    }

    /** sort: 1/2 price up/down, 4/7 sales down/up, else as listed. */
    static List<JsonObject> sorted(List<JsonObject> goods, String sort) {
        List<JsonObject> out = new ArrayList<>(goods);
        Comparator<JsonObject> price = Comparator.comparingDouble(g -> Double.parseDouble(Store.str(g, "itemendprice")));
        Comparator<JsonObject> sales = Comparator.comparingInt(g -> Integer.parseInt(Store.str(g, "itemsale")));
        switch (sort) {
            case "1": out.sort(price); break;
            case "2": out.sort(price.reversed()); break;
            case "4": out.sort(sales.reversed()); break;
            case "7": out.sort(sales); break;
            default: break;
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> castList(Object o) {
        return (List<JsonObject>) o;
    }
}
