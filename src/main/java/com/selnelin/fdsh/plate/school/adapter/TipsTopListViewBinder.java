/*
 * Binds school tip material types as a row of tags with a selected one highlighted. Selection
 * lives in the binder, not in the items: selectedPosition decides each tag's style at bind time,
 * and selectedTextView is the view to un-highlight on the next tap. A tap restyles the old and new
 * tag directly, records the new position and reports the item's type to the listener given at
 * construction.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.ItemSchoolTips;

import me.drakeet.multitype.ItemViewBinder;

public class TipsTopListViewBinder extends ItemViewBinder<ItemSchoolTips.OutputMaterialType, TipsTopListViewBinder.ViewHolder> {

    private TextView selectedTextView;
    /**
     * Starts at 0, so the first tag shows as selected before any tap.
     */
    private int selectedPosition = 0;

    public interface OnTopItemClickListener {
        void onItemClick(int resId);
    }

    /**
     * May be null; taps then still move the highlight.
     */
    private OnTopItemClickListener onItemClickVistor;

    public TipsTopListViewBinder(OnTopItemClickListener onItemClickVistor) {
        this.onItemClickVistor = onItemClickVistor;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ItemSchoolTips.OutputMaterialType item) {
        // Captured at bind time and reused by the click handler below.
        final int position = getPosition(holder);
        if (position == selectedPosition) {
            selectedTextView = holder.mTextView;
            holder.mTextView.setBackgroundResource(R.drawable.shape_tag_material_selected_bg);
            holder.mTextView.setTextColor(0xffffffff);
        } else {
            holder.mTextView.setBackgroundResource(R.drawable.shape_tag_material_normal_bg);
            holder.mTextView.setTextColor(0xff919599);
        }
        holder.mTextView.setText(item.getName());
        // Example with tags 0 to 2 and tag 0 selected: tapping tag 2 resets tag 0's view to grey,
        // styles tag 2 white on the selected background, sets selectedPosition to 2 and passes tag
        // 2's type to the listener.
        holder.itemView.setOnClickListener(view -> {
            if (selectedTextView != null) {
                selectedTextView.setBackgroundResource(R.drawable.shape_tag_material_normal_bg);
                selectedTextView.setTextColor(0xff919599);
            }
            holder.mTextView.setBackgroundResource(R.drawable.shape_tag_material_selected_bg);
            holder.mTextView.setTextColor(0xffffffff);
            selectedTextView = holder.mTextView;
            selectedPosition = position;
            if (onItemClickVistor != null) {
                onItemClickVistor.onItemClick(item.getType());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.tag_material, viewGroup, false);
        return new ViewHolder(root);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_material_index)
        public TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
