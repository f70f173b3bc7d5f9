/*
 * Shows a paged grid of GoodsItem entries that can be sorted through a composite popup menu, a
 * price toggle or a sales toggle, with a check box switching between one and two columns. Every
 * sort choice sets mSort, resets the cursor and calls autoRefresh, which runs onRefresh. onRefresh
 * and onLoadMore request loadGoodsPage with the sort code, mMinId and load type 3 or 4.
 * handleStatus then applies the result to NineAdapter and the refresh layout. The click handlers
 * toggle and reset the sort-button state held in mComplexNow, mPopupShow, mPriceB2T and mSellB2T
 * against each other.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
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
import com.selnelin.fdsh.plate.home.adapter.NineAdapter;
import com.selnelin.fdsh.plate.home.popup.MixPartShadowPopupView;
import com.selnelin.fdsh.plate.home.vm.NineViewModel;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.GridItemDecoration;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class NineFragment extends BaseFragment implements NineAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    private static final String TAG = NineFragment.class.getSimpleName();
    @BindView(R.id.img_complex)
    public ImageView mImgComplex;
    @BindView(R.id.img_price)
    public ImageView mImgPrice;
    @BindView(R.id.img_count)
    public ImageView mImgCount;
    @BindView(R.id.tv_complex)
    public TextView mTvComplex;
    @BindView(R.id.tv_price)
    public TextView mTvPrice;
    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.linear_complex)
    public LinearLayout mMixLayout;
    @BindView(R.id.cb_horiz)
    public CheckBox mCbHoriz;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.image_top)
    public ImageView mIvTop;
    private NineAdapter mAdapter;
    private NineViewModel mViewModel;
    /**
     * Direction of the next price tap. True makes that tap send sort 1 with the up icon; false
     * makes it send sort 2 with the down icon. It is reset to true whenever another sort is
     * chosen.
     */
    private boolean mPriceB2T = true;
    /**
     * Sales toggle state. False makes the next tap send sort 4 with the down icon; true makes it
     * send sort 7 with the up icon.
     */
    private boolean mSellB2T = false;
    /**
     * Sort code passed as a string to loadGoodsPage; 0 is also what composite row 0 selects.
     */
    private int mSort = 0;
    private int mMinId = 1;
    /**
     * Starts true, so a load-more may run before the first refresh result. It is cleared while any
     * request is in flight.
     */
    private boolean mCanLoadMore = true;
    private GridLayoutManager mLayoutManager;
    /**
     * mComplexPosition is the menu row last picked and is handed to the popup.
     * mComplexLastPosition holds the sort code of that pick, not the row; for example, row 2
     * stores 5.
     */
    private int mComplexPosition = 0;
    private int mComplexLastPosition = 0;
    /**
     * Kept so the column switch can update its span count together with the layout manager's.
     */
    private GridItemDecoration mDecoration;
    private BasePopupView mPopupView;
    /**
     * True while the composite popup is open, so a second tap on that button dismisses it instead
     * of opening another.
     */
    private boolean mPopupShow = false;
    /**
     * True while the composite sort is active. It becomes false after a price or sales sort, so
     * the next composite tap restores that sort rather than opening the popup.
     */
    private boolean mComplexNow = true;

    private Observer<Status<BaseList<GoodsItem>>> mObserver = status -> handleStatus(status);

    /**
     * Status 0 carries a BaseList result and status 1 a failure message. Any other status is
     * ignored without ending the refresh or load-more animation.
     */
    private void handleStatus(Status<BaseList<GoodsItem>> status) {
        switch (status.status) {
            case 0:
                BaseList<GoodsItem> content = status.content;
                // On code 200 the response's minId becomes the next load-more cursor, and paging
                // is re-enabled.
                if (content.code == 200) {
                    List<GoodsItem> data = content.data;
                    EmojiUtils.fixEmoji(data);
                    mMinId = content.minId;
                    mCanLoadMore = true;
                    // Load type 3 is the refresh path: the adapter's list and user info are
                    // replaced and fully redrawn. Type 4 appends through appendGoods instead.
                    if (status.loadType == 3) {
                        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                        mAdapter.setUserInfo(userInfo);
                        mAdapter.setGoodsItems(data);
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();
                    } else {
                        mAdapter.appendGoods(data);
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    // A failed load-more re-enables paging; a failed refresh leaves it off until a
                    // later success.
                    if (status.loadType == 4) {
                        mCanLoadMore = true;
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                    ToastUtils.showInfo(content.msg);
                }
                break;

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

    /**
     * 复合
     */
    private void onComplexClick() {
        // When returning from a price or sales sort, the composite sort code is restored from
        // mComplexLastPosition and the list reloads without opening the popup.
        if (!mComplexNow) {
            reset();
            mTvComplex.setTextColor(Color.parseColor("#FF742F"));
            mImgComplex.setImageResource(R.drawable.icon_single);
            mComplexNow = true;
            mSort = mComplexLastPosition;
            mPriceB2T = true;
            mSellB2T = false;
            resetRefresh();
            return;
        }
        // A tap while the popup is open only closes it, and the sort stays unchanged.
        if (mPopupShow) {
            mPopupShow = false;
            mPopupView.dismiss();
            return;
        }
        mPopupShow = true;
        reset();
        mTvComplex.setTextColor(Color.parseColor("#FF742F"));
        mImgComplex.setImageResource(R.drawable.icon_single);
        // The arrow turns while the popup is open and turns back in onDismissed or onItemClick.
        mImgComplex.animate().rotation(180);
        mPopupView = new XPopup.Builder(mActivity).atView(mMixLayout)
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
                        // Picking a composite row resets both toggles, so the next price tap sends
                        // sort 1 and the next sales tap sends sort 4.
                        mPriceB2T = true;
                        mSellB2T = false;
                        resetRefresh();
                    }
                })).show();
    }

    private void onHorizCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows one column and unchecked shows two. The decoration and the layout manager
        // are kept on the same span count, and a full redraw follows the change.
        if (isChecked) {
            mDecoration.setSpanCount(1);
            mLayoutManager.setSpanCount(1);
        } else {
            mDecoration.setSpanCount(2);
            mLayoutManager.setSpanCount(2);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Greys all three sort labels and icons, so each caller then highlights only the active one.
     */
    private void reset() {
        mTvComplex.setTextColor(Color.parseColor("#666666"));
        mTvPrice.setTextColor(Color.parseColor("#666666"));
        mTvCount.setTextColor(Color.parseColor("#666666"));
        mImgComplex.setImageResource(R.drawable.icon_single_gray);
        mImgPrice.setImageResource(R.drawable.icon_two_gray);
        mImgCount.setImageResource(R.drawable.icon_two_gray);
    }

    /**
     * Used after every sort change: the list returns to the top, and the refresh header calls
     * onRefresh with the new mSort.
     */
    private void resetRefresh() {
        mMinId = 1;
        mRecyclerView.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_nine;
    }

    @Override
    public void initViews(LayoutInflater inflater, View rootView, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(NineViewModel.class);
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(mActivity);
        customRefreshHeader.setBackground(-789258);
        mRefreshLayout.setRefreshHeader(customRefreshHeader);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mLayoutManager = new GridLayoutManager(mActivity, 2);
        // NineAdapter receives the same layout manager whose span count the column switch changes.
        mAdapter = new NineAdapter(mLayoutManager);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mDecoration = new GridItemDecoration(mActivity, 2, 6, true);
        mRecyclerView.addItemDecoration(mDecoration);
        mRecyclerView.setAdapter(mAdapter);
        mCbHoriz.setOnCheckedChangeListener((buttonView, isChecked) -> onHorizCheckedChanged(buttonView, isChecked));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests pause during a drag and resume when the list settles or stops. At
                // rest, the top button hides once item 0 is fully visible.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(NineFragment.this).resumeRequests();
                        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            ViewUtils.gone(mIvTop);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(NineFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(NineFragment.this).resumeRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling up hides the top button; a dy of 0 or more shows it.
                if (dy < 0) {
                    ViewUtils.gone(mIvTop);
                } else {
                    ViewUtils.visible(mIvTop);
                }
            }
        });

    }

    @Override
    public void onItemClick2(ImageView imageView, int position) {
        // position indexes the adapter's current goods list, so it must refer to an item still in
        // that list.
        GoodsItem item = mAdapter.getGoodsItems().get(position);
        // The single item is wrapped in an array and passed with a fixed style code.
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11000", new GoodsItem[] {item});
    }

    @Override
    public void onLazyLoad() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only one load-more runs at a time: the flag is cleared here and set again by
        // handleStatus. A refused call still finishes the footer.
        if (mCanLoadMore) {
            mCanLoadMore = false;
            mViewModel.loadGoodsPage(String.valueOf(mSort), String.valueOf(mMinId), 4).observe(this, mObserver);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mCanLoadMore = false;
        // a refresh always starts again from the first page
        mMinId = 1;
        // Load type 3 makes handleStatus treat the result as a replacement of the whole list.
        mViewModel.loadGoodsPage(String.valueOf(mSort), String.valueOf(mMinId), 3).observe(this, mObserver);
    }

    @OnClick(R.id.image_top)
    public void onTopClick() {
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Price and sales taps clear mComplexNow, so a later composite tap restores its saved sort.
     */
    @OnClick({R.id.linear_complex, R.id.linear_price, R.id.linear_count})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.linear_complex:
                onComplexClick();
                break;
            case R.id.linear_price:
                reset();
                mTvPrice.setTextColor(Color.parseColor("#FF742F"));
                // Choosing price resets the sales toggle, so the next sales tap starts at sort 4.
                mSellB2T = false;
                mComplexNow = false;
                // Price taps alternate: the first sends sort 1 with the up icon, the next sends
                // sort 2 with the down icon, and so on.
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
            case R.id.linear_count:
                reset();
                mTvCount.setTextColor(Color.parseColor("#FF742F"));
                // Choosing sales resets the price toggle, so the next price tap starts at sort 1.
                mPriceB2T = true;
                mComplexNow = false;
                // Sales taps alternate, starting with sort 4 and the down icon, then sort 7 and
                // the up icon.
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
            default:
                break;
        }
    }
}
