/* Part of the backend stand-in for com.selnelin.fqdata: the analytics login and circle upload. The app calls them on https://api.stats.example, which the run's https proxy setting sends to the stand-in's TlsTunnel; it relays them here. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class StatsEndpoints implements BackendServer.Part {

    /** Circles uploaded under each login token. */
    private final Map<String, List<JsonObject>> circles = new HashMap<>();

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        s.on(r -> {
            JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
            for (JsonElement e : st.data("stats.json").getAsJsonObject().getAsJsonArray("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (Store.str(a, "username").equals(Store.str(in, "username")) && Store.str(a, "password").equals(Store.str(in, "password"))) {
                    String token = UUID.randomUUID().toString();
                    circles.put(token, new ArrayList<>());
                    return obj("code", 200, "message", "ok", "data", obj("token", token, "permissions", a.get("permissions")));
                }
            }
            return obj("code", 401, "message", "账号或密码错误");
        }, "login");
        s.on(r -> {
            List<JsonObject> mine = circles.get(r.headers.getOrDefault("authorization", "").replaceFirst("^Bearer ", ""));
            if (mine == null) return obj("code", 401, "message", "请先登录");
            mine.add(JsonParser.parseString(r.body).getAsJsonObject());
            return obj("code", 200, "message", "ok", "data", mine.size());
        }, "stat/app/circle");
    }
}
