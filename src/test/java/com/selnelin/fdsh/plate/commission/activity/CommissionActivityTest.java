/*
 * Opens the high-commission page by function code and checks its category and goods lists once the
 * backend has answered; the avatar stack view is checked separately on its own. Lists are found by
 * walking the window's view tree for a RecyclerView whose adapter matches. They are laid out by
 * hand at a fixed size so their rows exist before they are clicked or measured. The page's first
 * load is held back by the store lock until a share tap has run.
 */
package com.selnelin.fdsh.plate.commission.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.plate.commission.adapter.CommissionCategoryAdapter;
import com.selnelin.fdsh.plate.commission.widget.StackAvatarView;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Predicate;

/** High commission shows its categories; the first one's goods load, a card whole in the window below the header, and read in full in two columns, choosing another category loads its goods; the avatar row keeps its cap of four after a shorter list. */
@RunWith(RobolectricTestRunner.class)
public class CommissionActivityTest {

    /**
     * Searches depth first from v, including v itself, and returns the first RecyclerView the
     * predicate accepts, or null when none does.
     */
    private static RecyclerView list(View v, Predicate<RecyclerView> which) {
        if (v instanceof RecyclerView && which.test((RecyclerView) v)) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i), which);
                if (r != null) return r;
            }
        return null;
    }

    /**
     * Measures and lays out at exactly width×2000 px, so the RecyclerView creates and places its
     * rows without waiting for a frame.
     */
    private static void layOut(View v, int width) {
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, width, 2000);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void categoriesSelectTheirGoods() {
        BackendServer server = TestApp.backend();
        TestApp.login("13800005101", true);

        // Navigating from the application context records the started intents on the application's
        // shadow.
        FunctionNavigator.getInstance().navigateByCode(TestApp.context(), "B11039");
        Intent intent = null;
        // Every started intent is drained and the last one for CommissionActivity is kept; intents
        // for other screens are skipped.
        for (Intent i; (i = Shadows.shadowOf((Application) TestApp.context()).getNextStartedActivity()) != null; )
            if (i.getComponent().getClassName().equals(CommissionActivity.class.getName())) intent = i;
        Shadows.shadowOf((Application) TestApp.context()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CommissionActivity page;
        synchronized (server.store()) { // the stand-in answers the first load only after this block
            page = Robolectric.buildActivity(CommissionActivity.class, intent).setup().get();
            page.findViewById(R.id.iv_share).performClick(); // share tapped while the first load runs: no poster yet, no crash
        }
        TestApp.waitForRequest("highcommission/get_categories");
        // The first goods request asks for category id 1.
        assertEquals("1", TestApp.waitForRequest("highcommission/goods_commission_get").get(0).p("id"));

        // A one-element array lets the lambda below hand out the list it finds.
        RecyclerView[] goods = new RecyclerView[1];
        TestApp.waitFor("the goods", () -> (goods[0] = list(page.getWindow().getDecorView(), r -> r.getAdapter() instanceof MultiTypeAdapter
                && ((MultiTypeAdapter) r.getAdapter()).getItems().stream().anyMatch(GoodsItem.class::isInstance))) != null);
        assertTrue(TestApp.inWindow(goods[0].getChildAt(0))); // a goods card is whole in the window
        layOut(goods[0], 720); // two columns on a 720-px screen: each row's texts read in full below its picture
        View row = goods[0].getChildAt(0);
        for (int id : new int[]{R.id.tv_price_old, R.id.tv_voucher, R.id.tv_earn_update}) assertTrue(row.findViewById(id).getWidth() > 0);
        assertEquals(1, ((TextView) row.findViewById(R.id.tv_sell)).getLineCount());

        RecyclerView categories = list(page.getWindow().getDecorView(), r -> r.getAdapter() instanceof CommissionCategoryAdapter);
        assertEquals(6, categories.getAdapter().getItemCount());
        // Row 1 is scrolled into range and the list is laid out at 1080 px, so its holder exists
        // for the click.
        categories.scrollToPosition(1);
        layOut(categories, 1080);
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Any request with id 2 passes, since the list may also have reloaded category 1.
        TestApp.waitFor("the second category's goods", () -> server.requests("highcommission/goods_commission_get").stream()
                .anyMatch(r -> r.p("id").equals("2")));
    }

    @Test
    public void avatarsKeepTheirCapAfterAShorterList() {
        StackAvatarView avatars = new StackAvatarView(Robolectric.buildActivity(Activity.class).setup().get());
        avatars.setData(new ArrayList<>(Arrays.asList("a", "b")));
        // The longer list follows a shorter one, so the check covers a cap kept after a reload,
        // not only on the first set.
        avatars.setData(new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e")));
        // Five names give four children, the cap.
        assertEquals(4, avatars.getChildCount());
        avatars.stopPlay();
    }
}
