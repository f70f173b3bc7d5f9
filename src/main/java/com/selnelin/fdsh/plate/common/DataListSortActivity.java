/*
 * Shows a paged grid of goods for the function model passed in the launching intent, loading each
 * page by keyword, sort code and a min_id cursor. The sort controls (a "complex" tab with a popup,
 * a price tab and a count tab) set sortMode and call refreshList. refreshList resets the cursor,
 * scrolls to the top and starts the refresh header, which ends in onRefresh. onRefresh and
 * onLoadMore both call loadGoods, and its callback replaces or appends adapter items, stores the
 * next cursor and reopens the load-more gate. The static accessors let the anonymous callbacks
 * read and write the activity's fields through an explicit instance.
 */
package com.selnelin.fdsh.plate.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.network.api.HomeApi;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.home.adapter.NineAdapter;
import com.selnelin.fdsh.plate.home.popup.MixPartShadowPopupView;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.GridItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ikidou.reflect.TypeBuilder;

public class DataListSortActivity extends BaseActivity
        implements NineAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    private static final String TAG11 = "DataListSortActivity";

    /**
     * Request codes tell loadGoods's callback whether to replace or append items and which
     * animation to stop; endFailedLoad treats any value other than REFRESH_REQUEST as load-more.
     */
    private static final int REFRESH_REQUEST  = 1023;
    private static final int LOAD_MORE_REQUEST  = 1024;
    
    // 参数对象
    public static final String EXTRA_FUNCTION_MODEL = "data_function_model";

    private TextView titleView;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private NineAdapter adapter;
    private GridItemDecoration itemDecoration;
    private CheckBox horizontalCheckBox;
    private ImageView topImage;

    private LinearLayout sortLayout;
    private ImageView complexImage;
    private TextView complexText;
    private ImageView priceImage;
    private TextView priceText;
    private ImageView countImage;
    private TextView countText;
    private SmartRefreshLayout refreshLayout;
    /**
     * Row index of the last popup choice, passed to MixPartShadowPopupView each time the popup is
     * built.
     */
    private int selectedSort = 0;
    /**
     * Sort code restored when the complex tab is reselected after price or count was active; the
     * popup choice overwrites it.
     */
    private int defaultSortMode = 0;
    /**
     * True while the complex popup is showing; set false by a second tap on the tab, by
     * onDismissed and by a row pick.
     */
    private boolean popupOpen = false;
    /**
     * While false, the first tap on the complex tab only reselects it with defaultSortMode; the
     * popup opens only once it is already selected.
     */
    private boolean complexSelected = true;
    /**
     * Decides the next price tap: starting at true, the first tap gives sortMode 1 with the up
     * arrow and the second gives 2 with the down arrow, then it alternates.
     */
    private boolean priceDescending = true;
    /**
     * Decides the next count tap: starting at false, the first tap gives sortMode 4 with the down
     * arrow and the second gives 7 with the up arrow.
     */
    private boolean countDescending = false;
    /**
     * Sent as the "sort" request parameter on every page load.
     */
    private int sortMode = 0; // 0=综合

    private BasePopupView popupView;
    private Function.FunctionModel functionModel;

    // 分页参数
    private int nextMinId = 1;
    /**
     * Load-more gate: false until a page succeeds and while any request is in flight, so
     * onLoadMore then only stops the footer animation.
     */
    private boolean hasMoreData = false;

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        horizontalCheckBox = (CheckBox) findViewById(R.id.cb_horiz);
        sortLayout = (LinearLayout) findViewById(R.id.l1);
        complexImage = (ImageView) findViewById(R.id.img_complex);
        priceImage = (ImageView) findViewById(R.id.img_price);
        countImage = (ImageView) findViewById(R.id.img_count);
        topImage = (ImageView) findViewById(R.id.image_top);
        complexText = (TextView) findViewById(R.id.tv_complex);
        priceText = (TextView) findViewById(R.id.tv_price);
        countText = (TextView) findViewById(R.id.tv_count);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
    }

    private void initRecyclerView() {
        CustomRefreshHeader header = new CustomRefreshHeader(this);
        // ARGB colour, fully opaque light grey.
        header.setBackground(0xfff3f4f6);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // 创建新的 GridLayoutManager
        layoutManager = new GridLayoutManager(this, 2); // 默认2列
        adapter = new NineAdapter(layoutManager);
        adapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The decoration's span count must match the manager's; onHorizontalChanged updates both
        // together.
        itemDecoration = new GridItemDecoration(this, 2, 6, true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

        horizontalCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onHorizontalChanged(buttonView, isChecked));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Skips Glide and view work once the activity is finishing.
                if (isFinishing()){return;}
                switch (newState) {
                    // Glide requests are paused while a finger drags the list and resumed on
                    // settling or idle.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //判断是否回到了顶部
                        Glide.with(DataListSortActivity.this).resumeRequests();
                        // Reaching idle with item 0 fully visible hides the back-to-top button.
                        if (getGridLayoutManager(DataListSortActivity.this).findFirstCompletelyVisibleItemPosition() ==0){
                            ViewUtils.gone(getTopImage(DataListSortActivity.this));
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(DataListSortActivity.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(DataListSortActivity.this).resumeRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isFinishing()){return;}
                // Scrolling up (negative dy) shows the back-to-top button and scrolling down hides
                // it.
                if (dy <0){
                    ViewUtils.visible(getTopImage(DataListSortActivity.this));
                }else{
                    ViewUtils.gone(getTopImage(DataListSortActivity.this));
                }
            }
        });
    }

    /**
     * Checked means one column, unchecked two. The full rebind makes every item lay out again
     * under the new column count.
     */
    private void onHorizontalChanged(CompoundButton buttonView, boolean isChecked) {
        // 根据勾选状态更新列数和装饰器
        if (isChecked) {
            // 单列模式
            itemDecoration.setSpanCount(1);
            layoutManager.setSpanCount(1);
        } else {
            // 双列模式
            itemDecoration.setSpanCount(2);
            layoutManager.setSpanCount(2);
        }
        // 通知适配器数据集变化
        adapter.notifyDataSetChanged();
    }

    private void onBackClick(View view) {
        finish();
    }
    private void onScrollTopClick(View view){
        recyclerView.scrollToPosition(0);
    }

    private void onComplexClick(View view) {
        toggleComplexPopup();
    }
    
    /**
     * Makes price the active tab. It resets countDescending so the next count tap starts again at
     * sort 4, and clears complexSelected so the next complex tap restores defaultSortMode.
     */
    private void onPriceClick(View view) {
        resetSortColors();
        priceText.setTextColor(0xffff742f);
        countDescending = false;
        complexSelected = false;

        if (priceDescending) {
            priceDescending = false;
            sortMode = 1;
            priceImage.setImageResource(R.drawable.icon_two_top); // 向上箭头
        } else {
            priceDescending = true;
            sortMode = 2;
            priceImage.setImageResource(R.drawable.icon_two_bottom); // 向下箭头
        }
        refreshList();
    }
    
    /**
     * Makes count the active tab. It resets priceDescending so the next price tap starts again at
     * sort 1, and clears complexSelected.
     */
    private void onCountClick(View view) {
        resetSortColors();
        countText.setTextColor(0xffff742f);
        priceDescending = true;
        complexSelected = false;

        if (countDescending) {
            countDescending = false;
            sortMode = 7;
            countImage.setImageResource(R.drawable.icon_two_top); // 向上箭头
        } else {
            countDescending = true;
            sortMode = 4;
            countImage.setImageResource(R.drawable.icon_two_bottom); // 向下箭头
        }
        refreshList();
    }
    
    /**
     * Has two phases. If price or count is active, the tap only reselects complex with
     * defaultSortMode and reloads. Once complex is active, taps open or close the popup.
     */
    private void toggleComplexPopup() {
        if (!complexSelected){
            //选择综合的时候
            resetSortColors();
            complexText.setTextColor(0xffff742f);
            complexImage.setImageResource(R.drawable.icon_single);
            complexSelected = true;
            sortMode = defaultSortMode;
            priceDescending = true;
            countDescending = false;
            refreshList();
            return;
        }

        if (popupOpen){
            popupOpen = false;
            // popupView is non-null here because popupOpen becomes true only in the branch that
            // builds it.
            popupView.dismiss();
        }else {
            popupOpen = true;
            resetSortColors();
            complexText.setTextColor(0xffff742f);
            complexImage.setImageResource(R.drawable.icon_single);
            // The arrow turns 180 degrees while the popup is open; onDismissed and a row pick turn
            // it back to 0.
            complexImage.animate().rotation(180);
            popupView = new XPopup.Builder(this)
                    .atView(sortLayout)
                    .asCustom(new MixPartShadowPopupView(this,selectedSort, new MixPartShadowPopupView.OnItemClickListener() {
                        @Override
                        public void onDismissed() {
                            setPopupOpen(DataListSortActivity.this,false);
                            getComplexImage(DataListSortActivity.this).animate().rotation(0);
                        }

                        @Override
                        public void onItemClick(int selectedPosition) {
                            setSelectedSort(DataListSortActivity.this,selectedPosition);
                            setPopupOpen(DataListSortActivity.this,false);
                            if (selectedPosition == 0){
                                getComplexText(DataListSortActivity.this).setText("综合");
                                setSortMode(DataListSortActivity.this,0);
                            }else if(selectedPosition == 1){
                                getComplexText(DataListSortActivity.this).setText("优惠券面值");
                                setSortMode(DataListSortActivity.this,3);
                            }else if(selectedPosition == 2){
                                getComplexText(DataListSortActivity.this).setText("收益比例");
                                setSortMode(DataListSortActivity.this,5);
                            }else if(selectedPosition == 3){
                                getComplexText(DataListSortActivity.this).setText("今日上新");
                                setSortMode(DataListSortActivity.this,15);
                            }else if(selectedPosition == 4){
                                getComplexText(DataListSortActivity.this).setText("旗舰店");
                                setSortMode(DataListSortActivity.this,18);
                            }else if(selectedPosition == 5){
                                getComplexText(DataListSortActivity.this).setText("全国包邮");
                                setSortMode(DataListSortActivity.this,17);
                            }
                            // Storing the choice lets a later return from price or count restore
                            // it.
                            setDefaultSortMode(DataListSortActivity.this,getSortMode(DataListSortActivity.this));
                            getComplexImage(DataListSortActivity.this).animate().rotation(0);
                            // Resetting both flags makes the next price tap give sort 1 and the
                            // next count tap give sort 4.
                            setPriceDescending(DataListSortActivity.this,true);
                            setCountDescending(DataListSortActivity.this,false);
                            resetAndRefresh(DataListSortActivity.this);

                        }
                    })).show();
        }
    }
    
    /**
     * Greys all three tabs; each caller then colours the tab it selects.
     */
    private void resetSortColors() {
        complexText.setTextColor(0xff666666);
        priceText.setTextColor(0xff666666);
        countText.setTextColor(0xff666666);
        
        complexImage.setImageResource(R.drawable.icon_single_gray);
        priceImage.setImageResource(R.drawable.icon_two_gray);
        countImage.setImageResource(R.drawable.icon_two_gray);
    }
    
    /**
     * Setting nextMinId here and again in onRefresh means both the header-driven path and the sort
     * path begin from page 1.
     */
    private void refreshList() {
        // 重置分页状态
        nextMinId = 1;
        // 回到顶部
        recyclerView.scrollToPosition(0);
        // 刷新列表数据
        refreshLayout.autoRefresh();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();

        // 从Intent中获取传递的参数对象
        Intent intent = getIntent();
        // Without a function model the method returns before initRecyclerView, so the refresh
        // listener is never attached and onRefresh and onLoadMore, which read functionModel, never
        // run.
        if (intent != null) {
            functionModel = intent.getParcelableExtra(EXTRA_FUNCTION_MODEL);
        }
        if (functionModel == null) {
            return;
        }
        titleView.setText(functionModel.getTitle());

        // 初始化RecyclerView
        initRecyclerView();
        // Starts the first page load through onRefresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick2(ImageView image, int itemIndex) {
        // The index is used against the adapter's current list, and the item is dispatched with
        // the style code "B11000".
        GoodsItem item = adapter.getGoodsItems().get(itemIndex);
        FunctionDispatcher.getInstance().dispatchStyle(this,"B11000",item);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (hasMoreData) {
            // The gate is closed before the request, so further load-more triggers only stop the
            // footer until this request ends.
            hasMoreData = false;
            loadGoods(functionModel.getKeyword(), sortMode, nextMinId, LOAD_MORE_REQUEST);
        } else {
            // 没有更多数据加载了
            this.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Closing the gate during a refresh keeps load-more from requesting a cursor that the
        // refresh is about to replace.
        hasMoreData = false;
        nextMinId = 1;
        loadGoods(functionModel.getKeyword(), sortMode, nextMinId, REFRESH_REQUEST);
    }

    /**
     * Stops whichever animation a request without a page started. Only a failed load-more turns the
     * gate back on, so the user can pull again for the same page.
     */
    private void endFailedLoad(int action) {
        // A failed refresh leaves hasMoreData false, so load-more stays closed until a later page
        // succeeds.
        if (action == REFRESH_REQUEST) {
            getRefreshLayout(DataListSortActivity.this).finishRefresh();
        } else {
            hasMoreData = true;
            getRefreshLayout(DataListSortActivity.this).finishLoadMore();
        }
    }

    /**
     * keyword goes to HomeApi.fetchUrl with the sort and cursor as parameters. Retrofit on Android
     * calls back on the main thread, which the view updates below depend on.
     */
    public void loadGoods(String keyword, int sort, int minId, int action) {
        ReportUtils.logError(TAG11, "参数：" + keyword);
        ReportUtils.logError(TAG11, "参数：" + sort + " minId:" + minId);
        
        // 构建请求参数
        Map<String, String> params = new HashMap<>();
        // E.g. minId 1 and sort 2 give min_id="1" and sort="2".
        params.put("min_id", String.valueOf(minId));
        params.put("sort", String.valueOf(sort));

        // 执行网络请求
        HttpClientManager.getInstance()
                .createService(HomeApi.class)
                .fetchUrl(keyword, params)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        // Stops whichever animation this request started. Only a failed load-more
                        // turns hasMoreData back on.
                        endFailedLoad(action);
                        // A failed request always ends in this toast.
                        ToastUtils.showError("加载失败");
                    }

                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        try {
                            ResponseBody body = response.body();
                            // Retrofit leaves body null for non-2xx responses, so HTTP errors end
                            // here without a toast.
                            if (body == null) {
                                endFailedLoad(action);
                                return;
                            }
                            // Reads the whole body; an IOException here is handled by the catch
                            // below.
                            String text = body.string();
                            // Builds the runtime type BaseList<GoodsItem> so Gson can fill the
                            // generic data list.
                            Type dataType = TypeBuilder.newInstance(
                                    BaseList.class
                            ).addTypeParam(
                                    GoodsItem.class
                            ).build();
                            BaseList<GoodsItem> vo = GsonHolder.Instance.getGson().fromJson(text, dataType);
                            // Gson returns null for empty input.
                            if (vo == null) {
                                endFailedLoad(action);
                                return;
                            }
                            // The payload's own code, separate from the HTTP status; any value
                            // other than 200 shows the server's msg.
                            if (vo.code != 200) {
                                endFailedLoad(action);
                                ToastUtils.showError(vo.msg);
                                return;
                            }
                            nextMinId = vo.minId;
                            // A refresh replaces the list and its user info, and a load-more
                            // appends to it; each stops only its own animation.
                            if (action == REFRESH_REQUEST) {
                                getAdapter(DataListSortActivity.this).setGoodsItems(vo.data);
                                getAdapter(DataListSortActivity.this).setUserInfo(HttpClientManager.getInstance().getUserInfo());
                                getAdapter(DataListSortActivity.this).notifyDataSetChanged();
                                getRefreshLayout(DataListSortActivity.this).finishRefresh();
                            } else {
                                getAdapter(DataListSortActivity.this).setUserInfo(HttpClientManager.getInstance().getUserInfo());
                                getAdapter(DataListSortActivity.this).appendGoods(vo.data);
                                getRefreshLayout(DataListSortActivity.this).finishLoadMore();
                            }
                            // Reopens the load-more gate after every successful page.
                            hasMoreData = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            endFailedLoad(action);
                        }
                    }
                });
    }

    /**
     * l1 is also sortLayout, the popup's anchor; l2 and l3 are the price and count tabs.
     */
    public void bindClickListeners(){
        findViewById(R.id.image_back).setOnClickListener(v->onBackClick(v));
        findViewById(R.id.image_top).setOnClickListener(v->onScrollTopClick(v));
        findViewById(R.id.l1).setOnClickListener(v->onComplexClick(v));
        findViewById(R.id.l2).setOnClickListener(v->onPriceClick(v));
        findViewById(R.id.l3).setOnClickListener(v->onCountClick(v));
    }

    /**
     * Each static setter below stores its argument on the given instance and returns that same
     * value.
     */
    public static GridLayoutManager getGridLayoutManager(DataListSortActivity context){
        return context.layoutManager;
    }

    public static ImageView getTopImage(DataListSortActivity context){
        return context.topImage;
    }

    public static int setDefaultSortMode(DataListSortActivity context ,int value){
        context.defaultSortMode = value;
        return value;
    }

    public static ImageView getComplexImage(DataListSortActivity context){
        return context.complexImage;
    }
    public static boolean setPriceDescending(DataListSortActivity context, boolean flag){
        context.priceDescending = flag;
        return flag;
    }

    public static boolean setCountDescending(DataListSortActivity context, boolean flag){
        context.countDescending = flag;
        return flag;
    }

    public static void resetAndRefresh(DataListSortActivity context){
        context .refreshList();
    }

    public static SmartRefreshLayout getRefreshLayout(DataListSortActivity context){
        return context.refreshLayout;
    }

    public static boolean setHasMoreData(DataListSortActivity context ,boolean flag){
        context.hasMoreData = flag;
        return flag;
    }

    public static int setNextMinId(DataListSortActivity context , int nextMinId){
        context.nextMinId = nextMinId;
        return nextMinId;
    }

    public static NineAdapter getAdapter(DataListSortActivity context){
        return context.adapter;
    }

    public static int setSelectedSort(DataListSortActivity context, int postion){
        context.selectedSort = postion;
        return postion;
    }

    public static boolean setPopupOpen(DataListSortActivity context, boolean flag){
        context.popupOpen = flag;
        return flag;
    }

    public static TextView getComplexText(DataListSortActivity context){
        return context.complexText;
    }

    public static int getSortMode(DataListSortActivity context){
        return context.sortMode;
    }

    public static int setSortMode(DataListSortActivity context , int mode){
        context.sortMode = mode;
        return mode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_list_sort;
    }
}
