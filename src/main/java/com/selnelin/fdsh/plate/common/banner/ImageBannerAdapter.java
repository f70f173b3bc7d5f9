/*
 * Feeds a banner carousel from a list of image URL strings. Each page is a full-size ImageView
 * built in code, and Glide loads the page's URL into it on bind. The description string becomes
 * each new view's content description. setNewData refills the backing list in place and redraws
 * every page.
 */
package com.selnelin.fdsh.plate.common.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<String, ImageBannerAdapter.ImageBannerViewHolder> {

    /**
     * Read only when a view is created, so setDescription affects only views built after the call.
     */
    private String description = "ImageAdapter-Banner-轮播图";

    public ImageBannerAdapter(List<String> mDatas) {
        super(mDatas);
    }

    public String getDescription() {
        return description;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout file is used: one bare ImageView per page, matching the parent in both
        // directions.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setContentDescription(description);
        return new ImageBannerViewHolder(imageView);
    }

    @Override
    public void onBindView(ImageBannerViewHolder holder, String data, int position, int size) {
        // When CommonExtKt.isLegal rejects the view's context, the load is skipped and the view
        // keeps whatever it showed before.
        if (CommonExtKt.isLegal(holder.imageView.getContext())) {
            Glide.with(holder.imageView).load(data).into(holder.imageView);
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Empties and refills mDatas, the list given to the constructor, instead of replacing it.
     * Passing null leaves the banner with no pages.
     */
    public void setNewData(List<String> data) {
        mDatas.clear();
        if (null != data) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    public static class ImageBannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageBannerViewHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
