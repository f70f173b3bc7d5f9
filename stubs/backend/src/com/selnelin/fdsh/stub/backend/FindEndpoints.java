/* Find tab of the backend stand-in (jobs.md J37): featured categories and the featured goods list of each. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;
import static com.selnelin.fdsh.stub.backend.BackendServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class FindEndpoints implements BackendServer.Part {

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        s.on(r -> {
            List<Object> out = new ArrayList<>();
            out.add(obj("name", "全部", "item_type", "0"));
            for (JsonElement c : st.categories)
                out.add(obj("name", Store.str(c.getAsJsonObject(), "name"), "item_type", Store.str(c.getAsJsonObject(), "cid")));
            return ok(out);
        }, "Appfind/discover_categories");
        // item_type selects a category; each goods item becomes a featured post (text + pictures).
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
                posts.add(post);
            }
            Map<String, Object> m = ok(obj("min_id", String.valueOf(min + 1), "banner", st.section("find_banner"), "data", posts));
            m.put("min_id", min + 1);
            return m;
        }, "appfind/choiceness_item_list_v2");
    }
}
