/*
 * Hosts a five-tab search screen and turns user input into events on an activity-scoped
 * MultiSearchActionViewModel. Intent extras (tab index, keyword, attrs) seed the pager, the five
 * result fragments and the text box in initViews, and a later intent delivered to onNewIntent
 * switches tab and reissues the search. Searching from the keyboard or the search button posts a
 * SearchClickAction for the visible tab and records the keyword once in a LitePal history table.
 * Swiping pages posts a SearchPageChange, and the top button posts a TopButtonClickAction, while
 * the view model's visibility value shows or hides that button.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.entity.SearchClickAction;
import com.selnelin.fdsh.entity.SearchHistory;
import com.selnelin.fdsh.entity.SearchPageChange;
import com.selnelin.fdsh.entity.TopButtonClickAction;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter;
import com.selnelin.fdsh.plate.home.fragment.MultiJdFragment;
import com.selnelin.fdsh.plate.home.fragment.MultiPddFragment;
import com.selnelin.fdsh.plate.home.fragment.MultiSuningFragment;
import com.selnelin.fdsh.plate.home.fragment.MultiTaoFragment;
import com.selnelin.fdsh.plate.home.fragment.MultiVipFragment;
import com.selnelin.fdsh.plate.home.vm.MultiSearchActionViewModel;
import com.selnelin.fdsh.widget.ClearEditText;

import com.selnelin.fdsh.ext.LogUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.blankj.utilcode.util.BarUtils;

import java.util.List;

import org.litepal.LitePal;

public class MultiSearchActivity extends BaseActivity {
    /**
     * Extra keys read by initViews and onNewIntent; the tab index is read as an int, and keyword
     * and attrs as strings.
     */
    public static final String TAG_TAB = "data_tab";
    public static final String TAG_KEYWORD = "data_keyword";
    public static final String TAG_ATTRS = "data_attrs";

    private static final String TAG = MultiSearchActivity.class.getSimpleName();
    /**
     * Keyword and attrs from the latest intent; attrs is passed along with every action this
     * screen posts.
     */
    public String keyword;
    public String attrs;
    // UI Objects
    @BindView(R.id.tab_layout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.container)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.image_top)
    public ImageView mIvTop;
    @BindView(R.id.tv_edit)
    public ClearEditText mClearEditText;
    /**
     * Tab index from the intent; the live tab is read from the pager through getCurrentTab.
     */
    public int currentTab = 0;
    private MultiSearchActionViewModel actionViewModel;

    /**
     * Inserts the keyword into the history table only when no row already has the same keyword, so
     * searching the same word twice stores one row.
     */
    private void saveSearchHistory(String keyword) {
        //看历史表里是否存在同样的搜索词
        List<SearchHistory> historyList = LitePal.where("keyword = ?", keyword).find(SearchHistory.class);
        //没有的话进行本地存储，避免重复存入数据库
        if (historyList != null && historyList.size() <= 0) {
            SearchHistory history = new SearchHistory();
            history.setKeyword(keyword);
            boolean saveResult = history.save();
            if (saveResult) {
                LogUtils.log("关键字：" + keyword + "保存成功！", TAG);
            } else {
                LogUtils.log("关键字：" + keyword + "保存失败！", TAG);
            }
        }
    }

    /**
     * Hides the keyboard only when some view has focus, because the window token comes from the
     * focused view; any exception is printed and swallowed, so a failure here does not interrupt a
     * search.
     */
    private void hideSoftInput(Activity activity) {
        try {
            if (activity.getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the exact string "show" makes the top button visible; any other value, including null,
     * hides it with gone so it takes no space.
     */
    private void setTopButtonVisible(String type) {
        if ("show".equals(type)) {
            ViewUtils.visible(mIvTop);
        } else {
            ViewUtils.gone(mIvTop);
        }
    }

    /**
     * Handles the keyboard's search key the same way as tv_search: empty text shows a toast,
     * otherwise it posts the action for the current tab and saves history. Other editor actions
     * are ignored, and returning false leaves the event unconsumed.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = mClearEditText.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                hideSoftInput(MultiSearchActivity.this);
                actionViewModel.setSearchClickAction(new SearchClickAction(getCurrentTab(), keyword, attrs));
                saveSearchHistory(keyword);
            } else {
                ToastUtils.showInfo("关键词不能为空哦");
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_multi_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the content below the status bar.
        mCoordinatorLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // Scoped to this activity, so any provider lookup against this activity returns this same
        // instance.
        actionViewModel = ViewModelProviders.of(this).get(MultiSearchActionViewModel.class);
        actionViewModel.getTopButtonVisibility().observe(this, type -> setTopButtonVisible(type));

        Intent intent = getIntent();
        if (intent != null) {
            // Without extras the tab defaults to 0 and keyword and attrs stay null, which is what
            // the fragments then receive.
            currentTab = intent.getIntExtra(TAG_TAB, 0);
            keyword = intent.getStringExtra(TAG_KEYWORD);
            attrs = intent.getStringExtra(TAG_ATTRS);
        }

        // Fragments are added in the same order as the five titles below, so tab index n maps to
        // the nth fragment; changing one list means changing the other.
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), 1);
        mainPagerAdapter.addFragment(MultiTaoFragment.newInstance(keyword, attrs));
        mainPagerAdapter.addFragment(MultiPddFragment.newInstance(keyword, attrs));
        mainPagerAdapter.addFragment(MultiJdFragment.newInstance(keyword, attrs));
        mainPagerAdapter.addFragment(MultiVipFragment.newInstance(keyword, attrs));
        mainPagerAdapter.addFragment(MultiSuningFragment.newInstance(keyword, attrs));
        mViewPager.setAdapter(mainPagerAdapter);
        mTabLayout.setViewPager(mViewPager, new String[]{"淘宝", "拼多多", "京东", "唯品会", "苏宁"});

        // A limit of 5 with five pages keeps every fragment alive while switching tabs, so each
        // keeps its loaded results.
        mViewPager.setOffscreenPageLimit(5);
        // A tab index past the last page is clamped by ViewPager, so 7 opens page 4.
        mViewPager.setCurrentItem(currentTab);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs reissues the current box text for the newly selected page, but
                // only when the box is non-empty; history is not saved on this path.
                String keyword = mClearEditText.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    hideSoftInput(MultiSearchActivity.this);
                    actionViewModel.setSearchPageChange(new SearchPageChange(position, keyword, attrs));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (!TextUtils.isEmpty(keyword)) {
            mClearEditText.setText(keyword);
            mClearEditText.setSelection(keyword.length());
        }
        mClearEditText.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Local currentTab and keyword shadow the fields until they are assigned at the end,
            // so getCurrentTab still reads the old pager position for the comparison. attrs is
            // overwritten at once, even when the method returns early on an empty keyword.
            int currentTab = intent.getIntExtra(MultiSearchActivity.TAG_TAB, 0);
            String keyword = intent.getStringExtra(MultiSearchActivity.TAG_KEYWORD);
            attrs = intent.getStringExtra(MultiSearchActivity.TAG_ATTRS);

            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            // Example: an intent for tab 2 while tab 0 is showing animates to 2; an intent for the
            // tab already shown skips the scroll.
            if (currentTab != getCurrentTab()) {
                mViewPager.setCurrentItem(currentTab, true);
            }

            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mClearEditText.setText(keyword);
            this.currentTab = currentTab;
            this.keyword = keyword;
            // Unlike a typed search, this path does not save the keyword to history.
            actionViewModel.setSearchClickAction(new SearchClickAction(currentTab, keyword, attrs));
        }
    }

    /**
     * Clicks from all four ids arrive here through the binding class and are told apart by id.
     */
    @OnClick({R.id.back_iv, R.id.tv_search, R.id.image_top, R.id.image_home})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_search:
                String keyword = mClearEditText.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    hideSoftInput(MultiSearchActivity.this);
                    actionViewModel.setSearchClickAction(new SearchClickAction(getCurrentTab(), keyword, attrs));
                    saveSearchHistory(keyword);
                } else {
                    ToastUtils.showInfo("关键词不能为空哦");
                }
                break;
            case R.id.image_home:
                // Starts MainActivity without finishing this screen.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.image_top:
                // Posts the current tab index so the matching page can react; the button's
                // visibility comes back separately through getTopButtonVisibility.
                actionViewModel.setTopButtonClickAction(new TopButtonClickAction(getCurrentTab()));
                break;
            default:
                break;
        }
    }

    /**
     * Reads the pager directly, so it reflects swipes that the currentTab field does not track.
     */
    public int getCurrentTab() {
        return mViewPager.getCurrentItem();
    }
}
