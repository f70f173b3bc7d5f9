/*
 * Binds course categories into square cells whose side is one fifth of the screen width, each
 * showing a Glide-loaded image and a name.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.CourseCellBean;

public class CourseTypeCellAdapter extends BaseRecyclerViewAdapter<CourseCellBean, BaseRecyclerViewAdapter.BaseViewHolder> {
    private final int screenWidth;
    private final int itemSize;
    /**
     * Shared by every load: a placeholder is shown while loading and the launcher icon when
     * loading fails.
     */
    private final RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.img_placeholder)
            .error(R.mipmap.ic_launcher_round);

    public CourseTypeCellAdapter() {
        super(R.layout.holder_course_type_list_item);
        screenWidth = ScreenUtils.getScreenWidth();
        // Computed once at construction and truncated to an int; a 1080-pixel screen gives 216,
        // and 1082 also gives 216.
        itemSize = (int) (screenWidth / 5f);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, CourseCellBean item) {
        // 设置列表项尺寸
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Width and height are both set on every bind, so recycled cells stay square at the same
        // size.
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;
        holder.itemView.setLayoutParams(layoutParams);
        ImageView imageView = holder.getView(R.id.course_type_civ_image);
        Glide.with(imageView)
                .asDrawable()
                .load(item.getImage())
                .apply(requestOptions)
                .into(imageView);
        // Null or empty names fall back to a fixed label.
        holder.setText(R.id.course_type_tv_title, TextUtils.isEmpty(item.getName()) ? "示例应用" : item.getName());
    }
}
