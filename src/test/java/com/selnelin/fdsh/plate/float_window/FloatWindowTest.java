/*
 * Checks the floating screenshot-search button and its quick-settings tile. In the first test,
 * FloatActivity fetches a link and saves it as a RecognizedData object in AppSettings. Turning the
 * toggle on starts FloatWindowServices, whose button view is then taken from the window manager's
 * shadow. A tap on that button, and a click on the tile service, must each start the
 * screenshot-search action with the saved link. The second test creates the service without ever
 * building the page, so no link has been fetched, and a tap must start nothing and show an error
 * toast.
 */
package com.selnelin.fdsh.plate.float_window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.RecognizedData;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fdsh.utils.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.concurrent.TimeUnit;

/** The float page stores the stand-in's screenshot-search links and starts the floating button; a tap on the button or the quick-settings tile opens Taobao's screenshot search with the stored link. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    @Test
    public void floatButtonAndTileOpenTheScreenshotSearch() {
        // The backend is obtained before the page is built, so it is in place when the link
        // request goes out.
        TestApp.backend();
        Application app = (Application) TestApp.context();
        FloatActivity page = Robolectric.buildActivity(FloatActivity.class).setup().get();
        TestApp.waitForRequest("appcommission/get_pailitao_link");
        // The saved object is read back by its class, and the url checked below is the one the
        // later taps must open.
        RecognizedData links = AppSettings.getObject(RecognizedData.class);
        assertEquals("taobao://screenshot.example/search?from=fdsh", links.url);
        // The overlay permission is granted before the toggle is clicked, so the click runs with
        // permission to draw over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        TextView toggle = page.findViewById(R.id.tv_switch);
        toggle.performClick();
        assertEquals("关闭浮窗", toggle.getText().toString());
        // The shadow only records the started service; the service is created by hand further
        // down.
        assertEquals(FloatWindowServices.class.getName(), shadowOf(page).getNextStartedService().getComponent().getClassName());

        // Taobao is installed: something answers its screenshot-search action
        Intent search = new Intent("taobao.plt.screenshot", Uri.parse(links.url));
        ResolveInfo taobao = new ResolveInfo();
        taobao.activityInfo = new ActivityInfo();
        taobao.activityInfo.packageName = "com.taobao.example";
        taobao.activityInfo.name = "ScreenshotSearch";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(search, taobao);

        // create() runs the service's onCreate, which adds the button to the window manager.
        Robolectric.buildService(FloatWindowServices.class).create();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // The most recently added window view is taken as the button's root, and the touch target
        // is found inside it.
        View button = windows.getViews().get(windows.getViews().size() - 1).findViewById(R.id.fl_container_layout);
        long now = SystemClock.uptimeMillis();
        // A down event, then an up event 50 ms later at the same point (5, 5), makes a short press
        // with no movement.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // The start is read from the application's shadow, because a service has no activity of
        // its own to start from.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("taobao.plt.screenshot", opened.getAction());
        assertEquals(links.url, opened.getDataString());

        // onClick is called directly, and the idle that follows lets any start the tile posted to
        // the main looper run.
        Robolectric.buildService(RecognizedScreenTileService.class).create().get().onClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(links.url, shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void aTapBeforeAnyLinkIsStoredOpensNothing() {
        TestApp.backend();
        Application app = (Application) TestApp.context();
        // The overlay is allowed so the button can be added, yet no page has run, so no link was
        // fetched or saved.
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildService(FloatWindowServices.class).create();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        View button = windows.getViews().get(windows.getViews().size() - 1).findViewById(R.id.fl_container_layout);
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // The tap starts nothing; it only shows the error toast.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("数据有误", ShadowToast.getTextOfLatestToast());
    }
}
