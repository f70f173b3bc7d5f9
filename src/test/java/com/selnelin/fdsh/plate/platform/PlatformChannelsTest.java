/*
 * Opens each shopping channel through its route code with FunctionNavigator, builds the started
 * intent into an activity, and waits until the screen has called its goods request and shows an
 * expected title. Further checks cover layout (top bars, the PDD coupon badge beside the price,
 * pager heights), the paging parameters of a load-more, refreshes after a colonel logs in, the
 * Suning tabs after a failed refresh, and the Douyin banner, live-tab request counts and decoded
 * icons. The server field records every request, so tests count and read them by path. Inside
 * every polled condition, idle advances the main looper 200 ms so posted work and replies are
 * handled.
 */
package com.selnelin.fdsh.plate.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.JDBrandBean;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.plate.home.activity.QuickBuyActivity;
import com.selnelin.fdsh.plate.jitter.activity.JitterOutActivity;
import com.selnelin.fdsh.plate.platform.activity.DyLiveActivity;
import com.selnelin.fdsh.plate.platform.activity.DyNewActivity;
import com.selnelin.fdsh.plate.platform.activity.JDActivity;
import com.selnelin.fdsh.plate.platform.activity.JDBrandActivity;
import com.selnelin.fdsh.plate.platform.activity.JDFunctionActivity;
import com.selnelin.fdsh.plate.platform.adapter.JDGridMenuAdapter;
import com.selnelin.fdsh.plate.platform.fragment.DyLiveFragment;
import com.selnelin.fdsh.plate.platform.fragment.JDMomentFragment;
import com.selnelin.fdsh.plate.platform.activity.JDMomentActivity;
import com.selnelin.fdsh.plate.platform.activity.JDNineActivity;
import com.selnelin.fdsh.plate.platform.activity.KoalaActivity;
import com.selnelin.fdsh.plate.platform.activity.KsActivity;
import com.selnelin.fdsh.plate.platform.activity.PDDActivity;
import com.selnelin.fdsh.plate.platform.activity.PDDFunctionActivity;
import com.selnelin.fdsh.plate.platform.activity.PlatformActivity;
import com.selnelin.fdsh.plate.platform.activity.T1688Activity;
import com.selnelin.fdsh.plate.platform.activity.VipActivity;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.tools.TestApp;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Each shop channel opens from its route code and shows the stand-in's goods of the category it selects; Douyin's banner comes from the stand-in and its tap opens its function and is counted (Csw/new_click_statistics); its live tab asks once for its banner and once for its rooms on opening and on a pull-to-refresh, the banner above 热播中 and the first room whole below it; its tab icons and live-room logo are art its APNG loader reads. */
@RunWith(RobolectricTestRunner.class)
public class PlatformChannelsTest {

    /**
     * The shared backend for the current test; set before each test and used to read recorded
     * requests and to replace handlers.
     */
    private BackendServer server;

    @Before
    public void logIn() {
        // A fixed device id is written before the login, so every test starts with the same value
        // in the settings provider.
        Settings.System.putString(TestApp.context().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        TestApp.login("13800000057", true);
        server = TestApp.backend();
    }

    @Test
    public void pddChannelShowsCategoryGoodsAndFunctionPagesLoadMore() {
        PDDActivity pdd = open(TestApp.context(), "B11054", PDDActivity.class);
        // await returns the first goods_commission_get request, and its cat_id must be "1".
        assertEquals("1", await(pdd, "Pddcps/goods_commission_get", "碎花连衣裙").p("cat_id"));
        // The first RecyclerView under the window whose adapter holds at least one GoodsItem.
        RecyclerView grid = goodsList(pdd.getWindow().getDecorView()); // a goods card given PDD's coupon badge keeps its old price beside it
        MultiTypeAdapter cards = (MultiTypeAdapter) grid.getAdapter();
        // p ends on the first GoodsItem among the grid's mixed items, skipping headers and other
        // card types.
        int p = 0;
        while (!(cards.getItems().get(p) instanceof GoodsItem)) p++;
        GoodsItem goods = (GoodsItem) cards.getItems().get(p);
        // Platform type "2" with coupon money and amount makes the card bind PDD's coupon badge;
        // notifyItemChanged rebinds just that position.
        goods.setPlatformType("2");
        goods.setCouponMoney("5");
        goods.setCouponAmount("20");
        cards.notifyItemChanged(p);
        // Exact 1080 by 8000 specs make the grid lay out its children at a known width, so the
        // badge and price positions can be compared.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 8000);
        View card = grid.findViewHolderForAdapterPosition(p).itemView, price = card.findViewById(R.id.tv_price), badge = card.findViewById(R.id.tv_pdd_coupons);
        // The badge must be shown, the price must lie wholly left of the badge, the badge must fit
        // in the card, and both must share a top edge.
        assertTrue(badge.isShown() && price.getLeft() >= 0 && price.getRight() <= badge.getLeft() && badge.getRight() <= card.getWidth() && price.getTop() == badge.getTop());

        // The function page is opened from the PDD activity, with a FunctionModel titled 百亿补贴
        // passed as navigation data.
        PDDFunctionActivity function = open(pdd, "B11046", PDDFunctionActivity.class, model("百亿补贴"));
        await(function, "Pddcps/goods_nav_get", "辣条 零食大礼包"); // best seller first
        // Calls the load-more listener directly, as a pull-up would.
        function.onLoadMore(function.findViewById(com.selnelin.fdsh.R.id.refresh_layout)); // the pull-up at the list's end
        TestApp.waitFor("second page", () -> idle() && server.requests("Pddcps/goods_nav_get").size() >= 2);
        Req more = server.requests("Pddcps/goods_nav_get").get(1);
        // The second request asks for the next page with min_id "2".
        assertEquals("2", more.p("min_id"));
        // Exactly two requests mean the load-more sent one request and no more.
        assertEquals(server.requests("Pddcps/goods_nav_get").size(), 2);
        assertFalse(more.p("list_id").isEmpty()); // the first answer's list id goes on with the next page
    }

    @Test
    public void jdChannelPagesShowTheirGoods() {
        JDActivity jd = open(TestApp.context(), "B11055", JDActivity.class);
        await(jd, "Jtt/get_goods_list", "碎花连衣裙");
        // The goods pager's bottom edge must equal the container's height, so the pager reaches
        // the bottom of the page.
        assertEquals("the goods pager fills the page to its bottom", jd.findViewById(R.id.jd_ll_container).getHeight(), jd.findViewById(R.id.jd_vp).getBottom());
        TextView search = jd.findViewById(R.id.jd_tv_search);
        int[] b = new int[2], s = new int[2];
        jd.findViewById(R.id.jd_iv_back).getLocationInWindow(b);
        search.getLocationInWindow(s);
        // b and s hold window x and y; the back icon's top must fall within the search view's
        // vertical span.
        assertTrue("back and 搜索 share the top bar", "搜索".contentEquals(search.getText()) && b[1] >= s[1] && b[1] < s[1] + search.getHeight());
        JDNineActivity nine = open(jd, "B11049", JDNineActivity.class);
        await(nine, "Jtt/get_nine_point_nine", "厨房抹布");
        // The check walks only the nine-point-nine pager's subtree, so any other list outside it
        // is not searched.
        assertFalse(shows(nine.findViewById(com.selnelin.fdsh.R.id.jd_nine_vp), "每日坚果")); // 59.00 is over the 9.9 cap (the hot list above may show it)
        // The category pager must be taller than half the window.
        assertTrue("the category pager gets the window below its header", nine.findViewById(R.id.jd_nine_vp).getHeight() > nine.getWindow().getDecorView().getHeight() / 2);
        JDFunctionActivity function = open(jd, "B11050", JDFunctionActivity.class, model("京东好物"));
        await(function, "Jtt/get_jd_wtype", "碎花连衣裙");
        function.findViewById(R.id.jd_function_iv_menu_switch).performClick(); // the menu of all tabs, the current one selected
        // menuNames counts menu cells that have a non-empty name, so the wait ends only once the
        // menu has bound at least one.
        TestApp.waitFor("the tab menu", () -> idle() && menuNames(function.getWindow().getDecorView()) > 0);
        JDMomentActivity moment = open(jd, "B11052", JDMomentActivity.class);
        TestApp.waitFor("seckill goods", () -> idle() && !server.requests("Jtt/get_jd_sekill").isEmpty());
        // h is the hour the screen asked for.
        int hour = Integer.parseInt(server.requests("Jtt/get_jd_sekill").get(0).p("h")); // the stand-in starts the hour's list at goods hour % 20
        // The expected title is the store goods entry at hour % 20: h "13" picks goods 13, and h
        // "21" picks goods 1.
        await(moment, "Jtt/get_jd_sekill", com.selnelin.fdsh.stub.backend.Store.str(server.store().goods.get(hour % 20), "itemtitle"));
        JDBrandActivity brand = open(jd, "B11053", JDBrandActivity.class, model("京选品牌"));
        await(brand, "Jtt/get_jd_brand", "花语衣橱");
        View slot = brand.findViewById(R.id.jd_brand_item_cl_goods1); // the goods slot a tap opens holds its picture and name
        // The slot must have height and at least one child, so it is laid out with content.
        assertTrue(slot.getHeight() > 0 && ((ViewGroup) slot).getChildCount() > 0);
        // Under the store's monitor, user 13800000058 is made a colonel before the app logs in as
        // that user, so the reloaded rows carry the colonel estimate.
        synchronized (server.store()) { // a colonel logs in while the brands are open: the refreshed rows show the colonel's estimate
            server.store().login("13800000058").info.addProperty("is_colonel", "1");
        }
        TestApp.login("13800000058", true);
        // Calls the refresh listener directly with the brand screen's refresh layout.
        brand.onRefresh(brand.findViewById(R.id.jd_brand_srl));
        // Two brand requests means the first load plus this one refresh.
        TestApp.waitFor("the brands reloaded", () -> idle() && server.requests("Jtt/get_jd_brand").size() == 2);
        TestApp.settle();
        JDBrandBean first = (JDBrandBean) ((MultiTypeAdapter) ((RecyclerView) brand.findViewById(R.id.jd_brand_rv)).getAdapter()).getItems().get(0);
        // The share text is built from the first brand's first goods item: "预估返 ¥" followed by its
        // advanced colonel estimate.
        assertEquals("预估返 ¥" + first.getGoodsInfo().get(0).getAdvancedColonelEstimate(), ((TextView) brand.findViewById(R.id.jd_brand_item_iv_goods_tv_share1)).getText().toString());
        // Picks the resumed JDMomentFragment, the hour tab now showing; get throws if none is
        // resumed.
        JDMomentFragment hourTab = (JDMomentFragment) moment.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof JDMomentFragment && f.isResumed()).findFirst().get();
        // The count is taken before the refresh, so the wait below sees a new request rather than
        // an earlier one.
        int asked = server.requests("Jtt/get_jd_sekill").size(); // and so do the open seckill hour's
        // The fragment's root view is cast to a RefreshLayout and handed to its own refresh
        // listener.
        hourTab.onRefresh((com.scwang.smart.refresh.layout.api.RefreshLayout) hourTab.requireView());
        TestApp.waitFor("the hour reloaded", () -> idle() && server.requests("Jtt/get_jd_sekill").size() > asked);
        TestApp.settle();
        RecyclerView hourList = hourTab.requireView().findViewById(R.id.recycler_view);
        GoodsItem seckill = (GoodsItem) ((MultiTypeAdapter) hourList.getAdapter()).getItems().get(0);
        assertEquals("预估返 ¥" + seckill.getAdvancedColonelEstimate(), ((TextView) hourList.getChildAt(0).findViewById(R.id.jd_moment_item_tv_share)).getText().toString());
    }

    @Test
    public void vipSuningAndKaolaShowCategoryGoods() {
        // One route code per channel; each must call its channel's goods path and show 碎花连衣裙.
        await(open(TestApp.context(), "B11036", VipActivity.class), "vip/goods_recommend_get", "碎花连衣裙");
        await(open(TestApp.context(), "B11037", PlatformActivity.class), "Suning/goods_commission_get", "碎花连衣裙");
        await(open(TestApp.context(), "B11038", KoalaActivity.class), "kaola/goods_recommend_get", "碎花连衣裙");
    }

    @Test
    public void suningBannerShowsTheDataAndOpensItsTargetBelowTheToolbarRow() {
        PlatformActivity sn = open(TestApp.context(), "B11037", PlatformActivity.class);
        Banner<?, ?> banner = sn.findViewById(R.id.banner_platform); // platform.json's channel banner, its picture drawn
        // Waits for one real banner page whose first image view has a decoded drawable.
        TestApp.waitFor("the banner's picture", () -> idle() && banner.getRealCount() == 1
                && art(((ViewGroup) banner.getViewPager2().getChildAt(0)).getChildAt(0)));
        // The banner's first data item must end with img/channel_banner1.png.
        assertTrue(String.valueOf(banner.getAdapter().getData(0)).endsWith("img/channel_banner1.png"));
        View bar = sn.findViewById(R.id.tool_bar), back = sn.findViewById(R.id.iv_back), search = sn.findViewById(R.id.tv_search);
        int[] b = new int[2], s = new int[2], t = new int[2];
        bar.getLocationInWindow(t); back.getLocationInWindow(b); search.getLocationInWindow(s);
        // t is the toolbar's window position: back and search must both lie within the bar's
        // vertical span, and the search view must start at or after back's right edge.
        assertTrue("back, then the search word, side by side in the toolbar row", back.getHeight() > 0 && ((TextView) search).length() > 0
                && b[1] >= t[1] && s[1] >= t[1] && b[1] + back.getHeight() <= t[1] + bar.getHeight() && s[1] + search.getHeight() <= t[1] + bar.getHeight()
                && s[0] >= b[0] + back.getWidth());
        // Taps the banner itself; started then looks for QuickBuyActivity among the intents
        // recorded since.
        TestApp.tap((ViewGroup) sn.getWindow().getDecorView(), banner);
        assertNotNull(started(QuickBuyActivity.class)); // the banner's B11008
    }

    /** A Suning pull-to-refresh that fails hides the category tabs; the next one that succeeds shows them again. */
    @Test
    public void suningTabsComeBackAfterAFailedRefresh() {
        PlatformActivity sn = open(TestApp.context(), "B11037", PlatformActivity.class);
        await(sn, "Suning/goods_commission_get", "碎花连衣裙");
        // The current handler is kept before it is replaced, so the wrapper can delegate to it
        // after the first call.
        BackendServer.Handler real = server.handler("Suning/get_categories"); // the stand-in's own answer, given again after the failure
        int[] calls = {0};
        // The one-element array lets the lambda count calls: call 0 fails with 500, and every
        // later call gets the kept handler's answer.
        server.on(r -> calls[0]++ == 0 ? BackendServer.fail(500, "服务繁忙") : real.handle(r), "Suning/get_categories");
        View tabs = sn.findViewById(R.id.tab_layout);
        // Two passes: the first refresh fails and must hide the tabs, the second succeeds and must
        // show them again.
        for (int shown : new int[]{View.GONE, View.VISIBLE}) { // the failed refresh, then the good one
            // One second of looper time lets the previous refresh finish before the next
            // autoRefresh.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the last refresh closes
            // The request count before this refresh; the wait below needs a larger count, so it
            // cannot be satisfied by the previous pass.
            int asked = server.requests("Suning/get_categories").size();
            ((com.scwang.smart.refresh.layout.SmartRefreshLayout) sn.findViewById(R.id.layout_srl)).autoRefresh();
            TestApp.waitFor("the refresh", () -> idle() && server.requests("Suning/get_categories").size() > asked);
            TestApp.settle();
            assertEquals(shown, tabs.getVisibility());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void douyinShowsCategoryGoodsAndLiveRooms() {
        DyNewActivity dy = open(TestApp.context(), "B11079", DyNewActivity.class);
        await(dy, "douyin/category_goods_list", "碎花连衣裙");
        Banner<?, ?> banner = dy.findViewById(R.id.dy_banner_br); // the stand-in's Douyin banner, whose tap opens its function
        TestApp.waitFor("the banner", () -> idle() && banner.getRealCount() == 1);
        TestApp.tap((ViewGroup) dy.getWindow().getDecorView(), banner);
        assertNotNull(started(JitterOutActivity.class));
        // The click is counted in the store under mp_banner/dy1, and exactly one count is expected
        // for the one tap.
        TestApp.waitFor("the banner's click counted", () -> idle() && server.store().clicks.getOrDefault("mp_banner/dy1", 0) == 1);
        assertTrue("goods tab icon decodes", art(dy.findViewById(R.id.dyNew_goods_iv)));
        ArrayList<View> first = new ArrayList<>(), second = new ArrayList<>();
        dy.findViewById(R.id.tab_layout).findViewsWithText(first, "女装", View.FIND_VIEWS_WITH_TEXT);
        dy.findViewById(R.id.tab_layout).findViewsWithText(second, "男装", View.FIND_VIEWS_WITH_TEXT);
        int[] a = new int[2], b = new int[2];
        first.get(0).getLocationInWindow(a);
        second.get(0).getLocationInWindow(b);
        // The gap between 女装's right edge and 男装's left edge must exceed 10 px.
        assertTrue("goods tab titles stand apart", b[0] - a[0] - first.get(0).getWidth() > 10);
        // Banner requests made so far by the goods tab; the live tab's counts are checked against
        // this baseline.
        int banners = server.requests("douyin/get_banner_list").size(); // the goods tab's banner
        ((ViewPager) dy.findViewById(R.id.smoothScrollview)).setCurrentItem(1);
        assertTrue("live tab icon decodes", art(dy.findViewById(R.id.dyNew_live_iv)));
        // Takes the first DyLiveFragment from the activity's fragments; get throws if none exists.
        DyLiveFragment liveTab = (DyLiveFragment) dy.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DyLiveFragment).findFirst().get();
        RecyclerView liveRooms = liveTab.requireView().findViewById(R.id.dyLive_rv);
        for (int refresh = 1; refresh <= 2; refresh++) { // the tab's first load, then a pull-to-refresh
            // An effectively final copy of the pass number for the lambda, which waits for exactly
            // that many live list requests.
            int asked = refresh;
            TestApp.waitFor("the live tab's rooms", () -> idle() && server.requests("douyin/get_live_list_v2").size() == asked && liveRooms.getAdapter().getItemCount() > 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            TestApp.settle();
            // Each load adds one banner and one list request: with a baseline of 1, the first load
            // gives 2 and 1, and the refresh gives 3 and 2.
            assertEquals("one banner and one list request a refresh", List.of(banners + refresh, refresh),
                    List.of(server.requests("douyin/get_banner_list").size(), server.requests("douyin/get_live_list_v2").size()));
            if (refresh == 1) { // as the tab shows it: the first live room, its name shown, whole in the window under 热播中
                // Adapter position 0 is the banner, position 1 the 热播中 header and position 2 the
                // first room.
                View room = liveRooms.findViewHolderForAdapterPosition(2).itemView;
                assertTrue("the first live room shows whole below 热播中", shows(room, "花语穿搭") && TestApp.inWindow(room)
                        && room.getTop() >= liveRooms.findViewHolderForAdapterPosition(1).itemView.getBottom());
            }
            // Lays the list out at the 720 px screen width and a 4000 px height, so positions 0
            // and 1 are bound for the checks below.
            liveRooms.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            liveRooms.layout(0, 0, 720, 4000);
            View top = liveRooms.findViewHolderForAdapterPosition(0).itemView, hot = liveRooms.findViewHolderForAdapterPosition(1).itemView;
            Banner<?, ?> liveBanner = top.findViewById(R.id.dy_banner_br);
            assertTrue("the stand-in's banner above 热播中", liveBanner != null && liveBanner.getRealCount() == 1
                    && ((Function) liveBanner.getAdapter().getData(0)).getImage().endsWith("img/dy_banner1.png") && shows(hot, "热播中") && hot.getTop() >= top.getBottom());
            // Only the first pass starts a refresh; the second pass then checks its counts and
            // layout.
            if (refresh == 1) liveTab.onRefresh(liveTab.requireView().findViewById(R.id.dylive_srl));
        }
        // A separate live screen opened with TYPE "1" and search focus, whose own list request
        // comes after the tab's two.
        Intent search = new Intent(TestApp.context(), DyLiveActivity.class).putExtra("TYPE", "1").putExtra("isSearchFocus", true);
        View live = Robolectric.buildActivity(DyLiveActivity.class, search).setup().get().getWindow().getDecorView();
        TestApp.waitFor("live rooms listed", () -> idle() && !server.requests("douyin/get_live_list_v2").isEmpty() && rooms(live) > 0);
        assertTrue("live room logo decodes", art(live.findViewById(R.id.dylive_cover_bg_iv)));
        // Index 2 is the third live list request, the one sent by this screen, and its category_id
        // must be "1".
        assertEquals("1", server.requests("douyin/get_live_list_v2").get(2).p("category_id"));
    }

    @Test
    public void kuaishouAnd1688ShowCategoryGoods() {
        // The two channels name the platform parameter differently: platform_type "10" for
        // Kuaishou and platformType "12" for 1688.
        assertEquals("10", await(open(TestApp.context(), "B11091", KsActivity.class), "cps/get_item_list", "碎花连衣裙").p("platform_type"));
        assertEquals("12", await(open(TestApp.context(), "B11093", T1688Activity.class), "cps/get_goods_list", "碎花连衣裙").p("platformType"));
    }

    /**
     * A function model with only a title, passed as navigation data to pages that read the title.
     */
    private static Function.FunctionModel model(String title) {
        Function.FunctionModel m = new Function.FunctionModel();
        m.setTitle(title);
        return m;
    }

    /** Goes through the route code from context and builds the screen it starts. */
    private static <T extends Activity> T open(android.content.Context context, String code, Class<T> cls, Object... data) {
        // Navigation only records the started intent; the activity is built from it below, so the
        // screen's requests begin at setup.
        FunctionNavigator.getInstance().navigateByCode(context, code, data);
        Intent i = started(cls);
        if (i == null) throw new AssertionError(code + " started no " + cls.getSimpleName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The next started intent for cls, the ones before it passed over; null when there is none. */
    private static Intent started(Class<?> cls) {
        // Drains the shadow's started-intent queue until a match; intents for other classes that
        // are passed over are removed and cannot be found later.
        for (Intent i; (i = shadowOf((Application) TestApp.context()).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        return null;
    }

    /** Waits until the screen has called path and shows text; returns the first such call. */
    private Req await(Activity screen, String path, String text) {
        try {
            // The condition starts with idle so the looper advances on every poll before the
            // request list and the views are read.
            TestApp.waitFor(text + " after " + path, () -> idle() && !server.requests(path).isEmpty() && shows(screen.getWindow().getDecorView(), text));
        } catch (AssertionError e) {
            // On timeout, the message gets the last eight requests, or fewer when fewer were made.
            throw new AssertionError(e.getMessage() + "; calls: " + server.requests().subList(Math.max(0, server.requests().size() - 8), server.requests().size()));
        }
        // Returns the first request on the path, not the latest.
        return server.requests(path).get(0);
    }

    private static boolean idle() {
        // Always returns true, so it can lead an && chain in a polled condition and advance 200 ms
        // of main-looper time on each poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return true;
    }

    /** The image view shows a drawable its decoder could read (an unreadable APNG has no size). */
    private static boolean art(View v) {
        return ((ImageView) v).getDrawable() != null && ((ImageView) v).getDrawable().getIntrinsicWidth() > 0;
    }

    /**
     * Sums the item counts of every list under v whose adapter is DyLiveAdapter, without searching
     * inside a matched list.
     */
    private static int rooms(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof com.selnelin.fdsh.plate.platform.adapter.DyLiveAdapter)
            return ((RecyclerView) v).getAdapter().getItemCount();
        int n = 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += rooms(((ViewGroup) v).getChildAt(i));
        return n;
    }

    /** A bound text (or, for lists the placeholder layouts leave unmeasured, a goods item in the list's adapter) holds text. */
    /** How many tab names the JD tab menu shows. */
    private static int menuNames(View v) {
        // Counts only attached child views whose name is non-empty, not the adapter's full item
        // count.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof JDGridMenuAdapter) {
            int names = 0;
            for (int i = 0; i < ((RecyclerView) v).getChildCount(); i++)
                if (((TextView) ((RecyclerView) v).getChildAt(i).findViewById(R.id.jd_menu_tv_name)).length() > 0) names++;
            return names;
        }
        int names = 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) names += menuNames(((ViewGroup) v).getChildAt(i));
        return names;
    }

    /** The first list of goods cards under v. */
    private static RecyclerView goodsList(View v) {
        // Depth-first, so the first matching list in child order wins; null when none holds a
        // GoodsItem.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof MultiTypeAdapter
                && ((MultiTypeAdapter) ((RecyclerView) v).getAdapter()).getItems().stream().anyMatch(o -> o instanceof GoodsItem)) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = goodsList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    private static boolean shows(View v, String text) {
        // Text matches by containment, not equality, unlike text in the mine tab test.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        // Adapter items are searched too, so goods titles and brand names count even when their
        // rows are not laid out; a null title becomes "null".
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof MultiTypeAdapter)
            for (Object o : ((MultiTypeAdapter) ((RecyclerView) v).getAdapter()).getItems())
                if (o instanceof GoodsItem && String.valueOf(((GoodsItem) o).getItemTitle()).contains(text)
                        || o instanceof JDBrandBean && String.valueOf(((JDBrandBean) o).getBrandName()).contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void kaolaBackAndTitleShareTheTopBarAboveTheBanner() {
        KoalaActivity kl = open(TestApp.context(), "B11038", KoalaActivity.class);
        // One idle pass lets the page lay out before positions are read.
        idle();
        View back = kl.findViewById(R.id.image_back), title = kl.findViewById(R.id.tv_title), bar = kl.findViewById(R.id.fl_top_bar);
        int[] b = new int[2], t = new int[2], n = new int[2];
        back.getLocationInWindow(b); title.getLocationInWindow(t); kl.findViewById(R.id.banner).getLocationInWindow(n);
        // Back and title must both be children of the top bar, the title must start right of back,
        // and the banner's top must sit below both.
        assertTrue("back, then the title, in the bar's row above the banner", back.getParent() == bar && title.getParent() == bar
                && back.getHeight() > 0 && t[0] > b[0] + back.getWidth() && n[1] >= b[1] + back.getHeight() && n[1] >= t[1] + title.getHeight());
    }
}
