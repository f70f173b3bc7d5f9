/*
 * Opens TipsPopup through XPopup.Builder on a fresh AppCompatActivity and finds its views in the
 * activity's decor view. The main looper is idled after each show, click and back press so the
 * posted show and dismiss steps run before the asserts. One test uses the constructor with only an
 * ok listener, the other also passes a cancel listener.
 */
package com.selnelin.fdsh.plate.common.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.selnelin.fdsh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

/** The confirm popup, opened as the screens open it: it shows its message and its buttons act. */
@RunWith(RobolectricTestRunner.class)
public class TipsPopupTest {

    /**
     * A field initializer, so JUnit's new instance for each test gets a new activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void okDismissesThenCallsTheListener() {
        // Counts calls of the ok listener, passed as ok::incrementAndGet.
        AtomicInteger ok = new AtomicInteger();
        BasePopupView popup = new XPopup.Builder(activity)
                .asCustom(new TipsPopup(activity, "您确定要删除该地址吗？", ok::incrementAndGet))
                .show();
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        TextView desc = root.findViewById(R.id.desc);
        assertEquals("您确定要删除该地址吗？", desc.getText().toString());

        root.findViewById(R.id.ok).performClick();
        ShadowLooper.idleMainLooper();
        // ok ran exactly once, and the popup is dismissed as well.
        assertEquals(1, ok.get());
        assertTrue(popup.isDismiss());
    }

    @Test
    public void cancelAndBackPressCloseWithoutOk() {
        AtomicInteger ok = new AtomicInteger();
        AtomicInteger cancel = new AtomicInteger();
        // dismissOnBackPressed(true) lets the back press later in this test close the popup.
        BasePopupView popup = new XPopup.Builder(activity).dismissOnBackPressed(true)
                .asCustom(new TipsPopup(activity, "?", ok::incrementAndGet, cancel::incrementAndGet))
                .show();
        ShadowLooper.idleMainLooper();
        activity.getWindow().getDecorView().findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, cancel.get());
        assertTrue(popup.isDismiss());

        // The same popup view is shown again after its cancel dismissal, to test the back press on
        // it.
        popup.show();
        ShadowLooper.idleMainLooper();
        assertFalse(popup.isDismiss());
        // The back press goes through the activity's OnBackPressedDispatcher.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(popup.isDismiss());
        // Neither cancel nor back called the ok listener.
        assertEquals(0, ok.get());
    }
}
