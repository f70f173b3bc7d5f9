/*
 * Drives the channel page through the navigator's route code and checks two things: the invite
 * button's share popup saves an invite image after the invite-URL request, and the web view's
 * JavaScript bridge is present only while the page is on its own site. Each test starts the fake
 * backend and logs a user in. It then launches a bare activity, navigates from it, and builds the
 * page from the intent Robolectric recorded, so the page receives exactly the extras the navigator
 * set.
 */
package com.selnelin.fdsh.plate.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Tmall U-first (B11078): the page opens with the channel code; 邀请 → save makes the invite image from index/get_invite_url. */
@RunWith(RobolectricTestRunner.class)
public class TianMaoUActivityTest {

    @Test
    public void inviteImageIsSavedFromTheInviteUrl() {
        TestApp.backend();
        TestApp.login("13800000062", true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Function.FunctionModel model = new Function.FunctionModel();
        model.setKeyword("http://127.0.0.1:1/h5/tmall_u");
        model.setContent("U2024");
        // The model's content, not its keyword, arrives as the "keyword" extra, as the assertions
        // below show; the keyword holds the page address.
        FunctionNavigator.getInstance().navigateByCode(from, "B11078", model);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(TianMaoUActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("U2024", intent.getStringExtra("keyword"));

        TianMaoUActivity page = Robolectric.buildActivity(TianMaoUActivity.class, intent).setup().get();
        // Comparing the parent pins the invite text inside the bottom container rather than
        // anywhere else in the layout.
        assertEquals(page.findViewById(R.id.bottom_container), page.findViewById(R.id.tian_u_invite_text).getParent()); // shown on the 福袋生活 page only
        page.findViewById(R.id.tian_u_invite_text).performClick();
        View decor = page.getWindow().getDecorView();
        // The popup appears only after the click is handled, so the test waits for its save button
        // before clicking it.
        TestApp.waitFor("the share popup", () -> decor.findViewById(R.id.share_save_text) != null);
        decor.findViewById(R.id.share_save_text).performClick();
        // The invite-URL request is awaited before the toast, so the image must come after that
        // request.
        TestApp.waitForRequest("index/get_invite_url");
        TestApp.waitFor("the saved image", () -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void onlyItsOwnSiteReachesTheBridge() {
        TestApp.backend();
        TestApp.login("13800000062", true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Function.FunctionModel model = new Function.FunctionModel();
        model.setKeyword("http://127.0.0.1:1/h5/tmall_u");
        FunctionNavigator.getInstance().navigateByCode(from, "B11078", model);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        TianMaoUActivity page = Robolectric.buildActivity(TianMaoUActivity.class, intent).setup().get();
        WebView web = BrowserActivityTest.webView(page.getWindow().getDecorView());
        ShadowWebView shadow = Shadows.shadowOf(web);
        // The bridge is registered on the first load because the start URL belongs to the page's
        // own site.
        assertNotNull(shadow.getJavascriptInterface("quekeApi"));
        // The shadow web view does not load pages, so history is pushed by hand; the start URL is
        // what the later back press returns to.
        shadow.pushEntryToHistory("http://127.0.0.1:1/h5/tmall_u");
        // Calling the client directly stands for tapping a link, and the next push records that
        // navigation in history.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://other.example/news"); // a link to another site
        shadow.pushEntryToHistory("http://other.example/news");
        assertNull(shadow.getJavascriptInterface("quekeApi"));
        // Going back pops history to the start URL, which must restore the bridge.
        page.findViewById(R.id.image_back).performClick(); // back to the page it opened with
        assertNotNull(shadow.getJavascriptInterface("quekeApi"));
        // Leaving again must remove the bridge once more, so the check is repeated after a return,
        // not only on the first visit.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://other.example/news");
        assertNull(shadow.getJavascriptInterface("quekeApi"));
        // A different path on the same host and port brings the bridge back, so the match is by
        // site, not by exact URL.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:1/h5/rules"); // a link back to its site
        assertNotNull(shadow.getJavascriptInterface("quekeApi"));
    }
}
