/*
 * Builds the splash-ad and Alipay screens under Robolectric and checks where each ends when its ad
 * or payment call brings no success: the splash screen starts MainActivity, and the payment screen
 * shows a failed state with a cancelled message.
 */
package com.selnelin.fdsh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.selnelin.fdsh.plate.ad.activity.BeiziAdActivity;
import com.selnelin.fdsh.plate.common.AliPayActivity;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fdsh.utils.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SDK stand-ins lead the app's own callers to their fall-back branches. */
@RunWith(RobolectricTestRunner.class)
public class SdkFallbacksTest {

    @Test
    public void splashAdWithoutFillGoesOnToMain() {
        BeiziAdActivity splash = Robolectric.buildActivity(BeiziAdActivity.class).setup().get();
        // Runs pending work so the splash screen's move to the next activity has happened before
        // it is read.
        TestApp.settle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alipayPaymentReportsUnpaid() {
        // Stored before the activity is built, so setup already finds the Alipay jump agreed.
        AppSettings.saveJumpAgreed("jump_key_alipay", true);
        Intent intent = new Intent(TestApp.context(), AliPayActivity.class)
                .putExtra(AliPayActivity.EXTRA_ORDER_URL, "app_id=1&biz_content=order-1");
        AliPayActivity pay = Robolectric.buildActivity(AliPayActivity.class, intent).setup().get();
        // The result comes asynchronously, so the state label is polled for the failure text; only
        // then is the result label checked.
        TestApp.waitFor("the payment result", () ->
                "支付失败".contentEquals(((TextView) pay.findViewById(R.id.tv_state)).getText()));
        assertEquals("您已取消支付", ((TextView) pay.findViewById(R.id.tv_result)).getText().toString());
    }
}
