/*
 * Seeds exchange orders straight into a user's backend record and drives the pages that show them.
 * The first test opens the order list by function code, checks its tabs and its first request,
 * then opens the order's detail from its row. It cancels the order, checks the store's status and
 * coin balance, and then opens a second, virtual order's detail directly. The second test opens
 * the older detail page with the extras the older list passes and confirms receipt through its
 * popup. Both tests read results from the same JsonObject the store holds, so the backend's
 * changes are visible without a further request.
 */
package com.selnelin.fdsh.plate.check_in.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.gson.JsonObject;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Store;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;


/** My exchange orders list the user's order; its detail cancels it and the coins come back; the older detail confirms a shipped gift's receipt. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderNewActivityTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anUnpaidOrderIsCancelledFromItsDetail() {
        BackendServer server = TestApp.backend();
        TestApp.login("13800003101", true);
        Store.User user = server.store().usersByPhone.get("13800003101");
        JsonObject order = new JsonObject(); // an order waiting for its cash part, 50 coins already taken
        // Each pair becomes a string property, while pay_limit_time is added separately as a
        // number.
        for (String[] kv : new String[][]{{"order_id", "9001"}, {"order_number", "EX9001"}, {"goods_id", "x2"}, {"order_status", "0"}, {"type", "1"},
                {"itemtitle", "福气抱枕 加购价"}, {"luck_coin", "50"}, {"pay_amount", "9.90"}, {"goods_quantity", "1"}})
            order.addProperty(kv[0], kv[1]);
        // The payment deadline is in epoch seconds: 1800 s, that is 30 minutes, from now, so the
        // order is still within its time to pay.
        order.addProperty("pay_limit_time", System.currentTimeMillis() / 1000 + 1800);
        synchronized (server.store()) {
            user.orders.add(order);
        }

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The list is reached by function code, and its intent is read back from the activity that
        // started it.
        FunctionNavigator.getInstance().navigateByCode(from, "B11060");
        Intent listIntent = Shadows.shadowOf(from).getNextStartedActivity();
        MyOrderNewActivity list = Robolectric.buildActivity(MyOrderNewActivity.class, listIntent).setup().get();
        TestApp.waitForRequest("exchangev2/get_type_list");
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // the refresh layout starts its refresh after a delay
        // The first order request asks for type 0, the first tab.
        assertEquals("0", TestApp.waitForRequest("exchangev2/order_list").get(0).p("type"));
        for (int t = 0; t < 4; t++) { // each tab title reads in full
            TextView title = ((SegmentTabLayout) list.findViewById(R.id.i)).getTitleView(t);
            // A title is whole when its laid-out width is at least the width its text needs in its
            // own paint.
            assertTrue(title.getText() + "", title.getWidth() >= Layout.getDesiredWidth(title.getText(), title.getPaint()));
        }
        RecyclerView orders = list.findViewById(R.id.j);
        // The list is measured and laid out by hand at 1080×3000 px so that row 0 has a view
        // holder to click.
        orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        orders.layout(0, 0, 1080, 3000);
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent detailIntent = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("9001", detailIntent.getStringExtra("data_order_id"));
        OrderDetailNewActivity detail = Robolectric.buildActivity(OrderDetailNewActivity.class, detailIntent).setup().get();
        TestApp.waitForRequest("exchangev2/order_detail");
        assertEquals("取消订单", ((TextView) detail.findViewById(R.id.tv_cancel_order)).getText().toString());
        assertEquals("确认收货", ((TextView) detail.findViewById(R.id.tv_determine_goods)).getText().toString());
        // The header text is set only after the detail response arrives, so the check polls.
        TestApp.waitFor("the detail", () -> "待支付".equals(((TextView) detail.findViewById(R.id.header_tips_tv)).getText().toString()));
        assertFalse(detail.findViewById(R.id.goods_more_tv).isShown()); // a physical order (type 1) lists no serials
        assertFalse(detail.findViewById(R.id.delivery_info_copy_tv).isShown()); // unpaid: no logistics yet
        detail.findViewById(R.id.tv_cancel_order).performClick();
        assertEquals("9001", TestApp.waitForRequest("exchange/cancel_order").get(0).p("order_id"));
        // The cancel is read back from the store's own object: status -1, and the balance then
        // reads 50, the order's luck_coin.
        assertEquals("-1", Store.str(order, "order_status"));
        assertEquals(50, user.luckCoin);
        // The cancel button hides once the detail reloads with the new status.
        TestApp.waitFor("the cancelled detail", () -> detail.findViewById(R.id.tv_cancel_order).getVisibility() != View.VISIBLE);

        // The copy starts from the order as it is now, already cancelled, and only its id and type
        // change.
        JsonObject virtual = order.deepCopy(); // a virtual order (type 2) shows no consignee
        virtual.addProperty("order_id", "9002");
        virtual.addProperty("type", "2");
        synchronized (server.store()) {
            user.orders.add(virtual);
        }
        // This detail is opened directly with the id extra, not through the list.
        OrderDetailNewActivity card = Robolectric.buildActivity(OrderDetailNewActivity.class,
                new Intent(TestApp.context(), OrderDetailNewActivity.class).putExtra("data_order_id", "9002")).setup().get();
        // Text starting with 商品名称 shows that the virtual detail has been bound.
        TestApp.waitFor("the virtual detail", () -> ((TextView) card.findViewById(R.id.virtual_goods_tv)).getText().toString().startsWith("商品名称"));
        assertFalse(card.findViewById(R.id.consignee_name_tv).isShown() || card.findViewById(R.id.consignee_address_tv).isShown());
    }

    @Test
    public void aShippedOrderIsReceivedFromTheOlderDetail() {
        BackendServer server = TestApp.backend();
        TestApp.login("13800003102", true);
        JsonObject order = new JsonObject(); // a shipped gift
        for (String[] kv : new String[][]{{"order_id", "9003"}, {"order_number", "EX9003"}, {"goods_id", "x2"}, {"order_status", "2"}, {"type", "1"},
                {"itemtitle", "福气抱枕"}, {"luck_coin", "50"}, {"pay_amount", "0.00"}, {"goods_quantity", "1"}})
            order.addProperty(kv[0], kv[1]);
        synchronized (server.store()) {
            server.store().usersByPhone.get("13800003102").orders.add(order);
        }

        Intent open = new Intent(TestApp.context(), OrderDetailActivity.class) // as MyOrderActivity opens an order
                .putExtra("data_order_state", "2").putExtra("data_order_id", "9003").putExtra("ID", "x2");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        assertEquals("确认收货", ((TextView) detail.findViewById(R.id.tv_confirm)).getText().toString());
        detail.findViewById(R.id.tv_confirm).performClick();
        // The confirm popup is added to the window, so its ok button is looked up from the decor
        // view, and only once it exists.
        TestApp.waitFor("the confirm popup", () -> detail.getWindow().getDecorView().findViewById(R.id.ok) != null);
        detail.getWindow().getDecorView().findViewById(R.id.ok).performClick();
        assertEquals("9003", TestApp.waitForRequest("Exchange/confirmReceipt").get(0).p("order_id"));
        // Confirming moves the stored order from status 2 to status 3.
        assertEquals("3", Store.str(order, "order_status"));
    }
}
