/*
 * Binds a banner item into a rounded image carousel and forwards taps on a slide to the listener
 * given at construction. onBindViewHolder collects image URLs from the item's function list. When
 * there is at least one URL, it installs a new ImageBannerFitAdapter with a circle indicator and
 * 10 dp rounding. The click callback maps the tapped position back to an entry of the item's list.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.ItemBanner;
import com.selnelin.fdsh.plate.common.banner.ImageBannerFitAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class ItemBannerViewBinder extends ItemViewBinder<ItemBanner, ItemBannerViewBinder.BannerViewHolder> {
    /**
     * May be null, in which case banner taps do nothing.
     */
    private final OnBannerClickListener listener;

    public ItemBannerViewBinder(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public interface OnBannerClickListener {
        void onBannerClick(Function function);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, ItemBanner item) {
        // Null entries are skipped, so a list of three with one null yields two URLs.
        List<String> imageUrls = new ArrayList<>();
        for (Function function : item.datas) {
            if (function != null) {
                imageUrls.add(function.getImage());
            }
        }

        // With no URLs the banner is left untouched and keeps whatever adapter it already had.
        if (imageUrls.size() > 0) {
            ImageBannerFitAdapter adapter = new ImageBannerFitAdapter(imageUrls);
            adapter.setDescription("商学院轮播图");
            BannerViewHolder.getBanner(holder).setAdapter(adapter)
                    .setIndicator(new CircleIndicator(holder.itemView.getContext()))
                    .setBannerRound(SizeUtils.dp2px(10))
                    .setOnBannerListener((data, pos) -> onBannerItemClick(item, data, pos));
        }
    }

    /**
     * Forwards only when the listener is set, the list is non-empty and the position is inside it;
     * for three entries, positions 0 to 2 are forwarded and any other position is ignored.
     */
    private void onBannerItemClick(ItemBanner item, Object data, int pos) {
        // 轮播图点击事件
        if (listener != null) {
            if (item.datas != null && !item.datas.isEmpty()) {
                if (pos >= 0 && pos < item.datas.size()) {
                    listener.onBannerClick(item.datas.get(pos));
                }
            }
        }
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // 创建自定义的ViewHolder
        View view = inflater.inflate(R.layout.item_business_school_banner, parent, false);
        return new BannerViewHolder(view);
    }

    /**
     * Holds only the Banner view, which the binder reaches through the static getter.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        private final Banner banner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }

        public static Banner getBanner(BannerViewHolder holder) {
            return holder.banner;
        }
    }
}
