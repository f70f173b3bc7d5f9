/*
 * Shows a two-column grid of goods for one category id, paged by a cursor the server returns, and
 * lets the user re-sort it by complex order, price or sales. initViews binds the views and wires
 * the sort headers, then builds the view model, refresh header, adapter and scroll listener only
 * when a category id was passed; onLazyLoad starts the first refresh. Refresh and load-more
 * subscribe the same observer, which uses the status loadType to choose between replacing and
 * appending rows. mCanLoadMore is cleared when a request starts and set again by the observer, so
 * load-more cannot start while a request is pending. Sort clicks change mSort, reset the cursor
 * and trigger a refresh.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.home.adapter.GoodsItemBinder;
import com.selnelin.fdsh.plate.home.vm.FreeShippingViewModel;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.GridItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FreeShippingFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private static final String TAG = FreeShippingFragment.class.getSimpleName();
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private ImageView mImgPrice;
    private ImageView mImgCount;
    private TextView mTvComplex;
    private TextView mTvPrice;
    private TextView mTvCount;
    private ImageView mIvTop;

    private String mSort = "0"; // 0综合，1/2按价格，4/7按销量
    /**
     * Cursor sent as the page argument on load-more; replaced by the server's minId after each
     * successful response and set back to 1 by resetRefresh.
     */
    private int mMinId = 1;
    /**
     * Gate for load-more, cleared by onRefresh and onLoadMore before requesting and set again by
     * the observer on success or on a failed load-more.
     */
    private boolean mCanLoadMore = true;
    /**
     * Picks the direction of the next price click: true gives sort "1" with the top icon, false
     * gives "2" with the bottom icon.
     */
    private boolean mPriceB2T = true;
    /**
     * Picks the direction of the next sales click: false gives sort "4" with the bottom icon, true
     * gives "7" with the top icon.
     */
    private boolean mSellB2T = false;

    private FreeShippingViewModel mViewModel;
    private MultiTypeAdapter mAdapter;
    private ArrayList<Object> mItems;
    private GoodsItemBinder mItemGoodsViewBinder;

    private String mCatId;

    /**
     * The id is stored under "id"; initViews reads it back, and without it the list is never set
     * up.
     */
    public static FreeShippingFragment newInstance(String catId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", catId);

        FreeShippingFragment fragment = new FreeShippingFragment();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_free_shipping;
    }

    @Override
    public void initViews(LayoutInflater inflater, View view, ViewGroup container, Bundle savedInstanceState) {
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mRecyclerView = view.findViewById(R.id.recycler_view);

        mImgPrice = view.findViewById(R.id.img_price);
        mImgCount = view.findViewById(R.id.img_count);
        mTvComplex = view.findViewById(R.id.tv_complex);
        mTvPrice = view.findViewById(R.id.tv_price);
        mTvCount = view.findViewById(R.id.tv_count);

        mIvTop = view.findViewById(R.id.image_top);

        // Runs before the category check, so the sort headers are wired even when no id was
        // passed.
        onViewClick(view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mCatId = bundle.getString("id");
        }

        // Without a category id, no view model, adapter or refresh listener is created.
        if (mCatId == null) {
            return;
        }

        mViewModel = ViewModelProviders.of(this).get(FreeShippingViewModel.class);

        CustomRefreshHeader header = new CustomRefreshHeader(mActivity);
        header.setBackground(0xFFF3F4F6);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mAdapter = new MultiTypeAdapter();
        mItemGoodsViewBinder = new GoodsItemBinder();
        mAdapter.register(GoodsItem.class, mItemGoodsViewBinder);

        mItems = new ArrayList<>();
        // The adapter holds this same list, so the observer edits mItems in place and notifies the
        // adapter instead of handing it a new list.
        mAdapter.setItems(mItems);

        final GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The back-to-top button shows while the user scrolls up (dy below 0) and hides on
                // any downward or zero movement.
                if (dy < 0) {
                    ViewUtils.visible(mIvTop);
                } else {
                    ViewUtils.gone(mIvTop);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading pauses only while a finger drags the list and resumes when it
                // settles or stops.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(FreeShippingFragment.this).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(FreeShippingFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(FreeShippingFragment.this).resumeRequests();
                        // At rest with the first item fully visible, the back-to-top button is
                        // hidden since there is nothing above.
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            ViewUtils.gone(mIvTop);
                        }
                        break;
                }
            }
        });

        mRecyclerView.addItemDecoration(new GridItemDecoration(mActivity, 2, 6, true));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLazyLoad() {
        // autoRefresh animates the header and calls onRefresh through the listener set in
        // initViews.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always asks for page "1" with loadType 3; the gate blocks load-more until the
        // response arrives.
        mCanLoadMore = false;
        mViewModel.loadFreeShippingGoods(mCatId, mSort, "1", 3)
                .observe(this, mObserver);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more sends the stored cursor with loadType 4; when gated, the footer is closed at
        // once so its spinner does not hang.
        if (mCanLoadMore) {
            mCanLoadMore = false;
            mViewModel.loadFreeShippingGoods(mCatId, mSort, String.valueOf(mMinId), 4)
                    .observe(this, mObserver);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }



    // status: 0 success, 1 error; loadType: 3 refresh, 4 load more
    private Observer<Status<BaseList<GoodsItem>>> mObserver = status -> {
        switch (status.status) {
            case 0:
                BaseList<GoodsItem> baseList = status.content;
                // The cursor and gate are updated before branching, so the next load-more
                // continues from the server's minId after either a refresh or an append.
                if (baseList.code == 200) {
                    List<GoodsItem> list = baseList.data;

                    EmojiUtils.fixEmoji(list);

                    mMinId = baseList.minId;
                    mCanLoadMore = true;

                    // A refresh also updates the binder's user info, replaces every row and
                    // redraws the whole list.
                    if (status.loadType == 3) {
                        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                        mItemGoodsViewBinder.setUserInfo(userInfo);
                        mItems.clear();
                        if (list != null) {
                            mItems.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();
                    } else {
                        // Appending notifies only the new range; with 20 rows and 10 new items
                        // this is notifyItemRangeInserted(20, 10). A null list inserts nothing but
                        // still closes the footer.
                        int start = mItems.size();
                        if (list != null) {
                            mItems.addAll(list);
                            int end = mItems.size();
                            mAdapter.notifyItemRangeInserted(start, end - start);
                        }
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    // A failed load-more re-enables the gate so the user can retry; a failed
                    // refresh leaves it false, so load-more stays blocked until a refresh
                    // succeeds.
                    if (status.loadType == 4) {
                        mCanLoadMore = true;
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                    ReportUtils.logError(TAG, "error1");
                    ToastUtils.showError(baseList.msg);
                }
                break;
            // Request failure follows the same gate rule as a non-200 code.
            case 1:
                ReportUtils.logError(TAG, "error2");
                ToastUtils.showError(status.message);
                if (status.loadType == 4) {
                    mCanLoadMore = true;
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
                break;
        }
    };

    /**
     * Each sort header first greys every header through reset, highlights itself, updates mSort
     * and the direction flags, then reloads from the first page.
     */
    public void onViewClick(View view) {
        view.findViewById(R.id.l1).setOnClickListener(v -> {
            reset();
            mTvComplex.setTextColor(0xFFFE2D64);
            mSort = "0";
            // Complex order restores both flags to their starting values, so the next price click
            // gives "1" and the next sales click gives "4".
            mPriceB2T = true;
            mSellB2T = false;
            resetRefresh();
        });

        view.findViewById(R.id.l2).setOnClickListener(v -> {
            reset();
            mTvPrice.setTextColor(0xFFFE2D64);
            // Price clicks reset the sales flag and alternate: the first gives "1" with the top
            // icon, the second "2" with the bottom icon, the third "1" again.
            mSellB2T = false;

            if (mPriceB2T) {
                mPriceB2T = false;
                mSort = "1";
                mImgPrice.setImageResource(R.drawable.icon_two_top);
            } else {
                mPriceB2T = true;
                mSort = "2";
                mImgPrice.setImageResource(R.drawable.icon_two_bottom);
            }
            resetRefresh();
        });

        view.findViewById(R.id.l3).setOnClickListener(v -> {
            reset();
            mTvCount.setTextColor(0xFFFE2D64);
            // Sales clicks reset the price flag and alternate: the first gives "4" with the bottom
            // icon, the second "7" with the top icon.
            mPriceB2T = true;

            if (mSellB2T) {
                mSellB2T = false;
                mSort = "7";
                mImgCount.setImageResource(R.drawable.icon_two_top);
            } else {
                mSellB2T = true;
                mSort = "4";
                mImgCount.setImageResource(R.drawable.icon_two_bottom);
            }
            resetRefresh();
        });

        view.findViewById(R.id.image_top).setOnClickListener(v -> {
            mRecyclerView.scrollToPosition(0);
        });
    }

    private void reset() {
        mTvComplex.setTextColor(0xFF666666);
        mTvPrice.setTextColor(0xFF666666);
        mTvCount.setTextColor(0xFF666666);
        mImgPrice.setImageResource(R.drawable.icon_two_gray);
        mImgCount.setImageResource(R.drawable.icon_two_gray);
    }

    /**
     * The cursor goes back to 1 and the list to the top before autoRefresh calls onRefresh, which
     * requests with the new mSort.
     */
    private void resetRefresh() {
        mMinId = 1;
        mRecyclerView.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }
}
