/*
 * Binds the activity_dy_live layout's views to typed fields, with the same flow as the other
 * bindings here. inflate creates the view tree and may add it to a parent. bind then resolves
 * eight child views by id in a fixed order and stores them through the private constructor. Any
 * missing view stops bind with a NullPointerException naming that id, so a constructed binding
 * never holds a null view.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDyLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreTitleText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final TextView auxiliaryLine;

  @NonNull
  public final ImageView popupImage;

  @NonNull
  public final MagicIndicator tabIndicator;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views, so every public
   * field is assigned once and never null.
   */
  private ActivityDyLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moreTitleText, @NonNull ImageView backImage, @NonNull ViewPager viewPager,
      @NonNull ImageView headerImage, @NonNull ImageView decorImage, @NonNull TextView auxiliaryLine,
      @NonNull ImageView popupImage, @NonNull MagicIndicator tabIndicator) {
    this.rootView = rootView;
    this.moreTitleText = moreTitleText;
    this.backImage = backImage;
    this.viewPager = viewPager;
    this.headerImage = headerImage;
    this.decorImage = decorImage;
    this.auxiliaryLine = auxiliaryLine;
    this.popupImage = popupImage;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false: the caller receives a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater so the returned view is this layout's root and not parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_dy_live, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.dy_live_more_title_Tv;
      TextView moreTitleText = ViewBindings.findChildViewById(rootView, id);
      if (moreTitleText == null) {
        break missingId;
      }

      id = R.id.dylive_back_iv;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.dylive_vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView decorImage = ViewBindings.findChildViewById(rootView, id);
      if (decorImage == null) {
        break missingId;
      }

      id = R.id.line_auxiliary;
      TextView auxiliaryLine = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryLine == null) {
        break missingId;
      }

      // Resource ids are per name, not per layout, so popup_iv matches whichever view carries it
      // beneath this root.
      id = R.id.popup_iv;
      ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      // This layout's tab_layout view is read as a MagicIndicator, so the view's class in
      // activity_dy_live must match that type, or the assignment throws ClassCastException.
      id = R.id.tab_layout;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // Casting the root means activity_dy_live must have a ConstraintLayout at its top level.
      return new ActivityDyLiveBinding((ConstraintLayout) rootView, moreTitleText, backImage,
          viewPager, headerImage, decorImage, auxiliaryLine, popupImage, tabIndicator);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // failure at the dylive_vp check reports that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
