/*
 * Binds one entry in the horizontal brand strip: it loads the entry's inside logo into the icon,
 * shows the brand name, and makes the whole cell open BrandDetailActivity for that brand. The
 * holder caches its two views once at creation, and its static getters hand them to the binder.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.ItemBrandHead;
import com.selnelin.fdsh.plate.home.activity.BrandDetailActivity;
import com.selnelin.fdsh.utils.GlideUtils;

public class BrandHeadChildBinder extends ItemViewBinder<ItemBrandHead, BrandHeadChildBinder.BrandHeadChildHolder> {
    @NonNull
    @Override
    public BrandHeadChildHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_brand_head_child, parent, false);
        return new BrandHeadChildHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandHeadChildHolder holder, ItemBrandHead head) {
        GlideUtils.loadImageFast(head.getInside_logo(), BrandHeadChildHolder.getIconView(holder));
        BrandHeadChildHolder.getNameView(holder).setText(head.getFq_brand_name());

        // The listener is set again on every bind, so a recycled cell opens the brand it shows
        // now, not the one it was first bound to.
        holder.itemView.setOnClickListener(v -> openBrandDetail(holder, head, v));
    }

    private static void openBrandDetail(BrandHeadChildHolder holder, ItemBrandHead head, View v) {
        Intent intent = new Intent(holder.itemView.getContext(), BrandDetailActivity.class);
        // The brand id travels under the extra key id, and the activity starts from the cell's own
        // context.
        intent.putExtra("id", head.getId());
        holder.itemView.getContext().startActivity(intent);
    }

    public static class BrandHeadChildHolder extends RecyclerView.ViewHolder {

        private final ImageView iconView;
        private final TextView nameView;

        public BrandHeadChildHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon_iv);
            nameView = itemView.findViewById(R.id.name_tv);
        }

        public static ImageView getIconView(BrandHeadChildHolder holder) {
            return holder.iconView;
        }

        public static TextView getNameView(BrandHeadChildHolder holder) {
            return holder.nameView;
        }

    }
}
