/*
 * Inflates R.layout.activity_worth_buy_inner and binds four views under its LinearLayout root:
 * ivBack, a MagicIndicator, a RelativeLayout top bar and a ViewPager2. The inflate overloads build
 * the tree and hand it to bind. bind resolves the ids in order and raises a NullPointerException
 * naming the first one missing.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnelin.fdsh.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handles to the views of activity_worth_buy_inner that ValroRiaInnerActivity uses.
 */
public final class ActivityValroRiaInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The field is a ViewPager2, so a view_pager element of the older ViewPager class would fail the
   * typed assignment with ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityValroRiaInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout topLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValroRiaInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValroRiaInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. addView below attaches the root
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_worth_buy_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValroRiaInnerBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break carries id out of this block, leaving the remaining ids
    // unchecked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four views were found; the root cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityValroRiaInnerBinding((LinearLayout) rootView, ivBack, magicIndicator, topLayout, viewPager);
    }
    // Converts the failed id to its package:id/entry name for the message, for example one ending
    // in id/magic_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
