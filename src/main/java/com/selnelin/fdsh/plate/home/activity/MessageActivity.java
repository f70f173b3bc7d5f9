/*
 * Shows a paged, pull-to-refresh list of message rows (Function items drawn by
 * MessageCenterBinder), with an empty view and a retry button. onRefresh requests the first page
 * with id -1 and onLoadMore requests the page after lastId. Both results go to
 * handleMessageResult, which stores the response's minId, replaces or appends rows in the shared
 * items list and closes the matching refresh header or load-more footer. The empty view is hidden
 * when a refresh starts and shown again only when a successful refresh returns no rows.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.home.adapter.MessageCenterBinder;
import com.selnelin.fdsh.plate.home.vm.MessageViewModel;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private static final String TAG22 = "MessageActivity";
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout emptyView;

    private MessageViewModel viewModel;
    private MultiTypeAdapter adapter;
    private ArrayList<Object> items;

    /**
     * The value -1 means no page has been loaded yet; refresh always sends -1, and every code-200
     * response overwrites this with its minId, including empty ones.
     */
    private int lastId = -1;

    @Override
    public void initViews(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        emptyView = findViewById(R.id.empty_view);

        initClickListeners();
        viewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        adapter = new MultiTypeAdapter();
        items = new ArrayList<>();
        adapter.register(Function.class, new MessageCenterBinder());
        // The adapter shares this list, so each change to items is followed by a notify call.
        adapter.setItems(items);

        CustomRefreshHeader header = new CustomRefreshHeader(this);
        header.setBackground(0xfff3f4f6);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Runs after the listener is installed, so the first refresh reaches onRefresh and loads
        // page one.
        refreshLayout.autoRefresh();
    }

    /**
     * 指定初始化点击事件
     */
    public void initClickListeners() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.tv_refresh).setOnClickListener(this::onRetryClicked);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onRetryClicked(View v) {
        // Retry goes through the normal refresh path, so the empty view is hidden and the first
        // page is fetched again.
        refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    private void appendMessages(List<Function> functions) {
        // Null or empty input is ignored, so no zero-length insert is reported.
        if (functions == null || functions.size() <= 0) {
            return;
        }
        int prevSize = items.size();
        items.addAll(functions);
        int currSize = items.size();
        // Only the new range is announced. For example, 10 existing rows plus 5 new ones give
        // notifyItemRangeInserted(10, 5), so the earlier rows are not rebound.
        adapter.notifyItemRangeInserted(prevSize, currSize - prevSize);
    }

    private void replaceMessages(List<Function> functions) {
        // Because empty input is ignored here, the handler clears the list itself when a refresh
        // comes back empty.
        if (functions == null || functions.size() <= 0) {
            return;
        }
        items.clear();
        items.addAll(functions);
        adapter.notifyDataSetChanged();
    }

    // status: 0 success, 1 error, 2 loading; loadType: 3 refresh, 4 load more
    private void handleMessageResult(Status<BaseList<Function>> resource) {
        switch (resource.status) {
            case 2:
                break;
            case 0:
                BaseList<Function> base = resource.content;
                if (base == null) {
                    // Even with no body, the header or footer that matches loadType is closed, so
                    // the spinner never hangs; lastId is left unchanged.
                    if (3 == resource.loadType) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    return;
                }
                if (base.code == 200) {
                    // minId is stored before branching, so both refresh and load-more advance the
                    // paging id.
                    lastId = base.minId;
                    if (3 == resource.loadType) {
                        refreshLayout.finishRefresh();
                        // An empty first page clears the list and shows the empty view.
                        if (base.data.size() > 0) {
                            ViewUtils.gone(emptyView);
                            replaceMessages(base.data);
                        } else {
                            items.clear();
                            adapter.notifyDataSetChanged();
                            ViewUtils.visible(emptyView);
                        }
                    } else {
                        if (base.data.size() > 0) {
                            appendMessages(base.data);
                            refreshLayout.finishLoadMore();
                        } else {
                            // An empty load-more page closes the footer in its no-more-data state
                            // instead of a plain finish.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // For a non-200 code the matching spinner is closed and base.msg is shown; the
                    // rows and lastId stay as they were.
                    if (3 == resource.loadType) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    ToastUtils.showError(base.msg);
                }
                break;
            case 1:
                // A failed request closes the same spinner and shows the status message, leaving
                // the rows untouched.
                if (3 == resource.loadType) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                ToastUtils.showError(resource.message);
                break;
            default:
                break;
        }
    }

    private Observer<Status<BaseList<Function>>> observer = this::handleMessageResult;


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page after the last stored minId, tagged with loadType 4 so the handler
        // appends the rows.
        viewModel.loadMessages(lastId, 4).observe(this, observer);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The empty view is hidden before the request so it does not show over a list that is
        // reloading.
        ViewUtils.gone(emptyView);
        viewModel.loadMessages(-1, 3).observe(this, observer);
    }
}
