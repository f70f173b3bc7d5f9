/*
 * Shows one pager page and one tab per category from the shared JitterViewModel. initViews binds
 * the views, gets the view model and observes its category LiveData. Each status it emits moves
 * the status view between loading, error and content. A successful response with code 200 builds a
 * JitterFragment and a tab title for every category. Every fragment receives its own category id
 * and name plus the whole category list.
 */
package com.selnelin.fdsh.plate.jitter.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.DyCategoryBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter;
import com.selnelin.fdsh.plate.jitter.JitterViewModel;
import com.selnelin.fdsh.plate.jitter.fragment.JitterFragment;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

public class JitterOutActivity extends BaseActivity {
    SlidingTabLayout tabLayout;
    ViewPagerFixed viewPager;

    MultipleStatusView statusView;
    private JitterViewModel viewModel;
    /**
     * One observer instance is kept in a field and registered once in initViews.
     */
    private final Observer<Status<BaseList<DyCategoryBean>>> categoryObserver = this::handleAlertResult;

    private void handleAlertResult(Status<BaseList<DyCategoryBean>> status) {
        switch (status.status) {
            case 0: // 成功
                statusView.showContent();
                BaseList<DyCategoryBean> response = status.content;
                // When the code is not 200, the content view stays shown but no pager adapter is
                // set, and only the server message is toasted.
                if (response.code == 200) {
                    // Any exception while building pages becomes an error toast instead of a
                    // crash. For example, a null data list throws on size().
                    try {
                        List<DyCategoryBean> categoryBeans = response.data;
                        final MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(),
                                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
                        // The titles array runs in step with the adapter: index i holds the name
                        // of the page added at index i.
                        String[] titles = new String[categoryBeans.size()];
                        // 切换菜单的分类
                        for (int i = 0; i < categoryBeans.size(); i++) {
                            adapter.addFragment(JitterFragment.newInstance(categoryBeans.get(i).getCat_id(),
                                    categoryBeans.get(i).getCat_name(), (ArrayList<DyCategoryBean>) categoryBeans));
                            titles[i] = categoryBeans.get(i).getCat_name();
                        }
                        // Keeps every page alive next to the current one. With 5 categories the
                        // limit is 4, so none of them is torn down when the user switches tabs.
                        viewPager.setOffscreenPageLimit(categoryBeans.size() - 1);
                        // The adapter is attached before the tab layout is linked, so the tab
                        // layout reads a pager that already holds all of its pages.
                        viewPager.setAdapter(adapter);
                        tabLayout.setViewPager(viewPager, titles);
                    } catch (Exception e) {
                        ToastUtils.showError("category data error:" + e.getMessage());
                    }
                } else {
                    ToastUtils.showError(response.msg);
                }
                break;
            case 1: // 失败
                // On failure the error layout replaces any content, and the status message is
                // toasted.
                statusView.showError();
                ToastUtils.showError(status.message);
                break;
            case 2: // 加载中
                statusView.showLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        statusView = findViewById(R.id.status_view);
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
        viewModel = ViewModelProviders.of(this).get(JitterViewModel.class);
        // Because the observer is bound to the activity lifecycle, updates arrive only while the
        // activity is started, and the observer is dropped on destroy.
        viewModel.getCategories().observe(this, categoryObserver);
    }

    void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jitterout;
    }

}
