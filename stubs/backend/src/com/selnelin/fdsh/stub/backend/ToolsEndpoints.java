/* Part of the backend stand-in for small parts: reward video, games, update download, widgets, push, float window.
   Data in tools.json: the games list, the video task's coins, the screenshot-search links and the files it serves. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

final class ToolsEndpoints implements BackendServer.Part {

    /** Each user's video task: active_status, today_coin (for day), total_coin. */
    private final Map<Store.User, JsonObject> videoTasks = new IdentityHashMap<>();

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        s.on(r -> ok(tools(st).get("games")), "signin_v2/top_info");
        s.on(r -> ok(videoInfo(st, st.user(r))), "user_center/volcanic_base_info");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            videoTask(st, u).addProperty("active_status", "1");
            return ok("激活成功");
        }, "user_center/volcanic_active_task");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return fail(401, "请先登录");
            JsonObject task = videoTask(st, u);
            JsonObject info = videoInfo(st, u);
            if (!"1".equals(Store.str(task, "active_status"))) return fail(400, "请先激活任务");
            int coin = num(info, "coin"), today = num(info, "today_coin");
            if (today >= num(info, "daily_max_coin")) return fail(450, "今日金币已领满，明天再来吧");
            task.addProperty("today_coin", String.valueOf(today + coin));
            task.addProperty("total_coin", String.valueOf(num(info, "total_coin") + coin));
            return ok(videoInfo(st, u));
        }, "user_center/volcanic_video_task");
        // The rank list by sales (the rank tab's endpoint, read by the goods widget's worker).
        s.on(r -> {
            int min = Math.max(r.num("min_id", 1), 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : BackendServer.page(Store.bySales(st.goods("", r.p("cid"), "")), min)) rows.add(RankEndpoints.ranked(g));
            return ok(BackendServer.obj("list", rows, "min_id", min + 1));
        }, "HomeDrunk/shoplist_v2");
        s.on(r -> ok(tools(st).get("pailitao")), "appcommission/get_pailitao_link");
        // A file the data names (e.g. an update package), else HTTP 404.
        s.on(r -> {
            JsonElement size = tools(st).getAsJsonObject("files").get(r.p("file"));
            if (size == null) return null;
            byte[] bytes = new byte[size.getAsInt()];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (r.p("file").hashCode() + i);
            return bytes;
        }, "update/download");
    }

    private static JsonObject tools(Store st) {
        return st.data("tools.json").getAsJsonObject();
    }

    private JsonObject videoTask(Store st, Store.User u) {
        JsonObject task = videoTasks.computeIfAbsent(u, k -> new JsonObject());
        if (!st.today.toString().equals(Store.str(task, "day"))) { // a new day starts at 0 coins
            task.addProperty("day", st.today.toString());
            task.addProperty("today_coin", "0");
        }
        return task;
    }

    /** ActivateTaskBean as the app reads it; logged out, a task not yet activated. */
    private JsonObject videoInfo(Store st, Store.User u) {
        JsonObject info = tools(st).getAsJsonObject("volcanic").deepCopy();
        JsonObject task = u == null ? new JsonObject() : videoTask(st, u);
        info.addProperty("active_status", task.has("active_status") ? Store.str(task, "active_status") : "0");
        info.addProperty("today_coin", task.has("today_coin") ? Store.str(task, "today_coin") : "0");
        info.addProperty("total_coin", task.has("total_coin") ? Store.str(task, "total_coin") : "0");
        info.addProperty("total_amount", String.format("%.2f", num(info, "total_coin") / 1000.0));
        return info;
    }

    private static int num(JsonObject o, String k) {
        String v = Store.str(o, k);
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }
}
