/* Home tab of the backend stand-in: page layout, nav grid, category tabs and tree, platform feeds and category goods. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.GSON;
import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;
import static com.selnelin.fdsh.stub.backend.BackendServer.page;
import static com.selnelin.fdsh.stub.backend.BackendServer.paged;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class HomeEndpoints implements BackendServer.Part {

    /** Each user's saved mini-apps (nav function ids) by phone. */
    private final Map<String, List<String>> applets = new HashMap<>();

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        s.on(r -> splash(st), "Openpagenew/commence", "openpage_v2/commence_static", "openpage_v2/commence_varied");
        // Without id: the user's own mini-apps ("收藏", ending in the manage entry), then the nav sections; with id: one section's functions.
        s.on(r -> {
            if (r.p("id").isEmpty()) {
                JsonArray out = new JsonArray();
                out.add(GSON.toJsonTree(obj("id", "0", "name", "收藏", "data", mine(st, r))));
                out.addAll(st.section("nav"));
                return ok(out);
            }
            for (JsonElement nav : st.section("nav"))
                if (r.p("id").equals(Store.str(nav.getAsJsonObject(), "id"))) return ok(nav.getAsJsonObject().get("data"));
            return fail(404, "没有这个导航");
        }, "openpage_v2/get_nav_info");
        // The user's mini-apps as ids of nav functions, in order.
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            List<String> ids = new ArrayList<>();
            for (String id : r.p("navs").split(",")) {
                if (id.isBlank()) continue;
                if (navFunction(st, id.trim()) == null) return fail(400, "没有这个小程序: " + id);
                ids.add(id.trim());
            }
            if (ids.size() > 9) return fail(400, "最多添加9个");
            applets.put(u.get("phone"), ids);
            return ok(obj("navs", String.join(",", ids)));
        }, "openpage_v2/collect_nav");
        s.on(r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement p : st.platforms) {
                JsonObject o = p.getAsJsonObject();
                out.add(obj("type", Store.str(o, "platformType"), "name", Store.str(o, "name"), "subtitle", Store.str(o, "subtitle")));
            }
            return ok(out);
        }, "openpage_v2/platform_class_list");
        s.on(r -> {
            Map<String, Object> m = paged(st.goods(r.p("keyword"), "", r.p("type")), r.num("min_id", 1));
            m.put("list_id", r.p("list_id"));
            return m;
        }, "openpage_v2/platform_goods_list");
        s.on(r -> {
            List<JsonObject> g = Store.bySales(st.goods("", r.p("cid"), ""));
            List<Object> sub = new ArrayList<>();
            JsonElement subs = st.data("home.json").getAsJsonObject().getAsJsonObject("sub_categories").get(r.p("cid"));
            if (subs != null)
                for (JsonElement e : subs.getAsJsonArray()) {
                    JsonObject c = e.getAsJsonObject();
                    sub.add(obj("cid", r.p("cid"), "id", r.p("cid") + "-" + sub.size(), "name", Store.str(c, "name"), "type", "1",
                            "second_category", Store.str(c, "second_category"), "image", st.baseUrl + "img/sub" + r.p("cid") + "_" + sub.size() + ".png"));
                }
            return ok(obj("class_arr", sub, "hot_goods", g.isEmpty() ? null : g.get(0)));
        }, "openpage_v2/get_class_info");
        // The category tree: each category with its sub-categories (home.json), whose words select goods in fdapp_twothree_search.
        s.on(r -> {
            JsonObject subs = st.data("home.json").getAsJsonObject().getAsJsonObject("sub_categories");
            List<Object> tree = new ArrayList<>();
            for (JsonElement e : st.categories) {
                String cid = Store.str(e.getAsJsonObject(), "cid");
                List<Object> children = new ArrayList<>();
                if (subs.has(cid))
                    for (JsonElement c : subs.getAsJsonArray(cid))
                        children.add(obj("cid_levelTwo", cid, "name_levelTwo", Store.str(c.getAsJsonObject(), "name"),
                                "image_levelTwo", st.baseUrl + "img/sub" + cid + "_" + children.size() + ".png",
                                "son_category_levelTwo", Store.str(c.getAsJsonObject(), "second_category")));
                tree.add(obj("cid_levelOne", cid, "name_levelOne", Store.str(e.getAsJsonObject(), "name"), "childData", children));
            }
            return ok(tree);
        }, "HomeDrunk/newSuperclass");
        s.on(r -> {
            int min = Math.max(r.num("min_id", 1), 1);
            List<Object> cat = new ArrayList<>();
            for (JsonElement c : st.categories)
                cat.add(obj("id", Store.str(c.getAsJsonObject(), "cid"), "title", Store.str(c.getAsJsonObject(), "name")));
            return ok(obj("min_id", String.valueOf(min + 1), "cat", cat,
                    "data_list", page(st.goods(r.p("keyword"), r.p("type"), ""), min)));
        }, "OpenpageV2/get_worth_buy_list");
        s.on(r -> ok(st.section("hot_search")), "search/get_search_list");

        // Daily check-in: the month's calendar and this week, reissuing a missed day for luck coins, the task bubbles.
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            List<Object> month = WelfareEndpoints.blanks(st.today.withDayOfMonth(1)), week = new ArrayList<>();
            for (LocalDate d = st.today.withDayOfMonth(1); d.getMonth() == st.today.getMonth(); d = d.plusDays(1)) month.add(day(st, u, d));
            for (LocalDate d = st.today.minusDays(st.today.getDayOfWeek().getValue() % 7); week.size() < 7; d = d.plusDays(1)) week.add(day(st, u, d));
            return ok(obj("today", st.today.toString(), "calendar", month, "week_info", week));
        }, "signin_v2/calendar", "signin_v2/calendarV2");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            LocalDate d = missed(st, u, r.p("day"));
            if (d == null) return fail(400, "这一天不能补签");
            return ok(obj("current_ym", st.today.toString().substring(0, 7), "luck_coin", String.valueOf(u.luckCoin),
                    "need_luck_coin", REISSUE_COINS, "times", reissuesLeft(st, u), "day", d.toString()));
        }, "signin_v2/supplement_tips");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            LocalDate d = missed(st, u, r.p("day"));
            if (d == null) return fail(400, "这一天不能补签");
            if (reissuesLeft(st, u) <= 0) return fail(400, "本月补签次数已用完");
            if (u.luckCoin < REISSUE_COINS) return fail(400, "福气币不足");
            u.luckCoin -= REISSUE_COINS;
            u.checkIns.add(d);
            u.tasks.put("reissue:" + d, 2);
            return ok(obj("current_ym", st.today.toString().substring(0, 7), "luck_coin", String.valueOf(u.luckCoin),
                    "need_luck_coin", REISSUE_COINS, "times", reissuesLeft(st, u), "day", d.toString()));
        }, "signin_v2/supplement");
        s.on(r -> {
            Store.User u = st.user(r);
            List<Object> bubbles = new ArrayList<>();
            List<JsonObject> daily = WelfareEndpoints.tasks(st, u), once = WelfareEndpoints.onceTasks(st, u);
            for (JsonObject t : daily) if (t.get("status").getAsInt() == 1) bubbles.add(t);
            int total = 0;
            for (JsonObject t : once) total += Integer.parseInt(Store.str(t, "luck_coin"));
            // the lucky bag waits after the day's check-in until it is opened; a longer streak gives a bigger bag (luck_bag's levels)
            int level = u != null && u.checkIns.contains(st.today) && !u.tasks.containsKey("bag:" + st.today)
                    ? Math.min(WelfareEndpoints.streak(st, u), st.data("welfare.json").getAsJsonObject().getAsJsonObject("luck_bag").size()) : 0;
            return ok(obj("total_once_coin", total, "level", level, "list", bubbles, "arr_once", once, "arr_daily", daily));
        }, "signin_v2/bubble_tips");
        // Category goods of a home tab or a sub-category (an absolute URL of another host in the app; reached by host mapping):
        // cid selects the category, son_category the words of a sub-category, sort the order.
        s.on(r -> paged(ChannelEndpoints.sorted(st.goods(r.p("son_category"), r.p("cid"), ""), r.p("sort")), r.num("min_id", 1)),
                "fdshapp/fdapp_twothree_search");
    }

    static final int REISSUE_COINS = 10, REISSUES_A_MONTH = 3;

    /** A calendar day: status 1 checked in, 2 today to check in, 3 missed (reissue), 0 to come. */
    private static Object day(Store st, Store.User u, LocalDate d) {
        int status = u.checkIns.contains(d) ? 1 : d.equals(st.today) ? 2 : d.isBefore(st.today) ? 3 : 0;
        return obj("name", d.equals(st.today) ? "今天" : d.getMonthValue() + "." + d.getDayOfMonth(), "day", String.valueOf(d.getDayOfMonth()),
                "date", d.toString(), "week_day", "一二三四五六日".substring(d.getDayOfWeek().getValue() - 1, d.getDayOfWeek().getValue()),
                "type", 0, "status", status, "is_today", d.equals(st.today) ? 1 : 0, "task_coin", "0");
    }

    /** The day if it is a missed day of this month, else null. */
    private static LocalDate missed(Store st, Store.User u, String day) {
        try {
            LocalDate d = day.contains("-") ? LocalDate.parse(day) : st.today.withDayOfMonth(Integer.parseInt(day));
            return d.isBefore(st.today) && d.getMonth() == st.today.getMonth() && d.getYear() == st.today.getYear()
                    && !u.checkIns.contains(d) ? d : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int reissuesLeft(Store st, Store.User u) {
        String month = "reissue:" + st.today.toString().substring(0, 7);
        int used = 0;
        for (String k : u.tasks.keySet()) if (k.startsWith(month)) used++;
        return REISSUES_A_MONTH - used;
    }

    /** The user's mini-apps (the first five nav functions until the user saves a choice), then the manage entry. */
    private List<Object> mine(Store st, Req r) {
        Store.User u = st.user(r);
        List<String> ids = u == null ? null : applets.get(u.get("phone"));
        List<Object> out = new ArrayList<>();
        if (ids == null) {
            for (JsonElement sec : st.section("nav"))
                for (JsonElement f : sec.getAsJsonObject().getAsJsonArray("data")) if (out.size() < 5) out.add(f);
        } else {
            for (String id : ids) out.add(navFunction(st, id));
        }
        out.add(obj("id", "0", "title", "管理", "name", "管理", "image", st.baseUrl + "img/manage.png", "functionCode", "B11057"));
        return out;
    }

    private static JsonObject navFunction(Store st, String id) {
        for (JsonElement sec : st.section("nav"))
            for (JsonElement f : sec.getAsJsonObject().getAsJsonArray("data"))
                if (id.equals(Store.str(f.getAsJsonObject(), "id"))) return f.getAsJsonObject();
        return null;
    }

    /** Splash: banner and nav sections in order, and the home tabs (a first "index" tab, then the categories). */
    private static Object splash(Store st) {
        List<Object> classes = new ArrayList<>();
        classes.add(obj("cid", "0", "name", "精选", "type", "index"));
        for (JsonElement c : st.categories)
            classes.add(obj("cid", Store.str(c.getAsJsonObject(), "cid"), "name", Store.str(c.getAsJsonObject(), "name"), "type", "class"));
        Object data = obj("openpage_msg", List.of(
                        obj("key", "banner", "styleCode", "A13014", "banner_data", st.section("home_banner")),
                        obj("key", "nav", "styleCode", "A13015", "nav_data", st.section("nav"))),
                "openpage_msg_sort", List.of("banner", "nav"),
                "home_class", classes, "home_class_v2", classes, "ad_switch", false, "verify_switch", false);
        return ok(data);
    }
}
