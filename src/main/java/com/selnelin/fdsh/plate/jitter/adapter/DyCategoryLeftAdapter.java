/*
 * A category list where one row is highlighted. selectedPosition chooses which row binds with the
 * highlight color 0xFFFFC23F; all other rows bind white. A tap turns the previously highlighted
 * title white, highlights the tapped one and records its position. It then reports the position
 * and bean to an optional listener. setData replaces the list and the selected index without
 * notifying.
 */
package com.selnelin.fdsh.plate.jitter.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.DyCategoryBean;

import java.util.List;

public class DyCategoryLeftAdapter extends RecyclerView.Adapter<DyCategoryLeftAdapter.CategoryViewHolder> {
    private List<DyCategoryBean> categories;

    /**
     * The title view last given the highlight color. It is reset to white when a different row is
     * tapped.
     */
    private TextView selectedView;
    /**
     * Defaults to 0, so the first row is highlighted until setData or a tap changes it.
     */
    private int selectedPosition = 0;

    private void selectItem(CategoryViewHolder holder, int position, View view) {
        if (selectedView != null) {
            selectedView.setTextColor(Color.WHITE);
        }
        CategoryViewHolder.getTitleView(holder)
                .setTextColor(0xFFFFC23F);
        selectedView = CategoryViewHolder.getTitleView(holder);
        selectedPosition = position;
        // If no listener is set, a tap only moves the highlight.
        if (itemClickListener != null)
            itemClickListener.onItemClick(view, position, categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    public List<DyCategoryBean> getData(){
        return categories;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {
        if (categories == null) {
            return;
        }
        DyCategoryBean bean = categories.get(position);
        CategoryViewHolder.getTitleView(holder).setText(bean.getCat_name());
        // The highlight follows selectedPosition, not the view. A recycled view that showed the
        // selected row is turned white again when it binds any other position.
        if (position == selectedPosition) {
            selectedView = CategoryViewHolder.getTitleView(holder);
            CategoryViewHolder.getTitleView(holder).setTextColor(0xFFFFC23F);
        } else {
            CategoryViewHolder.getTitleView(holder).setTextColor(Color.WHITE);
        }

        // The lambda captures the holder and position as they were at bind time.
        holder.itemView.setOnClickListener(v ->selectItem(holder,position, v));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dy_cate, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Does not notify, so the caller must refresh the list for the new selection to show.
     */
    public void setData(List<DyCategoryBean> categories, int selectedPosition) {
        this.categories = categories;
        this.selectedPosition = selectedPosition;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        public CategoryViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.item_category_tv);
        }

        public static TextView getTitleView(CategoryViewHolder holder) {
            return holder.titleView;
        }
    }

    /**
     * Null until setOnItemClickListener is called, and selectItem checks for that.
     */
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, DyCategoryBean value);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
