/*
 * Renders one GoodsItemGhost product row whose look depends on the channelType string fixed at
 * construction and on the user info read from HttpClientManager when the binder is created.
 * onBindViewHolder loads the cover and shows or hides the shop name. It then applies the channel
 * branch (coupon, rebate or sales text, margins and title icons), builds the price spans and picks
 * the earnings badges by membership. Taps on the row and on the share badge go to the single
 * OnItemClickListener set through setOnItemClickListener, while the upgrade badge only dispatches
 * a tracking code. The holder looks up every child view once and exposes each through a static
 * getter.
 */
package com.selnelin.fdsh.plate.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.GoodsItemGhost;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.NumberFormatUtil;
import com.selnelin.fdsh.utils.ViewUtils;

public class ItemSNOrVIPGoodsViewBinder extends ItemViewBinder<GoodsItemGhost, ItemSNOrVIPGoodsViewBinder.ItemSNOrVIPGoodsViewHolder> {

    /**
     * 5dp converted to pixels once per binder; it is reused as the cover image's rounding argument
     * and as the smaller margin for channel "6" rows.
     */
    private final int verticalSpacing = SizeUtils.dp2px(5);
    /**
     * 10dp in pixels, the larger margin used for channel "6" rows.
     */
    private final int horizontalSpacing = SizeUtils.dp2px(10);
    private OnItemClickListener listener;
    /**
     * Taken once in the constructor, so every bind uses that same reference; when it is null the
     * binder renders the logged-out badge layout.
     */
    private UserInfo userInfo;
    /**
     * Compared with "3", "4", "5" and "6" using equals on every bind, so it must not be null; any
     * other value gets no channel branch and a plain title.
     */
    private String channelType;

    public ItemSNOrVIPGoodsViewBinder(String channelType) {
        userInfo = HttpClientManager.getInstance().getUserInfo();
        this.channelType = channelType;
    }


    /**
     * Looks up all child views once per inflated row so that binding avoids repeated findViewById
     * calls; the static getters take the holder as an argument.
     */
    public static class ItemSNOrVIPGoodsViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout shopNameContainer;
        private final TextView shopNameView;
        private final ConstraintLayout container;
        private final ImageView coverImage;
        private final TextView titleView;
        private final TextView priceView1;
        private final TextView priceView2;
        private final TextView rebateView;
        private final TextView shareBackView;
        private final TextView updateBackView;
        private final TextView couponView;

        public ItemSNOrVIPGoodsViewHolder(View itemView) {
            super(itemView);
            shopNameContainer = itemView.findViewById(R.id.shop_name_container);
            shopNameView = itemView.findViewById(R.id.tv_shop_name);
            container = itemView.findViewById(R.id.container);
            coverImage = itemView.findViewById(R.id.iv_cover);
            titleView = itemView.findViewById(R.id.tv_title);
            priceView1 = itemView.findViewById(R.id.tv_price1);
            priceView2 = itemView.findViewById(R.id.tv_price2);
            rebateView = itemView.findViewById(R.id.tv_rebate);
            shareBackView = itemView.findViewById(R.id.tv_share_back);
            updateBackView = itemView.findViewById(R.id.tv_update_back);
            couponView = itemView.findViewById(R.id.tv_coupon);
        }

        public static ConstraintLayout getContainer(ItemSNOrVIPGoodsViewHolder instance) {
            return instance.container;
        }

        public static TextView getShopNameView(ItemSNOrVIPGoodsViewHolder instance) {
            return instance.shopNameView;
        }

        public static ImageView getCoverImage(ItemSNOrVIPGoodsViewHolder instance) {
            return instance.coverImage;
        }

        public static TextView getCouponView(ItemSNOrVIPGoodsViewHolder instance) {
            return instance.couponView;
        }

        public static ConstraintLayout getShopNameContainer(ItemSNOrVIPGoodsViewHolder instance) {
            return instance.shopNameContainer;
        }


        public static TextView getTitleView(ItemSNOrVIPGoodsViewHolder instance) {
            return instance.titleView;
        }

        public static TextView getPriceView1(ItemSNOrVIPGoodsViewHolder instance) {
            return instance.priceView1;
        }

        public static TextView getPriceView2(ItemSNOrVIPGoodsViewHolder instance) {
            return instance.priceView2;
        }

        public static TextView getRebateView(ItemSNOrVIPGoodsViewHolder instance) {
            return instance.rebateView;
        }

        public static TextView getShareBackView(ItemSNOrVIPGoodsViewHolder instance) {
            return instance.shareBackView;
        }

        public static TextView getUpdateBackView(ItemSNOrVIPGoodsViewHolder instance) {
            return instance.updateBackView;
        }
    }

    /**
     * Replaces any previous listener; with null, taps on the row and the share badge do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    @NonNull
    @Override
    public ItemSNOrVIPGoodsViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemSNOrVIPGoodsViewHolder holder, GoodsItemGhost goodsItemGhost) {

        // Passes verticalSpacing as the rounding argument, with the boolean flag set to true.
        GlideUtils.loadRoundedOrCircleImage(ItemSNOrVIPGoodsViewHolder.getCoverImage(holder), goodsItemGhost.getItemPic(), verticalSpacing, true);

        // TextUtils.isEmpty treats both null and "" as absent, so the whole shop-name container is
        // hidden rather than showing an empty label.
        if (!TextUtils.isEmpty(goodsItemGhost.getShopName())) {
            ViewUtils.visible(ItemSNOrVIPGoodsViewHolder.getShopNameContainer(holder));
            ItemSNOrVIPGoodsViewHolder.getShopNameView(holder).setText(goodsItemGhost.getShopName());
        } else {
            ViewUtils.gone(ItemSNOrVIPGoodsViewHolder.getShopNameContainer(holder));
        }

        // Zero means no icon. The title step below tests these to choose between a spanned title
        // and plain text, and only channels "4" and "5" set a self icon.
        int iconId = 0, selfIconId = 0;

        boolean isVipChannelType = channelType.equals("4");

        if (isVipChannelType) {
            // Null or exactly "0" hides the coupon label, while "15" shows "15元"; a value such as
            // "0.0" is not equal to "0" and would be shown.
            if (goodsItemGhost.getCouponAmount() == null || "0".equals(goodsItemGhost.getCouponAmount())) {
                ItemSNOrVIPGoodsViewHolder.getCouponView(holder).setVisibility(View.GONE);
            } else {
                ItemSNOrVIPGoodsViewHolder.getCouponView(holder).setText(goodsItemGhost.getCouponAmount() + "元");
                ItemSNOrVIPGoodsViewHolder.getCouponView(holder).setVisibility(View.VISIBLE);
            }
            // StringUtils.isSpace is true for null, empty or whitespace-only text, so a missing
            // discount reads "10折" and "8.5" becomes "8.5折".
            ItemSNOrVIPGoodsViewHolder.getRebateView(holder).setText(StringUtils.isSpace(goodsItemGhost.getDiscount()) ? "10折" : goodsItemGhost.getDiscount() + "折");
            iconId = R.drawable.ic_vip_shop;
            selfIconId = R.drawable.ic_vip_shop_self;
        } else if (channelType.equals("5")) {
            iconId = R.drawable.ic_suning;
            selfIconId = R.drawable.ic_suning_self;
            // Blank sales show "已售 0"; otherwise the count passes through
            // NumberFormatUtil.formatLargeNumberString before display.
            ItemSNOrVIPGoodsViewHolder.getRebateView(holder).setText(StringUtils.isSpace(goodsItemGhost.getItemSale()) ? "已售 0" : "已售 " + NumberFormatUtil.formatLargeNumberString(goodsItemGhost.getItemSale()));
        } else if (channelType.equals("6")) {
            // The first adapter position gets horizontalSpacing (10dp) as the second margin
            // argument where later rows get verticalSpacing (5dp), with the other margins the
            // same. Margins are set on every bind because rows are recycled between positions.
            if (holder.getBindingAdapterPosition() == 0) {
                ViewUtils.setMargins(ItemSNOrVIPGoodsViewHolder.getContainer(holder), horizontalSpacing, horizontalSpacing, horizontalSpacing, verticalSpacing);
            } else {
                ViewUtils.setMargins(ItemSNOrVIPGoodsViewHolder.getContainer(holder), horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
            }
            iconId = R.drawable.ic_kaola;
            ViewUtils.gone(ItemSNOrVIPGoodsViewHolder.getRebateView(holder));
        } else if (channelType.equals("3")) {
            iconId = R.drawable.ic_jd;
        }

        // Builds the title as icon, space, optional self icon and space, then the title text;
        // create() writes the result into the title view.
        if (iconId != 0) {
            SpanUtils spanUtils = SpanUtils.with(ItemSNOrVIPGoodsViewHolder.getTitleView(holder)).appendImage(iconId, SpanUtils.ALIGN_CENTER).append(" ");
            // Requires source_type to be exactly "1" and a channel that set a self icon, so
            // channels "3" and "6" never show one.
            if ("1".equals(goodsItemGhost.getSource_type()) && selfIconId != 0) {
                spanUtils.appendImage(selfIconId, SpanUtils.ALIGN_CENTER).append(" ");
            }
            spanUtils.append(goodsItemGhost.getItemTitle()).create();
        } else {
            ItemSNOrVIPGoodsViewHolder.getTitleView(holder).setText(goodsItemGhost.getItemTitle());
        }

        // The currency sign is set at size 10 and the amount at 13, with the true flag selecting
        // dp sizes; concatenating with "" turns the end price into text whatever its type.
        SpanUtils.with(ItemSNOrVIPGoodsViewHolder.getPriceView1(holder))
                .append("¥").setFontSize(10, true)
                .append("" + goodsItemGhost.getItemEndPrice()).setFontSize(13, true)
                .create();
        // Shows the original price with a strikethrough beside the end price.
        SpanUtils.with(ItemSNOrVIPGoodsViewHolder.getPriceView2(holder))
                .append("¥" + goodsItemGhost.getItemPrice())
                .setStrikethrough()
                .create();

        if (userInfo != null) {
            // Only the exact string "0" takes the two-badge layout; any other value, including
            // null, takes the single right-rounded badge showing the advanced estimate.
            if ("0".equals(userInfo.getIsColonel())) {
                //普通会员
                ViewUtils.visible(ItemSNOrVIPGoodsViewHolder.getShareBackView(holder));
                ViewUtils.visible(ItemSNOrVIPGoodsViewHolder.getUpdateBackView(holder));
                ItemSNOrVIPGoodsViewHolder.getShareBackView(holder).setBackgroundResource(R.drawable.shape_item_earn_left);
                ItemSNOrVIPGoodsViewHolder.getShareBackView(holder).setText("预估返" + " ¥" + goodsItemGhost.getAgentEstimate());
                ItemSNOrVIPGoodsViewHolder.getUpdateBackView(holder).setText("升级返" + " ¥" + goodsItemGhost.getColonelEstimate());
            } else {
                //代理会员
                ViewUtils.visible(ItemSNOrVIPGoodsViewHolder.getShareBackView(holder));
                ViewUtils.gone(ItemSNOrVIPGoodsViewHolder.getUpdateBackView(holder));
                ItemSNOrVIPGoodsViewHolder.getShareBackView(holder).setBackgroundResource(R.drawable.shape_item_earn_right_round);
                ItemSNOrVIPGoodsViewHolder.getShareBackView(holder).setText("预估返" + " ¥" + goodsItemGhost.getAdvancedColonelEstimate());
            }
        } else {
            //未登录
            ViewUtils.visible(ItemSNOrVIPGoodsViewHolder.getShareBackView(holder));
            ViewUtils.visible(ItemSNOrVIPGoodsViewHolder.getUpdateBackView(holder));
            ItemSNOrVIPGoodsViewHolder.getShareBackView(holder).setBackgroundResource(R.drawable.shape_item_earn_left);
            ItemSNOrVIPGoodsViewHolder.getShareBackView(holder).setText("预估返" + " ¥" + goodsItemGhost.getAgentEstimate());
            ItemSNOrVIPGoodsViewHolder.getUpdateBackView(holder).setText("升级返" + " ¥" + goodsItemGhost.getColonelEstimate());
        }

        // Listeners are reset on every bind so the lambdas capture the item now bound to this
        // holder and not one from an earlier bind.
        ItemSNOrVIPGoodsViewHolder.getContainer(holder).setOnClickListener(view -> onContainerClick(holder, goodsItemGhost, view));
        ItemSNOrVIPGoodsViewHolder.getShareBackView(holder).setOnClickListener(view -> onEarnClick(holder, goodsItemGhost, view));
        // The upgrade badge does not reach the item listener; it only triggers trackClick.
        ItemSNOrVIPGoodsViewHolder.getUpdateBackView(holder).setOnClickListener(ItemSNOrVIPGoodsViewBinder::trackClick);
    }

    /**
     * Reports the container view. The position is read at tap time with getAdapterPosition, which
     * returns RecyclerView.NO_POSITION (-1) if the row is no longer bound.
     */
    private void onContainerClick(ItemSNOrVIPGoodsViewHolder holder, GoodsItemGhost goodsItemGhost, View view) {
        if (listener != null) {
            listener.onItemClick(ItemSNOrVIPGoodsViewHolder.getContainer(holder), channelType, goodsItemGhost, holder.getAdapterPosition());
        }
    }

    /**
     * Works like onContainerClick but passes the share badge as the view, so the listener can tell
     * the two taps apart.
     */
    private void onEarnClick(ItemSNOrVIPGoodsViewHolder holder, GoodsItemGhost goodsItemGhost, View view) {
        if (listener != null) {
            listener.onItemClick(ItemSNOrVIPGoodsViewHolder.getShareBackView(holder), channelType, goodsItemGhost, holder.getAdapterPosition());
        }
    }

    /**
     * Dispatches the fixed style code through FunctionDispatcher, using the tapped view's context.
     */
    private static void trackClick(View view) {
        FunctionDispatcher.getInstance().dispatchStyle(view.getContext(), "B11027");
    }

    /**
     * Receives the tapped view, the binder's channelType, the bound item and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, String channelType, GoodsItemGhost goodsItemGhost, int position);
    }
}
