/*
 * Shows one category's goods as a paged list with pull-to-refresh and load-more. Both the first
 * lazy load and a pull refresh request load type 3, which resets the paging cursor, while
 * load-more requests type 4 with the cursor from the last successful response. Each request
 * returns its own LiveData, and one shared observer either replaces the list or appends to it
 * based on the load type carried in the result. An empty refresh or a failed refresh replaces the
 * list with a single empty-state placeholder item.
 */
package com.selnelin.fdsh.plate.commission.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.shop.ui.PlatformChildDelegate;

import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.base.FragmentPresenter;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.CommissionGoodsBean;
import com.selnelin.fdsh.entity.DataEmpty;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.commission.adapter.ItemCommissionGoodsViewBinder;
import com.selnelin.fdsh.plate.commission.vm.CommissionChildViewModel;
import com.selnelin.fdsh.plate.common.GoodsControlHelper;
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CommissionChildFragment extends FragmentPresenter<PlatformChildDelegate> implements OnRefreshLoadMoreListener, ItemCommissionGoodsViewBinder.OnItemClickListener {

    private String typeId;
    private ArrayList<Object> mItems;
    private MultiTypeAdapter mAdapter;
    /**
     * Paging cursor sent with each request: reset to "1" on refresh and replaced by min_id from
     * each successful response.
     */
    private String minId = "1";
    private CommissionChildViewModel mViewModel;

    @Override
    public Class<PlatformChildDelegate> getDelegateClass() {
        return PlatformChildDelegate.class;
    }

    @Override
    public void initView(LayoutInflater inflater, View rootView, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the method returns after this, so no view model or adapter is created.
        viewDelegate.onResume();
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        typeId = args.getString("typeId");
        mViewModel = new ViewModelProvider(this).get(CommissionChildViewModel.class);
        initAdapter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ReportUtils.logError("onDestroyView", "onDestroyView");
    }

    /**
     * The adapter renders goods items and the empty placeholder; mItems is the same list the
     * observer edits before notifying the adapter.
     */
    private void initAdapter() {
        mAdapter = new MultiTypeAdapter();
        mItems = new ArrayList<>();
        mAdapter.setItems(mItems);
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        ItemCommissionGoodsViewBinder bookViewBinder = new ItemCommissionGoodsViewBinder();
        // User info is read once here, when the adapter is built.
        bookViewBinder.setUserInfo(userInfo);
        bookViewBinder.setOnItemClickListener(this);
        mAdapter.register(GoodsItem.class, bookViewBinder);
        mAdapter.register(DataEmpty.class, new DataEmptyViewBinder());
        viewDelegate.setupList(this, mAdapter);
    }

    /**
     * The category id travels in the argument bundle so initView can read it back after the
     * fragment is recreated.
     */
    public static CommissionChildFragment newInstance(String typeId) {
        CommissionChildFragment fragment = new CommissionChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onItemClick(View view, GoodsItem item, int position) {
        GoodsControlHelper.INSTANCE.openMultiProdActivity(requireContext(), item, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestData(4);
    }

    @Override
    public void onLazyLoad() {
        requestData(3);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData(3);
    }

    // Load type 3 refreshes the list from the start, 4 loads the next page
    private void requestData(int type) {
        if (type == 3) {
            minId = "1";
        }
        // Each call creates a fresh LiveData tied to this fragment's lifecycle; every one of them
        // feeds the same observer.
        mViewModel.fetchGoods(typeId, minId, type).observe(this, mObserver);
    }

    // Status 0 is success, 1 is error
    private final Observer<Status<CommissionGoodsBean>> mObserver = status -> {
        // Statuses other than 0 and 1 match no case and change nothing.
        switch (status.status) {
            case 0:
                CommissionGoodsBean _goodsBean = status.content;
                List<GoodsItem> _goodsList = _goodsBean.getGoods_list();
                // The cursor is updated on every success, even when the page is empty.
                minId = _goodsBean.getMin_id();
                if (status.loadType == 3) {
                    mItems.clear();
                    if (_goodsList == null || _goodsList.isEmpty()) {
                        mItems.clear();
                        mItems.add(new DataEmpty());
                        ToastUtils.showInfo(status.message);
                    } else {
                        mItems.addAll(_goodsList);
                    }
                    mAdapter.notifyDataSetChanged();
                    viewDelegate.finishRefreshAndLoadMore();
                } else {
                    if (_goodsList != null) {
                        // Appends after the current items: with 20 shown and 10 received,
                        // positions 20 to 29 are announced as inserted.
                        int firstPosition = mItems.size();
                        mItems.addAll(_goodsList);
                        int lastPosition = mItems.size();
                        mAdapter.notifyItemRangeInserted(firstPosition, lastPosition - firstPosition);
                    }
                    viewDelegate.finishRefreshAndLoadMore();
                }
                break;
            case 1:
                ToastUtils.showInfo(status.message);
                // A refresh error replaces the list with the placeholder; a load-more error keeps
                // what is already shown.
                if (status.loadType == 3) {
                    mItems.clear();
                    mItems.add(new DataEmpty());
                    mAdapter.notifyDataSetChanged();
                }
                // Refresh and load-more indicators stop whether or not data arrived.
                viewDelegate.finishRefreshAndLoadMore();
                break;
        }
    };

}
