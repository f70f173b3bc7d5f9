/*
 * Shows free-shipping rank categories as tabs over a pager of FreeShippingFragment pages.
 * initViews observes FreeShippingViewModel.loadRankCategories. handleRankResult toggles the
 * inherited loading indicator and passes the list from a code-200 response to showCategories,
 * which creates one fragment and one title per category. Each failure path shows the same error
 * text with its own numeric suffix, so the toast shows which check failed.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.RankCategory;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter;
import com.selnelin.fdsh.plate.home.fragment.FreeShippingFragment;
import com.selnelin.fdsh.plate.home.vm.FreeShippingViewModel;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FreeShippingActivity extends BaseActivity {
    private static final String TAG21 = "FreeShippingActivity";
    TabLayout tabLayout;
    ViewPagerFixed viewPager;
    private FreeShippingViewModel viewModel;

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClicked);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        viewModel = ViewModelProviders.of(this).get(FreeShippingViewModel.class);
        viewModel.loadRankCategories().observe(this, this::handleRankResult);
    }

    // status: 0 success, 1 error, 2 loading
    private void handleRankResult(Status<Base<List<RankCategory>>> resource) {
        switch (resource.status) {
            case 2:
                showLoading();
                break;
            case 0:
                dismissLoading();

                Base<List<RankCategory>> base = resource.content;
                // A missing response body or any code other than 200 ends here with the suffix-0
                // toast and no tabs.
                if (base != null && base.code == 200) {
                    showCategories(base.data);
                } else {
                    ToastUtils.showError("数据有误 0");
                }
                break;
            case 1:
                // A failed request dismisses loading and shows the error toast with suffix 2; no
                // tabs are built.
                dismissLoading();
                ToastUtils.showError("数据有误 2");
                break;
            default:
                break;
        }
    }

    private void showCategories(List<RankCategory> categories) {
        // A null or empty list shows the suffix-1 toast and returns before an adapter is set,
        // leaving the pager empty.
        if (categories == null || categories.size() == 0) {
            ToastUtils.showError("数据有误 1");
            return;
        }
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), 1);
        List<String> titles= new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            RankCategory category = categories.get(i);
            // The category's fqCat value sets up the page, and its shopName becomes the title at
            // the same index.
            pagerAdapter.addFragment(FreeShippingFragment.newInstance(category.getFqCat()));
            titles.add(category.getShopName());
        }
        pagerAdapter.setTitles(titles);
        // The limit equals the page count. For example, 6 categories give 6, so no page is
        // destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(categories.size());
        viewPager.setAdapter(pagerAdapter);
        // Titles are stored on the adapter before this call, because the tab layout builds its
        // tabs from the pager's adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    void onBackClicked(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_shipping;
    }
}
