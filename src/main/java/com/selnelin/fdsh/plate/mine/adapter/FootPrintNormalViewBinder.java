/*
 * Binds footprint (browsing history) goods into a RecyclerView: image, platform icon, title,
 * price, optional voucher, sales count, and estimated earnings. Which earnings fields appear
 * depends on the user's colonel status, read from AppSettings once when the binder is created.
 * Taps either open the product screen, hand a GoodsItem copy to the share listener, or dispatch a
 * fixed function code. Each handler copies the GoodsItemGhost into a new GoodsItem with
 * BeanCopier.
 */
package com.selnelin.fdsh.plate.mine.adapter;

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
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.GoodsItemGhost;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.ext.StringKt;
import com.selnelin.fdsh.ext.ViewExtKt;
import com.selnelin.fdsh.plate.common.GoodsControlHelper;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.BeanCopier;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.NumberFormatUtil;
import com.selnelin.fdsh.utils.ViewUtils;

public class FootPrintNormalViewBinder extends ItemViewBinder<GoodsItemGhost, FootPrintNormalViewBinder.FootPrintNormalViewHolder> {
    /**
     * Loaded once per binder instance, so a status change after creation is not reflected until a
     * new binder is made.
     */
    private final UserInfo userInfo = AppSettings.load(UserInfo.class);
    private OnShareClickListener shareListener;

    /**
     * Does the same as onEarnClicked. Each tap builds a new copy, so the listener never receives
     * the bound ghost itself.
     */
    private void onShareOneClicked(GoodsItemGhost goods, View v) {
        GoodsItem newGoods = new GoodsItem();
        BeanCopier.copy(goods, newGoods);

        if (shareListener != null) {
            shareListener.onShareClick(newGoods);
        }
    }

    private static void onItemClicked(GoodsItemGhost goods, FootPrintNormalViewHolder viewHolder, View v) {
        GoodsItem newGoods = new GoodsItem();
        BeanCopier.copy(goods, newGoods);

        // The holder's item view supplies the Context, and the final argument is passed as true.
        GoodsControlHelper.instance.openMultiProdActivity(viewHolder.itemView.getContext(), newGoods, true);
    }

    private void onEarnClicked(GoodsItemGhost goods, View v) {
        GoodsItem newGoods = new GoodsItem();
        BeanCopier.copy(goods, newGoods);

        if (shareListener != null) {
            shareListener.onShareClick(newGoods);
        }
    }

    /**
     * Used for the upgrade text, and it ignores the goods in the row.
     */
    private static void onServiceClicked(View v) {
        FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11027");
    }

    public static class FootPrintNormalViewHolder extends RecyclerView.ViewHolder {
        public ImageView topImage;
        public ImageView typeImage;
        public TextView titleText;
        public TextView priceText;
        public TextView voucherText;
        public TextView sellText;
        public TextView earnText;
        public TextView earnUpdateText;
        public TextView shareOneText;
        public LinearLayout shareTwoLayout;

        public FootPrintNormalViewHolder(View view) {
            super(view);

            this.topImage = view.findViewById(R.id.image_top);
            this.typeImage = view.findViewById(R.id.image_type);
            this.titleText = view.findViewById(R.id.tv_title);
            this.priceText = view.findViewById(R.id.tv_price);
            this.voucherText = view.findViewById(R.id.tv_voucher);
            this.sellText = view.findViewById(R.id.tv_sell);
            this.earnText = view.findViewById(R.id.tv_earn);
            this.earnUpdateText = view.findViewById(R.id.tv_earn_update);
            this.shareOneText = view.findViewById(R.id.tv_share_one);
            this.shareTwoLayout = view.findViewById(R.id.ll_share_two);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FootPrintNormalViewHolder viewHolder, GoodsItemGhost goods) {
        GlideUtils.loadRoundedCornerImage(goods.getItemPic(), viewHolder.topImage, 6);

        // Checks run in order: platform "10", then platform "8", then shop type "B" or "1", and
        // otherwise the default icon. For example, platform "8" with shop "B" gets the "8" icon.
        if (goods.getPlatformType().equals("10")) {
            viewHolder.typeImage.setImageResource(R.drawable.ic_ks);
        } else if (goods.getPlatformType().equals("8")) {
            viewHolder.typeImage.setImageResource(R.drawable.ic_dy);
        } else if ("B".equals(goods.getShopType()) || "1".equals(goods.getShopType())) {
            viewHolder.typeImage.setImageResource(R.drawable.ic_tm);
        } else {
            viewHolder.typeImage.setImageResource(R.drawable.ic_tb);
        }

        // The short title wins unless it is null or empty, in which case the full title is shown.
        if (TextUtils.isEmpty(goods.getItemShortTitle())) {
            viewHolder.titleText.setText(goods.getItemTitle());
        } else {
            viewHolder.titleText.setText(goods.getItemShortTitle());
        }

        viewHolder.priceText.setText(goods.getItemEndPrice());

        // The voucher shows only when the coupon amount converts to a value above zero. Otherwise
        // it is hidden, so recycled rows do not keep an old voucher.
        if (StringKt.toFloatOrZero(goods.getCouponMoney()) > 0) {
            ViewExtKt.show(viewHolder.voucherText);
            viewHolder.voucherText.setText("¥ " + goods.getCouponMoney());
        } else {
            ViewExtKt.hide(viewHolder.voucherText);
        }

        viewHolder.sellText.setText("已售" + NumberFormatUtil.formatLargeNumberString(goods.getItemSale()) + "件");

        // Without user info the row uses the same layout as status "0": the agent estimate plus an
        // upgrade line with the colonel estimate.
        if (userInfo != null) {
            String colonelStatus = userInfo.getIsColonel();

            if ("0".equals(colonelStatus)) {
                // In every branch one of the two share views is made invisible and the other
                // visible, so a recycled holder always ends up in a single consistent layout.
                ViewUtils.invisible(viewHolder.shareOneText);
                ViewUtils.visible(viewHolder.shareTwoLayout);
                viewHolder.earnText.setText("预估返 ¥" + goods.getAgentEstimate());
                viewHolder.earnUpdateText.setText("升级返 ¥" + goods.getColonelEstimate());
            } else if ("1".equals(colonelStatus)) {
                if ("8".equals(goods.getPlatformType())) {
                    ViewUtils.invisible(viewHolder.shareTwoLayout);
                    ViewUtils.visible(viewHolder.shareOneText);
                    viewHolder.shareOneText.setText("预估返 ¥" + goods.getColonelEstimate());
                } else {
                    ViewUtils.invisible(viewHolder.shareOneText);
                    ViewUtils.visible(viewHolder.shareTwoLayout);
                    viewHolder.earnText.setText("预估返 ¥" + goods.getColonelEstimate());
                    viewHolder.earnUpdateText.setText("升级返 ¥" + goods.getAdvancedColonelEstimate());
                }
            } else {
                ViewUtils.invisible(viewHolder.shareTwoLayout);
                ViewUtils.visible(viewHolder.shareOneText);
                viewHolder.shareOneText.setText("预估返 ¥" + goods.getAdvancedColonelEstimate());
            }
        } else {
            ViewUtils.invisible(viewHolder.shareOneText);
            ViewUtils.visible(viewHolder.shareTwoLayout);
            viewHolder.earnText.setText("预估返 ¥" + goods.getAgentEstimate());
            viewHolder.earnUpdateText.setText("升级返 ¥" + goods.getColonelEstimate());
        }

        // Listeners are set again on each bind so that their lambdas capture this row's goods and
        // not a recycled one's.
        viewHolder.itemView.setOnClickListener(v -> onItemClicked(goods, viewHolder, v));
        viewHolder.earnText.setOnClickListener(v -> onEarnClicked(goods, v));
        // The earnings text and the single share text both lead to the share listener, while the
        // upgrade text leads to the function dispatch.
        viewHolder.earnUpdateText.setOnClickListener(FootPrintNormalViewBinder::onServiceClicked);
        viewHolder.shareOneText.setOnClickListener(v -> onShareOneClicked(goods, v));
    }

    @NonNull
    @Override
    public FootPrintNormalViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_foot_print_normal, viewGroup, false);
        return new FootPrintNormalViewHolder(view);
    }

    public interface OnShareClickListener {
        void onShareClick(GoodsItem goods);
    }

    /**
     * A null listener is allowed, and share taps then do nothing.
     */
    public void setOnShareClickListener(OnShareClickListener listener) {
        this.shareListener = listener;
    }
}
