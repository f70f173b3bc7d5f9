/*
 * Opens the privilege page through route B11067 after a login and waits for Privilege/index_msg.
 * It then checks the category and recommendation counts, the title text, and which views each kind
 * of brand cell hides.
 */
package com.selnelin.fdsh.plate.mine2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.mine.MineTestSupport;
import com.selnelin.fdsh.plate.mine2.activity.PrivilegeActivity;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The privilege page (B11067) shows the server's title, recommendations and categories in PrivilegeFragment. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeActivityTest {

    @Test
    public void privilegePageShowsRecommendationsAndCategories() {
        MineTestSupport.login("13800000441");
        PrivilegeActivity activity = MineTestSupport.route("B11067", null);
        TestApp.waitForRequest("Privilege/index_msg");
        RecyclerView categories = activity.findViewById(R.id.vp_privilege);
        // The count is polled because the categories fill only after the request's reply is
        // handled.
        TestApp.waitFor("the categories", () -> categories.getAdapter().getItemCount() == 2);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.ry_recommend_privilege)).getAdapter().getItemCount());
        assertEquals("365特权", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // A brand cell hides the image-only cell's picture; the image-only cell (type "2") hides the brand texts.
        RecyclerView brands = activity.findViewById(R.id.ry_privilege_brandchild);
        // Three laid-out brand cells are expected: the first a brand cell and the third the
        // image-only one; isShown is false when the view or any ancestor is not visible.
        TestApp.waitFor("the brand cells", () -> brands.getChildCount() == 3);
        assertFalse(brands.getChildAt(0).findViewById(R.id.iv_other).isShown());
        assertFalse(brands.getChildAt(2).findViewById(R.id.tv_brand_name).isShown());
    }
}
