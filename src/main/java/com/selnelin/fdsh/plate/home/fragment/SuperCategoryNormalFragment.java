/*
 * Shows a category page: one tab per top-level category, a grid of the selected category's child
 * entries at the top, and a paged goods grid below that is loaded through SuperCateDataModel. Tab
 * selection and the sort bar (complex, price, count) change mIndex and mSort, and then trigger
 * autoRefresh on the refresh layout, which calls onRefresh for the first page. onLoadMore asks for
 * later pages using the mMinId cursor taken from the previous response. Both requests report to
 * the shared mObserver, which replaces or appends goods in NineAdapter and then ends the pending
 * refresh or load-more indicator. mCanLoadMore stops a new load-more from starting while one is
 * still running.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.SuperCategory;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.home.adapter.NineAdapter;
import com.selnelin.fdsh.plate.home.adapter.SuperCateTopViewBinder;
import com.selnelin.fdsh.plate.home.popup.MixPartShadowPopupView;
import com.selnelin.fdsh.plate.home.vm.SuperCateDataModel;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.GridItemDecoration;
import com.selnelin.fdsh.widget.SmoothScrollview;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.ScreenUtil2;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Acts as both the goods adapter's click listener and the refresh layout's refresh/load-more
 * listener, so the layout's pull gestures and autoRefresh calls come straight back into onRefresh
 * and onLoadMore.
 */
public class SuperCategoryNormalFragment extends BaseFragment implements NineAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    private static final String TAG = SuperCategoryNormalFragment.class.getSimpleName();

    @BindView(R.id.tab_layout) public TabLayout mTabLayout;
    @BindView(R.id.recycler_view_top) public RecyclerView mRecyclerViewTop;
    @BindView(R.id.progress_bar) public ProgressBar mProgressBar;
    @BindView(R.id.progress_bar_ll) public LinearLayout mLinearLayoutProgress;

    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;
    @BindView(R.id.cb_horiz) public CheckBox mCbHoriz;

    @BindView(R.id.img_complex) public ImageView mImgComplex;
    @BindView(R.id.img_price) public ImageView mImgPrice;
    @BindView(R.id.img_count) public ImageView mImgCount;

    @BindView(R.id.ll_refresh) public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_complex) public TextView mTvComplex;
    @BindView(R.id.tv_price) public TextView mTvPrice;
    @BindView(R.id.tv_count) public TextView mTvCount;
    @BindView(R.id.scroll_view) public SmoothScrollview mScrollview;
    @BindView(R.id.image_top) public ImageView mIvTop;
    @BindView(R.id.ll_complex) public LinearLayout mComplexLayout;
    private MultiTypeAdapter mAdapter;
    private NineAdapter mBottomAdapter;
    private BasePopupView mPopupView;

    private List<SuperCategory> mSuperCategories;
    private Items mItems;
    private int itemWidth;
    private GridItemDecoration mDecoration;
    private GridLayoutManager mLayoutManager;
    /**
     * Direction toggle for price sorting: while true, the next price click sends sort 1; while
     * false, it sends sort 2.
     */
    private boolean mPriceB2T = true;
    /**
     * Direction toggle for sales-count sorting: while false, the next count click sends sort 4;
     * while true, it sends sort 7.
     */
    private boolean mSellB2T = false;
    /**
     * Sort code sent as a string with every goods request; set by the sort bar and the complex
     * popup.
     */
    private int mSort = 0;
    /**
     * Paging cursor: each successful response overwrites it with baseList.minId, load-more sends
     * it, and a sort change puts it back to 1.
     */
    private int mMinId = 1;
    private SuperCateDataModel mViewModel;
    /**
     * Set to true only once a response arrives, so a load-more gesture made before then just ends
     * without sending a request.
     */
    private boolean mCanLoadMore = false;
    private int mIndex = 0;//一级目录索引
    private int mComplexPosition = 0;//综合排序位置
    /**
     * Holds the sort code last chosen in the complex popup, not the popup row, so that a later
     * return to the complex option can restore that code.
     */
    private int mComplexLastPosition = 0;//上次的综合排序值
    private boolean mPopupShow = false;//综合排序弹窗是否展开
    /**
     * True while the complex option is the active sort; decides whether a complex click reselects
     * it or opens and closes the popup.
     */
    private boolean mComplexNow = true;

    /**
     * The list is cast to ArrayList to store it as parcelables, so callers must pass an ArrayList
     * or the cast throws ClassCastException.
     */
    public static SuperCategoryNormalFragment newInstance(List<SuperCategory> categories) {

        Bundle args = new Bundle();
        args.putParcelableArrayList("data", (ArrayList) categories);
        SuperCategoryNormalFragment fragment = new SuperCategoryNormalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Price and count each flip their own direction and reset the other one's toggle. For example,
     * the first price click sends sort 1 with the up icon and the second sends sort 2; a count
     * click in between makes the next price click start again at sort 1.
     */
    @OnClick({R.id.ll_complex, R.id.ll_price, R.id.ll_count})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_complex:
                onComplexClick();
                break;
            case R.id.ll_price:
                reset();
                mTvPrice.setTextColor(0xFFFF742F);
                mSellB2T = false;
                mComplexNow = false;
                if (mPriceB2T) {
                    mPriceB2T = false;
                    mSort = 1;
                    mImgPrice.setImageResource(R.drawable.icon_two_top);
                } else {
                    mPriceB2T = true;
                    mSort = 2;
                    mImgPrice.setImageResource(R.drawable.icon_two_bottom);
                }
                resetRefresh();
                break;
            case R.id.ll_count:
                reset();
                mTvCount.setTextColor(0xFFFF742F);
                mPriceB2T = true;
                mComplexNow = false;
                if (mSellB2T) {
                    mSellB2T = false;
                    mSort = 7;
                    mImgCount.setImageResource(R.drawable.icon_two_top);
                } else {
                    mSellB2T = true;
                    mSort = 4;
                    mImgCount.setImageResource(R.drawable.icon_two_bottom);
                }
                resetRefresh();
                break;
        }
    }

    /**
     * When price or count is active, one click switches back to complex with the stored code and
     * reloads, without opening the popup. When complex is already active, each click opens or
     * closes the sort popup.
     */
    private void onComplexClick() {
        if (!mComplexNow) {
            reset();
            mTvComplex.setTextColor(0xFFFF742F);
            mImgComplex.setImageResource(R.drawable.icon_single);
            mComplexNow = true;
            mSort = mComplexLastPosition;
            mPriceB2T = true;
            mSellB2T = false;
            resetRefresh();
            return;
        }
        // The onDismissed callback also clears mPopupShow, so the flag stays correct when the
        // popup is closed by a tap outside instead of by this click.
        if (mPopupShow) {
            mPopupShow = false;
            mPopupView.dismiss();
        } else {
            mPopupShow = true;
            reset();
            mTvComplex.setTextColor(0xFFFF742F);
            mImgComplex.setImageResource(R.drawable.icon_single);
            // The arrow stays turned 180 degrees while the popup is open; both popup callbacks
            // turn it back to 0.
            mImgComplex.animate().rotation(180);
            mPopupView = new XPopup.Builder(mActivity)
                    .atView(mComplexLayout)
                    .asCustom(new MixPartShadowPopupView(mActivity, mComplexPosition, new MixPartShadowPopupView.OnItemClickListener() {
                        @Override
                        public void onDismissed() {
                            mPopupShow = false;
                            mImgComplex.animate().rotation(0);
                        }

                        @Override
                        public void onItemClick(int position) {
                            mComplexPosition = position;
                            mPopupShow = false;
                            if (position == 0) {
                                mTvComplex.setText("综合");
                                mSort = 0;
                            } else if (position == 1) {
                                mTvComplex.setText("优惠券面值");
                                mSort = 3;
                            } else if (position == 2) {
                                mTvComplex.setText("收益比例");
                                mSort = 5;
                            } else if (position == 3) {
                                mTvComplex.setText("今日上新");
                                mSort = 15;
                            } else if (position == 4) {
                                mTvComplex.setText("旗舰店");
                                mSort = 18;
                            } else if (position == 5) {
                                mTvComplex.setText("全国包邮");
                                mSort = 17;
                            }
                            mComplexLastPosition = mSort;
                            mImgComplex.animate().rotation(0);
                            // Resetting both direction toggles means the next price or count click
                            // starts again from its first direction.
                            mPriceB2T = true;
                            mSellB2T = false;
                            resetRefresh();
                        }
                    })).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_super_category_normal;
    }

    /**
     * The top button scrolls the outer scroll view back to its origin. The "all" button sends a
     * local broadcast with extra page=normal for any receiver registered for this action.
     */
    @OnClick({R.id.image_all, R.id.image_top})
    public void onButtonViewClick(View view) {
        switch (view.getId()) {
            case R.id.image_top:
                mScrollview.smoothScrollTo(0, 0);
                break;
            case R.id.image_all:
                Intent intent = new Intent("com.selnelin.fdsh.plate.home.fragment.ACTION_SWITCH");
                intent.putExtra("page", "normal");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                break;
        }
    }

    /**
     * With no category list in the arguments, this returns before the view model, listeners and
     * adapters are created, so nothing on the page loads.
     */
    @Override
    public void initViews(LayoutInflater inflater, View rootView, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) mSuperCategories = bundle.getParcelableArrayList("data");
        if (mSuperCategories == null) return;

        // Scoped to this fragment, so the view model lives as long as the fragment does.
        mViewModel = ViewModelProviders.of(this).get(SuperCateDataModel.class);
        CustomRefreshHeader header = new CustomRefreshHeader(mActivity);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        for (int i = 0; i < mSuperCategories.size(); i++) {
            SuperCategory e = mSuperCategories.get(i);
            mTabLayout.addTab(mTabLayout.newTab());
            mTabLayout.getTabAt(i).setText(e.getNameLevelOne());
        }

        // The listener is added after the tabs, so TabLayout's automatic selection of the first
        // added tab fires no callback; the explicit top-grid build and autoRefresh at the end make
        // that first load.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Records the tab index that onRefresh and onLoadMore use to choose the category
                // id, then rebuilds the child grid and reloads goods.
                int pos = tab.getPosition();
                mIndex = pos;
                refreshRecyclerViewTop(pos);
                mRefreshLayout.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        initRecyclerViewTop();
        initRecyclerViewBottom();

        refreshRecyclerViewTop(0);
        mRefreshLayout.autoRefresh();
    }

    /**
     * Each child cell is a quarter of the screen width, and the horizontal scroll progress is
     * built from that width. With a 1080-pixel screen, itemWidth is 270; after scrolling 135
     * pixels the progress is 135 + 4*270 = 1215, because four columns are always visible.
     */
    private void initRecyclerViewTop() {
        mAdapter = new MultiTypeAdapter();
        mItems = new Items();
        mAdapter.register(SuperCategory.ChildDataBeanX.class, new SuperCateTopViewBinder(mActivity));
        mAdapter.setItems(mItems);
        itemWidth = ScreenUtil2.getScreenWidth() / 4;
        mRecyclerViewTop.setAdapter(mAdapter);
        mRecyclerViewTop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                overallXScroll += dx;
                int moveX = overallXScroll + itemWidth * 4;
                mProgressBar.setProgress(moveX);
            }
        });
    }

    /**
     * Running total of horizontal scroll in the top grid; set back to 0 whenever the grid is
     * rebuilt with a new layout manager.
     */
    private int overallXScroll = 0;
    private int width = 0;

    /**
     * Over eight children gives a two-row horizontal grid with a progress bar whose max is the
     * number of columns times itemWidth. With 11 children and itemWidth 270, that is 5*270 + 270 =
     * 1620, starting at 1080. Eight or fewer gives a plain four-column grid with the bar hidden.
     */
    private void refreshRecyclerViewTop(int position) {
        mItems.clear();
        overallXScroll = 0;
        List<SuperCategory.ChildDataBeanX> s = mSuperCategories.get(position).getChildData();
        if (s.size() > 8) {//双行排列
            ViewUtils.visible(mLinearLayoutProgress);
            mRecyclerViewTop.setLayoutManager(new GridLayoutManager(mActivity, 2, GridLayoutManager.HORIZONTAL, false));
            int count = s.size();
            if (count % 2 == 0) {
                width = (count / 2) * itemWidth;
            } else {
                width = (count - 1) / 2 * itemWidth + itemWidth;
            }
            mProgressBar.setMax(width);
            mProgressBar.setProgress(itemWidth * 4);
        } else {
            ViewUtils.gone(mLinearLayoutProgress);
            mRecyclerViewTop.setLayoutManager(new GridLayoutManager(mActivity, 4));
        }
        mItems.addAll(s);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The decoration and the layout manager are kept in fields because the layout checkbox changes
     * the span count of both together.
     */
    private void initRecyclerViewBottom() {
        mLayoutManager = new GridLayoutManager(mActivity, 2);
        mBottomAdapter = new NineAdapter(mLayoutManager);
        mBottomAdapter.setOnItemClickListener(this);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mDecoration = new GridItemDecoration(mActivity, 2, 6, true);
        mRecyclerView.addItemDecoration(mDecoration);
        mRecyclerView.setAdapter(mBottomAdapter);

        mCbHoriz.setOnCheckedChangeListener((buttonView, isChecked) -> switchSpanCount(buttonView, isChecked));

        mScrollview.setOnScrollChangedListener((x, y, oldx, oldy) -> updateTopButtonVisibility(x, y, oldx, oldy));
    }

    /**
     * Changes the decoration and the layout manager together so the spacing matches the number of
     * columns, then rebinds every item for the new layout.
     */
    private void switchSpanCount(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mDecoration.setSpanCount(1);
            mLayoutManager.setSpanCount(1);
        } else {
            mDecoration.setSpanCount(2);
            mLayoutManager.setSpanCount(2);
        }
        mBottomAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the back-to-top button while content scrolls down (the y offset grows) and shows it
     * while content scrolls up.
     */
    private void updateTopButtonVisibility(int l, int t, int oldl, int oldt) {
        if (t == 0) {
            ViewUtils.gone(mIvTop);
        }
        if (t > oldt) {
            ViewUtils.gone(mIvTop);
        }
        if (t < oldt) {
            ViewUtils.visible(mIvTop);
        }
    }

    /**
     * Left empty because initViews already starts the first load.
     */
    @Override
    public void onLazyLoad() {

    }

    /**
     * Greys out all three sort labels and icons; each caller then highlights only the option it
     * selects.
     */
    private void reset() {
        mTvComplex.setTextColor(0xFF666666);
        mTvPrice.setTextColor(0xFF666666);
        mTvCount.setTextColor(0xFF666666);

        mImgComplex.setImageResource(R.drawable.icon_single_gray);
        mImgPrice.setImageResource(R.drawable.icon_two_gray);
        mImgCount.setImageResource(R.drawable.icon_two_gray);
    }

    /**
     * Jumps the goods list back to its first item and resets the cursor before autoRefresh, so a
     * new sort never keeps the old paging position.
     */
    private void resetRefresh() {
        mMinId = 1;
        mRecyclerView.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick2(ImageView imageView, int position) {
        // The position indexes the adapter's current goods list; the item is passed on as a
        // one-element array together with the fixed style code.
        GoodsItem goodsItem = mBottomAdapter.getGoodsItems().get(position);
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11000", new GoodsItem[]{goodsItem});
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing the flag first makes any load-more gesture during the refresh end at once
        // instead of sending a request with a stale cursor.
        mCanLoadMore = false;
        SuperCategory category = mSuperCategories.get(mIndex);
        // Always asks for page "1" with load type 3, which the observer reads as a refresh, using
        // the current tab's level-one id and the current sort.
        mViewModel.loadSuperCateData("", String.valueOf(mSort), category.getCidLevelOne(), "1", 3)
                .observe(this, mObserver);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false;
            SuperCategory category = mSuperCategories.get(mIndex);
            mViewModel.loadSuperCateData("", String.valueOf(mSort), category.getCidLevelOne(), String.valueOf(mMinId), 4)
                    .observe(this, mObserver);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    // status 0: success, 1: error; loadType 3: refresh, 4: load more
    private Observer<Status<BaseList<GoodsItem>>> mObserver = new Observer<Status<BaseList<GoodsItem>>>() {
        @Override
        public void onChanged(Status<BaseList<GoodsItem>> listStatus) {
            BaseList<GoodsItem> baseList;
            switch (listStatus.status) {
                case 0:
                    baseList = listStatus.content;
                    // A success with no body only ends the pending indicator; the list, the cursor
                    // and mCanLoadMore are all left unchanged.
                    if (baseList == null) {
                        if (listStatus.loadType == 4) {
                            mRefreshLayout.finishLoadMore();
                        } else {
                            mRefreshLayout.finishRefresh();
                        }
                        return;
                    }
                    // Any 200 reply enables load-more again and moves the cursor to the returned
                    // minId before the goods are applied.
                    if (baseList.code == 200) {
                        mCanLoadMore = true;
                        mMinId = baseList.minId;
                        // A refresh also updates the adapter's user info and replaces the whole
                        // list; a load-more appends and leaves the user info as it was.
                        if (listStatus.loadType == 3) {
                            UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                            mBottomAdapter.setUserInfo(userInfo);
                            List<GoodsItem> items = baseList.data;
                            EmojiUtils.fixEmoji(items);
                            mBottomAdapter.setGoodsItems(items);
                            mBottomAdapter.notifyDataSetChanged();
                            mRefreshLayout.finishRefresh();
                        } else {
                            List<GoodsItem> items = baseList.data;
                            EmojiUtils.fixEmoji(items);
                            mBottomAdapter.appendGoods(items);
                            mRefreshLayout.finishLoadMore();
                        }
                    } else {
                        // On a non-200 code only a failed load-more turns mCanLoadMore back on so
                        // the user can retry; after a failed refresh it stays false until a later
                        // refresh succeeds.
                        ToastUtils.showInfo(baseList.msg);
                        if (listStatus.loadType == 4) {
                            mCanLoadMore = true;
                            mRefreshLayout.finishLoadMore();
                        } else {
                            mRefreshLayout.finishRefresh();
                        }
                    }
                    break;
                // Request failure: shows the error message and ends the pending indicator,
                // following the same retry rule as a non-200 reply.
                case 1:
                    ToastUtils.showInfo(listStatus.message);
                    if (listStatus.loadType == 4) {
                        mCanLoadMore = true;
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                    break;
            }
        }
    };

}
