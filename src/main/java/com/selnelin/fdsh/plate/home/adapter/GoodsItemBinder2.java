/*
 * Binds one GoodsItem to a product card in a MultiType list: onCreateViewHolder inflates the card,
 * GoodsViewHolder looks up its views once and makes the cover image square, and onBindViewHolder
 * fills in text, icons and visibility on every bind. A non-empty deposit switches the card to a
 * presale layout; otherwise it shows a shop-type icon and a struck-through original price. The
 * userInfo given through setUserInfo chooses between one rebate label and two. Clicks are passed
 * to FunctionDispatcher with a style code.
 */
package com.selnelin.fdsh.plate.home.adapter;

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

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ScreenUtils;
import com.selnelin.fdsh.utils.ViewUtils;

import java.util.Locale;

public class GoodsItemBinder2 extends ItemViewBinder<GoodsItem, GoodsItemBinder2.GoodsViewHolder> {

    /**
     * Read on each bind, and null is handled like an IsColonel of "0". A new value only appears on
     * rows bound after setUserInfo is called.
     */
    private UserInfo userInfo;

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, GoodsItem item) {
        GlideUtils.loadRoundedImage(holder.itemView, item.getItemPic(),
                imageTop(holder), 8);

        // The short title is used when it has at least one character; a null or empty short title
        // falls back to the full title.
        if (!TextUtils.isEmpty(item.getItemShortTitle())) {
            tvTitle(holder).setText(item.getItemShortTitle());
        } else {
            tvTitle(holder).setText(item.getItemTitle());
        }
        tvVoucher(holder).setText("¥" + item.getCouponMoney());
        tvPrice(holder).setText(item.getItemEndPrice());

        // A non-empty deposit marks a presale item. Every view changed here is set back in the
        // other branch because holders are recycled; without that, a card last used for the other
        // kind of item would keep its old visibility, colour and strike-through.
        if (!TextUtils.isEmpty(item.getDeposit())) {
            imageType(holder).setImageResource(R.drawable.img_11);

            ViewUtils.gone(tv1(holder));
            ViewUtils.visible(tvAEnd(holder));
            ViewUtils.visible(tv2(holder));
            ViewUtils.visible(tvActivity(holder));
            ViewUtils.visible(imageActivityBg(holder));
            // Example: deposit "50" and deduct "20" produce a label reading that a 50 yuan deposit
            // takes 20 yuan off.
            tvActivity(holder).setText(String.format(Locale.getDefault(), "定金%s元立减%s元",
                    item.getDeposit(), item.getDepositDeduct()));
            tvPriceOld(holder).setTextColor(0xFFEB4051);
            tvPriceOld(holder).setText("预售价¥" + item.getItemPrice());
            // Only the strike-through bit is cleared and the other paint flags are kept. With
            // flags 0x11 the result is 0x01, so a recycled card no longer crosses out the presale
            // price.
            tvPriceOld(holder).setPaintFlags(tvPriceOld(holder).getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Shop type "B" or "1" selects ic_tm; any other value, including null, selects ic_tb.
            if ("B".equals(item.getShopType()) || "1".equals(item.getShopType())) {
                imageType(holder).setImageResource(R.drawable.ic_tm);
            } else {
                imageType(holder).setImageResource(R.drawable.ic_tb);
            }
            ViewUtils.gone(tvAEnd(holder));
            ViewUtils.gone(tv2(holder));
            ViewUtils.gone(tvActivity(holder));
            ViewUtils.gone(imageActivityBg(holder));
            ViewUtils.visible(tv1(holder));

            tvPriceOld(holder).setTextColor(0xFFB3B8BD);
            tvPriceOld(holder).setText("原价¥" + item.getItemPrice());
            // This branch does not only add a bit the way the presale branch removes one. It
            // replaces the whole flag set on the TextView's paint with strike-through plus
            // anti-aliasing.
            tvPriceOld(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        // Example: a sale count of 1200 is shown as 已售1200件.
        tvSell(holder).setText("已售" + item.getItemSale() + "件");

        // 区分群组
        if (userInfo != null) {
            // IsColonel "0" shows the two-label layout with the agent and colonel estimates. Any
            // other value, including null, hides that layout and shows one label with the advanced
            // colonel estimate. In the two-label case the single label is invisible rather than
            // gone, so it still takes up its space.
            if ("0".equals(userInfo.getIsColonel())) {
                ViewUtils.invisible(tvShareOne(holder));
                ViewUtils.visible(shareTwoLayout(holder));

                tvEarn(holder).setText("预估返 ¥" + item.getAgentEstimate());
                tvEarnUpdate(holder).setText("升级返 ¥" + item.getColonelEstimate());
            } else {
                ViewUtils.gone(shareTwoLayout(holder));
                ViewUtils.visible(tvShareOne(holder));

                tvShareOne(holder).setText("预估返 ¥" + item.getAdvancedColonelEstimate());
            }
        } else {
            ViewUtils.invisible(tvShareOne(holder));
            ViewUtils.visible(shareTwoLayout(holder));

            tvEarn(holder).setText("预估返 ¥" + item.getAgentEstimate());
            tvEarnUpdate(holder).setText("升级返 ¥" + item.getColonelEstimate());
        }

        // The image URL is used as the transition name, so each card's image is tagged by its own
        // picture address.
        imageTop(holder).setTransitionName(item.getItemPic());
        // Listeners are set again on every bind so each lambda captures the item shown now, not
        // the item the recycled holder was first bound to. A card click sends the item itself as
        // B11000, while the earnings and single share labels both send B13003 with the item
        // wrapped in a FunctionModel.
        holder.itemView.setOnClickListener(v -> openGoodsDetail(item, v));
        tvEarn(holder).setOnClickListener(v -> openEarnDetail(item, v));
        // The upgrade label sends B11027 with only the context and no item data.
        tvEarnUpdate(holder).setOnClickListener(v -> openUpdateEarn(v));
        tvShareOne(holder).setOnClickListener(v -> openShareOne(item,v));
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false, so adding the view to the parent is left to the RecyclerView.
        View view = inflater.inflate(R.layout.item_normal, viewGroup, false);

        return new GoodsViewHolder(view);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    private static void openShareOne(GoodsItem item, View view){
        Function.FunctionModel functionModel = new Function.FunctionModel();
        functionModel.setData(item);

        FunctionDispatcher.getInstance().dispatchStyle(view.getContext(),
                "B13003", functionModel);
    }

    private static void openGoodsDetail(GoodsItem item, View view) {
        FunctionDispatcher.getInstance().dispatchStyle(view.getContext(),
                "B11000", item);
    }

    private static void openEarnDetail(GoodsItem item, View view) {
        Function.FunctionModel functionModel = new Function.FunctionModel();
        functionModel.setData(item);

        FunctionDispatcher.getInstance().dispatchStyle(view.getContext(),
                "B13003", functionModel);
    }

    private static void openUpdateEarn(View view) {
        FunctionDispatcher.getInstance().dispatchStyle(view.getContext(),
                "B11027");
    }

    /**
     * The static accessors below return the holder's fields exactly as the constructor looked them
     * up.
     */
    private static ImageView imageTop(GoodsViewHolder viewHolder) {
        return viewHolder.imageTop;
    }

    private static TextView tvTitle(GoodsViewHolder viewHolder) {
        return viewHolder.tvTitle;
    }

    private static TextView tvPriceOld(GoodsViewHolder viewHolder) {
        return viewHolder.tvPriceOld;
    }

    private static TextView tvSell(GoodsViewHolder viewHolder) {
        return viewHolder.tvSell;
    }

    private static TextView tvShareOne(GoodsViewHolder viewHolder) {
        return viewHolder.tvShareOne;
    }

    private static LinearLayout shareTwoLayout(GoodsViewHolder viewHolder) {
        return viewHolder.llShareTwo;
    }

    private static TextView tvEarn(GoodsViewHolder viewHolder) {
        return viewHolder.tvEarn;
    }

    private static TextView tvEarnUpdate(GoodsViewHolder viewHolder) {
        return viewHolder.tvEarnUpdate;
    }

    private static TextView tvVoucher(GoodsViewHolder viewHolder) {
        return viewHolder.tvVoucher;
    }

    private static TextView tvPrice(GoodsViewHolder viewHolder) {
        return viewHolder.tvPrice;
    }

    private static ImageView imageType(GoodsViewHolder viewHolder) {
        return viewHolder.imageType;
    }

    private static TextView tv1(GoodsViewHolder viewHolder) {
        return viewHolder.tv1;
    }

    private static TextView tvAEnd(GoodsViewHolder viewHolder) {
        return viewHolder.tvAEnd;
    }

    private static TextView tv2(GoodsViewHolder viewHolder) {
        return viewHolder.tv2;
    }

    private static TextView tvActivity(GoodsViewHolder viewHolder) {
        return viewHolder.tvActivity;
    }

    private static ImageView imageActivityBg(GoodsViewHolder viewHolder) {
        return viewHolder.imageActivityBg;
    }

    /**
     * Caches each child view of item_normal once per holder, so binding needs no findViewById
     * calls.
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageTop;
        private final ImageView imageType;
        private final TextView tvTitle;
        private final TextView tvPrice;
        private final TextView tvVoucher;
        private final TextView tvSell;
        private final TextView tvPriceOld;
        private final LinearLayout llShareTwo;
        private final TextView tvEarn;
        private final TextView tvEarnUpdate;
        private final TextView tvShareOne;
        private final TextView tvAEnd;
        private final TextView tv1;
        private final TextView tv2;
        private final TextView tvActivity;
        private final ImageView imageActivityBg;

        public GoodsViewHolder(View itemView) {
            super(itemView);

            imageTop = itemView.findViewById(R.id.image_top);
            imageType = itemView.findViewById(R.id.image_type);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvVoucher = itemView.findViewById(R.id.tv_voucher);
            tvSell = itemView.findViewById(R.id.tv_sell);
            tvPriceOld = itemView.findViewById(R.id.tv_price_old);
            llShareTwo = itemView.findViewById(R.id.ll_share_two);
            tvEarn = itemView.findViewById(R.id.tv_earn);
            tvEarnUpdate = itemView.findViewById(R.id.tv_earn_update);
            tvShareOne = itemView.findViewById(R.id.tv_share_one);
            tvAEnd = itemView.findViewById(R.id.tv_a_end);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tvActivity = itemView.findViewById(R.id.tv_activity);
            imageActivityBg = itemView.findViewById(R.id.image_activity_bg);

            // Makes the cover a square half the screen width minus 18dp. Example: a 1080px screen
            // at density 3 gives (1080 - 54) / 2 = 513px for both width and height. Setting the
            // params back applies the new size.
            int maxWidth = ScreenUtils.getScreenWidth(itemView.getContext());
            ViewGroup.LayoutParams lp = imageTop.getLayoutParams();
            maxWidth = (maxWidth - ScreenUtils.dp2px(itemView.getContext(), 18.0F)) / 2;
            lp.width = maxWidth;
            lp.height = maxWidth;
            imageTop.setLayoutParams(lp);
        }
    }

}
