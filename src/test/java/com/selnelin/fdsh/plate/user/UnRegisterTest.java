/*
 * Follows account cancellation across four activities opened from MoreSettingsActivity: the
 * notice, the reason list, the typed confirmation and the SMS verification. Each screen is built
 * from the Intent its predecessor started, and the data carried along is checked at each hop. The
 * final popup sends cancel/fd_account with the chosen reason. Afterwards the backend store has no
 * user for the phone, HttpClientManager is logged out, and MainActivity is started.
 */
package com.selnelin.fdsh.plate.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.plate.mine.activity.MoreSettingsActivity;
import com.selnelin.fdsh.plate.user2.Calls;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Cancel the account from the more-settings page: notice, reason, typed confirmation, SMS code; the stand-in deletes it. */
@RunWith(RobolectricTestRunner.class)
public class UnRegisterTest {

    @Test
    public void cancelAccountThroughTheFourScreens() {
        BackendServer server = TestApp.backend();
        Settings.System.putString(TestApp.context().getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1f00c0ffee06");
        TestApp.login("13800000004", false);
        MoreSettingsActivity more = Robolectric.buildActivity(MoreSettingsActivity.class).setup().get();
        more.findViewById(R.id.more_settings_ll_unregister).performClick();
        UnRegisterActivity notice = Robolectric.buildActivity(UnRegisterActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        // The notice's data list is filled from the backend; four rows must arrive, and
        // cancel/explain must have been requested, before the flow continues.
        TestApp.waitFor("the account data", () -> ((RecyclerView) notice.findViewById(R.id.unregister_rv_data)).getAdapter().getItemCount() == 4);
        TestApp.waitForRequest("cancel/explain");
        // The notice icon is tapped before the next button, whose label is checked before it is
        // tapped.
        notice.findViewById(R.id.unregister_iv_notice).performClick();
        TextView next = notice.findViewById(R.id.unregister_tv_todo);
        assertEquals("下一步", next.getText().toString());
        TestApp.tap((ViewGroup) notice.getWindow().getDecorView(), next);
        Intent toReason = shadowOf(notice).getNextStartedActivity();
        // The reason screen receives its choices as the reason_list string-array extra; five are
        // expected.
        assertEquals(5, toReason.getStringArrayListExtra("reason_list").size());

        UnRegisterReasonActivity reasons = Robolectric.buildActivity(UnRegisterReasonActivity.class, toReason).setup().get();
        // Next is pressed without tapping any reason, and the forwarded reason is expected to be
        // 不想用了.
        reasons.findViewById(R.id.unregister_reason_tv_next).performClick();
        Intent toConfirm = shadowOf(reasons).getNextStartedActivity();
        assertEquals("不想用了", toConfirm.getStringExtra("reason"));

        UnRegister2Activity confirm = Robolectric.buildActivity(UnRegister2Activity.class, toConfirm).setup().get();
        ((EditText) confirm.findViewById(R.id.unregister2_et_content)).setText("我已知注销后果并确定注销福袋生活账号");
        // The exact confirmation sentence has to be in the field when next is pressed.
        confirm.findViewById(R.id.unregister2_tv_next).performClick();
        UnRegisterVerificationActivity verify = Robolectric.buildActivity(UnRegisterVerificationActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();
        assertEquals("获取验证码", ((TextView) verify.findViewById(R.id.unregister_verification_btn_send)).getText().toString()); // its word before the first send
        // The send button requests an SMS with operate delete_account, and the code it issues is
        // typed into the field.
        assertEquals("delete_account", Calls.click(verify.findViewById(R.id.unregister_verification_btn_send), "sms/api_send_sms").p("operate"));
        ((EditText) verify.findViewById(R.id.unregister_verification_et_code)).setText(server.store().lastSmsCode());
        TextView submit = verify.findViewById(R.id.unregister_verification_tv_submit);
        assertEquals("确定注销", submit.getText().toString());
        // Submitting opens a confirmation popup in the window; settle lets it appear before its
        // submit view is looked up through the decor view.
        TestApp.tap((ViewGroup) verify.getWindow().getDecorView(), submit);
        TestApp.settle();
        View sure = verify.getWindow().getDecorView().findViewById(R.id.alert_popup_tv_submit);
        // Only the popup's submit sends cancel/fd_account, and it carries the reason chosen two
        // screens earlier.
        assertEquals("不想用了", Calls.click(sure, "cancel/fd_account").p("reason"));

        // The user's entry in usersByPhone must be gone.
        assertNull(server.store().usersByPhone.get("13800000004"));
        assertFalse(HttpClientManager.getInstance().isLoggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }
}
