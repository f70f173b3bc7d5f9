/*
 * Drives the coin exchange flow end to end across four screens: goods list, confirm page, order
 * page and add-address page. Each screen is built by hand from the intent its predecessor started.
 * Robolectric neither launches activities nor returns results on its own, so the test takes each
 * started intent from the shadow and builds the next screen from it. It also passes the address
 * page's result back to the order page itself. The backend's Store is then read directly to check
 * the order, its address id and the coin balance.
 */
package com.selnelin.fdsh.plate.welfare_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.plate.check_in.activity.AddAddressActivity;
import com.selnelin.fdsh.plate.check_in2.activity.ConfirmInfoActivity;
import com.selnelin.fdsh.plate.check_in2.activity.SubmitOrderActivity;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Store;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Coins buy goods: choose one, confirm it, add an address (a blank consignee is refused), submit; the order is kept. */
@RunWith(RobolectricTestRunner.class)
public class FuExchangeAreaActivityTest {

    /**
     * Consumes the next intent the given activity started and fails unless it targets that screen;
     * a later call sees only intents started after this one.
     */
    private static Intent next(Activity from, Class<?> screen) {
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void goodsAreOrderedWithANewAddress() {
        BackendServer server = TestApp.backend();
        TestApp.login("13800003001", true);
        Store.User user = server.store().usersByPhone.get("13800003001");
        // The balance is edited under the store's monitor, as the tests do for each direct edit of
        // the store.
        synchronized (server.store()) {
            user.luckCoin = 300;
        }

        FunctionNavigator.getInstance().navigateByCode(TestApp.context(), "B11031");
        // The route may start more than one activity from the application context; the loop drains
        // them all and keeps the last one aimed at the exchange area.
        Intent area = null;
        for (Intent i; (i = Shadows.shadowOf((Application) TestApp.context()).getNextStartedActivity()) != null; )
            if (i.getComponent().getClassName().equals(FuExchangeAreaActivity.class.getName())) area = i;
        FuExchangeAreaActivity list = Robolectric.buildActivity(FuExchangeAreaActivity.class, area).setup().get();
        RecyclerView goods = list.findViewById(R.id.recycler_view);
        TestApp.waitFor("the goods", () -> goods.getAdapter().getItemCount() > 0);
        // A RecyclerView has no view holders until it is measured and laid out, so it gets a
        // phone-sized box before the first row is looked up.
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1080, 3000);
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.m_item_layout).performClick();

        Intent confirmIntent = next(list, ConfirmInfoActivity.class);
        assertEquals("x1", confirmIntent.getStringExtra("ID"));
        ConfirmInfoActivity confirm = Robolectric.buildActivity(ConfirmInfoActivity.class, confirmIntent).setup().get();
        // The confirm tap waits until the confirm page has asked the backend for the goods detail.
        TestApp.waitForRequest("exchange/goods_detail_v2");
        confirm.findViewById(R.id.tv_confirm).performClick();

        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, next(confirm, SubmitOrderActivity.class)).setup().get();
        // The order page asks for the same detail again, so a count of 2 means both the confirm
        // page's request and the order page's request were made.
        TestApp.waitFor("the order page", () -> server.requests("exchange/goods_detail_v2").size() == 2);
        TestApp.settle();
        submit.findViewById(R.id.iv_add_address).performClick();
        Intent addIntent = next(submit, AddAddressActivity.class);
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, addIntent).setup().get();
        ((TextView) add.findViewById(R.id.edit_phone)).setText("13800003001");
        ((TextView) add.findViewById(R.id.edit_detail)).setText("文三路 1 号");
        ((TextView) add.findViewById(R.id.tv_ssq)).setText("浙江省 杭州市 西湖区"); // as the city picker leaves it
        // Saving while the consignee name is still blank is refused with a toast; once the name is
        // filled in, the save goes through.
        add.findViewById(R.id.tv_save).performClick();
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.edit_name)).setText("张三");
        add.findViewById(R.id.tv_save).performClick();
        TestApp.waitForRequest("Address/handleAddress");
        TestApp.waitFor("the address page to close", add::isFinishing);
        ShadowActivity shadowAdd = Shadows.shadowOf(add);
        // The address page's result code and data are handed to the order page as its activity
        // result, which is how the new address reaches it here.
        Shadows.shadowOf(submit).receiveResult(addIntent, shadowAdd.getResultCode(), shadowAdd.getResultIntent());
        TestApp.waitFor("the order page with the address", () -> "张三".contentEquals(((TextView) submit.findViewById(R.id.tv_name)).getText()));

        submit.findViewById(R.id.tv_commit).performClick();
        // The order must carry the id the backend gave the saved address, the first in the user's
        // list.
        assertEquals(Store.str(user.addresses.get(0), "id"), TestApp.waitForRequest("Exchange/addOrder").get(0).p("address_id"));
        assertEquals(1, user.orders.size());
        assertEquals("1", Store.str(user.orders.get(0), "order_status"));
        // The balance is 300 coins before the order and 200 after, so the first goods cost 100
        // coins.
        assertEquals(200, user.luckCoin);
        assertTrue(Store.str(user.orders.get(0), "address").endsWith("文三路 1 号"));
    }
}
