/*
 * Shows brand categories as tabs, each backed by its own BrandSpecialFragment. initViews finds the
 * views, defers a top-margin adjustment of the container until the background image has been laid
 * out, and then observes BrandViewModel.loadCategories. handleAlertResult moves the
 * MultipleStatusView through loading, content and error states; on success it builds a pager
 * adapter with one fragment and one tab title per category, in the same order.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.CategoryBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.ext.ViewExtKt;
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter;
import com.selnelin.fdsh.plate.home.fragment.BrandSpecialFragment;
import com.selnelin.fdsh.plate.home.vm.BrandViewModel;
import com.selnelin.fdsh.utils.ScreenUtils;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

import java.util.List;

public class BrandSpecialActivity extends BaseActivity {
    private static final String TAG20 = "BrandSpecialActivity";
    SlidingTabLayout tabLayout;
    ViewPagerFixed viewPager;

    private ImageView bgImageView;
    MultipleStatusView statusView;
    private ConstraintLayout container;

    @Override
    public void initViews(Bundle savedInstanceState) {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        bgImageView = findViewById(R.id.bg_iv);
        statusView = findViewById(R.id.status_view);
        container = findViewById(R.id.container);

        findViewById(R.id.image_back).setOnClickListener(this::onBackClicked);
        // Uses BarUtils.getStatusBarHeight() as the top margin if it is under a third of the background height, else a
        // fixed 25dp. Example: with height 300 the threshold is 100, so 60 gives 60 and 120 gives
        // 25dp.
        bgImageView.post(() -> {
            // The height is read inside post so the laid-out value is used; the division is
            // integer, so a height of 301 also gives a threshold of 100.
            if (BarUtils.getStatusBarHeight() >= bgImageView.getHeight() / 3) {
                ViewExtKt.setTopMargin(container, ScreenUtils.dp2px(this, 25f));
            } else {
                ViewExtKt.setTopMargin(container, BarUtils.getStatusBarHeight());
            }
        });

        BrandViewModel viewModel = new ViewModelProvider(this).get(BrandViewModel.class);
        viewModel.loadCategories().observe(this, observer);
    }

    private final Observer<Status<BaseList<CategoryBean>>> observer = this::handleAlertResult;

    // status: 0 success, 1 error, 2 loading
    private void handleAlertResult(Status<BaseList<CategoryBean>> status) {
        switch (status.status) {
            case 2:
                statusView.showLoading();
                break;
            case 0:
                // Content is shown before the null checks, so a response without a list leaves an
                // empty content area with no pages.
                statusView.showContent();

                BaseList<CategoryBean> base = status.content;
                if (base == null) {
                    return;
                }
                List<CategoryBean> data = base.data;
                if (data == null) {
                    return;
                }
                MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), 1);
                // Titles are filled at the same index as the fragments, so tab i opens the page
                // for category i.
                final String[] tabs = new String[data.size()];
                for (int i = 0; i < data.size(); i++) {
                    // Each category's getItemId value is the only argument the page fragment gets.
                    pagerAdapter.addFragment(BrandSpecialFragment.newInstance(data.get(i).getItemId()));
                    tabs[i] = data.get(i).getName();
                }
                // One less than the page count keeps every other page alive. For example, 4
                // categories give a limit of 3, so no page is recreated when switching tabs.
                viewPager.setOffscreenPageLimit(data.size() - 1);
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setViewPager(viewPager, tabs);
                break;
            case 1:
                // A failed request switches the status view to its error state and shows the
                // failure message from the status.
                statusView.showError();
                ToastUtils.showError(status.message);
                break;
            default:
                break;
        }
    }

    void onBackClicked(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_brand;
    }
}
