/*
 * Checks the daily gift guide that MainActivity shows after a login. The screen requests
 * user_center/red_envelope_popup with page "index" and shows an overlay whose button opens a
 * DailyGiftGuidePop in the window's decor view. From that popup, the image moves the main
 * ViewPager to index 2, while the close view only dismisses the popup and leaves the pager at 0.
 * Both tests set the same preconditions first: signing, the backend, both AppSettings flags, and a
 * login with a distinct phone.
 */
package com.selnelin.fdsh.plate.user2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.plate.common.popup.DailyGiftGuidePop;
import com.selnelin.fdsh.tools.TestApp;
import com.selnelin.fdsh.utils.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** After login the main screen asks for the daily gift guide, shows its overlay, and its button (art its APNG loader reads) opens the gift popup, which leads to the red-packet tab; its close only closes it. */
@RunWith(RobolectricTestRunner.class)
public class DailyGiftGuideTest {

    @Test
    public void guideOverlayOpensTheGiftPopupAndItsTab() {
        TestApp.sign();
        TestApp.backend();
        AppSettings.setShowGuide(false);
        AppSettings.setAgreementAccepted(true);
        TestApp.login("13800002701", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // waitForRequest returns the requests seen for the path; the first one's page parameter
        // must be index.
        assertEquals("index", TestApp.waitForRequest("user_center/red_envelope_popup").get(0).p("page"));

        View button = main.findViewById(R.id.iv_button);
        // The overlay is the button's parent, so its visibility stands for the whole guide.
        View guide = (View) button.getParent();
        assertEquals(View.VISIBLE, guide.getVisibility());
        // A drawable with a positive intrinsic width means the APNG was decoded.
        assertTrue("the button's art decodes", ((ImageView) button).getDrawable().getIntrinsicWidth() > 0); // an unreadable APNG has no size
        button.performClick();
        // settle lets the popup attach and the overlay hide before either is checked.
        TestApp.settle();
        assertEquals(View.GONE, guide.getVisibility());
        View popup = null;
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The popup is attached as a direct child of the decor view, so only that level is
        // scanned; if several matched, the last one would be kept.
        for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i) instanceof DailyGiftGuidePop) popup = decor.getChildAt(i);
        assertNotNull("the gift popup", popup);

        popup.findViewById(R.id.image_view).performClick(); // B11002: to the red-packet tab
        TestApp.settle();
        // Index 2 of the main pager is the red-packet tab that the popup's image leads to.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void theGiftPopupsCloseOnlyClosesIt() {
        TestApp.sign();
        TestApp.backend();
        AppSettings.setShowGuide(false);
        AppSettings.setAgreementAccepted(true);
        TestApp.login("13800002702", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitForRequest("user_center/red_envelope_popup");
        main.findViewById(R.id.iv_button).performClick();
        TestApp.settle();
        DailyGiftGuidePop popup = null;
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i) instanceof DailyGiftGuidePop) popup = (DailyGiftGuidePop) decor.getChildAt(i);
        assertNotNull("the gift popup", popup);

        popup.findViewById(R.id.close).performClick();
        TestApp.settle();
        // isDismiss reports that the popup was closed.
        assertTrue(popup.isDismiss());
        // The pager stays on index 0, so closing did not navigate anywhere.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
