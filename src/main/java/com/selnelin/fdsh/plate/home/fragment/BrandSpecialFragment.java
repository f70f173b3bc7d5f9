/*
 * Shows a refreshable, pageable list of brands for one type passed in through the arguments. A
 * refresh resets the page cursor and fetches the brand heads. When they arrive, it rebuilds the
 * list with a head row and a bar row, then asks for the first page of brands as load type 3.
 * Pulling up asks for the next page as load type 4. Both page loads report to one observer, which
 * uses the load type to close the right spinner and keeps minId as the cursor for the next
 * request, while mCanLoadMore keeps load-more requests from overlapping.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.BrandHead;
import com.selnelin.fdsh.entity.ItemBrand;
import com.selnelin.fdsh.entity.ItemBrandBar;
import com.selnelin.fdsh.entity.ItemBrandHead;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.home.adapter.BrandBarBinder;
import com.selnelin.fdsh.plate.home.adapter.BrandHeadBinder;
import com.selnelin.fdsh.plate.home.adapter.BrandNormalBinder;
import com.selnelin.fdsh.plate.home.vm.BrandViewModel;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.BrandListItemDecoration;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class BrandSpecialFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private static final String TAG = BrandSpecialFragment.class.getSimpleName();

    private BrandViewModel mViewModel;
    private MultiTypeAdapter mAdapter;

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private ArrayList<Object> mItems;
    private ImageView mIvTop;


    /**
     * Read from the arguments and sent as a string with every request.
     */
    private int mType;
    /**
     * The paging cursor. It is "1" after a refresh and is then replaced by the minId of each
     * successful page; for example, a page that answers with minId 27 makes the next load-more
     * send "27".
     */
    private String minId;

    /**
     * Cleared when a request starts and set again when most page results or errors come back.
     * While it is false, onLoadMore only closes the footer.
     */
    private boolean mCanLoadMore = true;

    /**
     * The type is stored in the arguments bundle, so it survives when the system recreates the
     * fragment.
     */
    public static BrandSpecialFragment newInstance(int type) {
        Bundle args = new Bundle();

        args.putInt("type", type);

        BrandSpecialFragment fragment = new BrandSpecialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand_special;
    }

    @Override
    public void initViews(LayoutInflater inflater, @NonNull View view, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mIvTop = view.findViewById(R.id.image_top);
        mIvTop.setOnClickListener((v) -> mRecyclerView.scrollToPosition(0));

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Type 1 is used when the key is missing.
        mType = bundle.getInt("type", 1);

        mViewModel = new ViewModelProvider(this).get(BrandViewModel.class);

        // The adapter is handed mItems, and every later change is made to this same list and
        // followed by notifyDataSetChanged.
        mAdapter = new MultiTypeAdapter();
        mItems = new ArrayList<>();
        mAdapter.setItems(mItems);

        // These three types are the only ones put into mItems: the head and bar rows come from the
        // heads request, and the brand rows come from the list pages.
        mAdapter.register(BrandHead.class, new BrandHeadBinder());
        mAdapter.register(ItemBrandBar.class, new BrandBarBinder());
        mAdapter.register(ItemBrand.class, new BrandNormalBinder());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(layoutManager);

        BrandListItemDecoration itemDecoration = new BrandListItemDecoration(mActivity);
        mRecyclerView.addItemDecoration(itemDecoration);

        mRecyclerView.setAdapter(mAdapter);

        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(mActivity);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide loads pause while a finger drags the list and resume once it settles or
                // stops, so images are not started for rows that only scroll past.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 滚动初始与手指碰撞
                        Glide.with(BrandSpecialFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 手指抬起开始惯性滚动
                        Glide.with(BrandSpecialFragment.this).resumeRequests();
                        break;
                    default:
                        // SCROLL_STATE_IDLE 停止滚动
                        Glide.with(BrandSpecialFragment.this).resumeRequests();

                        // 判断是否停止到顶部
                        int ret = layoutManager.findFirstCompletelyVisibleItemPosition();
                        // At rest, the top button is hidden once the first row is fully visible;
                        // otherwise it keeps whatever state onScrolled last gave it.
                        if (ret == 0) {
                            // 到顶后隐藏回顶按钮
                            ViewUtils.gone(mIvTop);
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button shows while scrolling up (negative dy) and hides on any
                // downward or zero movement.
                if (dy < 0) {
                    ViewUtils.visible(mIvTop);
                } else {
                    ViewUtils.gone(mIvTop);
                }
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // The first visible load goes through autoRefresh, which reaches onRefresh through the
        // listener set in initViews.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Clearing the flag before the request stops a second pull from starting another page
        // until mObserver sets the flag again.
        if (mCanLoadMore) {
            mCanLoadMore = false;
            mViewModel.loadBrandList(String.valueOf(mType), minId, 4)
                    .observe(this, mObserver);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts paging from "1" and blocks load-more until the first page has been
        // handled.
        minId = "1";
        mCanLoadMore = false;
        mViewModel.loadBrandHeads(String.valueOf(mType)).observe(this, mTopObserver);
    }

    private final Observer<Status<BaseList<ItemBrandHead>>> mTopObserver = (status) -> {
        // The status 0 branch reads the content and checks its code; status 1 only shows the
        // status message.
        switch (status.status) {
            case 0:
                BaseList<ItemBrandHead> brandList = status.content;
                if (brandList.code == 200) {
                    // The list is cleared only after the heads request succeeds, so a failed
                    // refresh leaves the old rows in place.
                    mItems.clear();

                    mItems.add(new BrandHead(brandList.data));
                    mItems.add(new ItemBrandBar());

                    // 加载品牌列表
                    mViewModel.loadBrandList(String.valueOf(mType), minId, 3)
                            .observe(this, this.mObserver);
                } else {
                    mRefreshLayout.finishRefresh();
                    ToastUtils.showError(brandList.msg);
                }
                break;
            case 1:
                mRefreshLayout.finishRefresh();
                ToastUtils.showError(status.message);
                break;
        }
    };

    private final Observer<Status<BaseList<ItemBrand>>> mObserver = (status) -> {
        switch (status.status) {
            case 0:
                BaseList<ItemBrand> content = status.content;

                // 结束加载
                if (content.data == null) {
                    if (status.loadType == 4) {
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();
                    }
                    return;
                }

                // A failing code shows the message. For a load-more it turns paging back on so the
                // user can pull again.
                if (content.code != 200) {
                    ToastUtils.showError(content.msg);
                    if (status.loadType == 4) {
                        mCanLoadMore = true;
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();
                    }
                    return;
                }
                // The cursor is updated before the size check, so an empty page still moves it.
                minId = String.valueOf(content.minId);

                // An empty page closes the spinner but leaves mCanLoadMore false, so later pulls
                // only close the footer until the next refresh.
                if (content.data == null || content.data.size() <= 0) {
                    if (status.loadType == 4) {
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();
                    }
                } else {
                    // Type 3 appends after the head and bar rows added by mTopObserver; type 4
                    // appends to the end of the existing list.
                    if (status.loadType == 3) {
                        mItems.addAll(content.data);
                        mAdapter.notifyDataSetChanged();

                        mCanLoadMore = true;
                        mRefreshLayout.finishRefresh();
                    } else {
                        mCanLoadMore = true;
                        mItems.addAll(content.data);
                        mAdapter.notifyDataSetChanged();

                        mRefreshLayout.finishLoadMore();
                    }
                }
                break;

            case 1:
                ToastUtils.showError(status.message);
                // Either load type turns paging back on after an error, so a failed refresh or
                // page can be retried by pulling up.
                if (status.loadType == 4) {
                    mCanLoadMore = true;
                    mRefreshLayout.finishLoadMore();
                } else {
                    mCanLoadMore = true;
                    mRefreshLayout.finishRefresh();
                }
                break;
            default:
                break;
        }
    };
}
