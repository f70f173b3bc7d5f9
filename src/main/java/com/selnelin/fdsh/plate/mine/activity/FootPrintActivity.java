/*
 * Lists browsing history stored locally as GoodsItemGhost rows, newest addTime first, in pages of
 * 20, with a FootPrintTime header before each run of items that share the same getAddTimeString
 * value. Pull-to-refresh, fired once automatically at start, calls loadHistory, which rebuilds the
 * first page and resets the page offset. Load-more calls loadMoreHistory, which appends the next
 * page and continues header placement from the last item already shown. Clearing deletes every row
 * after confirmation and then refreshes. Glide image requests pause while the user drags the list
 * and resume when it settles or stops.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.entity.FootPrintTime;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.GoodsItemGhost;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.plate.mine.adapter.FootPrintNormalViewBinder;
import com.selnelin.fdsh.plate.mine.adapter.FootPrintTimeViewBinder;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.base.ext.FToast;
import com.lxj.xpopup.XPopup;

import java.util.List;

import me.drakeet.multitype.Items;
import com.drakeet.multitype.MultiTypeAdapter;

import org.litepal.LitePal;

/**
 * 我的足迹页
 */
public class FootPrintActivity extends BaseActivity implements FootPrintNormalViewBinder.OnShareClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.status_view)
    public MultipleStatusView mStatusView;

    /**
     * Page size for both queries, and also the offset right after the first page.
     */
    private static final int MAX_LOAD_COUNT = 20;

    private FootPrintNormalViewBinder mNormalBinder;

    private MultiTypeAdapter mAdapter;
    private Items mItems;
    private LinearLayoutManager mLayoutManager;
    /**
     * Offset of the next page to load; it starts one page in and grows by 20 with each nonempty
     * load.
     */
    private int mPageOffset = MAX_LOAD_COUNT;

    @Override
    public int getLayoutId() {
        return R.layout.activity_foot_print;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        CustomRefreshHeader header = new CustomRefreshHeader(this);
        header.setBackground(0xFFF3F4F6);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(FootPrintTime.class, new FootPrintTimeViewBinder());
        mNormalBinder = new FootPrintNormalViewBinder();
        mNormalBinder.setOnShareClickListener(this);
        mAdapter.register(GoodsItemGhost.class, mNormalBinder);
        mItems = new Items();
        mAdapter.setItems(mItems);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pausing Glide during a finger drag skips image loads for rows that flash past;
                // both SETTLING (a fling) and IDLE resume them.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(BasicApp.getAppContext()).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(BasicApp.getAppContext()).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(BasicApp.getAppContext()).resumeRequests();
                        break;
                    default:
                        break;
                }
            }
        });
        // Fires onRefresh, so the first page loads through the same path as a manual pull.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Rebuilds the first page from scratch, interleaving time headers with the items.
     */
    private void loadHistory() {
        List<GoodsItemGhost> historyList = LitePal.order("addTime desc").limit(MAX_LOAD_COUNT).find(GoodsItemGhost.class);
        // The empty branch shows the empty state without touching mItems or the adapter.
        if (historyList == null || historyList.size() <= 0) {
            mStatusView.showEmpty();
        } else {
            mItems.clear();
            // Example with add times A, A, B: i=0 adds header A and item 1, and the next time is
            // also A so nothing else; i=1 sees B next, so it adds item 2 then header B; i=2 is
            // last and adds item 3. Result: A, 1, 2, B, 3.
            for (int i = 0; i < historyList.size(); ++i) {
                GoodsItemGhost currItem = historyList.get(i);
                if (i == 0) {
                    mItems.add(new FootPrintTime(currItem.getAddTimeString()));
                    mItems.add(currItem);
                    GoodsItemGhost nextItem;
                    int nextPos = i + 1;
                    if (nextPos < historyList.size()) {
                        nextItem = historyList.get(nextPos);
                        if (!nextItem.getAddTimeString().equals(currItem.getAddTimeString())) {
                            mItems.add(new FootPrintTime(nextItem.getAddTimeString()));
                        }
                    }
                } else {
                    int nextPos = i + 1;
                    if (nextPos < historyList.size()) {
                        GoodsItemGhost nextItem = historyList.get(nextPos);
                        if (!nextItem.getAddTimeString().equals(currItem.getAddTimeString())) {
                            mItems.add(currItem);
                            mItems.add(new FootPrintTime(nextItem.getAddTimeString()));
                        } else {
                            mItems.add(currItem);
                        }
                    } else {
                        mItems.add(currItem);
                    }
                }
            }
            // Reset so a load-more after a refresh continues right after the 20 rows just shown.
            mPageOffset = MAX_LOAD_COUNT;
            mAdapter.notifyDataSetChanged();
            mStatusView.showContent();
        }
        // Runs on both branches so the refresh animation always stops.
        mRefreshLayout.finishRefresh();
    }

    private void loadMoreHistory() {
        // Same ordering as loadHistory, skipping the first mPageOffset rows.
        List<GoodsItemGhost> historyList = LitePal.order("addTime desc").limit(MAX_LOAD_COUNT).offset(mPageOffset).find(GoodsItemGhost.class);
        if (historyList != null && historyList.size() > 0) {
            int currSize = mItems.size();
            // With nothing shown there is no last item to compare with, so the page is not
            // appended and the offset does not advance.
            if (currSize <= 0) {
                mRefreshLayout.finishLoadMore();
                return;
            }
            // Advanced before appending, so the next load-more starts after this page.
            mPageOffset += MAX_LOAD_COUNT;
            for (int i = 0; i < historyList.size(); ++i) {
                GoodsItemGhost currItem = historyList.get(i);
                if (i == 0) {
                    // Takes the last item shown, stepping back one entry if the last entry is a
                    // header, to decide whether the new page's first item continues that group or
                    // needs its own header.
                    GoodsItemGhost prevItem = mItems.get(mItems.size() - 1) instanceof GoodsItemGhost ? (GoodsItemGhost) mItems.get(mItems.size() - 1) : (GoodsItemGhost) mItems.get(mItems.size() - 2);
                    if (!prevItem.getAddTimeString().equals(currItem.getAddTimeString())) {
                        mItems.add(new FootPrintTime(currItem.getAddTimeString()));
                        mItems.add(currItem);
                    } else {
                        mItems.add(currItem);
                    }
                    // From here the rule is the same as in loadHistory: an item whose successor
                    // has a different time string is followed by the successor's header.
                    int nextPos = i + 1;
                    if (nextPos < historyList.size()) {
                        GoodsItemGhost nextItem = historyList.get(nextPos);
                        if (!nextItem.getAddTimeString().equals(currItem.getAddTimeString())) {
                            mItems.add(new FootPrintTime(nextItem.getAddTimeString()));
                        }
                    }
                } else {
                    int nextPos = i + 1;
                    if (nextPos < historyList.size()) {
                        GoodsItemGhost nextItem = historyList.get(nextPos);
                        if (!nextItem.getAddTimeString().equals(currItem.getAddTimeString())) {
                            mItems.add(currItem);
                            mItems.add(new FootPrintTime(nextItem.getAddTimeString()));
                        } else {
                            mItems.add(currItem);
                        }
                    } else {
                        mItems.add(currItem);
                    }
                }
            }
            final int startPos = currSize;
            // The insertion notice is posted to the RecyclerView's queue rather than sent at once,
            // and it covers every entry from the old end of the list, headers included.
            mRecyclerView.post(() -> notifyItemsInserted(startPos));
            mRefreshLayout.finishLoadMore();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    private void notifyItemsInserted(int startPos) {
        // Example: 41 entries before the load and 45 when the post runs give a range starting at
        // 41 with a count of 4.
        mAdapter.notifyItemRangeInserted(startPos, mItems.size() - startPos);
    }

    @OnClick({R.id.iv_back, R.id.image_delete})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.image_delete:
                FootPrintActivity activity = this;
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new TipsPopup(activity, "您确定要清除所有足迹吗？", () -> activity.clearHistory()))
                        .show();
                break;
            default:
                break;
        }
    }

    private void clearHistory() {
        // deleteAll returns the number of rows removed; the toast appears only if any were
        // removed, but the reload runs either way.
        int result = LitePal.deleteAll(GoodsItemGhost.class);
        if (result > 0) {
            FToast.success("已清空");
        }
        // With the table now empty, loadHistory shows the empty state.
        loadHistory();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadHistory();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreHistory();
    }

    @Override
    public void onShareClick(GoodsItem item) {
        // Wraps the tapped item in a one-element model array and passes it to FunctionDispatcher
        // with the style code as given.
        Function.FunctionModel model = new Function.FunctionModel();
        model.setData(item);
        FunctionDispatcher.getInstance().dispatchStyle(this, "B13003", new Function.FunctionModel[]{model});
    }
}
