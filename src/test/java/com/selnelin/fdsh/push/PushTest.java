/*
 * Tests how push notifications lead into the app. A notification's extras carry a function code.
 * Opening the notification, through either OpenPushClickActivity's JSON extra or TagAliasService's
 * JPush callback, starts the screen for that code. A notification without extras opens nothing,
 * and one received while the main screen is up is broadcast locally as a popup carrying the
 * Function.
 */
package com.selnelin.fdsh.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.plate.tools.activity.DpVideoAdverActivity;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fdsh.utils.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.NotificationMessage;

/** Push: a notification's extras name a Function; opening it (click activity or JPush receiver) opens that Function, and one received in the foreground goes to the main screen as a popup. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The tests expect function code B11090 to open DpVideoAdverActivity; the title here differs
     * from the notification title used in the foreground case.
     */
    private static final String EXTRAS = "{\"functionCode\":\"B11090\",\"title\":\"看视频领金币\",\"push_way\":\"1\"}";

    @Test
    public void openedNotificationOpensItsFunction() throws Exception {
        TestApp.backend();
        // The click activity reads a single JSON string under JMessageExtra, with the extras
        // nested as a string under n_extras.
        Intent click = new Intent(TestApp.context(), OpenPushClickActivity.class).putExtra("JMessageExtra",
                new org.json.JSONObject().put("msg_id", "7001").put("rom_type", 0).put("n_title", "福利").put("n_extras", EXTRAS).toString());
        OpenPushClickActivity open = Robolectric.buildActivity(OpenPushClickActivity.class, click).setup().get();
        // The click activity finishes itself right after setup, having started the function's
        // screen.
        assertTrue(open.isFinishing());
        assertEquals(DpVideoAdverActivity.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());

        NotificationMessage message = new NotificationMessage();
        message.msgId = "7002";
        message.notificationExtras = EXTRAS;
        // TagAliasService starts the screen from the application context, so its intent is taken
        // from the application's shadow, not an activity's.
        new TagAliasService().onNotifyMessageOpened(TestApp.context(), message);
        Intent next = shadowOf((Application) TestApp.context()).getNextStartedActivity();
        assertEquals(DpVideoAdverActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void openedNotificationWithoutExtrasOpensNothing() throws Exception {
        TestApp.backend();
        // Without n_extras there is no function code; the activity still finishes but starts
        // nothing.
        Intent click = new Intent(TestApp.context(), OpenPushClickActivity.class).putExtra("JMessageExtra",
                new org.json.JSONObject().put("msg_id", "7003").put("rom_type", 0).put("n_title", "福利").toString());
        OpenPushClickActivity open = Robolectric.buildActivity(OpenPushClickActivity.class, click).setup().get();
        assertTrue(open.isFinishing());
        assertNull(shadowOf(open).getNextStartedActivity());
    }

    @Test
    public void notificationInTheForegroundBecomesAPopup() {
        TestApp.sign();
        com.selnelin.fdsh.utils.CacheCleaner.clean(TestApp.context()); // logged out, as after the settings screen's logout
        TestApp.backend();
        // The guide and privacy agreement are marked as done so MainActivity comes up as the main
        // screen of a returning user.
        AppSettings.setShowGuide(false);
        AppSettings.setAgreementAccepted(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        List<Function> popups = new ArrayList<>();
        // A local receiver for the main screen's popup action collects each Function it carries.
        LocalBroadcastManager.getInstance(TestApp.context()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                popups.add(intent.getParcelableExtra("data_function"));
            }
        }, new IntentFilter("com.selnelin.fdsh.plate.common.ACTION_SHOW_POPUP"));
        // as the push SDK sends it: a broadcast of the action to the app's package, which the manifest routes to PushReceiver
        TestApp.context().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .addCategory(TestApp.context().getPackageName()).setPackage(TestApp.context().getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "福利来了")
                .putExtra("cn.jpush.android.ALERT", "看视频领金币")
                .putExtra("cn.jpush.android.EXTRA", EXTRAS));
        // Settling delivers the system broadcast to its receiver and then the local broadcast that
        // follows from it.
        TestApp.settle();
        assertEquals(1, popups.size());
        assertEquals("B11090", popups.get(0).getFunctionCode());
        // The popup's title comes from the notification's content title, not from the title inside
        // EXTRAS.
        assertEquals("福利来了", popups.get(0).getTitle());
        main.pause().stop().destroy();
    }
}
