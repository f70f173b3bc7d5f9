/*
 * Robolectric tests for the goods list screens opened by the route codes B11015 (DataListActivity)
 * and B11018 (DataListSortActivity). Through FunctionNavigator, a user who needs authorisation
 * sees a popup first and reaches the list only once the auth request has cleared the need-auth
 * flag. The other tests drive the lists against the TestApp backend: first page, load-more by
 * min_id, the price sort, and load-more going on after a failed answer. Progress is checked by
 * waiting on the backend's recorded requests and the adapter's item count.
 */
package com.selnelin.fdsh.plate.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.tools.TestApp;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Taobao authorisation opening the (A) routes, and the server-configured goods lists. */
@RunWith(RobolectricTestRunner.class)
public class DataListActivityTest {

    /**
     * Builds the navigation model: the keyword is the request path (with its query) that the list
     * fetches, and the title is fixed.
     */
    private static Function.FunctionModel list(String keyword) {
        Function.FunctionModel model = new Function.FunctionModel();
        model.setKeyword(keyword);
        model.setTitle("女装精选");
        return model;
    }

    @Test
    public void taobaoAuthorisationOpensTheList() {
        // The checks below show that this login opens the authorisation popup instead of the list.
        TestApp.login("13800000009", false);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FunctionNavigator.getInstance().navigateByCode(host, "B11015", list("Datalist/goods?cid=1"));
        ShadowLooper.idleMainLooper();
        View go = host.getWindow().getDecorView().findViewById(R.id.tv_go_to_alibc);
        assertNotNull("AlibcTipsPopup shows", go);
        // Nothing may start while the popup is up.
        assertEquals(null, shadowOf(host).getNextStartedActivity());

        go.performClick();
        // The click sends the auth request, and its access_token parameter must be non-empty.
        List<Req> auth = TestApp.waitForRequest("auth/app_taobao_auth");
        assertTrue(auth.get(0).p("access_token").length() > 0);
        // Waits until the stored user info reports needAuth "0", the state in which the same route
        // opens the list.
        TestApp.waitFor("needAuth 0", () -> "0".equals(HttpClientManager.getInstance().getUserInfo().getNeedAuth()));

        // The same navigation as before now starts DataListActivity.
        FunctionNavigator.getInstance().navigateByCode(host, "B11015", list("Datalist/goods?cid=1"));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DataListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void listPagesByMinIdAndSortsByPrice() {
        TestApp.login("13800000010", true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FunctionNavigator.getInstance().navigateByCode(host, "B11015", list("Datalist/goods?cid=0"));
        DataListActivity page = Robolectric.buildActivity(DataListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The to-top arrow is checked before anything loads or scrolls.
        assertEquals(View.GONE, page.findViewById(R.id.image_top).getVisibility()); // the to-top arrow waits for an upward scroll
        // Two seconds of looper time let the refresh animation run and start the first request.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the pull-to-refresh animation starts the first load
        TestApp.waitForRequest("Datalist/goods");
        RecyclerView rv = page.findViewById(R.id.recycler_view);
        // The first page must hold exactly 10 items before load-more is tried.
        TestApp.waitFor("first page", () -> rv.getAdapter().getItemCount() == 10);
        assertTrue(page.findViewById(R.id.image_back).getRight() <= page.findViewById(R.id.tv_title).getLeft()); // back beside its title
        // Calls the load-more handler directly with the screen's refresh layout, as a pull-up
        // would.
        page.onLoadMore(page.findViewById(R.id.refresh_layout));
        TestApp.waitFor("second page", () -> rv.getAdapter().getItemCount() > 10);
        // The second recorded request, the load-more, must send min_id "2".
        assertEquals("2", TestApp.backend().requests("Datalist/goods").get(1).p("min_id"));

        FunctionNavigator.getInstance().navigateByCode(host, "B11018", list("Datalist/goods?cid=1"));
        DataListSortActivity sort = Robolectric.buildActivity(DataListSortActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, sort.findViewById(R.id.image_top).getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // At least three requests: the two from the first list plus the sort screen's first load.
        TestApp.waitFor("sorted list", () -> TestApp.backend().requests("Datalist/goods").size() >= 3);
        RefreshLayout refresh = sort.findViewById(R.id.refresh_layout);
        // Each check advances the looper by 100 ms, so the refresh header can close. The price tap
        // then comes only after the first load has ended.
        TestApp.waitFor("the first load's refresh header closes", () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return refresh.getState() == RefreshState.None;
        });
        // The request count before the tap; the request at this index is the first one sent after
        // it.
        int before = TestApp.backend().requests("Datalist/goods").size();
        View title = sort.findViewById(R.id.tv_title);
        assertTrue(sort.findViewById(R.id.image_back).getRight() <= title.getLeft() && ((View) title.getParent()).getBottom() <= ((View) sort.findViewById(R.id.l2).getParent()).getTop()); // back and title in the bar above the sort words
        assertEquals(((View) sort.findViewById(R.id.l2).getParent()).getBottom(), ((View) sort.findViewById(R.id.refresh_layout).getParent()).getTop()); // the list right under the sort words
        // TestApp.tap sends the touch through the decor view instead of calling performClick on
        // the word.
        TestApp.tap((ViewGroup) sort.getWindow().getDecorView(), sort.findViewById(R.id.tv_price)); // a finger on the word 价格 sorts by price
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestApp.waitFor("price sort", () -> TestApp.backend().requests("Datalist/goods").size() > before);
        // The first request after the tap must ask for sort "1".
        assertEquals("1", TestApp.backend().requests("Datalist/goods").get(before).p("sort"));
    }

    @Test
    public void loadMoreGoesOnAfterAnAnswerWithoutBody() {
        TestApp.login("13800000011", true);
        BackendServer server = TestApp.backend();
        // Every request to this path is counted in a one-slot array that the handler lambda can
        // change.
        int[] calls = {0}; // the second page's first answer is an HTTP error without a body
        // The second call (the first load-more) gets no body. Calls 1 and 3 get the stored goods
        // paged by min_id, which defaults to 1.
        server.on(r -> ++calls[0] == 2 ? null : BackendServer.paged(server.store().goods("", "0", ""), r.num("min_id", 1)), "Datalist/flaky_goods");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FunctionNavigator.getInstance().navigateByCode(host, "B11015", list("Datalist/flaky_goods"));
        DataListActivity page = Robolectric.buildActivity(DataListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView rv = page.findViewById(R.id.recycler_view);
        TestApp.waitFor("first page", () -> rv.getAdapter().getItemCount() == 10);
        page.onLoadMore(page.findViewById(R.id.refresh_layout));
        // Two recorded requests mean the failed load-more has reached the backend.
        TestApp.waitFor("the failed load-more", () -> server.requests("Datalist/flaky_goods").size() == 2);
        // Lets the failure's handling finish on the main thread before the next load-more.
        TestApp.settle();
        page.onLoadMore(page.findViewById(R.id.refresh_layout));
        // The retry is the third call, which the handler answers again, so the list grows past 10.
        TestApp.waitFor("second page", () -> rv.getAdapter().getItemCount() > 10);
    }
}
