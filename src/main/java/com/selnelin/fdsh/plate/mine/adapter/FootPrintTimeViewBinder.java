/*
 * Binds a FootPrintTime item into a RecyclerView row for a multitype adapter: onCreateViewHolder
 * inflates item_foot_print_time without attaching it to the parent, the holder looks up the
 * R.id.time TextView once, and onBindViewHolder writes the item's time string into that cached
 * view on every bind.
 */
package com.selnelin.fdsh.plate.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.FootPrintTime;

public class FootPrintTimeViewBinder extends ItemViewBinder<FootPrintTime, FootPrintTimeViewBinder.FootPrintTimeViewHolder> {

    public static class FootPrintTimeViewHolder extends RecyclerView.ViewHolder {

        private final TextView timeView;

        public FootPrintTimeViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.time);
        }

        public static TextView getTimeView(FootPrintTimeViewHolder instance) {
            return instance.timeView;
        }
    }

    @NonNull
    @Override
    public FootPrintTimeViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_foot_print_time, viewGroup, false);
        return new FootPrintTimeViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull FootPrintTimeViewHolder holder, FootPrintTime footPrintTime) {
        // Overwrites the text on each bind, so a recycled row never keeps the previous item's
        // time.
        FootPrintTimeViewHolder.getTimeView(holder).setText(footPrintTime.getTime());
    }

}
