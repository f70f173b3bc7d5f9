/*
 * Tests for the find tab of MainActivity, its pages and the screens opened from them, run against
 * the TestApp backend. The setup logs in, builds MainActivity and clicks the fourth child of the
 * bottom bar. page then switches pages through route B11003 with the page index as type. The
 * helpers share one approach: idle advances the main looper inside waitFor conditions, list and
 * find search the view tree for a MultiTypeAdapter list whose items' JSON holds a text, and bound
 * creates and binds a holder for a matching item, so rows can be tested without a full layout.
 * await waits for a request together with its text on screen, and adds the latest requests to the
 * failure message.
 */
package com.selnelin.fdsh.plate.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.FeaturedGoodsBean;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.MaterialBean;
import com.selnelin.fdsh.entity.WireReportContentItem;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.plate.common.videoplayer.VideoPlayerActivity;
import com.selnelin.fdsh.plate.find.activity.ProdListActivity;
import com.selnelin.fdsh.entity.ItemFindSpecial;
import com.selnelin.fdsh.plate.find.activity.SearchDiscoveryActivity;
import com.selnelin.fdsh.plate.find.activity.SpecialDetailActivity;
import com.selnelin.fdsh.plate.find.activity.WireReportActivity;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The find tab of the main screen, its four pages (the featured categories' pictures, a post's poster and its comment's converted link, the materials' share counts (one more after a share) and a video material's cover, player and 分享视频, a wire report
 *  step's 复制 with the user's link), the wire report screen, the good goods' product list and the find search. */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest {

    /**
     * The backend whose recorded requests and store the tests read.
     */
    private BackendServer server;
    private String sid;
    /**
     * The main screen; await skips its on-screen text check when this is null.
     */
    private MainActivity main;

    @Before
    public void openFindTab() {
        TestApp.sign();
        // A fixed ANDROID_ID set before login.
        Settings.System.putString(TestApp.context().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        sid = TestApp.login("13800000037", true).getSid();
        server = TestApp.backend();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf((Application) TestApp.context()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE); // for the save and share popups
        // The find tab as the user taps it (the B11003 broadcast alone only marks the tab: BottomBarView.setSelected calls no listener).
        ((ViewGroup) main.findViewById(R.id.bottom_layout)).getChildAt(3).performClick();
    }

    @Test
    public void featuredPageShowsTheCategoryPostsAndSendsOneToTheCloud() {
        // Page 0, the featured page.
        page(0);
        await("appfind/choiceness_item_list_v2", "碎花连衣裙 夏季新款，领券立减20元");
        RecyclerView categories = main.findViewById(R.id.featured_rv_condition); // the category row, each category a picture
        // The row is measured and laid out again on every poll, because its images arrive after
        // the first layout.
        TestApp.waitFor("the first category's picture", () -> {
            categories.measure(0, 0);
            categories.layout(0, 0, 1080, 120);
            // findViewByPosition is null until the row is laid out, which leaves picture null.
            View first = categories.getLayoutManager().findViewByPosition(0);
            Drawable picture = first == null ? null : ((ImageView) first.findViewById(R.id.featured_condition_iv_text)).getDrawable();
            Bitmap bitmap = picture instanceof BitmapDrawable ? ((BitmapDrawable) picture).getBitmap() : null;
            // A missing bitmap gives pixel 0, whose alpha is 0, so the condition stays false and
            // waitFor keeps polling.
            int pixel = bitmap == null ? 0 : bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            return idle() && Color.alpha(pixel) == 0xFF && pixel != 0xFF9C27B0; // the stand-in's opaque picture, not ic_placeholder_9
        });
        View post = bound("碎花连衣裙 夏季新款，领券立减20元", FeaturedGoodsBean.class);
        assertEquals("花语衣橱", ((TextView) post.findViewById(R.id.featured_item_tv_name)).getText().toString());
        RecyclerView comments = post.findViewById(R.id.featured_item_rv_comment);
        // The comment row is created and bound by hand, since the nested list need not be laid
        // out.
        RecyclerView.ViewHolder comment = comments.getAdapter().createViewHolder(comments, comments.getAdapter().getItemViewType(0));
        comments.getAdapter().bindViewHolder(comment, 0);
        comment.itemView.findViewById(R.id.featured_item_tv_copy_comment).performClick(); // its link converts into the user's
        ClipboardManager clip = (ClipboardManager) TestApp.context().getSystemService(Context.CLIPBOARD_SERVICE);
        TestApp.waitFor("the converted comment on the clipboard", () -> idle() && clip.hasPrimaryClip());
        // Expected clipboard: the post text, a newline, then buy/1001?code= followed by the user's
        // invitecode from the store.
        assertEquals("碎花连衣裙 夏季新款，领券立减20元\n" + server.baseUrl() + "buy/1001?code=" + server.store().usersByPhone.get("13800000037").get("invitecode"),
                clip.getPrimaryClip().getItemAt(0).getText().toString());
        post.findViewById(R.id.featured_item_cl_send).performClick();
        TestApp.waitFor("cloud send", () -> !server.requests("weiweiapi/sendCloud").isEmpty());
        // The cloud send names the post's goods, 1001, as edit_id.
        assertEquals("1001", server.requests("weiweiapi/sendCloud").get(0).p("edit_id"));
    }

    @Test
    public void materialPageShowsTheMaterials() {
        // Page 1, the materials.
        page(1);
        await("Appfind/Material_list", "针织开衫 百搭薄款，领券立减10元");
        View first = bound("针织开衫 百搭薄款，领券立减10元", MaterialBean.class);
        String shared = ((TextView) first.findViewById(R.id.material_item_tv_share_num)).getText().toString();
        // The count text must be digits followed by 人已分享; the text is also the failure message.
        assertTrue(shared, shared.matches("\\d+人已分享"));
        first.findViewById(R.id.material_item_tv_share).performClick(); // 分享: counted by the stand-in, one more share on the next load
        TestApp.waitFor("the share reported", () -> idle() && !server.requests("School/toShare").isEmpty());
        View decor = main.getWindow().getDecorView();
        // isShown is true only while the view and all its ancestors are visible and attached.
        TestApp.waitFor("the share popup", () -> idle() && decor.findViewById(R.id.tv_share_moment) != null && decor.findViewById(R.id.tv_share_moment).isShown());
        assertEquals(View.GONE, decor.findViewById(R.id.tv_share_video).getVisibility()); // no 分享视频 for a material without a video
        assertEquals(View.VISIBLE, first.findViewById(R.id.material_item_rv_image_list).getVisibility()); // its pictures, no video cover
        assertEquals(View.GONE, first.findViewById(R.id.material_item_iv_video_cover).getVisibility());
        // The list's parent must be the RefreshLayout, or the cast fails.
        RefreshLayout pull = (RefreshLayout) list(main.getWindow().getDecorView(), "针织开衫 百搭薄款，领券立减10元", MaterialBean.class).getParent();
        // autoRefresh is retried until it returns true, meaning a refresh has begun.
        TestApp.waitFor("a pull-to-refresh", () -> idle() && pull.autoRefresh());
        // For example, 12人已分享 becomes 13人已分享.
        String more = (Integer.parseInt(shared.replace("人已分享", "")) + 1) + "人已分享";
        // At least two list requests, and the row is bound again on each poll so the newest count
        // is read.
        TestApp.waitFor(more + " on the next load", () -> idle() && server.requests("Appfind/Material_list").size() >= 2
                && more.contentEquals(((TextView) bound("针织开衫 百搭薄款，领券立减10元", MaterialBean.class).findViewById(R.id.material_item_tv_share_num)).getText()));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi") // a 720x1280 window
    public void materialWithAVideoShowsItsCoverPlaysItAndSharesIt() {
        page(1);
        await("Appfind/Material_list", "商务长袖衬衫 免烫，领券立减20元"); // goods 1006 has a video in goods.json
        // The extra filter picks the item whose JSON holds video1006.png.
        View row = bound("商务长袖衬衫 免烫，领券立减20元", MaterialBean.class, "video1006.png");
        ImageView cover = row.findViewById(R.id.material_item_iv_video_cover);
        TestApp.waitFor("the video cover", () -> idle() && cover.getVisibility() == View.VISIBLE && cover.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, row.findViewById(R.id.material_item_rv_image_list).getVisibility());
        cover.performClick();
        // The cover starts its activity through the application context, so the intent is read
        // from the application's shadow.
        Intent open = shadowOf((Application) TestApp.context()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), open.getComponent().getClassName());
        // video_id holds the full URL of the mp4, not an id.
        assertEquals(server.baseUrl() + "media/goods1006.mp4", open.getStringExtra("video_id"));
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, open).setup().get();
        View save = player.findViewById(R.id.video_player_iv_download);
        // A height above 0 shows the player has been laid out, so inWindow can judge the icon's
        // position.
        TestApp.waitFor("the player laid out", () -> idle() && save.getHeight() > 0);
        assertTrue(TestApp.inWindow(save)); // the save icon lies in the window, below the player
        // The media store provider Robolectric already has, to which every call of the replacement
        // below delegates.
        android.content.ContentProvider media = org.robolectric.shadows.ShadowContentResolver.getProvider(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        android.content.ContentProvider device = new android.content.ContentProvider() { // Robolectric's media store, but taking the app's "video/*" for an .mp4 as a device's does (the name's type)
            @Override public boolean onCreate() { return true; }
            @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return media.query(u, p, s, a, o); }
            @Override public String getType(android.net.Uri u) { return media.getType(u); }
            @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { v.put("mime_type", "video/mp4"); return media.insert(u, v); }
            @Override public int delete(android.net.Uri u, String s, String[] a) { return media.delete(u, s, a); }
            @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return media.update(u, v, s, a); }
            @Override public android.os.ParcelFileDescriptor openFile(android.net.Uri u, String m) throws java.io.FileNotFoundException { return media.openFile(u, m); }
        };
        android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
        info.authority = "media";
        device.attachInfo(TestApp.context(), info);
        // Registered under the authority "media" before the tap, so the player's save goes through
        // this provider.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", device);
        TestApp.tap((ViewGroup) player.getWindow().getDecorView(), save);
        // The save first shows a ProgressDialog.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog); // 正在保存视频...
        TestApp.waitFor("the video fetched", () -> idle() && !server.requests("media/goods1006.mp4").isEmpty());
        // unhandled lists the paths the backend did not answer; the video path must not be among
        // them.
        assertTrue(server.unhandled().toString(), !server.unhandled().contains("media/goods1006.mp4")); // the stand-in answers it with bytes
        row.findViewById(R.id.material_item_tv_share).performClick();
        View decor = main.getWindow().getDecorView();
        TestApp.waitFor("分享视频 in the share popup", () -> idle() && decor.findViewById(R.id.tv_share_video) != null && decor.findViewById(R.id.tv_share_video).isShown());
        row.findViewById(R.id.material_item_ll_save_material).performClick(); // 保存素材: the save popup downloads the video
        TextView status = null;
        // Runs one main-looper task at a time for at most 15 seconds and stops once the status
        // reads 0%; idle() would run far enough to pass over that state.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end && (status == null || !"0%".contentEquals(status.getText())); status = decor.findViewById(R.id.tv_video_status))
            shadowOf(Looper.getMainLooper()).runOneTask(); // a task at a time: the popup as it opens, before the download's answer
        assertEquals(View.GONE, decor.findViewById(R.id.iv_video_finish).getVisibility()); // no tick at 0%
        // An effectively final copy of status, for use in the lambda.
        TextView shown = status;
        TestApp.waitFor("保存成功", () -> idle() && "保存成功".contentEquals(shown.getText()));
        assertTrue(decor.findViewById(R.id.iv_video_finish).isShown()); // the tick once saved
    }

    @Test
    public void wireReportPageShowsTheReportsOfTheFirstTypeAndCopiesAStepWithTheUsersLink() {
        page(2);
        // The first report-list request asks for type 1.
        assertEquals("1", await("Wirereport/report_list", "高腰阔腿牛仔裤").p("type"));
        RecyclerView steps = bound("高腰阔腿牛仔裤", WireReportContentItem.class).findViewById(R.id.step_list); // the first report: 碎花连衣裙
        RecyclerView.ViewHolder step = steps.getAdapter().createViewHolder(steps, steps.getAdapter().getItemViewType(0));
        steps.getAdapter().bindViewHolder(step, 0);
        step.itemView.findViewById(R.id.tv_button).performClick(); // 复制
        ClipboardManager clip = (ClipboardManager) TestApp.context().getSystemService(Context.CLIPBOARD_SERVICE);
        TestApp.waitFor("the converted text on the clipboard", () -> idle() && clip.hasPrimaryClip());
        // Expected clipboard: the step text, a newline, then buy/1/1001?sid= followed by the
        // user's sid.
        assertEquals("碎花连衣裙 夏季新款，领券立减20元\n" + server.baseUrl() + "buy/1/1001?sid=" + sid,
                clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void wireReportScreenOpensFromItsRoute() {
        // B11068 is routed with no model.
        FunctionNavigator.getInstance().navigateByCode(main, "B11068");
        Intent open;
        // Started intents are taken off the queue until the one for WireReportActivity, skipping
        // any the main screen started earlier.
        do open = shadowOf((Application) TestApp.context()).getNextStartedActivity();
        while (!WireReportActivity.class.getName().equals(open.getComponent().getClassName()));
        WireReportActivity wire = Robolectric.buildActivity(WireReportActivity.class, open).setup().get();
        TestApp.waitFor("wire reports", () -> idle() && find(wire.getWindow().getDecorView(), "高腰阔腿牛仔裤") != null);
    }

    @Test
    public void goodGoodsOpenTheSubjectsProductList() {
        page(3);
        // Page 3 lists subjects; 女装热销好物 is the one opened below.
        await("Appfind/api_gooditems", "女装热销好物");
        RecyclerView list = list(main.getWindow().getDecorView(), "女装热销好物");
        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(first, 0); // the subject row as the list binds it
        assertEquals("查看商品", ((TextView) first.itemView.findViewById(R.id.tv_detail)).getText().toString());
        // Opens the subject's product list through the application context, so its intent is read
        // from the application's shadow.
        first.itemView.findViewById(R.id.tv_detail).performClick();
        Intent open = shadowOf((Application) TestApp.context()).getNextStartedActivity();
        assertEquals(ProdListActivity.class.getName(), open.getComponent().getClassName());
        ProdListActivity prod = Robolectric.buildActivity(ProdListActivity.class, open).setup().get();
        TestApp.waitFor("product list", () -> find(prod.getWindow().getDecorView(), "高腰阔腿牛仔裤") != null);
        // The same hand-bound subject row; its save popup appears in the main screen's window.
        first.itemView.findViewById(R.id.goods_item_ll_save_material).performClick(); // 保存素材
        View decor = main.getWindow().getDecorView();
        TestApp.waitFor("the save popup", () -> idle() && decor.findViewById(R.id.material_pop_ll_image) != null && decor.findViewById(R.id.material_pop_ll_image).isShown());
        assertEquals(View.GONE, decor.findViewById(R.id.material_pop_ll_video).getVisibility()); // goods without a video: no video row
    }

    /** A pull-to-refresh of the good goods answered with no subjects takes the old rows off the screen. */
    @Test
    public void goodGoodsRefreshWithoutRowsEmptiesTheList() {
        page(3);
        await("Appfind/api_gooditems", "女装热销好物");
        RecyclerView list = list(main.getWindow().getDecorView(), "女装热销好物");
        TestApp.waitFor("rows on screen", () -> idle() && list.getChildCount() > 0);
        // categories is the store's live array, which the backend answers from; kept is a deep
        // copy for restoring it.
        JsonArray categories = server.store().categories, kept = categories.deepCopy();
        // The store's lock is held around each change to the shared array.
        synchronized (server.store()) {
            while (categories.size() > 0) categories.remove(0); // the stand-in has no subject to send
        }
        // The finally block puts the categories back whatever the waits do.
        try {
            ((RefreshLayout) list.getParent()).autoRefresh();
            // Exactly two requests: the first load and the refresh.
            TestApp.waitFor("the refresh answered", () -> idle() && server.requests("Appfind/api_gooditems").size() == 2);
            TestApp.waitFor("the list emptied", () -> idle() && list.getChildCount() == 0);
        } finally {
            synchronized (server.store()) {
                categories.addAll(kept);
            }
        }
    }

    @Test
    public void subjectDetailShowsTheSubjectsGoods() {
        // The extra that SpecialFragment's row click puts: the subject row as the subjects list reads it.
        ItemFindSpecial.InnerData subject = new Gson().fromJson("{\"id\":\"3\",\"name\":\"美食专题\",\"content\":\"美食精选\",\"image\":\""
                + server.baseUrl() + "img/subject3.png\"}", ItemFindSpecial.InnerData.class);
        Intent open = new Intent(TestApp.context(), SpecialDetailActivity.class).putExtra("data_special", subject);
        SpecialDetailActivity detail = Robolectric.buildActivity(SpecialDetailActivity.class, open).setup().get();
        TestApp.waitFor("subject goods", () -> idle() && find(detail.getWindow().getDecorView(), "五常大米") != null);
        // The detail screen asks for the subject by that row's id.
        assertEquals("3", server.requests("Appfind/api_show_subject").get(0).p("id"));
        // The copy button must be at least 40 dp tall; at density 2.0 that is 80 px.
        assertTrue(detail.findViewById(R.id.tv_copy).getHeight() >= 40 * detail.getResources().getDisplayMetrics().density);
    }

    @Test
    public void subjectDetailWithoutASubjectTakesTheTapsOfItsButtons() {
        // An intent without the data_special extra.
        SpecialDetailActivity detail = Robolectric.buildActivity(SpecialDetailActivity.class, new Intent(TestApp.context(), SpecialDetailActivity.class)).setup().get();
        detail.findViewById(R.id.tv_copy).performClick(); // 数据有误 shown, nothing to copy or share
        detail.findViewById(R.id.tv_share).performClick();
        // idle() runs the pending tasks, and after both taps the screen must still not be
        // finishing.
        assertTrue(idle() && !detail.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi") // a 720x1280 window
    public void findSearchShowsThePostsOfTheKeyword() {
        main.findViewById(R.id.discovery_iv_search).performClick();
        Intent open = shadowOf((Application) TestApp.context()).getNextStartedActivity();
        SearchDiscoveryActivity search = Robolectric.buildActivity(SearchDiscoveryActivity.class, open).setup().get();
        await("Appfind/discover_hot_words", "");
        ((EditText) search.findViewById(R.id.search_discovery_edit)).setText("坚果");
        search.findViewById(R.id.search_discovery_tv_search).performClick();
        main = null;
        TestApp.waitFor("search results", () -> idle() && !server.requests("Appfind/discover_search_v2").isEmpty()
                && find(search.getWindow().getDecorView(), "每日坚果 30袋装，领券立减20元") != null);
        // The search request carries the typed word as keyword.
        assertEquals("坚果", server.requests("Appfind/discover_search_v2").get(0).p("keyword"));
        ((androidx.viewpager.widget.ViewPager) search.findViewById(R.id.search_discovery_view_pager)).setCurrentItem(1, false); // 素材广场
        ((EditText) search.findViewById(R.id.search_discovery_edit)).setText("衬衫"); // goods 1006 alone, with its video
        search.findViewById(R.id.search_discovery_tv_search).performClick();
        View decor = search.getWindow().getDecorView();
        TestApp.waitFor("goods 1006's video cover", () -> idle() && decor.findViewById(R.id.material_item_iv_video_cover) != null && decor.findViewById(R.id.material_item_iv_video_cover).isShown());
        TestApp.dragUp(decor, decor.findViewById(R.id.material_item_iv_video_cover)); // once the refresh header has folded away
        // Both the cover and its mask must lie inside the window after the drag.
        assertTrue(TestApp.inWindow(decor.findViewById(R.id.material_item_iv_video_cover)) && TestApp.inWindow(decor.findViewById(R.id.material_item_iv_video_mask)));
    }

    /** Goes to a page of the find tab the way a route code does (B11003 with the page as type). */
    private void page(int index) {
        // The page index travels as the model's type.
        Function.FunctionModel model = new Function.FunctionModel();
        model.setType(index);
        FunctionNavigator.getInstance().navigateByCode(main, "B11003", model);
    }

    /** The first item of type in the list holding text and items of type, bound as the list binds it. */
    private View bound(String text, Class<?> type) {
        return bound(text, type, "");
    }

    /** The first item of type whose JSON holds has, bound as the list binds it. */
    private View bound(String text, Class<?> type, String has) {
        // A one-element array, because the lambda cannot assign a local variable.
        RecyclerView[] lists = new RecyclerView[1];
        // The list found is stored inside the condition, so it is kept once the wait succeeds.
        TestApp.waitFor(type.getSimpleName() + "s with " + text, () -> idle() && (lists[0] = list(main.getWindow().getDecorView(), text, type)) != null);
        RecyclerView list = lists[0];
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        // The index of the first item of type whose JSON holds has; get() throws if there is none.
        int at = items.indexOf(items.stream().filter(i -> type.isInstance(i) && new Gson().toJson(i).contains(has)).findFirst().get());
        // A new holder created and bound through the adapter, so it works whether or not the list
        // is laid out; it is not the row on screen.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(at));
        list.getAdapter().bindViewHolder(row, at);
        return row.itemView;
    }

    private Req await(String path, String text) {
        try {
            // idle() is called inside the condition so every poll also advances the looper; it
            // always returns true, so it never changes the result.
            TestApp.waitFor(text + " after " + path, () -> idle() && !server.requests(path).isEmpty()
                    && (main == null || find(main.getWindow().getDecorView(), text) != null));
        } catch (AssertionError e) {
            // Adds up to the last eight requests to the failure message; with 5 requests, Math.max
            // gives subList(0, 5).
            throw new AssertionError(e.getMessage() + "; calls: " + server.requests().subList(Math.max(0, server.requests().size() - 8), server.requests().size()));
        }
        // The first recorded request of path, whose parameters the caller may check.
        return server.requests(path).get(0);
    }

    private static boolean idle() {
        // Advances the main looper's clock by 200 ms and runs the tasks due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return true;
    }

    private static RecyclerView list(View v, String text) {
        return list(v, text, Object.class);
    }

    private static RecyclerView list(View v, String text, Class<?> type) {
        // A match needs a MultiTypeAdapter list whose items' JSON holds text and which holds at
        // least one item of type.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof MultiTypeAdapter
                && new Gson().toJson(((MultiTypeAdapter) ((RecyclerView) v).getAdapter()).getItems()).contains(text)
                && ((MultiTypeAdapter) ((RecyclerView) v).getAdapter()).getItems().stream().anyMatch(type::isInstance)) return (RecyclerView) v;
        // Depth-first over the children, returning the first list that matches.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) v).getChildAt(i), text, type);
                if (found != null) return found;
            }
        return null;
    }

    /** A bound text holding text, or (for lists the placeholder layouts leave unmeasured) the list holding an item with it. */
    private static View find(View v, String text) {
        // A TextView whose text holds the string is itself the match.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        // Returns v itself, not the list, as soon as any list below v holds the text, so a search
        // from the decor view returns the decor view.
        if (list(v, text) != null) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
