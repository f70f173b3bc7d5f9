/*
 * Runs a feed screen with a horizontal strip of top categories above a paged list of items, both
 * filled from SelectedViewModel responses that arrive as Status objects. Pull-to-refresh and
 * pull-up paging go through one observer: a refresh replaces the list, and a load-more appends to
 * it using a cursor stored from the previous response. Row taps come back through the binder
 * listener methods and start further requests, such as fetching a buy link, converting a comment,
 * sending an item, or loading goods for dispatch. Sharing stores the tapped item in mData, asks
 * for storage access, then shows a choice popup. The popup either downloads the video for a system
 * share or builds images through ShareHandler. One non-cancellable loading popup is shared by all
 * of these requests.
 */
package com.selnelin.fdsh.plate.find.fragment;

import com.selnelin.fdsh.utils.EncryptUtil;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.common.ShareHandler;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.DataEmpty;
import com.selnelin.fdsh.entity.Emoji;
import com.selnelin.fdsh.entity.FindSelectedAll;
import com.selnelin.fdsh.entity.FindSelectedInner;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.SelectedBuyUrl;
import com.selnelin.fdsh.entity.SelectedComment;
import com.selnelin.fdsh.entity.SelectedOneKeySend;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.network.DownloadManager;
import com.selnelin.fdsh.plate.common.popup.CenterShareVideoPopup;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder;
import com.selnelin.fdsh.plate.find.adapter.ItemSelectedViewBinder;
import com.selnelin.fdsh.plate.find.adapter.SelectedTopListViewBinder;
import com.selnelin.fdsh.plate.find.vm.SelectedViewModel;
import com.selnelin.fdsh.plate.find.vm.StatisticsViewModel;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.FindSelectedItemDecoration;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.ext.LogUtils;
import com.selnelin.base.ext.FToast;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.WeChatShare;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.NumberFormatUtil;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.FileUtils2;
import com.selnelin.fdsh.utils.AppSettings;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import me.drakeet.multitype.Items;
import com.drakeet.multitype.MultiTypeAdapter;

public class SelectedFragment extends BaseFragment implements ItemSelectedViewBinder.OnItemClickListener, OnRefreshLoadMoreListener, SelectedTopListViewBinder.OnTopItemClickListener {
    private final static String TAG = SelectedFragment.class.getSimpleName();

    @BindView(R.id.smart_refresh_layout) public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;
    // 置顶分类列表
    @BindView(R.id.recycler_view_top) public RecyclerView mRecyclerViewTop;
    // 置顶分类数据
    private MultiTypeAdapter mAdapterTop;
    /**
     * Backing list for the top-category strip; showView replaces its contents only when a refresh
     * returns a non-empty top-type list.
     */
    private Items mItemsTop;
    @BindView(R.id.image_top) public ImageView mIvTop;

    private MultiTypeAdapter mAdapter;
    /**
     * Backing list for the main feed; holds FindSelectedInner rows or a single DataEmpty
     * placeholder, the only two types registered on mAdapter in initViews.
     */
    private Items mItems;
    private ItemSelectedViewBinder mItemSelectedViewBinder;
    private SelectedViewModel mViewModel;
    private StatisticsViewModel mStatisticsViewModel;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set false when a refresh or load-more starts and true again when a response arrives, so at
     * most one load-more request is in flight and none starts during a refresh.
     */
    private boolean mCanLoadMore; // 防止频繁加载
    /**
     * Category sent with every feed request; only onItemClick(String) changes it, right before
     * forcing a refresh.
     */
    private String mItemType = "0";
    /**
     * Paging cursor: a refresh always sends the literal "-1", each code-200 response overwrites
     * this field, and onLoadMore sends the stored value. For example, if a refresh returns minId
     * "x", the next load-more requests from "x".
     */
    private String mMinId = "-1"; // 最小Id编号
    private List<Emoji> mEmojis;
    private List<Emoji> mQQs;
    /**
     * Item being shared, set in onItemShare and read later by nextOpera, handleShareChoice and
     * shareOpera after the permission and popup steps, so a newer share tap replaces it mid-flow.
     */
    private FindSelectedInner mData;
    /**
     * One loading popup shared by every request; the handlers show it on status 2 and dismiss it
     * on status 0 or 1.
     */
    private BasePopupView mLoading;
    private SoundPool mSoundPool;
    /**
     * Sound handle returned by SoundPool.load in initViews and used only by playSound.
     */
    private int mSoundId; // 音乐Id

    /**
     * Shared by refresh and load-more: onRefresh passes loadType 3 and onLoadMore passes 4, and
     * that value decides whether the header or the footer is finished. Status 2 does nothing here,
     * so the refresh header and footer are the only progress shown for feed requests.
     */
    private Observer<Status<FindSelectedAll>> mObserver = status -> {
        switch (status.status) {
            case 2:
                break;
            case 0:
                // Any content response re-enables paging, including a null or non-200 result.
                mCanLoadMore = true;
                // 获取数据，包括置顶结果和排序后的数据
                FindSelectedAll result = status.content; // 请求后返回的数据
                // 防止结果出现空
                if(result == null || result.getData() == null){
                    // A null body or null data finishes only the matching indicator; the list and
                    // mMinId stay as they were.
                    if(status.loadType == 4){
                        mRefreshLayout.finishLoadMore();
                    }else{
                        mRefreshLayout.finishRefresh();
                    }
                    return;
                }
                // code = 200
                if (result.getCode() == 200) {
                    List<FindSelectedInner> data = result.getData().getData();
                    // The cursor is updated before branching, so both refresh and load-more
                    // advance it, even when the returned page is empty.
                    mMinId = result.getData().getMinId();
                    // Refresh path: a non-empty page replaces the list through showView, and an
                    // empty page leaves only the DataEmpty placeholder.
                    if(status.loadType == 3){
                        mRefreshLayout.finishRefresh();
                        if (data != null && data.size() > 0) {
                            showView(result);
                        } else {
                            // 没有数据要清空
                            mItems.clear();
                            mItems.add(new DataEmpty());
                            mAdapter.notifyDataSetChanged();
                        }
                    }else {
                        // Load-more path; showLoadMore ignores a null or empty page, so in that
                        // case only the footer is finished.
                        showLoadMore(data);
                        mRefreshLayout.finishLoadMore();
                    }
                } else {
                    // 没有数据要清空
                    if (status.loadType == 4) {
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                    mItems.clear();
                    mItems.add(new DataEmpty());
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case 1:
                // On error, only load-more re-enables mCanLoadMore; after a failed refresh it
                // stays false, so onLoadMore just finishes the footer until a later response
                // arrives.
                ToastUtils.showError(status.message);
                if(status.loadType == 4){
                    mCanLoadMore = true;
                    mRefreshLayout.finishLoadMore();
                }else{
                    mRefreshLayout.finishRefresh();
                }
                break;
            default:
        }
    };

    /**
     * Handles the conversion request started by onCommentClick and copies the converted text
     * through copyComment. The trailing 0 or 1 in the messages tells apart an empty converted
     * comment from a missing response body.
     */
    private Observer<Status<Base<SelectedComment>>> mCommentObserver = status -> {
        switch (status.status){
            case 2:
                mLoading.show();
                break;
            case 0:
                mLoading.dismiss();
                Base<SelectedComment> base = status.content;
                if(base != null){
                    if(base.code == 200){
                        SelectedComment selectedComment = base.data;
                        if(selectedComment != null && !TextUtils.isEmpty(selectedComment.comment)){
                            copyComment(selectedComment.comment);
                        }else{
                            ToastUtils.showError("转换文案失败 0");
                        }
                    }else{
                        ToastUtils.showError(base.msg);
                    }
                }else{
                    ToastUtils.showError("转换文案失败 1");
                }
                break;
            case 1:
                mLoading.dismiss();
                ToastUtils.showError(status.message);
                break;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_selected;
    }

    @Override
    public void initViews(LayoutInflater inflater, View root, ViewGroup container, Bundle savedInstanceState) {
        // Both view models are scoped to this fragment, so they live as long as the fragment and
        // not the activity.
        mViewModel = new ViewModelProvider(this).get(SelectedViewModel.class);
        mStatisticsViewModel = new ViewModelProvider(this).get(StatisticsViewModel.class);
        // The two emoji tables are loaded each time the view is created and are passed to every
        // replaceEmoji call in showView and showLoadMore.
        mEmojis = EmojiUtils.loadEmojis(mActivity, "emoji.json");  // Emoji转换
        mQQs = EmojiUtils.loadEmojis(mActivity, "qq.json");  // Emoji转换

        // 初始化SoundPool
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        // At most one stream plays at a time, using music-stream attributes.
        mSoundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(attrBuilder.build())
                .build();
        // SoundPool loads asynchronously, so a play request made before loading finishes produces
        // no sound.
        mSoundId = mSoundPool.load(mActivity, R.raw.sound_refresh, 1);

        // 置顶分类
        mAdapterTop = new MultiTypeAdapter();
        // The strip shows only TopType items; its binder reports taps to onItemClick(String).
        mAdapterTop.register(FindSelectedAll.TopType.class, new SelectedTopListViewBinder(this));
        mItemsTop = new Items();
        mAdapterTop.setItems(mItemsTop);
        mRecyclerViewTop.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewTop.setAdapter(mAdapterTop);

        mAdapter = new MultiTypeAdapter();
        mItemSelectedViewBinder = new ItemSelectedViewBinder(this);
        // Row taps from this binder return through onItemClick, onItemShare, onCommentClick,
        // onOneKeySend and onProdItemClick.
        mAdapter.register(FindSelectedInner.class, mItemSelectedViewBinder);
        mAdapter.register(DataEmpty.class, new DataEmptyViewBinder());
        mItems = new Items();
        mAdapter.setItems(mItems);


        CustomRefreshHeader header = new CustomRefreshHeader(mActivity);
        header.setBackground(0xFFF3F4F6);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // With the fragment as listener, pull-down calls onRefresh and pull-up calls onLoadMore.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.addItemDecoration(new FindSelectedItemDecoration(mActivity));
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The scroll listener pauses image loading while dragging and drives the visibility of the
        // back-to-top button.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState){
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Glide requests pause while the finger drags and resume once the list
                        // settles or goes idle.
                        Glide.with(SelectedFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(SelectedFragment.this).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(SelectedFragment.this).resumeRequests();
                        // 回到顶部时隐藏回到顶部按钮
                        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                        // When scrolling stops with the first row visible, the button is hidden
                        // even if the last onScrolled call showed it.
                        if(firstVisibleItemPosition == 0){
                            ViewUtils.gone(mIvTop);
                        }
                        break;
                    default:
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy (content moving back toward the top) shows the button; any dy of
                // zero or more hides it.
                if(dy < 0){
                    // 手指向下滑动，出现
                    ViewUtils.visible(mIvTop);
                }else{
                    // 手指向上滑动，消失
                    ViewUtils.gone(mIvTop);
                }
            }
        });
        // Back presses and outside touches are ignored, so only the handlers' dismiss calls close
        // this popup.
        mLoading = new XPopup.Builder(mActivity)
                .dismissOnBackPressed(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE).asLoading();
    }

    @Override
    public void onLazyLoad() {
        // autoRefresh runs the header animation and calls onRefresh through the listener set in
        // initViews, so the first load takes the same path as a manual pull.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pool is released together with the view; initViews builds a new one each time the
        // view is recreated.
        mSoundPool.release();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Disabling paging here stops a pull-up during a refresh from requesting with the old
        // cursor.
        mCanLoadMore = false;
        // "-1" restarts paging from the beginning; the fragment is the lifecycle owner for the
        // returned LiveData.
        mViewModel.loadSelectedAll("-1", mItemType, 0, 3).observe(this, mObserver);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Extra pull-ups while a request is pending finish the footer at once without a new
        // request.
        if(mCanLoadMore){
            mCanLoadMore = false;
            mViewModel.loadSelectedAll(mMinId, mItemType, 0, 4).observe(this, mObserver);
        }else{
            mRefreshLayout.finishLoadMore();
        }
    }

    @OnClick(R.id.image_top)
    public void onTopClick(View view){
        // Jumps to the first row without animation.
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Maps the clickUrl string to a dispatch style. "shareOne" and "earn" build the same model,
     * "update" dispatches without the goods item, and any other value does nothing.
     */
    private void toProdClick(String clickUrl, GoodsItem item) {
        if("container".equals(clickUrl)){
            FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11000", new GoodsItem[]{item});
        } else if("shareOne".equals(clickUrl)){
            Function.FunctionModel functionModel = new Function.FunctionModel();
            functionModel.setData(item);
            FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B13003", new Function.FunctionModel[]{functionModel});
        } else if("earn".equals(clickUrl)){
            Function.FunctionModel functionModel = new Function.FunctionModel();
            functionModel.setData(item);
            FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B13003", new Function.FunctionModel[]{functionModel});
        } else if("update".equals(clickUrl)){
            FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11027");
        }
    }

    @Override
    public void onItemClick(String itemType) {
        // Scrolls to the top and stores the new type before autoRefresh, because onRefresh reads
        // mItemType when it builds the request.
        mRecyclerView.scrollToPosition(0);
        mItemType = itemType;
        mRefreshLayout.autoRefresh();
    }

    /**
     * Item点击购买操作
     */
    @Override
    public void onItemClick(FindSelectedInner item) {
        // 获取购买链接
        mViewModel.loadBuyUrl(item.getEditId()).observe(this, status -> {
            switch (status.status){
                case 2:
                    mLoading.show();
                    break;
                case 0:
                    mLoading.dismiss();
                    Base<SelectedBuyUrl> base = status.content;
                    if(base != null){
                        if(base.code == 200){
                            SelectedBuyUrl data = base.data;
                            if(data != null && !TextUtils.isEmpty(data.buyUrl)){
                                Function.FunctionModel functionModel = new Function.FunctionModel();
                                functionModel.setKeyword(data.buyUrl);
                                FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B12001", new Function.FunctionModel[]{functionModel});
                            }else{
                                ToastUtils.showError("获取失败 0");
                            }
                        }else{
                            ToastUtils.showError(base.msg);
                        }
                    }else{
                        ToastUtils.showError("获取失败 1");
                    }
                    break;
                case 1:
                    mLoading.dismiss();
                    ToastUtils.showError(status.message);
                    break;
            }
        });
    }

    /**
     * 分享操作
     */
    @Override
    public void onItemShare(FindSelectedInner item) {
        // Stored before the permission check because the continuation after it reads mData instead
        // of taking the item as a parameter.
        mData = item;

        // 转换之前先判断权限
        needsPermission();
        // The click-count upload runs alongside the share flow; its outcome is only logged and
        // never shown to the user.
        mStatisticsViewModel.uploadClickCount(item.getEditId(), 3).observe(this, status -> {
            if(status == null){
                return;
            }
            switch (status.status){
                case 0:
                    if(status.content == null){
                        return;
                    }
                    if(status.content.code == 200){
                        LogUtils.debug("分享统计成功", TAG);
                    }else{
                        LogUtils.debug("分享统计失败0", TAG);
                    }
                    break;
                default:
                    LogUtils.debug("分享统计失败1", TAG);
            }
        });
    }

    public void needsPermission() {
        // The share popup is reached only through the callback given here, which calls
        // afterPermissionGranted.
        CommonExtKt.dealWithAllowStorage(getContext(), () -> afterPermissionGranted());
    }

    /**
     * The Unit return type lets this method serve as the result of the callback lambda; null is
     * returned in place of a Unit instance.
     */
    private Unit afterPermissionGranted() {
        nextOpera();
        return null;
    }

    private void nextOpera(){
        // Guards against a share continuation that runs with no stored item.
        if(mData == null){
            return;
        }
        // When ensureLoggedIn returns false, no popup is shown.
        if(FunctionDispatcher.getInstance().ensureLoggedIn(mActivity)) {
            // The video option requires both a video URL and a video image; the popup reports the
            // chosen option to handleShareChoice.
            boolean isVideo = !TextUtils.isEmpty(mData.getVideo()) && !TextUtils.isEmpty(mData.getVideoImage());
            new XPopup.Builder(mActivity)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .dismissOnBackPressed(Boolean.FALSE)
                    .asCustom(new CenterShareVideoPopup(mActivity, isVideo, which ->
                            handleShareChoice(which)))
                    .show();
        }
    }

    private void playSound(){
        // Plays only when the sound setting is on, at full volume on both channels, priority 0, no
        // loop and normal rate.
        if(AppSettings.isSoundEnabled()){
            mSoundPool.play(mSoundId, 1F, 1F, 0, 0, 1F);
        }
    }

    private void handleShareChoice(int choice) {
        // Choice 106 takes the video-download path; every other choice goes to shareOpera, which
        // handles 103, 104 and 105.
        if(choice == 106){
            // 下载视频并分享操作
            downloadVideoAndShare(mData.getVideo());
        }else{
            shareOpera(choice);
        }
    }

    private void downloadVideoAndShare(String video) {
        // The cache name comes from the MD5 of the video URL, so the same URL always maps to the
        // same file; here the file is used only to delete a leftover in onError.
        File file = FileUtils2.getMovieShareCacheFile(EncryptUtil.md5(video) + ".mp4");
        mLoading.show();
        // The loading popup is shown before the download; both result callbacks dismiss it, and
        // progress is ignored.
        DownloadManager.getInstance().downloadVideo(getActivity(), video, false, new DownloadManager.DownloadListener() {
            @Override
            public void onSuccess(Uri uri) {
                mLoading.dismiss();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent, "分享到"));
            }

            @Override
            public void onError(Exception e) {
                mLoading.dismiss();
                // A leftover file is deleted, and only when deletion succeeds is the media scanner
                // told to drop it from the gallery.
                if(file.exists()){
                    if(file.delete()){
                        // 通知相册消除
                        MediaScannerConnection.scanFile(BasicApp.getInstance(), new String[]{file.getAbsolutePath()}, null,null);
                    }
                }
                ToastUtils.showError("下载视频失败，请重试。");
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    private void shareOpera(int shareType) {
        // The item text is copied for every share type; it is saved as copied text only when the
        // copy succeeds.
        if (CopyUtils.copy(mActivity, mData.getContent())) {
            // 保存复制的文案
            AppSettings.saveCopiedText(mData.getContent());
            FToast.success("文案已复制");
        } else {
            ToastUtils.showError("文案复制失败");
        }

        // Choice 105 asks ShareHandler to save the images to the album instead of sharing them.
        boolean isSaveAlbum = (shareType == 105);

        // 创建对象，并拼装数据
        GoodsItem item = new GoodsItem();
        item.setItemId(mData.getItemId());
        item.setActivityId(mData.getActivityId());
        item.setItemPic(mData.getItemPic().get(0));
        item.setItemPrice(mData.getItemPrice());
        item.setItemEndPrice(mData.getItemEndPrice());
        item.setCouponMoney(mData.getCouponMoney());
        item.setItemTitle(mData.getItemTitle());
        item.setItemShortTitle(mData.getItemShortTitle());
        item.setItemDesc(mData.getContent());
        item.setTkRates(mData.getTkRates());
        item.setItemFrom("haodanku");
        item.setShopType(mData.getShopType());

        // The list is copied so removing the main image leaves mData untouched; pictures [a, b, c]
        // give main image a and extra images [b, c]. At least one picture is required because
        // get(0) and remove(0) are called.
        List<String> images = new ArrayList<>(mData.getItemPic());
        images.remove(0); // 由于位置0是主图，在此删除

        // An empty video string is turned into null before it is handed to ShareHandler.
        String video = TextUtils.isEmpty(mData.getVideo()) ? null : mData.getVideo();
        ShareHandler.getInstance().shareSelectedImages(mActivity, item, images, video, isSaveAlbum, new ShareHandler.OnImageListener() {
            @Override
            public void onImagesReady(List<Uri> uris) {
                mLoading.dismiss();
                // An empty URI list produces an error toast whatever the share type.
                if(uris.size() > 0){
                    switch (shareType){
                        // 103 passes no text to WeChatShare.shareImagesToApp, 104 passes the item
                        // content as text, and 105 only confirms, because the saving was already
                        // requested through the album flag.
                        case 103:
                            // 分享好友
                            WeChatShare.shareImagesToApp(mActivity, uris, null, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                            break;
                        case 104:
                            // 分享朋友圈
                            WeChatShare.shareImagesToApp(mActivity, uris, mData.getContent(), "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                            break;
                        case 105:
                            FToast.success("已保存到相册");
                            break;
                    }
                }else{
                    ToastUtils.showError("操作失败");
                }
            }

            @Override
            public void onStart() {
                // onStart shows the loading popup, and both onImagesReady and onImageError dismiss
                // it.
                mLoading.show();
            }

            @Override
            public void onImageError(String message) {
                mLoading.dismiss();
                ToastUtils.showError(message);
            }
        });
    }

    /**
     * Appends a page: each item is reformatted in place (sales count, emoji in the content, emoji
     * in each comment), then only the new range is reported to the adapter.
     */
    private void showLoadMore(List<FindSelectedInner> data) {
        if (data != null && data.size() > 0) {
            // 显示分页数据
            for (int i = 0; i < data.size(); i++) {
                FindSelectedInner inner = data.get(i);
                FindSelectedInner.BottomData bottomData = inner.getBottomData();
                bottomData.setItemsale(NumberFormatUtil.formatLargeNumberString(bottomData.getItemsale()));
                inner.setContent(EmojiUtils.replaceEmoji(inner.getContent(), mEmojis, mQQs));
                List<String> comments = inner.getComment();
                List<String> formatComments = new ArrayList<>();
                // A fresh list of converted comments replaces the item's comment list, one entry
                // per original comment in the same order.
                for (int j = 0; j < inner.getComment().size(); j++) {
                    formatComments.add(EmojiUtils.replaceEmoji(comments.get(j), mEmojis, mQQs));
                }
                inner.setComment(formatComments);
            }
            // With 10 rows present and 5 added, firstPos is 10 and lastPos is 15, so rows 10 to 14
            // are reported as inserted.
            int firstPos = mItems.size();
            mItems.addAll(data);
            int lastPos = mItems.size();
            mAdapter.notifyItemRangeInserted(firstPos, lastPos - firstPos);
        }
    }

    /**
     * 处理"一键发单"操作
     * @param onKeySend 用于获取是否需要登录的url
     */
    private void handleOneKeySend(Base<SelectedOneKeySend> onKeySend) {
        // A null response is ignored without any message.
        if(onKeySend == null){
            return;
        }
        // Code 530 with a non-empty URL shows a confirmation popup whose confirm action opens that
        // URL through openFunctionByUrl.
        if(onKeySend.code == 530){
            // 需要进行登录操作
            SelectedOneKeySend oneKeySend = onKeySend.data;
            if(oneKeySend != null){
                final String url = oneKeySend.getUrl();
                if(!TextUtils.isEmpty(url)){
                    // Falls back to a fixed prompt when the server message is empty.
                    String msg = TextUtils.isEmpty(onKeySend.msg) ? "当前未登录发单管家，是否前往登录？" : onKeySend.msg;
                    new XPopup.Builder(mActivity)
                            .dismissOnBackPressed(Boolean.FALSE)
                            .dismissOnTouchOutside(Boolean.FALSE)
                            .asCustom(new TipsPopup(mActivity, msg, () -> openFunctionByUrl(url)))
                            .show();
                }else{
                    ToastUtils.showError("数据有误 0");
                }
            }else{
                ToastUtils.showError("数据有误 1");
            }
        }else if(onKeySend.code == 200){
            // Code 200 shows the server message as a success toast, and any other code shows it as
            // an error.
            FToast.success(onKeySend.msg);
        } else{
            ToastUtils.showError(onKeySend.msg);
        }
    }

    private void openFunctionByUrl(String url){
        Function.FunctionModel functionModel = new Function.FunctionModel();
        functionModel.setKeyword(url);
        // The page is opened with nav-bar share set to 0, with the URL as the keyword.
        functionModel.setWebViewNavBarShare(0);
        FunctionDispatcher.getInstance().dispatchStyle(mActivity, "B11016", new Function.FunctionModel[]{functionModel});
    }

    /**
     * Refreshes the top strip, then replaces the feed; when no top types arrive the strip is
     * hidden but mItemsTop keeps its previous items.
     */
    private void showView(FindSelectedAll result) {
        // 获取置顶数据
        List<FindSelectedAll.TopType> topTypes = result.getTopType();
        if(topTypes != null && topTypes.size() > 0){
            ViewUtils.visible(mRecyclerViewTop);
            // 如果存在置顶分类数据，则更新
            mItemsTop.clear();
            mItemsTop.addAll(topTypes);
            mAdapterTop.notifyDataSetChanged();
        }else{
            ViewUtils.gone(mRecyclerViewTop);
        }
        List<FindSelectedInner> data = result.getData().getData();
        // Null data returns before playSound, so no sound plays for it.
        if (data == null) {
            return;
        }
        if (data.size() > 0) {
            // 显示分页数据
            for (int i = 0; i < data.size(); i++) {
                FindSelectedInner inner = data.get(i);
                FindSelectedInner.BottomData bottomData = inner.getBottomData();
                bottomData.setItemsale(NumberFormatUtil.formatLargeNumberString(bottomData.getItemsale()));
                inner.setContent(EmojiUtils.replaceEmoji(inner.getContent(), mEmojis, mQQs));
                List<String> comments = inner.getComment();
                List<String> formatComments = new ArrayList<>();
                for (int j = 0; j < inner.getComment().size(); j++) {
                    formatComments.add(EmojiUtils.replaceEmoji(comments.get(j), mEmojis, mQQs));
                }
                inner.setComment(formatComments);
            }
            // 显示页面数据
            mItems.clear();
            mItems.addAll(data);
            mAdapter.notifyDataSetChanged();
        } else {
            // An empty page shows an info toast and clears the list without adding the
            // placeholder.
            ToastUtils.showInfo("暂无数据");
            mItems.clear();
            mAdapter.notifyDataSetChanged();
        }

        // 数据显示后，播放音乐
        playSound();
    }


    /**
     * 复制文案操作
     */
    @Override
    public void onCommentClick(FindSelectedInner item, String comment) {
        // A comment containing any of the three bracket markers is sent for server conversion,
        // which requires login; any other comment is copied as it stands.
        if(comment.contains("[口令]") || comment.contains("[链接]") || comment.contains("[复制自动生成口令]")){
            // 说明需要转换，默认口令，需要转换
            if(FunctionDispatcher.getInstance().ensureLoggedIn(mActivity)){
                // When ensureLoggedIn returns false, nothing is requested.
                mViewModel.loadComments(item.getEditId(), comment).observe(this, mCommentObserver);
            }
        }else{
            copyComment(comment);
        }
    }

    /**
     * 一键发单操作
     */
    @Override
    public void onOneKeySend(FindSelectedInner item) {
        List<String> comments = item.getComment();
        StringBuilder sb = new StringBuilder();
        // Comments are joined with no separator, so ["a", "b"] becomes "ab"; the "fdsh" argument
        // is passed through as it stands.
        for (String s : comments) {
            sb.append(s);
        }
        mViewModel.loadOneKeySend("fdsh", item.getEditId(), item.getContent(), sb.toString())
                .observe(this, status -> handleOneKeySendResult(status));
    }

    /**
     * 复制文案操作
     */
    private void copyComment(String comment) {
        // Copying uses the application context, while the popup needs mActivity as a window host.
        boolean copySuccess = CopyUtils.copy(BasicApp.getInstance(), comment);
        // 保存到本地
        AppSettings.saveCopiedText(comment);
        // The text was saved above even if the copy failed. The popup appears only after a
        // successful copy; confirming calls WeChatShare.openWeChat.
        if (copySuccess) {
            new XPopup.Builder(mActivity)
                    .asCustom(new TipsPopup(mActivity, "评论内容已复制，是否跳转到微信？", () -> {
                        // 调起微信
                        WeChatShare.openWeChat(BasicApp.getInstance());
                    }))
                    .show();
        } else {
            ToastUtils.showError("复制失败");
        }
    }

    /**
     * 商品点击跳转操作
     */
    @Override
    public void onProdItemClick(String clickUrl, String from, String itemId) {
        // Goods data is fetched on each tap, and clickUrl is captured so the result handler knows
        // which action to dispatch.
        mViewModel.loadGoods(itemId, from).observe(this, status -> handleProdClickResult(clickUrl, status));
    }

    private void handleProdClickResult(String clickUrl, Status<Base<GoodsItem>> status) {
        switch (status.status){
            case 2:
                mLoading.show();
                break;
            case 0:
                mLoading.dismiss();
                Base<GoodsItem> base = status.content;
                if(base != null){
                    if(base.code == 200){
                        GoodsItem item = base.data;
                        // Any code-200 response is passed on, even when its data is null.
                        toProdClick(clickUrl, item);
                    }else{
                        ToastUtils.showError(base.msg);
                    }
                }else{
                    ToastUtils.showError("获取数据错误 1");
                }
                break;
            case 1:
                // The failure is both logged under TAG and shown to the user before the loading
                // popup closes.
                LogUtils.debug("获取商品数据错误：" + status.message, TAG);
                ToastUtils.showError(status.message);
                mLoading.dismiss();
                break;
        }
    }

    /**
     * Follows the same loading pattern as the other handlers and passes the body to
     * handleOneKeySend, which ignores a null body.
     */
    private void handleOneKeySendResult(Status<Base<SelectedOneKeySend>> status) {
        switch (status.status){
            case 2:
                mLoading.show();
                break;
            case 0:
                mLoading.dismiss();
                handleOneKeySend(status.content);
                break;
            case 1:
                mLoading.dismiss();
                ToastUtils.showError(status.message);
                break;
        }
    }
}
