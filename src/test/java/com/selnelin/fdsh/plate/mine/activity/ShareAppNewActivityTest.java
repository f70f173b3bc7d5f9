/*
 * Tests the invite screen against the backend's invite endpoints and Store. After the classify and
 * banner requests it checks the poster count, the two tab labels, the invite code taken from the
 * Store and the copied invitation. It then opens the B11024 share card with the function model
 * held by the screen's view model, and taps its share button. Asking ViewModelProvider with the
 * activity as owner returns the instance scoped to that activity, so getClassify() holds what the
 * screen loaded.
 */
package com.selnelin.fdsh.plate.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.plate.common.popup.CenterShareAppPopup;
import com.selnelin.fdsh.plate.mine.MineTestSupport;
import com.selnelin.fdsh.plate.mine.vm.ShareAppNewViewModel;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Invite friends (B11013): the user's code, the posters of the first category, the copied invitation; the share card (B11024). */
@RunWith(RobolectricTestRunner.class)
public class ShareAppNewActivityTest {

    @Test
    public void invitePageShowsPostersCopiesInvitationAndOpensShareCard() {
        TestApp.backend();
        MineTestSupport.login("13800000461");
        ShareAppNewActivity activity = MineTestSupport.route("B11013", null);
        TestApp.waitForRequest("index/invite_friend_classify");
        // The first banner request asks for category 1, the first one.
        assertEquals("1", TestApp.waitForRequest("index/invite_friend_banner").get(0).p("classify"));
        // The indicator reads 1/2 once the first of two posters shows.
        TestApp.waitFor("the posters", () -> "1/2".equals(((TextView) activity.findViewById(R.id.banner_indicator_tv)).getText().toString()));
        String code = TestApp.backend().store().usersByPhone.get("13800000461").get("invitecode");
        RecyclerView tabs = activity.findViewById(R.id.share_app_new_rv); // both poster tabs stand in one row
        // The width is exactly 720 and the height 0 (unspecified), so both tabs must fit in 720
        // pixels to be children 0 and 1.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        tabs.layout(0, 0, 720, tabs.getMeasuredHeight());
        assertEquals("推荐 节日", ((TextView) tabs.getChildAt(0)).getText() + " " + ((TextView) tabs.getChildAt(1)).getText());
        assertEquals("我的邀请码：" + code, ((TextView) activity.findViewById(R.id.share_code_tv)).getText().toString());
        // The reload text sits in the error layout, which stays hidden after a successful load.
        assertFalse(activity.findViewById(R.id.refresh_tv).isShown()); // 重新加载 goes with the hidden error layout

        activity.findViewById(R.id.tv_share_invite_link).performClick();
        assertEquals("邀请口令已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text ends with the same code the Store holds for this user.
        assertEquals("下载乐享商城，领券购物更省钱，邀请码：" + code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the share card the server names (B11024): storage allowed, it opens and hands the share to WeChat
        shadowOf((Application) TestApp.context()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Function.FunctionModel card = new ViewModelProvider(activity).get(ShareAppNewViewModel.class).getClassify().getShareapp().getFunctionModel();
        // Navigates by code with the model the server sent, the same path a tap on the card would
        // take.
        FunctionNavigator.getInstance().navigateByCode(activity, "B11024", card);
        TestApp.settle();
        CenterShareAppPopup popup = MineTestSupport.find(activity, CenterShareAppPopup.class);
        popup.findViewById(R.id.share_wx_text).performClick();
        // No client for this share is installed in the test environment, so the tap ends in this
        // toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
