package com.selnelin.fdsh.plate.welfare_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Store;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The red-packet tab shows the user's coins and lists the day's tasks; a finished task is recorded, its coins are taken from the bubble; the lucky bag opens. */
@RunWith(RobolectricTestRunner.class)
public class WelfareCenterFragmentTest {


    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    static List<View> withId(View v, int id, List<View> found) {
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) withId(((ViewGroup) v).getChildAt(i), id, found);
        return found;
    }

    /** The placeholder layouts give the tab's pages no height: the list is laid out at a phone's size to show its rows. */
    static View laidOut(View list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return withText(list, text);
    }

    @Test
    public void taskIsFinishedItsBubbleTakenAndTheLuckyBagOpened() {
        Context ctx = TestApp.context();
        TestApp.sign();
        Settings.System.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
        BackendServer server = TestApp.backend();
        TestApp.login("13800002501", true);
        Store.User user = server.store().usersByPhone.get("13800002501");
        synchronized (server.store()) {
            user.checkIns.add(server.store().today);
            user.guidesShown.add("index"); // the new-user guide over the home tab was seen before
            user.luckCoin = 250;
        }
        int coins = user.luckCoin;

        int before = server.requests("user_center/welfare_center").size();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((ViewGroup) main.findViewById(R.id.bottom_layout)).getChildAt(2).performClick();
        TestApp.waitFor("the welfare centre", () -> server.requests("user_center/welfare_center").size() > before);
        View root = main.getWindow().getDecorView();
        Fragment container = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WelfareContainerFragment).findFirst().get();
        TestApp.waitFor("the pages", () -> !container.getChildFragmentManager().getFragments().isEmpty());
        View list = container.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recycler_view);
        TestApp.waitFor("the tasks", () -> laidOut(list, "去完成") != null);
        // each area's picture fills the box its delegate sizes to the picture's ratio
        List<View> boxes = withId(list, R.id.h, new ArrayList<>());
        assertEquals(4, boxes.size());
        for (View h : boxes) {
            View i = ((ViewGroup) h).getChildAt(0);
            assertTrue(i != null && i.getId() == R.id.i && h.getHeight() > 0 && i.getWidth() == h.getWidth() && i.getHeight() == h.getHeight());
        }
        // the header: the coins, what they buy at the page's rate, the bubbles' names; the shopping task
        assertNotNull(laidOut(list, "250"));
        assertNotNull(laidOut(list, "可兑2.50元红包"));
        assertNotNull(laidOut(list, "提现"));
        assertNotNull(laidOut(list, "购物得福气币"));
        // the bubbles and entries take a tap on their words; the shopping steps stand side by side
        for (String word : new String[]{"提现", "兑换", "可兑2.50元红包", "福气币明细"})
            assertTrue(word, ((View) laidOut(list, word).getParent()).performClick());
        assertNotNull(laidOut(list, "3单"));

        laidOut(list, "去完成").performClick();
        TestApp.waitFor("the task recorded", () -> Integer.valueOf(1).equals(user.tasks.get("task_browse")));
        TestApp.waitFor("the bubble", () -> laidOut(list, "领取") != null);
        laidOut(list, "领取").performClick();
        TestApp.waitFor("the bubble's coins", () -> user.luckCoin == coins + 20);

        // checked in today: the lucky bag popup shows with the page, its button opens the bag
        View open = root.findViewById(R.id.tv_continue);
        assertNotNull(open);
        open.performClick();
        TestApp.waitFor("the level 1 bag's coins", () -> user.luckCoin == coins + 20 + 50);
        controller.pause().stop().destroy();
    }
}
