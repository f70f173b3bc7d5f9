/*
 * Shows a paged list of courses for the typeId and classId passed through newInstance, with
 * pull-to-refresh and load-more. Both gestures go through requestData: type 3 restarts paging at
 * minId 1 and replaces the list, while type 4 sends the current minId and appends. Each response
 * with code 200 and data stores its minId as the next cursor. A DataEmpty row takes the list's
 * place when a refresh returns no courses or fails, and load-more removes it when courses arrive.
 * A page with fewer than 10 courses is taken as the last one.
 */
package com.selnelin.fdsh.plate.school.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.CourseBean;
import com.selnelin.fdsh.entity.DataEmpty;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder;
import com.selnelin.fdsh.plate.school.adapter.ItemCourseViewBinder;
import com.selnelin.fdsh.plate.school.vm.CourseTypeChildViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CourseTypeChildFragment extends BaseFragment implements OnRefreshLoadMoreListener, ItemCourseViewBinder.OnViewClickListener {

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private MultiTypeAdapter mAdapter;
    private ArrayList<Object> mItems;

    private CourseTypeChildViewModel mViewModel;

    private String typeId, classId;
    /**
     * Paging cursor, sent as a string. Every refresh resets it to 1, and each response with code
     * 200 and data replaces it with base.minId.
     */
    private int minId = 1;

    private void initAdapter() {
        mAdapter = new MultiTypeAdapter();
        mItems = new ArrayList<>();
        mAdapter.setItems(mItems);
        mAdapter.register(DataEmpty.class, new DataEmptyViewBinder());
        mAdapter.register(CourseBean.class, new ItemCourseViewBinder(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initWidget() {
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * The two argument keys must match the ones initViews reads back.
     */
    public static CourseTypeChildFragment newInstance(String typeId, String classId) {
        CourseTypeChildFragment fragment = new CourseTypeChildFragment();
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        args.putString("classId", classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_child;
    }

    @Override
    public void initViews(LayoutInflater inflater, View view, ViewGroup container, Bundle savedInstanceState) {

        mRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
        mRecyclerView = view.findViewById(R.id.rv_child);

        Bundle arguments = getArguments();
        // Without arguments initViews stops here, before the view model, the refresh listener and
        // the adapter are set up.
        if (arguments == null) {
            return;
        }
        typeId = arguments.getString("typeId");
        classId = arguments.getString("classId");

        mViewModel = new ViewModelProvider(this).get(CourseTypeChildViewModel.class);
        initWidget();
        initAdapter();

    }

    @Override
    public void onLazyLoad() {
        // autoRefresh calls onRefresh through the listener, so the first load runs requestData(3).
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onCourseClick(View v) {

    }

    private void requestData(int loadType) {

        if (loadType == 3) {
            minId = 1;
        }
        mViewModel.loadCourseTypeChildren(typeId, classId, String.valueOf(minId), loadType).observe(this, tStatus -> {
            switch (tStatus.status) {
                case 0:
                    //获取数据成功
                    Base base = (Base) tStatus.content;
                    // Code 200 with non-null data is the only case that changes the list. Any
                    // other status 0 result shows the message and ends both indicators.
                    if (base.code == 200 && base.data != null) {
                        List<CourseBean> beans = (List<CourseBean>) base.data;
                        minId = base.minId;
                        if (tStatus.loadType == 3) {
                            mItems.clear();
                            if (!beans.isEmpty()) {
                                mItems.addAll(beans);
                            } else {
                                mItems.clear();
                                mItems.add(new DataEmpty());
                                ToastUtils.showInfo(tStatus.message);
                            }
                            mAdapter.notifyDataSetChanged();
                            mRefreshLayout.finishRefresh();
                            // A refreshed page with fewer than 10 items, zero included, closes
                            // paging so the footer shows that no more data exists.
                            if (beans.size() < 10) {
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Example: if the list holds only DataEmpty and 3 courses arrive, the
                            // placeholder is removed with notifyItemRemoved(0). Then curSize is 0
                            // and finalSize is 3, so notifyItemRangeInserted(0, 3) follows.
                            if (!beans.isEmpty() && mItems.size() == 1 && mItems.get(0) instanceof DataEmpty) {
                                mItems.clear();
                                mAdapter.notifyItemRemoved(0);
                            }
                            int curSize = mItems.size();
                            mItems.addAll(beans);
                            int finalSize = mItems.size();
                            mAdapter.notifyItemRangeInserted(curSize, finalSize - curSize);
                            // A short page ends paging; a full page of 10 or more just closes the
                            // footer so a later load-more can run.
                            if (beans.size() < 10) {
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                mRefreshLayout.finishLoadMore();
                            }
                        }
                        return;
                    }
                    ToastUtils.showInfo(tStatus.message);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                    break;
                case 1:
                    ToastUtils.showInfo(tStatus.message);
                    // A failed refresh swaps the list for a single DataEmpty row, while a failed
                    // load-more keeps the rows already shown.
                    if (tStatus.loadType == 3) {
                        mItems.clear();
                        mItems.add(new DataEmpty());
                        mAdapter.notifyDataSetChanged();
                    }
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                    break;
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestData(4);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData(3);
    }
}
