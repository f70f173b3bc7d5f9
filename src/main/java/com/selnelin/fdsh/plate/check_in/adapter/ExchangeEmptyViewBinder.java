/*
 * Shows a fixed placeholder row for an ExchangeBottomEmpty item in a MultiType list.
 * onCreateViewHolder inflates item_exchange_empty into a holder with no fields, and binding does
 * nothing because nothing on the row depends on the item.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.ExchangeBottomEmpty;

public class ExchangeEmptyViewBinder extends ItemViewBinder<ExchangeBottomEmpty, ExchangeEmptyViewBinder.ExchangeEmptyViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull ExchangeEmptyViewHolder holder, ExchangeBottomEmpty item) {

    }

    @NonNull
    @Override
    public ExchangeEmptyViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still applies its layout params to the row.
        View view = layoutInflater.inflate(R.layout.item_exchange_empty, viewGroup, false);
        return new ExchangeEmptyViewHolder(view);
    }

    public static class ExchangeEmptyViewHolder extends RecyclerView.ViewHolder {
        public ExchangeEmptyViewHolder(View view) {
            super(view);
        }
    }
}
