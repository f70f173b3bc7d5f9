/*
 * Shows DCChceked items in a MultiType list as square cells with the item's text. Unlike
 * DCBuViewBinder, it attaches no click handling. The cell size is computed once per holder in its
 * constructor, not on each bind.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.DCChceked;

import com.selnelin.fdsh.utils.ScreenUtil2;

import me.drakeet.multitype.ItemViewBinder;

public class DCChcekedViewBinder extends ItemViewBinder<DCChceked, DCChcekedViewBinder.ViewHolder> {


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_dc_calendar_item_checked, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DCChceked item) {
        // Only the text changes per item. A recycled holder keeps the size set when it was
        // created.
        holder.mTextView.setText(item.text);
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        public RelativeLayout mRelativeLayout;
        @BindView(R.id.tv_item_name)
        public TextView mTextView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Takes the screen width less dp2px(40.0F) and gives one-seventh of it to each side.
            // For example, 1080 minus 120 is 960, and 960 / 7 yields 137 px with the remainder
            // dropped.
            int width=ScreenUtil2.getScreenWidth()-ScreenUtil2.dp2px(40.0F);
            // The container already has layout params, because the root was inflated with parent
            // as its parent and attachToRoot false.
            ViewGroup.LayoutParams layoutParams=mRelativeLayout.getLayoutParams();
            layoutParams.width=width/7;
            layoutParams.height=width/7;
            mRelativeLayout.setLayoutParams(layoutParams);
        }
    }


}
