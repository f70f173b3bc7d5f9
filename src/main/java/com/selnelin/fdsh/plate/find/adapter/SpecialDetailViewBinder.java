/*
 * Binds one product card in a special-event detail list: image, title, post-coupon price, coupon
 * amount and an estimated-earnings figure whose source depends on the user's level. The UserInfo
 * captured at construction decides which estimate field is shown. Tapping the card hands the
 * product to FunctionDispatcher to open it.
 */
package com.selnelin.fdsh.plate.find.adapter;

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
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.utils.GlideUtils;

public class SpecialDetailViewBinder extends ItemViewBinder<GoodsItem, SpecialDetailViewBinder.SpecialDetailViewHolder> {
    /**
     * Set only by the constructor and never changed afterwards, so the earnings mapping stays
     * fixed for this binder's lifetime. A null value is allowed and is treated like level "0".
     */
    private UserInfo userInfo;

    public SpecialDetailViewBinder(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    private static void openGoodsDetail(GoodsItem data, View view) {
        // The product is wrapped in a one-element array as the payload for the dispatch style
        // code.
        FunctionDispatcher.getInstance().dispatchStyle(view.getContext(), "B11000", new GoodsItem[]{data});
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialDetailViewHolder holder, GoodsItem data) {
        GlideUtils.loadImageWithDefaultPlaceholder(data.getItemPic(), SpecialDetailViewHolder.getImageView(holder));
        // The short title is used when it is non-empty; a null or empty short title falls back to
        // the full title.
        SpecialDetailViewHolder.getTitleView(holder).setText(TextUtils.isEmpty(data.getItemShortTitle()) ? data.getItemTitle() : data.getItemShortTitle());
        // These are plain concatenations, so a null end price or coupon amount would print as
        // "null".
        SpecialDetailViewHolder.getPriceView(holder).setText("券后 ¥" + data.getItemEndPrice());
        SpecialDetailViewHolder.getVoucherView(holder).setText(data.getCouponMoney() + "元券");
        // Earnings source by isColonel: a null userInfo, "0" or any unrecognised value shows
        // getAgentEstimate, "1" shows getColonelEstimate and "2" shows getAdvancedColonelEstimate.
        // Writing the comparison as "0".equals(...) keeps a null isColonel from throwing; such a
        // value falls through the else branch to the agent estimate.
        if (userInfo == null || "0".equals(userInfo.getIsColonel())) {
            SpecialDetailViewHolder.getEarnView(holder).setText("预估收入 " + data.getAgentEstimate());
        } else {
            String isColonel = userInfo.getIsColonel();
            if ("0".equals(isColonel)) {
                SpecialDetailViewHolder.getEarnView(holder).setText("预估收入 " + data.getAgentEstimate());
            } else if ("1".equals(isColonel)) {
                SpecialDetailViewHolder.getEarnView(holder).setText("预估收入 " + data.getColonelEstimate());
            } else if ("2".equals(isColonel)) {
                SpecialDetailViewHolder.getEarnView(holder).setText("预估收入 " + data.getAdvancedColonelEstimate());
            } else {
                SpecialDetailViewHolder.getEarnView(holder).setText("预估收入 " + data.getAgentEstimate());
            }
        }
        // Set again on every bind, so a recycled card opens the product it now shows.
        holder.itemView.setOnClickListener(view -> {
            openGoodsDetail(data, view);
        });
    }

    @NonNull
    @Override
    public SpecialDetailViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_find_special_detial, viewGroup, false);
        return new SpecialDetailViewHolder(view);
    }

    public static class SpecialDetailViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView titleView;
        private final TextView priceView;
        private final TextView voucherView;
        private final TextView earnView;

        public SpecialDetailViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image_main);
            earnView = view.findViewById(R.id.tv_earn);
            titleView = view.findViewById(R.id.tv_title);
            priceView = view.findViewById(R.id.tv_price);
            voucherView = view.findViewById(R.id.tv_voucher);
        }

        public static ImageView getImageView(SpecialDetailViewHolder holder) {
            return holder.imageView;
        }

        public static TextView getTitleView(SpecialDetailViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getPriceView(SpecialDetailViewHolder holder) {
            return holder.priceView;
        }

        public static TextView getVoucherView(SpecialDetailViewHolder holder) {
            return holder.voucherView;
        }

        public static TextView getEarnView(SpecialDetailViewHolder holder) {
            return holder.earnView;
        }
    }
}
