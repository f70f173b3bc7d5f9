/*
 * Holds the views of a brand page and the operations an activity applies to them: status
 * switching, a banner filled from Function items, a tab strip tied to a ViewPager, a
 * brand-coloured tab theme and a logo. Beyond the shared status, banner and pager pattern, it
 * exposes the app bar's scroll range and registration of offset listeners together with
 * setToolbarAlpha. A caller can use these to fade the toolbar background as the header scrolls.
 * Toolbar padding is also recomputed to sit below the status bar.
 */
package com.selnelin.fdsh.plate.platform.delegate;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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

import com.blankj.utilcode.util.BarUtils;
import com.selnelin.fdsh.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PlatformActivityDelegate extends BaseDelegate {

    @BindView(R.id.cl_root)
    public CoordinatorLayout rootLayout;
    @BindView(R.id.status_view)
    public MultipleStatusView mStatusView;
    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.iv_platform_logo)
    public ImageView logo;
    @BindView(R.id.banner_platform)
    public Banner mBanner;
    @BindView(R.id.tool_bar)
    public Toolbar toolbar;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager vp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform;
    }

    @Override
    public void adjustToolbarPadding() {
        // Runs after super, so these are the last padding values applied to the toolbar: top is
        // the status bar height plus SizeUtils.dp2px(5), bottom is SizeUtils.dp2px(4), and the sides are
        // zero.
        super.adjustToolbarPadding();
        toolbar.setPadding(0, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5), 0, SizeUtils.dp2px(4));
    }

    public void applyBrandTheme(String brand) {
        // 品牌对应主题色
        int tabBg = Color.parseColor("#333333");
        int tabIndicator = Color.parseColor("#333333");

        // Brand codes other than the two listed keep the default colour and leave the logo's
        // background unchanged; each case gives the selected tab text and the indicator the same
        // colour.
        switch (brand) {
            case "4":
                tabBg = Color.parseColor("#F92F9F");
                tabIndicator = Color.parseColor("#F92F9F");
                logo.setBackgroundResource(R.drawable.ic_vip_shop_text);
                break;
            case "5":
                tabBg = Color.parseColor("#FFAA00");
                tabIndicator = Color.parseColor("#FFAA00");
                logo.setBackgroundResource(R.drawable.ic_suning_text);
                break;
        }

        tabLayout.setTextSelectColor(tabBg);
        tabLayout.setIndicatorColor(tabIndicator);
    }

    public void setRetryListener(View.OnClickListener listener) {
        mStatusView.setOnRetryClickListener(listener);
    }

    public void setToolbarAlpha(int alpha) {
        // mutate gives this toolbar its own drawable state, so the alpha (0 to 255) does not
        // spread to other views that share the same background resource.
        toolbar.getBackground().mutate().setAlpha(alpha);
    }

    public void showLoading() {
        mStatusView.showLoading();
    }

    public void showContent() {
        mStatusView.showContent();
        // The header is expanded without animation, so content appears with the full header at
        // once.
        appBarLayout.setExpanded(true, false);
        ViewUtils.visible(tabLayout);
    }

    public void showError() {
        mStatusView.showError();
        // The error state collapses the header and removes the tabs, leaving the status view's
        // retry UI.
        appBarLayout.setExpanded(false, false);
        ViewUtils.gone(tabLayout);
    }

    public void showBanner(AppCompatActivity activity, List<Function> images, OnBannerListener listener) {
        if (images == null || images.isEmpty()) {
            // A null or empty list collapses the app bar, so no blank banner shows.
            appBarLayout.setExpanded(false, false);
        } else {
            List<String> imageUrls = new ArrayList<>();
            for (Function fun : images) {
                imageUrls.add(fun.getImage());
            }
            ImageBannerFitAdapter bannerAdapter = new ImageBannerFitAdapter(imageUrls);
            bannerAdapter.setDescription("Cps品牌首页-Banner");
            // The banner follows the activity's lifecycle, gets a dot indicator and forwards
            // clicks to listener; no corner rounding is set here.
            mBanner.setAdapter(bannerAdapter)
                    .addBannerLifecycleObserver(activity)
                    .setIndicator(new CircleIndicator(activity))
                    .setOnBannerListener(listener);
        }

    }

    public void setupPager(MainPagerAdapter pagerAdapter, String[] titles) {
        vp.setAdapter(pagerAdapter);
        // With n titles the limit n - 1 retains every page; for example, 3 titles give a limit of
        // 2.
        vp.setOffscreenPageLimit(titles.length - 1);
        tabLayout.setViewPager(vp, titles);
    }

    public void setLogoVisible(boolean visible){
        if (visible){
            ViewUtils.visible(logo);
        } else {
            ViewUtils.gone(logo);
        }
    }

    public void addOffsetListener(AppBarLayout.OnOffsetChangedListener offsetListener) {
        // Each added listener stays registered until it is passed to removeOffsetListener, so pair
        // the two calls.
        appBarLayout.addOnOffsetChangedListener(offsetListener);
    }

    public void removeOffsetListener(AppBarLayout.OnOffsetChangedListener offsetListener) {
        appBarLayout.removeOnOffsetChangedListener(offsetListener);
    }

    public int getScrollRange() {
        // The total scroll range is the distance in pixels over which the app bar collapses;
        // dividing an offset by it gives a fraction, e.g. offset -150 over range 300 gives 0.5,
        // about 127 when scaled to setToolbarAlpha's 0 to 255.
        return appBarLayout.getTotalScrollRange();
    }
}
