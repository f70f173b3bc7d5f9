/*
 * Binds the skeleton layout inflated from layout_prod_preload_skeleton to typed fields, so callers
 * reach its views without doing their own lookups. Callers can use inflate, which builds the view
 * tree and hands its root to bind. They can also call bind directly on a tree they already
 * inflated. bind looks up 25 child IDs in a fixed order and calls the private constructor only
 * when all of them are found, so a binding never holds a null field. The object keeps only final
 * references, and getRoot returns the same root that bind received.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class LayoutProdPreloadSkeletonBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; it is typed as ConstraintLayout because
   * bind casts the incoming view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind puts the cast root itself here instead of looking up a
   * child, so both names point at one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView prod2SkeletonIvBack;

  @NonNull
  public final View view1;

  /**
   * Bound to R.id.view1_1. Each viewNM field maps to the ID viewN_M; for example, view23 comes
   * from R.id.view2_3, so search the layout by the underscored name.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view2;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  @NonNull
  public final View view27;

  @NonNull
  public final View view28;

  @NonNull
  public final View view3;

  @NonNull
  public final View view31;

  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  @NonNull
  public final View view34;

  @NonNull
  public final View view35;

  @NonNull
  public final View view36;

  /**
   * Looked up last, from R.id.view_header, so it is reported as missing only when every earlier
   * lookup succeeded.
   */
  @NonNull
  public final View viewHeader;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private LayoutProdPreloadSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView prod2SkeletonIvBack,
      @NonNull View view1, @NonNull View view11, @NonNull View view12, @NonNull View view13,
      @NonNull View view14, @NonNull View view15, @NonNull View view16, @NonNull View view2,
      @NonNull View view21, @NonNull View view22, @NonNull View view23, @NonNull View view24,
      @NonNull View view25, @NonNull View view26, @NonNull View view27, @NonNull View view28,
      @NonNull View view3, @NonNull View view31, @NonNull View view32, @NonNull View view33,
      @NonNull View view34, @NonNull View view35, @NonNull View view36,
      @NonNull View viewHeader) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.prod2SkeletonIvBack = prod2SkeletonIvBack;
    this.view1 = view1;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view2 = view2;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
    this.view28 = view28;
    this.view3 = view3;
    this.view31 = view31;
    this.view32 = view32;
    this.view33 = view33;
    this.view34 = view34;
    this.view35 = view35;
    this.view36 = view36;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers can use that class's
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static LayoutProdPreloadSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProdPreloadSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from the parent's type, but leaves adding the view to the step below.
    View root = inflater.inflate(R.layout.layout_prod_preload_skeleton, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so null is accepted while attachToParent is false;
      // passing true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProdPreloadSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root itself becomes contentLayout. This cast runs before any lookup, so a root of
      // another type fails with ClassCastException before any missing-view check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it holding the ID that failed. For
      // example, if view1_1 exists but view1_2 does not, the message names view1_2 and no later ID
      // is tried.
      id = R.id.prod2_skeleton_iv_back;
      ImageView prod2SkeletonIvBack = ViewBindings.findChildViewById(rootView, id);
      if (prod2SkeletonIvBack == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view1_1;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view1_2;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view1_3;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view1_4;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view1_5;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view1_6;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view2_1;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view2_2;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view2_3;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view2_4;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view2_5;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.view2_6;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.view2_7;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      id = R.id.view2_8;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view3_1;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view3_2;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.view3_3;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view3_4;
      View view34 = ViewBindings.findChildViewById(rootView, id);
      if (view34 == null) {
        break missingId;
      }

      id = R.id.view3_5;
      View view35 = ViewBindings.findChildViewById(rootView, id);
      if (view35 == null) {
        break missingId;
      }

      id = R.id.view3_6;
      View view36 = ViewBindings.findChildViewById(rootView, id);
      if (view36 == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. This second cast of rootView cannot
      // fail, because the same cast already succeeded on entry.
      return new LayoutProdPreloadSkeletonBinding((ConstraintLayout) rootView, contentLayout,
          prod2SkeletonIvBack, view1, view11, view12, view13, view14, view15, view16, view2, view21,
          view22, view23, view24, view25, view26, view27, view28, view3, view31, view32, view33,
          view34, view35, view36, viewHeader);
    }
    // Only a break reaches this point, because the block otherwise returns; getResourceName turns
    // the numeric id into its resource name, so the message names the missing entry, such as
    // view_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
