/*
 * Tests the avatar-helper screen. It waits for the agent-info and head-assistant requests, then
 * checks that the pager gets two category pages. It reads the category titles and the preselected
 * pendant from the activity-scoped PendantNewViewModel. Last, it selects the first pendant of the
 * second category and checks that the selection flag moves from the first category to the second.
 */
package com.selnelin.fdsh.plate.mine2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.PendantContainerDataBean;
import com.selnelin.fdsh.plate.mine.MineTestSupport;
import com.selnelin.fdsh.plate.mine2.activity.AvatarHelperNewActivity;
import com.selnelin.fdsh.plate.mine2.vm.PendantNewViewModel;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The avatar helper (B11040) shows the user's avatar and the server's pendants by category, the first chosen; another can be chosen. */
@RunWith(RobolectricTestRunner.class)
public class AvatarHelperNewActivityTest {

    @Test
    public void pendantsLoadByCategoryAndOneIsChosen() {
        TestApp.backend();
        MineTestSupport.login("13800000451");
        AvatarHelperNewActivity activity = MineTestSupport.route("B11040", null);
        TestApp.waitForRequest("login/get_agent_info");
        TestApp.waitForRequest("users/fd_head_assistant");
        RecyclerView.Adapter<?> pages = ((ViewPager2) activity.findViewById(R.id.image_vp)).getAdapter();
        // The pages come from the head-assistant reply, so the test polls for both categories.
        TestApp.waitFor("the pendant categories", () -> pages.getItemCount() == 2);
        PendantNewViewModel vm = new ViewModelProvider(activity).get(PendantNewViewModel.class);
        List<PendantContainerDataBean> containers = vm.getContainers();
        assertEquals("节日 可爱", containers.get(0).getTitle() + " " + containers.get(1).getTitle());
        // The first pendant of the first category starts out selected.
        assertEquals("春节", vm.getSelectedChild().getName());

        ViewPager2 pager = activity.findViewById(R.id.image_vp);
        // Passing false skips the smooth scroll, so one settle is enough.
        pager.setCurrentItem(1, false);
        TestApp.settle();
        // A ViewPager2's only child is its internal RecyclerView.
        RecyclerView page = (RecyclerView) pager.getChildAt(0);
        // The holder at position 1 is the second category's page.
        RecyclerView cute = page.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.avatar_rv);
        // Measuring and laying out creates the grid's children, so child 0 exists to click.
        cute.measure(0, 0);
        cute.layout(0, 0, 1080, 1920);
        cute.getChildAt(0).performClick();
        assertTrue(containers.get(1).getImage().get(0).isSelect());
        // Choosing a pendant in one category clears the one chosen in the other.
        assertFalse(containers.get(0).getImage().get(0).isSelect());
        // saving ends in the system's MediaStore, which Robolectric's stand-in refuses for the app's "image/*" type
    }
}
