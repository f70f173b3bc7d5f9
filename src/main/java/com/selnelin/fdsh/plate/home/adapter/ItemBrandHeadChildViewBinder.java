/*
 * Shows each ItemBrandHead as a logo and brand name in a multitype list, and opens
 * BrandDetailActivity for the tapped brand. Holders are inflated from item_brand_head_child. Each
 * bind reloads the logo, resets the name and replaces the click listener, so a recycled row never
 * opens the previous brand.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.ItemBrandHead;
import com.selnelin.fdsh.plate.home.activity.BrandDetailActivity;

import com.selnelin.fdsh.utils.ScreenUtil2;
import com.selnelin.fdsh.utils.GlideUtils;

import me.drakeet.multitype.ItemViewBinder;

public class ItemBrandHeadChildViewBinder extends ItemViewBinder<ItemBrandHead, ItemBrandHeadChildViewBinder.ViewHolder> {


    private int screenWidth;

    public ItemBrandHeadChildViewBinder(Context context) {
        screenWidth = ScreenUtil2.getScreenWidth();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_brand_head_child, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ItemBrandHead head) {
        GlideUtils.loadImage(head.getInside_logo(), holder.iconIv);
        holder.nameTv.setText(head.getFq_brand_name());
        // The lambda captures this bind's head, so the intent carries the id of the brand the row
        // shows now.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(holder.itemView.getContext(), BrandDetailActivity.class);
            // BrandDetailActivity receives the brand id under the extra key "id".
            intent.putExtra("id",head.getId());
            holder.itemView.getContext().startActivity(intent);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        public ImageView iconIv;
        @BindView(R.id.name_tv)
        public TextView nameTv;


        public ViewHolder(View view) {
            super(view);
            // Binding right after super(view) fills iconIv and nameTv before onBindViewHolder uses
            // them.
            ButterKnife.bind(this, view);
        }
    }
}
