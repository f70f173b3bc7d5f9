/*
 * Shows the result list for the search tab at index 2, fetching pages of goods through
 * MultiSearchViewModel and feeding them to a MultiTypeAdapter. Search, top-button and page-change
 * events arrive through a view model shared with the hosting MultiSearchActivity. Sort buttons and
 * the two check boxes change the query state and call autoRefresh, which leads to onRefresh. Each
 * response goes through handleStatus, which ends the refresh or load-more animation, replaces or
 * appends items, and saves the next min id for paging. mCanLoadMore keeps a load-more from
 * starting while another request is pending.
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
 * Description : 京东
 */
public class MultiJdFragment extends BaseFragment implements OnRefreshLoadMoreListener {

  private static final String TAG = MultiJdFragment.class.getSimpleName();

  @BindView(R.id.recycler_view)
  public RecyclerView mRecyclerView;
  @BindView(R.id.refreshLayout)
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
  @BindView(R.id.cb_own)
  public CheckBox mCbOwn;

  private MultiTypeAdapter mAdapter;
  /**
   * Backing list given to mAdapter; it is changed in place and followed by notify calls, so it
   * must not be replaced after initViews.
   */
  private Items mItems;
  private MultiSearchJdPddViewBinder mViewBinder;
  private MultiSearchViewModel mViewModel;

  private LinearLayoutManager mLayoutManager;
  private MultiSearchActivity mMultiSearchActivity;
  /**
   * False from the moment a request is sent until handleStatus sees its result, success or error;
   * onLoadMore ignores pulls while it is false.
   */
  private boolean mCanLoadMore;

  /**
   * Paging cursor sent with load-more requests; a refresh always sends 1 and then takes the value
   * the response returns.
   */
  private int mMinId = 1;
  /**
   * Sent as 1 or 0 according to the coupon check box; isOwner does the same for the own check box.
   */
  private int isCoupon = 0;
  private int isOwner = 0;

  private String mKeyword; //搜索的关键词
  private String mAttrs;
  /**
   * Sort code sent with every request, set in onViewClick: 0 for default, 1 or 2 for price, 3 or 4
   * for sales, 5 or 6 for percent.
   */
  private int mSort = 0; //排序方式

  /**
   * Direction flags for the three sortable columns; clicking one column resets the other two to
   * these starting values, so the next click on either begins from the same code.
   */
  private boolean mPriceB2T = true;
  private boolean mSellB2T = false;
  private boolean mPercentB2T = false;

  private void onSearchClick(SearchClickAction action) {
    // The action view model is scoped to the activity and shared by every tab, so each tab filters
    // on its own index; this one reacts only to index 2.
    if (action.currentTab == 2) {
      mKeyword = action.keyword;
      mAttrs = action.attrs;
      mRecyclerView.scrollToPosition(0);
      mRefreshLayout.autoRefresh();
    }
  }

  private void onTopButtonClick(TopButtonClickAction action) {
    if (action.currentTab == 2) {
      mRecyclerView.scrollToPosition(0);
    }
  }

  private void onSearchPageChange(SearchPageChange change) {
    // A page switch to this tab refetches only when the keyword differs from the one last
    // searched, so returning with the same keyword keeps the current list.
    if (change.page == 2 && !change.keyboard.equals(mKeyword)) {
      mKeyword = change.keyboard;
      mAttrs = change.attrs;
      mRefreshLayout.autoRefresh();
    }
  }

  private void onCouponChecked(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      isCoupon = 1;
    } else {
      isCoupon = 0;
    }
    // Every filter change restarts from the first page: autoRefresh leads to onRefresh, which
    // sends min id 1 with the new flag.
    mRecyclerView.scrollToPosition(0);
    mRefreshLayout.autoRefresh();
  }

  private void onOwnChecked(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      isOwner = 1;
    } else {
      isOwner = 0;
    }
    mRecyclerView.scrollToPosition(0);
    mRefreshLayout.autoRefresh();
  }

  /**
   * One observer instance is reused for both refresh and load-more LiveData, so every response
   * goes through handleStatus.
   */
  @SuppressWarnings("unchecked")
  private Observer<Status<Base<PlatformGoodsBean>>> mObserver = (Status<Base<PlatformGoodsBean>> status) -> handleStatus(status);

  // status 0: success, 1: error; loadType 3: refresh, 4: load more
  @SuppressWarnings("unchecked")
  private void handleStatus(Status status) {
    switch (status.status) {
      case 0:
        // Set back to true on any result, so even an empty or failed page lets the next pull try
        // again.
        mCanLoadMore = true;
        if (status.loadType == 3) {
          mRefreshLayout.finishRefresh();
        } else {
          mRefreshLayout.finishLoadMore();
        }

        Base<PlatformGoodsBean> base = (Base<PlatformGoodsBean>) status.content;
        // A null body still counts as handled: the spinner was already stopped above, so returning
        // here leaves the list as it was.
        if (base == null) {
          ToastUtils.showError("请求失败，请重试");
          return;
        }
        if (base.code == 200) {
          PlatformGoodsBean bean = base.data;
          // Taken before the list is checked, so even an empty page advances the cursor used by
          // the next load-more.
          mMinId = bean.getMin_id();
          List<GoodsItem> list = bean.getGoods_list();
          if (list == null || list.size() <= 0) {
            // An empty refresh replaces the list with a single DataEmpty placeholder, drawn by
            // DataEmptyViewBinder; an empty load-more keeps the list and only shows a notice.
            if (status.loadType == 3) {
              mItems.clear();
              mItems.add(new DataEmpty());
              mAdapter.notifyDataSetChanged();
            } else {
              ToastUtils.showInfo("就这么多啦");
            }
          } else {
            if (status.loadType == 3) {
              // The binder receives the current user info from HttpClientManager before every row
              // is rebound by notifyDataSetChanged.
              HttpClientManager manager = HttpClientManager.getInstance();
              UserInfo userInfo = manager.getUserInfo();
              mViewBinder.setUserInfo(userInfo);
              mItems.clear();
              mItems.addAll(list);
              mAdapter.notifyDataSetChanged();
            } else {
              // Appended rows are announced as a range starting at the old size: with 20 items and
              // a page of 10, positions 20 to 29 are inserted.
              int itemCount = mItems.size();
              mItems.addAll(list);
              mAdapter.notifyItemRangeInserted(itemCount, list.size());
            }
          }
        } else {
          ToastUtils.showError(base.msg);
        }
        break;

      case 1:
        ToastUtils.showError(status.message);
        // The error branch picks the animation to stop by loadType 4, while success picks it by
        // loadType 3; for the two values used here, both stop the matching one.
        if (status.loadType == 4) {
          mRefreshLayout.finishLoadMore();
        } else {
          mRefreshLayout.finishRefresh();
        }
        mCanLoadMore = true;
        break;
    }
  }

  /**
   * The arguments are read back in initViews, so keyword and attrs survive the fragment being
   * recreated from its Bundle.
   */
  public static MultiJdFragment newInstance(String keyword, String attrs) {
    MultiJdFragment multiJdFragment = new MultiJdFragment();
    Bundle bundle = new Bundle();
    bundle.putString("keyword", keyword);
    bundle.putString("attrs", attrs);
    multiJdFragment.setArguments(bundle);
    return multiJdFragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_multi_jd;
  }

  /**
   * Returns all four sort labels to grey and the three arrow icons to the neutral image, before
   * onViewClick highlights the chosen one.
   */
  private void resetSortView() {
    tvOrderAll.setTextColor(0xFF666666);
    tvOrderPercent.setTextColor(0xFF666666);
    tvOrderPrice.setTextColor(0xFF666666);
    tvOrderSell.setTextColor(0xFF666666);
    imagePrice.setImageResource(R.drawable.icon_multi_search_sort_normal);
    imageSell.setImageResource(R.drawable.icon_multi_search_sort_normal);
    imagePercent.setImageResource(R.drawable.icon_multi_search_sort_normal);
  }

  @Override
  public void initViews(LayoutInflater inflater, View rootView, ViewGroup container, Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    if (arguments != null) {
      mKeyword = arguments.getString("keyword");
      mAttrs = arguments.getString("attrs");
    }
    // Assumes the host is MultiSearchActivity; the cast throws ClassCastException otherwise.
    mMultiSearchActivity = (MultiSearchActivity) mActivity;
    MultiSearchActionViewModel actionViewModel = ViewModelProviders
        .of(mMultiSearchActivity)
        .get(MultiSearchActionViewModel.class);
    actionViewModel.getSearchClickAction().observe(this, action -> onSearchClick(action));
    actionViewModel.getTopButtonClickAction().observe(this, action -> onTopButtonClick(action));
    actionViewModel.getSearchPageChange().observe(this, change -> onSearchPageChange(change));
    // Scoped to this fragment, unlike actionViewModel, so each tab keeps its own search requests.
    mViewModel = new ViewModelProvider(this).get(MultiSearchViewModel.class);

    CustomRefreshHeader refreshHeader = new CustomRefreshHeader(mActivity);
    refreshHeader.setBackground(0xFFF3F4F6);
    mRefreshLayout.setRefreshHeader(refreshHeader);
    mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    // Registers this fragment for both pull-to-refresh and pull-to-load, handled by onRefresh and
    // onLoadMore.
    mRefreshLayout.setOnRefreshLoadMoreListener(this);
    mRefreshLayout.setEnableOverScrollBounce(false);

    mAdapter = new MultiTypeAdapter();
    mItems = new Items();
    mViewBinder = new MultiSearchJdPddViewBinder(1, new MultiSearchJdPddViewBinder.OnItemClickListener() {

      @Override
      public void onItemShareClick(GoodsItem item) {
        GoodsControlHelper.INSTANCE.shareEarn(mActivity, item);
      }

      @Override
      public void onItemClick(GoodsItem item) {
        GoodsControlHelper.INSTANCE.openMultiProdActivity(mActivity, item, false);
      }
    });
    mAdapter.register(GoodsItem.class, mViewBinder);
    DataEmptyViewBinder emptyViewBinder = new DataEmptyViewBinder();
    mAdapter.register(DataEmpty.class, emptyViewBinder);
    mAdapter.setItems(mItems);
    mRecyclerView.addItemDecoration(new MultiSearchJdPddItemDecoration(mActivity, 6));
    mLayoutManager = new LinearLayoutManager(mActivity);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Scroll callbacks can still arrive while the activity is finishing; they are dropped
        // then, instead of touching Glide or the shared view model.
        if (mMultiSearchActivity.isFinishing()) {
          return;
        }
        switch (newState) {
          // Image loads are paused while the finger drags the list and resumed once it settles or
          // stops.
          case RecyclerView.SCROLL_STATE_IDLE:
            Glide.with(MultiJdFragment.this).resumeRequests();
            int firstCompletelyVisiblePos = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            // When the first row is fully visible at rest, the list is at its top, so the top
            // button is hidden.
            if (firstCompletelyVisiblePos == 0) {
              //tab状态
              actionViewModel.setTopButtonState("hide");
            }
            break;

          case RecyclerView.SCROLL_STATE_DRAGGING:
            Glide.with(MultiJdFragment.this).pauseRequests();
            break;

          case RecyclerView.SCROLL_STATE_SETTLING:
            Glide.with(MultiJdFragment.this).resumeRequests();
            break;
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (mMultiSearchActivity.isFinishing()) {
          return;
        }
        // Any upward scroll (dy below 0) shows the top button; any other move, including dy of 0,
        // hides it.
        if (dy < 0) {
          //tab状态
          actionViewModel.setTopButtonState("show");
        } else {
          //tab状态
          actionViewModel.setTopButtonState("hide");
        }
      }
    });
    mCbCoupon.setOnCheckedChangeListener((button, checked) -> onCouponChecked(button, checked));
    mCbOwn.setOnCheckedChangeListener((button, checked) -> onOwnChecked(button, checked));
  }

  /**
   * The first visible load goes through autoRefresh, so it shows the header and runs onRefresh
   * with min id 1.
   */
  @Override
  public void onLazyLoad() {
    mRefreshLayout.autoRefresh();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // A pull while a request is pending just closes the footer; without this, two pages could be
    // appended with the same min id.
    if (mCanLoadMore) {
      mCanLoadMore = false;
      mViewModel
          .searchPlatformGoods(mKeyword, 3, mSort, isCoupon, -1, -1, -1, isOwner, -1, mMinId, 4, mAttrs)
          .observe(this, mObserver);
    } else {
      mRefreshLayout.finishLoadMore();
    }
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    mCanLoadMore = false;
    // Differs from the load-more call only in the min id (1 instead of mMinId) and the final
    // loadType (3 instead of 4), which handleStatus uses to replace the list rather than append to
    // it.
    mViewModel
        .searchPlatformGoods(mKeyword, 3, mSort, isCoupon, -1, -1, -1, isOwner, -1, 1, 3, mAttrs)
        .observe(this, mObserver);
  }

  /**
   * These IDs match the click listeners set in MultiJdFragment_ViewBinding; l4 is the price sort
   * control.
   */
  @OnClick({R.id.tv_order_all, R.id.l4, R.id.ll_percent, R.id.ll_sell})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.l4: //价格排序
        resetSortView();
        tvOrderPrice.setTextColor(0xFFFF396C);

        mSellB2T = false;
        mPercentB2T = false;

        // Price toggles between 2 and 1, starting from 2: with mPriceB2T initially true, the first
        // click sends 2 with the bottom-to-top icon and the next sends 1.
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

      case R.id.ll_sell: //销量排序
        resetSortView();
        tvOrderSell.setTextColor(0xFFFF396C);

        mPriceB2T = true;
        mPercentB2T = false;

        // Sales starts from false, so the first click sends 3 and a second click sends 4; percent
        // below works the same way with 5 and 6.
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

      case R.id.ll_percent: //百分比排序
        resetSortView();
        tvOrderPercent.setTextColor(0xFFFF396C);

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

      // Default sort sends code 0 and resets all three direction flags, so the next column click
      // starts from its first code.
      case R.id.tv_order_all: //默认排序
        resetSortView();
        tvOrderAll.setTextColor(0xFFFF396C);

        mSort = 0;

        mPriceB2T = true;
        mSellB2T = false;
        mPercentB2T = false;
        mRecyclerView.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
        break;
    }

  }
}
