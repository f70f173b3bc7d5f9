/*
 * Wraps the views of a two-column product list page: a status view that switches between loading,
 * error and content, a pull-to-refresh layout and a recycler view. onResume looks the three views
 * up from the root view, so every other method needs onResume to have run first or it dereferences
 * a null field. The caller supplies its listener and adapter through setupList, then drives the
 * refresh and status states.
 */
package app.shop.ui;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.classic.common.MultipleStatusView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseDelegate;
import com.selnelin.fdsh.plate.common.adapter.GoodsGridItemDecoration;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class PlatformChildDelegate extends BaseDelegate {
    private MultipleStatusView statusView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    @Override
    public void onResume() {
        super.onResume();
        statusView = getRootView().findViewById(R.id.status_view);
        refreshLayout = getRootView().findViewById(R.id.refresh_layout);
        recyclerView = getRootView().findViewById(R.id.recycler_view);
    }

    public void autoRefresh(){
        refreshLayout.autoRefresh();
    }

    /**
     * Ends both the refresh and the load-more animation, so the caller need not track which of the
     * two started the request.
     */
    public void finishRefreshAndLoadMore(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void setupList(OnRefreshLoadMoreListener listener, MultiTypeAdapter adapter){
        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(getActivity());
        refreshLayout.setRefreshHeader(refreshHeader);
        // Pull-to-refresh starts disabled and stays so until setRefreshEnabled(true) is called.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshLoadMoreListener(listener);

        // Two columns laid out top to bottom, with items of different heights packed into
        // whichever column is shorter.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        recyclerView.addItemDecoration(new GoodsGridItemDecoration()); // 添加分割线
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    public void setOnRetryListener(View.OnClickListener listener){
        statusView.setOnRetryClickListener(listener);
    }

    public void setRefreshEnabled(boolean enabled){
        refreshLayout.setEnableRefresh(enabled);
    }

    public void showErrorState(){
        statusView.showError();
    }

    public void showContentState(){
        statusView.showContent();
    }

    public void showLoadingState(){
        statusView.showLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_platform_child;
    }
}
