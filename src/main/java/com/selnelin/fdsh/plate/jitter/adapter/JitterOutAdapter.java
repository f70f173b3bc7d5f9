/*
 * A RecyclerView adapter for GoodsItem cards. Each card shows a rounded image, the short title or
 * else the full title, the end price, the coupon amount and a formatted like count. setData adopts
 * or refills the backing list, and appendData adds a page of items with a range insert. Row taps
 * go to an optional OnItemClickListener with the position and item.
 */
package com.selnelin.fdsh.plate.jitter.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.NumberFormatUtil;
import com.selnelin.fdsh.utils.GlideUtils;

import java.util.List;

public class JitterOutAdapter extends RecyclerView.Adapter<JitterOutAdapter.ViewHolder> {
    private List<GoodsItem> data;

    /**
     * Does nothing when no listener is registered.
     */
    private void dispatchItemClick(int position, GoodsItem goodsItem, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position, goodsItem);
        }
    }

    public List<GoodsItem> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * setData must be called first, because data.size() is read before anything else. Example:
     * with 20 items held, appending 10 notifies an insert at start 20 with count 10, which covers
     * positions 20 to 29. After the first setData the held list is the caller's list, so that list
     * grows too.
     */
    public void appendData(List<GoodsItem> list) {
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // An empty or unset list binds nothing.
        if (data == null || data.size() == 0) {
            return;
        }

        GoodsItem bean = data.get(position);
        // The corner value is passed as 6 to GlideUtils.loadRoundedCornerImage.
        GlideUtils.loadRoundedCornerImage(
                bean.getDyImageNew(), ViewHolder.getImageView(holder), 6);
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the full
        // title.
        if (TextUtils.isEmpty(bean.getItemShortTitle())) {
            ViewHolder.getTitleView(holder).setText(bean.getItemTitle());
        } else {
            ViewHolder.getTitleView(holder).setText(bean.getItemShortTitle());
        }
        ViewHolder.getPriceView(holder).setText(bean.getItemEndPrice());
        ViewHolder.getVoucherView(holder).setText("券 ¥" + bean.getCouponMoney());
        // The like count is shortened by NumberFormatUtil.formatLargeNumberString before display.
        ViewHolder.getLikeView(holder).setText(NumberFormatUtil.formatLargeNumberString(bean.getDyVideoLikeCount())); // 设置喜欢数

        // The click lambda captures the bind-time position and item.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, bean, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_jitter_out, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The first call adopts the caller's list itself. Later calls with a different list clear
     * the held list and copy into it. No notify is issued.
     */
    public void setData(List<GoodsItem> list) {
        // The identity check matters. Passing the held list again goes to the else branch, whereas
        // clearing it and then calling addAll from the same list would leave it empty.
        if (this.data != null && this.data != list) {
            this.data.clear();
            this.data.addAll(list);
        } else {
            this.data = list;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView titleView;
        private final TextView priceView;
        private final TextView voucherView;
        private final TextView likeView;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image_top);
            titleView = itemView.findViewById(R.id.tv_title);
            priceView = itemView.findViewById(R.id.tv_price);
            voucherView = itemView.findViewById(R.id.tv_voucher);
            likeView = itemView.findViewById(R.id.like_tv);
        }

        public static ImageView getImageView(ViewHolder holder) {
            return holder.imageView;
        }

        public static TextView getTitleView(ViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getPriceView(ViewHolder holder) {
            return holder.priceView;
        }

        public static TextView getVoucherView(ViewHolder holder) {
            return holder.voucherView;
        }

        public static TextView getLikeView(ViewHolder holder) {
            return holder.likeView;
        }
    }

    /**
     * Null until set, and dispatchItemClick checks for that.
     */
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, GoodsItem value);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
