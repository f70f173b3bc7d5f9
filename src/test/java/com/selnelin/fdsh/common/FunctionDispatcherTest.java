package com.selnelin.fdsh.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.activity.MultiProdActivity;
import com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The route table: dispatchStyle hands a code to the screen FunctionNavigator maps it to, behind the login check. */
@RunWith(RobolectricTestRunner.class)
public class FunctionDispatcherTest {

    @Test
    public void goodsCodeOpensTheGoodsDetailOnceLoggedIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsItem item = new GoodsItem();
        item.setItemId("1001");
        item.setPlatformType("2");

        HttpClientManager.getInstance().setLoggedIn(false);
        FunctionDispatcher.getInstance().dispatchStyle(activity, "B11000", item);
        assertEquals(LoginMiddleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TestApp.login("13800000009", false);
        FunctionDispatcher.getInstance().dispatchStyle(activity, "B11000", item);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiProdActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", ((GoodsItem) detail.getParcelableExtra("DATA")).getItemId());
    }
}
