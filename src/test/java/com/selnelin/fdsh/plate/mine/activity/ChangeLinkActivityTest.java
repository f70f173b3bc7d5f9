package com.selnelin.fdsh.plate.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.plate.mine.MineTestSupport;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Copied Taobao, JD and PDD links are pasted on open (B11035), each converted into the user's own link by the server (an unknown one marked failed), and copied; the venue tab hides the goods' conversion type. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLinkActivityTest {

    @Test
    public void pastedLinkIsConvertedAndCopied() {
        MineTestSupport.login("13800000191");
        ClipboardManager clipboard = (ClipboardManager) TestApp.context().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "好物推荐 https://item.example/detail?id=1001 和 https://item.jd.com/1006.html 和 https://mobile.yangkeduo.com/goods.html?goods_id=1002 和 https://other.example/x"));

        ChangeLinkActivity activity = MineTestSupport.route("B11035", new Function.FunctionModel());
        EditText content = activity.findViewById(R.id.edit_content);
        assertTrue(content.getText().toString().contains("id=1001"));

        activity.findViewById(R.id.tv_change).performClick();
        assertTrue(TestApp.waitForRequest("Convertlink/fd_change_link").get(0).p("content").contains("id=1001"));
        TestApp.waitFor("the converted text", () -> content.getText().toString().contains("/buy/1001?code=FD"));
        String converted = content.getText().toString();
        assertTrue(converted.contains("/buy/1006?code=FD") && converted.contains("/buy/1002?code=FD")); // the JD and PDD links too
        assertTrue(converted.contains("https://other.example/x（转换失败）"));
        assertEquals("共4个链接，成功3个", ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());

        TestApp.tap((ViewGroup) activity.getWindow().getDecorView(), activity.findViewById(R.id.venue_change_btn));
        assertFalse(activity.findViewById(R.id.chian_type_name_tv).isShown()); // the venue tab hides the goods' conversion type
        activity.findViewById(R.id.tv_share).performClick();
        TestApp.settle();
        assertEquals(converted, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
