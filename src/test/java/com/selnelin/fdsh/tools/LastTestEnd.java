package com.selnelin.fdsh.tools;

import android.app.Activity;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Ends the last test of this class loader before Robolectric replaces its environment (registered in
 * META-INF/services). The activities it left are destroyed, as when a user leaves them, so their timers
 * stop and their view models cancel what they started; the main thread then takes what was still in
 * flight while that environment stands. Otherwise a timer's or an answer's post from a background thread
 * could land in the main queue while the next environment is being made, and run there without an
 * application.
 */
public final class LastTestEnd implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (RuntimeEnvironment.getActivityThread() == null) return; // the first test of this class loader
        List<Activity> left = new ArrayList<>();
        for (Stage stage : Stage.values())
            if (stage != Stage.DESTROYED) left.addAll(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage));
        for (Activity activity : left) {
            try {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            } catch (RuntimeException ignored) {
                // a screen that the last test left half made: what it started stays for the drain below
            }
        }
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int quiet = 0, i = 0; quiet < 8 && i < 120; i++) {
            boolean idle = main.isIdle();
            try {
                main.idle();
            } catch (RuntimeException ignored) {
                // a late answer to a destroyed screen
            }
            quiet = idle ? quiet + 1 : 0;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
