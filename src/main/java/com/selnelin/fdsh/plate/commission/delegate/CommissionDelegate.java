/*
 * Holds the views of the commission screen and gives the host activity operations to fill and
 * switch them: a collapsing header with banner images and stacked avatars, a horizontal category
 * list, and a tabbed pager. Page changes in the pager call back into the host and scroll the
 * category list, so the two stay in step. onCreated binds every view and must run before any other
 * method that touches them. setupCategoryList must run before a page is selected, because
 * moveToCategory uses the layout manager it creates. A status view switches between loading, error
 * and content.
 */
package com.selnelin.fdsh.plate.commission.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseDelegate;
import com.selnelin.fdsh.entity.CommissionBean;
import com.selnelin.fdsh.plate.commission.activity.CommissionActivity;
import com.selnelin.fdsh.plate.commission.adapter.CommissionCategoryAdapter;
import com.selnelin.fdsh.plate.commission.widget.StackAvatarView;
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class CommissionDelegate extends BaseDelegate {
    private AppBarLayout appBar;
    private Toolbar toolbar;
    private TextView titleView;
    private TextView shareTipView;
    private TextView shareNumView;
    private StackAvatarView avatarView;
    private ImageView moreView;
    private MultipleStatusView statusView;
    private ImageView gradientView;
    private ImageView commissionFgView;
    private ImageView commissionBgView;
    private SlidingTabLayout tabLayout;
    private ViewPagerFixed viewPager;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    /**
     * Pixel distance from the list's start edge at which a selected category is placed; computed
     * once in onCreated from the screen width.
     */
    private int scrollOffset;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commission;
    }

    /**
     * Looks up every view from the inflated root; each field stays null until this runs from
     * onCreated.
     */
    private void bindViews() {
        appBar = getRootView().findViewById(R.id.app_bar);
        toolbar = getRootView().findViewById(R.id.tool_bar);
        titleView = getRootView().findViewById(R.id.tv_title);
        tabLayout = getRootView().findViewById(R.id.tab_layout);
        statusView = getRootView().findViewById(R.id.status_view);
        viewPager = getRootView().findViewById(R.id.view_pager);
        recyclerView = getRootView().findViewById(R.id.recycler_view);
        avatarView = getRootView().findViewById(R.id.stack_avatar_view);
        shareTipView = getRootView().findViewById(R.id.tv_share_tip);
        shareNumView = getRootView().findViewById(R.id.tv_share_num);
        moreView = getRootView().findViewById(R.id.iv_more);
        gradientView = getRootView().findViewById(R.id.iv_gradient);
        commissionBgView = getRootView().findViewById(R.id.iv_commission_bg);
        commissionFgView = getRootView().findViewById(R.id.iv_commission_fg);
    }

    /**
     * A null or empty list returns early, so the avatars and the more icon keep their previous
     * state.
     */
    public void setAvatars(List<String> urls) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        avatarView.setData(urls);
        // The more icon appears only above four avatars: five URLs show it, four hide it.
        moreView.setVisibility(urls.size() > 4 ? View.VISIBLE : View.GONE);
    }

    public void stopAvatarPlay() {
        // Null check lets this run even if onCreated has not yet bound the views.
        if (avatarView != null) {
            avatarView.stopPlay();
        }
    }

    @Override
    public void onCreated() {
        super.onCreated();
        bindViews();
        BarUtils.addMarginTopEqualStatusBarHeight(titleView);
        // Starts in the unscrolled state: transparent toolbar, hidden tabs, fully opaque gradient.
        updateScrollAlpha(0);
        // Integer division on both terms: a 1080 px screen gives 540 - 90 = 450 px.
        int screenWidth = ScreenUtils.getScreenWidth();
        // Offset that keeps the selected category near the middle of the list
        scrollOffset = screenWidth / 2 - screenWidth / 12;
    }


    public void addOffsetListener(AppBarLayout.OnOffsetChangedListener listener) {
        appBar.addOnOffsetChangedListener(listener);
    }

    public void setupCategoryList(CommissionCategoryAdapter adapter) {
        // Horizontal, not reversed; kept in a field because moveToCategory scrolls through it.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Assumes the list still uses the default item animator; turning off change animations
        // makes items updated in place redraw without a cross-fade.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.requestDisallowInterceptTouchEvent(false);
        recyclerView.setAdapter(adapter);
    }

    public void setupPager(MainPagerAdapter mAdapter, String[] tabTitles) {
        viewPager.setAdapter(mAdapter);
        // Keeps every page alive once created; five titles give a limit of four, so switching tabs
        // never destroys a page.
        viewPager.setOffscreenPageLimit(tabTitles.length - 1);
        tabLayout.setViewPager(viewPager, tabTitles);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a settled selection moves the category list; scroll progress callbacks are
                // left empty.
                moveToCategory(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Requires the host activity to be a CommissionActivity; the host is told first, then the list
     * scrolls so the item sits scrollOffset pixels from the start edge.
     */
    private void moveToCategory(int position) {
        ((CommissionActivity) getActivity()).updateCategorySelection(position);
        layoutManager.scrollToPositionWithOffset(position, scrollOffset);
    }


    public void showShareBanner(CommissionBean.ShareBannerBean shareBanner) {
        GlideUtils.loadImageFast(shareBanner.getHeader_image(), commissionBgView);
        GlideUtils.loadImageFast(shareBanner.getNav_image(), commissionFgView);
    }


    public void restartAvatarAnimation() {
        avatarView.reStartStackView();
    }


    public void removeOffsetListener(AppBarLayout.OnOffsetChangedListener listener) {
        appBar.removeOnOffsetChangedListener(listener);
    }

    /**
     * Sets both widgets to the same index; if the pager's page changes, its listener also scrolls
     * the category list.
     */
    public void selectTab(int type) {
        tabLayout.setCurrentTab(type);
        viewPager.setCurrentItem(type);
    }

    public void setRetryListener(View.OnClickListener listener) {
        statusView.setOnRetryClickListener(listener);
    }

    public void showShareTip(String formattedNum) {
        // The number string is shown as given with a fixed suffix appended, and the tip becomes
        // visible.
        shareNumView.setText(formattedNum + "人正在分享");
        ViewUtils.visible(shareTipView);
    }

    /**
     * alpha is used as 0 to 255; mutate() gives each drawable its own state, so changing its alpha
     * does not alter other views sharing the same resource. The gradient takes the inverse, so 200
     * gives a toolbar at 200 and a gradient at 55, and any value above zero shows the tabs and the
     * foreground image.
     */
    public void updateScrollAlpha(int alpha) {
        toolbar.getBackground().mutate().setAlpha(alpha);
        tabLayout.setVisibility(alpha > 0 ? View.VISIBLE : View.GONE);
        gradientView.getBackground().mutate().setAlpha(255 - alpha);
        commissionFgView.setVisibility(alpha > 0 ? View.VISIBLE : View.GONE);
    }

    public void showContent() {
        statusView.showContent();
        // Expands the header without animation so restored content starts unscrolled.
        appBar.setExpanded(true, false);
        ViewUtils.visible(tabLayout);
    }

    public void showError() {
        statusView.showError();
        // Collapses the header and hides the tabs so the error view is not covered.
        appBar.setExpanded(false, false);
        ViewUtils.gone(tabLayout);
    }

    public void showLoading() {
        statusView.showLoading();
    }
}
