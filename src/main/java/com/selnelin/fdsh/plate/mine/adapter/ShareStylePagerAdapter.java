/*
 * Shows image-style pages in a ViewPager from a list of Integer values, which Glide loads as
 * drawable resource ids, reusing the share-app picture page layout. instantiateItem inflates and
 * loads a page and stores it in imageViews at its position. updateStyle writes a new style and
 * reloads the live page, and destroyItem removes the page and clears its slot.
 */
package com.selnelin.fdsh.plate.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnelin.fdsh.R;

import java.util.ArrayList;
import java.util.List;

public class ShareStylePagerAdapter extends PagerAdapter {

    /**
     * This is the same list object the caller passed, so updateStyle changes it for the caller
     * too.
     */
    private List<Integer> styles;
    private LayoutInflater inflater;
    private List<View> imageViews;
    private Context context;
    private OnPagerClickListener listener;

    public ShareStylePagerAdapter(Context context, List<Integer> styles) {
        inflater = LayoutInflater.from(context);
        this.styles = styles;
        // styles must be non-null here; five styles give an initial capacity of 5 / 0.75 + 1,
        // truncated to 7.
        imageViews = new ArrayList<>((int) (styles.size() / 0.75f + 1));
        this.context = context;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The identity check works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public int getCount() {
        return styles == null ? 0 : styles.size();
    }

    public List<Integer> getStyles() {
        return styles;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (styles == null) {
            return super.instantiateItem(container, position);
        }
        View view = inflater.inflate(R.layout.item_viewpager_share_app_picture, container, false);
        ImageView imageView = view.findViewById(R.id.image_view);
        // The content description carries the position, for example "商品图片分享样式-0" for the first
        // page.
        imageView.setContentDescription("商品图片分享样式-" + position);
        RequestOptions options = new RequestOptions().fitCenter().placeholder(R.drawable.img_placeholder);
        Glide.with(context).load(styles.get(position)).apply(options).into(imageView);
        // imageViews holds each live page at its position, and destroyItem clears that slot.
        // updateStyle indexes it by position.
        if (imageViews != null) {
            // Grows the list with nulls until position is a valid index; instantiating position 4
            // first leaves slots 0 to 3 null.
            while (imageViews.size() <= position) {
                imageViews.add(null);
            }
            imageViews.set(position, view);
        }
        container.addView(view);
        return view;
    }

    /**
     * No-op when position is not below styles.size(). Otherwise the style is stored, and the
     * page at that index is reloaded if it is currently instantiated.
     */
    public void updateStyle(int position, Integer style) {
        if (styles != null && styles.size() > position) {
            styles.set(position, style);
            // The bound on imageViews is checked separately because that list can be shorter than
            // styles when later pages were never instantiated.
            View page = imageViews.size() > position ? imageViews.get(position) : null;
            if (page == null) {
                return;
            }
            ImageView imageView = page.findViewById(R.id.image_view);
            // dontAnimate avoids a fade when replacing an image that is already on screen.
            RequestOptions options = new RequestOptions().fitCenter().dontAnimate().placeholder(R.drawable.img_placeholder);
            Glide.with(context)
                    .load(style)
                    .apply(options)
                    .into(imageView);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Clears the slot only when it still holds this view, so a page instantiated again at the
        // same position is not dropped.
        if (imageViews != null && position < imageViews.size() && imageViews.get(position) == object) {
            imageViews.set(position, null);
        }
    }


    /**
     * Replaces any previously set listener.
     */
    public void setOnPagerClickListener(OnPagerClickListener listener) {
        this.listener = listener;
    }

    public interface OnPagerClickListener{
        void onPageClick(int position);
    }
}
