package com.selnelin.fdsh.plate.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Welfare deal lists: route B11081 lists the deals, then the result screen loads the covers, asks for goods before saving and saves a typed title, subtitle and goods link. */
@RunWith(RobolectricTestRunner.class)
public class WelfareListActivityTest {

    @Test
    public void listsDealsAndOpensTheResultScreen() {
        TestApp.backend();
        Settings.System.putString(TestApp.context().getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1f00c0ffee36");
        TestApp.login("13800000036", true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionNavigator.getInstance().navigateByCode(from, "B11081", new Function.FunctionModel());
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        WelfareListActivity list = Robolectric.buildActivity(WelfareListActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the refresh layout's delayed auto-refresh
        TestApp.waitForRequest("Fdtool/preferential_list");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        TestApp.waitFor("the deals", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertTrue(((TextView) list.findViewById(R.id.tv_title2)).getText().toString().contains("2"));

        list.findViewById(R.id.ll_result).performClick();
        Intent toResult = Shadows.shadowOf(list).getNextStartedActivity();
        WelfareListResultActivity result = Robolectric.buildActivity(WelfareListResultActivity.class, toResult).setup().get();
        TestApp.waitForRequest("Fdtool/have_chosen_items");
        TestApp.waitForRequest("Fdtool/cover_list");
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.o)).getAdapter().getItemCount());
        ViewPager pages = result.findViewById(R.id.n);
        TestApp.tap((ViewGroup) result.getWindow().getDecorView(), result.findViewById(R.id.k));
        assertEquals(1, pages.getCurrentItem());
        TestApp.tap((ViewGroup) result.getWindow().getDecorView(), result.findViewById(R.id.j)); // the goods to add, back on the first page
        assertEquals("可添加商品", ((TextView) result.findViewById(R.id.j)).getText().toString());
        assertEquals(0, pages.getCurrentItem());
        ((EditText) result.findViewById(R.id.r)).setText("夏日清单"); // typed: the title and subtitle fields take input
        ((EditText) result.findViewById(R.id.w)).setText("精选好物");
        result.findViewById(R.id.v).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        ((EditText) result.findViewById(R.id.welfare_goods_et)).setText("https://item.taobao.com/item.htm?id=1001");
        result.findViewById(R.id.search_button).performClick();
        TestApp.waitForRequest("Fdnewsearch/fd_accurate_search");
        assertEquals("商品添加成功", ShadowToast.getTextOfLatestToast());
        result.findViewById(R.id.v).performClick();
        String saved = TestApp.waitForRequest("Fdtool/add_preferential").get(0).p("string");
        assertTrue(saved, saved.contains("\"activity_title\":\"夏日清单\"") && saved.contains("\"activity_recommend\":\"精选好物\"")
                && saved.contains("\"itemid\":\"1001\""));
    }
}
