package com.selnelin.fdsh.plate.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.plate.home2.activity.SignInActivity;
import com.selnelin.fdsh.stub.backend.Store;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** B11030 opens the check-in page with this week (Sunday first, as its column labels) and a bubble, its receive icon shown and its label clear of its neighbour's, for each of two tasks whose coins wait; the gift before the check-in opens the reminder popup, in the window; checking in is stored and the page shows today as done; the expand row opens the whole month under its weekday labels; a missed day is made up from its popup; the mission row's 更多任务 opens the task popup, whose last daily row's 领取 (scrolled to) and close icon lie in the window, a finger's height, the row refreshed once its coins are taken, its rows to do opening 热榜 and 发现, each title beside its button; the gift opens the day's lucky bag. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    private static String dayIn(RecyclerView grid, int cell) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        return ((TextView) grid.findViewHolderForAdapterPosition(cell).itemView.findViewById(R.id.tv_calendar_date)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths, for the bubbles' labels
    public void checkInForTodayIsStoredAndShown() {
        HomeTestHost.prepare();
        TestApp.backend().store().today = LocalDate.of(2026, 12, 15);
        HomeTestHost.login("13800000041");
        // both daily tasks done, their coins waiting (status 1)
        TestApp.backend().store().usersByPhone.get("13800000041").tasks.put("task_browse", 1);
        TestApp.backend().store().usersByPhone.get("13800000041").tasks.put("task_share", 1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionNavigator.getInstance().navigateByCode(host, "B11030");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), intent.getComponent().getClassName());
        Activity signIn = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        TestApp.waitForRequest("signin_v2/calendar");
        View button = signIn.findViewById(R.id.sign_in_iv_sign);
        TestApp.waitFor("the check-in button", button::isEnabled);
        // the bar: close and title share one row at the top of the window
        View close = signIn.findViewById(R.id.sign_in_iv_close), title = signIn.findViewById(R.id.sign_in_tv_title);
        int[] c = new int[2], t = new int[2];
        close.getLocationInWindow(c);
        title.getLocationInWindow(t);
        assertTrue(c[1] < t[1] + title.getHeight() && t[1] < c[1] + close.getHeight() && c[1] + close.getHeight() < 200);

        // a waiting task floats as a bubble, with no error toast; the gift, before the check-in, opens the reminder popup with its words and button in the window
        ViewGroup decor = (ViewGroup) signIn.getWindow().getDecorView();
        TestApp.waitFor("a waiting task's bubble", () -> signIn.findViewById(R.id.bubble_view_tv_task_text) != null);
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("请求失败"));
        // the two waiting tasks' bubbles each show the receive icon, their labels side by side without overlapping
        ViewGroup header = signIn.findViewById(R.id.sign_in_cl_header);
        List<View> bubbles = new ArrayList<>();
        TestApp.waitFor("two bubbles", () -> {
            bubbles.clear();
            for (int i = 0; i < header.getChildCount(); i++)
                if (header.getChildAt(i).findViewById(R.id.bubble_view_tv_task_text) != null) bubbles.add(header.getChildAt(i));
            return bubbles.size() == 2;
        });
        ShadowLooper.idleMainLooper(1000);
        TestApp.settle();
        Rect[] labels = new Rect[2];
        for (int i = 0; i < 2; i++) {
            View receive = bubbles.get(i).findViewById(R.id.bubble_view_iv_receive), label = bubbles.get(i).findViewById(R.id.bubble_view_tv_task_text);
            assertTrue(receive.isShown() && receive.getWidth() > 0 && receive.getHeight() > 0);
            int[] at = new int[2];
            label.getLocationInWindow(at);
            labels[i] = new Rect(at[0], at[1], at[0] + label.getWidth(), at[1] + label.getHeight());
        }
        assertFalse(labels[0] + " " + labels[1], Rect.intersects(labels[0], labels[1]));
        signIn.findViewById(R.id.sign_in_iv_gift).performClick();
        TestApp.waitFor("the reminder popup's picture", () -> decor.findViewById(R.id.continuous_iv_bg) != null && ((ImageView) decor.findViewById(R.id.continuous_iv_bg)).getDrawable() != null);
        TestApp.settle();
        for (int id : new int[]{R.id.continuous_tv_title, R.id.continuous_tv_tips, R.id.continuous_tv_go, R.id.continuous_iv_close})
            assertTrue(TestApp.inWindow(decor.findViewById(id)));
        TestApp.tap(decor, decor.findViewById(R.id.continuous_iv_close));
        assertNull(decor.findViewById(R.id.continuous_tv_go));

        button.performClick();
        TestApp.waitForRequest("signin_v2/clockin");
        Store store = TestApp.backend().store();
        synchronized (store) {
            assertTrue(store.usersByPhone.get("13800000041").checkIns.contains(store.today));
        }
        TestApp.waitFor("the page reloads as checked in", () -> !button.isEnabled());
        assertFalse(TestApp.backend().requests("signin_v2/my_signin_info").size() < 2);

        // today's number stands in today's column, then in its place in the month the expand row opens
        LocalDate today = store.today;
        RecyclerView grid = signIn.findViewById(R.id.sign_in_rv_date);
        assertEquals(String.valueOf(today.getDayOfMonth()), dayIn(grid, today.getDayOfWeek().getValue() % 7));
        View expand = signIn.findViewById(R.id.sign_in_fl_expand);
        assertTrue(expand.getHeight() > 0);
        expand.performClick();
        TestApp.waitFor("the month", () -> grid.getAdapter().getItemCount() > 7);
        int cell = today.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + today.getDayOfMonth() - 1;
        assertEquals(String.valueOf(today.getDayOfMonth()), dayIn(grid, cell));

        // in the window: the weekday labels above the month, whose last row lies inside the grid; a cell keeps its 42:54, 点击补签 on one line inside it
        ShadowLooper.idleMainLooper(1000);
        grid.requestLayout();
        TestApp.settle();
        View week = signIn.findViewById(R.id.sign_in_rv_week), missed = grid.findViewHolderForAdapterPosition(cell - 5).itemView;
        assertTrue(week.getHeight() > 0 && week.getBottom() <= grid.getTop());
        assertTrue(grid.getLayoutManager().findViewByPosition(grid.getAdapter().getItemCount() - 1).getBottom() <= grid.getHeight());
        View box = missed.findViewById(R.id.cl_container), score = box.findViewById(R.id.tv_calendar_score);
        assertEquals(box.getWidth() * 54 / 42, box.getHeight(), 1);
        assertTrue(((TextView) score).getLineCount() == 1 && score.getLeft() >= 0 && score.getRight() <= box.getWidth());

        // a missed day's make-up popup shows its date, cost and score, close and 补签 in the window; 补签 makes the day up
        missed.performClick();
        TestApp.waitFor("the make-up popup", () -> decor.findViewById(R.id.reissue_iv_go) != null);
        for (int id : new int[]{R.id.reissue_tv_day1, R.id.reissue_tv_reduce_score1, R.id.reissue_tv_score, R.id.reissue_iv_close, R.id.reissue_iv_go})
            assertTrue(TestApp.inWindow(decor.findViewById(id)));
        TestApp.tap(decor, decor.findViewById(R.id.reissue_iv_go));
        TestApp.waitFor("the make-up", () -> TestApp.backend().store().usersByPhone.get("13800000041").checkIns.contains(today.minusDays(5)));

        // the mission row's 更多任务 and a task row's button, a finger's height; 更多任务 opens the task popup with its one-off (新手任务) and daily sections
        View more = decor.findViewById(R.id.sign_in_ll_more_task);
        assertTrue(TestApp.fingerHigh(more) && TestApp.fingerHigh(decor.findViewById(R.id.tv_task_goto)));
        more.requestRectangleOnScreen(new Rect(0, 0, more.getWidth(), more.getHeight()), true);
        TestApp.settle();
        TestApp.tap(decor, more);
        TestApp.waitFor("the task popup", () -> decor.findViewById(R.id.task_tv_title2) != null && decor.findViewById(R.id.task_tv_title2).isShown());
        assertTrue(decor.findViewById(R.id.task_tv_title1).isShown() && ((RecyclerView) decor.findViewById(R.id.task_rv_task1)).getAdapter().getItemCount() > 0);
        // the last daily row's 领取, scrolled to, lies in the window; taking its coins refreshes the open popup's row; the close icon lies in the window
        RecyclerView daily = decor.findViewById(R.id.task_rv_task2);
        int last = daily.getAdapter().getItemCount() - 1;
        TextView take = daily.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tv_task_goto);
        take.requestRectangleOnScreen(new Rect(0, 0, take.getWidth(), take.getHeight()), true);
        TestApp.settle();
        assertTrue(TestApp.inWindow(take) && "领取".contentEquals(take.getText()) && TestApp.fingerHigh(take));
        TestApp.tap(decor, take);
        TestApp.waitForRequest("signin_v2/click_bubble");
        TestApp.waitFor("the popup's row taken", () -> daily.findViewHolderForAdapterPosition(last) != null
                && "已完成".contentEquals(((TextView) daily.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tv_task_goto)).getText()));
        assertTrue(TestApp.inWindow(decor.findViewById(R.id.task_iv_close)) && TestApp.fingerHigh(decor.findViewById(R.id.task_iv_close)));
        TestApp.tap(decor, decor.findViewById(R.id.task_iv_close));
        assertNull(decor.findViewById(R.id.task_iv_close));

        // the gift opens the day's lucky bag (a day's streak: the first bag) and credits its coins; the reload after it finds both daily tasks to do again
        Store.User user = store.usersByPhone.get("13800000041");
        int coins = user.luckCoin, reloads = TestApp.backend().requests("signin_v2/bubble_tips").size();
        synchronized (store) {
            user.tasks.keySet().removeAll(List.of("task_browse", "task_share"));
        }
        signIn.findViewById(R.id.sign_in_iv_gift).performClick();
        TestApp.waitFor("the bag's coins", () -> user.luckCoin == coins + 50);
        TestApp.waitFor("the tasks reloaded", () -> TestApp.backend().requests("signin_v2/bubble_tips").size() > reloads);
        TestApp.settle();

        // in the task popup 去完成 on a shopping step and on 浏览热榜商品 opens 热榜 (B11001), 去分享 opens 发现 (B11003)
        List<String> went = new ArrayList<>();
        IntentFilter to = new IntentFilter("com.selnelin.fdsh.plate.common.ACTION_GO_TO_RANK");
        to.addAction("com.selnelin.fdsh.plate.common.ACTION_GO_TO_FIND");
        LocalBroadcastManager.getInstance(signIn).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) { went.add(i.getAction().substring(44)); }
        }, to);
        more.performClick();
        TestApp.waitFor("the popup's rows to do", () -> daily.findViewHolderForAdapterPosition(1) != null
                && "去分享".contentEquals(((TextView) daily.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_task_goto)).getText()));
        RecyclerView once = decor.findViewById(R.id.task_rv_task1);
        once.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_task_goto).performClick();
        daily.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_task_goto).performClick();
        daily.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_task_goto).performClick();
        TestApp.waitFor("three dispatches", () -> went.size() == 3);
        // a row's title and its button share a line, the title at the left
        View row = daily.findViewHolderForAdapterPosition(0).itemView, name = row.findViewById(R.id.tv_task_title), go = row.findViewById(R.id.tv_task_goto);
        assertTrue(name.getRight() <= go.getLeft() && name.getTop() < go.getBottom() && go.getTop() < name.getBottom());
        assertEquals(List.of("RANK", "RANK", "FIND"), went);
        TestApp.backend().store().today = LocalDate.now();
    }
}
