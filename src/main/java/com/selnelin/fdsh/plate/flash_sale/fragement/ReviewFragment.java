/*
 * Shows a paged list of review entries inside a ParentActivity host, loads pages through
 * SeckillViewModel and draws each SeckillReview.ReviewBean with ItemReviewViewBinder. The
 * SmartRefreshLayout callbacks start the requests: a refresh uses load type 3 from id "1", and a
 * load-more uses type 4 from the saved minId. mReviewObserver applies every result: it replaces or
 * appends mItems, stores the next minId, closes the refresh or load-more indicator and switches
 * the status view. mCanLoadMore is cleared when a request starts and set again when its result
 * arrives, which blocks overlapping load-more requests. A local broadcast receiver rebinds the
 * list to the host or starts a refresh.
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
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.SeckillReview;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.flash_sale.activity.ParentActivity;
import com.selnelin.fdsh.plate.flash_sale.adapter.ItemReviewViewBinder;
import com.selnelin.fdsh.plate.flash_sale.vm.SeckillViewModel;
import com.selnelin.fdsh.widget.ChildRecyclerView;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.SeckillListItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The host activity must be a ParentActivity, because onAttach casts the context to it.
 */
public class ReviewFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        ItemReviewViewBinder.OnItemClickListener {

    private MultipleStatusView mStatusView;
    private SmartRefreshLayout mRefreshLayout;
    private ChildRecyclerView mRecyclerView;
    private SeckillViewModel mViewModel;
    private MultiTypeAdapter mAdapter;
    private ParentActivity mActivity;
    private ArrayList<Object> mItems;
    /**
     * Cleared when a refresh or load-more request starts and set back to true in each success and
     * failure branch of mReviewObserver, so a load-more gesture during a pending request only
     * closes the footer.
     */
    private boolean mCanLoadMore = true;   //Prevent repeated roll calls
    /**
     * Paging cursor for load-more: reset to "1" on refresh, then replaced by the minId of each
     * successful response; if a response carries minId 57, the next load-more asks for "57".
     */
    private String minId;
    private LocalBroadcastManager mLocalBroadcastManager;

    @Override
    public void initViews(LayoutInflater inflater, View rootView, ViewGroup container, Bundle savedInstanceState) {

        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        mRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        mStatusView = rootView.findViewById(R.id.status_view);
        // Passes the list to the host activity; mActivity is already set here because onAttach
        // runs before the view is built.
        mActivity.addChildThree(mRecyclerView);

        mViewModel = ViewModelProviders.of(this).get(SeckillViewModel.class);
        mAdapter = new MultiTypeAdapter();
        mItems = new ArrayList<>();
        // mItems is the list the observer clears or appends to before calling
        // notifyDataSetChanged.
        mAdapter.setItems(mItems);
        mAdapter.register(SeckillReview.ReviewBean.class,
                new ItemReviewViewBinder(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.initScrollListener();
        SeckillListItemDecoration dividerItemDecoration = new SeckillListItemDecoration(
                mActivity, 20, 0);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setAdapter(mAdapter);

        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(mActivity);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // This fragment receives both onRefresh and onLoadMore from the layout.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests are paused while the user drags the list and resumed once it
                // settles or stops, so images are not fetched while a finger is moving the list.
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

        // Four actions are registered, but mReceiver only acts on ACTION_GO_TO_THREE and
        // ACTION_REFRESH_THREE; the other two arrive and are ignored.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.selnelin.fdsh.plate.common.ACTION_GO_TO_ONE");
        intentFilter.addAction("com.selnelin.fdsh.plate.common.ACTION_GO_TO_TWO");
        intentFilter.addAction("com.selnelin.fdsh.plate.common.ACTION_GO_TO_THREE");
        intentFilter.addAction("com.selnelin.fdsh.plate.common.ACTION_REFRESH_THREE");
        // Unregistering first leaves a single registration if initViews runs again for a recreated
        // view.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_review;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a ParentActivity; every later use of
        // mActivity relies on this cast.
        mActivity = (ParentActivity) context;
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
    public void onLazyLoad() {
        // autoRefresh plays the header animation and calls back into onRefresh, so the first page
        // is requested when the base class reports a lazy load.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // While a request is pending, the footer is closed at once and no second request starts.
        if(mCanLoadMore){
            mCanLoadMore = false;
            // load type 4: append
            mViewModel.loadReviews(minId, 4).observe(this, mReviewObserver);
        }else{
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
        mViewModel.loadReviews("1", 3).observe(this, mReviewObserver);
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("com.selnelin.fdsh.plate.common.ACTION_GO_TO_THREE")){
                // On ACTION_GO_TO_THREE the list is bound to the host with index 2; on
                // ACTION_REFRESH_THREE a refresh runs as if the list were pulled down.
                mActivity.bindChildInterface(mRecyclerView, 2);
            }else if(intent.getAction().equals("com.selnelin.fdsh.plate.common.ACTION_REFRESH_THREE")){
                mRefreshLayout.autoRefresh();
            }
        }
    };

    /**
     * status.loadType tells which request produced the result: 4 closes the load-more footer, any
     * other value the refresh header. Status values other than 0 and 1 match no case and leave
     * mCanLoadMore as it is.
     */
    private Observer<Status<Base<SeckillReview>>> mReviewObserver = status -> {
        switch (status.status){
            case 0:     // success
                // Content is shown first; the empty view may replace it below.
                mStatusView.showContent();
                Base<SeckillReview> baseReview = status.content;
                SeckillReview seckillReview = baseReview.data;
                // Null data and a null list are handled alike: allow load-more again, close the
                // indicator and, for a refresh, show the empty view. These checks come before the
                // code check, so a non-200 response without data shows no error toast.
                if(null == seckillReview){
                    mCanLoadMore = true;
                    if (status.loadType == 4) {
                        mRefreshLayout.finishLoadMore();
                    }else{
                        mRefreshLayout.finishRefresh();
                        mStatusView.showEmpty();
                    }
                    return;
                }
                List<SeckillReview.ReviewBean> list = seckillReview.getList();
                if(null == list){
                    mCanLoadMore = true;
                    if (status.loadType == 4) {
                        mRefreshLayout.finishLoadMore();
                    }else{
                        mRefreshLayout.finishRefresh();
                        mStatusView.showEmpty();
                    }
                    return;
                }
                if(200 == baseReview.code){
                    // The cursor for the next page comes from the response envelope, not from the
                    // list items.
                    minId = String.valueOf(baseReview.minId);
                    mCanLoadMore = true;
                    if(status.loadType == 3){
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
                        // Appends the page after the current rows; an empty page still triggers a
                        // full rebind.
                        mItems.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishLoadMore();
                    }
                }else{
                    // Server-side error: show its message, allow load-more again, close the
                    // indicator and, on refresh, show the empty view.
                    ToastUtils.showError(baseReview.msg);
                    if (status.loadType == 4) {
                        mCanLoadMore = true;
                        mRefreshLayout.finishLoadMore();
                    }else{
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
                }else{
                    mCanLoadMore = true;
                    mRefreshLayout.finishRefresh();
                }
                break;

        }
    };
}
