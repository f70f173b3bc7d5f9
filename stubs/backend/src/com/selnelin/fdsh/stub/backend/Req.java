/* One request to the backend stand-in, as recorded for tests: method, path, query + form params, headers, body. */
package com.selnelin.fdsh.stub.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Req {
    public final String method;
    /** Path without leading slashes, trailing slash or query, e.g. "Appsetting/check_version". */
    public final String path;
    /** Query and form fields together; a form field wins over a query key of the same name. */
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final String body;

    Req(String method, String path, String query, Map<String, String> headers, String body, boolean form) {
        this.method = method;
        this.path = path.replaceAll("/{2,}", "/").replaceAll("^/+|/+$", "");
        this.headers.putAll(headers);
        this.body = body;
        parse(query);
        if (form) parse(body);
    }

    static Req read(HttpExchange ex) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = headers.getOrDefault("content-type", "");
        // Taken from the raw target, so "//a/b" stays a path instead of reading as host "a".
        java.net.URI uri = ex.getRequestURI();
        String target = uri.getScheme() != null ? uri.getRawPath() : uri.toString().split("\\?", 2)[0];
        return new Req(ex.getRequestMethod(), dec(target), uri.getRawQuery(),
                headers, body, type.startsWith("application/x-www-form-urlencoded"));
    }

    private void parse(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            if (!k.isEmpty()) params.put(dec(k), i < 0 ? "" : dec(pair.substring(i + 1)));
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A param, or "" when absent. */
    public String p(String key) {
        return params.getOrDefault(key, "");
    }

    public int num(String key, int def) {
        try {
            return Integer.parseInt(p(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The login token: the token header the app sends on every call, else a token field. */
    public String token() {
        String t = headers.getOrDefault("token", "");
        return t.isEmpty() ? p("token") : t;
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params;
    }
}
