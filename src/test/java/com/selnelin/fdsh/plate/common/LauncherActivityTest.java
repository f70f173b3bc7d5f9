package com.selnelin.fdsh.plate.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.tools.TestBackend;
import com.selnelin.fdsh.utils.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start: the first start opens the guide; a later start checks the version with the backend. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /** A self-signed test certificate: the app reads its signing certificate for the version check. */
    private static final String TEST_CERT = "MIICBDCCAW2gAwIBAgIUT8bBrbG/BpVD+kvE727hOChp5oIwDQYJKoZIhvcNAQELBQAwFDESMBAGA1UEAwwJZmRzaC10ZXN0MB4XDTI2MTIxNTE3MDA1M1oXDTM2MTIxMjE3MDA1M1owFDESMBAGA1UEAwwJZmRzaC10ZXN0MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC4MW1TTecURVOO9o66kRRMRyJvlHDPOK4yaOq3cv6cYsjVYzvwb7Ne1Mpt2e5dbODmNo8svzoNsygnhAc0zr7h3YgC9M8UYw+q+d3dmv5Fi8HbbASMeQEEELBwHdRuX3AgC+au6KEGqvJbbcitTlP6GwOWKlA3GsPBqc0TQ1T1IwIDAQABo1MwUTAdBgNVHQ4EFgQUUsBnFqEynMJw3GqW60O2Z0Ym8powHwYDVR0jBBgwFoAUUsBnFqEynMJw3GqW60O2Z0Ym8powDwYDVR0TAQH/BAUwAwEB/zANBgkqhkiG9w0BAQsFAAOBgQCn6RnV/kdowR1si3S4fVRm+MSncvU/aVd70rCBrLNw2BLu/qdFR8up/iQ9pYG0TXxQKyPSRU3AKFT2g41pFzeSzXsXcPSoTZCKdd7mM0xjCN27sZ32tgIhRK/ZBrm/5yuZ+9OlhktBRKIdUednNY+QmyhiHaD6+wgErBhROQLYzw==";

    @Test
    public void firstStartOpensTheGuideLaterStartChecksTheVersion() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.signatures = new Signature[]{new Signature(Base64.decode(TEST_CERT, Base64.DEFAULT))};
        BackendServer server = TestBackend.start();

        AppSettings.setShowGuide(true);
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(GuideActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        AppSettings.setShowGuide(false);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        for (int i = 0; i < 100 && server.requests("Appsetting/check_version").isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(server.requests("Appsetting/check_version").isEmpty());
    }
}
