/*
 * Renders each GoodsItem as a goods card with a square picture in a multitype list.
 * onCreateViewHolder inflates item_normal and sizes the picture. onBindViewHolder fills title,
 * prices, coupon and sales, then picks a presale layout when the item has a deposit and a normal
 * one otherwise. It also picks one or two share buttons based on the userInfo set through
 * setUserInfo. Taps go to FunctionDispatcher with style codes, and because holders are recycled,
 * every view shown in one branch is hidden in the other.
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
import com.selnelin.fdsh.utils.ScreenUtil2;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ViewUtils;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class FreeShippingViewBinder extends ItemViewBinder<GoodsItem, FreeShippingViewBinder.ViewHolder> {


    /**
     * May stay null, in which case binds use the two-button share layout. Only rows bound after
     * setUserInfo reflect a new value.
     */
    private UserInfo userInfo;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_normal, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsItem item) {
        GlideUtils.loadRoundedImage(holder.itemView, item.getItemPic(), holder.mImageTop, 8);
        //设置标题
        if (TextUtils.isEmpty(item.getItemShortTitle())) {
            holder.mTvTitle.setText(item.getItemTitle());
        } else {
            holder.mTvTitle.setText(item.getItemShortTitle());
        }
        //设置优惠券金额
        holder.mTvVoucher.setText("\u00A5" + item.getCouponMoney());
        holder.mTvPrice.setText(item.getItemEndPrice());
        // A non-empty deposit selects presale: the img_11 tag is used, tv1 is hidden, and the end
        // price, tv2, activity text and its background are shown.
        if (!TextUtils.isEmpty(item.getDeposit())) {
            holder.mImageType.setImageResource(R.drawable.img_11);
            ViewUtils.gone(holder.mTvA1);
            ViewUtils.visible(holder.mTvAEndPrice);
            ViewUtils.visible(holder.mTvA2);
            ViewUtils.visible(holder.mTvAActivity);
            ViewUtils.visible(holder.mImageABg);

            // With deposit "50" and deduct "100" this reads 定金50元立减100元.
            holder.mTvAActivity.setText(String.format(Locale.getDefault(), "定金%s元立减%s元", item.getDeposit(), item.getDepositDeduct()));
            holder.mTvPriceOld.setTextColor(0xFFEB4051);
            // Clears only the strike-through bit, which a recycled holder may carry over from the
            // normal branch, and keeps the other paint flags.
            holder.mTvPriceOld.getPaint().setFlags(holder.mTvPriceOld.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mTvPriceOld.setText("预售价¥" + item.getItemPrice());
        } else {
            // Shop type "B" or "1" gets the ic_tm tag; any other value, null included, gets ic_tb.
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
            holder.mTvPriceOld.setTextColor(0xFFB3B8BD);
            holder.mTvPriceOld.setText("原价¥" + item.getItemPrice());
            // Unlike the presale branch, this replaces all paint flags with strike-through plus
            // anti-aliasing.
            holder.mTvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
        }

        holder.mTvSell.setText("已售" + item.getItemSale() + "件");
        // A null userInfo is handled like isColonel "0": two buttons showing the agent and colonel
        // estimates. Any other isColonel value, null included, shows the single button with the
        // advanced estimate.
        if (userInfo != null) {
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


        // The picture URL doubles as the shared-element transition name, so items with the same
        // URL get the same name.
        holder.mImageTop.setTransitionName(item.getItemPic());
        // Listeners are reassigned on every bind, so each lambda captures the item now shown and
        // replaces the one left by the previous item.
        holder.itemView.setOnClickListener((l) -> {
            FunctionDispatcher.getInstance().dispatchStyle(l.getContext(), "B11000", new GoodsItem[]{item});
        });

        // mTvEarn and mTvShareOne both send B13003 with the item wrapped in a FunctionModel;
        // mTvEarnUpdate sends B11027 with no data.
        holder.mTvEarn.setOnClickListener((v) -> {
            Function.FunctionModel model = new Function.FunctionModel();
            model.setData(item);
            FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B13003", new Function.FunctionModel[]{model});
        });
        holder.mTvEarnUpdate.setOnClickListener((v) -> {
            FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11027");
        });

        holder.mTvShareOne.setOnClickListener((v) -> {
            Function.FunctionModel model = new Function.FunctionModel();
            model.setData(item);
            FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B13003", new Function.FunctionModel[]{model});
        });
    }

    /**
     * Rows already on screen keep their share layout until they are rebound.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_top)
        public ImageView mImageTop;
        @BindView(R.id.image_type)
        public ImageView mImageType;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_pri)
        public TextView mTvPrice;
        @BindView(R.id.tv_voucher)
        public TextView mTvVoucher;
        @BindView(R.id.tv_sell)
        public TextView mTvSell;
        @BindView(R.id.tv_price_old)
        public TextView mTvPriceOld;

        @BindView(R.id.ll_share_two)
        public LinearLayout mLinearLayout;
        @BindView(R.id.tv_earn)
        public TextView mTvEarn;
        @BindView(R.id.tv_earn_update)
        public TextView mTvEarnUpdate;
        @BindView(R.id.tv_share_one)
        public TextView mTvShareOne;
        @BindView(R.id.tv_a_end)
        public TextView mTvAEndPrice;
        @BindView(R.id.tv1)
        public TextView mTvA1;
        @BindView(R.id.tv2)
        public TextView mTvA2;
        @BindView(R.id.tv_activity)
        public TextView mTvAActivity;
        @BindView(R.id.image_activity_bg)
        public ImageView mImageABg;

        public ViewHolder(View view) {
            super(view);
            // Must run before mImageTop is read below, since that field stays null until bound.
            ButterKnife.bind(this, view);
            int screenWidth = ScreenUtil2.getScreenWidth();
            ViewGroup.LayoutParams params = mImageTop.getLayoutParams();
            // The square side is (screenWidth − 34dp) / 2 in integer pixels. At 1080 px wide and
            // 3x density this gives (1080 − 102) / 2 = 489.
            params.width = params.height = (screenWidth - ScreenUtil2.dp2px(34.0F)) / 2;
            mImageTop.setLayoutParams(params);
        }
    }
}
