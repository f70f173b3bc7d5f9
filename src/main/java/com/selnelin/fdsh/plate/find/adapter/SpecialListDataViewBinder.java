/*
 * Renders one GoodsItem as a row of the ranking list in a multitype RecyclerView adapter.
 * onCreateViewHolder inflates the row and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then fills in the image, title, price, coupon and an estimated-earnings line,
 * and sets the row's click action. The earnings figure depends on the UserInfo passed to the
 * constructor, which is held for the binder's lifetime and read again on every bind. Tapping a row
 * dispatches the "B11000" style with that row's item.
 */
package com.selnelin.fdsh.plate.find.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.utils.GlideUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 榜单列表适配器
 */

public class SpecialListDataViewBinder extends ItemViewBinder<GoodsItem, SpecialListDataViewBinder.ViewHolder> {
    /**
     * May be null, in which case every row shows the agent estimate.
     */
    private UserInfo userInfo;

    public SpecialListDataViewBinder(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsItem item) {
        GlideUtils.loadImage(item.getItemPic(), holder.mImageMain);
        // The short title is preferred and the full title is used when it is null or empty, e.g.
        // short "" and title "Mug" shows "Mug".
        holder.mTvTitle.setText(TextUtils.isEmpty(item.getItemShortTitle()) ? item.getItemTitle() : item.getItemShortTitle());
        // Values are appended without formatting, so the row shows exactly what the getters
        // return.
        holder.mTvPrice.setText("券后 ¥" + item.getItemEndPrice());
        holder.mTvVoucher.setText(item.getCouponMoney() + "元券");

        // 是否显示高级预估返利
        if (userInfo != null && !"0".equals(userInfo.getIsColonel())) {
            String isColonel = userInfo.getIsColonel();
            if ("0".equals(isColonel)) {
                holder.mTvEarn.setText("预估收入 " + item.getAgentEstimate());
            } else if ("1".equals(isColonel)) {
                holder.mTvEarn.setText("预估收入 " + item.getColonelEstimate());
            } else if ("2".equals(isColonel)) {
                holder.mTvEarn.setText("预估收入 " + item.getAdvancedColonelEstimate());
            } else {
                holder.mTvEarn.setText("预估收入 " + item.getAgentEstimate());
            }


        } else {
            // 普通预估返利
            holder.mTvEarn.setText("预估收入 " + item.getAgentEstimate());
        }

        // 点击时带上当前商品跳转
        holder.itemView.setOnClickListener(v -> FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11000", new GoodsItem[]{item}));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.item_find_special_detial, parent, false);
        return new ViewHolder(root);
    }

    /**
     * The ButterKnife annotations drive the binding below, so the fields are filled before
     * onBindViewHolder writes to them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_main)
        public ImageView mImageMain;
        @BindView(R.id.tv_earn)
        public TextView mTvEarn;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_price)
        public TextView mTvPrice;
        @BindView(R.id.tv_voucher)
        public TextView mTvVoucher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
