package com.selnelin.fdsh.plate.mine.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnelin.fdsh.entity.DataEmpty;
import com.selnelin.fdsh.entity.FootPrintTime;
import com.selnelin.fdsh.entity.GoodsItemGhost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

/** J21 footprint: the goods seen, newest first, grouped by day, per platform; clearing one platform. */
@RunWith(RobolectricTestRunner.class)
public class RecordGoodsViewModelTest {

    private static void seen(String id, String platform, String day, String time) {
        GoodsItemGhost ghost = new GoodsItemGhost();
        ghost.setItemId(id);
        ghost.setPlatformType(platform);
        ghost.setAddTimeString(day);
        ghost.setAddTime(time);
        assertTrue(ghost.save());
    }

    @Test
    public void footprintIsGroupedByDayPerPlatformAndCleared() {
        seen("a", "1", "12-14", "100");
        seen("b", "1", "12-15", "200");
        seen("c", "2", "12-15", "300");
        seen("d", "1", "12-15", "400");

        RecordGoodsViewModel vm = new RecordGoodsViewModel();
        vm.setPlatformType("1");
        vm.refresh();
        // newest first: 12-15 header, d, b, then 12-14 header, a; platform 2's goods are left out
        assertEquals(5, vm.getMItems().size());
        assertEquals("12-15", ((FootPrintTime) vm.getMItems().get(0)).getTime());
        assertEquals("d", ((GoodsItemGhost) vm.getMItems().get(1)).getItemId());
        assertEquals("b", ((GoodsItemGhost) vm.getMItems().get(2)).getItemId());
        assertEquals("12-14", ((FootPrintTime) vm.getMItems().get(3)).getTime());

        vm.delete();
        assertEquals(3, (int) vm.getDeleteResult().getValue());
        vm.refresh();
        assertTrue(vm.getMItems().get(0) instanceof DataEmpty);
        assertEquals(1, LitePal.count(GoodsItemGhost.class));
    }
}
