/*
 * Shows a refreshable, paged list of goods for one tab of the multi-search screen and lets the
 * user re-sort it. initViews reads the keyword and attrs from the arguments, subscribes to the
 * host activity's shared action view model, and wires the refresh layout and a MultiTypeAdapter
 * over mItems. Each reload in the class goes through autoRefresh, which ends in onRefresh.
 * onRefresh and onLoadMore both query MultiSearchViewModel with the current keyword, sort and
 * attrs, and the one shared observer passes every result to handleGoodsResult. mCanLoadMore
 * refuses load-more while a request is pending.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.DataEmpty;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.PlatformGoodsBean;
import com.selnelin.fdsh.entity.SearchClickAction;
import com.selnelin.fdsh.entity.SearchPageChange;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.TopButtonClickAction;
import com.selnelin.fdsh.plate.common.GoodsControlHelper;
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder;
import com.selnelin.fdsh.plate.home.activity.MultiSearchActivity;
import com.selnelin.fdsh.plate.home.vm.MultiSearchActionViewModel;
import com.selnelin.fdsh.plate.home.vm.MultiSearchViewModel;
import com.selnelin.fdsh.plate.platform.adapter.SNOrVIPGoodsViewBinder;
import com.selnelin.fdsh.plate.platform.vm.PlatformChildViewModel;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.selnelin.fdsh.common.ToastUtils;

import java.util.List;

import me.drakeet.multitype.Items;
import com.drakeet.multitype.MultiTypeAdapter;

/**
 * Acts as its own refresh and load-more listener and as the click listener for every goods row.
 */
public class MultiVipFragment extends BaseFragment implements OnRefreshLoadMoreListener, SNOrVIPGoodsViewBinder.OnItemClickListener {
    private static final String TAG = MultiVipFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_order_all)
    public TextView tvOrderAll;
    @BindView(R.id.tv_order_discount)
    public TextView tvOrderDiscount;
    @BindView(R.id.image_discount)
    public ImageView imageDiscount;
    @BindView(R.id.tv_order_price)
    public TextView tvOrderPrice;
    @BindView(R.id.image_price)
    public ImageView imagePrice;
    private MultiTypeAdapter mAdapter;
    private Items mItems;
    private GoodsItem mCurrentItem;
    private int viewId;
    private MultiSearchViewModel mViewModel;
    private PlatformChildViewModel mPlatformViewModel;
    private MultiSearchActivity mMultiSearchActivity;
    /**
     * Paging cursor: starts at 1, is replaced by min_id from each successful response and is sent
     * with the next load-more, while a refresh always sends 1 instead.
     */
    private int mMinId = 1;
    /**
     * Sort code sent with every query: 0 for the combined order, 1 or 2 for price and 7 or 8 for
     * rebate, as set in onViewClick.
     */
    private int mSort = 0;
    /**
     * Direction toggles for the price and rebate buttons; choosing any other sort button puts each
     * back to its starting value, so the next tap on it begins from the same state.
     */
    private boolean mPriceB2T = true;
    private boolean mDiscountB2T = false;
    /**
     * False by default, so a load-more before the first response only closes the footer; cleared
     * while a request is in flight and set again by both the error and the success result.
     */
    private boolean mCanLoadMore;
    private String mAttrs;
    private String mKeyword;
    private SNOrVIPGoodsViewBinder mViewBinder;
    private LinearLayoutManager mLayoutManager;
    /**
     * One observer instance is reused for every query, so all results reach handleGoodsResult.
     */
    private Observer<Status<Base<PlatformGoodsBean>>> mObserver = this::handleGoodsResult;


    /**
     * Acts only when the event's tab index is 3: stores the new keyword and filters, jumps to the
     * top and starts a refresh, which runs onRefresh.
     */
    private void applySearchAction(SearchClickAction action) {
        if (action.currentTab != 3) {
            // 不是当前页面，不做处理
        } else {
            mKeyword = action.keyword;
            mAttrs = action.attrs;
            mRecyclerView.scrollToPosition(0);
            mRefreshLayout.autoRefresh();
        }

    }

    private void onTopButtonClick(TopButtonClickAction action) {
        if (action.currentTab != 3) {
            // 不是当前页面，不做处理
        } else {
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Refreshes only when the keyword differs from the stored one; returning to this page with the
     * same keyword keeps the current list and scroll position. Attrs are updated only together
     * with a changed keyword.
     */
    private void applySearchPageChange(SearchPageChange t) {
        if (t.page != 3) {
            // 不是当前页面，不做处理
        } else {
            // 判断关键词是否和上次一致，不一致则更新后刷新
            if (!t.keyboard.equals(mKeyword)) {
                mKeyword = t.keyboard;
                mAttrs = t.attrs;
                mRefreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Handles both refresh and load-more results: status 1 is an error and 0 a completed request,
     * while any other status value does nothing. Both handled branches re-enable paging and close
     * the header or footer, choosing by loadType.
     */
    private void handleGoodsResult(Status<Base<PlatformGoodsBean>> goodsBeanStatus) {
        switch (goodsBeanStatus.status) {
            case 1:
                // 请求出错
                ToastUtils.showInfo(goodsBeanStatus.message);
                // In the error path only loadType 4 closes the footer and any other type closes
                // the header, while the success path below tests for 3 instead.
                if (goodsBeanStatus.loadType == 4) {
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
                mCanLoadMore = true;
                break;
            case 0:
                // 请求完成
                mCanLoadMore = true;
                if (goodsBeanStatus.loadType == 3) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                Base<PlatformGoodsBean> bean = goodsBeanStatus.content;

                // With no body the indicator is already closed, so this shows a fixed message and
                // leaves the list as it was.
                if (bean == null) {
                    ToastUtils.showInfo("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                    return;
                }
                if (bean.code == 200) {
                    // 成功
                    PlatformGoodsBean platformGoodsBean = bean.data;
                    // The cursor is stored before the list check, so even an empty page updates
                    // the value the next load-more sends.
                    mMinId = platformGoodsBean.getMin_id();
                    List<GoodsItem> items = platformGoodsBean.getGoods_list();
                    if (items != null && items.size() > 0) {
                        // loadType 3 is the refresh path and replaces the whole list; otherwise
                        // the page is appended. Example: 20 rows shown and 10 arrive, so start is
                        // 20 and notifyItemRangeInserted(20, 10) redraws only the new rows.
                        if (goodsBeanStatus.loadType == 3) {
                            mItems.clear();
                            mItems.addAll(items);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            int start = mItems.size();
                            mItems.addAll(items);
                            mAdapter.notifyItemRangeInserted(start, mItems.size() - start);
                        }
                    } else {
                        // An empty refresh leaves a single DataEmpty row, drawn by the
                        // DataEmptyViewBinder registered in initViews; an empty load-more keeps
                        // the list and shows a fixed message.
                        if (goodsBeanStatus.loadType == 3) {
                            mItems.clear();
                            mItems.add(new DataEmpty());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showInfo("\u5c31\u8fd9\u4e48\u591a\u5566");
                        }
                    }
                } else {
                    // 失败
                    ToastUtils.showInfo(bean.msg);
                }
                break;
        }
    }

    /**
     * These keys must match the ones initViews reads back.
     */
    public static MultiVipFragment newInstance(String keyword, String attrs) {
        MultiVipFragment fragment = new MultiVipFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putString("attrs", attrs);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Greys all three sort labels and resets both arrow icons; each branch in onViewClick calls
     * this before highlighting its own label.
     */
    private void resetSortView() {
        tvOrderAll.setTextColor(0xFF666666);
        tvOrderPrice.setTextColor(0xFF666666);
        tvOrderDiscount.setTextColor(0xFF666666);
        imagePrice.setImageResource(R.drawable.icon_multi_search_sort_normal);
        imageDiscount.setImageResource(R.drawable.icon_multi_search_sort_normal);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_multi_vip;
    }

    @Override
    public void initViews(LayoutInflater inflater, View view, ViewGroup container, Bundle savedInstanceState) {

        // 获取参数
        Bundle args = getArguments();
        if (args != null) {
            mKeyword = args.getString("keyword");
            mAttrs = args.getString("attrs");
        }
        // Both view models are scoped to this fragment, so they live as long as it does.
        mViewModel = new ViewModelProvider(this).get(MultiSearchViewModel.class);
        mPlatformViewModel = ViewModelProviders.of(this).get(PlatformChildViewModel.class);

        mMultiSearchActivity = (MultiSearchActivity) mActivity;
        // Scoped to the host activity, so every tab fragment observes the same search, top-button
        // and page-change events; the cast requires the host to be MultiSearchActivity.
        MultiSearchActionViewModel actionViewModel = ViewModelProviders.of(mMultiSearchActivity).get(MultiSearchActionViewModel.class);

        actionViewModel.getSearchClickAction().observe(this, this::applySearchAction);

        actionViewModel.getTopButtonClickAction().observe(this, this::onTopButtonClick);

        actionViewModel.getSearchPageChange().observe(this, this::applySearchPageChange);

        // 下拉头
        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(mActivity);
        refreshHeader.setBackground(0xFFF3F4F6);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // This fragment receives both onRefresh and onLoadMore, so every autoRefresh call in the
        // class ends in onRefresh.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setEnableOverScrollBounce(false);

        // 列表
        mAdapter = new MultiTypeAdapter();
        mItems = new Items();
        mViewBinder = new SNOrVIPGoodsViewBinder();
        mViewBinder.setOnItemClickListener(this);
        // GoodsItem rows use mViewBinder, whose clicks come back to onItemClick; DataEmpty is the
        // empty-result placeholder.
        mAdapter.register(GoodsItem.class, mViewBinder);
        mAdapter.register(DataEmpty.class, new DataEmptyViewBinder());
        // The adapter holds mItems itself, so handleGoodsResult edits this list in place and then
        // notifies.
        mAdapter.setItems(mItems);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // 监听recyclerView状态
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Does nothing while the host activity is finishing.
                if (mMultiSearchActivity.isFinishing()) {
                    return;
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://停止滚动
                        // Image loads are paused while the finger drags and resumed when the list
                        // settles or stops.
                        Glide.with(MultiVipFragment.this).resumeRequests();
                        // When the first row is fully visible at rest, the host is told to hide
                        // the back-to-top button.
                        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            actionViewModel.setTopButtonState("hide");
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://拖动
                        Glide.with(MultiVipFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://惯性滑动
                        Glide.with(MultiVipFragment.this).resumeRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mMultiSearchActivity.isFinishing()) {
                    return;
                }
                // Any upward move shows the button; a downward or zero vertical move hides it.
                if (dy < 0) {//向上滑动
                    actionViewModel.setTopButtonState("show");
                } else {//向下滑动
                    actionViewModel.setTopButtonState("hide");
                }
            }
        });

    }

    @Override
    public void onItemClick(View v, GoodsItem model, int position) {
        mCurrentItem = model;
        viewId = v.getId();
        // Routes by the clicked child view id: the share area goes to shareEarn, the row container
        // to openMultiProdActivity, and any other id does nothing.
        if (viewId == R.id.tv_share_back) {
            GoodsControlHelper.INSTANCE.shareEarn(mActivity, model);
        } else if (viewId == R.id.container) {
            GoodsControlHelper.INSTANCE.openMultiProdActivity(mActivity, model, false);
        }
    }

    @Override
    public void onLazyLoad() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Refuses a second page until the previous result has arrived, closing the footer at once
        // instead.
        if (mCanLoadMore) {
            mCanLoadMore = false;
            // Sends the stored cursor, and 4 in the position where onRefresh sends 3, the same
            // values handleGoodsResult tests in loadType.
            mViewModel.searchPlatformGoods(mKeyword, 4, mSort,
                    -1, -1, -1, -1, -1, -1,
                    mMinId, 4,mAttrs).observe(this,
                    mObserver);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Blocks load-more during the refresh; the cursor argument is fixed at 1, and the 3 that
        // follows selects list replacement in handleGoodsResult.
        mCanLoadMore = false;
        mViewModel.searchPlatformGoods(mKeyword, 4, mSort,
                -1, -1, -1, -1, -1, -1,
                1, 3,mAttrs).observe(this, mObserver);
    }

    /**
     * Each branch highlights its label, sets mSort, scrolls to the top and refreshes. Price taps
     * alternate 2 then 1 starting from the first tap; rebate taps alternate 7 then 8 because its
     * flag starts false.
     */
    @OnClick({R.id.tv_order_all, R.id.ll_discount_sort, R.id.l4})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_all:
                // 综合
                resetSortView();
                tvOrderAll.setTextColor(0xFFFF396C);
                mSort = 0;
                mPriceB2T = true;
                mDiscountB2T = false;
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;
            case R.id.l4:
                // 价格
                resetSortView();
                tvOrderPrice.setTextColor(0xFFFF396C);
                mDiscountB2T = false;
                // First price tap after another sort: mPriceB2T is true, so the sort becomes 2 and
                // the flag flips; the next tap gives 1 and flips it back.
                if (mPriceB2T) {
                    mPriceB2T = false;
                    mSort = 2;
                    imagePrice.setImageResource(R.drawable.icon_multi_search_sort_botton_to_top);
                } else {
                    mPriceB2T = true;
                    mSort = 1;
                    imagePrice.setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom);
                }
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;
            case R.id.ll_discount_sort:
                // 返利
                resetSortView();
                tvOrderDiscount.setTextColor(0xFFFF396C);
                mPriceB2T = true;
                if (mDiscountB2T) {
                    mDiscountB2T = false;
                    mSort = 8;
                    imageDiscount.setImageResource(R.drawable.icon_multi_search_sort_botton_to_top);
                } else {
                    mDiscountB2T = true;
                    mSort = 7;
                    imageDiscount.setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom);
                }
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;
        }

    }

}
