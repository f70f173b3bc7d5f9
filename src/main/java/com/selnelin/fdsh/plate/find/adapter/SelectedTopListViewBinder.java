/*
 * Binds each top-type entry of a MultiType list to a tag text view and keeps exactly one tag
 * highlighted. The position treated as selected lives in selectedPosition, and the TextView
 * painted selected lives in selectedView. A tap repaints the old tag as normal and the tapped one
 * as selected without rebinding the list. It then reports the entry's type string to the listener.
 */
package com.selnelin.fdsh.plate.find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.FindSelectedAll;

import com.drakeet.multitype.ItemViewBinder;

public class SelectedTopListViewBinder extends ItemViewBinder<FindSelectedAll.TopType, SelectedTopListViewBinder.TopViewHolder> {

    /**
     * TextView currently painted with the selected style, which the next tap resets to normal;
     * null until a bind reaches selectedPosition or a tap happens.
     */
    private TextView selectedView;

    /**
     * Adapter position treated as selected; it starts at 0, so the first tag is highlighted on the
     * first bind.
     */
    private int selectedPosition = 0;

    private final OnTopItemClickListener listener;

    public SelectedTopListViewBinder(OnTopItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.tag_material, viewGroup, false);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopViewHolder holder, @NonNull FindSelectedAll.TopType topItem) {
        // Read at bind time and captured by the click lambda below, so a tap stores the position
        // the holder had when it was last bound.
        int position = holder.getAdapterPosition();// 位置索引

        // Both branches set background and colour because holders are reused; without the else
        // branch a recycled view could keep the selected look.
        if (position == selectedPosition) {
            selectedView = holder.textView;
            holder.textView.setBackgroundResource(R.drawable.shape_tag_material_selected_bg);
            holder.textView.setTextColor(0xffffffff);
        }
        else {
            holder.textView.setBackgroundResource(R.drawable.shape_tag_material_normal_bg);
            holder.textView.setTextColor(0xff919599);
        }
        holder.textView.setText(topItem.getName());

        holder.itemView.setOnClickListener((v) -> onItemSelected(holder, position, topItem, v));
    }

    /**
     * Only the previous selectedView and the tapped view are repainted, with no notify call. The
     * listener is null-checked because the constructor accepts any value.
     */
    private void onItemSelected(TopViewHolder holder, int position, FindSelectedAll.TopType topItem, View v) {
        if (selectedView != null) {
            selectedView.setBackgroundResource(R.drawable.shape_tag_material_normal_bg);
            selectedView.setTextColor(0xff919599);
        }
        holder.textView.setBackgroundResource(R.drawable.shape_tag_material_selected_bg);
        holder.textView.setTextColor(0xffffffff);

        selectedView = holder.textView;
        selectedPosition = position;

        if (listener != null) {
            listener.onItemClick(topItem.getType());
        }
    }

    /**
     * 顶部类型标签
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public TopViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(R.id.tv);
        }
    }

    public interface OnTopItemClickListener {
        void onItemClick(String type);
    }
}
