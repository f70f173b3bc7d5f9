/*
 * Binds course entries to a vertical list row for a multitype adapter and routes taps on them.
 * onBindViewHolder fills the cover, title, counts, date and status icon, picks padding by
 * position, and attaches a click handler that captures the bound bean. handleCourseClick checks
 * login first and then either shows a lock popup or opens the course. Only in the unlocked case
 * does it tell the optional OnViewClickListener, which comes from the constructor or from
 * setClickListener.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.CourseBean;
import com.selnelin.fdsh.plate.common.BrowserActivity;
import com.selnelin.fdsh.plate.school.popup.CourseLockPopup;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.NumberFormatUtil;
import com.lxj.xpopup.XPopup;

public class ItemCourseViewBinder extends ItemViewBinder<CourseBean, ItemCourseViewBinder.CourseViewHolder> {

    /**
     * Called after an unlocked course row is tapped, with the tapped row view.
     */
    public interface OnViewClickListener {
        void onCourseClick(View viewClicked);
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        private final ImageView coverImage;
        private final TextView titleView;
        private final TextView peopleView;
        private final TextView timeView;
        private final TextView shareView;
        private final TextView likeView;
        private final View envelopeView;
        private final ImageView playIcon;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.course_iv_cover_img);
            titleView = itemView.findViewById(R.id.course_tv_title);
            peopleView = itemView.findViewById(R.id.course_tv_people);
            timeView = itemView.findViewById(R.id.course_tv_time);
            shareView = itemView.findViewById(R.id.course_tv_share);
            likeView = itemView.findViewById(R.id.course_tv_like);
            envelopeView = itemView.findViewById(R.id.course_view_envelope);
            playIcon = itemView.findViewById(R.id.course_iv_play);
        }

        public static ImageView getCoverImage(CourseViewHolder holder) {
            return holder.coverImage;
        }

        public static TextView getTitleView(CourseViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getPeopleView(CourseViewHolder holder) {
            return holder.peopleView;
        }

        public static TextView getTimeView(CourseViewHolder holder) {
            return holder.timeView;
        }

        public static TextView getShareView(CourseViewHolder holder) {
            return holder.shareView;
        }

        public static TextView getLikeView(CourseViewHolder holder) {
            return holder.likeView;
        }

        public static View getEnvelopeView(CourseViewHolder holder) {
            return holder.envelopeView;
        }

        public static ImageView getPlayIcon(CourseViewHolder holder) {
            return holder.playIcon;
        }
    }

    /**
     * Padding values are converted from dp to pixels once per binder; at density 2.0 they are 10
     * px and 30 px. smallSpacing also serves as the cover image corner radius.
     */
    private final int smallSpacing = SizeUtils.dp2px(5);
    private final int largeSpacing = SizeUtils.dp2px(15);
    /**
     * This field is not final, so setClickListener can replace it; a null listener is simply
     * skipped.
     */
    private OnViewClickListener clickListener;

    public ItemCourseViewBinder(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.holder_course_vertical_item, parent, false);
        rootView.setBackgroundColor(0xFFFFFFFF);
        return new CourseViewHolder(rootView);
    }

    /**
     * Taps are ignored until ensureLoggedIn returns true. An is_lock of 1 shows a CourseLockPopup
     * that neither back press nor outside taps dismiss. An is_lock of 0 navigates by course code,
     * and any other is_lock value does nothing.
     */
    private void handleCourseClick(CourseBean bean, CourseViewHolder holder, View view) {
        if (!FunctionDispatcher.getInstance().ensureLoggedIn(view.getContext())) {
            return;
        }

        if (bean.getIs_lock() == 1) {
            XPopup.Builder builder = new XPopup.Builder(view.getContext());
            builder.dismissOnBackPressed(false);
            builder.dismissOnTouchOutside(false);
            builder.asCustom(new CourseLockPopup(view.getContext(), bean)).show();
        } else {
            if (bean.getIs_lock() == 0) {
                if (bean.getCourse() == 2 || bean.getCourse() == 1) {
                    // Course codes 1 and 2 pass the cover view and course id to
                    // openCourseDetailWithTransition. The cast requires the row's context to be an
                    // Activity; any other context throws ClassCastException.
                    FunctionDispatcher.getInstance().openCourseDetailWithTransition((Activity) holder.itemView.getContext(), CourseViewHolder.getCoverImage(holder), bean.getId());
                } else if (bean.getCourse() == 3) { // 外链
                    // A blank or null html_url opens nothing, yet the listener below is still
                    // notified.
                    if (!StringUtils.isSpace(bean.getHtml_url())) {
                        Intent intent = new Intent(holder.itemView.getContext(), BrowserActivity.class);
                        intent.putExtra("show_bar", "2");
                        intent.putExtra("show_share", "0");
                        intent.putExtra("url", bean.getHtml_url());
                        holder.itemView.getContext().startActivity(intent);
                    }
                }
                // This is reached for every unlocked tap, whatever the course code and whether or
                // not a screen opened.
                if (clickListener != null) {
                    clickListener.onCourseClick(view);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, CourseBean bean) {
        // Position 0 gets a 15 dp top gap and every other position 5 dp, with sides at 15 dp and
        // the bottom at 5 dp. Both branches run because holders move between positions.
        if (holder.getAdapterPosition() == 0) {
            holder.itemView.setPadding(largeSpacing, largeSpacing, largeSpacing, smallSpacing);
        } else {
            holder.itemView.setPadding(largeSpacing, smallSpacing, largeSpacing, smallSpacing);
        }

        GlideUtils.loadRoundedOrCircleImage(CourseViewHolder.getCoverImage(holder), bean.getImage(), smallSpacing, true);
        // Appending "" turns the title into text, so a null title displays as the word null.
        CourseViewHolder.getTitleView(holder).setText(bean.getTitle() + "");

        CourseViewHolder.getPeopleView(holder).setText(NumberFormatUtil.formatLargeNumber(bean.getStudy_number_false()) + "人已学");
        // add_time holds seconds and is scaled to milliseconds before being formatted as
        // month-day; for example, 1000 becomes 1000000 ms. The 1000L keeps the product in long
        // arithmetic.
        CourseViewHolder.getTimeView(holder).setText(TimeUtils.millis2String(bean.getAdd_time() * 1000L, "MM-dd"));
        CourseViewHolder.getShareView(holder).setText(NumberFormatUtil.formatLargeNumber(bean.getShare_number_false()));
        CourseViewHolder.getLikeView(holder).setText(NumberFormatUtil.formatLargeNumber(bean.getLike_number_false()));

        // A locked course shows the overlay and the lock icon. An unlocked one hides the overlay,
        // gives codes 2 and 1 their own icons and hides the icon for any other code. Every branch
        // sets visibility so a recycled row drops the previous item's state.
        if (bean.getIs_lock() == 1) {
            CourseViewHolder.getEnvelopeView(holder).setVisibility(View.VISIBLE);
            CourseViewHolder.getPlayIcon(holder).setVisibility(View.VISIBLE);
            CourseViewHolder.getPlayIcon(holder).setImageResource(R.drawable.ic_lock);
        } else {
            CourseViewHolder.getEnvelopeView(holder).setVisibility(View.GONE);
            CourseViewHolder.getPlayIcon(holder).setVisibility(View.VISIBLE);
            if (bean.getCourse() == 2) {
                CourseViewHolder.getPlayIcon(holder).setImageResource(R.drawable.ic_recorder);
            } else if (bean.getCourse() == 1) {
                CourseViewHolder.getPlayIcon(holder).setImageResource(R.drawable.ic_play_circle);
            } else {
                CourseViewHolder.getPlayIcon(holder).setVisibility(View.GONE);
            }
        }

        // Each bind replaces the handler with one that captures this bind's bean.
        holder.itemView.setOnClickListener(view -> handleCourseClick(bean, holder, view));
    }


    public void setClickListener(OnViewClickListener listener) {
        this.clickListener = listener;
    }
}
