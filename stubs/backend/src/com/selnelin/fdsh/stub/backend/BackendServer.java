/*
 * Stand-in for the app's own backend (the API server behind network/api/*Api*). A plain JDK HTTP
 * server on 127.0.0.1 that answers in the app's envelope {code, msg, data} from the data files in
 * stubs/backend/data and from what the user changes while it runs (Store). Test scope only.
 */
package com.selnelin.fdsh.stub.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

public final class BackendServer {

    /** Answers one request: a Map/JsonElement/bean (sent as JSON) or a byte[] (sent with the type its path's extension names, else as PNG). */
    public interface Handler {
        Object handle(Req r);
    }

    /** One part of the API: registers its handlers with on(...). */
    public interface Part {
        void register(BackendServer s);
    }

    /** Each part of the app adds its endpoint class here. */
    static final List<Part> PARTS = List.of(new StartEndpoints(), new AccountEndpoints(),
            new HomeEndpoints(), new RankEndpoints(), new WelfareEndpoints(), new FindEndpoints(),
            new MineEndpoints(), new CommonEndpoints(), new GoodsEndpoints(), new ChannelEndpoints(),
            new PlatformEndpoints(), new ToolsEndpoints(), new SchoolEndpoints(), new BrandEndpoints(),
            new StatsEndpoints());

    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> routesNoCase = new HashMap<>();
    private final List<Req> requests = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> unhandled = Collections.synchronizedSet(new LinkedHashSet<>());
    private final Store store;
    private final TlsTunnel tunnel;
    private final Path keyStore;

    private BackendServer(int port, Path dataDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(dataDir, "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        for (Part part : PARTS) part.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
        keyStore = dataDir.resolve("api.stats.example.p12");
        tunnel = new TlsTunnel(keyStore, port());
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. Data comes from findDataDir(). */
    public static BackendServer start(int port) {
        return start(port, findDataDir());
    }

    public static BackendServer start(int port, Path dataDir) {
        try {
            return new BackendServer(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** -Dbackend.data=DIR, else stubs/backend/data under the working dir or a parent, else ./data. */
    public static Path findDataDir() {
        String prop = System.getProperty("backend.data");
        if (prop != null) return Paths.get(prop);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/backend/data");
            if (Files.isDirectory(p)) return p;
        }
        return Paths.get("data");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return store.baseUrl;
    }

    /** The https proxy port (CONNECT) for api.stats.example: TlsTunnel. */
    public int tunnelPort() {
        return tunnel.port();
    }

    /** The PKCS12 file holding api.stats.example's certificate, and its password: the trust store of a run. */
    public Path keyStore() {
        return keyStore;
    }

    public static final String KEYSTORE_PASSWORD = TlsTunnel.PASSWORD;

    public void stop() {
        tunnel.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    /** Users, SMS codes, favourites, check-ins, addresses: everything the user changed. */
    public Store store() {
        return store;
    }

    /** Every request in arrival order. */
    public List<Req> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Forgets the requests so far (each test starts with an empty log). */
    public void clearRequests() {
        requests.clear();
    }

    /** Requests to one path (as normalised: no leading slash, no query). */
    public List<Req> requests(String path) {
        List<Req> out = new ArrayList<>();
        for (Req r : requests()) if (r.path.equalsIgnoreCase(path)) out.add(r);
        return out;
    }

    /** Paths that no part answers, in first-seen order. */
    public List<String> unhandled() {
        synchronized (unhandled) {
            return new ArrayList<>(unhandled);
        }
    }

    /** Registers a handler under one or more paths, spelled as the Retrofit interfaces spell them. */
    public void on(Handler h, String... paths) {
        for (String p : paths) {
            routes.put(p, h);
            routesNoCase.put(p.toLowerCase(Locale.ROOT), h);
        }
    }

    /** The handler registered under a path, so a test that replaces it can put it back. */
    public Handler handler(String path) {
        return routes.get(path);
    }

    private void serve(HttpExchange ex) throws IOException {
        Req r = Req.read(ex);
        requests.add(r);
        Handler h = routes.get(r.path);
        if (h == null) h = routesNoCase.get(r.path.toLowerCase(Locale.ROOT));
        if (h == null && r.path.matches("(img|media)/.+")) h = routes.get(r.path.substring(0, r.path.indexOf('/') + 1));
        Object out;
        if (h == null) {
            unhandled.add(r.path);
            out = fail(404, "stand-in has no endpoint " + r.path);
        } else {
            try {
                synchronized (store) {
                    out = h.handle(r);
                }
            } catch (RuntimeException e) {
                out = fail(500, String.valueOf(e));
            }
        }
        if (out == null) { // a handler's "no such file": HTTP 404, no body
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] body = out instanceof byte[] ? (byte[]) out : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(r.path), "image/png") : "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---- envelope helpers shared by the parts ----

    /** A JSON object from key, value pairs; null values are left out. */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static Map<String, Object> ok(Object data) {
        return obj("code", 200, "msg", "success", "data", data);
    }

    public static Map<String, Object> fail(int code, String msg) {
        return obj("code", code, "msg", msg);
    }

    public static final int PAGE_SIZE = 10;

    /** Page min_id (1-based; missing, 0 or -1 read as 1) of list. */
    public static <T> List<T> page(List<T> list, int minId) {
        int from = (Math.max(minId, 1) - 1) * PAGE_SIZE;
        return from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    /** ok(page) with the next page's cursor in min_id. */
    public static Map<String, Object> paged(List<?> list, int minId) {
        Map<String, Object> m = ok(page(list, minId));
        m.put("min_id", Math.max(minId, 1) + 1);
        return m;
    }

    /** Runs alone: java ... BackendServer [port] (default 0 = a free port); prints the base URL. */
    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + s.baseUrl() + " (data " + findDataDir().toAbsolutePath() + "), https proxy for "
                + TlsTunnel.HOST + " at 127.0.0.1:" + s.tunnelPort());
    }
}
