/*
 * Binds a layout rooted at a ConstraintLayout to fifteen typed child views: an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, a CoordinatorLayout, two ConstraintLayouts, four ImageViews,
 * two RecyclerViews, a SmartRefreshLayout, a MagicIndicator and a TextView. inflate builds the
 * tree from the layout resource and passes it to bind. bind looks up each child by id in a fixed
 * order and returns a binding only when all fifteen exist; otherwise it throws naming the first
 * absent id. None of the public fields is the root itself, which is reachable only through
 * getRoot().
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPrivilegeHomepageBinding implements ViewBinding {
  /**
   * The root is kept separate from every public field; even the CoordinatorLayout below is a
   * distinct child, not this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablPrivilegeHeader;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clParallax;

  /**
   * This CoordinatorLayout is a child found by the id container, not the root.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivParallaxBack;

  @NonNull
  public final ImageView ivPrivilegeBg;

  @NonNull
  public final ImageView ivPrivilegeBottom;

  @NonNull
  public final RecyclerView ryRecommendPrivilege;

  @NonNull
  public final SmartRefreshLayout smlPrivilege;

  @NonNull
  public final MagicIndicator tabPrivilegeName;

  @NonNull
  public final Toolbar tlPin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView vpPrivilege;

  /**
   * Because the constructor is private, every instance passes through bind's null checks first.
   */
  private FragmentPrivilegeHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablPrivilegeHeader, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clParallax, @NonNull CoordinatorLayout container,
      @NonNull CollapsingToolbarLayout ctl, @NonNull ImageView ivBack,
      @NonNull ImageView ivParallaxBack, @NonNull ImageView ivPrivilegeBg,
      @NonNull ImageView ivPrivilegeBottom, @NonNull RecyclerView ryRecommendPrivilege,
      @NonNull SmartRefreshLayout smlPrivilege, @NonNull MagicIndicator tabPrivilegeName,
      @NonNull Toolbar tlPin, @NonNull TextView tvTitle, @NonNull RecyclerView vpPrivilege) {
    this.rootView = rootView;
    this.ablPrivilegeHeader = ablPrivilegeHeader;
    this.clContent = clContent;
    this.clParallax = clParallax;
    this.container = container;
    this.ctl = ctl;
    this.ivBack = ivBack;
    this.ivParallaxBack = ivParallaxBack;
    this.ivPrivilegeBg = ivPrivilegeBg;
    this.ivPrivilegeBottom = ivPrivilegeBottom;
    this.ryRecommendPrivilege = ryRecommendPrivilege;
    this.smlPrivilege = smlPrivilege;
    this.tabPrivilegeName = tabPrivilegeName;
    this.tlPin = tlPin;
    this.tvTitle = tvTitle;
    this.vpPrivilege = vpPrivilege;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivilegeHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_ attributes are not turned into
    // layout params, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivilegeHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_privilege_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivilegeHomepageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow this fixed order, so when several views are absent only the earliest is
      // reported; for example, a missing cl_content and tv_title report cl_content.
      id = R.id.abl_privilege_header;
      AppBarLayout ablPrivilegeHeader = ViewBindings.findChildViewById(rootView, id);
      if (ablPrivilegeHeader == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_parallax;
      ConstraintLayout clParallax = ViewBindings.findChildViewById(rootView, id);
      if (clParallax == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_parallax_back;
      ImageView ivParallaxBack = ViewBindings.findChildViewById(rootView, id);
      if (ivParallaxBack == null) {
        break missingId;
      }

      id = R.id.iv_privilege_bg;
      ImageView ivPrivilegeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeBg == null) {
        break missingId;
      }

      id = R.id.iv_privilege_bottom;
      ImageView ivPrivilegeBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeBottom == null) {
        break missingId;
      }

      id = R.id.ry_recommend_privilege;
      RecyclerView ryRecommendPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ryRecommendPrivilege == null) {
        break missingId;
      }

      // The id keeps its capital letter, so a missing view is reported as
      // "com.selnelin.fdsh:id/sml_Privilege" while the field is named smlPrivilege; search the
      // layout by the id, not the field name.
      id = R.id.sml_Privilege;
      SmartRefreshLayout smlPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (smlPrivilege == null) {
        break missingId;
      }

      id = R.id.tab_privilege_name;
      MagicIndicator tabPrivilegeName = ViewBindings.findChildViewById(rootView, id);
      if (tabPrivilegeName == null) {
        break missingId;
      }

      id = R.id.tl_pin;
      Toolbar tlPin = ViewBindings.findChildViewById(rootView, id);
      if (tlPin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_privilege;
      RecyclerView vpPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (vpPrivilege == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child has been found.
      return new FragmentPrivilegeHomepageBinding((ConstraintLayout) rootView, ablPrivilegeHeader,
          clContent, clParallax, container, ctl, ivBack, ivParallaxBack, ivPrivilegeBg,
          ivPrivilegeBottom, ryRecommendPrivilege, smlPrivilege, tabPrivilegeName, tlPin, tvTitle,
          vpPrivilege);
    }
    // id still holds the value from the lookup that broke out, so the name reported is the failing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message text is the only place where the missing view is named, and callers can read it
    // from getMessage().
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
