package com.selnelin.fdsh.plate.jitter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.plate.jitter.fragment.JitterFragment;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J60: the older Douyin list loads its categories and a category's videos from the haodanku host; a video opens the player with the list, which shows each video's goods (its card whole in the window) and its labels. */
@RunWith(RobolectricTestRunner.class)
public class JitterOutActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void categoryVideosOpenThePlayer() {
        TestApp.backend();
        TestApp.login("13800006001", true);

        FunctionNavigator.getInstance().navigateByCode(TestApp.context(), "B11028");
        Intent intent = null;
        for (Intent i; (i = Shadows.shadowOf((Application) TestApp.context()).getNextStartedActivity()) != null; )
            if (i.getComponent().getClassName().equals(JitterOutActivity.class.getName())) intent = i;
        JitterOutActivity page = Robolectric.buildActivity(JitterOutActivity.class, intent).setup().get();
        TestApp.waitForRequest("Fdshapp/fdapp_trill_category");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the refresh layout starts its refresh after a delay
        assertEquals("0", TestApp.waitForRequest("Fdshapp/fqapp_trill_data").get(0).p("cat_id"));
        Fragment first = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JitterFragment).findFirst().get();
        RecyclerView videos = first.requireView().findViewById(R.id.recycler_view);
        TestApp.waitFor("the videos", () -> videos.getAdapter().getItemCount() == 10);
        videos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        videos.layout(0, 0, 1080, 4000);
        videos.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent player = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(JitterActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("position", -1));
        GoodsItem tapped = player.<GoodsItem>getParcelableArrayListExtra("datas").get(1);
        assertEquals(TestApp.backend().baseUrl() + "video/dy" + tapped.getItemId() + ".mp4", tapped.getDyVideoUrl());

        JitterActivity shown = Robolectric.buildActivity(JitterActivity.class, player).setup().get();
        RecyclerView pages = shown.findViewById(R.id.recycler_view);
        TestApp.settle();
        View earn = pages.getChildAt(0).findViewById(R.id.tv_earn_update);
        assertTrue(earn.isShown() && TestApp.inWindow(earn)); // the goods card's last line is in the window
        pages.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 720, 1280);
        View video = pages.getChildAt(0);
        ViewGroup labels = video.findViewById(R.id.label_ll);
        String shop = player.<GoodsItem>getParcelableArrayListExtra("datas").get(pages.getChildAdapterPosition(video)).getShopName();
        assertEquals(shop, ((TextView) labels.getChildAt(1)).getText().toString());
    }
}
