/*
 * Binds a GoodsItem to a product card in a MultiType list. The card shows a shop icon, a rounded
 * cover, a platform badge before the title, current and struck-through prices, a coupon, a sales
 * count and an earnings line chosen from the user's isColonel value. Taps on the card go to an
 * optional listener, while the earnings and share labels open screens through FunctionDispatcher.
 * setUserInfo decides which estimates are shown; with no user info the card looks as it does for
 * isColonel "0".
 */
package com.selnelin.fdsh.plate.commission.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ViewUtils;

public class ItemCommissionGoodsViewBinder extends ItemViewBinder<GoodsItem, ItemCommissionGoodsViewBinder.GoodsViewHolder> {

    /**
     * Converted from 5 dp to pixels once per binder, at construction.
     */
    private final int imageRadius = SizeUtils.dp2px(5);

    private OnItemClickListener itemClickListener;

    /**
     * Null until setUserInfo is called; binding then uses the same layout as isColonel "0".
     */
    private UserInfo userInfo;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_commission_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, GoodsItem item) {
        GlideUtils.loadImage(item.getShopIcon(), holder.shopIcon);
        GlideUtils.loadRoundedOrCircleImage(holder.coverImage, item.getItemPic(), imageRadius, true);

        int iconRes;
        // Shop type "B" or "1" selects ic_tm. Any other value, null included, selects ic_tb, since
        // equals is called on the literal.
        if ("B".equals(item.getShopType()) || "1".equals(item.getShopType())) {
            iconRes = R.drawable.ic_tm;
        } else {
            iconRes = R.drawable.ic_tb;
        }

        // Prefers the short title and falls back to the full title when the short one is null or
        // empty.
        String itemTitle = TextUtils.isEmpty(item.getItemShortTitle()) ? item.getItemTitle() : item.getItemShortTitle();
        SpanUtils.with(holder.titleView)
                .appendImage(iconRes, SpanUtils.ALIGN_CENTER)
                .append(" " + itemTitle)
                .create();

        // Two spans in one text: the currency sign at 10 dp and the end price at 13 dp, with the
        // true flag marking the sizes as dp.
        SpanUtils.with(holder.priceView)
                .append("¥")
                .setFontSize(10, true)
                .append("" + item.getItemEndPrice())
                .setFontSize(13, true)
                .create();

        SpanUtils.with(holder.oldPriceView)
                .append("¥" + item.getItemPrice())
                .setStrikethrough()
                .create();

        holder.voucherView.setText("¥" + item.getCouponMoney());
        holder.salesView.setText(item.getItemSale() + "人已分享购买");

        // isColonel "0" shows the agent estimate with the colonel estimate as the upgrade. "1"
        // shows the colonel estimate with the advanced colonel estimate as the upgrade. Any other
        // value, null included, shows only the advanced estimate in the single label. Each branch
        // sets the visibility of both views because recycled holders keep the state of the
        // previous item.
        if (userInfo != null) {
            String isColonel = userInfo.getIsColonel();
            if ("0".equals(isColonel)) {
                ViewUtils.invisible(holder.shareOneView);
                ViewUtils.visible(holder.shareTwoLayout);

                holder.earnView.setText("预估返 ¥" + item.getAgentEstimate());
                holder.earnUpdateView.setText("升级返 ¥" + item.getColonelEstimate());
            } else if ("1".equals(isColonel)) {
                ViewUtils.invisible(holder.shareOneView);
                ViewUtils.visible(holder.shareTwoLayout);

                holder.earnView.setText("预估返 ¥" + item.getColonelEstimate());
                holder.earnUpdateView.setText("升级返 ¥" + item.getAdvancedColonelEstimate());
            } else {
                ViewUtils.invisible(holder.shareTwoLayout);
                ViewUtils.visible(holder.shareOneView);

                holder.shareOneView.setText("预估返 ¥" + item.getAdvancedColonelEstimate());
            }
        } else {
            ViewUtils.invisible(holder.shareOneView);
            ViewUtils.visible(holder.shareTwoLayout);
            holder.earnView.setText("预估返 ¥" + item.getAgentEstimate());
            holder.earnUpdateView.setText("升级返 ¥" + item.getColonelEstimate());
        }


        // Listeners are reset on every bind so each lambda captures the item now shown, not the
        // one the recycled holder held before.
        holder.itemView.setOnClickListener(it -> dispatchItemClick(holder, item, it));
        // Tapping the earnings label runs the same dispatch as tapping the single share label:
        // B13003 with the item as data.
        holder.earnView.setOnClickListener(it -> launchGoodsDetail(item, it));
        holder.earnUpdateView.setOnClickListener(ItemCommissionGoodsViewBinder::openCommissionRules);
        holder.shareOneView.setOnClickListener(it -> launchGoodsShare(item, it));
    }

    /**
     * The position is read at tap time, so it can be RecyclerView.NO_POSITION (-1) while the list
     * is changing. With no listener set, the tap does nothing.
     */
    private void dispatchItemClick(GoodsViewHolder holder, GoodsItem data, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(holder.coverImage, data, holder.getAdapterPosition());
        }
    }

    /**
     * Needs no item, so it is a static method used as a view click reference.
     */
    private static void openCommissionRules(View view) {
        FunctionDispatcher.getInstance()
                .dispatchStyle(view.getContext(), "B11027");
    }

    /**
     * Wraps the item in a FunctionModel as its data before dispatching.
     */
    private static void launchGoodsDetail(GoodsItem item, View view) {
        Function.FunctionModel functionModel = new Function.FunctionModel();
        functionModel.setData(item);

        FunctionDispatcher.getInstance()
                .dispatchStyle(view.getContext(), "B13003", functionModel);
    }

    private static void launchGoodsShare(GoodsItem item, View view) {
        Function.FunctionModel functionModel = new Function.FunctionModel();
        functionModel.setData(item);
        FunctionDispatcher.getInstance()
                .dispatchStyle(view.getContext(), "B13003", functionModel);
    }

    /**
     * Static holder that looks up every view once when created, so binding does no lookups.
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        private final ImageView shopIcon;
        private final ImageView coverImage;
        private final TextView earnUpdateView;
        private final TextView titleView;
        private final TextView priceView;
        private final TextView oldPriceView;
        private final TextView voucherView;
        private final TextView salesView;
        private final LinearLayout shareTwoLayout;
        private final TextView shareOneView;
        private final TextView earnView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            shopIcon = itemView.findViewById(R.id.iv_shop_icon);
            coverImage = itemView.findViewById(R.id.iv_cover);
            titleView = itemView.findViewById(R.id.tv_title);
            priceView = itemView.findViewById(R.id.tv_price);
            oldPriceView = itemView.findViewById(R.id.tv_price_old);
            voucherView = itemView.findViewById(R.id.tv_voucher);
            salesView = itemView.findViewById(R.id.tv_sell);
            shareTwoLayout = itemView.findViewById(R.id.ll_share_two);
            earnView = itemView.findViewById(R.id.tv_earn);
            earnUpdateView = itemView.findViewById(R.id.tv_earn_update);
            shareOneView = itemView.findViewById(R.id.tv_share_one);
        }

    }


    public interface OnItemClickListener {
        void onItemClick(View coverImage, GoodsItem data, int position);
    }

}
