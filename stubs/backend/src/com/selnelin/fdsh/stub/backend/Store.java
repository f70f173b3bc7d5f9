/* What the backend stand-in holds: the data files (goods, categories, site) and the state users change while it runs. */
package com.selnelin.fdsh.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;
import java.util.UUID;

public final class Store {

    /** One account: the UserInfo fields the app reads (info) and what the user keeps on the server. */
    public static final class User {
        public final JsonObject info = new JsonObject();
        public String password = "";
        public final List<JsonObject> favourites = new ArrayList<>();
        public final List<JsonObject> addresses = new ArrayList<>();
        public final List<JsonObject> orders = new ArrayList<>();
        /** Promotion orders the platforms reported for the user's links (LastOrder fields), newest last. */
        public final List<JsonObject> promotionOrders = new ArrayList<>();
        public final TreeSet<LocalDate> checkIns = new TreeSet<>();
        public int luckCoin;
        /** Income by type (today, yesterday, month ...); a missing type reads "0.00". */
        public final Map<String, String> income = new LinkedHashMap<>();
        public final List<String> guidesShown = new ArrayList<>();
        /** Welfare task state by task code: 1 finished (reward waiting), 2 reward taken; also "bag:<date>" once opened. */
        public final Map<String, Integer> tasks = new LinkedHashMap<>();
        /** Welfare cash in cents, and its records: type "0" coins exchanged, type "1" cash settled. */
        public int cashCents;
        public final List<JsonObject> welfareRecords = new ArrayList<>();
        /** Flash-sale offers the user has grabbed, newest first. */
        public final List<JsonObject> seckillOrders = new ArrayList<>();
        /** Douyin videos the user liked, by dy_trill_id. */
        public final java.util.Set<String> likedTrills = new java.util.LinkedHashSet<>();
        /** Douyin videos the user reported: dy_trill_id, itemid, report_type and report_reason as sent. */
        public final List<JsonObject> trillReports = new ArrayList<>();

        public String get(String field) {
            JsonElement e = info.get(field);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    public final String baseUrl;
    public final List<JsonObject> goods = new ArrayList<>();
    public final JsonArray categories;
    public final JsonArray platforms;
    public final JsonObject site;

    /** Issued SMS codes by phone field as sent (the app sends it RSA-encrypted, tests and curl plain). */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    public final Map<String, User> usersByToken = new LinkedHashMap<>();
    /** Clicks counted by "type/id" (Csw/new_click_statistics, Appfind/api_click_statistics) and shares by "tables/id" (School/toShare). */
    public final Map<String, Integer> clicks = new LinkedHashMap<>();
    public final Map<String, Integer> shares = new LinkedHashMap<>();
    /** The newest app version code the stand-in offers (Appsetting/check_version); 0 or lower: the asking one is the newest. Tests may raise it. */
    public volatile int latestVersion;
    /** Day the stand-in treats as today (tests may move it). */
    public LocalDate today = LocalDate.now();
    private final Random random = new Random();
    private int nextUserId = 10001;
    private int nextId = 1;

    private final Path dataDir;

    Store(Path dataDir, String baseUrl) {
        this.baseUrl = baseUrl;
        this.dataDir = dataDir;
        for (JsonElement e : read(dataDir, "goods.json").getAsJsonArray()) goods.add(estimated(e.getAsJsonObject()));
        JsonObject cat = read(dataDir, "categories.json").getAsJsonObject();
        categories = cat.getAsJsonArray("categories");
        platforms = cat.getAsJsonArray("platforms");
        site = read(dataDir, "site.json").getAsJsonObject();
    }

    /** The goods with what each role earns on it (agent, colonel, advanced colonel), as goods rows show it; the share and
     *  upgrade figures are those of a new user (agent, then colonel); and a day's sales (its 30-day sales / 30). */
    static JsonObject estimated(JsonObject g) {
        g.addProperty("todaysale", String.valueOf(Integer.parseInt(str(g, "itemsale")) / 30));
        g.addProperty("agent_estimate", estimate(g, 0.5));
        g.addProperty("colonel_estimate", estimate(g, 0.7));
        g.addProperty("advanced_colonel_estimate", estimate(g, 0.9));
        g.addProperty("commission_fee", estimate(g, 0.5));
        g.addProperty("upgrade_commission_fee", estimate(g, 0.7));
        return g;
    }

    /** Commission share of the price after coupon: price x rate% x part. */
    static String estimate(JsonObject g, double part) {
        double v = Double.parseDouble(str(g, "itemendprice")) * Double.parseDouble(str(g, "tkrates")) / 100 * part;
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** A part's own data file under the data folder, read once per call. */
    public JsonElement data(String name) {
        return read(dataDir, name);
    }

    /** Reads a data file; "{base}" in it becomes this server's base URL (for images it serves). */
    private JsonElement read(Path dir, String name) {
        try {
            String text = new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("{base}", baseUrl));
        } catch (IOException e) {
            throw new UncheckedIOException("backend stand-in data " + dir.toAbsolutePath(), e);
        }
    }

    /** A site.json section (a list), or an empty one. */
    public JsonArray section(String name) {
        JsonElement e = site.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Goods whose title holds keyword, in category cid and on platform; "" or "0" means any. */
    public List<JsonObject> goods(String keyword, String cid, String platform) {
        List<JsonObject> out = new ArrayList<>();
        String kw = keyword.toLowerCase(Locale.ROOT);
        for (JsonObject g : goods) {
            if (!kw.isEmpty() && !str(g, "itemtitle").toLowerCase(Locale.ROOT).contains(kw)) continue;
            if (!any(cid) && !cid.equals(str(g, "cid"))) continue;
            if (!any(platform) && !platform.equals(str(g, "platformType"))) continue;
            out.add(g);
        }
        return out;
    }

    public static List<JsonObject> bySales(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparingInt((JsonObject g) -> Integer.parseInt(str(g, "itemsale"))).reversed());
        return out;
    }

    public JsonObject goodsById(String itemId) {
        for (JsonObject g : goods) if (str(g, "itemid").equals(itemId)) return g;
        return null;
    }

    /** The goods' own page link, before a user converts it. */
    public String itemLink(JsonObject g) {
        return baseUrl + "item/" + str(g, "itemid");
    }

    /** The user's converted buy link for the goods (its platform and id, the user's sid). */
    public String buyLink(User u, JsonObject g) {
        return baseUrl + "buy/" + str(g, "platformType") + "/" + str(g, "itemid") + "?sid=" + u.get("sid");
    }

    static boolean any(String v) {
        return v.isEmpty() || v.equals("0");
    }

    public static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The user the request's token belongs to, or null. */
    public User user(Req r) {
        return usersByToken.get(r.token());
    }

    public String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("backend stand-in SMS to " + phone + ": " + code); // the "delivery" of the text
        return code;
    }

    /** The newest code issued to phone (plain tests) or the newest issued code at all. */
    public String lastSmsCode() {
        String last = null;
        for (String c : smsCodes.values()) last = c;
        return last;
    }

    /** The account with this phone, created on first login; each login gets a fresh token. */
    public User login(String phone) {
        User u = usersByPhone.get(phone);
        if (u == null) {
            u = new User();
            String id = String.valueOf(nextUserId++);
            u.info.addProperty("phone", phone);
            u.info.addProperty("seller_id", id);
            u.info.addProperty("sid", id);
            u.info.addProperty("invitecode", "FD" + id);
            u.info.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            u.info.addProperty("headimgurl", baseUrl + "img/avatar.png");
            u.info.addProperty("is_colonel", "0");
            u.info.addProperty("virtual_is_colonel", "0");
            u.info.addProperty("need_auth", "1");
            u.info.addProperty("cipher", "");
            u.info.addProperty("is_valid", "1");
            u.info.addProperty("rate", "0");
            u.info.addProperty("step", "");
            u.info.addProperty("register_time", today.toString());
            usersByPhone.put(phone, u);
        }
        usersByToken.values().remove(u);
        String token = UUID.randomUUID().toString().replace("-", "");
        u.info.addProperty("token", token);
        usersByToken.put(token, u);
        return u;
    }

    public String newId() {
        return String.valueOf(nextId++);
    }
}
