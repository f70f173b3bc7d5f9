/*
 * Holds the views of a shop home page: a status view, a collapsing app bar with a banner, and tabs
 * tied to a view pager. onCreated finds them from the root view and must run before the other
 * methods. The status methods keep the app bar and tabs in step with the status view, collapsing
 * and hiding them on error and restoring them for content.
 */
package app.shop.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseDelegate;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter;
import com.selnelin.fdsh.plate.common.banner.ImageBannerFitAdapter;
import com.selnelin.fdsh.utils.ViewUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeDelegate extends BaseDelegate {
    private MultipleStatusView statusView;
    private AppBarLayout appBarLayout;
    private Banner banner;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public void onCreated() {
        super.onCreated();
        statusView = getRootView().findViewById(R.id.status_view);
        appBarLayout = getRootView().findViewById(R.id.app_bar);
        banner = getRootView().findViewById(R.id.banner);
        tabLayout = getRootView().findViewById(R.id.tab_layout);
        viewPager = getRootView().findViewById(R.id.view_pager);
    }

    public void setBanners(AppCompatActivity context, List<Function> data, OnBannerListener listener){
        // Null or empty data only collapses the app bar without animation; the banner keeps
        // whatever it showed before.
        if (data == null || data.isEmpty()) {
            appBarLayout.setExpanded(false, false);
        } else {
            List<String> list = new ArrayList<>();
            for (Function bannerBean : data) {
                list.add(bannerBean.getImage());
            }
            ImageBannerFitAdapter adapter = new ImageBannerFitAdapter(list);
            adapter.setDescription("\u8003\u62c9\u6d77\u8d2d-Banner");
            // Corners are rounded by 5dp converted to pixels for the screen density.
            banner.setAdapter(adapter)
                    .addBannerLifecycleObserver(context)
                    .setIndicator(new CircleIndicator(context))
                    .setBannerRound(SizeUtils.dp2px(5f))
                    .setOnBannerListener(listener);
        }
    }

    public void setupViewPager(MainPagerAdapter pagerAdapter, String[] tabNames){
        viewPager.setAdapter(pagerAdapter);
        // A single tab gives 0 and an empty array gives -1; ViewPager raises any limit below 1 to
        // 1.
        viewPager.setOffscreenPageLimit(tabNames.length - 1);
        tabLayout.setViewPager(viewPager, tabNames);
    }

    public void setOnRetryListener(View.OnClickListener listener) {
        statusView.setOnRetryClickListener(listener);
    }

    public void showErrorState(){
        statusView.showError();
        appBarLayout.setExpanded(false, false);
        ViewUtils.gone(tabLayout);
    }

    public void showContentState(){
        statusView.showContent();
        appBarLayout.setExpanded(true, false);
        ViewUtils.visible(tabLayout);
    }

    /**
     * Unlike the error and content states, loading leaves the app bar and tab visibility
     * untouched.
     */
    public void showLoadingState(){
        statusView.showLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_koala;
    }

}
