/*
 * Shows a list of image URLs as swipeable, zoomable pages in a ViewPager, one inflated page per
 * URL with the image loaded by Glide into a PhotoView. Taps on the photo or its surrounding
 * container, and long presses on either, are all passed to one optional ClickListener set through
 * setClickListener. When no listener is set, these gestures are ignored. The URL list is kept by
 * reference, so getCount reads its current size on each call, and a null list gives zero pages.
 * destroyItem and isViewFromObject both depend on instantiateItem returning the exact view it
 * added to the pager.
 */
package com.selnelin.fdsh.plate.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnelin.fdsh.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ImageViewerPagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    /**
     * May be null, which getCount reports as zero pages, so instantiateItem is never asked for a
     * position.
     */
    private List<String> imageUrls;

    private Context context;
    private ClickListener clickListener;

    public ImageViewerPagerAdapter(Context context, List<String> images) {
        this.context = context;
        this.imageUrls = images;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object here is the ConstraintLayout that instantiateItem returned, so removing it
        // detaches that page's whole view.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem uses the page view itself as the
        // page key.
        return view == object;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated with attachToRoot false because it is added to the pager explicitly
        // below, with its own layout parameters.
        View view = inflater.inflate(R.layout.item_viewpager_daily_picture, container, false);
        ConstraintLayout containerLayout = view.findViewById(R.id.container);
        PhotoView photoView = view.findViewById(R.id.photo_view);
        // Taps on the image come in through PhotoView's own tap callback, while taps outside the
        // image reach the container's click listener.
        photoView.setOnPhotoTapListener(this::onPhotoTap);
        photoView.setOnLongClickListener(this::onPhotoLongClick);

        containerLayout.setOnClickListener(l -> {
            if (clickListener != null) {
                clickListener.onClick(l);
            }
        });
        containerLayout.setOnLongClickListener(this::onContainerLongClick);

        // override with one size asks Glide for a width-by-width target, for example 1080×1080 on
        // a 1080-pixel-wide screen, so a large image is not decoded at full size.
        RequestOptions options = new RequestOptions()
                .override(ScreenUtils.getScreenWidth());
        Glide.with(context)
                .load(imageUrls.get(position))
                .apply(options)
                .into(photoView);
        container.addView(containerLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return containerLayout;
    }

    private void onPhotoTap(ImageView imageView, float v, float v1) {
        if (clickListener != null) {
            clickListener.onClick(imageView);
        }
    }

    private boolean onPhotoLongClick(View v) {
        if (clickListener != null) {
            clickListener.onLongClick(v);
        }
        // Returning false reports the long press as not consumed, even after the listener has run.
        return false;
    }

    private boolean onContainerLongClick(View v) {
        if (clickListener != null) {
            clickListener.onLongClick(v);
        }
        return false;
    }

    /**
     * onClick receives the tapped PhotoView or container, and onLongClick receives whichever view
     * was long-pressed.
     */
    public interface ClickListener {
        void onClick(View view);

        void onLongClick(View view);
    }
}
