/*
 * Drives the brand shop's screens under Robolectric against the test backend, with one logged-in
 * user per test. Screens are opened by function code through FunctionNavigator or the dispatch
 * helper, and each test builds the activity from the intent the host recorded. The backend's
 * recorded requests are awaited before the views are checked. The long product test carries one
 * sku from the product page into the cart and through a size change, so its steps must run in
 * order: home, product, sku popup, cart, size popup, edit mode. Two tests share the category page
 * setup and differ only in whether the venue row is rebound.
 */
package com.selnelin.fdsh.plate.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.brand.BrandVenueChildBean;
import com.selnelin.fdsh.plate.brand.main.activity.BrandLibraryActivity;
import com.selnelin.fdsh.plate.brand.main.activity.BrandMainActivity;
import com.selnelin.fdsh.plate.brand.main.activity.BrandSortActivity;
import com.selnelin.fdsh.plate.brand.main.adapter.BrandVenueItemAdapter;
import com.selnelin.fdsh.plate.brand.main.fragment.BrandLibraryFragment;
import com.selnelin.fdsh.plate.brand.prod.ui.BrandProdActivity;
import com.selnelin.fdsh.plate.brand.shopcart.activity.ShopCarActivity;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The brand shop on the aikucun host (http, reached through the proxy setting): home, a product's SKU into the cart, the cart and its total for the chosen goods, a row's size changed; the brand library (B11070) lists its first category's lives; a category page (B11071) shows each venue's countdown. */
@RunWith(RobolectricTestRunner.class)
public class BrandShopTest {

    /**
     * Dispatches a function code the way a menu entry would, with keyword and content as the
     * entry's model fields. It returns the first started intent that is not the home page, or null
     * when nothing else was started. For example, B11074 with keyword P11 and content L1 yields
     * the product page's intent.
     */
    private static Intent dispatch(Activity host, String code, String keyword, String content) {
        Function.FunctionModel m = new Function.FunctionModel();
        m.setKeyword(keyword);
        m.setContent(content);
        FunctionDispatcher.getInstance().dispatchStyle(host, code, m);
        Intent i;
        // Only MainActivity intents queued ahead of the target are dropped; an intent for any
        // other screen is returned as found, even if it is not the one the caller expects.
        do i = shadowOf(host).getNextStartedActivity(); // the home page goes first when it is not open
        while (i != null && i.getComponent().getClassName().equals(MainActivity.class.getName()));
        return i;
    }

    @Test
    public void brandLibraryListsTheFirstCategorysLives() {
        TestApp.login("13800000070", true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The null is cast to Object[] so that it binds as the whole varargs array rather than as
        // one null element.
        FunctionNavigator.getInstance().navigateByCode(host, "B11070", (Object[]) null); // as the shop home's entrance sends it
        BrandLibraryActivity library = Robolectric.buildActivity(BrandLibraryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(library.getSupportFragmentManager().findFragmentById(R.id.brand_library_fl) instanceof BrandLibraryFragment);
        // The fragment's first request asks for category 1, the first category, before any tab is
        // chosen.
        assertEquals("1", TestApp.waitForRequest("akc/aikucun/brand/category_activity").get(0).p("category_id"));
        RecyclerView lives = library.findViewById(R.id.brand_library_content_rv);
        // The live count is polled because the list fills only after that response arrives.
        TestApp.waitFor("the first category's live", () -> lives.getAdapter().getItemCount() == 1);
    }

    @Test
    public void categoryPageShowsEachVenuesCountdown() {
        TestApp.login("13800000071", true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Function.FunctionModel women = new Function.FunctionModel();
        women.setKeyword("1"); // the shop home's nav entry (brand.json)
        // The keyword carries the category id that the sort page loads.
        FunctionNavigator.getInstance().navigateByCode(host, "B11071", women);
        BrandSortActivity sort = Robolectric.buildActivity(BrandSortActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView venues = sort.findViewById(R.id.brand_home_venue_rv);
        // Both counts are required: the adapter can hold the venue before a layout pass has
        // attached its row, and that row is read just below.
        TestApp.waitFor("the category's venue", () -> venues.getAdapter().getItemCount() == 1 && venues.getChildCount() == 1);
        String countdown = ((TextView) venues.getChildAt(0).findViewById(R.id.brand_home_venue_item_countdown_ct)).getText().toString();
        // The pattern allows 1 or 2 days because the remaining time can be a little under two
        // whole days when the row binds.
        assertTrue(countdown, countdown.matches("限时秒杀 [12] 天 \\d+ 时 \\d+ 分")); // L1 ends in two days
    }

    /** A venue row rebound to a venue without an end date shows no countdown, and the earlier venue's does not come back. */
    @Test
    public void venueRowReboundToAnUntimedVenueShowsNoCountdown() {
        TestApp.login("13800000072", true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Function.FunctionModel women = new Function.FunctionModel();
        women.setKeyword("1");
        FunctionNavigator.getInstance().navigateByCode(host, "B11071", women);
        BrandSortActivity sort = Robolectric.buildActivity(BrandSortActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView venues = sort.findViewById(R.id.brand_home_venue_rv);
        TestApp.waitFor("the category's venue", () -> venues.getAdapter().getItemCount() == 1 && venues.getChildCount() == 1);
        // The same TextView is held on to, so the later check can compare against the rebound row.
        TextView countdown = venues.getChildAt(0).findViewById(R.id.brand_home_venue_item_countdown_ct);
        assertTrue(countdown.getText().toString().startsWith("限时秒杀"));
        ((BrandVenueItemAdapter) venues.getAdapter()).setNewData(new ArrayList<>(List.of(new BrandVenueChildBean()))); // a venue without end_date, as a refresh sets it
        // Advancing a little over a minute of main-looper time lets any delayed update posted for
        // the earlier venue run before the text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Asserting the same view object proves the holder was reused, so the check below sees a
        // rebinding rather than a fresh row.
        assertEquals(countdown, venues.getChildAt(0).findViewById(R.id.brand_home_venue_item_countdown_ct)); // the same row, rebound
        assertFalse(countdown.getText().toString(), countdown.getText().toString().startsWith("限时秒杀"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the window in touch mode, as a finger leaves it
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void productSkuGoesIntoTheCartAndTheCartListsIt() {
        // The device id is fixed before login, so every read of ANDROID_ID during the test sees
        // one value.
        Settings.System.putString(TestApp.context().getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1f00c0ff0063");
        TestApp.login("13800000063", true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // The shop home is opened and its first request awaited before the product page, so the
        // product page runs after the home page has loaded.
        Intent main = dispatch(host, "B11069", null, null);
        assertEquals(BrandMainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(BrandMainActivity.class, main).setup();
        TestApp.waitForRequest("akc/aikucun/homepage/commence");

        // Keyword and content carry the product id P11 and the live id L1.
        Intent prod = dispatch(host, "B11074", "P11", "L1");
        BrandProdActivity page = Robolectric.buildActivity(BrandProdActivity.class, prod).setup().get();
        TestApp.waitForRequest("akc/aikucun/goods/detail");
        // The decor view holds the page and later the sku popup, which is why the popup's views
        // are looked up from it further down.
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        ViewGroup sv = page.findViewById(R.id.prod_smooth_sv);
        assertTrue(page.findViewById(R.id.prod_top_tv_video_indicator).isShown()); // goods with a video (brand.json)
        TextView detailTab = page.findViewById(R.id.prod_title_tv_detail);
        TestApp.tap(decor, detailTab); // 详情: the page scrolls to the detail, and its tab is marked
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sv.computeScroll(); // as the next frame draws
        // After the detail tab is tapped, the scroll offset equals the detail frame's top, so the
        // frame sits at the top of the scroll view.
        assertEquals(page.findViewById(R.id.prod_fl_detail).getTop(), sv.getScrollY());
        assertEquals(page.getColor(R.color.appColor), detailTab.getCurrentTextColor());
        TestApp.tap(decor, page.findViewById(R.id.prod_title_tv_product)); // 商品: back to the top
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sv.computeScroll();
        assertEquals(0, sv.getScrollY());
        View media = page.findViewById(R.id.prod_fl_media);
        assertTrue(TestApp.fingerHigh(page.findViewById(R.id.full_screen_btn)));
        TestApp.tap(decor, page.findViewById(R.id.full_screen_btn)); // the button lies on the media; full screen: no bar, no bottom buttons, the media back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // In full screen the media lies wholly inside the window and is exactly as tall as the
        // decor view.
        assertTrue(TestApp.inWindow(media) && media.getHeight() == decor.getHeight());
        assertFalse(page.findViewById(R.id.prod_iv_back).isShown() || page.findViewById(R.id.add_in_car_tv).isShown());
        assertTrue(page.findViewById(R.id.prod_iv_media_back).isShown());
        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Leaving full screen restores the media to a square, with width equal to height.
        assertEquals(media.getWidth(), media.getHeight());
        assertEquals(0, sv.getScrollY()); // the page as it was, not scrolled to a focused row below
        assertTrue(page.findViewById(R.id.prod_iv_back).isShown() && page.findViewById(R.id.add_in_car_tv).isShown());
        assertFalse(page.findViewById(R.id.prod_iv_media_back).isShown());
        // The add-to-cart button opens the sku popup in its add-to-cart mode.
        page.findViewById(R.id.add_in_car_tv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(decor.findViewById(R.id.bottom_buy_tv).isShown()); // 加入购物车 mode: no 立即购买 at the top
        assertTrue(TestApp.fingerHigh(decor.findViewById(R.id.field_tv))); // the size chips
        View add = decor.findViewById(R.id.tv_jump_shop_car);
        for (int id : new int[]{R.id.tv_buy, R.id.tv_jump_shop_car, R.id.tv_sure}) // each mode's one action, on one line
            assertTrue(TestApp.fingerHigh(decor.findViewById(id)) && TestApp.inWindow(decor.findViewById(id))); // P11 has two dimensions (颜色, 尺码)
        TestApp.tap(decor, add);
        List<Req> edit = TestApp.waitForRequest("akc/aikucun/shopping_cart/edit_cart");
        // No chip was tapped, so the sku sent is the one the popup had chosen on opening, size M,
        // with an amount of 1.
        assertEquals("P11-M", edit.get(0).p("sku_id"));
        assertEquals("1", edit.get(0).p("amount"));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());

        // The cart is opened through the dispatcher after the add, so its list request comes after
        // the P11-M line was stored.
        Intent car = dispatch(host, "B11075", null, null);
        ShopCarActivity cart = Robolectric.buildActivity(ShopCarActivity.class, car).setup().get();
        TestApp.waitForRequest("akc/aikucun/shopping_cart/all");
        RecyclerView list = cart.findViewById(R.id.shop_car_list_rv);
        // The adapter is null until the list loads, hence the null check before counting; the one
        // group holds the lines from live L1.
        TestApp.waitFor("the cart's live group", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("管理", ((TextView) cart.findViewById(R.id.shop_car_manager_tv)).getText().toString()); // the word its toggle starts from
        assertEquals("去结算", ((TextView) cart.findViewById(R.id.tv_settlement)).getText().toString());
        // Choosing all selects the single P11 line, so the total below is that line's alone.
        cart.findViewById(R.id.shop_car_cb).performClick(); // choose all
        TextView total = cart.findViewById(R.id.tv_combined);
        TestApp.waitFor("the chosen goods' total", () -> "合计￥89.00".equals(total.getText().toString()));
        ViewGroup cartDecor = (ViewGroup) cart.getWindow().getDecorView();
        // The goods row is nested inside the group row, so it is searched for from the decor view
        // once it has been created.
        TestApp.waitFor("the goods row", () -> cartDecor.findViewById(R.id.shop_car_label) != null);
        TextView size = cartDecor.findViewById(R.id.shop_car_label);
        assertEquals("米白;M", size.getText().toString());
        TestApp.tap(cartDecor, size); // 规格: the popup in 确定 mode
        // The popup asks the backend for the product's skus before its chips can be tapped.
        TestApp.waitForRequest("akc/aikucun/goods/get_sku");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView dims = cartDecor.findViewById(R.id.shop_car_sku_rv);
        // Child 1 of the dimension list is the second dimension, the sizes, and its child 1 is the
        // second size chip.
        ViewGroup sizes = dims.getChildAt(1).findViewById(R.id.sku_content_ry);
        TestApp.tap(cartDecor, sizes.getChildAt(1).findViewById(R.id.field_tv)); // L
        View sure = cartDecor.findViewById(R.id.tv_sure);
        assertTrue(sure.isShown() && TestApp.inWindow(sure));
        TestApp.tap(cartDecor, sure);
        // The second edit_cart request, at index 1, is the size change; index 0 is the earlier
        // add.
        TestApp.waitFor("the new size sent", () -> TestApp.backend().requests("akc/aikucun/shopping_cart/edit_cart").size() == 2);
        assertEquals("P11-L", TestApp.backend().requests("akc/aikucun/shopping_cart/edit_cart").get(1).p("sku_id"));
        // The label is looked up again on each poll because the row may be rebound with a new view
        // after the change.
        TestApp.waitFor("the row's new size", () -> "米白;L".equals(((TextView) cartDecor.findViewById(R.id.shop_car_label)).getText().toString()));
        View settle = cart.findViewById(R.id.tv_settlement);
        assertFalse(cart.findViewById(R.id.goHometv).isShown()); // the empty cart's 去逛逛 goes with goods
        assertTrue(settle.isShown() && TestApp.inWindow(settle));
        // Tapping the manager toggle switches the bottom bar into editing: delete appears and the
        // settle button hides.
        TestApp.tap((ViewGroup) cart.getWindow().getDecorView(), cart.findViewById(R.id.shop_car_manager_tv)); // 管理: editing
        assertTrue(cart.findViewById(R.id.tv_delete).isShown());
        assertFalse(settle.isShown());
    }
}
