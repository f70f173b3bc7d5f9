/*
 * Binds third-level category entries as cells with a circular image and a title, each one seventh
 * of the screen width wide, and keeps track of one selected entry. selectedPosition, 0 at start,
 * decides which cell is drawn in the highlight color when it is bound. selectedText holds the
 * title last highlighted, so a tap can turn it grey before highlighting the new one. A tap updates
 * this state and then passes the position to the OnItemClickListener.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.SuperCategory;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ScreenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class SuperCateChildImageViewBinder extends ItemViewBinder<SuperCategory.ChildDataBeanX.ChildDataBean, SuperCateChildImageViewBinder.ImageViewHolder> {
    private int selectedPosition = 0;
    /**
     * Refers to a view inside a holder that RecyclerView may later rebind to another position; it
     * is set again whenever the selected position is bound.
     */
    private TextView selectedText;
    private int screenWidth;
    private final OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, SuperCategory.ChildDataBeanX.ChildDataBean item) {
        // Captured once per bind; the click handler uses this value rather than asking the holder
        // again when the tap happens.
        int pos = holder.getBindingAdapterPosition();

        if (pos == selectedPosition) {
            selectedText = holder.titleText;
            // 0xfffe2d64 is the opaque highlight color, and 0xff666666 the opaque grey used for
            // every other cell.
            holder.titleText.setTextColor(0xfffe2d64);
        } else {
            holder.titleText.setTextColor(0xff666666);
        }

        ViewGroup.LayoutParams layoutParams = holder.container.getLayoutParams();
        // Example: a 1080-pixel-wide screen gives cells 154 pixels wide, since integer division
        // drops the remainder.
        layoutParams.width = screenWidth / 7;
        holder.container.setLayoutParams(layoutParams);

        GlideUtils.loadImageWithDefaultPlaceholder(item.getImageLevelThree(), holder.circleImage);
        holder.titleText.setText(item.getNameLevelThree());

        holder.itemView.setOnClickListener(v -> onItemSelected(holder, pos, v));
    }

    /**
     * Only the two title views change color and no cell is rebound, so the previous highlight has
     * to be cleared here directly.
     */
    private void onItemSelected(@NonNull ImageViewHolder holder, int pos, View v) {
        if (selectedText != null) {
            selectedText.setTextColor(0xff666666);
        }
        holder.titleText.setTextColor(0xfffe2d64);
        selectedText = holder.titleText;

        selectedPosition = pos;

        if (itemClickListener != null) {
            itemClickListener.onItemClick(pos);
        }

    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_super_cate_child_image, parent, false);
        return new ImageViewHolder(view);
    }

    public SuperCateChildImageViewBinder(Context context, OnItemClickListener itemClickListener) {
        // The width is read once here, so later cell widths do not follow any change in screen
        // width.
        this.screenWidth = ScreenUtils.getScreenWidth(context);
        this.itemClickListener = itemClickListener;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout container;
        private final CircleImageView circleImage;
        private final TextView titleText;

        public ImageViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            circleImage = view.findViewById(R.id.image_view);
            titleText = view.findViewById(R.id.tv_title);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
