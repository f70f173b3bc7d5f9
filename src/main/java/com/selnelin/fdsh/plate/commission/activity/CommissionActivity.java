/*
 * Shows the commission screen: a category strip, a pager with one child fragment per category, a
 * share banner and animated avatars, all driven by one status stream from CommissionViewModel.
 * onCreate wires clicks, the app bar fade, the category adapter and the retry action, then
 * observes loadCommission, and handleCommissionStatus switches the delegate between loading,
 * content and error. Tapping a category rebuilds the strip's selection through DiffUtil and moves
 * the pager to the same tab. Sharing runs login check, storage permission, poster popup, then
 * share popup, and needs shareBanner from a successful load.
 */
package com.selnelin.fdsh.plate.commission.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivityPresenter;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.CommissionBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.commission.adapter.CommissionCategoryAdapter;
import com.selnelin.fdsh.plate.commission.adapter.CommissionCategoryDiff;
import com.selnelin.fdsh.plate.commission.delegate.CommissionDelegate;
import com.selnelin.fdsh.plate.commission.fragment.CommissionChildFragment;
import com.selnelin.fdsh.plate.commission.vm.CommissionViewModel;
import com.selnelin.fdsh.plate.commission.widget.PosterCenterPopup;
import com.selnelin.fdsh.plate.commission.widget.ShareAppCenterPopup;
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter;
import com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public class CommissionActivity extends BaseActivityPresenter<CommissionDelegate> {

    private CommissionViewModel viewModel;

    /**
     * Kept in a field so onDestroy removes the very instance that was registered.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * Null until a successful load; showPosterPopup refuses to open while it is null.
     */
    private CommissionBean.ShareBannerBean shareBanner;

    /**
     * Created in setupCategoryAdapter, which onCreate runs before observeCommission, because
     * bindCategories and updateCategorySelection dereference it.
     */
    private CommissionCategoryAdapter categoryAdapter;

    private void setupCategoryAdapter() {
        categoryAdapter = new CommissionCategoryAdapter(this::onCategorySelected);
        delegate.setupCategoryList(categoryAdapter);
    }

    private void setupAppBarListener() {
        offsetListener = this::onOffsetChanged;
        delegate.addOffsetListener(offsetListener);
    }

    /**
     * Builds parallel sequences. For categories A, B, C the titles become [A, B, C] and the pager
     * gets three fragments keyed by each category id in the same order, so tab i and strip row i
     * refer to the same category. A null or empty list returns before touching the pager.
     */
    private void bindCategories(List<CommissionBean.CategoriesBean> categoryBeans) {
        if (categoryBeans == null || categoryBeans.isEmpty()) {
            return;
        }

        int size = categoryBeans.size();
        String[] titles = new String[size];

        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), 1);
        for (int i = 0; i < size; i++) {
            CommissionBean.CategoriesBean categoryBean = categoryBeans.get(i);
            titles[i] = categoryBean.getName();
            adapter.addFragment(CommissionChildFragment.newInstance(categoryBean.getId()));
        }

        adapter.setTitles(Arrays.asList(titles));

        delegate.setupPager(adapter, titles);

        // Marks the first bean itself, so the adapter stores the same objects the caller passed
        // in, with row 0 highlighted.
        categoryBeans.get(0).setSelected(true);
        categoryAdapter.setCategories(categoryBeans);
        categoryAdapter.notifyDataSetChanged();

    }

    private void onCategorySelected(int position) {
        updateCategorySelection(position);
        delegate.selectTab(position);
    }

    /**
     * Maps the first 200 px of app bar collapse to an alpha from 0 to 255. An offset of -100 gives
     * 0.5, which becomes 127 after truncation. An offset of -300 gives 1.5, which is clamped to 1
     * and becomes 255.
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float value = Math.abs(verticalOffset) * 1.0f / 200f;
        if (value > 1) value = 1;
        delegate.updateScrollAlpha((int) (value * 0xFF));
    }

    private void handleCommissionStatus(Status<CommissionBean> status) {
        // 0 = success, 1 = error, 2 = loading
        switch (status.status) {
            case 2:
                delegate.showLoading();
                break;
            case 0:
                CommissionBean content = status.content;

                // The poster popup opens only once shareBanner is set, so sharing relies on a
                // successful load having happened first.
                this.shareBanner = content.getShare_banner();

                delegate.showShareBanner(shareBanner);
                delegate.showShareTip(content.getShare_number() + "");
                delegate.setAvatars(content.getHeadimgurl());

                List<CommissionBean.CategoriesBean> categories = content.getCategories();
                // Empty categories count as an error even though the status was a success; the
                // banner, tip and avatars set above stay in place.
                if (categories == null || categories.isEmpty()) {
                    delegate.showError();
                    ToastUtils.showError(status.message);
                } else {
                    bindCategories(content.getCategories());
                    delegate.showContent();
                }

                break;
            case 1:
                delegate.showError();
                ToastUtils.showError(status.message);
                break;
        }
    }

    /**
     * Retries by subscribing again through observeCommission, which asks the view model to load
     * again.
     */
    private void onRetryClick(View view) {
        observeCommission();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onShareClick(View view) {
        requestPoster();
    }

    private void onSearchClick(View view) {
        FunctionDispatcher.getInstance().dispatchStyle(this, "B11005", 0);
    }


    /**
     * Returns Unit because dealWithAllowStorage takes this as a Kotlin function callback; from
     * Java that result is returned as null. The poster popup cannot be closed by an outside touch
     * or the back key.
     */
    private Unit showPosterPopup() {
        if (shareBanner == null) {
            return null;
        }
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new PosterCenterPopup(this, shareBanner.getShow_image(), this::onPosterShareRequested))
                .show();
        return null;
    }


    /**
     * Starts loadShareVenue and opens the share popup at once, without waiting for that load.
     */
    private void onPosterShareRequested() {
        viewModel.loadShareVenue();
        showSharePopup();
    }


    @Override
    public Class<CommissionDelegate> getDelegateClass() {
        return CommissionDelegate.class;
    }


    private void observeCommission() {
        viewModel.loadCommission()
                .observe(this, statusObserver);
    }

    /**
     * A single shared observer instance; field initializers run at construction, so it exists
     * before onCreate calls observeCommission.
     */
    private final Observer<Status<CommissionBean>> statusObserver = status ->
            handleCommissionStatus(status);

    public void bindClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.iv_share).setOnClickListener(this::onShareClick);
        findViewById(R.id.iv_search).setOnClickListener(this::onSearchClick);
    }

    /**
     * A null user info means nobody is logged in, so the login screen opens instead; otherwise
     * showPosterPopup is handed to dealWithAllowStorage as its callback.
     */
    private void requestPoster() {
        if (HttpClientManager.getInstance().getUserInfo() == null) {
            startActivity(new Intent(this, LoginMiddleActivity.class));
        } else {
            CommonExtKt.dealWithAllowStorage(this, this::showPosterPopup);
        }
    }

    /**
     * Reads shareBanner without a null check. It is reached only from the poster popup, which
     * showPosterPopup opens only when shareBanner is set.
     */
    private void showSharePopup() {
        // The popup opens only when StringUtils.isSpace returns false for the share image; otherwise an info
        // toast is shown.
        if (!StringUtils.isSpace(shareBanner.getShare_image())) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new ShareAppCenterPopup(this, shareBanner.getShare_image()))
                    .show();
        } else {
            ToastUtils.showInfo("数据解析错误");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setNavBarLightMode(this, false);
        // Scoped to this activity, so the same view model is returned across configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(CommissionViewModel.class);

        bindClickListeners();
        setupAppBarListener();
        setupCategoryAdapter();

        delegate.setRetryListener(this::onRetryClick);

        // Observed last, after the adapter and listeners exist, since a success status calls
        // bindCategories.
        observeCommission();
    }

    @Override
    public void onDestroy() {
        delegate.removeOffsetListener(offsetListener);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The avatar animation follows visibility: it is restarted in onStart and stopped in
        // onStop.
        delegate.restartAvatarAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        delegate.stopAvatarPlay();
    }

    /**
     * Copies every bean with only selectedPosition marked, leaving the old list untouched so the
     * diff can compare both. Moving the selection from 0 to 2 in four rows makes
     * areContentsTheSame false for rows 0 and 2 only, so just those rebind. A position outside the
     * list clears every highlight. Moves are not detected because the order never changes.
     */
    public void updateCategorySelection(int selectedPosition) {
        List<CommissionBean.CategoriesBean> oldList = categoryAdapter.getCategories();

        List<CommissionBean.CategoriesBean> newList = new ArrayList<>();
        for (int i = 0; i < oldList.size(); i++) {
            CommissionBean.CategoriesBean oldItem = oldList.get(i);
            CommissionBean.CategoriesBean bean = new CommissionBean.CategoriesBean();
            bean.setId(oldItem.getId());
            bean.setImage(oldItem.getImage());
            bean.setName(oldItem.getName());
            bean.setSelected(i == selectedPosition);
            newList.add(bean);
        }

        CommissionCategoryDiff diffCallback = new CommissionCategoryDiff(oldList, newList);
        DiffUtil.calculateDiff(diffCallback, false).dispatchUpdatesTo(categoryAdapter);
        // Swapped in right after dispatch; the notified rows rebind on the next layout pass and so
        // read the new flags.
        categoryAdapter.setCategories(newList);
    }


}
