/*
 * Shows one paged list of flash-sale notice goods inside a ParentActivity, with pull-to-refresh
 * and load-more. initViews wires a MultiTypeAdapter over mItems, registers a local broadcast
 * receiver and starts an automatic refresh. onRefresh and onLoadMore request a page from
 * SeckillViewModel and send the result to mObserver, which fills or extends mItems and finishes
 * the matching gesture. These callbacks share two pieces of paging state: minId, the cursor sent
 * with the next load-more, and mCanLoadMore, which blocks a second request while one is pending.
 * Tapping a row opens a warning popup.
 */
package com.selnelin.fdsh.plate.flash_sale.fragement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.classic.common.MultipleStatusView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.Seckill;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.flash_sale.activity.ParentActivity;
import com.selnelin.fdsh.plate.flash_sale.adapter.ItemAdNoticeViewBinder;
import com.selnelin.fdsh.plate.flash_sale.pop.WarnCenterPopup;
import com.selnelin.fdsh.plate.flash_sale.vm.SeckillViewModel;
import com.selnelin.fdsh.widget.ChildRecyclerView;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.SeckillListItemDecoration;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityNoticeFragment extends BaseFragment implements OnRefreshLoadMoreListener,
    ItemAdNoticeViewBinder.OnItemClickListener {
  
  private ChildRecyclerView mRecyclerView;
  private SmartRefreshLayout mRefreshLayout;
  private SeckillViewModel mViewModel;
  /**
   * Set in onAttach, which runs before initViews; the cast means the host must be a ParentActivity
   * or onAttach throws ClassCastException.
   */
  private ParentActivity mActivity;
  private MultiTypeAdapter mAdapter;
  private ArrayList<Object> mItems;
  /**
   * Paging cursor. onRefresh resets it to "1", and each reply with code 200 replaces it with the
   * reply's minId; the next load-more sends it.
   */
  private String minId;
  /**
   * False from the moment a request is sent until mObserver receives any status; while it is
   * false, onLoadMore only closes the footer.
   */
  private boolean mCanLoadMore = true;
  private MultipleStatusView mStatusView;
  private LocalBroadcastManager mLocalBroadcastManager;
  /**
   * The category read from the arguments; it is sent as a string with every request.
   */
  private int mType;
  /**
   * Of the four actions registered in initViews, only two have an effect here. GO_TO_ONE hands
   * mRecyclerView to the host as its child at index 0. REFRESH_ONE starts the same refresh as a
   * pull-down.
   */
  private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals("com.selnelin.fdsh.plate.common.ACTION_GO_TO_ONE")) {
        mActivity.bindChildInterface(mRecyclerView, 0);
      }
      if (intent.getAction().equals("com.selnelin.fdsh.plate.common.ACTION_REFRESH_ONE")) {
        mRefreshLayout.autoRefresh();
      }
    }
  };
  // status: 0 成功，1 失败；loadType: 3 刷新，4 加载更多
  private Observer<Status<Base<Seckill>>> mObserver = status -> {
    switch (status.status) {
      case 0:
        // Every success status shows the content view and re-enables load-more before the checks
        // below, which may still switch to the empty view.
        mStatusView.showContent();
        mCanLoadMore = true;
        Base content = (Base) status.content;
        // A null body, null data or null list is handled the same way: the pending gesture is
        // closed, a refresh also shows the empty view, and mItems is left unchanged. Only the
        // null-data case also toasts the server message.
        if (content == null) {
          if (status.loadType == 4) {
            mRefreshLayout.finishLoadMore();
          } else {
            mRefreshLayout.finishRefresh();
            mStatusView.showEmpty();
          }
          return;
        }
        Seckill tagNotices = (Seckill) content.data;
        if (tagNotices == null) {
          if (status.loadType == 4) {
            mRefreshLayout.finishLoadMore();
          } else {
            mRefreshLayout.finishRefresh();
            mStatusView.showEmpty();
          }
          ToastUtils.showError(content.msg);
          return;
        }
        
        List<GoodsItem> flashSaleGoods = tagNotices.getList();
        if (flashSaleGoods == null) {
          if (status.loadType == 4) {
            mRefreshLayout.finishLoadMore();
          } else {
            mRefreshLayout.finishRefresh();
            mStatusView.showEmpty();
          }
          return;
        }
        // Only code 200 counts as a page, and its minId becomes the next cursor; for example, a
        // reply with minId 2 makes the next load-more send "2".
        if (content.code == 200) {
          minId = String.valueOf(content.minId);
          switch (status.loadType) {
            // A refresh with rows replaces the whole list. An empty refresh shows the empty view
            // without clearing mItems.
            case 3:
              if (flashSaleGoods.size() > 0) {
                mItems.clear();
                mItems.addAll(flashSaleGoods);
                mAdapter.notifyDataSetChanged();
                mCanLoadMore = true;
                mRefreshLayout.finishRefresh();
              } else {
                mCanLoadMore = true;
                mRefreshLayout.finishRefresh();
                mStatusView.showEmpty();
              }
              break;
            // Any loadType other than 3 is treated as a load-more and appends the page after the
            // existing rows.
            default:
              mCanLoadMore = true;
              mItems.addAll(flashSaleGoods);
              mAdapter.notifyDataSetChanged();
              mRefreshLayout.finishLoadMore();
              break;
          }
        } else {
          // A non-200 reply toasts the server message; on a refresh it also shows the empty view.
          ToastUtils.showError(content.msg);
          if (status.loadType == 4) {
            mCanLoadMore = true;
            mRefreshLayout.finishLoadMore();
          } else {
            mCanLoadMore = true;
            mRefreshLayout.finishRefresh();
            mStatusView.showEmpty();
          }
        }
        break;
      case 1:
        // A failed request toasts the error and closes the pending gesture, but keeps the current
        // view and rows.
        ToastUtils.showError(status.message);
        if (status.loadType == 4) {
          mCanLoadMore = true;
          mRefreshLayout.finishLoadMore();
        } else {
          mCanLoadMore = true;
          mRefreshLayout.finishRefresh();
        }
        break;
    }
  };
  
  /**
   * The type is stored in the arguments so it survives fragment recreation; initViews reads it
   * back.
   */
  public static ActivityNoticeFragment newInstance(int type) {
    Bundle args = new Bundle();
    args.putInt("type", type);
    ActivityNoticeFragment fragment = new ActivityNoticeFragment();
    fragment.setArguments(args);
    return fragment;
  }
  
  
  @Override
  public int getLayoutId() {
    return R.layout.fragment_activity_notice;
  }
  
  @Override
  public void initViews(LayoutInflater inflater, View rootView,
      ViewGroup container, Bundle savedInstanceState) {
    mRecyclerView = rootView.findViewById(R.id.recycler_view);
    mRefreshLayout = rootView.findViewById(R.id.refresh_layout);
    mStatusView = rootView.findViewById(R.id.status_view);
    Bundle arg = getArguments();
    // Without arguments, setup stops after finding the views. No adapter, ViewModel, refresh
    // listener or receiver is set up, and no load starts.
    if (arg == null) {
      return;
    }
    // Falls back to type 1 when the key is missing.
    mType = arg.getInt("type", 1);
    mActivity.addChildOne(mRecyclerView);
    mViewModel = ViewModelProviders.of(this).get(SeckillViewModel.class);
    mAdapter = new MultiTypeAdapter();
    mItems = new ArrayList<>();
    mAdapter.setItems(mItems);
    mAdapter.register(GoodsItem.class, new ItemAdNoticeViewBinder(this));
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    final LinearLayoutManager manager = new LinearLayoutManager(mActivity);
    mRecyclerView.setLayoutManager(manager);
    mRecyclerView.initScrollListener();
    SeckillListItemDecoration mItemDecoration1 = new SeckillListItemDecoration(mActivity, 8, 15);
    mRecyclerView.addItemDecoration(mItemDecoration1);
    mRecyclerView.setAdapter(mAdapter);
    
    
    CustomRefreshHeader header = new CustomRefreshHeader(mActivity);
    mRefreshLayout.setRefreshHeader(header);
    mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    mRefreshLayout.setOnRefreshLoadMoreListener(this);
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
          // Glide image loads pause while the user drags the list and resume once it settles into
          // a fling or stops. This keeps a fast drag from starting loads for rows that only scroll
          // past.
          case RecyclerView.SCROLL_STATE_IDLE:
          case RecyclerView.SCROLL_STATE_SETTLING:
            Glide.with(ActivityNoticeFragment.this).resumeRequests();
            break;
          case RecyclerView.SCROLL_STATE_DRAGGING:
            Glide.with(ActivityNoticeFragment.this).pauseRequests();
            break;
          default:
            break;
        }
      }
      
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }
    });
    mLocalBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.selnelin.fdsh.plate.common.ACTION_GO_TO_ONE");
    intentFilter.addAction("com.selnelin.fdsh.plate.common.ACTION_GO_TO_TWO");
    intentFilter.addAction("com.selnelin.fdsh.plate.common.ACTION_GO_TO_THREE");
    intentFilter.addAction("com.selnelin.fdsh.plate.common.ACTION_REFRESH_ONE");
    // Unregistering first keeps the receiver registered at most once if initViews runs again for a
    // recreated view; LocalBroadcastManager ignores a receiver that is not registered.
    mLocalBroadcastManager.unregisterReceiver(mReceiver);
    mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter);
    // Starts the first load: autoRefresh plays the refresh animation and calls onRefresh.
    mRefreshLayout.autoRefresh();
    
  }
  
  /**
   * Left empty because the first load is started from initViews.
   */
  @Override
  public void onLazyLoad() {
  
  }
  
  /**
   * Shows the same non-dismissable warning popup as the review list, chosen by the item's popup
   * status.
   */
  @Override
  public void onAdNoticeItemClick(GoodsItem item) {
    new XPopup.Builder(mActivity)
        .dismissOnTouchOutside(false)
        .dismissOnBackPressed(false)
        .asCustom(new WarnCenterPopup(mActivity, item.getPopStatus(), "", ActivityNoticeFragment::noOp))
        .show();
  }
  
  private static void noOp() {
  
  }
  
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    mActivity = (ParentActivity) context;
  }
  
  @Override
  public void onDetach() {
    // Unregisters the receiver so broadcasts no longer reach a fragment that has left its
    // activity.
    super.onDetach();
    if (mReceiver != null) {
      mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }
  }
  
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // While a request is pending, mCanLoadMore stays false, so a second pull only closes the
    // footer and sends no overlapping request.
    if (mCanLoadMore) {
      mCanLoadMore = false;
      mViewModel.loadSeckill(String.valueOf(mType), minId, 4)
          .observe(this, mObserver);
    } else {
      mRefreshLayout.finishLoadMore();
    }
  }
  
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Restarting from cursor "1" and clearing mCanLoadMore blocks load-more until this refresh's
    // reply arrives; that reply, with loadType 3, replaces mItems.
    minId = "1";
    mCanLoadMore = false;
    mViewModel.loadSeckill(String.valueOf(mType), minId, 3)
        .observe(this, mObserver);
  }
}
