/*
 * Each test places a widget with Robolectric's ShadowAppWidgetManager, polls with TestApp.waitFor
 * until the expected text shows, then reads TextViews from the rendered view or taps views and
 * reads the next activity the application started. setUp makes WorkManager run widget work on the
 * calling thread. Shared backend data is changed under the store's lock, and the goods test puts
 * back the list it shrinks.
 */
package com.selnelin.fdsh.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonObject;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.plate.common.BrowserActivity;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.plate.common.activity.MultiProdActivity;
import com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Store;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fdsh.utils.CacheCleaner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/** Home-screen widgets: placed under Robolectric's AppWidgetManager, each fills its views from its worker and the stand-in, and its taps open the app; the goods and change-link widgets fit their minimum size. */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetsTest {
    /**
     * Robolectric's shadow of the app's AppWidgetManager; it creates widgets and hands back their
     * rendered views.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        Context context = TestApp.context();
        // WorkManager's test set-up: work runs at once, on an in-memory database
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        // Installed before any widget is created, so the widgets' WorkManager calls reach this
        // synchronous instance and not a default one.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        widgets = shadowOf(AppWidgetManager.getInstance(context));
    }

    /**
     * Throws if the id is absent or the view is not a TextView.
     */
    private String text(int widget, int id) {
        return ((TextView) widgets.getViewFor(widget).findViewById(id)).getText().toString();
    }

    /**
     * Each call consumes one started intent; the result is null if the click started no activity.
     */
    private Intent tap(int widget, int id) {
        widgets.getViewFor(widget).findViewById(id).performClick();
        return shadowOf((Application) TestApp.context()).getNextStartedActivity();
    }

    /**
     * True once the first work item under that name has finished; a failed lookup or an empty list
     * becomes an AssertionError, so the waiting test fails.
     */
    private static boolean finished(String uniqueWork) {
        try {
            return WorkManager.getInstance(TestApp.context()).getWorkInfosForUniqueWork(uniqueWork).get().get(0).getState().isFinished();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text of its real size, for the minimum-size check
    public void incomeWidgetShowsIncomeAndOpensTheMineTabOrTheLogin() {
        BackendServer server = TestApp.backend();
        TestApp.login("13800000066", true);
        // Held while the three values are set, so a reader taking the same lock sees all of them
        // or none.
        synchronized (server.store()) {
            Store.User user = server.store().usersByPhone.get("13800000066");
            user.income.put("today", "12.30");
            user.income.put("yesterday", "4.50");
            user.income.put("cash_total", "88.00");
        }
        int widget = widgets.createWidget(IncomeAppWidget.class, R.layout.layout_app_widget_income);
        // Only today's value is polled; the other two are checked at once, so one update must fill
        // all three.
        TestApp.waitFor("the income", () -> "12.30".equals(text(widget, R.id.widget_money_today_est)));
        assertEquals("4.50", text(widget, R.id.widget_money_yesterday_est));
        assertEquals("88.00", text(widget, R.id.widget_money_total));
        // at the provider's minimum size (250dp x 110dp) the last row, time and refresh, still has a full line
        View view = widgets.getViewFor(widget);
        // Converts the dp sizes to pixels; e.g. at density 1.5, 250dp is 375 px and 110dp is 165
        // px.
        float dp = view.getResources().getDisplayMetrics().density;
        // EXACTLY pins the root to the minimum size, so its children must fit inside it instead of
        // making it grow.
        view.measure(View.MeasureSpec.makeMeasureSpec((int) (250 * dp), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (110 * dp), View.MeasureSpec.EXACTLY));
        // Layout after measure sets the child heights and positions read below.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        TextView time = view.findViewById(R.id.widget_tv_time);
        assertTrue(time.getHeight() >= time.getLineHeight());
        View refresh = view.findViewById(R.id.widget_tv_refresh); // 刷新 a finger's height, whole inside the minimum size
        // Starts in refresh's own coordinates and is shifted into the root's, so its right and
        // bottom can be compared with the root's size.
        Rect r = new Rect(0, 0, refresh.getWidth(), refresh.getHeight());
        ((ViewGroup) view).offsetDescendantRectToMyCoords(refresh, r);
        // e.g. at density 2, refresh must be at least 80 px tall and end inside the root.
        assertTrue(refresh.getHeight() >= 40 * dp && r.bottom <= view.getHeight() && r.right <= view.getWidth());
        Intent open = tap(widget, R.id.widget_money_total_ll);
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(MainActivity.ACTION_GO_TO_MINE, open.getStringExtra("DATA"));

        TestApp.waitFor("the refresh to end", () -> finished("IncomeAppWidgetWork")); // until then a refresh is dropped (KEEP)
        CacheCleaner.clean(TestApp.context()); // log out as the settings screen does; MainActivity then refreshes the widget
        IncomeAppWidget.refresh(TestApp.context());
        TestApp.waitFor("the login prompt", () -> "请先登录".equals(text(widget, R.id.widget_tv_time)));
        // Logged out, today's figure shows a dash and the same row opens the login screen instead
        // of MainActivity.
        assertEquals("-", text(widget, R.id.widget_money_today_est));
        assertEquals(LoginMiddleActivity.class.getName(), tap(widget, R.id.widget_money_total_ll).getComponent().getClassName());
    }

    @Test
    public void goodsWidgetFillsItsFirstGoodsWhenTheRankHoldsOne() {
        BackendServer server = TestApp.backend();
        List<JsonObject> all;
        synchronized (server.store()) { // the rank list answers with a single goods
            // Full copy kept so the finally block can restore the list.
            all = new ArrayList<>(server.store().goods);
            server.store().goods.retainAll(Store.bySales(all).subList(0, 1));
        }
        // The finally block restores the goods even when the wait or an assertion fails, so later
        // tests see the full list.
        try {
            int multi = widgets.createWidget(MultiAppWidget.class, R.layout.layout_app_widget_multi);
            // With one goods, the first slot leaves its initial text while the second keeps its
            // own.
            TestApp.waitFor("the one goods", () -> !"prod1".equals(text(multi, R.id.tv_prod1)));
            assertEquals("prod2", text(multi, R.id.tv_prod2));
        } finally {
            synchronized (server.store()) {
                server.store().goods.clear();
                server.store().goods.addAll(all);
            }
        }
    }

    /** Whether the widget's rows, at its provider's minimum width, take no more than its minimum height. */
    private boolean fitsItsMinimum(int widget, int providerInfo) throws Exception {
        View view = widgets.getViewFor(widget);
        // The loop below skips to the first start tag, the root element whose attributes hold the
        // minimum size.
        XmlResourceParser info = view.getResources().getXml(providerInfo);
        while (info.next() != XmlPullParser.START_TAG) ;
        // Index 0 is minWidth and index 1 minHeight, in the attribute array's order; an absent
        // attribute reads as 0.
        TypedArray min = view.getResources().obtainAttributes(info, new int[]{android.R.attr.minWidth, android.R.attr.minHeight});
        // Width is fixed at the minimum and height left UNSPECIFIED, so the measured height is
        // what the rows need, not what they are given.
        view.measure(View.MeasureSpec.makeMeasureSpec(min.getDimensionPixelSize(0, 0), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // e.g. a 110dp minimum at density 2 is 220 px, so rows measuring 230 px fail.
        return view.getMeasuredHeight() <= min.getDimensionPixelSize(1, 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text of its real size, for the minimum-size checks
    public void goodsTakeoutAndLinkWidgets() throws Exception {
        // Called for its effect only; the returned server is not used.
        TestApp.backend();
        TestApp.login("13800000067", true);
        int multi = widgets.createWidget(MultiAppWidget.class, R.layout.layout_app_widget_multi);
        TestApp.waitFor("two goods", () -> !"prod2".equals(text(multi, R.id.tv_prod2)));
        Intent goods = tap(multi, R.id.rl_goodsOne);
        assertEquals(MultiProdActivity.class.getName(), goods.getComponent().getClassName());
        // The goods passed as a Parcelable under DATA must match the title shown in the first
        // slot.
        assertEquals(text(multi, R.id.tv_prod1), ((GoodsItem) goods.getParcelableExtra("DATA")).getItemShortTitle());
        assertTrue(fitsItsMinimum(multi, R.xml.app_widget_multi_info)); // both goods show at the minimum size

        // Tapped right after creation with no wait, so its click must already open the browser
        // when the widget is placed.
        int waimai = widgets.createWidget(WaimaiAppWidget.class, R.layout.layout_app_widget_waimai);
        Intent takeout = tap(waimai, R.id.container);
        assertEquals(BrowserActivity.class.getName(), takeout.getComponent().getClassName());
        assertEquals("https://app.shop.example/login?page=/App/takeout_index_v2", takeout.getStringExtra("url"));

        assertTrue(fitsItsMinimum(widgets.createWidget(ChangeLinkWidget.class, R.layout.layout_app_widget_change_link), R.xml.app_widget_change_link_info));
        // onReceive is called directly on a new instance, with the text to copy in the extra.
        new ChangeLinkWidget().onReceive(TestApp.context(), new Intent(ChangeLinkWidget.ACTION_COPY_CONTENT)
                .putExtra(ChangeLinkWidget.EXTRA_COPY_CONTENT, "https://s.example/abc"));
        // Pending work runs first so the toast exists when it is read.
        TestApp.settle();
        assertEquals("已复制", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
