/*
 * Shows a fixed placeholder row for a MyOrderEmpty item in a MultiType list. The holder keeps no
 * views and onBindViewHolder does nothing, so every such item looks the same.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.MyOrderEmpty;

public class MyOrderEmptyViewBinder extends ItemViewBinder<MyOrderEmpty, MyOrderEmptyViewBinder.MyOrderEmptyViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull MyOrderEmptyViewHolder holder, MyOrderEmpty item) {

    }

    @NonNull
    @Override
    public MyOrderEmptyViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The row is inflated against the parent without attaching, so RecyclerView can add it
        // while still using the parent's layout params.
        View view = layoutInflater.inflate(R.layout.item_my_order_empty, viewGroup, false);
        return new MyOrderEmptyViewHolder(view);
    }

    public static class MyOrderEmptyViewHolder extends RecyclerView.ViewHolder {

        public MyOrderEmptyViewHolder(View view) {
            super(view);
        }
    }
}
