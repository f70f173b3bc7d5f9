/*
 * Shows a goods list for one search tab that can be refreshed, paged, sorted and filtered. Every
 * user action calls autoRefresh, which makes the refresh layout invoke onRefresh: a sort header
 * click, a coupon or own checkbox change, or a search or page-change event from the host
 * activity's shared view model. onLoadMore requests further pages. Both paths call
 * searchPlatformGoods and attach the same observer, which hands each result to handleGoodsStatus
 * to replace or extend mItems. mCanLoadMore and mMinId carry state from each response to the next
 * load-more request.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.os.Bundle;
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
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.selnelin.fdsh.common.ToastUtils;

import java.util.List;

import me.drakeet.multitype.Items;
import com.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements the refresh and load-more callbacks so this fragment drives paging, and the item
 * click listener so goods rows report clicks back here.
 */
public class MultiSuningFragment extends BaseFragment implements OnRefreshLoadMoreListener, SNOrVIPGoodsViewBinder.OnItemClickListener {

    /**
     * Each sort header clears all highlighting and highlights itself. It then sets mSort and the
     * direction flags, scrolls to the top and triggers a refresh, so the list is queried again
     * from the first page in the new order.
     */
    @OnClick({R.id.tv_order_all, 2131297664, 2131297665, R.id.l4})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.l4:
                resetSortView();
                tvOrderPrice.setTextColor(0xFFFF396C);
                // The price flag starts true, so the first click turns it false and picks mSort 2
                // with the bottom-to-top icon; a second click turns it true and picks mSort 1.
                mPriceB2T = !mPriceB2T;
                // Resetting the other two flags means switching to another header always starts
                // that header from its initial direction.
                mDiscountB2T = false;
                mMoneyB2T = false;
                if (!mPriceB2T) {
                    mSort = 2;
                    imagePrice.setImageResource(R.drawable.icon_multi_search_sort_botton_to_top);
                } else {
                    mSort = 1;
                    imagePrice.setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom);
                }
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;

            case 2131297665:
                resetSortView();
                tvOrderDiscount.setTextColor(0xFFFF396C);
                // Price goes back to its starting true value. The discount flag toggles from its
                // state, which every other header resets to false, so switching here gives true,
                // mSort 7 and the top-to-bottom icon.
                mPriceB2T = true;
                mDiscountB2T = !mDiscountB2T;
                mMoneyB2T = false;
                if (!mDiscountB2T) {
                    mSort = 8;
                    imageDiscount.setImageResource(R.drawable.icon_multi_search_sort_botton_to_top);
                } else {
                    mSort = 7;
                    imageDiscount.setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom);
                }
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;

            case 2131297664:
                resetSortView();
                tvOrderMoney.setTextColor(0xFFFF396C);
                // As with discount, the money flag toggles from its state, which every other
                // header resets to false, so switching here selects mSort 10 and the top-to-bottom
                // icon.
                mPriceB2T = true;
                mDiscountB2T = false;
                mMoneyB2T = !mMoneyB2T;
                if (!mMoneyB2T) {
                    mSort = 11;
                    imageMoney.setImageResource(R.drawable.icon_multi_search_sort_botton_to_top);
                } else {
                    mSort = 10;
                    imageMoney.setImageResource(R.drawable.icon_multi_search_sort_top_to_bottom);
                }
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;

            case R.id.tv_order_all:
                resetSortView();
                tvOrderAll.setTextColor(0xFFFF396C);
                // The all option has no direction. It sets mSort 0 and restores every flag to its
                // initial value, leaving all arrows in the neutral state set by resetSortView.
                mSort = 0;
                mPriceB2T = true;
                mDiscountB2T = false;
                mMoneyB2T = false;
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Puts every sort header back to grey text and the neutral icon; each caller then highlights
     * only the chosen header.
     */
    private void resetSortView() {
        tvOrderAll.setTextColor(0xFF666666);
        tvOrderPrice.setTextColor(0xFF666666);
        tvOrderDiscount.setTextColor(0xFF666666);
        tvOrderMoney.setTextColor(0xFF666666);
        imagePrice.setImageResource(R.drawable.icon_multi_search_sort_normal);
        imageDiscount.setImageResource(R.drawable.icon_multi_search_sort_normal);
        imageMoney.setImageResource(R.drawable.icon_multi_search_sort_normal);
    }

    private static final String TAG = MultiSuningFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    private MultiTypeAdapter mAdapter;
    private Items mItems;
    /**
     * Paging cursor sent by load-more requests. It is overwritten from each successful response's
     * min_id, including a refresh's.
     */
    private int mMinId = 1;
    private LinearLayoutManager mLayoutManager;
    private SNOrVIPGoodsViewBinder mViewBinder;
    /**
     * Sort code passed to the search; only onViewClick changes it.
     */
    private int mSort = 0;

    @BindView(R.id.tv_order_discount)
    public TextView tvOrderDiscount;
    @BindView(R.id.image_discount)
    public ImageView imageDiscount;
    @BindView(R.id.tv_order_price)
    public TextView tvOrderPrice;
    @BindView(R.id.image_price)
    public ImageView imagePrice;
    @BindView(R.id.tv_order_all)
    public TextView tvOrderAll;
    @BindView(R.id.l)
    public LinearLayout l;
    /**
     * Direction toggles for the three sortable headers, starting at the same values the all option
     * restores.
     */
    private boolean mPriceB2T = true;
    private boolean mDiscountB2T = false;
    private boolean mMoneyB2T = false;
    /**
     * Filter flags sent as 1 or 0, driven by the two checkboxes.
     */
    private int isCoupon = 0;
    private int isOwner = 0;
    @BindView(R.id.cb_coupon)
    public CheckBox cbCoupon;
    @BindView(R.id.cb_own)
    public CheckBox cbOwn;
    @BindView(R.id.tv_order_money)
    public TextView tvOrderMoney;
    @BindView(R.id.image_money)
    public ImageView imageMoney;
    private MultiSearchViewModel mViewModel;
    /**
     * Gate for load-more. It is false while a request is pending and becomes true once any
     * response arrives, success or failure.
     */
    private boolean mCanLoadMore;
    private String mKeyword;
    private String mAttrs;
    private MultiSearchActivity mMultiSearchActivity;
    private int viewId;

    /**
     * A single observer, so refresh and load-more results both land in handleGoodsStatus.
     */
    private Observer<Status<Base<PlatformGoodsBean>>> mObserver = status -> handleGoodsStatus(status);

    /**
     * initViews reads these arguments back; later search events can overwrite keyword and attrs.
     */
    public static MultiSuningFragment newInstance(String keyword, String attrs) {
        MultiSuningFragment fragment = new MultiSuningFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("attrs", attrs);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(LayoutInflater inflater, View rootView, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, keyword and attrs stay null until an event sets them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mKeyword = bundle.getString("keyword");
            mAttrs = bundle.getString("attrs");
        }
        // The search view model is scoped to this fragment. The action view model is scoped to the
        // host activity, so events posted there reach this fragment. mActivity must be a
        // MultiSearchActivity or the cast throws.
        mViewModel = new ViewModelProvider(this).get(MultiSearchViewModel.class);
        mMultiSearchActivity = (MultiSearchActivity) mActivity;
        MultiSearchActionViewModel actionViewModel = ViewModelProviders.of(mMultiSearchActivity).get(MultiSearchActionViewModel.class);
        actionViewModel.getSearchClickAction().observe(this, action -> applySearchAction(action));
        actionViewModel.getTopButtonClickAction().observe(this, action -> scrollToTopOnClick(action));
        actionViewModel.getSearchPageChange().observe(this, search -> applySearchPageChange(search));

        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(mActivity);
        customRefreshHeader.setBackground(0xFFF3F4F6);
        mRefreshLayout.setRefreshHeader(customRefreshHeader);
        // With no more data, the footer stays attached to the end of the list.
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setEnableOverScrollBounce(false);
        mAdapter = new MultiTypeAdapter();
        mItems = new Items();
        mViewBinder = new SNOrVIPGoodsViewBinder();
        mViewBinder.setOnItemClickListener(this);
        // Goods rows and the empty placeholder are separate item types in one Items list, so
        // handleGoodsStatus can swap between them.
        mAdapter.register(GoodsItem.class, mViewBinder);
        mAdapter.register(DataEmpty.class, new DataEmptyViewBinder());
        mAdapter.setItems(mItems);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll callbacks can still arrive while the activity is closing; they are
                // ignored then.
                if (mMultiSearchActivity.isFinishing()) return;
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Image loads pause while the finger drags and resume when the list is
                        // idle or settling. At rest with the first item fully visible, the top
                        // button is hidden.
                        Glide.with(MultiSuningFragment.this).resumeRequests();
                        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            actionViewModel.setTopButtonState("hide");
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(MultiSuningFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(MultiSuningFragment.this).resumeRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mMultiSearchActivity.isFinishing()) return;
                // Scrolling up (negative dy) shows the top button; any other movement, including
                // dy of 0, hides it.
                if (dy < 0) {
                    actionViewModel.setTopButtonState("show");
                } else {
                    actionViewModel.setTopButtonState("hide");
                }
            }
        });

        cbCoupon.setOnCheckedChangeListener((buttonView, isChecked) -> onCouponChecked(buttonView, isChecked));
        cbOwn.setOnCheckedChangeListener((buttonView, isChecked) -> onOwnerChecked(buttonView, isChecked));
    }

    /**
     * Acts only on events whose currentTab is 4: it takes the new keyword and attrs and reloads
     * from the top.
     */
    private void applySearchAction(SearchClickAction action) {
        if (action.currentTab == 4) {
            mKeyword = action.keyword;
            mAttrs = action.attrs;
            mRecyclerView.scrollToPosition(0);
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * Top-button presses apply only when currentTab is 4; the list jumps to the start without
     * reloading.
     */
    private void scrollToTopOnClick(TopButtonClickAction action) {
        if (action.currentTab == 4) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Reloads only for page 4, and only when the keyword differs from the current one, so
     * returning with the same keyword keeps the loaded list.
     */
    private void applySearchPageChange(SearchPageChange search) {
        if (search.page == 4) {
            if (!search.keyboard.equals(mKeyword)) {
                mKeyword = search.keyboard;
                mAttrs = search.attrs;
                mRefreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Maps the checkbox state to 1 or 0 and reloads from the top; onOwnerChecked does the same for
     * isOwner.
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

    private void onOwnerChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            isOwner = 1;
        } else {
            isOwner = 0;
        }
        mRecyclerView.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_multi_suning;
    }

    @Override
    public void onLazyLoad() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(View view, GoodsItem item, int position) {
        // Only the share button and the row container act on clicks.
        int viewId = view.getId();
        this.viewId = viewId;
        if (viewId == R.id.tv_share_back) {
            GoodsControlHelper.INSTANCE.shareEarn(mActivity, item);
        } else if (viewId == R.id.container) {
            GoodsControlHelper.INSTANCE.openMultiProdActivity(mActivity, item, false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Blocks load-more until this refresh answers. A refresh always sends 1 where load-more
        // sends mMinId.
        mCanLoadMore = false;
        // load type 3: refresh
        mViewModel.searchPlatformGoods(mKeyword, 5, mSort, isCoupon, -1, -1, -1, isOwner, -1, 1,
                3, mAttrs).observe(this, mObserver);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // If a request is still pending, or none has answered yet, the footer is closed at once
        // instead of sending an overlapping request.
        if (mCanLoadMore) {
            mCanLoadMore = false;
            // load type 4: load more
            mViewModel.searchPlatformGoods(mKeyword, 5, mSort, isCoupon, -1, -1, -1, isOwner, -1, mMinId,
                    4, mAttrs).observe(this, mObserver);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Switches on the status code. Values other than 1 and 0 have no effect, so the header or
     * footer animation is left running.
     */
    private void handleGoodsStatus(Status status) {
        switch (status.status) {
            case 1:
                // request failed
                ToastUtils.showError(status.message);
                if (status.loadType == 4) {
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
                // Re-enables load-more after a failure, so pulling up again retries.
                mCanLoadMore = true;
                break;
            case 0:
                // request succeeded
                mCanLoadMore = true;
                if (status.loadType == 3) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                Base<PlatformGoodsBean> content = (Base<PlatformGoodsBean>) status.content;
                // A success with no body shows an error toast and returns; the animation was
                // already closed above.
                if (content == null) {
                    ToastUtils.showError("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                    return;
                }

                if (content.code == 200) {
                    PlatformGoodsBean data = content.data;
                    // The cursor is stored before the list is checked, so an empty page still
                    // moves it.
                    mMinId = data.getMin_id();
                    List<GoodsItem> goodsList = data.getGoods_list();
                    // An empty page on refresh replaces the list with a single DataEmpty
                    // placeholder. On load-more the list is left unchanged and an info toast is
                    // shown.
                    if (goodsList == null || goodsList.size() <= 0) {
                        if (status.loadType == 3) {
                            mItems.clear();
                            mItems.add(new DataEmpty());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showInfo("\u5c31\u8fd9\u4e48\u591a\u5566");
                        }
                    } else {
                        if (status.loadType == 3) {
                            mItems.clear();
                            mItems.addAll(goodsList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Only the new range is notified. With 20 rows and 10 new ones, the
                            // insert is reported at position 20 with count 10, so existing rows
                            // are not rebound.
                            int oldLength = mItems.size();
                            mItems.addAll(goodsList);
                            int newLength = mItems.size();
                            mAdapter.notifyItemRangeInserted(oldLength, newLength - oldLength);
                        }
                    }
                } else {
                    // Responses with a code other than 200 show the server's msg as an error.
                    ToastUtils.showError(content.msg);
                }
                break;
        }
    }
}
