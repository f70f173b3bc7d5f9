/*
 * Lists the first-level categories in a left-hand column where one row at a time is marked as
 * selected. onBindViewHolder paints each row selected or plain by comparing its position with
 * selectedPosition, and remembers the views of the selected row. A tap goes to onItemSelected,
 * which repaints the remembered views as plain, paints the tapped row as selected, stores it, then
 * tells the click listener. The data list is held by reference and set through setDatas.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.SuperCategory;

import java.util.List;

public class SuperAllCategoryLeftAdapter extends RecyclerView.Adapter<SuperAllCategoryLeftAdapter.ViewHolder> {

    private List<SuperCategory> categories;
    /**
     * These three fields hold the views of the row last painted as selected, so a new selection
     * can unpaint it without a rebind.
     */
    private TextView selectedTitle;
    private View selectedDrawable;
    private ConstraintLayout selectedLayout;
    private OnItemClickListener itemClickListener;
    /**
     * Starts at 0, so the first category is shown as selected before any tap.
     */
    private int selectedPosition = 0;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before setDatas is called.
        return categories == null ? 0 : categories.size();
    }

    public List<SuperCategory> getDatas() {
        return categories;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.
                from(parent.getContext())
                .inflate(R.layout.item_category_left, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against a bind while categories is null; with getItemCount returning 0 for null
        // this is not normally reached.
        if (categories == null) return;
        SuperCategory item = categories.get(position);
        holder.tvTitle.setText(item.getNameLevelOne());
        // The selected row's views are saved here as well, so they can still be unpainted after
        // the row is rebound, for example on scrolling back to it.
        if (position == selectedPosition) {
            selectedTitle = holder.tvTitle;
            selectedDrawable = holder.viewDrawable;
            selectedLayout = holder.mLayout;
            holder.viewDrawable.setVisibility(View.VISIBLE);
            // Selected rows use text color 0xFFFE2D64 on an opaque white background; other rows
            // use 0xFF333333 on 0xFFF3F4F6, and onItemSelected uses the same pairs.
            holder.tvTitle.setTextColor(0xFFFE2D64);
            holder.mLayout.setBackgroundColor(0xFFFFFFFF);
        } else {
            holder.viewDrawable.setVisibility(View.INVISIBLE);
            holder.tvTitle.setTextColor(0xFF333333);
            holder.mLayout.setBackgroundColor(0xFFF3F4F6);
        }

        // The listener captures this holder and the position it was bound at and passes both to
        // onItemSelected.
        holder.itemView.setOnClickListener(view -> {
            onItemSelected(holder, position, view);
        });
    }

    /**
     * Old views are unpainted before the new ones are painted, so tapping the row that is already
     * selected leaves it selected.
     */
    private void onItemSelected(ViewHolder holder, int position, View view) {
        if (selectedTitle != null) {
            selectedTitle.setTextColor(0xFF333333);
        }
        if (selectedDrawable != null) {
            selectedDrawable.setVisibility(View.INVISIBLE);
        }
        if (selectedLayout != null) {
            selectedLayout.setBackgroundColor(0xFFF3F4F6);
        }
        holder.viewDrawable.setVisibility(View.VISIBLE);
        holder.tvTitle.setTextColor(0xFFFE2D64);
        holder.mLayout.setBackgroundColor(0xFFFFFFFF);
        selectedTitle = holder.tvTitle;
        selectedDrawable = holder.viewDrawable;
        selectedLayout = holder.mLayout;
        // selectedPosition is updated before the listener runs, so a rebind triggered by the
        // listener already sees the new selection.
        selectedPosition = position;

        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        public ConstraintLayout mLayout;
        @BindView(R.id.item_category_tv_title)
        public TextView tvTitle;
        @BindView(R.id.item_category_left_drawable)
        public View viewDrawable;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Stores the list by reference and does not notify the adapter; the caller refreshes the
     * RecyclerView for new data to appear.
     */
    public void setDatas(List<SuperCategory> categories) {
        this.categories = categories;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
