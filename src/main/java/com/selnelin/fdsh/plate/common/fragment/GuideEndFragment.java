/*
 * Shows the guide image passed in its arguments and offers two buttons. The enter button marks
 * first launch as done, opens MainActivity and finishes the hosting GuideActivity. The next-page
 * button moves that activity's pager to index 3. The host must be GuideActivity, because initViews
 * casts to it and both handlers reach into its binding.
 */
package com.selnelin.fdsh.plate.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnelin.fdsh.base2.BaseVbFragment;
import com.selnelin.fdsh.databinding.FragmentGuideEndBinding;
import com.selnelin.fdsh.ext.ActivityExtKt;
import com.selnelin.fdsh.plate.common.GuideActivity;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.GlideUtils;

public class GuideEndFragment extends BaseVbFragment<FragmentGuideEndBinding> {
    private GuideActivity mGuideActivity;

    /**
     * Stores the drawable id and page position under the "res_id" and "position" keys that
     * initViews reads back.
     */
    public static GuideEndFragment newInstance(int resId, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("res_id", resId);
        bundle.putInt("position", position);
        GuideEndFragment fragment = new GuideEndFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mGuideActivity = (GuideActivity) requireActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            int resId = bundle.getInt("res_id");
            int position = bundle.getInt("position");
            GlideUtils.loadImage(resId, mBinding.guideImage);
        }
        mBinding.enterButton.setOnClickListener(v -> {
            // 进引导页之后，该标示置为 false，以便于下次启动时，不在进入起始页
            AppSettings.setFirstLaunch(false);
            startActivity(new Intent(requireContext(), MainActivity.class));
            // finish is called only while the extension check reports the activity as still
            // present.
            if (!ActivityExtKt.isActivityGone(mGuideActivity)) {
                mGuideActivity.finish();
            }
        });
        // The target index 3 is fixed and does not depend on the stored position.
        mBinding.nextPageButton.setOnClickListener(v -> mGuideActivity.mBinding.viewPager.setCurrentItem(3, true));
    }

    @Override
    public void onLazyLoad() {

    }
}
