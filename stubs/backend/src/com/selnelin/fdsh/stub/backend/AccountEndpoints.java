/* Account part of the backend stand-in (jobs.md J2): an SMS code is issued and kept, a phone login checks it or the password. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;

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
    }

    /** The app sends phone, password and code RSA-encrypted; the stand-in holds no private key, so
     * it reads them only when plain (tests, curl). An encrypted login by SMS is matched by the code
     * it was issued and gets an account under a stand-in phone number. */
    private static Object login(Store st, Req r) {
        String phone = r.p("phone"), sms = r.p("smscode");
        if (!sms.isEmpty()) {
            String sentTo = sms.equals(st.smsCodes.get(phone)) ? phone : null;
            for (Map.Entry<String, String> e : st.smsCodes.entrySet()) if (sentTo == null && e.getValue().equals(sms)) sentTo = e.getKey();
            if (sentTo == null) return fail(400, "验证码错误");
            st.smsCodes.remove(sentTo);
            String account = plain(sentTo) ? sentTo : String.format("199%08d", st.usersByPhone.size() + 1);
            return ok(st.login(account).info);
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
