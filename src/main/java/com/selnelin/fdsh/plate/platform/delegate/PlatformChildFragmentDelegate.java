/*
 * Sets up a pull-to-refresh list. setupList installs the header, a single refresh and load-more
 * listener, and the adapter. After that, startAutoRefresh triggers the first load and
 * finishRefreshing ends each request. setRefreshEnabled can switch the pull gesture off without
 * affecting the list.
 */
package com.selnelin.fdsh.plate.platform.delegate;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseDelegate;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.drakeet.multitype.MultiTypeAdapter;

public class PlatformChildFragmentDelegate extends BaseDelegate {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_platform_child;
    }

    public void startAutoRefresh() {
        mRefreshLayout.autoRefresh();
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshLayout.setEnableRefresh(enabled);
    }

    public void setupList(OnRefreshLoadMoreListener listener, MultiTypeAdapter adapter) {
        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(getActivity());
        mRefreshLayout.setRefreshHeader(refreshHeader);
        // Once there is no more data, the footer follows the last item instead of staying pinned
        // at the bottom.
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(listener);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
    }

    public void finishRefreshing() {
        // Finishing both states lets one call end a request, whether a pull-to-refresh or a
        // load-more started it.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


}
