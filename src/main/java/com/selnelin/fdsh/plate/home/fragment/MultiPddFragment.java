/*
 * Shows paged goods search results in a RecyclerView inside a SmartRefreshLayout and reloads them
 * whenever the search, the sort buttons or the coupon/brand checkboxes change. Every reload calls
 * autoRefresh, which makes the layout call onRefresh. onRefresh requests the list from cursor 1
 * with loadType 3, while a pull-up calls onLoadMore with the stored mMinId cursor and loadType 4.
 * Both requests deliver through the shared mObserver into handleGoodsResult, which replaces or
 * appends items and saves the next cursor. mCanLoadMore stays false while a request is in flight,
 * so only one load-more can be pending. initViews must run before any handler, because the
 * handlers use the bound views and the adapter.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.common.GoodsControlHelper;
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder;
import com.selnelin.fdsh.plate.home.activity.MultiSearchActivity;
import com.selnelin.fdsh.plate.home.adapter.MultiSearchJdPddViewBinder;
import com.selnelin.fdsh.plate.home.vm.MultiSearchActionViewModel;
import com.selnelin.fdsh.plate.home.vm.MultiSearchViewModel;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.MultiSearchJdPddItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.network.HttpClientManager;

import java.util.List;

import me.drakeet.multitype.Items;
import com.drakeet.multitype.MultiTypeAdapter;

/**
 * Must be hosted by MultiSearchActivity, because initViews casts the host activity to that type.
 */
public class MultiPddFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private static final String TAG = MultiPddFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_order_all)
    public TextView tvOrderAll;

    @BindView(R.id.tv_order_percent)
    public TextView tvOrderPercent;

    @BindView(R.id.image_percent)
    public ImageView imagePercent;

    @BindView(R.id.tv_order_sell)
    public TextView tvOrderSell;

    @BindView(R.id.image_sell)
    public ImageView imageSell;

    @BindView(R.id.tv_order_price)
    public TextView tvOrderPrice;

    @BindView(R.id.image_price)
    public ImageView imagePrice;

    @BindView(R.id.cb_coupon)
    public CheckBox mCbCoupon;

    @BindView(R.id.cb_brand)
    public CheckBox mCbBrand;

    private MultiSearchActivity mMultiSearchActivity;

    private MultiSearchViewModel mViewModel;

    private MultiSearchJdPddViewBinder mViewBinder;

    private MultiTypeAdapter mAdapter;

    private Items mItems;

    private LinearLayoutManager mLayoutManager;

    /**
     * Holds the query text sent with every request; it is set from the arguments, a search click
     * or a page change.
     */
    private String mKeyword;
    private String mAttrs;
    /**
     * Paging cursor sent by load-more. A refresh always sends 1, and each successful response
     * overwrites this value with the response's min_id.
     */
    private int mMinId = 1;
    /**
     * Sort code sent with each request, as set by onViewClick: 0 for all, 1 or 2 for price, 3 or 4
     * for sales, 5 or 6 for percent.
     */
    private int mSort = 0;
    /**
     * Direction toggles for the sort columns. Each value decides which of its column's two codes
     * the next click picks, and clicking a different column resets the others.
     */
    private boolean mPriceB2T = true;
    private boolean mSellB2T = false;
    private boolean mPercentB2T = false;
    /**
     * 0/1 flags sent unchanged as request parameters, driven by the two checkboxes.
     */
    private int isCoupon = 0;
    private int isBrand = 0;

    /**
     * Starts false, so load-more is refused until the first result arrives. It is cleared when a
     * request starts and set again on success or error.
     */
    private boolean mCanLoadMore;

    /**
     * One observer serves both refresh and load-more; each request returns a fresh LiveData that
     * is observed with this same callback.
     */
    private Observer<Status<Base<PlatformGoodsBean>>> mObserver = status -> handleGoodsResult(status);

    /**
     * Acts only when the event targets tab 1. It stores the new query, jumps to the top and lets
     * autoRefresh trigger onRefresh with the new values.
     */
    private void handleSearchClick(SearchClickAction action) {
        if (action.currentTab == 1) {
            mKeyword = action.keyword;
            mAttrs = action.attrs;
            mRecyclerView.scrollToPosition(0);
            mRefreshLayout.autoRefresh();
        }
    }

    private void handleTopButtonClick(TopButtonClickAction action) {
        if (action.currentTab == 1) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Acts only for page 1. If the keyword equals the current one it does nothing, so switching
     * back to this page does not reload an unchanged query.
     */
    private void handleSearchPageChange(SearchPageChange action) {
        if (action.page != 1) {
            return;
        }
        if (action.keyboard.equals(mKeyword)) {
            return;
        }
        mKeyword = action.keyboard;
        mAttrs = action.attrs;
        mRefreshLayout.autoRefresh();
    }

    /**
     * Maps the checkbox state to the 0/1 flag and restarts the list from the top with a fresh
     * query.
     */
    private void onCouponChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            isCoupon = 1;
        } else {
            isCoupon = 0;
        }
        mRecyclerView.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    private void onBrandChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            isBrand = 1;
        } else {
            isBrand = 0;
        }
        mRecyclerView.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    // loadType 3 is a refresh, 4 is a load-more request
    private void handleGoodsResult(Status<Base<PlatformGoodsBean>> status) {
        // Status 0 is handled as a delivered response and 1 as a failure; any other value leaves
        // the list and the spinners untouched.
        switch (status.status) {
            case 0:
                // Paging is re-enabled and the spinner stopped before the null check, so a missing
                // response cannot leave paging blocked.
                mCanLoadMore = true;
                if (status.loadType == 3) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }

                Base<PlatformGoodsBean> content = status.content;
                if (content == null) {
                    ToastUtils.showInfo("请求失败，请重试");
                    return;
                }
                // Only code 200 reads data; any other code shows the server's msg and keeps the
                // current list.
                if (content.code == 200) {
                    PlatformGoodsBean data = content.data;
                    // The cursor is updated even when the returned list is empty.
                    mMinId = data.getMin_id();
                    List<GoodsItem> newItems = data.getGoods_list();
                    if (newItems != null && newItems.size() > 0) {
                        // A refresh replaces the whole list. It first hands the current user info
                        // to the binder so the rebound rows use it.
                        if (status.loadType == 3) {
                            UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                            mViewBinder.setUserInfo(userInfo);
                            mItems.clear();
                            mItems.addAll(newItems);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Appends only the new rows. For example, with 20 rows and 10 new
                            // ones, start = 20, count = 10, and rows 20 to 29 are inserted.
                            int start = mItems.size();
                            mItems.addAll(newItems);
                            int count = mItems.size() - start;
                            mAdapter.notifyItemRangeInserted(start, count);
                        }
                    } else {
                        // An empty refresh shows a single DataEmpty placeholder row; an empty
                        // load-more keeps the existing rows and only shows a toast.
                        if (status.loadType == 3) {
                            mItems.clear();
                            mItems.add(new DataEmpty());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showInfo("就这么多啦");
                        }
                    }
                } else {
                    ToastUtils.showInfo(content.msg);
                }
                break;
            case 1:
                ToastUtils.showInfo(status.message);
                // Checks for loadType 4, so any other loadType finishes the refresh spinner.
                if (status.loadType == 4) {
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
                mCanLoadMore = true;
                break;
            default:
                break;
        }
    }

    /**
     * Stores keyword and attrs in the arguments under the same keys that initViews reads back.
     */
    public static MultiPddFragment newInstance(String keyword, String attrs) {
        MultiPddFragment fragment = new MultiPddFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("attrs", attrs);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Greys all four labels and sets the three arrow icons to neutral. Each sort branch calls this
     * first and then highlights only its own column.
     */
    private void resetSortView() {
        tvOrderAll.setTextColor(0xff666666);
        tvOrderPercent.setTextColor(0xff666666);
        tvOrderPrice.setTextColor(0xff666666);
        tvOrderSell.setTextColor(0xff666666);
        imagePrice.setImageResource(R.drawable.icon_multi_search_sort_normal);
        imageSell.setImageResource(R.drawable.icon_multi_search_sort_normal);
        imagePercent.setImageResource(R.drawable.icon_multi_search_sort_normal);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_multi_pdd;
    }

    @Override
    public void initViews(LayoutInflater inflater, View rootView, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, keyword and attrs stay null until a search event supplies them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mKeyword = bundle.getString("keyword");
            mAttrs = bundle.getString("attrs");
        }

        mMultiSearchActivity = (MultiSearchActivity) mActivity;
        // This view model is scoped to the activity, so every component that gets it from the same
        // activity shares its events and its top-button state.
        MultiSearchActionViewModel multiSearchActionViewModel = ViewModelProviders.of(mMultiSearchActivity).get(MultiSearchActionViewModel.class);
        multiSearchActionViewModel.getSearchClickAction().observe(this, action -> handleSearchClick(action));
        multiSearchActionViewModel.getTopButtonClickAction().observe(this, action -> handleTopButtonClick(action));
        multiSearchActionViewModel.getSearchPageChange().observe(this, action -> handleSearchPageChange(action));
        // Scoped to this fragment, so its search requests are separate from those of other
        // fragments.
        mViewModel = new ViewModelProvider(this).get(MultiSearchViewModel.class);

        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(mActivity);
        refreshHeader.setBackground(0xfff3f4f6);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setEnableOverScrollBounce(false);

        mAdapter = new MultiTypeAdapter();
        mItems = new Items();
        // Item taps open the product screen, and share taps start sharing, both through
        // GoodsControlHelper.
        mViewBinder = new MultiSearchJdPddViewBinder(0, new MultiSearchJdPddViewBinder.OnItemClickListener() {
            @Override
            public void onItemShareClick(GoodsItem item) {
                GoodsControlHelper.INSTANCE.shareEarn(mActivity, item);
            }

            @Override
            public void onItemClick(GoodsItem item) {
                GoodsControlHelper.INSTANCE.openMultiProdActivity(mActivity, item, false);
            }
        });
        // Two row types are registered: goods and the empty placeholder. mItems is the same list
        // that handleGoodsResult mutates, so notify calls are enough to update the list.
        mAdapter.register(GoodsItem.class, mViewBinder);
        mAdapter.register(DataEmpty.class, new DataEmptyViewBinder());
        mAdapter.setItems(mItems);

        MultiSearchJdPddItemDecoration itemDecoration = new MultiSearchJdPddItemDecoration(mActivity, 6);
        mRecyclerView.addItemDecoration(itemDecoration);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Skips scroll callbacks while the activity is finishing.
                if (mMultiSearchActivity.isFinishing()) {
                    return;
                }
                switch (newState) {
                    // Glide requests pause while the finger drags and resume once the list settles
                    // or stops.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(MultiPddFragment.this).resumeRequests();
                        // When the first row is fully visible at rest, the top button is hidden.
                        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            multiSearchActionViewModel.setTopButtonState("hide");
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(MultiPddFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(MultiPddFragment.this).resumeRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mMultiSearchActivity.isFinishing()) {
                    return;
                }
                // Scrolling up (negative dy) shows the top button; scrolling down or zero movement
                // hides it.
                if (dy < 0) {
                    multiSearchActionViewModel.setTopButtonState("show");
                } else {
                    multiSearchActionViewModel.setTopButtonState("hide");
                }
            }
        });

        // These listeners fire only on real state changes, and each change reloads the list.
        mCbCoupon.setOnCheckedChangeListener((buttonView, isChecked) -> onCouponChecked(buttonView, isChecked));
        mCbBrand.setOnCheckedChangeListener((buttonView, isChecked) -> onBrandChecked(buttonView, isChecked));
    }

    @Override
    public void onLazyLoad() {
        // Triggers the first load through the normal refresh path.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // If a request is in flight or no result has arrived yet, the footer is closed at once so
        // it does not keep spinning.
        if (mCanLoadMore) {
            mCanLoadMore = false;
            mViewModel.searchPlatformGoods(mKeyword, 2, mSort, isCoupon, -1, -1, -1, -1, isBrand, mMinId, 4, mAttrs).observe(this, mObserver);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Blocks load-more until this refresh's result arrives, so a pull-up cannot request with a
        // stale cursor.
        mCanLoadMore = false;
        mViewModel.searchPlatformGoods(mKeyword, 2, mSort, isCoupon, -1, -1, -1, -1, isBrand, 1, 3, mAttrs).observe(this, mObserver);
    }

    /**
     * The l4 view drives price sorting, and the ll_ views drive percent and sales sorting.
     */
    @OnClick({R.id.tv_order_all, R.id.ll_order_percent, R.id.ll_order_sell, R.id.l4})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Resets every direction flag to its starting value, so the next click on any column
            // picks that column's first code.
            case R.id.tv_order_all:
                resetSortView();
                tvOrderAll.setTextColor(0xffff396c);
                mSort = 0;
                mPriceB2T = true;
                mSellB2T = false;
                mPercentB2T = false;
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;
            case R.id.l4:
                resetSortView();
                tvOrderPrice.setTextColor(0xffff396c);
                mSellB2T = false;
                mPercentB2T = false;
                // mPriceB2T starts true, so the first price click gives sort 2 with the
                // bottom-to-top icon and the next click gives sort 1. The sales and percent flags
                // start false, so their first clicks give 3 and 5.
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
            case R.id.ll_order_sell:
                resetSortView();
                tvOrderSell.setTextColor(0xffff396c);
                // Selecting another column resets price to true and percent to false, so returning
                // to either one starts its toggle over.
                mPriceB2T = true;
                mPercentB2T = false;
                if (mSellB2T) {
                    mSellB2T = false;
                    mSort = 4;
                    imageSell.setImageResource(R.drawable.icon_multi_search_sort_botton_to_top);
                } else {
                    mSellB2T = true;
                    mSort = 3;
                    imageSell.setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom);
                }
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;
            case R.id.ll_order_percent:
                resetSortView();
                tvOrderPercent.setTextColor(0xffff396c);
                mPriceB2T = true;
                mSellB2T = false;
                if (mPercentB2T) {
                    mPercentB2T = false;
                    mSort = 6;
                    imagePercent.setImageResource(R.drawable.icon_multi_search_sort_botton_to_top);
                } else {
                    mPercentB2T = true;
                    mSort = 5;
                    imagePercent.setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom);
                }
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;
        }
    }
}
