/*
 * Lists the user's flash-sale orders with pull-to-refresh and load-more paging. onRefresh and
 * onLoadMore ask SeckillViewModel for a page, tagging the request with load type 3 for refresh or
 * 4 for load more. handleAlertResult uses that type to close the right indicator and to replace or
 * extend the shared items list. pageCursor holds the cursor for the next page, and canLoadMore
 * blocks a second load-more while a request is pending. Item clicks dispatch the order's buy URL
 * through FunctionDispatcher, and copy actions put the order number on the clipboard.
 */
package com.selnelin.fdsh.plate.flash_sale.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.MyOrderEmpty;
import com.selnelin.fdsh.entity.SeckillMyOrder;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.flash_sale.adapter.ItemOrderViewBinder;
import com.selnelin.fdsh.plate.flash_sale.adapter.MyOrderEmptyViewBinder;
import com.selnelin.fdsh.plate.flash_sale.vm.SeckillViewModel;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.SeckillListItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒抢 我的订单列表
 */
public class SeckillOrderActivity extends BaseActivity implements OnRefreshLoadMoreListener,
        ItemOrderViewBinder.OnItemClickListener {

    public static final String TAG = "SeckillOrderActivity";
    private SmartRefreshLayout refreshLayout;
    private SeckillViewModel viewModel;
    private ArrayList<Object> items;
    private MultiTypeAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Cleared when a request starts and set back on every error or loaded result, so only one
     * load-more runs at a time.
     */
    private boolean canLoadMore = true;
    /**
     * Holds "1" for the first page after a refresh, then the minId of the last loaded page as
     * text.
     */
    private String pageCursor;

    private Observer<Status<Base<SeckillMyOrder>>> orderObserver = this::handleAlertResult;

    /**
     * Only statuses 1 and 0 are handled; other statuses, such as loading, leave the indicators
     * running until a final status arrives.
     */
    private void handleAlertResult(Status<Base<SeckillMyOrder>> baseStatus) {
        switch (baseStatus.status) {
            case 1: // error
                ToastUtils.showError(baseStatus.message);
                // Load type 4 came from onLoadMore, so the footer is closed; any other type closes
                // the refresh header.
                if (baseStatus.loadType == 4) {
                    canLoadMore = true;
                    refreshLayout.finishLoadMore();
                } else {
                    canLoadMore = true;
                    refreshLayout.finishRefresh();
                }
                break;
            case 0: // content loaded
                finishLoading(baseStatus.loadType);
                canLoadMore = true;

                Base<SeckillMyOrder> base = baseStatus.content;

                // A non-200 code stops here with the server message, leaving items and pageCursor
                // unchanged.
                if (base.code != 200) {
                    ToastUtils.showError(base.msg);
                    return;
                }

                SeckillMyOrder orders = base.data;
                if (orders == null) {
                    return;
                }

                List<SeckillMyOrder.ListBean> list = orders.getList();
                if (list == null) {
                    return;
                }

                if (base.code == 200) {
                    // The next load-more starts from this page's minId. For example, a page whose
                    // minId is 57 makes the following onLoadMore request cursor "57".
                    pageCursor = String.valueOf(base.minId);
                    // load type 3 is a refresh, anything else appends
                    if (baseStatus.loadType == 3) {
                        replaceOrders(list);
                    } else {
                        // Appends the new page after the existing rows. The adapter shares this
                        // list, so notifyDataSetChanged redraws everything.
                        items.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showError(base.msg);
                }
                break;
        }
    }

    private void finishLoading(int loadType) {
        if (loadType == 3) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * A non-empty list replaces all items. An empty list replaces them with a single MyOrderEmpty,
     * which MyOrderEmptyViewBinder draws as the empty state. A null list changes nothing.
     */
    private void replaceOrders(List<SeckillMyOrder.ListBean> list) {
        if (list == null) {
            return;
        }

        if (list.size() > 0) {
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            items.clear();
            items.add(new MyOrderEmpty());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);

        viewModel = ViewModelProviders.of(this).get(SeckillViewModel.class);

        adapter = new MultiTypeAdapter();
        items = new ArrayList<>();

        // The adapter holds this same list, so later changes to items appear after
        // notifyDataSetChanged without calling setItems again.
        adapter.setItems(items);
        ItemOrderViewBinder orderViewBinder = new ItemOrderViewBinder(this);
        // Only ListBean and MyOrderEmpty have binders, so items may hold only these two types.
        adapter.register(SeckillMyOrder.ListBean.class, orderViewBinder);
        adapter.register(MyOrderEmpty.class, new MyOrderEmptyViewBinder());

        layoutManager = new LinearLayoutManager(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);

        SeckillListItemDecoration decoration = new SeckillListItemDecoration(this, 12, 12);
        recyclerView.addItemDecoration(decoration);

        recyclerView.setAdapter(adapter);

        CustomRefreshHeader header = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests pause while the user drags and resume when the list settles or
                // goes idle, so no images load during a drag.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(BasicApp.getContext()).resumeRequests();

                        LinearLayoutManager layoutManager = SeckillOrderActivity.getLayoutManager(SeckillOrderActivity.this);
                        layoutManager.findFirstCompletelyVisibleItemPosition();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(BasicApp.getContext()).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(BasicApp.getContext()).resumeRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Triggers onRefresh through the listener set above, which loads the first page when the
        // screen opens.
        refreshLayout.autoRefresh();
    }

    /**
     * Static accessor that the scroll listener uses to reach the layout manager field.
     */
    public static LinearLayoutManager getLayoutManager(SeckillOrderActivity seckillOrderActivity) {
        return seckillOrderActivity.layoutManager;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // If a load is already pending, the footer is closed at once and no second request starts.
        if (canLoadMore) {
            canLoadMore = false;
            viewModel.loadMyOrders(pageCursor, 4)
                    .observe(SeckillOrderActivity.this, orderObserver);
        } else {
            this.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at cursor "1" and blocks load-more until its result is
        // handled.
        pageCursor = "1";
        canLoadMore = false;
        viewModel.loadMyOrders(pageCursor, 3)
                .observe(SeckillOrderActivity.this, orderObserver);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seckill_order;
    }

    @Override
    public void onOrderItemClick(SeckillMyOrder.ListBean item) {
        // The order's buy URL travels as the keyword of a one-element model array that is handed
        // to dispatchStyle with style "B12001".
        String targetUrl = item.getBuy_url();
        Function.FunctionModel model = new Function.FunctionModel();
        model.setKeyword(targetUrl);
        FunctionDispatcher.getInstance().dispatchStyle(this, "B12001", new Function.FunctionModel[]{model});
    }

    @Override
    public void onCopyOrder(String content) {
        // "暂无" marks an order without a number, so the user is told there is none instead of the
        // text being copied.
        if ("暂无".equals(content)) {
            ToastUtils.showInfo("暂无订单号");
            return;
        }

        // CopyUtils.copy reports success as a boolean, which picks the confirmation toast or the
        // failure toast.
        boolean copy = CopyUtils.copy(this, content);
        if (copy) {
            ToastUtils.showWarning("订单号已复制");
        } else {
            ToastUtils.showError("订单号复制失败");
        }
    }
}
