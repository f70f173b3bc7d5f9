/*
 * Robolectric test of LauncherActivity's routing: when the guide is due it starts GuideActivity,
 * and otherwise it asks the backend started by TestBackend for check_version.
 */
package com.selnelin.fdsh.plate.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.tools.TestBackend;
import com.selnelin.fdsh.utils.AppSettings;

import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start: the first start opens the guide; a later start checks the version with the backend. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {


    @Test
    public void firstStartOpensTheGuideLaterStartChecksTheVersion() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        TestApp.sign();
        // The backend's recorded requests show whether the launcher checked the version.
        BackendServer server = TestBackend.start();

        // The first start is when the show-guide flag is set.
        AppSettings.setShowGuide(true);
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(GuideActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        AppSettings.setShowGuide(false);
        // The second launcher is not kept; only the request it sends is checked.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // Polls for up to 100 rounds of 100 ms, about ten seconds, and drains the main looper each
        // round so that posted callbacks can send the request.
        for (int i = 0; i < 100 && server.requests("Appsetting/check_version").isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(server.requests("Appsetting/check_version").isEmpty());
    }
}
