/*
 * Shows a platform page for type "4" or "5" from the launching intent: a collapsing header with
 * banners and an activity list, then category tabs of PlatformChildFragment. onCreate validates
 * the type, wires the header adapter, scroll listener and click handlers, then observeData
 * requests tabs and a function list specific to the type. handleTabStatus drives the loading,
 * header, tab and refresh views, and handleFunctionStatus shows popups from the function list.
 * Pull-to-refresh reruns observeData, while the categoriesLoaded flag limits building the tab
 * pager to the first success.
 */
package com.selnelin.fdsh.plate.platform.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.shop.ui.PlatformDelegate;

import com.blankj.utilcode.util.StringUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivityPresenter;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.PlatformTabBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.platform.VIPActivityBean;
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter;
import com.selnelin.fdsh.plate.platform.adapter.ItemActivityVIPOrSNViewBinder;
import com.selnelin.fdsh.plate.platform.fragment.PlatformChildFragment;
import com.selnelin.fdsh.plate.platform.vm.PlatformViewModel;
import com.selnelin.fdsh.utils.PopupUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlatformActivity extends BaseActivityPresenter<PlatformDelegate> implements OnBannerListener {

    private PlatformViewModel viewModel;
    /**
     * Header list adapter; it displays activityBanners, with VIPActivityBean items bound by the
     * ItemActivityVIPOrSNViewBinder registered in onCreate.
     */
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * Reused across loads: cleared and refilled on each success, so the adapter keeps seeing the
     * same list instance.
     */
    private final ArrayList<Object> activityBanners = new ArrayList<>();
    private PlatformTabBean tabBean;
    private String platformType;
    private int toolbarHeight;
    /**
     * Set on the first successful tab load, whether or not that load had categories, and never
     * reset; it also keeps the full-screen loading view from coming back on refresh.
     */
    private boolean categoriesLoaded = false;
    /**
     * Stored so onDestroy can remove the exact instance that was added.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;

    @Override
    public Class<PlatformDelegate> getDelegateClass() {
        return PlatformDelegate.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtils.showError("数据有误");
            finish();
            return;
        }
        platformType = intent.getStringExtra("ACTION_PLATFORM_TYPE");
        if (StringUtils.isSpace(platformType)) {
            ToastUtils.showError("数据有误");
            finish();
            return;
        }
        viewModel = ViewModelProviders.of(this).get(PlatformViewModel.class);
        registerBinders();
        addOffsetListener();
        bindViews();
        delegate.setPlatformStyle(platformType);
        delegate.setRefreshListener(this, this::onRefresh);
        observeData();
    }

    private void registerBinders() {
        ItemActivityVIPOrSNViewBinder viewBinder = new ItemActivityVIPOrSNViewBinder();
        adapter.register(VIPActivityBean.class, viewBinder);
    }

    private void addOffsetListener() {
        offsetListener = (appBarLayout, verticalOffset) -> {
            onOffsetChanged(appBarLayout, verticalOffset);
        };
        delegate.addOffsetListener(offsetListener);
    }

    public void bindViews() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_search).setOnClickListener(this::onSearchClick);
    }

    private Observer<Status<List<Function>>> functionObserver = status -> handleFunctionStatus(status);
    private Observer<Status<PlatformTabBean>> tabObserver = status -> handleTabStatus(status);

    private void onRefresh(RefreshLayout refresh) {
        observeData();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        // Only types "4" and "5" open search, each passing its type as the single Integer argument
        // to code B11005; for any other type the tap does nothing.
        if ("4".equals(platformType)) {
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11005", new Integer[]{4});
        } else if ("5".equals(platformType)) {
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11005", new Integer[]{5});
        }
    }

    private void observeData() {
        // Types other than "4" and "5" request nothing, so no tab or function status ever reaches
        // the handlers.
        if (platformType.equals("4")) {
            viewModel.fetchTabsThird().observe(this, tabObserver);
            viewModel.getWeipinhuiFunctions().observe(this, functionObserver);
        } else if (platformType.equals("5")) {
            viewModel.fetchTabsSecond().observe(this, tabObserver);
            viewModel.getSuningFunctions().observe(this, functionObserver);
        }
    }

    private void handleFunctionStatus(Status<List<Function>> status) {
        // Only success is acted on; loading and errors from the function list are ignored, leaving
        // error display to the tab request.
        if (status.status != 0) return;
        PopupUtils.INSTANCE.showNextPopup(this, status.content);
    }

    // 0: 成功, 1: 失败, 2: 加载中
    private void handleTabStatus(Status<PlatformTabBean> status) {
        switch (status.status) {
            case 0:
                delegate.setLoadingVisibility(View.GONE);
                delegate.finishRefresh();
                tabBean = status.content;
                delegate.setBanners(this, tabBean.getBanners(), this);
                if (adapter != null) {
                    activityBanners.clear();
                    if (tabBean.getActivityBanners() != null) {
                        // The header shows whenever the activity-banner list is non-null, even if
                        // it is empty.
                        delegate.setHeaderVisibility(View.VISIBLE);
                        activityBanners.addAll(tabBean.getActivityBanners());
                    } else {
                        delegate.setHeaderVisibility(View.GONE);
                    }
                    adapter.setItems(activityBanners);
                    delegate.setHeaderAdapter(this, adapter);
                } else {
                    delegate.setHeaderVisibility(View.GONE);
                }

                // Building tabs only once keeps the existing child fragments across
                // pull-to-refresh; every success shows them again after an error hid them.
                if (!categoriesLoaded) {
                    categoriesLoaded = true;
                    populateTabs(tabBean.getCategories());
                }
                delegate.setTabVisibility(View.VISIBLE);
                break;
            case 2:
                // The full-screen loader appears only before the first tabs exist; later refreshes
                // rely on the pull-to-refresh indicator.
                if (!categoriesLoaded) {
                    delegate.setLoadingVisibility(View.VISIBLE);
                }
                break;
            case 1:
                // Any error hides the header and tabs, even ones shown by an earlier success, until
                // the next success, and ends the refresh indicator.
                delegate.finishRefresh();
                delegate.setLoadingVisibility(View.GONE);
                delegate.setHeaderVisibility(View.GONE);
                delegate.setTabVisibility(View.GONE);
                ToastUtils.showError(status.message);
                break;
            default:
                break;
        }
    }

    /**
     * Creates one PlatformChildFragment per category, keyed by platformType and category id, with
     * titles in the same order; null or empty input builds nothing, and because categoriesLoaded
     * is already set by then, later loads never build a pager either.
     */
    private void populateTabs(List<PlatformTabBean.CategoriesBean> tabs) {
        if (tabs == null || tabs.size() == 0) return;
        int size = tabs.size();
        String[] titles = new String[size];
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        for (int i = 0; i < size; i++) {
            PlatformTabBean.CategoriesBean bean = tabs.get(i);
            titles[i] = bean.getName();
            adapter.addFragment(PlatformChildFragment.newInstance(platformType, bean.getId()));
        }
        List<String> titleList = Arrays.asList(titles);
        adapter.setTitles(titleList);
        delegate.setupViewPager(adapter, titles);
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        toolbarHeight = delegate.getTotalScrollRange();
        // Example: with a scroll range of 300 and an offset of -60, ratio is 0.2, so the logo
        // stays visible; at -61 the ratio passes 0.2 and the logo hides.
        float ratio = Math.abs(verticalOffset) * 1.0f / toolbarHeight;
        delegate.setLogoVisible(ratio <= 0.2f);
        // The toolbar fades in three times faster than the scroll: offset -60 over 300 gives 0.6
        // and alpha 153, and from -100 on it stays at 255.
        float alpha = Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange() * 3;
        if (alpha <= 1) {
            delegate.setToolbarAlpha((int) (alpha * 255));
        } else {
            delegate.setToolbarAlpha(255);
        }
    }

    @Override
    public void onDestroy() {
        // Removed before the base teardown, so the AppBarLayout stops calling back into this
        // finished activity.
        delegate.removeOffsetListener(offsetListener);
        super.onDestroy();
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // The data argument is unused; position must fall inside the stored banner list, so taps
        // before the first load or past the list's end are ignored.
        if (tabBean == null || tabBean.getBanners() == null) return;
        if (position < 0 || position >= tabBean.getBanners().size()) return;
        Function function = tabBean.getBanners().get(position);
        FunctionDispatcher.getInstance().dispatchStyle(this, function.getFunctionCode(), new Function.FunctionModel[]{function.getFunctionModel()});
    }
}
