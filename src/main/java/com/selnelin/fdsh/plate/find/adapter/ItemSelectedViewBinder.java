/*
 * Renders one "selected" feed entry for a multi-type RecyclerView list. onCreateViewHolder
 * inflates the row, and the holder's constructor binds its views through ButterKnife.
 * onBindViewHolder then fills the share count, optional video, top tag, earnings labels, copyable
 * text, suggested send time, image grid, comment rows and an optional product panel from the item.
 * User actions flow back through small private helpers into one OnItemClickListener, which may be
 * null. Comment copy clicks take a longer path: from the holder's own OnCommentClickListener into
 * onCommentClick2. The oneKeySendVisible flag and the current-day text are binder-wide state read
 * on each bind.
 */
package com.selnelin.fdsh.plate.find.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.FindSelectedInner;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.common.popup.ImageViewerPopup;
import com.selnelin.fdsh.plate.common.videoplayer.VideoPlayerActivity;
import com.selnelin.fdsh.plate.school.adapter.AutoGridAdapter;
import com.selnelin.fdsh.widget.DrawableLeftTextView;
import com.liyi.grid.AutoGridView;
import com.lxj.xpopup.enums.PopupAnimation;

import de.hdodenhof.circleimageview.CircleImageView;

import com.selnelin.base.ext.FToast;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.AppSettings;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.drakeet.multitype.ItemViewBinder;

public class ItemSelectedViewBinder extends ItemViewBinder<FindSelectedInner, ItemSelectedViewBinder.ViewHolder> {
    private static final String TAG = "ItemSelectedViewBinder";
    /**
     * Receiver of every row action. It may be null, and then each click helper below does nothing.
     */
    private OnItemClickListener listener;
    /**
     * Holds text in "MM/dd HH:mm" form for the current moment. Only its first five characters, the
     * month and day, are compared with an item's show time.
     */
    private String currentTimeText;
    /**
     * Read on every bind, so changes apply to rows bound afterwards. Defaults to showing the
     * one-key-send button.
     */
    private boolean oneKeySendVisible = true;

    public ItemSelectedViewBinder(OnItemClickListener listener) {
        this.listener = listener;
        // The reference day for the "today" label is set when the binder is built and taken again
        // at each bind. It uses Locale.CHINA, while item dates use the default locale. The comparison
        // below relies on both giving the same "MM/dd" prefix.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm", Locale.CHINA);
        currentTimeText = sdf.format(new Date());
    }

    /**
     * The four product-panel helpers differ only in the viewId they pass: "container", "shareOne",
     * "earn" or "update". Each also sends the panel's activity id and the item's id.
     */
    private void onContainerClick(FindSelectedInner.BottomData data, FindSelectedInner itemData, View view) {
        if (listener != null) {
            listener.onProdItemClick("container", data.getActivityid(),
                    itemData.getItemId());
        }
    }

    private void onShareOneClick(FindSelectedInner.BottomData data, FindSelectedInner itemData, View view) {
        if (listener != null) {
            listener.onProdItemClick("shareOne", data.getActivityid(), itemData.getItemId());
        }
    }

    private void onEarnClick(FindSelectedInner.BottomData data, FindSelectedInner itemData, View view) {
        if (listener != null) {
            listener.onProdItemClick("earn", data.getActivityid(), itemData.getItemId());
        }
    }

    private void onUpdateClick(FindSelectedInner.BottomData data, FindSelectedInner itemData, View view) {
        if (listener != null) {
            listener.onProdItemClick("update", data.getActivityid(), itemData.getItemId());
        }
    }

    private void onBuyClick(FindSelectedInner itemData, View view) {
        if (listener != null) {
            listener.onItemClick(itemData);
        }
    }

    private void onShareClick(FindSelectedInner itemData, View view) {
        if (listener != null) {
            listener.onItemShare(itemData);
        }
    }

    /**
     * Bridges a holder's comment-copy click to the outer listener, adding the item the comment
     * belongs to.
     */
    private void onCommentClick2(FindSelectedInner itemData, String commentText) {
        if (listener != null) {
            listener.onCommentClick(itemData, commentText);
        }
    }

    private void onOneKeySendClick(FindSelectedInner itemData, View view) {
        if (listener != null) {
            listener.onOneKeySend(itemData);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.item_find_selected, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FindSelectedInner item) {
        // Holders are recycled, so every view and listener below is set again on each bind, with
        // lambdas capturing this item. The share count goes into the text through %s as returned.
        holder.mTvShare.setText(String.format(Locale.getDefault(), "%s人已分享", item.getDummyClickStatistics()));
        // The video thumbnail and play icon show only when both the video id and the thumbnail URL
        // are non-empty. Tapping the thumbnail opens VideoPlayerActivity with isVideo=true and the
        // video id.
        if (!TextUtils.isEmpty(item.getVideo()) &&
                !TextUtils.isEmpty(item.getVideoImage())) {
            ViewUtils.visible(holder.mImageVideo);
            ViewUtils.visible(holder.mImagePlay);
            String videoUrl = item.getVideoImage();
            GlideUtils.loadImage(videoUrl, holder.mImageVideo);
            holder.mImageVideo.setOnClickListener(v -> {
                android.content.Intent intent = new Intent(v.getContext(), VideoPlayerActivity.class);
                intent.putExtra("isVideo", true);
                intent.putExtra("video_id", item.getVideo());
                v.getContext().startActivity(intent);
            });
        } else {
            ViewUtils.gone(holder.mImagePlay);
            ViewUtils.gone(holder.mImageVideo);
        }
        // An isTop value of "0" hides the tag. Any other value is loaded into the tag view as an
        // image source.
        if ("0".equals(item.getIsTop())) {
            ViewUtils.gone(holder.mIvTopTag);
        } else {
            ViewUtils.visible(holder.mIvTopTag);
            GlideUtils.loadImage(item.getIsTop(), holder.mIvTopTag);
        }
        // The earnings estimate depends on the logged-in user's isColonel value. For example, "1"
        // shows the colonel estimate and "2" the advanced-colonel estimate. "0", any other value
        // or no user shows the agent estimate.
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        if (userInfo != null) {
            String isColonel = userInfo.getIsColonel();
            if ("0".equals(isColonel)) {
                // 赚
                holder.mTvEarn.setText(String.format(Locale.getDefault(), "赚 ¥%s", item.getAgentEstimate()));
                holder.mTvEarnInner.setText(String.format(Locale.getDefault(), "分享赚 ¥%s", item.getAgentEstimate()));
            } else if ("1".equals(isColonel)) {
                holder.mTvEarn.setText(String.format(Locale.getDefault(), "赚 ¥%s", item.getColonelEstimate()));
                holder.mTvEarnInner.setText(String.format(Locale.getDefault(), "分享赚 ¥%s", item.getColonelEstimate()));
            } else if ("2".equals(isColonel)) {
                holder.mTvEarn.setText(String.format(Locale.getDefault(), "赚 ¥%s", item.getAdvancedColonelEstimate()));
                holder.mTvEarnInner.setText(String.format(Locale.getDefault(), "分享赚 ¥%s", item.getAdvancedColonelEstimate()));
            } else {
                holder.mTvEarn.setText(String.format(Locale.getDefault(), "赚 ¥%s", item.getAgentEstimate()));
                holder.mTvEarnInner.setText(String.format(Locale.getDefault(), "分享赚 ¥%s", item.getAgentEstimate()));
            }
        } else {
            holder.mTvEarn.setText(String.format(Locale.getDefault(), "赚 ¥%s", item.getAgentEstimate()));
            holder.mTvEarnInner.setText(String.format(Locale.getDefault(), "分享赚 ¥%s", item.getAgentEstimate()));
        }
        // 内容
        holder.mTvContent.setText(item.getContent());
        // A long press copies the full content. On success it also saves the copied text and shows
        // a success toast, otherwise an error toast. Returning true consumes the press.
        holder.mTvContent.setOnLongClickListener(v -> {
            if (CopyUtils.copy(v.getContext(), item.getContent())) {
                AppSettings.saveCopiedText(item.getContent());
                FToast.success("文案已复制");
            } else {
                ToastUtils.showError("文案复制失败");
            }
            return true;
        });
        // 推荐时间
        String showTimeText = "";
        try {
            // Show time is taken as seconds and scaled to milliseconds. A non-numeric or null
            // value throws NumberFormatException, which lands in the catch below.
            long showTime = Long.valueOf(item.getShowTime()) * 1000;
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
            String dateString = sdf.format(new Date(showTime));
            // Keeps the first five characters, the two-digit month, the slash and the two-digit
            // day, which are compared as a day key.
            String currentDate = dateString.substring(0, 5);
            // Refreshed here so the comparison uses the day at bind time, not the day the binder
            // was built.
            currentTimeText = new SimpleDateFormat("MM/dd HH:mm", Locale.CHINA).format(new Date());
            String currentToDayDateText = currentTimeText.substring(0, 5);

            // When the day keys match, only the hour and minute are shown, prefixed with the
            // "today" wording. Otherwise the full "MM/dd HH:mm" text is shown.
            if (currentDate.equals(currentToDayDateText)) {
                sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                dateString = sdf.format(new Date(showTime));
                showTimeText = "建议发送时间 今天 " + dateString;
            } else {
                showTimeText = dateString;
            }
        } catch (NumberFormatException e) {
            showTimeText = "时间转换出错";
        }
        holder.mTvTime.setText(showTimeText);
        if (oneKeySendVisible) {
            ViewUtils.visible(holder.mTvOneKeySend);
        } else {
            ViewUtils.gone(holder.mTvOneKeySend);
        }
        // The image grid and comment rows are rebuilt for each bind through the holder's static
        // helpers.
        ViewHolder.setImages(holder, item.getItemPic());
        ViewHolder.setComments(holder, item.getComment());
        // Item prod data
        FindSelectedInner.BottomData data = item.getBottomData();
        // A missing bottom data object hides the whole product panel. Only when it exists are the
        // panel's views filled and its four listeners set.
        if (data != null) {
            ViewUtils.visible(holder.mConstraintLayoutProd);
            GlideUtils.loadRoundedCornerImage(data.getSola_image(), holder.mIvMain, 6);
            // The short title wins whenever it is non-null, even when empty. The full title is
            // used only for null.
            holder.mTvTitle.setText(
                    data.getItemshorttitle() == null ?
                            data.getItemtitle() :
                            data.getItemshorttitle()
            );
            // Shop type "B" or "1" selects the ic_tm badge. Every other value, including null,
            // selects ic_tb.
            if ("B".equals(data.getShoptype()) || "1".equals(data.getShoptype())) {
                // Tm
                holder.mIvType.setImageResource(R.drawable.ic_tm);
            } else {
                holder.mIvType.setImageResource(R.drawable.ic_tb);
            }
            holder.mTvPrice.setText(data.getItemendprice());
            holder.mTvOldPrice.setText("原价¥" + data.getItemprice());
            holder.mTvVoucher.setText("¥" + data.getCouponmoney());
            holder.mTvSell.setText("已售" + data.getItemsale() + "件");
            // With isColonel "0" or no user, the two-button row is shown, and its upgrade label
            // uses the panel's colonel estimate. Any other isColonel value shows the single share
            // button with the item's advanced-colonel estimate.
            if (userInfo != null) {
                if ("0".equals(userInfo.getIsColonel())) {
                    ViewUtils.gone(holder.mTvShareOne);
                    ViewUtils.visible(holder.mLlShareTwo);
                    holder.mTvEarnUpdate.setText("升级赚 ¥" + data.getColonel_estimate());
                } else {
                    ViewUtils.gone(holder.mLlShareTwo);
                    ViewUtils.visible(holder.mTvShareOne);
                    holder.mTvShareOne.setText("分享赚 ¥" + item.getAdvancedColonelEstimate());
                }
            } else {
                ViewUtils.gone(holder.mTvShareOne);
                ViewUtils.visible(holder.mLlShareTwo);
                holder.mTvEarnUpdate.setText("升级赚 ¥" + data.getColonel_estimate());
            }
            // click listener
            holder.mConstraintLayoutProd.setOnClickListener(v -> onContainerClick(data, item, v));
            holder.mTvShareOne.setOnClickListener(v -> onShareOneClick(data, item, v));
            holder.mTvEarnInner.setOnClickListener(v -> onEarnClick(data, item, v));
            holder.mTvEarnUpdate.setOnClickListener(v -> onUpdateClick(data, item, v));
        } else {
            ViewUtils.gone(holder.mConstraintLayoutProd);
        }
        // 点击事件
        holder.mTvBuy.setOnClickListener(v -> onBuyClick(item, v));
        // The earn label reports through onItemShare, while the buy label reports through
        // onItemClick.
        holder.mTvEarn.setOnClickListener(v -> onShareClick(item, v));
        // Replaces the holder's comment listener each bind so copy clicks report the item
        // currently shown.
        holder.setCommentClickListener(comment -> {
            onCommentClick2(item, comment);
        });
        holder.mTvOneKeySend.setOnClickListener(v -> onOneKeySendClick(item, v));
    }

    /**
     * Does not redraw rows that are already bound. Only later binds read the new value.
     */
    public void setOneKeySendVisible(boolean show) {
        this.oneKeySendVisible = show;
    }

    /**
     * Host-side callbacks for row actions. onProdItemClick receives one of the four viewId strings
     * above, the panel's activity id and the item's id as tbId.
     */
    public interface OnItemClickListener {
        void onItemClick(FindSelectedInner data);
        void onItemShare(FindSelectedInner data);
        // 一键分享
        void onOneKeySend(FindSelectedInner data);
        // 分享一 赚 update
        void onProdItemClick(String viewId, String activityId, String tbId);

        void onCommentClick(FindSelectedInner data, String commentText);
    }

    /**
     * Caches the row's views, bound by ButterKnife in the constructor, and rebuilds the image grid
     * and comment rows on request.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_avatar)
        public CircleImageView mImageAvatar;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_share)
        public TextView mTvShare;
        @BindView(R.id.tv_earn)
        public DrawableLeftTextView mTvEarn;
        @BindView(R.id.tv_buy)
        public DrawableLeftTextView mTvBuy;
        @BindView(R.id.tv_content)
        public TextView mTvContent;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.auto_grid_view)
        public AutoGridView mAutoGridView;
        @BindView(R.id.ll_comment)
        public LinearLayout mLlComment;
        @BindView(R.id.image_video)
        public ImageView mImageVideo;
        @BindView(R.id.image_play)
        public ImageView mImagePlay;
        @BindView(R.id.tv_one_key_send)
        public TextView mTvOneKeySend;
        @BindView(R.id.iv_top)
        public ImageView mIvTopTag;

        //prod
        @BindView(R.id.container_prod)
        public ConstraintLayout mConstraintLayoutProd;
        @BindView(R.id.image_top)
        public ImageView mIvMain;   // 宝贝
        @BindView(R.id.image_type)
        public ImageView mIvType; // 平台 类型
        @BindView(R.id.tv_title)
        public TextView mTvTitle; // 名字
        @BindView(R.id.tv_price)
        public TextView mTvPrice; // 券后价
        @BindView(R.id.tv_voucher)
        public TextView mTvVoucher; // 卷
        @BindView(R.id.tv_sell)
        public TextView mTvSell; // 销量
        @BindView(R.id.tv_price_old)
        public TextView mTvOldPrice; // 原价

        @BindView(R.id.tv_share_one)
        public TextView mTvShareOne;

        @BindView(R.id.ll_share_two)
        public LinearLayout mLlShareTwo;
        @BindView(R.id.tv_earn_inner)
        public TextView mTvEarnInner;
        @BindView(R.id.tv_earn_update)
        public TextView mTvEarnUpdate;

        /**
         * Recreated for each bind with the current image list.
         */
        private AutoGridAdapter imageAdapter;
        /**
         * Parallel arrays indexed like the comment list, holding each inflated row's copy button
         * and comment text. Both are reallocated on each bind.
         */
        private TextView[] copyTexts;
        private TextView[] commentTexts;

        private OnCommentClickListener commentClickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Static entry points used by onBindViewHolder that delegate to the instance binders.
         */
        public static void setImages(ViewHolder holder, List<String> images) {
            holder.bindImageGrid(images);
        }

        public static void setComments(ViewHolder holder, List<String> comments) {
            holder.bindComments(comments);
        }

        /**
         * pos indexes the same list used when the rows were built. It does nothing if no comment
         * listener is set.
         */
        private void onCommentCopyClick(List<String> list, int pos, View view) {
            if (commentClickListener != null) {
                commentClickListener.onCommentCopy(list.get(pos));
            }
        }

        private void bindComments(List<String> list) {
            // Old rows are removed first. Otherwise a recycled holder would keep stacking comments
            // from earlier items.
            mLlComment.removeAllViews();
            copyTexts = new TextView[list.size()];
            commentTexts = new TextView[list.size()];
            for (int i = 0; i < list.size(); i++) {
                // Inflated without a parent, then added to mLlComment below.
                View root = LayoutInflater.from(itemView.getContext())
                        .inflate(R.layout.item_selected_child_comment, null);
                copyTexts[i] = root.findViewById(R.id.tv_copy);
                commentTexts[i] = root.findViewById(R.id.tv_comment);
                String commentText = list.get(i);
                String text = "享幸福生活：" + commentText;
                SpannableString spannableString = new SpannableString(text);
                // The prefix "享幸福生活：" is exactly six characters, so the span from 0 to 6 colors
                // just that prefix and leaves the comment in the default color.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF2B44"));
                spannableString.setSpan(colorSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                commentTexts[i].setText(spannableString);
                // An effectively final copy of i, so each copy button reports its own comment.
                int index = i;
                copyTexts[i].setOnClickListener(v -> {
                    onCommentCopyClick(list, index, v);
                });
                mLlComment.addView(root);
            }
        }

        private void bindImageGrid(List<String> images) {
            imageAdapter = new AutoGridAdapter(images);
            mAutoGridView.setAdapter(imageAdapter);
            // Tapping a grid cell opens ImageViewerPopup over the whole image list, starting at
            // the tapped position, with a scale-and-fade entry animation.
            imageAdapter.setOnItemClickListener((view, position) -> {
                new XPopup.Builder(view.getContext())
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .U(true)
                        .asCustom(new ImageViewerPopup(
                                view.getContext(),
                                images,
                                position
                        ))
                        .show();
            });
        }

        /**
         * Set by onBindViewHolder on each bind. It stays null until then, so copy clicks before
         * the first bind are ignored.
         */
        public void setCommentClickListener(OnCommentClickListener listener) {
            this.commentClickListener = listener;
        }

        public interface OnCommentClickListener {
            void onCommentCopy(String content);
        }
    }
}
