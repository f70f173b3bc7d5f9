/*
 * Binds item_brand_home_venue_list_item, a ConstraintLayout with ten required children: image
 * views, text views, two RecyclerViews, a countdown text view, a stacked avatar view and a plain
 * View. bind looks each up by ID in a fixed order and stops at the first that is absent, so a
 * returned binding has all ten fields set. Both inflate overloads end in bind.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.commission.widget.StackAvatarView2;
import com.selnelin.fdsh.widget.CountDownDayTextView;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class ItemBrandHomeVenueListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StackAvatarView2 brandHomeVenueItemAvatar;

  @NonNull
  public final CountDownDayTextView brandHomeVenueItemCountdownCt;

  @NonNull
  public final TextView brandHomeVenueItemEntranceTv;

  @NonNull
  public final RoundedImageView brandHomeVenueItemItempicIv;

  /**
   * Typed as RecyclerView, so code using this field works with a list view, not a TextView.
   */
  @NonNull
  public final RecyclerView brandHomeVenueItemLabelTv;

  /**
   * Held only as View, so any view type under brand_home_venue_item_line satisfies the lookup.
   */
  @NonNull
  public final View brandHomeVenueItemLine;

  @NonNull
  public final RecyclerView brandHomeVenueItemListRv;

  @NonNull
  public final TextView brandHomeVenueItemNameTv;

  @NonNull
  public final TextView brandHomeVenueItemText;

  @NonNull
  public final RoundedImageView brandVenueBg;

  /**
   * Private and reached only through bind, which passes the children in the same order it finds
   * them.
   */
  private ItemBrandHomeVenueListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StackAvatarView2 brandHomeVenueItemAvatar,
      @NonNull CountDownDayTextView brandHomeVenueItemCountdownCt,
      @NonNull TextView brandHomeVenueItemEntranceTv,
      @NonNull RoundedImageView brandHomeVenueItemItempicIv,
      @NonNull RecyclerView brandHomeVenueItemLabelTv, @NonNull View brandHomeVenueItemLine,
      @NonNull RecyclerView brandHomeVenueItemListRv, @NonNull TextView brandHomeVenueItemNameTv,
      @NonNull TextView brandHomeVenueItemText, @NonNull RoundedImageView brandVenueBg) {
    this.rootView = rootView;
    this.brandHomeVenueItemAvatar = brandHomeVenueItemAvatar;
    this.brandHomeVenueItemCountdownCt = brandHomeVenueItemCountdownCt;
    this.brandHomeVenueItemEntranceTv = brandHomeVenueItemEntranceTv;
    this.brandHomeVenueItemItempicIv = brandHomeVenueItemItempicIv;
    this.brandHomeVenueItemLabelTv = brandHomeVenueItemLabelTv;
    this.brandHomeVenueItemLine = brandHomeVenueItemLine;
    this.brandHomeVenueItemListRv = brandHomeVenueItemListRv;
    this.brandHomeVenueItemNameTv = brandHomeVenueItemNameTv;
    this.brandHomeVenueItemText = brandHomeVenueItemText;
    this.brandVenueBg = brandVenueBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandHomeVenueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends its layout params during inflation; the root is added to it only when
   * attachToParent is true, and a null parent in that case throws NullPointerException.
   */
  @NonNull
  public static ItemBrandHomeVenueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_home_venue_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten lookups run in field order from the avatar to the background image. For example, if
   * both the countdown view and the name view are missing, the exception names
   * brand_home_venue_item_countdown_ct, because it is checked second and the remaining lookups
   * never run.
   */
  @NonNull
  public static ItemBrandHomeVenueListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.brand_home_venue_item_avatar;
      // Each assignment casts the generic lookup to the field type, so a view of the wrong type
      // under an ID throws ClassCastException here instead of reaching the missing-ID path.
      StackAvatarView2 brandHomeVenueItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueItemAvatar == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_item_countdown_ct;
      CountDownDayTextView brandHomeVenueItemCountdownCt = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueItemCountdownCt == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_item_entrance_tv;
      TextView brandHomeVenueItemEntranceTv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueItemEntranceTv == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_item_itempic_iv;
      RoundedImageView brandHomeVenueItemItempicIv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueItemItempicIv == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_item_label_tv;
      // The variable is a RecyclerView even though its ID ends in _tv; the layout must hold a
      // RecyclerView under this ID.
      RecyclerView brandHomeVenueItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueItemLabelTv == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_item_line;
      View brandHomeVenueItemLine = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueItemLine == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_item_list_rv;
      RecyclerView brandHomeVenueItemListRv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueItemListRv == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_item_name_tv;
      TextView brandHomeVenueItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueItemNameTv == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_item_text;
      TextView brandHomeVenueItemText = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueItemText == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier child was found.
      id = R.id.brand_venue_bg;
      RoundedImageView brandVenueBg = ViewBindings.findChildViewById(rootView, id);
      if (brandVenueBg == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all ten children exist, so a
      // wrong root type surfaces as ClassCastException at this point.
      return new ItemBrandHomeVenueListItemBinding((ConstraintLayout) rootView,
          brandHomeVenueItemAvatar, brandHomeVenueItemCountdownCt, brandHomeVenueItemEntranceTv,
          brandHomeVenueItemItempicIv, brandHomeVenueItemLabelTv, brandHomeVenueItemLine,
          brandHomeVenueItemListRv, brandHomeVenueItemNameTv, brandHomeVenueItemText,
          brandVenueBg);
    }
    // Resolves whichever ID was current when the block was left into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
