/*
 * Shows a pull-to-refresh, paged feed of goods posts with an optional banner on top, and handles
 * per-post actions for copying, saving and sharing. onRefresh requests load type 3 from id "-1",
 * and onLoadMore requests load type 4 from the last mMinId; both results go through mObserver.
 * mObserver either replaces the list via showView or appends to it via showLoadMore, then closes
 * the matching refresh or load-more animation. Both list paths run each post's content and
 * comments through EmojiUtils against the two emoji tables loaded in initViews, so initViews must
 * run before any fetch. The item callbacks store the tapped post in mData, which shareOpera reads
 * later when the share popup reports a choice.
 */
package com.selnelin.fdsh.plate.find.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.base2.BaseVmVbFragment;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ShareHandler;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.FragmentFindGoodBinding;
import com.selnelin.fdsh.entity.AlertBean;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Emoji;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.ItemBanner;
import com.selnelin.fdsh.entity.ItemFindGoods;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.plate.common.adapter.ItemBannerViewBinder;
import com.selnelin.fdsh.plate.common.popup.AlertPopup;
import com.selnelin.fdsh.plate.common.popup.CenterSharePopup;
import com.selnelin.fdsh.plate.find.adapter.ItemGoodViewBinder;
import com.selnelin.fdsh.plate.find.helper.GoodsSpecialHelper;
import com.selnelin.fdsh.plate.find.vm.GoodViewModel;
import com.selnelin.fdsh.plate.find.vm.StatisticsViewModel;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.WeChatShare;
import com.selnelin.fdsh.widget.CustomSoundRefreshHeader;
import com.selnelin.fdsh.widget.recyclerview.MarginItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoodFragment extends BaseVmVbFragment<GoodViewModel, FragmentFindGoodBinding>
        implements ItemGoodViewBinder.OnItemClickListener, OnRefreshLoadMoreListener {

    private static final String TAG = GoodFragment.class.getSimpleName();

    /**
     * Gate for paging. It is cleared when a request starts and set again on any status-0 response
     * or a failed load-more, so a second load-more cannot start while one is in flight. A failed
     * refresh leaves it false until a later fetch succeeds.
     */
    private boolean mCanLoadMore;

    /**
     * Cursor for the next page. A refresh sends "-1", and every code-200 response with data
     * overwrites this with the server's minId, whether it came from a refresh or a load-more.
     */
    private String mMinId = "-1";

    private MultiTypeAdapter mAdapter;
    /**
     * Backing list held by mAdapter. It may hold one ItemBanner at index 0 followed by InnerData
     * posts, and every change to it is followed by an adapter notify call.
     */
    private ArrayList<Object> mItems;

    private GoodViewModel mViewModel;
    private StatisticsViewModel mStatisticsViewModel;
    /**
     * The post acted on last. Each item callback sets it, and shareOpera reads its content and
     * item data.
     */
    private ItemFindGoods.InnerData mData;

    private LinearLayoutManager mLayoutManager;
    private List<Emoji> mEmojisQQ;
    private List<Emoji> mEmojis;
    /**
     * Created once in initViews; shareOpera's image listener shows it on start and dismisses it on
     * both outcomes.
     */
    private BasePopupView mLoading;


    /**
     * Copies a comment to the clipboard using the application context. On success it shows an
     * AlertPopup whose submit button calls WeChatShare.openWeChat; on failure it shows an error
     * toast.
     */
    private void copyComment(String comment) {
        Context applicationContext = BasicApp.getContext();
        boolean result = CopyUtils.copy(applicationContext, comment);
        if (result) {
            AlertBean bean = new AlertBean();
            bean.setTitle("提示");
            bean.setDesc("评论已复制到剪切板");
            bean.setCancelText("取消");
            bean.setSubmitText("去微信粘贴");
            bean.setTitleColor(0xff333333);
            bean.setDescColor(0xff333333);
            bean.setCancelColor(0xff666666);
            bean.setSubmitColor(0xffff2b44);
            bean.setSubmitListener(view -> WeChatShare.openWeChat(applicationContext));
            new XPopup.Builder(getContext())
                    .asCustom(new AlertPopup(requireContext(), bean))
                    .show();
        } else {
            ToastUtils.showError("复制失败");
        }
    }

    /**
     * Receives the share type chosen in CenterSharePopup. It first copies the post text to the
     * clipboard, then asks ShareHandler to prepare the post's images, saving them to the album
     * only for type 105. When the uris are ready: 103 sends the images alone to the com.tencent.mm
     * ShareImgUI activity, 104 sends them with the post text to ShareToTimeLineUI, and 105 only
     * confirms the save.
     */
    private void shareOpera(int shareType) {
        boolean copy = CopyUtils.copy(requireContext(), mData.getContent());
        if (copy) {
            ToastUtils.showWarning("文案已复制");
        } else {
            ToastUtils.showError("文案复制失败");
        }

        // The clipboard copy above runs for every type and before the images are ready, so its
        // toast appears independently of the share result.
        boolean saveToAlbum = shareType == 105;
        ShareHandler.getInstance().shareDailyHotImages(requireContext(), mData.getItemData(), saveToAlbum, new ShareHandler.OnImageListener() {
            @Override
            public void onImagesReady(List<Uri> uris) {
                // The loading popup shown in onStart is dismissed on both the ready and the error
                // path. An empty uri list counts as failure.
                mLoading.dismiss();
                int size = uris.size();
                if (size > 0) {
                    // A type other than 103, 104 or 105 falls through with no action after the
                    // loading popup closes.
                    switch (shareType) {
                        case 103:
                            WeChatShare.shareImagesToApp(requireContext(), uris, null, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                            break;
                        case 104:
                            WeChatShare.shareImagesToApp(requireContext(), uris, mData.getContent(), "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                            break;
                        case 105:
                            ToastUtils.showWarning("已保存到相册");
                            break;
                    }
                } else {
                    ToastUtils.showError("操作失败");
                }
            }

            @Override
            public void onImageError(String message) {
                mLoading.dismiss();
                ToastUtils.showError(message);
            }

            @Override
            public void onStart() {
                mLoading.show();
            }
        });
    }

    /**
     * Appends a page without rebinding existing rows. positionStart is the list size before the
     * append, and itemCount is taken from the new size; for example, 21 rows plus a 10-post page
     * gives notifyItemRangeInserted(21, 10). A null or empty page changes nothing.
     */
    private void showLoadMore(List<ItemFindGoods.InnerData> data) {
        if (data != null && data.size() > 0) {
            int positionStart = mItems.size();

            // Posts are edited in place before they are added: the content gets its emoji codes
            // replaced, and the comment list is swapped for a new list of converted strings.
            for (ItemFindGoods.InnerData innerData : data) {
                if (!TextUtils.isEmpty(innerData.getContent())) {
                    innerData.setContent(EmojiUtils.replaceEmoji(innerData.getContent(), mEmojis, mEmojisQQ));
                }

                if (innerData.getComment() != null && innerData.getComment().size() > 0) {
                    List<String> list = new ArrayList<>();
                    List<String> comments = innerData.getComment();
                    for (String comment : comments) {
                        list.add(EmojiUtils.replaceEmoji(comment, mEmojis, mEmojisQQ));
                    }
                    innerData.setComment(list);
                }
            }


            mItems.addAll(data);
            int itemCount = mItems.size() - positionStart;
            mAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    /**
     * Rebuilds the whole list for a refresh. It clears the list, adds an ItemBanner first when the
     * response has banners, then adds the emoji-converted posts. Unlike showLoadMore it always
     * calls notifyDataSetChanged, so a refresh with no posts still removes the old rows.
     */
    private void showView(ItemFindGoods itemFindGoods) {
        mItems.clear();

        List<Function> banners = itemFindGoods.getBanner();
        if (!banners.isEmpty()) {
            ItemBanner bannerEntry = new ItemBanner(banners);
            mItems.add(bannerEntry);
        }

        List<ItemFindGoods.InnerData> data = itemFindGoods.getData();
        if (data != null && data.size() > 0) {

            for (ItemFindGoods.InnerData innerData : data) {
                if (!TextUtils.isEmpty(innerData.getContent())) {
                    innerData.setContent(EmojiUtils.replaceEmoji(innerData.getContent(), mEmojis, mEmojisQQ));
                }

                if (innerData.getComment() != null && innerData.getComment().size() > 0) {
                    List<String> list = new ArrayList<>();
                    List<String> comments = innerData.getComment();
                    for (String comment : comments) {
                        list.add(EmojiUtils.replaceEmoji(comment, mEmojis, mEmojisQQ));
                    }
                    innerData.setComment(list);
                }
            }
            mItems.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Handles results from both fetch paths, telling them apart by status.loadType: 4 is
     * load-more, and any other value is treated as a refresh. Status 1 shows the error message.
     * Status 0 with null data, or with a non-200 code, only ends the spinner; the non-200 case
     * also shows base.msg. Only code 200 updates mMinId and the list. Any other status value is
     * ignored and leaves the spinner running.
     */
    private final Observer<Status<Base<ItemFindGoods>>> mObserver = status -> {

        if (status.status == 1) {
            ToastUtils.showError(status.message);
            if (status.loadType == 4) {
                mCanLoadMore = true;
                mBinding.refreshLayout.finishLoadMore();
            } else {
                mBinding.refreshLayout.finishRefresh();
            }
            return;
        }

        if (status.status == 0) {
            mCanLoadMore = true;
            Base<ItemFindGoods> base = status.content;
            if (base.data == null) {
                if (status.loadType == 4) {
                    mBinding.refreshLayout.finishLoadMore();
                } else {
                    mBinding.refreshLayout.finishRefresh();
                }
                return;
            }
            int code = base.code;
            if (code == 200) {
                mMinId = base.data.getMinId();
                // Type 3 replaces the list; any other successful type appends to it.
                if (status.loadType == 3) {
                    showView(base.data);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    showLoadMore(base.data.getData());
                    mBinding.refreshLayout.finishLoadMore();
                }
            } else {
                if (status.loadType == 4) {
                    mBinding.refreshLayout.finishLoadMore();
                } else {
                    mBinding.refreshLayout.finishRefresh();
                }
                ToastUtils.showInfo(base.msg);
            }
        }
    };


    /**
     * 初始化控件
     */
    @Override
    public void initViews(@NonNull View rootView, @Nullable Bundle savedInstanceState) {

        // The emoji tables must be ready before the first response arrives, because both list
        // builders pass them to EmojiUtils.replaceEmoji.
        mEmojis = EmojiUtils.loadEmojis(BasicApp.getContext(), "emoji.json");
        mEmojisQQ = EmojiUtils.loadEmojis(BasicApp.getContext(), "qq.json");

        mViewModel = new ViewModelProvider(this).get(GoodViewModel.class);
        mStatisticsViewModel = new ViewModelProvider(this).get(StatisticsViewModel.class);


        mAdapter = new MultiTypeAdapter();
        mAdapter.register(ItemBanner.class, new ItemBannerViewBinder(function -> {
            // banner clicks are not handled on this page
        }, SizeUtils.dp2px(74f), SizeUtils.dp2px(10f)));

        // Post buttons call back into this fragment through its
        // ItemGoodViewBinder.OnItemClickListener methods.
        mAdapter.register(ItemFindGoods.InnerData.class, new ItemGoodViewBinder(this));
        mItems = new ArrayList<>();
        // The adapter keeps this list instance, so later code changes mItems in place and never
        // reassigns it.
        mAdapter.setItems(mItems);

        CustomSoundRefreshHeader refreshHeader = new CustomSoundRefreshHeader(requireContext());
        mBinding.refreshLayout.setRefreshHeader(refreshHeader);
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mBinding.imageTop.setOnClickListener(view -> mBinding.recyclerView.scrollToPosition(0));
        mLayoutManager = new LinearLayoutManager(requireContext());
        mBinding.recyclerView.addItemDecoration(new MarginItemDecoration(SizeUtils.dp2px(12f)));
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Pauses Glide image loading while the user drags and resumes it once the list settles or
        // stops. It also toggles the back-to-top button: shown while scrolling up (dy < 0), hidden
        // while scrolling down, and hidden when the list comes to rest with its first row visible.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(GoodFragment.this).resumeRequests();
                        // findFirstVisibleItemPosition returns 0 while the first row is at least
                        // partly on screen, so the button hides once the top is reached.
                        if (mLayoutManager.findFirstVisibleItemPosition() == 0) {
                            ViewUtils.gone(mBinding.imageTop);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(GoodFragment.this).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(GoodFragment.this).resumeRequests();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy < 0) {
                    ViewUtils.visible(mBinding.imageTop);
                } else {
                    ViewUtils.gone(mBinding.imageTop);
                }
            }
        });

        // Back presses and outside taps cannot dismiss this popup, so only shareOpera's image
        // listener closes it.
        mLoading = new XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading();
    }

    @Override
    public void createObserver() {

    }

    /**
     * 判断是否需要请求权限
     */
    public void needsPermission() {
        // The share popup opens only after the storage check lets the callback run and
        // ensureLoggedIn returns true. The callback must return a value, so the lambda ends with
        // return null.
        CommonExtKt.dealWithAllowStorage(requireContext(), () -> {
            if (FunctionDispatcher.getInstance().ensureLoggedIn(requireContext())) {
                new XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(new CenterSharePopup(requireContext(), GoodFragment.this::shareOpera))
                        .show();
            }
            return null;
        });
    }


    @Override
    public void onCommentClick(ItemFindGoods.InnerData data, String comment) {
        // Each post callback records the post in mData before acting, so a later share works on
        // the post tapped last.
        mData = data;
        copyComment(comment);
    }

    @Override
    public void onCopyContentClick(ItemFindGoods.InnerData data, int position) {
        mData = data;
        GoodsSpecialHelper.INSTANCE.copyContent(requireContext(), data);
    }

    @Override
    public void onLazyLoad() {
        // autoRefresh plays the header animation and fires onRefresh, which makes the first
        // request.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Allows only one load-more at a time. The flag is cleared before fetching, and the footer
        // is closed at once when a request is pending or the last refresh failed.
        if (mCanLoadMore) {
            mCanLoadMore = false;
            mViewModel.fetchGoods(mMinId, 4).observe(this, mObserver);
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Paging stays off until this response arrives, so no load-more runs with the old cursor
        // while the list is being replaced. A refresh always restarts from "-1".
        mCanLoadMore = false;
        mViewModel.fetchGoods("-1", 3).observe(this, mObserver);
    }

    @Override
    public void onSaveMaterialClick(ItemFindGoods.InnerData data, int position) {
        mData = data;
        GoodsSpecialHelper.INSTANCE.saveMaterial(requireContext(), data);
    }

    @Override
    public void onShareClick(ItemFindGoods.InnerData data) {
        mData = data;
        // The share popup flow and the click-count upload run independently; the upload result is
        // only logged.
        needsPermission();
        // The outcome is written through ReportUtils.logError with a separate message for success,
        // a non-200 code, and a non-zero status. A null status or content is ignored.
        mStatisticsViewModel.uploadClickCount(data.getSubjectId(), 1).observe(this, status -> {
            if (status == null) return;
            if (status.status == 0) {
                if (status.content == null) {
                    return;
                }
                Base<?> base = (Base<?>) status.content;
                if (base.code == 200) {
                    ReportUtils.logError(TAG, "分享统计成功");
                } else {
                    ReportUtils.logError(TAG, "分享统计失败0");
                }
            } else {
                ReportUtils.logError(TAG, "分享统计失败1");
            }
        });
    }
}
