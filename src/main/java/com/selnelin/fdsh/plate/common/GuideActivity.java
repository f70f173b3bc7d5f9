/*
 * Runs the first-run guide: a four-page pager with two image pages, an end page and a video page,
 * plus a close button shown only on the first two. Tapping close marks the guide as seen and opens
 * MainActivity. If the user agreement has not been accepted, a popup that can't be dismissed by
 * back or outside tap asks first; agreeing stores acceptance and initialises the SDK, and
 * disagreeing closes the guide.
 */
package com.selnelin.fdsh.plate.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base2.BaseVbActivity;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.databinding.ActivityGudieBinding;
import com.selnelin.fdsh.helper.DependHelper;
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter;
import com.selnelin.fdsh.plate.common.fragment.GuideEndFragment;
import com.selnelin.fdsh.plate.common.fragment.GuideFragment;
import com.selnelin.fdsh.plate.common.fragment.GuideVideoFragment;
import com.selnelin.fdsh.plate.common.popup.UserAgreementPopup;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.XPopup;

public class GuideActivity extends BaseVbActivity<ActivityGudieBinding> {



    /**
     * The show-guide flag is cleared before leaving, and finish removes the guide from the back
     * stack.
     */
    private void onStartClick(View view){
        AppSettings.setShowGuide(false);
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setCheckTitle(false);
        // 创建页面数据
        MainPagerAdapter homeBannerAdapter = new MainPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The second argument is the page's index in the pager.
        homeBannerAdapter.addFragment(GuideFragment.newInstance(R.drawable.img_guide_step_1,0));
        homeBannerAdapter.addFragment(GuideFragment.newInstance(R.drawable.img_guide_step_2,1));
        homeBannerAdapter.addFragment(GuideEndFragment.newInstance(R.drawable.img_guide_step_3,2));
        homeBannerAdapter.addFragment(new GuideVideoFragment());

        mBinding.tvClose.setOnClickListener(v -> onStartClick(v));

        // A limit of 3 keeps all four pages alive from any position.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setAdapter(homeBannerAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 3 has no case, so the close button keeps the state page 2 left it in.
                switch (position){
                    case 0:
                    case 1:
                        ViewUtils.visible(mBinding.tvClose);
                        break;
                    case 2:{
                        ViewUtils.gone(mBinding.tvClose);
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The popup can only close through a choice; the SDK is initialised, with the application
        // context, only after acceptance.
        if (!AppSettings.isAgreementAccepted()){
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
                    .asCustom(new UserAgreementPopup(this, new UserAgreementPopup.OnAgreementClickListener() {
                        @Override
                        public void onDisagree() {
                            finish();
                        }

                        @Override
                        public void onAgree() {
                            AppSettings.setAgreementAccepted(true);
                            ReportUtils.logEvent("GuideActivity", "初始化SDK");
                            DependHelper.getInstance().initSdk(BasicApp.getContext());
                        }
                    }))
                    .show();
        }
    }

}
