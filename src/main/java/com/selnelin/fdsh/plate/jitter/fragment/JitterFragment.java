/*
 * Shows one category's goods in a two-column grid with pull-to-refresh and paged load-more.
 * Refresh and load-more both call JitterViewModel.loadGoods and feed the same observer. The
 * observer tells the two apart by loadType, replaces or appends the adapter data, and closes the
 * matching header or footer animation. mMinId carries the paging cursor from one request to the
 * next, and mCanLoadMore stops a second load-more from starting while one is still pending.
 * Tapping an item opens JitterActivity with the category and the whole loaded list.
 */
package com.selnelin.fdsh.plate.jitter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.DyCategoryBean;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.jitter.JitterViewModel;
import com.selnelin.fdsh.plate.jitter.activity.JitterActivity;
import com.selnelin.fdsh.plate.jitter.adapter.JitterOutAdapter;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.EventTracker;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.GridItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class JitterFragment extends BaseFragment implements OnRefreshLoadMoreListener, JitterOutAdapter.OnItemClickListener {
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private ImageView mIvTop;
    private GridLayoutManager mLayoutManager;

    /**
     * Category id and name come from the arguments and are passed unchanged to JitterActivity on
     * item click; mCid also picks which goods loadGoods fetches.
     */
    private int mCid;
    private String mCidName;
    private ArrayList<DyCategoryBean> mCategoryBeans;

    private JitterViewModel mViewModel;

    private JitterOutAdapter mAdapter;

    /**
     * Paging cursor sent to loadGoods. Refresh resets it to 1, and each non-empty page replaces it
     * with the response's minId. So if the first page answers with minId 40, the next load-more
     * requests from 40.
     */
    private int mMinId = 1;
    /**
     * Cleared when a load-more or refresh request starts, and set again when a page with items
     * arrives or an error comes back. An empty page leaves it false, so later pulls only close the
     * footer until a refresh brings items again.
     */
    private boolean mCanLoadMore = true;

    private GridItemDecoration mDecoration;

    /**
     * initViews reads these arguments back under the same three keys, so the keys here and there
     * must match.
     */
    public static JitterFragment newInstance(int cid, String cidName, ArrayList<DyCategoryBean> beans) {
        Bundle args = new Bundle();
        args.putInt("cid", cid);
        args.putString("cidName", cidName);
        args.putParcelableArrayList("categoryBeans", beans);
        JitterFragment fragment = new JitterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // status: 0 success, 1 failure; loadType: 3 refresh, 4 load more
    private final Observer<Status<BaseList<GoodsItem>>> mObserver = status -> {
        switch (status.status) {
            case 0:
                BaseList<GoodsItem> response = status.content;
                if (response.code == 200) {
                    List<GoodsItem> list = response.data;
                    // An empty or null page ends the request without moving mMinId. On refresh the
                    // grid is emptied so items from the earlier refresh do not stay; on load-more
                    // what is shown is kept.
                    if (list == null || list.size() == 0) {
                        if (status.loadType == 3) {
                            mAdapter.setData(new ArrayList<>());
                            mAdapter.notifyDataSetChanged();
                            mRefreshLayout.finishRefresh();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                        return;
                    }
                    mMinId = status.content.minId;
                    mCanLoadMore = true;

                    EmojiUtils.fixEmoji(list);

                    if (status.loadType == 3) {
                        mAdapter.setData(list);
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();
                    } else {
                        mAdapter.appendData(list);
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    // A non-200 reply is handled like a failure: the header or footer is closed,
                    // load-more is re-armed, and the server's message is shown.
                    if (status.loadType == 4) {
                        mCanLoadMore = true;
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                    ToastUtils.showError(response.msg);
                }
                break;
            case 1:
                ToastUtils.showError(status.message);
                if (status.loadType == 4) {
                    mCanLoadMore = true;
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
                break;
            default:
                break;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jitter;
    }

    @Override
    public void initViews(LayoutInflater inflater, View content, ViewGroup rootParent, Bundle savedInstanceState) {
        mRecyclerView = content.findViewById(R.id.recycler_view);
        mRefreshLayout = content.findViewById(R.id.refresh_layout);
        mIvTop = content.findViewById(R.id.image_top);

        mIvTop.setOnClickListener(v -> mRecyclerView.scrollToPosition(0));

        Bundle arguments = getArguments();
        mCid = arguments.getInt("cid");
        mCidName = arguments.getString("cidName");
        mCategoryBeans = (ArrayList<DyCategoryBean>) arguments.get("categoryBeans");

        mViewModel = ViewModelProviders.of(this).get(JitterViewModel.class);

        mAdapter = new JitterOutAdapter();

        mLayoutManager = new GridLayoutManager(mActivity, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mDecoration = new GridItemDecoration(mActivity, 2, 6, true);
        mRecyclerView.addItemDecoration(mDecoration);

        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests pause only while the finger drags and resume on settling and
                // idle, so images still load while the list coasts or rests.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(JitterFragment.this).resumeRequests();

                        // At idle the back-to-top button is hidden once item 0 is fully visible,
                        // because the list is already at the top.
                        int firstCompletelyVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                        if (firstCompletelyVisibleItemPosition == 0) {
                            ViewUtils.gone(mIvTop);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(JitterFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(JitterFragment.this).resumeRequests();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling up (negative dy) shows the back-to-top button; scrolling down or a
                // zero dy hides it.
                if (dy < 0) {
                    ViewUtils.visible(mIvTop);
                } else {
                    ViewUtils.gone(mIvTop);
                }
            }
        });
        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(mActivity);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh plays the header animation and calls onRefresh through the listener set just
        // above, so the first page loads without a pull. The listener must therefore be set before
        // this call.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(View v, int position, GoodsItem item) {
        Intent intent = new Intent(mActivity, JitterActivity.class);
        intent.putExtra("cid", mCid);
        intent.putExtra("cidName", mCidName);
        intent.putParcelableArrayListExtra("categoryBeans", mCategoryBeans);
        List<GoodsItem> data = mAdapter.getData();
        // The adapter's whole current list and the tapped index are passed so JitterActivity can
        // open at the same item; the raw cast relies on getData returning an ArrayList.
        intent.putParcelableArrayListExtra("datas", (ArrayList) data);
        intent.putExtra("position", position);
        startActivity(intent);

        EventTracker.trackEvent("main_dy_video", EventTracker.buildParams(
                item.getItemId(),
                item.getItemTitle(),
                null,
                null));
    }

    @Override
    public void onLazyLoad() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mCanLoadMore) {
            String sid = HttpClientManager.getInstance().getUserInfo().getSid();
            // Cleared before the request, so a pull during loading takes the else branch and only
            // closes the footer.
            mCanLoadMore = false;
            mViewModel.loadGoods(mMinId, mCid, sid, 4)
                    .observe(this, mObserver);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        String sid = HttpClientManager.getInstance().getUserInfo().getSid();
        // Refresh also clears mCanLoadMore so load-more cannot start while the first page is
        // loading, and resets the cursor to 1 so paging starts over.
        mCanLoadMore = false;
        mMinId = 1;
        mViewModel.loadGoods(mMinId, mCid, sid, 3)
                .observe(this, mObserver);
    }
}
