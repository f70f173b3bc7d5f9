/*
 * Renders each GoodsItem in a multitype RecyclerView list as a card. onCreateViewHolder inflates
 * the item layout, and the holder binds its views through ButterKnife. onBindViewHolder then sizes
 * the image from the stored screen width, fills text and image, and sets a click that opens a
 * popup. The screen width is read once in the constructor and reused for every bind.
 */
package com.selnelin.fdsh.plate.flash_sale.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.flash_sale.pop.WarnCenterPopup;

import com.selnelin.fdsh.utils.ScreenUtil2;
import com.selnelin.fdsh.utils.GlideUtils;
import com.lxj.xpopup.XPopup;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class ItemReviewGoodsViewBinder extends ItemViewBinder<GoodsItem, ItemReviewGoodsViewBinder.ViewHolder> {

    private UserInfo userInfo;
    /**
     * Captured once in the constructor; every bind computes sizes from this stored value rather
     * than querying again.
     */
    private int screenWidth;

    public ItemReviewGoodsViewBinder(Context context) {
        this.screenWidth = ScreenUtil2.getScreenWidth();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsItem item) {
        ViewGroup.LayoutParams imageTopLayoutParams = holder.imageTop.getLayoutParams();
        ViewGroup.LayoutParams statusIvLayoutParams = holder.statusIv.getLayoutParams();
        // Square image side in pixels is two fifths of the screen width, truncated, minus
        // dp2px(30); with a 1080 px screen and dp2px(30) returning 90, that is 432 minus 90,
        // giving 342.
        int width = (int) (screenWidth * 2 / 5.0) - ScreenUtil2.dp2px(30);
        // Integer math gives 342 * 2 / 3 = 228, so statusIv is two thirds as wide as the image;
        // only its width is changed.
        int offset = width * 2 / 3;
        imageTopLayoutParams.width = width;
        imageTopLayoutParams.height = width;
        statusIvLayoutParams.width = offset;
        // Setting the mutated params back requests a new layout so the changed sizes take effect.
        holder.imageTop.setLayoutParams(imageTopLayoutParams);
        holder.statusIv.setLayoutParams(statusIvLayoutParams);
        // Each bind replaces the previous listener, so a recycled holder opens the popup for its
        // current item; the popup cannot be closed by an outside touch or the back button.
        holder.itemView.setOnClickListener(v -> {
            new XPopup.Builder(holder.itemView.getContext())
                    .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(new WarnCenterPopup(holder.itemView.getContext(), item.getPopStatus(), "", () -> {

                    })).show();

        });
        GlideUtils.loadRoundedCornerImage(item.getItemPic(), holder.imageTop, 5);
        holder.tvTitle.setText(item.getItemShortTitle());
        holder.tvSaleNum.setText(String.format(Locale.CHINA, "已抢%s件", item.getFreeSum()));
        holder.tvPriceOld.setText(String.format(Locale.CHINA, "¥%s", item.getItemPrice()));
        // setFlags replaces the paint's existing flags rather than adding to them, leaving exactly
        // strike-through and anti-aliasing set.
        holder.tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.tvPrice.setText(item.getItemEndPrice());
        holder.tvDate.setText(String.format(Locale.CHINA, "结束时间 %s", item.getActivityendtime()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View root = inflater.inflate(R.layout.item_review_goods, parent, false);
        return new ViewHolder(root);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_top)
        public ImageView imageTop;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_sale_num)
        public TextView tvSaleNum;
        @BindView(R.id.tv_price_old)
        public TextView tvPriceOld;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.date_tv)
        public TextView tvDate;
        @BindView(R.id.status_iv)
        public ImageView statusIv;
        @BindView(R.id.card_view)
        public CardView mCardview;
        @BindView(R.id.container)
        public ConstraintLayout mContainer;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
