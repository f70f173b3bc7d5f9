/*
 * Shows DCToday items in a MultiType list as a square cell with the item's text, and it has no tap
 * handling. Its holder sizes a ConstraintLayout container, where the Future and Normal binders
 * size the TextView directly. The size is computed once per holder, and binding only sets the
 * text.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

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
import com.selnelin.fdsh.entity.DCToday;

import com.selnelin.fdsh.utils.ScreenUtil2;

import me.drakeet.multitype.ItemViewBinder;

public class DCTodayViewBinder extends ItemViewBinder<DCToday, DCTodayViewBinder.ViewHolder> {


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_dc_calendar_item_today, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DCToday item) {
        // Only the text is set here; the square size was fixed when the holder was built.
        holder.mTextView.setText(item.text);
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        public ConstraintLayout mConstraintLayout;
        @BindView(R.id.tv_item_name)
        public TextView mTextView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Screen width less dp2px(40.0F), divided by 7 with integer division. For example,
            // 1080 and 120 give 960, and 960 / 7 = 137 px per side.
            int width=ScreenUtil2.getScreenWidth()-ScreenUtil2.dp2px(40.0F);
            // The container's params come from inflating item_dc_calendar_item_today with parent,
            // so they are present before they are modified.
            ViewGroup.LayoutParams layoutParams=mConstraintLayout.getLayoutParams();
            layoutParams.width=width/7;
            layoutParams.height=width/7;
            mConstraintLayout.setLayoutParams(layoutParams);
        }
    }

}
