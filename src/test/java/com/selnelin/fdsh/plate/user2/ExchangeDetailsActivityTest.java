/*
 * Reaches ExchangeDetailsActivity from RedBagCashActivity (function B11096) and checks its tabbed
 * pages. Each page's MultipleStatusView goes from loading to content once its
 * user_center/red_envelope_records request is answered. One record is put straight into the user's
 * welfareRecords in the backend store, so the income page lists exactly one row. Helpers find
 * started Intents on the Application's shadow and reach pager fragments through the tags that
 * FragmentPagerAdapter assigns.
 */
package com.selnelin.fdsh.plate.user2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.google.gson.JsonObject;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.plate.user2.actvitity.ExchangeDetailsActivity;
import com.selnelin.fdsh.plate.welfare_center.RedBagCashActivity;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Store;
import com.selnelin.fdsh.tools.TestApp;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Red-packet records: opened from the cash page; a tab shows its page, which loads (status view) and lists the user's red packets. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeDetailsActivityTest {

    @Test
    public void tabShowsItsPageWhichLoadsTheRecords() {
        BackendServer server = TestApp.backend();
        TestApp.login("13800002801", true);
        JsonObject taken = new JsonObject(); // a red packet the user took for coins, as the stand-in keeps it
        taken.addProperty("type", "0");
        taken.addProperty("addtime", "2026-12-15 10:00:00");
        taken.addProperty("amount", "100福气值");
        taken.addProperty("cash", "1.00元红包");
        // The store is changed while holding its own lock, so the change does not interleave with
        // code that synchronizes on the store.
        synchronized (server.store()) {
            server.store().usersByPhone.get("13800002801").welfareRecords.add(taken);
        }

        // Navigating with the application context records the start on the Application's shadow,
        // which is why started() reads that shadow and not an activity's.
        FunctionNavigator.getInstance().navigateByCode(TestApp.context(), "B11096");
        RedBagCashActivity cash = Robolectric.buildActivity(RedBagCashActivity.class, started(RedBagCashActivity.class)).setup().get();
        cash.findViewById(R.id.tv_red_bag_detail).performClick();
        ExchangeDetailsActivity page = Robolectric.buildActivity(ExchangeDetailsActivity.class, started(ExchangeDetailsActivity.class)).setup().get();
        ViewPager pager = page.findViewById(R.id.view_pager);
        // The first page loads as soon as the screen opens; the test waits until its status view
        // shows content.
        TestApp.waitFor("the first page's records", () -> status(page, 0).getViewStatus() == MultipleStatusView.STATUS_CONTENT);

        MagicIndicator tabs = page.findViewById(R.id.magic_indicator);
        ((CommonNavigator) tabs.getNavigator()).getTitleContainer().getChildAt(1).performClick(); // 收入
        assertEquals(1, pager.getCurrentItem());
        // Right after the tab switch, the income page is still in its loading state.
        assertEquals(MultipleStatusView.STATUS_LOADING, status(page, 1).getViewStatus());
        TestApp.waitFor("the income page's records", () -> status(page, 1).getViewStatus() == MultipleStatusView.STATUS_CONTENT);
        // The second records request is the income page's, and it is sent with record_type "1".
        assertEquals("1", server.requests("user_center/red_envelope_records").get(1).p("record_type"));
        RecyclerView list = fragment(page, 1).requireView().findViewById(R.id.i);
        // The one record added to the store gives one list item.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * Takes started Intents from the Application's shadow in order and discards those for other
     * screens until one for the given screen appears. If the queue runs out, the test fails with
     * an AssertionError. Discarded Intents cannot be read again.
     */
    private static Intent started(Class<?> screen) {
        for (Intent i; (i = Shadows.shadowOf((Application) TestApp.context()).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /**
     * FragmentPagerAdapter tags its fragments "android:switcher:" plus the pager id plus ":" plus
     * the position, so index 1 finds the income page. The result is null while that page has not
     * been created.
     */
    private static Fragment fragment(ExchangeDetailsActivity page, int index) {
        return page.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + index);
    }

    /**
     * Looks up the status view inside the page fragment's view; calling this before the fragment
     * and its view exist throws a NullPointerException.
     */
    private static MultipleStatusView status(ExchangeDetailsActivity page, int index) {
        return fragment(page, index).getView().findViewById(R.id.h);
    }
}
