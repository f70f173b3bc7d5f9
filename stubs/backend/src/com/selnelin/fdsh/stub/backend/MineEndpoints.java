/* Mine tab of the backend stand-in: agent info, income, tools, last order, favourites,
   addresses, settings, profile, phone change, link conversion, privilege, avatar pendants, invite posters, contact, about. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;
import static com.selnelin.fdsh.stub.backend.BackendServer.paged;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MineEndpoints implements BackendServer.Part {

    /** The app's income periods (type 1-5) by the names Store.User.income keeps them under. */
    private static final Map<String, String> INCOME_TYPES = Map.of("1", "today", "2", "yesterday", "3", "month", "4", "last_month", "5", "last_settlement");
    private static final Pattern ITEM_ID = Pattern.compile("\"item_id\"\\s*:\\s*\"([^\"]+)");
    private static final Object NEED_LOGIN = fail(401, "请先登录");
    private static final Pattern LINK = Pattern.compile("https?://[^\\s，。]+");
    /** Each user's app settings and uploaded WeChat contact, as changed while the stand-in runs. */
    private final Map<Store.User, JsonObject> settings = new IdentityHashMap<>();
    private final Map<Store.User, JsonObject> contacts = new IdentityHashMap<>();

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        s.on(r -> st.user(r) == null ? NEED_LOGIN : ok(agentInfo(st, st.user(r))), "login/get_agent_info");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            String type = INCOME_TYPES.getOrDefault(r.p("type"), r.p("type"));
            return ok(obj("income", u.income.getOrDefault(type, "0.00"), "cash_total", u.income.getOrDefault("cash_total", "0.00")));
        }, "income/get_agent_income");
        s.on(r -> {
            Store.User u = st.user(r);
            List<JsonObject> collect = u == null ? List.of() : u.favourites.subList(0, Math.min(10, u.favourites.size()));
            return ok(obj("toolv2", obj("span_count", 4, "data", st.section("mine_tools")),
                    "myself_banner", st.section("mine_banner"), "collect", collect));
        }, "Users/myToolsV2");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            return u.promotionOrders.isEmpty() ? fail(201, "暂无订单") : ok(u.promotionOrders.get(u.promotionOrders.size() - 1));
        }, "order/get_last_order");
        s.on(r -> st.user(r) == null ? NEED_LOGIN : favourites(st.user(r), r), "Fdcollect/handle_collect_items");
        s.on(r -> {
            Store.User u = st.user(r);
            return u != null && indexOf(u.favourites, r.p("itemid")) >= 0 ? obj("code", 200, "msg", "已收藏") : fail(201, "未收藏");
        }, "Fdcollect/is_collect_items");
        s.on(r -> ok(st.user(r) == null ? "" : "已收藏" + st.user(r).favourites.size() + "件商品"), "Fdcollect/collect_tip");
        s.on(r -> st.user(r) == null ? NEED_LOGIN : paged(st.user(r).addresses, r.num("min_id", 1)), "Address/myAddressList");
        s.on(r -> st.user(r) == null ? NEED_LOGIN : address(st, st.user(r), r), "Address/handleAddress");
        s.on(r -> st.user(r) == null ? NEED_LOGIN : ok(appSettings(st, st.user(r))), "Users/appSetting");
        s.on(r -> {
            if (st.user(r) == null) return NEED_LOGIN;
            if (r.p("edit_name").isEmpty()) return fail(400, "参数错误");
            appSettings(st, st.user(r)).addProperty(r.p("edit_name"), r.p("edit_value"));
            return obj("code", 200, "msg", "设置成功");
        }, "Users/editSetting");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            for (String f : new String[]{"nickname", "headimgurl"}) if (r.params.containsKey(f)) u.info.addProperty(f, r.p(f));
            return obj("code", 200, "msg", "修改成功");
        }, "login/custom_user_data");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            // the app sends the number RSA-encrypted: only a plain one can be compared
            if (AccountEndpoints.plain(r.p("phone")) && !u.get("phone").equals(r.p("phone"))) return fail(400, "原手机号不正确");
            return useCode(st, r.p("smscode")) ? obj("code", 200, "msg", "验证成功") : fail(400, "验证码错误");
        }, "reset/check_old_phone");
        s.on(r -> changePhone(st, r), "reset/change_phone_number");
        s.on(r -> st.user(r) == null ? NEED_LOGIN
                : ok(obj("auth_url", st.baseUrl + "tbauth/modify_phone?sid=" + st.user(r).get("sid"))), "reset/get_tbauth_url");
        JsonObject mine = st.data("mine.json").getAsJsonObject();
        s.on(r -> obj("code", 200, "msg", "success", "data", mine.get("link_types")), "Convertlink/change_type");
        s.on(r -> st.user(r) == null ? NEED_LOGIN : changeLink(st, st.user(r), r.p("content")), "Convertlink/fd_change_link");
        s.on(r -> ok(mine.get("privilege")), "Privilege/index_msg");
        s.on(r -> {
            for (JsonElement c : mine.getAsJsonObject("privilege").getAsJsonArray("classify"))
                for (JsonElement t : c.getAsJsonObject().getAsJsonArray("tequan"))
                    if (Store.str(t.getAsJsonObject(), "id").equals(r.p("id")))
                        return ok(obj("functionCode", "B11016", "functionModel", obj("keyword", st.baseUrl + "privilege/brand/" + r.p("id"))));
            return fail(404, "特权不存在");
        }, "Privilege/change_link");
        s.on(r -> ok(mine.get("pendants")), "users/fd_head_assistant");
        s.on(r -> {
            JsonObject invite = mine.getAsJsonObject("invite");
            String code = st.user(r) == null ? "" : st.user(r).get("invitecode");
            JsonObject shareapp = JsonParser.parseString(invite.get("shareapp").toString().replace("{code}", code)).getAsJsonObject();
            return ok(obj("shareword", Store.str(invite, "shareword").replace("{code}", code), "shareapp", shareapp, "classify", invite.get("classify")));
        }, "index/invite_friend_classify");
        s.on(r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement p : mine.getAsJsonObject("invite").getAsJsonArray("posters"))
                if (Store.str(p.getAsJsonObject(), "classify").equals(r.p("classify"))) list.add(p);
            return ok(obj("list", list));
        }, "index/invite_friend_banner");
        s.on(r -> ok(st.user(r) != null && contacts.containsKey(st.user(r)) ? contacts.get(st.user(r)) : mine.get("contact")),
                "HomeDrunk/newgetcontactus");
        s.on(r -> {
            if (st.user(r) == null) return NEED_LOGIN;
            if (r.p("wx_number").isEmpty()) return fail(400, "请输入微信号");
            JsonObject c = new JsonObject();
            c.addProperty("wx_number", r.p("wx_number"));
            c.addProperty("qrcode", r.p("image").isEmpty() ? "" : st.baseUrl + "img/wx_qr_" + st.user(r).get("sid") + ".png");
            contacts.put(st.user(r), c);
            return obj("code", 200, "msg", "保存成功");
        }, "Appsetting/upload_wx_qr");
        s.on(r -> ok(mine.get("about_us")), "Csw/about_us");
    }

    /** The user's settings (from mine.json at first) and the platform authorisations as the user stands. */
    private JsonObject appSettings(Store st, Store.User u) {
        JsonObject set = settings.computeIfAbsent(u, k -> st.data("mine.json").getAsJsonObject().getAsJsonObject("settings"));
        JsonArray auth = new JsonArray();
        for (JsonElement e : st.data("mine.json").getAsJsonObject().getAsJsonArray("auth_platforms")) {
            JsonObject p = e.getAsJsonObject();
            boolean done = "1".equals(Store.str(p, "platformType")) && "0".equals(u.get("need_auth"));
            p.addProperty("auth_status", done ? "1" : "0");
            auth.add(p);
        }
        set.add("auth_list", auth);
        return set;
    }

    /** The user's info plus auth_info: how many platforms are authorised, and which still need it. */
    private JsonObject agentInfo(Store st, Store.User u) {
        JsonObject info = u.info.deepCopy();
        JsonArray need = new JsonArray();
        JsonArray auth = appSettings(st, u).getAsJsonArray("auth_list");
        for (JsonElement e : auth)
            if ("0".equals(Store.str(e.getAsJsonObject(), "auth_status"))) need.add(Store.str(e.getAsJsonObject(), "platform"));
        JsonObject count = new JsonObject();
        count.addProperty("total_auth", String.valueOf(auth.size()));
        count.addProperty("has_auth", String.valueOf(auth.size() - need.size()));
        count.add("need_auth_platform", need);
        info.add("auth_info", count);
        info.addProperty("wx_number", mentorWx(st, u));
        return info;
    }

    /** The mentor's WeChat: the contact the user's inviter saved, else the service account of mine.json. */
    private String mentorWx(Store st, Store.User u) {
        for (Store.User m : st.usersByPhone.values())
            if (!u.get("inviter").isEmpty() && u.get("inviter").equalsIgnoreCase(m.get("invitecode")) && contacts.containsKey(m))
                return Store.str(contacts.get(m), "wx_number");
        return Store.str(st.data("mine.json").getAsJsonObject().getAsJsonObject("contact"), "wx_number");
    }

    /** An SMS code that the stand-in issued (to any number: the app sends the number encrypted), used up once checked. */
    private static boolean useCode(Store st, String code) {
        return !code.isEmpty() && st.smsCodes.values().remove(code);
    }

    private static Object changePhone(Store st, Req r) {
        Store.User u = st.user(r);
        if (u == null) return NEED_LOGIN;
        String phone = r.p("new_phone");
        boolean plain = AccountEndpoints.plain(phone);
        if (plain && !phone.matches("1\\d{10}")) return fail(400, "请输入正确的手机号");
        if (st.usersByPhone.containsKey(phone)) return fail(400, "该手机号已绑定其他账号");
        if (!useCode(st, r.p("smscode"))) return fail(400, "验证码错误");
        // an encrypted new number (the app's) cannot be read: the account gets a stand-in number of its own
        if (!plain) phone = "199" + String.format("%08d", Integer.parseInt(u.get("sid")));
        st.usersByPhone.remove(u.get("phone"));
        u.info.addProperty("phone", phone);
        st.usersByPhone.put(phone, u);
        return obj("code", 200, "msg", "更换成功");
    }

    /** Each link in content that names a goods of the stand-in (as GoodsEndpoints.named reads it) becomes the user's promotion link; the others are marked failed. */
    private static Object changeLink(Store st, Store.User u, String content) {
        Matcher m = LINK.matcher(content);
        StringBuffer out = new StringBuffer();
        List<JsonObject> found = new ArrayList<>();
        int links = 0;
        while (m.find()) {
            links++;
            JsonObject g = GoodsEndpoints.named(st, m.group());
            String to = g == null ? m.group() + "（转换失败）"
                    : st.baseUrl + "buy/" + Store.str(g, "itemid") + "?code=" + u.get("invitecode");
            if (g != null) found.add(g);
            m.appendReplacement(out, Matcher.quoteReplacement(to));
        }
        m.appendTail(out);
        if (links == 0) return fail(201, "未识别到可转换的链接");
        return obj("code", 200, "msg", found.isEmpty() ? "转换失败" : "转换成功", "data", out.toString(),
                "tips", "共" + links + "个链接，成功" + found.size() + "个", "item_details", found.isEmpty() ? null : found.get(0),
                "batch_details", found);
    }

    /** handle=list (page, platformType), add (item_string: the goods JSON), del (id_string: [{"item_id":..}]). */
    private static Object favourites(Store.User u, Req r) {
        switch (r.p("handle")) {
            case "list":
                List<JsonObject> list = new ArrayList<>();
                String tab = r.p("platformType"); // -1 (or none) is all, 0 Taobao (its goods carry "0" or "1"), any other its platform
                for (JsonObject g : u.favourites)
                    if (tab.isEmpty() || tab.equals("-1") || tab.equals(Store.str(g, "platformType")) || tab.equals("0") && Store.str(g, "platformType").equals("1")) list.add(g);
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
