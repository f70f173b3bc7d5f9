/*
 * Drives the flash-sale page against the test backend, then checks both the views and the requests
 * the backend logged. The running-offers list and the coming list live in fragments that are
 * looked up once the main looper has bound the page. Tapping the first running offer sends the
 * grab request, and the store records the grab on the logged-in user. The page's first row then
 * opens the orders page, which must show the grab at its price, and the rules page, which must
 * send its request. Opened pages are built from the intents the page recorded, since Robolectric
 * does not start activities by itself.
 */
package com.selnelin.fdsh.plate.flash_sale.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.flash_sale.fragement.ActivityNoticeFragment;
import com.selnelin.fdsh.plate.flash_sale.fragement.SeckillFragment;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Store;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The flash sale lists the offers on now (taken count and offer price) and to come (total); grabbing one keeps it, the orders page lists it at the offer's price; the rules load. */
@RunWith(RobolectricTestRunner.class)
public class ParentActivityTest {

    @Test
    public void anOfferIsGrabbedAndListedInTheOrders() {
        BackendServer server = TestApp.backend();
        TestApp.login("13800005201", true);
        // This is the store's record for the logged-in number, and its seckillOrders list is read
        // after the grab.
        Store.User user = server.store().usersByPhone.get("13800005201");

        // setup() runs the page through create, start and resume, so its first requests go out
        // here.
        ParentActivity page = Robolectric.buildActivity(ParentActivity.class, new Intent(TestApp.context(), ParentActivity.class)).setup().get();
        TestApp.waitForRequest("lowprice/flash_sale_broadcast");
        RecyclerView rows = page.findViewById(R.id.parent_recycler_view);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the page row binds its pages, the first one refreshes
        // The Optional's get() throws if no SeckillFragment is attached yet, which is why this
        // lookup follows the idle above.
        SeckillFragment seckill = (SeckillFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SeckillFragment).findFirst().get();
        // Only a list request whose condition is "2" ends the wait, so another list request cannot
        // satisfy it.
        TestApp.waitFor("the offers on now", () -> server.requests("lowprice/flash_sale_list").stream()
                .anyMatch(r -> r.p("condition").equals("2")));
        RecyclerView offers = seckill.requireView().findViewById(R.id.recycler_view);
        TestApp.waitFor("the offers", () -> offers.getAdapter().getItemCount() == 3);
        // Idling lets the list lay out, so findViewHolderForAdapterPosition(0) returns a holder
        // instead of null.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("已抢0件 9.90", texts(offers.findViewHolderForAdapterPosition(0).itemView));
        RecyclerView coming = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ActivityNoticeFragment)
                .findFirst().get().requireView().findViewById(R.id.recycler_view);
        // The child count is checked along with the item count because getChildAt(0) needs a row
        // that is attached, not just bound.
        TestApp.waitFor("the offer to come", () -> coming.getAdapter().getItemCount() == 1 && coming.getChildCount() == 1);
        assertEquals("总量: 5件 12.90", texts(coming.getChildAt(0)));
        offers.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first logged grab request must carry the id of the tapped offer.
        assertEquals("s1001", TestApp.waitForRequest("lowprice/flash_get").get(0).p("id"));
        assertEquals("s1001", Store.str(user.seckillOrders.get(0), "sale_id"));

        // The parent list's first row holds both the orders icon and the rules link.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.order_iv).performClick();
        SeckillOrderActivity orders = Robolectric.buildActivity(SeckillOrderActivity.class,
                Shadows.shadowOf(page).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestApp.waitForRequest("lowprice/order_list");
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        TestApp.waitFor("the grabbed offer", () -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out to 720 by 1280 creates the holder at position 0 that the next
        // line reads.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertEquals("¥9.90", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_price)).getText().toString());

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_rules).performClick();
        // Only setup is needed here, because the check is the rules request the page sends.
        Robolectric.buildActivity(RulesActivity.class, Shadows.shadowOf(page).getNextStartedActivity()).setup();
        TestApp.waitForRequest("lowprice/flash_sale_rule");
    }

    /** A row's sales line and price. */
    private static String texts(View row) {
        // The two texts are joined by a single space, so a row showing taken count 0 and price
        // 9.90 reads "已抢0件 9.90".
        return ((TextView) row.findViewById(R.id.sales_tv)).getText() + " " + ((TextView) row.findViewById(R.id.tv_price)).getText();
    }
}
