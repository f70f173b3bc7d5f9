/*
 * Binds Address items into a single-choice list of shipping addresses. The binder keeps the
 * selected adapter position and the check-mark view now shown, and onBindViewHolder shows the mark
 * only on the row at that position. A row click moves the mark, updates the position and reports
 * the address to the listener, while the edit area reports the same address for editing.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Address;
import com.selnelin.fdsh.utils.ViewUtils;

public class ShippingAddressViewBinder extends ItemViewBinder<Address, ShippingAddressViewBinder.AddressViewHolder> {
    /**
     * -1 means no row is selected. setSelectedPosition can preset it so the matching row shows its
     * mark when bound.
     */
    private int selectedPosition = -1;
    /**
     * Holds the one check image now visible, so a click can hide it directly without rebinding.
     */
    private ImageView checkedImage;
    private OnItemClickListener listener;

    public ShippingAddressViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Hiding the old mark before showing the new one keeps a single mark on screen. Clicking the
     * already-selected row hides and then shows the same view, leaving it visible.
     */
    private void onItemClick(AddressViewHolder holder, int position, Address address, View view) {
        if (checkedImage != null) {
            ViewUtils.invisible(checkedImage);
        }
        ViewUtils.visible(holder.getCheckImage());
        checkedImage = holder.getCheckImage();
        selectedPosition = position;
        if (listener != null) {
            listener.onAddressSelected(address);
        }
    }

    private void onEditClick(Address address,View view) {
        if (listener != null) {
            listener.onAddressEdit(address);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, Address address) {
        // The position is read once here and captured by the click lambda, so a click reports the
        // position the row had at bind time.
        final int position = holder.getBindingAdapterPosition();
        if (position == selectedPosition) {
            checkedImage = holder.getCheckImage();
            ViewUtils.visible(holder.getCheckImage());
        } else {
            ViewUtils.invisible(holder.getCheckImage());
        }
        holder.getName().setText(address.getConsignee());
        holder.getPhone().setText(address.getPhone());
        // The four parts are joined with no separator, so "P" + "C" + "D" + "No. 1" shows "PCDNo.
        // 1". A null part appears as the text "null".
        holder.getLocation().setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress());
        // Only the string "1" marks the default. null or any other value hides the tag with gone,
        // which frees its space, whereas the check image uses invisible and keeps its space.
        if ("1".equals(address.getIsDefault())) {
            ViewUtils.visible(holder.getDefaultTag());
        } else {
            ViewUtils.gone(holder.getDefaultTag());
        }
        // Both listeners are replaced on every bind, so a recycled holder acts on its current
        // address rather than the one it showed before.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, position, address, v));
        holder.getEdit().setOnClickListener(v -> onEditClick(address, v));
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_shipping_address, viewGroup, false);
        return new AddressViewHolder(view);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        private final ImageView checkImage;
        private final TextView name, phone, location, defaultTag;
        private final LinearLayout edit;

        public AddressViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            phone = view.findViewById(R.id.tv_phone);
            checkImage = view.findViewById(R.id.image_check);
            location = view.findViewById(R.id.tv_loc);
            defaultTag = view.findViewById(R.id.tv_default);
            edit = view.findViewById(R.id.ll_edit);
        }

        public ImageView getCheckImage() {
            return checkImage;
        }

        public TextView getName() {
            return name;
        }

        public TextView getPhone() {
            return phone;
        }

        public TextView getLocation() {
            return location;
        }

        public TextView getDefaultTag() {
            return defaultTag;
        }

        public LinearLayout getEdit() {
            return edit;
        }
    }

    public interface OnItemClickListener {
        void onAddressSelected(Address address);
        void onAddressEdit(Address address);
    }
}
