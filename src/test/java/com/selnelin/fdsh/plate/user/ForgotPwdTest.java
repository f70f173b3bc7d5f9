/*
 * Walks the forgot-password flow from LoginRegisterNewActivity. The phone typed on the login page
 * reaches ForgotPwdActivity through EXTRA_PHONE, and the code button sends an SMS request with
 * operate "reset". The reset is tried first with a wrong code and then with the code the backend
 * store last issued, and the screen must finish.
 */
package com.selnelin.fdsh.plate.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.user2.Calls;
import com.selnelin.fdsh.plate.user2.actvitity.LoginRegisterNewActivity;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Forgot password from the login page: the phone is carried over, a code from the stand-in resets the password. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPwdTest {

    @Test
    public void resetPasswordWithTheSmsCode() {
        BackendServer server = TestApp.backend();
        LoginRegisterNewActivity login = Robolectric.buildActivity(LoginRegisterNewActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_et)).setText("13800000003");
        login.findViewById(R.id.login_forgot_password).performClick();
        Intent toForgot = shadowOf(login).getNextStartedActivity();
        assertEquals("13800000003", toForgot.getStringExtra(ForgotPwdActivity.EXTRA_PHONE));

        ForgotPwdActivity forgot = Robolectric.buildActivity(ForgotPwdActivity.class, toForgot).setup().get();
        assertEquals("13800000003", ((EditText) forgot.findViewById(R.id.edt_phone)).getText().toString());
        // Calls.click waits for the new sms/api_send_sms request and returns it, so its operate
        // parameter can be checked.
        assertEquals("reset", Calls.click(forgot.findViewById(R.id.tv_code), "sms/api_send_sms").p("operate"));
        ((EditText) forgot.findViewById(R.id.edt_pwd)).setText("newpass1");
        ((EditText) forgot.findViewById(R.id.edt_pwd1)).setText("newpass1");
        ((EditText) forgot.findViewById(R.id.edt_code)).setText("000000".equals(server.store().lastSmsCode()) ? "111111" : "000000");
        Calls.click(forgot.findViewById(R.id.ok), "reset/api_reset_password");
        // A wrong code leaves the screen open and shows the backend's error message as a toast.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        ((EditText) forgot.findViewById(R.id.edt_code)).setText(server.store().lastSmsCode());
        // A plain click is enough here, because success is observed through the activity
        // finishing, which the next line waits for.
        forgot.findViewById(R.id.ok).performClick();
        TestApp.waitFor("the reset", forgot::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(forgot.isFinishing());
    }
}
