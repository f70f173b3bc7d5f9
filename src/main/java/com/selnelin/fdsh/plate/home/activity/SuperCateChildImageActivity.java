/*
 * Shows a child category's goods: a horizontal strip of sibling child categories on top and a
 * sortable, paged grid of goods below. initViews reads the child list and title from the Intent,
 * builds both lists and calls autoRefresh, after which SmartRefreshLayout drives onRefresh and
 * onLoadMore. Each request asks SuperCateDataModel for the child at currentPosition with
 * currentSortIndex and a page cursor, tagged 3 for refresh or 4 for load-more. goodsObserver then
 * replaces or appends NineAdapter's goods, stores the next cursor in minId and re-arms isEnd. Sort
 * and category clicks change that shared state and start a new refresh.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.SuperCategory;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.home.adapter.NineAdapter;
import com.selnelin.fdsh.plate.home.adapter.SuperCateChildImageViewBinder;
import com.selnelin.fdsh.plate.home.vm.SuperCateDataModel;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.GridItemDecoration;
import com.selnelin.fdsh.widget.SuperCateChildImageItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for both the top strip and the goods grid, and as the refresh and
 * load-more listener of the pull layout.
 */
public class SuperCateChildImageActivity extends BaseActivity implements
        SuperCateChildImageViewBinder.OnItemClickListener,
        NineAdapter.OnItemClickListener,
        OnRefreshLoadMoreListener {
    private static final String TAG = "SuperCateChildImageActivity";
    /**
     * Intent keys; the child list is read with getParcelableArrayListExtra, so the sender must put
     * a parcelable list under EXTRA_CHILD_DATA.
     */
    public static final String EXTRA_CHILD_DATA = "data_child";
    public static final String EXTRA_TITLE = "data_title";
    private GridLayoutManager layoutManager;
    private SuperCateDataModel dataModel;
    private List<SuperCategory.ChildDataBeanX.ChildDataBean> childDataList;
    private String title;
    private TextView titleView;
    private RecyclerView recyclerView, topRecyclerView;
    private CheckBox horizCheckBox;
    private TextView complexView, priceView, tvCount;
    private ImageView priceImage, countImage,imageTop;
    /**
     * Toggle flags that decide the next sort index. With the starting values, the first price
     * click gives index 1 and the second gives 2; the first sales click gives 4 and the second
     * gives 7.
     */
    private boolean priceSortDesc = true;
    private boolean countSortDesc = false;
    private int currentSortIndex = 0; // 0: 综合, 1/2: 价格, 4/7: 销量
    /**
     * Cursor for the next load-more, taken from the last successful response; refreshes always ask
     * for page "1" instead.
     */
    private int minId = 1;

    // true 时允许加载更多
    private boolean isEnd = false;
    private SmartRefreshLayout refreshLayout;
    private NineAdapter nineAdapter;
    /**
     * Index into childDataList of the child whose goods are shown; read by every refresh and
     * load-more.
     */
    private int currentPosition = 0;
    /**
     * Status 0 carries a response and status 1 a failure message; every branch stops the matching
     * refresh or load-more indicator so the layout never stays spinning.
     */
    private final Observer<Status<BaseList<GoodsItem>>> goodsObserver = status -> {
        switch (status.status) {
            case 0:
                BaseList<GoodsItem> response = status.content;
                if (response != null) {
                    // A 200 code re-enables load-more and stores the server's cursor for the next
                    // page.
                    if (response.code == 200) {
                        isEnd = true;
                        minId = response.minId;

                        // Load type 3 comes only from onRefresh; any other type is treated as a
                        // load-more and appended.
                        if (status.loadType == 3) {
                            // 刷新数据：替换列表
                            UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                            // User info is re-read from the client on each refresh and handed to
                            // the adapter before the new goods are set.
                            nineAdapter.setUserInfo(userInfo);
                            nineAdapter.setGoodsItems(response.data);
                            nineAdapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                        } else {
                            // 加载更多：追加数据
                            nineAdapter.appendGoods(response.data);
                            refreshLayout.finishLoadMore();
                        }
                    } else {
                        // A non-200 response shows the server message; only a failed load-more
                        // re-arms isEnd.
                        ToastUtils.showError(response.msg);
                        if (status.loadType == 4) {
                            isEnd = true;
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                } else {
                    // A null body stops the indicator. A load-more re-arms isEnd so it can be retried.
                    if (status.loadType == 4) {
                        isEnd = true;
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                    }

                }
                break;
            // Request failure: same indicator handling as a non-200 response, using the status
            // message.
            case 1:
                ToastUtils.showError(status.message);
                if (status.loadType == 4) {
                    isEnd = true;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }

                break;
        }
    };

    private GridItemDecoration itemDecoration;

    public ImageView getImageTop() {
        return imageTop;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public GridLayoutManager getGridManager() {
        return layoutManager;
    }
    private void initList() {
        CustomRefreshHeader header = new CustomRefreshHeader(this);
        header.setBackground(0xFFF3F4F6);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Two spans by default, matching the unchecked layout checkbox; NineAdapter gets the same
        // manager instance whose span count updateSpanCount later changes.
        layoutManager = new GridLayoutManager(this, 2);
        nineAdapter = new NineAdapter(layoutManager);
        nineAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Its span count of 2 matches the grid manager, and updateSpanCount keeps the two in step.
        itemDecoration = new GridItemDecoration(this, 2, 6, true);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setAdapter(nineAdapter);
        horizCheckBox.setOnCheckedChangeListener(this::updateSpanCount);

        // Glide requests are paused while the user drags and resumed when the list settles or
        // stops, and the back-to-top button follows the scroll direction.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Nothing is done once the activity is finishing, so Glide is not asked for a
                // request manager for a closing activity.
                if (isFinishing()) return;
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(SuperCateChildImageActivity.this).resumeRequests(); // 恢复加载
                        // Returns 0 only when the first item is fully on screen, so the top button
                        // is hidden when the list is already at the top.
                        int complete = getGridManager().findFirstCompletelyVisibleItemPosition();
                        if (complete == 0) {
                            ViewUtils.gone(getImageTop());
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(SuperCateChildImageActivity.this).pauseRequests(); // 暂停加载
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(SuperCateChildImageActivity.this).resumeRequests();

                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isFinishing()) return;
                // Scrolling up (negative dy) shows the top button; scrolling down or a zero dy
                // hides it.
                if (dy<0){
                    ViewUtils.visible(getImageTop());
                }else {
                    ViewUtils.gone(getImageTop());
                }
            }
        });
    }

    /**
     * Checked gives a single column, unchecked gives two. Decoration and manager change together
     * so the spacing matches the columns, and the full rebind redraws every item at the new width.
     */
    private void updateSpanCount(CompoundButton compoundButton, boolean b) {
        if (b) {
            itemDecoration.setSpanCount(1);
            layoutManager.setSpanCount(1);
        } else {
            itemDecoration.setSpanCount(2);
            layoutManager.setSpanCount(2);
        }
        nineAdapter.notifyDataSetChanged();

    }


    private void onBackClick(View v) {
        finish();
    }

    private void scrollToTop(View view) {
        recyclerView.scrollToPosition(0);
    }


    /**
     * Restores both toggles to their starting values, so the next price or sales click starts
     * again from index 1 or 4.
     */
    private void onComplexClick(View view) {
        resetSortColors();
        complexView.setTextColor(0xFFFF742F);
        priceSortDesc = true;
        countSortDesc = false;
        currentSortIndex = 0;
        minId = 1;
        recyclerView.scrollToPosition(0);
        // Scrolling first and then auto-refreshing makes onRefresh reload page "1" with the new
        // sort index.
        refreshLayout.autoRefresh();
    }

    private void onPriceClick(View view) {
        resetSortColors();
        priceView.setTextColor(0xFFFF742F);
        // Resets the sales toggle so a later sales click starts from descending (index 4).
        countSortDesc = false;
        if (priceSortDesc) {
            priceSortDesc = false;
            currentSortIndex = 1;
            priceImage.setImageResource(R.drawable.icon_two_top);

        } else {
            priceSortDesc = true;
            currentSortIndex = 2;
            priceImage.setImageResource(R.drawable.icon_two_bottom);
        }
        minId = 1;
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    private void onCountClick(View view) {
        resetSortColors();
        tvCount.setTextColor(0xFFFF742F);
        // Resets the price toggle so a later price click starts from index 1.
        priceSortDesc = true;
        if (countSortDesc) {
            countSortDesc = false;
            currentSortIndex = 7;
            countImage.setImageResource(R.drawable.icon_two_top);
        } else {
            countSortDesc = true;
            currentSortIndex = 4;
            countImage.setImageResource(R.drawable.icon_two_bottom);
        }
        minId = 1;
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    /**
     * Greys all three sort labels and both arrows; each sort click then highlights only its own
     * label and arrow.
     */
    private void resetSortColors() {
        complexView.setTextColor(0xFF666666);
        priceView.setTextColor(0xFF666666);
        tvCount.setTextColor(0xFF666666);

        priceImage.setImageResource(R.drawable.icon_two_gray);
        countImage.setImageResource(R.drawable.icon_two_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_super_cate_child_image;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an Intent, childDataList stays null and the early return below applies.
        if (intent != null) {
            childDataList = intent.getParcelableArrayListExtra(EXTRA_CHILD_DATA);
            title = intent.getStringExtra(EXTRA_TITLE);
        }
        topRecyclerView = findViewById(R.id.recycler_view_top);
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycler_view);
        horizCheckBox = findViewById(R.id.cb_horiz);
        priceImage = findViewById(R.id.img_price);
        countImage = findViewById(R.id.img_count);
        complexView = findViewById(R.id.tv_complex);
        priceView = findViewById(R.id.tv_price);
        tvCount = findViewById(R.id.tv_count);
        imageTop = findViewById(R.id.image_top);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Bound before the null check, so back and the sort labels still respond when no child
        // list was passed.
        bindClickListeners();
        // With no child list, no adapters, refresh listener or view model are set up, so nothing
        // is ever loaded.
        if (childDataList == null) return;
        dataModel = ViewModelProviders.of(this).get(SuperCateDataModel.class);
        titleView.setText(title);
        // The strip holds its own copy of the child list; items are added after the adapter is
        // attached, then one notify draws them.
        final MultiTypeAdapter topAdapter = new MultiTypeAdapter();
        List<SuperCategory.ChildDataBeanX.ChildDataBean> topItems = new ArrayList<>();
        topAdapter.setItems(topItems);
        SuperCateChildImageViewBinder superCateChildImageViewBinder = new SuperCateChildImageViewBinder(this, this);
        topAdapter.register(SuperCategory.ChildDataBeanX.ChildDataBean.class, superCateChildImageViewBinder);
        // This local horizontal manager belongs to the strip only; the layoutManager field is the
        // goods grid built in initList.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        topRecyclerView.setLayoutManager(layoutManager);
        topRecyclerView.addItemDecoration(new SuperCateChildImageItemDecoration(this));
        topRecyclerView.setAdapter(topAdapter);
        topItems.addAll(childDataList);
        topAdapter.notifyDataSetChanged();
        // Must run before autoRefresh, because initList registers this activity as the refresh
        // listener that performs the load.
        initList();
        refreshLayout.autoRefresh();

    }



    @Override
    public void onItemClick2(ImageView imageView, int position) {
        // The position comes from NineAdapter and indexes its current goods list; the item is
        // handed on as a one-element array with a fixed style code.
        GoodsItem goodsItem = nineAdapter.getGoodsItems().get(position);
        FunctionDispatcher.getInstance()
                .dispatchStyle(this, "B11000", new GoodsItem[]{goodsItem});
    }

    public void bindClickListeners() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.image_top).setOnClickListener(this::scrollToTop);
        findViewById(R.id.l1).setOnClickListener(this::onComplexClick);
        findViewById(R.id.l2).setOnClickListener(this::onPriceClick);
        findViewById(R.id.l3).setOnClickListener(this::onCountClick);
    }

    /**
     * Selecting a child category records its index only when a refresh can start. The refresh
     * reads currentPosition and reloads page "1" for it.
     */
    @Override
    public void onItemClick(int position) {
        int previousPosition = currentPosition;
        currentPosition = position;
        // Restoring the old index keeps currentPosition matched to the category whose refresh is
        // still running.
        if (!refreshLayout.autoRefresh()) {
            currentPosition = previousPosition;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // isEnd is false while a request is in flight, so clearing it here stops a second
        // overlapping load-more; otherwise the footer is closed at once.
        if (isEnd) {
            isEnd = false;
            SuperCategory.ChildDataBeanX.ChildDataBean bean = childDataList.get(currentPosition);
            // Sends the cursor from the last response with load type 4 so the observer appends the
            // results.
            dataModel.loadSuperCateData(bean.getSonCategoryLevelThree(), String.valueOf(currentSortIndex), bean.getCidLevelThree(), String.valueOf(minId), 4).observe(this, goodsObserver);
        } else {
            refreshLayout.finishLoadMore();

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // Blocks load-more until the refresh response arrives and sets isEnd again.
        isEnd = false;
        SuperCategory.ChildDataBeanX.ChildDataBean bean = childDataList.get(currentPosition);
        // Always asks for page "1" with load type 3, so the observer replaces the whole list and
        // resets the cursor.
        dataModel.loadSuperCateData(bean.getSonCategoryLevelThree(), String.valueOf(currentSortIndex), bean.getCidLevelThree(), "1", 3).observe(this, goodsObserver);

    }
}
