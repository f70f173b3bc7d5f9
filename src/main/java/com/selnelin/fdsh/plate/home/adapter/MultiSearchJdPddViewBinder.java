/*
 * Binds a GoodsItem into a product card for a MultiType list, with the badge image fixed by the
 * type passed at construction. Coupon paddings are converted from dp once in the constructor and
 * reused on every bind. The earn section depends on the UserInfo set through setUserInfo: null or
 * an IsColonel of "0" shows the two-label layout, and any other value shows the single estimate
 * label. Card taps go to onItemClick, both share labels go to onItemShareClick, and the upgrade
 * label dispatches a fixed style code.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.GlideUtils;

import com.drakeet.multitype.ItemViewBinder;

public class MultiSearchJdPddViewBinder extends ItemViewBinder<GoodsItem, MultiSearchJdPddViewBinder.GoodsViewHolder> {
    public static final int TYPE_PDD = 0;
    public static final int TYPE_JD = 1;

    /**
     * Any value other than TYPE_PDD gets the TYPE_JD badge; only TYPE_PDD can pick the gif coupon
     * style.
     */
    private final int type;
    /**
     * Pixel values derived from dp in the constructor; the 0 initialisers are overwritten there
     * before any bind.
     */
    private int gifPaddingLeft = 0;
    private int voucherPaddingLeft = 0;
    private int paddingRight = 0;

    /**
     * Null until setUserInfo is called, and null is rendered the same way as a normal user with
     * IsColonel "0".
     */
    private UserInfo userInfo;

    public interface OnItemClickListener {
        void onItemClick(GoodsItem item);

        void onItemShareClick(GoodsItem item);
    }

    private final OnItemClickListener listener;

    public MultiSearchJdPddViewBinder(int type, OnItemClickListener listener) {
        this.type = type;
        this.listener = listener;
        gifPaddingLeft = CommonExtKt.dpToPx(BasicApp.getContext(), 26.0F);
        voucherPaddingLeft = CommonExtKt.dpToPx(BasicApp.getContext(), 16.0F);
        paddingRight = CommonExtKt.dpToPx(BasicApp.getContext(), 2.0F);
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_multi_search_jd_pdd, viewGroup, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, @NonNull GoodsItem item) {
        GlideUtils.loadRoundedImage(holder.itemView, item.getItemPic(), holder.imageTop, 8);

        // 有店铺名称时显示
        if(!TextUtils.isEmpty(item.getShopName())) {
            ViewUtils.visible(holder.shopNameContainer);
            holder.shopNameText.setText(item.getShopName());
        } else {
            // Gone rather than invisible, so the shop row takes no space for items without a shop
            // name.
            ViewUtils.gone(holder.shopNameContainer);
        }

        if(type == TYPE_PDD) {
            holder.imageType.setImageResource(R.drawable.img_pdd);
        } else {
            holder.imageType.setImageResource(R.drawable.img_jd);
        }

        // TextUtils.isEmpty is true for null or "", and either case shows the literal text "null".
        holder.titleText.setText(TextUtils.isEmpty(item.getItemTitle()) ? "null" : item.getItemTitle());

        holder.priceText.setText(item.getItemEndPrice());

        // Only the exact string "0" hides the coupon; any other value is shown, for example
        // "¥null" when the amount is null.
        if("0".equals(item.getCouponMoney())) {
            ViewUtils.gone(holder.voucherText);
        } else {
            ViewUtils.visible(holder.voucherText);
            holder.voucherText.setText("¥" + item.getCouponMoney());
            // The gif style needs both TYPE_PDD and a CouponAmount other than "0". Colour,
            // background and padding are set in both branches so a recycled view never keeps the
            // other style.
            if(type == TYPE_PDD && !"0".equals(item.getCouponAmount())) {
                holder.voucherText.setTextColor(0xfff2223b);
                holder.voucherText.setBackgroundResource(R.drawable.ic_gif_money);
                holder.voucherText.setPadding(gifPaddingLeft, 0, paddingRight, 0);
            } else {
                holder.voucherText.setTextColor(0xffff2b44);
                holder.voucherText.setBackgroundResource(R.drawable.ic_voucher);
                holder.voucherText.setPadding(voucherPaddingLeft, 0, paddingRight, 0);
            }
        }

        // String concatenation gives, for a sale count of 120, "120人已购买".
        holder.sellText.setText(item.getItemSale() + "人已购买");

        holder.priceOldText.setText("原价 ¥" + item.getItemPrice());

        // Listeners are set on every bind so each captures the item now shown, not the one a
        // recycled holder showed before.
        holder.shareOneText.setOnClickListener((v) -> onShareOneClick(item, v));

        holder.earnText.setOnClickListener((v) -> onEarnShareClick(item, v));

        holder.earnUpdateText.setOnClickListener((v) -> trackCouponClick(v));

        holder.container.setOnClickListener((v) -> onContainerClick(item, v));

        // 根据是否团长显示
        if(userInfo != null) {
            if("0".equals(userInfo.getIsColonel())) {
                // 普通用户
                ViewUtils.invisible(holder.shareOneText);
                ViewUtils.visible(holder.shareTwoLayout);
                holder.earnText.setText("预估返 ¥" + item.getAgentEstimate());
                holder.earnUpdateText.setText("升级返 ¥" + item.getColonelEstimate());
            } else {
                // 团长视角
                ViewUtils.invisible(holder.shareTwoLayout);
                ViewUtils.visible(holder.shareOneText);
                holder.shareOneText.setText("预估返 ¥" + item.getAdvancedColonelEstimate());
            }
        } else {
            // With no user info the card falls back to the same layout and texts as a normal user.
            ViewUtils.invisible(holder.shareOneText);
            ViewUtils.visible(holder.shareTwoLayout);
            holder.earnText.setText("预估返 ¥" + item.getAgentEstimate());
            holder.earnUpdateText.setText("升级返 ¥" + item.getColonelEstimate());
        }

    }

    private void onShareOneClick(GoodsItem item, View v) {
        if(listener != null) {
            listener.onItemShareClick(item);
        }
    }

    private void onEarnShareClick(GoodsItem item, View v) {
        // 开始分享
        if(listener != null) {
            listener.onItemShareClick(item);
        }
    }

    /**
     * Static because it needs only the tapped view's context; the fixed code goes to the
     * dispatcher unchanged, and the item is not used.
     */
    private static void trackCouponClick(View v) {
        FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11027");
    }

    private void onContainerClick(GoodsItem item, View v) {
        if(listener != null) {
            listener.onItemClick(item);
        }
    }

    /**
     * vh视图引用
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout container;
        private final ConstraintLayout shopNameContainer;
        private final TextView shopNameText;
        private final ImageView imageTop;
        private final ImageView imageType;
        private final TextView titleText;
        private final TextView priceText;
        private final TextView voucherText;
        private final TextView sellText;
        private final TextView priceOldText;
        private final LinearLayout shareTwoLayout;
        private final TextView earnText;
        private final TextView earnUpdateText;
        private final TextView shareOneText;

        public GoodsViewHolder(@NonNull View view) {
            super(view);
            container = view.findViewById(R.id.container);
            shopNameContainer = view.findViewById(R.id.shop_name_container);
            shopNameText = view.findViewById(R.id.tv_shop_name);
            imageTop = view.findViewById(R.id.image_top);
            imageType = view.findViewById(R.id.image_type);
            titleText = view.findViewById(R.id.tv_title);
            priceText = view.findViewById(R.id.tv_price);
            voucherText = view.findViewById(R.id.tv_voucher);
            sellText = view.findViewById(R.id.tv_sell);
            priceOldText = view.findViewById(R.id.tv_price_old);
            shareTwoLayout = view.findViewById(R.id.ll_share_two);
            earnText = view.findViewById(R.id.tv_earn);
            earnUpdateText = view.findViewById(R.id.tv_earn_update);
            shareOneText = view.findViewById(R.id.tv_share_one);
        }
    }

    /**
     * Affects only cards bound after the call; cards already on screen keep their layout until
     * they are rebound.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
