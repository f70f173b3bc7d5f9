package com.selnelin.fdsh.tools;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Req;

import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import login.LoginManager;

/** What the tests share: the backend stand-in, a logged-in user, and waiting for the app's background work. */
public final class TestApp {
    private TestApp() {
    }

    public static BackendServer backend() {
        return TestBackend.start();
    }

    /** A self-signed test certificate: the app reads its signing certificate for the version check. */
    private static final String TEST_CERT = "MIICBDCCAW2gAwIBAgIUT8bBrbG/BpVD+kvE727hOChp5oIwDQYJKoZIhvcNAQELBQAwFDESMBAGA1UEAwwJZmRzaC10ZXN0MB4XDTI2MTIxNTE3MDA1M1oXDTM2MTIxMjE3MDA1M1owFDESMBAGA1UEAwwJZmRzaC10ZXN0MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC4MW1TTecURVOO9o66kRRMRyJvlHDPOK4yaOq3cv6cYsjVYzvwb7Ne1Mpt2e5dbODmNo8svzoNsygnhAc0zr7h3YgC9M8UYw+q+d3dmv5Fi8HbbASMeQEEELBwHdRuX3AgC+au6KEGqvJbbcitTlP6GwOWKlA3GsPBqc0TQ1T1IwIDAQABo1MwUTAdBgNVHQ4EFgQUUsBnFqEynMJw3GqW60O2Z0Ym8powHwYDVR0jBBgwFoAUUsBnFqEynMJw3GqW60O2Z0Ym8powDwYDVR0TAQH/BAUwAwEB/zANBgkqhkiG9w0BAQsFAAOBgQCn6RnV/kdowR1si3S4fVRm+MSncvU/aVd70rCBrLNw2BLu/qdFR8up/iQ9pYG0TXxQKyPSRU3AKFT2g41pFzeSzXsXcPSoTZCKdd7mM0xjCN27sZ32tgIhRK/ZBrm/5yuZ+9OlhktBRKIdUednNY+QmyhiHaD6+wgErBhROQLYzw==";

    /** Signs the installed package with the test certificate, as every installed app is signed. */
    public static void sign() {
        Context context = context();
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.signatures = new Signature[]{new Signature(Base64.decode(TEST_CERT, Base64.DEFAULT))};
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

    /** Whether v lies whole inside its window. */
    public static boolean inWindow(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.getHeight() > 0 && at[1] >= 0 && at[1] + v.getHeight() <= v.getRootView().getHeight();
    }

    /** Whether v is at least a finger's height (44dp) high, as the clicked controls are made. */
    public static boolean fingerHigh(View v) {
        return v.getHeight() >= 44 * v.getResources().getDisplayMetrics().density;
    }

    /** A finger's down and up on the middle of target, dispatched from root as the window does. */
    public static void tap(ViewGroup root, View target) {
        Rect r = new Rect();
        target.getDrawingRect(r);
        root.offsetDescendantRectToMyCoords(target, r);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, r.centerX(), r.centerY(), 0));
        settle();
    }

    /** Once the screen is still, a finger's drag from the foot of v's part in the window up to the window's top, as the window dispatches it; then its fling runs out. */
    public static void dragUp(View root, View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = Math.min(at[1] + v.getHeight(), root.getHeight()) - 10;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y * (10 - i) / 10, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 550, MotionEvent.ACTION_UP, x, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
