/*
 * Feeds a banner carousel from image URL strings. Each page is a full-size ImageView made in code,
 * and Glide fills it with the page's URL when bound. Unlike a default ImageView, it stretches
 * every picture to fill the page exactly. The description becomes each new view's content
 * description, and setNewData replaces the page list in place and redraws.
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

public class ImageBannerFitAdapter extends BannerAdapter<String, ImageBannerFitAdapter.ImageBannerFitViewHolder> {

    /**
     * Applied only inside onCreateHolder, so a later setDescription changes new views, not
     * existing ones.
     */
    private String description = "ImageAdapter-Banner-轮播图";

    public ImageBannerFitAdapter(List<String> mDatas) {
        super(mDatas);
    }

    public String getDescription() {
        return description;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageBannerFitViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY scales width and height independently. For example, an 800x800 picture in a
        // 1080x540 page is drawn 1080 wide and 540 high, distorted rather than cropped or
        // letterboxed.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setContentDescription(description);
        return new ImageBannerFitViewHolder(imageView);
    }

    @Override
    public void onBindView(ImageBannerFitViewHolder holder, String data, int position, int size) {
        // Nothing is loaded when CommonExtKt.isLegal rejects the view's context.
        if (CommonExtKt.isLegal(holder.imageView.getContext())) {
            Glide.with(holder.imageView).load(data).into(holder.imageView);
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * mDatas is cleared and refilled rather than reassigned, and a null argument leaves no pages.
     */
    public void setNewData(List<String> data) {
        mDatas.clear();
        if (null != data) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    public static class ImageBannerFitViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageBannerFitViewHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
