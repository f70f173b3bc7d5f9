/*
 * Robolectric tests for the ways into the app from outside. They check that the link screens are
 * exported in the manifest. They check how UrlSchemeActivity turns type and data into a route or a
 * message, which tab Main opens for an sms_type link, and the link OAuthActivity sends back to the
 * asking app. They also check QrScanActivity's camera permission step and the invite code it
 * returns. Each test builds the activity from an intent and checks the intent it starts, a toast,
 * or the field it fills.
 */
package com.selnelin.fdsh.plate.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.SearchRule;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.plate.common.activity.AuthSchemeActivity;
import com.selnelin.fdsh.plate.common.activity.RequestPermissionActivity;
import com.selnelin.fdsh.plate.user.InvitePhoneActivity;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fdsh.utils.AppSettings;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.selnelin.fqdata.ui.QrCodeVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Deep links: the link screens and the main screen are exported, and Main's sms_type link opens its tab; UrlSchemeActivity resolves type/data into a route; OAuthActivity hands the user to the asking app; QrScanActivity reads an invite code for InvitePhoneActivity. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksTest {

    @Test
    public void theLinkScreensAreOpenToOtherApps() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        for (Class<?> screen : new Class<?>[]{UrlSchemeActivity.class, AuthSchemeActivity.class, OAuthActivity.class,
                MainActivity.class, QrCodeVerifyActivity.class}) {
            // Reads each screen's exported flag from the package manager; the simple class name is
            // the message.
            assertTrue(screen.getSimpleName(), context.getPackageManager().getActivityInfo(new ComponentName(context, screen), 0).exported);
        }
    }

    @Test
    public void urlSchemeOpensTheRouteTheServerNamesOrShowsItsMessage() {
        // The backend is started before login, because the screen's request goes to it.
        TestApp.backend();
        TestApp.login("13800000169", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("demoapp://open?type=2&data=http%3A%2F%2F127.0.0.1%3A1%2Fh5%2Fu"));
        UrlSchemeActivity scheme = Robolectric.buildActivity(UrlSchemeActivity.class, link).setup().get();
        // The link's type goes to the server in the web_fdactivity_alert request.
        assertEquals("2", TestApp.waitForRequest("appsetting/web_fdactivity_alert").get(0).p("type"));
        // The scheme screen finishes once it has started the route.
        TestApp.waitFor("the route", scheme::isFinishing);
        Intent next = Shadows.shadowOf(scheme).getNextStartedActivity();
        assertEquals(TianMaoUActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/h5/u", next.getStringExtra("DATA"));
        // Clears the recorded starts before the second link is opened.
        Shadows.shadowOf(scheme).clearNextStartedActivities();

        Intent stale = new Intent(Intent.ACTION_VIEW, Uri.parse("demoapp://open?type=9&data=x"));
        UrlSchemeActivity refused = Robolectric.buildActivity(UrlSchemeActivity.class, stale).setup().get();
        // For type 9 the screen shows a toast with the server's message (链接已失效) and opens nothing.
        TestApp.waitFor("the message", () -> "链接已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(refused).getNextStartedActivity());
    }

    @Test
    public void smsTypeLinkOpensMainOnItsTab() {
        TestApp.sign();
        TestApp.backend();
        AppSettings.setShowGuide(false);
        // The guide is turned off before Main is built from the sms_type=21 link.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://main?sms_type=21"))).setup().get();
        TestApp.settle();
        // sms_type 21 puts the pager on index 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        // The tag follows the "android:switcher:<pager id>:<position>" pattern of fragment pager
        // adapters, so this is the fragment at position 1, and it must be resumed.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1").isResumed());
    }

    @Test
    public void oauthLoginHandsTheSignedInUserToTheAskingApp() throws Exception {
        TestApp.backend();
        String phone = TestApp.login("13800000269", true).getPhone();
        Intent ask = new Intent(Intent.ACTION_VIEW, Uri.parse("demoapp://oauth?type=login&app=com.demo.ime"));
        OAuthActivity auth = Robolectric.buildActivity(OAuthActivity.class, ask).setup().get();
        auth.findViewById(R.id.tv_login).performClick();
        // The intent started for the asking app carries app, phone and data as query parameters.
        Uri back = Shadows.shadowOf(auth).getNextStartedActivity().getData();
        assertEquals("com.demo.ime", back.getQueryParameter("app"));
        assertEquals(phone, back.getQueryParameter("phone"));
        String data = back.getQueryParameter("data");
        // data is Base64-decoded as many times as the phone's seventh digit, and at least once.
        // For 13800000269 that digit is 0, so it is decoded once.
        for (int i = Math.max(1, phone.charAt(6) - '0'); i > 0; i--) data = new String(Base64.decode(data, Base64.DEFAULT));
        // After URL-decoding, the text must contain the phone as a quoted JSON string.
        assertTrue(URLDecoder.decode(data, StandardCharsets.UTF_8).contains("\"" + phone + "\""));
        assertTrue(auth.isFinishing());
    }

    @Test
    public void qrScanAsksForTheCameraThenGivesTheInviteCodeBack() {
        TestApp.backend();
        // Saves a SearchRule whose new_rule captures 4 to 12 capital letters or digits after 邀请码
        // and a half-width or full-width colon.
        AppSettings.saveObject(GsonHolder.Instance.getGson().fromJson("{\"new_rule\":[\"邀请码[:：]\\\\s*([A-Z0-9]{4,12})\"]}", SearchRule.class), SearchRule.class);
        InvitePhoneActivity invite = Robolectric.buildActivity(InvitePhoneActivity.class).setup().get();
        invite.findViewById(R.id.iv_scan).performClick();
        Intent scan = Shadows.shadowOf(invite).getNextStartedActivity();
        // Without the camera permission, the scanner starts RequestPermissionActivity and
        // finishes.
        QrScanActivity denied = Robolectric.buildActivity(QrScanActivity.class, scan).setup().get();
        assertEquals(RequestPermissionActivity.class.getName(), Shadows.shadowOf(denied).getNextStartedActivity().getComponent().getClassName());
        assertTrue(denied.isFinishing());

        Shadows.shadowOf((Application) TestApp.context()).grantPermissions(Manifest.permission.CAMERA);
        QrScanActivity scanner = Robolectric.buildActivity(QrScanActivity.class, scan).setup().get();
        CaptureFragment camera = (CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // Feeds a decoded text to the scanner's callback; the saved rule takes FD8K2Q from it.
        camera.getAnalyzeCallback().onAnalyzeSuccess(null, "福袋 邀请码：FD8K2Q 下载");
        assertTrue(scanner.isFinishing());
        // Hands the scanner's result intent to InvitePhoneActivity, with the scan intent as the
        // request it answers.
        Shadows.shadowOf(invite).receiveResult(scan, Activity.RESULT_OK, Shadows.shadowOf(scanner).getResultIntent());
        // The code from the scan fills the phone field.
        assertEquals("FD8K2Q", ((EditText) invite.findViewById(R.id.edt_phone)).getText().toString());
    }
}
