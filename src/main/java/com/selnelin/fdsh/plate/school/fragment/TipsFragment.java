/*
 * Shows a pull-to-refresh, paged list of tip items under a horizontal strip of categories, and
 * lets the user share an item's text, images or video. Refresh and load-more requests go to the
 * tips view model, and each result returns through one shared observer. That observer uses the
 * status, the response code and the load type to replace or append the list and to end the
 * matching spinner. mType, mMinId and mCanLoadMore carry state between calls: the selected
 * category, the paging cursor from the last good response, and a gate that keeps two load-more
 * requests from running at once. Sharing runs from an item click through a storage-permission
 * check and a share popup, then to either a video download or the image share handler, with
 * mLoading shown while that work runs.
 */
package com.selnelin.fdsh.plate.school.fragment;

import com.selnelin.fdsh.utils.EncryptUtil;
import android.content.Intent;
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
import com.selnelin.fdsh.common.ShareHandler;
import com.selnelin.fdsh.entity.Emoji;
import com.selnelin.fdsh.entity.ItemSchoolTips;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.network.DownloadManager;
import com.selnelin.fdsh.plate.common.popup.CenterShareVideoPopup;
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel;
import com.selnelin.fdsh.plate.school.adapter.ItemTipsViewBinder;
import com.selnelin.fdsh.plate.school.adapter.TipsTopListViewBinder;
import com.selnelin.fdsh.plate.school.vm.TipsViewModel;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.SchoolMaterialItemDecoration;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.lxj.xpopup.XPopup;

import java.util.List;

import com.selnelin.base.ext.FToast;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.WeChatShare;
import com.selnelin.fdsh.utils.ViewUtils;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 抢鲜须知
 */

public class TipsFragment extends BaseFragment implements ItemTipsViewBinder.OnItemClickListener,
        OnRefreshLoadMoreListener, TipsTopListViewBinder.OnTopItemClickListener {
    private static final String TAG = TipsFragment.class.getSimpleName();
    /**
     * The four view fields are assigned from the layout by TipsFragment_ViewBinding and set back
     * to null by its unbind.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.recycler_view_top)
    public RecyclerView mRecyclerViewTop;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.image_top)
    public ImageView mIvTop;
    /**
     * mAdapter drives the main list from mItems, and mAdapterTop drives the category strip from
     * mItemsTop.
     */
    private MultiTypeAdapter mAdapter;
    private MultiTypeAdapter mAdapterTop;
    /**
     * This backing list is changed in place, so every change must be followed by a matching notify
     * call on mAdapter.
     */
    private Items mItems;
    private Items mItemsTop;
    private LinearLayoutManager mLayoutManager;
    /**
     * These two emoji tables are loaded once in initViews and passed to replaceEmoji for every
     * item before it is displayed.
     */
    private List<Emoji> mEmojis;
    private List<Emoji> mQQs;

    private TipsViewModel mViewModel;
    private StatisticsKtViewModel mStatisticsViewModel;
    /**
     * This is set true when a response is handled and cleared when a request is sent, so a second
     * load-more can't start before the first returns.
     */
    private boolean mCanLoadMore;
    /**
     * This paging cursor is overwritten with the min id of each successful response and sent with
     * the next load-more request.
     */
    private int mMinId = 1;
    /**
     * This category id is sent with every load. It stays "0" until a strip item is tapped, then
     * holds the tapped id as a string.
     */
    private String mType = "0";
    /**
     * The item picked for sharing is kept in a field because the permission callback and the popup
     * use it later.
     */
    private ItemSchoolTips.Data mShareItemSchoolTips;
    /**
     * The popup can't be closed by back or an outside touch, so every path that shows it must
     * dismiss it.
     */
    private BasePopupView mLoading;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_tips;
    }


    @Override
    public void initViews(LayoutInflater inflater, View contentView, ViewGroup container, Bundle savedInstanceState) {
        // Both view models are scoped to this fragment.
        mViewModel = ViewModelProviders.of(this).get(TipsViewModel.class);
        mStatisticsViewModel = ViewModelProviders.of(this).get(StatisticsKtViewModel.class);
        // The emoji tables are read once, by file name, for the text replacement done in showView
        // and showLoadMore.
        mEmojis = EmojiUtils.loadEmojis(mActivity, "emoji.json");
        mQQs = EmojiUtils.loadEmojis(mActivity, "qq.json");

        mAdapterTop = new MultiTypeAdapter();
        mAdapterTop.register(ItemSchoolTips.OutputMaterialType.class, new TipsTopListViewBinder(this));
        mItemsTop = new Items();
        mAdapterTop.setItems(mItemsTop);

        mRecyclerViewTop.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewTop.setAdapter(mAdapterTop);

        mAdapter = new MultiTypeAdapter();
        mAdapter.register(ItemSchoolTips.Data.class, new ItemTipsViewBinder(this));
        mItems = new Items();
        mAdapter.setItems(mItems);
        CustomRefreshHeader header = new CustomRefreshHeader(mActivity);
        header.setBackground(0xFFF3F4F6);
        mRefreshLayout.setRefreshHeader(header);
        // With this set, the footer follows the last item once there is no more data instead of
        // staying pinned to the bottom.
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // This fragment handles both pull-to-refresh and load-more.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.addItemDecoration(new SchoolMaterialItemDecoration(mActivity));
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(TipsFragment.this).resumeRequests();
                        // When the list comes to rest on its first item, the back-to-top button is
                        // hidden because there is nothing to scroll back to.
                        if (mLayoutManager.findFirstVisibleItemPosition() == 0) {
                            ViewUtils.gone(mIvTop);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Image loads pause while the finger drags and resume when the list
                        // settles or stops, so fast drags don't start loads for rows that fly
                        // past.
                        Glide.with(TipsFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(TipsFragment.this).resumeRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any upward step (negative dy) shows the back-to-top button, and any downward or
                // zero step hides it.
                if (dy < 0) {
                    ViewUtils.visible(mIvTop);
                } else {
                    ViewUtils.gone(mIvTop);
                }
            }
        });
        mLoading = new XPopup.Builder(mActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading();
    }

    @Override
    public void onLazyLoad() {
        // autoRefresh shows the header and calls onRefresh through the listener set in initViews.
        mRefreshLayout.autoRefresh();
    }

    // load type 3 refreshes the list, 4 appends the next page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is blocked until this refresh's result arrives. The first page is requested
        // with -1 in place of mMinId.
        mCanLoadMore = false;
        mViewModel.loadTips(mType, -1, 3)
                .observe(this, mObserver);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false;
            mViewModel.loadTips(mType, mMinId, 4)
                    .observe(this, mObserver);
        } else {
            // When the gate is closed, the footer is finished at once so its spinner doesn't hang.
            mRefreshLayout.finishLoadMore();
        }
    }

    private Observer<Status<ItemSchoolTips>> mObserver = new Observer<Status<ItemSchoolTips>>() {
        @Override
        public void onChanged(Status<ItemSchoolTips> itemSchoolTipsStatus) {
            // Status 0 carries a response and status 1 carries a failure message. Any other value
            // is ignored and leaves the spinners running.
            switch (itemSchoolTipsStatus.status) {
                case 0:
                    // Load-more is reopened as soon as any response arrives, even one with a bad
                    // code or no content.
                    mCanLoadMore = true;
                    ItemSchoolTips tips = itemSchoolTipsStatus.content;
                    if (tips != null) {
                        // Only code 200 moves the cursor and touches the lists. For example, a
                        // refresh that returns min id 57 makes the next load-more send 57.
                        if (tips.getCode() == 200) {
                            mMinId = tips.getMinId();
                            if (itemSchoolTipsStatus.loadType == 3) {
                                showTopList(tips.getMaterialType());
                                showView(tips.getData());
                                mRefreshLayout.finishRefresh();
                            } else {
                                showLoadMore(tips.getData());
                                mRefreshLayout.finishLoadMore();
                            }
                        } else {
                            // For a bad code, the spinner matching the load type is finished and
                            // the server's message is shown.
                            if (itemSchoolTipsStatus.loadType == 4) {
                                mRefreshLayout.finishLoadMore();
                            } else {
                                mRefreshLayout.finishRefresh();
                            }
                            ToastUtils.showError(tips.getMsg());
                        }
                    } else {
                        // Null content just ends the matching spinner without a message.
                        if (itemSchoolTipsStatus.loadType == 4) {
                            mRefreshLayout.finishLoadMore();
                        } else {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    break;
                case 1:
                    ToastUtils.showError(itemSchoolTipsStatus.message);
                    // After a failed load-more the gate is reopened so the user can retry. After a
                    // failed refresh it stays closed, so load-more does nothing until a later
                    // refresh succeeds.
                    if (itemSchoolTipsStatus.loadType == 4) {
                        mCanLoadMore = true;
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onItemClick(int id) {
        // Scrolls to the top and stores the tapped category. autoRefresh then runs onRefresh,
        // which reloads the first page with the new type.
        mRecyclerView.scrollToPosition(0);
        mType = String.valueOf(id);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onShareClick(ItemSchoolTips.Data itemSchoolTips) {
        mShareItemSchoolTips = itemSchoolTips;
        needsPermission();
        // The share is recorded as soon as the button is tapped, whether or not permission is
        // granted or the share completes.
        mStatisticsViewModel.recordShare(itemSchoolTips.getId(), "1");
    }

    public void needsPermission() {
        // share runs only from this callback. The lambda returns null because it implements a
        // Kotlin function that returns Unit.
        CommonExtKt.dealWithAllowStorage(getContext(), () -> {
            share();
            return null;
        });
    }

    private void share() {
        if (mShareItemSchoolTips == null) {
            return;
        }
        // The popup is told the item is a video only when both a video URL and a cover image are
        // present.
        boolean isVideo = !TextUtils.isEmpty(mShareItemSchoolTips.getVideo()) && !TextUtils.isEmpty(mShareItemSchoolTips.getVideoImage());
        new XPopup.Builder(mActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new CenterShareVideoPopup(mActivity, isVideo, (opera) -> {
                    // Whatever action is chosen, the item's text is first copied to the clipboard
                    // and, on success, also saved in AppSettings.
                    if (CopyUtils.copy(mActivity, mShareItemSchoolTips.getContent())) {
                        AppSettings.saveCopiedText(mShareItemSchoolTips.getContent());
                        FToast.success("文案已复制");
                    } else {
                        ToastUtils.showError("文案复制失败");
                    }
                    // The video action always downloads. For an item with no images and isVideo 1,
                    // the chat action downloads the video, Moments is refused with a toast, and
                    // any other action goes to shareOpera. An item that has images uses shareOpera
                    // for every non-video action.
                    if (opera == CenterShareVideoPopup.TYPE_VIDEO) {
                        downloadVideoAndShare(mShareItemSchoolTips.getVideo());
                    } else if ((mShareItemSchoolTips.getImages() == null || mShareItemSchoolTips.getImages().size() == 0) && mShareItemSchoolTips.getIsVideo() == 1) {
                        if (opera == CenterShareVideoPopup.TYPE_WX) {
                            downloadVideoAndShare(mShareItemSchoolTips.getVideo());
                        } else if (opera == CenterShareVideoPopup.TYPE_MOMENTS) {
                            ToastUtils.showInfo("暂不支持视频分享到朋友圈");
                        } else {
                            shareOpera(mShareItemSchoolTips, opera);
                        }
                    } else {
                        shareOpera(mShareItemSchoolTips, opera);
                    }
                }))
                .show();
    }

    // 103 shares to WeChat chats, 104 to WeChat Moments, 105 saves to the album
    private void shareOpera(ItemSchoolTips.Data data, int opera) {
        if (data == null) {
            ToastUtils.showError("数据有误");
            return;
        }
        // Only the save action asks the handler to write to the album.
        boolean saveToAlbum = opera == CenterShareVideoPopup.TYPE_SAVE;
        // An empty video string becomes null, so only a real path reaches shareSelectedImages.
        String videoPath = TextUtils.isEmpty(data.getVideo()) ? null : data.getVideo();
        // The handler's callbacks show mLoading in onStart and dismiss it in both the ready path
        // and the error path.
        ShareHandler.getInstance()
                .shareSelectedImages(mActivity,
                        null,
                        data.getImages(),
                        videoPath,
                        saveToAlbum, new ShareHandler.OnImageListener() {
                            @Override
                            public void onImagesReady(List<Uri> uris) {
                                mLoading.dismiss();
                                // An empty uri list is treated as failure. The chat case passes no
                                // text and the Moments case passes the item text along with the
                                // images.
                                if (uris.size() > 0) {
                                    switch (opera) {
                                        case CenterShareVideoPopup.TYPE_WX:
                                            WeChatShare.shareImagesToApp(mActivity, uris,
                                                    null,
                                                    "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                                            break;
                                        case CenterShareVideoPopup.TYPE_MOMENTS:
                                            WeChatShare.shareImagesToApp(mActivity, uris,
                                                    data.getContent(),
                                                    "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                                            break;
                                        case CenterShareVideoPopup.TYPE_SAVE:
                                            // For save, only a toast is shown here, because the
                                            // saving is requested through the saveToAlbum flag.
                                            FToast.success("已保存到相册");
                                            break;
                                    }
                                } else {
                                    ToastUtils.showError("操作失败");
                                }
                            }

                            @Override
                            public void onImageError(String error) {
                                mLoading.dismiss();
                                ToastUtils.showError(error);
                            }

                            @Override
                            public void onStart() {
                                mLoading.show();
                            }
                        });
    }

    private void downloadVideoAndShare(String url) {
        String fileName = EncryptUtil.md5(url) + ".mp4";
        mLoading.show();
        DownloadManager.getInstance().downloadVideo(this.getActivity(), url, false, new DownloadManager.DownloadListener() {
            @Override
            public void onProgress(int progress) {

            }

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
        });
    }


    private void showLoadMore(List<ItemSchoolTips.Data> data) {
        // A null or empty page changes nothing: no items are added and nothing is notified.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                ItemSchoolTips.Data info = data.get(i);
                // Emoji codes are replaced in each item's content in place before the item reaches
                // the adapter.
                info.setContent(EmojiUtils.replaceEmoji(info.getContent(), mEmojis, mQQs));
            }
            // Only the appended range is notified. For example, with 20 items already shown and 10
            // new ones, start is 20 and the count is 10.
            int start = mItems.size();
            mItems.addAll(data);
            int end = mItems.size();
            mAdapter.notifyItemRangeInserted(start, end - start);
        }
    }

    private void showTopList(List<ItemSchoolTips.OutputMaterialType> outputMaterialTypes) {
        // A response with no categories leaves the previous strip showing rather than clearing it.
        if (outputMaterialTypes != null && outputMaterialTypes.size() > 0) {
            this.mItemsTop.clear();
            this.mItemsTop.addAll(outputMaterialTypes);
            this.mAdapterTop.notifyDataSetChanged();
        }
    }

    private void showView(List<ItemSchoolTips.Data> data) {
        // A non-empty page replaces the whole list after emoji replacement, and the full adapter
        // is refreshed.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                ItemSchoolTips.Data info = data.get(i);
                info.setContent(EmojiUtils.replaceEmoji(info.getContent(), mEmojis, mQQs));
            }
            this.mItems.clear();
            this.mItems.addAll(data);
            this.mAdapter.notifyDataSetChanged();
        } else {
            // An empty or null first page clears the list and shows a no-data toast.
            this.mItems.clear();
            this.mAdapter.notifyDataSetChanged();
            ToastUtils.showInfo("无数据");
        }

    }


    @OnClick(R.id.image_top)
    public void onTopClick(View v) {
        // Jumps straight to the first item without animating.
        mRecyclerView.scrollToPosition(0);
    }
}
