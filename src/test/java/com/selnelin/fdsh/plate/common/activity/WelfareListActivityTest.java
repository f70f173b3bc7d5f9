/*
 * Tests for the welfare deal list opened by route B11081 and its result screen, run against the
 * TestApp backend. openList fixes the device id, logs in, routes from a host activity, advances
 * the main looper one second for the delayed refresh and waits for two deal rows. openResult taps
 * ll_result and waits for the have_chosen_items request. Requests are read back by path through
 * backend().requests, and p reads one parameter of a recorded request.
 */
package com.selnelin.fdsh.plate.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Welfare deal lists: route B11081 lists the deals, then the result screen loads the covers, asks for goods before saving and saves a typed title, subtitle and goods link;
 *  a category tapped while the list refreshes is listed; an empty favourites tab loads again on its 刷新. */
@RunWith(RobolectricTestRunner.class)
public class WelfareListActivityTest {

    /** Route B11081's deal list, its first page shown. */
    private WelfareListActivity openList() {
        TestApp.backend();
        // A fixed ANDROID_ID set before login, so the device id the app reads is the same on every
        // run.
        Settings.System.putString(TestApp.context().getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1f00c0ffee36");
        TestApp.login("13800000036", true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty FunctionModel: this route needs no data.
        FunctionNavigator.getInstance().navigateByCode(from, "B11081", new Function.FunctionModel());
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        WelfareListActivity list = Robolectric.buildActivity(WelfareListActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the refresh layout's delayed auto-refresh
        TestApp.waitForRequest("Fdtool/preferential_list");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The adapter can still be null before the first answer, so it is checked before its
        // count.
        TestApp.waitFor("the deals", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        return list;
    }

    /** The result screen, as the list's ll_result opens it. */
    private WelfareListResultActivity openResult(WelfareListActivity list) {
        list.findViewById(R.id.ll_result).performClick();
        Intent toResult = Shadows.shadowOf(list).getNextStartedActivity();
        WelfareListResultActivity result = Robolectric.buildActivity(WelfareListResultActivity.class, toResult).setup().get();
        // The result screen asks for the chosen items when it is created; waiting here keeps later
        // checks from racing that load.
        TestApp.waitForRequest("Fdtool/have_chosen_items");
        return result;
    }

    @Test
    public void listsDealsAndOpensTheResultScreen() {
        WelfareListActivity list = openList();
        // Only checks that the digit 2, the number of deals, appears in the title.
        assertTrue(((TextView) list.findViewById(R.id.tv_title2)).getText().toString().contains("2"));

        WelfareListResultActivity result = openResult(list);
        TestApp.waitForRequest("Fdtool/cover_list");
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.o)).getAdapter().getItemCount());
        ViewPager pages = result.findViewById(R.id.n);
        TestApp.tap((ViewGroup) result.getWindow().getDecorView(), result.findViewById(R.id.k));
        assertEquals(1, pages.getCurrentItem());
        TestApp.tap((ViewGroup) result.getWindow().getDecorView(), result.findViewById(R.id.j)); // the goods to add, back on the first page
        assertEquals("可添加商品", ((TextView) result.findViewById(R.id.j)).getText().toString());
        assertEquals(0, pages.getCurrentItem());
        ((EditText) result.findViewById(R.id.r)).setText("夏日清单"); // typed: the title and subtitle fields take input
        ((EditText) result.findViewById(R.id.w)).setText("精选好物");
        // With no goods added yet, this save attempt ends in the 请选择商品 toast; the add_preferential
        // request checked below comes only after a goods is added.
        result.findViewById(R.id.v).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        ((EditText) result.findViewById(R.id.welfare_goods_et)).setText("https://item.taobao.com/item.htm?id=1001");
        result.findViewById(R.id.search_button).performClick();
        TestApp.waitForRequest("Fdnewsearch/fd_accurate_search");
        assertEquals("商品添加成功", ShadowToast.getTextOfLatestToast());
        result.findViewById(R.id.v).performClick();
        // The saved list arrives as one JSON string in the parameter "string"; the test checks
        // substrings, so key order does not matter.
        String saved = TestApp.waitForRequest("Fdtool/add_preferential").get(0).p("string");
        assertTrue(saved, saved.contains("\"activity_title\":\"夏日清单\"") && saved.contains("\"activity_recommend\":\"精选好物\"")
                && saved.contains("\"itemid\":\"1001\""));
    }

    @Test
    public void aCategoryTappedWhileTheListRefreshesIsListed() {
        WelfareListActivity list = openList();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the first refresh's end
        tapCategory(list, 1); // 我的: the user has no deals of their own
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the header's pull-down, then the refresh asks
        // lastType reads the type of the newest list request; "1" is the request made for tab
        // index 1.
        TestApp.waitFor("the user's own deals asked for", () -> "1".equals(lastType()));
        tapCategory(list, 0); // 全部, tapped while that refresh runs
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestApp.settle();
        // The newest request is type 0, so the tap on 全部 made during the refresh was not dropped.
        assertEquals("0", lastType());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The list is visible again and holds the two deals of the 全部 category.
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    private static void tapCategory(WelfareListActivity list, int tab) {
        // The tab at index tab is taken as a child of the layout's first child view, and clicking
        // it is how a user changes category.
        SegmentTabLayout categories = list.findViewById(R.id.tab_segment);
        ((ViewGroup) categories.getChildAt(0)).getChildAt(tab).performClick();
    }

    /**
     * The newest recorded list request; it throws if no such request has been made.
     */
    private static String lastType() {
        List<Req> asks = TestApp.backend().requests("Fdtool/preferential_list");
        return asks.get(asks.size() - 1).p("type");
    }

    @Test
    public void anEmptyFavouritesTabLoadsAgainOnItsRefreshButton() {
        WelfareListResultActivity result = openResult(openList());
        ViewPager goodsPages = result.findViewById(R.id.welfare_goods_tab_vp);
        goodsPages.setCurrentItem(1); // 我的收藏: the user has no favourites yet
        TestApp.waitForRequest("Fdcollect/handle_collect_items");
        Fragment favourites = null;
        // The goods tabs are child fragments of the screen's first fragment; the favourites tab is
        // the one whose DATA argument is 1.
        for (Fragment f : result.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments())
            if (f.requireArguments().getInt("DATA") == 1) favourites = f;
        favourites.requireView().findViewById(R.id.refresh_button).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Exactly two requests: the first load of the empty tab and the one made by its refresh
        // button.
        TestApp.waitFor("the favourites asked for again", () -> TestApp.backend().requests("Fdcollect/handle_collect_items").size() == 2);
    }
}
