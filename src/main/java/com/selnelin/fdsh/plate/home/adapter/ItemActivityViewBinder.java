/*
 * Renders a home-screen row of tappable images for an ItemHomeActivity and can place a one-time
 * guide overlay on that row. onCreateViewHolder inflates the row and gives the holder a shared
 * click relay that forwards image taps to the OnActivityClickListener passed in at construction.
 * onBindViewHolder has the holder rebuild its images from item.datas. If setGuidePosition chose
 * this adapter position, it then schedules the guide after a short delay. Both guide buttons
 * dismiss the guide and report onGuide6End or onGuide6Next to the same listener, and the current
 * Guide is kept in a field so either button can close it.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.home.ItemHomeActivity;
import com.selnelin.fdsh.plate.guide.GuideComponent6;

import com.binioter.guideview.Guide;
import com.selnelin.fdsh.utils.ScreenUtil2;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ItemActivityViewBinder extends ItemViewBinder<ItemHomeActivity, ItemActivityViewBinder.ViewHolder> {

  private static final String TAG = "ItemActivityViewBinder";

  /**
   * May be null, and every callback into it is null-checked first.
   */
  private OnActivityClickListener listener;

  /**
   * The guide currently on screen, or null once one of its buttons has dismissed it.
   */
  private Guide guide;
  /**
   * Adapter position at which to show the guide; 0 means no guide is wanted, because the bind
   * check skips 0.
   */
  private int guidePosition = 0;

  public ItemActivityViewBinder(OnActivityClickListener listener) {
    this.listener = listener;
  }

  /**
   * One relay is shared by every holder this binder creates, so holders report to the binder and
   * the binder forwards to the outer listener.
   */
  private ViewHolder.OnViewHolderActivityClickListener activityClickListener = new ViewHolder.OnViewHolderActivityClickListener() {
    @Override
    public void onActivityClick2(Function item) {
      if (listener != null) {
        listener.onActivityClick(item);
      }
    }
  };

  private void showGuide(ViewHolder holder) {
    showGuideOn(holder.itemView);
  }

  private void showGuideOn(View view) {
    // Highlights the whole target view with rounded corners and padding and dims everything else.
    // Auto-dismiss is off, so the guide stays until one of its buttons is pressed.
    GuideBuilder builder = new GuideBuilder();
    builder
        .setTargetView(view)
        .setAutoDismiss(false)
        .setAlpha(150)
        .setHighTargetCorner(24)
        .setHighTargetPadding(10);
    GuideComponent6 guideComponent6 = new GuideComponent6(new GuideComponent6.OnClickListener() {
      @Override
      public void onEnd() {
        if (guide != null) {
          guide.dismiss();
          guide = null;
        }
        if (listener != null) {
          listener.onGuide6End();
        }
      }

      @Override
      public void onNext() {
        if (guide != null) {
          guide.dismiss();
          guide = null;
        }
        if (listener != null) {
          listener.onGuide6Next();
        }
      }
    });
    builder.addComponent(guideComponent6);
    guide = builder.createGuide();
    // The view's context is cast to Activity, so the row must be hosted directly in an Activity
    // context.
    guide.show((Activity) view.getContext());
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ItemHomeActivity item) {
    holder.renderItems(item.datas);
    int position = getPosition(holder);
    // Example: after setGuidePosition(3), binding the holder at position 3 posts the guide 500 ms
    // later and sets guidePosition to 10000, so rebinding position 3 while scrolling does not show
    // the guide again.
    if (guidePosition != 0 && guidePosition == position) {
      holder.itemView.postDelayed(() -> showGuide(holder), 500);
      guidePosition = 10000;
    }
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_home_activity, parent, false);
    return new ViewHolder(root, activityClickListener);
  }

  public void setGuidePosition(int guidePosition) {
    this.guidePosition = guidePosition;
  }

  public interface OnActivityClickListener {

    void onActivityClick(Function item);

    void onGuide6End();

    void onGuide6Next();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.container) public LinearLayout mContainer;

    private OnViewHolderActivityClickListener listener;
    private int containerWidth;

    public ViewHolder(View itemView, OnViewHolderActivityClickListener listener) {
      super(itemView);
      this.listener = listener;
      ButterKnife.bind(this, itemView);
      // The screen width is read once per holder, and renderItems splits it evenly across the
      // images.
      containerWidth = ScreenUtil2.getScreenWidth();
    }

    private void onItemClick(Function item, View view) {
      if (listener != null) {
        listener.onActivityClick2(item);
      }
    }

    private void renderItems(List<Function> functions) {
      // Views from an earlier bind are removed first so a recycled holder does not pile up images.
      mContainer.removeAllViews();
      final int count = functions.size();
      for (int i = 0; i < count; i++) {
        final Function item = functions.get(i);
        // The image view is added right away without a size; its layout params are set only when
        // Glide delivers the bitmap.
        final ImageView imageView = new ImageView(itemView.getContext());
        imageView.setContentDescription("首页活动专区-" + item.getName());
        Glide.with(imageView)
            .asBitmap()
            .load(item.getImage())
            .into(new SimpleTarget<Bitmap>() {
              @Override
              public void onResourceReady(@NonNull Bitmap resource,
                  @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                // Each image takes an equal share of the screen width, height keeps the aspect ratio
                int actualWidth = containerWidth / count;
                // Example: with 3 images on a 1080 px screen, each image gets 360 px, and a
                // 720x240 bitmap is then shown at 360x120.
                int actualHeight = height * actualWidth / width;
                LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(actualWidth, actualHeight);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(params);
                imageView.setImageBitmap(resource);
              }
            });
        // Each lambda captures its own item, so a tap reports the Function that matches the tapped
        // image.
        imageView.setOnClickListener(v -> {
          ViewHolder.this.onItemClick(item, v);
        });
        mContainer.addView(imageView);
      }
    }

    public interface OnViewHolderActivityClickListener {

      void onActivityClick2(Function item);
    }
  }
}
