/*
 * Walks the settings screen end to end. It checks the nickname, edits it on the nickname screen,
 * and checks the change in the cached user info and in the backend Store. It then opens each
 * sub-page in turn and logs out through a confirm popup. Robolectric does not deliver the finished
 * nickname screen's result on its own, so the test hands it back with receiveResult before reading
 * the label.
 */
package com.selnelin.fdsh.plate.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.mine.MineTestSupport;
import com.selnelin.fdsh.plate.mine2.fragment._MineFragment2;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings page (B11009), its sub-pages, a new nickname kept by the server, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void settingsEditNickOpensSubPagesAndLogsOut() {
        MineTestSupport.login("13800000071");
        SettingsActivity settings = MineTestSupport.route("B11009", null);
        TextView nick = settings.findViewById(R.id.tv_nick_name);
        // The default nickname ends in 0071, the last four digits of the login phone 13800000071.
        assertEquals("用户0071", nick.getText().toString());
        // The registration time fills in after a request, so the test polls for non-empty text.
        TestApp.waitFor("the registration time", () -> ((TextView) settings.findViewById(R.id.tv_reg_time)).length() > 0);

        settings.findViewById(R.id.ll_nick).performClick();
        ModifyNickActivity modify = MineTestSupport.next(settings);
        ((EditText) modify.findViewById(R.id.tv_edit)).setText("小明");
        modify.findViewById(R.id.tv_ok).performClick();
        assertEquals("小明", TestApp.waitForRequest("login/custom_user_data").get(0).p("nickname"));
        // The result intent is read only after the screen finishes, so the test waits for that
        // first.
        TestApp.waitFor("the nick screen to close", modify::isFinishing);
        // Without this step the settings label would still show the old nickname.
        shadowOf(settings).receiveResult(modify.getIntent(), Activity.RESULT_OK, shadowOf(modify).getResultIntent());
        assertEquals("小明", nick.getText().toString());
        assertEquals("小明", HttpClientManager.getInstance().getUserInfo().getNickName());
        assertEquals("小明", TestApp.backend().store().usersByPhone.get("13800000071").get("nickname"));

        // the sub-pages: messages, privacy → permissions, share → style, account → more settings
        settings.findViewById(R.id.ll_message).performClick();
        assertTrue(MineTestSupport.next(settings) instanceof MsgSettingsActivity);
        settings.findViewById(R.id.ll_privacy).performClick();
        PrivacyActivity privacy = MineTestSupport.next(settings);
        privacy.findViewById(R.id.permission_cl).performClick();
        assertTrue(MineTestSupport.next(privacy) instanceof SystemPermissionsActivity);
        settings.findViewById(R.id.ll_share).performClick();
        ShareSetActivity share = MineTestSupport.next(settings);
        share.findViewById(R.id.share_style_setting).performClick();
        assertTrue(MineTestSupport.next(share) instanceof ShareStyleActivity);
        settings.findViewById(R.id.ll_account).performClick();
        AccountSafeActivity account = MineTestSupport.next(settings);
        account.findViewById(R.id.more_settings_layout).performClick();
        assertTrue(MineTestSupport.next(account) instanceof MoreSettingsActivity);

        settings.findViewById(R.id.tv_exit).performClick();
        TestApp.settle();
        // The popup appears after settling, so the test polls until a view with id ok exists.
        TestApp.waitFor("the confirm popup", () -> findOk(settings) != null);
        findOk(settings).performClick();
        TestApp.settle();
        assertTrue(settings.isFinishing());
        // Logging out finishes the screen and reports OPERATION_EXIT in its result, and the cached
        // user info is cleared.
        assertEquals(_MineFragment2.OPERATION_EXIT, shadowOf(settings).getResultIntent().getIntExtra(_MineFragment2.OPERATION, -1));
        assertNull(HttpClientManager.getInstance().getUserInfo());
    }

    /**
     * Searches the whole window's decor view, so it also finds the popup's button; it returns null
     * until that view exists.
     */
    private static android.view.View findOk(Activity activity) {
        return activity.getWindow().getDecorView().findViewById(R.id.ok);
    }
}
