package com.selnelin.fqdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fqdata.database.DatabaseManager;
import com.selnelin.fqdata.entity.Event;
import com.selnelin.fqdata.ui.DataEventActivity;
import com.selnelin.fqdata.ui.DataLoginActivity;
import com.selnelin.fqdata.ui.QrCodeVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** J70: the analytics module records the app's pages and clicks into Room, answers its provider paths, and its QR entry checks the code. */
@RunWith(RobolectricTestRunner.class)
public class FQDataTest {

    @Test
    public void pagesAndClicksAreRecordedAndListedLocally() {
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).create();
        Button button = new Button(c.get());
        List<String> clicked = new ArrayList<>();
        button.setOnClickListener(v -> clicked.add("own"));
        c.get().setContentView(button);
        c.start().resume().visible();
        TestApp.settle();
        button.performClick();
        TestApp.settle();
        assertEquals(List.of("own"), clicked); // the recorder wraps the app's listener, which still runs

        List<String> names = new ArrayList<>();
        TestApp.waitFor("recorded events", () -> {
            names.clear();
            for (Event e : DatabaseManager.getInstance().getEventDao().getAll()) names.add(e.event);
            return names.contains("AppViewScreen") && names.contains("AppClick");
        });
        assertTrue(names.contains("AppStart"));

        Cursor started = TestApp.context().getContentResolver().query(
                Uri.parse("content://" + TestApp.context().getPackageName() + ".FQDataContentProvider/app_started"), null, null, null, null);
        assertTrue(started.moveToFirst());
        assertEquals(1, started.getColumnCount());

        int recorded = DatabaseManager.getInstance().getEventDao().getAll().size();
        Activity events = Robolectric.buildActivity(DataEventActivity.class).create().get();
        RecyclerView list = events.findViewById(R.id.recycler_view);
        assertEquals(recorded, list.getAdapter().getItemCount());
    }

    private static String seal(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("YOUR_16_CHAR_KEY".getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    private static Intent qr(long expire) throws Exception {
        Uri uri = Uri.parse("fqdata://verify").buildUpon().appendQueryParameter("accessKey", seal("analyst"))
                .appendQueryParameter("expire", seal(String.valueOf(expire))).build();
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    @Test
    public void anExpiredQrCodeIsRefusedAndAValidOneOpensTheLogin() throws Exception {
        Activity expired = Robolectric.buildActivity(QrCodeVerifyActivity.class, qr(System.currentTimeMillis() - 1000)).setup().get();
        assertEquals("二维码已过期", ShadowToast.getTextOfLatestToast());
        assertTrue(expired.isFinishing());

        Activity valid = Robolectric.buildActivity(QrCodeVerifyActivity.class, qr(System.currentTimeMillis() + 60_000)).setup().get();
        Intent login = shadowOf(valid).getNextStartedActivity();
        assertEquals(DataLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("analyst", login.getStringExtra("DATA_ACCOUNT"));

        // the login itself posts to https://api.stats.example/login, which the run's proxy setting does not reach:
        // up to the call, an empty password is refused on the screen
        Activity page = Robolectric.buildActivity(DataLoginActivity.class, login).setup().get();
        page.findViewById(R.id.login).performClick();
        assertEquals("请先输入密码", ShadowToast.getTextOfLatestToast());
    }
}
