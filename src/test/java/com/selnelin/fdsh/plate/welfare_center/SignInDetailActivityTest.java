/*
 * Tests the check-in calendar page with the backend's date pinned. The weekday row, title bar and
 * month arrows are checked for position, then today's cell is tapped to check in. A day five days
 * back is made up through the make-up popup, refused at 5 coins and accepted at 30. Balances are
 * set directly on the Store and read back after each tap.
 */
package com.selnelin.fdsh.plate.welfare_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Store;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The check-in calendar under its weekday labels: today's cell checks in; a missed day is made up for lucky coins, refused while they fall short. */
@RunWith(RobolectricTestRunner.class)
public class SignInDetailActivityTest {

    private static void clickDay(RecyclerView grid, LocalDate day) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        // The grid starts on Sunday: getValue gives Monday 1 to Sunday 7, so modulo 7 puts Sunday
        // at 0 and leaves that many blank cells before day 1. December 2026 starts on a Tuesday,
        // so the 15th is cell 2 + 15 - 1 = 16 and the 10th is cell 11.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        grid.findViewHolderForAdapterPosition(cell).itemView.performClick();
    }

    @Test
    public void todayChecksInAndAMissedDayIsMadeUpForCoins() {
        BackendServer server = TestApp.backend();
        // A fixed date keeps the grid arithmetic stable and keeps the day five days back inside
        // the same month.
        LocalDate today = LocalDate.of(2026, 12, 15), missed = today.minusDays(5);
        server.store().today = today;
        TestApp.login("13800002601", true);
        Store.User user = server.store().usersByPhone.get("13800002601");

        SignInDetailActivity page = Robolectric.buildActivity(SignInDetailActivity.class,
                new Intent(TestApp.context(), SignInDetailActivity.class)).setup().get();
        RecyclerView grid = page.findViewById(R.id.sign_in_rv_date);
        TestApp.waitFor("the calendar", () -> grid.getAdapter().getItemCount() > 0);
        assertTrue(page.findViewById(R.id.sign_in_rv_week).getBottom() <= grid.getTop()); // the weekday labels above the days
        assertTrue(page.findViewById(R.id.title_container).getBottom() <= page.findViewById(R.id.sign_date).getTop()); // back in the bar at the top
        View month = page.findViewById(R.id.sign_in_tv_date);
        assertTrue(page.findViewById(R.id.iv_month_back).getRight() <= month.getLeft() && month.getRight() <= page.findViewById(R.id.iv_month_forward).getLeft()); // the arrows either side of the month
        clickDay(grid, today);
        TestApp.waitFor("the check-in", () -> user.checkIns.contains(today));
        // Today's check-in leaves the balance at 10 coins.
        assertEquals(10, user.luckCoin);

        // making up a day costs 10 coins: with 5 the stand-in refuses and the app shows why
        synchronized (server.store()) {
            user.luckCoin = 5;
        }
        // Settling lets the page's earlier work finish before the next tap.
        TestApp.settle();
        View decor = page.getWindow().getDecorView();
        clickDay(grid, missed);
        TestApp.waitFor("the make-up popup", () -> decor.findViewById(R.id.reissue_iv_go) != null);
        decor.findViewById(R.id.reissue_iv_go).performClick();
        // The toast text goes through String.valueOf because it can still be null while the
        // request is in flight.
        TestApp.waitFor("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("福气币不足"));
        assertFalse(user.checkIns.contains(missed));

        synchronized (server.store()) {
            user.luckCoin = 30;
        }
        TestApp.settle();
        clickDay(grid, missed);
        TestApp.waitFor("the make-up popup again", () -> decor.findViewById(R.id.reissue_iv_go) != null);
        decor.findViewById(R.id.reissue_iv_go).performClick();
        TestApp.waitFor("the make-up", () -> user.checkIns.contains(missed));
        // With 30 coins the make-up goes through and costs 10, leaving 20.
        assertEquals(20, user.luckCoin);
        // Undoes the date pinned at the start of the test.
        server.store().today = LocalDate.now();
    }
}
