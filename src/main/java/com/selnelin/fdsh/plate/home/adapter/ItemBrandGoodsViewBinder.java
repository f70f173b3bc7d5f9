/*
 * Binds a GoodsItem into a product card row for a MultiType list, filling the picture, a shop-type
 * badge, the title, prices, the coupon amount and the sales count. The rebate area below depends
 * on the user info set through setUserInfo. With no user the area is hidden, an IsColonel value of
 * "0" shows a two-line block, and any other value shows a single line. Taps on the whole row go to
 * the listener given to the constructor. Taps on the rebate texts open pages through the shared
 * FunctionDispatcher, either with the item wrapped in a FunctionModel or with no data.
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
import com.selnelin.fdsh.utils.ViewUtils;

public class ItemBrandGoodsViewBinder extends ItemViewBinder<GoodsItem, ItemBrandGoodsViewBinder.BrandGoodsViewHolder> {
    /**
     * Final but may be null, in which case notifyItemClick drops row taps.
     */
    private final OnItemClickListener listener;
    /**
     * Read on every bind, so a change made through setUserInfo shows only on rows bound
     * afterwards.
     */
    private UserInfo userInfo;

    public ItemBrandGoodsViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Wraps the item in a one-element FunctionModel array and dispatches style "B13003" with the
     * tapped view's context; used by the single-line rebate text.
     */
    private static void openItemDetailOne(GoodsItem item, View view) {
        Function.FunctionModel model = new Function.FunctionModel();
        model.setData(item);
        FunctionDispatcher.getInstance().dispatchStyle(view.getContext(), "B13003", new Function.FunctionModel[]{model});
    }

    /**
     * The view argument is not used; only the item reaches the listener.
     */
    private void notifyItemClick(GoodsItem item, View view) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    /**
     * Same dispatch as openItemDetailOne, wired to the upper text of the two-line rebate block.
     */
    private static void openItemDetailTwo(GoodsItem item, View view) {
        Function.FunctionModel model = new Function.FunctionModel();
        model.setData(item);
        FunctionDispatcher.getInstance().dispatchStyle(view.getContext(), "B13003", new Function.FunctionModel[]{model});
    }

    /**
     * Dispatches style "B11027" with no model, so no item data travels with it. Its signature
     * matches View.OnClickListener, so it can be passed as a method reference.
     */
    private static void openCouponPage(View view) {
        FunctionDispatcher.getInstance().dispatchStyle(view.getContext(), "B11027");
    }

    @Override
    public void onBindViewHolder(@NonNull BrandGoodsViewHolder holder, GoodsItem item) {
        // Loads the picture with a corner radius argument of 6.
        GlideUtils.loadRoundedCornerImage(item.getItemPic(), holder.getImageTop(), 6);

        // Shop type "B" or "1" picks ic_tm; everything else, null included, falls to ic_tb, since
        // "B".equals(null) is false.
        if ("B".equals(item.getShopType()) || "1".equals(item.getShopType())) {
            holder.getImageType().setImageResource(R.drawable.ic_tm);
        } else {
            holder.getImageType().setImageResource(R.drawable.ic_tb);
        }

        // The short title wins when present; an empty or null short title falls back to the full
        // title.
        if (TextUtils.isEmpty(item.getItemShortTitle())) {
            holder.getTitleText().setText(item.getItemTitle());
        } else {
            holder.getTitleText().setText(item.getItemShortTitle());
        }

        holder.getPriceText().setText(item.getItemEndPrice());
        // Amounts are concatenated as they are, so a null coupon money renders as "¥null".
        holder.getVoucherText().setText("¥" + item.getCouponMoney());
        holder.getOldPriceText().setText("原价¥" + item.getItemPrice());
        // ORs the strike-through flag into the paint's current flags rather than replacing them,
        // so anti-aliasing and any other flags already set stay on.
        holder.getOldPriceText().getPaint().setFlags(holder.getOldPriceText().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.getSellText().setText("已售" + item.getItemSale() + "件");
        // Every branch sets the visibility of both rebate views, because a recycled holder keeps
        // whatever the previous row left.
        if (userInfo != null) {
            String colonel = userInfo.getIsColonel();
            // For "0" the single line is made invisible, which keeps its space, and the block
            // shows the agent and colonel estimates. Any other value, null included, shows only
            // the advanced colonel estimate.
            if ("0".equals(colonel)) {
                ViewUtils.invisible(holder.getShareOneText());
                ViewUtils.visible(holder.getShareTwoLayout());
                holder.getEarnText().setText("预估返 ¥" + item.getAgentEstimate());
                holder.getEarnUpdateText().setText("升级返 ¥" + item.getColonelEstimate());
            } else {
                ViewUtils.invisible(holder.getShareTwoLayout());
                ViewUtils.visible(holder.getShareOneText());
                holder.getShareOneText().setText("预估返 ¥" + item.getAdvancedColonelEstimate());
            }
        } else {
            // With no user, both rebate views are gone, so they take no space.
            ViewUtils.gone(holder.getShareOneText());
            ViewUtils.gone(holder.getShareTwoLayout());
        }

        // Listeners are set on every bind with lambdas that capture this item, so a recycled
        // holder never reports the row it showed before.
        holder.itemView.setOnClickListener(v -> ItemBrandGoodsViewBinder.this.notifyItemClick(item, v));
        holder.getEarnText().setOnClickListener(v -> openItemDetailTwo(item, v));
        holder.getEarnUpdateText().setOnClickListener(ItemBrandGoodsViewBinder::openCouponPage);
        holder.getShareOneText().setOnClickListener(v -> openItemDetailOne(item, v));

    }

    @NonNull
    @Override
    public BrandGoodsViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.item_brand_detail, viewGroup, false);
        return new BrandGoodsViewHolder(root);
    }

    /**
     * Does not refresh any rows that are already bound.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public interface OnItemClickListener {
        void onItemClick(GoodsItem item);
    }

    /**
     * Looks up each child once at creation, so binds do not repeat findViewById.
     */
    public static class BrandGoodsViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageTop;

        private final ImageView imageType;
        private final TextView titleText;
        private final TextView priceText;
        private final TextView voucherText;
        private final TextView sellText;
        private final TextView oldPriceText;
        private final LinearLayout shareTwoLayout;
        private final TextView earnText;
        private final TextView earnUpdateText;
        private final TextView shareOneText;

        public BrandGoodsViewHolder(View itemView) {
            super(itemView);
            imageTop = itemView.findViewById(R.id.image_top);
            imageType = itemView.findViewById(R.id.image_type);
            titleText = itemView.findViewById(R.id.tv_title);
            priceText = itemView.findViewById(R.id.tv_price);
            voucherText = itemView.findViewById(R.id.tv_voucher);
            sellText = itemView.findViewById(R.id.tv_sell);
            oldPriceText = itemView.findViewById(R.id.tv_price_old);
            shareTwoLayout = itemView.findViewById(R.id.ll_share_two);
            earnText = itemView.findViewById(R.id.tv_earn);
            earnUpdateText = itemView.findViewById(R.id.tv_earn_update);
            shareOneText = itemView.findViewById(R.id.tv_share_one);
        }

        public ImageView getImageTop() {
            return imageTop;
        }

        public ImageView getImageType() {
            return imageType;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public TextView getPriceText() {
            return priceText;
        }

        public TextView getVoucherText() {
            return voucherText;
        }

        public TextView getOldPriceText() {
            return oldPriceText;
        }

        public TextView getSellText() {
            return sellText;
        }

        public LinearLayout getShareTwoLayout() {
            return shareTwoLayout;
        }

        public TextView getEarnText() {
            return earnText;
        }

        public TextView getEarnUpdateText() {
            return earnUpdateText;
        }

        public TextView getShareOneText() {
            return shareOneText;
        }
    }
}
