/*
 * Shows a platform home screen: banners plus one tab per category, each tab a
 * PlatformChildFragment for the platform type given in the launching intent. onCreate validates
 * that type, then observeData subscribes to PlatformViewModel.fetchTabs, and handleTabStatus
 * switches the delegate between loading, content and error states. The retry listener simply calls
 * observeData again, and banner taps look up the tapped banner in the last loaded tabBean and hand
 * its function code and model to FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.platform.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.shop.ui.ShopHomeDelegate;

import com.blankj.utilcode.util.StringUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivityPresenter;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.PlatformTabBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter;
import com.selnelin.fdsh.plate.platform.fragment.PlatformChildFragment;
import com.selnelin.fdsh.plate.platform.vm.PlatformViewModel;
import com.youth.banner.listener.OnBannerListener;

import java.util.Arrays;
import java.util.List;

public class KoalaActivity extends BaseActivityPresenter<ShopHomeDelegate> implements OnBannerListener {

    private String platformType;
    private PlatformViewModel viewModel;
    private PlatformTabBean tabBean;

    @Override
    public Class<ShopHomeDelegate> getDelegateClass() {
        return ShopHomeDelegate.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without an intent there is no platform type to read, so the screen reports an error and
        // closes before the ViewModel is created.
        if (intent == null) {
            ToastUtils.showError("数据有误");
            finish();
            return;
        }
        platformType = intent.getStringExtra("ACTION_PLATFORM_TYPE");
        // Child fragments are keyed by platformType, so the screen cannot proceed when StringUtils.isSpace
        // holds for it.
        if (StringUtils.isSpace(platformType)) {
            ToastUtils.showError("数据有误");
            finish();
            return;
        }
        viewModel = ViewModelProviders.of(this).get(PlatformViewModel.class);
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
        delegate.setOnRetryListener(this::onSearchClick);
        observeData();
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        observeData();
    }

    /**
     * A single observer instance, so every fetch, including each retry, is routed to
     * handleTabStatus.
     */
    private Observer<Status<PlatformTabBean>> tabObserver = this::handleTabStatus;

    private void observeData() {
        viewModel.fetchTabs().observe(this, tabObserver);
    }

    // 0: 成功, 1: 失败, 2: 加载中
    private void handleTabStatus(Status<PlatformTabBean> status) {
        switch (status.status) {
            case 0:
                tabBean = status.content;
                // tabBean is stored so OnBannerClick can later map a tap position back to its
                // banner.
                delegate.setBanners(this, tabBean.getBanners(), this);
                populateTabs(tabBean.getCategories());
                delegate.showContentState();
                break;
            case 2:
                delegate.showLoadingState();
                break;
            case 1:
                delegate.showErrorState();
                ToastUtils.showError(status.message);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new MainPagerAdapter on every successful load, one fragment per category in list
     * order, with titles[i] naming the fragment at position i; for categories A and B, page 0 is
     * titled A and built with A's id. A null or empty list leaves the current pager as it is.
     */
    private void populateTabs(List<PlatformTabBean.CategoriesBean> tabs) {
        if (tabs == null || tabs.size() == 0) return;
        int size = tabs.size();
        String[] titles = new String[size];
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        for (int i = 0; i < size; i++) {
            PlatformTabBean.CategoriesBean bean = tabs.get(i);
            titles[i] = bean.getName();
            adapter.addFragment(PlatformChildFragment.newInstance(platformType, bean.getId()));
        }
        List<String> titleList = Arrays.asList(titles);
        adapter.setTitles(titleList);
        delegate.setupViewPager(adapter, titles);
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        ReportUtils.logError("TAG", "OnBannerClick");
        // The banner data argument is ignored; the position is checked against the stored list, so
        // a tap before loading, or an out-of-range index, does nothing.
        if (tabBean == null || tabBean.getBanners() == null) return;
        if (position < 0 || position >= tabBean.getBanners().size()) return;
        Function function = tabBean.getBanners().get(position);
        FunctionDispatcher.getInstance().dispatchStyle(this, function.getFunctionCode(), new Function.FunctionModel[]{function.getFunctionModel()});
    }
}
