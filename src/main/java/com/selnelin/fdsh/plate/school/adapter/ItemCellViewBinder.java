/*
 * Renders one CourseCellContainerBean as a horizontal strip of course-type cells. Each ViewHolder
 * builds its own CourseTypeCellAdapter and horizontal LinearLayoutManager once, at creation, and
 * attaches the scroll bar to that RecyclerView. Binding then only hands over the item's cell list,
 * toggles the scroll bar and installs a click listener. A tapped cell opens CourseTypeActivity
 * with its type and name, but only when FunctionDispatcher.ensureAuthorized passes and the cell's
 * type is non-empty.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.CourseCellBean;
import com.selnelin.fdsh.entity.CourseCellContainerBean;
import com.selnelin.fdsh.plate.school.activity.CourseTypeActivity;
import com.selnelin.fdsh.widget.RecyclerViewScrollBar;

import com.selnelin.fdsh.common.FunctionDispatcher;

import me.drakeet.multitype.ItemViewBinder;

public class ItemCellViewBinder extends ItemViewBinder<CourseCellContainerBean, ItemCellViewBinder.ViewHolder> {
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_business_school_cell, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull CourseCellContainerBean item) {
        // The scroll bar is only needed when the cells overflow the row
        if (item.getCellBeans() != null && item.getCellBeans().size() > 5) {
            // With six cells the bar shows; with exactly five, or a null list, the else branch
            // hides it.
            holder.scrollBar.setVisibility(View.VISIBLE);
        } else {
            holder.scrollBar.setVisibility(View.GONE);
        }
        // Passes the item's cell list to this holder's adapter, so a recycled holder shows the new
        // item's cells.
        holder.cellAdapter.setNewData(item.getCellBeans());
        // Reinstalled on every bind; it reads the bean from the adapter at tap time, so it follows
        // whichever list was set last.
        holder.cellAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (FunctionDispatcher.getInstance().ensureAuthorized(view.getContext())) {
                CourseCellBean bean = holder.cellAdapter.getItem(position);
                // A cell with a null or empty type does nothing when tapped, even after
                // authorization passes.
                if (!TextUtils.isEmpty(bean.getType())) {
                    Intent intent = new Intent(view.getContext(), CourseTypeActivity.class);
                    // The receiving activity gets the type under typeId and the display name under
                    // typeName.
                    intent.putExtra("typeId", bean.getType());
                    intent.putExtra("typeName", bean.getName());
                    view.getContext().startActivity(intent);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CourseTypeCellAdapter cellAdapter;
        @BindView(R.id.rv_course_type)
        public RecyclerView mRecyclerView;
        @BindView(R.id.scroll_Bar)
        public RecyclerViewScrollBar scrollBar;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the lines below use mRecyclerView and scrollBar.
            ButterKnife.bind(this, itemView);
            this.cellAdapter = new CourseTypeCellAdapter();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.setAdapter(this.cellAdapter);
            // Attached once per holder; the bar then follows this RecyclerView for every item
            // bound into the holder later.
            scrollBar.attachRecyclerView(mRecyclerView);
        }
    }
}
