/*
 * Fills a goods card from a GoodsItem with its image, title, price, coupon, sales count, shop
 * badge and share-earnings texts. Two independent choices drive the layout. A non-empty deposit
 * switches the card to presale mode, and the userInfo set on the binder picks either a single
 * share text or the mLinearLayout group with share and upgrade estimates. In each choice, every
 * branch sets the visibility of each view the other branch shows or hides, because holders are
 * recycled across items. Clicks go to FunctionDispatcher with fixed style codes.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.ScreenUtil2;
import com.selnelin.fdsh.utils.GlideUtils;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class ItemGoodsViewBinder extends ItemViewBinder<GoodsItem, ItemGoodsViewBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsItem item) {
        GlideUtils.loadRoundedImage(holder.itemView, item.getItemPic(), holder.mImageTop, 8);
        // An empty or null short title falls back to the full title.
        if (TextUtils.isEmpty(item.getItemShortTitle())) {
            holder.mTvTitle.setText(item.getItemTitle());
        } else {
            holder.mTvTitle.setText(item.getItemShortTitle());
        }
        holder.mTvVoucher.setText("¥" + item.getCouponMoney());
        holder.mTvPrice.setText(item.getItemEndPrice());

        // A non-empty deposit marks presale mode. The activity text, its background, mTvAEndPrice
        // and mTvA2 appear and mTvA1 is hidden, while the old-price line shows the presale price
        // in red with no strike-through.
        if (!TextUtils.isEmpty(item.getDeposit())) {
            holder.mImageType.setImageResource(R.drawable.img_11);
            ViewUtils.gone(holder.mTvA1);
            ViewUtils.visible(holder.mTvAEndPrice);
            ViewUtils.visible(holder.mTvA2);
            ViewUtils.visible(holder.mTvAActivity);
            ViewUtils.visible(holder.mImageABg);
            holder.mTvAActivity.setText(String.format(Locale.getDefault(), "定金%s元立减%s元", item.getDeposit(), item.getDepositDeduct()));
            holder.mTvPriceOld.setTextColor(0xffeb4051);
            holder.mTvPriceOld.setText("预售价¥" + item.getItemPrice());
            // setFlags replaces all paint flags, which drops any strike-through the other branch
            // left on a recycled view.
            holder.mTvPriceOld.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        } else {
            // Shop type "B" or "1" gets the ic_tm badge; any other value, null included, gets
            // ic_tb.
            if ("B".equals(item.getShopType()) || "1".equals(item.getShopType())) {
                holder.mImageType.setImageResource(R.drawable.ic_tm);
            } else {
                holder.mImageType.setImageResource(R.drawable.ic_tb);
            }
            ViewUtils.gone(holder.mTvAEndPrice);
            ViewUtils.gone(holder.mTvA2);
            ViewUtils.gone(holder.mTvAActivity);
            ViewUtils.gone(holder.mImageABg);

            ViewUtils.visible(holder.mTvA1);
            holder.mTvPriceOld.setTextColor(0xffb3b8bd);
            holder.mTvPriceOld.setText("原价¥" + item.getItemPrice());
            holder.mTvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        holder.mTvSell.setText("已售" + item.getItemSale() + "件");

        // With no userInfo, the card falls back to the same two-estimate layout as an IsColonel
        // value of "0".
        if (userInfo != null) {
            // Only the exact string "0" shows the share and upgrade estimates; any other IsColonel
            // value, null included, shows one share text with the advanced colonel estimate.
            if ("0".equals(userInfo.getIsColonel())) {
                ViewUtils.gone(holder.mTvShareOne);
                ViewUtils.visible(holder.mLinearLayout);
                holder.mTvEarn.setText("分享赚 ¥" + item.getAgentEstimate());
                holder.mTvEarnUpdate.setText("升级赚 ¥" + item.getColonelEstimate());
            } else {
                ViewUtils.gone(holder.mLinearLayout);
                ViewUtils.visible(holder.mTvShareOne);
                holder.mTvShareOne.setText("分享赚 ¥" + item.getAdvancedColonelEstimate());
            }
        } else {
            ViewUtils.gone(holder.mTvShareOne);
            ViewUtils.visible(holder.mLinearLayout);
            holder.mTvEarn.setText("分享赚 ¥" + item.getAgentEstimate());
            holder.mTvEarnUpdate.setText("升级赚 ¥" + item.getColonelEstimate());
        }

        // The image URL is used as this view's shared-element transition name.
        holder.mImageTop.setTransitionName(item.getItemPic());
        // Every listener captures the item of this bind and is replaced on the next bind, so
        // recycled holders dispatch for the item they currently show.
        holder.itemView.setOnClickListener(v -> {
            FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11000", new GoodsItem[]{item});
        });

        // The item is wrapped in a FunctionModel for code B13003; mTvShareOne below sends the same
        // payload, so both share texts act alike.
        holder.mTvEarn.setOnClickListener(v -> {
            Function.FunctionModel functionModel = new Function.FunctionModel();
            functionModel.setData(item);
            FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B13003", new Function.FunctionModel[]{functionModel});
        });

        holder.mTvEarnUpdate.setOnClickListener(v -> {
            FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11027");
        });

        holder.mTvShareOne.setOnClickListener(v -> {
            Function.FunctionModel functionModel = new Function.FunctionModel();
            functionModel.setData(item);
            FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B13003", new Function.FunctionModel[]{functionModel});
        });
    }

    /**
     * Shared by every row this binder draws. Rows bound before setUserInfo, or after it is given
     * null, use the fallback layout, and rows already drawn change only when they are bound again.
     */
    private UserInfo userInfo;

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_normal,parent,false);
        return new ViewHolder(root);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv2)
        public TextView mTvA2;
        @BindView(R.id.tv1)
        public TextView mTvA1;
        @BindView(R.id.image_activity_bg)
        public ImageView mImageABg;
        @BindView(R.id.tv_a_end)
        public TextView mTvAEndPrice;
        @BindView(R.id.tv_activity)
        public TextView mTvAActivity;
        @BindView(R.id.tv_earn_update)
        public TextView mTvEarnUpdate;
        @BindView(R.id.ll_share_two)
        public LinearLayout mLinearLayout;
        @BindView(R.id.tv_earn)
        public TextView mTvEarn;
        @BindView(R.id.tv_share_one)
        public TextView mTvShareOne;
        @BindView(R.id.image_top)
        public ImageView mImageTop;
        @BindView(R.id.image_type)
        public ImageView mImageType;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_price)
        public TextView mTvPrice;
        @BindView(R.id.tv_voucher)
        public TextView mTvVoucher;
        @BindView(R.id.tv_sell)
        public TextView mTvSell;
        @BindView(R.id.tv_price_old)
        public TextView mTvPriceOld;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Makes the image a square whose side is half of the screen width less
            // ScreenUtil2.dp2px(18). If that call returns 54 on a 1080 px screen, each side is
            // (1080 - 54) / 2 = 513 px.
            int screenWidth = ScreenUtil2.getScreenWidth();
            ViewGroup.LayoutParams params = mImageTop.getLayoutParams();
            params.height = (screenWidth - ScreenUtil2.dp2px(18.0F)) / 2;
            params.width = params.height;
            mImageTop.setLayoutParams(params);
        }
    }
}
