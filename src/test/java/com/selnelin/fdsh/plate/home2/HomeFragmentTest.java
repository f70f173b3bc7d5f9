/*
 * Robolectric tests that start MainActivity against the test backend and check the home screen:
 * category pages, the channel goods feed, the talent and order cash cards, the home popups, the
 * sort tree and the sub-category page. Each test calls HomeTestHost.prepare, then login with its
 * own number, before building an activity. The tests wait on requests by path and poll view state
 * through TestApp.waitFor. The backend's request log is read by index, so counts taken before a
 * build shift the later indexes. One test swaps the popup handler and puts it back in a finally
 * block.
 */
package com.selnelin.fdsh.plate.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.HomeStyle;
import com.selnelin.fdsh.entity.Talent;
import com.selnelin.fdsh.entity.db.HomePopupData;
import com.selnelin.fdsh.entity.home.DailyFirstOrderBean;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.plate.common.activity.MultiProdActivity;
import com.selnelin.fdsh.plate.common.popup.RedPaperPopup;
import com.selnelin.fdsh.plate.home.activity.QuickBuyActivity;
import com.selnelin.fdsh.plate.home.activity.SuperCateChildEmptyActivity;
import com.selnelin.fdsh.plate.home2.activity.SuperSortActivity;
import com.selnelin.fdsh.plate.home2.adapter.HomeGoodsMultiAdapter;
import com.selnelin.fdsh.plate.home2.adapter.HomeMultiAdapter;
import com.selnelin.fdsh.plate.home2.adapter.HomeTabGoodsAdapter;
import com.selnelin.fdsh.plate.home2.fragment.HomeChildFragment;
import com.selnelin.fdsh.plate.home2.fragment.HomeFragment;
import com.selnelin.fdsh.plate.home2.fragment.HomeTabFragment;
import com.selnelin.fdsh.plate.mine.activity.AboutUsActivity;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fdsh.widget.ScrollNumBerView;
import com.youth.banner.Banner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Tab 0 builds its category tabs from openpage_v2; a category page shows its hot goods' day sales at a readable size, lists its goods, collapses its header under a finger's drag, loads more by min_id, sorts by price from the first page both ways and opens a goods card. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void categoryTabShowsGoodsLoadsMoreAndOpensDetail() {
        // Order matters: prepare, then login, then build the activity, so the home page loads for
        // a logged-in number.
        HomeTestHost.prepare();
        HomeTestHost.login("13800000011");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Blocks until the backend has recorded this path and returns the matching requests.
        TestApp.waitForRequest("openpage_v2/commence_static");
        HomeFragment home = null;
        // Takes the last HomeFragment among main's fragments; the test needs MainActivity to have
        // added one by now.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (HomeFragment) f;
        ViewPager pager = home.binding.homeVpParent;
        // The adapter is set only after the home data arrives, so the test polls for it rather
        // than reading it at once.
        TestApp.waitFor("category pages", () -> pager.getAdapter() != null);
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(View.GONE, home.binding.homeChildFloatRedLayout.getVisibility()); // the stand-in serves no red float

        // Passing false skips the smooth-scroll animation; idling two seconds lets posted and
        // delayed main-thread work for page 1 run.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The first search of page 1 carries cid "1", tying this page to category 1.
        List<Req> first = TestApp.waitForRequest("fdshapp/fdapp_twothree_search");
        assertEquals("1", first.get(0).p("cid"));
        // Used to fetch the fragment the adapter holds at position 1.
        HomeTabFragment tab = (HomeTabFragment) pager.getAdapter().instantiateItem(pager, 1);
        RecyclerView list = tab.requireView().findViewById(R.id.home_tab_rv_bottom);
        // At least three rows, because the sort checks below expect three prices.
        TestApp.waitFor("goods of 女装", () -> list.getAdapter().getItemCount() >= 3);
        // the hot goods block: one digit view per digit of the best seller's day sales (8410 / 30 = 280)
        ViewGroup hotSale = tab.requireView().findViewById(R.id.home_tab_tv_explosion_sale);
        // Three children means a three-digit number was laid out as digit views.
        TestApp.waitFor("the hot goods' day sales", () -> hotSale.getChildCount() == 3);
        ScrollNumBerView digit = (ScrollNumBerView) hotSale.getChildAt(0);
        // xhdpi has a scaledDensity of 2.0 at font scale 1, so sp12 is 24 px and the digit's size
        // must be at least that.
        float sp12 = 12 * main.getResources().getDisplayMetrics().scaledDensity;
        assertTrue(digit.getMTextSize() + " px", digit.getMTextSize() >= sp12); // at xhdpi, not the view's 16-px fallback
        // a finger's slow upward drag over the page (on the screen under the home popups) collapses the header above the goods
        View screen = main.findViewById(android.R.id.content), page = tab.requireView();
        // Starts at 80% of the page's height and moves up by 60% of it, dispatched through the
        // content view above the page.
        drag(screen, page, 0.8f, -0.6f);
        // A negative top means the app bar has been pushed up above its parent.
        assertTrue(page.findViewById(R.id.home_tab_app_bar).getTop() < 0);
        ((HomeTabGoodsAdapter) list.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        TestApp.waitFor("the next page", () -> TestApp.backend().requests("fdshapp/fdapp_twothree_search").size() == 2);
        // Request 1 is the load-more after the first page, so its min_id is 2.
        assertEquals("2", TestApp.backend().requests("fdshapp/fdapp_twothree_search").get(1).p("min_id"));
        // price sorts from the first page: cheapest first (sort 1), and again dearest first (sort 2)
        TestApp.tap((ViewGroup) screen, page.findViewById(R.id.l3));
        TestApp.waitFor("cheapest first", () -> prices(list).equals("¥59.00 ¥64.00 ¥69.00"));
        // Requests so far: the first page, the load-more, then this one, so this is index 2.
        Req sorted = TestApp.backend().requests("fdshapp/fdapp_twothree_search").get(2);
        // Sort 1 with min_id 1 shows that sorting restarts from the first page.
        assertEquals("1 1", sorted.p("sort") + " " + sorted.p("min_id"));
        TestApp.tap((ViewGroup) screen, page.findViewById(R.id.l3));
        TestApp.waitFor("dearest first", () -> prices(list).equals("¥69.00 ¥64.00 ¥59.00"));
        // measure(0, 0) passes UNSPECIFIED specs, and the layout to 1080 by 1920 makes the rows
        // bind so position 0 has a holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String earn = ((TextView) row.findViewById(R.id.item_goods_normal_tv_share_earn)).getText().toString();
        // The estimate text must end in an amount with exactly two decimals.
        assertTrue(earn, earn.matches("预估返 ¥\\d+\\.\\d\\d")); // the goods' estimate for the user's level
        // The click only records an intent; getNextStartedActivity pops it for the check.
        row.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MultiProdActivity.class.getName(), detail.getComponent().getClassName());
    }

    /** A finger's slow drag on screen (as the window dispatches it), from `from` of v's height down by `by` of it (upward if negative). */
    private static void drag(View screen, View v, float from, float by) {
        // Both positions are taken in window coordinates, so their difference puts v's points in
        // the content view's coordinates, where the events are dispatched.
        int[] at = new int[2], origin = new int[2];
        v.getLocationInWindow(at);
        screen.getLocationInWindow(origin);
        // x is v's horizontal centre. Example: height 1000, from 0.8, by -0.6 gives y = 800 and
        // step = -60, so the drag ends 600 px higher at y = 200.
        float x = at[0] - origin[0] + v.getWidth() / 2f, y = at[1] - origin[1] + v.getHeight() * from, step = v.getHeight() * by / 10;
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 50 ms apart; in the example that is 60 px per 50 ms.
        for (int i = 1; i <= 10; i++) screen.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        // The up event is sent 50 ms after the last move, at the drag's final point.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 550, MotionEvent.ACTION_UP, x, y + 10 * step, 0));
    }

    /** At the 精选 feed's end its channel's goods list is stuck; a finger's upward drag on it scrolls it and loads its next page, and a downward drag at its top brings the feed back; the 拼多多 channel's PDD badge row keeps the old price beside the badge. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void stuckChannelGoodsScrollByFingerAndLoadTheNextPage() {
        HomeTestHost.prepare();
        HomeTestHost.login("13800000020");
        // Taken before the build because the request log also holds earlier requests; the indexes
        // below are offset by it.
        int loads = TestApp.backend().requests("openpage_v2/platform_goods_list").size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitForRequest("openpage_v2/commence_static");
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (HomeFragment) f;
        ViewPager pager = home.binding.homeVpParent;
        TestApp.waitFor("the home pages", () -> pager.getAdapter() != null);
        HomeChildFragment child = (HomeChildFragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView feed = child.binding.homeChildRvParent;
        // Waits until the feed has content below the visible part.
        TestApp.waitFor("the 精选 feed", () -> feed.canScrollVertically(1));
        View screen = main.findViewById(android.R.id.content);
        // At most eight drags, stopping once the feed can no longer scroll down, which is the
        // feed's end.
        for (int i = 0; i < 8 && feed.canScrollVertically(1); i++) drag(screen, feed, 0.8f, -0.5f);
        TestApp.waitFor("the channel's goods", () -> TestApp.backend().requests("openpage_v2/platform_goods_list").size() > loads);
        // Lets pending work after the channel load finish before its view is read.
        TestApp.settle();
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id; this
        // fragment's root view is the goods RecyclerView.
        RecyclerView goods = (RecyclerView) child.getChildFragmentManager().findFragmentByTag("f0").requireView();
        TestApp.waitFor("the channel's goods rows", () -> goods.canScrollVertically(1));
        drag(screen, goods, 0.8f, -0.6f);
        // Being able to scroll up again shows the drag moved the goods list itself.
        assertTrue(goods.canScrollVertically(-1));
        TestApp.waitFor("the next page", () -> TestApp.backend().requests("openpage_v2/platform_goods_list").size() > loads + 1);
        // Index loads is the channel's first load after the build, and loads + 1 is its next page,
        // asked with min_id 2.
        assertEquals("2", TestApp.backend().requests("openpage_v2/platform_goods_list").get(loads + 1).p("min_id"));
        // A drag down from 5% of the list's height by 90% of it. The assert checks that the list
        // is back at its top and that the feed can scroll down again.
        drag(screen, goods, 0.05f, 0.9f);
        assertTrue(!goods.canScrollVertically(-1) && feed.canScrollVertically(1));
        // the 拼多多 channel: a goods card given PDD's coupon badge keeps its old price beside it, in the row
        ((ViewPager2) child.requireView().findViewById(R.id.home_feeds_view_pager)).setCurrentItem(1, false);
        // Waits until any recorded goods request has type "2".
        TestApp.waitFor("the 拼多多 goods", () -> TestApp.backend().requests("openpage_v2/platform_goods_list").stream().anyMatch(r -> r.p("type").equals("2")));
        RecyclerView pdd = (RecyclerView) child.getChildFragmentManager().findFragmentByTag("f1").requireView();
        HomeGoodsMultiAdapter rows = (HomeGoodsMultiAdapter) pdd.getAdapter();
        TestApp.waitFor("the 拼多多 rows", () -> rows.getData().stream().anyMatch(g -> "5".equals(g.getCouponAmount())));
        int p = 0;
        while (!"5".equals(rows.getData().get(p).getCouponAmount())) p++; // 1011, the stand-in's goods with a PDD coupon
        // 360dp at xhdpi is 720 px, matching the w360dp qualifier. The 8000 px height lets the
        // target row be laid out whatever its position.
        pdd.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        pdd.layout(0, 0, 720, 8000);
        View card = pdd.findViewHolderForAdapterPosition(p).itemView, price = card.findViewById(R.id.item_goods_normal_tv_old_price), badge = card.findViewById(R.id.tv_pdd_coupons);
        int[] c = new int[2], o = new int[2], b = new int[2];
        card.getLocationInWindow(c);
        price.getLocationInWindow(o);
        badge.getLocationInWindow(b);
        // Horizontally, the old price starts inside the card and ends left of the badge, which
        // ends inside the card; vertically, the two views' ranges overlap, so they share a row.
        assertTrue("old price beside the badge, in the row", badge.isShown() && o[0] >= c[0] && o[0] + price.getWidth() <= b[0]
                && b[0] + badge.getWidth() <= c[0] + card.getWidth() && o[1] < b[1] + badge.getHeight() && b[1] < o[1] + price.getHeight());
        // Both views must be hidden or gone for this row.
        assertTrue("no words the row leaves unset", !card.findViewById(R.id.item_goods_normal_tv_sale).isShown() && !card.findViewById(R.id.item_goods_normal_coupon).isShown());
    }

    /** The talent and order cash cards, rebound with new entries as a home refresh sets them, open the new entries' targets on a tap. */
    @Test
    public void reboundTalentAndOrderCashCardsOpenTheNewTargets() {
        HomeTestHost.prepare();
        HomeTestHost.login("13800000022");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitForRequest("openpage_v2/commence_static");
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (HomeFragment) f;
        ViewPager pager = home.binding.homeVpParent;
        TestApp.waitFor("the home pages", () -> pager.getAdapter() != null);
        // The fragment at position 0 holds the 精选 feed.
        RecyclerView feed = ((HomeChildFragment) pager.getAdapter().instantiateItem(pager, 0)).binding.homeChildRvParent;
        TestApp.waitFor("the 精选 feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        // Lets the feed's own first bind finish, so setList below is not overwritten by it.
        TestApp.settle();
        HomeMultiAdapter cards = (HomeMultiAdapter) feed.getAdapter();
        // Binding twice checks that the cards take the targets from their latest entries; only the
        // second code should open.
        cards.setList(talentAndCash("B11007")); // 消息中心
        // Idles so each rebind is applied before the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        cards.setList(talentAndCash("B11023")); // 关于我们
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Position 0 is the talent card and 1 the cash card, following the order talentAndCash
        // returns.
        Banner<?, ?> talents = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.home2_iv_talent_banner);
        ((RecyclerView) talents.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        // B11023 was bound last, so its target opens.
        assertEquals(AboutUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        RecyclerView cash = feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_home_cash_rv);
        cash.getChildAt(0).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A talent card of one talent and an order cash card of one goods, each opening code. */
    private static List<HomeStyle> talentAndCash(String code) {
        // Style codes A13016 and A13020 are the codes this test gives the talent card and the cash
        // card.
        HomeStyle talents = new HomeStyle();
        talents.setStyleCode("A13016");
        // Each talent gets an empty title and empty data; only the code varies between calls.
        talents.setTalentData(List.of(new Talent(code, new Talent.FunctionModel("", new Talent.Data()))));
        Function click = new Function();
        click.setFunctionCode(code);
        click.setFunctionModel(new Function.FunctionModel());
        HomeStyle cash = new HomeStyle();
        cash.setStyleCode("A13020");
        cash.setClick(click);
        cash.setSiginRedpaperData(List.of(new DailyFirstOrderBean()));
        // List.of is unmodifiable, so the cards are returned in a changeable ArrayList, talent
        // first.
        return new ArrayList<>(List.of(talents, cash));
    }

    /** The prices the goods rows show, top to bottom. */
    private static String prices(RecyclerView list) {
        // Measure and layout create child views; only the children that fit in 1920 px are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView price = list.getChildAt(i).findViewById(R.id.item_goods_normal_tv_end_price);
            // Rows without a price view are skipped, and texts are joined by single spaces, for
            // example "¥59.00 ¥64.00 ¥69.00".
            if (price != null) out.append(out.length() > 0 ? " " : "").append(price.getText());
        }
        return out.toString();
    }

    private static long homePopupLoads() {
        // Counts only home popup requests for location "index"; other locations are not counted.
        return TestApp.backend().requests("popup/home_popup_v3").stream().filter(r -> r.p("location").equals("index")).count();
    }

    /** The RedPaperPopup on main's window, or null. */
    private static View popup(MainActivity main) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // Returns the first RedPaperPopup placed directly on the decor view.
        for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i) instanceof RedPaperPopup) return decor.getChildAt(i);
        return null;
    }

    /** After the home page loads its popups show one after another, each loading its image; the first opens its function, the second closes; a shown one stays shown. */
    @Test
    public void homePopupsQueueAndShowOnce() {
        HomeTestHost.prepare();
        HomeTestHost.login("13800000013");
        // Clears both the LitePal table and the in-memory id list, so no popup counts as already
        // shown.
        LitePal.deleteAll(HomePopupData.class); // no popup shown before on this device or in this process
        BasicApp.getIdList().clear();
        // Counted before the build so the wait below sees this page's own request.
        long loads = homePopupLoads();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitFor("the home popups", () -> homePopupLoads() > loads);
        TestApp.waitFor("the first popup", () -> popup(main) != null);
        // Glide tags a view with its target under glide_custom_view_target_tag, so a non-null tag
        // means an image load was started on it.
        assertNotNull(popup(main).findViewById(R.id.image_view).getTag(R.id.glide_custom_view_target_tag)); // its image is loading
        popup(main).findViewById(R.id.image_view).performClick();
        // The first popup's image click opens QuickBuyActivity.
        assertEquals(QuickBuyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The second popup appears only after the first is gone.
        TestApp.waitFor("the second popup", () -> popup(main) != null);
        assertNotNull(popup(main).findViewById(R.id.image_view).getTag(R.id.glide_custom_view_target_tag));
        popup(main).findViewById(R.id.close).performClick();
        TestApp.waitFor("the second popup closed", () -> popup(main) == null);
        // Closing the second popup starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        // A second activity in the same process; the popups recorded as shown above must not show
        // again.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for a second index load after the first activity's, so the popup decision for this
        // page has been made.
        TestApp.waitFor("the second home page load", () -> homePopupLoads() > loads + 1);
        TestApp.settle();
        assertNull(popup(again));
    }

    /** A type "2" popup that the server sends without its times is passed over, and the next one shows. */
    @Test
    public void popupWithoutTimesIsPassedOver() {
        HomeTestHost.prepare();
        HomeTestHost.login("13800000019");
        LitePal.deleteAll(HomePopupData.class);
        BasicApp.getIdList().clear();
        BackendServer server = TestApp.backend();
        // Item 1 of the stored index section is the timed popup. The untimed one is a deep copy,
        // so removing its times leaves the original intact.
        JsonObject timed = server.store().section("popup_index").get(1).getAsJsonObject(), untimed = timed.deepCopy();
        // A distinct id lets the check below tell the two apart.
        untimed.addProperty("id", "903");
        untimed.remove("start_time");
        untimed.remove("end_time");
        JsonArray popups = new JsonArray();
        popups.add(untimed);
        popups.add(timed);
        // Index requests get the untimed popup first, then the timed one; other locations still
        // get their stored sections.
        server.on(r -> BackendServer.ok(r.p("location").equals("index") ? popups : server.store().section("popup_" + r.p("location"))), "popup/home_popup_v3");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestApp.waitFor("the timed popup", () -> popup(main) != null);
            // Only 902, the timed copy's id, is recorded; 903 was skipped.
            assertEquals(List.of("902"), BasicApp.getIdList());
        } finally {
            // Puts back the stored-section handler so later tests on the same backend get the
            // normal popups.
            server.on(r -> BackendServer.ok(server.store().section("popup_" + r.p("location"))), "popup/home_popup_v3");
        }
    }

    /** The home page's sort icon opens the category tree: each category on the left, its sub-categories on the right. */
    @Test
    public void sortIconOpensTheCategoryTree() {
        HomeTestHost.prepare();
        HomeTestHost.login("13800000016");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitForRequest("openpage_v2/commence_static");
        // Clicks the sort icon of each HomeFragment found.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) ((HomeFragment) f).binding.homeIvSort.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SuperSortActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the intent, so the activity is built with it here.
        SuperSortActivity sort = Robolectric.buildActivity(SuperSortActivity.class, intent).setup().get();
        TestApp.waitForRequest("HomeDrunk/newSuperclass");
        RecyclerView left = sort.findViewById(R.id.super_sort_rv_left), right = sort.findViewById(R.id.super_sort_rv_right_parent);
        // Both lists must show six categories.
        TestApp.waitFor("the categories", () -> left.getAdapter().getItemCount() == 6 && right.getAdapter().getItemCount() == 6);
        right.measure(0, 0);
        // Laid out 630 px wide so row 0's holder and its grid exist.
        right.layout(0, 0, 630, 1920);
        RecyclerView subs = right.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_sort_content_rv);
        assertEquals(3, subs.getAdapter().getItemCount()); // 女装's three sub-categories
        // The title's bottom is at or above the grid's top, so the title sits above its own grid.
        assertTrue(right.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_sort_content_tv_title).getBottom() <= subs.getTop()); // 女装 heads its own grid
    }

    /** A category page's sub-category opens the super-category child page, which lists that sub-category's goods. */
    @Test
    public void subCategoryOpensItsGoods() {
        HomeTestHost.prepare();
        HomeTestHost.login("13800000014");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitForRequest("openpage_v2/commence_static");
        ViewPager pager = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) pager = ((HomeFragment) f).binding.homeVpParent;
        // A final copy of pager, because the lambda below can only capture effectively final
        // locals.
        ViewPager tabs = pager;
        TestApp.waitFor("category pages", () -> tabs.getAdapter() != null);
        // Switches with the default smooth scroll; the idle below lets it finish.
        tabs.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestApp.waitForRequest("openpage_v2/get_class_info");
        RecyclerView top = ((HomeTabFragment) tabs.getAdapter().instantiateItem(tabs, 1)).requireView().findViewById(R.id.home_tab_rv_top);
        // Category 1's page shows three sub-categories.
        TestApp.waitFor("the sub-categories", () -> top.getAdapter().getItemCount() == 3);
        top.measure(0, 0);
        // Lays the grid out 1080 px wide so cell 0 has a holder.
        top.layout(0, 0, 1080, 600);
        View cell = top.findViewHolderForAdapterPosition(0).itemView, box = cell.findViewById(R.id.cl_container);
        // Image and title must both be direct children of cl_container, and the box must be
        // square.
        assertTrue("image and title in the sized box", cell.findViewById(R.id.cate_top_iv_image).getParent() == box
                && cell.findViewById(R.id.cate_top_tv_title).getParent() == box && box.getHeight() == box.getWidth());
        cell.performClick();

        // The cell's click only records the intent; the child activity is built from it below.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SuperCateChildEmptyActivity.class.getName(), intent.getComponent().getClassName());
        SuperCateChildEmptyActivity child = Robolectric.buildActivity(SuperCateChildEmptyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The child page must search with the sub-category's name and the parent's cid "1".
        TestApp.waitFor("the sub-category's goods", () -> TestApp.backend().requests("fdshapp/fdapp_twothree_search").stream()
                .anyMatch(r -> r.p("son_category").equals("连衣裙") && r.p("cid").equals("1")));
        RecyclerView goods = child.findViewById(R.id.recycler_view);
        // The backend returns exactly one goods for this sub-category.
        TestApp.waitFor("one dress", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 1);
    }
}
