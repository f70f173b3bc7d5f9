/*
 * Lists goods in a grid for one of three special types, with pull-to-refresh, load-more paging,
 * three sort buttons and a one- or two-column toggle. initViews reads the type and url extras,
 * sets the title images, builds the grid, then calls autoRefresh, which reaches onRefresh and asks
 * SpecialViewModel for the first page. onLoadMore requests the next page with minId. Both requests
 * feed handleAlertResult through one observer, which uses loadType to replace or append the list
 * and to close the header or the footer. The shared fields sortType, minId, hasMore and dataLoaded
 * link the clicks, the requests and the results.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.ext.ViewExtKt;
import com.selnelin.fdsh.plate.home.adapter.SpecialAdapter;
import com.selnelin.fdsh.plate.home.vm.SpecialViewModel;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.ScreenUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.GridItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SpecialActivity extends BaseActivity implements OnRefreshLoadMoreListener, SpecialAdapter.OnItemClickListener {

    private static final String TAG = "SpecialActivity";
    /**
     * Values expected in the type extra. Each one selects a title background and a title image;
     * any other value keeps the layout's images.
     */
    public static final String TYPE_TQG = "tqg";
    public static final String TYPE_JHS = "jhs";
    public static final String TYPE_BKD = "bkd";

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TYPE = "type";

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private CheckBox horizontalCheckBox;
    private ImageView titleBgView;
    private ImageView titleView;
    private TextView countTextView;
    private ImageView countImageView;
    private TextView complexTextView;
    private TextView priceTextView;
    private ImageView priceImageView;
    private ImageView topImageView;
    private ConstraintLayout container;

    private SpecialViewModel viewModel;
    private SpecialAdapter adapter;
    private GridLayoutManager layoutManager;
    private GridItemDecoration itemDecoration;
    /**
     * Set by the first result, success or failure. The sort buttons ignore clicks until then.
     */
    private boolean dataLoaded;

    private String type;
    private String url;
    /**
     * Toggle state for the sort buttons. With priceAscending true, the next price click sends
     * sortType 1. With countAscending false, the next count click sends 4.
     */
    private boolean priceAscending = true;
    private boolean countAscending = false;

    /**
     * Sort code sent to the view model as a string. It is 0 after a complex click, 1 or 2 after a
     * price click and 4 or 7 after a count click.
     */
    private int sortType = 0;
    /**
     * Paging cursor taken from the last successful response and sent by load-more. Refresh always
     * sends 1, and each sort click also resets it to 1.
     */
    private int minId = 1;

    /**
     * True when a load-more may start. Each request clears it, and every response sets it back to
     * true except a successful one with no data.
     */
    private boolean hasMore = true;

    /**
     * Each load returns a LiveData that is observed with this same observer, so refresh and
     * load-more results share one handler.
     */
    private Observer<Status<BaseList<GoodsItem>>> observer = this::handleAlertResult;

    // loadType 3 is a refresh, 4 is a load-more
    private void handleAlertResult(Status<BaseList<GoodsItem>> status) {
        switch (status.status) {
            case 0:
                dataLoaded = true;
                BaseList<GoodsItem> content = status.content;
                // An empty or missing list ends paging. On load-more only the footer closes and
                // the list is kept. On refresh the list is cleared. hasMore stays false, so later
                // pull-ups just close the footer until a refresh.
                if (content == null || content.data == null || content.data.size() == 0) {
                    hasMore = false;
                    if (status.loadType == 4) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                        adapter.setGoodsList(new ArrayList<>());
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
                // A 200 code with data updates minId and reopens paging. A refresh reloads the
                // stored UserInfo into the adapter and replaces the list; a load-more appends to
                // it.
                if (content.code == 200) {
                    List<GoodsItem> datas = content.data;
                    EmojiUtils.fixEmoji(datas);
                    minId = content.minId;
                    hasMore = true;
                    if (status.loadType == 3) {
                        refreshLayout.finishRefresh();
                        UserInfo userInfo = AppSettings.getObject(UserInfo.class);
                        adapter.setUserInfo(userInfo);
                        adapter.setGoodsList(datas);
                        adapter.notifyDataSetChanged();
                    } else {
                        refreshLayout.finishLoadMore();
                        adapter.appendGoods(datas);
                    }
                } else {
                    ToastUtils.showError(content.msg);
                    // After a failed load-more or refresh, hasMore is set again so the user can
                    // retry.
                    hasMore = true;
                    if (status.loadType == 4) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                break;
            // A failed request shows the message and reopens paging so the user can pull again.
            // Status values other than 0 and 1 are ignored here.
            case 1:
                dataLoaded = true;
                ToastUtils.showError(status.message);
                hasMore = true;
                if (status.loadType == 4) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                break;
        }
    }

    /**
     * Static accessors used by the anonymous scroll listener set up in initViews.
     */
    public static GridLayoutManager getLayoutManager(SpecialActivity activity) {
        return activity.layoutManager;
    }

    public static ImageView getTopImageView(SpecialActivity activity) {
        return activity.topImageView;
    }

    /**
     * Checked shows one column and unchecked shows two. The decoration and the layout manager
     * change together so the spacing matches the column count. The adapter holds the same
     * layoutManager and is rebound in full.
     */
    private void onHorizontalChanged(CompoundButton buttonView, boolean b) {
        if (b) {
            itemDecoration.setSpanCount(1);
            layoutManager.setSpanCount(1);
        } else {
            itemDecoration.setSpanCount(2);
            layoutManager.setSpanCount(2);
        }
        adapter.notifyDataSetChanged();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onTopClicked(View view) {
        recyclerView.scrollToPosition(0);
    }

    private void onComplexClicked(View view) {
        if (!dataLoaded) {
            return;
        }
        // Complex resets both toggles to their starting values, so the next price click sends 1
        // and the next count click sends 4. autoRefresh goes through onRefresh, which loads from
        // the first page.
        resetSortColors();
        complexTextView.setTextColor(Color.WHITE);
        priceAscending = true;
        countAscending = false;
        sortType = 0;
        minId = 1;
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    private void onPriceClicked(View view) {
        if (!dataLoaded) {
            return;
        }
        resetSortColors();
        priceTextView.setTextColor(Color.WHITE);
        countAscending = false;
        // Price alternates. First click: priceAscending is true, so it becomes false, sortType 1
        // with the bottom arrow. Second click: it becomes true, sortType 2 with the top arrow.
        if (priceAscending) {
            priceAscending = false;
            sortType = 1;
            priceImageView.setImageResource(R.drawable.icon_search_sort_bottom);
        } else {
            priceAscending = true;
            sortType = 2;
            priceImageView.setImageResource(R.drawable.icon_search_sort_top);
        }
        minId = 1;
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    private void onCountClicked(View view) {
        if (!dataLoaded) {
            return;
        }
        resetSortColors();
        countTextView.setTextColor(Color.WHITE);
        // Resets the price toggle so price starts at 1 again. The first count click turns
        // countAscending true with sortType 4 and the bottom arrow; the next one sends 7 with the
        // top arrow.
        priceAscending = true;
        if (countAscending) {
            countAscending = false;
            sortType = 7;
            countImageView.setImageResource(R.drawable.icon_search_sort_top);
        } else {
            countAscending = true;
            sortType = 4;
            countImageView.setImageResource(R.drawable.icon_search_sort_bottom);
        }
        minId = 1;
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    private void resetSortColors() {
        // 0x70FFFFFF is ARGB white at alpha 0x70, used for inactive labels. The clicking handler
        // sets its own label to opaque white right after this call.
        complexTextView.setTextColor(0x70FFFFFF);
        priceTextView.setTextColor(0x70FFFFFF);
        countTextView.setTextColor(0x70FFFFFF);
        priceImageView.setImageResource(R.drawable.icon_search_sort_normal);
        countImageView.setImageResource(R.drawable.icon_search_sort_normal);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        horizontalCheckBox = findViewById(R.id.cb_horiz);
        titleBgView = findViewById(R.id.title_bg_iv);
        titleView = findViewById(R.id.title_iv);
        countTextView = findViewById(R.id.tv_count);
        countImageView = findViewById(R.id.img_count);
        complexTextView = findViewById(R.id.tv_complex);
        priceTextView = findViewById(R.id.tv_price);
        priceImageView = findViewById(R.id.img_price);
        topImageView = findViewById(R.id.image_top);
        container = findViewById(R.id.container);

        // offset the content below the top bar area
        titleBgView.post(() -> {
            if (BarUtils.getStatusBarHeight() >= (titleBgView.getHeight() / 3)) {
                ViewExtKt.setTopMargin(container, ScreenUtils.dp2px(this, 25.0F));
            } else {
                ViewExtKt.setTopMargin(container, BarUtils.getStatusBarHeight());
            }
        });

        // Click listeners are set before the Intent check, so back still works if setup stops
        // early.
        onViewClicked();

        Intent intent = getIntent();
        // Without an Intent, setup ends here: no adapter, view model or first load.
        if (intent == null) {
            return;
        }
        type = intent.getStringExtra(EXTRA_TYPE);
        url = intent.getStringExtra(EXTRA_URL);
        switch (type) {
            case TYPE_TQG:
                titleBgView.setImageResource(R.drawable.ic_tqg_bg);
                titleView.setImageResource(R.drawable.ic_title_tqg);
                break;
            case TYPE_JHS:
                titleBgView.setImageResource(R.drawable.ic_jhs_bg);
                titleView.setImageResource(R.drawable.ic_title_jhs);
                break;
            case TYPE_BKD:
                titleBgView.setImageResource(R.drawable.ic_bkd_bg);
                titleView.setImageResource(R.drawable.ic_title_bkd);
                break;
        }

        viewModel = ViewModelProviders.of(this).get(SpecialViewModel.class);

        // The grid starts with two columns, matching the unchecked toggle and the decoration's
        // span count below.
        layoutManager = new GridLayoutManager(this, 2);
        adapter = new SpecialAdapter(layoutManager);
        adapter.setItemClickListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        itemDecoration = new GridItemDecoration(this, 2, 6, true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

        horizontalCheckBox.setOnCheckedChangeListener((buttonView, b) -> onHorizontalChanged(buttonView, b));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Callbacks that arrive after the activity starts finishing are skipped, so
                // Glide.with is not called for it.
                if (isFinishing()) return;
                // Image requests pause while the user drags and resume when the list settles or
                // stops. At idle, with item 0 fully visible, the back-to-top button is hidden.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(SpecialActivity.this).resumeRequests();
                        if (getLayoutManager(SpecialActivity.this).findFirstCompletelyVisibleItemPosition() == 0) {
                            ViewUtils.gone(getTopImageView(SpecialActivity.this));
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(SpecialActivity.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(SpecialActivity.this).resumeRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isFinishing()) return;
                // The back-to-top button shows only while the list moves up (dy < 0); any downward
                // or zero move hides it.
                if (dy < 0) {
                    ViewUtils.visible(getTopImageView(SpecialActivity.this));
                } else {
                    ViewUtils.gone(getTopImageView(SpecialActivity.this));
                }
            }
        });

        CustomRefreshHeader header = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // The listener must be set before autoRefresh, which reaches it through onRefresh to start
        // the first load.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(ImageView imageView, int position) {
        // The position indexes the adapter's current list. The style code is passed to the
        // dispatcher as is.
        GoodsItem goodsItem = adapter.getGoodsList().get(position);
        FunctionDispatcher.getInstance().dispatchStyle(this, "B11000", goodsItem);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, after a successful page hasMore is true. The first pull-up clears it and
        // sends minId with loadType 4. A second pull-up before the response only closes the
        // footer, so at most one load-more runs at a time.
        if (hasMore) {
            hasMore = false;
            viewModel.loadSpecialGoods(url, String.valueOf(sortType), minId, 4)
                    .observe(this, observer);
        } else {
            this.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing hasMore here means a load-more that fires during a refresh only closes the
        // footer. This request always starts from the first page.
        hasMore = false;
        viewModel.loadSpecialGoods(url, String.valueOf(sortType), 1, 3)
                .observe(this, observer);
    }

    /**
     * Wires the five click targets. l1, l2 and l3 map to the complex, price and count sorts.
     */
    public void onViewClicked() {
        findViewById(R.id.image_back).setOnClickListener(v -> onBackClicked(v));
        findViewById(R.id.image_top).setOnClickListener(v -> onTopClicked(v));
        findViewById(R.id.l1).setOnClickListener(v -> onComplexClicked(v));
        findViewById(R.id.l2).setOnClickListener(v -> onPriceClicked(v));
        findViewById(R.id.l3).setOnClickListener(v -> onCountClicked(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special;
    }
}
