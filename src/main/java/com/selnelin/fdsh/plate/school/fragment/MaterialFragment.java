/*
 * Shows a paged, pull-to-refresh feed of material posts under a horizontal strip of categories,
 * and lets each post be shared or saved. Refresh and load-more both call loadMaterialSquare and
 * feed one shared observer, which uses the load type carried back in the status to either replace
 * or append list items. The mMinId cursor from each successful reply and the mCanLoadMore flag
 * link successive requests, so a load-more is refused while an earlier request is pending. Sharing
 * stores the clicked post in mShareData, passes a storage permission check and a popup of share
 * types, then either downloads a video for the system share sheet or asks the view model to save
 * or share the images.
 */
package com.selnelin.fdsh.plate.school.fragment;

import com.selnelin.fdsh.utils.EncryptUtil;
import android.Manifest;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.entity.DataEmpty;
import com.selnelin.fdsh.entity.Emoji;
import com.selnelin.fdsh.entity.MaterialSaveShare;
import com.selnelin.fdsh.entity.MaterialSquare;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.DownloadManager;
import com.selnelin.fdsh.plate.common.popup.CenterShareVideoPopup;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder;
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel;
import com.selnelin.fdsh.plate.school.adapter.ItemMaterialSingleViewBinder;
import com.selnelin.fdsh.plate.school.adapter.ItemMaterialViewBinder;
import com.selnelin.fdsh.plate.school.adapter.MaterialTopListViewBinder;
import com.selnelin.fdsh.plate.school.vm.MaterialSquareViewModel;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.SchoolMaterialItemDecoration;
import com.lxj.xpopup.core.BasePopupView;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.selnelin.base.ext.FToast;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.WeChatShare;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.AppSettings;
import com.lxj.xpopup.XPopup;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;

import java.util.List;

import me.drakeet.multitype.Items;
import com.drakeet.multitype.MultiTypeAdapter;

/**
 * 素材广场。
 */
public class MaterialFragment extends BaseFragment
        implements ItemMaterialViewBinder.OnItemClickListener, OnRefreshLoadMoreListener,
        MaterialTopListViewBinder.OnTopItemClickListener, ItemMaterialSingleViewBinder.OnSingleItemClickListener {

    private static final String TAG = MaterialFragment.class.getSimpleName();

    /**
     * All four views are assigned by MaterialFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view_top)
    public RecyclerView mRecyclerViewTop;
    @BindView(R.id.image_top)
    public ImageView mIvTop;

    private MaterialSquareViewModel mViewModel;
    private StatisticsKtViewModel mStatisticsViewModel;
    private BasePopupView mLoading;
    private MultiTypeAdapter mAdapter;
    private MultiTypeAdapter mAdapterTop;
    private Items mItems;
    private Items mItemsTop;

    /**
     * Category sent with every load; it stays 0 until onItemClick stores another value, which
     * later refreshes and load-mores keep using.
     */
    private int mType = 0;
    /**
     * Load-more cursor, replaced by getMinId of each reply with code 200, whether that reply came
     * from a refresh or a load-more; a refresh itself always sends -1.
     */
    private int mMinId = 1;
    /**
     * Cleared when onRefresh or onLoadMore sends a request; the observer sets it on any status 0
     * reply and on a failed load-more, but a failed refresh leaves it false until a later status 0
     * reply.
     */
    private boolean mCanLoadMore;
    private List<Emoji> mEmojis;
    private List<Emoji> mQQs;
    private SoundPool mSoundPool;
    private int mSoundId;
    private LinearLayoutManager mLayoutManager;

    /**
     * Post from the last share click, read later by share and shareWithType after the permission
     * and popup callbacks; a newer click replaces it.
     */
    private MaterialSquare.Data mShareData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_material;
    }

    @Override
    public void initViews(LayoutInflater inflater, View rootView, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(MaterialSquareViewModel.class);
        mStatisticsViewModel = ViewModelProviders.of(this).get(StatisticsKtViewModel.class);

        AudioAttributes.Builder att = new AudioAttributes.Builder();
        att.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        mSoundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(att.build()).build();
        // load returns the id at once while the sound loads in the background; playSound plays
        // this id.
        mSoundId = mSoundPool.load(mActivity, R.raw.sound_refresh, 1);


        mEmojis = EmojiUtils.loadEmojis(mActivity, "emoji.json");
        mQQs = EmojiUtils.loadEmojis(mActivity, "qq.json");
        // 顶部列表
        mAdapterTop = new MultiTypeAdapter();
        mAdapterTop.register(MaterialSquare.OutputMaterialType.class, new MaterialTopListViewBinder(this));//添加Binder
        mItemsTop = new Items();
        mAdapterTop.setItems(mItemsTop);

        // 列表
        mAdapter = new MultiTypeAdapter();
        // One Data class has two binders: exactly one image picks the single-image binder, while
        // null, zero or several images pick ItemMaterialViewBinder; e.g. a post with 1 image gets
        // the single layout and one with 3 images gets the other.
        mAdapter.register(MaterialSquare.Data.class)//注册类型
                .to(new ItemMaterialViewBinder(this),//添加Item对象的Binder
                        new ItemMaterialSingleViewBinder(mActivity, this))//可以有多个Binder类型
                .withJavaClassLinker((index, Data) -> {
                    if (Data.getImages() != null && Data.getImages().size() == 1) {
                        return ItemMaterialSingleViewBinder.class;
                    } else {
                        return ItemMaterialViewBinder.class;
                    }
                });
        // DataEmpty is the placeholder that showView puts alone in the list when a refresh returns
        // no posts.
        mAdapter.register(DataEmpty.class, new DataEmptyViewBinder());
        mItems = new Items();
        mAdapter.setItems(mItems);


        mRecyclerViewTop.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewTop.setAdapter(mAdapterTop);

        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(mActivity);
        refreshHeader.setBackground(0xfff3f4f6);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // The pull gesture and autoRefresh both reach onRefresh; the footer reaches onLoadMore.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mRecyclerView.addItemDecoration(new SchoolMaterialItemDecoration(mActivity));
        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests pause while a finger drags the list and resume once it settles or
                // stops.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(MaterialFragment.this).resumeRequests();
                        // When the list stops with the first item visible, the back-to-top image
                        // is hidden even after an upward scroll.
                        if (mLayoutManager.findFirstVisibleItemPosition() == 0) {
                            ViewUtils.gone(mIvTop);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(MaterialFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(MaterialFragment.this).resumeRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only upward movement shows the back-to-top image; e.g. dy -12 shows it, while dy
                // 0 or 30 hides it.
                if (dy < 0) {
                    ViewUtils.visible(mIvTop);
                } else {
                    ViewUtils.gone(mIvTop);
                }
            }
        });

        // Loading popup shared by the video download and the save/share results; touch outside and
        // Back do not close it, so only the code that showed it dismisses it.
        mLoading = new XPopup.Builder(mActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
    }

    /**
     * onRefresh passes load type 3 and onLoadMore passes 4; the type comes back on status.loadType
     * and picks which list update to run and whether the header or the footer is finished.
     */
    private Observer<Status<MaterialSquare>> mObserver = new Observer<Status<MaterialSquare>>() {
        @Override
        public void onChanged(Status<MaterialSquare> status) {
            // Status 0 brings a reply in content and status 1 brings only a message; other values
            // change nothing here.
            switch (status.status) {
                case 0:
                    mCanLoadMore = true;
                    MaterialSquare result = status.content;
                    // A null reply or null data list only ends the pending header or footer; the
                    // list and mMinId stay as they were.
                    if (result != null && result.getData() != null) {
                        if (result.getCode() == 200) {
                            //请求接口成功
                            mMinId = result.getMinId();
                            // Type 3 replaces the list; any other type appends to it.
                            if (status.loadType == 3) {
                                //下拉刷新
                                showView(result);
                                mRefreshLayout.finishRefresh();
                            } else {
                                //上拉加载更多。
                                showLoadMore(result);
                                mRefreshLayout.finishLoadMore();
                            }
                        } else {
                            // A non-200 code keeps the list and mMinId unchanged and shows the
                            // reply's message.
                            if (status.loadType == 4) {
                                mRefreshLayout.finishLoadMore();
                            } else {
                                mRefreshLayout.finishRefresh();
                            }
                            ToastUtils.showError(result.getMsg());
                        }
                    } else {
                        if (status.loadType == 4) {
                            mRefreshLayout.finishLoadMore();
                        } else {
                            mRefreshLayout.finishRefresh();
                        }
                    }
                    break;
                case 1:
                    ToastUtils.showError(status.message);
                    if (status.loadType == 4) {
                        mCanLoadMore = true;
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                    break;
            }
        }
    };

    //上拉加载展示数据
    private void showLoadMore(MaterialSquare result) {
        // Each post's content is run through replaceEmoji in place before the posts are appended;
        // a null or empty page leaves the list untouched.
        List<MaterialSquare.Data> Data = result.getData();
        if (Data != null && Data.size() > 0) {
            for (int i = 0; i < Data.size(); i++) {
                MaterialSquare.Data data = Data.get(i);
                data.setContent(EmojiUtils.replaceEmoji(data.getContent(), mEmojis, mQQs));
            }
            // Only the new range is announced: with 20 items shown and 10 received, positionStart
            // is 20 and itemCount is 10.
            int positionStart = mItems.size();
            mItems.addAll(Data);
            int itemCount = mItems.size() - positionStart;
            mAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    //初始化、下拉刷新展示数据
    private void showView(MaterialSquare result) {
        // The category strip is refilled and shown only when the reply has categories, and is
        // hidden otherwise.
        List<MaterialSquare.OutputMaterialType> MaterialType = result.getMaterialType();
        if (MaterialType != null && MaterialType.size() > 0) {
            ViewUtils.visible(mRecyclerViewTop);
            mItemsTop.clear();
            mItemsTop.addAll(MaterialType);
            mAdapterTop.notifyDataSetChanged();
        } else {
            ViewUtils.gone(mRecyclerViewTop);
        }

        List<MaterialSquare.Data> Data = result.getData();
        if (Data != null && Data.size() > 0) {
            for (int i = 0; i < Data.size(); i++) {
                MaterialSquare.Data data = Data.get(i);
                data.setContent(EmojiUtils.replaceEmoji(data.getContent(), mEmojis, mQQs));
            }
            // Clearing first drops earlier pages and any DataEmpty placeholder.
            mItems.clear();
            mItems.addAll(Data);
            mAdapter.notifyDataSetChanged();
            // The sound plays only for a refresh that brings posts.
            playSound();
        } else {
            // An empty refresh leaves exactly one DataEmpty item in the list.
            mItems.clear();
            mItems.add(new DataEmpty());
            mAdapter.notifyDataSetChanged();
        }
    }

    private void playSound() {
        if (AppSettings.isSoundEnabled()) {
            // Plays at full volume on both channels, with priority 0, no loop and normal rate, and
            // only when AppSettings enables sound.
            mSoundPool.play(mSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    @Override
    public void onLazyLoad() {
        // The first load uses the same path as a pull: autoRefresh shows the header and calls
        // onRefresh.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the SoundPool built in initViews along with the view.
        mSoundPool.release();
    }

    @OnClick(R.id.image_top)
    public void onTopClick(View v) {
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always starts at cursor -1 for the current mType.
        mCanLoadMore = false;
        mViewModel.loadMaterialSquare(mType, -1, 3).observe(this, mObserver);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // While a request is pending, or after a failed refresh, the footer is closed at once and
        // nothing is sent.
        if (mCanLoadMore) {
            mCanLoadMore = false;
            mViewModel.loadMaterialSquare(mType, mMinId, 4).observe(this, mObserver);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(int type) {
        // Category click: jump back to the top, store the type, then refresh, which reloads from
        // cursor -1 with the new type.
        mRecyclerView.scrollToPosition(0);
        mType = type;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onShareClick(MaterialSquare.Data Data) {
        // Both share buttons do the same thing: keep the post, start the permission check, and
        // record the share statistic at once, before a share type is chosen or any share finishes.
        mShareData = Data;
        needsPermission();
        //上传分享统计。
        mStatisticsViewModel.recordShare(Data.getId(), Data.getTables());
    }

    @Override
    public void onSingleShareClick(MaterialSquare.Data Data) {
        mShareData = Data;
        needsPermission();
        //上传分享统计。
        mStatisticsViewModel.recordShare(Data.getId(), Data.getTables());
    }

    public void needsPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] permissions) {
                        // The tip is shown for the first permission not granted, then the loop
                        // stops, so at most one tip appears.
                        for (Permission p : permissions) {
                            if (!p.isGranted()) {
                                //需要的权限没有获取到，提示用户去添加。
                                XPopup.Builder builder = new XPopup.Builder(mActivity);
                                builder.dismissOnTouchOutside(false)
                                        .asCustom(new TipsPopup(mActivity,
                                                "为保证您正常使用此功能，需要获取您的存储空间，请前往应用权限设置打开权限。",
                                                () -> SoulPermission.getInstance().goApplicationSettings()))
                                        .show();
                                break;
                            }
                        }
                    }
                    @Override
                    public void onPermissionDenied(Permission[] permissions) {
                        share();
                    }
                });
    }

    private void share() {
        if (mShareData == null) {
            return;
        }
        // The popup offers video only when both the video URL and its cover image are non-empty;
        // it gets shareWithType as its callback.
        boolean isShareVideo = !TextUtils.isEmpty(mShareData.getVideo())
                && !TextUtils.isEmpty(mShareData.getVideoImage());

        XPopup.Builder builder = new XPopup.Builder(mActivity);
        CenterShareVideoPopup popup = new CenterShareVideoPopup(mActivity, isShareVideo, this::shareWithType);
        builder.dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show();
    }

    /**
     * Runs with the type chosen in the popup; share already checked mShareData for null before
     * opening the popup.
     */
    private void shareWithType(int value) {
        // The content is copied for every share type before anything else and recorded in
        // AppSettings on success; a failed copy does not stop the share.
        if (CopyUtils.copy(mActivity, mShareData.getContent())) {
            AppSettings.saveCopiedText(mShareData.getContent());
            FToast.success("文案已复制");
        } else {
            ToastUtils.showError("文案复制失败");
        }
        //分享
        if (value == CenterShareVideoPopup.TYPE_VIDEO) {
            //下载视频并分享。
            downloadVideoAndShare(mShareData.getVideo());
        } else {
            // A post is text-only when its image list is null or empty; if it is also marked as
            // video (getIsVideo() is 1), TYPE_WX downloads the video and TYPE_MOMENTS is refused,
            // and all other cases go to shareOpera, e.g. a post with three images and
            // TYPE_MOMENTS.
            boolean isTextContent = mShareData.getImages() == null
                    || mShareData.getImages().size() == 0;
            if (isTextContent && mShareData.getIsVideo() == 1) {
                //视频
                if (value == CenterShareVideoPopup.TYPE_WX) {
                    //下载视频
                    downloadVideoAndShare(mShareData.getVideo());
                    return;
                }
                if (value == CenterShareVideoPopup.TYPE_MOMENTS) {
                    ToastUtils.showInfo("暂不支持视频分享到朋友圈");
                    return;
                }
            }
            shareOpera(mShareData, value);
        }
    }

    private void downloadVideoAndShare(String url) {
        String name = EncryptUtil.md5(url) + ".mp4";
        mLoading.show();
        DownloadManager.getInstance().downloadVideo(getActivity(), url, false,
                new DownloadManager.DownloadListener() {
                    @Override
                    public void onSuccess(Uri uri) {
                        mLoading.dismiss();
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        startActivity(Intent.createChooser(shareIntent, "分享到"));
                    }

                    @Override
                    public void onError(Exception e) {
                        mLoading.dismiss();
                        ToastUtils.showError("下载视频失败，请重试。");
                    }

                    @Override
                    public void onProgress(int progress) { }
                });
    }

    private void onSaveShareResult(MaterialSquare.Data Data, Status status) {
        // Every status of one shareMaterialSquare request lands here: 2 shows the loading popup,
        // while 0 and 1 close it, and 1 also shows the error message.
        switch (status.status) {
            case 2:
                mLoading.show();
                break;
            case 0:
                mLoading.dismiss();
                MaterialSaveShare ess = (MaterialSaveShare) status.content;
                // With no uris the result counts as a failure for any type; otherwise TYPE_WX
                // sends the images without text, TYPE_MOMENTS sends them with the post content,
                // and TYPE_SAVE only confirms the save.
                if (ess.uris.size() > 0) {
                    if (ess.type == CenterShareVideoPopup.TYPE_WX) {
                        // The last two arguments name the target app's package and activity.
                        WeChatShare.shareImagesToApp(mActivity, ess.uris, null, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    } else if (ess.type == CenterShareVideoPopup.TYPE_MOMENTS) {
                        WeChatShare.shareImagesToApp(mActivity, ess.uris, Data.getContent(), "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                    } else if (ess.type == CenterShareVideoPopup.TYPE_SAVE) {
                        FToast.success("已保存到相册");
                    }
                } else {
                    ToastUtils.showError("操作失败");
                }
                break;
            case 1:
                mLoading.dismiss();
                ToastUtils.showError(status.message);
                break;
        }
    }

    private void shareOpera(MaterialSquare.Data data, int type) {
        if (data == null) {
            ToastUtils.showError("数据有误");
            return;
        }
        // The lambda captures data so that the result handler can add its content to TYPE_MOMENTS
        // shares.
        mViewModel.shareMaterialSquare(mActivity, data, type)
                .observe(this, status -> onSaveShareResult(data, status));
    }
}
