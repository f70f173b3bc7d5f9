/* Start path of the backend stand-in: version check, clipboard rules, daily gift guide, popups, placeholder images and media. */
package com.selnelin.fdsh.stub.backend;

import static com.selnelin.fdsh.stub.backend.BackendServer.fail;
import static com.selnelin.fdsh.stub.backend.BackendServer.obj;
import static com.selnelin.fdsh.stub.backend.BackendServer.ok;

import com.google.gson.JsonArray;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

final class StartEndpoints implements BackendServer.Part {

    @Override
    public void register(BackendServer s) {
        Store st = s.store();
        // The newest version is the one asking (versionCode header) unless Store.latestVersion is higher: then
        // update.flag 1 and its notes and package (served by ToolsEndpoints' update/download). The switch points the base URL and backup URL at this server.
        s.on(r -> {
            boolean newer = st.latestVersion > headerVersion(r);
            return obj("code", 200, "msg", "success",
                "data", obj("data", obj("version", Math.max(st.latestVersion, headerVersion(r)),
                        "content", newer ? "新版本 " + st.latestVersion : "", "url", newer ? st.baseUrl + "update/download?file=fdsh_" + st.latestVersion + ".apk" : "",
                        "baseUrlSwitch", 1, "baseUrl", st.baseUrl, "bakUrl", st.baseUrl)),
                "update", obj("code", 200, "msg", newer ? "发现新版本" : "已是最新版本", "flag", newer ? 1 : 0));
        }, "Appsetting/check_version");
        s.on(r -> ok(st.data("common.json").getAsJsonObject().get("search_rule")), "HomePage/app_splash");
        // The guide shows once per user and page.
        s.on(r -> {
            Store.User u = st.user(r);
            boolean show = u != null && !u.guidesShown.contains(r.p("page"));
            if (show) u.guidesShown.add(r.p("page"));
            return ok(obj("show_guide_status", show, "popup", st.section("daily_gift")));
        }, "user_center/red_envelope_popup");
        s.on(r -> ok(st.section("popup_" + r.p("location"))), "popup/home_popup_v3");
        s.on(r -> ok(st.section("popup_home")), "Popup/homePopup");
        s.on(r -> {
            JsonArray first = st.section("popup_first");
            return first.size() == 0 ? fail(201, "暂无弹窗") : ok(first.get(0));
        }, "popup/app_first_popup");
        s.on(r -> png(r.path), "img/");
        s.on(r -> media(r.path), "media/");
    }

    private static int headerVersion(Req r) {
        try {
            return Integer.parseInt(r.headers.getOrDefault("versioncode", "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A small placeholder file of the kind its extension names (an MP4's ftyp box, an MP3's ID3 tag), else none (404). */
    private static byte[] media(String name) {
        String head = name.endsWith(".mp4") ? "\0\0\0\30ftypisom\0\0\2\0isommp41" : name.endsWith(".mp3") ? "ID3\3\0\0\0\0\0\0" : null;
        return head == null ? null : head.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A solid placeholder image whose colour follows its name. */
    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < 120; y++) for (int x = 0; x < 120; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
