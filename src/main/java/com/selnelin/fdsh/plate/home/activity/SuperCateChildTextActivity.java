/*
 * Shows the goods of one category in a grid, with one tab per child category and sort headers for
 * complex, price and count order. The intent supplies the child list and a title, and tab position
 * i always maps to childList index i. Tab changes, sort clicks and the first load all call
 * refreshLayout.autoRefresh, which reaches onRefresh. onRefresh and onLoadMore request a page from
 * SuperCateDataModel and feed the returned LiveData into the single loadObserver, which replaces
 * or appends items by loadType. tabIndex, sortType, minId and hasMore are the state shared between
 * the click handlers, the two request methods and the observer.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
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
import com.selnelin.fdsh.plate.home.popup.SuperCateChildTextPopup;
import com.selnelin.fdsh.plate.home.vm.SuperCateDataModel;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.GridItemDecoration;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * The activity is its own item-click and refresh/load-more listener; initList registers it on the
 * adapter and on refreshLayout.
 */
public class SuperCateChildTextActivity extends BaseActivity implements NineAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    private static final String TAG = "SuperCateChildTextActivity";

    /**
     * Keys for the intent extras read in initViews. EXTRA_DATA_CHILD must hold a parcelable array
     * list of ChildDataBean, one entry per tab.
     */
    public static final String EXTRA_DATA_CHILD = "data_child";
    public static final String EXTRA_DATA_TITLE = "data_title";

    private TabLayout tabLayout;
    private TextView tvTitle, tvComplex, tvPrice, tvCount, tvAllCate;
    private RecyclerView recyclerView;
    private ImageView imgPrice, imgCount, imgTop, imgMore;
    private CheckBox cbHoriz;

    /**
     * Direction flags for the next click on the price or count header. Each click flips its own
     * flag and resets the other, so the order restarts when the user switches headers.
     */
    private boolean priceAscending = true;
    private boolean countAscending = false;

    /**
     * Sort code sent as a string with every request. The handlers here set 0 for complex, 1 or 2
     * for price, and 4 or 7 for count.
     */
    private int sortType = 0;

    /**
     * Paging cursor taken from each successful response and sent with load-more requests. Refresh
     * requests always send "1" instead.
     */
    private int minId = 1;
    /**
     * Gate for onLoadMore. It is cleared before each request so a second load-more cannot start
     * while one is pending. It is set again on success or on a failed load-more.
     */
    private boolean hasMore = false;

    /**
     * Index into childList of the selected tab, read by both onRefresh and onLoadMore.
     */
    private int tabIndex = 0;

    private SmartRefreshLayout refreshLayout;

    private NineAdapter adapter;
    private GridLayoutManager layoutManager;
    private GridItemDecoration itemDecoration;

    private SuperCateDataModel dataModel;

    private SuperCateChildTextPopup categoryPopup;

    //list里面的数据
    private List<SuperCategory.ChildDataBeanX.ChildDataBean> childList;
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_super_cate_child_text;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing intent or missing extra leaves childList null, which stops setup below.
        Intent intent = getIntent();
        if (intent != null) {
            childList = intent.getParcelableArrayListExtra(EXTRA_DATA_CHILD);
            title = intent.getStringExtra(EXTRA_DATA_TITLE);
        }
        tabLayout = findViewById(R.id.tab_layout);
        tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycler_view);
        cbHoriz = findViewById(R.id.cb_horiz);
        imgPrice = findViewById(R.id.img_price);
        imgCount = findViewById(R.id.img_count);
        tvComplex = findViewById(R.id.tv_complex);
        tvPrice = findViewById(R.id.tv_price);
        tvCount = findViewById(R.id.tv_count);
        imgTop = findViewById(R.id.image_top);
        refreshLayout = findViewById(R.id.refresh_layout);
        imgMore = findViewById(R.id.image_more);
        tvAllCate = findViewById(R.id.tv_all_cate);
        // Listeners are bound before the null check so the back button still works when no child
        // list was passed.
        bindClickListeners();
        // Without a child list, no view model, tabs, adapter or refresh listener are created, so
        // the screen stays empty.
        if (childList == null) {
            return;
        }
        dataModel = ViewModelProviders.of(this).get(SuperCateDataModel.class);
        //tv_title
        tvTitle.setText(title);
        //tab_layout
        for (int i = 0; i < childList.size(); i++) {
            // Tabs are added in list order, so tab position equals the childList index used by
            // tabIndex and onCategorySelected.
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.getTabAt(i).setText(childList.get(i).getNameLevelThree());
        }
        //tab的点击事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is stored before autoRefresh so that onRefresh reads the newly
                // selected tab.
                tabIndex = tab.getPosition();
                refreshLayout.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // initList must run before autoRefresh because it registers this activity as the refresh
        // listener. The first refresh loads tab 0.
        initList();
        refreshLayout.autoRefresh();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initList() {
        //refresh_layout
        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(refreshHeader);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //recycler_view
        layoutManager = new GridLayoutManager(this, 2);
        adapter = new NineAdapter(layoutManager);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        itemDecoration = new GridItemDecoration(this, 2, 6, true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        //cb_horiz的样式切换
        cbHoriz.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked shows one item per row, unchecked shows two. The decoration and the layout
            // manager get the same count so spacing matches the columns. notifyDataSetChanged then
            // rebinds every item, since the adapter was built with this layout manager.
            if (isChecked) {
                itemDecoration.setSpanCount(1);
                layoutManager.setSpanCount(1);
            } else {
                itemDecoration.setSpanCount(2);
                layoutManager.setSpanCount(2);
            }
            adapter.notifyDataSetChanged();
        });
        //recyclerView的滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Does nothing once the activity is finishing, so no Glide request is issued for
                // it.
                if (isFinishing()) {
                    return;
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Image loading is paused only while the finger drags and resumes when the
                        // list settles or stops.
                        Glide.with(SuperCateChildTextActivity.this).resumeRequests();
                        // At rest with the first item fully visible, the back-to-top button is
                        // hidden even if the last scroll was upward.
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            ViewUtils.gone(imgTop);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(SuperCateChildTextActivity.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(SuperCateChildTextActivity.this).resumeRequests();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isFinishing()) {
                    return;
                }
                // A negative dy means the content moved back toward the top. For example, dy = -12
                // shows the button, while dy = 0 or 30 hides it.
                if (dy < 0) {
                    //往上滑,显示回到顶部按钮
                    ViewUtils.visible(imgTop);
                } else {
                    ViewUtils.gone(imgTop);
                }
            }
        });
    }

    private void onTopClick(View view) {
        recyclerView.scrollToPosition(0);
    }

    private void onMoreClick(View view) {
        toggleCategoryPopup();
    }

    /**
     * Called by the popup with the chosen category index, which is also a tab position. Selecting
     * the tab fires onTabSelected and so triggers the refresh. Picking the tab that is already
     * selected fires only the empty onTabReselected, so nothing reloads.
     */
    private void onCategorySelected(int position) {
        ViewUtils.gone(tvAllCate);
        tabLayout.getTabAt(position).select();
        categoryPopup.dismiss();
    }

    private void onComplexClick(View view) {
        //tv_complex
        resetSortColors();
        tvComplex.setTextColor(0xFFFF742F);
        priceAscending = true;
        countAscending = false;
        sortType = 0;
        //重新开始加载
        minId = 1;
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    private void onPriceClick(View view) {
        // All headers are grayed first, then only the clicked one is highlighted.
        resetSortColors();
        tvPrice.setTextColor(0xFFFF742F);
        countAscending = false;
        // First click: priceAscending is true, so sortType becomes 1 with the top icon and the
        // flag turns false. Second click: sortType becomes 2 with the bottom icon and the flag
        // turns true again.
        if (priceAscending) {
            priceAscending = false;
            sortType = 1;
            imgPrice.setImageResource(R.drawable.icon_two_top);
        } else {
            priceAscending = true;
            sortType = 2;
            imgPrice.setImageResource(R.drawable.icon_two_bottom);
        }
        //重新开始加载
        minId = 1;
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    private void onCountClick(View view) {
        resetSortColors();
        tvCount.setTextColor(0xFFFF742F);
        priceAscending = true;
        // First click: countAscending is false, so sortType becomes 4 with the bottom icon. Second
        // click: sortType becomes 7 with the top icon. The cycle then repeats.
        if (countAscending) {
            countAscending = false;
            sortType = 7;
            imgCount.setImageResource(R.drawable.icon_two_top);
        } else {
            countAscending = true;
            sortType = 4;
            imgCount.setImageResource(R.drawable.icon_two_bottom);
        }
        //重新开始加载
        minId = 1;
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    /**
     * Restores the gray text and icons on all three headers. Every sort handler calls this before
     * highlighting its own header.
     */
    private void resetSortColors() {
        tvComplex.setTextColor(0xFF666666);
        tvPrice.setTextColor(0xFF666666);
        tvCount.setTextColor(0xFF666666);
        imgPrice.setImageResource(R.drawable.icon_two_gray);
        imgCount.setImageResource(R.drawable.icon_two_gray);
    }

    @Override
    public void onItemClick2(ImageView icon, int position) {
        // The position indexes the adapter's current goods list. The single item is wrapped in an
        // array for the dispatcher.
        GoodsItem goodsItem = adapter.getGoodsItems().get(position);
        FunctionDispatcher.getInstance().dispatchStyle(this, "B11000", new GoodsItem[]{goodsItem});
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // When no further page is allowed, the footer indicator is stopped at once without a
        // request.
        if (hasMore) {
            hasMore = false;
            // The request uses the current tab, sort order and the minId from the last successful
            // page.
            SuperCategory.ChildDataBeanX.ChildDataBean data = childList.get(tabIndex);
            // 4: 加载更多
            dataModel.loadSuperCateData(data.getSonCategoryLevelThree(), String.valueOf(sortType),
                    data.getCidLevelThree(), String.valueOf(minId),
                    4).observe(this, loadObserver);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // Clearing hasMore makes any load-more gesture during the refresh just stop its indicator.
        hasMore = false;
        SuperCategory.ChildDataBeanX.ChildDataBean data = childList.get(tabIndex);
        // 3: 刷新
        dataModel.loadSuperCateData(data.getSonCategoryLevelThree(), String.valueOf(sortType), data.getCidLevelThree(),
                "1", 3).observe(this, loadObserver);
    }

    /**
     * One observer serves both request kinds. loadType 3 replaces the list and stops the header,
     * and loadType 4 appends and stops the footer. Status 0 is handled as a completed call and 1
     * as an error. Any other status value is ignored, so no indicator is stopped.
     */
    private Observer<Status<BaseList<GoodsItem>>> loadObserver = new Observer<Status<BaseList<GoodsItem>>>() {
        @Override
        public void onChanged(Status<BaseList<GoodsItem>> listStatus) {
            switch (listStatus.status) {
                case 0:
                    BaseList<GoodsItem> data = listStatus.content;
                    // A success with no content stops the indicator. A load-more re-arms hasMore
                    // so it can be retried.
                    if (data == null) {
                        if (listStatus.loadType == 4) {
                            hasMore = true;
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        // Only response code 200 counts as data. Any other code shows the response
                        // message and is treated like a failure.
                        if (data.code == 200) {
                            //首先标记还可以加载的
                            hasMore = true;
                            //记录最小ID，用做后面加载数据的时候传参
                            minId = data.minId;
                            // minId is stored for both load types, so each page moves the cursor
                            // for the next load-more.
                            if (listStatus.loadType == 3) {
                                //通知adapter，展示数据
                                UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                                adapter.setUserInfo(userInfo);
                                adapter.setGoodsItems(data.data);
                                adapter.notifyDataSetChanged();
                                refreshLayout.finishRefresh();
                            } else {
                                //通知adapter
                                adapter.appendGoods(data.data);
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            ToastUtils.showError(data.msg);
                            // Same outcome as the error branch: a failed load-more re-arms hasMore
                            // so the user can pull again.
                            if (listStatus.loadType == 4) {
                                hasMore = true;
                                refreshLayout.finishLoadMore();
                            } else {
                                refreshLayout.finishRefresh();
                            }
                        }
                    }
                    break;
                case 1:
                    ToastUtils.showError(listStatus.message);
                    if (listStatus.loadType == 4) {
                        //标记为还可以加载
                        hasMore = true;
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                    break;
            }
        }
    };

    private void toggleCategoryPopup() {
        // The popup is built on the first tap and reused afterwards. It is anchored below the tab
        // layout, and its callback keeps tvAllCate and the arrow rotation in step with its
        // visibility.
        if (categoryPopup == null) {
            XPopup.Builder builder = new XPopup.Builder(this);
            categoryPopup = (SuperCateChildTextPopup) builder.dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .atView(tabLayout)
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onCreated(BasePopupView popupView) {

                        }

                        @Override
                        public void onShow(BasePopupView popupView) {
                            // While the popup is shown, the "all categories" label is visible and
                            // the arrow is rotated 180 degrees. Dismissal reverses both.
                            ViewUtils.visible(tvAllCate);
                            //展开动画
                            imgMore.animate().rotation(180f);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ViewUtils.gone(tvAllCate);
                            //收起动画
                            imgMore.animate().rotation(0f);
                        }

                        @Override
                        public boolean onBackPressed(BasePopupView popupView) {
                            return false;
                        }

                        @Override
                        public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                        }

                        @Override
                        public void beforeShow(BasePopupView popupView) {

                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {

                        }

                        @Override
                        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                        }

                        @Override
                        public void onClickOutside(BasePopupView popupView) {

                        }
                    })
                    .asCustom(new SuperCateChildTextPopup(this, childList, this::onCategorySelected));
        }
        // Shows the popup when it is hidden and hides it when it is shown.
        categoryPopup.toggle();
    }

    /**
     * l1, l2 and l3 are the complex, price and count sort headers. Their handlers reset the
     * cursor, jump to the top and refresh.
     */
    public void bindClickListeners() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.image_top).setOnClickListener(this::onTopClick);
        findViewById(R.id.image_more).setOnClickListener(this::onMoreClick);
        findViewById(R.id.l1).setOnClickListener(this::onComplexClick);
        findViewById(R.id.l2).setOnClickListener(this::onPriceClick);
        findViewById(R.id.l3).setOnClickListener(this::onCountClick);
    }
}
