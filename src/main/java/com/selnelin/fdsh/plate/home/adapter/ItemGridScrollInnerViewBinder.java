/*
 * Shows one Function as a square icon cell in a scrolling home grid and passes taps to the
 * listener given at construction. The screen width is read once when the binder is built. Every
 * bound cell's image gets a side of a fifth of that width, and its image is loaded through
 * GlideUtils.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;

import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ScreenUtil2;

import me.drakeet.multitype.ItemViewBinder;

public class ItemGridScrollInnerViewBinder extends
    ItemViewBinder<Function, ItemGridScrollInnerViewBinder.ViewHolder> {

  private static final String TAG = "ItemGridScrollInnerViewBinder";

  /**
   * Read once in the constructor; each bind divides it by 5.
   */
  private int screenWidth;

  private OnItemGridScrollInnerClickListener listener;

  public ItemGridScrollInnerViewBinder(Context context, OnItemGridScrollInnerClickListener listener) {
    screenWidth = ScreenUtil2.getScreenWidth();
    this.listener = listener;
  }

  /**
   * The listener may be null, and in that case taps are ignored.
   */
  private void onItemClick(Function item, View view) {
    if (listener != null) {
      listener.onItemClick(item);
    }
  }

  @Override public void onBindViewHolder(@NonNull ViewHolder holder,
      @NonNull Function item) {
    holder.mImageView.setContentDescription("首页金刚区-" + item.getName());
    ViewGroup.LayoutParams layoutParams = holder.mImageView.getLayoutParams();
    // Example: a 1080 px wide screen gives 216x216 px icons, since integer division drops any
    // remainder.
    layoutParams.width = screenWidth / 5;
    layoutParams.height = screenWidth / 5;
    holder.mImageView.setLayoutParams(layoutParams);
    GlideUtils.loadImage(item.getImage(), holder.mImageView);
    // The click listener is replaced on each bind so it refers to this item, not to one from a
    // recycled cell.
    holder.itemView.setOnClickListener(v -> {
      onItemClick(item, v);
    });
  }

  @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_grid_scroll_inner, parent, false);
    return new ViewHolder(root);
  }

  public interface OnItemGridScrollInnerClickListener {

    void onItemClick(Function item);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.home_grid_image_view) public ImageView mImageView;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
