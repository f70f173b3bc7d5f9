/*
 * Shows the user's lucky-coin record history in a paged list with pull-to-refresh and load-more.
 * Refresh requests the first page with cursor "-1", and load-more sends the cursor taken from the
 * last successful response. Each request returns LiveData that is observed with the shared
 * observer. handleAlertResult first stops the matching indicator, then replaces or appends rows
 * depending on loadType.
 */
package com.selnelin.fdsh.plate.check_in.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.LuckyCoinRecord;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.check_in.adapter.LuckyCoinRecordViewBinder;
import com.selnelin.fdsh.plate.check_in.vm.LuckyCoinRecordViewModel;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LuckyCoinRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private RecyclerView recordRecycler;
    private SmartRefreshLayout refreshLayout;

    private MultiTypeAdapter adapter;
    private LuckyCoinRecordViewModel viewModel;
    private ArrayList<Object> items;
    private static final String TAG5 = "LuckyCoinRecordActivity";

    /**
     * Null until the first successful response. initViews starts with autoRefresh so this value is
     * set from the first page.
     */
    private String cursorId;

    private Observer<Status<BaseList<LuckyCoinRecord>>> observer = this::handleAlertResult;

    // status: 0 success, 1 failed; loadType: 3 refresh, otherwise load more
    private void handleAlertResult(Status<BaseList<LuckyCoinRecord>> status) {
        switch (status.status) {
            case 0:
                // The indicator is stopped before the payload is checked, so a null payload or an
                // error code still ends the spinner.
                this.finishLoading(status.loadType);
                BaseList<LuckyCoinRecord> container = status.content;
                if (container == null) {
                    return;
                }
                // Here the code is an int, not a string. Any value other than 200 shows the server
                // message and keeps the current rows.
                if (container.code == 200) {
                    cursorId = String.valueOf(container.minId);
                    List<LuckyCoinRecord> data = container.data;
                    // Only 3 means refresh. Any other loadType appends, matching finishLoading.
                    if (status.loadType == 3) {
                        this.refreshRecords(data);
                    } else {
                        this.appendRecords(data);
                    }
                } else {
                    ToastUtils.showError(container.msg);
                }
                break;
            case 1:
                this.finishLoading(status.loadType);
                ToastUtils.showError(status.message);
                break;
        }
    }

    /**
     * loadType 3 means refresh. Any other value is treated as load-more.
     */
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

    private void appendRecords(List<LuckyCoinRecord> datas) {
        // Only the new range is announced. With 20 rows present and 10 arriving, rows 20 through
        // 29 are inserted.
        if (datas != null && datas.size() > 0) {
            int start = items.size();
            items.addAll(datas);
            int end = items.size();
            adapter.notifyItemRangeInserted(start, end - start);
        }
    }

    private void refreshRecords(List<LuckyCoinRecord> datas) {
        // An empty or null first page leaves the existing rows in place instead of clearing them.
        if (datas != null && datas.size() > 0) {
            items.clear();
            items.addAll(datas);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        recordRecycler = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);


        this.findViewById(R.id.image_back).setOnClickListener(view -> onBackClick(view));
        viewModel = ViewModelProviders.of(this).get(LuckyCoinRecordViewModel.class);


        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(refreshHeader);
        // The listener is set before autoRefresh so the first load goes through onRefresh.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new MultiTypeAdapter();
        items = new ArrayList<>();
        adapter.register(LuckyCoinRecord.class, new LuckyCoinRecordViewBinder());
        adapter.setItems(items);

        recordRecycler.setLayoutManager(new LinearLayoutManager(this));
        recordRecycler.setAdapter(adapter);


        // Starts the first load, which fills the list and sets cursorId.
        refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_check_in_lucky_cion_record;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Sends the cursor from the previous page with loadType 4.
        viewModel.loadLuckyCoinRecords(cursorId, 4).observe(this, observer);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging by requesting from "-1" with loadType 3.
        viewModel.loadLuckyCoinRecords("-1", 3).observe(this, observer);
    }

}
