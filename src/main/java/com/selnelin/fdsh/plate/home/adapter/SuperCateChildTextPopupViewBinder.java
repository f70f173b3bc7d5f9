/*
 * Binds third-level category names as text cells, each with a divider view, and keeps one of them
 * marked as selected. The cell at selectedPosition, 0 at start, is bound in the highlight color
 * with its divider visible; every other cell is grey with its divider invisible. selectedText and
 * selectedDivider keep the marked views so a tap can unmark them directly. A tap moves the mark to
 * the tapped cell, records its position and reports it to the OnItemClickListener.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.SuperCategory;

public class SuperCateChildTextPopupViewBinder extends ItemViewBinder<SuperCategory.ChildDataBeanX.ChildDataBean, SuperCateChildTextPopupViewBinder.TextViewHolder> {
    private int selectedPosition = 0;
    private TextView selectedText;
    /**
     * Always assigned together with selectedText, either when the selected position is bound or on
     * a tap.
     */
    private View selectedDivider;
    private final OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, SuperCategory.ChildDataBeanX.ChildDataBean item) {
        // Captured once per bind and reused by the click handler below.
        int pos = holder.getBindingAdapterPosition();
        if (pos == selectedPosition) {
            selectedText = holder.titleText;
            selectedDivider = holder.divider;
            holder.titleText.setTextColor(0xfffe2d64);
            // INVISIBLE rather than GONE keeps the divider's space, so a cell's height stays the
            // same as the mark moves between cells.
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.titleText.setTextColor(0xff666666);
            holder.divider.setVisibility(View.INVISIBLE);
        }

        holder.titleText.setText(item.getNameLevelThree());

        holder.itemView.setOnClickListener(v -> onItemSelected(holder, pos, v));
    }

    /**
     * Clears the old mark through the stored views, then marks the tapped holder; the listener is
     * called only after the views and selectedPosition are updated.
     */
    private void onItemSelected(@NonNull TextViewHolder holder, int pos, View v) {
        if (selectedText != null) {
            selectedText.setTextColor(0xff666666);
        }
        if (selectedDivider != null) {
            selectedDivider.setVisibility(View.INVISIBLE);
        }
        holder.titleText.setTextColor(0xfffe2d64);
        holder.divider.setVisibility(View.VISIBLE);
        selectedText = holder.titleText;
        selectedDivider = holder.divider;

        selectedPosition = pos;

        if (itemClickListener != null) {
            itemClickListener.onItemClick(pos);
        }

    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return null;
    }


    public SuperCateChildTextPopupViewBinder(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public View divider;

        public TextViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tv_title);
            divider = view.findViewById(R.id.view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
