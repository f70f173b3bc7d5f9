/*
 * Shows each category as an image and a name in a RecyclerView, styled by the bean's selected
 * flag, and reports taps by adapter position to the listener given at construction. The list is
 * replaced only through setCategories, which sends no change notice, so the caller must notify or
 * dispatch a diff itself.
 */
package com.selnelin.fdsh.plate.commission.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.CommissionBean;
import com.selnelin.fdsh.utils.GlideUtils;

import java.util.List;

public class CommissionCategoryAdapter extends RecyclerView.Adapter<CommissionCategoryAdapter.CategoryViewHolder> {

    /**
     * Null until setCategories runs; the adapter then reports zero items and binds nothing.
     */
    private List<CommissionBean.CategoriesBean> categories;
    private final OnItemClickListener itemClickListener;

    public CommissionCategoryAdapter(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    /**
     * Returns the live list, not a copy; the activity diffs against it as the old list.
     */
    public List<CommissionBean.CategoriesBean> getCategories() {
        return categories;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        if (categories == null) {
            return;
        }

        CommissionBean.CategoriesBean categoriesBean = categories.get(position);
        GlideUtils.loadImage(categoriesBean.getImage(), holder.imageView);
        holder.textView.setText(categoriesBean.getName());

        // Selected rows get white text and the yellow background. Other rows get white text at
        // alpha 0xCC, about 80 percent, and the white background. Both branches set both
        // properties because recycled holders keep the styles of earlier rows.
        if (categoriesBean.isSelected()) {
            holder.textView.setTextColor(Color.WHITE);
            holder.imageView.setBackgroundResource(R.drawable.shape_commission_tab_yellow_bg);
        } else {
            holder.textView.setTextColor(0xCCffffff);
            holder.imageView.setBackgroundResource(R.drawable.shape_commission_tab_white_bg);
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_commission_category_item, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Stores the reference only; updateCategorySelection in the activity relies on this to swap
     * lists after a diff dispatch.
     */
    public void setCategories(List<CommissionBean.CategoriesBean> categories) {
        this.categories = categories;
    }

    /**
     * Inner rather than static so taps can reach the adapter's itemClickListener.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView textView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            textView = itemView.findViewById(R.id.text);

            itemView.setOnClickListener(this::onItemTapped);
        }

        /**
         * getAdapterPosition can be NO_POSITION (-1) while the layout is changing; such taps
         * are ignored.
         */
        private void onItemTapped(View view) {
            int position = getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(position);
            }
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
