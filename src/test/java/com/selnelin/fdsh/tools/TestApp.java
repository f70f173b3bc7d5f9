package com.selnelin.fdsh.tools;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Req;

import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

import login.LoginManager;

/** What the job tests share: the backend stand-in, a logged-in user, and waiting for the app's background work. */
public final class TestApp {
    private TestApp() {
    }

    public static BackendServer backend() {
        return TestBackend.start();
    }

    public static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Logs a user in as the login screen leaves it: the stand-in's account for phone, handed to LoginManager.onLoginSuccess. */
    public static UserInfo login(String phone, boolean taobaoAuthorized) {
        BackendServer server = backend();
        com.google.gson.JsonObject info;
        synchronized (server.store()) {
            info = server.store().login(phone).info;
            info.addProperty("need_auth", taobaoAuthorized ? "0" : "1");
        }
        UserInfo user = GsonHolder.Instance.getGson().fromJson(info, UserInfo.class);
        new LoginManager(context()).onLoginSuccess(user, false, false);
        return user;
    }

    /** Runs the main looper until the condition holds (background threads go on meanwhile); fails after 15 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Waits until the app has called path on the stand-in, then lets the answer reach the screen. */
    public static List<Req> waitForRequest(String path) {
        BackendServer server = backend();
        waitFor("a request to " + path, () -> !server.requests(path).isEmpty());
        settle();
        return server.requests(path);
    }

    /** Lets answers in flight reach the main thread. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
