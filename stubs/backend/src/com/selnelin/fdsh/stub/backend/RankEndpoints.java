/* Rank tab of the backend stand-in (jobs.md J24): platforms and categories as tabs, goods ranked by sales. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;
import static com.selnelin.fdsh.stub.backend.BackendServer.page;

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
            Map<String, Object> m = ok(obj("goods_list", page(g, min), "category_goods", List.of(),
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
    }
}
