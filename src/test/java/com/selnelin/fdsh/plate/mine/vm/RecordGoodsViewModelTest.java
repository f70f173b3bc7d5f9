/*
 * Tests the footprint view model and screen against GoodsItemGhost rows saved straight into the
 * LitePal database. The seen helper saves one row for each call with an id, platform type, day
 * string and time. The first test builds a view model by hand, filters it to platform 1, reads the
 * header-and-goods list that refresh builds, and then deletes and refreshes. The other two tests
 * open the footprint route and read the list pages' rows.
 */
package com.selnelin.fdsh.plate.mine.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.DataEmpty;
import com.selnelin.fdsh.entity.FootPrintTime;
import com.selnelin.fdsh.entity.GoodsItemGhost;
import com.selnelin.fdsh.plate.mine.MineTestSupport;
import com.selnelin.fdsh.plate.mine.activity.RecordGoodsActivity;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Footprint: the goods seen, newest first, grouped by day, per platform; clearing one platform. */
@RunWith(RobolectricTestRunner.class)
public class RecordGoodsViewModelTest {

    private static void seen(String id, String platform, String day, String time) {
        GoodsItemGhost ghost = new GoodsItemGhost();
        ghost.setItemId(id);
        ghost.setPlatformType(platform);
        ghost.setAddTimeString(day);
        ghost.setAddTime(time);
        // The save result is asserted, so a failed insert stops the test at the seeding step.
        assertTrue(ghost.save());
    }

    @Test
    public void footprintIsGroupedByDayPerPlatformAndCleared() {
        // Platform 1 has a (12-14, time 100), b (12-15, 200) and d (12-15, 400); c is platform 2.
        seen("a", "1", "12-14", "100");
        seen("b", "1", "12-15", "200");
        seen("c", "2", "12-15", "300");
        seen("d", "1", "12-15", "400");

        RecordGoodsViewModel vm = new RecordGoodsViewModel();
        vm.setPlatformType("1");
        // Sorting by time puts d (400) before b (200) under the 12-15 header, then the 12-14
        // header and a, five items in all.
        vm.refresh();
        // newest first: 12-15 header, d, b, then 12-14 header, a; platform 2's goods are left out
        assertEquals(5, vm.getMItems().size());
        assertEquals("12-15", ((FootPrintTime) vm.getMItems().get(0)).getTime());
        assertEquals("d", ((GoodsItemGhost) vm.getMItems().get(1)).getItemId());
        assertEquals("b", ((GoodsItemGhost) vm.getMItems().get(2)).getItemId());
        assertEquals("12-14", ((FootPrintTime) vm.getMItems().get(3)).getTime());

        vm.delete();
        // Only the three platform-1 rows are deleted, so the result is 3.
        assertEquals(3, (int) vm.getDeleteResult().getValue());
        vm.refresh();
        // Nothing is left for platform 1, so the list holds only the empty marker.
        assertTrue(vm.getMItems().get(0) instanceof DataEmpty);
        // Row c remains, since the delete kept to platform 1.
        assertEquals(1, LitePal.count(GoodsItemGhost.class));
    }

    /** Opened by its route (B11011), the footprint's "all" page brings its last row wholly into a 720x1280 window under a finger's drag. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void footprintsLastRowIsDraggedIntoTheWindow() {
        // Three rows on one day make four items on the "all" page: one header and three goods.
        seen("a", "1", "12-15", "100");
        seen("b", "2", "12-15", "200");
        seen("c", "3", "12-15", "300");
        RecordGoodsActivity activity = MineTestSupport.route("B11011", null);
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recycler_view);
        TestApp.waitFor("the footprint", () -> list.getAdapter().getItemCount() == 4); // the day and its three goods
        TestApp.dragUp(activity.getWindow().getDecorView(), list);
        // Position 3 is the last of the four items.
        assertTrue(TestApp.inWindow(list.getLayoutManager().findViewByPosition(3)));
    }

    /** A PDD goods seen without a coupon shows no voucher badge on its 拼多多 footprint row. */
    @Test
    public void footprintRowWithoutCouponShowsNoVoucher() {
        GoodsItemGhost ghost = new GoodsItemGhost();
        ghost.setItemId("p");
        ghost.setPlatformType("2");
        ghost.setIcon("");
        ghost.setAddTimeString("12-15");
        ghost.setAddTime("100");
        assertTrue(ghost.save());
        RecordGoodsActivity activity = MineTestSupport.route("B11011", null);
        ((ViewPager) activity.findViewById(R.id.platform_record_vp)).setCurrentItem(2); // 拼多多
        TestApp.settle();
        // The page is found by its TYPE argument "2", because its index in the fragment manager is
        // not fixed.
        Fragment page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && "2".equals(f.getArguments().getString("TYPE"))).findFirst().get();
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        // The list has two items, the day header and the one goods.
        TestApp.waitFor("the footprint", () -> list.getAdapter().getItemCount() == 2); // the day and its goods
        // A second settle lets the row bind before its views are read.
        TestApp.settle();
        View row = list.getLayoutManager().findViewByPosition(1);
        // Any value other than VISIBLE passes, so the badge may be either gone or invisible.
        assertNotEquals(View.VISIBLE, row.findViewById(R.id.tv_voucher).getVisibility());
    }
}
