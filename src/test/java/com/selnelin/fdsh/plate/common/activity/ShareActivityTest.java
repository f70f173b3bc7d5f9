/*
 * Tests that drive ShareActivity, the product share popup and ChangeMainImageActivity through
 * FunctionNavigator route codes against the TestApp backend, checking the requests sent, the texts
 * built, the clipboard and the ShareVm state. setUp logs in a user, grants storage permissions and
 * builds a GoodsItem from the backend's goods 1001 with three image URLs added under taobao_image.
 * openShare routes the goods field through B11025 and builds the activity from the intent that
 * route started. Tests that need another goods reassign the field before calling openShare,
 * because openShare reads it only when called. Screens load asynchronously, so every check waits
 * on TestApp.waitForRequest or waitFor first.
 */
package com.selnelin.fdsh.plate.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.plate.common.QQShareActivity;
import com.selnelin.fdsh.plate.common.fragment.ShareMomentFragment;
import com.selnelin.fdsh.plate.common.vm.ShareVm;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Share goods (B11025 → ShareActivity: text with the Taobao word, copy, save the poster; the 口令 tab copies the Taobao word;
 *  a JD goods' text with its title, prices and link; the 朋友圈 picture of a goods without images takes its tick;
 *  B13003 → ShareBottom2TopProdPopup → QQ share)
 *  and the real-shot material's ChangeMainImageActivity, opened from the share screen. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    /**
     * Session id of the logged-in user; the expected links and the copied word carry it.
     */
    private String sid;
    /**
     * The backend's base URL, on which the expected image URLs and share links are built.
     */
    private String base;
    /**
     * The goods that openShare passes to the route; tests may replace it before opening the
     * screen.
     */
    private GoodsItem goods;

    @Before
    public void setUp() {
        BackendServer server = TestApp.backend();
        base = server.store().baseUrl;
        // Logs in a fixed test phone number and keeps its sid for the expected links.
        sid = TestApp.login("13800000023", true).getSid();
        // Storage permissions are granted up front so the save and share steps that need them do
        // not stop at a permission request.
        Shadows.shadowOf((Application) TestApp.context()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // deepCopy keeps the taobao_image added below off the store's own goods object, which
        // another test reads back expecting no images.
        JsonObject g = server.store().goodsById("1001").deepCopy();   // as the goods detail hands it on
        JsonArray images = new JsonArray();
        // The three suffixes give goods1001.png, goods1001_2.png and goods1001_3.png; the
        // main-image test picks index 2, the _3 one.
        for (String n : new String[]{"", "_2", "_3"}) images.add(base + "img/goods1001" + n + ".png");
        g.add("taobao_image", images);
        // Gson turns the edited JSON into the GoodsItem whose images the last test reads back
        // through getTaobaoImages.
        goods = GsonHolder.Instance.getGson().fromJson(g, GoodsItem.class);
    }

    private ShareActivity openShare() {
        // A plain host activity, because navigateByCode needs an activity to start from;
        // Robolectric records the started intent instead of launching it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionNavigator.getInstance().navigateByCode(from, "B11025", goods);
        // getNextStartedActivity takes the intent off the host's queue, so a second call would not
        // return it again.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        // Building the screen from that intent gives it the same extras the route put in.
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    @Test
    public void shareTextCarriesTheWordAndThePosterIsSaved() {
        ShareActivity share = openShare();
        // The first recorded buy-link request must name goods 1001 as its itemid.
        assertEquals("1001", TestApp.waitForRequest("appcommission/get_buylink").get(0).p("itemid"));
        // the user's earning on the goods: 69.00 x 10% x the agent's half
        assertEquals("自己下单或分享好友购买，您可以赚¥3.45~", ((TextView) share.findViewById(R.id.tv_tips)).getText().toString());
        EditText text = share.findViewById(R.id.et_content);
        String link = base + "s/1001?sid=" + sid;   // the link form is the default copy (writing type 1)
        // The link must be followed by a newline, so it has to stand on its own line of the text.
        TestApp.waitFor("the share text", () -> text.getText().toString().contains("下单链接：" + link + "\n"));

        assertEquals("链接", ((TextView) share.findViewById(R.id.tv_tab2)).getText().toString()); // the tab of writing type 1
        // tv_copy_key copies only the link, not the whole share text.
        share.findViewById(R.id.tv_copy_key).performClick();
        ClipboardManager clip = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Saving the poster also puts the whole share text on the clipboard, replacing the link
        // copied before.
        share.findViewById(R.id.ll_share_save).performClick();
        TestApp.waitFor("the saved poster", () -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void wordTabAsksForTheWordAndCopiesIt() {
        ShareActivity share = openShare();
        // The number of buy-link requests so far; the request at index asked is the first one
        // after the tab tap.
        int asked = TestApp.waitForRequest("appcommission/get_buylink").size();
        share.findViewById(R.id.tv_tab1).performClick(); // 口令: writing type 0
        TestApp.waitFor("the word's buy link", () -> TestApp.backend().requests("appcommission/get_buylink").size() > asked);
        // Lets the answer to the new request be applied before copying, so the copy takes the word
        // and not the link.
        TestApp.settle();
        assertEquals("0", TestApp.backend().requests("appcommission/get_buylink").get(asked).p("user_share_type"));
        share.findViewById(R.id.tv_copy_key).performClick();
        ClipboardManager clip = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied word for goods 1001 is the item id followed by the sid, between two ￥ signs.
        assertEquals("￥1001" + sid + "￥", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void momentPictureOfGoodsWithoutImagesTakesItsTick() {
        goods = GsonHolder.Instance.getGson().fromJson(TestApp.backend().store().goodsById("1001"), GoodsItem.class); // no images: its own picture stands in
        ShareActivity share = openShare();
        ((ViewPager) share.findViewById(R.id.view_pager)).setCurrentItem(1); // 分享朋友圈
        // The moment page loads its material on its own request; waiting for it ensures the
        // fragment has been created and filled.
        TestApp.waitForRequest("appcommission/frend_cricle");
        ShareMomentFragment moment = null;
        // The moment fragment is found by its type among the activity's fragments; if none is
        // there, moment stays null and the next line throws.
        for (Fragment f : share.getSupportFragmentManager().getFragments()) if (f instanceof ShareMomentFragment) moment = (ShareMomentFragment) f;
        RecyclerView photos = moment.requireView().findViewById(R.id.rv_photo);
        // The list must be measured and laid out, or findViewHolderForAdapterPosition has no
        // holder to return.
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 600);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check).performClick();
        TestApp.settle();
        // ViewModelProvider on the activity returns the same ShareVm the screen uses, so the
        // tick's change is visible here.
        assertFalse(new ViewModelProvider(share).get(ShareVm.class).getShareImagesLive().getValue().get(0).isCheck());
    }

    @Test
    public void jdGoodsShareTextHoldsTitlePricesAndLink() {
        goods = GsonHolder.Instance.getGson().fromJson(TestApp.backend().store().goodsById("1003"), GoodsItem.class); // a JD goods
        EditText text = openShare().findViewById(R.id.et_content);
        // A JD goods asks Fdnewlink/fd_change_link for its link instead of
        // appcommission/get_buylink.
        assertEquals("1003", TestApp.waitForRequest("Fdnewlink/fd_change_link").get(0).p("itemid"));
        TestApp.waitFor("the share text", () -> text.getText().toString()
                .startsWith("高腰阔腿牛仔裤\n原价79.00元，券后64.00元\n下单链接：" + base + "buy/3/1003?sid=" + sid));
    }

    @Test
    public void prodSharePopupSendsTheLinkToQq() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // B13003 takes the goods wrapped in a FunctionModel, while B11025 takes the goods itself.
        Function.FunctionModel model = new Function.FunctionModel();
        model.setData(goods);
        FunctionNavigator.getInstance().navigateByCode(from, "B13003", model);
        View decor = from.getWindow().getDecorView();
        // The popup is attached to the host's window, so its views are looked up in the decor view
        // until it appears.
        TestApp.waitFor("the share popup", () -> decor.findViewById(R.id.tv_share_qq) != null);
        decor.findViewById(R.id.tv_share_qq).performClick();
        TestApp.waitForRequest("appcommission/get_buylink");
        Intent qq = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(QQShareActivity.class.getName(), qq.getComponent().getClassName());
        // The QQ share gets the same link form as the share screen: base, s/1001 and the sid.
        assertEquals(base + "s/1001?sid=" + sid, qq.getStringExtra("data_link"));
        assertEquals("【券后69.00/原价89.00】碎花连衣裙", qq.getStringExtra("data_title"));
    }

    @Test
    public void changeMainImageReplacesTheFirstShareImage() {
        ShareActivity share = openShare();
        TestApp.waitForRequest("appcommission/get_buylink");
        assertEquals("更换主图", ((TextView) share.findViewById(R.id.tv_change_code)).getText().toString());
        share.findViewById(R.id.tv_change_code).performClick();
        // The picker is started from the share screen, so its intent is read from that activity's
        // shadow.
        Intent change = Shadows.shadowOf(share).getNextStartedActivity();
        assertEquals(ChangeMainImageActivity.class.getName(), change.getComponent().getClassName());

        ChangeMainImageActivity picker = Robolectric.buildActivity(ChangeMainImageActivity.class, change).setup().get();
        RecyclerView photos = picker.findViewById(R.id.rv_photo);
        // One row for each of the three images added in setUp.
        assertEquals(3, photos.getAdapter().getItemCount());
        // Scrolling before the layout lets the row at position 2 get a holder within the 600 px
        // high layout.
        photos.scrollToPosition(2);
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 600);
        photos.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_check).performClick();
        picker.findViewById(R.id.tv_save).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not hand results back by itself; receiveResult delivers the picker's
        // result intent to the share screen against the intent that started it.
        Shadows.shadowOf(share).receiveResult(change, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        TestApp.settle();
        GoodsItem first = (GoodsItem) new ViewModelProvider(share).get(ShareVm.class).getShareItems().get(0);
        // The first share item's picture becomes the third image, goods1001_3.png.
        assertEquals(goods.getTaobaoImages().get(2), first.getItemPic());
    }
}
