package com.selnelin.fdsh.plate.mine.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.mine.MineTestSupport;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10: the platform authorisations (B11092) list each platform with its state as the server holds it. */
@RunWith(RobolectricTestRunner.class)
public class PlatformAuthorizationActivityTest {

    @Test
    public void platformsShowTheirAuthorisationState() {
        TestApp.backend();
        MineTestSupport.login("13800000101");
        PlatformAuthorizationActivity activity = MineTestSupport.route("B11092", null);
        TestApp.waitForRequest("Users/appSetting");
        RecyclerView list = activity.findViewById(R.id.auth_recycler_view);
        TestApp.waitFor("the platforms", () -> list.getChildCount() == 3);
        String[] expected = {"淘宝 已授权", "拼多多 去授权", "京东 去授权"};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(expected[i], ((TextView) row.findViewById(R.id.title)).getText() + " " + ((TextView) row.findViewById(R.id.tv_action)).getText());
        }
    }
}
