/*
 * Binds the include_home_fudai_area_layout4 layout: two RoundedImageViews, an ImageView and three
 * TextViews under a ConstraintLayout root. Both inflate overloads create the tree and pass it to
 * bind. bind resolves the six children by id in a fixed order and throws on the first missing one.
 * The root is kept as rootView and again as containerLayout, so both accessors yield the same
 * view.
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

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class IncludeHomeFudaiAreaLayout4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root in bind rather than by id lookup, so it equals getRoot.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RoundedImageView fudaiArea4IvGoods1;

  @NonNull
  public final RoundedImageView fudaiArea4IvGoods2;

  @NonNull
  public final ImageView fudaiArea4IvIcon;

  @NonNull
  public final TextView fudaiArea4TvGoods1Sale;

  @NonNull
  public final TextView fudaiArea4TvGoods2Sale;

  @NonNull
  public final TextView fudaiArea4TvText;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private IncludeHomeFudaiAreaLayout4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull RoundedImageView fudaiArea4IvGoods1,
      @NonNull RoundedImageView fudaiArea4IvGoods2, @NonNull ImageView fudaiArea4IvIcon,
      @NonNull TextView fudaiArea4TvGoods1Sale, @NonNull TextView fudaiArea4TvGoods2Sale,
      @NonNull TextView fudaiArea4TvText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.fudaiArea4IvGoods1 = fudaiArea4IvGoods1;
    this.fudaiArea4IvGoods2 = fudaiArea4IvGoods2;
    this.fudaiArea4IvIcon = fudaiArea4IvIcon;
    this.fudaiArea4TvGoods1Sale = fudaiArea4TvGoods1Sale;
    this.fudaiArea4TvGoods2Sale = fudaiArea4TvGoods2Sale;
    this.fudaiArea4TvText = fudaiArea4TvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeFudaiAreaLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeFudaiAreaLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters since attachToRoot is false; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_home_fudai_area_layout4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the children of rootView, not rootView itself, and a match of the wrong class
   * throws ClassCastException at its assignment. A non-ViewGroup root fails the first step, naming
   * fudai_area4_iv_goods1.
   */
  @NonNull
  public static IncludeHomeFudaiAreaLayout4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fudai_area4_iv_goods1;
      RoundedImageView fudaiArea4IvGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea4IvGoods1 == null) {
        break missingId;
      }

      id = R.id.fudai_area4_iv_goods2;
      RoundedImageView fudaiArea4IvGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea4IvGoods2 == null) {
        break missingId;
      }

      id = R.id.fudai_area4_iv_icon;
      ImageView fudaiArea4IvIcon = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea4IvIcon == null) {
        break missingId;
      }

      id = R.id.fudai_area4_tv_goods1_sale;
      TextView fudaiArea4TvGoods1Sale = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea4TvGoods1Sale == null) {
        break missingId;
      }

      id = R.id.fudai_area4_tv_goods2_sale;
      TextView fudaiArea4TvGoods2Sale = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea4TvGoods2Sale == null) {
        break missingId;
      }

      id = R.id.fudai_area4_tv_text;
      TextView fudaiArea4TvText = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea4TvText == null) {
        break missingId;
      }

      // The root becomes containerLayout; this cast throws ClassCastException for a
      // non-ConstraintLayout root, only once all six lookups passed.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new IncludeHomeFudaiAreaLayout4Binding((ConstraintLayout) rootView, containerLayout,
          fudaiArea4IvGoods1, fudaiArea4IvGoods2, fudaiArea4IvIcon, fudaiArea4TvGoods1Sale,
          fudaiArea4TvGoods2Sale, fudaiArea4TvText);
    }
    // id holds the first absent child's id. For example, if fudai_area4_tv_goods2_sale is missing,
    // five lookups run and the message names that id even when fudai_area4_tv_text is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
