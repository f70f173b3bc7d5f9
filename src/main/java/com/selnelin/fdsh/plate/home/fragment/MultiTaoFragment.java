/*
 * Shows a two-column, pull-to-refresh list of search results for one keyword and attribute string,
 * with sort buttons and four on/off filters that all feed the same searchPlatformGoods request.
 * Search clicks, keyword changes and top-button clicks arrive through an activity-scoped
 * MultiSearchActionViewModel, and only events for tab or page 0 are acted on. Every sort or filter
 * change scrolls to the top and calls autoRefresh, which reaches onRefresh and refreshList, while
 * load-more reuses the paging cursor mMinId from the last reply. Both paths deliver into one
 * observer, handleSearchStatus, which tells refresh from load-more by loadType 3 or 4 and
 * re-enables load-more once a reply arrives.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.PlatformGoodsBean;
import com.selnelin.fdsh.entity.SearchClickAction;
import com.selnelin.fdsh.entity.SearchPageChange;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.TopButtonClickAction;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.common.GoodsControlHelper;
import com.selnelin.fdsh.plate.home.activity.MultiSearchActivity;
import com.selnelin.fdsh.plate.home.adapter.SearchResultAdapter;
import com.selnelin.fdsh.plate.home.vm.MultiSearchActionViewModel;
import com.selnelin.fdsh.plate.home.vm.MultiSearchViewModel;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.GridItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.ViewUtils;

import java.util.List;

/**
 * Acts as its own refresh/load-more listener and item-click listener, so the SmartRefreshLayout
 * and SearchResultAdapter call back into onRefresh, onLoadMore and onItemClick.
 */
public class MultiTaoFragment extends BaseFragment implements OnRefreshLoadMoreListener, SearchResultAdapter.OnItemClickListener {
    private static final String TAG = MultiTaoFragment.class.getSimpleName();
    @BindView(R.id.cb_horiz)
    public CheckBox cbHoriz;
    @BindView(R.id.tv_order_all)
    public TextView tvOrderAll;
    @BindView(R.id.tv_order_new)
    public TextView tvOrderNew;
    @BindView(R.id.tv_sell)
    public TextView tvSell;
    @BindView(R.id.image_sell)
    public ImageView imageSell;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.image_price)
    public ImageView imagePrice;
    @BindView(R.id.cb_coupon)
    public CheckBox cbCoupon;
    @BindView(R.id.cb_tmall)
    public CheckBox cbTmall;
    @BindView(R.id.cb_by)
    public CheckBox cbBy;
    @BindView(R.id.cb_flag)
    public CheckBox cbFlag;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_view)
    public LinearLayout mEmptyLayout;

    private MultiSearchViewModel mViewModel;

    private SearchResultAdapter mAdapter;

    private GridItemDecoration mDecoration;

    private GridLayoutManager mLayoutManager;

    /**
     * Gate for onLoadMore: cleared when a refresh or load-more request starts and set again by
     * handleSearchStatus on every error or success reply, so no load-more request starts while an
     * earlier request is still unanswered.
     */
    private boolean mCanLoadMore;

    /**
     * Filter flags sent with every request: 1 while the matching check box is checked, 0
     * otherwise.
     */
    private int isCoupon = 0;
    private int isTmall = 0;
    private int isShipping = 0;
    private int isFlagshipStore = 0;
    /**
     * Paging cursor, replaced by data.getMin_id() from each successful reply and passed on
     * load-more; refresh sends -1 instead, so a new first page does not depend on it.
     */
    private int mMinId = 1;
    /**
     * Sort code sent with each request and set only in onViewClick; it starts at 0, the same value
     * the tv_order_all button sets.
     */
    private int mSort = 0;

    private String mKeyword;
    private String mAttrs;

    /**
     * Direction toggles for the price and sales buttons; each sort click flips the clicked one and
     * resets the other (price to true, sales to false), so switching buttons starts that button at
     * its first direction.
     */
    private boolean mPriceB2T = true;
    private boolean mSellB2T = false;

    /**
     * Keeps keyword and attrs in the arguments bundle so initViews can read them back, including
     * after the system recreates the fragment.
     */
    public static MultiTaoFragment newInstance(String keyword, String attrs)
    {
        MultiTaoFragment fragment = new MultiTaoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword",keyword);
        bundle.putString("attrs",attrs);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_multi_tao;
    }

    @Override
    public void initViews(LayoutInflater inflater, View rootView, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments mKeyword and mAttrs stay null until a search or page-change event sets
        // them.
        Bundle bundle = getArguments();
        if(bundle != null)
        {
            mKeyword = bundle.getString("keyword");
            mAttrs = bundle.getString("attrs");
        }

        MultiSearchActivity hostActivity = (MultiSearchActivity) mActivity;
        // Taken from the host activity's scope, so every fragment of that activity asking for it
        // gets the same instance; the cast throws ClassCastException if the host is another
        // activity.
        MultiSearchActionViewModel actionViewModel = ViewModelProviders.of(hostActivity).get(MultiSearchActionViewModel.class);

        actionViewModel.getSearchClickAction().observe(this, action -> {
            handleSearchClick(action);
        });

        actionViewModel.getTopButtonClickAction().observe(this, action -> {
            handleTopButtonClick(action);
        });

        actionViewModel.getSearchPageChange().observe(this, change -> {
            handleSearchPageChange(change);
        });

        // Scoped to this fragment rather than the activity, so its requests are tied to this
        // page's lifecycle.
        mViewModel = new ViewModelProvider(this).get(MultiSearchViewModel.class);

        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(mActivity);
        refreshHeader.setBackground(0xFFF3F4F6);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setEnableOverScrollBounce(false);

        // Two columns by default; onHorizChanged switches between 1 and 2 on both this manager and
        // mDecoration together so spacing matches the layout.
        mLayoutManager = new GridLayoutManager(mActivity, 2);

        mAdapter = new SearchResultAdapter(mLayoutManager);
        mAdapter.setOnItemClickListener(this);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mDecoration = new GridItemDecoration(mActivity, 2, 6, true);
        mRecyclerView.addItemDecoration(mDecoration);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once the host is finishing, scroll events are ignored, so no Glide or view-model
                // calls are made during teardown.
                if(hostActivity.isFinishing())
                {
                    return;
                }
                switch (newState)
                {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Image loads pause while the user drags and resume when the list settles
                        // or stops; at rest with the first item fully visible the top button is
                        // hidden.
                        Glide.with(MultiTaoFragment.this).resumeRequests();
                        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            actionViewModel.setTopButtonState("hide");
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(MultiTaoFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(MultiTaoFragment.this).resumeRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(hostActivity.isFinishing())
                {
                    return;
                }
                // Any upward scroll (negative dy) shows the top button; downward or zero movement
                // hides it.
                if (dy < 0) {
                    actionViewModel.setTopButtonState("show");
                } else {
                    actionViewModel.setTopButtonState("hide");
                }
            }
        });

        cbHoriz.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onHorizChanged(compoundButton, isChecked);
        });

        cbCoupon.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onCouponChanged(compoundButton, isChecked);
        });

        cbTmall.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onTmallChanged(compoundButton, isChecked);
        });

        cbBy.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onShippingChanged(compoundButton, isChecked);
        });

        cbFlag.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onFlagshipChanged(compoundButton, isChecked);
        });

        // Swallow clicks so they do not fall through to views underneath
        mEmptyLayout.setOnClickListener(v -> {

        });
    }

    @Override
    public void onItemClick(ImageView imageView, int position) {
        // Routes the click by info type: "2" passes the item url as the keyword of a fixed
        // function code, "3" dispatches the item's own function, and any other type opens the
        // product page for the item.
        GoodsItem data = mAdapter.getGoodsItems().get(position);
        if("2".equals(data.getInfoType()))
        {
            Function.FunctionModel model = new Function.FunctionModel();
            model.setKeyword(data.getUrl());
            FunctionDispatcher.getInstance().dispatchStyle(getContext(), "B11016", new Function.FunctionModel[]{model});
        }
        else if("3".equals(data.getInfoType()))
        {
            Function function = data.getFunction();
            // A type "3" item with no function, an empty code or a null model does nothing on
            // click.
            if (function != null && !TextUtils.isEmpty(function.getFunctionCode())
                    && function.getFunctionModel() != null) {
                FunctionDispatcher.getInstance().dispatchStyle(getContext(), function.getFunctionCode(),
                        new Function.FunctionModel[]{function.getFunctionModel()});
            }
        }
        else if(!"3".equals(data.getInfoType()))
        {
            GoodsControlHelper.INSTANCE.openMultiProdActivity(getContext(), mAdapter.getGoodsItems().get(position), false);
        }
    }

    //对于ViewPage的懒加载
    @Override
    public void onLazyLoad() {
        // Starts the header refresh, which calls onRefresh, so the first load of this page takes
        // the same path as a pull-down.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Clearing the flag before the request blocks a second load-more until handleSearchStatus
        // answers; loadType 4 marks the reply as load-more and mMinId selects the next page.
        if (mCanLoadMore) {
            mCanLoadMore = false;
            mViewModel.searchPlatformGoods(
                    mKeyword, 1, mSort, isCoupon, isTmall, isShipping, isFlagshipStore, -1, -1, mMinId, 4,
                    mAttrs
            ).observe(this, mObserver);
        } else {
            // When no request may start, the footer is closed at once so the load-more indicator
            // does not keep spinning.
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshList();
    }

    /**
     * Handles the four sort controls; two are matched by raw numeric id, the same ids the binding
     * class attaches the click listeners to.
     */
    @OnClick({R.id.tv_order_all, R.id.tv_order_new, 2131297665, R.id.l4})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_all:
                // resetSortView greys all four labels and resets both arrows first, so only the
                // chosen label is highlighted and, for sales or price, only its arrow is set
                // afterwards.
                resetSortView();
                tvOrderAll.setTextColor(0xFFFF396C);
                mSort = 0;
                mPriceB2T = true;
                mSellB2T = false;
                scrollToTop();
                mRefreshLayout.autoRefresh();
                break;
            case R.id.tv_order_new:
                resetSortView();
                tvOrderNew.setTextColor(0xFFFF396C);
                mSort = 9;
                mPriceB2T = true;
                mSellB2T = false;
                scrollToTop();
                mRefreshLayout.autoRefresh();
                break;
            case 2131297665:
                resetSortView();
                tvSell.setTextColor(0xFFFF396C);
                mPriceB2T = true;
                // Sales toggle starts at false: the first click sets sort 3 with the top-to-bottom
                // icon, the next sets sort 4 with the bottom-to-top icon, alternating after that.
                if (mSellB2T) {
                    mSellB2T = false;
                    imageSell.setImageResource(R.drawable.icon_multi_search_sort_botton_to_top);
                    mSort = 4;
                } else {
                    mSellB2T = true;
                    mSort = 3;
                    imageSell.setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom);
                }
                scrollToTop();
                mRefreshLayout.autoRefresh();
                break;
            case R.id.l4:
                resetSortView();
                tvPrice.setTextColor(0xFFFF396C);
                mSellB2T = false;
                // Price toggle starts at true: the first click sets sort 2 with the bottom-to-top
                // icon, the second sort 1 with top-to-bottom, alternating after that.
                if (mPriceB2T) {
                    mPriceB2T = false;
                    mSort = 2;
                    imagePrice.setImageResource(R.drawable.icon_multi_search_sort_botton_to_top);
                } else {
                    mPriceB2T = true;
                    mSort = 1;
                    imagePrice.setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom);
                }
                scrollToTop();
                mRefreshLayout.autoRefresh();
                break;
        }
    }

    private void handleSearchClick(SearchClickAction action) {
        // Only tab 0 events apply here; the new keyword and attrs are read by refreshList when
        // autoRefresh reaches onRefresh.
        if (action.currentTab == 0) {
            mKeyword = action.keyword;
            mAttrs = action.attrs;
            scrollToTop();
            mRefreshLayout.autoRefresh();
        }
    }

    private void handleTopButtonClick(TopButtonClickAction action) {
        if (action.currentTab == 0) {
            scrollToTop();
        }
    }

    private void handleSearchPageChange(SearchPageChange change) {
        if (change.page == 0) {
            // Reloads only when the keyword differs, so returning to page 0 with the same keyword
            // keeps the loaded list and scroll position; attrs are taken only together with a
            // changed keyword.
            if(!change.keyboard.equals(mKeyword)) {
                mKeyword = change.keyboard;
                mAttrs = change.attrs;
                mRefreshLayout.autoRefresh();
            }
        }
    }

    private void onHorizChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checked gives one column, unchecked two; the full notifyDataSetChanged rebinds every
        // item for the new span count.
        if (isChecked) {
            mDecoration.setSpanCount(1);
            mLayoutManager.setSpanCount(1);
        } else {
            mDecoration.setSpanCount(2);
            mLayoutManager.setSpanCount(2);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void onCouponChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each filter toggle writes 1 or 0 and reloads from the top; the other three filter
        // handlers follow the same pattern.
        if (isChecked) {
            isCoupon = 1;
        } else {
            isCoupon = 0;
        }
        scrollToTop();
        mRefreshLayout.autoRefresh();
    }

    private void onTmallChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            isTmall = 1;
        } else {
            isTmall = 0;
        }
        scrollToTop();
        mRefreshLayout.autoRefresh();
    }

    private void onShippingChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            isShipping = 1;
        } else {
            isShipping = 0;
        }
        scrollToTop();
        mRefreshLayout.autoRefresh();
    }

    private void onFlagshipChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            isFlagshipStore = 1;
        } else {
            isFlagshipStore = 0;
        }
        scrollToTop();
        mRefreshLayout.autoRefresh();
    }

    private void refreshList() {
        // Hides the empty view and blocks load-more before requesting, so no load-more with the
        // old cursor runs while page one loads; cursor -1 and loadType 3 mark a first-page
        // refresh.
        ViewUtils.gone(mEmptyLayout);
        mCanLoadMore = false;
        scrollToTop();
        mViewModel.searchPlatformGoods(
                mKeyword, 1, mSort, isCoupon, isTmall, isShipping, isFlagshipStore, -1, -1, -1, 3,
                mAttrs
        ).observe(this, mObserver);
    }

    private void resetSortView() {
        tvOrderAll.setTextColor(0xFF666666);
        tvOrderNew.setTextColor(0xFF666666);
        tvSell.setTextColor(0xFF666666);
        tvPrice.setTextColor(0xFF666666);

        imagePrice.setImageResource(R.drawable.icon_multi_search_sort_normal);
        imageSell.setImageResource(R.drawable.icon_multi_search_sort_normal);
    }

    private void scrollToTop() {
        // mRecyclerView is null after the binding's unbind clears it, so a late call does nothing.
        if(mRecyclerView != null)
        {
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Observer shared by refresh and load-more requests; each request's LiveData is observed with
     * this fragment as lifecycle owner.
     */
    private Observer<Status<Base<PlatformGoodsBean>>> mObserver = status -> {
        handleSearchStatus(status);
    };

    private void handleSearchStatus(Status<Base<PlatformGoodsBean>> status) {
        // Status 1 is the error path: it shows the message, closes the footer for loadType 4 and
        // the header otherwise, and re-enables load-more; status 0 carries a reply, and other
        // values are ignored.
        switch (status.status) {
            case 1:
                ToastUtils.showError(status.message);
                if (status.loadType == 4) {
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
                mCanLoadMore = true;
                break;
            case 0:
                mCanLoadMore = true;
                Base<PlatformGoodsBean> content = status.content;
                // A null body closes the matching indicator and shows a generic retry error;
                // mCanLoadMore is already true, so load-more stays possible.
                if (content == null) {
                    if (status.loadType == 3) {
                        mRefreshLayout.finishRefresh();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                    ToastUtils.showError("请求失败，请重试");
                    return;
                }
                // Only code 200 updates mMinId and the list; any other code closes the matching
                // indicator and shows content.msg.
                if (content.code == 200) {
                    PlatformGoodsBean data = content.data;
                    mMinId = data.getMin_id();
                    List<GoodsItem> goodsItems = data.getGoods_list();

                    //当前是刷新操作
                    if (status.loadType == 3) {
                        mRefreshLayout.finishRefresh();

                        // An empty first page empties the list and shows the empty view.
                        if (goodsItems.size() == 0) {
                            mAdapter.setGoodsItems(goodsItems);
                            mAdapter.notifyDataSetChanged();
                            ViewUtils.visible(mEmptyLayout);
                        } else {
                            ViewUtils.gone(mEmptyLayout);
                            // A non-empty first page also refreshes the adapter's user info from
                            // HttpClientManager before replacing the items.
                            UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                            mAdapter.setUserInfo(userInfo);
                            mAdapter.setGoodsItems(goodsItems);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mRefreshLayout.finishLoadMore();

                        // An empty load-more page leaves the list as it is and shows an info
                        // toast, although mMinId has already been replaced by this reply's value.
                        if (goodsItems.size() == 0) {
                            ToastUtils.showInfo("就这么多啦");
                        } else {
                            mAdapter.appendGoodsItems(goodsItems);
                        }
                    }
                } else {
                    if (status.loadType == 3) {
                        mRefreshLayout.finishRefresh();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                    ToastUtils.showError(content.msg);
                }
                break;
        }
    }
}
