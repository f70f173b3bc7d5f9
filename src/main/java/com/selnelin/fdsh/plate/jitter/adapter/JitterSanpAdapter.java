/*
 * Binds a paged feed of product videos into RecyclerView rows. Each row gets a video path, a
 * first-frame thumbnail, a product card, tag labels, estimated-return text that depends on the
 * user's role, an auto-scrolling strip and a swipe-to-clear overlay. The list is handed over
 * through setData and can later grow through appendData, which notifies the inserted range;
 * setData and updateLike change data without notifying. Row clicks go to an optional
 * OnItemClickListener with the bind-time position and item, while the favourite checkbox saves to
 * and deletes from the LitePal store directly. One adapter-wide clearing flag, toggled by each
 * row's clear controller, sets the starting clear state of rows bound later.
 */
package com.selnelin.fdsh.plate.jitter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.jitter.ClearController;
import com.selnelin.fdsh.plate.jitter.IClearEvent;
import com.selnelin.fdsh.plate.jitter.ScrollSpeedLinearLayoutManger;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.NumberFormatUtil;
import com.selnelin.fdsh.utils.ScreenUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.widget.AutoHorizontalPollRecyclerView;
import com.selnelin.fdsh.widget.textview.CenterImageSpan;
import com.selnelin.fdsh.widget.FullScreenVideoView;
import com.selnelin.fdsh.widget.PollItemDecoration;
import com.selnelin.fdsh.widget.RootClearLayout;

import java.util.List;

import org.litepal.LitePal;

public class JitterSanpAdapter extends RecyclerView.Adapter<JitterSanpAdapter.ViewHolder> {

    /**
     * Shared by every row: set true on a clear start and false on a clear end by any bound row's
     * controller, then read in onBindViewHolder to initialise the next bound row's clear layout.
     */
    private boolean clearing;
    private OnItemClickListener itemClickListener;
    /**
     * Null until the first setData; getItemCount and onBindViewHolder tolerate that, but
     * appendData and updateLike do not.
     */
    private List<GoodsItem> goodsItems;
    /**
     * Null is treated the same as a user whose isColonel is "0" when choosing which estimate text
     * to show.
     */
    private UserInfo userInfo;

    public JitterSanpAdapter() {
    }

    /**
     * Hands the row's context and the bound item to the shared dispatcher under a fixed style
     * code; the clicked view itself is not passed on.
     */
    private static void openGoods(ViewHolder view, GoodsItem data, View v) {
        FunctionDispatcher.getInstance().dispatchStyle(view.itemView.getContext(), "B11000", data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jitter_pager, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * The first call keeps the caller's list itself. Later calls with a different list refill the
     * held list in place. Neither branch notifies the adapter, so the caller has to refresh the
     * view.
     */
    public void setData(List<GoodsItem> data) {
        // Passing the already-held list falls to the else branch; clearing it first would empty
        // it, and the addAll that follows would then copy nothing back.
        if (null != this.goodsItems && this.goodsItems != data) {
            this.goodsItems.clear();
            this.goodsItems.addAll(data);
        } else {
            this.goodsItems = data;
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Expects the stored like count to be an integer string, or parseInt throws
     * NumberFormatException. Type "1" adds one and any other type subtracts one, so "12" with "1"
     * becomes "13" and the type is stored. The adapter is not notified, so the caller must rebind
     * the row.
     */
    public void updateLike(int position, String type) {
        int likeText = Integer.parseInt(goodsItems.get(position).getDyVideoLikeCount());
        if (type.equals("1")) {
            likeText++;
        } else {
            likeText--;
        }
        goodsItems.get(position).setDyVideoLikeCount(String.valueOf(likeText));
        goodsItems.get(position).setDyVideoType(type);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<GoodsItem> getData() {
        return goodsItems;
    }

    @Override
    public int getItemCount() {
        return null == goodsItems ? 0 : goodsItems.size();
    }

    /**
     * Requires setData to have been called first; with 5 held items and 3 appended, the range
     * notified is positions 5 to 7.
     */
    public void appendData(List<GoodsItem> items) {
        int size = goodsItems.size();
        goodsItems.addAll(items);
        notifyItemRangeInserted(size, items.size());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty or unset list binds nothing, which leaves the row's views as they were.
        if (null != goodsItems && goodsItems.size() != 0) {
            // Captured at bind time and used by every click listener below to index goodsItems
            // when the click happens.
            final int adapterPosition = position;
            final GoodsItem data = goodsItems.get(position);
            GlideUtils.loadImageFast(data.getDyFirstFrame(), holder.thumbImage);
            holder.videoView.setVideoPath(data.getDyVideoUrl());

            //打开商品
            holder.itemsCard.setOnClickListener(v -> openGoods(holder, data, v));

            List<String> dyExamineCargo = data.getDyExamineCargo();
            Context context = holder.itemView.getContext();
            // recycled holders still carry the labels of their previous item
            holder.labelLayout.removeAllViews();
            // Builds one white 12sp label per tag, padded 8dp by 4dp with a 6dp right margin so
            // the tags sit in a row with gaps.
            for (int i = 0; i < dyExamineCargo.size(); i++) {
                TextView labelView = new TextView(context);
                labelView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.dy_label_bg));
                labelView.setText(dyExamineCargo.get(i));
                labelView.setTextSize(12);
                labelView.setTextColor(Color.parseColor("#FFFFFF"));
                labelView.setPadding(ScreenUtils.dp2px(context, 8), ScreenUtils.dp2px(context, 4),
                        ScreenUtils.dp2px(context, 8), ScreenUtils.dp2px(context, 4));
                LinearLayout.LayoutParams textLayout = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                labelView.setLayoutParams(textLayout);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) labelView.getLayoutParams();
                layoutParams.setMargins(0, 0, ScreenUtils.dp2px(context, 6), 0);
                labelView.setLayoutParams(layoutParams);
                holder.labelLayout.addView(labelView);
            }

            //点赞数
            holder.likeText.setText(NumberFormatUtil.formatLargeNumberString(data.getDyVideoLikeCount()));
            //商品主图
            GlideUtils.loadRoundedCornerImage(data.getItemPic(), holder.topImage, 6);
            // Shop type "B" or "1" selects the ic_tm badge; every other value, including null,
            // gets ic_tb.
            if ("B".equals(data.getShopType()) || "1".equals(data.getShopType())) {
                holder.typeImage.setImageResource(R.drawable.ic_tm);
            } else {
                holder.typeImage.setImageResource(R.drawable.ic_tb);
            }
            // Falls back to the full title only when the short title is null or empty.
            if (TextUtils.isEmpty(data.getItemShortTitle())) {
                holder.titleText.setText(data.getItemTitle());
            } else {
                holder.titleText.setText(data.getItemShortTitle());
            }
            holder.priceText.setText(data.getItemEndPrice());
            holder.voucherText.setText("券 \u00A5" + data.getCouponMoney());
            holder.oldPriceText.setText("原价\u00A5" + data.getItemPrice());
            // ORs in the strike-through flag rather than replacing the flags, so other paint flags
            // survive, and repeated binds leave it set.
            holder.oldPriceText.getPaint().setFlags(holder.oldPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The leading "-" is a placeholder: the span over index 0 to 1 draws the 7dp point
            // icon in its place, and the space after it stays as a gap before the title.
            SpannableString spannableString = new SpannableString("- " + data.getDyVideoTitle());
            Drawable drawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_dy_point);
            //设置大小
            drawable.setBounds(new Rect(0, 0, ScreenUtils.dp2px(holder.itemView.getContext(), 7),
                    ScreenUtils.dp2px(holder.itemView.getContext(), 7)));
            CenterImageSpan span = new CenterImageSpan(drawable);
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.recommendText.setText(spannableString);

            //预估返
            if (null != userInfo) {
                // A value of "0" shows the two-line layout with the agent estimate and the upgrade
                // estimate; any other value hides it and shows only the advanced estimate.
                if ("0".equals(userInfo.getIsColonel())) {
                    //普通用户
                    ViewUtils.invisible(holder.shareOneText);
                    ViewUtils.visible(holder.shareLayout);
                    holder.earnText.setText("预估返 ¥" + data.getAgentEstimate());
                    holder.earnUpdateText.setText("升级返 ¥" + data.getColonelEstimate());
                } else {
                    //团长
                    ViewUtils.invisible(holder.shareLayout);
                    ViewUtils.visible(holder.shareOneText);
                    holder.shareOneText.setText("预估返 ¥" + data.getAdvancedColonelEstimate());
                }
            } else {
                //普通用户
                ViewUtils.invisible(holder.shareOneText);
                ViewUtils.visible(holder.shareLayout);
                holder.earnText.setText("预估返 ¥" + data.getAgentEstimate());
                holder.earnUpdateText.setText("升级返 ¥" + data.getColonelEstimate());
            }

            //轮播滚动
            ScrollSpeedLinearLayoutManger layoutManger = new ScrollSpeedLinearLayoutManger(holder.itemView.getContext());
            layoutManger.setSmoothScrollbarEnabled(true);
            layoutManger.setAutoMeasureEnabled(true);
            holder.pollRecycler.setLayoutManager(layoutManger);
            holder.pollRecycler.setHasFixedSize(true);
            holder.pollRecycler.setNestedScrollingEnabled(false);
            holder.pollRecycler.setItemAnimator(new DefaultItemAnimator());
            // The holder is reused, so the decoration is added only on the first bind; adding it
            // again would stack the spacing.
            if (holder.pollRecycler.getItemDecorationCount() == 0) {
                holder.pollRecycler.addItemDecoration(new PollItemDecoration(holder.itemView.getContext()));
            }
            AutoPollAdapter pollAdapter = new AutoPollAdapter();
            holder.pollRecycler.setAdapter(pollAdapter);
            pollAdapter.setDatas(data.getDyTimes());
            holder.pollRecycler.doTopGradualEffect(holder.pollRecycler.getWidth());

            // A new controller is created per bind and registers the swipe layout as the view it
            // clears; its events update the adapter-wide clearing flag rather than anything held
            // by this row.
            ClearController controller = new ClearController(holder.itemView.getContext(), holder.clearRoot);
            controller.addViews(holder.swipeLayout);
            // Starts this row in the state recorded by the last clear start or end event from any
            // row.
            holder.clearRoot.initStatus(clearing);
            controller.setClearEvent(new IClearEvent() {
                @Override
                public void onClearStart() {
                    clearing = true;
                }

                @Override
                public void onClearEnd() {
                    clearing = false;
                }
            });

            holder.likeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JitterSanpAdapter.this.onLikeClick(holder, adapterPosition, v);
                }
            });
            holder.materialText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMaterialClick(adapterPosition, v);
                }
            });
            holder.descriptionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTextClick(adapterPosition, v);
                }
            });
            holder.shareText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShareClick(adapterPosition, v);
                }
            });
            // Type "0" shows the plain thumb icon and any other type the selected one; a null type
            // throws here.
            if (goodsItems.get(position).getDyVideoType().equals("0")) {
                Drawable thumbDrawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_thumb);
                holder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, thumbDrawable, null, null);
            } else {
                Drawable thumbDrawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_thumb_selected);
                holder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, thumbDrawable, null, null);
            }

            // drop the previous item's listener so setChecked does not change its favourite state
            holder.markCheckBox.setOnCheckedChangeListener(null);
            // Queries the local store on every bind to decide whether the item is already a
            // favourite.
            if (LitePal.isExist(GoodsItem.class, "itemId = ?", data.getItemId())) {
                holder.markCheckBox.setChecked(true);
            } else {
                holder.markCheckBox.setChecked(false);
            }
            holder.markCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onCollectChanged(data, buttonView, isChecked));
        }
    }

    /**
     * Each of these click handlers does nothing when no listener is set, and otherwise passes the
     * item that is at the captured position at the moment of the click.
     */
    private void onLikeClick(ViewHolder holder, int position, View v) {
        if (null != itemClickListener) {
            itemClickListener.onLikeClick(holder.itemView, v, position, goodsItems.get(position));
        }
    }

    private void onMaterialClick(int position, View v) {
        if (null != itemClickListener) {
            itemClickListener.onMaterialClick(v, position, goodsItems.get(position));
        }
    }

    private void onTextClick(int position, View v) {
        if (null != itemClickListener) {
            itemClickListener.onTextClick(v, position, goodsItems.get(position));
        }
    }

    private void onShareClick(int position, View v) {
        if (null != itemClickListener) {
            itemClickListener.onShareClick(v, position, goodsItems.get(position));
        }
    }

    /**
     * Checking saves the item only if no row with its itemId exists; if one already exists, no
     * toast is shown. Unchecking deletes every row with that itemId, and a count of zero shows the
     * failure toast.
     */
    private static void onCollectChanged(GoodsItem data, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!LitePal.isExist(GoodsItem.class, "itemId = ?", data.getItemId())) {
                if (data.save()) {
                    ToastUtils.showWarning("已添加到收藏夹");
                } else {
                    ToastUtils.showError("收藏失败");
                }
            }
        } else {
            int i = LitePal.deleteAll(GoodsItem.class, "itemId = ?", data.getItemId());
            if (i > 0) {
                ToastUtils.showWarning("已取消收藏");
            } else {
                ToastUtils.showError("取消收藏失败");
            }
        }
    }

    /**
     * Implemented by the screen that hosts the adapter; the like callback also gets the row's root
     * view along with the clicked view.
     */
    public interface OnItemClickListener {
        void onLikeClick(View root, View clickView, int position, GoodsItem data);

        void onMaterialClick(View clickView, int position, GoodsItem data);

        void onTextClick(View clickView, int position, GoodsItem data);

        void onShareClick(View clickView, int position, GoodsItem data);
    }

    /**
     * Resolves every child view once when the row is created, so binds reuse these references
     * instead of searching the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final FullScreenVideoView videoView;
        private final ImageView thumbImage;
        private final TextView likeText;
        private final CheckBox markCheckBox;
        private final TextView materialText;
        private final TextView descriptionText;
        private final TextView shareText;
        private final ImageView topImage;
        private final CardView itemsCard;
        private final LinearLayout labelLayout;
        private final TextView recommendText;
        private final ConstraintLayout swipeLayout;
        private final ImageView typeImage;
        private final TextView titleText;
        private final TextView priceText;
        private final TextView voucherText;
        private final TextView oldPriceText;
        private final LinearLayout shareLayout;
        private final TextView earnText;
        private final TextView earnUpdateText;
        private final TextView shareOneText;
        private final AutoHorizontalPollRecyclerView pollRecycler;
        private final RootClearLayout clearRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_play_vv);
            thumbImage = itemView.findViewById(R.id.img_thumb);
            likeText = itemView.findViewById(R.id.like_tv);
            markCheckBox = itemView.findViewById(R.id.mark_tv);
            materialText = itemView.findViewById(R.id.material_tv);
            descriptionText = itemView.findViewById(R.id.text_tv);
            shareText = itemView.findViewById(R.id.share_tv);
            topImage = itemView.findViewById(R.id.image_top);
            itemsCard = itemView.findViewById(R.id.items_card);
            labelLayout = itemView.findViewById(R.id.label_ll);
            recommendText = itemView.findViewById(R.id.recommend_tv);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            typeImage = itemView.findViewById(R.id.image_type);
            titleText = itemView.findViewById(R.id.tv_title);
            priceText = itemView.findViewById(R.id.tv_price);
            voucherText = itemView.findViewById(R.id.tv_voucher);
            oldPriceText = itemView.findViewById(R.id.tv_price_old);
            shareLayout = itemView.findViewById(R.id.ll_share_two);
            earnText = itemView.findViewById(R.id.tv_earn);
            earnUpdateText = itemView.findViewById(R.id.tv_earn_update);
            shareOneText = itemView.findViewById(R.id.tv_share_one);
            pollRecycler = itemView.findViewById(R.id.auto_poll_recycler);
            clearRoot = itemView.findViewById(R.id.sample_clear_root_layout);
        }

    }
}
