/* Account part of the backend stand-in: an SMS code is issued and kept, a phone login checks it or the password;
 * a new account binds an inviter and sets a password (UserInfo.step), WeChat accounts bind a phone, an account can be cancelled. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class AccountEndpoints implements BackendServer.Part {

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        s.on(r -> {
            if (r.p("phone").isEmpty()) return fail(400, "请输入手机号");
            st.issueSmsCode(r.p("phone"));
            return obj("code", 200, "msg", "短信验证码已发送");
        }, "sms/api_send_sms");
        s.on(r -> login(st, r), "login/api_phone_login");
        s.on(r -> {
            // only a plain code or phone can be looked up: the stand-in holds no key for an encrypted one
            Store.User inviter = byInvite(st, r.p("invitecode"));
            if (inviter == null) return fail(400, "邀请人不存在");
            return ok(obj("invitecode", inviter.get("invitecode"), "nickname", inviter.get("nickname"),
                    "headimgurl", inviter.get("headimgurl"), "team_name", inviter.get("nickname") + "的团队", "team_logo", inviter.get("headimgurl")));
        }, "login/get_invite_info");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            // the inviter as sent: a plain code or phone is resolved, an encrypted one kept as it came
            Store.User inviter = byInvite(st, r.p("invitecode"));
            u.info.addProperty("inviter", inviter != null ? inviter.get("invitecode") : r.p("invitecode"));
            u.info.addProperty("step", u.password.isEmpty() ? "6" : "");
            return ok(u.info);
        }, "login/api_bind_inviter");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            if (r.p("password").isEmpty()) return fail(400, "密码不能为空");
            u.password = r.p("password");
            u.info.addProperty("step", "");
            return ok(u.info);
        }, "login/set_password");
        s.on(r -> {
            String sentTo = byCode(st, r.p("phone"), r.p("smscode"));
            if (sentTo == null) return fail(400, "验证码错误");
            Store.User u = st.usersByPhone.get(sentTo);
            if (u != null) u.password = r.p("password");
            return obj("code", 200, "msg", "密码重置成功");
        }, "reset/api_reset_password");
        s.on(r -> {
            for (Store.User u : st.usersByPhone.values())
                if (!r.p("unionid").isEmpty() && r.p("unionid").equals(u.get("unionid"))) return ok(st.login(u.get("phone")).info);
            return ok(obj("phone", "0", "unionid", r.p("unionid"), "nickname", r.p("nickname"), "headimgurl", r.p("headimgurl")));
        }, "login/api_check_wxauth");
        s.on(r -> {
            String sentTo = byCode(st, r.p("phone"), r.p("smscode"));
            if (sentTo == null) return fail(400, "验证码错误");
            Store.User u = account(st, sentTo);
            u.info.addProperty("unionid", r.p("unionid"));
            return ok(u.info);
        }, "login/api_wxauth_bind_phone");
        JsonObject cancel = st.data("account.json").getAsJsonObject().getAsJsonObject("cancel");
        s.on(r -> ok(obj("explain", cancel.get("explain").getAsString(), "reasons", cancel.get("reasons"))), "cancel/explain");
        s.on(r -> ok(obj("explain", cancel.get("explain1").getAsString())), "cancel/explain1");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            return ok(List.of(obj("title", "福气币", "data", String.valueOf(u.luckCoin)),
                    obj("title", "本月收益", "data", u.income.getOrDefault("month", "0.00")),
                    obj("title", "收藏商品", "data", String.valueOf(u.favourites.size())),
                    obj("title", "兑换订单", "data", String.valueOf(u.orders.size()))));
        }, "cancel/user_data");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            if (byCode(st, r.p("phone"), r.p("smscode")) == null) return fail(400, "验证码错误");
            st.usersByPhone.values().remove(u);
            st.usersByToken.values().remove(u);
            return obj("code", 200, "msg", "账号已注销");
        }, "cancel/fd_account");
        // Red-packet records: the red packets the user took for coins (user_center/exchange_red_envelope, kept in
        // welfareRecords), all or by record_type (1 in, 2 out); page_no counts from 0 and the answer names the next one.
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            List<Object> rows = new java.util.ArrayList<>();
            for (JsonObject o : u.welfareRecords) {
                String cash = Store.str(o, "cash");
                if (!Store.str(o, "type").equals("0") || !cash.endsWith("元红包")) continue;
                if (!r.p("record_type").isEmpty() && !r.p("record_type").equals("0") && !r.p("record_type").equals("1")) continue;
                rows.add(obj("record_type", "1", "reason", "福气值兑换红包", "total_amount", cash.substring(0, cash.indexOf('元')),
                        "info", List.of("兑换时间：" + Store.str(o, "addtime"), "消耗：" + Store.str(o, "amount"))));
            }
            int pageNo = Math.max(r.num("page_no", 0), 0);
            return ok(obj("records", BackendServer.page(rows, pageNo + 1), "page_no", String.valueOf(pageNo + 1)));
        }, "user_center/red_envelope_records");
    }

    /** The phone an SMS code was issued to (the phone as sent, or any phone the code went to), used up; null when none. */
    private static String byCode(Store st, String phone, String sms) {
        if (sms.isEmpty()) return null;
        String sentTo = sms.equals(st.smsCodes.get(phone)) ? phone : null;
        for (Map.Entry<String, String> e : st.smsCodes.entrySet()) if (sentTo == null && e.getValue().equals(sms)) sentTo = e.getKey();
        if (sentTo != null) st.smsCodes.remove(sentTo);
        return sentTo;
    }

    /** The account of a phone that proved itself by code (an encrypted one gets a stand-in phone number); a new account
     * still has to bind its inviter (step 7). */
    private static Store.User account(Store st, String sentTo) {
        String phone = plain(sentTo) ? sentTo : String.format("199%08d", st.usersByPhone.size() + 1);
        boolean isNew = !st.usersByPhone.containsKey(phone);
        Store.User u = st.login(phone);
        if (isNew) u.info.addProperty("step", "7");
        return u;
    }

    private static Store.User byInvite(Store st, String code) {
        for (Store.User u : st.usersByPhone.values()) if (code.equalsIgnoreCase(u.get("invitecode")) || code.equals(u.get("phone"))) return u;
        return null;
    }

    /** The app sends phone, password and code RSA-encrypted; the stand-in holds no private key, so
     * it reads them only when plain (tests, curl). An encrypted login by SMS is matched by the code
     * it was issued and gets an account under a stand-in phone number. */
    private static Object login(Store st, Req r) {
        String phone = r.p("phone"), sms = r.p("smscode");
        if (!sms.isEmpty()) {
            String sentTo = byCode(st, phone, sms);
            if (sentTo == null) return fail(400, "验证码错误");
            return ok(account(st, sentTo).info);
        }
        Store.User u = st.usersByPhone.get(phone);
        if (u == null && plain(phone)) return ok(obj("phone", phone, "step", "8", "step_desc", "手机号未注册"));
        if (u == null || u.password.isEmpty() || !u.password.equals(r.p("password"))) return fail(400, "账号或密码错误");
        return ok(st.login(phone).info);
    }

    static boolean plain(String phone) {
        return phone.matches("\\d{5,15}");
    }
}
