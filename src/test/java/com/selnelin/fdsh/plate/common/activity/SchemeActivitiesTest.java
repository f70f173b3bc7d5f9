/*
 * Checks activities entered through links. A route code opens a screen that finishes at once. A
 * browsable view intent for the callback URI resolves through the manifest to an activity that
 * also finishes. The auth link activity sends its URI to the server and shows a success popup, or
 * for an unknown link shows a toast and finishes.
 */
package com.selnelin.fdsh.plate.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** YuYueZhuan (B11094, hands over to the task-wall SDK and closes) and callbacks: AuthSchemeActivity sends the link to the server and shows its answer; demoapp://activity/pdd_callback opens PDDCallbackActivity, which closes. */
@RunWith(RobolectricTestRunner.class)
public class SchemeActivitiesTest {

    /**
     * Runs before each test, so both tests start with a fresh backend and a logged-in user.
     */
    @Before
    public void login() {
        TestApp.backend();
        Settings.System.putString(TestApp.context().getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1f00c0ffee69");
        TestApp.login("13800000069", true);
    }

    @Test
    public void yuYueZhuanRouteOpensTheTaskWallAndCloses() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionNavigator.getInstance().navigateByCode(from, "B11094", new Function.FunctionModel());
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(YuYueZhuanActivity.class.getName(), intent.getComponent().getClassName());
        // isFinishing is already true right after setup, so the screen closes while it starts.
        assertTrue(Robolectric.buildActivity(YuYueZhuanActivity.class, intent).setup().get().isFinishing());
        // PDD comes back through the return URL the app hands it
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("demoapp://activity/pdd_callback")).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks that the manifest declares this URI, not
        // only that the class exists.
        assertEquals(PDDCallbackActivity.class.getName(), back.resolveActivity(from.getPackageManager()).getClassName());
        assertTrue(Robolectric.buildActivity(PDDCallbackActivity.class, back).setup().get().isFinishing());
    }

    @Test
    public void authCallbackShowsTheServersAnswerOrItsError() {
        Intent ok = new Intent(Intent.ACTION_VIEW, Uri.parse("demoapp://auth?auth_code=a1b2"));
        AuthSchemeActivity accepted = Robolectric.buildActivity(AuthSchemeActivity.class, ok).setup().get();
        // The full URI, query included, is sent as the url parameter.
        assertEquals("demoapp://auth?auth_code=a1b2", TestApp.waitForRequest("appsetting/schema_url_parse").get(0).p("url"));
        View decor = accepted.getWindow().getDecorView();
        TestApp.waitFor("the success popup", () -> decor.findViewById(R.id.finish) != null);
        assertEquals("支付宝授权成功", ((TextView) decor.findViewById(R.id.title)).getText().toString());

        Intent bad = new Intent(Intent.ACTION_VIEW, Uri.parse("demoapp://other"));
        AuthSchemeActivity refused = Robolectric.buildActivity(AuthSchemeActivity.class, bad).setup().get();
        // The unknown link makes the activity finish; that is awaited before the toast is read.
        TestApp.waitFor("the error", () -> refused.isFinishing());
        assertEquals("无法识别的回调链接", ShadowToast.getTextOfLatestToast());
    }
}
