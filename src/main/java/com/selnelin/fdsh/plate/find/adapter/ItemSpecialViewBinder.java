/*
 * Binds one special-event card: a rounded cover image, the title, the description and an activity
 * date range, with a tap forwarded to an optional OnItemClickListener. The date range is built
 * from second-based timestamps formatted as month/day. When parsing fails, both dates show literal
 * placeholder text.
 */
package com.selnelin.fdsh.plate.find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.ItemFindSpecial;
import com.selnelin.fdsh.utils.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ItemSpecialViewBinder extends ItemViewBinder<ItemFindSpecial.InnerData, ItemSpecialViewBinder.SpecialViewHolder> {
    private final OnItemClickListener listener;

    public ItemSpecialViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null listener makes taps do nothing instead of failing.
     */
    private void onItemClicked(ItemFindSpecial.InnerData data, View view) {
        if (listener != null) {
            listener.onItemClick(data);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialViewHolder holder, ItemFindSpecial.InnerData data) {
        // The corner radius is 5dp, converted to pixels for the device density.
        GlideUtils.loadRoundedOrCircleImage(SpecialViewHolder.getCoverImage(holder),
                data.getAppImage(), SizeUtils.dp2px(5.0F), false);
        SpecialViewHolder.getTitleView(holder).setText(data.getName());
        SpecialViewHolder.getDescView(holder).setText(data.getContent());
        // The literal text "null" is the placeholder shown for both dates until parsing succeeds.
        String startTime = "null";
        String endTime = "null";
        // Timestamps are in seconds; both dates are shown only if both parse
        try {
            long start = Long.valueOf(data.getActivityStartTime()) * 1000L;
            // SimpleDateFormat uses the device's default time zone, so the same timestamp can show
            // a different day on devices in other zones.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd", Locale.CHINA);
            String formattedStart = simpleDateFormat.format(new Date(start));
            long end = Long.valueOf(data.getActivityEndTime()) * 1000L;
            endTime = new SimpleDateFormat("MM/dd", Locale.CHINA).format(new Date(end));
            // startTime is assigned only after the end date has parsed, so a failure on either
            // timestamp leaves both as "null". For example, a valid start with an end of "abc"
            // shows 活动时间：null~null, not a half-filled range.
            startTime = formattedStart;
        } catch (NumberFormatException ignore) {
        }
        SpecialViewHolder.getExpiringDateView(holder)
                .setText(String.format(Locale.CHINA, "活动时间：%s~%s", startTime, endTime));
        // Set again on every bind, so the lambda captures the data of the row now shown.
        holder.itemView.setOnClickListener(view -> {
            onItemClicked(data, view);
        });
    }

    @NonNull
    @Override
    public SpecialViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_find_special, viewGroup, false);
        return new SpecialViewHolder(view);
    }

    /**
     * Caches the four card views; the static getters take the holder as an argument and return its
     * private fields.
     */
    public static class SpecialViewHolder extends RecyclerView.ViewHolder {
        private final ImageView coverImage;
        private final TextView titleView;
        private final TextView descView;
        private final TextView expiringDateView;

        public SpecialViewHolder(View view) {
            super(view);
            coverImage = view.findViewById(R.id.image_view);
            expiringDateView = view.findViewById(R.id.tv_expiring_date);
            titleView = view.findViewById(R.id.tv_title);
            descView = view.findViewById(R.id.tv_desc);
        }

        public static ImageView getCoverImage(SpecialViewHolder holder) {
            return holder.coverImage;
        }

        public static TextView getTitleView(SpecialViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getDescView(SpecialViewHolder holder) {
            return holder.descView;
        }

        public static TextView getExpiringDateView(SpecialViewHolder holder) {
            return holder.expiringDateView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ItemFindSpecial.InnerData data);
    }
}
