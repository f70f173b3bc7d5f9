/*
 * Shows a tabbed pager of time slots loaded through QuickBuyModel. initViews looks up the views,
 * creates the pager adapter and then observes the model's LiveData, so the adapter exists before
 * handleStatus can run. handleStatus drives a MultipleStatusView between loading, error and
 * content. On success it builds one child fragment per tab item, binds the pager and tab view, and
 * selects the tab whose state matches a fixed string.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.QuickBuyTabItem;
import com.selnelin.fdsh.entity.QuickBuyTime;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.home.adapter.QuickBuyPagerAdapter;
import com.selnelin.fdsh.plate.home.fragment.QuickBuyChildFragment;
import com.selnelin.fdsh.plate.home.vm.QuickBuyModel;
import com.selnelin.fdsh.widget.QuickBuyTabView;

import java.util.List;

public class QuickBuyActivity extends BaseActivity {

    private static final String TAG = "QuickBuyActivity";

    QuickBuyTabView tabLayout;
    ViewPager viewPager;
    MultipleStatusView statusView;
    private QuickBuyPagerAdapter pagerAdapter;
    /**
     * Index of the tab to open first. It stays 0, the first tab, when no item's state matches, and
     * a later matching item overwrites an earlier one.
     */
    private int selectedIndex;

    void onBackClicked(View view) {
        finish();
    }

    private void setCurrentPage(int index) {
        viewPager.setCurrentItem(index);
    }

    /**
     * Held in a field so the same Observer instance is passed to observe.
     */
    private final Observer<Status<QuickBuyTime>> observer = this::handleStatus;

    // status: 0 success, 1 error, 2 loading
    private void handleStatus(Status<QuickBuyTime> status) {
        // Status values other than the three handled cases are ignored.
        switch (status.status) {
            case 0:
                QuickBuyTime quickBuyTime = status.content;
                List<QuickBuyTabItem> datas = quickBuyTime.getData();
                for (int i = 0; i < datas.size(); i++) {
                    // Each fragment gets its own item, the whole time object and its position, so
                    // fragments are added in the same order as the tab data.
                    pagerAdapter.addFragment(QuickBuyChildFragment.newInstance(datas.get(i), quickBuyTime, i));
                    if ("\u6b63\u5728\u5feb\u62a2\u4e2d".equals(datas.get(i).getState())) {
                        selectedIndex = i;
                    }
                }
                viewPager.setAdapter(pagerAdapter);
                // Keeps every page alive off screen. For example, 4 tabs give a limit of 3, so no
                // fragment is destroyed while switching tabs.
                viewPager.setOffscreenPageLimit(datas.size() - 1);
                tabLayout.attachedToViewPager(viewPager);
                tabLayout.setDatas(datas, selectedIndex);
                // Copied into an effectively final local for the lambda. Posting to the tab view's
                // queue runs the page switch after this handler returns and after the tab view has
                // taken its new data.
                int index = selectedIndex;
                tabLayout.post(() -> setCurrentPage(index));
                statusView.showContent();
                break;
            case 1:
                statusView.showError();
                ToastUtils.showError(status.message);
                break;
            case 2:
                statusView.showLoading();
                break;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        statusView = findViewById(R.id.status_view);

        findViewById(R.id.image_back).setOnClickListener(v -> onBackClicked(v));

        // Scoped to this activity, so the same model instance is returned across configuration
        // changes.
        QuickBuyModel quickBuyModel = ViewModelProviders.of(this).get(QuickBuyModel.class);

        pagerAdapter = new QuickBuyPagerAdapter(getSupportFragmentManager());

        quickBuyModel.loadQuickBuyTime()
                .observe(this, observer);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_buy;
    }
}
