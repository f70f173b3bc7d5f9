/*
 * Binds one product card: image, title, prices, sales count, a badge for the shop kind, an
 * optional deposit promotion, and rebate labels whose layout depends on the current user. The user
 * is stored on the binder through setUserInfo and read at bind time, so it applies to every card
 * bound afterwards. Holders are recycled, so each bind sets visibility and text for every toggled
 * view in both branches. Taps go through FunctionDispatcher with a style code and either the item
 * or a FunctionModel wrapping it.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.graphics.Color;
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

public class GoodsItemBinder extends ItemViewBinder<GoodsItem, GoodsItemBinder.GoodsItemHolder> {
    /**
     * Null until setUserInfo is called; a null user gets the same two rebate labels as a user
     * whose isColonel is 0.
     */
    private UserInfo userInfo;

    /**
     * Affects only cards bound after the call; cards already on screen keep their labels until
     * they are bound again.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @NonNull
    @Override
    public GoodsItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_normal, parent, false);
        return new GoodsItemHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsItemHolder holder, final GoodsItem item) {

        GlideUtils.loadRoundedImage(holder.itemView, item.getItemPic(), GoodsItemHolder.getTopImage(holder), 8);

        // TextUtils.isEmpty is true for null and for an empty string, so either case falls back to
        // the full title.
        if (TextUtils.isEmpty(item.getItemShortTitle())) {
            GoodsItemHolder.getTitleView(holder).setText(item.getItemTitle());
        } else {
            GoodsItemHolder.getTitleView(holder).setText(item.getItemShortTitle());
        }
        // getPriceView returns the tv_voucher view and getPriceNowView the tv_price view, so the
        // coupon amount goes to the first and the end price to the second.
        GoodsItemHolder.getPriceView(holder).setText(String.format("¥%s", item.getCouponMoney()));
        GoodsItemHolder.getPriceNowView(holder).setText(item.getItemEndPrice());
        // 判断是不是定金
        if (!TextUtils.isEmpty(item.getDeposit())) {
            // A non-empty deposit switches the card to presale styling: the first tag is hidden,
            // the second tag and activity views are shown, the activity text gives deposit and
            // deduction, and the old price shows the presale price in its own colour.
            GoodsItemHolder.getTypeImage(holder).setImageResource(R.drawable.img_11);
            ViewUtils.gone(GoodsItemHolder.getFirstTagView(holder));
            ViewUtils.visible(GoodsItemHolder.getSecondTagView(holder));
            ViewUtils.visible(GoodsItemHolder.getEndView(holder));
            ViewUtils.visible(GoodsItemHolder.getActivityView(holder));
            ViewUtils.visible(GoodsItemHolder.getActivityBgView(holder));
            GoodsItemHolder.getActivityView(holder).setText(String.format(Locale.getDefault(), "定金%s元立减%s元", item.getDeposit(), item.getDepositDeduct()));
            GoodsItemHolder.getPriceOldView(holder).setTextColor(Color.parseColor("#EB4051"));
            GoodsItemHolder.getPriceOldView(holder).setText(String.format("预售价¥%s", item.getItemPrice()));
            // Setting only ANTI_ALIAS_FLAG overwrites all paint flags, which clears any
            // strike-through a recycled card carries over from the normal branch.
            GoodsItemHolder.getPriceOldView(holder).getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        } else {
            // 判断是不是天猫
            if ("B".equals(item.getShopType()) || "1".equals(item.getShopType())) {
                // Shop type B or 1 gets the ic_tm badge; any other value, null included, gets
                // ic_tb.
                GoodsItemHolder.getTypeImage(holder).setImageResource(R.drawable.ic_tm);
            } else {
                GoodsItemHolder.getTypeImage(holder).setImageResource(R.drawable.ic_tb);
            }
            // 普通商品
            ViewUtils.gone(GoodsItemHolder.getSecondTagView(holder));
            ViewUtils.gone(GoodsItemHolder.getActivityView(holder));
            ViewUtils.gone(GoodsItemHolder.getActivityBgView(holder));
            ViewUtils.gone(GoodsItemHolder.getEndView(holder));
            ViewUtils.visible(GoodsItemHolder.getFirstTagView(holder));
            // This colour plus strike-through marks the original price; anti-aliasing is set in
            // the same call because setFlags overwrites the previous flags.
            GoodsItemHolder.getPriceOldView(holder).setTextColor(Color.parseColor("#B3B8BD"));
            GoodsItemHolder.getPriceOldView(holder).setText(String.format("原价¥%s", item.getItemPrice()));
            GoodsItemHolder.getPriceOldView(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // The sales count is formatted as it is, so a null value prints as the text null.
        GoodsItemHolder.getSellView(holder).setText(String.format("已售%s件", item.getItemSale()));

// 判断是否团长
        if (userInfo != null) {
            // Only the exact string 0 selects the two-label layout; any other value, null
            // included, shows the single voucher label.
            if ("0".equals(userInfo.getIsColonel())) {
                //隐藏单项返利，显示预估返与升级返
                ViewUtils.invisible(GoodsItemHolder.getVoucherView(holder));
                // The hidden label is made invisible rather than gone, so it still takes its space
                // in the layout.
                ViewUtils.visible(GoodsItemHolder.getShareTwoLayout(holder));
                GoodsItemHolder.getEarnView(holder).setText("预估返 ¥" + item.getAgentEstimate());
                GoodsItemHolder.getEarnUpdateView(holder).setText("升级返 ¥" + item.getColonelEstimate());
            } else {
                //隐藏预估返与升级返，只显示单项返利
                ViewUtils.invisible(GoodsItemHolder.getShareTwoLayout(holder));
                ViewUtils.visible(GoodsItemHolder.getVoucherView(holder));
                // getVoucherView returns the tv_share_one view, so this single label is that view
                // and not tv_voucher.
                GoodsItemHolder.getVoucherView(holder).setText("预估返 ¥" + item.getAdvancedColonelEstimate());
            }
        } else {
            // With no user loaded, the card falls back to the same two-label layout as the
            // isColonel 0 case.
            ViewUtils.invisible(GoodsItemHolder.getVoucherView(holder));
            ViewUtils.visible(GoodsItemHolder.getShareTwoLayout(holder));
            GoodsItemHolder.getEarnView(holder).setText("预估返 ¥" + item.getAgentEstimate());
            GoodsItemHolder.getEarnUpdateView(holder).setText("升级返 ¥" + item.getColonelEstimate());
        }

        // The image URL doubles as the transition name, so a shared-element transition can match
        // this image; two cards with the same URL get the same name.
        GoodsItemHolder.getTopImage(holder).setTransitionName(item.getItemPic());

        // All four listeners are set again on each bind, so a recycled card acts on the item it
        // now shows.
        holder.itemView.setOnClickListener(v -> openGoodsDetail(item, v));
        GoodsItemHolder.getEarnView(holder).setOnClickListener(v -> openEarnDetail(item, v));
        GoodsItemHolder.getEarnUpdateView(holder).setOnClickListener(v -> openUpgradePage(v));
        GoodsItemHolder.getVoucherView(holder).setOnClickListener(v -> openVoucherDetail(item, v));
    }

    /**
     * Wraps the item in a FunctionModel and dispatches style B13003 with the tapped view's
     * context.
     */
    private static void openVoucherDetail(GoodsItem item, View v) {
        Function.FunctionModel model = new Function.FunctionModel();
        model.setData(item);
        FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B13003", model);
    }

    /**
     * Passes the item itself, not wrapped, under style B11000.
     */
    private static void openGoodsDetail(GoodsItem item, View v) {
        FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11000", item);
    }

    /**
     * Same dispatch as openVoucherDetail: the item wrapped in a FunctionModel under style B13003.
     */
    private static void openEarnDetail(GoodsItem item, View v) {
        Function.FunctionModel model = new Function.FunctionModel();
        model.setData(item);
        FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B13003", model);
    }

    /**
     * Sends no item, only the context and style B11027.
     */
    private static void openUpgradePage(View v) {
        FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11027");
    }

    /**
     * Looks up each child view once, when the holder is created, and the static getters below
     * return them. Getter names do not always match the field they return (getVoucherView gives
     * shareOneView), so trace which view shows what through the getters.
     */
    public static class GoodsItemHolder extends RecyclerView.ViewHolder {
        private final TextView voucherView;
        private final TextView sellView;
        private final TextView priceView;
        private final TextView earnView;
        private final TextView earnUpdateView;
        private final LinearLayout shareTwoLayout;
        private final TextView shareOneView;
        private final ImageView topImage;
        private final TextView titleView;
        private final TextView priceOldView;
        private final ImageView typeImage;
        private final TextView endView;
        private final TextView firstTagView;
        private final TextView secondTagView;
        private final TextView activityView;
        private final ImageView activityBgView;

        public GoodsItemHolder(View itemView) {
            super(itemView);
            topImage = itemView.findViewById(R.id.image_top);
            typeImage = itemView.findViewById(R.id.image_type);
            titleView = itemView.findViewById(R.id.tv_title);
            priceView = itemView.findViewById(R.id.tv_price);
            voucherView = itemView.findViewById(R.id.tv_voucher);
            sellView = itemView.findViewById(R.id.tv_sell);
            priceOldView = itemView.findViewById(R.id.tv_price_old);
            shareTwoLayout = itemView.findViewById(R.id.ll_share_two);
            earnView = itemView.findViewById(R.id.tv_earn);
            earnUpdateView = itemView.findViewById(R.id.tv_earn_update);
            shareOneView = itemView.findViewById(R.id.tv_share_one);
            endView = itemView.findViewById(R.id.tv_a_end);
            firstTagView = itemView.findViewById(R.id.tv1);
            secondTagView = itemView.findViewById(R.id.tv2);
            activityView = itemView.findViewById(R.id.tv_activity);
            activityBgView = itemView.findViewById(R.id.image_activity_bg);

            //动态修改宽高
            int widthPixels = ScreenUtils.getScreenWidth(itemView.getContext());
            // Sizes the image as a square half of the screen width less 34dp: on a 1080 px screen
            // where 34dp converts to 102 px, width and height are (1080 - 102) / 2 = 489 px.
            ViewGroup.LayoutParams params = topImage.getLayoutParams();
            params.width = (widthPixels - ScreenUtils.dp2px(itemView.getContext(), 34.0F)) / 2;
            params.height = params.width;
            topImage.setLayoutParams(params);
        }

        public static ImageView getTopImage(GoodsItemHolder holder) {
            return holder.topImage;
        }

        public static TextView getTitleView(GoodsItemHolder holder) {
            return holder.titleView;
        }

        public static TextView getPriceOldView(GoodsItemHolder holder) {
            return holder.priceOldView;
        }

        public static TextView getSellView(GoodsItemHolder holder) {
            return holder.sellView;
        }

        public static TextView getVoucherView(GoodsItemHolder holder) {
            return holder.shareOneView;
        }

        public static LinearLayout getShareTwoLayout(GoodsItemHolder holder) {
            return holder.shareTwoLayout;
        }

        public static TextView getEarnView(GoodsItemHolder holder) {
            return holder.earnView;
        }

        public static TextView getEarnUpdateView(GoodsItemHolder holder) {
            return holder.earnUpdateView;
        }

        public static TextView getPriceView(GoodsItemHolder holder) {
            return holder.voucherView;
        }

        public static TextView getPriceNowView(GoodsItemHolder holder) {
            return holder.priceView;
        }

        public static ImageView getTypeImage(GoodsItemHolder holder) {
            return holder.typeImage;
        }

        public static TextView getFirstTagView(GoodsItemHolder holder) {
            return holder.firstTagView;
        }

        public static TextView getEndView(GoodsItemHolder holder) {
            return holder.endView;
        }

        public static TextView getSecondTagView(GoodsItemHolder holder) {
            return holder.secondTagView;
        }

        public static TextView getActivityView(GoodsItemHolder holder) {
            return holder.activityView;
        }

        public static ImageView getActivityBgView(GoodsItemHolder holder) {
            return holder.activityBgView;
        }
    }
}
