/*
 * Builds and runs the share screen for one goods item. initViews reads the item from the launch
 * intent and the user from AppSettings, then puts the item at grid position 0 with extra images
 * after it. It asks BuyLinkViewModel for share text: buyLinkObserver fills the editable share
 * text, the copy-writing and comment carousels and the tips row, while special goods only get a
 * plain template through onChainTemplateLoaded. Changing the link type or the earn checkbox saves
 * the choice and fetches the text again. The user can copy any of the texts, add a tail through
 * TailActivity, swap the main picture, or send the checked images to WeChat, Moments or QQ or save
 * them, which copies the share text first.
 */
package com.selnelin.fdsh.plate.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ShareHandler;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.BuyLink;
import com.selnelin.fdsh.entity.ChainBean;
import com.selnelin.fdsh.entity.Emoji;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.ShareImage;
import com.selnelin.fdsh.entity.ShortUrl;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.network.api.OtherApi;
import com.selnelin.fdsh.plate.common.adapter.ShareImageViewBinder;
import com.selnelin.fdsh.plate.common.adapter.ShareMainImageViewBinder;
import com.selnelin.fdsh.plate.common.popup.ShareChangeImagePopup;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.plate.common.vm.BuyLinkViewModel;
import com.selnelin.fdsh.plate.common.vm.ShareViewModel;
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel;
import com.selnelin.fdsh.widget.ShareGridItemDecoration;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.XPopup;

import com.selnelin.fdsh.base.DimmingPopupWindow;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.ext.LogUtils;
import com.selnelin.base.ext.FToast;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.ScreenUtil2;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.WeChatShare;
import com.selnelin.fdsh.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every later method assumes initViews got past its two early returns; when they return early, no
 * view model, adapter or listener is created.
 */
public class ShareActivity extends BaseActivity {
    /**
     * Log tag used when the extra-image request fails and when each shared URI is logged.
     */
    private static final String TAG = ShareActivity.class.getSimpleName();

    /**
     * Share modes passed to copyAndShare. SHARE_SAVE only turns on ShareHandler's save flag, and
     * the others pick the target app in onImagesReady.
     */
    public static final int SHARE_WECHAT = 0;
    public static final int SHARE_MOMENTS = 1;
    public static final int SHARE_SAVE = 2;
    public static final int SHARE_QQ = 3;

    /**
     * EXTRA_GOODS_ITEM is read as a Parcelable in initViews. EXTRA_TAIL and EXTRA_TAIL_OLD are
     * read from the result Intent in onActivityResult.
     */
    public static final String EXTRA_GOODS_ITEM = "data_goods_item";
    public static final String EXTRA_TAIL = "data_tail";
    public static final String EXTRA_TAIL_OLD = "data_tail_old";
    /**
     * initViews pushes this root view down by the status bar height.
     */
    @BindView(R.id.container)
    public ConstraintLayout container;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    /**
     * Toggling it adds or removes the invite-code block in mEditContent through onInviteChecked.
     */
    @BindView(R.id.cb_invite)
    public CheckBox mCbInvite;
    @BindView(R.id.cb_earn)
    public CheckBox mCbEarn;
    /**
     * Its checked id is turned into linkType, "0" or "1", by onLinkTypeChanged.
     */
    @BindView(R.id.radio_group)
    public RadioGroup mRadioGroup;
    @BindView(R.id.rb_tao)
    public RadioButton mRbTao;
    @BindView(R.id.rb_url)
    public RadioButton mRbUrl;
    /**
     * Holds the text that tv_copy and copyAndShare copy. Setting the tail, the invite line and
     * every template response all write into it.
     */
    @BindView(R.id.edit_content)
    public EditText mEditContent;
    /**
     * Shows the number of checked grid images, worked out by updateCheckCount.
     */
    @BindView(R.id.tv_check_count)
    public TextView mTvCheckCount;

    /**
     * Hidden for special goods. setupCopyWritingText makes it visible once a non-empty list
     * arrives.
     */
    @BindView(R.id.container_copy_writing)
    public ConstraintLayout mContainerGoodWriting;
    @BindView(R.id.iv_copy_writing_left)
    public ImageView mIvWritingLeft;
    @BindView(R.id.iv_copy_writing_right)
    public ImageView mIvWritingRight;
    @BindView(R.id.edit_copy_writing)
    public EditText mEditGoodWriting;
    /**
     * The arrow buttons, shown only when there is more than one copy-writing entry.
     */
    @BindView(R.id.group_copy_writing)
    public Group mGoodWritingButtonGroup;

    /**
     * The comment carousel, handled the same way as the copy-writing one by setupCommentText.
     */
    @BindView(R.id.container_comment)
    public ConstraintLayout mContainerComment;
    @BindView(R.id.iv_comment_left)
    public ImageView mIvCommentLeft;
    @BindView(R.id.iv_comment_right)
    public ImageView mIvCommentRight;
    @BindView(R.id.edit_comment)
    public EditText mEditComment;
    @BindView(R.id.group_comment)
    public Group mCommentButtonGroup;

    /**
     * showEarnTips fills this tips row first, and setupCompareTips can overwrite it when a buy
     * link with compare content arrives.
     */
    @BindView(R.id.image_tips_icon)
    public ImageView mIvTipsIcon;
    @BindView(R.id.tv_tips_content)
    public TextView mTvTipsContent;
    @BindView(R.id.button_solution)
    public TextView mTvButtonSolution;

    // VIEW MODEL
    private BuyLinkViewModel buyLinkViewModel;
    /**
     * Loads the extra share images in the non-special path.
     */
    private ShareViewModel shareViewModel;

    // 用户信息
    private UserInfo userInfo;
    // 通用表情
    private List<Emoji> emojiList;
    // QQ专用的表情包
    private List<Emoji> qqEmojiList;

    /**
     * The same object that initViews adds to items at index 0, so changes made through either
     * reference are seen by the other.
     */
    private GoodsItem goodsItem;

    /**
     * The grid adapter, with one binder registered for GoodsItem and one for ShareImage.
     */
    private MultiTypeAdapter adapter;
    /**
     * Index 0 is always the GoodsItem and every later entry is a ShareImage. updateCheckCount and
     * changeQrCode cast by position and rely on this.
     */
    private Items items;
    /**
     * Snapshot of mEditContent taken when the tail button is pressed. onActivityResult builds the
     * new text from it and does nothing while it is null.
     */
    private String contentBeforeTail;
    // 链接类型 0: 淘口令, 1: 长链接
    private String linkType;
    // 是否要显示赚取金额 1 显示, 0 不显示
    private String earnFlag;
    // 当前显示的精选文案索引
    private int copyWritingIndex = 0;
    /**
     * Set only when a non-empty list arrives, so an empty reply keeps the previous count while the
     * index is reset to 0.
     */
    private int copyWritingCount = 0;
    private List<String> copyWritingList;
    /**
     * Current comment position, in the range 0 to commentCount - 1 while the list has entries.
     */
    private int commentIndex = 0;
    private int commentCount = 0;
    private List<String> commentList;
    /**
     * The share button, stored because the popup is shown only after the storage-permission
     * callback, which has no view of its own.
     */
    private View shareAnchorView;
    private StatisticsKtViewModel statisticsViewModel;
    /**
     * Both listeners are kept in fields so onBuyLinkLoaded can detach and reattach them around its
     * own setChecked calls without starting a fetch.
     */
    private final CompoundButton.OnCheckedChangeListener earnCheckListener = (buttonView, isChecked) -> onEarnChecked(buttonView, isChecked);
    private final RadioGroup.OnCheckedChangeListener linkTypeListener = (RadioGroup group, int checkedId) -> onLinkTypeChanged(group, checkedId);
    /**
     * Saves the flag and then fetches the share text again, since both fetch methods send earnFlag
     * to the server.
     */
    private void onEarnChecked(CompoundButton buttonView, boolean isChecked) {
        AppSettings.saveEarnFlag(isChecked ? "1" : "0");
        earnFlag = isChecked ? "1" : "0";
        // 刷新分享文案
        refreshShareContent();
    }

    /**
     * A checked id other than the two buttons, such as -1 when the check is cleared, leaves
     * linkType unchanged but still fetches the text again.
     */
    private void onLinkTypeChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_tao) {
            AppSettings.saveLinkType("0");
            linkType = "0";
        } else if (checkedId == R.id.rb_url) {
            AppSettings.saveLinkType("1");
            linkType = "1";
        }
        // 刷新分享文案
        refreshShareContent();
    }
    /**
     * Stops with an error toast if the goods item or the stored user is missing. Otherwise it
     * wires the grid, reads the saved preferences, attaches the listeners and starts the text and
     * image loads.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(container);
        Intent intent = getIntent();
        if (intent != null) {
            // getIntent is checked for null before the extra is read, and a missing extra leaves
            // goodsItem null for the check below.
            goodsItem = intent.getParcelableExtra(EXTRA_GOODS_ITEM);
        }

        if (goodsItem == null) {
            FToast.error("数据有误0");
            return;
        }

        userInfo = AppSettings.getObject(UserInfo.class);
        if (userInfo == null) {
            FToast.error("数据有误1");
            return;
        }

        // All three view models are scoped to this activity, so their LiveData survives
        // configuration changes.
        buyLinkViewModel = new ViewModelProvider(this).get(BuyLinkViewModel.class);
        shareViewModel = new ViewModelProvider(this).get(ShareViewModel.class);
        statisticsViewModel = new ViewModelProvider(this).get(StatisticsKtViewModel.class);

        // Both emoji tables are passed to every EmojiUtils.replaceEmoji call in this class.
        emojiList = EmojiUtils.loadEmojis(this, "emoji.json");
        qqEmojiList = EmojiUtils.loadEmojis(this, "qq.json");

        adapter = new MultiTypeAdapter();
        items = new Items();
        // Each binder gets updateCheckCount as a callback, so the counter follows every check
        // toggle in the grid.
        adapter.register(GoodsItem.class, new ShareMainImageViewBinder(this, () -> updateCheckCount()));
        adapter.register(ShareImage.class, new ShareImageViewBinder(this, () -> updateCheckCount()));
        adapter.setItems(items);
        // Two horizontal rows. The span lookup makes position 0 fill both rows. With 5 items, item
        // 0 fills the first column, items 1 and 2 share the second and items 3 and 4 the third.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2,
                RecyclerView.HORIZONTAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
        mRecyclerView.addItemDecoration(new ShareGridItemDecoration(this,
                4, false));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // 读取偏好设置 链接类型与是否显示赚取金额
        linkType = AppSettings.getLinkType();
        earnFlag = AppSettings.getEarnFlag();

        mRadioGroup.setOnCheckedChangeListener(linkTypeListener);
        mCbEarn.setOnCheckedChangeListener(earnCheckListener);
        mCbInvite.setOnCheckedChangeListener((button, checked) -> onInviteChecked(button, checked));

        // 解决多层RecyclerView嵌套滑动冲突的问题
        mEditContent.setOnTouchListener((view, motionEvent) -> {
            // While a finger is on the field, its parent is told not to take the touch, so the
            // field can scroll its own text. The request is released on ACTION_UP, and ACTION_MASK
            // strips the pointer-index bits first. Returning false lets the EditText handle the
            // event as usual.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });

        mEditGoodWriting.setOnTouchListener((view, motionEvent) -> {
            // Same touch handling as mEditContent, for the copy-writing field.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });

        mEditComment.setOnTouchListener((view, motionEvent) -> {
            // Same touch handling again, for the comment field.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });

        // 分享提示信息
        showEarnTips();

        // 默认选中
        goodsItem.setCheck(true);
        // The main item is checked and added first, before any other image, which the
        // position-based casts depend on.
        items.add(goodsItem);

        // Special goods hide the link-type choice and both carousels, take their extra images from
        // the item itself and use the chain template.
        if (GoodsControlHelper.Companion.isSpecialGoods(goodsItem)) {
            ViewUtils.gone(mRadioGroup);
            ViewUtils.gone(mContainerGoodWriting);
            ViewUtils.gone(mContainerComment);

            // At least two small images are needed. Index 0 is skipped, so 4 small images add 3
            // ShareImage entries at grid positions 1 to 3.
            if (goodsItem.getSmallImages() != null && goodsItem.getSmallImages().getString() != null &&
                    goodsItem.getSmallImages().getString().size() >= 2) {
                List<String> smallImages = goodsItem.getSmallImages().getString();
                // 小图加载
                if (smallImages != null && smallImages.size() >= 2) {
                    for (int i = 1; i < smallImages.size(); i++) {
                        items.add(new ShareImage(smallImages.get(i), false));
                    }
                }
                adapter.notifyDataSetChanged();
            }

            // 获取分享文案
            fetchGoodsShareTemplate();

        } else {
            // 获取分享文案
            fetchShareTemplate();

            // 获取更多图片
            shareViewModel.loadShareData(goodsItem.getItemId()).observe(this, moreImagesObserver);
        }
    }

    /**
     * The observers are kept in fields, and fetchShareTemplate reuses buyLinkObserver on every
     * fetch.
     */
    private Observer<Status<Base<BuyLink>>> buyLinkObserver = status -> onBuyLinkLoaded(status);

    private Observer<Status<BaseList<String>>> moreImagesObserver = status -> onMoreImagesLoaded(status);

    // 状态 0: 成功, 1: 失败, 2: 加载中
    private void onBuyLinkLoaded(Status<Base<BuyLink>> status) {
        switch (status.status) {
            case 2:
                showLoading();
                break;
            case 0:
                dismissLoading();
                Base<BuyLink> base = status.content;
                if (base == null) {
                    FToast.error("操作失败");
                    return;
                }

                if (base.code == 200) {
                    BuyLink buyLink = base.data;
                    if (buyLink == null) {
                        return;
                    }
                    // 设置链接类型与是否显示预计赚取
                    mRadioGroup.setOnCheckedChangeListener(null);
                    if ("0".equals(buyLink.getUserShareType())) {
                        mRbTao.setChecked(true);
                    } else if ("1".equals(buyLink.getUserShareType())) {
                        mRbUrl.setChecked(true);
                    } else if ("2".equals(buyLink.getUserShareType())) {
                        // "2" clears both buttons, and any other value hides the whole group.
                        mRbTao.setChecked(false);
                        mRbUrl.setChecked(false);
                    } else {
                        ViewUtils.gone(mRadioGroup);
                    }

                    mRadioGroup.setOnCheckedChangeListener(linkTypeListener);

                    // The checkbox is only ever checked here, never cleared. The listener is
                    // detached for the same reason as the radio group.
                    if ("1".equals(buyLink.getShowEstimate())) {
                        mCbEarn.setOnCheckedChangeListener(null);
                        mCbEarn.setChecked(true);
                        mCbEarn.setOnCheckedChangeListener(earnCheckListener);
                    }

                    // 优惠
                    setupCompareTips(buyLink);

                    // 显示分享文案
                    buildShareContent(buyLink);

                    // 精选文案
                    setupCopyWritingText(buyLink);

                    // 评论文案
                    setupCommentText(buyLink);
                } else {
                    // A non-200 reply leaves the share text empty, showing this hint, and shows
                    // the server message.
                    mEditContent.setHint("文案加载失败");
                    FToast.error(base.msg);
                }
                break;
            case 1:
                dismissLoading();
                FToast.error(status.message);
                break;
        }
    }

    /**
     * Only success and failure are handled, so a loading state does nothing. New images are
     * appended after the existing entries, which keeps the GoodsItem at index 0.
     */
    private void onMoreImagesLoaded(Status<BaseList<String>> status) {
        switch (status.status) {
            case 0:
                BaseList<String> baseList = status.content;
                // The grid is refreshed even when the reply is missing or not 200, so it shows
                // whatever it already holds.
                if (baseList == null || baseList.code != 200) {
                    adapter.notifyDataSetChanged();
                    return;
                }

                if (baseList.data != null && baseList.data.size() > 0) {
                    for (String picture : baseList.data) {
                        items.add(new ShareImage(picture, false));
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 1:
                adapter.notifyDataSetChanged();
                LogUtils.log("获取更多图片失败！", TAG);
                break;
        }
    }


    /**
     * Saves the flag, then appends the invite block or removes it by exact string match. If the
     * user edited that block, it is not found and stays. String.replace removes every copy it
     * finds.
     */
    private void onInviteChecked(CompoundButton compoundButton, boolean isChecked) {
        AppSettings.saveInviteFlag(isChecked ? "1" : "0");
        String currentText = mEditContent.getText().toString();
        if (isChecked) {
            mEditContent.setText(currentText + "\n---------------\n应用商店下载【福袋生活】享受更多优惠券商品，邀请码：" + userInfo.getInviteCode());
        } else {
            String newText = currentText.replace("\n---------------\n应用商店下载【福袋生活】享受更多优惠券商品，邀请码：" + userInfo.getInviteCode(), "");
            mEditContent.setText(newText);
        }
    }

    /**
     * Called from the TipsPopup confirmation after the share text is copied.
     */
    private void jumpToWeChat() {
        WeChatShare.openWeChat(this);
    }

    /**
     * Wraps the single model in a one-element array and hands both to the dispatcher.
     */
    private void onFunctionClick(Function function, View view) {
        FunctionDispatcher.getInstance().dispatchStyle(this, function.getFunctionCode(), new Function.FunctionModel[]{function.getFunctionModel()});
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    /**
     * Handles the result of TailActivity, request code 123. Example: contentBeforeTail "A\nold",
     * old tail "old" and new tail "new" give "A\nnew", while an empty new tail gives "A". A null
     * old tail is concatenated as the word null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 123 || resultCode != RESULT_OK || data == null) {
            return;
        }
        if (contentBeforeTail == null) {
            return;
        }
        String heldTail = data.getStringExtra(EXTRA_TAIL);
        String oldTail = data.getStringExtra(EXTRA_TAIL_OLD);

        if (TextUtils.isEmpty(heldTail)) {
            String newText = contentBeforeTail.replace("\n" + oldTail, "");
            mEditContent.setText(newText);
        } else {
            String newText = contentBeforeTail.replace("\n" + oldTail, "");
            mEditContent.setText(newText + "\n" + heldTail);
        }
    }

    /**
     * Used for special goods. A non-empty template replaces the share text, and an empty one
     * leaves the previous text. Every state other than loading dismisses the loading view.
     */
    private void onChainTemplateLoaded(Status<ChainBean> status) {
        switch (status.status) {
            case 2:
                showLoading();
                break;
            case 0:
                dismissLoading();
                ChainBean chain = status.content;
                String template = chain.getShareTemplate();
                if(!TextUtils.isEmpty(template)) {
                    mEditContent.setText(template);
                }
                break;
            case 1:
                dismissLoading();
                FToast.error(status.message);
                break;
            default:
                dismissLoading();
                break;
        }
    }

    /**
     * Callback from ShareChangeImagePopup. It changes the picture of the item at index 0, which is
     * also goodsItem, so a later fetchShareTemplate sends the new picture. Only that row is
     * redrawn.
     */
    private void onMainImageChanged(String picture) {
        GoodsItem item = (GoodsItem) items.get(0);
        item.setItemPic(picture);
        items.set(0, item);
        adapter.notifyItemChanged(0);
    }

    /**
     * Copies the text and starts the share, then closes the popup and records the task event. The
     * share itself finishes later in ShareHandler's callback.
     */
    private void shareToWeChat(DimmingPopupWindow dialog, View view) {
        copyAndShare(SHARE_WECHAT);
        dialog.dismiss();
        // 任务记录
        statisticsViewModel.recordEvent("task_2");
    }

    /**
     * Same as shareToWeChat, but for Moments, which also receives the share text.
     */
    private void shareToMoments(DimmingPopupWindow dialog, View view) {
        copyAndShare(SHARE_MOMENTS);
        dialog.dismiss();
        // 任务记录
        statisticsViewModel.recordEvent("task_2");
    }

    /**
     * Same sequence as shareToWeChat, with QQ as the target.
     */
    private void shareToQq(DimmingPopupWindow dialog, View view) {
        copyAndShare(SHARE_QQ);
        dialog.dismiss();
        // 任务记录
        statisticsViewModel.recordEvent("task_2");
    }

    /**
     * Same sequence, but the images are only saved and no app is opened.
     */
    private void saveImage(DimmingPopupWindow dialog, View view) {
        copyAndShare(SHARE_SAVE);
        dialog.dismiss();
        // 任务记录
        statisticsViewModel.recordEvent("task_2");
    }

    /**
     * Counts checked entries by position, with a GoodsItem at 0 and ShareImage after it. Example:
     * main image checked plus 2 of 4 extras checked gives "已选3张".
     */
    private void updateCheckCount() {
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            if (i == 0) {
                GoodsItem item = (GoodsItem) items.get(i);
                if (item.isCheck()) {
                    count += 1;
                }
            } else {
                ShareImage shareImage = (ShareImage) items.get(i);
                if (shareImage.isCheck()) {
                    count += 1;
                }
            }
        }
        mTvCheckCount.setText("已选" + count + "张");
    }

    /**
     * Converts emoji in place, so the carousel and tv_copy_comment both use the converted text. A
     * null or empty list leaves the container as it was and keeps the old commentCount.
     */
    private void setupCommentText(BuyLink buyLink) {
        commentIndex = 0;
        commentList = buyLink.getFriendsComment();
        if (commentList != null && commentList.size() > 0) {
            commentCount = commentList.size();
            for (int i = 0; i < commentList.size(); i++) {
                String commentContent = commentList.get(i);
                commentList.set(i, EmojiUtils.replaceEmoji(commentContent, emojiList, qqEmojiList));
            }

            ViewUtils.visible(mContainerComment);
            // The arrows appear only when there is somewhere to move. Nothing here hides them
            // again.
            if (commentList.size() > 1) {
                ViewUtils.visible(mCommentButtonGroup);
            }
            String copyWriting = commentList.get(commentIndex);
            mEditComment.setText(copyWriting);
        }
    }

    /**
     * Same steps as setupCommentText, for the copy-writing list and its views.
     */
    private void setupCopyWritingText(BuyLink buyLink) {
        copyWritingIndex = 0;
        copyWritingList = buyLink.getFriendsCircleText();
        if (copyWritingList != null && copyWritingList.size() > 0) {
            copyWritingCount = copyWritingList.size();
            for (int i = 0; i < copyWritingList.size(); i++) {
                String writeContent = copyWritingList.get(i);
                copyWritingList.set(i, EmojiUtils.replaceEmoji(writeContent, emojiList, qqEmojiList));
            }

            ViewUtils.visible(mContainerGoodWriting);
            if (copyWritingList.size() > 1) {
                ViewUtils.visible(mGoodWritingButtonGroup);
            }
            String copyWriting = copyWritingList.get(copyWritingIndex);
            mEditGoodWriting.setText(copyWriting);
        }
    }

    /**
     * Replaces the earn tip with the server's compare content when there is any. The action button
     * is shown only when a name is given, and it dispatches the Function through onFunctionClick.
     */
    private void setupCompareTips(final BuyLink buyLink) {
        // 优惠
        Function compareContent = buyLink.getCompareContent();
        if (compareContent != null) {
            if (!TextUtils.isEmpty(compareContent.getIcon())) {
                GlideUtils.loadImage(compareContent.getIcon(), mIvTipsIcon);
            }
            if (!TextUtils.isEmpty(compareContent.getTitle())) {
                mTvTipsContent.setText(compareContent.getTitle());
            } else {
                mTvTipsContent.setText("null");
            }
            if (!TextUtils.isEmpty(compareContent.getName())) {
                ViewUtils.visible(mTvButtonSolution);
                mTvButtonSolution.setText(compareContent.getName());
                mTvButtonSolution.setOnClickListener(view -> onFunctionClick(compareContent, view));
            }
        }
    }

    /**
     * Builds the text in this order: the emoji-converted template, the invite block if the flag is
     * "1", then the saved tail. Then "{下单方式}" is replaced according to getTurnSortLink. Example:
     * "T {下单方式}" with the invite flag on and tail "X" becomes "T
     * {下单方式}\n---------------\n…邀请码：CODE\nX" before the replacement.
     */
    private void buildShareContent(BuyLink buyLink) {
        String shareTemplate = EmojiUtils.replaceEmoji(buyLink.getShareTemplate(), emojiList, qqEmojiList);
        String inviteFlag = AppSettings.getInviteFlag();
        // The invite listener is already attached, so a change of state here runs onInviteChecked,
        // which saves the flag and appends to the old text. The setText calls below then overwrite
        // that result.
        mCbInvite.setChecked("1".equals(inviteFlag));
        if ("1".equals(inviteFlag)) {
            shareTemplate += "\n---------------\n应用商店下载【福袋生活】享受更多优惠券商品，邀请码：" + userInfo.getInviteCode();
        }
        // 添加尾巴
        String copyText = AppSettings.getTailText();
        if(!TextUtils.isEmpty(copyText)) {
            shareTemplate += "\n" + copyText;
        }
        // "0" puts the centre domain in directly. "1" shortens it over the network first. Any
        // other value leaves the placeholder as it is.
        if("0".equals(buyLink.getTurnSortLink())) {
            String newText = shareTemplate.replace("{下单方式}", buyLink.getCentreDomain());
            mEditContent.setText(newText);
        } else if("1".equals(buyLink.getTurnSortLink())) {
            // Copied into a final local so the anonymous callback can use it.
            final String finalShareTemplate = shareTemplate;
            HttpClientManager.getInstance().createService(OtherApi.class)
                    .shortUrl("YOUR_APP_KEY", buyLink.getCentreDomain())
                    .enqueue(new Callback<ShortUrl>() {
                        @Override
                        public void onResponse(@NonNull Call<ShortUrl> call, @NonNull Response<ShortUrl> response) {
                            ShortUrl url = response.body();
                            if (url != null) {
                                String shortUrl = url.getUrls().get(0).getUrlShort();
                                if ("1".equals(buyLink.getSortLinkType())) {
                                    if (!shortUrl.startsWith("https")) {
                                        StringBuilder builder = new StringBuilder(shortUrl);
                                        builder.insert(4, "s");
                                        shortUrl = builder.toString();
                                    }
                                }
                                String newText = finalShareTemplate.replace("{下单方式}", shortUrl);
                                mEditContent.setText(newText);
                            } else {
                                String newText = finalShareTemplate.replace("{下单方式}", buyLink.getCentreDomain());
                                mEditContent.setText(newText);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ShortUrl> call, @NonNull Throwable t) {
                            String newText = finalShareTemplate.replace("{下单方式}", buyLink.getCentreDomain());
                            mEditContent.setText(newText);
                        }
                    });
        } else {
            // 不跳转默认不处理
            mEditContent.setText(shareTemplate);
        }

    }

    /**
     * Uses the same special-goods test as initViews to choose the fetch. Each call observes a new
     * LiveData from the view model.
     */
    private void refreshShareContent() {
        if (GoodsControlHelper.Companion.isSpecialGoods(goodsItem)) {
            fetchGoodsShareTemplate();
        } else {
            fetchShareTemplate();
        }
    }

    /**
     * Colours the arrows by position. The first entry greys the left arrow, the last greys the
     * right, and any middle entry colours both. A single entry, index 0, takes the first branch.
     * With 3 entries, index 1 is the middle case.
     */
    private void updateCommentArrows() {
        if (commentIndex == 0) {
            mIvCommentLeft.setImageResource(R.drawable.icon_share_left_arrow);
            mIvCommentRight.setImageResource(R.drawable.icon_share_right_arrow_color);
        } else if (commentIndex == commentCount -1) {
            mIvCommentLeft.setImageResource(R.drawable.icon_share_left_arrow_color);
            mIvCommentRight.setImageResource(R.drawable.icon_share_right_arrow);
        } else if (commentIndex > 0 && commentIndex < commentCount) {
            mIvCommentLeft.setImageResource(R.drawable.icon_share_left_arrow_color);
            mIvCommentRight.setImageResource(R.drawable.icon_share_right_arrow_color);
        }
    }

    /**
     * The special-goods request sends earnFlag but not linkType. Its result only replaces the
     * share text and never fills the carousels.
     */
    private void fetchGoodsShareTemplate() {
        buyLinkViewModel.loadGoodsShareData(goodsItem.getPlatformType(), goodsItem.getItemId(), goodsItem.getItemUrl(),
                goodsItem.getCouponUrl(), goodsItem.getSearch_id(), goodsItem.getItemTitle(), goodsItem.getItemPrice(),
                goodsItem.getItemEndPrice(), goodsItem.getTkRates(), earnFlag, goodsItem.getAttrs())
                .observe(this, status -> onChainTemplateLoaded(status));
    }

    /**
     * A null free id is sent as an empty string. The result goes to onBuyLinkLoaded through
     * buyLinkObserver.
     */
    private void fetchShareTemplate() {
        buyLinkViewModel.loadShareData(goodsItem.getItemId(), goodsItem.getActivityId(), goodsItem.getItemPrice(),
                goodsItem.getItemEndPrice(), goodsItem.getCouponMoney(), goodsItem.getItemTitle(),
                goodsItem.getItemDesc(), goodsItem.getItemShortTitle(), goodsItem.getItemPic(),
                goodsItem.getItemFrom(),
                "1", "1", goodsItem.getFreeId() == null ? "" : goodsItem.getFreeId(),
                linkType, earnFlag, goodsItem.getTkRates(), 0,
                goodsItem.getXid(), goodsItem.getAttrs()
        ).observe(this, buyLinkObserver);
    }

    /**
     * Same arrow logic as updateCommentArrows, for the copy-writing carousel.
     */
    private void updateCopyWritingArrows() {
        if (copyWritingIndex == 0) {
            mIvWritingLeft.setImageResource(R.drawable.icon_share_left_arrow);
            mIvWritingRight.setImageResource(R.drawable.icon_share_right_arrow_color);
        } else if (copyWritingIndex == copyWritingCount - 1) {
            mIvWritingLeft.setImageResource(R.drawable.icon_share_left_arrow_color);
            mIvWritingRight.setImageResource(R.drawable.icon_share_right_arrow);
        } else if (copyWritingIndex > 0 && copyWritingIndex < copyWritingCount) {
            mIvWritingLeft.setImageResource(R.drawable.icon_share_left_arrow_color);
            mIvWritingRight.setImageResource(R.drawable.icon_share_right_arrow_color);
        }
    }
    /**
     * 显示分享提示信息，agentEstimate（代理商大概的提成）  advancedColonelEstimate(团长大概的提成)
     */
    private void showEarnTips() {
        // Resets the tips row to the earn tip and hides the action button. For regular goods,
        // setupCompareTips may replace both later.
        mIvTipsIcon.setImageResource(R.drawable.icon_share_earn_tips);
        ViewUtils.gone(mTvButtonSolution);
        // This user info comes from HttpClientManager and is separate from the field read from
        // preferences. A value of "0" selects the agent estimate, and any other value selects the
        // advanced colonel estimate. With no user the agent estimate is used.
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        if (userInfo != null) {
            if ("0".equals(userInfo.getIsColonel())) {
                mTvTipsContent.setText(String.format(Locale.getDefault(), "自己下单或分享给别人购买，您都可以赚¥%s哦~", goodsItem.getAgentEstimate()));
            } else {
                mTvTipsContent.setText(String.format(Locale.getDefault(), "自己下单或分享给别人购买，您都可以赚¥%s哦~", goodsItem.getAdvancedColonelEstimate()));
            }
        } else {
            mTvTipsContent.setText(String.format(Locale.getDefault(), "自己下单或分享给别人购买，您都可以赚¥%s哦~", goodsItem.getAgentEstimate()));
        }
    }

    /**
     * One ButterKnife handler for every button on the screen, switched on view id.
     */
    @OnClick({
            R.id.iv_back,
            R.id.tv_copy,
            R.id.tv_add_tail,
            R.id.tv_change_qr_code,
            R.id.tv_share,
            R.id.iv_copy_writing_left,
            R.id.iv_copy_writing_right,
            R.id.tv_copy_comment,
            R.id.tv_copy_writing,
            R.id.iv_comment_left,
            R.id.iv_comment_right
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                // Only records the anchor and asks for storage access. The popup opens in the
                // permission callback.
                shareAnchorView = view;
                requestSharePermission();
                break;
            case R.id.iv_copy_writing_left:
                // 修改指针位置
                if (copyWritingCount > 0 && copyWritingIndex > 0) {
                    copyWritingIndex--;
                    String copyWriting = copyWritingList.get(copyWritingIndex);
                    mEditGoodWriting.setText(copyWriting);
                }
                // 更新箭头状态
                updateCopyWritingArrows();
                break;
            case R.id.iv_copy_writing_right:
                // 修改指针位置
                if (copyWritingCount > 0 && copyWritingIndex < copyWritingCount - 1) {
                    copyWritingIndex++;
                    String copyWriting = copyWritingList.get(copyWritingIndex);
                    mEditGoodWriting.setText(copyWriting);
                }
                // 更新箭头状态
                updateCopyWritingArrows();
                break;
            case R.id.iv_comment_left:
                // 修改指针位置
                if (commentCount > 0 && commentIndex > 0) {
                    commentIndex--;
                    String commentText = commentList.get(commentIndex);
                    mEditComment.setText(commentText);
                }
                // 更新箭头状态
                updateCommentArrows();
                break;
            case R.id.iv_comment_right:
                // 修改指针位置
                if (commentCount > 0 && commentIndex < commentCount - 1) {
                    commentIndex++;
                    String commentText = commentList.get(commentIndex);
                    mEditComment.setText(commentText);
                }
                // 更新箭头状态
                updateCommentArrows();
                break;
            case R.id.tv_copy:
                // An empty share text means no response has filled it yet, so copying is refused.
                // After a successful copy, the text is saved and a popup offers to open WeChat.
                String quickCommand = mEditContent.getText().toString();
                if (TextUtils.isEmpty(quickCommand)) {
                    ToastUtils.showWarning("请等待文案生成哦");
                    return;
                }
                boolean complete = CopyUtils.copy(this, quickCommand);
                if (complete) {
                    AppSettings.saveCopiedText(quickCommand);
                    FToast.success("下单文案已复制");
                    new XPopup.Builder(this)
                            .asCustom(new TipsPopup(this, "分享文案已复制，是否前往微信粘贴？", () -> jumpToWeChat()))
                            .show();
                } else {
                    FToast.error("文案复制失败");
                }
                break;
            case R.id.tv_copy_comment:
                // With no comments, count 0, the test 0 <= -1 fails, so the failure toast is shown
                // instead of reading the list.
                if (commentIndex >= 0 && commentIndex <= commentCount - 1) {
                    boolean isCopy = CopyUtils.copy(this, commentList.get(commentIndex));
                    if (isCopy) {
                        AppSettings.saveCopiedText(commentList.get(commentIndex));
                        FToast.success("评论文案已复制");
                    } else {
                        FToast.error("评论文案复制失败");
                    }
                } else {
                    FToast.error("评论文案复制失败");
                }

                break;
            case R.id.tv_copy_writing:
                // Same bounds check as the comment copy, applied to copy-writing.
                if (copyWritingIndex >= 0 && copyWritingIndex <= copyWritingCount - 1) {
                    boolean isCopy = CopyUtils.copy(this, copyWritingList.get(copyWritingIndex));
                    if (isCopy) {
                        AppSettings.saveCopiedText(copyWritingList.get(copyWritingIndex));
                        FToast.success("精选文案已复制");
                    } else {
                        FToast.error("精选文案复制失败");
                    }
                } else {
                    FToast.error("精选文案复制失败");
                }
                break;
            case R.id.tv_add_tail:
                // The snapshot must be taken before launching, because onActivityResult builds the
                // new text from it.
                contentBeforeTail = mEditContent.getText().toString();
                startActivityForResult(new Intent(this, TailActivity.class), 123);
                break;
            case R.id.tv_change_qr_code:
                changeQrCode();
                break;
        }
    }

    /**
     * Builds a list of ShareImage objects for the popup. Index 0 wraps the main picture, created
     * with true, and the rest are built from the grid's ShareImage entries. The popup ignores
     * outside touches and the back key, and a chosen picture comes back through
     * onMainImageChanged.
     */
    private void changeQrCode() {
        List<ShareImage> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (i == 0) {
                GoodsItem item = (GoodsItem) items.get(i);
                list.add(new ShareImage(item.getItemPic(), true));
            } else {
                list.add(new ShareImage((ShareImage) items.get(i)));
            }
        }

        new XPopup.Builder(this)
                .dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.FALSE)
                .asCustom(new ShareChangeImagePopup(this, goodsItem, list, picture -> onMainImageChanged(picture)))
                .show();
    }

    /**
     * Measures the inflated view with UNSPECIFIED specs to get its natural height before showing
     * it. yOff puts its bottom edge at the anchor's top, so an anchor at y 1800 and a height of
     * 400 give 1400. xOff is half the screen width.
     */
    private void showSharePopup(final View view) {
        int dp16 = ScreenUtil2.dp2px(16.0F);
        // 分享
        View bottomView = LayoutInflater.from(this).inflate(R.layout.popup_share_bottom_view, null);
        bottomView.setPadding(dp16, 0, dp16, 0);
        TextView mTvShareWx = bottomView.findViewById(R.id.tv_share_wx);
        TextView mTvShareMoments = bottomView.findViewById(R.id.tv_share_moment);
        TextView mTvShareSave = bottomView.findViewById(R.id.tv_share_save);
        TextView mTvShareQq = bottomView.findViewById(R.id.tv_share_qq);

        DimmingPopupWindow bottomDialog = new DimmingPopupWindow(this);
        bottomDialog.setContentView(bottomView);
        mTvShareWx.setOnClickListener(v -> shareToWeChat(bottomDialog, v));
        mTvShareMoments.setOnClickListener(v -> shareToMoments(bottomDialog, v));
        mTvShareQq.setOnClickListener(v -> shareToQq(bottomDialog, v));
        mTvShareSave.setOnClickListener(v -> saveImage(bottomDialog, v));
        bottomView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = bottomView.getMeasuredHeight();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int xOff = ScreenUtil2.getScreenWidth() / 2;
        int yOff = location[1] - height;
        bottomDialog.showAtLocation(view, Gravity.TOP, xOff, yOff);
    }

    /**
     * Has the Unit return type that the Kotlin callback expects. Nothing is shown unless the share
     * button has been recorded.
     */
    private Unit showSharePopupIfReady() {
        if (shareAnchorView != null) {
            showSharePopup(shareAnchorView);
        }
        return null;
    }

    /**
     * The storage handling is left to the Kotlin extension, which calls back to show the popup.
     */
    public void requestSharePermission() {
        CommonExtKt.dealWithAllowStorage(this, () -> showSharePopupIfReady());
    }

    /**
     * The share text is copied first, and a failed copy only shows a toast and does not stop the
     * image share. A checked main item is sent as a GoodsItem and checked extras as URLs, and
     * having neither stops with a warning.
     */
    private void copyAndShare(final int type) {
        String content = mEditContent.getText().toString();
        boolean copy = CopyUtils.copy(ShareActivity.this, content);
        if (copy) {
            AppSettings.saveCopiedText(content);
            FToast.success("文案已复制");
        } else {
            FToast.error("文案复制失败");
        }
        List<GoodsItem> goodsItems = new ArrayList<>();
        List<String> links = new ArrayList<>();
        // 是否选中商品主图
        Object mainImageObject = items.get(0);
        // The instanceof check keeps this safe if index 0 ever holds something other than a
        // GoodsItem.
        if (mainImageObject instanceof GoodsItem) {
            GoodsItem mGoodsItem = (GoodsItem) mainImageObject;
            if (mGoodsItem.isCheck()) {
                goodsItems.add(mGoodsItem);
            }
        }
        // The whole list is scanned, but the instanceof test only picks up ShareImage entries, so
        // the GoodsItem is not counted twice.
        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);
            if (object instanceof ShareImage) {
                ShareImage image = (ShareImage) object;
                if (image.isCheck()) {
                    links.add(image.getUrl());
                }
            }
        }
        boolean save = type == SHARE_SAVE;
        if (goodsItems.isEmpty() && links.isEmpty()) {
            ToastUtils.showWarning("请选择图片");
            return;
        }
        // ShareHandler turns the goods item and URLs into URIs and saves them when the save flag
        // is set. The result or an error comes back through this listener.
        ShareHandler.getInstance().shareImages(ShareActivity.this, goodsItems, links, null, save, new ShareHandler.OnImageListener() {
            @Override
            public void onImagesReady(List<Uri> uriList) {
                dismissLoading();
                // An empty URI list is treated as a failure. Otherwise each path is logged and the
                // mode decides the result: SHARE_SAVE only shows a toast, and the other modes open
                // the target package and activity. Only Moments gets the copied text.
                if (uriList.size() > 0) {
                    for (Uri uri : uriList) {
                        LogUtils.log(uri.getPath(), TAG);
                    }
                    if (type == SHARE_SAVE) {
                        FToast.success("已保存到相册");
                    }
                    if (type == SHARE_QQ) {
                        WeChatShare.shareImagesToApp(ShareActivity.this, uriList, null, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                    }
                    if (type == SHARE_WECHAT) {
                        WeChatShare.shareImagesToApp(ShareActivity.this, uriList, null, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    }
                    if (type == SHARE_MOMENTS) {
                        WeChatShare.shareImagesToApp(ShareActivity.this, uriList, content, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                    }
                } else {
                    FToast.error("获取图片失败");
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onImageError(String message) {
                dismissLoading();
                FToast.error(message);
            }
        });
    }
}
