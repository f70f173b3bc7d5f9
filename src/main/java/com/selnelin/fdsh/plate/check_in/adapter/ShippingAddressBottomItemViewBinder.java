/*
 * Renders the add-address row that ShippingAddressActivity keeps at the end of its list. The whole
 * row is clickable and calls onAddClick on the listener passed to the constructor, if it is not
 * null.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.ShippingAddressBottomItem;

public class ShippingAddressBottomItemViewBinder
        extends ItemViewBinder<ShippingAddressBottomItem, ShippingAddressBottomItemViewBinder.ShippingAddressBottomItemViewHolder> {

    /**
     * <br> on bottom item selected listener
     */
    public interface OnBottomItemClickListener {
        /**
         * 点击添加按钮
         */
        void onAddClick();
    }

    /**
     * May be null. A tap then does nothing.
     */
    private OnBottomItemClickListener listener;

    public ShippingAddressBottomItemViewBinder(OnBottomItemClickListener listener) {
        this.listener = listener;
    }

    private void onItemClick(View view) {
        if (listener != null) {
            listener.onAddClick();
        }
    }

    @NonNull
    @Override
    public ShippingAddressBottomItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_shipping_address_bottom_item, parent, false);

        return new ShippingAddressBottomItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ShippingAddressBottomItemViewHolder holder, ShippingAddressBottomItem item) {
        // Setting the same method reference on every bind keeps recycled holders wired to this
        // binder's listener.
        holder.itemView.setOnClickListener(this::onItemClick);
    }

    //region ViewHolder

    public static class ShippingAddressBottomItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds no view references, because binding only sets the row's click listener.
         */
        public ShippingAddressBottomItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    //endregion
}
