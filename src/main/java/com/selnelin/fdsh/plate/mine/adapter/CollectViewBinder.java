/*
 * Renders GoodsItem rows in a multi-type list, each with a check mark, picture, shop badge, title,
 * price, coupon, sales count and share button. onCreateViewHolder inflates a row and ButterKnife
 * fills the holder. onBindViewHolder copies item data into the holder and attaches click handlers
 * that capture the current item. The checked state is stored on the GoodsItem itself, so it
 * survives recycling, and the listener is told after each toggle. Row taps and share taps go to
 * FunctionDispatcher with fixed style codes.
 */
package com.selnelin.fdsh.plate.mine.adapter;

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
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.utils.GlideUtils;

import me.drakeet.multitype.ItemViewBinder;

public class CollectViewBinder extends ItemViewBinder<GoodsItem, CollectViewBinder.ViewHolder> {

    /**
     * May be null; a check toggle then updates only the icon.
     */
    private OnItemClickListener listener;

    public CollectViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                         @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_collect, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Flips the item's flag first, then redraws only this holder's icon rather than rebinding the
     * row, and then notifies the listener. For example, an item that was checked becomes unchecked
     * and shows icon_popup_normal.
     */
    private void onCheckClick(GoodsItem item, ViewHolder holder, View view) {
        item.setCheck(!item.isCheck());

        if (item.isCheck()) {
            holder.mImageCheck.setImageResource(R.drawable.icon_popup_checked);
        } else {
            holder.mImageCheck.setImageResource(R.drawable.icon_popup_normal);
        }

        if (listener != null) {
            listener.onCheckChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsItem item) {
        // Both branches set an icon, because a recycled holder would otherwise keep the previous
        // item's icon.
        if (item.isCheck()) {
            holder.mImageCheck.setImageResource(R.drawable.icon_popup_checked);
        } else {
            holder.mImageCheck.setImageResource(R.drawable.icon_popup_normal);
        }

        // The handler is rebuilt on every bind so it captures this item, not the one the recycled
        // holder showed before.
        holder.mImageCheck.setOnClickListener(view -> onCheckClick(item, holder, view));

        // 6 is the corner radius passed to the image loader.
        GlideUtils.loadRoundedCornerImage(item.getItemPic(), holder.mImageMain, 6);
        // Shop type "B" or "1" selects ic_tm, and anything else, including null, selects ic_tb.
        // Calling equals on the literal keeps a null type from throwing.
        if ("B".equals(item.getShopType()) || "1".equals(item.getShopType())) {
            holder.mImageType.setImageResource(R.drawable.ic_tm);
        } else {
            holder.mImageType.setImageResource(R.drawable.ic_tb);
        }
        // The short title is preferred, and a null or empty short title falls back to the full
        // title.
        if (TextUtils.isEmpty(item.getItemShortTitle())) {
            holder.mTvTitle.setText(item.getItemTitle());
        } else {
            holder.mTvTitle.setText(item.getItemShortTitle());
        }

        holder.mTvPrice.setText(item.getItemEndPrice());
        holder.mTvVoucher.setText("¥ " + item.getCouponMoney());
        // The sale count is placed between a fixed prefix and suffix label.
        holder.mTvSell.setText("已售" + item.getItemSale() + "件");

        holder.itemView.setOnClickListener(view -> {
            // The item goes to the dispatcher in a one-element array, together with the row's
            // context.
            FunctionDispatcher.getInstance().dispatchStyle(holder.mImageMain.getContext(), "B11000", new GoodsItem[]{item});
        });

        holder.mIvShare.setOnClickListener(view -> {
            // For sharing, the item is wrapped as the data of a FunctionModel, whereas a row tap
            // passes the GoodsItem itself.
            Function.FunctionModel model = new Function.FunctionModel();
            model.setData(item);
            FunctionDispatcher.getInstance().dispatchStyle(view.getContext(), "B13003", new Function.FunctionModel[]{model});
        });
    }

    /**
     * Takes no arguments, so the receiver must read the check flags from the items themselves.
     */
    public interface OnItemClickListener {
        void onCheckChanged();
    }

    /**
     * The fields are public so that the separate binding class can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_check)
        public ImageView mImageCheck;
        @BindView(R.id.image_main)
        public ImageView mImageMain;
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
        @BindView(R.id.image_share)
        public ImageView mIvShare;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
