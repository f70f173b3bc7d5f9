/*
 * Shows one page of a ranked goods list for a category id and sale type, with pull-to-refresh and
 * load-more served by RankChildViewModel. A refresh asks for page 1 with load type 3 and replaces
 * mItems, while a load-more sends mMinId with type 4 and appends. Both requests report to the
 * shared mObserver, which stops the matching spinner and updates the list. An ACTION_REFRESH local
 * broadcast changes the sale type on every page that receives it; only the page whose position
 * matches is scrolled to the top and reloaded. A successful refresh also plays a sound when
 * settings allow it, and a back-to-top button shows or hides with scroll direction.
 */
package com.selnelin.fdsh.plate.rank.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.rank.adapter.RankChildViewBinder;
import com.selnelin.fdsh.plate.rank.vm.RankChildViewModel;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.RankItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class RankChildFragment extends BaseFragment implements RankChildViewBinder.OnItemClickListener,
        OnRefreshLoadMoreListener {
    /**
     * Senders put the extras "top_state" and "now_position" on this action.
     */
    public static final String ACTION_REFRESH = "com.selnelin.fdsh.plate.rank.fragment.ACTION_REFRESH";
    private ImageView mIvTop;
    private SoundPool mSoundPool;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private int mSoundId;
    /**
     * Read from "f_pos". Compared with the broadcast's "now_position" to decide whether this page
     * reloads.
     */
    private int mFragmentPosition;
    private String mCid;
    /**
     * Sent to fetchGoods. It starts from the "sale_type" argument and is then replaced by the
     * broadcast's top_state as text: top_state 2 becomes "2", and a missing extra becomes "-1".
     */
    private String mSaleType;
    /**
     * Set false when a request starts. Set true again after any response with status 0, and after
     * a failed load-more. This keeps a second load-more from starting while one is still pending.
     */
    private boolean mCanLoadMore;
    /**
     * Paging cursor. It starts at 1, is replaced by base.minId after each code-200 response, and
     * is sent with the next load-more.
     */
    private int mMinId = 1;
    private MultiTypeAdapter mAdapter;
    private Items mItems;
    private RankChildViewModel mViewModel;
    private RankChildViewBinder mRankChildViewBinder;
    private LocalBroadcastManager mBroadcastManager;

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_REFRESH.equals(intent.getAction())) {
                // A top_state of 1 shows two-hour sales, and any other value shows today's total.
                // The binder change reaches rows only as they are rebound, so pages that do not
                // match still show the old caption until their next refresh or scroll.
                int topState = intent.getIntExtra("top_state", -1);
                int nowPosition = intent.getIntExtra("now_position", -1);
                mSaleType = String.valueOf(topState);
                if (topState == 1) {
                    mRankChildViewBinder.setTwoHourSale(true);
                } else {
                    mRankChildViewBinder.setTwoHourSale(false);
                }
                if (nowPosition == mFragmentPosition) {
                    mRecyclerView.scrollToPosition(0);
                    mRefreshLayout.autoRefresh();
                }
            }
        }
    };

    public static RankChildFragment newInstance(int position, String top, String cid) {
        // Argument keys must match the ones read back in initViews.
        Bundle bundle = new Bundle();
        bundle.putInt("f_pos", position);
        bundle.putString("cid", cid);
        bundle.putString("sale_type", top);
        RankChildFragment fragment = new RankChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(LayoutInflater inflater, View root, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = root.findViewById(R.id.recycler_view);
        mRefreshLayout = root.findViewById(R.id.refresh_layout);
        mIvTop = root.findViewById(R.id.image_top);
        // The back-to-top button is wired before the arguments check; without arguments the method
        // returns here, leaving the view model, sound pool, receiver and adapter unset.
        mIvTop.setOnClickListener(v -> mRecyclerView.scrollToPosition(0));
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        mViewModel = new ViewModelProvider(this).get(RankChildViewModel.class);
        AudioAttributes.Builder audioAttributesBuilder = new AudioAttributes.Builder();
        audioAttributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        // One stream at most, so a new play does not overlap the previous one; the legacy music
        // stream type routes it like media audio.
        mSoundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(audioAttributesBuilder.build()).build();
        // SoundPool loads the clip in the background; the returned id is kept for playSound.
        mSoundId = mSoundPool.load(mActivity, R.raw.sound_refresh, 1);
        mFragmentPosition = bundle.getInt("f_pos");
        mCid = bundle.getString("cid");
        mSaleType = bundle.getString("sale_type");
        mBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_REFRESH);
        // Unregistering first keeps a recreated view from registering the same receiver twice.
        mBroadcastManager.unregisterReceiver(mBroadcastReceiver);
        mBroadcastManager.registerReceiver(mBroadcastReceiver, filter);
        mAdapter = new MultiTypeAdapter();
        mRankChildViewBinder = new RankChildViewBinder(this);
        // The adapter reads mItems directly, so the observer changes that list and then sends the
        // matching notify call.
        mAdapter.register(GoodsItem.class, mRankChildViewBinder);
        mItems = new Items();
        mAdapter.setItems(mItems);
        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(mActivity);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        // Lets the footer follow the list content once there is no more data.
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.addItemDecoration(new RankItemDecoration(mActivity));
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image requests are paused while the user drags and resumed when the list settles
                // or stops, so pictures are not loaded for rows flung past.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(RankChildFragment.this).resumeRequests();
                        // At rest, the top button is hidden only when the first row is fully
                        // visible.
                        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            ViewUtils.gone(mIvTop);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(RankChildFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(RankChildFragment.this).resumeRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling up (dy < 0) shows the button; scrolling down or a zero delta hides it.
                if (dy < 0) {
                    ViewUtils.visible(mIvTop);
                } else {
                    ViewUtils.gone(mIvTop);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank_child;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pool is released together with the view; the next initViews builds a new one.
        if (mSoundPool != null) {
            mSoundPool.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is removed only when the fragment itself is destroyed, which pairs with the
        // registration in initViews.
        mBroadcastManager.unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onItemClick(ImageView img, GoodsItem item) {
        // Dispatches "B11000" with just the item; the image view is not passed on.
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11000", item);
    }

    @Override
    public void onLazyLoad() {
        // autoRefresh shows the header and then calls onRefresh through the listener set in
        // initViews.
        mRefreshLayout.autoRefresh();
    }

    // load type 3: refresh, 4: load more
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false;
            mViewModel.fetchGoods(mSaleType, mCid, mMinId, 4).observe(this, mObserver);
        } else {
            // When load-more is blocked, the footer is closed at once so it does not keep
            // spinning.
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mCanLoadMore = false;
        // A refresh always asks for page 1 with type 3 and blocks load-more until its answer
        // arrives.
        mViewModel.fetchGoods(mSaleType, mCid, 1, 3).observe(this, mObserver);
    }

    // status 0: request finished, 1: request failed
    private final Observer<Status<Base<List<GoodsItem>>>> mObserver = status -> {
        // The status decides the outcome, and loadType decides which spinner to stop: 4 stops the
        // footer and anything else stops the header.
        switch (status.status) {
            case 0:
                // Set before the data checks, so even an empty or error response allows the next
                // load-more.
                mCanLoadMore = true;
                Base<List<GoodsItem>> base = status.content;
                // No body or no data: stop the spinner and leave the list as it is.
                if (base == null || base.data == null) {
                    if (status.loadType == 4) {
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }

                    return;
                }
                if (base.code == 200) {
                    // The cursor is saved for both refresh and load-more, before the branch.
                    mMinId = base.minId;
                    if (status.loadType == 3) {
                        // User info is read again on each refresh and given to the binder before
                        // notify, so the earnings layout follows the current user.
                        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                        mRankChildViewBinder.setUserInfo(userInfo);
                        mItems.clear();
                        mItems.addAll(base.data);
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.finishRefresh();
                        playSound();
                    } else {
                        // Example: with 20 rows and 10 new ones, start is 20, end is 30, and
                        // notifyItemRangeInserted(20, 10) animates only the added rows.
                        int start = mItems.size();
                        mItems.addAll(base.data);
                        int end = mItems.size();
                        mAdapter.notifyItemRangeInserted(start, end - start);
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    if (status.loadType == 4) {
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                    // A non-200 code shows the server's message and keeps the current rows.
                    ToastUtils.showInfo(base.msg);
                }
                break;
            case 1:
                ToastUtils.showInfo(status.message);
                if (status.loadType == 4) {
                    // Only a failed load-more allows load-more again. After a failed refresh,
                    // mCanLoadMore stays false (it was set in onRefresh) until a later response
                    // succeeds.
                    mCanLoadMore = true;
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
                break;
        }
    };

    private void playSound() {
        if (AppSettings.isSoundEnabled()) {
            // Plays once at full left and right volume, priority 0, no loop, at normal rate.
            mSoundPool.play(mSoundId, 1, 1, 0, 0, 1);
        }
    }

}
