/*
 * Binds GoodsItem rows in a multitype list, where a product id of exactly "0" decides both the
 * look and the tap. Such an item shows no price, and a tap opens just its picture; any other id
 * shows the end price and dispatches the item. The click listener is replaced on every bind, so a
 * recycled row always acts on the item it currently shows.
 */
package com.selnelin.fdsh.plate.find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.plate.common.popup.ImageViewerPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.utils.GlideUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Shows a goods item's rounded picture and price. A tap opens the picture in a viewer or routes
 * the item through FunctionDispatcher.
 */
public class ItemGoodChildViewBinder
  extends ItemViewBinder<GoodsItem, ItemGoodChildViewBinder.ViewHolder> {

  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    View view = inflater.inflate(R.layout.item_find_good_child, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsItem item) {
    // Corners are rounded with a 5 dp radius, converted to pixels for the current screen density.
    GlideUtils.loadRoundedImage(holder.itemView, item.getItemPic(), holder.mImageView, SizeUtils.dp2px(5.0F));
    // The string comparison is null-safe: a null product id counts as not "0" and shows the price.
    if ("0".equals(item.getProductId())) {
      holder.mTextView.setVisibility(View.GONE);
    } else {
      holder.mTextView.setVisibility(View.VISIBLE);
      holder.mTextView.setText("¥" + item.getItemEndPrice());
    }
    holder.itemView.setOnClickListener(view -> {
      if ("0".equals(item.getProductId())) {
        // The viewer gets a one-element list and starts at index 0, so it shows only this picture.
        List<String> pics = new ArrayList<>();
        pics.add(item.getItemPic());
        new XPopup.Builder(view.getContext())
          .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
          .U(true)
          .asCustom(new ImageViewerPopup(view.getContext(), pics, 0))
          .show();
      } else {
        // Other items go to FunctionDispatcher with "B11000" and the item wrapped in a one-element
        // array.
        FunctionDispatcher.getInstance().dispatchStyle(view.getContext(), "B11000", new GoodsItem[]{item});
      }
    });
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_view)
    public ImageView mImageView;
    @BindView(R.id.text_view)
    public TextView mTextView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
