package com.selnelin.fdsh.plate.school.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.MedalTipBean;

import com.drakeet.multitype.ItemViewBinder;

/**
 * Medal progress tip row of the answer result: MedalTipBean carries no data, so the row stays as
 * its layout (holder_result_medal_item) draws it.
 */
public class MedalTipViewBinder extends ItemViewBinder<MedalTipBean, MedalTipViewBinder.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.holder_result_medal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MedalTipBean item) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
