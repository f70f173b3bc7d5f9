/*
 * Drives the games-collection screen (function code B11085) under Robolectric, using the
 * BackendServer that TestApp provides. Each test logs a user in and lets FunctionNavigator start
 * the screen from a plain Activity. It then builds the started Intent into a
 * GamesCollectionActivity and waits for the request that feeds the screen before reading any view.
 * The checks are: the games list becomes ViewPager pages selected by the route's keyword, an entry
 * whose function code has no page gets no tab, and the early-clock ranking copes with a refresh
 * that brings fewer tabs.
 */
package com.selnelin.fdsh.plate.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.plate.tools.activity.GamesCollectionActivity;
import com.selnelin.fdsh.plate.tools.fragment.EarlyClockFragment;
import com.selnelin.fdsh.plate.tools.fragment.SignInFragment;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.tools.TestApp;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** Games collection (B11085): the stand-in's games become tabs, each with its page, opened at the tab the route's keyword names. */
@RunWith(RobolectricTestRunner.class)
public class GamesCollectionActivityTest {

    /**
     * With the backend's default games list, the pager holds a SignInFragment and then an
     * EarlyClockFragment, and keyword "1" opens it at index 1.
     */
    @Test
    public void gamesBecomePagesOpenedAtTheKeywordTab() {
        // Only the backend's default answers are needed, so the returned handle is not kept.
        TestApp.backend();
        TestApp.login("13800000085", true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Function.FunctionModel model = new Function.FunctionModel();
        // The keyword travels with the FunctionModel into the started Intent, and the last
        // assertion expects it to select the page at index 1.
        model.setKeyword("1");
        FunctionNavigator.getInstance().navigateByCode(from, "B11085", model);
        // Robolectric does not launch started activities, so the recorded Intent is taken from the
        // shadow of from and built by hand.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        GamesCollectionActivity games = Robolectric.buildActivity(GamesCollectionActivity.class, intent).setup().get();
        // The pages come from the signin_v2/top_info answer, so the adapter is read only after
        // that request has been seen.
        TestApp.waitForRequest("signin_v2/top_info");
        ViewPager pager = games.findViewById(R.id.games_collection_vp);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(2, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof SignInFragment);
        assertTrue(adapter.getItem(1) instanceof EarlyClockFragment);
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * Three games are served, but the middle one (B11058) has no page, so only two tabs may appear
     * and the second must be the early-clock game.
     */
    @Test
    public void aGameWithoutAPageGetsNoTab() {
        BackendServer server = TestApp.backend();
        TestApp.login("13800000085", true);
        // The handler ignores the request and answers every signin_v2/top_info call with the same
        // three entries.
        server.on(r -> BackendServer.ok(List.of(
                BackendServer.obj("name", "每日签到", "function", BackendServer.obj("functionCode", "B11030")),
                BackendServer.obj("name", "小游戏", "function", BackendServer.obj("functionCode", "B11058")),
                BackendServer.obj("name", "早起打卡", "function", BackendServer.obj("functionCode", "B11082")))), "signin_v2/top_info");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionNavigator.getInstance().navigateByCode(from, "B11085", new Function.FunctionModel());
        GamesCollectionActivity games = Robolectric.buildActivity(GamesCollectionActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        TestApp.waitForRequest("signin_v2/top_info");
        // CommonNavigator keeps one child per tab in its title container, so the child count is
        // the tab count.
        LinearLayout tabs = ((CommonNavigator) ((MagicIndicator) games.findViewById(R.id.tab_layout)).getNavigator()).getTitleContainer();
        assertEquals(2, tabs.getChildCount());
        View second = tabs.getChildAt(1);
        assertEquals("早起打卡", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        // The pager must then show an EarlyClockFragment, which shows that tab and page indexes
        // stay aligned after a game is skipped.
        second.performClick();
        ViewPager pager = games.findViewById(R.id.games_collection_vp);
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof EarlyClockFragment);
    }

    /**
     * The third ranking tab is selected, and then a refresh returns a single tab; the ranking must
     * fall back to the first tab.
     */
    @Test
    public void aRankingRefreshWithFewerTabsShowsTheFirst() {
        BackendServer server = TestApp.backend();
        TestApp.login("13800000085", true);
        // A one-element array lets the handler lambda read a count that the test changes later,
        // because a captured plain local would have to stay effectively final.
        int[] tabs = {3};
        server.on(r -> {
            List<Object> list = new ArrayList<>();
            // subList(0, tabs[0]) keeps the first names: a count of 3 gives all three, and a count
            // of 1 gives only the first.
            for (String name : List.of("投入榜", "瓜分榜", "毅力榜").subList(0, tabs[0])) list.add(BackendServer.obj("name", name, "ranking", List.of()));
            return BackendServer.ok(BackendServer.obj("total_carve_up_list", List.of(BackendServer.obj("output", "1", "nickname", "早起者")), "ranking_list", list));
        }, "clock/ranking_list");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Function.FunctionModel model = new Function.FunctionModel();
        model.setKeyword("1");
        FunctionNavigator.getInstance().navigateByCode(from, "B11085", model);
        GamesCollectionActivity games = Robolectric.buildActivity(GamesCollectionActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        TestApp.waitForRequest("clock/ranking_list");
        RecyclerView names = games.findViewById(R.id.early_screening_rv);
        // The tab names fill the RecyclerView asynchronously, so the test waits for three children
        // before clicking the third.
        TestApp.waitFor("three ranking tabs", () -> names.getChildCount() == 3);
        names.getChildAt(2).findViewById(R.id.screening_tv).performClick();
        tabs[0] = 1; // the 10-second refresh brings one tab only
        // The request count is taken before waiting, so the wait detects the next refresh and not
        // the initial load.
        int asked = server.requests("clock/ranking_list").size();
        TestApp.waitFor("the refresh", () -> server.requests("clock/ranking_list").size() > asked);
        // settle lets the refreshed answer reach the views before they are read.
        TestApp.settle();
        RecyclerView ranking = games.findViewById(R.id.early_ranking_rv);
        // Only one tab remains after the refresh, so the first row must belong to that tab, not to
        // the index-2 tab that was selected before.
        assertEquals("投入榜", ((TextView) ranking.getChildAt(0).findViewById(R.id.tv_output)).getText().toString());
    }
}
