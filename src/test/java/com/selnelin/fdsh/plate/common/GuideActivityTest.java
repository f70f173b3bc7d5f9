/*
 * Robolectric tests of GuideActivity on first start. The saved settings are set before each
 * activity is built. Declining the privacy popup finishes the guide. Agreeing needs the checkbox
 * ticked, and it saves the flag and makes it readable through SDKInitFlagProvider. The enter
 * button on page 2 and the countdown on the video page each start MainActivity and finish the
 * guide.
 */
package com.selnelin.fdsh.plate.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.SDKInitFlagProvider;
import com.selnelin.fdsh.plate.common.fragment.GuideVideoFragment;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.MmkvStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** First start: the privacy popup over the guide; declining closes, agreeing and the last page open Main. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void declineClosesAgreeThenEnterOpensMain() {
        AppSettings.setShowGuide(true);
        AppSettings.setAgreementAccepted(false);
        // The popup is shown with the agreement not yet accepted.
        GuideActivity declined = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The popup's controls are found through the window's decor view, not the activity's
        // content.
        declined.getWindow().getDecorView().findViewById(R.id.tv_exit).performClick();
        assertTrue(declined.isFinishing());
        assertFalse(AppSettings.isAgreementAccepted());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = guide.getWindow().getDecorView();
        root.findViewById(R.id.tv_ok).performClick();   // not ticked: stays
        assertFalse(AppSettings.isAgreementAccepted());
        ((CheckBox) root.findViewById(R.id.cb_protocol_agree)).setChecked(true);
        root.findViewById(R.id.tv_ok).performClick();
        assertTrue(AppSettings.isAgreementAccepted());
        // After agreeing, the popup must be removed or hidden.
        assertTrue(root.findViewById(R.id.tv_ok) == null || !root.findViewById(R.id.tv_ok).isShown());
        // Queries the provider's agreement path; the try-with-resources closes the cursor.
        try (Cursor flag = guide.getContentResolver().query(Uri.parse("content://" + SDKInitFlagProvider.AUTHORITY + "/" + SDKInitFlagProvider.AGREEMENT_PATH), null, null, null, null)) {
            flag.moveToFirst();
            assertEquals("true", flag.getString(0)); // what the SDKs' process asks
        }

        ViewPager pager = guide.findViewById(R.id.view_pager);
        // The pager holds four pages.
        assertEquals(4, pager.getAdapter().getCount());
        // Jumps straight to page index 2 without a scroll animation.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        View page = pager.getChildAt(2).findViewById(R.id.enter_button);
        page.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Entering clears the need for the guide on the next start.
        assertFalse(AppSettings.isGuideNeeded());
        assertTrue(guide.isFinishing());
    }

    /** The guide video turned off in the saved settings: tapping the video page's countdown still skips to Main. */
    @Test
    public void videoPageSkipsToMainWithTheVideoOff() {
        AppSettings.setShowGuide(true);
        AppSettings.setAgreementAccepted(true);
        // Turned off in the MMKV settings store before the activity is built, so the guide reads
        // the off value.
        MmkvStore.INSTANCE.getSettingsStore().encode("guide_video", false);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.view_pager);
        // Index 3 is the page that holds GuideVideoFragment.
        pager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        View video = null;
        // Takes the view of the GuideVideoFragment among the activity's fragments; if none exists,
        // video stays null and the click below fails.
        for (Fragment f : guide.getSupportFragmentManager().getFragments()) if (f instanceof GuideVideoFragment) video = f.requireView();
        video.findViewById(R.id.countdown_text).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
