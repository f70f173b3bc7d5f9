/*
 * Shows share images in a RecyclerView as cells one quarter of (screen width minus 8 dp) wide,
 * each with a check icon, and lets the user pick one. The caller hands over the list through
 * setImages. onBindViewHolder then sizes each cell, loads its picture through GlideUtils and
 * paints the check red or gray. A tap runs selectItem, which moves the red check, marks only the
 * tapped ShareImage as checked and passes the index to the listener. selectedPosition and
 * checkedImage are the state that binding and tapping share.
 */
package com.selnelin.fdsh.plate.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.ShareImage;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ScreenUtils;

import java.util.List;

public class ShareChangeImageAdapter extends RecyclerView.Adapter<ShareChangeImageAdapter.ShareImageViewHolder> {

    private static final String TAG = "ShareChangeImageAdapter";

    /**
     * Kept by reference. setImages swaps it without any notify call, and getItemCount reports 0
     * while it is null.
     */
    private List<ShareImage> images;
    /**
     * Computed once in the constructor, and each cell gets a quarter of it. For example, a 1080 px
     * screen where 8 dp converts to 24 px gives (1080 - 24) / 4 = 264 px per cell.
     */
    private final int itemWidth;

    /**
     * Index whose check is drawn red. It starts at 0, so the first image shows as picked before
     * any tap.
     */
    private int selectedPosition = 0;
    /**
     * The check view last painted red, so the next selection can turn it gray without rebinding
     * every row.
     */
    private ImageView checkedImage;

    private final OnItemClickListener listener;

    public ShareChangeImageAdapter(Context context, OnItemClickListener listener) {
        this.listener = listener;
        int screenWidth = ScreenUtils.getScreenWidth(context);
        itemWidth = screenWidth - ScreenUtils.dp2px(context, 8);
    }

    @Override
    @NonNull
    public ShareImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_image, parent, false);
        return new ShareImageViewHolder(view);
    }

    /**
     * Grays the old check, then paints this holder's check red and remembers it. The loop sets
     * check true on the tapped ShareImage and false on all others, so the list from getImages
     * reflects the choice before the listener hears of it.
     */
    private void selectItem(ShareImageViewHolder holder, int position, View view) {
        if (checkedImage != null) {
            checkedImage.setImageResource(R.drawable.icon_share_popup_gray);
        }

        ShareImageViewHolder.getCheckImage(holder).setImageResource(R.drawable.icon_share_popup_red);
        checkedImage = ShareImageViewHolder.getCheckImage(holder);

        selectedPosition = position;

        for (int i = 0; i < images.size(); i++) {
            if (position == i) {
                images.get(i).setCheck(true);
            } else {
                images.get(i).setCheck(false);
            }
        }

        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    public List<ShareImage> getImages() {
        return images;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull ShareImageViewHolder holder, int position) {

        if (images == null) return;

        // The width is rewritten on every bind, which overrides whatever width the item layout
        // declares.
        ViewGroup.LayoutParams layoutParams = ShareImageViewHolder.getContainer(holder).getLayoutParams();
        layoutParams.width = itemWidth / 4;
        ShareImageViewHolder.getContainer(holder).setLayoutParams(layoutParams);

        ShareImage image = images.get(position);

        // The red view is also recorded during binding, so a later tap grays the view that
        // currently shows the selected image, even after views were recycled.
        if (position == selectedPosition) {
            checkedImage = ShareImageViewHolder.getCheckImage(holder);
            ShareImageViewHolder.getCheckImage(holder).setImageResource(R.drawable.icon_share_popup_red);
        } else {
            ShareImageViewHolder.getCheckImage(holder).setImageResource(R.drawable.icon_share_popup_gray);
        }

        GlideUtils.loadImageWithDefaultPlaceholder(image.getUrl(), ShareImageViewHolder.getMainImage(holder));

        // The click lambda captures the position given to this bind, and selectItem receives that
        // captured index.
        holder.itemView.setOnClickListener(view -> selectItem(holder, position, view));
    }

    public void setImages(List<ShareImage> images) {
        this.images = images;
    }

    /**
     * Holds the container, main image and check views found once in item_share_image; the static
     * getters hand them to the adapter.
     */
    public static class ShareImageViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout container;
        private final ImageView imageMain;
        private final ImageView imageCheck;

        public ShareImageViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            imageMain = itemView.findViewById(R.id.image_main);
            imageCheck = itemView.findViewById(R.id.image_check);
        }

        public static ConstraintLayout getContainer(ShareImageViewHolder holder) {
            return holder.container;
        }

        public static ImageView getCheckImage(ShareImageViewHolder holder) {
            return holder.imageCheck;
        }

        public static ImageView getMainImage(ShareImageViewHolder holder) {
            return holder.imageMain;
        }
    }

    /**
     * Called after the selection flags are updated, with the index of the tapped image.
     */
    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
