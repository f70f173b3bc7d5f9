/*
 * Binds one goods entry inside the horizontal value carousel. The card image is sized to a square
 * a third of the screen wide and loaded with rounded corners, and the title, sold count, coupon
 * amount and end price are filled in from the goods item. Tapping the card sends that item to the
 * shared function dispatcher under a fixed style code. The screen width is read once, when the
 * binder is built, and reused for every bind.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.GoodsItem;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ScreenUtil2;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 超值看子项
 */
public class ItemWorthChildViewBinder extends ItemViewBinder<GoodsItem, ItemWorthChildViewBinder.ViewHolder> {

    /**
     * Read once at construction, so a later change in screen width is not seen by this binder
     * instance.
     */
    private int screenWidth;

    /**
     * The context argument is not used; the width comes from ScreenUtil2.
     */
    public ItemWorthChildViewBinder(Context context) {

        screenWidth= ScreenUtil2.getScreenWidth();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsItem item) {

        ViewGroup.LayoutParams params = holder.mImageView.getLayoutParams();
        // Square thumbnail one third of the screen wide: a 1080-pixel screen gives 360 by 360, and
        // a 1000-pixel screen gives 333 because integer division drops the remainder.
        params.width = screenWidth / 3;
        params.height = screenWidth / 3;
        holder.mImageView.setLayoutParams(params);

        GlideUtils.loadRoundedImage(holder.itemView,item.getItemPic(),holder.mImageView,8);
        // The short title is used when it has text; a null or empty short title falls back to the
        // full title.
        holder.mTitle.setText(TextUtils.isEmpty(item.getItemShortTitle())?item.getItemTitle():item.getItemShortTitle());
        holder.mCount.setText("已售"+item.getItemSale());
        holder.mVoucher.setText("¥"+item.getCouponMoney());
        holder.mPrice.setText(item.getItemEndPrice());
        // The listener is replaced on every bind, so a recycled card always dispatches the item it
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            FunctionDispatcher.getInstance().dispatchStyle(v.getContext(),"B11000",new GoodsItem[]{item});
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_worth_child, parent, false);
        return new ViewHolder(root);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_home_talent_tv_title)
        public TextView mTitle;
        @BindView(R.id.count)
        public TextView mCount;
        @BindView(R.id.voucher)
        public TextView mVoucher;
        @BindView(R.id.price)
        public TextView mPrice;
        @BindView(R.id.image_view)
        public ImageView mImageView;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
