/*
 * Binds the include_home_fudai_area_layout3 layout: two RoundedImageViews, an ImageView, four
 * TextViews and a plain View, plus the root ConstraintLayout. inflate builds the tree from the
 * layout resource and always routes it through bind. bind resolves eight children by id in a fixed
 * order and creates the binding only if all are present. containerLayout is not a separate child
 * but the root again, identical to what getRoot returns.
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

public final class IncludeHomeFudaiAreaLayout3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root in bind, not found by id, so it and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RoundedImageView fudaiArea3IvGoods1;

  @NonNull
  public final RoundedImageView fudaiArea3IvGoods2;

  @NonNull
  public final ImageView fudaiArea3IvIcon;

  @NonNull
  public final TextView fudaiArea3TvGoods1Price1;

  @NonNull
  public final TextView fudaiArea3TvGoods2Price1;

  @NonNull
  public final TextView fudaiArea3TvText1;

  @NonNull
  public final TextView fudaiArea3TvText2;

  /**
   * Typed as plain View, so any view class with the fudai_area3_view_line id satisfies the lookup.
   */
  @NonNull
  public final View fudaiArea3ViewLine;

  /**
   * Private; an instance exists only after bind has found all eight children.
   */
  private IncludeHomeFudaiAreaLayout3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull RoundedImageView fudaiArea3IvGoods1,
      @NonNull RoundedImageView fudaiArea3IvGoods2, @NonNull ImageView fudaiArea3IvIcon,
      @NonNull TextView fudaiArea3TvGoods1Price1, @NonNull TextView fudaiArea3TvGoods2Price1,
      @NonNull TextView fudaiArea3TvText1, @NonNull TextView fudaiArea3TvText2,
      @NonNull View fudaiArea3ViewLine) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.fudaiArea3IvGoods1 = fudaiArea3IvGoods1;
    this.fudaiArea3IvGoods2 = fudaiArea3IvGoods2;
    this.fudaiArea3IvIcon = fudaiArea3IvIcon;
    this.fudaiArea3TvGoods1Price1 = fudaiArea3TvGoods1Price1;
    this.fudaiArea3TvGoods2Price1 = fudaiArea3TvGoods2Price1;
    this.fudaiArea3TvText1 = fudaiArea3TvText1;
    this.fudaiArea3TvText2 = fudaiArea3TvText2;
    this.fudaiArea3ViewLine = fudaiArea3ViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeFudaiAreaLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeFudaiAreaLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout parameters; attaching is done below
    // on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_home_fudai_area_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById looks through the children of rootView and casts the match to the variable's
   * type, so a view of the wrong class throws ClassCastException on assignment. A rootView that is
   * not a ViewGroup yields null at the first step, naming fudai_area3_iv_goods1.
   */
  @NonNull
  public static IncludeHomeFudaiAreaLayout3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fudai_area3_iv_goods1;
      RoundedImageView fudaiArea3IvGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea3IvGoods1 == null) {
        break missingId;
      }

      id = R.id.fudai_area3_iv_goods2;
      RoundedImageView fudaiArea3IvGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea3IvGoods2 == null) {
        break missingId;
      }

      id = R.id.fudai_area3_iv_icon;
      ImageView fudaiArea3IvIcon = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea3IvIcon == null) {
        break missingId;
      }

      id = R.id.fudai_area3_tv_goods1_price1;
      TextView fudaiArea3TvGoods1Price1 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea3TvGoods1Price1 == null) {
        break missingId;
      }

      id = R.id.fudai_area3_tv_goods2_price1;
      TextView fudaiArea3TvGoods2Price1 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea3TvGoods2Price1 == null) {
        break missingId;
      }

      id = R.id.fudai_area3_tv_text1;
      TextView fudaiArea3TvText1 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea3TvText1 == null) {
        break missingId;
      }

      id = R.id.fudai_area3_tv_text2;
      TextView fudaiArea3TvText2 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea3TvText2 == null) {
        break missingId;
      }

      id = R.id.fudai_area3_view_line;
      View fudaiArea3ViewLine = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea3ViewLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all eight
      // lookups passed.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new IncludeHomeFudaiAreaLayout3Binding((ConstraintLayout) rootView, containerLayout,
          fudaiArea3IvGoods1, fudaiArea3IvGoods2, fudaiArea3IvIcon, fudaiArea3TvGoods1Price1,
          fudaiArea3TvGoods2Price1, fudaiArea3TvText1, fudaiArea3TvText2, fudaiArea3ViewLine);
    }
    // id keeps the value of the step that broke out. For example, with fudai_area3_iv_icon absent,
    // the first two lookups succeed and the third breaks, so the message names
    // fudai_area3_iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
