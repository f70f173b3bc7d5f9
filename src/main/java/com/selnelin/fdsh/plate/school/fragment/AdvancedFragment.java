/*
 * Shows a refreshable, pageable list of AdvancedHead posts and lets a logged-in user like them.
 * Pull-to-refresh (load type 3) and load-more (load type 4) both call the view model's
 * loadAdvancedHeads and feed the returned LiveData to the shared mObserver. That observer sends
 * refresh results to showView, which replaces the list, and load-more results to showLoadMore,
 * which appends, then ends whichever indicator matches the load type. The minId of each response
 * with code 200 becomes the cursor for the next load-more, and mCanLoadMore stops a second
 * load-more from starting before the previous one is answered. Titles and subtitles pass through
 * EmojiUtils.replaceEmoji before they are shown.
 */
package com.selnelin.fdsh.plate.school.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.AdvancedHead;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.Emoji;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.school.adapter.ItemAdvancedViewBinder;
import com.selnelin.fdsh.plate.school.vm.AdvancedHeadViewModel;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AdvancedFragment extends BaseFragment implements ItemAdvancedViewBinder.OnItemClickListener, OnRefreshLoadMoreListener {

    private static final String TAG = AdvancedFragment.class.getSimpleName();

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;

    private MultiTypeAdapter mAdapter;
    private ArrayList<Object> mItems;

    private SmartRefreshLayout mRefreshLayout;

    private AdvancedHeadViewModel mViewModel;
    /**
     * Emoji tables read once in initViews from the emoji.json and qq.json assets; both are passed
     * to each replaceEmoji call when a page arrives.
     */
    private List<Emoji> mEmojis, mQQs;

    /**
     * Paging cursor: -1 until the first response with code 200, then that response's minId.
     * Refresh always requests with -1 whatever this holds, and load-more sends the current value.
     */
    private int mMinId = -1;
    /**
     * Gate for load-more. It is cleared when a refresh or load-more starts and set again only when
     * a status 0 result arrives or a load-more ends in status 1. While it is false, onLoadMore
     * just closes the footer, and a refresh that ends in status 1 leaves it false.
     */
    private boolean mCanLoadMore;
    private ImageView mIvTop;

    @Override
    public void initViews(LayoutInflater inflater, View view, ViewGroup container, Bundle savedInstanceState) {

        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mIvTop = view.findViewById(R.id.image_top);
        // Jumps straight to the first row without a smooth scroll.
        mIvTop.setOnClickListener(v -> mRecyclerView.scrollToPosition(0));

        mViewModel = ViewModelProviders.of(this).get(AdvancedHeadViewModel.class);
        mEmojis = EmojiUtils.loadEmojis(mActivity, "emoji.json");
        mQQs = EmojiUtils.loadEmojis(mActivity, "qq.json");

        mAdapter = new MultiTypeAdapter();
        // Only AdvancedHead is registered, so mItems must hold nothing else; the binder gets this
        // fragment so like taps reach onLikeClick.
        mAdapter.register(AdvancedHead.class, new ItemAdvancedViewBinder(this));
        mItems = new ArrayList<>();
        // The adapter works on this same list, so the list on screen changes only when mItems is
        // changed and a notify call follows.
        mAdapter.setItems(mItems);

        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(mActivity);
        refreshHeader.setBackground(0xFFF3F4F6);
        mRefreshLayout.setRefreshHeader(refreshHeader);

        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide loads pause while the finger drags the list and resume once it settles or
                // stops.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(AdvancedFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(AdvancedFragment.this).resumeRequests();
                        // When the list stops with row 0 fully on screen the top button is hidden;
                        // otherwise the last upward scroll would leave it showing at the top.
                        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            ViewUtils.gone(mIvTop);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(AdvancedFragment.this).resumeRequests();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button shows on any upward scroll (dy below zero) and hides on downward or
                // zero movement.
                if (dy < 0) {
                    ViewUtils.visible(mIvTop);
                } else {
                    ViewUtils.gone(mIvTop);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_advanced;
    }

    @Override
    public void onLazyLoad() {
        // autoRefresh calls onRefresh through the registered listener, so the first load takes the
        // same path as pull-to-refresh.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Shared by refresh and load-more. loadType 4 is treated as load-more and any other value as
     * refresh when choosing which indicator to finish.
     */
    private final Observer<Status<BaseList<AdvancedHead>>> mObserver = new Observer<Status<BaseList<AdvancedHead>>>() {
        @Override
        public void onChanged(Status<BaseList<AdvancedHead>> tStatus) {
            switch (tStatus.status) {
                case 0:
                    mCanLoadMore = true;
                    BaseList<AdvancedHead> headBaseList = tStatus.content;
                    // A missing body or a missing data list only ends the matching indicator: no
                    // toast and no list change. mCanLoadMore has already been set back to true
                    // above.
                    if (headBaseList == null) {
                        if (tStatus.loadType == 4) {
                            mRefreshLayout.finishLoadMore();
                        } else {
                            mRefreshLayout.finishRefresh();
                        }
                        return;
                    }
                    List<AdvancedHead> advancedHeads = headBaseList.data;
                    if (advancedHeads == null) {
                        if (tStatus.loadType == 4) {
                            mRefreshLayout.finishLoadMore();
                        } else {
                            mRefreshLayout.finishRefresh();
                        }
                        return;
                    }
                    // On code 200 the cursor moves on before the list is touched; loadType 3
                    // replaces the rows and any other type appends. Other codes keep the current
                    // rows and show the server's msg.
                    if (headBaseList.code == 200) {
                        mMinId = headBaseList.minId;
                        if (tStatus.loadType == 3) {
                            showView(headBaseList.data);
                            mRefreshLayout.finishRefresh();
                        } else {
                            showLoadMore(headBaseList.data);
                            mRefreshLayout.finishLoadMore();
                        }
                    } else {
                        if (tStatus.loadType == 4) {
                            mRefreshLayout.finishLoadMore();
                        } else {
                            mRefreshLayout.finishRefresh();
                        }
                        ToastUtils.showError(headBaseList.msg);
                    }
                    break;
                case 1:
                    // The status message is shown in every case, but only a failed load-more sets
                    // mCanLoadMore back to true.
                    ToastUtils.showError(tStatus.message);
                    if (tStatus.loadType == 4) {
                        mCanLoadMore = true;
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Appends after replacing emoji in place on each item. Example: with 10 rows and 5 new heads,
     * curSize is 10 and finalSize is 15, so notifyItemRangeInserted(10, 5) updates only the new
     * rows. A null or empty page changes nothing.
     */
    private void showLoadMore(List<AdvancedHead> advancedHeads) {
        if (advancedHeads != null && advancedHeads.size() > 0) {
            for (int i = 0; i < advancedHeads.size(); i++) {
                AdvancedHead advancedHead = advancedHeads.get(i);
                String title = advancedHead.getTitle();
                String sub = advancedHead.getSubTitle();
                advancedHead.setTitle(EmojiUtils.replaceEmoji(title, mEmojis, mQQs));
                advancedHead.setSubTitle(EmojiUtils.replaceEmoji(sub, mEmojis, mQQs));
            }
            int curSize = mItems.size();
            mItems.addAll(advancedHeads);
            int finalSize = mItems.size();
            mAdapter.notifyItemRangeInserted(curSize, finalSize - curSize);
        }
    }

    /**
     * Replaces every row, so notifyDataSetChanged is used instead of a range call. A null or empty
     * result keeps the old rows and only shows an info toast.
     */
    private void showView(List<AdvancedHead> advancedHeads) {
        if (advancedHeads != null && advancedHeads.size() > 0) {
            for (int i = 0; i < advancedHeads.size(); i++) {
                AdvancedHead advancedHead = advancedHeads.get(i);
                String title = advancedHead.getTitle();
                String sub = advancedHead.getSubTitle();
                advancedHead.setTitle(EmojiUtils.replaceEmoji(title, mEmojis, mQQs));
                advancedHead.setSubTitle(EmojiUtils.replaceEmoji(sub, mEmojis, mQQs));
            }
            mItems.clear();
            mItems.addAll(advancedHeads);
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showInfo("无数据");
        }
    }

    @Override
    public void onLikeClick(AdvancedHead advancedHead, int position) {
        // ensureLoggedIn gates the request; the sid comes from the user info kept by
        // HttpClientManager.
        if (FunctionDispatcher.getInstance().ensureLoggedIn(mActivity)) {
            UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
            mViewModel.submitHeadAction(userInfo.getSid(), advancedHead.getId()).observe(this, tStatus -> {
                switch (tStatus.status) {
                    case 0:
                        Base base = (Base) tStatus.content;
                        if (base == null) {
                            return;
                        }
                        // On code 200 the row is changed locally instead of being reloaded: liked
                        // becomes "1" and the count string is parsed and raised by one, so "12"
                        // becomes "13". Then only that position is rebound.
                        if (base.code == 200) {
                            advancedHead.setLiked("1");
                            advancedHead.setLikeNumber(String.valueOf(Integer.parseInt(advancedHead.getLikeNumber()) + 1));
                            mAdapter.notifyItemChanged(position);
                        } else {
                            //点赞错误提示
                            ToastUtils.showInfo(base.msg);
                        }
                        break;
                    case 1:
                        ToastUtils.showError(tStatus.message);
                        break;
                    default:
                        break;
                }
            });
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false;
            // The flag is cleared before the request so repeated footer triggers wait for this
            // answer; mMinId is sent as the cursor.
            mViewModel.loadAdvancedHeads("3", mMinId, 4).observe(this, mObserver);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing the gate keeps load-more from running while the replacement page is pending.
        // The request always starts from cursor -1.
        mCanLoadMore = false;
        mViewModel.loadAdvancedHeads("3", -1, 3).observe(this, mObserver);
    }
}
