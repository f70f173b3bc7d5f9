package com.selnelin.fdsh.plate.common.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.GoodsItemGhost;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.plate.common.GoodsControlHelper;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Store;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

/**
 * Goods detail, below its screen (MultiProdActivity stops in initView on Color.parseColor of hidden colour strings):
 * the card's goods loads its detail (images, coupon, commission), the footprint is kept, the share material and the collect state come back.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiProdViewModelTest {

    @Test
    public void detailLoadsAndCollects() {
        BackendServer server = TestApp.backend();
        Settings.System.putString(TestApp.context().getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1f00c0ffee15");
        TestApp.login("13800000015", true);
        GoodsItem card = GsonHolder.Instance.getGson().fromJson(server.store().goodsById("1001"), GoodsItem.class);

        MultiProdViewModel vm = new MultiProdViewModel();
        assertTrue(vm.applyGoodsItem(card, false));
        vm.requestGoodsData();
        TestApp.waitFor("the detail", () -> vm.getGoodsData().getValue() != null);
        GoodsItem detail = vm.getGoodsData().getValue();
        assertEquals(1, vm.getImages().size()); // a list card with its estimate shows at once with its own picture; the detail then replaces its data
        assertEquals("20", detail.getCouponMoney());
        assertEquals("3.45", detail.getAgentEstimate()); // 69.00 x 10% x the agent's half
        TestApp.waitFor("the share material", () -> vm.getShareMoment().getValue() != null);
        TestApp.waitFor("the collect state", () -> vm.getCollectStatus().getValue() != null);
        assertEquals("201", vm.getCollectStatus().getValue().content);

        GoodsControlHelper.INSTANCE.recordFootprint(detail);
        TestApp.waitFor("the footprint", () -> LitePal.where("itemId = ?", "1001").count(GoodsItemGhost.class) == 1);
        Store.User user = server.store().usersByPhone.get("13800000015");
        vm.addCollectGoods(GsonHolder.Instance.getGson().toJson(detail));
        TestApp.waitFor("collected", () -> user.favourites.size() == 1);
        vm.delCollectGoods("[{\"item_id\":\"1001");
        TestApp.waitFor("collect removed", () -> user.favourites.isEmpty());
    }
}
