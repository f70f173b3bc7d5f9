package com.selnelin.fdsh.plate.jitter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.plate.jitter.fragment.JitterFragment;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.stub.backend.Store;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The older Douyin list loads its categories and a category's videos from the haodanku host; a video opens the player with the list, which shows each video's goods (its card whole in the window) and its labels, one page filling the pager; 举报 sends a report with a type and text to the stand-in, which keeps it, and the screen shows its answer; an empty one is refused on the screen. */
@RunWith(RobolectricTestRunner.class)
public class JitterOutActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void categoryVideosOpenThePlayer() {
        TestApp.backend();
        TestApp.login("13800006001", true);

        FunctionNavigator.getInstance().navigateByCode(TestApp.context(), "B11028");
        Intent intent = null;
        for (Intent i; (i = Shadows.shadowOf((Application) TestApp.context()).getNextStartedActivity()) != null; )
            if (i.getComponent().getClassName().equals(JitterOutActivity.class.getName())) intent = i;
        JitterOutActivity page = Robolectric.buildActivity(JitterOutActivity.class, intent).setup().get();
        TestApp.waitForRequest("Fdshapp/fdapp_trill_category");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the refresh layout starts its refresh after a delay
        assertEquals("0", TestApp.waitForRequest("Fdshapp/fqapp_trill_data").get(0).p("cat_id"));
        Fragment first = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JitterFragment).findFirst().get();
        RecyclerView videos = first.requireView().findViewById(R.id.recycler_view);
        TestApp.waitFor("the videos", () -> videos.getAdapter().getItemCount() == 10);
        videos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        videos.layout(0, 0, 1080, 4000);
        videos.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent player = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(JitterActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("position", -1));
        GoodsItem tapped = player.<GoodsItem>getParcelableArrayListExtra("datas").get(1);
        assertEquals(TestApp.backend().baseUrl() + "video/dy" + tapped.getItemId() + ".mp4", tapped.getDyVideoUrl());

        JitterActivity shown = Robolectric.buildActivity(JitterActivity.class, player).setup().get();
        RecyclerView pages = shown.findViewById(R.id.recycler_view);
        TestApp.settle();
        View earn = pages.getChildAt(0).findViewById(R.id.tv_earn_update);
        assertTrue(earn.isShown() && TestApp.inWindow(earn)); // the goods card's last line is in the window
        int[] actions = {R.id.mark_tv, R.id.material_tv, R.id.text_tv, R.id.share_tv};
        for (int k = 0; k < actions.length; k++) { // the page's actions read their words at a finger's height
            TextView action = pages.getChildAt(0).findViewById(actions[k]);
            assertEquals(List.of("收藏", "素材", "文案", "分享").get(k), action.getText().toString());
            assertTrue(TestApp.fingerHigh(action) && TestApp.inWindow(action));
        }
        View shownPage = pages.getChildAt(0);
        assertEquals("one page, its video, fills the pager", List.of(pages.getHeight(), pages.getHeight()),
                List.of(shownPage.getHeight(), shownPage.findViewById(R.id.video_play_vv).getHeight()));
        pages.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 720, 1280);
        View video = pages.getChildAt(0);
        ViewGroup labels = video.findViewById(R.id.label_ll);
        GoodsItem shownGoods = player.<GoodsItem>getParcelableArrayListExtra("datas").get(pages.getChildAdapterPosition(video));
        assertEquals(shownGoods.getShopName(), ((TextView) labels.getChildAt(1)).getText().toString());

        // 举报 from the video's share popup opens the report screen for its video and goods
        ViewGroup decor = (ViewGroup) shown.getWindow().getDecorView();
        video.findViewById(R.id.share_tv).performClick();
        TestApp.waitFor("the share popup", () -> decor.findViewById(R.id.tv_report) != null);
        decor.findViewById(R.id.tv_report).performClick();
        Intent report = Shadows.shadowOf(shown).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        ReportActivity form = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
        ViewGroup formRoot = (ViewGroup) form.getWindow().getDecorView();
        TestApp.tap(formRoot, form.findViewById(R.id.commit_tv)); // an empty report is refused before any request
        assertEquals("请先填写具体说明", ShadowToast.getTextOfLatestToast());
        TestApp.tap(formRoot, form.findViewById(R.id.cb2));
        ((EditText) form.findViewById(R.id.content_et)).setText("视频与商品不符");
        TestApp.tap(formRoot, form.findViewById(R.id.commit_tv));
        List<Req> reports = TestApp.waitForRequest("Fdshapp/trill_report");
        assertEquals(1, reports.size());
        Req sent = reports.get(0);
        assertEquals(List.of(shownGoods.getDyTrillId(), shownGoods.getItemId(), "2", "视频与商品不符"),
                List.of(sent.p("dy_trill_id"), sent.p("itemid"), sent.p("report_type"), sent.p("report_reason")));
        assertEquals("视频与商品不符", Store.str(TestApp.backend().store().usersByPhone.get("13800006001").trillReports.get(0), "report_reason"));
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast()); // the stand-in's answer, the form cleared
        assertEquals("", ((EditText) form.findViewById(R.id.content_et)).getText().toString());
    }
}
