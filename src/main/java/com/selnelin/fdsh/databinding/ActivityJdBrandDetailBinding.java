/*
 * Inflates or wraps the activity_jd_brand_detail layout and exposes its views as final, non-null
 * fields. inflate produces the root unattached, adds it to a parent if asked, then calls bind.
 * bind resolves each view by id in a fixed order and builds the binding only if none is missing. A
 * missing view ends the lookups and is reported as a NullPointerException carrying the resource
 * name. The root must be a ConstraintLayout, because bind casts it.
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

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityJdBrandDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView jdBrandDetailIvBack;

  @NonNull
  public final ImageView jdBrandDetailIvHeaderBg;

  @NonNull
  public final ImageView jdBrandDetailIvHeaderFg;

  @NonNull
  public final RecyclerView jdBrandDetailRv;

  @NonNull
  public final SmartRefreshLayout jdBrandDetailSrl;

  @NonNull
  public final ConstraintLayout jdBrandDetailTopBar;

  @NonNull
  public final TextView jdBrandDetailTvTitle;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private, so instances come only from bind, after every lookup has passed.
   */
  private ActivityJdBrandDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView jdBrandDetailIvBack, @NonNull ImageView jdBrandDetailIvHeaderBg,
      @NonNull ImageView jdBrandDetailIvHeaderFg, @NonNull RecyclerView jdBrandDetailRv,
      @NonNull SmartRefreshLayout jdBrandDetailSrl,
      @NonNull ConstraintLayout jdBrandDetailTopBar, @NonNull TextView jdBrandDetailTvTitle,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.jdBrandDetailIvBack = jdBrandDetailIvBack;
    this.jdBrandDetailIvHeaderBg = jdBrandDetailIvHeaderBg;
    this.jdBrandDetailIvHeaderFg = jdBrandDetailIvHeaderFg;
    this.jdBrandDetailRv = jdBrandDetailRv;
    this.jdBrandDetailSrl = jdBrandDetailSrl;
    this.jdBrandDetailTopBar = jdBrandDetailTopBar;
    this.jdBrandDetailTvTitle = jdBrandDetailTvTitle;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJdBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJdBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the root as the inflated result. The parent, if given, only
    // supplies the root's layout params before the add below.
    View root = inflater.inflate(R.layout.activity_jd_brand_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJdBrandDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the break path reports the one that failed.
    int id;
    missingId: {
      id = R.id.jd_brand_cl_top_bar;
      // The target type is inferred from the variable. A view with this id but of another class
      // throws ClassCastException instead of giving null.
      ConstraintLayout jdBrandDetailTopBar = ViewBindings.findChildViewById(rootView, id);
      if (jdBrandDetailTopBar == null) {
        break missingId;
      }

      id = R.id.jd_brand_detail_iv_back;
      ImageView jdBrandDetailIvBack = ViewBindings.findChildViewById(rootView, id);
      if (jdBrandDetailIvBack == null) {
        break missingId;
      }

      id = R.id.jd_brand_detail_iv_header_bg;
      ImageView jdBrandDetailIvHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (jdBrandDetailIvHeaderBg == null) {
        break missingId;
      }

      id = R.id.jd_brand_detail_iv_header_fg;
      ImageView jdBrandDetailIvHeaderFg = ViewBindings.findChildViewById(rootView, id);
      if (jdBrandDetailIvHeaderFg == null) {
        break missingId;
      }

      id = R.id.jd_brand_detail_rv;
      RecyclerView jdBrandDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (jdBrandDetailRv == null) {
        break missingId;
      }

      id = R.id.jd_brand_detail_srl;
      SmartRefreshLayout jdBrandDetailSrl = ViewBindings.findChildViewById(rootView, id);
      if (jdBrandDetailSrl == null) {
        break missingId;
      }

      id = R.id.jd_brand_detail_tv_title;
      TextView jdBrandDetailTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (jdBrandDetailTvTitle == null) {
        break missingId;
      }

      // Cast only after all seven lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout topBar = (ConstraintLayout) rootView;

      return new ActivityJdBrandDetailBinding((ConstraintLayout) rootView, jdBrandDetailIvBack,
          jdBrandDetailIvHeaderBg, jdBrandDetailIvHeaderFg, jdBrandDetailRv, jdBrandDetailSrl,
          jdBrandDetailTopBar, jdBrandDetailTvTitle, topBar);
    }
    // Reached only by break. A missing RecyclerView, for example, gives a message ending in
    // "id/jd_brand_detail_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
