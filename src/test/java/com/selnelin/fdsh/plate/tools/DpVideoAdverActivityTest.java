package com.selnelin.fdsh.plate.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.plate.tools.activity.DpVideoAdverActivity;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fdsh.widget.TimeCircleProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Video task (B11090): the stand-in's task info shows, the reward icon activates the task, and a finished count-down asks for coins. */
@RunWith(RobolectricTestRunner.class)
public class DpVideoAdverActivityTest {

    @Test
    public void activateThenCountDownEarnsCoins() {
        BackendServer server = TestApp.backend();
        TestApp.login("13800000090", true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionNavigator.getInstance().navigateByCode(from, "B11090", null);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        DpVideoAdverActivity screen = Robolectric.buildActivity(DpVideoAdverActivity.class, intent).setup().get();
        TestApp.waitForRequest("user_center/volcanic_base_info");
        TextView coin = screen.findViewById(R.id.gold_coin_text);
        View activateBtn = screen.findViewById(R.id.ic_activate_btn);
        assertTrue(coin.getText().toString().endsWith("+10"));
        assertEquals(View.VISIBLE, activateBtn.getVisibility());

        // The reward icon activates the task; the popup's button confirms it.
        screen.findViewById(R.id.adver_reward_icon).performClick();
        TestApp.waitForRequest("user_center/volcanic_active_task");
        screen.getWindow().getDecorView().findViewById(R.id.activate_success_Tv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activateBtn.getVisibility());

        // The feed stand-in never plays: start the count-down as the play callback does, and run it in small steps.
        // Its animator repeats forever; frames that advance the clock themselves would never let an idle end.
        ShadowChoreographer.setPaused(true);
        TimeCircleProgressView progress = screen.findViewById(R.id.reward_progress_view);
        progress.startAnimator(30_000);
        for (int i = 0; i < 80 && server.requests("user_center/volcanic_video_task").isEmpty(); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        TestApp.waitForRequest("user_center/volcanic_video_task");
        // The 200 answer fades the coin label in and out again.
        for (int i = 0; i < 12 && coin.getAlpha() > 0f; i++) ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(0f, coin.getAlpha(), 0.01f);
    }
}
