/*
 * Drives the account-safety screen through a whole phone change under Robolectric, checking both
 * the screens and the backend Store. After login and opening the route, the test blanks the cached
 * phone to see the error toast, restores it, and walks the tips screen, the choice popup and the
 * modify screen. On the modify screen a loop sends and enters an SMS code twice, first for the old
 * number and then for a new one. Each step waits for the named backend request before asserting,
 * so the order of the calls matters.
 */
package com.selnelin.fdsh.plate.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.plate.mine.MineTestSupport;
import com.selnelin.fdsh.plate.mine.popup.ChooseModifyPhonePopup;
import com.selnelin.fdsh.stub.backend.Store;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account safety (B12012) → change the phone by SMS on the old and the new number; Taobao check (B11065); no phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeActivityTest {

    @Test
    public void phoneIsChangedAfterOldNumberOrTaobaoCheck() {
        // Called only for its effect; the returned backend is not kept here.
        TestApp.backend();
        MineTestSupport.login("13800000081");
        Store store = TestApp.backend().store();
        AccountSafeActivity safe = MineTestSupport.route("B12012", null);
        // The count text is asserted only after this request is seen, so the check does not race
        // the screen's loading.
        TestApp.waitForRequest("login/get_agent_info");
        assertEquals("1/3", ((TextView) safe.findViewById(R.id.un_auth_count_text)).getText().toString());

        // a user without a phone number gets the app's own message
        HttpClientManager.getInstance().getUserInfo().setPhone("");
        // With the cached phone empty, the click is expected to stop at a toast instead of opening
        // the tips screen.
        safe.findViewById(R.id.phone_layout).performClick();
        MineTestSupport.next(safe);
        assertEquals("数据有误", ShadowToast.getTextOfLatestToast());
        // The number is put back so the next click reaches the tips screen.
        HttpClientManager.getInstance().getUserInfo().setPhone("13800000081");

        safe.findViewById(R.id.phone_layout).performClick();
        ModifyPhoneTipsActivity tips = MineTestSupport.next(safe);
        // The masked form keeps the first three and last four digits of 13800000081 and hides the
        // middle four.
        assertEquals("当前手机号：+86 138••••0081", ((TextView) tips.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("更换手机号", ((TextView) tips.findViewById(R.id.ok)).getText().toString());
        TestApp.tap((ViewGroup) tips.getWindow().getDecorView(), tips.findViewById(R.id.ok));
        // The popup is shown only after settling, so find would miss it without this step.
        TestApp.settle();
        ChooseModifyPhonePopup popup = MineTestSupport.find(tips, ChooseModifyPhonePopup.class);
        popup.findViewById(R.id.tv_phone).performClick();
        ModifyPhoneActivity modify = MineTestSupport.next(tips);
        // Both layout checks compare edges, so they hold for any screen size.
        assertTrue(modify.findViewById(R.id.iv_back).getRight() <= modify.findViewById(R.id.t1).getLeft()); // back and title in the top row
        assertTrue(modify.findViewById(R.id.edt_phone).getBottom() <= ((View) modify.findViewById(R.id.edt_code).getParent()).getTop()); // the phone, then its code
        assertEquals("获取验证码", ((TextView) modify.findViewById(R.id.tv_code)).getText().toString());
        assertEquals("提交", ((TextView) modify.findViewById(R.id.ok)).getText().toString());

        // the old number proves itself by code, then the new one
        for (String phone : new String[]{null, "13900000081"}) {
            // On the first pass the field is left as it is, so the old number is verified; the
            // second pass types the new number.
            if (phone != null) ((EditText) modify.findViewById(R.id.edt_phone)).setText(phone);
            // The count is taken before the click, so the wait below sees a new send and not an
            // earlier one.
            int sent = TestApp.backend().requests("sms/api_send_sms").size();
            modify.findViewById(R.id.tv_code).performClick();
            TestApp.waitFor("the SMS code", () -> TestApp.backend().requests("sms/api_send_sms").size() > sent);
            TestApp.settle();
            ((EditText) modify.findViewById(R.id.edt_code)).setText(store.lastSmsCode());
            modify.findViewById(R.id.ok).performClick();
            // The first pass ends in the old-number check and the second in the actual change.
            TestApp.waitForRequest(phone == null ? "reset/check_old_phone" : "reset/change_phone_number");
        }
        // The title has switched to the new-number stage by the end of the loop.
        assertEquals("新手机号", ((TextView) modify.findViewById(R.id.t1)).getText().toString());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog leads back to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
        // No stored user keeps the old number, so the change reached the server's data.
        assertTrue(store.usersByPhone.values().stream().noneMatch(u -> u.get("phone").equals("13800000081")));

        // the Taobao check opens the change screen straight at the new number
        TbAuthModifyPhoneActivity tb = MineTestSupport.route("B11065", null);
        tb.findViewById(R.id.btn_auth).performClick();
        TestApp.waitForRequest("auth/app_taobao_auth");
        // The B11065 check does not change the number itself; it starts the modify screen.
        Intent next = shadowOf(tb).getNextStartedActivity();
        assertEquals(ModifyPhoneActivity.class.getName(), next.getComponent().getClassName());
        // MODE_CHANGE is passed so that screen starts at the new-number stage.
        assertEquals(ModifyPhoneActivity.MODE_CHANGE, next.getIntExtra("data_model", -1));
        // The old phone is still handed over as an extra, so it may not be empty.
        assertNotEquals("", next.getStringExtra("data_old_phone"));
    }
}
