/* Mine tab of the backend stand-in (jobs.md J43, J20, J30): agent info, income, tools, last order, favourites and addresses kept per user. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;
import static com.selnelin.fdsh.stub.backend.BackendServer.paged;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MineEndpoints implements BackendServer.Part {

    private static final Pattern ITEM_ID = Pattern.compile("\"item_id\"\\s*:\\s*\"([^\"]+)");
    private static final Object NEED_LOGIN = fail(401, "请先登录");

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        s.on(r -> st.user(r) == null ? NEED_LOGIN : ok(st.user(r).info), "login/get_agent_info");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            return ok(obj("income", u.income.getOrDefault(r.p("type"), "0.00"), "cash_total", u.income.getOrDefault("cash_total", "0.00")));
        }, "income/get_agent_income");
        s.on(r -> {
            Store.User u = st.user(r);
            List<JsonObject> collect = u == null ? List.of() : u.favourites.subList(0, Math.min(10, u.favourites.size()));
            return ok(obj("tool", obj("span_count", 4, "data", st.section("mine_tools")),
                    "myself_banner", st.section("mine_banner"), "collect", collect));
        }, "Users/myToolsV2");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            return u.orders.isEmpty() ? fail(201, "暂无订单") : ok(u.orders.get(u.orders.size() - 1));
        }, "order/get_last_order");
        s.on(r -> st.user(r) == null ? NEED_LOGIN : favourites(st.user(r), r), "Fdcollect/handle_collect_items");
        s.on(r -> {
            Store.User u = st.user(r);
            return u != null && indexOf(u.favourites, r.p("itemid")) >= 0 ? obj("code", 200, "msg", "已收藏") : fail(201, "未收藏");
        }, "Fdcollect/is_collect_items");
        s.on(r -> ok(st.user(r) == null ? "" : "已收藏" + st.user(r).favourites.size() + "件商品"), "Fdcollect/collect_tip");
        s.on(r -> st.user(r) == null ? NEED_LOGIN : paged(st.user(r).addresses, r.num("min_id", 1)), "Address/myAddressList");
        s.on(r -> st.user(r) == null ? NEED_LOGIN : address(st, st.user(r), r), "Address/handleAddress");
    }

    /** handle=list (page, platformType), add (item_string: the goods JSON), del (id_string: [{"item_id":..}]). */
    private static Object favourites(Store.User u, Req r) {
        switch (r.p("handle")) {
            case "list":
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject g : u.favourites)
                    if (Store.any(r.p("platformType")) || r.p("platformType").equals(Store.str(g, "platformType"))) list.add(g);
                return paged(list, r.num("page", 1));
            case "add":
                JsonObject g = JsonParser.parseString(r.p("item_string")).getAsJsonObject();
                int i = indexOf(u.favourites, Store.str(g, "itemid"));
                if (i >= 0) u.favourites.remove(i);
                u.favourites.add(0, g);
                return obj("code", 200, "msg", "收藏成功");
            case "del":
                Matcher m = ITEM_ID.matcher(r.p("id_string"));
                while (m.find()) {
                    int j = indexOf(u.favourites, m.group(1));
                    if (j >= 0) u.favourites.remove(j);
                }
                return obj("code", 200, "msg", "已取消收藏");
            default:
                return fail(400, "handle 不支持: " + r.p("handle"));
        }
    }

    private static int indexOf(List<JsonObject> list, String itemId) {
        for (int i = 0; i < list.size(); i++) if (Store.str(list.get(i), "itemid").equals(itemId)) return i;
        return -1;
    }

    /** act=add / edit (id) / del (id); the address keeps the fields as sent, plus id and is_default. */
    private static Object address(Store st, Store.User u, Req r) {
        String act = r.p("act"), id = r.p("id");
        JsonObject old = null;
        for (JsonObject a : u.addresses) if (Store.str(a, "id").equals(id)) old = a;
        if (act.equals("del")) {
            if (old == null) return fail(404, "地址不存在");
            u.addresses.remove(old);
            return obj("code", 200, "msg", "删除成功");
        }
        if (!act.equals("add") && old == null) return fail(404, "地址不存在");
        JsonObject a = old != null ? old : new JsonObject();
        for (Map.Entry<String, String> e : r.params.entrySet())
            if (!e.getKey().equals("act") && !e.getKey().equals("token")) a.addProperty(e.getKey(), e.getValue());
        if (old == null) {
            a.addProperty("id", st.newId());
            u.addresses.add(a);
        }
        if (u.addresses.size() == 1) a.addProperty("is_default", "1");
        if ("1".equals(Store.str(a, "is_default")))
            for (JsonObject b : u.addresses) if (b != a) b.addProperty("is_default", "0");
        return obj("code", 200, "msg", "保存成功", "data", a);
    }
}
