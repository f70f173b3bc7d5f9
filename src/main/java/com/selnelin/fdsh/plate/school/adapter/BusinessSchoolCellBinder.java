/*
 * Renders one list item holding a horizontally scrolling row of course type cells, for a multitype
 * adapter. Each view holder builds its own nested RecyclerView, CourseTypeCellAdapter and scroll
 * bar once, when it is created. Each bind then swaps the cell list into that adapter, shows or
 * hides the scroll bar and installs a click listener. A cell click must pass the login check, and
 * then starts CourseTypeActivity for that cell's type.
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

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.CourseCellBean;
import com.selnelin.fdsh.entity.CourseCellContainerBean;
import com.selnelin.fdsh.plate.school.activity.CourseTypeActivity;
import com.selnelin.fdsh.widget.RecyclerViewScrollBar;

public class BusinessSchoolCellBinder extends ItemViewBinder<CourseCellContainerBean, BusinessSchoolCellBinder.CellContainerViewHolder> {

    /**
     * The nested list is wired once per holder, so a rebind only replaces data and does not
     * recreate the adapter or the layout manager.
     */
    public static class CellContainerViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerViewScrollBar scrollBar;
        public CourseTypeCellAdapter cellAdapter;

        public CellContainerViewHolder(@NonNull View itemView) {
            super(itemView);
            RecyclerView container = itemView.findViewById(R.id.rv_course_type);
            scrollBar = itemView.findViewById(R.id.scroll_Bar);
            cellAdapter = new CourseTypeCellAdapter();
            container.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            container.setAdapter(cellAdapter);

            // From here on the scroll bar follows this nested list, and onBindViewHolder only
            // changes whether it is visible.
            scrollBar.attachRecyclerView(container);
        }

        public static RecyclerViewScrollBar getScrollBar(CellContainerViewHolder holder) {
            return holder.scrollBar;
        }
    }

    @NonNull
    @Override
    public CellContainerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_business_school_cell, parent, false);
        return new CellContainerViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull CellContainerViewHolder holder, CourseCellContainerBean bean) {
        int count = bean.getCellBeans() != null ? bean.getCellBeans().size() : 0;
        // The scroll bar shows only when there are more than five cells. Six cells show it, while
        // five cells or a null list (count 0) hide it. Both branches set visibility because
        // holders are reused across items.
        if (count > 5) {
            CellContainerViewHolder.getScrollBar(holder).setVisibility(View.VISIBLE);
        } else {
            CellContainerViewHolder.getScrollBar(holder).setVisibility(View.GONE);
        }

        holder.cellAdapter.setNewData(bean.getCellBeans());

        // The listener is replaced on every bind, so a click always acts on this holder's current
        // cells.
        holder.cellAdapter.setOnItemClickListener((adapter, viewd, position) -> onCellClick(holder, adapter, viewd, position));
    }

    /**
     * Does nothing unless ensureLoggedIn returns true. The cell is read from the holder's adapter
     * at the clicked position, and a cell with an empty or null type opens nothing.
     */
    private static void onCellClick(CellContainerViewHolder holder, BaseRecyclerViewAdapter adapter, View viewd, int position) {
        if(FunctionDispatcher.getInstance().ensureLoggedIn(viewd.getContext())){
            CourseCellBean model = holder.cellAdapter.getItem(position);
            if (TextUtils.isEmpty(model.getType())) return;
            Intent intent = new Intent(viewd.getContext(), CourseTypeActivity.class);
            intent.putExtra("typeId", model.getType());
            intent.putExtra("typeName", model.getName());
            viewd.getContext().startActivity(intent);
        }
    }
}
