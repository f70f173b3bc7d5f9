/*
 * Shows a pull-to-refresh, paged list of AdvancedHead items fetched through AdvancedHeadViewModel,
 * with emoji codes in each title and subtitle converted before display. A refresh requests load
 * type 3 starting from id -1 and replaces the list; a load-more requests load type 4 starting from
 * the last stored minId and appends to it. Both requests report to one shared observer, which
 * stores the new minId, re-enables load-more and ends the matching refresh or footer animation. A
 * like click submits an action and updates that row in place, and a top button appears while
 * scrolling up and jumps back to the first item.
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
import com.selnelin.fdsh.plate.school.adapter.ItemHeadViewBinder;
import com.selnelin.fdsh.plate.school.vm.AdvancedHeadViewModel;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HeadFragment extends BaseFragment implements ItemHeadViewBinder.OnItemClickListener, OnRefreshLoadMoreListener {

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private ImageView mIvTop;
    private LinearLayoutManager mLayoutManager;
    private MultiTypeAdapter mAdapter;
    private ArrayList<Object> mItems;
    private AdvancedHeadViewModel mViewModel;
    /**
     * Cleared whenever a request starts and set again only by the observer, so no load-more is
     * sent before a first response arrives or while another load is still pending.
     */
    private boolean mCanLoadMore = false;
    private List<Emoji> mEmojis;
    private List<Emoji> mQQs;
    /**
     * Start id for the next load-more, taken from the last successful response; -1 until then, and
     * refresh always sends -1 rather than this value.
     */
    private int mMinId = -1;

    /**
     * Appends one page after converting its emoji in place; for example, with 10 rows shown and 5
     * new ones, this notifies an insert of 5 rows at position 10, while a null or empty page
     * changes nothing.
     */
    private void showLoadMore(List<AdvancedHead> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                AdvancedHead head = data.get(i);
                head.setTitle(EmojiUtils.convertEmojis(head.getTitle(), mEmojis, mQQs));
                head.setSubTitle(EmojiUtils.convertEmojis(head.getSubTitle(), mEmojis, mQQs));
            }
            final int preSize = mItems.size();
            mItems.addAll(data);
            final int endSize = mItems.size();
            mAdapter.notifyItemRangeInserted(preSize, endSize - preSize);
        }
    }

    @Override
    public void initViews(LayoutInflater inflater, View view, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mIvTop = view.findViewById(R.id.image_top);
        mIvTop.setOnClickListener(v -> mRecyclerView.scrollToPosition(0));

        // The view model is scoped to this fragment, so it is kept across configuration changes of
        // the fragment.
        mViewModel = ViewModelProviders.of(this).get(AdvancedHeadViewModel.class);

        // Both emoji tables are loaded once here and used by every title conversion, so they must
        // be set before any page arrives.
        mEmojis = EmojiUtils.loadEmojis(mActivity, "emoji.json");
        mQQs = EmojiUtils.loadEmojis(mActivity, "qq.json");

        mAdapter = new MultiTypeAdapter();
        mAdapter.register(AdvancedHead.class, new ItemHeadViewBinder(this));
        // mItems is the adapter's own list, so every change to it below must be followed by a
        // notify call.
        mAdapter.setItems(mItems = new ArrayList<>());

        final CustomRefreshHeader header = new CustomRefreshHeader(mActivity);
        header.setBackground(0xfff3f4f6);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // 初始化列表视图
        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading is paused only while the finger drags and resumes during a fling
                // and at rest.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(HeadFragment.this).resumeRequests();
                        // The top button is hidden once the first row is fully visible again.
                        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            ViewUtils.gone(mIvTop);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(HeadFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(HeadFragment.this).resumeRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy means the list is moving back toward its start, the only case that
                // shows the top button.
                if (dy < 0) {
                    // 向上滚动
                    ViewUtils.visible(mIvTop);
                } else {
                    ViewUtils.gone(mIvTop);
                }
            }
        });

    }

    @Override
    public void onLazyLoad() {
        // The first load goes through autoRefresh, which shows the header and then calls
        // onRefresh.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_head;
    }

    /**
     * 点赞
     */
    @Override
    public void onLikeClick(AdvancedHead item, final int position) {
        // Nothing happens unless ensureLoggedIn returns true; the user's sid is then sent with the
        // item id.
        if (FunctionDispatcher.getInstance().ensureLoggedIn(mActivity)) {
            final UserInfo user = HttpClientManager.getInstance().getUserInfo();
            mViewModel.submitHeadAction(user.getSid(), item.getId()).observe(this, status -> {
                switch (status.status) {
                    case 0:
                        final Base relation = status.content;
                        // A success without content is ignored, leaving the row as it was.
                        if (relation == null) return;
                        if (relation.code == 200) {
                            item.setLiked("1");
                            // The like count is kept as a string, for example "12" becomes "13",
                            // so it must hold a decimal integer or parseInt throws.
                            item.setLikeNumber(String.valueOf(Integer.parseInt(item.getLikeNumber()) + 1));
                            // The position captured at click time is used, so only that row is
                            // rebound.
                            mAdapter.notifyItemChanged(position);
                        } else {
                            ToastUtils.showInfo(relation.msg);
                        }
                        break;
                    case 1:
                        ToastUtils.showError(status.message);
                        break;
                }
            });
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false;
            mViewModel.loadAdvancedHeads("4", mMinId, 4).observe(this, mObserver);
        } else {
            // With loading disabled, the footer animation is ended at once instead of sending a
            // request.
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mCanLoadMore = false;
        mViewModel.loadAdvancedHeads("4", -1, 3).observe(this, mObserver);
    }

    /**
     * Replaces the whole list with a converted page; a null or empty page only shows a toast and
     * keeps the current rows.
     */
    private void showView(List<AdvancedHead> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                AdvancedHead head = data.get(i);
                head.setTitle(EmojiUtils.convertEmojis(head.getTitle(), mEmojis, mQQs));
                head.setSubTitle(EmojiUtils.convertEmojis(head.getSubTitle(), mEmojis, mQQs));
            }
            mItems.clear();
            mItems.addAll(data);
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showInfo("无数据");
        }
    }

    // status: 0 = success, 1 = error; loadType: 3 = refresh, 4 = load more
    private final Observer<Status<BaseList<AdvancedHead>>> mObserver = status -> {
        switch (status.status) {
            case 0:
                // Any success response re-enables load-more, even one with no data or a non-200
                // code.
                mCanLoadMore = true;
                final BaseList<AdvancedHead> baseList = status.content;
                // A response without data just ends the animation that matches its load type and
                // leaves minId unchanged.
                if (baseList.data == null) {
                    if (status.loadType == 4) {
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                    return;
                }
                if (baseList.code == 200) {
                    // minId is stored before the rows are shown, so the next load-more continues
                    // after this page.
                    mMinId = baseList.minId;
                    // Load type 3 comes from onRefresh and replaces the rows; any other type
                    // appends them.
                    if (status.loadType == 3) {
                        showView(baseList.data);
                        mRefreshLayout.finishRefresh();
                    } else {
                        showLoadMore(baseList.data);
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    if (status.loadType == 4) {
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                    ToastUtils.showError(baseList.msg);
                }

                break;
            case 1:
                ToastUtils.showError(status.message);
                if (status.loadType == 4) {
                    // Only a failed load-more re-enables loading; after a failed refresh, the flag
                    // stays false, as onRefresh set it, until a later request succeeds.
                    mCanLoadMore = true;
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
                break;
        }
    };
}
