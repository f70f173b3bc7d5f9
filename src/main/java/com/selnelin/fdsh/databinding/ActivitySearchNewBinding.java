/*
 * Holds typed references to the twenty views bound from the activity_search_new layout, under a
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also be used on a root
 * inflated elsewhere. It resolves each id in a fixed order and stops at the first one that is
 * absent, throwing with its resource name. Otherwise it passes all references to the private
 * constructor, and the resulting holder is immutable with every public field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;
import com.selnelin.fdsh.widget.SmoothScrollview;
import com.selnelin.fdsh.widget.ZFlowLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class ActivitySearchNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind and is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerHistory;

  @NonNull
  public final ViewPager emptyVp;

  @NonNull
  public final ZFlowLayout flexTag;

  @NonNull
  public final ImageView iconPhoto;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ConstraintLayout l;

  @NonNull
  public final RecyclerView recyclerViewTips;

  /**
   * Bound from R.id.ry_search_hot, so the field name and the layout id differ; search the layout
   * for ry_search_hot when changing this view.
   */
  @NonNull
  public final RecyclerView ryHot;

  @NonNull
  public final SmoothScrollview smoothScrollview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ClearEditText tvEdit;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the references in the same order that bind finds them. Being private, it is reached only
   * after every lookup has returned non-null.
   */
  private ActivitySearchNewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerHistory,
      @NonNull ViewPager emptyVp, @NonNull ZFlowLayout flexTag, @NonNull ImageView iconPhoto,
      @NonNull ImageView imageBack, @NonNull ImageView imageTop, @NonNull ImageView imageView4,
      @NonNull ImageView ivClear, @NonNull ConstraintLayout l,
      @NonNull RecyclerView recyclerViewTips, @NonNull RecyclerView ryHot,
      @NonNull SmoothScrollview smoothScrollview, @NonNull TabLayout tabLayout,
      @NonNull TextView tv1, @NonNull ClearEditText tvEdit, @NonNull TextView tvInstructions,
      @NonNull TextView tvSearch, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.containerHistory = containerHistory;
    this.emptyVp = emptyVp;
    this.flexTag = flexTag;
    this.iconPhoto = iconPhoto;
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.imageView4 = imageView4;
    this.ivClear = ivClear;
    this.l = l;
    this.recyclerViewTips = recyclerViewTips;
    this.ryHot = ryHot;
    this.smoothScrollview = smoothScrollview;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tvEdit = tvEdit;
    this.tvInstructions = tvInstructions;
    this.tvSearch = tvSearch;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches directly, and the parent only supplies layout params. addView
   * attaches the root afterwards when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the throw it still holds the id whose lookup failed.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView and yields null when no descendant
      // carries the id. A null result triggers the break out of the labeled block.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_history;
      ConstraintLayout containerHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerHistory == null) {
        break missingId;
      }

      id = R.id.empty_vp;
      ViewPager emptyVp = ViewBindings.findChildViewById(rootView, id);
      if (emptyVp == null) {
        break missingId;
      }

      id = R.id.flex_tag;
      ZFlowLayout flexTag = ViewBindings.findChildViewById(rootView, id);
      if (flexTag == null) {
        break missingId;
      }

      id = R.id.icon_photo;
      ImageView iconPhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconPhoto == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.l;
      ConstraintLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.recycler_view_tips;
      RecyclerView recyclerViewTips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTips == null) {
        break missingId;
      }

      // This is the only lookup whose id name does not match its local name, so a missing view
      // here is reported as ry_search_hot, not as ryHot.
      id = R.id.ry_search_hot;
      RecyclerView ryHot = ViewBindings.findChildViewById(rootView, id);
      if (ryHot == null) {
        break missingId;
      }

      id = R.id.smoothScrollview;
      SmoothScrollview smoothScrollview = ViewBindings.findChildViewById(rootView, id);
      if (smoothScrollview == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ClearEditText tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all twenty views were found. The earlier a
      // missing view sits in this sequence, the fewer lookups run; a missing banner, for example,
      // stops after one.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Otherwise this throws
      // ClassCastException even though every child was found.
      return new ActivitySearchNewBinding((ConstraintLayout) rootView, banner, container,
          containerHistory, emptyVp, flexTag, iconPhoto, imageBack, imageTop, imageView4, ivClear,
          l, recyclerViewTips, ryHot, smoothScrollview, tabLayout, tv1, tvEdit, tvInstructions,
          tvSearch, titleText);
    }
    // getResourceName builds the readable name of the failed id. It is thrown as a
    // NullPointerException so that no partly filled binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
