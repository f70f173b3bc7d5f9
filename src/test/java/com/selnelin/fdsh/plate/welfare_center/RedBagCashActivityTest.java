/*
 * Exercises the coin-to-cash page from a rate pick through to the exchange record. The user
 * confirms the exchange in a popup, receives the cash, settles it through the withdraw browser
 * page and opens the record. A second case taps the custom-amount popup's confirm with no amount
 * typed. Screens are reached through FunctionNavigator and found among intents started on the
 * application, and popups are found as views attached to the page's root. Balances are read from
 * the backend Store after each step.
 */
package com.selnelin.fdsh.plate.welfare_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.plate.common.BrowserActivity;
import com.selnelin.fdsh.plate.welfare_center.popup.ExchangeCashSuccessPopup;
import com.selnelin.fdsh.plate.welfare_center.popup.ExchangeCashTipsPopup;
import com.selnelin.fdsh.plate.welfare_center.popup.ExchangeEditPopup;
import com.selnelin.fdsh.plate.welfare_center.popup.SettlementSucceedPopup;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Store;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Coins become cash at a rate of the page, the cash is settled through the withdraw page, and the record lists the exchange. */
@RunWith(RobolectricTestRunner.class)
public class RedBagCashActivityTest {

    /** The next started activity of that class (a route may start the main page first). */
    static Intent started(Class<?> screen) {
        // Intents that do not match are consumed by the loop and lost; one without a component,
        // such as an implicit intent, is skipped rather than read.
        for (Intent i; (i = Shadows.shadowOf((Application) TestApp.context()).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** The popup of that class shown over the page, or null. */
    static View popup(View page, Class<?> type) {
        // Only the root's direct children are searched, so a popup is found only when it is
        // attached straight onto the root view.
        ViewGroup decor = (ViewGroup) page.getRootView();
        for (int i = 0; i < decor.getChildCount(); i++) if (type.isInstance(decor.getChildAt(i))) return decor.getChildAt(i);
        return null;
    }

    @Test
    public void coinsBecomeCashWhichIsSettledAndRecorded() {
        BackendServer server = TestApp.backend();
        TestApp.login("13800002901", true);
        Store.User user = server.store().usersByPhone.get("13800002901");
        synchronized (server.store()) {
            user.luckCoin = 150;
        }

        FunctionNavigator.getInstance().navigateByCode(TestApp.context(), "B11096");
        RedBagCashActivity page = Robolectric.buildActivity(RedBagCashActivity.class, started(RedBagCashActivity.class)).setup().get();
        TestApp.waitForRequest("user_center/exchange_page");
        // The rates list is laid out before rows are touched, because rows that were never laid
        // out have no view holders.
        RecyclerView rates = page.findViewById(R.id.red_bad_money_rv);
        rates.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rates.layout(0, 0, 1080, 2000);
        rates.findViewHolderForAdapterPosition(1).itemView.performClick(); // 100 coins for 1 yuan
        TestApp.settle(); // the popup lays out
        // Any view of the page leads to the root where the popup sits; tv_settle serves only as a
        // handle for that.
        TextView exchange = popup(page.findViewById(R.id.tv_settle), ExchangeCashTipsPopup.class).findViewById(R.id.tv_right);
        assertTrue("确定".contentEquals(exchange.getText()) && TestApp.fingerHigh(exchange)); // its action at a finger's height
        exchange.performClick();
        // The rate at position 1 has exchange id c1; taking it drops the balance from 150 to 50
        // coins and adds 100 cents, one yuan.
        assertEquals("c1", TestApp.waitForRequest("user_center/exchange_cash").get(0).p("exchange_id"));
        assertEquals(50, user.luckCoin);
        assertEquals(100, user.cashCents);

        popup(page.findViewById(R.id.tv_settle), ExchangeCashSuccessPopup.class).findViewById(R.id.iv_receive).performClick();
        // The 100 cents appear on the page as 1.00.
        TestApp.waitFor("the cash on the page", () -> "1.00".contentEquals(((TextView) page.findViewById(R.id.tv_money)).getText()));
        page.findViewById(R.id.tv_settle).performClick();
        // Settling shows a success popup whose right button calls settle_withdraw; the browser
        // then opens at the backend's h5/withdraw path and the cash falls back to 0.
        popup(page.findViewById(R.id.tv_settle), SettlementSucceedPopup.class).findViewById(R.id.right_button).performClick();
        TestApp.waitForRequest("user_center/settle_withdraw");
        assertEquals(server.baseUrl() + "h5/withdraw", started(BrowserActivity.class).getStringExtra("url"));
        assertEquals(0, user.cashCents);

        page.findViewById(R.id.tv_red_bag_detail1).performClick();
        Intent record = started(ExchangeRecordActivity.class);
        // The record screen receives the cash total as the text 1.00, not as a number.
        assertEquals("1.00", record.getStringExtra("total_cash"));
        Robolectric.buildActivity(ExchangeRecordActivity.class, record).setup();
        TestApp.waitFor("the exchange record", () -> server.requests("user_center/exchange_record").size() > 0);
        // The record screen's first request asks for type 0.
        assertEquals("0", server.requests("user_center/exchange_record").get(0).p("type"));
    }

    @Test
    public void confirmTappedBeforeAnAmountIsTypedDoesNothing() {
        TestApp.login("13800002902", true);
        FunctionNavigator.getInstance().navigateByCode(TestApp.context(), "B11096");
        RedBagCashActivity page = Robolectric.buildActivity(RedBagCashActivity.class, started(RedBagCashActivity.class)).setup().get();
        TestApp.waitForRequest("user_center/exchange_page");
        RecyclerView rates = page.findViewById(R.id.red_bad_money_rv);
        rates.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rates.layout(0, 0, 1080, 2000);
        // Position 2 is the custom-amount row; the click goes to its inner view with id i, not to
        // the row itself.
        rates.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.i).performClick(); // the custom amount
        TestApp.settle();
        View settle = page.findViewById(R.id.tv_settle), edit = popup(settle, ExchangeEditPopup.class);
        // The confirm button is reached through TestApp.tap on the page's root rather than through
        // performClick.
        TestApp.tap((ViewGroup) settle.getRootView(), edit.findViewById(R.id.confirm_button));
        // With no amount typed, confirm opens no exchange tips popup and the edit popup stays on
        // screen.
        assertNull(popup(settle, ExchangeCashTipsPopup.class));
        assertNotNull(popup(settle, ExchangeEditPopup.class));
    }
}
