package com.selnelin.fdsh.tools;

import android.app.Application;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

/**
 * The backend stand-in (stubs/backend) on a free port of 127.0.0.1, one per test class loader, and the
 * app pointed at it through its own setting: the key-value store's baseurl_switch_and_url, which
 * HttpClientManager's BaseUrlInterceptor reads when it is first built, the JVM's http proxy setting for
 * the other http hosts the app calls, and its https proxy and trust-store settings for api.stats.example.
 */
public final class TestBackend {
    private static BackendServer server;
    private static Application application;

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
            // The http hosts that the app names by absolute URL (aikucun, haodanku, cloudsend) reach the stand-in
            // through the JVM's proxy setting; 127.0.0.1 and localhost stay direct (http.nonProxyHosts' default).
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
            // https://api.stats.example (the analytics login and circle upload) through the https proxy setting: the stand-in's
            // tunnel answers CONNECT and speaks TLS with that host's certificate, which the run's trust store holds
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(server.tunnelPort()));
            System.setProperty("javax.net.ssl.trustStore", server.keyStore().toString());
            System.setProperty("javax.net.ssl.trustStorePassword", BackendServer.KEYSTORE_PASSWORD);
        }
        MMKV.mmkvWithID("string_data").encode("baseurl_switch_and_url", "1|||" + server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        if (app != application) {
            // a new test: its own request log, a logged-out user, and the device id a device has (Settings.System hands it on from
            // Settings.Secure on a device; Robolectric's settings do not)
            application = app;
            server.clearRequests();
            Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
            // utilcode's file provider starts the library on the main thread when a device starts the process;
            // Robolectric creates manifest providers only when they are first asked for
            Utils.init(app);
            // the login a new process starts with: HttpClientManager reads it from the (empty) settings only once
            HttpClientManager.getInstance().setUserInfo(null);
            HttpClientManager.getInstance().setLoggedIn(false);
        }
        return server;
    }
}
