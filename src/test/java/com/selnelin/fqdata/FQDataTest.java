package com.selnelin.fqdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fqdata.database.DatabaseManager;
import com.selnelin.fqdata.entity.Event;
import com.selnelin.fqdata.service.FloatService;
import com.selnelin.fqdata.ui.DataEventActivity;
import com.selnelin.fqdata.ui.DataLoginActivity;
import com.selnelin.fqdata.ui.DataMenuActivity;
import com.selnelin.fqdata.ui.DataUploadCircleActivity;
import com.selnelin.fqdata.ui.QrCodeVerifyActivity;
import com.selnelin.fqdata.utils.AuthPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The analytics module records the app's pages and clicks into Room, answers its provider paths, and its QR entry checks the code; the login (https://api.stats.example, through the run's https proxy setting) opens the menu, and a click marked in circle mode is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class FQDataTest {

    @Test
    public void pagesAndClicksAreRecordedAndListedLocally() {
        // Only create runs here, so the button is the content view before the page starts, resumes
        // and is shown.
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).create();
        Button button = new Button(c.get());
        List<String> clicked = new ArrayList<>();
        button.setOnClickListener(v -> clicked.add("own"));
        c.get().setContentView(button);
        c.start().resume().visible();
        // settle lets what the resume posted run before the click.
        TestApp.settle();
        button.performClick();
        TestApp.settle();
        assertEquals(List.of("own"), clicked); // the recorder wraps the app's listener, which still runs

        List<String> names = new ArrayList<>();
        // Polled because the events reach Room after settle may already have returned; names is
        // cleared on each try so it holds only the latest read.
        TestApp.waitFor("recorded events", () -> {
            names.clear();
            for (Event e : DatabaseManager.getInstance().getEventDao().getAll()) names.add(e.event);
            return names.contains("AppViewScreen") && names.contains("AppClick");
        });
        assertTrue(names.contains("AppStart"));

        // The provider's authority is the package name followed by .FQDataContentProvider;
        // app_started answers one row of one column.
        Cursor started = TestApp.context().getContentResolver().query(
                Uri.parse("content://" + TestApp.context().getPackageName() + ".FQDataContentProvider/app_started"), null, null, null, null);
        assertTrue(started.moveToFirst());
        assertEquals(1, started.getColumnCount());

        // Read just before the events page is created, so the adapter must list exactly the rows
        // stored at that moment.
        int recorded = DatabaseManager.getInstance().getEventDao().getAll().size();
        Activity events = Robolectric.buildActivity(DataEventActivity.class).create().get();
        RecyclerView list = events.findViewById(R.id.recycler_view);
        assertEquals(recorded, list.getAdapter().getItemCount());
    }

    /**
     * Counts AppClick rows over the whole table, not only this test's, so callers compare against
     * a count taken earlier.
     */
    private static int clicks() {
        int n = 0;
        for (Event e : DatabaseManager.getInstance().getEventDao().getAll()) if ("AppClick".equals(e.event)) n++;
        return n;
    }

    /** A tick box that takes both a tap and a check listener, on a page that lays out again, counts one tap once. */
    @Test
    public void aTapOnATickBoxIsRecordedOnce() {
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).create();
        CheckBox box = new CheckBox(c.get());
        box.setOnClickListener(v -> { });
        box.setOnCheckedChangeListener((v, on) -> { });
        c.get().setContentView(box);
        c.start().resume().visible();
        TestApp.settle();
        box.requestLayout(); // the page lays out again
        TestApp.settle();
        // Taken after the relayout has settled, so nothing that pass recorded is counted as the
        // tap.
        int before = clicks();
        TestApp.tap((ViewGroup) c.get().getWindow().getDecorView(), box);
        // Waits for the first record, then settles again so that a second record of the same tap,
        // from the check listener, would have time to land and fail the equality below.
        TestApp.waitFor("the click", () -> clicks() > before);
        TestApp.settle();
        assertEquals(before + 1, clicks());
    }

    /**
     * AES in ECB mode with PKCS5 padding; the key string's 16 UTF-8 bytes make an AES-128 key, and
     * the cipher text is Base64 on one line, the form the link's parameters take.
     */
    private static String seal(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("YOUR_16_CHAR_KEY".getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * expire is milliseconds since the epoch, sealed as decimal text; appendQueryParameter
     * percent-encodes the Base64 characters that are not allowed as they stand in a query.
     */
    private static Intent qr(long expire) throws Exception {
        Uri uri = Uri.parse("fqdata://verify").buildUpon().appendQueryParameter("accessKey", seal("analyst"))
                .appendQueryParameter("expire", seal(String.valueOf(expire))).build();
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /** The login screen as the QR link opens it: the link's account, its password typed and 登录 tapped. */
    private static DataLoginActivity logIn(Intent login, String password) {
        // setup runs the screen through create, start, resume and visible before the password is
        // typed.
        DataLoginActivity page = Robolectric.buildActivity(DataLoginActivity.class, login).setup().get();
        ((EditText) page.findViewById(R.id.pwd)).setText(password);
        TestApp.tap((ViewGroup) page.getWindow().getDecorView(), page.findViewById(R.id.login));
        return page;
    }

    private static Intent validLink() throws Exception {
        // One minute ahead, so the code is valid; the intent the verify page starts is the link
        // into the login screen.
        Activity valid = Robolectric.buildActivity(QrCodeVerifyActivity.class, qr(System.currentTimeMillis() + 60_000)).setup().get();
        return shadowOf(valid).getNextStartedActivity();
    }

    @Test
    public void anExpiredQrCodeIsRefusedAndAValidOneLogsTheAnalystIn() throws Exception {
        BackendServer server = TestApp.backend();
        // One second in the past, so the code has expired.
        Activity expired = Robolectric.buildActivity(QrCodeVerifyActivity.class, qr(System.currentTimeMillis() - 1000)).setup().get();
        assertEquals("二维码已过期", ShadowToast.getTextOfLatestToast());
        assertTrue(expired.isFinishing());

        Intent login = validLink();
        assertEquals(DataLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("analyst", login.getStringExtra("DATA_ACCOUNT"));

        // an empty password is refused on the screen; a wrong one by the stand-in at https://api.stats.example/login
        assertFalse(logIn(login, "").isFinishing());
        assertEquals("请先输入密码", ShadowToast.getTextOfLatestToast());
        DataLoginActivity refused = logIn(login, "fq-pass-0");
        TestApp.waitFor("the refusal", () -> "错误账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refused.isFinishing());
        assertEquals(1, server.requests("login").size()); // the empty password never left the screen

        DataLoginActivity page = logIn(login, "fq-pass-1");
        TestApp.waitFor("the menu", page::isFinishing);
        assertEquals(DataMenuActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The token stored by the login is what the circle upload later sends as its Bearer value.
        assertFalse(AuthPrefs.getToken(page).isEmpty());
    }

    @Test
    public void aClickMarkedInCircleModeIsUploadedUnderTheLogin() throws Exception {
        BackendServer server = TestApp.backend();
        // Each test has its own application and a logged-out start, so this one logs in again.
        DataLoginActivity login = logIn(validLink(), "fq-pass-1");
        TestApp.waitFor("the menu", login::isFinishing);
        // The menu is built from the intent the login page started, so it gets the same extras.
        Activity menu = Robolectric.buildActivity(DataMenuActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // Overlay drawing is allowed in Robolectric's settings before the circle button is tapped.
        ShadowSettings.setCanDrawOverlays(true);
        TestApp.tap((ViewGroup) menu.getWindow().getDecorView(), menu.findViewById(R.id.button_start_circle));
        // Robolectric does not run a started service; the captured intent is built into one here,
        // and create runs only its onCreate.
        Robolectric.buildService(FloatService.class, shadowOf(menu).getNextStartedService()).create();

        // circle mode: a click on one of the app's pages opens the upload screen for that element
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).create();
        Button button = new Button(c.get());
        button.setText("领券");
        button.setOnClickListener(v -> { });
        c.get().setContentView(button);
        c.start().resume().visible();
        TestApp.settle();
        TestApp.tap((ViewGroup) c.get().getWindow().getDecorView(), button);
        Application app = (Application) TestApp.context();
        // peek leaves the intent in the queue, so the next line can take it.
        TestApp.waitFor("the upload screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent marked = shadowOf(app).getNextStartedActivity();
        DataUploadCircleActivity upload = Robolectric.buildActivity(DataUploadCircleActivity.class, marked).setup().get();
        ((EditText) upload.findViewById(R.id.name)).setText("领券按钮");
        Switch content = upload.findViewById(R.id.sw_ele); // 元素内容 starts on, as the screen's state does; off hides its field
        assertTrue(content.isChecked());
        // Turned off to see the field hidden, then back on, so the element content is part of the
        // upload.
        content.performClick();
        assertFalse(upload.findViewById(R.id.ele_content).isShown());
        content.performClick();
        ((Spinner) upload.findViewById(R.id.sp_ele)).setSelection(1); // 模糊
        TestApp.settle();
        TestApp.tap((ViewGroup) upload.getWindow().getDecorView(), upload.findViewById(R.id.upload));
        TestApp.waitFor("the upload", upload::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The first circle request logged for this test; the log is cleared when a new test's
        // application starts.
        Req sent = server.requests("stat/app/circle").get(0);
        assertEquals("Bearer " + AuthPrefs.getToken(upload), sent.headers.get("authorization"));
        // The body is the assertion message, so a failure shows what was sent.
        assertTrue(sent.body, sent.body.contains("\"name\":\"领券按钮\"") && sent.body.contains("[\"领券\"]")); // the clicked element's text
        assertTrue(sent.body, sent.body.contains("\"field\":\"event.$AppClick.$element_content\",\"function\":\"contain\"")); // 模糊
    }
}
