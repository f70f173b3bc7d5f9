/*
 * Shows a two-column grid of goods for the function model passed in the launching intent, and
 * pages it from the network with pull-to-refresh and load-more. initViews reads the model, wires
 * the refresh layout, adapter and scroll listener, then calls autoRefresh, which leads to
 * onRefresh and so to loadData. loadData fetches a page for the model's keyword, parses it as a
 * BaseList of GoodsItem, and either replaces or appends the items before ending the matching
 * spinner. The hasMore flag and the minId cursor are shared between onLoadMore and the response
 * callback: onLoadMore clears hasMore before it sends a request, and the callback or endFailedLoad
 * sets it again, so a second load-more while one is pending only ends its own spinner.
 */
package com.selnelin.fdsh.plate.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.network.api.HomeApi;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.home.adapter.GoodsItemBinder2;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.GridItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ikidou.reflect.TypeBuilder;

public class DataListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private static final String TAG = "DataListActivity";

    /** 启动当前 activity 的关键字段 */
    public static final String EXTRA_FUNCTION_MODEL = "data_function_model";

    private TextView titleView;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private SmartRefreshLayout refreshLayout;
    private ImageView topImage;
    private ArrayList<Object> items;
    private MultiTypeAdapter adapter;
    private Function.FunctionModel functionModel;
    private GoodsItemBinder2 goodsBinder;
    /**
     * Gate for load-more. It is cleared before each request and set again only when a page
     * arrives, a parse throws, or a load-more fails. It starts false, so no load-more can fetch
     * until a refresh has succeeded.
     */
    private boolean hasMore = false;
    /**
     * Paging cursor taken from the last parsed response and sent back as min_id by the next
     * load-more.
     */
    private int minId;

    /**
     * Request codes passed through loadData to its callback to choose between replacing and
     * appending items. They are not activity result codes.
     */
    private static final int REQUEST_REFRESH = 1023;
    private static final int REQUEST_LOAD_MORE = 1024;


    @Override
    public int getLayoutId() {
        return R.layout.activity_data_list;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        topImage = findViewById(R.id.image_top);
        topImage.setOnClickListener(this::scrollToTop);
        findViewById(R.id.image_back).setOnClickListener(this::goBack);

        // get intent
        Intent intent = getIntent();
        if (intent != null) {
            functionModel = intent.getParcelableExtra(EXTRA_FUNCTION_MODEL);
        }

        // Without a model, setup stops here: the adapter, listeners and first refresh are never
        // created, and the screen stays empty.
        if (functionModel == null) return;

        titleView.setText(functionModel.getTitle());

        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(this);
        refreshHeader.setBackground(0xfff3f4f6);
        refreshLayout.setRefreshHeader(refreshHeader);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        goodsBinder = new GoodsItemBinder2();

        adapter = new MultiTypeAdapter();
        adapter.register(GoodsItem.class, goodsBinder);

        // init items
        items = new ArrayList<>();
        // The adapter keeps this same list, so later code mutates items in place and then notifies
        // the adapter. Assigning a new list to items would detach it from the grid.
        adapter.setItems(items);

        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        GridItemDecoration itemDecoration = new GridItemDecoration(this, 2, 6, true);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setAdapter(adapter);

        // set on scrolled listener
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Skips image and button work once the activity is finishing.
                if (isFinishing()) return;
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Image loads pause while the user drags and resume when the list settles
                        // or stops, so images for rows that only flash past are not fetched.
                        Glide.with(DataListActivity.this)
                                .resumeRequests();

                        // 确定是否显示返回顶部图标
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            ViewUtils.gone(topImage);
                        }

                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(DataListActivity.this)
                                .pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(DataListActivity.this)
                                .resumeRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isFinishing()) return;
                // A negative dy means the content moved toward the top, so the button is shown
                // only while scrolling back up.
                if (dy < 0) {
                    ViewUtils.visible(topImage);
                } else {
                    ViewUtils.gone(topImage);
                }
            }
        });

        // Starts the first load: the refresh layout calls onRefresh through the listener set
        // above.
        refreshLayout.autoRefresh();
    }


    /**
     * Fetches one page for keyword, sending last_id as the min_id query value. A refresh sends 1;
     * if that response carries minId 5, the next load-more sends min_id=5. requestCode selects
     * replace or append in the callback.
     */
    public void loadData(String keyword, int last_id, int requestCode) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("min_id", String.valueOf(last_id));

        HttpClientManager.getInstance()
                .createService(HomeApi.class)
                .fetchUrl(keyword, queryMap)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        endFailedLoad(requestCode);
                        ToastUtils.showError("加载失败");
                    }

                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        try {
                            ResponseBody body = response.body();
                            if (body == null) {
                                endFailedLoad(requestCode);
                                return;
                            }
                            // Reads the whole body as text; an IOException here is handled by the
                            // catch below.
                            String json = body.string();

                            // Gson cannot learn a generic parameter from a class literal, so the
                            // BaseList<GoodsItem> type is built explicitly for fromJson.
                            Type type = TypeBuilder.newInstance(BaseList.class)
                                    .addTypeParam(GoodsItem.class)
                                    .build();

                            BaseList<GoodsItem> jsonList = GsonHolder.Instance.getGson().fromJson(json, type);
                            if (jsonList == null) {
                                endFailedLoad(requestCode);

                                return;
                            }

                            // The code in the JSON body is checked apart from the HTTP status; any
                            // value other than 200 ends the spinner and shows the server's msg.
                            if (jsonList.code != 200) {
                                endFailedLoad(requestCode);

                                ToastUtils.showError(jsonList.msg);
                                return;
                            }

                            // 网络数据处理
                            minId = jsonList.minId;

                            // 先清空之前的已有数据，然后加入新返回的数据
                            if (requestCode == REQUEST_REFRESH) {
                                items.clear();
                                items.addAll(jsonList.data);
                                // The binder gets the current user info before the notify call, so
                                // every cell bound after it uses that info.
                                goodsBinder.setUserInfo(HttpClientManager.getInstance().getUserInfo());
                                adapter.notifyDataSetChanged();
                                refreshLayout.finishRefresh();
                            } else {
                                int oldSize = items.size();
                                // 直接将新返回的数据 add 到已有数据中
                                items.addAll(jsonList.data);
                                int newSize = items.size();
                                // 仅仅刷新新增的Items即可
                                goodsBinder.setUserInfo(HttpClientManager.getInstance().getUserInfo());
                                // Only the appended range is announced. For example, with 20 items
                                // and 10 new ones, oldSize is 20 and newSize is 30, so 10 items
                                // are inserted at position 20.
                                adapter.notifyItemRangeInserted(oldSize, newSize - oldSize);
                                refreshLayout.finishLoadMore();
                            }

                            // hasMore is set back after any accepted page, even an empty one, so
                            // the next load-more always asks for the next cursor.
                            hasMore = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            hasMore = true;
                            if (requestCode == REQUEST_REFRESH) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }


    /** Ends the spinner of a request that brought no page; a failed load-more lets the next one fetch it again. */
    private void endFailedLoad(int requestCode) {
        if (requestCode == REQUEST_REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            hasMore = true;
            refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no request pending, this claims the gate and requests the page after minId.
        // Otherwise the spinner that the library started is ended at once.
        if (hasMore) {
            hasMore = false;
            loadData(functionModel.getKeyword(), minId, REQUEST_LOAD_MORE);
        } else {
            this.refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh closes the gate until its own response arrives. A failed refresh leaves the
        // gate closed, so load-more stays idle until a later refresh succeeds.
        hasMore = false;
        loadData(functionModel.getKeyword(), 1, REQUEST_REFRESH);
    }


    private void goBack(View view) {
        finish();
    }

    private void scrollToTop(View v) {
        // This jumps to the first item without a smooth scroll. The idle check in the scroll
        // listener hides the button once the top item is fully shown.
        recyclerView.scrollToPosition(0);
    }
}
