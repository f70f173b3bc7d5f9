/*
 * Binds GoodsItem entries into a RecyclerView row that shows a rounded image and, for real
 * products, a price. An item whose product id is "0" is treated as image-only: its price text is
 * hidden, and a tap opens a full-screen viewer on its picture. Any other item shows "¥" plus its
 * end price, and a tap hands the item to FunctionDispatcher. onCreateViewHolder inflates the row
 * layout, and the holder caches the two views so that onBindViewHolder can fill them on every bind
 * without repeated lookups.
 */
package com.selnelin.fdsh.plate.find.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.plate.common.popup.ImageViewerPopup;
import com.selnelin.fdsh.utils.GlideUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.List;

public class ItemGoodViewBinder2 extends ItemViewBinder<GoodsItem, ItemGoodViewBinder2.ItemGoodViewHolder> {

    /**
     * Routes a tap using the same product id test as binding. For "0" it builds a one-element list
     * from the item picture and shows it in ImageViewerPopup from index 0, scaling in from the
     * centre. Otherwise it wraps the item in a single-element array and passes it to dispatchStyle
     * with the fixed "B11000" string.
     */
    private static void handleItemClick(GoodsItem item, View view) {
        if ("0".equals(item.getProductId())) {
            List<String> list = new ArrayList<>();
            list.add(item.getItemPic());
            new XPopup.Builder(view.getContext())
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .U(true)
                    .asCustom(new ImageViewerPopup(view.getContext(), list, 0))
                    .show();
        } else {
            FunctionDispatcher.getInstance().dispatchStyle(view.getContext(), "B11000", new GoodsItem[]{item});
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemGoodViewHolder holder, GoodsItem item) {
        // The composed image is used when present; a null or empty compose image falls back to the
        // plain item picture.
        String image = TextUtils.isEmpty(item.getComposeImage()) ? item.getItemPic() : item.getComposeImage();
        // The corner radius is 5dp, converted to pixels for the current screen density.
        GlideUtils.loadRoundedImage(holder.itemView, image, holder.getImageView(), SizeUtils.dp2px(5f));
        // Visibility is set on both branches because rows are recycled: a holder last used for a
        // priced item must not keep its price on an image-only item, and the reverse.
        if ("0".equals(item.getProductId())) {
            holder.getTextView().setVisibility(View.GONE);
        } else {
            holder.getTextView().setVisibility(View.VISIBLE);
            holder.getTextView().setText("¥" + item.getItemEndPrice());
        }

        // The listener is replaced on every bind so that the lambda captures the item now in this
        // row, not one from an earlier use of the recycled holder.
        holder.itemView.setOnClickListener(view -> handleItemClick(item, view));
    }

    @NonNull
    @Override
    public ItemGoodViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_find_good_child, parent, false);
        return new ItemGoodViewHolder(root);
    }

    /**
     * Looks up the image and text views once per inflated row; the binder reads them through the
     * getters on each bind.
     */
    public static class ItemGoodViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView textView;

        public ItemGoodViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            textView = itemView.findViewById(R.id.text_view);
        }

        public ImageView getImageView() {
            return imageView;
        }

        public TextView getTextView() {
            return textView;
        }
    }
}
