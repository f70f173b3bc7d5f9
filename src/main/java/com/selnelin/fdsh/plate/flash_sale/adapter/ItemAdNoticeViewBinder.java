/*
 * Binds GoodsItem entries to a product card for the multitype library: image, short title, start
 * time, stock, current price, struck-through old price and total quantity, plus an optional label
 * icon. Tapping a card passes its GoodsItem to the OnItemClickListener given at construction; a
 * null listener makes the tap do nothing.
 */
package com.selnelin.fdsh.plate.flash_sale.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ViewUtils;

import java.util.Locale;

public class ItemAdNoticeViewBinder extends ItemViewBinder<GoodsItem, ItemAdNoticeViewBinder.GoodsViewHolder> {

    private final OnItemClickListener listener;
    private UserInfo userInfo;

    public ItemAdNoticeViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, GoodsItem item) {

        // Hides the label icon when the icon URL is null or empty and shows it otherwise. Both
        // branches are needed because a recycled holder keeps the visibility left by its previous
        // item.
        if (TextUtils.isEmpty(item.getIcon())) {
            ViewUtils.gone(GoodsViewHolder.getLabelIcon(holder));
        } else {
            ViewUtils.visible(GoodsViewHolder.getLabelIcon(holder));
            GlideUtils.loadImageWithDefaultPlaceholder(item.getIcon(), GoodsViewHolder.getLabelIcon(holder));
        }

        GlideUtils.loadRoundedCornerImage(item.getItemPic(), GoodsViewHolder.getTopImage(holder), 5);
        // Replaced on every bind so the lambda captures the item now shown, not the one the holder
        // showed before.
        holder.itemView.setOnClickListener(view -> notifyAdNoticeClick(item, view));

        GoodsViewHolder.getTitleView(holder).setText(item.getItemShortTitle());
        // Formatted with %s under a fixed Locale.CHINA, whatever the device locale. A null field
        // prints as the text "null"; a stock of 12, for example, puts 12 in place of %s.
        GoodsViewHolder.getDateView(holder).setText(String.format(Locale.CHINA, "开抢时间 %s", item.getActivitystarttime()));
        GoodsViewHolder.getStockView(holder).setText(String.format(Locale.CHINA, "剩余%s件", item.getStock()));
        // The end price is shown exactly as returned, with no currency prefix, unlike the old
        // price below.
        GoodsViewHolder.getPriceView(holder).setText(item.getItemEndPrice());
        GoodsViewHolder.getOldPriceView(holder).setText(String.format(Locale.CHINA, "¥%s", item.getItemPrice()));
        GoodsViewHolder.getSalesView(holder).setText(String.format(Locale.CHINA, "总量: %s件", item.getFreeSum()));
        // setFlags replaces every existing paint flag with strike-through plus anti-alias. It runs
        // on each bind, so the old price is always struck through.
        GoodsViewHolder.getOldPriceView(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_seckill_prod2, parent, false);
        return new GoodsViewHolder(itemView);
    }

    /**
     * Sends the bound item to the listener; the clicked view is not used.
     */
    private void notifyAdNoticeClick(GoodsItem item, View view) {
        if (null != listener) {
            listener.onAdNoticeItemClick(item);
        }
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Looks up all eight card views once per holder; the static getters expose them to the binder.
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView salesView;
        private final TextView stockView;
        private final TextView priceView;
        private final TextView dateView;
        private final TextView oldPriceView;
        private final ImageView topImage;
        private final ImageView labelIcon;

        public GoodsViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            salesView = itemView.findViewById(R.id.sales_tv);
            stockView = itemView.findViewById(R.id.tv_stock);
            priceView = itemView.findViewById(R.id.tv_price);
            dateView = itemView.findViewById(R.id.tv_date);
            oldPriceView = itemView.findViewById(R.id.tv_price_old);
            topImage = itemView.findViewById(R.id.image_top);
            labelIcon = itemView.findViewById(R.id.label_iv);
        }

        public static ImageView getLabelIcon(GoodsViewHolder holder) {
            return holder.labelIcon;
        }

        public static ImageView getTopImage(GoodsViewHolder holder) {
            return holder.topImage;
        }

        public static TextView getTitleView(GoodsViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getDateView(GoodsViewHolder holder) {
            return holder.dateView;
        }

        public static TextView getStockView(GoodsViewHolder holder) {
            return holder.stockView;
        }

        public static TextView getPriceView(GoodsViewHolder holder) {
            return holder.priceView;
        }

        public static TextView getOldPriceView(GoodsViewHolder holder) {
            return holder.oldPriceView;
        }

        public static TextView getSalesView(GoodsViewHolder holder) {
            return holder.salesView;
        }
    }

    /**
     * Implemented by the host to receive the tapped card's GoodsItem.
     */
    public interface OnItemClickListener {
        void onAdNoticeItemClick(GoodsItem item);
    }
}
