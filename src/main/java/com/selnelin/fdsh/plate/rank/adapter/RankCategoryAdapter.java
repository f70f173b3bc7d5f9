/*
 * Binds a list of RankCategory entries to item views that each show an image and a name. Every
 * item is sized from the screen width captured at construction, and its name is coloured by the
 * entry's selected flag. The list is replaced only through setCategories, which does not notify
 * the RecyclerView, so the caller must dispatch changes itself, for example with a
 * RankCategoryDiff result. Taps are forwarded from each view holder to the OnItemClickListener as
 * an adapter position.
 */
package com.selnelin.fdsh.plate.rank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.RankCategory;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ScreenUtils;

import java.util.List;

public class RankCategoryAdapter extends RecyclerView.Adapter<RankCategoryAdapter.CategoryViewHolder> {

    private final OnItemClickListener itemClickListener;
    private List<RankCategory> categories;
    /**
     * Captured once in the constructor and reused for every bind.
     */
    private final int screenWidth;

    public RankCategoryAdapter(Context context, OnItemClickListener listener) {
        this.screenWidth = ScreenUtils.getScreenWidth(context);
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    /**
     * Returns the adapter's own list reference, so changes made through it change what the adapter
     * binds.
     */
    public List<RankCategory> getCategories() {
        return categories;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        if (categories == null) {
            return;
        }
        RankCategory rankCategory = categories.get(position);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Each item takes a fifth of the screen less a seventh of that fifth, with integer
        // division rounding down at both steps. For example, 1080 px gives 216, then 216 - 30 =
        // 186 px.
        int width = screenWidth / 5;
        layoutParams.width = width - width / 7;
        holder.itemView.setLayoutParams(layoutParams);
        GlideUtils.loadImageWithDefaultPlaceholder(rankCategory.getItemPic(), holder.imageView);
        holder.textView.setText(rankCategory.getShopName());
        // Both colours are opaque ARGB values. Every bind sets one of them, which matters because
        // recycled holders keep the colour of their previous item.
        if (rankCategory.isSelected()) {
            holder.textView.setTextColor(0xFFFE2D64);
        } else {
            holder.textView.setTextColor(0xFF666666);
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank_category, parent, false);
        return new CategoryViewHolder(view);
    }

    public void setCategories(List<RankCategory> categories) {
        this.categories = categories;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView textView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            textView = itemView.findViewById(R.id.text);
            itemView.setOnClickListener(this::handleClick);
        }

        private void handleClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
