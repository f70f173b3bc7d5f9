/*
 * With cached data cleared, the settings link of LoginMiddleActivity opens
 * TouristsSettingActivity. The test checks the version label's prefix and that each of three
 * entries starts its screen: AboutUsActivity, PrivacyActivity with data_tourists set, and
 * BrowserActivity with the third-party SDK document's address in its url extra.
 */
package com.selnelin.fdsh.plate.user2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.common.BrowserActivity;
import com.selnelin.fdsh.plate.mine.activity.AboutUsActivity;
import com.selnelin.fdsh.plate.mine.activity.PrivacyActivity;
import com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity;
import com.selnelin.fdsh.plate.user2.actvitity.TouristsSettingActivity;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fdsh.utils.CacheCleaner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings link of the login page opens the tourist settings, whose entries open about, privacy and the documents. */
@RunWith(RobolectricTestRunner.class)
public class TouristsSettingTest {

    @Test
    public void settingsLinkOfTheLoginPage() {
        CacheCleaner.clean(TestApp.context());
        LoginMiddleActivity middle = Robolectric.buildActivity(LoginMiddleActivity.class).setup().get();
        shadowOf(middle).getNextStartedActivity(); // the phone login it opens first
        middle.findViewById(R.id.tv_setting).performClick();
        // Because the phone-login Intent was already drained, the next started Intent is the one
        // for the settings screen.
        Intent toSettings = shadowOf(middle).getNextStartedActivity();
        assertEquals(TouristsSettingActivity.class.getName(), toSettings.getComponent().getClassName());

        TouristsSettingActivity settings = Robolectric.buildActivity(TouristsSettingActivity.class, toSettings).setup().get();
        // Only the label's prefix is checked; the version text after it is not.
        assertTrue(((TextView) settings.findViewById(R.id.version_tv)).getText().toString().startsWith("版本："));
        settings.findViewById(R.id.function_entry).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.privacy_entry).performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // The extra's default is false here, so the assertion passes only if data_tourists was put
        // as true.
        assertTrue(privacy.getBooleanExtra("data_tourists", false));
        settings.findViewById(R.id.third_party_sdk_entry).performClick();
        Intent doc = shadowOf(settings).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), doc.getComponent().getClassName());
        // The browser receives the third-party SDK document's exact address through its url extra.
        assertEquals("https://docs.example/Regagree/fd_thirdparty_sdk.html", doc.getStringExtra("url"));
    }
}
