/*
 * Drives the search pages against the test backend's Fdnewsearch/fd_cps_search endpoint. A route
 * code opens the search page, and a keyword starts the result page with its platform tabs. The
 * tests check the requests sent, the order and look of the rows, and the saved history. Helpers
 * find a started intent, wait for the n-th search while advancing the main looper so refresh
 * animations finish, find the resumed Taobao fragment, and read goods rows and ids from its
 * MultiTypeAdapter while skipping items that are not GoodsItem. Each test logs in as the same
 * phone number.
 */
package com.selnelin.fdsh.plate.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.SearchHistory;
import com.selnelin.fdsh.entity.SearchTabBean;
import com.selnelin.fdsh.entity.SearchTabWrapper;
import com.selnelin.fdsh.plate.search.activity.MainSearchNewActivity;
import com.selnelin.fdsh.plate.search.activity.MainSearchResultNewActivity;
import com.selnelin.fdsh.plate.search.fragment.MainSearchPddFragment;
import com.selnelin.fdsh.plate.search.fragment.MainSearchTBFragment;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.tools.TestApp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home search bar opens the search page; a keyword opens the platform tabs with the matching goods, sorts them and stays in the history. */
@RunWith(RobolectricTestRunner.class)
public class MainSearchTest {


    /**
     * One search runs from start to end: an empty keyword is refused, the keyword is passed on,
     * goods are listed, rows are rebound with PDD values and resorted, and the keyword is kept in
     * history.
     */
    @Test
    public void keywordShowsMatchingGoodsSortsThemAndStaysInHistory() {
        Settings.System.putString(TestApp.context().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        TestApp.login("13800000017", true);
        BackendServer server = TestApp.backend();
        // History is cleared so that the keyword searched here is the first chip later on.
        LitePal.deleteAll(SearchHistory.class);
        synchronized (server.store()) {
            // Goods 1020 has its couponmoney set to 0 under the store's lock, which gives one row
            // with no coupon.
            for (com.google.gson.JsonObject g : server.store().goods) if (g.get("itemid").getAsString().equals("1020")) g.addProperty("couponmoney", "0");
        }

        // The route starts the search page through the application, so its intent is taken from
        // the started queue.
        FunctionNavigator.getInstance().navigateByCode(TestApp.context(), "B11005");
        MainSearchNewActivity search = Robolectric.buildActivity(MainSearchNewActivity.class, started(MainSearchNewActivity.class)).setup().get();
        TestApp.waitForRequest("Fdnewsearch/fd_search_category");
        search.findViewById(R.id.tv_search).performClick();
        // With the edit field empty, the search key only shows a toast.
        assertEquals("搜索关键词不能为空哦", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.tv_edit)).setText("装");
        search.findViewById(R.id.tv_search).performClick();
        // The result page's intent is taken from the search page's started queue and built below.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("装", next.getStringExtra("data_keyword"));

        MainSearchResultNewActivity result = Robolectric.buildActivity(MainSearchResultNewActivity.class, next).setup().get();
        Req first = waitForSearch(server, 1);
        assertEquals("装", first.p("keyword"));
        assertEquals("1", first.p("search_type"));
        View page = taobaoPage(result);
        assertEquals(List.of("1007", "1014", "1020"), ids(page));
        assertTrue(row(page, 0).findViewById(R.id.tv_coupons).isShown());
        assertFalse(row(page, 2).findViewById(R.id.tv_coupons).isShown()); // 1020 has no coupon: no coupon words
        // The first row's view holder is rebound with changed goods, so binding alone must set or
        // clear the badge.
        RecyclerView.ViewHolder reused = ((RecyclerView) page.findViewById(R.id.recycler_view)).getChildViewHolder(row(page, 0));
        MultiTypeAdapter rows = (MultiTypeAdapter) reused.getBindingAdapter();
        GoodsItem goods = (GoodsItem) rows.getItems().get(reused.getBindingAdapterPosition());
        String platform = goods.getPlatformType();
        // With platformType 2 and a couponAmount, the bound row must show the PDD badge.
        goods.setPlatformType("2"); // as PDD goods with a couponAmount: its badge
        goods.setCouponAmount("20");
        rows.bindViewHolder(reused, reused.getBindingAdapterPosition());
        assertTrue(reused.itemView.findViewById(R.id.tv_pdd_coupons).isShown());
        // row lays the list out again, so positions are read after the rebound row has been laid
        // out.
        View price = row(page, 0).findViewById(R.id.tv_price), badge = reused.itemView.findViewById(R.id.tv_pdd_coupons);
        // The price must start inside the row and end before the badge, the badge must end inside
        // the row, and both must share a top.
        assertTrue("the old price beside the badge, in the row", price.getLeft() >= 0 && price.getRight() <= badge.getLeft()
                && badge.getRight() <= reused.itemView.getWidth() && price.getTop() == badge.getTop());
        // couponAmount stays at 20 while platformType goes back, so the badge hidden below follows
        // the platform, not the amount.
        goods.setPlatformType(platform); // the row rebound to goods without one keeps no badge
        rows.bindViewHolder(reused, reused.getBindingAdapterPosition());
        assertFalse(reused.itemView.findViewById(R.id.tv_pdd_coupons).isShown());
        assertTrue(row(page, 0).findViewById(R.id.tv_price).getLeft() >= 0);

        page.findViewById(R.id.l3).performClick(); // sort by sales
        assertEquals("3", waitForSearch(server, 2).p("sort"));
        // Sorting by sales moves 1007 from first place to last.
        assertEquals(List.of("1014", "1020", "1007"), ids(page));

        // A fresh search page reads the history, which must hold the keyword as its first chip.
        MainSearchNewActivity again = Robolectric.buildActivity(MainSearchNewActivity.class).setup().get();
        ViewGroup history = again.findViewById(R.id.flex_tag);
        assertEquals("装", ((TextView) history.getChildAt(0)).getText().toString());
    }

    /**
     * An empty PDD result must not stop a later keyword from paging.
     */
    @Test
    public void pddSearchAfterAnEmptyOneStillLoadsItsNextPage() {
        TestApp.login("13800000017", true);
        BackendServer server = TestApp.backend();
        Intent open = new Intent(TestApp.context(), MainSearchResultNewActivity.class).putExtra("data_keyword", "面膜").putExtra("data_tab", 2);
        MainSearchResultNewActivity result = Robolectric.buildActivity(MainSearchResultNewActivity.class, open).setup().get();
        TestApp.waitFor("the empty PDD search", () -> pddSearches(server, "面膜", "1") > 0); // 面膜: no PDD goods
        // settle and one second of looper time let the refresh animation finish before the next
        // search.
        TestApp.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) result.findViewById(R.id.tv_edit)).setText("男款");
        result.findViewById(R.id.tv_search).performClick();
        TestApp.waitFor("the PDD search for 男款", () -> pddSearches(server, "男款", "1") > 0);
        TestApp.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Fragment f : result.getSupportFragmentManager().getFragments()) // a finger's pull up the PDD list
            if (f instanceof MainSearchPddFragment) ((SmartRefreshLayout) f.requireView().findViewById(R.id.refresh_layout)).autoLoadMore();
        // Loading more must ask for 男款 with min_id 2, so paging follows the new keyword after the
        // empty one.
        TestApp.waitFor("the next page of 男款", () -> pddSearches(server, "男款", "2") > 0);
    }

    /**
     * A server refusal for a missing keyword shows a toast but leaves the page open.
     */
    @Test
    public void kuaishouTabWithoutKeywordShowsTheServersRefusal() {
        TestApp.login("13800000017", true);
        // The intent names tab 10 and a tab list holding only that tab, with no keyword.
        Intent open = new Intent(TestApp.context(), MainSearchResultNewActivity.class).putExtra("data_tab", 10)
                .putExtra("data_tab_search", new SearchTabWrapper(List.of(new SearchTabBean(10, "快手"))));
        MainSearchResultNewActivity result = Robolectric.buildActivity(MainSearchResultNewActivity.class, open).setup().get();
        TestApp.waitForRequest("Fdnewsearch/fd_cps_search"); // answered with code 400 and no data
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertFalse(result.isFinishing());
    }

    /**
     * Counts PDD searches, those with search_type 2, for one keyword and min_id, so a wait can
     * tell the first page from the next.
     */
    private static long pddSearches(BackendServer server, String keyword, String minId) {
        return server.requests("Fdnewsearch/fd_cps_search").stream()
                .filter(r -> "2".equals(r.p("search_type")) && keyword.equals(r.p("keyword")) && minId.equals(r.p("min_id"))).count();
    }

    private static Intent started(Class<?> cls) {
        // Intents are taken off the queue in order and the others are dropped, so an intent
        // skipped here cannot be found later.
        for (Intent i; (i = shadowOf((Application) TestApp.context()).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        // Running out of intents without finding the class fails the test.
        throw new AssertionError("not started: " + cls.getName());
    }

    /** Lets the refresh animation run and waits for the n-th search call to reach the list. */
    private static Req waitForSearch(BackendServer server, int n) {
        // Each poll advances the looper by 200 ms, so the refresh animation moves on and the call
        // can be made.
        TestApp.waitFor("search call " + n, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return server.requests("Fdnewsearch/fd_cps_search").size() >= n;
        });
        // After the call, settle and one more second let the answer reach the list before the
        // caller reads rows.
        TestApp.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Index n - 1 is used because n counts from 1.
        return server.requests("Fdnewsearch/fd_cps_search").get(n - 1);
    }

    private static View taobaoPage(MainSearchResultNewActivity result) {
        // Of any Taobao fragments the manager holds, the resumed one is taken.
        for (Fragment f : result.getSupportFragmentManager().getFragments())
            if (f instanceof MainSearchTBFragment && f.isResumed()) return f.requireView();
        throw new AssertionError("no taobao result page");
    }

    /** The row of the page's n-th goods, the list laid out at a phone's size. */
    private static View row(View page, int n) {
        // Laying the list out at 1080 by 4000 lays out each goods row so that its view holder
        // exists.
        RecyclerView list = page.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        // seen counts only GoodsItem entries: with items [header, a, b] and n 1, position 2 is
        // returned.
        for (int p = 0, seen = 0; p < items.size(); p++)
            if (items.get(p) instanceof GoodsItem && seen++ == n) return list.findViewHolderForAdapterPosition(p).itemView;
        // Asking for more goods than are listed fails the test.
        throw new AssertionError("no goods " + n);
    }

    private static List<String> ids(View page) {
        // Ids are read from the adapter's items, so rows that are not laid out still count.
        RecyclerView list = page.findViewById(R.id.recycler_view);
        List<String> out = new ArrayList<>();
        for (Object o : ((MultiTypeAdapter) list.getAdapter()).getItems()) if (o instanceof GoodsItem) out.add(((GoodsItem) o).getItemId());
        // An empty list fails here, so an order comparison cannot pass with no goods.
        assertTrue(out.size() > 0);
        return out;
    }
}
