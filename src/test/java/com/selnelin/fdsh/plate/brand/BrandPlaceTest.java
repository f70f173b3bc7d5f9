/*
 * Walks the brand coupon flow end to end against the test backend. A logged-in user opens the
 * coupon list through the function dispatcher and taps the first coupon. The test checks the
 * started intent, builds the live page from it and waits for the page's brand and coupons to load.
 * It then taps a goods row and checks the product intent. Each step builds the next activity from
 * the intent the previous one recorded, so the order of steps follows the order of screens.
 */
package com.selnelin.fdsh.plate.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.brand.mplace.ui.CouponListActivity;
import com.selnelin.fdsh.plate.brand.mplace.ui.MPlaceActivity;
import com.selnelin.fdsh.plate.brand.prod.ui.BrandProdActivity;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shop's coupon list (B11072) → a coupon's live page (B11073, api.mplace.example over http) → one of its goods (B11074). */
@RunWith(RobolectricTestRunner.class)
public class BrandPlaceTest {

    @Test
    public void couponLeadsToItsLivePageAndItsGoods() {
        TestApp.backend();
        TestApp.login("13800000363", true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        Intent list = BrandOrderTest.dispatch(host, "B11072", null, 0);
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class, list).setup().get();
        BrandOrderTest.clickRow(coupons, R.id.recycler_view, 0, 3);
        Intent place = shadowOf(coupons).getNextStartedActivity();
        assertEquals(MPlaceActivity.class.getName(), place.getComponent().getClassName());
        // The coupon row carries its live's id, L1, which the live page later passes on together
        // with the goods.
        assertEquals("L1", place.getStringExtra("ID"));

        MPlaceActivity page = Robolectric.buildActivity(MPlaceActivity.class, place).setup().get();
        // The brand name is filled only after the live's data arrives, so the check polls instead
        // of reading once.
        TestApp.waitFor("the live's brand", () -> "暖阳".equals(((TextView) page.findViewById(R.id.brand_name_tv)).getText().toString()));
        RecyclerView liveCoupons = page.findViewById(R.id.coupons_rc);
        TestApp.waitFor("the live's two coupons", () -> liveCoupons.getAdapter().getItemCount() == 2);
        // a coupon's words stand inside coupon_layout, the 510:110 box its binder sizes
        TestApp.waitFor("the coupon rows", () -> liveCoupons.getChildCount() > 0);
        // Row 0 exists only after a layout pass has attached children, which is why the wait just
        // above comes first.
        View box = liveCoupons.getChildAt(0).findViewById(R.id.coupon_layout);
        for (int id : new int[]{R.id.tv_amount, R.id.tv_name, R.id.tv_brand, R.id.tv_end_time})
            assertNotNull(box.findViewById(id));
        BrandOrderTest.clickRow(page, R.id.recycler_view, 0, 1);
        Intent prod = BrandOrderTest.next(page);
        assertEquals(BrandProdActivity.class.getName(), prod.getComponent().getClassName());
        assertEquals("P11", prod.getStringExtra("ID"));
        // The goods intent carries both the product id and the id of the live it was reached from.
        assertEquals("L1", prod.getStringExtra("live_id"));
    }
}
