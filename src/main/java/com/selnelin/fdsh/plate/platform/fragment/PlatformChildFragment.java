/*
 * Shows one tab of platform goods as a list with pull-to-refresh and load-more. The newInstance
 * arguments pick the tab id and which of three PlatformChildViewModel fetches requestData calls.
 * Each fetch returns a fresh LiveData observed by the single mObserver, which edits mItems and
 * switches the delegate between loading, content and error states. Load type 3 is a refresh that
 * restarts the minId cursor, and 4 is a load-more that continues from it. initView must run before
 * any request, since it creates the view model and the adapter.
 */
package com.selnelin.fdsh.plate.platform.fragment;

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
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.DataEmpty;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.PlatformGoodsBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.common.adapter.CommonProdGridDelegate;
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder;
import com.selnelin.fdsh.plate.platform.vm.PlatformChildViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PlatformChildFragment extends FragmentPresenter<PlatformChildDelegate>
        implements OnRefreshLoadMoreListener {

    /**
     * Rows shown by mAdapter, holding GoodsItem entries or a single DataEmpty placeholder; the
     * observer edits this list and then calls the matching notify method.
     */
    private ArrayList<Object> mItems;
    private MultiTypeAdapter mAdapter;

    private String minIdInitValue = "1";
    /**
     * Paging cursor sent with each request; a refresh resets it to minIdInitValue, and every
     * success replaces it with the response's min_id so the next load-more continues from there.
     */
    private String minId = minIdInitValue;
    /**
     * Only "4", "5" and "6" match a case in requestData; other values send no request.
     */
    private String platformType;
    private String typeId;

    private PlatformChildViewModel mViewModel;

    /**
     * Status 0 is success, 1 is error and 2 is loading; loadType 3 marks a refresh that replaces
     * the rows, and any other value marks a load-more that appends.
     */
    private final Observer<Status<PlatformGoodsBean>> mObserver = status -> {
        switch (status.status) {

            case 0:
                // 刷新和加载更多的成功情况
                List<GoodsItem> goodsList = status.content.getGoods_list();
                minId = String.valueOf(status.content.getMin_id());
                if (status.loadType == 3) {
                    mItems.clear();
                    // An empty first page shows the DataEmpty placeholder row and the server's
                    // message as a warning.
                    if (goodsList == null || goodsList.isEmpty()) {
                        mItems.add(new DataEmpty());
                        ToastUtils.showWarning(status.message);
                    } else {
                        mItems.addAll(goodsList);
                    }
                    mAdapter.notifyDataSetChanged();
                    viewDelegate.finishRefreshAndLoadMore();
                } else {
                    // Only the new range is notified, e.g. 20 rows plus 10 goods gives
                    // notifyItemRangeInserted(20, 10); a null list adds nothing.
                    if (goodsList != null) {
                        int oldSize = mItems.size();
                        mItems.addAll(goodsList);
                        int newSize = mItems.size();
                        mAdapter.notifyItemRangeInserted(oldSize, newSize - oldSize);
                    }
                    viewDelegate.finishRefreshAndLoadMore();
                }
                viewDelegate.showContentState();

                break;

            case 1:
                // 加载或者刷新错误
                ToastUtils.showInfo(status.message);
                // Only a failed refresh replaces the rows with the placeholder and shows the error
                // state; a failed load-more keeps what is already shown.
                if (status.loadType == 3) {
                    // 刷新出错
                    mItems.clear();
                    mItems.add(new DataEmpty());
                    mAdapter.notifyDataSetChanged();
                    viewDelegate.showErrorState();
                }
                viewDelegate.finishRefreshAndLoadMore();
                break;

            case 2:
                // 开始加载
                if (String.valueOf(3).equals(status.message)) {
                    viewDelegate.showLoadingState();
                }
                break;
        }
    };

    private void initAdapter() {
        mAdapter = new MultiTypeAdapter();
        mItems = new ArrayList<>();
        mAdapter.setItems(mItems);
        mAdapter.register(GoodsItem.class, new CommonProdGridDelegate());
        mAdapter.register(DataEmpty.class, new DataEmptyViewBinder());
        viewDelegate.setupList(this, mAdapter);
    }

    public static PlatformChildFragment newInstance(String plateType, String tabId) {

        Bundle args = new Bundle();
        args.putString("ACTION_PLATFORM_TYPE", plateType);
        args.putString("typeId", tabId);

        PlatformChildFragment fragment = new PlatformChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<PlatformChildDelegate> getDelegateClass() {
        return PlatformChildDelegate.class;
    }

    @Override
    public void initView(LayoutInflater inflater, View view, ViewGroup container, Bundle savedInstanceState) {
        viewDelegate.onResume();

        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        platformType = arguments.getString("ACTION_PLATFORM_TYPE");
        typeId = arguments.getString("typeId");

        mViewModel = new ViewModelProvider(this).get(PlatformChildViewModel.class);

        viewDelegate.setOnRetryListener(v -> requestData(3));

        initAdapter();
    }

    @Override
    public void onLazyLoad() {
        requestData(3);
    }

    private void requestData(int type) {

        // 刷新时从第一页开始
        if (type == 3) {
            minId = minIdInitValue;
        }

        // Each case observes a newly created LiveData with this fragment as lifecycle owner, so
        // mObserver gets that request's loading and result values.
        switch (platformType) {
            case "4":
                mViewModel.fetchGoodsByShop(typeId, minId, type)
                        .observe(this, mObserver);
                break;
            case "5": {
                mViewModel.fetchGoodsByType(typeId, minId, type)
                        .observe(this, mObserver);
                break;
            }
            case "6":
                mViewModel.fetchGoods(typeId, minId, type)
                        .observe(this, mObserver);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // load more
        requestData(4);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // refresh
        requestData(3);
    }
}
