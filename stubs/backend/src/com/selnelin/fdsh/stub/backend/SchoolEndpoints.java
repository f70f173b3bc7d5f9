/* Part of the backend stand-in for plate/school: the course school. Courses from school.json; what a user learned, liked and answered, and the points it earned, kept per user. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;
import static com.selnelin.fdsh.stub.backend.BackendServer.paged;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SchoolEndpoints implements BackendServer.Part {

    private static final Object NEED_LOGIN = fail(401, "请先登录");
    static final int LEARN_POINTS = 5, ANSWER_POINTS = 10;

    /** One user's progress in the school. */
    static final class Progress {
        final Set<String> learned = new HashSet<>(), liked = new HashSet<>(), answered = new HashSet<>();
        int score;
    }

    private final Map<Store.User, Progress> progress = new HashMap<>();

    private Progress of(Store.User u) {
        return progress.computeIfAbsent(u, k -> new Progress());
    }

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        s.on(r -> {
            JsonObject d = st.data("school.json").getAsJsonObject();
            return obj("code", 200, "msg", "success", "data", d.get("banners"), "bg_image", d.get("bg_image"));
        }, "College/get_banner_list");
        s.on(r -> ok(st.data("school.json").getAsJsonObject().get("nav")), "College/get_nav_list");
        s.on(r -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement e : st.data("school.json").getAsJsonObject().getAsJsonArray("groups")) {
                JsonObject g = e.getAsJsonObject();
                g.add("data", toArray(courses(st, st.user(r), Store.str(g, "type"), "", "")));
                groups.add(g);
            }
            Map<String, Object> m = ok(groups);
            m.put("agent_score", st.user(r) == null ? "" : String.valueOf(of(st.user(r)).score));
            return m;
        }, "College/index_msg");
        s.on(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.data("school.json").getAsJsonObject().getAsJsonArray("classify"))
                if (Store.any(r.p("type")) || r.p("type").equals(Store.str(e.getAsJsonObject(), "type"))) out.add(e.getAsJsonObject());
            return ok(out);
        }, "College/get_classify");
        s.on(r -> paged(courses(st, st.user(r), r.p("type"), r.p("classify_id"), r.p("keyword")), r.num("min_id", 1)),
                "College/get_college_list");
        s.on(r -> ok(courses(st, st.user(r), "", "", r.p("keyword"))), "fdcollege/course_search");
        s.on(r -> ok(courses(st, st.user(r), r.p("type"), r.p("classify_id"), "")), "fdcollege/course_classify");
        s.on(r -> ok(st.data("school.json").getAsJsonObject().get("hot_words")), "College/college_hot_words");
        s.on(r -> {
            JsonObject c = course(st, st.user(r), r.p("college_id"));
            if (c == null) return fail(201, "课程不存在");
            return ok(obj("info", c, "list", courses(st, st.user(r), Store.str(c, "type"), "", "")));
        }, "College/college_detail");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            if (course(st, u, r.p("college_id")) == null) return fail(201, "课程不存在");
            Set<String> liked = of(u).liked;
            boolean on = liked.add(r.p("college_id")) || !liked.remove(r.p("college_id"));
            return ok(obj("flag", on ? 1 : 0));
        }, "College/handle_like");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            if (course(st, u, r.p("college_id")) == null) return fail(201, "课程不存在");
            if (of(u).learned.add(r.p("college_id"))) of(u).score += LEARN_POINTS;
            return ok(obj("score", LEARN_POINTS));
        }, "College/to_learn");
        s.on(r -> {
            JsonObject c = raw(st, r.p("college_id"));
            return ok(c == null || !c.has("problems") ? new JsonArray() : c.get("problems"));
        }, "College/get_problem");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            JsonObject c = raw(st, r.p("college_id"));
            if (c == null || !c.has("problems")) return fail(201, "该课程没有题目哦！");
            if (!of(u).answered.add(r.p("college_id"))) return fail(201, "您已经完成该课程的题目啦！");
            of(u).score += ANSWER_POINTS;
            return ok(obj("score", String.valueOf(ANSWER_POINTS)));
        }, "College/to_answer");
        s.on(r -> {
            Store.User u = st.user(r);
            if (u == null) return NEED_LOGIN;
            int score = of(u).score, got = 0;
            String next = "";
            List<JsonObject> medals = new ArrayList<>();
            for (JsonElement e : st.data("school.json").getAsJsonObject().getAsJsonArray("medals")) {
                JsonObject m = e.getAsJsonObject();
                boolean on = score >= m.get("score").getAsInt();
                if (on) got++;
                else if (next.isEmpty()) next = "再得" + (m.get("score").getAsInt() - score) + "积分获得" + Store.str(m, "name");
                m.addProperty("status", on ? 1 : 0);
                medals.add(m);
            }
            return ok(obj("agent_score", score, "next_medal_text", next, "medal_number", got, "medal_total", medals.size(),
                    "medal_list", medals, "tutor", obj("wx_number", "fd_teacher", "name", "学习导师")));
        }, "College/get_medal_list");
    }

    private static JsonObject raw(Store st, String id) {
        for (JsonElement e : st.data("school.json").getAsJsonObject().getAsJsonArray("courses"))
            if (Store.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** A course as the app reads it, with the user's is_like / is_learn / is_answer. */
    private JsonObject course(Store st, Store.User u, String id) {
        JsonObject c = raw(st, id);
        return c == null ? null : view(c, u);
    }

    private JsonObject view(JsonObject c, Store.User u) {
        String id = Store.str(c, "id");
        Progress p = u == null ? new Progress() : of(u);
        JsonObject v = c.deepCopy();
        v.remove("problems");
        v.addProperty("is_like", p.liked.contains(id) ? 1 : 0);
        v.addProperty("is_learn", p.learned.contains(id) ? 1 : 0);
        v.addProperty("is_answer", !c.has("problems") ? 2 : p.answered.contains(id) ? 1 : 0);
        v.addProperty("is_lock", 0);
        v.addProperty("like_number_false", c.get("like_number_false").getAsLong() + (p.liked.contains(id) ? 1 : 0));
        return v;
    }

    /** Courses of a type and classify whose title holds keyword; "" or "0" means any. */
    private List<JsonObject> courses(Store st, Store.User u, String type, String classify, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.data("school.json").getAsJsonObject().getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (!Store.any(type) && !type.equals(Store.str(c, "type"))) continue;
            if (!Store.any(classify) && !classify.equals(Store.str(c, "classify"))) continue;
            if (!keyword.isEmpty() && !Store.str(c, "title").contains(keyword)) continue;
            out.add(view(c, u));
        }
        return out;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
