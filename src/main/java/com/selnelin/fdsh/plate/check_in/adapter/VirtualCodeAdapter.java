/*
 * Lists virtual codes as plain strings with BaseQuickAdapter: each item inflates
 * item_order_detail_virtual_code, and convert writes the string into tv_virtual_code.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selnelin.fdsh.R;

import org.jetbrains.annotations.NotNull;

public class VirtualCodeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public VirtualCodeAdapter() {
        super(R.layout.item_order_detail_virtual_code);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_virtual_code, s);
    }
}
