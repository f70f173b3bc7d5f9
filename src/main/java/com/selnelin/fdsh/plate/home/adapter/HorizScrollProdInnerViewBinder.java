/*
 * Renders one GoodsItem as a fixed-width product card in a horizontal list. The width is computed
 * once per binder instance and applied to the card's container on every bind. Each bind then fills
 * the image, title, prices, coupon and sales text from the item. A tap hands the item to
 * FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.GoodsItem;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.utils.ScreenUtil2;
import com.selnelin.fdsh.utils.GlideUtils;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class HorizScrollProdInnerViewBinder
        extends ItemViewBinder<GoodsItem, HorizScrollProdInnerViewBinder.ViewHolder> {

    /**
     * The card width in pixels, shared by every card this binder binds.
     */
    private int itemWidth;

    public HorizScrollProdInnerViewBinder(Context context) {
        // One third of the screen width, truncated, minus the pixel size of 8dp. On a 1080 px wide
        // screen that is 360 px minus 8dp.
        itemWidth = ScreenUtil2.getScreenWidth() / 3 - ScreenUtil2.dp2px(8);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsItem item) {
        // The existing layout params of the recycled container are changed in place, so every
        // param other than width stays as inflated.
        ViewGroup.LayoutParams lp = holder.mLinearLayout.getLayoutParams();
        lp.width = itemWidth;
        holder.mLinearLayout.setLayoutParams(lp);
        GlideUtils.loadImage(item.getItemPic(), holder.mImageView);
        // Falls back to the full title when the short title is null or empty.
        holder.mTvTitle.setText(TextUtils.isEmpty(item.getItemShortTitle())
                ? item.getItemTitle() : item.getItemShortTitle());
        // An end price of 19.9 shows as ¥19.9. The value's string form is used as is, with no
        // rounding.
        holder.mTvEndPrice.setText(String.format(Locale.getDefault(),
                "\u00A5%s", item.getItemEndPrice()));
        holder.mTvPrice.setText(String.format(Locale.getDefault(),
                "\u00A5%s", item.getItemPrice()));
        // setFlags replaces every paint flag with just these two, so the original price is drawn
        // crossed out and still anti-aliased.
        holder.mTvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.mTvQuan.setText(String.format(Locale.getDefault(),
                "%s元券", item.getCouponMoney()));
        // A sale count of 120 reads 已售120.
        holder.mTvSell.setText("已售" + item.getItemSale());
        // The listener is reset on each bind so that a recycled card dispatches the item it
        // currently shows.
        holder.itemView.setOnClickListener(v ->
                FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11000", new GoodsItem[]{item}));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_horiz_scroll_prod_inner, parent, false);
        return new ViewHolder(root);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        public LinearLayout mLinearLayout;
        @BindView(R.id.image_view)
        public ImageView mImageView;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_end_price)
        public TextView mTvEndPrice;
        @BindView(R.id.tv_quan)
        public TextView mTvQuan;
        @BindView(R.id.tv_price)
        public TextView mTvPrice;
        @BindView(R.id.tv_sell)
        public TextView mTvSell;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
