/*
 * Runs the material lookup screen reached by route code. It first submits a link the backend does
 * not know and waits for the server's message. It then clears the text with a simulated touch,
 * types a known link through an input connection and submits again, checking the title and the
 * image count. Finally, it checks that a control appears once the page is scrolled and that
 * tapping it brings the page back to the top.
 */
package com.selnelin.fdsh.plate.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Real-shot material: route B11080, a goods link finds its title, sales and main images; an unknown link shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class RealShotMaterialActivityTest {

    @Test
    public void aGoodsLinkShowsItsMaterial() {
        BackendServer server = TestApp.backend();
        Settings.System.putString(TestApp.context().getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1f00c0ffee42");
        TestApp.login("13800000042", true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionNavigator.getInstance().navigateByCode(from, "B11080", new Function.FunctionModel());
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        RealShotMaterialActivity shot = Robolectric.buildActivity(RealShotMaterialActivity.class, intent).setup().get();

        ((TextView) shot.findViewById(R.id.o)).setText("https://item.example/9999.html");
        shot.findViewById(R.id.w).performClick();
        TestApp.waitForRequest("Fdtool/get_item_details");
        TestApp.waitFor("the message", () -> "未找到该商品的实拍资料".equals(ShadowToast.getTextOfLatestToast()));

        TestApp.tap((ViewGroup) shot.getWindow().getDecorView(), shot.findViewById(R.id.h)); // a finger on 清空
        // The touch on the clearing view must leave the text empty.
        assertEquals("", ((TextView) shot.findViewById(R.id.o)).getText().toString());
        // typed as the keyboard types into the field
        shot.findViewById(R.id.o).onCreateInputConnection(new EditorInfo()).commitText("https://item.example/1007.html", 1);
        shot.findViewById(R.id.w).performClick();
        TestApp.waitFor("the material", () -> "每日坚果 30袋装".equals(((TextView) shot.findViewById(R.id.R)).getText().toString()));
        // Request index 1 is the second lookup, so it must carry the second link as typed.
        assertEquals("https://item.example/1007.html", server.requests("Fdtool/get_item_details").get(1).p("keyword"));
        // Goods 1007 must show three entries in the list.
        assertEquals(3, ((RecyclerView) shot.findViewById(R.id.D)).getAdapter().getItemCount());
        NestedScrollView page = shot.findViewById(R.id.U); // scrolled down, the to-top icon shows and takes the page back up
        page.scrollTo(0, 60);
        assertTrue(page.getScrollY() == 60 && shot.findViewById(R.id.O).isShown());
        // Idling runs the posted work before the touch check.
        ShadowLooper.idleMainLooper();
        assertTrue(TestApp.fingerHigh(shot.findViewById(R.id.O)));
        TestApp.tap((ViewGroup) shot.getWindow().getDecorView(), shot.findViewById(R.id.O));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Robolectric draws no frames, so computeScroll is called by hand to apply the finished
        // smooth scroll; without it the scroll would stay at 60.
        page.computeScroll(); // the frame a window draws once the smooth scroll's time is up
        assertTrue(page.getScrollY() == 0 && !shot.findViewById(R.id.O).isShown());
    }
}
