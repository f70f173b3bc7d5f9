/* Welfare tab and daily check-in of the backend stand-in (jobs.md J25, J26): a check-in records the day and adds lucky coins. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class WelfareEndpoints implements BackendServer.Part {

    static final int COINS_PER_DAY = 10;
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        s.on(r -> ok(st.section("welfare_nav")), "user_center/nav");
        s.on(r -> welfareCenter(st, st.user(r)), "user_center/welfare_center");
        s.on(r -> ok(broadcasts(st)), "user_center/broadcast");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            if (!u.checkIns.add(st.today)) return fail(400, "今天已经签到过了");
            u.luckCoin += COINS_PER_DAY;
            return ok(obj("logo", st.baseUrl + "img/signin.png"));
        }, "signin_v2/clockin");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            return ok(obj("today_signin", u.checkIns.contains(st.today) ? 1 : 0,
                    "agent_info", obj("continuity_day", String.valueOf(streak(st, u)), "frozen_luck_coin", "0",
                            "luck_coin", String.valueOf(u.luckCoin), "get_gift_pack_days", "0")));
        }, "signin_v2/my_signin_info");
    }

    /** Days checked in without a gap, up to today (or yesterday when today is not yet done). */
    static int streak(Store st, Store.User u) {
        LocalDate d = u.checkIns.contains(st.today) ? st.today : st.today.minusDays(1);
        int n = 0;
        while (u.checkIns.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private static Object welfareCenter(Store st, Store.User u) {
        boolean signed = u != null && u.checkIns.contains(st.today);
        List<Object> week = new ArrayList<>();
        LocalDate monday = st.today.with(DayOfWeek.MONDAY);
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            week.add(obj("name", WEEK[i], "day", String.valueOf(d.getDayOfMonth()), "date", d.toString(),
                    "week_day", String.valueOf(i + 1), "type", 0, "status", u != null && u.checkIns.contains(d) ? 1 : 0,
                    "is_today", d.equals(st.today) ? 1 : 0, "task_coin", String.valueOf(COINS_PER_DAY)));
        }
        String coins = u == null ? "0" : String.valueOf(u.luckCoin);
        return ok(obj("module_sort", List.of("base_info", "check_in"), "module_data", obj(
                "base_info", obj("lucky_coin", coins, "history_lucky_coin", coins, "total_amount", "0.00", "cash", "0.00",
                        "user_broadcast", broadcasts(st)),
                "check_in", obj("continuity_day", String.valueOf(u == null ? 0 : streak(st, u)),
                        "task_coin", String.valueOf(COINS_PER_DAY), "button", signed ? "今日已签到" : "立即签到",
                        "click", obj("functionCode", "B11030", "title", "签到"), "week_info", week))));
    }

    /** Today's check-ins of all users, newest account first. */
    private static List<Object> broadcasts(Store st) {
        List<Object> out = new ArrayList<>();
        for (Store.User u : st.usersByPhone.values())
            if (u.checkIns.contains(st.today))
                out.add(0, obj("total_amount", String.valueOf(u.luckCoin), "headimgurl", u.get("headimgurl"),
                        "content", u.get("nickname") + " 今日签到领取" + COINS_PER_DAY + "福气币"));
        return out;
    }
}
