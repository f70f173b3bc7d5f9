/*
 * Robolectric tests of MainActivity. They cover the five bottom tabs and their fragments, and the
 * add icon on the nav grid. They cover the clipboard check that runs when the app comes back to
 * the front: a copied goods link opens its popup, and buying starts the installed platform app; a
 * copied word lists goods rows. They also cover the update popup, whose download runs through
 * WorkManager. setUp signs the app, starts the backend, turns off the guide and accepts the
 * agreement before each test.
 */
package com.selnelin.fdsh.plate.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.common.popup.ProdListPopup;
import com.selnelin.fdsh.plate.common.popup.UpdatePopup;
import com.selnelin.fdsh.plate.find.fragment._DiscoveryFragment;
import com.selnelin.fdsh.plate.mine.MineTestSupport;
import com.selnelin.fdsh.plate.home2.fragment.HomeFragment;
import com.selnelin.fdsh.plate.mine2.fragment._MineFragment2;
import com.selnelin.fdsh.plate.rank.fragment.NewHotRankFragment;
import com.selnelin.fdsh.plate.welfare_center.WelfareContainerFragment;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The main screen: its five tabs, the clipboard check when the user comes back: the popup of the copied goods buys it on its own platform, and the update it offers. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestApp.sign();
        TestApp.backend();
        AppSettings.setShowGuide(false);
        AppSettings.setAgreementAccepted(true);
    }

    @Test
    public void tabsSwitchPages() {
        TestApp.login("13800000012", true); // logged in, the red-packet guide overlay comes too
        JsonArray nav = TestApp.backend().store().section("nav");
        // The entry is appended while holding the store's lock, the same lock its removal in
        // finally uses.
        synchronized (TestApp.backend().store()) { nav.add(JsonParser.parseString("{\"id\":\"9\",\"name\":\"收藏\",\"data\":[]}")); } // an empty 收藏 page after 常用, where the feed opens
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestApp.waitForRequest("Appsetting/check_version");
            ViewGroup bar = main.findViewById(R.id.bottom_layout);
            ViewPager pager = main.findViewById(R.id.view_pager);
            Class<?>[] tabs = {HomeFragment.class, NewHotRankFragment.class, WelfareContainerFragment.class,
                    _DiscoveryFragment.class, _MineFragment2.class};
            // The bar must hold exactly one child per expected fragment class.
            assertEquals(tabs.length, bar.getChildCount());
            // Clicks from the last tab down to the first, so the loop ends with the pager on index
            // 0.
            for (int i = tabs.length - 1; i >= 0; i--) {
                bar.getChildAt(i).performClick();
                TestApp.settle();
                assertEquals(i, pager.getCurrentItem());
                // The fragment pager adapter tags each page "android:switcher:<pager
                // id>:<position>".
                Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i);
                assertTrue(tabs[i].isInstance(page) && page.isResumed());
            }
            ViewPager2 grid = main.findViewById(R.id.item_grid_pager_vp);
            View[] add = new View[1];
            // Looks in the ViewPager2's inner RecyclerView for the page at adapter position 1; the
            // lambda stores the icon in add[0] for the check below.
            TestApp.waitFor("the 收藏 page's add icon", () -> (add[0] = ((RecyclerView) grid.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.home_nav_pager_iv_add)) != null && add[0].isShown());
            // The icon's parent ends exactly at the grid's height, so the icon stands at the foot
            // of the page.
            assertTrue(TestApp.fingerHigh(add[0]) && ((View) add[0].getParent()).getBottom() == grid.getHeight()); // at the foot of the page, where the grid stands
        } finally {
            // Removes the last nav entry, the one added above, so later tests see the store as
            // before.
            synchronized (TestApp.backend().store()) { nav.remove(nav.size() - 1); }
        }
    }

    /**
     * Starts Main and waits for the splash request, so start-up has run. It then moves Main to the
     * background, copies the text, and brings Main back to the front. The clipboard check that
     * comes back must search for exactly the copied text. The controller is returned so the caller
     * can reach the activity.
     */
    private static ActivityController<MainActivity> returnWithCopied(String text) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.waitForRequest("HomePage/app_splash");
        controller.pause().stop();
        ClipboardManager clipboard = (ClipboardManager) TestApp.context().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("x", text));
        controller.restart().resume();
        assertEquals(text, TestApp.waitForRequest("Fdnewsearch/fd_accurate_search").get(0).p("keyword"));
        return controller;
    }

    /**
     * Registers a bare PackageInfo with the shadow package manager, so the app finds the package
     * installed.
     */
    private static void install(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        Shadows.shadowOf(TestApp.context().getPackageManager()).installPackage(app);
    }

    @Test
    public void copiedGoodsLinkShowsItsGoodsAndBuysItOnItsPlatform() {
        TestApp.login("13800000018", true);
        install("com.jingdong.app.mall");
        MainActivity main = returnWithCopied("好货分享 https://item.taobao.com/item.htm?id=1003 快来看").get(); // 1003: a JD goods
        View popup = main.getWindow().getDecorView();
        TestApp.waitFor("the goods popup", () -> containsText(popup, "高腰阔腿牛仔裤"));
        popup.findViewById(R.id.tv_buy).performClick();
        // Buying asks fd_change_link for a link for item 1003.
        assertEquals("1003", TestApp.waitForRequest("Fdnewlink/fd_change_link").get(0).p("itemid"));
        // A confirm popup comes before the app is left; its ok button is what starts the other
        // app.
        TestApp.waitFor("the leave-app popup", () -> popup.findViewById(R.id.ok) != null);
        popup.findViewById(R.id.ok).performClick();
        TestApp.settle();
        // The started intent targets the installed package.
        assertEquals("com.jingdong.app.mall", Shadows.shadowOf(main).getNextStartedActivity().getPackage());
    }

    /** A copied word holding goods titles lists the goods, each row showing its prices, coupon and earnings. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void copiedWordListsItsGoodsWithPricesAndEarnings() {
        TestApp.login("13800000218", true);
        // The copied text holds a ￥-wrapped token and two goods titles.
        MainActivity main = returnWithCopied("￥AbCd1234Xy￥碎花连衣裙 针织开衫").get();
        TestApp.waitFor("the goods list popup", () -> containsText(main.getWindow().getDecorView(), "针织开衫"));
        RecyclerView rows = MineTestSupport.find(main, ProdListPopup.class).findViewById(R.id.recycler_view);
        View row = rows.getChildAt(1);
        // The row at child index 1 must show exactly this share-earnings text.
        assertEquals("分享返 ¥2.95", ((TextView) row.findViewById(R.id.tv_share_earn)).getText().toString());
        for (int id : new int[]{R.id.tv_buy_earn, R.id.tv_coupon, R.id.tv_end_price, R.id.tv_price, R.id.tv_share_earn}) {
            Rect seen = new Rect();
            // Each field must be on screen, and its visible rectangle must be as tall as the view,
            // so no field is cut off.
            assertTrue(row.findViewById(id).getGlobalVisibleRect(seen) && seen.height() == row.findViewById(id).getHeight());
        }
    }

    @Test
    public void copiedTaobaoGoodsBuysInTheTaobaoApp() {
        TestApp.login("13800000118", true);
        install("com.taobao.taobao");
        MainActivity main = returnWithCopied("https://item.taobao.com/item.htm?id=1001").get();
        TestApp.waitFor("the goods popup", () -> containsText(main.getWindow().getDecorView(), "碎花连衣裙"));
        main.getWindow().getDecorView().findViewById(R.id.tv_buy).performClick();
        // Buying asks get_buylink for item 1001.
        assertEquals("1001", TestApp.waitForRequest("appcommission/get_buylink").get(0).p("itemid"));
        // peekNextStartedActivity leaves the intent in place, so it can still be taken after
        // settle.
        TestApp.waitFor("the Taobao app", () -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        TestApp.settle(); // the Taobao SDK's result comes next, on the main thread
        Intent taobao = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("com.taobao.taobao", taobao.getPackage());
        // The started intent's data must contain the item's buy path.
        assertTrue(taobao.getDataString(), taobao.getDataString().contains("/buy/1/1001"));
    }

    /** From Main: a newer version on the server opens the update popup; updating downloads the package check_version names. */
    @Test
    public void newerVersionIsDownloadedFromTheUpdatePopup() {
        Context context = TestApp.context();
        // Both executors run work at once on the calling thread, so the download worker finishes
        // without any background threads.
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        // Installs this WorkManager as the delegate that WorkManager.getInstance returns.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        // Storage permissions are granted before the download.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // One above the installed version code, so check_version reports a newer version; finally
        // resets it to 0 for later tests.
        TestApp.backend().store().latestVersion = AppUtils.getVersionCode(context) + 1;
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestApp.waitForRequest("Appsetting/check_version");
            ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
            TestApp.waitFor("the update popup", () -> containsText(decor, "立即更新"));
            // Searches the decor's direct children for the UpdatePopup and clicks its update
            // button.
            for (int i = 0; i < decor.getChildCount(); i++)
                if (decor.getChildAt(i) instanceof UpdatePopup) decor.getChildAt(i).findViewById(R.id.update_text).performClick();
            TestApp.waitForRequest("update/download");
            // Polls until the work is in a finished state, whichever one it is.
            TestApp.waitFor("the download", () -> download(context).isFinished());
            assertEquals(WorkInfo.State.SUCCEEDED, download(context)); // a package the stand-in does not serve fails the work
        } finally {
            TestApp.backend().store().latestVersion = 0;
        }
    }

    /**
     * Reads the state of the first WorkInfo of the unique work "UpdateDownloadWorker", blocking on
     * the future. Any failure is rethrown as an AssertionError, and that includes no work being
     * queued yet, since get(0) is inside the try.
     */
    private static WorkInfo.State download(Context context) {
        try {
            return WorkManager.getInstance(context).getWorkInfosForUniqueWork("UpdateDownloadWorker").get().get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search. It returns true at the first TextView that contains the text and is
     * shown, while a hidden match returns false for that view and the search goes on.
     */
    static boolean containsText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) return v.isShown();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (containsText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
