/*
 * Shows one guide page image and, for positions 0 and 1, a next-step button that smoothly advances
 * the host GuideActivity's pager to the following page. Position comes from the arguments written
 * by newInstance. Any other position leaves the button with its layout image and no click
 * listener.
 */
package com.selnelin.fdsh.plate.common.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base2.BaseVbFragment;
import com.selnelin.fdsh.databinding.FragmentGuideBinding;
import com.selnelin.fdsh.plate.common.GuideActivity;
import com.selnelin.fdsh.utils.GlideUtils;

public class GuideFragment extends BaseVbFragment<FragmentGuideBinding> {
    private GuideActivity mGuideActivity;

    /**
     * Writes the same "res_id" and "position" keys that initViews reads.
     */
    public static GuideFragment newInstance(int resId, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("res_id", resId);
        bundle.putInt("position", position);
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mGuideActivity = (GuideActivity) requireActivity();
        // Without arguments, both the page image and the button stay as the layout defines them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int resId = bundle.getInt("res_id");
            int position = bundle.getInt("position");
            GlideUtils.loadImage(resId, mBinding.guideImage);

            // Each of the two handled positions gets its own button drawable, and any other
            // position keeps the layout's image.
            if (position == 0) {
                GlideUtils.loadImage(R.drawable.image_guide_next_step, mBinding.nextStepButton);
            } else if (position == 1) {
                GlideUtils.loadImage(R.drawable.image_guide_next_step1, mBinding.nextStepButton);
            }

            // Position 0 advances to page 1 and position 1 to page 2, each with smooth scrolling.
            // Later positions get no click handler here.
            switch (position) {
                case 0:
                    mBinding.nextStepButton.setOnClickListener(v -> mGuideActivity.mBinding.viewPager.setCurrentItem(1, true));
                    break;
                case 1:
                    mBinding.nextStepButton.setOnClickListener(v -> mGuideActivity.mBinding.viewPager.setCurrentItem(2, true));
                    break;
            }
        }

    }

    @Override
    public void onLazyLoad() {

    }

}
