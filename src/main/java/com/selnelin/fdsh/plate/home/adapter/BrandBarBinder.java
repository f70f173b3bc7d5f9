/*
 * Supplies the view binder for brand bar rows in a MultiType list: it inflates item_brand_bar into
 * a plain holder and takes nothing from the ItemBrandBar item, so the row shows only its static
 * layout.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.ItemBrandBar;

public class BrandBarBinder extends ItemViewBinder<ItemBrandBar, BrandBarBinder.BrandBarHolder> {
    @NonNull
    @Override
    public BrandBarHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself when it
        // lays it out.
        View root = inflater.inflate(R.layout.item_brand_bar, parent, false);
        return new BrandBarHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandBarHolder holder, ItemBrandBar itemBrandBar) {

    }

    public static class BrandBarHolder extends RecyclerView.ViewHolder {

        public BrandBarHolder(View itemView) {
            super(itemView);
        }
    }
}
