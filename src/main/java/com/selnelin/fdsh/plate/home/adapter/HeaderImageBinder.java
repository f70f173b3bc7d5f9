/*
 * Binds a plain String item as a header image: the string is taken as an image URL, and Glide
 * loads it into the single ImageView of item_quick_buy_header.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;

public class HeaderImageBinder extends ItemViewBinder<String, HeaderImageBinder.HeaderImageHolder> {

    @NonNull
    @Override
    public HeaderImageHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_quick_buy_header, parent, false);
        return new HeaderImageHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderImageHolder holder, String url) {
        // Glide ties the request to the image view's context, and loading into the same view again
        // replaces the earlier request when the holder is recycled.
        Glide.with(HeaderImageHolder.getHeaderImage(holder).getContext())
                .load(url)
                .into(HeaderImageHolder.getHeaderImage(holder));
    }

    public static class HeaderImageHolder extends RecyclerView.ViewHolder {

        private final ImageView headerImage;

        public HeaderImageHolder(View itemView) {
            super(itemView);
            headerImage = itemView.findViewById(R.id.image_view);
        }

        public static ImageView getHeaderImage(HeaderImageHolder holder) {
            return holder.headerImage;
        }
    }

}
