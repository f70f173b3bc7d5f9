/*
 * Checks the platform-authorisation screen's three rows and where the two unauthorised rows send
 * the user. Two packages are registered with Robolectric's package manager before the route opens,
 * so the screen sees those apps as installed. The test reads each row's title and action text,
 * taps the second row's action and its popup, decodes the data URI of the started activity, then
 * does the same for the third row. base, the backend's URL, is the expected ending of both links.
 */
package com.selnelin.fdsh.plate.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.common.activity.PDDCallbackActivity;
import com.selnelin.fdsh.plate.mine.MineTestSupport;
import com.selnelin.fdsh.plate.platform.popup.JdAuthPopup;
import com.selnelin.fdsh.plate.platform.popup.PDDAuthPopup;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** The platform authorisations (B11092) list each platform with its state as the server holds it; PDD's and JD's 去授权 hand their authorisation link to the app. */
@RunWith(RobolectricTestRunner.class)
public class PlatformAuthorizationActivityTest {

    @Test
    public void platformsShowTheirAuthorisationState() {
        String base = TestApp.backend().baseUrl();
        MineTestSupport.login("13800000101");
        // These packages must be installed before the route opens, because they are registered
        // only here.
        for (String pkg : new String[]{"com.xunmeng.pinduoduo", "com.jingdong.app.mall"}) {
            PackageInfo app = new PackageInfo();
            app.packageName = pkg;
            shadowOf(TestApp.context().getPackageManager()).installPackage(app);
        }
        PlatformAuthorizationActivity activity = MineTestSupport.route("B11092", null);
        TestApp.waitForRequest("Users/appSetting");
        RecyclerView list = activity.findViewById(R.id.auth_recycler_view);
        // The rows arrive after the settings reply, so the test polls for all three children.
        TestApp.waitFor("the platforms", () -> list.getChildCount() == 3);
        String[] expected = {"淘宝 已授权", "拼多多 去授权", "京东 去授权"};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(expected[i], ((TextView) row.findViewById(R.id.title)).getText() + " " + ((TextView) row.findViewById(R.id.tv_action)).getText());
        }

        list.getChildAt(1).findViewById(R.id.tv_action).performClick();
        TestApp.settle();
        PDDAuthPopup popup = MineTestSupport.find(activity, PDDAuthPopup.class);
        TextView authorise = popup.findViewById(R.id.pdd_popup_tv_submit);
        assertEquals("去授权", authorise.getText().toString());
        TestApp.tap(popup, authorise);
        // The link arrives percent-encoded, so it is decoded as UTF-8 before the substring checks.
        String pdd = URLDecoder.decode(shadowOf(activity).getNextStartedActivity().getDataString(), StandardCharsets.UTF_8);
        // The link is also the failure message, so a failed check prints it.
        assertTrue(pdd, pdd.startsWith("pddopen://?") && pdd.contains("backUrl=demoapp://activity/pdd_callback") && pdd.endsWith(base + "auth/pdd"));
        // The callback screen is started through the application, so its intent is read from the
        // application's shadow and not from the activity's.
        assertEquals(PDDCallbackActivity.class.getName(), shadowOf((Application) TestApp.context()).getNextStartedActivity().getComponent().getClassName());

        list.getChildAt(2).findViewById(R.id.tv_action).performClick();
        TestApp.settle();
        MineTestSupport.find(activity, JdAuthPopup.class).findViewById(R.id.auth_button).performClick();
        TestApp.settle();
        Intent jd = shadowOf(activity).getNextStartedActivity();
        // The intent names the app's package, so it goes to that app and not to any app that can
        // handle the URI.
        assertEquals("com.jingdong.app.mall", jd.getPackage());
        assertEquals(base + "auth/jd", jd.getDataString());
    }
}
