/*
 * Shows a two-column grid of GoodsItem entries with pull-to-refresh and load-more paging. Refresh
 * and load-more both call FavoriteViewModel.loadFavorites, passing load type 3 for a refresh or 4
 * for a load-more. The shared mObserver applies each returned Status to mItems, the adapter and
 * the refresh layout. mMinId carries the paging cursor from one response into the next load-more
 * request. mCanLoadMore keeps a second load-more from starting until the previous result arrives.
 * initViews must run before any load, because it creates the view model, adapter and item list
 * that the observer uses.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.home.adapter.ItemGoodsViewBinder;
import com.selnelin.fdsh.plate.home.vm.FavoriteViewModel;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.GridItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.core.ApplicationHolder;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.DeviceIdUtil;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.ViewUtils;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class FavoriteFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private static final String TAG = FavoriteFragment.class.getSimpleName();
    @BindView(R.id.image_top)
    public ImageView mIvTop;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    private MultiTypeAdapter mAdapter;
    private Items mItems;
    private GridLayoutManager mLayoutManager;
    private ItemGoodsViewBinder mItemGoodsViewBinder;
    /**
     * Paging cursor sent with load-more. It starts at 1 and is replaced by content.minId after
     * each successful response.
     */
    private int mMinId = 1;
    /**
     * Starts false, so load-more does nothing until a successful response or a failed load-more
     * sets it true. It is cleared when a request is sent, so overlapping load-more calls are
     * refused.
     */
    private boolean mCanLoadMore;
    private FavoriteViewModel mViewModel;
    /**
     * Device identifier sent with each request. It stays empty unless READ_PHONE_STATE is granted
     * and getImei returns non-null when the views are built.
     */
    private String mImeiData = "";

    /**
     * Receives every Status from loadFavorites: status 0 carries a BaseList result and status 1 a
     * failure message. Any other status is ignored, and no finish call is made for it.
     */
    private Observer<Status<BaseList<GoodsItem>>> mObserver = new Observer<Status<BaseList<GoodsItem>>>() {
        @Override
        public void onChanged(Status<BaseList<GoodsItem>> status) {
            switch (status.status) {
                case 0:
                    BaseList<GoodsItem> content = status.content;
                    // A missing result must still end the refresh or load-more animation that
                    // started the request, chosen by loadType.
                    if (content == null) {
                        if (status.loadType == 4) {
                            mRefreshLayout.finishLoadMore();
                        } else {
                            mRefreshLayout.finishRefresh();
                        }
                        return;
                    }
                    // Only code 200 counts as success; the returned minId becomes the cursor for
                    // the next load-more.
                    if (content.code == 200) {
                        mCanLoadMore = true;
                        mMinId = content.minId;
                        List<GoodsItem> data = content.data;
                        EmojiUtils.fixEmoji(data);
                        // Load type 3 comes from onRefresh: the list is replaced wholesale, and
                        // the binder gets the current user info before the full redraw.
                        if (status.loadType == 3) {
                            UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                            mItems.clear();
                            mItems.addAll(data);
                            mItemGoodsViewBinder.setUserInfo(userInfo);
                            mAdapter.notifyDataSetChanged();
                            mRefreshLayout.finishRefresh();
                        } else {
                            // Any other load type appends. For example, with 20 items and 10 new
                            // ones, start is 20 and end is 30, so 10 rows are announced as
                            // inserted at position 20.
                            int start = mItems.size();
                            mItems.addAll(data);
                            int end = mItems.size();
                            mAdapter.notifyItemRangeInserted(start, end - start);
                            mRefreshLayout.finishLoadMore();
                        }
                    } else {
                        // On a server-side failure only a load-more re-enables paging. A failed
                        // refresh leaves mCanLoadMore false, so load-more stays off until a later
                        // refresh succeeds.
                        if (status.loadType == 4) {
                            mCanLoadMore = true;
                            mRefreshLayout.finishLoadMore();
                        } else {
                            mRefreshLayout.finishRefresh();
                        }
                        ToastUtils.showInfo(content.msg);
                    }
                    break;

                // Status 1 is a request failure: its message is shown, and the pending animation
                // is ended by loadType as above.
                case 1:
                    ToastUtils.showInfo(status.message);
                    if (status.loadType == 4) {
                        mCanLoadMore = true;
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_favorite;
    }

    @Override
    public void initViews(LayoutInflater inflater, View rootView, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so repeated loads go through the same
        // instance.
        mViewModel = new ViewModelProvider(this).get(FavoriteViewModel.class);
        int readPhonePermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_PHONE_STATE);
        if (readPhonePermission == PackageManager.PERMISSION_GRANTED && getImei() != null) {
            mImeiData = getImei();
        }
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(mActivity);
        customRefreshHeader.setBackground(-789258);
        mRefreshLayout.setRefreshHeader(customRefreshHeader);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        // The adapter renders mItems directly, and the observer mutates this same Items object
        // before notifying. Assigning a new list to mItems would leave the adapter showing the old
        // one.
        mAdapter = new MultiTypeAdapter();
        mItemGoodsViewBinder = new ItemGoodsViewBinder();
        mAdapter.register(GoodsItem.class, mItemGoodsViewBinder);
        mItems = new Items();
        mAdapter.setItems(mItems);

        // Two columns, matching the span count of 2 given to GridItemDecoration.
        mLayoutManager = new GridLayoutManager(mActivity, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new GridItemDecoration(mActivity, 2, 6, true));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide image requests pause while the user drags and resume when the list settles
                // or stops.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(FavoriteFragment.this).resumeRequests();
                        // At rest the top button hides when item 0 is fully visible.
                        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            ViewUtils.gone(mIvTop);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(FavoriteFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(FavoriteFragment.this).resumeRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling up (negative dy) hides the back-to-top button; any other movement,
                // including a dy of 0, shows it.
                if (dy < 0) {
                    ViewUtils.gone(mIvTop);
                } else {
                    ViewUtils.visible(mIvTop);
                }
            }
        });

    }

    @Override
    public void onLazyLoad() {
        mRefreshLayout.autoRefresh();
    }

    private String getImei() {
        return DeviceIdUtil.getImei(ApplicationHolder.INSTANCE.getApplicationContext());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false;
            mViewModel.loadFavorites(mImeiData, mMinId, 4).observe(this, mObserver);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mCanLoadMore = false;
        mViewModel.loadFavorites(mImeiData, 1, 3).observe(this, mObserver);
    }

    @OnClick(R.id.image_top)
    public void onTopClick() {
        mRecyclerView.scrollToPosition(0);
    }
}
