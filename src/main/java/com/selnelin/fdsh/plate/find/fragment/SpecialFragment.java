/*
 * Shows a pull-to-refresh list of special topics and opens a detail screen for the one tapped.
 * initViews finds the list and refresh views, registers ItemSpecialViewBinder with this fragment
 * as its click listener, and shares mItems with the adapter. onLazyLoad starts the first refresh.
 * Each refresh asks SpecialViewModel for load type 3, and mObserver replaces the list only when
 * the response has code 200 and a non-empty page.
 */
package com.selnelin.fdsh.plate.find.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.ItemFindSpecial;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.find.activity.SpecialDetailActivity;
import com.selnelin.fdsh.plate.find.adapter.ItemSpecialViewBinder;
import com.selnelin.fdsh.plate.find.vm.SpecialViewModel;
import com.selnelin.fdsh.widget.CustomSoundRefreshHeader;
import com.selnelin.fdsh.widget.MainItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SpecialFragment extends BaseFragment
        implements ItemSpecialViewBinder.OnItemClickListener, OnRefreshListener {

    /**
     * Assigned in initViews from the inflated root and null before it runs.
     */
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;

    private SpecialViewModel mViewModel;
    private MultiTypeAdapter mAdapter;
    private ArrayList<Object> mItems;

    /**
     * Ends the refresh animation for status 0 and status 1; any other status leaves it running. A
     * code-200 response of load type 3 with at least one item clears and refills mItems. An empty
     * or null page keeps the current rows, and any other code shows base.msg.
     */
    private Observer<Status<Base<ItemFindSpecial>>> mObserver = new Observer<Status<Base<ItemFindSpecial>>>() {
        @Override
        public void onChanged(Status<Base<ItemFindSpecial>> status) {
            switch (status.status) {
                case 0:
                    mRefreshLayout.finishRefresh();
                    Base<ItemFindSpecial> base = status.content;
                    if (base.code == 200) {
                        if (status.loadType == 3) {
                            List<ItemFindSpecial.InnerData> list = base.data.getData();
                            if (list != null && list.size() > 0) {
                                mItems.clear();
                                mItems.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        ToastUtils.showInfo(base.msg);
                    }
                    break;
                case 1:
                    mRefreshLayout.finishRefresh();
                    ToastUtils.showError(status.message);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_special;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initViews(LayoutInflater inflater, View rootView, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        mRefreshLayout = rootView.findViewById(R.id.refresh_layout);

        // ViewModelProviders.of(this) scopes the view model to this fragment rather than its
        // activity.
        mViewModel = ViewModelProviders.of(this).get(SpecialViewModel.class);

        mAdapter = new MultiTypeAdapter();
        mAdapter.register(ItemFindSpecial.InnerData.class, new ItemSpecialViewBinder(this));
        mItems = new ArrayList<>();
        mAdapter.setItems(mItems);

        // The refresh layout has only a refresh listener, so this list is never paged.
        CustomSoundRefreshHeader specialRefreshHeader = new CustomSoundRefreshHeader(mActivity);
        mRefreshLayout.setRefreshHeader(specialRefreshHeader);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addItemDecoration(new MainItemDecoration(SizeUtils.dp2px(12f)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onItemClick(ItemFindSpecial.InnerData data) {
        // The tapped entry is passed to SpecialDetailActivity as the "data_special" extra, so
        // InnerData must fit one of Intent.putExtra's overloads, such as Parcelable or
        // Serializable.
        Intent intent = new Intent(mActivity, SpecialDetailActivity.class);
        intent.putExtra("data_special", data);
        startActivity(intent);
    }

    @Override
    public void onLazyLoad() {
        // autoRefresh runs the header animation and calls onRefresh, which sends the request.
        mRefreshLayout.autoRefresh();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Every refresh asks for load type 3, the only type mObserver acts on.
        mViewModel.loadSpecials(3).observe(this, mObserver);
    }

}
