/*
 * Binds one product row in a MultiType RecyclerView list: cover image, shop name, a title with
 * platform icons, current and struck-through prices, and rebate and coupon labels chosen by the
 * item's platform type code. The earn buttons and their amounts depend on the user's colonel flag,
 * read once when the binder is built. Taps on the row container and on the share button go to one
 * optional listener along with the holder's adapter position at tap time. A tap on the upgrade
 * button dispatches a route instead. The nested holder looks up its views once, and the binder
 * reaches them through static getters.
 */
package com.selnelin.fdsh.plate.platform.adapter;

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
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.GlideUtils;

import com.drakeet.multitype.ItemViewBinder;

/**
 * 苏宁、唯品会、考拉、京东商品的 ViewBinder
 */
public class SNOrVIPGoodsViewBinder extends ItemViewBinder<GoodsItem, SNOrVIPGoodsViewBinder.GoodsViewHolder> {

    /**
     * May stay null; row and share taps are then ignored.
     */
    private OnItemClickListener listener;
    /**
     * Converted to pixels once; 5dp serves both as the cover's corner radius and as the small
     * margin.
     */
    private final int smallMargin = SizeUtils.dp2px(5);
    private final int largeMargin = SizeUtils.dp2px(10);
    /**
     * Read only in the constructor; null is treated as not logged in, and a later login or role
     * change is not seen by this binder.
     */
    private UserInfo userInfo;

    public SNOrVIPGoodsViewBinder() {
        userInfo = HttpClientManager.getInstance().getUserInfo();
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.holder_platform_child_snorvip_goods_item, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, @NonNull GoodsItem item) {
        GlideUtils.loadRoundedOrCircleImage(
                GoodsViewHolder.getCover(holder), item.getItemPic(), smallMargin, true
        );
        // A null or empty shop name hides the whole shop-name container, not just the text.
        if(!TextUtils.isEmpty(item.getShopName())){
            ViewUtils.visible(GoodsViewHolder.getShopNameContainer(holder));
            GoodsViewHolder.getShopName(holder).setText(item.getShopName());
        }else{
            ViewUtils.gone(GoodsViewHolder.getShopNameContainer(holder));
        }
        // Zero means no icon; the title is built with image spans only when iconResId is non-zero.
        int iconResId = 0, selfIconResId = 0;
        // Only a type "4" row shows a coupon, so a recycled row starts without one.
        GoodsViewHolder.getCoupon(holder).setVisibility(View.GONE);
        // A null platform type skips every branch, so the title is plain text and the rebate view
        // is left as it was.
        if (item.getPlatformType() != null) {
            // Type "5": the rebate slot shows the sales count, e.g. itemSale "12" gives "已售 12",
            // and a blank value gives "已售 0".
            if ("5".equals(item.getPlatformType())) {
                //苏宁 不显示券 返利位显示销量
                iconResId = R.drawable.ic_suning;
                selfIconResId = R.drawable.ic_suning_self;
                GoodsViewHolder.getCoupon(holder).setVisibility(View.GONE);
                ViewUtils.visible(GoodsViewHolder.getRebate(holder));
                GoodsViewHolder.getRebate(holder).setText(
                        StringUtils.isSpace(item.getItemSale()) ? "已售 0" : "已售 " + item.getItemSale()
                );
            } else if ("6".equals(item.getPlatformType())) {
                //考拉
                iconResId = R.drawable.ic_kaola;
                // The first row gets a 10dp top margin and the others 5dp; a holder that is no
                // longer in the adapter reports -1 and takes the 5dp branch.
                if (holder.getAdapterPosition() == 0) {
                    ViewUtils.setMargins(GoodsViewHolder.getContainer(holder),
                            largeMargin, largeMargin, largeMargin, smallMargin);
                } else {
                    ViewUtils.setMargins(GoodsViewHolder.getContainer(holder),
                            largeMargin, smallMargin, largeMargin, smallMargin);
                }
                // Type "6" sets no self icon, so its title never gets a second icon.
                ViewUtils.gone(GoodsViewHolder.getRebate(holder));
            } else if ("4".equals(item.getPlatformType())) {
                // 唯品会 返利位显示折扣
                iconResId = R.drawable.ic_vip_shop;
                selfIconResId = R.drawable.ic_vip_shop_self;
                // Example: couponAmount "5" shows "5元"; "0" hides the coupon.
                if (!item.getCouponAmount().equals("0")) {
                    GoodsViewHolder.getCoupon(holder).setText(item.getCouponAmount() + "元");
                    GoodsViewHolder.getCoupon(holder).setVisibility(View.VISIBLE);
                } else {
                    GoodsViewHolder.getCoupon(holder).setVisibility(View.GONE);
                }
                ViewUtils.visible(GoodsViewHolder.getRebate(holder));
                // Example: discount "8.5" shows "8.5折"; a blank or null discount shows "10折".
                GoodsViewHolder.getRebate(holder).setText(StringUtils.isSpace(item.getDiscount()) ? "10折" : item.getDiscount() + "折");
            }else if (item.getPlatformType().equals("3")) {
                // Type "3" sets only the platform icon; this branch leaves the rebate and coupon
                // views alone.
                iconResId=R.drawable.ic_jd;
            }
        }
        // The title becomes platform icon, space, the optional self icon and space, then the title
        // text; create() writes the result into the TextView.
        if (iconResId != 0) {
            SpanUtils spanUtils = SpanUtils.with(GoodsViewHolder.getTitle(holder)).appendImage(iconResId, SpanUtils.ALIGN_CENTER).append(" ");
            // Only types "5" and "4" set a self icon, so only those rows with source_type "1" show
            // two icons.
            if ("1".equals(item.getSource_type()) && selfIconResId != 0) {
                spanUtils .appendImage(selfIconResId, SpanUtils.ALIGN_CENTER).append(" ");
            }
            spanUtils.append(item.getItemTitle()).create();

        } else {
            GoodsViewHolder.getTitle(holder).setText(item.getItemTitle());
        }
        // The currency sign is drawn at 10dp and the end price at 13dp; the true flag makes the
        // sizes dp.
        SpanUtils.with(GoodsViewHolder.getPrice1(holder))
                .append("¥").setFontSize(10, true)
                .append("" + item.getItemEndPrice())
                .setFontSize(13, true)
                .create();
        // The original price is shown with a strikethrough beside the end price.
        SpanUtils.with(GoodsViewHolder.getPrice2(holder)).append("¥" + item.getItemPrice()).setStrikethrough().create();
        // 处理返利按钮显示
        if (userInfo != null) { // 用户登陆了
            // A null or unknown flag falls through to the last branch, which shows only the share
            // button with the advanced estimate.
            String isColonel = userInfo.getIsColonel();
            if ("0".equals(isColonel)) {
                // 普通用户显示两个按钮
                ViewUtils.visible(GoodsViewHolder.getShareBack(holder));
                ViewUtils.visible(GoodsViewHolder.getUpdateBack(holder));
                // The left-shaped background is used when the upgrade button sits beside the share
                // button; a lone share button gets the rounded one.
                GoodsViewHolder.getShareBack(holder)
                        .setBackgroundResource(R.drawable.shape_item_earn_left);
                GoodsViewHolder.getShareBack(holder).setText("预估返 ¥" + item.getAgentEstimate());
                GoodsViewHolder.getUpdateBack(holder).setText("升级返 ¥" + item.getColonelEstimate());
            } else if ("1".equals(isColonel)) {
                // 经销商只显示分享按钮
                ViewUtils.visible(GoodsViewHolder.getShareBack(holder));
                ViewUtils.gone(GoodsViewHolder.getUpdateBack(holder));
                GoodsViewHolder.getShareBack(holder)
                        .setBackgroundResource(R.drawable.shape_item_earn_right_round);
                GoodsViewHolder.getShareBack(holder).setText("预估返 ¥" + item.getColonelEstimate());
            } else {
                // VIP 只显示分享按钮
                ViewUtils.visible(GoodsViewHolder.getShareBack(holder));
                ViewUtils.gone(GoodsViewHolder.getUpdateBack(holder));
                GoodsViewHolder.getShareBack(holder)
                        .setBackgroundResource(R.drawable.shape_item_earn_right_round);
                GoodsViewHolder.getShareBack(holder).setText("预估返 ¥" + item.getAdvancedColonelEstimate());
            }
        } else {
            // 未登陆用户
            ViewUtils.visible(GoodsViewHolder.getShareBack(holder));
            // Not logged in looks the same as flag "0": two buttons, agent estimate and colonel
            // estimate.
            ViewUtils.visible(GoodsViewHolder.getUpdateBack(holder));
            GoodsViewHolder.getShareBack(holder)
                    .setBackgroundResource(R.drawable.shape_item_earn_left);
            GoodsViewHolder.getShareBack(holder).setText("预估返 ¥" + item.getAgentEstimate());
            GoodsViewHolder.getUpdateBack(holder).setText("升级返 ¥" + item.getColonelEstimate());
        }
        // Listeners are set again on each bind so the lambdas capture the current item; the
        // position is read when the tap happens, not at bind time.
        GoodsViewHolder.getContainer(holder).setOnClickListener(v -> onContainerClick(holder, item, v));
        GoodsViewHolder.getShareBack(holder).setOnClickListener(v -> onEarnClick(holder, item, v));
        GoodsViewHolder.getUpdateBack(holder).setOnClickListener(v -> trackClick(v));
    }

    /**
     * Passes the container as sender, so the listener can tell a row tap from a share tap.
     */
    private void onContainerClick(GoodsViewHolder holder,
                                  GoodsItem item, View v) {
        if (listener != null) {
            listener.onItemClick(
                    GoodsViewHolder.getContainer(holder),
                    item,
                    holder.getAdapterPosition()
            );
        }
    }

    /**
     * Passes the share button as sender, and the item and position are the same as for a row tap.
     */
    private void onEarnClick(GoodsViewHolder holder,
                             GoodsItem item, View v) {
        if (listener != null) {
            listener.onItemClick(
                    GoodsViewHolder.getShareBack(holder),
                    item,
                    holder.getAdapterPosition()
            );
        }
    }

    /**
     * The upgrade button opens route B11027 (agent upgrade). It never reaches the item listener.
     */
    private static void trackClick(View v) {
        // The route is dispatched with the tapped view's context.
        FunctionDispatcher.getInstance()
                .dispatchStyle(v.getContext(), "B11027");
    }

    /**
     * The view lookups run once in the constructor, and bind reaches the views through the static
     * getters below.
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout shopNameContainer;
        private final TextView shopName;
        private final ConstraintLayout container;
        private final ImageView cover;
        private final TextView title;
        private final TextView price1;
        private final TextView price2;
        private final TextView rebate;
        private final TextView coupon;
        private final TextView shareBack;
        private final TextView updateBack;

        /**
         * Every id must exist in the inflated layout; a missing one leaves its field null, and
         * binding then fails when it uses that field.
         */
        public GoodsViewHolder(View itemView) {
            super(itemView);
            shopNameContainer = itemView.findViewById(R.id.shop_name_container);
            shopName = itemView.findViewById(R.id.tv_shop_name);
            container = itemView.findViewById(R.id.container);
            cover = itemView.findViewById(R.id.iv_cover);
            title = itemView.findViewById(R.id.tv_title);
            price1 = itemView.findViewById(R.id.tv_price1);
            price2 = itemView.findViewById(R.id.tv_price2);
            rebate = itemView.findViewById(R.id.tv_rebate);
            coupon = itemView.findViewById(R.id.tv_coupon);
            shareBack = itemView.findViewById(R.id.tv_share_back);
            updateBack = itemView.findViewById(R.id.tv_update_back);
        }

        public static ImageView getCover(GoodsViewHolder holder) {
            return holder.cover;
        }

        public static ConstraintLayout getShopNameContainer(GoodsViewHolder holder) {
            return holder.shopNameContainer;
        }

        public static TextView getUpdateBack(GoodsViewHolder holder) {
            return holder.updateBack;
        }

        public static TextView getShopName(GoodsViewHolder holder) {
            return holder.shopName;
        }

        public static TextView getCoupon(GoodsViewHolder holder) {
            return holder.coupon;
        }

        public static TextView getRebate(GoodsViewHolder holder) {
            return holder.rebate;
        }

        public static ConstraintLayout getContainer(GoodsViewHolder holder) {
            return holder.container;
        }

        public static TextView getTitle(GoodsViewHolder holder) {
            return holder.title;
        }

        public static TextView getPrice1(GoodsViewHolder holder) {
            return holder.price1;
        }

        public static TextView getPrice2(GoodsViewHolder holder) {
            return holder.price2;
        }

        public static TextView getShareBack(GoodsViewHolder holder) {
            return holder.shareBack;
        }
    }

    /**
     * Replaces any earlier listener; passing null stops taps from being reported.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        /**
         * sender is either the row container or the share button; position is -1 if the row has
         * left the adapter by the time of the tap.
         */
        void onItemClick(View sender, GoodsItem item, int position);
    }
}
