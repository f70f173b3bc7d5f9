/*
 * Shows one tab of a timed sale as a vertical list made of a banner row followed by goods rows,
 * paged by a server cursor. Arguments carry the tab item, the sale time holding all tabs, and this
 * tab's index; the tab item's getPosition() value is the type sent to the view model, and the
 * state of the tab at the index decides the sale text on rows. onLazyLoad starts a refresh;
 * refresh and load-more subscribe one observer that replaces or appends rows by loadType, toggles
 * the empty view and reopens the mCanLoadMore gate. Clicking a goods row opens the detail screen
 * with that item.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.QuickBuyData;
import com.selnelin.fdsh.entity.QuickBuyTabItem;
import com.selnelin.fdsh.entity.QuickBuyTime;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.home.activity.QuickBuyDetailActivity;
import com.selnelin.fdsh.plate.home.adapter.HeaderImageBinder;
import com.selnelin.fdsh.plate.home.adapter.QuickBuyNormalViewBinder;
import com.selnelin.fdsh.plate.home.vm.QuickBuyModel;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.QuickBuyListItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class QuickBuyChildFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        QuickBuyNormalViewBinder.OnItemClickListener {

    private static final String TAG = QuickBuyChildFragment.class.getSimpleName();
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private ImageView mIvTop;
    private ConstraintLayout mEmptyLayout;


    /**
     * Cursor sent as the page argument; reset to 1 on each refresh and replaced by the server's
     * minId after a successful response.
     */
    private int mMinId = 1;
    /**
     * Gate for load-more, cleared before each request and set again by the observer in most
     * outcomes.
     */
    private boolean mCanLoadMore = true;

    private QuickBuyModel mViewModel;
    private MultiTypeAdapter mAdapter;
    private ArrayList<Object> mItems;
    private QuickBuyNormalViewBinder mNormalViewBinder;

    private QuickBuyTabItem mData;

    private String mType;
    private int mPosition;
    private QuickBuyTime mTime;

    public static QuickBuyChildFragment newInstance(QuickBuyTabItem data, QuickBuyTime time, int position) {
        Bundle bundle = new Bundle();
        QuickBuyChildFragment fragment = new QuickBuyChildFragment();

        bundle.putParcelable("data", data);
        bundle.putParcelable("time", time);
        bundle.putInt("position", position);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quick_buy_child;
    }

    /**
     * Reads the state of the tab at mPosition from the time's list rather than from mData; the two
     * upcoming-sale states are copied into the binder as row text and any other state clears it
     * with an empty string. A null time leaves the binder unchanged.
     */
    private void refreshSaleCount(QuickBuyTime time) {
        if (time != null) {
            QuickBuyTabItem item = time.getData().get(mPosition);
            if ("即将开抢".equals(item.getState())) {
                mNormalViewBinder.setCustomSaleText("即将开抢");
            } else if ("明日开抢".equals(item.getState())) {
                mNormalViewBinder.setCustomSaleText("明日开抢");
            } else {
                mNormalViewBinder.setCustomSaleText("");
            }
        }
    }

    @Override
    public void initViews(LayoutInflater inflater, View view, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mIvTop = view.findViewById(R.id.image_top);
        mEmptyLayout = view.findViewById(R.id.empty_view);

        // When no arguments are present, mType stays null and the tab data stays unset.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mData = bundle.getParcelable("data");
            mPosition = bundle.getInt("position");
            mTime = bundle.getParcelable("time");

            mType = mData.getPosition();
        }

        mViewModel = ViewModelProviders.of(this).get(QuickBuyModel.class);

        CustomRefreshHeader header = new CustomRefreshHeader(mActivity);
        mRefreshLayout.setRefreshHeader(header);
        // Lets the footer follow the content once the layout is told there is no more data.
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mItems = new ArrayList<>();
        // The binder receives this fragment as its click listener, so row clicks reach
        // onItemClick.
        mNormalViewBinder = new QuickBuyNormalViewBinder(this);

        mAdapter = new MultiTypeAdapter();
        mAdapter.setItems(mItems);

        // String rows use the header image binder and GoodsItem rows the normal binder; the
        // observer puts the banner at index 0 before the goods.
        mAdapter.register(String.class, new HeaderImageBinder());
        mAdapter.register(GoodsItem.class, mNormalViewBinder);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new QuickBuyListItemDecoration(mActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // Pauses image loading only while a finger drags the list and resumes it
                        // when the list settles or stops.
                        Glide.with(BasicApp.getContext()).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(BasicApp.getContext()).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(BasicApp.getContext()).resumeRequests();
                        // At rest with the first row fully visible, the back-to-top button is
                        // hidden.
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            ViewUtils.gone(mIvTop);
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The button shows while scrolling up (dy below 0) and hides on downward or zero
                // movement.
                if (dy < 0) {
                    ViewUtils.visible(mIvTop);
                } else {
                    ViewUtils.gone(mIvTop);
                }
            }
        });

        mIvTop.setOnClickListener(v -> mRecyclerView.scrollToPosition(0));

        // Must run after the binder is created, because it writes the sale text into
        // mNormalViewBinder.
        refreshSaleCount(mTime);
    }

    @Override
    public void onLazyLoad() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Each refresh restarts from cursor 1 with loadType 3, and the gate blocks load-more until
        // the response arrives.
        mCanLoadMore = false;
        mMinId = 1;
        mViewModel.loadQuickBuyData(mType, String.valueOf(mMinId), 3)
                .observe(this, mObserver);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more sends the stored cursor with loadType 4; when gated, the footer is closed
        // immediately so its spinner does not hang.
        if (mCanLoadMore) {
            mCanLoadMore = false;
            mViewModel.loadQuickBuyData(mType, String.valueOf(mMinId), 4)
                    .observe(this, mObserver);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    // status: 0 success, 1 error; loadType: 3 refresh, 4 load more
    private Observer<Status<QuickBuyData>> mObserver = status -> {
        switch (status.status) {
            case 0:
                QuickBuyData data = status.content;

                // A null goods list leaves the gate false, so later load-more calls only close the
                // footer until a refresh runs again; return skips the rest of the observer.
                if (data.getData() == null) {
                    mCanLoadMore = false;
                    if (status.loadType == 4) {
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                    return;
                }

                if (data.getCode() == 200) {
                    mCanLoadMore = true;
                    List<GoodsItem> list = data.getData();
                    // Stored before branching, so the next load-more continues from the server's
                    // cursor after either a refresh or an append.
                    mMinId = data.getMinId();

                    // On refresh, rows are replaced when the page has items; an empty page clears
                    // the rows and shows the empty view instead.
                    if (status.loadType == 3) {
                        mRefreshLayout.finishRefresh();

                        if (list.size() > 0) {
                            ViewUtils.gone(mEmptyLayout);
                            UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                            mNormalViewBinder.setUserInfo(userInfo);
                            mItems.clear();
                            // The banner goes first, then the goods; a page of 10 goods yields 11
                            // rows.
                            mItems.add(data.getTopBanner());
                            mItems.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mItems.clear();
                            mAdapter.notifyDataSetChanged();
                            ViewUtils.visible(mEmptyLayout);
                        }
                    } else {
                        // Appending redraws the whole list; an empty page adds no rows but still
                        // hides the empty view.
                        mRefreshLayout.finishLoadMore();
                        ViewUtils.gone(mEmptyLayout);
                        mItems.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (data.getCode() == -1) {
                    if (status.loadType == 4) {
                        mRefreshLayout.finishLoadMore();
                        ViewUtils.gone(mEmptyLayout);
                        mCanLoadMore = true;
                    } else {
                        mRefreshLayout.finishRefresh();
                        ViewUtils.visible(mEmptyLayout);
                    }
                } else {
                    // Any other code shows the server message and re-enables the gate for both
                    // load types, so the user can retry.
                    ToastUtils.showError(data.getMsg());
                    mCanLoadMore = true;
                    if (status.loadType == 4) {
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                }

                break;
            case 1:
                // Request failure shows the error text, reopens the gate and closes whichever
                // indicator the request opened.
                ToastUtils.showError(status.message);
                mCanLoadMore = true;
                if (status.loadType == 4) {
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
                break;
        }
    };

    @Override
    public void onShareClick(GoodsItem goodsItem) {

    }

    @Override
    public void onItemClick(GoodsItem goodsItem) {
        // The clicked item is passed to the detail screen under the "data" extra.
        Intent intent = new Intent(mActivity, QuickBuyDetailActivity.class);
        intent.putExtra("data", goodsItem);
        mActivity.startActivity(intent);
    }
}
