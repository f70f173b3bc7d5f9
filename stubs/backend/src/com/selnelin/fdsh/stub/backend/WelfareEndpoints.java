/* Welfare tab and daily check-in of the backend stand-in: a check-in records the day and adds lucky coins;
 * a finished task waits as a bubble until its coins are taken; the lucky bag opens once a day after the check-in. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WelfareEndpoints implements BackendServer.Part {

    static final int COINS_PER_DAY = 10;
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        s.on(r -> ok(st.data("welfare.json").getAsJsonObject().get("nav")), "user_center/nav");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            JsonObject t = task(st, r.p("code"));
            if (t == null) return fail(404, "没有这个任务");
            if (u.tasks.containsKey(r.p("code"))) return fail(400, "任务已完成");
            u.tasks.put(r.p("code"), 1);
            return ok("任务完成");
        }, "user_center/finish_task");
        // A step the app reports (task_2 when goods are shared) finishes the task that names it.
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            for (JsonElement e : st.data("welfare.json").getAsJsonObject().getAsJsonArray("tasks"))
                if (Store.str(e.getAsJsonObject(), "step").equals(r.p("task"))) u.tasks.putIfAbsent(Store.str(e.getAsJsonObject(), "code"), 1);
            return ok(List.of());
        }, "signin_task/task_step");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            JsonObject t = task(st, r.p("code"));
            if (t == null) t = task(st.data("welfare.json").getAsJsonObject().getAsJsonObject("shopping_task").getAsJsonArray("progress"), r.p("code"));
            if (t == null || !Integer.valueOf(1).equals(u.tasks.get(r.p("code")))) return fail(400, "任务未完成，不能领取");
            int coin = Integer.parseInt(Store.str(t, "luck_coin"));
            u.tasks.put(r.p("code"), 2);
            u.luckCoin += coin;
            coinLog(u, Store.str(t, "name"), coin);
            Map<String, Object> m = ok(obj("luck_coin", coin, "now_coin", u.luckCoin));
            m.put("msg", "领取成功 +" + coin + "福气币");
            return m;
        }, "signin_v2/click_bubble");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            JsonElement coins = st.data("welfare.json").getAsJsonObject().getAsJsonObject("luck_bag").get(r.p("level"));
            if (coins == null) return fail(404, "没有这个福袋");
            if (!u.checkIns.contains(st.today)) return fail(400, "签到后才能开福袋");
            if (u.tasks.putIfAbsent("bag:" + st.today, 2) != null) return fail(400, "今天的福袋已经开过了");
            u.luckCoin += coins.getAsInt();
            coinLog(u, "开福袋", coins.getAsInt());
            return ok(obj("prize", coins.getAsInt() + "福气币", "button", "开心收下", "luck_coin", coins.getAsInt(), "ticket", 0));
        }, "user_center/open_luck_bag", "signin_v2/open_luck_bag");
        s.on(r -> welfareCenter(st, st.user(r)), "user_center/welfare_center");
        s.on(r -> ok(broadcasts(st)), "user_center/broadcast");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            if (!u.checkIns.add(st.today)) return fail(400, "今天已经签到过了");
            u.luckCoin += COINS_PER_DAY;
            coinLog(u, "每日签到", COINS_PER_DAY);
            return ok(obj("logo", st.baseUrl + "img/signin.png"));
        }, "signin_v2/clockin");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            // the mission row: the daily tasks, and how many tasks of the task popup (one-off and daily) still hold coins
            List<JsonObject> tasks = tasks(st, u), all = onceTasks(st, u);
            all.addAll(tasks);
            int left = 0, coins = 0;
            for (JsonObject t : all)
                if (t.get("status").getAsInt() < 2) {
                    left++;
                    coins += Integer.parseInt(Store.str(t, "luck_coin"));
                }
            return ok(obj("today_signin", u.checkIns.contains(st.today) ? 1 : 0, "mission", obj("mission_number", left, "mission_coin", coins, "list", tasks),
                    "agent_info", obj("continuity_day", String.valueOf(streak(st, u)), "frozen_luck_coin", "0",
                            "luck_coin", String.valueOf(u.luckCoin), "get_gift_pack_days", "0"),
                    "exchange", obj("total_order", String.valueOf(u.orders.size()), "notice", List.of(),
                            "goods_list", st.data("welfare.json").getAsJsonObject().get("exchange_goods"))));
        }, "signin_v2/my_signin_info");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            JsonObject d = st.data("welfare.json").getAsJsonObject();
            String coins = String.valueOf(u.luckCoin), cash = yuan(u.cashCents);
            return ok(obj("lucky_coin", coins, "history_lucky_coin", coins, "cash", cash, "total_amount", cash,
                    "total_cash", cash, "total_withdraw_cash", yuan(settled(u)), "tips", "100福气值可兑换1元",
                    "exchange_ratio", d.get("exchange_ratio"), "cash_exchange_ratio", d.get("cash_exchange_ratio"), "banner", List.of()));
        }, "user_center/exchange_page");
        s.on(r -> exchange(st, r, "exchange_ratio", "元红包"), "user_center/exchange_red_envelope");
        s.on(r -> exchange(st, r, "cash_exchange_ratio", "元现金"), "user_center/exchange_cash");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            if (u.cashCents <= 0) return fail(400, "没有可以提现的余额");
            u.welfareRecords.add(0, record("1", yuan(u.cashCents) + "元", yuan(u.cashCents)));
            u.cashCents = 0;
            return ok(obj("widthdraw", obj("functionCode", "B11016", "functionModel", obj("keyword", st.baseUrl + "h5/withdraw", "title", "提现"))));
        }, "user_center/settle_withdraw");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : u.welfareRecords) if (Store.str(o, "type").equals(r.p("type"))) mine.add(o);
            return ok(BackendServer.page(mine, r.num("page", 1)));
        }, "user_center/exchange_record");
        registerExchange(s, st);
        // index: months from this one; a Sunday-first grid; 1 checked in, 2 today to check in, 3 missed (made up through
        // signin_v2/supplement of the home part), 0 ahead
        s.on(r -> {
            Store.User u = st.user(r);
            LocalDate first = st.today.withDayOfMonth(1).plusMonths(r.num("index", 0));
            List<Object> days = blanks(first);
            for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                int status = u != null && u.checkIns.contains(d) ? 1 : d.equals(st.today) ? 2 : d.isBefore(st.today) ? 3 : 0;
                days.add(obj("name", String.valueOf(d.getDayOfMonth()), "day", String.valueOf(d.getDayOfMonth()), "date", d.toString(),
                        "week_day", String.valueOf(d.getDayOfWeek().getValue() % 7), "type", 0, "status", status,
                        "is_today", d.equals(st.today) ? 1 : 0, "task_coin", String.valueOf(COINS_PER_DAY)));
            }
            return ok(obj("current_month", first.getYear() + "年" + first.getMonthValue() + "月", "calendar", days));
        }, "signin_v2/calendarV2");
    }

    /** The empty cells before the first of the month in a Sunday-first grid. */
    static List<Object> blanks(LocalDate first) {
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < first.getDayOfWeek().getValue() % 7; i++)
            days.add(obj("name", "", "day", "", "date", "", "type", 0, "status", 0));
        return days;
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
        JsonObject data = st.data("welfare.json").getAsJsonObject();
        // the red envelope the coins buy at the page's first rate
        JsonObject rate = data.getAsJsonArray("exchange_ratio").get(0).getAsJsonObject();
        String amount = String.format(java.util.Locale.ROOT, "%.2f", Integer.parseInt(coins) * Double.parseDouble(Store.str(rate, "total_amount"))
                / Integer.parseInt(Store.str(rate, "coin")));
        return ok(obj("module_sort", List.of("base_info", "activity_area", "check_in", "surprise_task", "daily_task"), "module_data", obj(
                "activity_area", data.get("activity_area"), "surprise_task", data.get("surprise_task"),
                "base_info", obj("lucky_coin", coins, "history_lucky_coin", coins, "total_amount", "0.00", "cash", "0.00",
                        "pre_exchange_amount", amount, "user_broadcast", broadcasts(st), "bubbles", data.get("bubbles")),
                "daily_task", obj("name", "每日任务", "shopping_task", shoppingTask(data, u), "other_task", tasks(st, u)),
                "check_in", obj("continuity_day", String.valueOf(u == null ? 0 : streak(st, u)),
                        "task_coin", String.valueOf(COINS_PER_DAY), "button", signed ? "今日已签到" : "立即签到",
                        "click", obj("functionCode", "B11030", "title", "签到"), "week_info", week,
                        // after the check-in, the day's lucky bag waits until it is opened
                        "popup_type", signed && !u.tasks.containsKey("bag:" + st.today) ? "2" : "0", "level", "1", "max_prize", "200"))));
    }

    /** The welfare tasks with the user's state (0 to do, 1 coins waiting, 2 coins taken) and the button for it. */
    static List<JsonObject> tasks(Store st, Store.User u) {
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonElement e : st.data("welfare.json").getAsJsonObject().getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            int state = u == null ? 0 : u.tasks.getOrDefault(Store.str(t, "code"), 0);
            t.addProperty("status", state);
            if (state > 0) t.addProperty("button", state == 1 ? "领取" : "已完成");
            tasks.add(t);
        }
        return tasks;
    }

    /** The one-off tasks: the shopping task's steps, each reached once by the user's promotion orders, its coins taken through click_bubble. */
    static List<JsonObject> onceTasks(Store st, Store.User u) {
        JsonObject shop = shoppingTask(st.data("welfare.json").getAsJsonObject(), u);
        List<JsonObject> once = new ArrayList<>();
        for (JsonElement e : shop.getAsJsonArray("progress")) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("name", Store.str(shop, "name") + " " + Store.str(t, "name"));
            t.addProperty("sub_title", Store.str(shop, "desc"));
            t.addProperty("button", new String[]{"去完成", "领取", "已完成"}[t.get("status").getAsInt()]);
            t.add("function", shop.get("function"));
            once.add(t);
        }
        return once;
    }

    /** The shopping task: a step is reached (1) when the user's promotion orders reach its count, 2 once its coins are taken. */
    private static JsonObject shoppingTask(JsonObject data, Store.User u) {
        JsonObject t = data.getAsJsonObject("shopping_task").deepCopy();
        for (JsonElement e : t.getAsJsonArray("progress")) {
            JsonObject step = e.getAsJsonObject();
            int orders = step.remove("orders").getAsInt();
            if (u != null && u.promotionOrders.size() >= orders) u.tasks.putIfAbsent(Store.str(step, "code"), 1);
            step.addProperty("status", String.valueOf(u == null ? 0 : u.tasks.getOrDefault(Store.str(step, "code"), 0)));
        }
        return t;
    }

    /**
     * Coins for goods, at an address kept by the mine part (Address/*): orders (status "0" to pay, "1" to ship, "-1" cancelled; an
     * order with a cash part waits for payment, its coins are taken at once and given back on cancel) and the coin log.
     */
    private static void registerExchange(BackendServer s, Store st) {
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            JsonObject g = exchangeGoods(st, r.p("id"));
            if (g == null) return fail(404, "商品已下架");
            JsonObject def = u.addresses.stream().filter(a -> Store.str(a, "is_default").equals("1")).findFirst()
                    .orElse(u.addresses.isEmpty() ? null : u.addresses.get(0));
            return ok(obj("goods_info", g, "my_luck_coin", String.valueOf(u.luckCoin), "address", def == null ? null
                    : obj("id", Store.str(def, "id"), "consignee", Store.str(def, "name"), "contact_phone", Store.str(def, "phone"),
                    "address", Store.str(def, "province") + Store.str(def, "city") + Store.str(def, "district") + Store.str(def, "address"))));
        }, "exchange/goods_detail_v2");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            JsonObject g = exchangeGoods(st, r.p("goods_id"));
            if (g == null) return fail(404, "商品已下架");
            JsonObject a = u.addresses.stream().filter(x -> Store.str(x, "id").equals(r.p("address_id"))).findFirst().orElse(null);
            if (a == null) return fail(400, "请选择收货地址");
            int n = Math.max(r.num("goods_quantity", 1), 1), coins = n * Integer.parseInt(Store.str(g, "need_luck_coin"));
            if (u.luckCoin < coins) return fail(400, "福气值不足");
            u.luckCoin -= coins;
            coinLog(u, "兑换" + Store.str(g, "itemtitle"), -coins);
            double cash = n * Double.parseDouble(Store.str(g, "exchange_price"));
            JsonObject o = new JsonObject();
            String id = st.newId();
            o.addProperty("order_id", id);
            o.addProperty("order_number", "EX" + (100000 + Integer.parseInt(id)));
            o.addProperty("goods_id", Store.str(g, "id"));
            o.addProperty("itemtitle", Store.str(g, "itemtitle"));
            o.addProperty("itempic", Store.str(g, "img"));
            o.addProperty("itemtypepic", Store.str(g, "itemtypepic"));
            o.addProperty("itemtype", Store.str(g, "itemtype"));
            o.addProperty("number", n);
            o.addProperty("goods_quantity", String.valueOf(n));
            o.addProperty("luck_coin", String.valueOf(coins));
            o.addProperty("pay_amount", String.format(java.util.Locale.ROOT, "%.2f", cash));
            o.addProperty("price", Store.str(g, "exchange_price"));
            o.addProperty("order_status", cash > 0 ? "0" : "1");
            o.addProperty("type", Store.str(g, "type"));
            o.addProperty("create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            o.addProperty("pay_limit_time", System.currentTimeMillis() / 1000 + 1800);
            setAddress(o, a);
            u.orders.add(0, o);
            return ok(obj("order_number", Store.str(o, "order_number"), "keyword", cash > 0 ? st.baseUrl + "pay/alipay?order=" + Store.str(o, "order_number") : ""));
        }, "Exchange/addOrder");
        s.on(r -> {
            JsonObject o = order(st, r, "order_number", "order_number");
            return o == null ? fail(404, "订单不存在") : ok(List.of());
        }, "Exchange/failCallback");
        s.on(r -> ok(st.data("welfare.json").getAsJsonObject().get("order_types")), "exchangev2/get_type_list");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            expire(u);
            String want = Map.of("1", "0", "2", "1", "4", "-1").getOrDefault(r.p("type"), "");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : u.orders) if (want.isEmpty() || Store.str(o, "order_status").equals(want)) mine.add(o);
            int min = Math.max(r.num("min_id", 1), 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : BackendServer.page(mine, min)) {
                JsonObject row = o.deepCopy();
                row.addProperty("now_time", System.currentTimeMillis() / 1000);
                rows.add(row);
            }
            return ok(obj("list", rows, "min_id", String.valueOf(min + 1)));
        }, "exchangev2/order_list");
        s.on(r -> {
            JsonObject o = order(st, r, "order_id", "order_id");
            if (o == null) return fail(404, "订单不存在");
            JsonObject d = o.deepCopy();
            d.addProperty("title", Map.of("0", "待支付", "1", "待发货", "-1", "已取消").getOrDefault(Store.str(o, "order_status"), ""));
            d.addProperty("now_time", System.currentTimeMillis() / 1000);
            return ok(d);
        }, "exchangev2/order_detail");
        s.on(r -> {
            JsonObject o = order(st, r, "order_id", "order_id");
            if (o == null) return fail(404, "订单不存在");
            if (!Store.str(o, "order_status").equals("0")) return fail(400, "该订单不能取消");
            o.addProperty("order_status", "-1");
            int coins = Integer.parseInt(Store.str(o, "luck_coin"));
            Store.User u = st.user(r);
            u.luckCoin += coins;
            coinLog(u, "取消兑换" + Store.str(o, "itemtitle"), coins);
            return ok(List.of());
        }, "exchange/cancel_order");
        s.on(r -> {
            JsonObject o = order(st, r, "order_id", "order_id");
            if (o == null) return fail(404, "订单不存在");
            if (!Store.str(o, "order_status").equals("0")) return fail(400, "该订单无需支付");
            return ok(obj("order_number", Store.str(o, "order_number"), "keyword", st.baseUrl + "pay/alipay?order=" + Store.str(o, "order_number")));
        }, "Exchange/toPay");
        s.on(r -> {
            JsonObject o = order(st, r, "order_id", "order_id");
            if (o == null) return fail(404, "订单不存在");
            if (!Store.str(o, "order_status").equals("2")) return fail(400, "订单还未发货");
            o.addProperty("order_status", "3");
            return ok(List.of());
        }, "Exchange/confirmReceipt");
        s.on(r -> {
            JsonObject o = order(st, r, "order_id", "order_id");
            if (o == null) return fail(404, "订单不存在");
            JsonObject a = st.user(r).addresses.stream().filter(x -> Store.str(x, "id").equals(r.p("address_id"))).findFirst().orElse(null);
            if (a == null) return fail(404, "地址不存在");
            setAddress(o, a);
            return ok(List.of());
        }, "exchangev2/update_address");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            return BackendServer.paged(u.welfareRecords.stream().filter(o -> Store.str(o, "type").equals("coin")).collect(java.util.stream.Collectors.toList()),
                    r.num("min_id", 1));
        }, "signin_v2/luckcoin_log");
    }

    private static JsonObject exchangeGoods(Store st, String id) {
        for (JsonElement e : st.data("welfare.json").getAsJsonObject().getAsJsonArray("exchange_goods"))
            if (Store.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** The user's order whose field equals the request's param, or null. */
    private static JsonObject order(Store st, Req r, String param, String field) {
        Store.User u = st.user(r);
        if (u == null) return null;
        expire(u);
        for (JsonObject o : u.orders) if (Store.str(o, field).equals(r.p(param))) return o;
        return null;
    }

    /** An order not paid by its pay_limit_time (seconds) is cancelled and its coins given back. */
    private static void expire(Store.User u) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject o : u.orders)
            if (Store.str(o, "order_status").equals("0") && o.has("pay_limit_time") && o.get("pay_limit_time").getAsLong() < now) {
                o.addProperty("order_status", "-1");
                u.luckCoin += Integer.parseInt(Store.str(o, "luck_coin"));
                coinLog(u, "超时取消" + Store.str(o, "itemtitle"), Integer.parseInt(Store.str(o, "luck_coin")));
            }
    }

    private static void setAddress(JsonObject o, JsonObject a) {
        o.addProperty("address_id", Store.str(a, "id"));
        o.addProperty("consignee", Store.str(a, "name"));
        o.addProperty("contact_phone", Store.str(a, "phone"));
        o.addProperty("address", Store.str(a, "province") + Store.str(a, "city") + Store.str(a, "district") + Store.str(a, "address"));
    }

    /** One line of the lucky-coin log, newest first. */
    static void coinLog(Store.User u, String event, int coins) {
        JsonObject o = record("coin", coins > 0 ? "+" + coins : String.valueOf(coins), "");
        o.addProperty("event", event);
        o.addProperty("cut_coin", coins > 0 ? "+" + coins : String.valueOf(coins));
        o.addProperty("modify", String.valueOf(u.luckCoin));
        o.addProperty("time", Store.str(o, "addtime"));
        u.welfareRecords.add(0, o);
    }

    /** Coins for a red envelope or for cash, at one of the page's rates (exchange_id); the exchange is recorded. */
    private static Object exchange(Store st, Req r, String rates, String what) {
        Store.User u = st.user(r);
        if (u == null) return fail(401, "请先登录");
        for (JsonElement e : st.data("welfare.json").getAsJsonObject().getAsJsonArray(rates)) {
            JsonObject rate = e.getAsJsonObject();
            if (!Store.str(rate, "exchange_id").equals(r.p("exchange_id"))) continue;
            int coin = Integer.parseInt(Store.str(rate, "coin"));
            if (u.luckCoin < coin) return fail(400, "福气值不足");
            u.luckCoin -= coin;
            coinLog(u, "兑换" + Store.str(rate, "total_amount") + what, -coin);
            int cents = Math.round(Float.parseFloat(Store.str(rate, "total_amount")) * 100);
            if (rates.equals("cash_exchange_ratio")) u.cashCents += cents;
            u.welfareRecords.add(0, record("0", coin + "福气值", yuan(cents) + what));
            return ok(List.of());
        }
        return fail(404, "没有这个兑换档位");
    }

    private static JsonObject record(String type, String amount, String cash) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("addtime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        o.addProperty("amount", amount);
        o.addProperty("cash", cash);
        return o;
    }

    private static int settled(Store.User u) {
        int cents = 0;
        for (JsonObject o : u.welfareRecords)
            if (Store.str(o, "type").equals("1")) cents += Math.round(Float.parseFloat(Store.str(o, "cash")) * 100);
        return cents;
    }

    private static String yuan(int cents) {
        return String.format(java.util.Locale.ROOT, "%.2f", cents / 100.0);
    }


    private static JsonObject task(Store st, String code) {
        return task(st.data("welfare.json").getAsJsonObject().getAsJsonArray("tasks"), code);
    }

    private static JsonObject task(JsonArray tasks, String code) {
        for (JsonElement e : tasks)
            if (Store.str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        return null;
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
