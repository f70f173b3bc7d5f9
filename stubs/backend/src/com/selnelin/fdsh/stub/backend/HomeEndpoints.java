/* Home tab of the backend stand-in (jobs.md J11): page layout, nav grid, category tabs, platform feeds and category goods. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;
import static com.selnelin.fdsh.stub.backend.BackendServer.page;
import static com.selnelin.fdsh.stub.backend.BackendServer.paged;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeEndpoints implements BackendServer.Part {

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        s.on(r -> splash(st), "Openpagenew/commence", "openpage_v2/commence_static", "openpage_v2/commence_varied");
        // Without id: the nav sections; with id: the functions of that section.
        s.on(r -> {
            if (r.p("id").isEmpty()) return ok(st.section("nav"));
            for (JsonElement nav : st.section("nav"))
                if (r.p("id").equals(Store.str(nav.getAsJsonObject(), "id"))) return ok(nav.getAsJsonObject().get("data"));
            return fail(404, "没有这个导航");
        }, "openpage_v2/get_nav_info");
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
            return ok(obj("class_arr", List.of(), "hot_goods", g.isEmpty() ? null : g.get(0)));
        }, "openpage_v2/get_class_info");
        s.on(r -> {
            int min = Math.max(r.num("min_id", 1), 1);
            List<Object> cat = new ArrayList<>();
            for (JsonElement c : st.categories)
                cat.add(obj("id", Store.str(c.getAsJsonObject(), "cid"), "title", Store.str(c.getAsJsonObject(), "name")));
            return ok(obj("min_id", String.valueOf(min + 1), "cat", cat,
                    "data_list", page(st.goods(r.p("keyword"), r.p("type"), ""), min)));
        }, "OpenpageV2/get_worth_buy_list");
        s.on(r -> ok(st.section("hot_search")), "search/get_search_list");
        // Category goods of a home tab (an absolute URL of another host in the app; reached by host mapping).
        s.on(r -> paged(st.goods(r.p("keyword"), r.p("cid"), ""), r.num("min_id", 1)), "fdshapp/fdapp_twothree_search");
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
