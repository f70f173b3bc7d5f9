/*
 * Binds course entries into one of three card layouts chosen by a layout type fixed at
 * construction, and handles taps on each card. onCreateViewHolder uses the type to pick the
 * horizontal, two-column or default vertical item layout. bindItem fills the cover, lock or media
 * icon, counts and date, then attaches a click handler. A tap first checks login through
 * FunctionDispatcher: unlocked courses of kind 1 or 2 open the detail screen, kind 3 opens the
 * browser screen with its HTML URL, and locked ones show a lock popup. An optional listener is
 * told of every tap on an unlocked course once login succeeds.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.CourseBean;
import com.selnelin.fdsh.plate.common.BrowserActivity;
import com.selnelin.fdsh.plate.school.popup.CourseLockPopup;
import com.selnelin.fdsh.utils.NumberFormatUtil;
import com.selnelin.fdsh.utils.GlideUtils;
import com.lxj.xpopup.XPopup;

public class CourseGroupChildAdapter extends BaseRecyclerViewAdapter<CourseBean, BaseRecyclerViewAdapter.BaseViewHolder> {

    /**
     * 5 dp converted to pixels, passed to GlideUtils as the rounding argument for each cover
     * image.
     */
    private final int itemMargin;
    /**
     * Chooses the item layout and whether share and like counts are filled: 1 is horizontal, 3 is
     * two-column, and any other value uses the default vertical layout.
     */
    private int layoutType;
    private OnViewClickListener onViewClickListener;

    public CourseGroupChildAdapter(int layoutType) {
        itemMargin = SizeUtils.dp2px(5);
        this.layoutType = layoutType;
    }

    /**
     * Every branch below sets the visibility of both the overlay and the icon, so a recycled
     * holder never keeps the lock or icon state of the course it showed before.
     */
    @Override
    public void bindItem(BaseViewHolder holder, int position, CourseBean item) {
        // 加载课程封面图
        ImageView imageView = holder.getView(R.id.course_iv_cover_img);
        GlideUtils.loadRoundedOrCircleImage(imageView,
                item.getImage(), itemMargin, true);

        ImageView image = holder.getView(R.id.course_iv_play);
        View view = holder.getView(R.id.course_view_envelope);
        // A locked course gets the overlay and the lock icon whatever its course kind; unlocked
        // courses show a music icon for kind 2, a play icon for kind 1 and no icon for any other
        // kind.
        if (item.getIs_lock() == 1) {
            view.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
            image.setImageResource(R.drawable.ic_lock);
        } else {
            view.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            if (item.getCourse() == 2) {
                image.setImageResource(R.drawable.ic_music);
            } else if (item.getCourse() == 1) {
                image.setImageResource(R.drawable.ic_play_circle);
            } else {
                image.setVisibility(View.GONE);
            }
        }

        // add_time is in seconds, so it is scaled to milliseconds before formatting; for example
        // 1700000000 becomes 1700000000000 ms and is shown as month-day.
        holder.setText(R.id.course_tv_title, item.getTitle() + "")
                .setText(R.id.course_tv_people, NumberFormatUtil.formatLargeNumber(item.getStudy_number_false()) + "人已学")
                .setText(R.id.course_tv_time, TimeUtils.millis2String(item.getAdd_time() * 1000L, "MM-dd"));

        // Share and like counts are written only for layout types other than 1 and 3.
        if (layoutType == 1 || layoutType == 3) {
            // 横版滚动课程列表和竖版span2列表不显示分享和点赞数
        } else {
            holder.setText(R.id.course_tv_share, NumberFormatUtil.formatLargeNumber(item.getShare_number_false()))
                    .setText(R.id.course_tv_like, NumberFormatUtil.formatLargeNumber(item.getLike_number_false()));
        }

        // The handler captures this item and the cover ImageView, which is passed as the
        // shared-element view for the detail transition.
        holder.itemView.setOnClickListener(v -> {
            // Nothing happens on a tap when ensureLoggedIn returns false.
            boolean loggedIn = FunctionDispatcher.getInstance().ensureLoggedIn(v.getContext());
            if (loggedIn && item.getIs_lock() != 1) {
                if (item.getCourse() == 2 || item.getCourse() == 1) {
                    // The cast requires the item view's context to be an Activity; otherwise it
                    // throws ClassCastException.
                    FunctionDispatcher.getInstance().openCourseDetailWithTransition(
                            (Activity) holder.itemView.getContext(),
                            imageView,
                            item.getId());
                } else if (item.getCourse() == 3) {
                    // isSpace treats null, empty and whitespace-only URLs alike, so a kind 3
                    // course without a usable URL opens nothing but still reaches the listener
                    // below.
                    if (!StringUtils.isSpace(item.getHtml_url())) {
                        Intent intent = new Intent(holder.itemView.getContext(), BrowserActivity.class);
                        intent.putExtra("show_bar", "2");
                        intent.putExtra("show_share", "0");
                        intent.putExtra("url", item.getHtml_url());
                        holder.itemView.getContext().startActivity(intent);
                    }
                }
                // Reached for every unlocked course once logged in, including kinds other than 1,
                // 2 and 3.
                if (onViewClickListener != null) {
                    onViewClickListener.onCourseClick(v);
                }
            } else if (loggedIn && item.getIs_lock() == 1) {
                // Back press and taps outside are both disabled as ways to dismiss this popup.
                new XPopup.Builder(v.getContext())
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new CourseLockPopup(v.getContext(), item))
                        .show();
            }
        });
    }

    /**
     * Replaces any earlier listener; null turns the callback off.
     */
    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * Uses layoutType from the constructor, so one adapter instance always inflates the same item
     * layout.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (layoutType == 1) {
            // 横版滚动列表
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.holder_course_horizontal_item, parent, false);
        } else if (layoutType == 3) {
            // 竖版滚动span2列表
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.holder_course_vertical_span2_item, parent, false);
        } else {
            // 默认，竖版滚动列表
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.holder_course_vertical_item, parent, false);
        }
        return new BaseViewHolder(view);
    }

    public interface OnViewClickListener {
        void onCourseClick(View view);
    }
}
