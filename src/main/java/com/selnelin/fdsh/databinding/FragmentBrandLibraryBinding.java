/*
 * Binds the views of the fragment_brand_library layout to typed fields, so callers can use them
 * without doing their own id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds nine required child views by id, casts the root to ConstraintLayout and
 * hands everything to the private constructor. bind can also be called directly on a tree that
 * already exists. The result holds only final references, and getRoot returns the layout root.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBrandLibraryBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot to satisfy ViewBinding; it is the same view bind
   * received, so that view's type must really be ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final SmartRefreshLayout contentRefresh;

  @NonNull
  public final LinearLayout emptyDataLayout;

  @NonNull
  public final FrameLayout tabFrame;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView refreshText;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaching it is null.
   */
  private FragmentBrandLibraryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backImage, @NonNull RecyclerView categoryRecycler,
      @NonNull FrameLayout contentFrame, @NonNull RecyclerView contentRecycler,
      @NonNull SmartRefreshLayout contentRefresh, @NonNull LinearLayout emptyDataLayout,
      @NonNull FrameLayout tabFrame, @NonNull TextView contentText,
      @NonNull TextView refreshText) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.categoryRecycler = categoryRecycler;
    this.contentFrame = contentFrame;
    this.contentRecycler = contentRecycler;
    this.contentRefresh = contentRefresh;
    this.emptyDataLayout = emptyDataLayout;
    this.tabFrame = tabFrame;
    this.contentText = contentText;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the root is left detached.
   */
  @NonNull
  public static FragmentBrandLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than the parent.
    // Attaching, when asked, is done by hand below so that bind still receives that root.
    View root = inflater.inflate(R.layout.fragment_brand_library, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandLibraryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so leaving this block by break leaves id at the
    // failed lookup; only the success path returns from inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so later ids go unchecked. For
      // example, if brand_library_content_rv is absent, the back image, category list and content
      // frame were found, and contentRefresh onward are never searched.
      id = R.id.brand_library_back_iv;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.brand_library_category_rv;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.brand_library_content_fl;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.brand_library_content_rv;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.brand_library_content_sml;
      SmartRefreshLayout contentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (contentRefresh == null) {
        break missingId;
      }

      id = R.id.brand_library_emptydata_ll;
      LinearLayout emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }

      id = R.id.brand_library_tab_fl;
      FrameLayout tabFrame = ViewBindings.findChildViewById(rootView, id);
      if (tabFrame == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is of another type, even when
      // all nine children were found.
      return new FragmentBrandLibraryBinding((ConstraintLayout) rootView, backImage,
          categoryRecycler, contentFrame, contentRecycler, contentRefresh, emptyDataLayout,
          tabFrame, contentText, refreshText);
    }
    // Reached only by a break, so id names a view that was looked up and not found; the resource
    // name makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
