/*
 * Checks the buy-now button in the hot-rank list for two external shopping apps. Each test
 * installs the target app's package in the shadow package manager, opens the rank screen for one
 * item and clicks buy on a chosen row. It then follows the link-conversion request, the leave-app
 * popup and the view intent that is started. The first test checks that the converted URI carries
 * the item and the session id; the second adds a goods record to the backend store so it ranks
 * alone, then checks the exact deep link.
 */
package com.selnelin.fdsh.plate.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Buying goods: the detail's hot-rank list (as the detail opens it) buys a PDD goods: the converted link, the leave-app popup, then the PDD app's intent; a Suning goods opens the Suning app through its deep link. */
@RunWith(RobolectricTestRunner.class)
public class GoodsBuyTest {

    @Test
    public void buyNowOpensThePddAppWithTheConvertedLink() {
        TestApp.backend();
        Settings.System.putString(TestApp.context().getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1f00c0ffee16");
        // The session id is kept so it can be found in the app link at the end.
        String sid = TestApp.login("13800000016", false).getSid();
        PackageInfo pdd = new PackageInfo();
        pdd.packageName = "com.xunmeng.pinduoduo";
        // With the package installed, the started intent asserted at the end can go to that app.
        Shadows.shadowOf(TestApp.context().getPackageManager()).installPackage(pdd);

        Intent open = new Intent(TestApp.context(), MultiProdRankActivity.class).putExtra("data_item_id", "1001");
        MultiProdRankActivity rank = Robolectric.buildActivity(MultiProdRankActivity.class, open).setup().get();
        TestApp.waitForRequest("Fdnewdetails/get_hotrank_list");
        assertEquals("同类热销榜第2名", ((TextView) rank.findViewById(R.id.multi_prod_rank_title)).getText().toString());
        RecyclerView list = rank.findViewById(R.id.rank_list);
        // The list is not attached to a drawn window, so it is measured and laid out by hand at a
        // tall size; otherwise the view holder lookup below can return null for rows that were
        // never bound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        // by sales: 1003 (JD), 1001, 1002 (PDD)
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_buy_now).performClick();

        List<Req> links = TestApp.waitForRequest("Fdnewlink/fd_change_link");
        // The row clicked is the third by sales, goods 1002, so the conversion request must name
        // that item.
        assertEquals("1002", links.get(0).p("itemid"));
        TestApp.waitFor("the leave-app popup", () -> rank.getWindow().getDecorView().findViewById(R.id.ok) != null);
        rank.getWindow().getDecorView().findViewById(R.id.ok).performClick();
        TestApp.settle();
        Intent pddApp = Shadows.shadowOf(rank).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pddApp.getAction());
        // The data string is URL-decoded before the checks, since the inner link arrives encoded.
        String uri = URLDecoder.decode(pddApp.getDataString(), StandardCharsets.UTF_8);
        assertTrue(uri, uri.startsWith("pddopen://?"));
        // The decoded URI must hold goods 1002 together with the logged-in session id.
        assertTrue(uri, uri.contains("buy/2/1002?sid=" + sid));
    }

    @Test
    public void buyNowOpensTheSuningAppThroughItsDeepLink() {
        TestApp.backend();
        TestApp.login("13800000017", false);
        PackageInfo suning = new PackageInfo();
        suning.packageName = "com.suning.mobile.ebuy";
        Shadows.shadowOf(TestApp.context().getPackageManager()).installPackage(suning);
        // deepCopy leaves the store's own 1002 record untouched; the copy gets a new id, platform
        // type and category.
        JsonObject goods = TestApp.backend().store().goodsById("1002").deepCopy(); // a Suning goods (type 5), alone in its category
        goods.addProperty("itemid", "1021");
        goods.addProperty("platformType", "5");
        goods.addProperty("cid", "7");
        // The add holds the store's monitor, so it does not interleave with other code that
        // synchronizes on the same store.
        synchronized (TestApp.backend().store()) {
            TestApp.backend().store().goods.add(goods);
        }

        Intent open = new Intent(TestApp.context(), MultiProdRankActivity.class).putExtra("data_item_id", "1021");
        MultiProdRankActivity rank = Robolectric.buildActivity(MultiProdRankActivity.class, open).setup().get();
        TestApp.waitForRequest("Fdnewdetails/get_hotrank_list");
        RecyclerView list = rank.findViewById(R.id.rank_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        // Being alone in its category, the added goods sits at position 0.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_buy_now).performClick();

        assertEquals("1021", TestApp.waitForRequest("Fdnewlink/fd_change_link").get(0).p("itemid"));
        TestApp.waitFor("the leave-app popup", () -> rank.getWindow().getDecorView().findViewById(R.id.ok) != null);
        rank.getWindow().getDecorView().findViewById(R.id.ok).performClick();
        TestApp.settle();
        Intent suningApp = Shadows.shadowOf(rank).getNextStartedActivity();
        // A missing intent maps to null, so the failure is a mismatch in the assertion rather than
        // a null pointer.
        assertEquals("shop5://goods?id=1021", suningApp == null ? null : suningApp.getDataString());
    }
}
