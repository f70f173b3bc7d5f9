package com.selnelin.fdsh.plate.home2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.provider.Settings;
import android.util.Base64;

import com.selnelin.fdsh.tools.TestApp;

/** What the home tests share: the device state MainActivity's start reads, and Retrofit's callbacks on the main thread as on a device. */
public final class HomeTestHost {
    /** A self-signed test certificate (LauncherActivityTest's): MainActivity checks the version with its hash. */
    private static final String TEST_CERT = "MIICBDCCAW2gAwIBAgIUT8bBrbG/BpVD+kvE727hOChp5oIwDQYJKoZIhvcNAQELBQAwFDESMBAGA1UEAwwJZmRzaC10ZXN0MB4XDTI2MTIxNTE3MDA1M1oXDTM2MTIxMjE3MDA1M1owFDESMBAGA1UEAwwJZmRzaC10ZXN0MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC4MW1TTecURVOO9o66kRRMRyJvlHDPOK4yaOq3cv6cYsjVYzvwb7Ne1Mpt2e5dbODmNo8svzoNsygnhAc0zr7h3YgC9M8UYw+q+d3dmv5Fi8HbbASMeQEEELBwHdRuX3AgC+au6KEGqvJbbcitTlP6GwOWKlA3GsPBqc0TQ1T1IwIDAQABo1MwUTAdBgNVHQ4EFgQUUsBnFqEynMJw3GqW60O2Z0Ym8powHwYDVR0jBBgwFoAUUsBnFqEynMJw3GqW60O2Z0Ym8powDwYDVR0TAQH/BAUwAwEB/zANBgkqhkiG9w0BAQsFAAOBgQCn6RnV/kdowR1si3S4fVRm+MSncvU/aVd70rCBrLNw2BLu/qdFR8up/iQ9pYG0TXxQKyPSRU3AKFT2g41pFzeSzXsXcPSoTZCKdd7mM0xjCN27sZ32tgIhRK/ZBrm/5yuZ+9OlhktBRKIdUednNY+QmyhiHaD6+wgErBhROQLYzw==";

    private HomeTestHost() {
    }

    public static void prepare() {
        Context context = TestApp.context();
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.signatures = new Signature[]{new Signature(Base64.decode(TEST_CERT, Base64.DEFAULT))};
        // A device always has an ANDROID_ID (the login's device id falls back to it); Robolectric's has none.
        Settings.System.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        // Retrofit picks its platform once, from java.vm.name: "Dalvik" gives the main-thread callback executor of a device.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, HomeTestHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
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
