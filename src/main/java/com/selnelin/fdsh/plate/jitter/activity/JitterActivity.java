/*
 * Shows goods items as a full-screen, vertically paged video feed, where each page plays one
 * item's video and offers like, share, copy-text and download actions. The first items and the
 * categories come from the launching Intent. Pull-to-refresh and load-more fetch further pages
 * through JitterViewModel into dataObserver, which fills the adapter. The page listener on
 * MyLayoutManager stops the page that leaves and plays the page that arrives, storing that page's
 * video view, thumbnail and stop icon in fields that the guide, toggle and lifecycle handlers
 * reuse. Share actions set mode and goodsItem before onBuyClick, which either requests a buy link
 * (then copies share text and downloads the video to share) or only downloads the video.
 */
package com.selnelin.fdsh.plate.jitter.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.BuyLink;
import com.selnelin.fdsh.entity.DyCategoryBean;
import com.selnelin.fdsh.entity.DyLike;
import com.selnelin.fdsh.entity.Emoji;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.ShortUrl;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.network.DownloadManager;
import com.selnelin.fdsh.network.api.OtherApi;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.popup.DyCenterSharePopup;
import com.selnelin.fdsh.plate.common.popup.DyTextSharePopup;
import com.selnelin.fdsh.plate.common.vm.BuyLinkViewModel;
import com.selnelin.fdsh.plate.jitter.JitterViewModel;
import com.selnelin.fdsh.plate.jitter.MyLayoutManager;
import com.selnelin.fdsh.plate.jitter.OnViewPagerListener;
import com.selnelin.fdsh.plate.jitter.BitmapProviderFactory;
import com.selnelin.fdsh.plate.jitter.adapter.DyCategoryLeftAdapter;
import com.selnelin.fdsh.plate.jitter.adapter.JitterSanpAdapter;
import com.selnelin.fdsh.utils.AnimationFactory;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.ClickThrottle;
import com.selnelin.fdsh.utils.NetworkUtil2;
import com.selnelin.fdsh.utils.ScreenUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.AutoHorizontalPollRecyclerView;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.FullScreenVideoView;
import com.selnelin.fdsh.widget.SuLikeLayout;
import com.selnelin.fdsh.widget.ElasticInterpolator;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own listener for refresh and load-more, category picks from the popup list, and
 * the item buttons of JitterSanpAdapter.
 */
public class JitterActivity extends BaseActivity implements OnRefreshLoadMoreListener, DyCategoryLeftAdapter.OnItemClickListener, JitterSanpAdapter.OnItemClickListener {
    private static final String TAG = "JitterActivity";
    /**
     * Values stored in mode; startBuyOrDownload compares only against MODE_BUY, so any other value
     * leads to a plain download.
     */
    public static final int MODE_DOWNLOAD = 100;
    public static final int MODE_BUY = 101;


    private MyLayoutManager mLayoutManager;
    private JitterSanpAdapter mAdapter;
    private RecyclerView recyclerView;
    private JitterViewModel jitterViewModel;
    private BuyLinkViewModel buyLinkViewModel;
    private DyCategoryLeftAdapter mCategoryLeftAdapter;
    private SmartRefreshLayout refreshLayout;
    private MultipleStatusView statusView;
    private TextView categoryTv;
    private ImageView categoryIv;
    private ImageView upIv;
    private ImageView enterIv;
    private ImageView downIv;
    private ConstraintLayout guideLayout;

    private PopupWindow mCategoryWindow;
    /**
     * Vertical start offset for the popup's enter animation; hideCategoryPop reuses it so the exit
     * animation mirrors the enter.
     */
    private int offset;
    /**
     * Set true after the popup is shown and false by its dismiss listener; togglePop picks show or
     * hide from it.
     */
    private boolean isWindowShowing;
    private View pop;

    /**
     * Starts as the Intent's start index and is later overwritten by onLikeClick and onItemClick;
     * likeObserver reads it as the adapter row to update, so a like reply applies to the index
     * last stored here.
     */
    private int position;
    /**
     * Category id sent with every loadGoods call and used to pick the highlighted row in the
     * category list.
     */
    private int cid;
    private String cidName;
    /**
     * Counts taps on the guide button; steps 0 to 3 each change the overlay, and higher values
     * fall through the switch with no effect.
     */
    private int guideStep;
    private final List<DyCategoryBean> categoryBeans = new ArrayList<>();
    private ImageView imgThumb;
    private GoodsItem goodsItem;
    private int mode;
    /**
     * When true, playVideoAt pauses the newly selected page instead of starting it; it copies the
     * guide setting and is cleared at the guide's last step.
     */
    private boolean isPlaying;
    private PowerManager.WakeLock mWakeLock;
    private ProgressDialog mDialog;
    /**
     * canLoadMore blocks overlapping requests: it turns false when a page is requested and
     * dataObserver sets it back. isLoadMore comes from the Intent; false disables load-more and
     * hides the category picker.
     */
    private boolean canLoadMore = true, isLoadMore;
    private List<Emoji> emojis;
    private List<Emoji> qqEmojis;

    private ImageView stopIv;
    private FullScreenVideoView videoView;
    private AutoHorizontalPollRecyclerView autoPollRecyclerView;

    /**
     * Reset to 1 on refresh and replaced by the minId of each non-empty successful page.
     */
    private int lastId = 1;//上次loadmore刷新传来的最后的一条数据的minid

    // status: 0 成功, 1 失败, 2 加载中
    private final Observer<Status<BaseList<GoodsItem>>> dataObserver = status -> {
        switch (status.status) {
            case 1:
                ToastUtils.showError(status.message);
                // A failed load-more only stops its indicator; a failed refresh shows the error
                // page only when the adapter holds no items, so items already on screen stay
                // visible.
                if (status.loadType == 4) {
                    canLoadMore = true;
                    refreshLayout.finishLoadMore();
                }else {
                    canLoadMore = true;
                    if (mAdapter.getData()==null||mAdapter.getData().size() == 0) {
                        statusView.showError();
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }

                break;
            case 0:
                BaseList<GoodsItem> content = status.content;
                statusView.showContent();
                // A missing body or a code other than 200 re-opens loading and shows the server
                // message, or a generic one when the body is null.
                if (content == null || content.code != 200) {
                    if (status.loadType == 4) {
                        canLoadMore = true;
                        refreshLayout.finishLoadMore();
                    } else {
                        canLoadMore = true;
                        refreshLayout.finishRefresh();
                    }
                    ToastUtils.showError(content == null ? "操作失败" : content.msg);
                } else {
                    final List<GoodsItem> datas = content.data;
                    // An empty page leaves canLoadMore false, so later load-more calls finish at
                    // once until a refresh returns items; an empty refresh also clears the list.
                    if (datas == null || datas.size()==0) {
                        if (status.loadType == 3) {
                            refreshLayout.finishRefresh();
                            // 刷新无数据时清空列表
                            mAdapter.setData(new ArrayList<>());
                            mAdapter.notifyDataSetChanged();
                            ToastUtils.showError(status.content.msg);
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    } else {
                        // The next load-more sends this cursor, e.g. a page with minId 57 leads to
                        // loadGoods(57, cid, sid, 4).
                        lastId = status.content.minId;
                        canLoadMore = true;
                        if (status.loadType == 3) {
                            refreshLayout.finishRefresh();
                            // A refresh replaces the data and re-reads the user info before the
                            // adapter rebinds; a load-more only appends.
                            UserInfo user = HttpClientManager.getInstance().getUserInfo();
                            mAdapter.setUserInfo(user);
                            mAdapter.setData(datas);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.appendData(datas);
                            refreshLayout.finishLoadMore();
                        }
                    }
                }
                break;
        }
    };

    /**
     * Replaces the local category list with the response and highlights the row whose cat_id
     * equals cid, e.g. cid 12 at index 3 highlights row 3. When cid is absent, row 0 stays
     * highlighted.
     */
    private final Observer<Status<BaseList<DyCategoryBean>>> categoryObserver = status -> {
        switch (status.status) {
            case 1:
                ToastUtils.showError(status.message);
                break;
            case 0:
                BaseList<DyCategoryBean> content = status.content;
                if (content != null && content.code == 200) {
                    // addAll on null data throws a NullPointerException, which this catch turns
                    // into an error toast.
                    try {
                        categoryTv.setText(cidName);
                        categoryBeans.clear();
                        categoryBeans.addAll(content.data);
                        int specialCategory = 0;
                        for (int i = 0; i < categoryBeans.size(); i++) {
                            if (categoryBeans.get(i).getCat_id() == cid) {
                                specialCategory = i;
                                break;
                            }
                        }
                        mCategoryLeftAdapter.setData(categoryBeans, specialCategory);
                        mCategoryLeftAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        ToastUtils.showError("category data error:" + e.getMessage());
                    }
                } else {
                    ToastUtils.showError(content == null ? "操作失败" : content.msg);
                }

                break;
        }
    };
    /**
     * 1 when the last throttled tap sent a like, 2 when it sent an unlike; onLikeClick also reads
     * it to skip the burst on fast taps after an unlike.
     */
    private int likeState = 0;
    /**
     * onLikeClick has already updated the count and icon. On code 200 the adapter's flag at
     * position follows zan_type ("1" or otherwise "0"). On other codes the flag resets to "0" only
     * when the server reports "0", and the try guards a null zan_type.
     */
    private Observer<Status<DyLike>> likeObserver=(status -> {

        switch (status.status) {
            case 1:
                ToastUtils.showError(status.message);
                break;
            case 0:
                DyLike result = status.content;
                if (result.getCode() == 200) {
                    if (result.getZan_type().equals("1")) {
                        mAdapter.updateLike(position, "1");
                    } else {
                        mAdapter.updateLike(position, "0");
                    }
                } else {
                    ToastUtils.showError(result.getMag());
                    try {
                        if (result.getZan_type().equals("0")) {
                            mAdapter.updateLike(position, "0");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    });

    /**
     * Status 2 shows the loading dialog. Each result path downloads and shares the video
     * afterwards: a null body or null data downloads and returns at once, and the other paths fall
     * through to the download after the switch.
     */
    private final Observer<Status<Base<BuyLink>>> buyLinkObserver = status -> {
        switch (status.status) {
            case 2:
                showLoading();


                break;
            case 0:
                dismissLoading();
                Base<BuyLink> result = status.content;
                if (result == null) {
                    ToastUtils.showError("操作失败");
                    downloadAndShare(goodsItem.getDyVideoUrl(), goodsItem.getDyCopyWriter());
                    return;
                } else if (result.code == 200) {
                    final BuyLink buyLink = result.data;
                    if (buyLink == null) {
                        downloadAndShare(goodsItem.getDyVideoUrl(), goodsItem.getDyCopyWriter());
                        return;
                    }
                    // Emoji codes are replaced using the tables loaded in initViews. The {下单方式}
                    // placeholder is then filled with the centre domain when TurnSortLink is "0",
                    // with a shortened URL when it is "1", and the template is copied unchanged
                    // for any other value.
                    String shareTemplate = EmojiUtils.replaceEmoji(buyLink.getShareTemplate(), emojis, qqEmojis);
                    if ("0".equals(buyLink.getTurnSortLink())) {
                        String centreDomain = shareTemplate.replace("{下单方式}", buyLink.getCentreDomain());
                        copyText(centreDomain);
                    } else if ("1".equals(buyLink.getTurnSortLink())) {
                        // The shortening call is asynchronous, so the copy happens in its callback
                        // while the download below starts right away.
                        HttpClientManager.getInstance()
                                .createService(OtherApi.class)
                                .shortenUrl("SHORT_URL_APP_KEY", buyLink.getCentreDomain())
                                .enqueue(new Callback<ShortUrl>() {

                                    @Override
                                    public void onResponse(@NonNull Call<ShortUrl> call, @NonNull Response<ShortUrl> response) {
                                        final ShortUrl shortUrl = response.body();
                                        if (shortUrl == null) {
                                            String centreDomain = shareTemplate.replace("{下单方式}", buyLink.getCentreDomain());
                                            copyText(centreDomain);
                                        } else {
                                            String url = shortUrl.getUrls().get(0).getUrlShort();
                                            if ("1".equals(buyLink.getSortLinkType()) && !url.startsWith("https")) {
                                                url = new StringBuilder(url).insert(4, "s").toString();
                                            }
                                            String shareXout = shareTemplate.replace("{下单方式}", url);
                                            copyText(shareXout);
                                        }
                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<ShortUrl> call, @NonNull Throwable t) {
                                        // On a network failure the template falls back to the
                                        // unshortened centre domain.
                                        String centreDomain = shareTemplate.replace("{下单方式}", buyLink.getCentreDomain());
                                        copyText(centreDomain);
                                    }
                                });
                    } else {
                        copyText(shareTemplate);
                    }
                } else {
                    ToastUtils.showError(result.msg);
                }
                //此处下载不管是否搜索到商品都去下载
                downloadAndShare(goodsItem.getDyVideoUrl(), goodsItem.getDyCopyWriter());
                break;
            case 1:
                //此处下载不管是否搜索到商品都去下载
                dismissLoading();
                ToastUtils.showError(status.message);
                downloadAndShare(goodsItem.getDyVideoUrl(), goodsItem.getDyCopyWriter());
                break;
            default:
                break;
        }
    };

    /**
     * Null or empty text is ignored. The result toast is posted through the app executor, and
     * CopyUtils.copy's boolean picks the message.
     */
    private void copyText(String text) {
        //ClipBoard复制
        if (TextUtils.isEmpty(text)) return;
        if (CopyUtils.copy(this, text)) {
            BasicApp.getExecutors().getExecutors().execute(JitterActivity::onCopySuccess);
        } else {
            BasicApp.getExecutors().getExecutors().execute(JitterActivity::onCopyFailed);
        }
    }

    private static void onCopyFailed() {
        ToastUtils.showWarning("文案复制失败");
    }

    private static void onCopySuccess() {
        ToastUtils.showWarning("文案已复制");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jitter;
    }

    /**
     * Views and listeners are set up before the Intent extras are read. The extras cid and
     * categoryBeans must be stored before initCategoryPop, which highlights the matching category,
     * and the adapter must hold the data before it scrolls to the start position.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        statusView = findViewById(R.id.status_view);
        categoryTv = findViewById(R.id.category_tv);
        categoryIv = findViewById(R.id.category_iv);
        upIv = findViewById(R.id.up_iv);
        enterIv = findViewById(R.id.enter_iv);
        downIv = findViewById(R.id.down_iv);
        guideLayout = findViewById(R.id.guide_layout);
        bindClickListeners();
        Intent intent = getIntent();
        cid = intent.getIntExtra("cid", 0);
        cidName = intent.getStringExtra("cidName");
        position = intent.getIntExtra("position", 0);
        isLoadMore = intent.getBooleanExtra("isLoadMore", true);
        // This local list shadows the field and is copied into it only when isLoadMore is true.
        ArrayList<DyCategoryBean> categoryBeans = intent.getParcelableArrayListExtra("categoryBeans");
        ArrayList<GoodsItem> datas = intent.getParcelableArrayListExtra("datas");
        jitterViewModel = ViewModelProviders.of(this).get(JitterViewModel.class);
        buyLinkViewModel = ViewModelProviders.of(this).get(BuyLinkViewModel.class);
        if (categoryBeans == null || categoryBeans.size() == 0) {
            jitterViewModel.getCategories().observe(this, categoryObserver);
        }

        if (isLoadMore) {
            if (categoryBeans != null && categoryBeans.size() != 0) {
                this.categoryBeans.addAll(categoryBeans);
            }
            ViewUtils.visible(categoryTv);
            ViewUtils.visible(categoryIv);
            categoryTv.setText(cidName);
        } else {
            ViewUtils.gone(categoryTv);
            ViewUtils.gone(categoryIv);
        }
        UserInfo user = HttpClientManager.getInstance().getUserInfo();


        // With the guide on, the overlay starts at its first image; otherwise it is hidden.
        // isPlaying copies the same flag so the first page stays paused under the overlay.
        if (AppSettings.isGuideEnabled()) {
            upIv.setImageResource(R.drawable.img_guide1);
            enterIv.setImageResource(R.drawable.img_next);
        } else {
            guideLayout.setVisibility(View.GONE);
        }
        isPlaying = AppSettings.isGuideEnabled();

        mLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mAdapter = new JitterSanpAdapter();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setItemClickListener(this);
        initCategoryPop();
        mAdapter.setUserInfo(user);
        mAdapter.setData(datas);
        mAdapter.notifyDataSetChanged();
        // Scrolls to the tapped item only when the index lies within the passed list.
        if (position < datas.size()) {
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
        CustomRefreshHeader header = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Horizontal progress dialog, max 100, reused by downloadAndShare for download progress.
        mDialog = new ProgressDialog(this);
        mDialog.setMax(100);
        mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDialog.setTitle("正在准备...");
        mDialog.setIndeterminate(false);
        ProgressDialog loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setTitle("正在处理视频...");
        statusView.setOnRetryClickListener(this::onRetryClick);
        emojis = EmojiUtils.loadEmojis(this, "emoji.json");
        qqEmojis = EmojiUtils.loadEmojis(this, "qq.json");
        jitterViewModel.getCategories().observe(this, categoryObserver);
    }

    /**
     * Callers must set mode and goodsItem first, since the storage-permission helper only then
     * runs onBuyRequested.
     */
    public void onBuyClick() {
        //判断是否有存储权限，如果没有首先获取权限.
        CommonExtKt.dealWithAllowStorage(this, () -> onBuyRequested());
    }

    /**
     * In buy mode the observer handles the result. A null freeId is sent as an empty string, and
     * the other arguments go through as read from the item and settings.
     */
    private void startBuyOrDownload() {
        if (mode == MODE_BUY) {
            buyLinkViewModel.fetchBuyLink(goodsItem.getItemId(), goodsItem.getActivityId(), goodsItem.getItemPrice(),
                    goodsItem.getItemEndPrice(), goodsItem.getCouponMoney(), goodsItem.getItemTitle(),
                    goodsItem.getItemDesc(), goodsItem.getItemShortTitle(), goodsItem.getItemPic(),
                    goodsItem.getItemFrom(), "1", "1", goodsItem.getFreeId() == null ? "" : goodsItem.getFreeId(),
                    AppSettings.getPid(), AppSettings.getSiteId(), goodsItem.getTkRates(), 0, goodsItem.getXid(),
                    goodsItem.getAttrs()).observe(this, buyLinkObserver);
        } else {
            downloadVideo(goodsItem.getDyVideoUrl());
        }
    }

    /**
     * Called as a Kotlin function from Java, so it must return Unit; null is what Java returns for
     * it.
     */
    private Unit onBuyRequested() {
        startBuyOrDownload();
        return null;
    }

    public void bindClickListeners() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.enter_iv).setOnClickListener(this::onGuideClick);
        findViewById(R.id.category_tv).setOnClickListener(this::onCategoryClick);
        findViewById(R.id.category_iv).setOnClickListener(this::onCategoryIconClick);
    }

    @Override
    public void onLikeClick(View view, View anchor, int position, GoodsItem currentItem) {
        final TextView likeTv = view.findViewById(R.id.like_tv);
        final SuLikeLayout suLikeLayout = view.findViewById(R.id.super_like_layout);
        suLikeLayout.setProvider(BitmapProviderFactory.createLikeProvider(this));
        int x = (int) (anchor.getX() + anchor.getWidth() / 2);
        int y = (int) (anchor.getY() + anchor.getHeight() / 2);
        if (ClickThrottle.isClickAllowed()) {
            this.position = position;
            final String sid = HttpClientManager.getInstance().getUserInfo().getSid();
            //判断like状态
            if (currentItem.getDyVideoType().equals("0")) {
                likeState = 1;
                suLikeLayout.launch(x, y);
                likeTv.setText(String.valueOf(Integer.parseInt(currentItem.getDyVideoLikeCount()) + 1));
                final Drawable drawable = getResources().getDrawable(R.drawable.ic_thumb_selected);
                likeTv.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            } else {
                likeState = 2;
                likeTv.setText(String.valueOf(Integer.parseInt(currentItem.getDyVideoLikeCount()) - 1));
                final Drawable drawable = getResources().getDrawable(R.drawable.ic_thumb);
                likeTv.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            }
            jitterViewModel.toggleLike(currentItem.getDyTrillId(), sid, likeState).observe(this, likeObserver);

        } else {
            if (likeState == 2) return;
            suLikeLayout.launch(x, y);
        }
    }

    @Override
    public void onShareClick(View view, int position, final GoodsItem currentItem) {
        this.goodsItem = currentItem;
        new XPopup.Builder(this)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new DyCenterSharePopup(this, currentItem.getDyVideoUrl(), currentItem.getDyVideoProviderName(), actionId -> handleSharePopupAction(currentItem, actionId)))
                .show();

}

    @Override
    public void onTextClick(View view, int position, final GoodsItem currentItem) {
        new XPopup.Builder(this)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new DyTextSharePopup(this, currentItem.getDyCopyWriter(), () -> shareCopyText(currentItem)))
                .show();
    }

    @Override
    public void onMaterialClick(View view, int position, GoodsItem currentItem) {
        mode = MODE_DOWNLOAD;
        this.goodsItem = currentItem;
        onBuyClick();
    }

    /**
     * TYPE_WX, TYPE_MOMENTS and TYPE_QQ all run the same buy flow, TYPE_SAVE downloads, and
     * TYPE_REPORT opens ReportActivity with the item's ids; other values do nothing.
     */
    private void handleSharePopupAction(GoodsItem currentItem, int action) {
        switch (action) {
            case DyCenterSharePopup.TYPE_WX:
            case DyCenterSharePopup.TYPE_MOMENTS:
            case DyCenterSharePopup.TYPE_QQ: {
                mode = MODE_BUY;
                onBuyClick();
                break;
            }
            case DyCenterSharePopup.TYPE_SAVE: {

                mode = MODE_DOWNLOAD;
                onBuyClick();
                break;
            }
            case DyCenterSharePopup.TYPE_REPORT: {
                final Intent intent = new Intent(this, ReportActivity.class);
                intent.putExtra("dyid", currentItem.getDyTrillId());
                intent.putExtra("itemid", currentItem.getItemId());
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Pulses the view from scale 1 to 1.3 and back while fading it in from 0 over 500 ms; used to
     * show the stop icon whenever playback pauses.
     */
    public void animateLike(ImageView target) {
        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.3f, 1f);
        final ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.3f, 1f);
        final ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.setInterpolator(new ElasticInterpolator(0.4f));
        set.playTogether(scaleX, scaleY, alpha);
        set.start();
    }

    /**
     * pagePosition is an index among the RecyclerView's current children, not an adapter position:
     * the page listener passes 0 when moving forward and 1 when moving back. Stops playback, shows
     * the thumbnail again and hides the stop icon.
     */
    private void stopVideoAt(int pagePosition) {
        int adjustedIndex = pagePosition;
        View itemView = recyclerView.getChildAt(adjustedIndex);
        VideoView videoPlayer = itemView.findViewById(R.id.video_play_vv);
        imgThumb = itemView.findViewById(R.id.img_thumb);
        ImageView stopIv = itemView.findViewById(R.id.stop_iv);
        videoPlayer.stopPlayback();
        imgThumb.animate().alpha(1f).start();
        stopIv.animate().alpha(0f).start();
    }

    /**
     * Stores the current page's video view, scrolling list, thumbnail and stop icon in fields so
     * the toggle, guide and lifecycle handlers act on this page.
     */
    private void playVideoAt(int pagePosition) {

        // 当前页面总是第一个子 View
        View itemView = recyclerView.getChildAt(0);
        videoView = itemView.findViewById(R.id.video_play_vv);
        autoPollRecyclerView = itemView.findViewById(R.id.auto_poll_recycler);
        imgThumb = itemView.findViewById(R.id.img_thumb);
        stopIv = itemView.findViewById(R.id.stop_iv);
        ConstraintLayout stopLayout = itemView.findViewById(R.id.stop_layout);
        MediaPlayer[] mediaPlayer = new MediaPlayer[1];
        videoView.setOnPreparedListener(JitterActivity::onVideoPrepared);
        // On the first info callback the player loops and the thumbnail fades out over 200 ms, so
        // the thumbnail covers the page until playback produces output.
        videoView.setOnInfoListener((mp, what, extra) -> onVideoInfo(mediaPlayer, mp, what, extra));

        // While isPlaying is set, the page is paused with the stop icon shown instead of being
        // started.
        if (isPlaying) {
            animateLike(stopIv);
            videoView.pause();
            autoPollRecyclerView.stop();

        } else {
            videoView.start();
            autoPollRecyclerView.start();
        }

        stopLayout.setOnClickListener(this::onVideoToggleClick);
    }

    /**
     * Returning false reports the info event as not handled by this listener.
     */
    private boolean onVideoInfo(MediaPlayer[] ref, MediaPlayer mp, int what, int extra) {
        ref[0] = mp;
        mp.setLooping(true);
        imgThumb.animate().alpha(0f).setDuration(200).start();
        return false;
    }

    private static void onVideoPrepared(MediaPlayer mp) {
    }

    /**
     * Throttled tap: a playing video pauses with the stop icon pulsing in; a paused one hides the
     * icon and resumes.
     */
    private void onVideoToggleClick(View v) {
        if (ClickThrottle.isClickAllowed()) {
            if (videoView.isPlaying()) {
                animateLike(stopIv);
                videoView.pause();
            } else {
                stopIv.animate().alpha(0f).start();
                videoView.start();
            }
        }
    }

    /**
     * The URL is wrapped in a one-element list for the dispatcher. On mobile data a dialog asks
     * first, and cancelling skips the download; on Wi-Fi the download goes out at once.
     */
    private void downloadVideo(String url) {
        List<String> videoArr = new ArrayList<>();
        videoArr.add(url);
        if (!NetworkUtil2.isWifiConnected(JitterActivity.this)) {
            new AlertDialog.Builder(JitterActivity.this)
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMessage("当前网络非WIFI状态，是否继续下载？")
                    .setPositiveButton("继续下载", (dialog, which) -> confirmDownload(videoArr, dialog, which))
                    .setNegativeButton("取消下载", null)
                    .create()
                    .show();
        } else {
            Function.FunctionModel model = new Function.FunctionModel();
            model.setVideoArr(videoArr);
            FunctionDispatcher.getInstance().dispatchStyle(JitterActivity.this, "B13004", new Function.FunctionModel[]{model});
        }
    }

    /**
     * Same dispatch as the Wi-Fi branch, run from the dialog's confirm button; dialog and which
     * only match the click listener signature.
     */
    private void confirmDownload(List<String> videoArr, DialogInterface g, int which) {
        Function.FunctionModel model = new Function.FunctionModel();
        model.setVideoArr(videoArr);
        FunctionDispatcher.getInstance().dispatchStyle(JitterActivity.this, "B13004", new Function.FunctionModel[]{model});
    }

    /**
     * These static helpers let anonymous listeners reach instance members by passing the activity
     * explicitly.
     */
    public static void stopVideoOnPage(JitterActivity context, int index) {
        context.stopVideoAt(index);
    }

    public static void playVideoOnPage(JitterActivity context, int index) {
        context.playVideoAt(index);
    }

    public static ProgressDialog getProgressDialog(JitterActivity context) {
        return context.mDialog;
    }

    public static void copyTextFor(JitterActivity context, String text) {
        context.copyText(text);
    }

    private void downloadAndShare(String url, String copyText) {
        mDialog.setProgress(0);
        mDialog.show();
        DownloadManager.getInstance().downloadByType(this, url, 1, false, new DownloadManager.DownloadListener() {
            @Override
            public void onError(Exception e) {
                getProgressDialog(JitterActivity.this).setProgress(0);
                getProgressDialog(JitterActivity.this).dismiss();
                ToastUtils.showError("下载失败，请重试。");
            }

            @Override
            public void onProgress(int percent) {
                if (percent >= 100) {
                    getProgressDialog(JitterActivity.this).setProgress(0);
                    getProgressDialog(JitterActivity.this).dismiss();
                } else {
                    getProgressDialog(JitterActivity.this).setProgress(percent);
                }
            }

            @Override
            public void onSuccess(Uri uri) {
                getProgressDialog(JitterActivity.this).setProgress(0);
                getProgressDialog(JitterActivity.this).dismiss();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(shareIntent, "分享到"));
            }
        });
    }

    /**
     * Runs 200 ms after the exit animation starts, so the animation plays before the window
     * closes.
     */
    private void dismissPopup() {
        mCategoryWindow.dismiss();

    }

    private void shareCopyText(GoodsItem currentItem) {
        //ClipBoard复制
        String text = currentItem.getDyCopyWriter();
        copyText(text);
    }

    /**
     * Shows the loading page, requests the categories again and triggers autoRefresh, which calls
     * onRefresh.
     */
    private void onRetryClick(View v) {
        statusView.showLoading();
        jitterViewModel.getCategories().observe(this, categoryObserver);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (mCategoryWindow != null) {
            mCategoryWindow.dismiss();
        }
    }

    /**
     * Builds a new 82 x 270 dp window on each show. The content slides in from its measured height
     * plus 50 px above, e.g. height 300 gives offset -350.
     */
    private void showCategoryPop() {
        mCategoryWindow = new PopupWindow(pop, ScreenUtils.dpToPx(this, 82f), ScreenUtils.dpToPx(this, 270f));
        mCategoryWindow.setBackgroundDrawable(new BitmapDrawable());
        mCategoryWindow.setOutsideTouchable(false);
        mCategoryWindow.setFocusable(false);
        int contentViewHeight = ViewUtils.measureHeight(pop);
        mCategoryWindow.showAsDropDown(categoryTv, 0, 0);

        offset = -contentViewHeight - 50;
        mCategoryWindow.getContentView().startAnimation(AnimationFactory.createEnterAnimation(this, offset));

        mCategoryWindow.setOnDismissListener(() -> {
            isWindowShowing = false;
        });

        isWindowShowing = true;
    }

    private void onCategoryClick(View v) {
        togglePop();
    }

    /**
     * The flag is cleared only by the dismiss listener, so for the 200 ms until the delayed
     * dismiss runs, togglePop still treats the window as showing.
     */
    private void hideCategoryPop() {
        if (mCategoryWindow != null) {
            mCategoryWindow.getContentView().startAnimation(AnimationFactory.createExitAnimation(JitterActivity.this, offset));
            mCategoryWindow.getContentView().postDelayed(this::dismissPopup, 200);

        }
    }


    /**
     * Switches category: closes the popup, resets the arrow, stores the new cid and jumps to the
     * top. autoRefresh then calls onRefresh, which reloads from cursor 1 with that cid.
     */
    @Override
    public void onItemClick(View v, int position, DyCategoryBean goodsCategory) {
        this.position = position;
        hideCategoryPop();
        categoryIv.setImageResource(R.drawable.ic_dy_down);
        cid = goodsCategory.getCat_id();
        categoryTv.setText(goodsCategory.getCat_name());
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Steps 0 and 1 swap the upper image, step 2 switches to the lower image and the enter button,
     * and step 3 hides the overlay, saves the guide as done, clears isPlaying and starts the
     * current page. The null checks cover the case where no page has been played yet.
     */
    private void onGuideClick(View v) {
        switch (guideStep) {
            case 0: {
                upIv.setImageResource(R.drawable.img_guide2);
                break;
            }
            case 1: {
                upIv.setImageResource(R.drawable.img_guide3);
                break;
            }
            case 2: {
                upIv.setVisibility(View.GONE);
                downIv.setVisibility(View.VISIBLE);
                downIv.setImageResource(R.drawable.img_guide4);
                enterIv.setImageResource(R.drawable.img_enter);
                break;
            }
            case 3: {
                // 引导结束，开始播放
                guideLayout.setVisibility(View.GONE);
                isPlaying = false;
                AppSettings.setGuideEnabled(false);
                if (autoPollRecyclerView != null) {
                    autoPollRecyclerView.start();
                }
                if (stopIv != null) {
                    stopIv.animate().alpha(0f).start();
                }
                if (videoView != null){
                    videoView.start();
                }
                break;
            }
        }
        guideStep++;

    }

    private void onCategoryIconClick(View v) {
        togglePop();
    }

    /**
     * Also installs the page listener. A released page is child 0 when moving forward and child 1
     * when moving back, and the selected page uses the same choice. Exceptions, such as a missing
     * child view, are printed and skipped.
     */
    private void initCategoryPop() {
        mLayoutManager.setPageListener(new OnViewPagerListener() {
            @Override
            public void onPageReleased(boolean isNext, int position) {
                int adjustedIndex = isNext ? 0 : 1;

                try {
                    JitterActivity.stopVideoOnPage(JitterActivity.this, adjustedIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                int adjustedIndex = isNext ? 0 : 1;
                try {
                    JitterActivity.playVideoOnPage(JitterActivity.this, adjustedIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageReset() {

            }
        });

        // 用于PopupWindow的View
        pop = LayoutInflater.from(this).inflate(R.layout.category_pop_window, null);
        // This local RecyclerView is the popup's category list, separate from the feed field of
        // the same name.
        RecyclerView recyclerView = pop.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackground(getResources().getDrawable(R.drawable.dy_list_bg));
        // Same highlight rule as categoryObserver, applied here to the categories passed in the
        // Intent.
        int specialCategory = 0;
        for (int i = 0; i < categoryBeans.size(); i++) {
            if (categoryBeans.get(i).getCat_id() == cid) {
                specialCategory = i;
                break;
            }
        }
        mCategoryLeftAdapter = new DyCategoryLeftAdapter();
        recyclerView.setAdapter(mCategoryLeftAdapter);
        mCategoryLeftAdapter.setData(categoryBeans, specialCategory);
        mCategoryLeftAdapter.setOnItemClickListener(this);
    }



    /**
     * The arrow icon points up while the popup shows and down after it hides.
     */
    public void togglePop() {
        if (isWindowShowing){
            hideCategoryPop();
            categoryIv.setImageResource(R.drawable.ic_dy_down);
        }else {
            showCategoryPop();
            categoryIv.setImageResource(R.drawable.ic_dy_up);
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        if (stopIv != null) {
            stopIv.animate().alpha(0f).start();
        }
        if (!isLoadMore) {
            canLoadMore = false;
            refreshLayout.finishLoadMore();
            return;
        }
        if (canLoadMore) {

            final String sid = HttpClientManager.getInstance().getUserInfo().getSid();
            canLoadMore = false;
            jitterViewModel.loadGoods(lastId, cid, sid, 4).observe(this, dataObserver);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        final String sid = HttpClientManager.getInstance().getUserInfo().getSid();
        if (stopIv != null) {
            stopIv.animate().alpha(0f).start();
        }

        canLoadMore = false;
        lastId = 1;
        jitterViewModel.loadGoods(lastId, cid, sid, 3).observe(this, dataObserver);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (stopIv != null) {
            stopIv.animate().alpha(0f).start();
        }
        if (videoView != null){
            videoView.start();
        }
        final PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                TAG);
        mWakeLock.acquire();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (stopIv != null) {
            animateLike(stopIv);
        }
        if (videoView != null) {
            videoView.pause();
        }
        if (mWakeLock != null) {
            mWakeLock.release();
        }

    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (videoView != null){
            stopIv.animate().alpha(0f).start();
            videoView.start();
        }
    }
}
