/*
 * Inflates the main screen's binding and a brand venue list item from a bare Activity, wires a
 * CustomRefreshHeader into a SmartRefreshLayout, then runs the item's CountDownDayTextView on the
 * main looper's clock. The count-down is attached to the activity's window before it starts, and
 * its listener records each secondsLeft so the last tick can be checked.
 */
package com.selnelin.fdsh.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selnelin.fdsh.databinding.ActivityMainBinding;
import com.selnelin.fdsh.databinding.ItemBrandHomeVenueListItemBinding;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/** The app's most used views inflate in its layouts, and a count-down shows its time and calls its listener at the end. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void viewsInflateAndCountDownRunsToItsEnd() {
        // A bare Activity is enough: the bindings only need its LayoutInflater.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        assertNotNull(ActivityMainBinding.inflate(inflater).bottomBarView);
        ItemBrandHomeVenueListItemBinding item = ItemBrandHomeVenueListItemBinding.inflate(inflater);
        assertTrue(item.brandVenueBg instanceof RoundedImageView);
        SmartRefreshLayout refresh = new SmartRefreshLayout(activity);
        CustomRefreshHeader header = new CustomRefreshHeader(activity);
        refresh.setRefreshHeader(header);
        assertSame(header, refresh.getRefreshHeader());

        CountDownDayTextView countDown = item.brandHomeVenueItemCountdownCt;
        activity.setContentView(item.getRoot());
        List<Long> ticks = new ArrayList<>();
        // The normal text is the prefix shown before the time and, as the asserts show, the whole
        // text once the count ends.
        countDown.setNormalText("剩余").setBeforeIndex(2).setIsShowComplete(true)
                .setOnCountDownTickListener(new CountDownDayTextView.OnCountDownTickListener() {
                    @Override
                    public void onCountDownTick(int second, int minute, int hour, int day) {
                    }

                    @Override
                    public void onTick(long secondsLeft, String formatTime, CountDownDayTextView view) {
                        ticks.add(secondsLeft);
                    }
                });
        // 3661 s is 1 h + 1 min + 1 s, so the text right after the start reads prefix plus
        // 01:01:01, before any tick has run.
        countDown.startCountDown(3661);
        assertEquals("剩余01:01:01", countDown.getText().toString());
        // Advances the main looper's clock by 3662 s, one past the count, so every tick and the
        // end are run.
        ShadowLooper.idleMainLooper(3662, TimeUnit.SECONDS);
        // The last tick reports 0 seconds left.
        assertEquals(Long.valueOf(0), ticks.get(ticks.size() - 1));
        assertEquals("剩余", countDown.getText().toString());
    }
}
