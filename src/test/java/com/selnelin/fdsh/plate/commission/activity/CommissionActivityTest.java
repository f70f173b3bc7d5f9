package com.selnelin.fdsh.plate.commission.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.plate.commission.adapter.CommissionCategoryAdapter;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J51: high commission shows its categories; the first one's goods load, choosing another category loads its goods. */
@RunWith(RobolectricTestRunner.class)
public class CommissionActivityTest {

    private static RecyclerView categoryList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof CommissionCategoryAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = categoryList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    @Test
    public void categoriesSelectTheirGoods() {
        BackendServer server = TestApp.backend();
        TestApp.login("13800005101", true);

        FunctionNavigator.getInstance().navigateByCode(TestApp.context(), "B11039");
        Intent intent = null;
        for (Intent i; (i = Shadows.shadowOf((Application) TestApp.context()).getNextStartedActivity()) != null; )
            if (i.getComponent().getClassName().equals(CommissionActivity.class.getName())) intent = i;
        CommissionActivity page = Robolectric.buildActivity(CommissionActivity.class, intent).setup().get();
        TestApp.waitForRequest("highcommission/get_categories");
        assertEquals("1", TestApp.waitForRequest("highcommission/goods_commission_get").get(0).p("id"));

        RecyclerView categories = categoryList(page.getWindow().getDecorView());
        assertEquals(6, categories.getAdapter().getItemCount());
        categories.scrollToPosition(1);
        categories.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        categories.layout(0, 0, 1080, 400);
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestApp.waitFor("the second category's goods", () -> server.requests("highcommission/goods_commission_get").stream()
                .anyMatch(r -> r.p("id").equals("2")));
    }
}
