/*
 * Runs the product search screen: the user picks a shopping platform tab, types or picks a
 * keyword, and a search opens MultiSearchActivity with that tab index and keyword. While the user
 * types, each text change asks KeyWordViewModel for suggestions and shows them in a list.
 * SearchCouponViewModel supplies hot keywords, a banner and a top image. Past keywords are stored
 * with LitePal and rebuilt into history chips on every onResume. initViews must create the
 * adapters, item lists and view models before any observer or text callback runs, because those
 * callbacks write into them.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.KeyWordTips;
import com.selnelin.fdsh.entity.SearchHistory;
import com.selnelin.fdsh.entity.SearchHotKeyword;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.common.banner.ImageBannerFitAdapter;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.plate.home.adapter.KeyWordTipsViewBinder;
import com.selnelin.fdsh.plate.home.adapter.SearchHotViewBinder;
import com.selnelin.fdsh.plate.home.vm.KeyWordViewModel;
import com.selnelin.fdsh.plate.home.vm.SearchCouponViewModel;
import com.selnelin.fdsh.widget.ClearEditText;
import com.google.android.flexbox.FlexboxLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.ext.LogUtils;
import com.selnelin.base.ext.FToast;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.ScreenUtil2;
import com.selnelin.fdsh.utils.GlideUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.litepal.LitePal;

/**
 * 商品搜索页面
 */
public class SearchActivity extends BaseActivity implements TextWatcher, KeyWordTipsViewBinder.OnItemClickListener {

    /**
     * Used as the tag for the keyword-save log lines.
     */
    private static final String TAG = SearchActivity.class.getSimpleName();

    /**
     * These values are the tab indexes in the order initViews adds the tab titles, and the same
     * number is sent to MultiSearchActivity as data_tab.
     */
    public static final int TAB_TAOBAO = 0;
    public static final int TAB_PINDUODUO = 1;
    public static final int TAB_JINGDONG = 2;
    public static final int TAB_VIP = 3;
    public static final int TAB_SUNING = 4;

    /**
     * Intent extra that picks the starting tab; when it is absent, initViews falls back to
     * TAB_TAOBAO.
     */
    public static final String TAB_EXTRA = "tab";

    @BindView(R.id.tab_layout)
    public CommonTabLayout mTabLayout;
    @BindView(R.id.tv_edit)
    public ClearEditText mEdit;
    @BindView(R.id.recycler_view_tips)
    public RecyclerView mRecyclerViewTips;

    @BindView(R.id.v1)
    public View mView1;
    @BindView(R.id.v)
    public ImageView mIvTop;
    @BindView(R.id.banner)
    public Banner mBanner;

    /**
     * The history section shows the three newest keywords in mTextView2 to mTextView4. Older ones
     * become chips in mFlexLayout, which the mLlExpand row shows or hides.
     */
    @BindView(R.id.container_history)
    public ConstraintLayout mContainerHistory;
    @BindView(R.id.tv2)
    public TextView       mTextView2;
    @BindView(R.id.tv3)
    public TextView       mTextView3;
    @BindView(R.id.tv4)
    public TextView       mTextView4;
    @BindView(R.id.ll_expand)
    public LinearLayout   mLlExpand;
    @BindView(R.id.iv_expand)
    public ImageView      mIvExpand;
    @BindView(R.id.flex_tag)
    public FlexboxLayout  mFlexLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * Created the first time hot data with images arrives; later results only replace its image
     * list.
     */
    private ImageBannerFitAdapter bannerAdapter;
    /**
     * Kept so that a banner click position can be mapped back to a Function. The banner images are
     * built from this same list in the same order, so positions line up.
     */
    private List<Function>        hotFunctions;
    /**
     * Suggestion adapter; it comes from a different MultiType package than hotAdapter, and each is
     * fed through its own Items list.
     */
    private com.drakeet.multitype.MultiTypeAdapter  tipsAdapter;
    private Items             tipsItems;
    private KeyWordViewModel  keyWordViewModel;
    private MultiTypeAdapter  hotAdapter;
    private Items             hotItems;
    private SearchCouponViewModel couponViewModel;
    /**
     * Updated by tab selection and read when a search starts, so a search always uses the tab
     * selected at that moment.
     */
    private       int     currentTab = TAB_TAOBAO;
    /**
     * True while the edit box is non-empty. Suggestion results that arrive after the box was
     * cleared are dropped instead of reopening the list.
     */
    private       boolean hasInput   = false;
    /**
     * Whether the overflow history chips are shown; refreshHistory resets it to false when three
     * or fewer entries exist.
     */
    private       boolean expanded   = false;

    /**
     * Held as fields so the same observer instance is reused each time a new LiveData is observed.
     */
    private Observer<Status<KeyWordTips>> keyWordObserver = this::onKeyWordTips;
    private Observer<Status<Base<SearchHotKeyword>>> hotObserver = this::showHotKeywords;

    /**
     * Handles only status 0; any other status leaves the screen unchanged. A null body, or a null
     * data object inside a 200 response, shows an error toast and stops. A non-200 code shows the
     * server message.
     */
    private void showHotKeywords(Status<Base<SearchHotKeyword>> status) {
        switch (status.status) {
            // 0: request succeeded
            case 0:
                Base<SearchHotKeyword> base = status.content;
                if (base == null) {
                    ToastUtils.showError("获取数据失败 0");
                    return;
                }
                if (base.code == 200) {
                    SearchHotKeyword k = base.data;
                    if (k == null) {
                        ToastUtils.showError("获取数据失败 1");
                        return;
                    }
                    hotFunctions = k.getHotSearch();

                    List<Function> functions = k.getHotSearch();
                    // An empty or null hot list hides the banner but still goes on to load the top
                    // image and keyword list.
                    if (functions!=null && functions.size() > 0) {
                        ViewUtils.visible(mBanner);
                        List<String> images = new ArrayList<>();
                        for (Function f : functions) {
                            images.add(f.getImage());
                        }
                        if (images.size() > 0) {
                            // On the first result the adapter is created and attached with
                            // lifecycle, indicator and click handling. Later results reuse
                            // bannerAdapter, which is non-null here because only this branch
                            // installs a banner adapter.
                            if (mBanner.getAdapter() == null) {
                                bannerAdapter = new ImageBannerFitAdapter(images);
                                bannerAdapter.setDescription("搜索页-Banner");
                                mBanner.setAdapter(bannerAdapter)
                                        .addBannerLifecycleObserver(this)
                                        .setIndicator(new CircleIndicator(this))
                                        .setOnBannerListener((data, position) -> {
                                            this.onBannerClick(data, position);
                                        });
                            } else {
                                bannerAdapter.setNewData(images);
                            }
                        }
                    } else {
                        ViewUtils.gone(mBanner);
                    }
                    GlideUtils.loadImage(k.getTopImage(), mIvTop);
                    // The list is filled in place because hotAdapter holds this same Items
                    // instance from initViews.
                    hotItems.clear();
                    hotItems.addAll(k.getData());
                    hotAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showError(base.msg);
                }
                break;
        }
    }

    /**
     * Status 1 hides the suggestion list. Status 0 fills it from the result, where each entry is a
     * list of strings and only its first element is shown. For example, [[a, b], [c], []] becomes
     * a, c. A null tips object leaves the list as it was.
     */
    private void onKeyWordTips(Status<KeyWordTips> status) {
        switch (status.status) {
            // 1: request failed
            case 1:
                ViewUtils.gone(mRecyclerViewTips);
                break;
            // 0: request succeeded
            case 0:
                if (!hasInput) {
                    return;
                }
                KeyWordTips tips = status.content;
                if (tips != null) {
                    List<List<String>> list = tips.getResult();
                    if (list!=null && !list.isEmpty()) {
                        ViewUtils.visible(mRecyclerViewTips);

                        tipsItems.clear();
                        for (List<String> items : list) {
                            if (items!=null && !items.isEmpty()) {
                                tipsItems.add(items.get(0));
                            }
                        }
                        tipsAdapter.notifyDataSetChanged();
                    } else {
                        ViewUtils.gone(mRecyclerViewTips);
                    }
                }
                break;
        }
    }

    /**
     * The data argument is ignored; the click is resolved by index into hotFunctions, and an
     * out-of-range index does nothing.
     */
    private void onBannerClick(Object data, int position) {
        if (hotFunctions!=null && position >= 0 && position < hotFunctions.size()) {
            Function f = hotFunctions.get(position);
            FunctionDispatcher.getInstance().dispatchStyle(this, f.getFunctionCode(), f.getFunctionModel());
        }
    }

    /**
     * Reads the starting tab, builds the tabs in constant order, and wires the suggestion list,
     * the edit box and the hot keyword list before starting the hot keyword request. currentTab is
     * already set before setCurrentTab runs, so it is correct whether or not that call fires the
     * listener.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            currentTab = intent.getIntExtra(TAB_EXTRA, TAB_TAOBAO);
        }
        keyWordViewModel = new ViewModelProvider(this).get(KeyWordViewModel.class);
        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        tabEntityList.add(new TabItem("淘宝"));
        tabEntityList.add(new TabItem("拼多多"));
        tabEntityList.add(new TabItem("京东"));
        tabEntityList.add(new TabItem("唯品会"));
        tabEntityList.add(new TabItem("苏宁"));
        mTabLayout.setTabData(tabEntityList);

        tipsAdapter = new com.drakeet.multitype.MultiTypeAdapter();
        tipsAdapter.register(String.class,
                new KeyWordTipsViewBinder(this));
        tipsItems = new Items();
        tipsAdapter.setItems(tipsItems);
        mRecyclerViewTips.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerViewTips.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewTips.setAdapter(tipsAdapter);
        // Starting to drag the suggestion list hides the keyboard so more suggestions are visible.
        mRecyclerViewTips.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard(SearchActivity.this);
                }
            }
        });

        mEdit.addTextChangedListener(this);
        mEdit.setOnEditorActionListener(this::onEditorAction);
        couponViewModel = new ViewModelProvider(this).get(SearchCouponViewModel.class);
        hotAdapter = new MultiTypeAdapter();
        hotItems = new Items();
        // Hot keyword rows call search directly, so tapping one launches a search and saves it to
        // history.
        hotAdapter.register(SearchHotKeyword.InnerData.class,
                new SearchHotViewBinder(this::search));
        hotAdapter.setItems(hotItems);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(hotAdapter);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        couponViewModel.loadHotKeywords().observe(this, hotObserver);
        mTabLayout.setCurrentTab(currentTab);
    }

    /**
     * Rebuilds history on every resume, so keywords saved by a search show up after returning from
     * the results screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshHistory();
    }

    /**
     * Returns false, so the search action is not marked as consumed and default editor handling
     * still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(mEdit.getText().toString());
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Tracks whether the box is non-empty; emptying it also hides the suggestions at once.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            ViewUtils.gone(mRecyclerViewTips);
            hasInput = false;
        } else {
            hasInput = true;
        }
    }

    @OnClick({R.id.tv_search, R.id.back_iv, R.id.iv_clear, R.id.ll_expand})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                search(mEdit.getText().toString());
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.iv_clear:
                // Asks for confirmation in a popup that stays open on outside touches; only
                // confirming runs clearSearchHistory.
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new TipsPopup(this, "您确定要清空搜索记录吗？", this::clearSearchHistory))
                        .show();
                break;
            // Flips expanded, rotates the arrow to 180 degrees when open and back to 0 when
            // closed, and shows or hides the overflow chips to match.
            case R.id.ll_expand:
                if (expanded) {
                    expanded = false;
                    mIvExpand.animate().rotation(0f);
                    ViewUtils.gone(mFlexLayout);
                } else {
                    expanded = true;
                    mIvExpand.animate().rotation(180f);
                    ViewUtils.visible(mFlexLayout);
                }
                break;
            default:
                break;
        }
    }

    /**
     * deleteAll returns the number of deleted rows. When that number is 0, only an info toast is
     * shown and the history view is not rebuilt.
     */
    private void clearSearchHistory() {
        int num = LitePal.deleteAll(SearchHistory.class);
        if (num > 0) {
            FToast.success("已清空");
            refreshHistory();
        } else {
            ToastUtils.showInfo("没有删除任何内容哦");
        }
    }

    /**
     * Like the other history click helpers, this one searches by a fixed index into the snapshot
     * that refreshHistory captured in the click lambda. Index 0 is the newest entry because the
     * list is sorted by id descending.
     */
    private void searchHistorySecondB(List<SearchHistory> list, View view) {
        search(list.get(1).getKeyword());
    }

    private void searchHistoryThirdA(List<SearchHistory> list, View view) {
        search(list.get(2).getKeyword());
    }

    private void searchHistoryFirstA(List<SearchHistory> list, View view) {
        search(list.get(0).getKeyword());
    }

    private void searchHistoryFirstB(List<SearchHistory> list, View view) {
        search(list.get(0).getKeyword());
    }

    private void searchHistorySecondA(List<SearchHistory> list, View view) {
        search(list.get(1).getKeyword());
    }

    private void searchHistoryFirstC(List<SearchHistory> list, View view) {
        search(list.get(0).getKeyword());
    }

    private void searchHistorySecondC(List<SearchHistory> list, View view) {
        search(list.get(1).getKeyword());
    }

    private void searchHistoryThirdB(List<SearchHistory> list, View view) {
        search(list.get(2).getKeyword());
    }

    private void searchHistoryFirstD(List<SearchHistory> list, View view) {
        search(list.get(0).getKeyword());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Each non-empty change starts a new suggestion request and observes its LiveData with the
     * shared observer; an empty box hides the list and clears hasInput.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString();
        if (TextUtils.isEmpty(keyword)) {
            ViewUtils.gone(mRecyclerViewTips);
            hasInput = false;
            return;
        }
        keyWordViewModel.loadKeyWordTips(keyword)
                .observe(this, keyWordObserver);
    }

    /**
     * search already saves non-empty keywords, and saveKeyword skips keywords that are already
     * stored, so this second call adds no duplicate row.
     */
    @Override
    public void onKeyWordClick(String text) {
        search(text);
        saveKeyword(text);
        ViewUtils.gone(mRecyclerViewTips);
    }

    /**
     * Inserts the keyword only when no row with exactly the same keyword exists, so each keyword
     * is stored at most once; the save result is only logged.
     */
    private void saveKeyword(String keyword) {
        List<SearchHistory> searchHistories = LitePal.where("keyword = ?", keyword).find(SearchHistory.class);
        if (searchHistories != null) {
            int size = searchHistories.size();
            if (size <= 0) {
                SearchHistory histories = new SearchHistory();
                histories.setKeyword(keyword);
                if (histories.save()) {
                    LogUtils.log("关键字：" + keyword + "保存成功！", TAG);
                } else {
                    LogUtils.log("关键字：" + keyword + "保存失败！", TAG);
                }
            }
        }
    }

    /**
     * Loads history newest first and picks one of three layouts. Zero entries hide the section.
     * One to three entries show that many text views and hide the expand row. More than three fill
     * all three views and turn the older entries into chips. Chips are cleared first, so repeated
     * resumes do not pile them up.
     */
    private void refreshHistory() {
        List<SearchHistory> list = LitePal.order("id desc").find(SearchHistory.class);
        if (list != null) {
            mFlexLayout.removeAllViews();
            int size = list.size();
            if (size <= 0) {
                ViewUtils.gone(mContainerHistory);
                ViewUtils.gone(mFlexLayout);
                expanded = false;
                mIvExpand.setRotation(0f);
                mView1.setBackgroundResource(R.drawable.shape_search_top_bg);
            } else if (size<=3) {
                ViewUtils.visible(mContainerHistory);
                ViewUtils.gone(mFlexLayout);
                expanded = false;
                mIvExpand.setRotation(0f);
                mView1.setBackgroundColor(Color.WHITE);
                if (size == 1) {
                    ViewUtils.visible(mTextView2);
                    ViewUtils.gone(mTextView3);
                    ViewUtils.gone(mTextView4);
                    mTextView2.setText(list.get(0).getKeyword());
                    mTextView2.setOnClickListener(v -> this.searchHistoryFirstA(list, v));
                } else if (size == 2) {
                    ViewUtils.visible(mTextView2);
                    ViewUtils.visible(mTextView3);
                    ViewUtils.gone(mTextView4);
                    mTextView2.setText(list.get(0).getKeyword());
                    mTextView3.setText(list.get(1).getKeyword());
                    mTextView2.setOnClickListener(v -> this.searchHistoryFirstB(list, v));
                    mTextView3.setOnClickListener(v -> this.searchHistorySecondA(list, v));
                } else {
                    ViewUtils.visible(mTextView2);
                    ViewUtils.visible(mTextView3);
                    ViewUtils.visible(mTextView4);
                    mTextView2.setText(list.get(0).getKeyword());
                    mTextView3.setText(list.get(1).getKeyword());
                    mTextView4.setText(list.get(2).getKeyword());
                    mTextView2.setOnClickListener(v -> this.searchHistoryFirstC(list, v));
                    mTextView3.setOnClickListener(v -> this.searchHistorySecondC(list, v));
                    mTextView4.setOnClickListener(v -> this.searchHistoryThirdB(list, v));
                }
                ViewUtils.gone(mLlExpand);
            } else {
                ViewUtils.visible(mContainerHistory);
                ViewUtils.visible(mLlExpand);
                mView1.setBackgroundColor(Color.WHITE);
                mTextView2.setText(list.get(0).getKeyword());
                mTextView3.setText(list.get(1).getKeyword());
                mTextView4.setText(list.get(2).getKeyword());
                mTextView2.setOnClickListener(v -> this.searchHistoryFirstD(list, v));
                mTextView3.setOnClickListener(v -> this.searchHistorySecondB(list, v));
                mTextView4.setOnClickListener(v -> this.searchHistoryThirdA(list, v));
                List<String> restKeywords = new ArrayList<>();
                // Chips take indexes 3 to 13 at most. For example, 10 entries give 7 chips, and 20
                // entries give 11 chips, so at most 14 keywords are shown in total.
                if (size < 15) {
                    for (int i = 3; i < size; i++) {
                        restKeywords.add(list.get(i).getKeyword());
                    }
                } else {
                    for (int i = 3; i < 14; i++) {
                        restKeywords.add(list.get(i).getKeyword());
                    }
                }
                addHistoryTags(restKeywords);
            }
        } else {
            ViewUtils.gone(mContainerHistory);
            mView1.setBackgroundResource(R.drawable.shape_search_top_bg);
        }
    }

    /**
     * Always hides the keyboard and the suggestion list. An empty keyword only shows a toast. A
     * non-empty keyword opens MultiSearchActivity with the current tab and keyword, then saves the
     * keyword to history.
     */
    private void search(String keyword) {
        hideKeyboard(this);
        ViewUtils.gone(mRecyclerViewTips);
        if (!TextUtils.isEmpty(keyword)) {
            Intent intent = new Intent(this, MultiSearchActivity.class);
            intent.putExtra("data_tab", currentTab);
            intent.putExtra("data_keyword", keyword);
            startActivity(intent);
            saveKeyword(keyword);
        } else {
            ToastUtils.showInfo("搜索关键词不能为空哦");
        }
    }

    /**
     * Builds one single-line, end-ellipsized chip per keyword with 12dp horizontal and 4dp
     * vertical padding, and margins of 6dp at the sides and 12dp on top. Clicking a chip searches
     * its keyword.
     */
    private void addHistoryTags(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            TextView view = new TextView(BasicApp.getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(item);
            view.setTextSize(12f);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setTextColor(0xff666666);
            view.setBackgroundResource(R.drawable.shape_search_tag_bg);
            view.setOnClickListener(v -> this.onTagClick(item, v));
            int vPadding = ScreenUtil2.dp2px(4.0f);
            int hPadding = ScreenUtil2.dp2px(12.0f);
            ViewCompat.setPaddingRelative(view, hPadding, vPadding, hPadding, vPadding);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(ScreenUtil2.dp2px(6.0f), ScreenUtil2.dp2px(12.0f), ScreenUtil2.dp2px(6.0f), 0);
            view.setLayoutParams(params);
            mFlexLayout.addView(view);
        }
    }

    /**
     * Does nothing when no view has focus; any exception is printed and swallowed so hiding the
     * keyboard never breaks a search.
     */
    private void hideKeyboard(Activity ac) {
        try {
            InputMethodManager im;
            if (ac.getCurrentFocus() != null) {
                if ((im = (InputMethodManager) ac.getSystemService(Context.INPUT_METHOD_SERVICE)) != null) {
                    im.hideSoftInputFromWindow(ac.getCurrentFocus().getWindowToken(), 2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTagClick(String keyword, View v) {
        search(keyword);
    }


    /**
     * Tab entry that carries only a title; both icon getters return 0.
     */
    public static class TabItem implements CustomTabEntity {

        private String title;

        public TabItem(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
