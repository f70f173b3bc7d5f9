/*
 * Drives the mine tab of MainActivity under Robolectric against the app's backend server, and
 * checks three things: the user, income, tools and favourites rows of its list; a tools grid sent
 * without a column count; and a mentor's WeChat that the contact page saves and the tab's popup
 * copies. Each test first seeds a Store.User through login and then builds the activity with
 * openMineTab, which clicks the fifth bottom tab and calls the fragment's refresh listener by
 * hand. The tests wait on named requests before they read the adapter's items or the laid-out
 * views, because the list fills only after those replies arrive.
 */
package com.selnelin.fdsh.plate.mine2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.google.gson.JsonObject;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.MineListInnerFunctionWrap;
import com.selnelin.fdsh.entity.mine.IncomeKt;
import com.selnelin.fdsh.entity.mine.ItemAvatar;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.plate.mine.MineTestSupport;
import com.selnelin.fdsh.plate.mine.activity.ContractActivity;
import com.selnelin.fdsh.plate.mine.activity.FavoriteGoodsActivity;
import com.selnelin.fdsh.plate.mine.popup.MineTeacherPopup;
import com.selnelin.fdsh.plate.mine2.fragment._MineFragment2;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Store;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fdsh.utils.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The mine tab (tab 4): the user, income, tools and last order; the mentor popup and the contact page. */
@RunWith(RobolectricTestRunner.class)
public class MineFragment2Test {

    @Test
    public void mineTabShowsUserIncomeAndTools() {
        // login returns the store's record for this phone, and the test fills its income,
        // promotion order and favourites before the tab is opened, so the first load reads them.
        Store.User user = login("13800000431");
        user.income.put("today", "12.30");
        user.income.put("yesterday", "8.00");
        user.income.put("month", "96.50");
        JsonObject order = new JsonObject();
        order.addProperty("item_title", "保温杯");
        order.addProperty("earn", "1.20");
        user.promotionOrders.add(order);
        // Each favourite is a deep copy of goods 1001 and 1002, so the user's list does not share
        // JSON objects with the store's goods entries.
        user.favourites.add(TestApp.backend().store().goodsById("1001").deepCopy());
        user.favourites.add(TestApp.backend().store().goodsById("1002").deepCopy());

        MainActivity main = openMineTab();
        // This only proves the last-order request went out; the income item can still arrive
        // later, so the next wait polls the adapter's items.
        TestApp.waitForRequest("order/get_last_order");
        RecyclerView list = main.findViewById(R.id.mine2_recycler_view);
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        // items is the adapter's own list, so the polled lambda sees later updates; position 1 is
        // read only once the list has more than one entry.
        TestApp.waitFor("the income", () -> items.size() > 1 && "12.30".equals(((IncomeKt) items.get(1)).getTodayEst()));
        IncomeKt income = (IncomeKt) items.get(1);
        // The three values are joined into one string so a single assertion checks yesterday,
        // month and the last order's title together, for example "8.00 96.50 保温杯".
        assertEquals("8.00 96.50 保温杯", income.getYesterdayEst() + " " + income.getMonthEst() + " " + income.getLastOrder().getItem_title());
        // The expected nickname ends with the last four digits of the phone passed to login,
        // 13800000431.
        assertEquals("用户0431", ((ItemAvatar) items.get(0)).getNickName());
        // measure(0, 0) passes UNSPECIFIED specs, and the layout gives 1080 by 3000 bounds, so the
        // RecyclerView creates and binds its row views; before this, findViewById finds no row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        assertEquals("12.30", ((TextView) list.findViewById(R.id.mine_item_money_today_est)).getText().toString());
        MineListInnerFunctionWrap tools = null;
        // The loop keeps the last MineListInnerFunctionWrap in the list, not the first.
        for (Object item : items) if (item instanceof MineListInnerFunctionWrap) tools = (MineListInnerFunctionWrap) item;
        assertNotNull("the tools", tools);
        // Title and count of the inner tool entries are checked together: "我的工具 4" means four
        // tools under that title.
        assertEquals("我的工具 4", tools.getTitle() + " " + tools.getData().getData().size());
        // the two favourites stand side by side in their strip
        ViewGroup favourites = list.findViewById(R.id.collect_goods_ll);
        assertEquals(2, favourites.getChildCount());
        // The second child must have a width and start at or after the first child's right edge,
        // so the two cannot overlap or stack.
        assertTrue(favourites.getChildAt(1).getWidth() > 0 && favourites.getChildAt(1).getLeft() >= favourites.getChildAt(0).getRight());
        // a finger on the tool's name opens its screen
        TestApp.tap(list, text(list, "我的收藏"));
        // getNextStartedActivity takes the most recent recorded intent off the shadow's queue.
        assertEquals(FavoriteGoodsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A wallet or tools row that the server sends without span_count (Gson leaves 0) still shows its grid. */
    @Test
    public void rowsWithoutColumnCountStillShowTheirGrid() {
        login("13800000433");
        BackendServer server = TestApp.backend();
        // The reply for Users/myToolsV2 is replaced: wallet and toolv2 both carry the store's
        // mine_tools section as data, with no span_count key, and collect is an empty list.
        server.on(r -> BackendServer.ok(BackendServer.obj("wallet", BackendServer.obj("data", server.store().section("mine_tools")),
                "toolv2", BackendServer.obj("data", server.store().section("mine_tools")), "collect", List.of())), "Users/myToolsV2");
        MainActivity main = openMineTab();
        TestApp.waitForRequest("Users/myToolsV2");
        RecyclerView list = main.findViewById(R.id.mine2_recycler_view);
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        // Waits until any inner-function row, wallet or tools, appears among the items.
        TestApp.waitFor("the wallet and the tools", () -> items.stream().anyMatch(i -> i instanceof MineListInnerFunctionWrap));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        // A positive width for the favourites cell shows the grid laid out its cells despite the
        // missing column count.
        assertTrue(text(list, "我的收藏").getWidth() > 0);
    }

    /**
     * Walks the tree depth-first and returns v itself if it is a TextView whose text equals the
     * argument exactly, else the first match among its children in order; null when nothing
     * matches.
     */
    static View text(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = text(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The mentor's WeChat, as the inviter saved it on the contact page (B11089), is offered on the mine tab and copied. */
    @Test
    public void mentorPopupOffersTheInvitersWeChat() {
        // The mentor logs in first, because the contact page saves its WeChat number for whoever
        // is logged in.
        Store.User mentor = login("13800000471");
        ContractActivity contact = MineTestSupport.route("B11089", null);
        TestApp.waitForRequest("HomeDrunk/newgetcontactus");
        // Before any edit, the page shows the number the server returns, fdsh_service.
        assertEquals("fdsh_service", ((TextView) contact.findViewById(R.id.tv_wx_number)).getText().toString());
        // Clicking the WeChat row opens an input, and settle lets it attach before the edit field
        // and OK button are looked up from the activity's decor view.
        contact.findViewById(R.id.ll_wx).performClick();
        TestApp.settle();
        ((EditText) contact.getWindow().getDecorView().findViewById(R.id.edit)).setText("mentor_wx");
        contact.getWindow().getDecorView().findViewById(R.id.ok).performClick();
        contact.findViewById(R.id.tv_save).performClick();
        // Saving must send upload_wx_qr with the typed number as its wx_number parameter.
        assertEquals("mentor_wx", TestApp.waitForRequest("Appsetting/upload_wx_qr").get(0).p("wx_number"));
        TestApp.waitFor("the contact page to close", contact::isFinishing);

        // A second user logs in with the mentor's invite code as inviter, which links the popup to
        // the number saved above.
        login("13800000472").info.addProperty("inviter", mentor.get("invitecode"));
        MainActivity main = openMineTab();
        TestApp.waitForRequest("login/get_agent_info");
        // Tapping mine_tab_v opens MineTeacherPopup, and settle lets it show before it is looked
        // up.
        main.findViewById(R.id.mine_tab_v).performClick();
        TestApp.settle();
        MineTeacherPopup popup = MineTestSupport.find(main, MineTeacherPopup.class);
        assertEquals("微信号：mentor_wx", ((TextView) popup.findViewById(R.id.tv_code)).getText().toString());
        popup.findViewById(R.id.tv_copy).performClick();
        // The copy button must both toast and put the bare number, without the 微信号： prefix, on the
        // clipboard.
        assertEquals("微信号已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("mentor_wx", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Signs the app, turns off the guide and accepts the agreement in AppSettings before any
     * activity is built, then logs the phone in on the server's store and in the app.
     */
    private static Store.User login(String phone) {
        TestApp.sign();
        TestApp.backend();
        AppSettings.setShowGuide(false);
        AppSettings.setAgreementAccepted(true);
        Store.User user = TestApp.backend().store().login(phone);
        // Marking the index guide as shown on the server side keeps the new-user guide off for
        // this user.
        user.guidesShown.add("index"); // the new-user guide was seen before
        MineTestSupport.login(phone);
        return user;
    }

    /** MainActivity on tab 4, its list pulled to refresh. */
    private static MainActivity openMineTab() {
        // setup runs create, start and resume; child 4 of bottom_layout is the fifth bottom tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottom_layout)).getChildAt(4).performClick();
        // the placeholder fragment_mine_2 gives the refresh layout no header and no height, so its auto-refresh cannot
        // pull: the pull's own listener is called, as a pull calls it
        _MineFragment2 mine = (_MineFragment2) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":4");
        mine.onRefresh(mine.requireView().findViewById(R.id.mine_refresh_layout));
        return main;
    }
}
