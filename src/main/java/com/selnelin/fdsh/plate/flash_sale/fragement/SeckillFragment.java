/*
 * Shows a paged list of flash-sale goods for one sale type inside a ParentActivity host and starts
 * a quick-buy for a tapped item. newInstance stores the type in the arguments; initViews reads it,
 * sets up the list and receiver and starts the first refresh at once. A refresh (load type 3,
 * cursor "1") and a load-more (type 4, saved minId) both call SeckillViewModel.loadSeckill and
 * feed mObserver, which updates mItems, the cursor, the indicators and mCanLoadMore. A quick-buy
 * may first show a WarnCenterPopup, then calls loadQuickBuy; its result in mCouponObserver can
 * refresh the list and dispatches the returned buy URL. Local broadcasts rebind the list to the
 * host or start a refresh.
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
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.QuickBuySeckill;
import com.selnelin.fdsh.entity.Seckill;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.flash_sale.activity.ParentActivity;
import com.selnelin.fdsh.plate.flash_sale.adapter.ItemSeckillViewBinder;
import com.selnelin.fdsh.plate.flash_sale.pop.WarnCenterPopup;
import com.selnelin.fdsh.plate.flash_sale.vm.SeckillViewModel;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.widget.ChildRecyclerView;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.DynamicRefreshLayout;
import com.selnelin.fdsh.widget.SeckillListItemDecoration;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀
 */
public class SeckillFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        ItemSeckillViewBinder.OnItemClickListener {

    private static final String TAG = SeckillFragment.class.getSimpleName();
    private MultipleStatusView mStatusView;
    private DynamicRefreshLayout mRefreshLayout;
    private ChildRecyclerView mRecyclerView;
    private SeckillViewModel mViewModel;
    private MultiTypeAdapter mAdapter;
    private ParentActivity mActivity;
    private ArrayList<Object> mItems;
    /**
     * False while a list request is pending; each branch of mObserver's success and failure cases
     * sets it back to true, so a load-more gesture in between only closes the footer.
     */
    private boolean mCanLoadMore = true;   //Prevent repeated roll calls
    /**
     * Paging cursor sent with each load-more: "1" when a refresh starts, then the minId of the
     * last successful response, for example "57" after a response with minId 57.
     */
    private String minId;
    /**
     * Sale type from the arguments, 1 when the key is absent; it is sent to the server as a
     * string.
     */
    private int mType;
    private UserInfo mUserInfo;
    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Holds the pop status of the last item whose quick-buy was tapped; mCouponObserver reads it
     * when that buy succeeds, and "5" makes the list refresh.
     */
    private String mPopStatus;   //展示用户哪些弹窗

    /**
     * Puts the sale type in the arguments, which initViews needs before it sets up the list.
     */
    public static SeckillFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        SeckillFragment fragment = new SeckillFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(LayoutInflater inflater, View rootView, ViewGroup container, Bundle savedInstanceState) {
        mStatusView = rootView.findViewById(R.id.status_view);
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        mRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        Bundle bundle = getArguments();
        // Without arguments, only the three views are found; the ViewModel, adapter, receiver and
        // first refresh are all skipped.
        if (null == bundle) {
            return;
        }
        mType = bundle.getInt("type", 1);
        mUserInfo = AppSettings.getObject(UserInfo.class);
        // Passes the list to the host activity with index 1 and again through addChildTwo, before
        // the adapter is attached; mActivity is set in onAttach, which runs first.
        mActivity.bindChildInterface(mRecyclerView, 1);
        mActivity.addChildTwo(mRecyclerView);

        mViewModel = ViewModelProviders.of(this).get(SeckillViewModel.class);
        mAdapter = new MultiTypeAdapter();
        mItems = new ArrayList<>();
        // mItems is the list the observer clears or appends to before calling
        // notifyDataSetChanged.
        mAdapter.setItems(mItems);
        mAdapter.register(GoodsItem.class,
                new ItemSeckillViewBinder(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.initScrollListener();
        SeckillListItemDecoration dividerItemDecoration = new SeckillListItemDecoration(
                mActivity, 8, 8);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setAdapter(mAdapter);
        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(mActivity);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Glide requests are paused while the user drags the list and resumed once it settles or
        // stops.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //Idle state
                        Glide.with(BasicApp.getContext()).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //Drag
                        Glide.with(BasicApp.getContext()).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //slip settling
                        Glide.with(BasicApp.getContext()).resumeRequests();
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

        // Four actions are registered; mReceiver acts only on ACTION_GO_TO_TWO and
        // ACTION_REFRESH_TWO and ignores the others.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.selnelin.fdsh.plate.common.ACTION_GO_TO_ONE");
        intentFilter.addAction("com.selnelin.fdsh.plate.common.ACTION_GO_TO_TWO");
        intentFilter.addAction("com.selnelin.fdsh.plate.common.ACTION_GO_TO_THREE");
        intentFilter.addAction("com.selnelin.fdsh.plate.common.ACTION_REFRESH_TWO");
        // Unregistering first leaves a single registration if initViews runs again for a recreated
        // view.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter);

        // The first page is requested here, through the header animation and onRefresh, as soon as
        // the view is built; onLazyLoad is left empty.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a ParentActivity; every later use of
        // mActivity relies on this cast.
        mActivity = (ParentActivity) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seckill;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mReceiver != null) {
            // Undoes the registration made in initViews when the fragment leaves its activity.
            mLocalBroadcastManager.unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // While a request is pending, the footer is closed at once and no second request starts.
        if (mCanLoadMore) {
            mCanLoadMore = false;
            // load type 4: append
            mViewModel.loadSeckill(String.valueOf(mType), minId, 4).observe(this, mObserver);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the cursor and blocking load-more until the result arrives keeps a load-more
        // from using the cursor of the list being replaced.
        minId = "1";
        mCanLoadMore = false;
        // load type 3: refresh
        mViewModel.loadSeckill(String.valueOf(mType), minId, 3).observe(this, mObserver);
    }

    /**
     * Sends the same request as onRefresh without going through autoRefresh; mCouponObserver calls
     * it after a successful buy when mPopStatus is "5".
     */
    public void refreshList(){
        minId = "1";
        mCanLoadMore = false;
        mViewModel.loadSeckill(String.valueOf(mType), minId, 3).observe(this, mObserver);
    }

    @Override
    public void onItemQuickBuy(GoodsItem item) {
        // Kept in a field because the buy result arrives later in mCouponObserver.
        mPopStatus = item.getPopStatus();
        // Pop status "0" buys at once; any other value, null included, first shows a
        // WarnCenterPopup that ignores outside touches and the back key, and the buy starts only
        // from its callback.
        if (!"0".equals(mPopStatus)){
            new XPopup.Builder(mActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new WarnCenterPopup(mActivity, item.getPopStatus(), item.getActivityendtime(), () -> {
                        mViewModel.loadQuickBuy(item.getSaleId()).observe(this, mCouponObserver);
                    }))
                    .show();
        }else {
            mViewModel.loadQuickBuy(item.getSaleId()).observe(this, mCouponObserver);
        }
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // On ACTION_GO_TO_TWO the list is bound to the host with index 1; on
            // ACTION_REFRESH_TWO a refresh runs as if the list were pulled down.
            if(intent.getAction().equals("com.selnelin.fdsh.plate.common.ACTION_GO_TO_TWO")){
                mActivity.bindChildInterface(mRecyclerView, 1);
            }else if(intent.getAction().equals("com.selnelin.fdsh.plate.common.ACTION_REFRESH_TWO")){
                mRefreshLayout.autoRefresh();
            }
        }
    };

    /**
     * loadType 4 closes the load-more footer and any other value the refresh header; status values
     * other than 0 and 1 match no case and leave mCanLoadMore as it is.
     */
    private Observer<Status<Base<Seckill>>> mObserver = status -> {
        switch (status.status) {
            case 0:     // success
                mStatusView.showContent();
                // Set before any check, so every success result allows load-more again, including
                // the null cases below.
                mCanLoadMore = true;
                Base<Seckill> baseSeckill = status.content;
                // A null envelope, null data and a null list are handled alike, and before the
                // code check, so a non-200 response without data shows no error toast.
                if (null == baseSeckill) {
                    if (status.loadType == 4) {
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                        mStatusView.showEmpty();
                    }
                    return;
                }
                Seckill seckill = baseSeckill.data;
                if (null == seckill) {
                    if (status.loadType == 4) {
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                        mStatusView.showEmpty();
                    }
                    return;
                }
                List<GoodsItem> list = seckill.getList();
                if (null == list) {
                    if (status.loadType == 4) {
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                        mStatusView.showEmpty();
                    }
                    return;
                }
                if (200 == baseSeckill.code) {
                    // The cursor for the next page comes from the response envelope, not from the
                    // list items.
                    minId = String.valueOf(baseSeckill.minId);
                    if(status.loadType == 3){
                        mCanLoadMore = true;
                        mRefreshLayout.finishRefresh();
                        // Only a non-empty refresh replaces the rows; an empty one shows the empty
                        // view and leaves mItems as it was.
                        if(list.size() > 0){
                            mItems.clear();
                            mItems.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }else{
                            mStatusView.showEmpty();
                        }
                    }else{
                        mCanLoadMore = true;
                        // Appends the page after the current rows; an empty page still triggers a
                        // full rebind.
                        mItems.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    // Server-side error: show its message, close the indicator and, on refresh,
                    // show the empty view.
                    ToastUtils.showError(baseSeckill.msg);
                    if (status.loadType == 4) {
                        mCanLoadMore = true;
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mCanLoadMore = true;
                        mStatusView.showEmpty();
                        mRefreshLayout.finishRefresh();
                    }
                }
                break;
            case 1:     // failed
                // Request failure: show the message and close the indicator; the status view keeps
                // whatever state it had.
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
     * Handles the quick-buy result: status 2 shows the host's loading dialog, and both success and
     * failure dismiss it.
     */
    private Observer<Status<QuickBuySeckill>> mCouponObserver = status -> {
        switch (status.status){
            case 2:     // loading
                mActivity.showLoading();
                break;
            case 0:     // success
                mActivity.dismissLoading();
                QuickBuySeckill seckill = status.content;
                // A null result ends here with no message, after the loading dialog is dismissed.
                if (null == seckill) {
                    break;
                }
                if (200 == seckill.getCode()) {
                    // The refresh runs before the data check, so a "5" buy refreshes the list even
                    // when no buy URL comes back.
                    if ("5".equals(mPopStatus)){
                        refreshList();
                    }
                    QuickBuySeckill.DataBean dataBean = seckill.getData();
                    if (null == dataBean) {
                        break;
                    }
                    // The buy URL becomes the model keyword and is dispatched under style
                    // "B12001"; requireContext throws if the fragment is no longer attached when
                    // the result arrives.
                    Function.FunctionModel model = new Function.FunctionModel();
                    model.setKeyword(dataBean.getBuyUrl());

                    FunctionDispatcher.getInstance().dispatchStyle(requireContext(), "B12001", model);
                } else {
                    // A non-200 code shows the server's message and dispatches nothing.
                    ToastUtils.showError(seckill.getMessage());
                }
                break;
            case 1:     // failed
                mActivity.dismissLoading();
                ToastUtils.showError(status.message);
                break;
        }
    };

}
