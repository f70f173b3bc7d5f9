package com.selnelin.fdsh;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.selnelin.fdsh.utils.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;

/** The application that the manifest names starts, its executors run work, and its MMKV settings outlive a restart. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationStartsWithItsExecutors() {
        Object app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof BasicApp);
        assertSame(app, BasicApp.getContext());

        AtomicBoolean ran = new AtomicBoolean();
        BasicApp.getExecutors().mainThread().execute(() -> ran.set(true));
        ShadowLooper.idleMainLooper();
        assertTrue(ran.get());
    }

    @Test
    public void settingStoredInMmkvIsReadBackAfterTheAppStartsAgain() {
        BasicApp app = ApplicationProvider.getApplicationContext();
        AppSettings.setShowGuide(false);
        app.onCreate(); // the start of a new process: MMKV opens its stores again
        assertFalse(AppSettings.isGuideNeeded());
    }
}
