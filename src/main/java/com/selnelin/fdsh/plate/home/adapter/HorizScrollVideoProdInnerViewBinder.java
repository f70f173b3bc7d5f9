/*
 * Renders one GoodsItem as a video product card in a horizontal list, and reports taps by
 * position. Binding loads the image, picks a shop-type badge, and fills the title, prices and like
 * count. It also sets a click listener that forwards the holder's current adapter position to the
 * listener given at construction. The card width is fixed once in the holder constructor from the
 * screen width.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.GoodsItem;

import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.utils.NumberFormatUtil;
import com.selnelin.fdsh.utils.ScreenUtil2;
import com.selnelin.fdsh.utils.GlideUtils;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class HorizScrollVideoProdInnerViewBinder
        extends ItemViewBinder<GoodsItem, HorizScrollVideoProdInnerViewBinder.ViewHolder> {

    private static final String TAG = "HorizScrollVideoProdInnerViewBinder";

    /**
     * May be null, in which case taps are ignored.
     */
    private OnInnerItemClickListener listener;

    public HorizScrollVideoProdInnerViewBinder(OnInnerItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsItem item) {
        GlideUtils.loadImage(item.getDyImageNew(), holder.imageView);
        // A shop type of B or 1 selects ic_tm; any other value, including null, selects ic_tb.
        // Calling equals on the literal keeps a null type from throwing.
        if ("B".equals(item.getShopType()) || "1".equals(item.getShopType())) {
            holder.mImageType.setImageResource(R.drawable.ic_tm);
        } else {
            holder.mImageType.setImageResource(R.drawable.ic_tb);
        }
        // Falls back to the full title when the short title is null or empty.
        holder.tvTitle.setText(TextUtils.isEmpty(item.getItemShortTitle()) ?
                item.getItemTitle() : item.getItemShortTitle());
        // For an end price of 19.9 the text reads 券后 ¥19.9, and a coupon of 5 reads 券 ¥5.
        holder.tvEndPrice.setText(String.format(Locale.getDefault(),
                "券后 \u00A5%s", item.getItemEndPrice()));
        holder.tvQuan.setText(String.format(Locale.getDefault(),
                "券 \u00A5%s", item.getCouponMoney()));
        holder.tvZanCount.setText(NumberFormatUtil.formatLargeNumberString(item.getDyVideoLikeCount()));
        // The listener is replaced on each bind, so a recycled card reports through the current
        // holder.
        holder.itemView.setOnClickListener((v) -> {
            notifyItemClick(holder, v);
        });
    }

    private void notifyItemClick(ViewHolder holder, View v) {
        if (listener != null) {
            // getPosition reads the holder's adapter position at tap time, not at bind time, so it
            // stays correct after items above it move. It may be RecyclerView.NO_POSITION if the
            // holder has no position.
            listener.onItemClick(getPosition(holder));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_horiz_scroll_video_prod_inner, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Receives the index of the tapped card within the inner adapter.
     */
    public interface OnInnerItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view)
        public CardView mCardView;

        @BindView(R.id.image_view)
        public ImageView imageView;

        @BindView(R.id.tv_zan_count)
        public TextView tvZanCount;

        @BindView(R.id.tv_title)
        public TextView tvTitle;

        @BindView(R.id.tv_end_price)
        public TextView tvEndPrice;

        @BindView(R.id.tv_quan)
        public TextView tvQuan;

        @BindView(R.id.image_type)
        public ImageView mImageType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The screen width divided by 2.8, truncated, minus the pixel size of 8dp. A 1080 px
            // screen gives 385 px minus 8dp.
            int imageWidth = (int) (ScreenUtil2.getScreenWidth() / 2.8) -
                    ScreenUtil2.dp2px(8);
            // This is done once per holder because every card gets the same width. It relies on
            // ButterKnife.bind above having already set mCardView.
            ViewGroup.LayoutParams lp = mCardView.getLayoutParams();
            lp.width = imageWidth;
            mCardView.setLayoutParams(lp);
        }
    }
}
