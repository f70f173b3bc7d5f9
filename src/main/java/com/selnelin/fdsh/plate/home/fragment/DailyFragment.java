/*
 * Builds the daily home feed from a Splash configuration. A refresh fetches the Splash, then
 * loadHomeBlocks runs on a background executor: it walks the style list, requests each block's
 * data synchronously and posts copies of the growing list to DailyFragmentHandler, which swaps
 * them into the adapter on the main thread. On the first load each block appears as it arrives; on
 * later refreshes the list is replaced once, when the final message comes. mCanLoadMore gates
 * paging: refreshList clears it, and the final message or a finished page sets it again. Local
 * broadcasts start refreshes or the new-user guide, whose steps run through the guide callbacks
 * and end in guideEnd.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.entity.AgentInfo;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.BottomTipsId;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.HomeStyle;
import com.selnelin.fdsh.entity.HorizScrollProd;
import com.selnelin.fdsh.entity.HorizScrollVideoProd;
import com.selnelin.fdsh.entity.ItemBanner;
import com.selnelin.fdsh.entity.ItemGrid;
import com.selnelin.fdsh.entity.ItemGridScroll;
import com.selnelin.fdsh.entity.ItemImage;
import com.selnelin.fdsh.entity.ItemScrollActivity;
import com.selnelin.fdsh.entity.ItemSpace;
import com.selnelin.fdsh.entity.ItemTalent;
import com.selnelin.fdsh.entity.Splash;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.Talent;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.entity.home.ItemHomeActivity;
import com.selnelin.fdsh.plate.common.vm.CommonStatisticsViewModel;
import com.selnelin.fdsh.plate.guide.GuideComponent7;
import com.selnelin.fdsh.plate.home.adapter.HorizScrollProdViewBinder;
import com.selnelin.fdsh.plate.home.adapter.HorizScrollVideoProdViewBinder;
import com.selnelin.fdsh.plate.home.adapter.ItemActivityViewBinder;
import com.selnelin.fdsh.plate.home.adapter.ItemBannerViewBinder;
import com.selnelin.fdsh.plate.home.adapter.ItemGoodsViewBinder;
import com.selnelin.fdsh.plate.home.adapter.ItemGridScrollViewBinder;
import com.selnelin.fdsh.plate.home.adapter.ItemGridViewBinder;
import com.selnelin.fdsh.plate.home.adapter.ItemImageViewBinder;
import com.selnelin.fdsh.plate.home.adapter.ItemScrollActivityViewBinder;
import com.selnelin.fdsh.plate.home.adapter.ItemTalentViewBinder;
import com.selnelin.fdsh.plate.home.adapter.ItemWorthViewBinder;
import com.selnelin.fdsh.plate.home.vm.DailyViewModel;
import com.selnelin.fdsh.plate.mine.popup.HeadPopup;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.FloatLinearLayout;
import com.selnelin.fdsh.widget.HomeGridItemDecoration;
import com.selnelin.fdsh.widget.HomeListSpanSizeLookup;
import com.selnelin.fdsh.widget.MarqueeView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.selnelin.fdsh.ext.LogUtils;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.home.adapter.GoodsGuideViewBinder;
import com.selnelin.fdsh.plate.home.adapter.HomeStyleViewBinder;
import com.selnelin.fdsh.plate.home.adapter.SpaceViewBinder;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.DateUtil;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.XPopup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.litepal.LitePal;

/**
 * Serves as the listener for its own item binders' banner, activity, scroll-activity and
 * grid-scroll guide callbacks, and for SmartRefreshLayout's pull-to-refresh and load-more.
 */
public class DailyFragment extends BaseFragment implements ItemBannerViewBinder.OnBannerClickListener, OnRefreshLoadMoreListener,
        ItemActivityViewBinder.OnActivityClickListener, ItemScrollActivityViewBinder.OnScrollActivityClickListener, ItemGridScrollViewBinder.OnGuideClickListener {

    private static final String TAG = DailyFragment.class.getSimpleName();

    private DailyViewModel mViewModel;//总模型
    private CommonStatisticsViewModel mStatisticsViewModel;//统计模型

    /**
     * The HttpClientManager singleton. loadHomeBlocks calls its requestList and requestItem on the
     * executor thread and reads the results on the next line, so those calls block until a parsed
     * response or null is available.
     */
    private HttpClientManager mCreator;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private MultiTypeAdapter mAdapter;
    private LocalBroadcastManager mLocalBroadcastManager;
    private ImageView mIvTop;//回到顶部
    /**
     * mItems is the adapter's backing list, set once in initViews and changed only in place.
     * mItemsNew is built on the executor thread by loadHomeBlocks and reaches the screen only as
     * copies carried in handler messages.
     */
    private Items mItems, mItemsNew;
    private OnBannerChangeListener mOnBannerChangeListener;//滚动时轮播图的接口

    private GridLayoutManager mLayoutManager;
    private ConstraintLayout mScrollContainer;
    private ImageView mIvLive, mIvTips;
    private MarqueeView mTvScroll;
    private TextView mTvTips;

    private Splash mSplash;

    private FloatLinearLayout mFloatButton;
    private ImageView mFloatButtonImage;

    /**
     * mNowPos indexes the tip currently shown from the Splash tips list. mY is the vertical scroll
     * offset summed from onScrolled deltas and drives the background alpha. It is set back to 0
     * whenever the list is at its top.
     */
    private int mNowPos, mY;//当前轮播的标识

    /**
     * Both are set by the A13008 goods-stream block. mMinId is then updated from each page's
     * minId, and onLoadMore passes the pair to loadGoodsItems to ask for the next page. The URL
     * stays null until a pass meets an A13008 style.
     */
    private String mGoodsItemUrl;
    private int mMinId;

    /**
     * False while a home rebuild or a page request is in flight. While it is false, onLoadMore
     * only closes the footer, so two page requests never run at once.
     */
    private boolean mCanLoadMore = true;//整体“万能”的控制加载更多
    private HomeListSpanSizeLookup mSizeLookup;//调整多布局样式的管理类
    private HomeGridItemDecoration mDecoration;//间隔处理

    private int mSoundId;//返回刷新的音效ID
    private SoundPool mSoundPool;//返回刷新的音效池

    private ItemGoodsViewBinder mItemGoodsViewBinder;//无限商品流
    private ItemActivityViewBinder mItemActivityViewBinder;
    private ItemGridScrollViewBinder mItemGridScrollViewBinder;
    /**
     * Index in mItemsNew at which the block whose Chinese style name has the checked prefix was
     * added. onGuide5Next scrolls there, or ends the guide when it is still 0.
     */
    private int mGuide6Position = 0;

    /**
     * True until the first what-0 message is handled. Until then, what-1 snapshots are shown as
     * they arrive; afterwards only what 0 updates the list.
     */
    private boolean mFirstLoad = true;//是否第一次载入数据
    /**
     * Counts the blocks added in the current pass. Goods items from the A13008 stream are not
     * counted. Each handler message carries it in arg1, and the handler passes it to
     * setHeaderCount on mDecoration and mSizeLookup.
     */
    private int mHeaderCount;//头部模块个数

    /**
     * Handler subclass that holds the fragment through a WeakReference, so queued messages do not
     * keep a dead fragment reachable. It is built with Handler's no-argument constructor, so it
     * binds to the looper of the thread that constructs the fragment and handles its messages
     * there.
     */
    public static class DailyFragmentHandler extends Handler {

        private final WeakReference<DailyFragment> fragmentRef;

        public DailyFragmentHandler(DailyFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // Messages from obtainMessage carry no Runnable, so the base dispatch only reaches the
            // empty handleMessage. The real work is the switch below.
            super.dispatchMessage(msg);
            DailyFragment fragment = fragmentRef.get();
            // The fragment has been collected, so the message is dropped.
            if (fragment == null) {
                return;
            }
            // What 1 is sent after each block is added to mItemsNew; what 0 is sent once, after
            // the whole loop. Each carries a copy of mItemsNew in obj and mHeaderCount in arg1, as
            // they stood when it was sent. Both come from one queue, so every 1 of a pass is
            // handled before its 0.
            switch (msg.what) {
                case 0:
                    // On later refreshes the list is swapped only here, once per pass, so the old
                    // feed stays on screen until the whole rebuild is done.
                    if (!fragment.mFirstLoad) {
                        //UI的刷新
                        fragment.mDecoration.setHeaderCount(msg.arg1);
                        fragment.mSizeLookup.setHeaderCount(msg.arg1);

                        // The current user, which is null when nobody is logged in, is given to
                        // the goods binder before the rebind so goods rows use the current login
                        // state.
                        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                        fragment.mItemGoodsViewBinder.setUserInfo(userInfo);
                        // Clears and refills mItems in place because the adapter holds this same
                        // list. obj is a separate copy, so later changes to mItemsNew on the
                        // executor do not reach mItems.
                        fragment.mItems.clear();
                        fragment.mItems.addAll((Items) msg.obj);
                        fragment.mAdapter.notifyDataSetChanged();
                        // Jumps to the top after the swap and resets mY and the background alpha.
                        fragment.goToTop();
                    }
                    // Runs on every pass, first load included. It ends the refresh animation, lets
                    // load-more run again and plays the refresh sound.
                    fragment.mFirstLoad = false;
                    fragment.mRefreshLayout.finishRefresh();
                    fragment.mCanLoadMore = true;
                    fragment.playSound();//播放刷新结束音效
                    // Sent on every completed pass until guideEnd records the guide as shown.
                    if (!AppSettings.isGuideShown()) {
                        //首页加载完毕，发送首页开始可以显示新手指南的标志
                        LocalBroadcastManager.getInstance(fragment.mActivity).sendBroadcast(new Intent("com.selnelin.fdsh.plate.home.fragment.ACTION_CAN_SHOW_NEW_GUIDE"));
                    }
                    break;
                case 1:
                    // During the first load each block snapshot is applied at once, with the
                    // header count updated each time. After the first what 0, what-1 messages are
                    // ignored.
                    if (fragment.mFirstLoad) {
                        //UI的刷新
                        fragment.mDecoration.setHeaderCount(msg.arg1);
                        fragment.mSizeLookup.setHeaderCount(msg.arg1);

                        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                        fragment.mItemGoodsViewBinder.setUserInfo(userInfo);
                        fragment.mItems.clear();
                        fragment.mItems.addAll((Items) msg.obj);
                        fragment.mAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private DailyFragmentHandler mHandler = new DailyFragmentHandler(this);

    /**
     * Registered in initViews and unregistered in onDestroy. Login, authorization and logout all
     * jump to the top and call autoRefresh, which leads into onRefresh. The guide action scrolls
     * the grid-scroll block into view and moves its guide on.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH".equals(intent.getAction())) {
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
            } else if (intent != null && "com.selnelin.fdsh.plate.common.ACTION_TB_AUTH_SUCCEED_REFRESH".equals(intent.getAction())) {//获取授权成功之后的广播
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
            } else if (intent != null && "com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT".equals(intent.getAction())) {//退出成功
                mRecyclerView.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
            } else if (intent != null && "com.selnelin.fdsh.plate.home.fragment.ACTION_SHOW_NEW_GUIDE".equals(intent.getAction())) {//开始显示新手指南
                // Searches mItems, the adapter's items, for the first ItemGridScroll.
                if (mItems != null && mItems.size() > 0) {
                    int targetPos = -1;
                    for (int i = 0; i < mItems.size(); i++) {
                        if (mItems.get(i) instanceof ItemGridScroll) {
                            targetPos = i;
                            break;
                        }
                    }
                    //没有金刚区则不处理
                    if (targetPos < 0) {
                        return;
                    }

                    // The layout positions of the first and last attached children give the
                    // visible range. For example, with children at positions 3 to 8, a target at 5
                    // only rebinds, and a target at 12 scrolls first.
                    int firstVisiblePos = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
                    int lastVisiblePos = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

                    // The bounds include the first and last child. A target before the first child
                    // takes neither branch.
                    if (targetPos >= firstVisiblePos && targetPos <= lastVisiblePos) {//不需要滚动，只需要触发布局改变之后滚动到滚动金刚区就可以
                        mItemGridScrollViewBinder.advanceGuideStep();
                        mAdapter.notifyItemChanged(targetPos);
                    } else if (targetPos > lastVisiblePos) {//需要滚动，而且不知道要滚动多少，需要动态计算
                        // SNAP_TO_START makes the smooth scroll stop with the target row's top at
                        // the list's top.
                        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(mActivity) {
                            @Override
                            public int getVerticalSnapPreference() {
                                return SNAP_TO_START;
                            }
                        };
                        smoothScroller.setTargetPosition(targetPos);
                        mLayoutManager.startSmoothScroll(smoothScroller);
                        // The guide step is advanced and the row rebound right after the scroll
                        // starts, not when it ends.
                        mItemGridScrollViewBinder.advanceGuideStep();
                        mAdapter.notifyItemChanged(targetPos);
                    }
                }
            }
        }
    };

    /**
     * Kept in a field so that each LiveData returned by loadAgentInfo in onRefresh is observed
     * with the same observer instance.
     */
    private Observer<Status<Base<AgentInfo>>> mMineInfObserver = this::handleUserInfo;

    /**
     * Same reuse for the LiveData returned by loadSplash on each refresh.
     */
    private Observer<Status<Splash>> mSplashObserver = this::handleSplash;

    /**
     * Handles one load-more page. Status 1 closes the footer and shows the message. Status 0 with
     * code 200 appends the page and notifies only the inserted range, so rows already bound are
     * not rebound. mCanLoadMore is set again after status 1 or a non-null status-0 result.
     */
    private Observer<Status<BaseList<GoodsItem>>> mObserver = new Observer<Status<BaseList<GoodsItem>>>() {
        @Override
        public void onChanged(Status<BaseList<GoodsItem>> status) {
            switch (status.status) {
                case 1:
                    mRefreshLayout.finishLoadMore();
                    ToastUtils.showInfo(status.message);
                    break;
                case 0:
                    BaseList<GoodsItem> data = status.content;
                    if (data == null) {
                        mRefreshLayout.finishLoadMore();
                        return;
                    }

                    if (data.code == 200) {
                        mMinId = data.minId;
                        int positionBegin = mItems.size();
                        List<GoodsItem> goodsItemList = data.data;
                        EmojiUtils.fixEmoji(goodsItemList);
                        mItems.addAll(goodsItemList);
                        int positionEnd = mItems.size();
                        // For example, with 30 items before and a page of 20, this inserts 20 rows
                        // starting at position 30.
                        mAdapter.notifyItemRangeInserted(positionBegin, positionEnd - positionBegin);
                    } else {
                        ToastUtils.showInfo(data.msg);
                    }
                    mRefreshLayout.finishLoadMore();
                    break;
            }
            mCanLoadMore = true;
        }
    };

    /**
     * Stores the Splash under "splash". initViews reads it back, and when it is non-null
     * onLazyLoad renders it without a first network fetch.
     */
    public static DailyFragment newInstance(Splash splash) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("splash", splash);
        DailyFragment fragment = new DailyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Bound as the tip button's click action when nobody is logged in. It dispatches function code
     * B11026.
     */
    private void onLoginClick(View view) {
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11026");
    }

    /**
     * Passes the logged-in user's auth URL as the model keyword and dispatches function code
     * B12003.
     */
    private void onAuthClick(UserInfo mine, View view) {
        Function.FunctionModel model = new Function.FunctionModel();
        model.setKeyword(mine.getAuthUrl());
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B12003", new Function.FunctionModel[]{model});
    }

    /**
     * Returns true only when the guide was already shown and the user is logged in with needAuth
     * other than "1". In the two other logged-in-state cases it fills the bottom bar with a login
     * or authorization prompt and returns false. Before the guide has been shown it returns false
     * and leaves the bar alone. refreshAll shows server tips only on true.
     */
    private boolean checkLocal() {
        if (!AppSettings.isGuideShown()) return false;
        UserInfo mine = HttpClientManager.getInstance().getUserInfo();
        if (mine == null) {//未登录
            ViewUtils.visible(mScrollContainer);
            ViewUtils.visible(mTvScroll);
            GlideUtils.loadResImage(R.drawable.icon_tips_no_login, mIvTips);
            mTvScroll.setContent("登录APP，立享大额优惠券！");
            mTvTips.setText("立即登录");
            mTvTips.setOnClickListener(this::onLoginClick);
            return false;
        } else if ("1".equals(mine.getNeedAuth())) {//登录但没授权
            ViewUtils.visible(mScrollContainer);
            ViewUtils.visible(mTvScroll);
            GlideUtils.loadResImage(R.drawable.icon_tips_no_login, mIvTips);
            mTvScroll.setContent("一键授权淘宝，立享百万优惠券！");
            mTvTips.setText("前往授权");
            mTvTips.setOnClickListener(view -> onAuthClick(mine, view));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void initViews(LayoutInflater inflater, View content, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = content.findViewById(R.id.recycler_view);
        mRefreshLayout = content.findViewById(R.id.refresh_layout);
        mIvTop = content.findViewById(R.id.image_top);
        mIvLive = content.findViewById(R.id.image_live);
        mTvScroll = content.findViewById(R.id.tv_scroll);
        mScrollContainer = content.findViewById(R.id.c_scroll);
        mIvTips = content.findViewById(R.id.image_tips);
        mTvTips = content.findViewById(R.id.tv_button);
        mFloatButton = content.findViewById(R.id.float_button);
        mFloatButtonImage = content.findViewById(R.id.image_float);

        Bundle mBundle = getArguments();
        if (mBundle == null) return;
        mSplash = mBundle.getParcelable("splash");

        //加载声音
        AudioAttributes.Builder mAttributes = new AudioAttributes.Builder();
        mAttributes.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        mSoundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(mAttributes.build()).build();
        mSoundId = mSoundPool.load(mActivity, R.raw.sound_refresh, 1);

        mCreator = HttpClientManager.getInstance();
        mViewModel = new ViewModelProvider(this).get(DailyViewModel.class);
        mStatisticsViewModel = new ViewModelProvider(this).get(CommonStatisticsViewModel.class);
        mAdapter = new MultiTypeAdapter();
        mItems = new Items();
        mItemsNew = new Items();
        // The adapter is bound to mItems once. All later updates change this list in place and
        // then notify the adapter.
        mAdapter.setItems(mItems);
        CustomRefreshHeader header = new CustomRefreshHeader(mActivity);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // One listener serves both pull-to-refresh and load-more: onRefresh and onLoadMore below.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Kept in a field because mReceiver calls advanceGuideStep on it.
        mItemGridScrollViewBinder = new ItemGridScrollViewBinder(this);

        mAdapter.register(ItemSpace.class, new SpaceViewBinder());
        mAdapter.register(ItemBanner.class, new ItemBannerViewBinder(this));
        mAdapter.register(ItemGrid.class, new ItemGridViewBinder(mActivity));
        mAdapter.register(ItemGridScroll.class, mItemGridScrollViewBinder);
        mAdapter.register(ItemTalent.class, new ItemTalentViewBinder());
        mItemActivityViewBinder = new ItemActivityViewBinder(this);
        mAdapter.register(ItemHomeActivity.class, mItemActivityViewBinder);
        mAdapter.register(ItemScrollActivity.class, new ItemScrollActivityViewBinder(this));
        mAdapter.register(Function.class, new ItemWorthViewBinder());
        mAdapter.register(ItemImage.class, new ItemImageViewBinder());
        mAdapter.register(HomeStyle.class, new HomeStyleViewBinder());
        mAdapter.register(HorizScrollProd.class, new HorizScrollProdViewBinder());
        mAdapter.register(HorizScrollVideoProd.class, new HorizScrollVideoProdViewBinder());

        //声明无限流变体
        mItemGoodsViewBinder = new ItemGoodsViewBinder();
        // GoodsItem maps to two binders. The linker picks GoodsGuideViewBinder when infoType is
        // "2" and ItemGoodsViewBinder otherwise.
        mAdapter.register(GoodsItem.class).to(mItemGoodsViewBinder, new GoodsGuideViewBinder())
                .withClassLinker((position, goodsItem) -> "2".equals(goodsItem.getInfoType()) ? GoodsGuideViewBinder.class : ItemGoodsViewBinder.class);

        // The initial header counts given here are replaced by mHeaderCount each time the handler
        // applies a message.
        mDecoration = new HomeGridItemDecoration(mActivity, 2, 6, true);
        mDecoration.setHeaderCount(7);
        mRecyclerView.addItemDecoration(mDecoration);
        // Two-column grid. mSizeLookup decides each row's span.
        mLayoutManager = new GridLayoutManager(mActivity, 2);
        mSizeLookup = new HomeListSpanSizeLookup(mLayoutManager, 11);
        mLayoutManager.setSpanSizeLookup(mSizeLookup);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Dragging hides the float button and pauses Glide requests, and settling resumes them.
        // When idle, the button returns, and if item 0 is fully visible the top state is restored:
        // mY 0, a transparent background, a hidden top button, and the banner told it may change.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        mFloatButton.hide();
                        Glide.with(DailyFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mFloatButton.hide();
                        Glide.with(DailyFragment.this).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        mFloatButton.show();
                        Glide.with(DailyFragment.this).resumeRequests();
                        // The completely-visible check means the reset happens only when the list
                        // truly rests at its top. The next scroll then sums alpha from zero.
                        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            mY = 0;
                            mRecyclerView.getBackground().mutate().setAlpha(0);
                            ViewUtils.gone(mIvTop);
                            if (mOnBannerChangeListener != null) {
                                mOnBannerChangeListener.onCouldChange(true);
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Adds dy to mY and recomputes the background alpha.
                setBackgroundAlpha(dy);//背景变色
                // The top button shows only while the last delta moved toward the top (dy < 0).
                // Any zero or downward delta hides it.
                if (dy < 0) {//上滑(回到顶部)
                    ViewUtils.visible(mIvTop);
                } else {
                    ViewUtils.gone(mIvTop);
                }
                // Uses the partly-visible first position, so the banner counts as shown while any
                // part of item 0 is on screen.
                if (mOnBannerChangeListener != null) {
                    if (mLayoutManager.findFirstVisibleItemPosition() == 0) {
                        mOnBannerChangeListener.onCouldChange(true);
                    } else {
                        mOnBannerChangeListener.onCouldChange(false);
                    }
                }
            }
        });

        //监听事件
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH");//判断是否是登录成功或者授权成功的广播
        filter.addAction("com.selnelin.fdsh.plate.common.ACTION_TB_AUTH_SUCCEED_REFRESH");//判断是否是登录成功或者授权成功的广播
        filter.addAction("com.selnelin.fdsh.plate.home.fragment.ACTION_SHOW_NEW_GUIDE");
        filter.addAction("com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT");
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
        mLocalBroadcastManager.registerReceiver(mReceiver, filter);
    }

    /**
     * 活动专区点击事件
     *
     * @param function Function
     */
    @Override
    public void onActivityClick(Function function) {
        mStatisticsViewModel.uploadStatistics("activity", function.getId()).observe(this, status -> {
            if (status.status == 0) {
                Base base = status.content;
                if (base == null || base.code != 200) {
                    LogUtils.debug("活动专区点击统计上传失败！", TAG);
                } else {
                    LogUtils.debug("活动专区点击统计上传成功！", TAG);
                }
            } else {
                LogUtils.debug(status.message, TAG);
            }
        });

        if (FunctionDispatcher.getInstance().ensureAuthorized(mActivity)) {
            FunctionDispatcher.getInstance().dispatchStyle(mActivity, function.getFunctionCode(), new Function.FunctionModel[]{function.getFunctionModel()});
        }
    }


    /**
     * 滚动活动专区选中事件
     *
     * @param function Function
     */
    @Override
    public void onScrollActivityChanged(Function function) {

    }

    /**
     * 滚动活动专区点击事件
     *
     * @param function Function
     */
    @Override
    public void onScrollActivityClick(Function function) {
        mStatisticsViewModel.uploadStatistics("activity", function.getId()).observe(this, status -> {
            if (status.status == 0) {
                Base base = status.content;
                if (base == null || base.code != 200) {
                    LogUtils.debug("滚动活动专区点击统计上传失败！", TAG);
                } else {
                    LogUtils.debug("滚动活动专区点击统计上传成功！", TAG);
                }
            } else {
                LogUtils.debug(status.message, TAG);
            }
        });
        if (FunctionDispatcher.getInstance().ensureAuthorized(mActivity)) {
            FunctionDispatcher.getInstance().dispatchStyle(mActivity, function.getFunctionCode(), new Function.FunctionModel[]{function.getFunctionModel()});
        }
    }

    @Override
    public void onBannerChange(Function function) {
        if (mOnBannerChangeListener != null) {
            mOnBannerChangeListener.onBannerChange(function);
        }
    }

    /**
     * 轮播图点击
     *
     * @param function Function
     */
    @Override
    public void onBannerClick(Function function) {
        LogUtils.debug(function.getId(), "DAI");
        mStatisticsViewModel.uploadStatistics("banner", function.getId()).observe(this, status -> {
            if (status.status == 0) {
                Base base = status.content;
                if (base == null || base.code != 200) {
                    LogUtils.debug("banner点击统计上传失败！", TAG);
                } else {
                    LogUtils.debug("banner点击统计上传成功！", TAG);
                }
            } else {
                LogUtils.debug(status.message, TAG);
            }
        });
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, function.getFunctionCode(), new Function.FunctionModel[]{function.getFunctionModel()});
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSoundPool != null) {
            mSoundPool.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocalBroadcastManager != null) {
            mLocalBroadcastManager.unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void onGuide5End() {
        guideEnd();
    }

    @Override
    public void onGuide5Next() {
        //需要一次任务块滚动到顶部，然后显示
        if (mGuide6Position == 0) {
            guideEnd();
        } else {
            mLayoutManager.scrollToPositionWithOffset(mGuide6Position, 0);
            mItemActivityViewBinder.setGuidePosition(mGuide6Position);
            mAdapter.notifyItemChanged(mGuide6Position);
        }
    }

    @Override
    public void onGuide6End() {
        guideEnd();
    }

    @Override
    public void onGuide6Next() {
        //显示下一个引导弹窗，关闭后结束引导
        new XPopup.Builder(mActivity)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onDismiss() {
                        guideEnd();
                    }

                    @Override
                    public void onCreated() {

                    }

                    @Override
                    public void beforeShow() {

                    }

                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }
                })
                .asCustom(new GuideComponent7(mActivity))
                .show();
    }

    /**
     * 金刚区点击
     *
     * @param function Function
     */
    @Override
    public void onItemGridScrollItemClick(Function function) {
        //跳转+打点
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, function.getFunctionCode(), new Function.FunctionModel[]{function.getFunctionModel()});
        mStatisticsViewModel.uploadStatistics("nav", function.getId()).observe(this, status -> {
            if (status.status == 0) {
                Base base = status.content;
                if (base == null || base.code != 200) {
                    LogUtils.debug("金刚区点击事件统计上传失败！", TAG);
                } else {
                    LogUtils.debug("金刚区点击事件统计上传成功！", TAG);
                }
            } else {
                LogUtils.debug(status.message, TAG);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_daily;
    }

    @Override
    public void onLazyLoad() {
        if (mSplash != null) {
            mRefreshLayout.autoRefreshAnimationOnly();
            refreshAll(mSplash);
        } else {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * 回到顶部
     */
    @OnClick(R.id.image_top)
    public void onViewClick(View view) {
        goToTop();
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false;
            mViewModel.loadGoodsItems(mGoodsItemUrl, mMinId).observe(this, mObserver);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 刷新加载
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //获取Splash数据用于页面更新
        mViewModel.loadSplash().observe(this, mSplashObserver);
        //请求个人信息，但失败也不管
        UserInfo mine = HttpClientManager.getInstance().getUserInfo();
        LogUtils.debug("当前用户:" + (mine == null ? "未登录" : mine.toString()), TAG);
        if (mine != null) {
            mViewModel.loadAgentInfo(mine.getToken()).observe(this, mMineInfObserver);
        }
    }

    /**
     * The listener is called on the main thread from scroll callbacks and onBannerChange, and also
     * from loadHomeBlocks on the executor thread for a banner block's first item.
     */
    public void setOnBannerChangeListener(OnBannerChangeListener listener) {
        mOnBannerChangeListener = listener;
    }

    /**
     * Implemented by the host that shows banner-linked content.
     */
    public interface OnBannerChangeListener {
        /**
         * 轮播图选中事件
         *
         * @param f
         */
        void onBannerChange(Function f);

        /**
         * 当前是否展示轮播
         *
         * @param could
         */
        void onCouldChange(boolean could);
    }

    /**
     * 处理用户信息
     *
     * @param status 结果包装类
     */
    private void handleUserInfo(Status<Base<AgentInfo>> status) {
        switch (status.status) {
            case 0:
                Base<AgentInfo> base = status.content;
                if (base == null) {
                    LogUtils.debug("更新个人信息错误0", TAG);
                    return;
                }
                if (base.code == 200) {
                    AgentInfo agentInfo = base.data;
                    UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                    if (agentInfo == null || userInfo == null) {
                        LogUtils.debug("更新个人信息错误0", TAG);
                        return;
                    }
                    // Server values are copied onto the cached user, which is then saved and set
                    // back into HttpClientManager, so other screens read the updated profile.
                    userInfo.setUnionId(agentInfo.getUnionId());
                    userInfo.setSex(agentInfo.getSex());
                    userInfo.setNickName(agentInfo.getNickName());
                    userInfo.setHeadImgUrl(agentInfo.getHeadImgUrl());
                    userInfo.setIsColonel(agentInfo.getIsColonel());
                    userInfo.setNeedAuth(agentInfo.getNeedAuth());
                    userInfo.setAuthUrl(agentInfo.getAuthUrl());
                    userInfo.setInviteCode(agentInfo.getInviteCode());//邀请码
                    userInfo.setCodeEdit(agentInfo.getCodeEdit());//修改邀请码
                    userInfo.setWxNickname(agentInfo.getWxNickname());
                    userInfo.setWxHeadImgUrl(agentInfo.getWxHeadImgUrl());
                    userInfo.setPendant(agentInfo.getPendant());
                    userInfo.setWxNumber(agentInfo.getWxNumber());
                    userInfo.setRootPid(agentInfo.getRootPid());
                    userInfo.setRelationId(agentInfo.getRelationId());
                    userInfo.setRate(agentInfo.getRate());
                    userInfo.setUpgradeRate(agentInfo.getUpgradeRate());
                    AppSettings.saveObject(userInfo, UserInfo.class);
                    HttpClientManager.getInstance().setUserInfo(userInfo);
                    if ("1".equals(agentInfo.getIsPopup())) {
                        boolean isVip = "2".equals(agentInfo.getIsColonel());
                        new XPopup.Builder(mActivity)
                                .dismissOnTouchOutside(Boolean.FALSE)
                                .asCustom(new HeadPopup(mActivity, userInfo.getHeadImgUrl(), userInfo.getPhone(), isVip))
                                .show();
                    }
                } else {
                    LogUtils.debug("更新个人信息错误1:" + base.msg, TAG);
                }
                break;
            case 1:
                LogUtils.debug("更新个人信息错误2:" + status.message, TAG);
                break;
            default:
                break;
        }
    }

    /**
     * Jumps without animation and sets the same top state that the idle scroll handler restores:
     * mY 0 and a transparent background.
     */
    private void goToTop() {
        mRecyclerView.scrollToPosition(0);
        mY = 0;
        mRecyclerView.getBackground().mutate().setAlpha(0);
    }

    /**
     * Status 0 with content hands off to refreshAll, whose handler what 0 later ends the refresh.
     * Null content or status 1 ends the refresh here and broadcasts the dismiss-loading action.
     */
    private void handleSplash(Status<Splash> status) {
        switch (status.status) {
            case 0:
                Splash data = status.content;
                if (data == null) {
                    mRefreshLayout.finishRefresh();

                    //关闭Loading
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("com.selnelin.fdsh.plate.home.fragment.ACTION_DISMISS_LOADING"));
                    return;
                }
                refreshAll(data);
                break;
            case 1:
                //关闭Loading
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("com.selnelin.fdsh.plate.home.fragment.ACTION_DISMISS_LOADING"));
                mRefreshLayout.finishRefresh();
                ToastUtils.showInfo(status.message);
                break;
            default:
                break;
        }
    }

    /**
     * 前往直播间
     *
     * @param splash Splash
     * @param view   View
     */
    private void onLiveClick(Splash splash, View view) {
        Function f = splash.getLive();
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, f.getFunctionCode(), new Function.FunctionModel[]{f.getFunctionModel()});
    }

    /**
     * 前往红包
     *
     * @param splash Splash
     * @param view   View
     */
    private void onRedPaperClick(Splash splash, View view) {
        Function f = splash.getRedPaper();
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, f.getFunctionCode(), new Function.FunctionModel[]{f.getFunctionModel()});
    }

    /**
     * 完全刷新
     *
     * @param splash Splash
     */
    private void refreshAll(Splash splash) {
        //专区加载
        refreshList(splash);
        //直播间加载
        if (splash.getLive() != null) {//后台下发了直播间数据
            if ("1".equals(splash.getLive().getLiveSwitch())) {//展示直播间
                ViewUtils.visible(mIvLive);
                mIvLive.setOnClickListener(view -> onLiveClick(splash, view));
            } else {
                ViewUtils.gone(mIvLive);
            }
        }
        //红包专场
        if (splash.getRedPaper() != null) {
            // The red-packet entry uses the same getLiveSwitch flag: "1" shows the float button,
            // anything else hides it.
            if ("1".equals(splash.getRedPaper().getLiveSwitch())) {
                ViewUtils.visible(mFloatButton);
                GlideUtils.loadImage(splash.getRedPaper().getImage(), mFloatButtonImage);
                mFloatButtonImage.setOnClickListener(view -> onRedPaperClick(splash, view));
            } else {
                ViewUtils.gone(mFloatButton);
            }
        }
        //底部消息加载
        if (checkLocal()) {
            // Restarts the tip scan from the first tip. showBottomTips then skips those already
            // stored.
            mNowPos = 0;
            showBottomTips(splash.getTips());
        }
    }

    /**
     * 专区刷新
     */
    private void refreshList(Splash splash) {
        mCanLoadMore = false;
        BasicApp.getInstance().getExecutor().execute(() -> loadHomeBlocks(splash));
    }

    /**
     * 设置背景色
     *
     * @param dy
     */
    private void setBackgroundAlpha(int dy) {
        mY = mY + dy;
        if (mY <= 0) {//完全透明
            mRecyclerView.getBackground().mutate().setAlpha(0);
        } else if (mY < 255) {
            mRecyclerView.getBackground().mutate().setAlpha(mY);
        } else if (mY >= 255) {//完全实体
            mRecyclerView.getBackground().mutate().setAlpha(255);
        }
    }

    /**
     * 显示轮播的消息
     *
     * @param list List<Function>
     */
    private void showBottomTips(List<Function> list) {
        if (list != null && list.size() > 0) {
            if (mNowPos < list.size()) {
                ViewUtils.visible(mScrollContainer);
                ViewUtils.visible(mTvScroll);
                Function function = list.get(mNowPos);
                if (!LitePal.isExist(BottomTipsId.class, "tipsId = ?", function.getTipsId())) {
                    GlideUtils.loadImage(function.getLogo(), mIvTips);
                    mTvScroll.setContent(function.getName());
                    // An empty subtitle falls back to the fixed button text.
                    mTvTips.setText(TextUtils.isEmpty(function.getSubTitle()) ? "立即前往" : function.getSubTitle());
                    mTvTips.setOnClickListener(view -> onBottomTipClick(list, function, view));
                } else {//如果这个东西存在了，那么就向后走一下
                    mNowPos++;
                    showBottomTips(list);
                }
            } else {//超出范围，不显示消息通知
                ViewUtils.gone(mScrollContainer);
                ViewUtils.gone(mTvScroll);
            }
        } else {//不显示
            ViewUtils.gone(mScrollContainer);
            ViewUtils.gone(mTvScroll);
        }
    }

    /**
     * 载入每个板块
     */
    private void loadHomeBlocks(Splash splash) {
        // This runs on the executor thread. If there are no styles, it sends what 0 and returns,
        // so this pass still ends the refresh and re-enables load-more.
        List<HomeStyle> homeStyles = splash.getData().getOpenPagerData();
        if (homeStyles == null) {
            // This early message copies mItemsNew as the previous pass left it, because the clear
            // below has not run yet.
            mHandler.obtainMessage(0, mHeaderCount, 0, new Items(mItemsNew)).sendToTarget();
            return;
        }

        LogUtils.debug("板块数量：" + homeStyles.size(), TAG);
        // Cleared and recounted each pass, so the list and header count describe only this pass.
        mItemsNew.clear();

        mHeaderCount = 0;
        Map<String, String> params;

        for (int i = 0; i < homeStyles.size(); i++) {
            HomeStyle style = homeStyles.get(i);
            String key = style.getStyleCode();
            String nameCh = style.getStyleNameCH();
            // Set only while still 0, so the first match is kept across refreshes. It is the
            // position the block takes in mItemsNew. A match at position 0 cannot be told apart
            // from none.
            if (mGuide6Position == 0 && nameCh != null && nameCh.startsWith("福袋专区")) {
                LogUtils.debug("福袋专区位置:" + i, TAG);
                mGuide6Position = mItemsNew.size();
            }
            LogUtils.debug("正在循环" + i + "次，类型：" + key + " 加载接口：" + style.getStyleDataUrl(), TAG);
            //没有类型的板块直接跳过
            if (key == null) {
                continue;
            }
            switch (key) {
                case "A13000"://间隔
                    mItemsNew.add(new ItemSpace());
                    mHeaderCount++;
                    mHandler.obtainMessage(1, mHeaderCount, 0, new Items(mItemsNew)).sendToTarget();
                    break;
                case "A13001"://轮播图
                    params = new HashMap<>();
                    BaseList<Function> mFunctions = mCreator.requestList(style.getStyleDataUrl(), Function.class, params);
                    if (mFunctions != null && mFunctions.code == 200) {
                        mItemsNew.add(new ItemBanner(mFunctions.data));
                        //通知首个轮播项
                        if (mFunctions.data != null && mOnBannerChangeListener != null && !mFunctions.data.isEmpty()) {
                            mOnBannerChangeListener.onBannerChange(mFunctions.data.get(0));
                        }
                        mHeaderCount++;
                        mHandler.obtainMessage(1, mHeaderCount, 0, new Items(mItemsNew)).sendToTarget();
                    }
                    break;
                case "A13002"://导航图
                    params = new HashMap<>();
                    BaseList<Function> mNavItems = mCreator.requestList(style.getStyleDataUrl(), Function.class, params);
                    if (mNavItems != null && mNavItems.code == 200) {
                        mItemsNew.add(new ItemGrid(mNavItems.data));
                        mHeaderCount++;
                        mHandler.obtainMessage(1, mHeaderCount, 0, new Items(mItemsNew)).sendToTarget();
                    }

                    break;
                case "A13003"://推荐达人
                    params = new HashMap<>();
                    BaseList<Talent> mTalents = mCreator.requestList(style.getStyleDataUrl(), Talent.class, params);
                    if (mTalents != null && mTalents.code == 200) {
                        mItemsNew.add(new ItemTalent(mTalents));
                        mHeaderCount++;
                        mHandler.obtainMessage(1, mHeaderCount, 0, new Items(mItemsNew)).sendToTarget();
                    }

                    break;
                case "A13004"://活动专区
                    params = new HashMap<>();
                    BaseList<Function> functions = mCreator.requestList(style.getStyleDataUrl(), Function.class, params);
                    if (functions != null && functions.code == 200) {
                        mItemsNew.add(new ItemHomeActivity(functions.data));
                        mHeaderCount++;
                        mHandler.obtainMessage(1, mHeaderCount, 0, new Items(mItemsNew)).sendToTarget();
                    }
                    break;
                case "A13005"://值得一逛
                    Base<Function> mFunction = mCreator.requestItem(style.getStyleDataUrl(), Function.class);
                    if (mFunction != null && mFunction.code == 200) {
                        mItemsNew.add(mFunction.data);
                        mHeaderCount++;
                        mHandler.obtainMessage(1, mHeaderCount, 0, new Items(mItemsNew)).sendToTarget();
                    }
                    break;
                case "A13006":
                    params = new HashMap<>();
                    BaseList<Function> noticeFunctions = mCreator.requestList(style.getStyleDataUrl(), Function.class, params);
                    if (noticeFunctions != null && noticeFunctions.code == 200) {
                        mItemsNew.add(new ItemImage(noticeFunctions.data));
                        mHeaderCount++;
                        mHandler.obtainMessage(1, mHeaderCount, 0, new Items(mItemsNew)).sendToTarget();
                    }
                    break;
                case "A13007":
                    // The HomeStyle itself is the item, rendered by HomeStyleViewBinder.
                    mItemsNew.add(style);
                    mHeaderCount++;
                    mHandler.obtainMessage(1, mHeaderCount, 0, new Items(mItemsNew)).sendToTarget();
                    break;
                case "A13008"://无限流
                    // The URL is kept even if this request fails. The first page asks with min_id
                    // "1", and the response's minId becomes the cursor that onLoadMore sends next.
                    mGoodsItemUrl = style.getStyleDataUrl();
                    params = new HashMap<>();
                    params.put("min_id", "1");
                    BaseList<GoodsItem> mGoodsItems = mCreator.requestList(style.getStyleDataUrl(), GoodsItem.class, params);
                    if (mGoodsItems != null && mGoodsItems.code == 200) {
                        mMinId = mGoodsItems.minId;
                        List<GoodsItem> goodsItemList = mGoodsItems.data;
                        EmojiUtils.fixEmoji(goodsItemList);
                        // Goods rows are added without raising mHeaderCount, so the count covers
                        // only the other blocks.
                        mItemsNew.addAll(goodsItemList);
                        mHandler.obtainMessage(1, mHeaderCount, 0, new Items(mItemsNew)).sendToTarget();
                    }
                    break;
                //滚动活动专区
                case "A13009":
                    params = new HashMap<>();
                    BaseList<Function> mScrollFunctions = mCreator.requestList(style.getStyleDataUrl(), Function.class, params);
                    if (mScrollFunctions != null && mScrollFunctions.code == 200) {
                        mItemsNew.add(new ItemScrollActivity(mScrollFunctions.data));
                        mHeaderCount++;
                        mHandler.obtainMessage(1, mHeaderCount, 0, new Items(mItemsNew)).sendToTarget();
                    }
                    break;
                case "A13010"://金刚区
                    params = new HashMap<>();
                    BaseList<Function> mGridScrollFunctions = mCreator.requestList(style.getStyleDataUrl(), Function.class, params);
                    if (mGridScrollFunctions != null && mGridScrollFunctions.code == 200) {
                        mItemsNew.add(new ItemGridScroll(mGridScrollFunctions.data));
                        mHeaderCount++;
                        mHandler.obtainMessage(1, mHeaderCount, 0, new Items(mItemsNew)).sendToTarget();
                    } else {
                        LogUtils.debug("请求错误", TAG);
                    }
                    break;
                case "A13011"://水平滚动的商品
                    Base<Function> mHorizonScrollFunction = mCreator.requestItem(style.getStyleDataUrl(), Function.class);
                    if (mHorizonScrollFunction != null && mHorizonScrollFunction.code == 200) {
                        mItemsNew.add(new HorizScrollProd(mHorizonScrollFunction.data));
                        mHeaderCount++;
                        mHandler.obtainMessage(1, mHeaderCount, 0, new Items(mItemsNew)).sendToTarget();
                    }
                    break;
                case "A13012"://水平滚动的视频商品
                    params = new HashMap<>();
                    BaseList<GoodsItem> mHorizonVideoProds = mCreator.requestList(style.getStyleDataUrl(), GoodsItem.class, params);
                    if (mHorizonVideoProds != null && mHorizonVideoProds.code == 200) {
                        mItemsNew.add(new HorizScrollVideoProd(mHorizonVideoProds.data));
                        mHeaderCount++;
                        mHandler.obtainMessage(1, mHeaderCount, 0, new Items(mItemsNew)).sendToTarget();
                    }
                    break;
                default:
                    break;
            }
        }
        // Sent once after every style has been handled.
        mHandler.obtainMessage(0, mHeaderCount, 0, new Items(mItemsNew)).sendToTarget();
    }


    /**
     * 底部消息点击事件
     *
     * @param list     List<Function>
     * @param function Function
     * @param view     View
     */
    private void onBottomTipClick(List<Function> list, Function function, View view) {
        mNowPos++;
        showBottomTips(list);
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, function.getFunctionCode(), new Function.FunctionModel[]{function.getFunctionModel()});
        BottomTipsId id = new BottomTipsId();
        id.setTipsId(function.getTipsId());
        id.setAddTime(String.valueOf(DateUtil.currentUnixSeconds() * 1000L));
        if (id.save()) {
            LogUtils.debug("保存成功：" + function.getTipsId(), TAG);
        } else {
            LogUtils.debug("保存失败：" + function.getTipsId(), TAG);
        }
    }

    private void playSound() {
        // The refresh sound plays only when sound is enabled in AppSettings.
        if (AppSettings.isSoundEnabled()) {
            // Plays at full volume on both channels, with priority 0, no loop and normal rate.
            mSoundPool.play(mSoundId, 1, 1,
                    0, 0, 1);
        }
    }

    /**
     * 引导结束
     */
    public void guideEnd() {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(mActivity) {
            @Override
            public int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(0);
        mLayoutManager.startSmoothScroll(smoothScroller);
        AppSettings.setGuideShown(true);
        //发送引导结束广播
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("com.selnelin.fdsh.plate.common.ACTION_SHOW_GUIDE_FINISH"));
        //检查登录与授权状态
        checkLocal();
    }


}
