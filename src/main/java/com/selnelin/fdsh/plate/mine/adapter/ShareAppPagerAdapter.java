/*
 * Supplies invite-poster pages to a ViewPager from a list of ImageListBean. instantiateItem
 * inflates a page, loads either the bean's bitmap bytes or its image through Glide, and records
 * the page in imageViews at its position. updateImage swaps a bean and reloads its page in place
 * when that page is live, and destroyItem removes the page and clears its slot. Taps on a page
 * reach the OnPagerClickListener only while the bean's isClick flag is false.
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
import com.selnelin.fdsh.entity.InviteFriendBean;

import java.util.ArrayList;
import java.util.List;

public class ShareAppPagerAdapter extends PagerAdapter {

    /**
     * This is the same list object the caller passed, so updateImage writes into the caller's
     * list.
     */
    private List<InviteFriendBean.ImageListBean> images;
    private LayoutInflater inflater;
    private List<View> imageViews;
    private Context context;
    private OnPagerClickListener listener;

    public ShareAppPagerAdapter(Context context, List<InviteFriendBean.ImageListBean> images) {
        inflater = LayoutInflater.from(context);
        this.images = images;
        // images must be non-null here. The capacity is size / 0.75 + 1, truncated, so three
        // images give an initial capacity of 5.
        imageViews = new ArrayList<>((int) (images.size() / 0.75f + 1));
        this.context = context;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page key is the page view itself, so the match is by identity.
        return view == object;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    public List<InviteFriendBean.ImageListBean> getImages() {
        return images;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (images == null) {
            return super.instantiateItem(container, position);
        }
        View view = inflater.inflate(R.layout.item_viewpager_share_app_picture, container, false);
        ImageView imageView = view.findViewById(R.id.image_view);
        imageView.setContentDescription("邀请好友海报-" + position);
        InviteFriendBean.ImageListBean bean = images.get(position);
        RequestOptions options = new RequestOptions().fitCenter().placeholder(R.drawable.img_placeholder);
        // A bean flagged isClick loads from getBitmapArray, otherwise from getImage, with the
        // placeholder shown while loading.
        Glide.with(context).load(bean.isClick() ? bean.getBitmapArray() :bean.getImage()).apply(options).into(imageView);
        view.setOnClickListener(v -> {
            // The bean checked here is the one captured at inflation; a later updateImage replaces
            // the list entry but not this captured bean.
            if (listener != null && !bean.isClick()) {
                listener.onPageClick(position);
            }
        });
        // imageViews is indexed by position and destroyItem clears the slot of a removed page.
        // updateImage looks pages up in it by position.
        if (imageViews != null) {
            // Pads with nulls so that set(position) is in range; for position 2 on an empty list,
            // three nulls are added first.
            while (imageViews.size() <= position) {
                imageViews.add(null);
            }
            imageViews.set(position, view);
        }
        container.addView(view);
        return view;
    }

    public void updateImage(int position, InviteFriendBean.ImageListBean bean) {
        // Positions at or beyond the list size are ignored; otherwise the list entry is replaced
        // even when the page is not instantiated.
        if (images != null && images.size() > position) {
            images.set(position, bean);
            View page = position < imageViews.size() ? imageViews.get(position) : null;
            if (page == null) {
                return;
            }
            ImageView imageView = page.findViewById(R.id.image_view);
            RequestOptions options = new RequestOptions().fitCenter().dontAnimate().placeholder(R.drawable.img_placeholder);
            // Always loads getBitmapArray, whatever isClick says; dontAnimate avoids a fade when
            // the image is swapped.
            Glide.with(context)
                    .load(bean.getBitmapArray())
                    .apply(options)
                    .into(imageView);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Clears the slot only if it still holds this exact view, so a newer page already stored
        // at the same position is kept.
        if (imageViews != null && position < imageViews.size() && imageViews.get(position) == object) {
            imageViews.set(position, null);
        }
    }


    /**
     * Replaces any previous listener; null disables page taps.
     */
    public void setOnPagerClickListener(OnPagerClickListener listener) {
        this.listener = listener;
    }

    public interface OnPagerClickListener{
        void onPageClick(int position);
    }
}
