package com.selnelin.fdsh.plate.mine2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.mine.PrivilegeClassifyChild;
import com.selnelin.fdsh.plate.mine.MineTestSupport;
import com.selnelin.fdsh.plate.mine2.activity.PrivilegeActivity;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J44: the privilege page (B11067) shows the server's title, recommendations and categories in PrivilegeFragment. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeActivityTest {

    @Test
    public void privilegePageShowsRecommendationsAndCategories() {
        MineTestSupport.login("13800000441");
        PrivilegeActivity activity = MineTestSupport.route("B11067", null);
        TestApp.waitForRequest("Privilege/index_msg");
        RecyclerView categories = activity.findViewById(R.id.vp_privilege);
        TestApp.waitFor("the categories", () -> categories.getAdapter().getItemCount() == 2);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.ry_recommend_privilege)).getAdapter().getItemCount());
        assertEquals("365特权", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // A brand cell hides the image-only cell's picture; an image-only cell (type "2") hides the brand texts.
        RecyclerView brands = activity.findViewById(R.id.ry_privilege_brandchild);
        MultiTypeAdapter adapter = (MultiTypeAdapter) brands.getAdapter();
        List<Object> items = new ArrayList<>(adapter.getItems());
        items.add(new PrivilegeClassifyChild("13", "", "", "", "", "2", null));
        adapter.setItems(items);
        adapter.notifyItemInserted(items.size() - 1);
        TestApp.waitFor("the image cell", () -> brands.getChildCount() == items.size());
        assertFalse(brands.getChildAt(0).findViewById(R.id.iv_other).isShown());
        assertFalse(brands.getChildAt(items.size() - 1).findViewById(R.id.tv_brand_name).isShown());
    }
}
