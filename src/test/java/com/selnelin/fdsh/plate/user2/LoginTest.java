/*
 * Starting a login-required route (B11035) with no user logged in opens LoginMiddleActivity, which
 * in turn starts LoginRegisterNewActivity. The test requests an SMS code, tries a wrong code, then
 * logs in with the issued one. The new account is followed through InvitePhoneActivity and
 * PasswordActivity until HttpClientManager reports a login and both the password screen and the
 * hub are finishing.
 */
package com.selnelin.fdsh.plate.user2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.user.InvitePhoneActivity;
import com.selnelin.fdsh.plate.user.PasswordActivity;
import com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity;
import com.selnelin.fdsh.plate.user2.actvitity.LoginRegisterNewActivity;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fdsh.utils.CacheCleaner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A login-required route opens the login hub and the phone login; the stand-in's SMS code logs a new account in
 * through the inviter and password steps (UserInfo.step 7, 6). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void smsLoginFromALoginRequiredRoute() {
        BackendServer server = TestApp.backend();
        Application app = (Application) TestApp.context();
        // Cached data is cleared first, because the route is expected to reach the login hub.
        CacheCleaner.clean(app);
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1f00c0ffee01");

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionNavigator.getInstance().navigateByCode(from, "B11035", new Function.FunctionModel());
        Intent toMiddle = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginMiddleActivity.class.getName(), toMiddle.getComponent().getClassName());
        // The hub is kept as a controller because the test finally checks that it too finishes.
        ActivityController<LoginMiddleActivity> middle = Robolectric.buildActivity(LoginMiddleActivity.class, toMiddle).setup();
        // The hub starts the phone login on its own during setup.
        Intent toPhone = shadowOf(middle.get()).getNextStartedActivity();
        assertEquals(LoginRegisterNewActivity.class.getName(), toPhone.getComponent().getClassName());

        LoginRegisterNewActivity login = Robolectric.buildActivity(LoginRegisterNewActivity.class, toPhone).setup().get();
        EditText phone = login.findViewById(R.id.login_phone_et);
        EditText code = login.findViewById(R.id.login_password_or_code_ev);
        phone.setText("13800000001");
        ((CheckBox) login.findViewById(R.id.cb_protocol_agree)).setChecked(true);
        // With a phone typed and the agreement box checked, the code button sends sms/api_send_sms
        // and shows a confirmation toast.
        Calls.click(login.findViewById(R.id.login_get_sms_code), "sms/api_send_sms");
        assertEquals("短信验证码已发送", ShadowToast.getTextOfLatestToast());
        // The issued code is read from the backend store, and the wrong code below is chosen to
        // differ from it.
        String issued = server.store().lastSmsCode();

        // a wrong code: the stand-in's message is shown and nobody is logged in
        code.setText(issued.equals("000000") ? "111111" : "000000");
        Calls.click(login.findViewById(R.id.login_dtv), "login/api_phone_login");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After the error, HttpClientManager still has no login.
        assertFalse(HttpClientManager.getInstance().isLoggedIn());

        // a new account: the inviter first (a looked-up code the stand-in cannot read, then "no code"), then a password
        code.setText(issued);
        // For a new account, the right code leads to InvitePhoneActivity and sets the user's step
        // to "7".
        Calls.click(login.findViewById(R.id.login_dtv), "login/api_phone_login");
        Intent toInvite = shadowOf(login).getNextStartedActivity();
        assertEquals(InvitePhoneActivity.class.getName(), toInvite.getComponent().getClassName());
        assertEquals("7", HttpClientManager.getInstance().getUserInfo().getStep());
        InvitePhoneActivity invite = Robolectric.buildActivity(InvitePhoneActivity.class, toInvite).setup().get();
        ((EditText) invite.findViewById(R.id.edt_phone)).setText("FD10001");
        // An invite code the backend cannot match is rejected with a toast, and the screen stays
        // open.
        Calls.click(invite.findViewById(R.id.ok), "login/get_invite_info");
        assertEquals("邀请人不存在", ShadowToast.getTextOfLatestToast());
        // tv_no_code skips the inviter through login/api_bind_inviter and moves on to
        // PasswordActivity.
        Calls.click(invite.findViewById(R.id.tv_no_code), "login/api_bind_inviter");
        Intent toPassword = shadowOf(invite).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), toPassword.getComponent().getClassName());

        PasswordActivity password = Robolectric.buildActivity(PasswordActivity.class, toPassword).setup().get();
        ((EditText) password.findViewById(R.id.edt_pwd)).setText("abc12345");
        ((EditText) password.findViewById(R.id.edt_pwd_again)).setText("abc12345");
        // A plain click is used because success is observed through isLoggedIn, which the next
        // line waits for.
        password.findViewById(R.id.ok).performClick();
        TestApp.waitFor("the login", () -> HttpClientManager.getInstance().isLoggedIn());
        TestApp.settle();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(password.isFinishing());
        assertTrue(middle.get().isFinishing());
        // The step is cleared to an empty string once the login is complete.
        assertEquals("", HttpClientManager.getInstance().getUserInfo().getStep());
    }
}
