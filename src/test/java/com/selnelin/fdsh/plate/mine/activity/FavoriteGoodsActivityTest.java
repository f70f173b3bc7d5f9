/*
 * Checks the favourites screen against goods seeded directly into a Store user. Three catalogue
 * goods are added to that user's list before the route opens, so the first tip and list requests
 * already see them. The test refreshes the "all" page and checks that its last row can be dragged
 * into view. It then uses onlyGoods to refresh the pages at index 1 and 2 and read the single
 * goods each one shows. Last, it checks one row, deletes it through the confirm popup, and asserts
 * both the delete request's payload and the Store's list.
 */
package com.selnelin.fdsh.plate.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.plate.common.popup.AlertPopup;
import com.selnelin.fdsh.plate.mine.MineTestSupport;
import com.selnelin.fdsh.plate.mine.fragment.FavoriteGoodsFragment;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.stub.backend.Store;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Favourites (B11010) list the user's goods on the "all" page, whose last row a finger's drag brings into the window, and each platform's goods alone on its tab; one checked and deleted is gone from server and list. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteGoodsActivityTest {

    /**
     * The qualifiers give 360dp by 640dp at xhdpi, a 2x density, so the window is 720 by 1280
     * pixels.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void favouritesAreListedAndOneIsRemoved() {
        Store store = TestApp.backend().store();
        MineTestSupport.login("13800000201");
        Store.User user = store.usersByPhone.get("13800000201");
        user.favourites.add(store.goodsById("1001").deepCopy());
        user.favourites.add(store.goodsById("1002").deepCopy());
        user.favourites.add(store.goodsById("1003").deepCopy());

        FavoriteGoodsActivity activity = MineTestSupport.route("B11010", null);
        TestApp.waitForRequest("Fdcollect/collect_tip");
        // The tip counts the three seeded favourites.
        assertEquals("已收藏3件商品", ((TextView) activity.findViewById(R.id.favorite_goods_tv_tip)).getText().toString());
        assertEquals("全选", ((TextView) activity.findViewById(R.id.favorite_rb_check_all)).getText().toString());
        FavoriteGoodsFragment all = page(activity, 0);
        // The refresh is called directly because the page loads its list only on a pull.
        all.onRefresh(MineTestSupport.find(activity, SmartRefreshLayout.class)); // the pull that opens the page
        // The "all" page asks with platformType -1.
        assertEquals("-1", TestApp.waitForRequest("Fdcollect/handle_collect_items").get(0).p("platformType"));
        RecyclerView list = all.requireView().findViewById(R.id.recycler_view);
        // The list fills asynchronously, so the test polls for all three rows.
        TestApp.waitFor("the favourites", () -> list.getAdapter().getItemCount() == 3);
        TestApp.dragUp(activity.getWindow().getDecorView(), list); // in a 720x1280 window, a finger's drag brings the last row wholly in
        assertTrue(TestApp.inWindow(list.getLayoutManager().findViewByPosition(2)));
        // 淘宝 (platformType 0) lists the Taobao goods (platform "1") alone, 拼多多 (2) the PDD goods alone
        assertEquals("1001", onlyGoods(activity, 1));
        assertEquals("1002", onlyGoods(activity, 2));

        // Measuring and laying out at 1080 by 1920 creates the view holders, so the first
        // position's holder is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 0 holds goods 1001, as the delete payload below shows.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.favorite_iv_check).performClick();
        TextView delete = activity.findViewById(R.id.favorite_tv_delete);
        assertEquals("删除", delete.getText().toString());
        TestApp.tap((ViewGroup) activity.getWindow().getDecorView(), delete);
        TestApp.settle();
        MineTestSupport.find(activity, AlertPopup.class).findViewById(R.id.alert_popup_tv_submit).performClick();
        // The filter on handle "del" separates the delete from the earlier list requests to the
        // same endpoint.
        TestApp.waitFor("the delete", () -> TestApp.backend().requests("Fdcollect/handle_collect_items").stream().anyMatch(r -> r.p("handle").equals("del")));
        Req del = TestApp.backend().requests("Fdcollect/handle_collect_items").stream().filter(r -> r.p("handle").equals("del")).findFirst().get();
        // The id_string is JSON text that lists the checked goods by item_id.
        assertTrue(del.p("id_string").contains("\"item_id\":\"1001\""));
        TestApp.waitFor("the list without it", () -> list.getAdapter().getItemCount() == 2);
        // Goods 1002 is now first in the Store's list, so 1001 was removed from the server's data
        // and not only from the screen.
        assertEquals("1002", Store.str(user.favourites.get(0), "itemid"));
        assertEquals(2, user.favourites.size());
    }

    /**
     * Finds the page by the INDEX argument in its fragment arguments, not by its place in the
     * manager, and returns null when no page has that index.
     */
    private static FavoriteGoodsFragment page(FavoriteGoodsActivity activity, int index) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof FavoriteGoodsFragment && f.requireArguments().getInt("INDEX") == index) return (FavoriteGoodsFragment) f;
        return null;
    }

    /** The id of the one goods the page at index lists once refreshed. */
    private static String onlyGoods(FavoriteGoodsActivity activity, int index) {
        FavoriteGoodsFragment page = page(activity, index);
        // Each page loads only when refreshed, so the helper refreshes it before reading.
        page.onRefresh(MineTestSupport.find(activity, SmartRefreshLayout.class));
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        TestApp.waitFor("the page's goods", () -> list.getAdapter().getItemCount() == 1);
        // The item is cast to GoodsItem because the adapter's items list is untyped.
        return ((GoodsItem) ((MultiTypeAdapter) list.getAdapter()).getItems().get(0)).getItemId();
    }
}
