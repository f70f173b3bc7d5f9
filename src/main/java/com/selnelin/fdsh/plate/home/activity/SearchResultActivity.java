/*
 * Shows a paged, filterable goods search for a keyword passed in the launching intent, with a
 * switch between two search types and keyword suggestions while editing. initViews reads the
 * extras, builds the result grid and the suggestion list, and ends with autoRefresh, which reaches
 * onRefresh. onRefresh and onLoadMore both ask SearchResultViewModel for results and feed them to
 * resultObserver. resultObserver fills or extends the adapter and stores the minId and tbPage
 * cursor that the next load-more sends back. Every filter checkbox, sort header, mode switch and
 * submitted or picked keyword updates shared fields, scrolls to the top and starts a fresh
 * refresh. onLoadMore only sends a request while loadingMore is true, and dataLoaded holds back
 * suggestion requests until a search response has arrived.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.KeyWordTips;
import com.selnelin.fdsh.entity.SearchResult;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.plate.home.adapter.KeyWordTipsViewBinder;
import com.selnelin.fdsh.plate.home.adapter.SearchResultAdapter;
import com.selnelin.fdsh.plate.home.vm.KeyWordViewModel;
import com.selnelin.fdsh.plate.home.vm.SearchResultViewModel;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.GridItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.EmojiUtils;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SearchResultActivity extends BaseActivity implements SearchResultAdapter.OnItemClickListener, OnRefreshLoadMoreListener, TextWatcher, KeyWordTipsViewBinder.OnItemClickListener {
    /**
     * Intent extra keys read once in initViews; EXTRA_TYPE picks the starting radio button and
     * EXTRA_MODE falls back to MODE_NORMAL when absent or empty.
     */
    public static final String EXTRA_KEYWORD = "data_keyword";
    public static final String EXTRA_TYPE = "data_type";
    public static final String EXTRA_CID = "data_cid";
    public static final String EXTRA_TITLE = "data_title";
    public static final String EXTRA_MODE = "data_mode";
    /**
     * Values of type; they are sent to the search as String.valueOf(type), so TYPE_LEFT goes out
     * as "0" and TYPE_RIGHT as "1".
     */
    public static final int TYPE_LEFT = 0;
    public static final int TYPE_RIGHT = 1;
    /**
     * Values of mode, passed unchanged to every search request.
     */
    public static final String MODE_NORMAL = "1";
    public static final String MODE_SUPER = "2";
    private static final String TAG = SearchResultActivity.class.getSimpleName();
    @BindView(R.id.empty_view)
    public LinearLayout mEmptyView;
    @BindView(R.id.radio_group)
    public RadioGroup mRadioGroup;
    @BindView(R.id.button_left)
    public RadioButton mRadioButtonLeft;
    @BindView(R.id.button_right)
    public RadioButton mRadioButtonRight;
    @BindView(R.id.recycler_view_tips)
    public RecyclerView mRecyclerViewTips;
    @BindView(R.id.image3)
    public ImageView mImage3;
    @BindView(R.id.image4)
    public ImageView mImage4;
    @BindView(R.id.t8)
    public TextView mT8;
    @BindView(R.id.t1)
    public TextView mT1;
    @BindView(R.id.t2)
    public TextView mT2;
    /**
     * Shown under the results only in TYPE_LEFT when a refresh returns fewer than 20 items, and
     * hidden again by any non-empty refresh.
     */
    @BindView(R.id.ll_super)
    public LinearLayout mSuperView;
    @BindView(R.id.image_indicator1)
    public ImageView mImageIndicator1;
    @BindView(R.id.image_indicator2)
    public ImageView mImageIndicator2;
    @BindView(R.id.image_indicator3)
    public ImageView mImageIndicator3;
    @BindView(R.id.image_indicator4)
    public ImageView mImageIndicator4;
    @BindView(R.id.l4)
    public ConstraintLayout mL4;
    @BindView(R.id.edit_title)
    public EditText mEditTitle;
    @BindView(R.id.cb_horiz)
    public CheckBox mCbHoriz;
    @BindView(R.id.cb_coupon)
    public CheckBox mCbCoupon;
    @BindView(R.id.cb_tmall)
    public CheckBox mCbTmall;
    @BindView(R.id.cb_by)
    public CheckBox mCbBy;
    /**
     * Visible only while TYPE_LEFT is selected; onModeChanged hides it for TYPE_RIGHT.
     */
    @BindView(R.id.cb_flag)
    public CheckBox mCbFlag;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.l3)
    public ConstraintLayout mL3;
    @BindView(R.id.l2)
    public LinearLayout mL2;
    @BindView(R.id.l1)
    public LinearLayout mL1;
    @BindView(R.id.image_top)
    public ImageView mIvTop;
    /**
     * Text actually searched; the edit box may show title instead, and keyword changes only on the
     * search action or a suggestion click.
     */
    private String keyword;
    private int type;
    private String cid;
    private String title;
    /**
     * Paging cursor copied from every successful response and sent back by onLoadMore; onRefresh
     * does not use it and sends -1 and page 0 instead.
     */
    private int minId;
    private int tbPage;
    private String mode;
    /**
     * Gate for onLoadMore: cleared when a request is sent and set again by the response handlers,
     * so a load-more while a request is pending just closes the footer. An empty refresh result
     * leaves it false, so later load-more attempts send nothing until the next non-empty refresh.
     */
    private boolean loadingMore;
    /**
     * Toggle state for the two two-way sort headers: sortDescending drives l3 and sortAscending
     * drives l4, and each header resets the other's flag so it starts from its first direction
     * again.
     */
    private boolean sortAscending = true;
    private boolean sortDescending = false;
    /**
     * Filter flags sent as "1" when the matching checkbox is checked and "0" otherwise; sortType
     * holds the code chosen in onViewClick.
     */
    private String tmallFilter = "0";
    private String couponFilter = "0";
    private String byFilter = "0";
    private String flagFilter = "0";
    private String sortType = "0";
    private GridLayoutManager gridLayoutManager;
    private GridItemDecoration gridItemDecoration;
    /**
     * typing follows whether the edit box is non-empty and lets showTips drop results once it is
     * cleared; dataLoaded becomes true when a search response arrives and is cleared by
     * onKeyWordClick.
     */
    private boolean typing = false;
    private boolean dataLoaded = false;
    private SearchResultAdapter searchResultAdapter;
    private SearchResultViewModel searchResultViewModel;
    private KeyWordViewModel keyWordViewModel;
    /**
     * Handles refresh (loadType 3) and load-more (loadType 4) responses, matching the values
     * onRefresh and onLoadMore pass. Status 0 carries a Base body whose code 200 means success;
     * status 1 carries only a message. Each branch finishes the refresh or load-more animation
     * that started the request.
     */
    private Observer<Status<Base<SearchResult>>> resultObserver = new Observer<Status<Base<SearchResult>>>() {
        @Override
        public void onChanged(@NonNull Status<Base<SearchResult>> status) {
            switch (status.status) {
                case 0: {
                    dataLoaded = true;
                    Base base = status.content;
                    if (base != null) {
                        if (base.code == 200) {
                            SearchResult searchResult = (SearchResult) base.data;
                            // The cursor is stored before the list is examined, so even an empty
                            // page updates what the next load-more sends.
                            minId = searchResult.getMinId();
                            tbPage = searchResult.getTbPage();
                            List<GoodsItem> dataList = searchResult.getData();
                            EmojiUtils.fixEmoji(dataList);
                            // Refresh response: the list replaces the adapter contents instead of
                            // being appended.
                            if (status.loadType == 3) {
                                if (dataList.size() == 0) {
                                    if (type == TYPE_LEFT) { //普通模式下没有数据时，自动切换到超级搜
                                        ToastUtils.showInfo("\u641c\u7d22\u7ed3\u679c\u4e3a\u7a7a\uff0c\u5df2\u81ea\u52a8\u4e3a\u60a8\u5207\u6362\u8d85\u7ea7\u641c");
                                        // switchToSuperSearch runs 1000 ms later on this thread,
                                        // after finishRefresh below has already closed the current
                                        // refresh.
                                        new Handler().postDelayed(SearchResultActivity.this::switchToSuperSearch, 1000);
                                    } else {
                                        // In TYPE_RIGHT an empty refresh clears the old items and
                                        // shows the empty view rather than switching again.
                                        searchResultAdapter.setGoodsItems(dataList);
                                        searchResultAdapter.notifyDataSetChanged();
                                        ViewUtils.visible(mEmptyView);
                                    }
                                    mRefreshLayout.finishRefresh();
                                } else {
                                    ViewUtils.gone(mEmptyView);
                                    ViewUtils.gone(mSuperView);
                                    // User info is read from the shared HttpClientManager on each
                                    // non-empty refresh and handed to the adapter before the items
                                    // are set.
                                    UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                                    searchResultAdapter.setUserInfo(userInfo);
                                    searchResultAdapter.setGoodsItems(dataList);
                                    searchResultAdapter.notifyDataSetChanged();
                                    mRefreshLayout.finishRefresh();
                                    // For example 12 items in TYPE_LEFT show mSuperView, while 12
                                    // in TYPE_RIGHT or 20 in either mode leave it hidden, as it
                                    // was hidden just above.
                                    if (dataList.size() < 20) {
                                        if (type == TYPE_LEFT) { //如果是普通模式时，如果有数据小于20个，则显示超级搜列
                                            ViewUtils.visible(mSuperView);
                                        }
                                    }
                                    loadingMore = true;
                                }
                            } else {
                                // Load-more response: the gate reopens first; an empty page marks
                                // the end so the footer stays in its no-more-data state, while a
                                // non-empty page is appended after the current items.
                                loadingMore = true;
                                if (dataList.size() == 0) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    searchResultAdapter.appendGoodsItems(dataList);
                                    mRefreshLayout.finishLoadMore();
                                }
                            }
                        } else {
                            // Non-200 code: base.msg is shown and only the animation for this
                            // request's loadType is closed; items are left as they were.
                            ToastUtils.showInfo(base.msg);
                            if (status.loadType == 4) {
                                loadingMore = true;
                                mRefreshLayout.finishLoadMore();
                            } else {
                                mRefreshLayout.finishRefresh();
                            }
                        }
                    } else {
                        // A null body still finishes the pending animation, choosing refresh for
                        // loadType 3 and load-more otherwise, then shows a fixed failure message.
                        if (status.loadType == 3) {
                            mRefreshLayout.finishRefresh();
                        } else {
                            loadingMore = true;
                            mRefreshLayout.finishLoadMore();
                        }
                        ToastUtils.showInfo("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                    }
                    break;
                }
                // Status 1 shows the request's message; dataLoaded is still set, so suggestions
                // can start after a failed search too.
                case 1:
                    dataLoaded = true;
                    ToastUtils.showInfo(status.message);
                    if (status.loadType == 4) {
                        loadingMore = true;
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                    break;
            }
        }
    };
    private Observer<Status<KeyWordTips>> tipsObserver = this::showTips;
    /**
     * Suggestion list adapter; tipsItems is the same list object set on it, so showTips edits
     * tipsItems and then notifies.
     */
    private com.drakeet.multitype.MultiTypeAdapter tipsAdapter;
    private Items tipsItems;

    /**
     * Hides the soft keyboard using the window token of whichever view currently has focus; with
     * no focused view it does nothing, and any exception is printed rather than thrown.
     */
    private void hideKeyboard(Activity context) {
        try {
            if (context.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //初始化建议列表
    private void initTipsList() {
        // Only String items are registered, so tipsItems must hold plain strings; the binder
        // reports clicks back to onKeyWordClick on this activity.
        tipsAdapter = new com.drakeet.multitype.MultiTypeAdapter();
        tipsAdapter.register(String.class, new KeyWordTipsViewBinder(this));
        tipsItems = new Items();
        tipsAdapter.setItems(tipsItems);
        mRecyclerViewTips.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerViewTips.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewTips.setAdapter(tipsAdapter);
        // Starting to drag the suggestion list hides the keyboard; other scroll states are
        // ignored.
        mRecyclerViewTips.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        hideKeyboard(SearchResultActivity.this);
                        break;
                }
            }
        });
    }

    //切换普通模式和超级搜模式
    private void onModeChanged(RadioGroup group, int checkedId) {
        // Any mode change hides the empty view, sets type and refreshes from the top; the flag
        // checkbox is offered only in TYPE_LEFT.
        ViewUtils.gone(mEmptyView);
        if (checkedId == R.id.button_left) {
            type = TYPE_LEFT;
            ViewUtils.visible(mCbFlag);
        } else if (checkedId == R.id.button_right) {
            type = TYPE_RIGHT;
            ViewUtils.gone(mCbFlag);
        }
        mRecyclerView.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    //切换列表布局
    private void onLayoutToggled(CompoundButton button, boolean checked) {
        // Checked gives one column, unchecked two; the decoration and layout manager get the same
        // span count so spacing matches the columns, and every item is rebound. No new request is
        // made.
        if (checked) {
            gridItemDecoration.setSpanCount(1);
            gridLayoutManager.setSpanCount(1);
        } else {
            gridItemDecoration.setSpanCount(2);
            gridLayoutManager.setSpanCount(2);
        }
        searchResultAdapter.notifyDataSetChanged();
    }

    //优惠券
    private void onCouponToggled(CompoundButton button, boolean checked) {
        // Each filter toggle stores "1" or "0", returns to the top and starts a refresh through
        // autoRefresh, which calls onRefresh with all current filters.
        if (checked) {
            couponFilter = "1";
        } else {
            couponFilter = "0";
        }
        mRecyclerView.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    //是否为天猫
    private void onTmallToggled(CompoundButton button, boolean checked) {
        if (checked) {
            tmallFilter = "1";
        } else {
            tmallFilter = "0";
        }
        mRecyclerView.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    /**
     * Same pattern for byFilter.
     */
    private void onByToggled(CompoundButton button, boolean checked) {
        if (checked) {
            byFilter = "1";
        } else {
            byFilter = "0";
        }
        mRecyclerView.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    /**
     * Same pattern for flagFilter; its value is sent in TYPE_RIGHT searches too, where the
     * checkbox is hidden.
     */
    private void onFlagToggled(CompoundButton button, boolean checked) {
        if (checked) {
            flagFilter = "1";
        } else {
            flagFilter = "0";
        }
        mRecyclerView.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    //搜素按钮
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the search IME action starts a search, taking the current text as keyword.
        // Returning false reports the event as not handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(SearchResultActivity.this);
            ViewUtils.gone(mRecyclerViewTips);
            keyword = mEditTitle.getText().toString();
            mRecyclerView.scrollToPosition(0);
            mRefreshLayout.autoRefresh();
        }
        return false;
    }

    //显示关键词提示
    private void showTips(Status status) {
        // Status 0 is ignored once typing is false, so results arriving after the box was cleared
        // do not reopen the list. Only the first string of each inner list is shown: a result of
        // [["a","x"],["b"]] yields items "a" and "b", so each inner list needs at least one entry.
        switch (status.status) {
            case 0: {
                if (!typing) {
                    break;
                }
                KeyWordTips keyWordTips = (KeyWordTips) status.content;
                List<List<String>> list = keyWordTips.getResult();
                // An empty or missing result hides the list but leaves the old items in tipsItems.
                if (list == null || list.size() == 0) {
                    ViewUtils.gone(mRecyclerViewTips);
                } else {
                    ViewUtils.visible(mRecyclerViewTips);
                    tipsItems.clear();
                    for (List<String> item : list) {
                        tipsItems.add(item.get(0));
                    }
                    tipsAdapter.notifyDataSetChanged();
                }
                break;
            }
            // A failed suggestion request just hides the list.
            case 1:
                ViewUtils.gone(mRecyclerViewTips);
                break;
        }
    }

    //重置排序状态
    private void resetSortIndicators() {
        // Every sort header calls this first, so only the tapped header shows its indicator, and
        // both arrow icons return to the neutral image before the tapped one is set.
        ViewUtils.invisible(mImageIndicator1);
        ViewUtils.invisible(mImageIndicator2);
        ViewUtils.invisible(mImageIndicator3);
        ViewUtils.invisible(mImageIndicator4);
        mImage3.setImageResource(R.drawable.icon_search_sort_normal);
        mImage4.setImageResource(R.drawable.icon_search_sort_normal);
    }

    //关键词点击
    @Override
    public void onKeyWordClick(String s) {
        // dataLoaded is cleared before setText so the text watcher run by setText hides the
        // suggestions instead of requesting new ones; it turns true again when the search response
        // arrives.
        ViewUtils.gone(mRecyclerViewTips);
        hideKeyboard(SearchResultActivity.this);
        dataLoaded = false;
        mEditTitle.setText(s);
        mEditTitle.setSelection(s.length());
        keyword = s;
        mRecyclerView.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after onTextChanged has updated typing. Suggestions are requested only once
        // dataLoaded is set, and each request gets its own observer. For example, typing "ab" then
        // "abc" sends two requests, and a late "ab" result is dropped.
        String key = s.toString();
        if (TextUtils.isEmpty(key)) {
            ViewUtils.gone(mRecyclerViewTips);
            typing = false;
            return;
        }
        if (dataLoaded) {
            keyWordViewModel.loadKeyWordTips(key).observe(this, tipsStatus -> {
                // Results for text that has since changed are ignored.
                if (key.equals(mEditTitle.getText().toString())) {
                    showTips(tipsStatus);
                }
            });
        } else {
            ViewUtils.gone(mRecyclerViewTips);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both early returns leave the view models, adapters and listeners unset, so the screen
        // stays without a search.
        Intent data = getIntent();
        if (data == null) {
            return;
        }
        keyword = data.getStringExtra(EXTRA_KEYWORD);
        type = data.getIntExtra(EXTRA_TYPE, 0);
        cid = data.getStringExtra(EXTRA_CID);
        title = data.getStringExtra(EXTRA_TITLE);
        mode = data.getStringExtra(EXTRA_MODE);
        if (TextUtils.isEmpty(mode)) {
            mode = MODE_NORMAL;
        }
        // cid defaults to an empty string before it reaches any request; keyword has no such
        // default and stops setup when empty.
        if (cid == null) {
            cid = "";
        }
        // The starting button is checked before the group listener is attached below, so this does
        // not run onModeChanged or a refresh.
        if (type == TYPE_LEFT) {
            mRadioButtonLeft.setChecked(true);
        } else {
            mRadioButtonRight.setChecked(true);
        }
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showInfo("\u7f3a\u5c11\u641c\u7d22\u5173\u952e\u5b57");
            return;
        }
        searchResultViewModel = ViewModelProviders.of(this).get(SearchResultViewModel.class);
        keyWordViewModel = ViewModelProviders.of(this).get(KeyWordViewModel.class);
        initTipsList();
        // The text watcher is attached before the box is filled below, so that setText also runs
        // afterTextChanged; dataLoaded is still false then, so no suggestion request is made.
        mEditTitle.addTextChangedListener(this);
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(this);
        customRefreshHeader.setBackground(0xfff3f4f6);
        mRefreshLayout.setRefreshHeader(customRefreshHeader);
        // Keeps the footer following the content after finishLoadMoreWithNoMoreData; refresh and
        // load-more callbacks both go to this activity.
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // One layout manager is shared by the RecyclerView, the adapter and the scroll listener,
        // and starts with two columns to match the decoration; onLayoutToggled later changes both
        // together.
        gridLayoutManager = new GridLayoutManager(this, 2);
        searchResultAdapter = new SearchResultAdapter(gridLayoutManager);
        searchResultAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        gridItemDecoration = new GridItemDecoration(this, 2, 6, true);
        mRecyclerView.addItemDecoration(gridItemDecoration);
        mRecyclerView.setAdapter(searchResultAdapter);
        // The box shows title when one was passed, otherwise keyword, but the first request always
        // uses keyword.
        if (!TextUtils.isEmpty(title)) {
            mEditTitle.setText(title);
            mEditTitle.setSelection(title.length());
        } else {
            mEditTitle.setText(keyword);
            mEditTitle.setSelection(keyword.length());
        }
        // Image loading is paused while the user drags and resumed once the list settles or stops,
        // and the scroll-to-top button appears only while scrolling toward the top; nothing runs
        // once the activity is finishing.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isFinishing()) {
                    return;
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(SearchResultActivity.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(SearchResultActivity.this).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(SearchResultActivity.this).resumeRequests();
                        if (gridLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) { //如果列表滑到顶部就影藏回顶部按钮
                            ViewUtils.gone(mIvTop);
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isFinishing()) {
                    return;
                }
                //向上滑动时显示回顶部按钮，否则隐藏
                if (dy < 0) {
                    ViewUtils.visible(mIvTop);
                } else {
                    ViewUtils.gone(mIvTop);
                }
            }
        });
        // All filter, layout and mode listeners are attached after the initial state is set, so
        // only the autoRefresh below starts the first search, through onRefresh.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onModeChanged(group, checkedId));
        mCbHoriz.setOnCheckedChangeListener((button, checked) -> onLayoutToggled(button, checked));
        mCbCoupon.setOnCheckedChangeListener((button, checked) -> onCouponToggled(button, checked));
        mCbTmall.setOnCheckedChangeListener((button, checked) -> onTmallToggled(button, checked));
        mCbBy.setOnCheckedChangeListener((button, checked) -> onByToggled(button, checked));
        mCbFlag.setOnCheckedChangeListener((button, checked) -> onFlagToggled(button, checked));
        mEditTitle.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        mRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.back_icon, R.id.l1, R.id.l2, R.id.l3, R.id.l4, 2131296897, 2131297255})
    public void onViewClick(View view) {
        // Each sort header resets the indicators, shows its own, stores sortType and refreshes
        // from the top; l1 always sends "0" and l2 always sends "1".
        switch (view.getId()) {
            case R.id.l1:
                resetSortIndicators();
                ViewUtils.visible(mImageIndicator1);
                sortAscending = true;
                sortDescending = false;
                sortType = "0";
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;
            case R.id.l2:
                resetSortIndicators();
                ViewUtils.visible(mImageIndicator2);
                sortAscending = true;
                sortDescending = false;
                sortType = "1";
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;
            // l3 alternates on sortDescending: starting false, the first tap sends "4" with the
            // bottom arrow and the next sends "8" with the top arrow; tapping l1, l2 or l4 in
            // between clears sortDescending, so l3 starts again at "4".
            case R.id.l3:
                resetSortIndicators();
                ViewUtils.visible(mImageIndicator3);
                sortAscending = true;
                if (sortDescending) {
                    sortDescending = false;
                    mImage3.setImageResource(R.drawable.icon_search_sort_top);
                    sortType = "8";
                } else {
                    sortDescending = true;
                    sortType = "4";
                    mImage3.setImageResource(R.drawable.icon_search_sort_bottom);
                }
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;
            // l4 alternates on sortAscending: starting true, the first tap sends "2" with the top
            // arrow and the next "3" with the bottom arrow; l1, l2 and l3 set sortAscending back
            // to true.
            case R.id.l4:
                resetSortIndicators();
                ViewUtils.visible(mImageIndicator4);
                sortDescending = false;
                if (sortAscending) {
                    sortAscending = false;
                    sortType = "2";
                    mImage4.setImageResource(R.drawable.icon_search_sort_top);
                } else {
                    sortAscending = true;
                    sortType = "3";
                    mImage4.setImageResource(R.drawable.icon_search_sort_bottom);
                }
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;
            case R.id.back_icon:
                finish();
                break;
            // Opens MainActivity on top without finishing this screen.
            case R.id.image_home:
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
        }
    }

    @OnClick(R.id.t5)
    public void onSuperSearchClick() {
        mRadioButtonRight.setChecked(true);
    }

    @Override
    public void onItemClick(ImageView view, int position) {
        // The position indexes the adapter's own list; the single item is wrapped in an array for
        // the dispatcher together with a fixed style code.
        final GoodsItem goodsItem = searchResultAdapter.getGoodsItems().get(position);
        FunctionDispatcher.getInstance().dispatchStyle(this, "B11000", new GoodsItem[]{goodsItem});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeps typing in step with the box before afterTextChanged runs; clearing the box hides
        // the suggestions at once.
        if (TextUtils.isEmpty(s)) {
            ViewUtils.gone(mRecyclerViewTips);
            typing = false;
        } else {
            typing = true;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A load-more while another request is pending, or after an empty refresh, only closes the
        // footer. Otherwise it sends the stored tbPage and minId with loadType 4.
        if (loadingMore) {
            loadingMore = false;
            searchResultViewModel.searchResults(keyword, couponFilter, tmallFilter, sortType,
                    tbPage, cid, String.valueOf(type), byFilter, flagFilter, mode, minId, 4)
                    .observe(this, resultObserver);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The gate stays closed for the whole refresh; page 0 and minId -1 start from the
        // beginning, and loadType 3 makes resultObserver replace the list.
        loadingMore = false;
        searchResultViewModel.searchResults(keyword, couponFilter, tmallFilter, sortType,
                0, cid, String.valueOf(type), byFilter, flagFilter, mode, -1, 3)
                .observe(this, resultObserver);
    }

    @OnClick(R.id.image_top)
    public void onTopClick() {
        // Jumps to the first item without a smooth scroll.
        mRecyclerView.scrollToPosition(0);
    }

    private void switchToSuperSearch() {
        // The button is checked first because its listener runs onModeChanged at once and sets
        // type to TYPE_RIGHT, so the direct onRefresh below already builds its request with "1".
        mRadioButtonRight.setChecked(true);
        onRefresh(mRefreshLayout);
    }
}
