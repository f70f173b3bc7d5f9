/*
 * Shows one brand's header (name, introduction, rounded logo) above a paged, pull-to-refresh list
 * of its goods. The brand id comes from the intent's "id" extra. onRefresh and onLoadMore both
 * call BrandViewModel.loadBrandPage and send results to handleBrandResult, which binds the header
 * on refresh, fills or extends the shared items list and closes the refresh header or load-more
 * footer. Paging state is held in cursor, which is taken from each successful response's minId,
 * and in hasMore, which also blocks a second load-more while one is pending. A scroll listener
 * pauses Glide while dragging and shows a scroll-to-top button only while the list moves back
 * toward its start.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.ItemBrand;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.home.adapter.ItemBrandGoodsViewBinder;
import com.selnelin.fdsh.plate.home.vm.BrandViewModel;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.CollectItemDecoration;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BrandDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener, ItemBrandGoodsViewBinder.OnItemClickListener {
    private static final String TAG19 = "BrandDetailActivity";
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    private ImageView iconView;
    private TextView nameView;
    private TextView descView;

    private String brandId;
    private BrandViewModel viewModel;

    private MultiTypeAdapter adapter;
    private ArrayList<Object> items;
    private ImageView topImageView;
    /**
     * Cleared before every request and set again by the result handler, so it doubles as an
     * in-flight guard: a load-more gesture while it is false only closes the footer.
     */
    private boolean hasMore = true;
    /**
     * Sent with load-more requests; refresh resets it to "1", and every code-200 result replaces
     * it with the response's minId.
     */
    private String cursor;
    /**
     * Kept as a field so that each refresh can hand it the current UserInfo before the rows are
     * rebuilt.
     */
    private ItemBrandGoodsViewBinder binder;

    @Override
    public void initViews(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        iconView = findViewById(R.id.icon_iv);
        nameView = findViewById(R.id.name_tv);
        descView = findViewById(R.id.desc_tv);
        topImageView = findViewById(R.id.image_top);
        initClickListeners();

        // A missing extra gives null, which is passed to loadBrandPage unchanged.
        brandId = getIntent().getStringExtra("id");
        viewModel = ViewModelProviders.of(this).get(BrandViewModel.class);
        adapter = new MultiTypeAdapter();
        items = new ArrayList<>();
        // The adapter shares this list, so the rows on screen follow every later change to items
        // once a notify call follows it.
        adapter.setItems(items);
        binder = new ItemBrandGoodsViewBinder(this);
        adapter.register(GoodsItem.class, binder);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new CollectItemDecoration(this));
        recyclerView.setAdapter(adapter);

        CustomRefreshHeader header = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // Routes pull-down to onRefresh and pull-up to onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isFinishing()) {
                    return;
                }
                switch (newState) {
                    // When the list stops, image loading resumes, and if the first row is fully
                    // visible the list is already at the top, so the scroll-to-top button is
                    // hidden.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(BrandDetailActivity.this).resumeRequests();
                        if (getLayoutManager(BrandDetailActivity.this).findFirstCompletelyVisibleItemPosition() == 0) {
                            ViewUtils.gone(getTopImage(BrandDetailActivity.this));
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Image requests are paused during a finger drag so loads do not compete
                        // with scrolling; settling and idle resume them.
                        Glide.with(BrandDetailActivity.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(BrandDetailActivity.this).resumeRequests();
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
                // A negative dy means the content is moving toward the start. For example, dy of
                // -12 shows the top button, while 0 or 15 hides it.
                if (dy < 0) {
                    ViewUtils.visible(getTopImage(BrandDetailActivity.this));
                } else {
                    ViewUtils.gone(getTopImage(BrandDetailActivity.this));
                }
            }
        });
        // Runs last, after the listener is installed, so the automatic refresh reaches onRefresh
        // and loads the first page.
        refreshLayout.autoRefresh();
    }

    /**
     * Static accessors that let the anonymous scroll listener reach these fields through the
     * activity instance.
     */
    public static LinearLayoutManager getLayoutManager(BrandDetailActivity that) {
        return that.layoutManager;
    }

    public static ImageView getTopImage(BrandDetailActivity that) {
        return that.topImageView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_detail;
    }

    private void bindBrandInfo(ItemBrand brand) {
        nameView.setText(brand.getFqBrandName());
        descView.setText(brand.getIntroduce());
        GlideUtils.loadRoundedCornerImage(brand.getBrandLogo(), iconView, 26);
    }

    // status: 0 success, 1 error, 2 loading; loadType: 3 refresh, 4 load more
    private void handleBrandResult(Status<Base<ItemBrand>> resource) {
        switch (resource.status) {
            // A loading status changes nothing here; the refresh layout's own header or footer is
            // the visible progress.
            case 2:
                break;
            case 1:
                ToastUtils.showError(resource.message);

                // After a failed request hasMore is restored, so the next pull-up retries with the
                // unchanged cursor.
                hasMore = true;
                if (resource.loadType == 4) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                break;
            case 0:
                Base<ItemBrand> base = resource.content;
                ItemBrand v;
                v = base.data;

                if (base.code == 200) {
                    // The cursor advances before branching, so it is updated for both refresh and
                    // load-more results.
                    cursor = String.valueOf(base.minId);
                    if (resource.loadType == 3) {
                        // On refresh the header is rebound and the stored UserInfo is handed to
                        // the binder before notifyDataSetChanged, so the redrawn rows use it.
                        bindBrandInfo(v);

                        UserInfo u = AppSettings.getObject(UserInfo.class);
                        binder.setUserInfo(u);

                        // Old rows are dropped even when the new page is empty, so an empty
                        // refresh shows an empty list and hasMore stays false.
                        items.clear();
                        List<GoodsItem> goods = v.getData();
                        if (goods == null || goods.size() == 0) {
                            hasMore = false;
                            adapter.notifyDataSetChanged();

                            if (resource.loadType == 4) {
                                refreshLayout.finishLoadMore();
                            } else {
                                refreshLayout.finishRefresh();
                            }
                            break;
                        }
                        EmojiUtils.fixEmoji(goods);
                        items.addAll(goods);
                        adapter.notifyDataSetChanged();

                        hasMore = true;
                        refreshLayout.finishRefresh();
                    } else {
                        // A load-more that returns no goods sets hasMore to false, so every later
                        // pull-up just closes the footer until a refresh resets paging.
                        hasMore = true;
                        List<GoodsItem> goods = v.getData();
                        if (goods == null || goods.size() == 0) {
                            hasMore = false;

                            if (resource.loadType == 4) {
                                refreshLayout.finishLoadMore();
                            } else {
                                refreshLayout.finishRefresh();
                            }
                            break;
                        }
                        EmojiUtils.fixEmoji(goods);

                        items.addAll(goods);
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // For a non-200 code the toast shows base.msg. A failed load-more restores
                    // hasMore, but a failed refresh leaves the false value set in onRefresh, so
                    // load-more stays blocked until a refresh succeeds.
                    ToastUtils.showError(base.msg);

                    if (resource.loadType == 4) {
                        hasMore = true;
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * One shared observer instance receives both refresh (loadType 3) and load-more (loadType 4)
     * results.
     */
    private Observer<Status<Base<ItemBrand>>> observer = this::handleBrandResult;

    public void initClickListeners() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.image_top).setOnClickListener(this::onTopClicked);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onTopClicked(View v) {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (hasMore) {
            // For example, with cursor "37" and hasMore true, hasMore becomes false and page "37"
            // is requested; a second pull-up before the reply closes the footer with no request.
            hasMore = false;
            viewModel.loadBrandPage(brandId, cursor, 4).observe(this, observer);
        } else {
            this.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts paging from "1" and keeps load-more blocked until the first page's
        // result sets hasMore again.
        cursor = "1";
        hasMore = false;
        viewModel.loadBrandPage(brandId, "1", 3).observe(this, observer);
    }

    @Override
    public void onItemClick(GoodsItem goodsInfo) {
        // The tapped item is passed as a one-element array together with the style code "B11000".
        FunctionDispatcher.getInstance().dispatchStyle(this, "B11000", new GoodsItem[]{goodsInfo});
    }
}
