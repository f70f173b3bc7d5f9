/*
 * Drives the B11057 mini-app manager end to end. open routes the code from a bare host activity,
 * checks that the started Intent targets ManageAppletActivity, builds it and waits until the
 * parent list holds two sections. section lays that list out so its nested grids exist. The test
 * then edits the user's section, saves through the confirmation popup, and opens a second page to
 * read the saved order back.
 */
package com.selnelin.fdsh.plate.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.plate.home2.adapter.ManagerNavImageAdapter;
import com.selnelin.fdsh.plate.home2.activity.ManageAppletActivity;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** B11057 lists the user's mini-apps and the sections; removing one, adding another and saving stores the choice. */
@RunWith(RobolectricTestRunner.class)
public class ManageAppletActivityTest {

    /**
     * Robolectric builds and sets up the activity at once, but the section list fills from a
     * callback, so open waits before returning.
     */
    private static Activity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionNavigator.getInstance().navigateByCode(host, "B11057");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ManageAppletActivity.class.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(ManageAppletActivity.class, intent).setup().get();
        RecyclerView parent = a.findViewById(R.id.manage_applet_rv_parent);
        TestApp.waitFor("the sections", () -> parent.getAdapter().getItemCount() == 2);
        return a;
    }

    /** The mini-app grid of section at. */
    private static RecyclerView section(Activity a, int at) {
        RecyclerView parent = a.findViewById(R.id.manage_applet_rv_parent);
        // Without a layout pass RecyclerView creates no view holders and
        // findViewHolderForAdapterPosition returns null; the 1080 by 4000 bounds leave room for
        // both sections.
        parent.measure(0, 0);
        parent.layout(0, 0, 1080, 4000);
        return parent.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.item_applet_module_rv);
    }

    @Test
    public void removeAddAndSaveAreListedBack() {
        HomeTestHost.prepare();
        HomeTestHost.login("13800000031");
        Activity first = open();
        View title = first.findViewById(R.id.manage_applet_tv_title);
        assertTrue(first.findViewById(R.id.manage_applet_tv_back).getRight() <= title.getLeft() && title.getRight() <= first.findViewById(R.id.manage_applet_tv_submit).getLeft()); // one bar row
        assertEquals(5, section(first, 0).getAdapter().getItemCount()); // the first five, the manage entry left out
        // Tapping a modify icon in section 0 drops that entry, and one in section 1 adds that
        // entry; section is called again each time so the holders reflect the changed data.
        section(first, 0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.holder_manager_iv_modify).performClick();
        section(first, 1).findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.holder_manager_iv_modify).performClick();
        first.findViewById(R.id.manage_applet_tv_submit).performClick();
        first.getWindow().getDecorView().findViewById(R.id.alert_popup_tv_submit).performClick();
        // Worked through: five entries less the first leave four, then the eighth entry of section
        // 1 is appended, giving 12,13,14,15 and then 18.
        assertEquals("12,13,14,15,18", TestApp.waitForRequest("openpage_v2/collect_nav").get(0).p("navs"));
        TestApp.waitFor("the page closes", first::isFinishing);

        List<Function> mine = ((ManagerNavImageAdapter) section(open(), 0).getAdapter()).getData();
        assertEquals("12", mine.get(0).getId());
        assertEquals("18", mine.get(4).getId());
    }
}
