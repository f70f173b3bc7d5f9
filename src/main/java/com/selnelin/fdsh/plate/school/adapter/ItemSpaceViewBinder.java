/*
 * Renders SpaceBean items as a single spacer view whose size and background come from the bean.
 * Positive width and height replace the layout's values, and the bean's color is applied
 * afterwards.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.SpaceBean;

import com.drakeet.multitype.ItemViewBinder;

public class ItemSpaceViewBinder extends ItemViewBinder<SpaceBean, ItemSpaceViewBinder.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflates with an inflater built from the parent's context rather than the one supplied.
        // attachToRoot is false so RecyclerView adds the row.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_space_item, viewGroup, false);
        return new ItemSpaceViewBinder.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemSpaceViewBinder.ViewHolder holder, @NonNull SpaceBean spaceBean) {
        ViewGroup.LayoutParams layoutParams = holder.line.getLayoutParams();
        // Values of 0 or below leave the current params untouched. For example, width 0 and height
        // 20 change only the height, to 20 pixels.
        if (spaceBean.getWidth() > 0) {
            layoutParams.width = spaceBean.getWidth();
        }

        if (spaceBean.getHeight() > 0) {
            layoutParams.height = spaceBean.getHeight();
        }

        // Reassigning the params makes the view request a new layout, which editing the object
        // alone would not do.
        holder.line.setLayoutParams(layoutParams);

        // Only nonzero values are applied. As an ARGB int, a color with an alpha byte of 0x80
        // or more is negative and is applied too; zero keeps the layout's background.
        if (spaceBean.getColor() != 0) {
            holder.line.setBackgroundColor(spaceBean.getColor());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line)
        public View line;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
