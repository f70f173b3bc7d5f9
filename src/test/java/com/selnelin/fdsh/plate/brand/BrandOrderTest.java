/*
 * Walks the brand shop's order flow from cart data to an unpaid order and a changed order address,
 * plus a coupon change on one of two orders, against the test backend. The static helpers dispatch
 * a code with a keyword and type, pop the next started intent while skipping the home page, click
 * inside a popup after idling the looper, and click a list row once the list has its rows. Each
 * screen is built by the test from the intent its predecessor started. Results are handed back by
 * hand with receiveResult, and requests are checked through TestApp.waitForRequest.
 */
package com.selnelin.fdsh.plate.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.plate.brand.order.AMAddressActivity;
import com.selnelin.fdsh.plate.brand.order.BrandAddressActivity;
import com.selnelin.fdsh.plate.brand.order.CheckOrderActivity;
import com.selnelin.fdsh.plate.common.AliPayActivity;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The brand shop from the cart on: the order page, a new address picked for it, an order paid through the (unpaid) Alipay stand-in, the order's address changed. */
@RunWith(RobolectricTestRunner.class)
public class BrandOrderTest {

    /**
     * Builds a model from the keyword and type, dispatches the code from the host and returns the
     * first intent started that is not the home page.
     */
    static Intent dispatch(Activity host, String code, String keyword, int type) {
        Function.FunctionModel m = new Function.FunctionModel();
        m.setKeyword(keyword);
        m.setType(type);
        FunctionDispatcher.getInstance().dispatchStyle(host, code, m);
        return next(host);
    }

    /**
     * Returns null once the queue is empty, including when it held only home-page intents.
     */
    static Intent next(Activity a) {
        Intent i;
        do i = shadowOf(a).getNextStartedActivity(); // the home page goes first when it is not open
        while (i != null && i.getComponent().getClassName().equals(MainActivity.class.getName()));
        return i;
    }

    static void popupClick(Activity a, int id) {
        // One second of main-looper time lets a popup show; its views are then looked up through
        // the activity window's decor view, not the content view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.getWindow().getDecorView().findViewById(id).performClick();
    }

    /**
     * Waits until the adapter reports exactly the given row count and enough children are laid
     * out, since row is a child index among the laid-out rows.
     */
    static void clickRow(Activity a, int listId, int row, int rows) {
        RecyclerView list = a.findViewById(listId);
        TestApp.waitFor(rows + " rows", () -> list.getAdapter().getItemCount() == rows && list.getChildCount() > row);
        list.getChildAt(row).performClick();
    }

    @Test
    public void newAddressIsUsedForAnOrderThatStaysUnpaid() {
        TestApp.backend();
        TestApp.login("13800000263", true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the cart's settle button sends the chosen goods as OrderData JSON, type 1 (from the cart)
        String goods = "[{\"live_id\":\"L1\",\"live_name\":\"暖阳\",\"prods\":[{\"prod_id\":\"P11\",\"sku_id\":\"P11-M\",\"count\":2,\"price\":\"89.00\"}]}]";
        // Type 1 marks the goods as coming from the cart, and the JSON is the keyword.
        Intent orderIntent = dispatch(host, "B11076", goods, 1);
        CheckOrderActivity check = Robolectric.buildActivity(CheckOrderActivity.class, orderIntent).setup().get();
        TextView money = check.findViewById(R.id.tv_money);
        TestApp.waitFor("the bill", () -> "148.00".equals(money.getText().toString())); // 178.00 less the best coupon taken (30)
        // Commit opens the pay popup, and pay is pressed inside it.
        check.findViewById(R.id.tv_commit).performClick();
        popupClick(check, R.id.tv_pay);
        assertEquals("参数缺失", ShadowToast.getTextOfLatestToast()); // no address yet: no order

        // Row 0 of the two order rows opens the address picker, whose intent is then taken from
        // the order page.
        clickRow(check, R.id.brand_order_recycler_view, 0, 2);
        Intent pick = next(check);
        BrandAddressActivity addresses = Robolectric.buildActivity(BrandAddressActivity.class, pick).setup().get();
        // The picker's address list request is awaited before the add button is pressed.
        TestApp.waitForRequest("akc/aikucun/address/my_address");
        addresses.findViewById(R.id.iv_add_address).performClick();
        Intent add = next(addresses);
        AMAddressActivity form = Robolectric.buildActivity(AMAddressActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.edt_name)).setText("林一");
        ((EditText) form.findViewById(R.id.edt_phone)).setText("13800000263");
        ((EditText) form.findViewById(R.id.edit_street)).setText("科技园1号");
        form.findViewById(R.id.ll_choose_address).performClick();
        for (String place : new String[]{"广东省", "深圳市", "南山区"}) { // province, its cities, a city's areas
            // At each level the popup is given time to show, then the test waits until the first
            // row reads the expected place before clicking it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            RecyclerView regions = form.getWindow().getDecorView().findViewById(R.id.recycler_view);
            TestApp.waitFor(place, () -> regions.getChildCount() > 0 && place.equals(((TextView) regions.getChildAt(0)).getText().toString()));
            regions.getChildAt(0).performClick();
        }
        popupClick(form, R.id.tv_ok);
        form.findViewById(R.id.tv_done).performClick();
        // Saving is asynchronous, so the form is done only once it finishes.
        TestApp.waitFor("the address saved", form::isFinishing);
        // Robolectric does not pass results between activities the test builds, so the form's
        // result code is handed to the picker by hand, with no data.
        shadowOf(addresses).receiveResult(add, shadowOf(form).getResultCode(), null);
        clickRow(addresses, R.id.recycler_view, 0, 1);
        // The picker's result code and intent go back to the order page, which shows the province,
        // city, area and street joined with no separators.
        shadowOf(check).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        TestApp.waitFor("the address shown", () -> "广东省深圳市南山区科技园1号".equals(((TextView) check.findViewById(R.id.tv_address)).getText().toString()));

        check.findViewById(R.id.tv_commit).performClick();
        popupClick(check, R.id.tv_pay);
        // The create request's body must carry the new address's name and the alipay pay type.
        Req create = TestApp.waitForRequest("akc/aikucun/pay/createOrder").get(0);
        assertTrue(create.body, create.body.contains("\"name\":\"林一\"") && create.body.contains("\"pay_type\":\"alipay\""));
        Intent pay = next(check);
        assertFalse(check.isFinishing()); // the order page waits for the payment's result
        String orderUrl = pay.getStringExtra("data_order_url");
        // The order URL's total equals the bill shown, 148.00.
        assertTrue(orderUrl, orderUrl.endsWith("&total_amount=148.00"));

        AliPayActivity alipay = Robolectric.buildActivity(AliPayActivity.class, pay).setup().get();
        popupClick(alipay, R.id.ok);
        TextView state = alipay.findViewById(R.id.tv_state);
        // Waiting for the text prefix lets either outcome end the wait, so the following assertion
        // shows the actual outcome.
        TestApp.waitFor("the payment's outcome", () -> state.getText().toString().startsWith("支付"));
        assertEquals("支付失败", state.getText().toString());
        assertEquals("您已取消支付", ((TextView) alipay.findViewById(R.id.tv_result)).getText().toString());

        // the order's page changes its address through B11077 (the order id as keyword)
        String orderId = orderUrl.replaceAll(".*out_trade_no=([^&]+).*", "$1");
        // The regex keeps only the out_trade_no value; for
        // "...&out_trade_no=X1&total_amount=148.00" it yields "X1", which goes out with B11077 and
        // type 0.
        BrandAddressActivity change = Robolectric.buildActivity(BrandAddressActivity.class, dispatch(host, "B11077", orderId, 0)).setup().get();
        clickRow(change, R.id.recycler_view, 0, 1);
        Req edit = TestApp.waitForRequest("akc/aikucun/address/edit_order_address").get(0);
        // The edit request's id parameter must be the same order id.
        assertEquals(orderId, edit.p("id"));
        TestApp.waitFor("the page closed", change::isFinishing);
    }

    @Test
    public void aCouponChosenOnOneOrderLeavesTheOtherOrdersCoupon() {
        TestApp.backend();
        TestApp.login("13800000264", true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String goods = "[{\"live_id\":\"L1\",\"live_name\":\"暖阳\",\"prods\":[{\"prod_id\":\"P11\",\"sku_id\":\"P11-M\",\"count\":2,\"price\":\"89.00\"}]},"
                + "{\"live_id\":\"L2\",\"live_name\":\"清露\",\"prods\":[{\"prod_id\":\"P21\",\"sku_id\":\"P21-100\",\"count\":1,\"price\":\"59.00\"}]}]";
        CheckOrderActivity check = Robolectric.buildActivity(CheckOrderActivity.class, dispatch(host, "B11076", goods, 1)).setup().get();
        TextView money = check.findViewById(R.id.tv_money);
        TestApp.waitFor("the bill", () -> "202.00".equals(money.getText().toString())); // 178.00 less 30 and 59.00 less 5, each live's best coupon
        RecyclerView orders = check.findViewById(R.id.brand_order_recycler_view);
        // The two orders give the adapter three items, and child 1 must be laid out before its
        // coupon row is clicked.
        TestApp.waitFor("the two orders", () -> orders.getAdapter().getItemCount() == 3 && orders.getChildCount() > 1);
        orders.getChildAt(1).findViewById(R.id.ll_quan).performClick(); // 暖阳's coupons
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The coupon popup's list is found through the decor view once the popup has had a second
        // to show.
        RecyclerView coupons = check.getWindow().getDecorView().findViewById(R.id.recycler_view);
        TestApp.waitFor("暖阳's two coupons", () -> coupons.getChildCount() == 2);
        coupons.getChildAt(1).performClick(); // 满80减10 instead of 满150减30
        check.getWindow().getDecorView().findViewById(R.id.tv_done).performClick();
        // 暖阳 now comes to 178.00 less 10, which is 168.00; 清露 stays at 59.00 less 5, which is
        // 54.00; together they make 222.00.
        TestApp.waitFor("the new bill", () -> "222.00".equals(money.getText().toString())); // 清露 keeps its 5 off
    }
}
