/*
 * Lists items that can be exchanged for lucky coins, with two tabs, a horizontal row of filter
 * chips and a paged two-column grid. The tab sets exchangeType and the chosen chip sets filterId.
 * Both are sent with the page cursor minId to LuckyCoinExchangeViewModel. Each pull-to-refresh or
 * load-more observes the returned LiveData with the shared observer, and handleListStatus routes
 * the result by loadType. A refresh replaces the chips and the grid, and a load-more appends to
 * the grid. Tapping a grid item opens ConfirmInfoActivity with that item's ID.
 */
package com.selnelin.fdsh.plate.check_in.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.ExchangeBottomEmpty;
import com.selnelin.fdsh.entity.LuckyCoinExchange;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.check_in.adapter.ExchangeBottomViewBinder;
import com.selnelin.fdsh.plate.check_in.adapter.ExchangeTopViewBinder;
import com.selnelin.fdsh.plate.check_in.adapter.ExchangeEmptyViewBinder;
import com.selnelin.fdsh.plate.check_in.vm.LuckyCoinExchangeViewModel;
import com.selnelin.fdsh.plate.check_in2.activity.ConfirmInfoActivity;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.GridItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LuckyCoinExchangeActivity extends BaseActivity implements
        OnRefreshLoadMoreListener,
        ExchangeTopViewBinder.OnTopItemClickListener,
        ExchangeBottomViewBinder.OnItemClickListener {

    public TextView tab0Text;
    public View tab0Indicator;

    public TextView tab1Text;
    public View tab1Indicator;

    public RecyclerView topRecycler;
    public RecyclerView goodsRecycler;
    public SmartRefreshLayout refreshLayout;

    private MultiTypeAdapter topAdapter;
    private ArrayList<Object> topItems;

    private MultiTypeAdapter bottomAdapter;
    private ArrayList<Object> bottomItems;

    private GridLayoutManager twoColumnLayoutManager;
    private GridLayoutManager singleColumnLayoutManager;

    private static final String TAG4 = "LuckyCoinExchangeActivity";

    /**
     * "1" for the first tab and "2" for the second. It is sent with every request.
     */
    private String exchangeType = "1";

    /**
     * Stays "-1" until a chip is chosen, then holds the chip's adapter position as a string.
     */
    private String filterId = "-1";


    /**
     * Paging cursor, replaced by the minId of every successful response and sent only by
     * onLoadMore.
     */
    private String minId = "1";

    private LuckyCoinExchangeViewModel viewModel;

    private Observer<Status<LuckyCoinExchange>> observer = this::handleListStatus;

    private void initBottomList() {
        bottomAdapter = new MultiTypeAdapter();
        bottomItems = new ArrayList<>();
        bottomAdapter.register(LuckyCoinExchange.Data.class, new ExchangeBottomViewBinder(this));
        bottomAdapter.register(ExchangeBottomEmpty.class, new ExchangeEmptyViewBinder());
        bottomAdapter.setItems(bottomItems);
        // Both managers are kept so refreshGoods can switch between the two-column grid and a
        // full-width empty placeholder without allocating new ones.
        twoColumnLayoutManager = new GridLayoutManager(this, 2);
        singleColumnLayoutManager = new GridLayoutManager(this, 1);
        goodsRecycler.setLayoutManager(twoColumnLayoutManager);
        // Two columns with spacing 6, set up once. The decoration stays attached when the
        // single-column manager is in use.
        goodsRecycler.addItemDecoration(new GridItemDecoration(this, 2, 6, true));
        goodsRecycler.setAdapter(bottomAdapter);
    }

    private void initTopList() {
        topAdapter = new MultiTypeAdapter();
        topItems = new ArrayList<>();
        topAdapter.register(LuckyCoinExchange.ExtentsListBean.class, new ExchangeTopViewBinder(this));
        topAdapter.setItems(topItems);
        // Chips scroll horizontally in a single row.
        topRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        topRecycler.setAdapter(topAdapter);
    }

    // status: 0 success, 1 failed; loadType: 3 refresh, 4 load more
    private void handleListStatus(Status<LuckyCoinExchange> status) {
        switch (status.status) {
            case 0:
                LuckyCoinExchange luckyCoinExchange = status.content;
                // A null payload is ignored here.
                if (luckyCoinExchange == null) {
                    return;
                }
                // loadType 3 comes from onRefresh and 4 from onLoadMore. Any other value is
                // ignored.
                if (status.loadType == 3) {
                    // The business code is compared as the string "200". Any other code finishes
                    // the refresh and shows the server message.
                    if ("200".equals(luckyCoinExchange.getCode())) {
                        List<LuckyCoinExchange.ExtentsListBean> extentsList = luckyCoinExchange.getExtentsList();
                        if (extentsList != null) {
                            // The chip row is replaced only when the response carries a list, so a
                            // null list keeps the previous chips.
                            topItems.clear();
                            topItems.addAll(luckyCoinExchange.getExtentsList());
                            topAdapter.notifyDataSetChanged();
                        }
                        minId = String.valueOf(luckyCoinExchange.getMinId());
                        List<LuckyCoinExchange.Data> datas = luckyCoinExchange.getData();
                        // refreshGoods is the call that stops the refresh indicator on this path.
                        refreshGoods(datas);
                    } else {
                        refreshLayout.finishRefresh();
                        ToastUtils.showError(luckyCoinExchange.getMsg());
                    }
                } else if (status.loadType == 4) {
                    if ("200".equals(luckyCoinExchange.getCode())) {
                        // The cursor is updated before appending, so the next load-more continues
                        // from this page.
                        minId = String.valueOf(luckyCoinExchange.getMinId());
                        List<LuckyCoinExchange.Data> datas = luckyCoinExchange.getData();
                        appendGoods(datas);
                    } else {
                        refreshLayout.finishLoadMore();
                        ToastUtils.showError(luckyCoinExchange.getMsg());
                    }
                }
                break;
            case 1:
                // A failed request stops whichever indicator matches its loadType. Anything other
                // than 3 is treated as a load-more.
                if (status.loadType == 3) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                ToastUtils.showError(status.message);
                break;
        }
    }


    private void onBackClick(View v) {
        finish();
    }

    private void onTab0Click(View v) {
        // The selected tab gets 16sp bold text and a visible indicator. The other tab drops to
        // 14sp normal text and its indicator is hidden.
        tab0Text.setTextSize(16);
        tab1Text.setTextSize(14);
        tab0Text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tab1Text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ViewUtils.gone(tab1Indicator);
        ViewUtils.visible(tab0Indicator);
        exchangeType = "1";
        // Scrolls back to the top before the new query so the refreshed list starts at its first
        // row.
        goodsRecycler.scrollToPosition(0);
        // autoRefresh triggers onRefresh, which resets the cursor to "-1".
        refreshLayout.autoRefresh();
    }

    private void onTab1Click(View v) {
        tab0Text.setTextSize(14);
        tab1Text.setTextSize(16);
        tab0Text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tab1Text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ViewUtils.gone(tab0Indicator);
        ViewUtils.visible(tab1Indicator);
        exchangeType = "2";
        goodsRecycler.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    private void onMyExchangeClick(View v) {
        Intent intent = new Intent(this, MyOrderNewActivity.class);
        startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tab0Text = findViewById(R.id.tv_0);
        tab1Text = findViewById(R.id.tv_1);
        tab0Indicator = findViewById(R.id.v0);
        tab1Indicator = findViewById(R.id.v1);

        topRecycler = findViewById(R.id.recycler_view_lucky_coin);


        goodsRecycler = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        bindClickListeners();

        // The view model is created before autoRefresh, because the first onRefresh uses it.
        viewModel = ViewModelProviders.of(this).get(LuckyCoinExchangeViewModel.class);
        initTopList();
        initBottomList();


        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(this);
        // Colours the refresh header background.
        refreshHeader.setBackground(0XFFFFAD98);
        refreshLayout.setRefreshHeader(refreshHeader);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // The listener must be set before autoRefresh, or the first load would not start.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(LuckyCoinExchange.Data item) {
        Intent intent = new Intent(this, ConfirmInfoActivity.class);
        intent.putExtra("ID", item.getId());
        startActivity(intent);
    }

    private void appendGoods(List<LuckyCoinExchange.Data> datas) {
        // The load-more indicator stops before the list is inspected, so it stops even for a null
        // list.
        refreshLayout.finishLoadMore();
        if (datas != null) {
            if (datas.size() > 0) {
                // Only the new rows are announced. With 10 rows present and 6 arriving, rows 10
                // through 15 are inserted.
                int start = bottomItems.size();
                bottomItems.addAll(datas);
                int end = bottomItems.size();
                bottomAdapter.notifyItemRangeInserted(start, end - start);
            }
        } else {
            // A null list shows an error. An empty list adds nothing and shows no message.
            ToastUtils.showError("加载失败，请重试");
        }
    }

    private void refreshGoods(List<LuckyCoinExchange.Data> datas) {
        refreshLayout.finishRefresh();

        if (datas != null && datas.size() > 0) {
            // Non-empty data goes into the two-column grid.
            goodsRecycler.setLayoutManager(twoColumnLayoutManager);
            bottomItems.clear();
            bottomItems.addAll(datas);
            bottomAdapter.notifyDataSetChanged();
        } else {
            // Null or empty data clears the grid and shows one ExchangeBottomEmpty row in a single
            // full-width column.
            goodsRecycler.setLayoutManager(singleColumnLayoutManager);
            bottomItems.clear();
            ExchangeBottomEmpty exchangeBottomEmpty = new ExchangeBottomEmpty();
            bottomItems.add(exchangeBottomEmpty);
            bottomAdapter.notifyDataSetChanged();
        }
    }

    public void bindClickListeners() {
        findViewById(R.id.image_back).setOnClickListener(v -> onBackClick(v));
        findViewById(R.id.ll_0).setOnClickListener(v -> onTab0Click(v));
        findViewById(R.id.ll_low).setOnClickListener(v -> onTab1Click(v));
        findViewById(R.id.tv_my_exchange).setOnClickListener(v -> onMyExchangeClick(v));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_check_in_lucky_cion_exchange;
    }


    @Override
    public void onTopItemSelected(int position) {
        // The chip's position becomes the filter sent to the server.
        filterId = String.valueOf(position);
        goodsRecycler.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Continues from the stored cursor with loadType 4.
        viewModel.exchangeLuckyCoin(exchangeType, filterId, minId, 4).observe(this, observer);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Always starts from cursor "-1" with loadType 3. The response supplies the new minId for
        // later pages.
        viewModel.exchangeLuckyCoin(exchangeType, filterId, "-1", 3).observe(this, observer);
    }
}
