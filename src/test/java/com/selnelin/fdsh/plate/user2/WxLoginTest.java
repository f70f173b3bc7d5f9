/*
 * Checks two parts of WeChat login under Robolectric. The hub screen refuses WeChat login with a
 * toast when no WeChat client is present. The bind-phone screen, opened with a WeChat union id,
 * sends an SMS code, binds the phone with that code and hands over to the inviter screen. The test
 * backend records requests and keeps the last SMS code it issued, which the test reads back in
 * place of a real message.
 */
package com.selnelin.fdsh.plate.user2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.user.BindPhoneActivity;
import com.selnelin.fdsh.plate.user.InvitePhoneActivity;
import com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fdsh.utils.CacheCleaner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WeChat login needs the WeChat app; a WeChat account without a phone binds one by SMS code and goes on to the inviter step. */
@RunWith(RobolectricTestRunner.class)
public class WxLoginTest {

    @Test
    public void wechatLoginSaysWhenWechatIsMissingAndBindPhoneLogsIn() {
        BackendServer server = TestApp.backend();
        // Clearing the app's cache first means no earlier login carries into this flow.
        CacheCleaner.clean(TestApp.context());
        LoginMiddleActivity middle = Robolectric.buildActivity(LoginMiddleActivity.class).setup().get();
        // The Robolectric device has no WeChat app installed, so the tap ends in the not-installed
        // toast.
        middle.findViewById(R.id.login_wx_tv).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // the hub opens this screen for a WeChat account the server knows no phone of
        Intent bind = new Intent(middle, BindPhoneActivity.class).putExtra("data_union_id", "wx-union-1");
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        ((EditText) activity.findViewById(R.id.edt_phone)).setText("13800000002");
        // Calls.click taps the view and yields the request made to the given path, so later lines
        // can read that request's parameters.
        Calls.click(activity.findViewById(R.id.tv_code), "sms/api_send_sms");
        assertEquals("短信发送成功", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edt_code)).setText(server.store().lastSmsCode());
        // The union id from the opening intent must travel as the unionid parameter of the bind
        // request.
        assertEquals("wx-union-1", Calls.click(activity.findViewById(R.id.ok), "login/api_wxauth_bind_phone").p("unionid"));
        assertEquals(InvitePhoneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // After binding, the union id is kept in the client's user info, while isLoggedIn still
        // reports false at this step.
        assertEquals("wx-union-1", HttpClientManager.getInstance().getUserInfo().getUnionId());
        assertFalse(HttpClientManager.getInstance().isLoggedIn());
    }
}
