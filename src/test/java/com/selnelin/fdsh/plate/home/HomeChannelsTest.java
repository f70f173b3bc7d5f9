/*
 * Opens the home page's channel screens by route code and checks their lists, the requests sent to
 * the test backend, layout and taps. Each test starts logged in through setUp. open() builds a
 * bare host activity, empties the queue of started activities, and routes the code with a
 * FunctionModel carrying the keyword. It then hands the routed intent to start(), which builds
 * that activity by reflection and idles the looper so the first load arrives. list() waits for
 * enough adapter items and lays the list out so view holders exist. Tests that swap a backend
 * handler put the saved one back in a finally block.
 */
package com.selnelin.fdsh.plate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.plate.home.activity.BrandDetailActivity;
import com.selnelin.fdsh.plate.home.activity.MessageClassifyActivity;
import com.selnelin.fdsh.plate.home.activity.MessageTextActivity;
import com.selnelin.fdsh.plate.home.activity.QuickBuyDetailActivity;
import com.selnelin.fdsh.plate.home.adapter.SpecialAdapter;
import com.selnelin.fdsh.plate.home2.HomeTestHost;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.tools.TestApp;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

/** The channels reached from the home page by route code: messages, quick buy (a goods opens its detail on its page), brand specials, free shipping, special lists. */
@RunWith(RobolectricTestRunner.class)
public class HomeChannelsTest {

    @Before
    public void setUp() {
        // This runs before every test, so each test's routing and requests happen as a logged-in
        // user.
        HomeTestHost.prepare();
        HomeTestHost.login("13800000021");
    }

    /** Opens the screen that code (with a model of keyword) routes to, and lets its first load arrive. */
    private static Activity open(String code, String keyword) {
        // A bare Activity is only the caller of navigateByCode; the routed screen is read from the
        // application's queue of started activities.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // what the login started
        Function.FunctionModel model = new Function.FunctionModel();
        // For the special-list codes the keyword carries the url the list loads from.
        model.setKeyword(keyword);
        FunctionNavigator.getInstance().navigateByCode(host, code, model);
        // If routing started nothing, the poll returns null and start() throws when it reads the
        // component.
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component name, so any routed screen can be built;
            // the cast is unchecked.
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the refresh layouts' auto-refresh
            TestApp.settle();
            return a;
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an AssertionError rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until the adapter exists with at least atLeast items, then measures and lays out to
     * 1080 by 4000 so holders near the top exist.
     */
    private static RecyclerView list(Activity a, int id, int atLeast) {
        RecyclerView rv = a.findViewById(id);
        TestApp.waitFor("items in the list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= atLeast);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    @Test
    public void messagesListByDayOpenAModuleAndAMessage() {
        // B11007 routes to the message center.
        Activity center = open("B11007", "");
        assertEquals(3, list(center, R.id.message_module_rv, 3).getAdapter().getItemCount());
        RecyclerView messages = list(center, R.id.meesage_rv, 7); // 4 messages under 3 day headings, newest first
        // Position 1 is taken as the first message under the newest day heading at position 0.
        messages.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity text = start(shadowOf(center).getNextStartedActivity());
        assertTrue(text instanceof MessageTextActivity);
        assertEquals("版本更新", ((TextView) text.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2026-12-03", ((TextView) text.findViewById(R.id.tv_time)).getText().toString());

        // The module list is looked up again and its first module is tapped.
        list(center, R.id.message_module_rv, 3).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity classify = start(shadowOf(center).getNextStartedActivity());
        assertTrue(classify instanceof MessageClassifyActivity);
        List<Req> byType = TestApp.waitForRequest("Pushlog/push_message");
        // The last logged push_message request, sent by the classify screen, must carry type "1"
        // for the first module.
        assertEquals("1", byType.get(byType.size() - 1).p("type"));
    }

    @Test
    public void aMessageWithoutATimeOpensWithItsText() {
        // The intent is built directly with only a title and content, leaving out the time extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageTextActivity.class);
        intent.putExtra(MessageTextActivity.EXTRA_TITLE, "版本更新");
        intent.putExtra(MessageTextActivity.EXTRA_CONTENT, "新版本已发布");
        Activity text = start(intent);
        assertEquals("版本更新", ((TextView) text.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("新版本已发布", ((TextView) text.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void quickBuyShowsTheRunningSlotsGoods() {
        Activity quick = open("B11008", "");
        List<Req> sales = TestApp.waitForRequest("HomeDrunk/flashsale");
        assertTrue(sales.size() >= 1);
        // Position 1 is the first goods, because position 0 is the banner.
        RecyclerView goods = list(quick, R.id.recycler_view, 3);
        assertTrue(goods.getAdapter().getItemCount() >= 3);
        String taken = ((TextView) goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_all_count_tv)).getText().toString();
        // The regex requires one or more digits between 已抢 and 件.
        assertTrue(taken, taken.matches("已抢\\d+件")); // how many of the first goods, below the banner, were taken today
        goods.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity detail = start(shadowOf(quick).getNextStartedActivity());
        assertEquals(QuickBuyDetailActivity.class, detail.getClass());
        WebView web = detail.findViewById(R.id.browser_wv);
        // The goods passed in the intent's "data" extra supplies the url the detail page should
        // load.
        String page = ((GoodsItem) detail.getIntent().getParcelableExtra("data")).getClickUrl();
        assertTrue(page.startsWith(TestApp.backend().baseUrl()));
        // web.getView() gives the underlying platform WebView, whose shadow records the last
        // loaded url.
        assertEquals(page, shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
        ViewGroup bar = detail.findViewById(R.id.layout_bottom); // the foot bar: 预估赚, 升级赚, 券后 side by side at the window's foot
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // The bar's bottom equals the root view's height, so the bar sits at the foot of the
        // window.
        assertEquals(bar.getRootView().getHeight(), at[1] + bar.getHeight());
        // These are parallel arrays: box i holds word i, and that word's text starts with says[i].
        int[] boxes = {R.id.c_share0, R.id.c_share1, R.id.c_buy}, words = {R.id.tv_earn, R.id.tv_update, R.id.tv_end};
        String[] says = {"预估赚¥", "升级赚¥", "券后¥"};
        for (int i = 0; i < 3; i++) {
            ViewGroup box = detail.findViewById(boxes[i]);
            TextView word = detail.findViewById(words[i]);
            // Each box must be a direct child of the bar, at its top, with nonzero width, and
            // start at or right of the previous box's right edge, so the boxes stand side by side
            // without overlap.
            assertTrue(box.getParent() == bar && box.getTop() == 0 && (i == 0 || box.getLeft() >= detail.findViewById(boxes[i - 1]).getRight()) && box.getWidth() > 0);
            // Each word must lie inside its own box's bounds.
            assertTrue(word.getParent() == box && word.getWidth() > 0 && word.getRight() <= box.getWidth() && word.getBottom() <= box.getHeight());
            // The text must be longer than its prefix, so an amount follows the ¥.
            assertTrue(word.getText().toString(), word.getText().toString().startsWith(says[i]) && word.getText().length() > says[i].length());
        }
        assertTrue(TestApp.fingerHigh(detail.findViewById(R.id.return_iv)) && TestApp.fingerHigh(detail.findViewById(R.id.download_iv)));
        TestApp.tap((ViewGroup) detail.getWindow().getDecorView(), detail.findViewById(R.id.c_buy)); // 立即购买 asks for the goods' buy link
        Req link = TestApp.waitForRequest("appcommission/get_buylink").get(0);
        // The buy-link request must carry this goods' item id and request_type "1".
        assertEquals(((GoodsItem) detail.getIntent().getParcelableExtra("data")).getItemId(), link.p("itemid"));
        assertEquals("1", link.p("request_type"));
    }

    /** Quick buy's to-top icon, shown on a scroll back up, takes the slot's list to its top. */
    @Test
    public void quickBuyTopIconTakesTheListToItsTop() {
        Activity quick = open("B11008", "");
        TestApp.waitForRequest("HomeDrunk/flashsale");
        RecyclerView goods = quick.findViewById(R.id.recycler_view);
        TestApp.waitFor("goods in the list", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() >= 3);
        // The list scrolls far down, then back up one pixel; that upward scroll is what shows the
        // icon.
        goods.scrollBy(0, 2000);
        goods.scrollBy(0, -1);
        TestApp.settle();
        // This confirms the list really moved, so a zero offset at the end proves the icon
        // scrolled it back.
        assertTrue(goods.computeVerticalScrollOffset() > 0);
        View page = goods;
        while (page.findViewById(R.id.image_top) == null) page = (View) page.getParent();
        View top = page.findViewById(R.id.image_top);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertTrue(TestApp.fingerHigh(top) && TestApp.inWindow(top));
        TestApp.tap((ViewGroup) quick.getWindow().getDecorView(), top);
        // Idling for one second lets the scroll back to the top finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, goods.computeVerticalScrollOffset());
    }

    /** The earn words on a quick-buy goods whose grab state the server leaves out open the goods' share popup. */
    @Test
    public void quickBuyGoodsEarnOpensTheSharePopup() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE); // as the share poster asks
        Activity quick = open("B11008", "");
        View row = list(quick, R.id.recycler_view, 3).findViewHolderForAdapterPosition(1).itemView;
        // A row shows either the pair of share words in ll_share_two or tv_share_one alone, so the
        // visible one is tapped.
        View earn = row.findViewById(R.id.ll_share_two).getVisibility() == View.VISIBLE
                ? row.findViewById(R.id.tv_earn) : row.findViewById(R.id.tv_share_one);
        earn.performClick();
        View decor = quick.getWindow().getDecorView();
        // The popup counts as open once one of its share buttons appears in the decor view.
        TestApp.waitFor("the share popup", () -> decor.findViewById(R.id.tv_share_qq) != null);
    }

    @Test
    public void brandSpecialsListBrandsAndOpenOne() {
        // B11006 routes to the brand specials, whose first brandMsg request must carry type "1".
        Activity brands = open("B11006", "");
        assertEquals("1", TestApp.waitForRequest("Brand/brandMsg").get(0).p("type"));
        RecyclerView list = list(brands, R.id.recycler_view, 3); // the recommended row, the bar, then the brands
        ViewGroup grid = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recycler_view); // the brand's goods, three to a row
        // The first two cells share a top, so they sit in the same row.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.more_iv).performClick();
        Intent detail = shadowOf(brands).getNextStartedActivity();
        assertEquals(BrandDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity one = start(detail);
        // The detail must request the same id that was put in its intent.
        assertEquals(detail.getStringExtra("id"), TestApp.waitForRequest("Brand/brandOneMsg").get(0).p("id"));
        assertTrue(list(one, R.id.recycler_view, 1).getAdapter().getItemCount() >= 1);
    }

    @Test
    public void freeShippingListsACategoryAndSpecialListsTheirUrl() {
        Activity free = open("B11033", "");
        // B11033 routes to free shipping, whose first request asks for cat_id "0".
        assertEquals("0", TestApp.waitForRequest("HomeDrunk/get_free_shipping").get(0).p("cat_id"));
        assertTrue(list(free, R.id.recycler_view, 10).getAdapter().getItemCount() >= 10);

        // The keyword is the url the list loads from, so its requests are logged under
        // "special/bkd".
        Activity special = open("B11019", TestApp.backend().baseUrl() + "special/bkd");
        // The first page is requested with min_id "1".
        assertEquals("1", TestApp.waitForRequest("special/bkd").get(0).p("min_id"));
        assertTrue(list(special, R.id.recycler_view, 5).getAdapter().getItemCount() >= 5);
    }

    /** 爆款榜 (B11019): the sort words stand in one row, the chosen one white on its box; a finger on 价格 sorts the list by price. */
    @Test
    public void bkdSortWordsStandInOneRowAndSort() {
        Activity special = open("B11019", TestApp.backend().baseUrl() + "special/bkd");
        RecyclerView goods = list(special, R.id.recycler_view, 5);
        View complex = special.findViewById(R.id.l1), price = special.findViewById(R.id.l2);
        // Equal tops and no overlap mean the two sort words share one row.
        assertTrue(complex.getTop() == price.getTop() && complex.getRight() <= price.getLeft());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the first refresh closes
        TestApp.tap((ViewGroup) special.getWindow().getDecorView(), price);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.waitFor("the page by price", () -> TestApp.backend().requests("special/bkd").size() == 2);
        // The second request, sent by the price tap, must carry sort "1".
        assertEquals("1", TestApp.backend().requests("special/bkd").get(1).p("sort"));
        TestApp.settle();
        List<GoodsItem> items = ((SpecialAdapter) goods.getAdapter()).getGoodsList();
        // Only the first and last end prices are compared, and the first must be no higher than
        // the last.
        assertTrue(Double.parseDouble(items.get(0).getItemEndPrice()) <= Double.parseDouble(items.get(items.size() - 1).getItemEndPrice()));
        TextView word = special.findViewById(R.id.tv_price);
        // 4.5 is the WCAG AA contrast minimum for normal text; the box's background must be a
        // ColorDrawable or the cast throws.
        assertTrue(ColorUtils.calculateContrast(word.getCurrentTextColor(), ((ColorDrawable) price.getBackground()).getColor()) >= 4.5);
        // The chosen word's color must differ from the unchosen tv_complex word's.
        assertTrue(word.getCurrentTextColor() != ((TextView) special.findViewById(R.id.tv_complex)).getCurrentTextColor());
    }

    /** A pull-to-refresh of a special list after its first page asks for the first page again and keeps its goods. */
    @Test
    public void specialListRefreshStartsFromTheFirstPage() {
        Activity special = open("B11019", TestApp.backend().baseUrl() + "special/bkd");
        RecyclerView goods = list(special, R.id.recycler_view, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the first refresh closes
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) special.findViewById(R.id.refresh_layout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.waitFor("the refreshed page", () -> TestApp.backend().requests("special/bkd").size() == 2);
        // The refresh asks for min_id "1" again instead of the next page.
        assertEquals("1", TestApp.backend().requests("special/bkd").get(1).p("min_id"));
        TestApp.settle();
        // Still five items means the refresh replaced the rows rather than appending them.
        assertEquals(5, goods.getAdapter().getItemCount());
    }

    /** A special list's next page reaches the list as rows inserted after the first page's. */
    @Test
    public void specialListLoadMoreInsertsTheNextPage() {
        // The handler pages the store's goods, using min_id, default 1, as the page number.
        TestApp.backend().on(r -> BackendServer.paged(TestApp.backend().store().goods, r.num("min_id", 1)), "special/all"); // 20 goods, 10 a page
        Activity special = open("B11019", TestApp.backend().baseUrl() + "special/all");
        RecyclerView goods = list(special, R.id.recycler_view, 10);
        // The observer keeps the start and count of the last insert; -1 means no insert was seen.
        int[] inserted = {-1, -1};
        goods.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
                inserted[1] = itemCount;
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the first refresh closes
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) special.findViewById(R.id.refresh_layout)).autoLoadMore();
        TestApp.waitFor("the next page", () -> TestApp.backend().requests("special/all").size() == 2);
        TestApp.settle();
        assertEquals("2", TestApp.backend().requests("special/all").get(1).p("min_id"));
        assertEquals(20, goods.getAdapter().getItemCount());
        // An insert starting at 10 with count 10 shows the second page was appended after the
        // first ten rows.
        assertEquals(List.of(10, 10), List.of(inserted[0], inserted[1]));
    }

    /** An item click listener registered on a special list's adapter hears a tap on a card, with its position. */
    @Test
    public void specialListCardTapReachesTheRegisteredListener() {
        Activity special = open("B11019", TestApp.backend().baseUrl() + "special/bkd");
        RecyclerView goods = list(special, R.id.recycler_view, 5);
        int[] heard = {-1};
        ((SpecialAdapter) goods.getAdapter()).setItemClickListener((image, position) -> heard[0] = position);
        goods.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, heard[0]);
    }

    /** A free-shipping refresh answered without a goods list takes the old rows off the screen. */
    @Test
    public void freeShippingRefreshWithoutAListEmptiesTheList() {
        BackendServer server = TestApp.backend();
        // The real handler is kept and restored in finally, so the empty reply is removed even if
        // an assertion fails.
        BackendServer.Handler real = server.handler("HomeDrunk/get_free_shipping");
        try {
            Activity free = open("B11033", "");
            RecyclerView goods = list(free, R.id.recycler_view, 10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the first refresh closes
            // The reply carries code 200 and a min_id but no goods list.
            server.on(r -> BackendServer.obj("code", 200, "msg", "success", "min_id", 2), "HomeDrunk/get_free_shipping");
            ((com.scwang.smart.refresh.layout.SmartRefreshLayout) goods.getParent()).autoRefresh();
            TestApp.waitFor("the refresh", () -> server.requests("HomeDrunk/get_free_shipping").size() == 2);
            TestApp.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // No children left means the old rows were taken off the screen.
            assertEquals(0, goods.getChildCount());
        } finally {
            server.on(real, "HomeDrunk/get_free_shipping");
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, on a 320 dp wide screen
    public void freeShippingTabsReadOnOneLineAndPriceWordSortsByPrice() {
        Activity free = open("B11033", "");
        TestApp.waitForRequest("HomeDrunk/get_free_shipping");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the first refresh ends
        TabLayout tabs = free.findViewById(R.id.tab_layout);
        // Every TextView inside every tab's view must lay out on exactly one line.
        for (int i = 0; i < tabs.getTabCount(); i++)
            for (int j = 0; j < tabs.getTabAt(i).view.getChildCount(); j++)
                if (tabs.getTabAt(i).view.getChildAt(j) instanceof TextView)
                    assertEquals(1, ((TextView) tabs.getTabAt(i).view.getChildAt(j)).getLineCount());
        TestApp.tap((ViewGroup) free.getWindow().getDecorView(), free.findViewById(R.id.tv_price)); // a finger on the word 价格
        TestApp.waitFor("the sorted list", () -> TestApp.backend().requests("HomeDrunk/get_free_shipping").size() == 2);
        // The price tap sends a second request with sort "1".
        assertEquals("1", TestApp.backend().requests("HomeDrunk/get_free_shipping").get(1).p("sort"));
    }
}
