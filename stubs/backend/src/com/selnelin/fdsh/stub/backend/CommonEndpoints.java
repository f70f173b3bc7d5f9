/* Part of the backend stand-in for plate/common: clipboard recognition, Taobao authorisation, share, server-configured lists, H5 services, deep links;
 * click and share statistics, counted in Store. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;
import static com.selnelin.fdsh.stub.backend.BackendServer.paged;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CommonEndpoints implements BackendServer.Part {

    private static final Pattern ITEM_ID = Pattern.compile("[?&]id=(\\d+)");

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        // Clipboard text: a goods link names its item id; otherwise goods whose title the text holds; else the text as keyword.
        s.on(r -> {
            String text = r.p("keyword");
            Matcher m = ITEM_ID.matcher(text);
            JsonObject item = m.find() ? st.goodsById(m.group(1)) : null;
            // a goods on its own platform (item_source): a Taobao goods ("1") as item_details, another platform's as other_details
            if (item != null) return ok(obj("alert_type", "1", "item_source", Store.str(item, "platformType"), "keyword", text,
                    "1".equals(Store.str(item, "platformType")) ? "item_details" : "other_details", item));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject g : st.goods) if (!text.isEmpty() && text.contains(Store.str(g, "itemshorttitle"))) hits.add(g);
            if (!hits.isEmpty()) return ok(obj("alert_type", "1", "keyword", text, "item_list", hits));
            return ok(obj("alert_type", "0", "keyword", text, "jump_type", "0"));
        }, "Fdnewsearch/fd_accurate_search");
        // An activity code found in the clipboard opens the function the activity names.
        s.on(r -> {
            JsonElement f = common(st).getAsJsonObject("activities").get(r.p("keyword"));
            return f == null ? fail(201, "活动已结束") : ok(f);
        }, "appsetting/api_fdactivity_alert");
        // A deep link's type picks the route, its data becomes the route's keyword.
        s.on(r -> {
            JsonElement code = common(st).getAsJsonObject("scheme_types").get(r.p("type"));
            if (code == null) return fail(201, "链接已失效");
            return ok(obj("functionCode", code.getAsString(), "functionModel", obj("keyword", r.p("data"))));
        }, "appsetting/web_fdactivity_alert");
        // The Taobao token of the signed-in user: the account is authorised from now on.
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            if (r.p("access_token").isEmpty()) return fail(201, "授权参数错误");
            u.info.addProperty("need_auth", "0");
            u.info.addProperty("auth_url", "");
            return ok("授权成功");
        }, "auth/app_taobao_auth");
        // Server-configured goods lists: cid from the list's own URL, sort as DataListSortActivity sends it, min_id pages.
        s.on(r -> {
            if (!common(st).getAsJsonObject("data_lists").has(r.p("cid").isEmpty() ? "0" : r.p("cid"))) {
                return fail(201, "列表不存在");
            }
            return paged(sorted(st.goods("", r.p("cid"), ""), r.num("sort", 0)), r.num("min_id", 1));
        }, "Datalist/goods");
        // The signed-in user's invite page (Tmall U-first share image).
        s.on(r -> {
            Store.User u = st.user(r);
            return u == null ? fail(401, "请先登录") : ok(st.baseUrl + "invite/" + u.get("invitecode"));
        }, "index/get_invite_url");
        // Statistics: the server's clock (seconds), which the app builds its statistics codes from.
        s.on(r -> ok(obj("time", System.currentTimeMillis() / 1000)), "Appfind/api_get_time");
        // A channel's banner, nav or activity clicked: counted under its type and id.
        s.on(r -> ok(st.clicks.merge(r.p("type") + "/" + r.p("id"), 1, Integer::sum)), "Csw/new_click_statistics");
        // A find subject, special or post shared (type 1, 2, 3): the id read back from StatisticsViewModel's code.
        s.on(r -> {
            String id = codeId(r.p("code"), 1);
            return id == null ? fail(400, "统计参数错误") : ok(st.clicks.merge(r.p("type") + "/" + id, 1, Integer::sum));
        }, "Appfind/api_click_statistics");
        // A material shared or saved: the id read back from StatisticsRepository's code, counted under its table.
        s.on(r -> {
            String id = codeId(r.p("code"), 0);
            return id == null ? fail(400, "统计参数错误") : ok(st.shares.merge(r.p("tables") + "/" + id, 1, Integer::sum));
        }, "School/toShare");
    }

    /**
     * The id in a statistics code: the app Base64-encodes id + "_" + server time, reverses it and puts a random character after
     * each character, then drops the first character. StatisticsRepository (Kotlin's split adds an empty first piece) leaves the
     * text at the even places and one more random at the end; StatisticsViewModel (Java's split does not) leaves it at the odd
     * places less its first character, the Base64's last, which holds only the time's end or padding. Null if none.
     */
    static String codeId(String code, int from) {
        StringBuilder b = new StringBuilder();
        for (int i = from; i < code.length(); i += 2) b.append(code.charAt(i));
        if (from == 0 && b.length() > 0) b.setLength(b.length() - 1);
        try {
            String text = new String(Base64.getDecoder().decode(b.reverse().toString().replaceAll("[\\s=]", "")), StandardCharsets.UTF_8);
            int cut = text.lastIndexOf('_');
            return cut > 0 ? text.substring(0, cut) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static JsonObject common(Store st) {
        return st.data("common.json").getAsJsonObject();
    }

    /** 1/2 price up/down, 4/7 sales down/up, 3 coupon down; others keep the data order. */
    private static List<JsonObject> sorted(List<JsonObject> list, int sort) {
        Comparator<JsonObject> by;
        switch (sort) {
            case 1: by = Comparator.comparingDouble(g -> num(g, "itemendprice")); break;
            case 2: by = Comparator.comparingDouble((JsonObject g) -> num(g, "itemendprice")).reversed(); break;
            case 3: by = Comparator.comparingDouble((JsonObject g) -> num(g, "couponmoney")).reversed(); break;
            case 4: by = Comparator.comparingDouble((JsonObject g) -> num(g, "itemsale")).reversed(); break;
            case 7: by = Comparator.comparingDouble(g -> num(g, "itemsale")); break;
            default: return list;
        }
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(by);
        return out;
    }

    private static double num(JsonObject g, String k) {
        try {
            return Double.parseDouble(Store.str(g, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
