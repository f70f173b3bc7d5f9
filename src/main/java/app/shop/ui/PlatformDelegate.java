/*
 * Holds the views of a platform page with a collapsing app bar, a banner and logo, a tabbed view
 * pager, a header list, a toolbar and a loading view, and offers small methods to set them up and
 * toggle them. onCreated must run first: it finds every view from the root view and pads the
 * toolbar, and the other methods use those fields. The caller reacts to scrolling by registering
 * app bar offset listeners and using getTotalScrollRange, setToolbarAlpha and the visibility
 * setters.
 */
package app.shop.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseDelegate;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter;
import com.selnelin.fdsh.plate.common.banner.ImageBannerFitAdapter;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class PlatformDelegate extends BaseDelegate {
    private SmartRefreshLayout refreshLayout;
    private AppBarLayout appBarLayout;
    private ImageView platformLogo;
    private Banner banner;
    private Toolbar toolbar;
    private SlidingTabLayout tabLayout;
    private ViewPagerFixed viewPager;
    private RecyclerView headerRecycler;
    private LinearLayout loadingView;

    @Override
    public void onCreated() {
        super.onCreated();
        refreshLayout = getRootView().findViewById(R.id.layout_srl);
        appBarLayout = getRootView().findViewById(R.id.app_bar);
        platformLogo = getRootView().findViewById(R.id.iv_platform_logo);
        banner = getRootView().findViewById(R.id.banner_platform);
        toolbar = getRootView().findViewById(R.id.tool_bar);
        tabLayout = getRootView().findViewById(R.id.tab_layout);
        viewPager = getRootView().findViewById(R.id.view_pager);
        headerRecycler = getRootView().findViewById(R.id.header_rv);
        loadingView = getRootView().findViewById(R.id.loading_view);
        // Top padding is the status bar height plus 5dp so the toolbar content sits below the
        // status bar; the bottom gets 4dp.
        toolbar.setPadding(0, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5f), 0, SizeUtils.dp2px(4f));
    }

    /**
     * Listeners get a vertical offset from 0 when fully expanded down to minus getTotalScrollRange
     * when fully collapsed; removeOffsetListener takes the same listener off again.
     */
    public void addOffsetListener(AppBarLayout.OnOffsetChangedListener listener){
        appBarLayout.addOnOffsetChangedListener(listener);
    }

    public void setRefreshListener(Context context, OnRefreshListener listener){
        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(context);
        refreshLayout.setRefreshHeader(refreshHeader);
        refreshLayout.setOnRefreshListener(listener);
    }

    public void setupViewPager(MainPagerAdapter pagerAdapter, String[] tabNames){
        viewPager.setAdapter(pagerAdapter);
        // Keeps every page but the current one alive offscreen; for example four tab names give a
        // limit of 3, so all four pages stay created while swiping.
        viewPager.setOffscreenPageLimit(tabNames.length - 1);
        tabLayout.setViewPager(viewPager, tabNames);
    }

    public void setHeaderAdapter(AppCompatActivity context, MultiTypeAdapter adapter){
        headerRecycler.setLayoutManager(new LinearLayoutManager(context));
        headerRecycler.setAdapter(adapter);
        // Redraws any items the adapter already held before it was attached.
        adapter.notifyDataSetChanged();
    }

    public void autoRefresh(){
        refreshLayout.autoRefresh();
    }

    public void finishRefresh(){
        refreshLayout.finishRefresh();
    }

    public int getTotalScrollRange(){
        return appBarLayout.getTotalScrollRange();
    }

    public void setBanners(AppCompatActivity context, List<Function> data, OnBannerListener listener){
        // With no banner data the banner and logo are hidden and the app bar collapses at once,
        // without animation, so no empty header space shows.
        if (data == null || data.isEmpty()) {
            ViewUtils.gone(banner);
            ViewUtils.gone(platformLogo);
            appBarLayout.setExpanded(false, false);
        } else {
            ViewUtils.visible(banner);
            ViewUtils.visible(platformLogo);
            // Only each entry's image is passed to the banner, in list order.
            List<String> list = new ArrayList<>();
            for (Function bannerBean : data) {
                list.add(bannerBean.getImage());
            }
            ImageBannerFitAdapter adapter = new ImageBannerFitAdapter(list);
            adapter.setDescription("Cps\u54c1\u724c\u9996\u9875-Banner");
            // Because list keeps the order of data, a banner position reported to the listener
            // also indexes data.
            banner.setAdapter(adapter)
                    .addBannerLifecycleObserver(context)
                    .setIndicator(new CircleIndicator(context))
                    .setOnBannerListener(listener);
        }
    }

    public void setPlatformStyle(String styleType){
        // Tab text and indicator default to dark grey #333333; styles "4" and "5" each set their
        // own color for both plus a logo background, and any other value keeps the default and
        // leaves the logo as it was. A null styleType throws NullPointerException at the switch.
        int textColor = Color.parseColor("#333333");
        int indicatorColor = Color.parseColor("#333333");
        switch (styleType){
            case "4":
                textColor = Color.parseColor("#F92F9F");
                indicatorColor = Color.parseColor("#F92F9F");
                platformLogo.setBackgroundResource(R.drawable.ic_vip_shop_text);
                break;
            case "5":
                textColor = Color.parseColor("#FFAA00");
                indicatorColor = Color.parseColor("#FFAA00");
                platformLogo.setBackgroundResource(R.drawable.ic_suning_text);
                break;
        }
        tabLayout.setTextSelectColor(textColor);
        tabLayout.setIndicatorColor(indicatorColor);
    }

    public void removeOffsetListener(AppBarLayout.OnOffsetChangedListener listener){
        appBarLayout.removeOnOffsetChangedListener(listener);
    }

    public void setLogoVisible(boolean isVisible){
        if (isVisible) {
            ViewUtils.visible(platformLogo);
        } else {
            ViewUtils.gone(platformLogo);
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE; the tab and loading
     * setters below work the same way.
     */
    public void setHeaderVisibility(int visibility){
        headerRecycler.setVisibility(visibility);
    }

    public void setTabVisibility(int visibility){
        tabLayout.setVisibility(visibility);
    }

    /**
     * mutate() gives the toolbar its own copy of the background state, so changing alpha (0
     * transparent to 255 opaque) does not fade other views sharing the same drawable.
     */
    public void setToolbarAlpha(int alpha){
        toolbar.getBackground().mutate().setAlpha(alpha);
    }

    public void setLoadingVisibility(int visibility){
        loadingView.setVisibility(visibility);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform;
    }
}
