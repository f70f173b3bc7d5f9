/*
 * Tests the privacy screen against the backend's setting endpoints. The first test reads the
 * switches after appSetting loads, flips one switch and checks the editSetting request and its
 * toast. It then grants a permission through Robolectric and reads the permission list's rows. The
 * second test swaps the editSetting handler for one that fails with 500, and in finally puts back
 * the handler it saved.
 */
package com.selnelin.fdsh.plate.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.mine.MineTestSupport;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.tools.TestApp;
import com.sevenheaven.iosswitch.ShSwitchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The privacy page (B11086) shows and changes the server's switches; its system permissions list says which are granted. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Test
    public void switchesFollowTheServerAndPermissionsAreListed() {
        TestApp.backend();
        MineTestSupport.login("13800000501");
        PrivacyActivity privacy = MineTestSupport.route("B11086", null);
        TestApp.waitForRequest("Users/appSetting");
        ShSwitchView orders = privacy.findViewById(R.id.switch_privacy);
        // Both switches start on, as the server's settings hold them.
        assertTrue(orders.isOn() && ((ShSwitchView) privacy.findViewById(R.id.switch_personalise)).isOn());

        orders.performClick();
        Req edit = TestApp.waitForRequest("Users/editSetting").get(0);
        // Turning the on switch off sends order_show with the value 0.
        assertEquals("order_show=0", edit.p("edit_name") + "=" + edit.p("edit_value"));
        assertEquals("已关闭", ShadowToast.getTextOfLatestToast());

        // Camera is granted before the permissions screen opens, so its row reads as granted.
        shadowOf((Application) TestApp.context()).grantPermissions(Manifest.permission.CAMERA);
        View row = privacy.findViewById(R.id.permission_cl);
        // A height above zero shows the row is laid out and not collapsed.
        assertTrue(row.getHeight() > 0);
        row.performClick();
        SystemPermissionsActivity permissions = MineTestSupport.next(privacy);
        RecyclerView list = permissions.findViewById(R.id.permission_rv);
        assertEquals(4, list.getAdapter().getItemCount());
        // Measuring and laying out at 1080 by 1920 creates holders for all four rows, including
        // positions 0 and 3.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View camera = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("相机权限 已开启", ((TextView) camera.findViewById(R.id.permission_tv)).getText() + " "
                + ((TextView) camera.findViewById(R.id.permission_switch_tv)).getText());
        // The first row's permission is not granted in this test, so it reads 未开启.
        assertEquals("未开启", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.permission_switch_tv)).getText());
    }

    /** A switch change the server refuses puts the switch back at the saved value, sending nothing more. */
    @Test
    public void refusedChangeLeavesTheSavedValue() {
        BackendServer server = TestApp.backend();
        // The handler is kept so the finally block can restore it, even when an assertion throws.
        BackendServer.Handler real = server.handler("Users/editSetting");
        try {
            MineTestSupport.login("13800000502");
            PrivacyActivity privacy = MineTestSupport.route("B11086", null);
            TestApp.waitForRequest("Users/appSetting");
            ShSwitchView orders = privacy.findViewById(R.id.switch_privacy);
            assertTrue(orders.isOn());
            // The failure is installed after the settings have loaded, so only the change fails.
            server.on(r -> BackendServer.fail(500, "服务繁忙"), "Users/editSetting");
            orders.performClick();
            TestApp.waitForRequest("Users/editSetting");
            // After the refusal the switch is back on, its saved value.
            assertTrue(orders.isOn());
            // Exactly one request means the refusal is not retried.
            assertEquals(1, server.requests("Users/editSetting").size());
        } finally {
            server.on(real, "Users/editSetting");
        }
    }
}
