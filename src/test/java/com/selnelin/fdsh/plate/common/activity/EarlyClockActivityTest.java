/*
 * Runs the early clock-in flow against the fake backend. The first test signs up through the share
 * popup, clocks in and opens the record page, waiting at each step for the backend request before
 * the UI that depends on it. The second test installs its own handler for the ranking endpoint and
 * shrinks the answer between polls, to check that the tab selection falls back to the first tab.
 * Views that popups add are searched from the window's decor view, and later screens are built
 * from the intents the earlier ones started.
 */
package com.selnelin.fdsh.plate.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** Early clock-in: route B11082, sign up with coins through the share popup, clock in, then the record page (B11083) counts it. */
@RunWith(RobolectricTestRunner.class)
public class EarlyClockActivityTest {

    @Test
    public void signUpClockInAndSeeTheRecord() {
        BackendServer server = TestApp.backend();
        // A fixed device id is written before login and before any page starts.
        Settings.System.putString(TestApp.context().getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1f00c0ffee35");
        TestApp.login("13800000035", true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionNavigator.getInstance().navigateByCode(from, "B11082", new Function.FunctionModel());
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        EarlyClockActivity clock = Robolectric.buildActivity(EarlyClockActivity.class, intent).setup().get();
        // The button label comes from the index message, so its text is checked only after that
        // request has been made.
        TestApp.waitForRequest("clock/index_msg");
        TextView button = clock.findViewById(R.id.early_header_btn_tv);
        assertEquals("报名打卡瓜分奖金", button.getText().toString());
        // The height must be at least 40 dp in pixels; at a density of 2.0 that means 80 px or
        // more.
        assertTrue(button.getHeight() >= 40 * button.getResources().getDisplayMetrics().density);

        button.performClick();
        View decor = clock.getWindow().getDecorView();
        TestApp.waitFor("the share popup", () -> decor.findViewById(R.id.confirm_button) != null);
        // Confirming in the share popup is what sends the sign-up request.
        decor.findViewById(R.id.confirm_button).performClick();
        TestApp.waitForRequest("clock/apply");
        TestApp.waitFor("the sign-up popup", () -> decor.findViewById(R.id.early_again_tv) != null);
        assertEquals("知道了", ((TextView) decor.findViewById(R.id.early_again_tv)).getText().toString());
        // The first sign-up request must carry one share.
        assertEquals("1", server.requests("clock/apply").get(0).p("shares"));
        // After sign-up the same button becomes the clock-in button, so the same view is clicked
        // again.
        TestApp.waitFor("the clock-in button", () -> "立即打卡".equals(button.getText().toString()));
        button.performClick();
        TestApp.waitForRequest("clock/clockin");
        TestApp.waitFor("the clock-in result popup", () -> decor.findViewById(R.id.early_time_tv) != null);
        // The confirm button is looked up through the time text's parent, which picks this popup's
        // button rather than any other view in the window with the same id, such as the one in the
        // sign-up popup.
        TextView ok = ((View) decor.findViewById(R.id.early_time_tv).getParent()).findViewById(R.id.early_again_tv);
        assertTrue("确定".contentEquals(ok.getText()) && TestApp.fingerHigh(ok));

        TextView records = clock.findViewById(R.id.early_record_parallax_tv);
        assertEquals("打卡记录", records.getText().toString());
        records.performClick();
        // The record page is built from the intent the clock page started, so it receives the real
        // extras.
        Intent toRecord = Shadows.shadowOf(clock).getNextStartedActivity();
        EarlyRecordActivity record = Robolectric.buildActivity(EarlyRecordActivity.class, toRecord).setup().get();
        TestApp.waitForRequest("clock/my_clock_log");
        TestApp.waitForRequest("clock/clock_log_list");
        // Both counters must read 1 after the single sign-up and clock-in above.
        assertEquals("1", ((TextView) record.findViewById(R.id.enroll_times_text)).getText().toString());
        assertEquals("1", ((TextView) record.findViewById(R.id.success_times_text)).getText().toString());
        assertEquals(View.VISIBLE, record.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void aRefreshWithFewerRankingTabsShowsTheFirst() {
        BackendServer server = TestApp.backend();
        TestApp.login("13800000036", true);
        // A one-element array lets the handler read a count the test changes later, which a plain
        // local variable, being effectively final, could not do.
        int[] tabs = {3};
        server.on(r -> {
            List<Object> list = new ArrayList<>();
            // The handler builds the first tabs[0] names, so 3 gives all three tabs and 1 gives
            // only the first.
            for (String name : List.of("投入榜", "瓜分榜", "毅力榜").subList(0, tabs[0])) list.add(BackendServer.obj("name", name, "ranking", List.of()));
            return BackendServer.ok(BackendServer.obj("total_carve_up_list", List.of(BackendServer.obj("output", "1", "nickname", "早起者")), "ranking_list", list));
        }, "clock/ranking_list");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionNavigator.getInstance().navigateByCode(from, "B11082", new Function.FunctionModel());
        EarlyClockActivity clock = Robolectric.buildActivity(EarlyClockActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        TestApp.waitForRequest("clock/ranking_list");
        RecyclerView names = clock.findViewById(R.id.early_screening_rv);
        TestApp.waitFor("three ranking tabs", () -> names.getChildCount() == 3);
        // Selecting the third tab means that, after the drop to one tab, the selected index 2 no
        // longer exists.
        names.getChildAt(2).findViewById(R.id.screening_tv).performClick();
        tabs[0] = 1; // the 10-second refresh brings one tab only
        // The request count is taken before waiting, so the wait sees a new poll and not the first
        // load.
        int asked = server.requests("clock/ranking_list").size();
        TestApp.waitFor("the refresh", () -> server.requests("clock/ranking_list").size() > asked);
        // Settling lets the refreshed answer reach the views before the ranking list is read.
        TestApp.settle();
        RecyclerView ranking = clock.findViewById(R.id.early_ranking_rv);
        TestApp.waitFor("the ranking laid out", () -> ranking.getChildCount() > 0);
        // The first row must show the first tab's name, proving the selection fell back to index
        // 0.
        assertEquals("投入榜", ((TextView) ranking.getChildAt(0).findViewById(R.id.tv_output)).getText().toString());
    }
}
