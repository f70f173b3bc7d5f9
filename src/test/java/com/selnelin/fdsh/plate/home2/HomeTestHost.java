package com.selnelin.fdsh.plate.home2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;

import com.selnelin.fdsh.tools.TestApp;

/** What the home tests share: the device state MainActivity's start reads, and Retrofit's callbacks on the main thread as on a device. */
public final class HomeTestHost {

    private HomeTestHost() {
    }

    public static void prepare() {
        Context context = TestApp.context();
        TestApp.sign();
        // A device always has an ANDROID_ID (the login's device id falls back to it); Robolectric's has none.
        Settings.System.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        TestApp.backend();
    }

    /** A returning user: logged in and Taobao-authorised, who has seen Main's new-user guide (its ViewStub names no layout yet). */
    public static void login(String phone) {
        TestApp.login(phone, true);
        synchronized (TestApp.backend().store()) {
            TestApp.backend().store().usersByPhone.get(phone).guidesShown.add("index");
        }
    }
}
