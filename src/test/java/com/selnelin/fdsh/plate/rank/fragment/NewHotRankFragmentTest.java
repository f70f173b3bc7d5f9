/*
 * Drives the main activity's rank tab through the test backend and checks both the requests it
 * sends and what its lists show. Each test logs a user in, marks the home guide as seen, opens the
 * second bottom tab and finds the NewHotRankFragment among the activity's fragments. row and holds
 * lay a RecyclerView out at a fixed size and search its child views for a text, because no tab can
 * be tapped before its row exists. Request counts are taken before the activity starts, so later
 * checks index the request list relative to that count.
 */
package com.selnelin.fdsh.plate.rank.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.plate.welfare_center.WelfareCenterFragmentTest;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The rank tab loads the first platform's best sellers, a category tab selects its goods, loading more asks for the next min_id. */
@RunWith(RobolectricTestRunner.class)
public class NewHotRankFragmentTest {

    /** The row of a list holding text, the list laid out at a phone's size (the placeholder layouts give it none). */
    static View row(RecyclerView list, String text) {
        // Each position is scrolled to, then the list is measured and laid out again, because a
        // scroll only takes effect at the next layout. Only attached children are searched, so the
        // first laid-out row holding the text is returned.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++)
                if (holds(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        // An empty adapter, or a text found in no row, gives null, which the waitFor conditions
        // treat as not there yet.
        return null;
    }

    static boolean holds(View v, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches
        // its plain string.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        // The search goes depth first through view groups and returns at the first match.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void categoryTabSelectsGoodsAndLoadMorePagesByMinId() {
        Context ctx = TestApp.context();
        TestApp.sign();
        Settings.System.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
        BackendServer server = TestApp.backend();
        TestApp.login("13800002401", true);
        // The store is edited only while its lock is held, so no other code synchronized on it
        // sees the user half changed.
        synchronized (server.store()) {
            server.store().usersByPhone.get("13800002401").guidesShown.add("index"); // the new-user guide over the home tab was seen before
        }
        // Counting earlier get_goods_list calls first makes the indexes below relative to this
        // test. With 3 earlier calls, the tab's first call is index 3, the category's is index 4
        // and the next page's is index 5.
        int before = server.requests("HomeDrunk/get_goods_list").size();
        // The first page is expected to hold at most ten goods: 14 matching goods give 10, and 7
        // give 7.
        int platform1 = Math.min(10, server.store().goods("", "", "1").size());
        int women1 = server.store().goods("", "1", "1").size();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((ViewGroup) main.findViewById(R.id.bottom_layout)).getChildAt(1).performClick();
        TestApp.waitFor("the first goods", () -> server.requests("HomeDrunk/get_goods_list").size() > before);
        Req first = server.requests("HomeDrunk/get_goods_list").get(before);
        assertEquals("1", first.p("platformType"));
        assertEquals("1", first.p("min_id"));
        Fragment rank = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewHotRankFragment).findFirst().get();
        RecyclerView goods = rank.requireView().findViewById(R.id.hot_rank_list);
        // Waiting on the exact count means the whole first page is bound before its rows are laid
        // out.
        TestApp.waitFor("the goods", () -> goods.getAdapter().getItemCount() == platform1);
        // Laying the list out creates its child rows; without it, getChildAt(0) has no row to
        // return.
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1080, 4000);
        TextView coupon = goods.getChildAt(0).findViewById(R.id.tv_coupon);
        // The contrast ratio is taken between the text colour and the GradientDrawable's default
        // colour; a background of any other drawable type fails the cast.
        assertTrue(coupon.getText().toString(), ColorUtils.calculateContrast(coupon.getCurrentTextColor(), ((GradientDrawable) coupon.getBackground()).getColor().getDefaultColor()) >= 3); // the coupon value reads on its block

        RecyclerView categories = rank.requireView().findViewById(R.id.rank_level3_tab);
        TestApp.waitFor("the category tabs", () -> row(categories, "女装") != null);
        row(categories, "女装").performClick();
        // Exactly two calls since the baseline are expected: the tab's first page and the tapped
        // category's first page.
        TestApp.waitFor("the category's goods", () -> server.requests("HomeDrunk/get_goods_list").size() == before + 2);
        assertEquals("1", server.requests("HomeDrunk/get_goods_list").get(before + 1).p("cid"));
        TestApp.waitFor("the goods of the category", () -> goods.getAdapter().getItemCount() == women1);

        // what the refresh layout calls when the list is pulled past its end
        ((NewHotRankFragment) rank).onLoadMore(rank.requireView().findViewById(R.id.refresh_layout));
        TestApp.waitFor("the next page", () -> server.requests("HomeDrunk/get_goods_list").size() == before + 3);
        List<Req> calls = server.requests("HomeDrunk/get_goods_list");
        // After the category's first page, loading more asks for min_id 2 and keeps the category's
        // cid.
        assertEquals("2", calls.get(before + 2).p("min_id"));
        assertEquals("1", calls.get(before + 2).p("cid"));

        // a category with no goods: its empty row, and the footer says there is no more (once the page asked for has come)
        TestApp.waitFor("the next page's answer", () -> ((NewHotRankFragment) rank).mBaseViewModel.getLoadMoreGoods().getValue().status != 2);
        synchronized (server.store()) {
            // Goods with cid 6 on platform 1 are removed, so the 家居 tab tapped next finds none.
            server.store().goods.removeIf(g -> g.get("cid").getAsString().equals("6") && g.get("platformType").getAsString().equals("1"));
        }
        row(categories, "家居").performClick();
        // One item holding the empty text means the list shows a single placeholder row rather
        // than stale goods.
        TestApp.waitFor("its empty row", () -> goods.getAdapter().getItemCount() == 1 && row(goods, "当前分类无数据") != null);
        SmartRefreshLayout refresh = rank.requireView().findViewById(R.id.refresh_layout);
        // The footer's title is compared with the library's no-more string, so the footer must be
        // in its finished state.
        assertEquals(ctx.getString(R.string.srl_footer_nothing), ((TextView) refresh.getRefreshFooter().getView().findViewById(R.id.srl_classics_title)).getText().toString());
        // Tearing the activity down ends its lifecycle before the next test runs.
        controller.pause().stop().destroy();
    }

    /**
     * A next page is asked for, and a category is tapped before that page answers.
     */
    @Test
    public void aCategoryTappedWhileTheNextPageLoadsShowsItsGoods() {
        Context ctx = TestApp.context();
        TestApp.sign();
        Settings.System.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
        BackendServer server = TestApp.backend();
        TestApp.login("13800002402", true);
        synchronized (server.store()) {
            server.store().usersByPhone.get("13800002402").guidesShown.add("index");
        }
        int women1 = server.store().goods("", "1", "1").size();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((ViewGroup) main.findViewById(R.id.bottom_layout)).getChildAt(1).performClick();
        NewHotRankFragment rank = (NewHotRankFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewHotRankFragment).findFirst().get();
        RecyclerView goods = rank.requireView().findViewById(R.id.hot_rank_list);
        // More than one item is enough here, since only a loaded list is needed before loading
        // more.
        TestApp.waitFor("the first goods", () -> goods.getAdapter().getItemCount() > 1);
        RecyclerView categories = rank.requireView().findViewById(R.id.rank_level3_tab);
        TestApp.waitFor("the category tabs", () -> row(categories, "女装") != null);

        rank.onLoadMore(rank.requireView().findViewById(R.id.refresh_layout)); // the next page is asked for
        row(categories, "女装").performClick(); // and, before it comes, a category is tapped
        // A request with cid 1 and min_id 1 shows that the tap started the category from its first
        // page rather than continuing the pending page.
        TestApp.waitFor("the category's first page", () -> server.requests("HomeDrunk/get_goods_list").stream()
                .anyMatch(r -> "1".equals(r.p("cid")) && "1".equals(r.p("min_id"))));
        // The count must settle at the category's own total, so the earlier page was neither
        // appended to it nor left in its place.
        TestApp.waitFor("the goods of the category", () -> goods.getAdapter().getItemCount() == women1);
        controller.pause().stop().destroy();
    }
}
