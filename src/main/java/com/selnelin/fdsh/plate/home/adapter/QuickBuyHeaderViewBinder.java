/*
 * Shows one header image in a multitype list, treating each String item as an image source that
 * Glide loads into the row's ImageView. onCreateViewHolder inflates item_quick_buy_header, and the
 * holder's constructor binds mImageView through ButterKnife, so the field is set before
 * onBindViewHolder runs.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;

import me.drakeet.multitype.ItemViewBinder;

public class QuickBuyHeaderViewBinder extends ItemViewBinder<String, QuickBuyHeaderViewBinder.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View root = inflater.inflate(R.layout.item_quick_buy_header, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String data) {
        // Glide takes the view's context for the request, and into replaces any earlier load on
        // the same recycled ImageView.
        Glide.with(holder.mImageView.getContext())
                .load(data)
                .into(holder.mImageView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view)
        public ImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
