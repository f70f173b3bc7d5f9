/*
 * Robolectric tests for the in-app browser screens. A route goes through FunctionNavigator, or an
 * intent is built by hand. The activity that gets started is then built with page(). Each check
 * looks at the first WebView in its window: the URL it loaded, the colour and layout around it,
 * its JavaScript interfaces and its user agent. Every test except the sms_type one logs in through
 * TestApp first, and all URLs are built on the TestApp backend's base URL.
 */
package com.selnelin.fdsh.plate.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.plate.common.activity.RequestPermissionActivity;
import com.selnelin.fdsh.entity.SearchRule;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.common.activity.SchemeBackBrowserActivity;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fdsh.utils.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** In-app web services: each route opens its browser and the page loads in its WebView under a bar of back, title and refresh (B11017 hides the bar; XiaoJu's bar holds them); a shandw.com page goes on in its own browser; Main's sms_type=11 link opens one too; a link to another host loads without the bridge and the user's Sid. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    /**
     * Depth-first search that visits children in index order and returns the first WebView it
     * finds, or null when the tree has none. Tests can then reach the page's WebView from the
     * decor view without knowing each layout.
     */
    static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /**
     * Builds the activity class named by the intent's component through Robolectric's full
     * setup(), then drains the main looper so that work posted during start-up has run before any
     * assertion. An intent without a component fails with a NullPointerException, and a class that
     * is not an Activity fails in asSubclass.
     */
    private static Activity page(Intent intent) throws ClassNotFoundException {
        Activity page = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    /**
     * The URL the WebView shadow last recorded through loadUrl, so only loads made before this
     * call are seen.
     */
    private static String loaded(Activity page) {
        return shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl();
    }

    @Test
    public void routesOpenTheirBrowsersOnThePage() throws Exception {
        // Logs the user in before any route is opened, because the browsers add user data such as
        // the Sid to the page (see the host-link test below).
        TestApp.login("13800000065", true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Pairs each route code with the browser class it must start. B11016 and B11017 both open
        // BrowserActivity but are expected to differ in whether the bar shows.
        String[][] routes = {{"B11016", BrowserActivity.class.getName()}, {"B11017", BrowserActivity.class.getName()}, {"B11034", CzbBrowserActivity.class.getName()},
                {"B11066", XiaoJuBrowserActivity.class.getName()}};
        for (String[] route : routes) {
            Function.FunctionModel model = new Function.FunctionModel();
            model.setKeyword(TestApp.backend().baseUrl() + "h5/" + route[0]);
            model.setWebViewNavBarShare(0); // the server says: no share icon
            model.setColor("#FF5000"); // and this bar colour
            FunctionNavigator.getInstance().navigateByCode(host, route[0], model);
            // getNextStartedActivity removes the intent it returns, so each round of the loop sees
            // only the activity its own navigation started.
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(route[1], intent.getComponent().getClassName());
            Activity page = page(intent);
            assertEquals(TestApp.backend().baseUrl() + "h5/" + route[0], loaded(page));
            if (page instanceof BrowserActivity) { // the colour is on the container that holds the page
                View container = page.findViewById(R.id.container);
                // The "#FF5000" set on the model carries no alpha, so the expected colour is
                // 0xFFFF5000: the same RGB, fully opaque.
                assertEquals(0xFFFF5000, ((ColorDrawable) container.getBackground()).getColor());
                // Finding the same WebView from the container as from the whole window proves that
                // the page sits inside the coloured container.
                assertEquals(webView(page.getWindow().getDecorView()), webView(container));
                assertEquals(page.findViewById(R.id.ll), page.findViewById(R.id.web_view).getParent()); // onDestroy removes the page from ll
                boolean bar = route[0].equals("B11016"); // B11017's show_bar 3 hides the bar with all its controls
                View back = page.findViewById(R.id.image_back), title = page.findViewById(R.id.tv_title), refresh = page.findViewById(R.id.image_refresh);
                // isShown is true only when the view and all its ancestors are visible, so a
                // hidden bar makes all three controls report false together.
                for (View v : new View[]{back, title, refresh}) assertEquals(bar, v.isShown());
                // Back, then title, then refresh from left to right; the title's top above back's
                // bottom keeps them on one row.
                if (bar) assertTrue(back.getRight() <= title.getLeft() && title.getRight() <= refresh.getLeft() && title.getTop() < back.getBottom());
            }
            if (page instanceof XiaoJuBrowserActivity) // its controls and title stand in the bar under the status bar
                for (int id : new int[]{R.id.image_back, R.id.image_close, R.id.tv_title, R.id.image_refresh})
                    assertEquals(page.findViewById(R.id.top_container), page.findViewById(id).getParent());
            if (page instanceof CzbBrowserActivity) assertEquals(page.findViewById(R.id.container), page.findViewById(R.id.web_view).getParent()); // onDestroy removes it from there
            // Not every browser layout has a share icon; where one exists, the share value 0 set
            // on the model must leave it GONE.
            if (page.findViewById(R.id.image_share) != null) assertEquals(View.GONE, page.findViewById(R.id.image_share).getVisibility());
        }
    }

    @Test
    public void aLinkToAnotherHostLoadsWithoutTheBridgeAndTheSid() throws Exception {
        UserInfo user = TestApp.login("13800000065", true);
        SearchRule rule = new SearchRule();
        // Saved before the browser is built, so the activity reads this rule when it sets up the
        // WebView.
        rule.setUaRule(Collections.singletonList("/h5/")); // the server's rule: its h5 pages get the user agent
        AppSettings.saveObject(rule, SearchRule.class);
        String url = TestApp.backend().baseUrl() + "h5/B11016";
        WebView web = webView(page(new Intent(TestApp.context(), BrowserActivity.class).putExtra(BrowserActivity.EXTRA_URL, url)).getWindow().getDecorView());
        // The first link is loaded by the intent itself; the other two go through the
        // WebViewClient the way a tapped link would.
        for (String link : new String[]{url, "https://other.example/h5/page", url + "?next=1"}) { // the opening page, a link away, a link back
            if (!link.equals(url)) shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
            // Both the opening URL and url + "?next=1" start with url, so home is true for them
            // and false only for the other host.
            boolean home = link.startsWith(url);
            // The link is the assertion message, so a failure names the round it happened in. The
            // "android" interface must be present exactly on home pages.
            assertEquals(link, home, shadowOf(web).getJavascriptInterface("android") != null);
            // The user agent must carry "Sid/" plus this user's sid on home pages and drop it on
            // the other host.
            assertEquals(link, home, web.getSettings().getUserAgentString().contains("Sid/" + user.getSid()));
        }
    }

    @Test
    public void pageReadsTheClipboardAsTheScreenReadsIt() throws Exception {
        TestApp.login("13800000065", true);
        Intent in = new Intent(TestApp.context(), BrowserActivity.class).putExtra(BrowserActivity.EXTRA_URL, TestApp.backend().baseUrl() + "h5/B11016");
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, in).setup().get();
        // The page's "android" interface, cast to BrowserActivity.JsBridge so the test can call
        // functionGet the way page script would.
        BrowserActivity.JsBridge bridge = (BrowserActivity.JsBridge) shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("android");
        ClipboardManager clipboard = page.getSystemService(ClipboardManager.class);
        // A one-slot array lets the thread's lambda hand back the bridge's answer.
        String[] answer = new String[1];
        Thread javaBridge = new Thread(() -> answer[0] = bridge.functionGet("{\"code\":\"C11005\"}")); // the page's call, on the web view's bridge thread
        javaBridge.start();
        while (javaBridge.isAlive() && javaBridge.getState() != Thread.State.WAITING) Thread.sleep(10);
        // The clip is set only after the bridge call is blocked. The answer can therefore contain
        // the text only if the read happens later, on the main thread.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "复制的口令")); // found by the read on the screen, not by the first (as before the window has focus)
        // Running the main looper lets the posted clipboard read happen and release the waiting
        // bridge thread.
        ShadowLooper.idleMainLooper();
        // The five-second limit makes a stuck bridge fail the assertion below instead of hanging
        // the run.
        javaBridge.join(5000);
        // The reply is the assertion message, and it is null when the bridge never answered. It
        // must hold state "1" and the copied text.
        assertTrue(answer[0], answer[0].contains("\"state\":\"1\"") && answer[0].contains("复制的口令"));
    }

    @Test
    public void czbHeaderGoesOnlyToItsOwnSite() throws Exception {
        TestApp.login("13800000065", true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Function.FunctionModel model = new Function.FunctionModel();
        model.setKeyword(TestApp.backend().baseUrl() + "h5/B11034");
        FunctionNavigator.getInstance().navigateByCode(host, "B11034", model);
        WebView web = webView(page(shadowOf(host).getNextStartedActivity()).getWindow().getDecorView());
        ((CzbBrowserActivity.JsBridge) shadowOf(web).getJavascriptInterface("czb")).setExtraInfoHead("X-Station", "s1"); // as its page does
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://other.example/news");
        assertEquals("http://other.example/news", shadowOf(web).getLastLoadedUrl());
        // A link to another host loads with no additional headers at all.
        assertNull(shadowOf(web).getLastAdditionalHttpHeaders());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, TestApp.backend().baseUrl() + "h5/orders");
        // A link on the backend's host carries the header set through the bridge.
        assertEquals("s1", shadowOf(web).getLastAdditionalHttpHeaders().get("X-Station"));
    }

    @Test
    public void shandwLinkOpensTheSchemeBackBrowser() throws Exception {
        TestApp.login("13800000065", true);
        String url = TestApp.backend().baseUrl() + "h5/shandw.com";
        Intent in = new Intent(TestApp.context(), BrowserActivity.class).putExtra(BrowserActivity.EXTRA_URL, url);
        // Opening a shandw.com URL in BrowserActivity starts another activity, and that started
        // intent is taken here.
        Intent intent = shadowOf(Robolectric.buildActivity(BrowserActivity.class, in).setup().get()).getNextStartedActivity();
        assertEquals(SchemeBackBrowserActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = page(intent);
        // The SchemeBackBrowserActivity that was started loads the same URL unchanged.
        assertEquals(url, loaded(page));
        assertEquals(page.findViewById(R.id.container), page.findViewById(R.id.web_view).getParent()); // onDestroy removes it from there
    }

    @Test
    public void smsTypeLinkOpensItsPage() throws Exception {
        // This test only signs the app with TestApp.sign() and does not log in.
        TestApp.sign();
        // The guide is turned off before MainActivity is built from the link.
        AppSettings.setShowGuide(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://main?sms_type=11"))).setup().get();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        // sms_type=11 must lead to this fixed login URL, loaded by the BrowserActivity that Main
        // starts.
        assertEquals("https://m.shop-one.example/login?page=/fdindex/free/status/1", loaded(page(intent)));
    }

    @Test
    public void locationAskedAgainWithApproximateGrantedNamesOnlyPreciseAsMissing() {
        TestApp.login("13800000065", true);
        String url = TestApp.backend().baseUrl() + "h5/B11016";
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(TestApp.context(), BrowserActivity.class).putExtra(BrowserActivity.EXTRA_URL, url)).setup().get();
        // Only approximate location is granted before the page asks for location.
        shadowOf((Application) TestApp.context()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The permission callback does nothing; the test checks only the screens that open.
        browser.requestLocationPermission(url, (origin, allow, retain) -> { });
        // The request starts RequestPermissionActivity, and its intent is reused to build the
        // screen twice.
        Intent ask = shadowOf(browser).getNextStartedActivity();
        RequestPermissionActivity first = Robolectric.buildActivity(RequestPermissionActivity.class, ask).setup().get();
        String[] asked = shadowOf(first).getLastRequestedPermission().requestedPermissions;
        // Answers the first screen's request with one denial.
        first.onRequestPermissionsResult(RequestPermissionActivity.REQUEST_CODE, asked, new int[]{PackageManager.PERMISSION_DENIED});
        // A second screen from the same intent stands for the request being made again after the
        // denial.
        RequestPermissionActivity second = Robolectric.buildActivity(RequestPermissionActivity.class, ask).setup().get();
        ShadowLooper.idleMainLooper();
        String tips = ((TextView) second.getWindow().getDecorView().findViewById(R.id.desc)).getText().toString();
        // Approximate location is already held, so the tips name only precise location (精确位置信息) as
        // missing and leave out 粗略位置信息.
        assertTrue(tips, tips.contains("精确位置信息") && !tips.contains("粗略位置信息"));
    }
}
