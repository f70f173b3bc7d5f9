/*
 * Binds CourseBean items into a vertical course card with a rounded cover, title, learner, share
 * and like counts, and a month-day date. The corner radius is computed once per binder instance,
 * and each holder gets a white background when created. Each bind overwrites every one of these
 * views from the bean, so a recycled holder shows nothing from its previous item.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.CourseBean;

import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.NumberFormatUtil;
import com.blankj.utilcode.util.TimeUtils;
import me.drakeet.multitype.ItemViewBinder;

public class ItemCourseTypeChildViewBinder extends ItemViewBinder<CourseBean, ItemCourseTypeChildViewBinder.ViewHolder> {
    /**
     * Five dp converted to pixels once, when the binder is created, at the current display
     * density.
     */
    private final int imageRadius = SizeUtils.dp2px(5.0f);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_iv_cover_img)
        public ImageView coverImage;
        @BindView(R.id.course_tv_like)
        public TextView tvLike;
        @BindView(R.id.course_tv_people)
        public TextView tvPeople;
        @BindView(R.id.course_tv_share)
        public TextView tvShare;
        @BindView(R.id.course_tv_time)
        public TextView tvTime;
        @BindView(R.id.course_tv_title)
        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.holder_course_vertical_item, parent, false));
        // Set on the holder's root once at creation rather than on every bind.
        holder.itemView.setBackgroundColor(Color.WHITE);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CourseBean item) {
        GlideUtils.loadRoundedOrCircleImage(holder.coverImage, item.getImage(), this.imageRadius, true);
        holder.tvTitle.setText(item.getTitle());
        // Every count goes through NumberFormatUtil. Only the learner count gets a text suffix.
        holder.tvPeople.setText(NumberFormatUtil.formatLargeNumber(item.getStudy_number_false()) + "人已学");
        holder.tvShare.setText(NumberFormatUtil.formatLargeNumber(item.getShare_number_false()));
        holder.tvLike.setText(NumberFormatUtil.formatLargeNumber(item.getLike_number_false()));
        // add_time is taken as seconds; multiplying by 1000L makes the product long, so a value
        // like 1700000000 does not overflow int, and the pattern keeps only month and day, e.g. a
        // time on March 7 shows as 03-07.
        holder.tvTime.setText(TimeUtils.millis2String(item.getAdd_time() * 1000L, "MM-dd"));
    }
}
