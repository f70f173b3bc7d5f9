/*
 * Binds a course group into a header plus a nested course list, for a multi-type list.
 * onBindViewHolder fills the title, background, subtitle and tips. It then uses the group's
 * course_css to build a fresh CourseGroupChildAdapter and a matching layout manager, stores both
 * in the holder and attaches them to the inner RecyclerView together with the group's courses.
 * Course taps travel from the child adapter through dispatchCourseClick to this binder's listener,
 * and the more text and icon open the category screen through openCourseType after a login check.
 * The courseCss field is shared by every row this binder binds.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.CourseGroupBean;
import com.selnelin.fdsh.plate.school.activity.CourseTypeActivity;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.widget.recyclerview.MarginItemDecoration;

public class ItemCourseGroupViewBinder extends ItemViewBinder<CourseGroupBean, ItemCourseGroupViewBinder.CourseGroupViewHolder> {
    /**
     * Used for the layout managers and for the login check in openCourseType, rather than each
     * row's own context.
     */
    private final Context context;
    /**
     * Read when a tap happens in dispatchCourseClick, so replacing it also affects rows that are
     * already bound; may be null.
     */
    private OnViewClickListener listener;
    /**
     * 15 dp converted to pixels, passed to each MarginItemDecoration.
     */
    private final int itemMargin;
    /**
     * Set from each item's course_css during bind and kept between binds.
     */
    private int courseCss;

    public ItemCourseGroupViewBinder(Context context, OnViewClickListener listener) {
        this.itemMargin = SizeUtils.dp2px(15);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CourseGroupViewHolder holder, CourseGroupBean item) {
        // 课程分组标题
        CourseGroupViewHolder.getTitle(holder).setText(item.getName() + "");

        // Both branches call the loader, so a recycled holder's old background is replaced; the
        // indicator is shown only when the group has no background image.
        if (!TextUtils.isEmpty(item.getBg_image())) {
            // 设置课程背景图
            GlideUtils.loadImageFast(item.getBg_image(),
                    CourseGroupViewHolder.getBgImage(holder));
            ViewUtils.gone(CourseGroupViewHolder.getIndicator(holder));
        } else {
            // 设置课程背景图
            GlideUtils.loadImageFast("",
                    CourseGroupViewHolder.getBgImage(holder));
            ViewUtils.visible(CourseGroupViewHolder.getIndicator(holder));
        }

        // Null, empty or whitespace-only subtitles hide the view; otherwise the text is set before
        // the view is made visible.
        if (!StringUtils.isSpace(item.getSub_title())) {
            // 课程分组副标题
            CourseGroupViewHolder.getSubTitle(holder).setText(item.getSub_title());
            CourseGroupViewHolder.getSubTitle(holder).setVisibility(View.VISIBLE);
        } else {
            CourseGroupViewHolder.getSubTitle(holder).setVisibility(View.GONE);
        }

        // 课程分组标签
        if (!StringUtils.isSpace(item.getTips())) {
            // With tips, the tip row is shown with its text; without tips it is hidden and the
            // child list's margins depend on courseCss.
            CourseGroupViewHolder.getTipLayout(holder).setVisibility(View.VISIBLE);
            CourseGroupViewHolder.getTipText(holder).setText(item.getTips());
        } else {
            CourseGroupViewHolder.getTipLayout(holder).setVisibility(View.GONE);
            if (!(courseCss == 2) && !(courseCss == 3)) {
                ViewUtils.setMargins(CourseGroupViewHolder.getChildList(holder),
                        0,
                        SizeUtils.dp2px(3),
                        0,
                        0);
            } else {
                ViewUtils.setAllMargins(CourseGroupViewHolder.getChildList(holder), 0);
            }

        }

        // Each bind makes a new child adapter whose layout type equals course_css, so its item
        // layout follows the current group: 1 gives the horizontal item, 3 the two-column item,
        // and any other value the default vertical item.
        courseCss = item.getCourse_css();
        CourseGroupViewHolder.setChildAdapter(holder, new CourseGroupChildAdapter(courseCss));
        // 2 uses a vertical LinearLayoutManager, 3 a two-column GridLayoutManager, and any other
        // value a horizontal LinearLayoutManager.
        if (courseCss == 2) {
            // 竖版滚动列表
            CourseGroupViewHolder.setLayoutManager3(holder, new LinearLayoutManager(context));
            // Holders are recycled, so a decoration is added only while the list has none;
            // otherwise each bind would stack another 15 dp margin. A decoration added under an
            // earlier layout is kept as it is.
            if (CourseGroupViewHolder.getChildList(holder).getItemDecorationCount() == 0) {
                CourseGroupViewHolder.getChildList(holder).addItemDecoration(
                        new MarginItemDecoration(itemMargin));
            }
        } else if (courseCss == 3) {
            // 竖版滚动span2列表
            CourseGroupViewHolder.setLayoutManager3(holder, new GridLayoutManager(context, 2));
            if (CourseGroupViewHolder.getChildList(holder).getItemDecorationCount() == 0) {
                CourseGroupViewHolder.getChildList(holder).addItemDecoration(
                        new MarginItemDecoration(itemMargin));
            }
        } else {
            // 默认，横版滚动列表
            CourseGroupViewHolder.setLayoutManager3(
                    holder, new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            if (CourseGroupViewHolder.getChildList(holder).getItemDecorationCount() == 0) {
                CourseGroupViewHolder.getChildList(holder).addItemDecoration(
                        new MarginItemDecoration(itemMargin));
            }
            // 标题前两个字使用高亮颜色
            if (!TextUtils.isEmpty(item.getName()) && item.getName().length() > 2) {
                SpanUtils.with(CourseGroupViewHolder.getTitle(holder))
                        .append(item.getName().substring(0, 2))
                        .setForegroundColor(0xFFFF2B44)
                        .append(item.getName().substring(2))
                        .setForegroundColor(0xFF333333)
                        .create();
            }
        }
        // 如果课程返回数据为空，则设置底部间隔
        if (item.getData() == null || item.getData().isEmpty()) {
            // Null or empty data gets a bottom margin of SizeUtils.dp2px(18). Non-empty data resets
            // all margins to 0. Either way, this overrides the tip-dependent margins set earlier
            // in this method.
            ViewUtils.setMargins(CourseGroupViewHolder.getChildList(holder),
                    0,
                    0,
                    0,
                    SizeUtils.dp2px(18));
        } else {
            ViewUtils.setAllMargins(CourseGroupViewHolder.getChildList(holder), 0);
        }

        //  item分类数据(children)处理,设置课程适配器
        CourseGroupViewHolder.getChildList(holder).setLayoutManager(CourseGroupViewHolder.getLayoutManager(holder));
        CourseGroupViewHolder.getChildList(holder).setAdapter(CourseGroupViewHolder.getChildAdapter(holder));
        CourseGroupViewHolder.getChildAdapter(holder).setNewData(item.getData());
        // Forwards every course tap from the child adapter to this binder's listener.
        CourseGroupViewHolder.getChildAdapter(holder).setOnViewClickListener(v -> dispatchCourseClick(v));

        // type为空时隐藏更多按钮
        CourseGroupViewHolder.getMoreText(holder).setVisibility(StringUtils.isEmpty(item.getType()) ? View.GONE : View.VISIBLE);
        // Both more controls follow the same rule: StringUtils.isEmpty hides them when the type is
        // null or empty.
        CourseGroupViewHolder.getMoreIcon(holder).setVisibility(StringUtils.isEmpty(item.getType()) ? View.GONE : View.VISIBLE);
        // The click listeners are set whatever the visibility; openCourseType checks the type
        // again before opening anything.
        CourseGroupViewHolder.getMoreText(holder).setOnClickListener(v -> onMoreTextClick(item, v));
        CourseGroupViewHolder.getMoreIcon(holder).setOnClickListener(v -> onMoreIconClick(item, v));
    }

    /**
     * Does nothing while no listener is set.
     */
    private void dispatchCourseClick(View v) {
        if (listener != null) {
            listener.onCourseClick(v);
        }
    }

    /**
     * Text and icon share the same action.
     */
    private void onMoreTextClick(CourseGroupBean item, View v) {
        openCourseType(v.getContext(), item);
    }

    private void onMoreIconClick(CourseGroupBean item, View v) {
        openCourseType(v.getContext(), item);
    }

    /**
     * 打开课程类型页面
     *
     * @param context Context
     * @param item    CourseGroupBean
     */
    private void openCourseType(Context context, CourseGroupBean item) {
        // The login check uses the binder's context, while the activity is started from the
        // clicked view's context; nothing happens if ensureLoggedIn returns false or the type is
        // null or empty.
        if (FunctionDispatcher.getInstance().ensureLoggedIn(this.context)) {
            if (!TextUtils.isEmpty(item.getType())) {
                // CourseTypeActivity receives the group's type as typeId and its name as typeName.
                Intent intent = new Intent(context, CourseTypeActivity.class);
                intent.putExtra("typeId", item.getType());
                intent.putExtra("typeName", item.getName());
                context.startActivity(intent);
            }
        }
    }

    @NonNull
    @Override
    public CourseGroupViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // 创建自定义的ViewHolder
        View view = inflater.inflate(R.layout.holder_business_course_group_item, parent, false);
        return new CourseGroupViewHolder(view);
    }

    /**
     * Replaces the listener passed to the constructor.
     */
    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnViewClickListener {
        void onCourseClick(View v);
    }

    /**
     * Child views are looked up once per holder; layoutManager and childAdapter stay null until
     * the first bind stores them, and every later bind replaces them.
     */
    public static class CourseGroupViewHolder extends RecyclerView.ViewHolder {
        private final View indicator;
        private final TextView titleView;
        private final TextView subTitleView;
        private final TextView moreText;
        private final ImageView moreIcon;
        private final LinearLayout tipLayout;
        private final TextView tipText;
        private final ImageView bgImage;
        private final RecyclerView childList;
        private RecyclerView.LayoutManager layoutManager;
        private CourseGroupChildAdapter childAdapter;

        public CourseGroupViewHolder(View itemView) {
            super(itemView);
            indicator = itemView.findViewById(R.id.course_group_indicator);
            titleView = itemView.findViewById(R.id.course_group_tv_title);
            subTitleView = itemView.findViewById(R.id.course_group_tv_sub_title);
            moreText = itemView.findViewById(R.id.course_group_tv_more);
            moreIcon = itemView.findViewById(R.id.course_group_iv_more);
            tipLayout = itemView.findViewById(R.id.course_group_ll_tip);
            tipText = itemView.findViewById(R.id.course_group_tv_tip);
            bgImage = itemView.findViewById(R.id.course_group_iv_bg);
            childList = itemView.findViewById(R.id.rv_course_child);
        }

        public static TextView getTitle(CourseGroupViewHolder holder) {
            return holder.titleView;
        }

        public static ImageView getBgImage(CourseGroupViewHolder holder) {
            return holder.bgImage;
        }

        public static ImageView getMoreIcon(CourseGroupViewHolder holder) {
            return holder.moreIcon;
        }

        public static View getIndicator(CourseGroupViewHolder holder) {
            return holder.indicator;
        }


        public static TextView getSubTitle(CourseGroupViewHolder holder) {
            return holder.subTitleView;
        }

        public static LinearLayout getTipLayout(CourseGroupViewHolder holder) {
            return holder.tipLayout;
        }

        public static TextView getTipText(CourseGroupViewHolder holder) {
            return holder.tipText;
        }

        public static RecyclerView getChildList(CourseGroupViewHolder holder) {
            return holder.childList;
        }


        public static CourseGroupChildAdapter getChildAdapter(CourseGroupViewHolder holder) {
            return holder.childAdapter;
        }

        /**
         * Stores the adapter in the holder and returns it.
         */
        public static CourseGroupChildAdapter setChildAdapter(CourseGroupViewHolder holder, CourseGroupChildAdapter childAdapter) {
            holder.childAdapter = childAdapter;
            return holder.childAdapter;
        }

        public static RecyclerView.LayoutManager getLayoutManager(CourseGroupViewHolder holder) {
            return holder.layoutManager;
        }

        /**
         * Stores the layout manager in the holder and returns it; the binder attaches it to the
         * child list later in the same bind.
         */
        public static RecyclerView.LayoutManager setLayoutManager3(CourseGroupViewHolder holder, RecyclerView.LayoutManager lManager3) {
            holder.layoutManager = lManager3;
            return holder.layoutManager;
        }

        public static TextView getMoreText(CourseGroupViewHolder holder) {
            return holder.moreText;
        }
    }
}
