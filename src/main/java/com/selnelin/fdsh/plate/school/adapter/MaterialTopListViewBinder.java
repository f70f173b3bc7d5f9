/*
 * Renders material type tags as a selectable list in which one tag is highlighted at a time. The
 * binder keeps the selected position and the TextView currently drawn as selected. Binding
 * restyles each row against that position, and a tap moves the highlight and reports the tag's
 * type to the listener.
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
import com.selnelin.fdsh.entity.MaterialSquare;

import com.drakeet.multitype.ItemViewBinder;

public class MaterialTopListViewBinder extends ItemViewBinder<MaterialSquare.OutputMaterialType, MaterialTopListViewBinder.ViewHolder> {

    /**
     * TextView currently drawn as selected. selectTab restyles it to normal before highlighting
     * the tapped one.
     */
    private TextView selectedView;
    /**
     * Starts at 0, so the row bound at adapter position 0 appears selected before any tap.
     */
    private int selectedPosition = 0;

    private OnTopItemClickListener itemClickListener;

    public interface OnTopItemClickListener {
        void onItemClick(int type);
    }

    public MaterialTopListViewBinder(OnTopItemClickListener l) {
        this.itemClickListener = l;
    }

    @NonNull
    @Override
    public MaterialTopListViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View contentView = layoutInflater.inflate(R.layout.tag_material, viewGroup, false);
        return new MaterialTopListViewBinder.ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialTopListViewBinder.ViewHolder holder, @NonNull MaterialSquare.OutputMaterialType materialType) {
        // The position is read at bind time and captured by the click lambda, so a tap records the
        // row's position as of this bind.
        int position = holder.getAdapterPosition();
        if (position == selectedPosition) {
            selectedView = holder.mTextView;
            selectedView.setBackgroundResource(R.drawable.shape_tag_material_selected_bg);
            selectedView.setTextColor(0xFFFFFFFF);
        } else {
            holder.mTextView.setBackgroundResource(R.drawable.shape_tag_material_normal_bg);
            holder.mTextView.setTextColor(0xFF919599);
        }
        holder.mTextView.setText(materialType.getName());
        holder.itemView.setOnClickListener(view -> selectTab(holder, position, materialType, view));
    }

    private void selectTab(@NonNull MaterialTopListViewBinder.ViewHolder holder, int position, MaterialSquare.OutputMaterialType materialType, View view) {
        // Null until a row has been bound at the selected position or tapped. After that, the
        // previous highlight is reset before the new one is drawn.
        if (selectedView != null) {
            selectedView.setBackgroundResource(R.drawable.shape_tag_material_normal_bg);
            selectedView.setTextColor(0xFF919599);
        }

        holder.mTextView.setBackgroundResource(R.drawable.shape_tag_material_selected_bg);
        holder.mTextView.setTextColor(0xFFFFFFFF);
        selectedView = holder.mTextView;
        selectedPosition = position;

        if (itemClickListener != null) {
            // Reports the tag's type, not its position, and only after the styles and state have
            // been updated.
            itemClickListener.onItemClick(materialType.getType());
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_material_name)
        public TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
