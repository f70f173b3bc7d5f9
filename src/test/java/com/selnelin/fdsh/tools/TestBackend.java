package com.selnelin.fdsh.tools;

import com.selnelin.fdsh.stub.backend.BackendServer;
import com.tencent.mmkv.MMKV;

/**
 * The backend stand-in (stubs/backend) on a free port of 127.0.0.1, one per test class loader, and the
 * app pointed at it through its own setting: the key-value store's baseurl_switch_and_url, which
 * HttpClientManager's BaseUrlInterceptor reads when it is first built, and the JVM's http proxy setting for
 * the other http hosts the app calls.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
            // The http hosts that the app names by absolute URL (aikucun, haodanku, cloudsend) reach the stand-in
            // through the JVM's proxy setting; 127.0.0.1 and localhost stay direct (http.nonProxyHosts' default).
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
        MMKV.mmkvWithID("string_data").encode("baseurl_switch_and_url", "1|||" + server.baseUrl());
        return server;
    }
}
