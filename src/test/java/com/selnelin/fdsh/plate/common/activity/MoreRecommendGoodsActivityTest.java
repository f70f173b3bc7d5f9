/*
 * Opens the recommend screen with a goods link and a platform type, lets the refresh layout's
 * timed refresh load the first page, then triggers one load-more. It checks that paging uses the
 * min_id parameter and stops at an empty page. The main looper is advanced by hand between steps
 * because the refresh layout works with delayed messages.
 */
package com.selnelin.fdsh.plate.common.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The goods the recommend popup's link names, as the popup opens the screen; load-more pages by min_id until an empty page. */
@RunWith(RobolectricTestRunner.class)
public class MoreRecommendGoodsActivityTest {

    @Test
    public void listsGoodsLikeTheLinkedOneAndStopsAtTheEnd() {
        BackendServer server = TestApp.backend();
        // The item URL names goods 1001 on the fake server, and the screen lists goods like it.
        Intent intent = new Intent(TestApp.context(), MoreRecommendGoodsActivity.class)
                .putExtra("data_item_url", server.baseUrl() + "item/1001")
                .putExtra("data_platform_type", "1");
        MoreRecommendGoodsActivity activity = Robolectric.buildActivity(MoreRecommendGoodsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the refresh layout's delayed auto-refresh
        TestApp.waitForRequest("fdnewsearch/recommend_goods");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // the other goods of 1001's category, best sellers first
        TestApp.waitFor("the list", () -> list.getAdapter().getItemCount() == 2);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the refresh's closing animation
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh_layout)).autoLoadMore();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestApp.waitFor("the next page", () -> server.requests("fdnewsearch/recommend_goods").size() == 2);
        // The second request is the load-more, and it must ask from min_id 2.
        assertEquals("2", server.requests("fdnewsearch/recommend_goods").get(1).p("min_id"));
        TestApp.waitFor("the end of the list", () -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        // The empty page adds nothing, so the count stays at the first page's two.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
