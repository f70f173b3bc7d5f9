/*
 * Checks the about page against a server that reports a version code one above the app's. Opening
 * B11023 loads the agreements and runs a version check, which marks the update row; tapping that
 * row checks again and shows UpdatePopup. The store's latestVersion is raised before the route and
 * reset in finally, so later tests see the default.
 */
package com.selnelin.fdsh.plate.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.common.popup.UpdatePopup;
import com.selnelin.fdsh.plate.mine.MineTestSupport;
import com.selnelin.fdsh.stub.backend.Store;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fdsh.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About us (B11023) lists the server's agreements; a newer version marks the check-update row and shows UpdatePopup. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void newerVersionIsMarkedAndOfferedOnCheck() throws Exception {
        TestApp.sign();
        Store store = TestApp.backend().store();
        MineTestSupport.login("13800000491");
        // Example: an installed version code of N makes the server answer N+1, which the page
        // treats as newer.
        int newer = AppUtils.getVersionCode(TestApp.context()) + 1;
        store.latestVersion = newer;
        try {
            AboutUsActivity about = MineTestSupport.route("B11023", null);
            TestApp.waitForRequest("Csw/about_us");
            TestApp.waitForRequest("Appsetting/check_version");
            String versionName = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
            assertNotNull(versionName); // the manifest's
            assertEquals("当前版本：" + versionName, ((TextView) about.findViewById(R.id.version_text)).getText().toString());
            RecyclerView protocols = about.findViewById(R.id.protocol_list);
            assertEquals(2, protocols.getAdapter().getItemCount());
            // The adapter reports two items at once, but its child views appear only after a
            // layout pass, so the test waits for the rows.
            TestApp.waitFor("the agreements' rows", () -> protocols.getChildCount() == 2);
            assertEquals("用户协议", ((TextView) protocols.getChildAt(0).findViewById(R.id.protocol_item_tv_name)).getText().toString());
            // The red point comes from the first check_version answer, because the newer code was
            // already stored when the page opened.
            assertEquals(View.VISIBLE, about.findViewById(R.id.red_point_view).getVisibility());
            assertTrue(about.findViewById(R.id.image_back).getBottom() <= about.findViewById(R.id.logo).getTop()); // back at the top, not among the rows

            about.findViewById(R.id.check_update_layout).performClick();
            // The first check_version request came from opening the page, so a count of two means
            // the click sent its own check.
            TestApp.waitFor("the update popup", () -> TestApp.backend().requests("Appsetting/check_version").size() == 2);
            TestApp.settle();
            // find walks the decor view depth-first and fails the test if no UpdatePopup is
            // attached.
            UpdatePopup popup = MineTestSupport.find(about, UpdatePopup.class);
            assertEquals("新版本 " + newer, ((TextView) popup.findViewById(R.id.content_text)).getText().toString());
            assertEquals("立即更新", ((TextView) popup.findViewById(R.id.update_text)).getText().toString());
            ViewGroup box = (ViewGroup) popup.findViewById(R.id.content_text).getParent(); // every control shown acts
            for (int i = 0; i < box.getChildCount(); i++)
                if (box.getChildAt(i).isShown() && box.getChildAt(i).getId() != R.id.content_text) assertTrue(box.getChildAt(i).hasOnClickListeners());
        } finally {
            store.latestVersion = 0; // the stand-in outlives this test
        }
    }
}
