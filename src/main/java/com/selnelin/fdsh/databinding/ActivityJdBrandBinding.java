/*
 * Inflates or wraps the activity_jd_brand layout and exposes its views as final, non-null fields.
 * inflate always inflates unattached, attaches by hand if asked, and passes the root to bind. bind
 * looks up each id in turn and builds the binding only when every view is found. The first missing
 * id stops the lookups and is reported by resource name in a NullPointerException. The root must
 * be a ConstraintLayout, since bind casts it.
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

public final class ActivityJdBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout jdBrandClTopBar;

  @NonNull
  public final ImageView jdBrandIvBack;

  @NonNull
  public final ImageView jdBrandIvHeaderBg;

  @NonNull
  public final ImageView jdBrandIvHeaderFg;

  @NonNull
  public final RecyclerView jdBrandRv;

  @NonNull
  public final SmartRefreshLayout jdBrandSrl;

  @NonNull
  public final ConstraintLayout jdBrandTopBar;

  @NonNull
  public final TextView jdBrandTvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has found a view.
   */
  private ActivityJdBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout jdBrandClTopBar,
      @NonNull ImageView jdBrandIvBack, @NonNull ImageView jdBrandIvHeaderBg,
      @NonNull ImageView jdBrandIvHeaderFg, @NonNull RecyclerView jdBrandRv,
      @NonNull SmartRefreshLayout jdBrandSrl, @NonNull ConstraintLayout jdBrandTopBar,
      @NonNull TextView jdBrandTvTitle) {
    this.rootView = rootView;
    this.jdBrandClTopBar = jdBrandClTopBar;
    this.jdBrandIvBack = jdBrandIvBack;
    this.jdBrandIvHeaderBg = jdBrandIvHeaderBg;
    this.jdBrandIvHeaderFg = jdBrandIvHeaderFg;
    this.jdBrandRv = jdBrandRv;
    this.jdBrandSrl = jdBrandSrl;
    this.jdBrandTopBar = jdBrandTopBar;
    this.jdBrandTvTitle = jdBrandTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJdBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJdBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. attachToParent
    // false keeps the root, not the parent, as the inflated result.
    View root = inflater.inflate(R.layout.activity_jd_brand, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJdBrandBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error below can name it.
    int id;
    missingId: {
      id = R.id.jd_brand_cl_top_bar;
      ConstraintLayout jdBrandClTopBar = ViewBindings.findChildViewById(rootView, id);
      if (jdBrandClTopBar == null) {
        break missingId;
      }

      // This cast comes right after the first lookup. A root that is not a ConstraintLayout fails
      // here with ClassCastException, unless jd_brand_cl_top_bar was already missing.
      ConstraintLayout jdBrandTopBar = (ConstraintLayout) rootView;

      id = R.id.jd_brand_iv_back;
      ImageView jdBrandIvBack = ViewBindings.findChildViewById(rootView, id);
      if (jdBrandIvBack == null) {
        break missingId;
      }

      id = R.id.jd_brand_iv_header_bg;
      ImageView jdBrandIvHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (jdBrandIvHeaderBg == null) {
        break missingId;
      }

      id = R.id.jd_brand_iv_header_fg;
      ImageView jdBrandIvHeaderFg = ViewBindings.findChildViewById(rootView, id);
      if (jdBrandIvHeaderFg == null) {
        break missingId;
      }

      id = R.id.jd_brand_rv;
      RecyclerView jdBrandRv = ViewBindings.findChildViewById(rootView, id);
      if (jdBrandRv == null) {
        break missingId;
      }

      id = R.id.jd_brand_srl;
      SmartRefreshLayout jdBrandSrl = ViewBindings.findChildViewById(rootView, id);
      if (jdBrandSrl == null) {
        break missingId;
      }

      id = R.id.jd_brand_tv_title;
      TextView jdBrandTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (jdBrandTvTitle == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in jdBrandTopBar.
      return new ActivityJdBrandBinding((ConstraintLayout) rootView, jdBrandClTopBar,
          jdBrandIvBack, jdBrandIvHeaderBg, jdBrandIvHeaderFg, jdBrandRv, jdBrandSrl,
          jdBrandTopBar, jdBrandTvTitle);
    }
    // getResourceName gives a package:type/entry string. An absent RecyclerView, for example,
    // makes the message end in "id/jd_brand_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
