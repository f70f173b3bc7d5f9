/*
 * Shows a paged goods list for the second-level category passed in the launching intent, with a
 * sort bar (overall, price, sales) and a switch between a two-column grid and a single column.
 * initViews binds views and listeners, then, only when the category extra is present, builds the
 * view model, list and refresh layout and starts a refresh. Refresh and load-more both call
 * loadSuperCateData and deliver results to one shared observer, which replaces or appends items,
 * stores the paging cursor minId and re-opens load-more. Sort clicks change sortOrder, reset the
 * cursor, scroll to the top and trigger a refresh so the first page is fetched in the new order.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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
import com.selnelin.fdsh.plate.home.vm.SuperCateDataModel;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.GridItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Serves as its own item-click and refresh/load-more listener, so setupViews registers this
 * instance directly.
 */
public class SuperCateChildEmptyActivity extends BaseActivity implements NineAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * Intent keys: the child key carries a Parcelable SuperCategory.ChildDataBeanX, and without it
     * the page stays empty; the title key carries the header text.
     */
    public static final String EXTRA_DATA_CHILD = "data_child";
    public static final String EXTRA_DATA_TITLE = "data_title";

    private static final String TAG2 = "SuperCateChildEmptyActivity";

    /**
     * Created only when childData is present; onRefresh and onLoadMore depend on it.
     */
    private SuperCateDataModel dataModel;
    private SuperCategory.ChildDataBeanX childData;
    private String title;
    private TextView titleTv;
    private RecyclerView recyclerView;
    private NineAdapter adapter;

    /**
     * When checked, the list shows one item per row instead of two.
     */
    private CheckBox hbCheck;

    private ImageView priceImg, countImg;
    private TextView complexTv, priceTv, countTv;
    private GridLayoutManager layoutManager;
    private GridItemDecoration gridItemDecoration;
    private SmartRefreshLayout refreshLayout;

    private boolean ascending = true; //价格
    private boolean filter = false; //销量
    private int sortOrder = 0; //0综合 1、2价格 4、7销量
    /**
     * Paging cursor sent with each load-more request, taken from every code-200 response and reset
     * to 1 by the sort clicks; refresh always sends "1" instead.
     */
    private int minId = 1;
    /**
     * Gate that stops overlapping load-more requests: cleared when any request starts, set again
     * on a code-200 response or a failed load-more.
     */
    private boolean canLoadMore2 = false;
    /**
     * Back-to-top button: shown while scrolling up, hidden while scrolling down or when the first
     * item is fully visible at rest.
     */
    private ImageView imageTop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_super_cate_child_empty;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            childData = intent.getParcelableExtra(EXTRA_DATA_CHILD);
            title = intent.getStringExtra(EXTRA_DATA_TITLE);
        }

        titleTv = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycler_view);
        hbCheck = findViewById(R.id.cb_horiz);
        priceImg = findViewById(R.id.img_price);
        countImg = findViewById(R.id.img_count);
        complexTv = findViewById(R.id.tv_complex);
        priceTv = findViewById(R.id.tv_price);
        countTv = findViewById(R.id.tv_count);
        imageTop = findViewById(R.id.image_top);
        refreshLayout = findViewById(R.id.refresh_layout);

        // Listeners are bound before the null check, so the back button works even when no
        // category data arrived.
        initListeners();

        // With no category there is nothing to query, so dataModel, adapter and the refresh
        // listener are left unset.
        if (childData == null) {
            return;
        }

        dataModel = new ViewModelProvider(this).get(SuperCateDataModel.class);

        titleTv.setText(title);

        setupViews();

        // Goes through the listener set in setupViews, so onRefresh fetches the first page.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick2(ImageView image, int position) {
        // The position indexes the adapter's current list; the tapped item is handed to the
        // dispatcher as a one-element array.
        GoodsItem goodsItem = adapter.getGoodsItems().get(position);
        FunctionDispatcher.getInstance().dispatchStyle(this, "B11000", new GoodsItem[]{goodsItem});
    }

    private void setupViews() {
        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(this);
        refreshHeader.setBackground(0xfff3f4f6);
        refreshLayout.setRefreshHeader(refreshHeader);
        // Lets the footer follow the content once loading reports there is no more data.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        layoutManager = new GridLayoutManager(this, 2);
        adapter = new NineAdapter(layoutManager);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Its span count of 2 must match the layout manager's; onHorizChanged updates both
        // together.
        gridItemDecoration = new GridItemDecoration(this, 2, 4, true);
        recyclerView.addItemDecoration(gridItemDecoration);
        recyclerView.setAdapter(adapter);
        hbCheck.setOnCheckedChangeListener(this::onHorizChanged);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isFinishing()) {
                    return;
                }
                // Glide image loads pause while the user drags and resume once the list settles or
                // stops.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(SuperCateChildEmptyActivity.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(SuperCateChildEmptyActivity.this).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(SuperCateChildEmptyActivity.this).resumeRequests();
                        // Once the list is at rest with its first item fully visible, the
                        // back-to-top button is not needed.
                        int visiblePos = layoutManager.findFirstCompletelyVisibleItemPosition();
                        if (visiblePos == 0) {
                            ViewUtils.gone(imageTop);
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isFinishing()) {
                    return;
                }
                // A negative dy means the list is moving toward its top, which is when back-to-top
                // is offered.
                if (dy < 0) {
                    ViewUtils.visible(imageTop);
                } else {
                    ViewUtils.gone(imageTop);
                }
            }
        });
    }

    // status: 0 success, 1 error; loadType: 3 refresh, 4 load more
    private final Observer<Status<BaseList<GoodsItem>>> dataObserver = new Observer<Status<BaseList<GoodsItem>>>() {
        @Override
        public void onChanged(Status<BaseList<GoodsItem>> baseListStatus) {
            switch (baseListStatus.status) {
                // A failed load-more re-opens the gate so the user can retry; a failed refresh
                // leaves it closed.
                case 1:
                    ToastUtils.showError(baseListStatus.message);
                    if (baseListStatus.loadType == 4) {
                        canLoadMore2 = true;
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                    break;
                case 0:
                    BaseList<GoodsItem> goodsItemBaseList = baseListStatus.content;
                    // An empty body only stops the spinner; canLoadMore2 and minId keep their
                    // values.
                    if (goodsItemBaseList == null) {
                        if (baseListStatus.loadType == 4) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        if (goodsItemBaseList.code == 200) {
                            canLoadMore2 = true;
                            // The server-supplied minId becomes the cursor for the next load-more.
                            minId = goodsItemBaseList.minId;
                            // A refresh (type 3) replaces the whole list and reloads the user info
                            // for the adapter; a load-more (type 4) appends to the list.
                            if (baseListStatus.loadType == 3) {
                                UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                                adapter.setUserInfo(userInfo);
                                adapter.setGoodsItems(goodsItemBaseList.data);
                                adapter.notifyDataSetChanged();
                                refreshLayout.finishRefresh();
                            } else {
                                adapter.appendGoods(goodsItemBaseList.data);
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            // A non-200 code is treated like a failure and shows the server's msg.
                            ToastUtils.showError(goodsItemBaseList.msg);
                            if (baseListStatus.loadType == 4) {
                                canLoadMore2 = true;
                                refreshLayout.finishLoadMore();
                            } else {
                                refreshLayout.finishRefresh();
                            }
                        }
                    }
                    break;
            }
        }
    };

    public void initListeners() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
        imageTop.setOnClickListener(this::onBackToTopClick);
        findViewById(R.id.l1).setOnClickListener(this::onComplexClick);
        findViewById(R.id.l2).setOnClickListener(this::onPriceClick);
        findViewById(R.id.l3).setOnClickListener(this::onCountClick);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // If no request may start, the footer is finished at once so it does not keep spinning.
        if (canLoadMore2) {
            canLoadMore2 = false;
            // Sends the current sort code and cursor as strings with load type 4, which the
            // observer uses to append rather than replace.
            dataModel.loadSuperCateData(childData.getSonCategoryLevelTwo(), String.valueOf(sortOrder), childData.getCidLevelTwo(), String.valueOf(minId), 4).observe(this, dataObserver);
        } else {
            this.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Closing the gate first keeps load-more from running while the refresh is in flight; page
        // cursor "1" asks for the first page.
        canLoadMore2 = false;
        dataModel.loadSuperCateData(childData.getSonCategoryLevelTwo(), String.valueOf(sortOrder), childData.getCidLevelTwo(), "1", 3).observe(this, dataObserver);
    }

    /**
     * Both the decoration and the layout manager get the new span count, and the full rebind makes
     * existing rows lay out again.
     */
    private void onHorizChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            gridItemDecoration.setSpanCount(1);
            layoutManager.setSpanCount(1);
        } else {
            gridItemDecoration.setSpanCount(2);
            layoutManager.setSpanCount(2);
        }
        adapter.notifyDataSetChanged();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onBackToTopClick(View view) {
        recyclerView.scrollToPosition(0);
    }

    /**
     * Overall sort: code 0, and the price and sales directions are reset so their next tap starts
     * from the first code.
     */
    private void onComplexClick(View view) {
        resetChecks();
        complexTv.setTextColor(0xffff742f);
        ascending = true;
        filter = false;
        sortOrder = 0;
        minId = 1;
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    private void onPriceClick(View view) {
        resetChecks();
        priceTv.setTextColor(0xffff742f);
        filter = false;
        // Price alternates codes: with ascending true (the state after any other tab) the tap
        // gives 1 and the top icon, the next gives 2 and the bottom icon; three taps in a row give
        // 1, 2, 1.
        if (ascending) {
            ascending = false;
            sortOrder = 1;
            priceImg.setImageResource(R.drawable.icon_two_top);
        } else {
            ascending = true;
            sortOrder = 2;
            priceImg.setImageResource(R.drawable.icon_two_bottom);
        }
        // Each sort change restarts paging from the first page at the top of the list.
        minId = 1;
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    private void onCountClick(View view) {
        resetChecks();
        countTv.setTextColor(0xffff742f);
        ascending = true;
        // Sales alternates 4 then 7, starting at 4 because the overall and price taps clear
        // filter; three taps in a row give 4, 7, 4.
        if (filter) {
            filter = false;
            sortOrder = 7;
            countImg.setImageResource(R.drawable.icon_two_top);
        } else {
            filter = true;
            sortOrder = 4;
            countImg.setImageResource(R.drawable.icon_two_bottom);
        }
        minId = 1;
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    /**
     * Greys out all three tabs and both arrow icons so only the tab clicked next is highlighted.
     */
    private void resetChecks() {
        complexTv.setTextColor(0xff666666);
        priceTv.setTextColor(0xff666666);
        countTv.setTextColor(0xff666666);
        priceImg.setImageResource(R.drawable.icon_two_gray);
        countImg.setImageResource(R.drawable.icon_two_gray);
    }
}
