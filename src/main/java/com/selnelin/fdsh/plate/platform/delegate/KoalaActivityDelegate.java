/*
 * Drives the banner, tabbed pager and status screen of one layout for an activity that runs the
 * loading flow. The caller switches between loading, content and error through the status view.
 * showContent and showError also expand or collapse the app bar and show or hide the tabs, so the
 * header matches the state. showBanner fills the banner from a list of Function items, and
 * setupPager links the ViewPager to the tab strip.
 */
package com.selnelin.fdsh.plate.platform.delegate;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseDelegate;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter;
import com.selnelin.fdsh.plate.common.banner.ImageBannerFitAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.selnelin.fdsh.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class KoalaActivityDelegate extends BaseDelegate {

    @BindView(R.id.status_view)
    public MultipleStatusView mStatusView;
    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager vp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_koala;
    }

    public void setRetryListener(View.OnClickListener listener) {
        mStatusView.setOnRetryClickListener(listener);
    }

    public void showLoading() {
        mStatusView.showLoading();
    }

    public void showContent() {
        mStatusView.showContent();
        // The header is expanded without animation, so it is already open when content replaces
        // the loading view.
        appBarLayout.setExpanded(true, false);
        ViewUtils.visible(tabLayout);
    }

    public void showError() {
        mStatusView.showError();
        // Collapsing the header and hiding the tabs leaves the status view's error screen and its
        // retry listener as the visible UI.
        appBarLayout.setExpanded(false, false);
        ViewUtils.gone(tabLayout);
    }

    public void showBanner(AppCompatActivity activity, List<Function> images, OnBannerListener listener) {
        // With a null or empty list the app bar is collapsed instead, so no blank banner area
        // shows; the banner's adapter is left untouched.
        if (images == null || images.isEmpty()) {
            appBarLayout.setExpanded(false, false);
        } else {
            List<String> imageUrls = new ArrayList<>();
            for (Function fun : images) {
                imageUrls.add(fun.getImage());
            }
            ImageBannerFitAdapter bannerAdapter = new ImageBannerFitAdapter(imageUrls);
            bannerAdapter.setDescription("考拉海购-Banner");
            // The banner follows the activity's lifecycle, gets a dot indicator, uses corners of 5
            // dp converted to pixels, and forwards clicks to listener.
            mBanner.setAdapter(bannerAdapter)
                    .addBannerLifecycleObserver(activity)
                    .setIndicator(new CircleIndicator(activity))
                    .setBannerRound(SizeUtils.dp2px(5))
                    .setOnBannerListener(listener);
        }

    }

    public void setupPager(MainPagerAdapter pagerAdapter, String[] titles) {
        vp.setAdapter(pagerAdapter);
        // A limit of titles.length - 1 keeps every page alive: with 4 titles the limit is 3, so
        // switching tabs never destroys a page.
        vp.setOffscreenPageLimit(titles.length - 1);
        tabLayout.setViewPager(vp, titles);
    }
}
