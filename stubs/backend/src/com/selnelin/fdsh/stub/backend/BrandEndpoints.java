/* Part of the backend stand-in for plate/brand: the brand shop, cart and orders (aikucun paths, reached through the run's proxy setting). Shop data from brand.json; each user's cart kept here. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;
import static com.selnelin.fdsh.stub.backend.BackendServer.paged;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BrandEndpoints implements BackendServer.Part {

    private static final Object NEED_LOGIN = fail(401, "请先登录");
    private static final String AIKUCUN = "akc/aikucun/";

    private static final String MPLACE = "akc/aikucun/"; // api.mplace.example's paths (http, through the proxy too)

    private final Map<Store.User, List<JsonObject>> carts = new HashMap<>();
    /** Each user's shop addresses, coupons taken at checkout (id = the couponUsedId) and orders. */
    private final Map<Store.User, List<JsonObject>> addresses = new HashMap<>();
    private final Map<Store.User, List<JsonObject>> coupons = new HashMap<>();
    private final Map<Store.User, List<JsonObject>> orders = new HashMap<>();

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        s.on(r -> ok(brand(st).get("home")), AIKUCUN + "homepage/commence");
        s.on(r -> ok(brand(st).get("categories")), AIKUCUN + "brand/category");
        s.on(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : lives(st, r.p("category_id")))
                out.add(jsonObj("id", l.get("live_id"), "live_id", l.get("live_id"), "image", l.getAsJsonArray("banner").get(0),
                        "name", l.get("name"), "brand", l.get("brand"), "brand_logo_url", l.get("brand_logo_url"), "label", l.get("label")));
            return ok(out);
        }, AIKUCUN + "brand/category_activity");
        s.on(r -> {
            List<JsonObject> list = lives(st, r.p("category_id"));
            if ("hot".equals(r.p("order_by"))) list.sort(Comparator.comparingInt((JsonObject l) -> l.get("hot").getAsInt()).reversed());
            return paged(list, r.num("page", 1));
        }, AIKUCUN + "brand/activity_list");
        s.on(r -> {
            JsonObject p = product(st, r.p("product_id"));
            return p == null ? fail(201, "商品已下架") : ok(p);
        }, AIKUCUN + "goods/detail");
        s.on(r -> {
            JsonObject p = product(st, r.p("product_id"));
            if (p == null) return fail(201, "商品已下架");
            return ok(jsonObj("live_Id", p.get("live_id"), "product_Id", p.get("product_id"), "picture", p.getAsJsonArray("picture").get(0),
                    "name", p.get("name"), "price", p.get("price"), "tagPrice", p.get("tagPrice"), "discount", p.get("discount"),
                    "sku_ids", p.get("sku_ids"), "sku_kv", p.get("sku_kv")));
        }, AIKUCUN + "goods/get_sku");
        s.on(r -> st.user(r) == null ? NEED_LOGIN : editCart(st, cart(st.user(r)), r), AIKUCUN + "shopping_cart/edit_cart");
        s.on(r -> st.user(r) == null ? NEED_LOGIN : ok(cartByLive(st, cart(st.user(r)))), AIKUCUN + "shopping_cart/all");
        s.on(r -> {
            if (st.user(r) == null) return NEED_LOGIN;
            List<String> ids = Arrays.asList(r.p("ids").split(","));
            cart(st.user(r)).removeIf(c -> ids.contains(Store.str(c, "id")));
            return ok(null);
        }, AIKUCUN + "shopping_cart/remove");
        s.on(r -> {
            if (st.user(r) == null) return NEED_LOGIN;
            cart(st.user(r)).removeIf(c -> product(st, Store.str(c, "product_id")) == null);
            return ok(null);
        }, AIKUCUN + "shopping_cart/clean");
        s.on(r -> {
            // the selected goods' total: [{live_id, ids:[cart ids]}]
            if (st.user(r) == null) return NEED_LOGIN;
            double total = 0;
            for (JsonElement e : com.google.gson.JsonParser.parseString(r.body).getAsJsonArray())
                for (JsonElement id : e.getAsJsonObject().getAsJsonArray("ids"))
                    for (JsonObject c : cart(st.user(r)))
                        if (Arrays.asList(id.getAsString().split(",")).contains(Store.str(c, "id"))) // sent as "12,": empty parts dropped
                            total += Double.parseDouble(Store.str(c, "price")) * Integer.parseInt(Store.str(c, "amount"));
            return ok(obj("list", List.of(), "total", String.format("%.2f", total)));
        }, AIKUCUN + "shopping_cart/statistics_coupon_text");
        registerOrders(s, st);
    }

    private void registerOrders(BackendServer s, Store st) {
        s.on(r -> ok(regions(st, null)), AIKUCUN + "address/province");
        s.on(r -> ok(regions(st, r.p("province_code"))), AIKUCUN + "address/city");
        s.on(r -> ok(regions(st, r.p("city_code"))), AIKUCUN + "address/area");
        s.on(r -> {
            if (st.user(r) == null) return NEED_LOGIN;
            List<JsonObject> list = new ArrayList<>(of(addresses, st.user(r)));
            list.sort(Comparator.comparingInt((JsonObject a) -> a.get("is_default").getAsInt()).reversed());
            return ok(obj("list", list));
        }, AIKUCUN + "address/my_address");
        s.on(r -> st.user(r) == null ? NEED_LOGIN : handleAddress(st, of(addresses, st.user(r)), r), AIKUCUN + "address/handle_address");
        s.on(r -> {
            if (st.user(r) == null) return NEED_LOGIN;
            JsonObject o = byId(of(orders, st.user(r)), "order_id", r.p("id")), a = byId(of(addresses, st.user(r)), "id", r.p("address_id"));
            if (o == null || a == null) return fail(201, o == null ? "订单不存在" : "地址不存在");
            if (!"unpaid".equals(Store.str(o, "status"))) return fail(201, "订单已支付，不能修改地址");
            o.add("address", a.deepCopy());
            return ok(null);
        }, AIKUCUN + "address/edit_order_address");
        s.on(r -> {
            // takes every coupon of the lives in the request that the user has not taken yet, then bills each live
            if (st.user(r) == null) return NEED_LOGIN;
            List<JsonObject> mine = of(coupons, st.user(r));
            for (JsonElement e : JsonParser.parseString(r.body).getAsJsonArray())
                for (JsonElement c : brand(st).getAsJsonArray("coupons")) {
                    JsonObject cp = c.getAsJsonObject();
                    if (Store.str(cp, "live_id").equals(Store.str(e.getAsJsonObject(), "live_id")) && byId(mine, "coupon_id", Store.str(cp, "id")) == null) {
                        JsonObject taken = cp.deepCopy();
                        taken.addProperty("coupon_id", Store.str(cp, "id"));
                        taken.addProperty("id", "U" + st.newId());
                        taken.addProperty("used", false);
                        mine.add(taken);
                    }
                }
            return bill(st, st.user(r), JsonParser.parseString(r.body).getAsJsonArray(), true);
        }, AIKUCUN + "orders/receive_all_coupon");
        s.on(r -> st.user(r) == null ? NEED_LOGIN : bill(st, st.user(r), JsonParser.parseString(r.body).getAsJsonArray(), false),
                AIKUCUN + "orders/cart_statistics");
        s.on(r -> st.user(r) == null ? NEED_LOGIN : createOrder(st, st.user(r), JsonParser.parseString(r.body).getAsJsonObject()), AIKUCUN + "pay/createOrder");
        s.on(r -> {
            // nothing here takes money: an order stays unpaid
            if (st.user(r) == null) return NEED_LOGIN;
            JsonObject o = byId(of(orders, st.user(r)), "order_id", r.p("order_id"));
            return o == null ? fail(201, "订单不存在") : "paid".equals(Store.str(o, "status")) ? ok(o) : fail(201, "订单未支付");
        }, AIKUCUN + "pay/payResult");
        s.on(r -> st.user(r) == null ? NEED_LOGIN
                : ok(obj("qr_code", st.baseUrl + "img/qr_" + Integer.toHexString((r.p("page") + "?" + r.p("params")).hashCode()) + ".png")),
                AIKUCUN + "wechat/get_qr_code");
        // api.mplace.example: a live's page, its coupons and goods; the shop's coupons
        s.on(r -> {
            JsonObject l = byId(lives(st, ""), "live_id", r.p("live_id"));
            if (l == null) return fail(201, "活动已结束");
            long now = System.currentTimeMillis() / 1000;
            JsonObject out = jsonObj("live_id", l.get("live_id"), "name", l.get("name"),
                    "brand", l.get("brand"), "brand_logo_url", l.get("brand_logo_url"), "banner", l.get("banner"), "label", l.get("label"),
                    "category", l.get("category"), "category_id", l.get("category_id"), "preview_information", l.get("preview_information"),
                    "notice", l.get("notice"), "now_time", now, "start_date", now - 3600, "end_date", l.get("end_date"));
            return ok(out);
        }, MPLACE + "brand/activity_info");
        s.on(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement c : brand(st).getAsJsonArray("coupons"))
                if (Store.str(c.getAsJsonObject(), "live_id").equals(r.p("live_id"))) out.add(c.getAsJsonObject());
            return ok(obj("list", out));
        }, MPLACE + "coupon/query_live_coupon");
        s.on(r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement c : brand(st).getAsJsonArray("coupons")) all.add(c.getAsJsonObject());
            int size = Math.max(r.num("page_size", 20), 1), from = (Math.max(r.num("page", 1), 1) - 1) * size;
            return ok(obj("list", from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size))));
        }, MPLACE + "coupon/coupon_list");
        s.on(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : brand(st).getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (Store.str(p, "live_id").equals(r.p("live_id")))
                    out.add(jsonObj("product_id", p.get("product_id"), "name", p.get("name"), "picture", p.getAsJsonArray("picture").get(0),
                            "price", p.get("price"), "tag_price", p.get("tagPrice"), "discount", p.get("discount"), "share_money", p.get("share_money")));
            }
            return ok(obj("list", BackendServer.page(out, r.num("page", 1))));
        }, MPLACE + "goods/list");
    }

    private static <T> List<T> of(Map<Store.User, List<T>> m, Store.User u) {
        return m.computeIfAbsent(u, k -> new ArrayList<>());
    }

    private static JsonObject byId(List<JsonObject> list, String key, String id) {
        for (JsonObject o : list) if (Store.str(o, key).equals(id)) return o;
        return null;
    }

    /** Provinces (code null), a province's cities or a city's areas, named as AKCAddress reads them. */
    private static List<JsonObject> regions(Store st, String code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement pe : brand(st).getAsJsonArray("regions")) {
            JsonObject p = pe.getAsJsonObject();
            if (code == null) out.add(jsonObj("provinceCode", p.get("code"), "provinceName", p.get("name")));
            for (JsonElement ce : p.getAsJsonArray("cities")) {
                JsonObject c = ce.getAsJsonObject();
                if (Store.str(p, "code").equals(code)) out.add(jsonObj("cityCode", c.get("code"), "cityName", c.get("name")));
                if (Store.str(c, "code").equals(code))
                    for (JsonElement a : c.getAsJsonArray("areas"))
                        out.add(jsonObj("areaCode", a.getAsJsonObject().get("code"), "areaName", a.getAsJsonObject().get("name")));
            }
        }
        return out;
    }

    /** handle_act 1 adds, 2 changes the address id, 3 deletes it; the default (is_default 1) stays one. */
    private Object handleAddress(Store st, List<JsonObject> list, Req r) {
        int act = r.num("handle_act", 0);
        JsonObject a = act == 1 ? null : byId(list, "id", r.p("id"));
        if (act != 1 && a == null) return fail(201, "地址不存在");
        if (act == 3) {
            list.remove(a);
            return ok(null);
        }
        if (act != 2 && act != 1) return fail(201, "参数有误");
        for (String k : List.of("name", "mobile", "province", "city", "area", "street"))
            if (r.p(k).trim().isEmpty()) return fail(201, "请填写完整的收货信息");
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", Integer.parseInt(st.newId()));
            a.addProperty("user_id", Integer.parseInt(st.user(r).get("seller_id")));
            list.add(a);
        }
        for (String k : List.of("name", "mobile", "province", "city", "area", "street", "province_code", "city_code", "area_code"))
            a.addProperty(k, r.p(k));
        boolean def = r.num("is_default", 0) == 1 || list.size() == 1;
        if (def) for (JsonObject b : list) b.addProperty("is_default", 0);
        a.addProperty("is_default", def ? 1 : 0);
        return ok(null);
    }

    /** Money of one live's goods ({product_id, amount}) in cents; -1 when one is gone. */
    private static long goodsCents(Store st, JsonArray prods) {
        long sum = 0;
        for (JsonElement e : prods) {
            JsonObject p = product(st, Store.str(e.getAsJsonObject(), "product_id"));
            if (p == null) return -1;
            sum += cents(Store.str(p, "price")) * e.getAsJsonObject().get("amount").getAsInt();
        }
        return sum;
    }

    private static long cents(String yuan) {
        return Math.round(Double.parseDouble(yuan) * 100);
    }

    private static String yuan(long cents) {
        return String.format("%.2f", cents / 100.0);
    }

    /** The user's open coupons for a live that money (cents) reaches, best first. */
    private List<JsonObject> usable(Store.User u, String liveId, long money) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : of(coupons, u))
            if (!c.get("used").getAsBoolean() && Store.str(c, "live_id").equals(liveId) && Long.parseLong(Store.str(c, "threshold_amount")) <= money)
                out.add(c);
        out.sort(Comparator.comparingInt((JsonObject c) -> c.get("amount").getAsInt()).reversed());
        return out;
    }

    /** Each live of [{live_id, coupon_used_id, prods}] billed (ProdResponse), and the total; recommend takes the best coupon. */
    private Object bill(Store st, Store.User u, JsonArray lives, boolean recommend) {
        List<JsonObject> list = new ArrayList<>();
        long total = 0;
        for (JsonElement e : lives) {
            JsonObject l = e.getAsJsonObject();
            String liveId = Store.str(l, "live_id");
            long money = goodsCents(st, l.getAsJsonArray("prods"));
            if (money < 0) return fail(201, "商品已下架");
            List<JsonObject> ok = usable(u, liveId, money);
            JsonObject use = recommend ? (ok.isEmpty() ? null : ok.get(0)) : byId(ok, "id", Store.str(l, "coupon_used_id"));
            long off = use == null ? 0 : use.get("amount").getAsInt();
            List<Object> couponList = new ArrayList<>();
            for (JsonObject c : ok) couponList.add(obj("couponUsedId", Store.str(c, "id"), "name", Store.str(c, "name"), "time", Store.str(c, "end_time")));
            list.add(jsonObj("live_id", liveId, "money", yuan(money - off), "coupon_money", yuan(off), "coupon_list", couponList,
                    "recommend_coupon_user_id", use == null ? "" : Store.str(use, "id")));
            total += money - off;
        }
        return ok(obj("total", yuan(total), "list", list));
    }

    /** Stores an unpaid order for the goods, the address and each live's coupon, and answers what the pay SDK is handed. */
    private Object createOrder(Store st, Store.User u, JsonObject in) {
        JsonObject addr = in.has("address") && in.get("address").isJsonObject() ? in.getAsJsonObject("address") : new JsonObject();
        for (String k : List.of("name", "mobile", "street"))
            if (Store.str(addr, k).trim().isEmpty()) return fail(201, "请选择收货地址");
        JsonArray goods = in.getAsJsonArray("product_list");
        if (goods == null || goods.isEmpty()) return fail(201, "请选择商品");
        Map<String, JsonArray> byLive = new LinkedHashMap<>();
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            JsonObject p = product(st, Store.str(g, "product_id"));
            if (p == null) return fail(201, "商品已下架");
            int left = -1;
            for (JsonElement sku : p.getAsJsonArray("sku_ids"))
                if (Store.str(sku.getAsJsonObject(), "skuId").equals(Store.str(g, "sku_id"))) left = sku.getAsJsonObject().get("leftStoreNum").getAsInt();
            if (left < g.get("amount").getAsInt() || g.get("amount").getAsInt() < 1) return fail(201, Store.str(p, "name") + " 库存不足");
            byLive.computeIfAbsent(Store.str(p, "live_id"), k -> new JsonArray()).add(g);
        }
        JsonArray bills = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byLive.entrySet()) {
            String coupon = "";
            if (in.has("coupons") && in.get("coupons").isJsonArray())
                for (JsonElement c : in.getAsJsonArray("coupons"))
                    if (Store.str(c.getAsJsonObject(), "live_id").equals(e.getKey())) coupon = Store.str(c.getAsJsonObject(), "coupon");
            bills.add(jsonObj("live_id", e.getKey(), "coupon_used_id", coupon, "prods", e.getValue()));
        }
        JsonObject billed = BackendServer.GSON.toJsonTree(bill(st, u, bills, false)).getAsJsonObject();
        if (billed.get("code").getAsInt() != 200) return billed;
        String id = "AKC" + st.newId(), payType = "wechat".equals(Store.str(in, "pay_type")) ? "wechat" : "alipay";
        String total = Store.str(billed.getAsJsonObject("data"), "total");
        JsonObject order = jsonObj("order_id", id, "status", "unpaid", "pay_type", payType, "total_amount", total,
                "address", addr, "product_list", goods, "lives", billed.getAsJsonObject("data").get("list"));
        of(orders, u).add(order);
        if (in.has("from_shopping_cart") && in.get("from_shopping_cart").getAsInt() == 1)
            for (JsonElement g : goods) of(carts, u).removeIf(c -> Store.str(c, "sku_id").equals(Store.str(g.getAsJsonObject(), "sku_id")));
        JsonObject pay = brand(st).getAsJsonObject("pay");
        // This payment only copies the field names the pay SDKs read. Alipay expects an app-pay
        // order string with out_trade_no and total_amount inside biz_content, plus sign_type and
        // sign; this string has the two at top level and carries no signature. WeChat Pay expects
        // a prepayid from its own order call and a sign made with the merchant's key; here the
        // prepayid is made up from the order id and the sign is a Java hashCode of the id and
        // total. Neither SDK can start a real payment from it.
        Object payment = "alipay".equals(payType)
                ? obj("alipay", "app_id=" + Store.str(pay, "alipay_app_id") + "&method=alipay.trade.app.pay&out_trade_no=" + id + "&total_amount=" + total)
                : obj("wechat", obj("appid", Store.str(pay, "wechat_app_id"), "partnerid", Store.str(pay, "wechat_partner_id"), "prepayid", "wx" + id,
                        "package", "Sign=WXPay", "noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString((id + total).hashCode())));
        return ok(obj("pay_type", payType, "payment", payment, "total_amount", total, "order_id", id));
    }

    private static JsonObject brand(Store st) {
        return st.data("brand.json").getAsJsonObject();
    }

    private List<JsonObject> cart(Store.User u) {
        return carts.computeIfAbsent(u, k -> new ArrayList<>());
    }

    private static JsonObject product(Store st, String id) {
        for (JsonElement e : brand(st).getAsJsonArray("products"))
            if (Store.str(e.getAsJsonObject(), "product_id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** The lives of a category ("" = all), each with its goods and end (end_date, in seconds, end_in from now). */
    private static List<JsonObject> lives(Store st, String categoryId) {
        JsonObject b = brand(st);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("lives")) {
            JsonObject l = e.getAsJsonObject();
            if (!Store.any(categoryId) && !categoryId.equals(Store.str(l, "category_id"))) continue;
            JsonArray goods = new JsonArray();
            for (JsonElement pe : b.getAsJsonArray("products")) {
                JsonObject p = pe.getAsJsonObject();
                if (Store.str(p, "live_id").equals(Store.str(l, "live_id")))
                    goods.add(jsonObj("product_id", p.get("product_id"), "name", p.get("name"), "price", p.get("price"),
                            "tag_price", p.get("tagPrice"), "discount", p.get("discount"), "picture", p.getAsJsonArray("picture").get(0)));
            }
            l.addProperty("id", Store.str(l, "live_id"));
            l.addProperty("end_date", System.currentTimeMillis() / 1000 + l.get("end_in").getAsLong());
            l.add("goods", goods);
            out.add(l);
        }
        return out;
    }

    /** Adds a SKU (the same SKU again adds to its amount) or, with id, sets that line's amount and SKU. */
    private static Object editCart(Store st, List<JsonObject> cart, Req r) {
        JsonObject p = product(st, r.p("product_id"));
        if (p == null) return fail(201, "商品已下架");
        int amount = r.num("amount", 0);
        if (amount < 1) return fail(201, "数量有误");
        JsonObject line = null;
        for (JsonObject c : cart)
            if (r.p("id").isEmpty() ? Store.str(c, "sku_id").equals(r.p("sku_id")) : Store.str(c, "id").equals(r.p("id"))) line = c;
        if (line == null) {
            line = jsonObj("id", st.newId(), "live_id", p.get("live_id"), "product_id", p.get("product_id"), "name", p.get("name"),
                    "picture", p.getAsJsonArray("picture").get(0), "price", p.get("price"), "tagPrice", p.get("tagPrice"));
            line.addProperty("product_status", 1);
            line.addProperty("amount", "0");
            cart.add(line);
        }
        int now = r.p("id").isEmpty() ? Integer.parseInt(Store.str(line, "amount")) + amount : amount;
        line.addProperty("amount", String.valueOf(now));
        line.addProperty("sku_id", r.p("sku_id"));
        line.addProperty("sku_detail", r.p("sku_detail"));
        return ok(line);
    }

    /** The cart grouped by live, as ShopCarBean lists it. */
    private static List<JsonObject> cartByLive(Store st, List<JsonObject> cart) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject c : cart) {
            JsonObject g = groups.computeIfAbsent(Store.str(c, "live_id"), id -> {
                JsonObject live = lives(st, "").stream().filter(l -> Store.str(l, "live_id").equals(id)).findFirst().orElse(new JsonObject());
                JsonObject o = jsonObj("live_id", id, "brand", live.get("brand"));
                o.addProperty("live_status", 1);
                o.addProperty("now_time", System.currentTimeMillis() / 1000);
                o.addProperty("end_time", System.currentTimeMillis() / 1000 + 86400);
                o.add("goods", new JsonArray());
                return o;
            });
            g.getAsJsonArray("goods").add(c);
        }
        return new ArrayList<>(groups.values());
    }

    private static JsonObject jsonObj(Object... kv) {
        return BackendServer.GSON.toJsonTree(obj(kv)).getAsJsonObject();
    }
}
