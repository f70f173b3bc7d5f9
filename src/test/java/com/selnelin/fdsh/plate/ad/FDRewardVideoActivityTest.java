/*
 * Opens the reward-video screen twice through navigation code B11061, once for each ad type,
 * against the test backend. A local-broadcast receiver is registered first, so both play-result
 * broadcasts are collected in order. For each type the test checks the load-error toast, that the
 * screen finishes, and the result extras that come back. At the end it checks that the backend
 * received no reward callback.
 */
package com.selnelin.fdsh.plate.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.plate.ad.activity.FDRewardVideoActivity;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Reward video (B11061): both ad stand-ins (Pangle type 1, GDT type 2) report no fill; the screen says so, closes and reports no reward. */
@RunWith(RobolectricTestRunner.class)
public class FDRewardVideoActivityTest {

    @Test
    public void noFillIsShownAndNoRewardIsReported() {
        // The backend handle is kept so that its request log can be read after both runs.
        BackendServer server = TestApp.backend();
        TestApp.login("13800000061", true);
        List<Intent> results = new ArrayList<>();
        // The receiver is registered before any screen runs, so the result for type 1 lands at
        // index 0 and the result for type 2 at index 1.
        LocalBroadcastManager.getInstance(TestApp.context()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter(FDRewardVideoActivity.ACTION_PLAY_RESULT));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The expected toasts are indexed by type minus one.
        String[] shown = {"加载错误：20001", "加载失败:5004"};
        for (int type = 1; type <= 2; type++) {
            Function.FunctionModel model = new Function.FunctionModel();
            model.setKeyword("945000" + type);
            model.setType(type);
            // The content differs per type so that each broadcast can be matched to its own run
            // through EXTRA_CONTENT.
            model.setContent("task" + type);
            FunctionNavigator.getInstance().navigateByCode(from, "B11061", model);
            Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
            // The navigator only records the intent on the host, so the test builds the video
            // activity from that intent itself.
            ActivityController<FDRewardVideoActivity> video = Robolectric.buildActivity(FDRewardVideoActivity.class, intent).setup();
            // Settling runs the pending load callbacks that produce the toast and finish the
            // screen.
            TestApp.settle();
            assertEquals(shown[type - 1], ShadowToast.getTextOfLatestToast());
            assertTrue(video.get().isFinishing());
            // The screen is driven to destroy before settling again, and only then is its result
            // read from the collected list.
            video.pause().stop().destroy();
            TestApp.settle();
            Intent result = results.get(type - 1);
            // The default of true makes a missing extra fail this check, just as a reported
            // success would.
            assertFalse(result.getBooleanExtra(FDRewardVideoActivity.EXTRA_PLAY_SUCCEED, true));
            // The type comes back as a string, "1" or "2".
            assertEquals(String.valueOf(type), result.getStringExtra(FDRewardVideoActivity.EXTRA_TYPE));
            assertEquals("task" + type, result.getStringExtra(FDRewardVideoActivity.EXTRA_CONTENT));
        }
        assertTrue(server.requests("Common/reward_video_callback").isEmpty());
    }
}
