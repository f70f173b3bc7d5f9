/*
 * Inflates or wraps the guide layout and resolves three required children, two ImageViews and a
 * ViewPager, into final fields. bind looks them up in the order guide_image, next_step_button,
 * view_pager and stops at the first one missing, throwing a NullPointerException that names it.
 * Only when all three exist does it call the private constructor.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of fragment_guide that GuideFragment uses.
 */
public final class FragmentGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayout because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ImageView nextStepButton;

  @NonNull
  public final ViewPager viewPager;

  private FragmentGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guideImage,
      @NonNull ImageView nextStepButton,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.nextStepButton = nextStepButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id of the failed lookup. For example, a layout lacking
    // next_step_button exits with id equal to R.id.next_step_button, and viewPager is never
    // searched.
    missingId: {
      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.next_step_button;
      ImageView nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A child with the id view_pager whose class is not ViewPager fails with ClassCastException
      // on this assignment, not with the missing-view message.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentGuideBinding((LinearLayout) rootView, guideImage, nextStepButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
