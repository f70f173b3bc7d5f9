/*
 * Binds activity_normal_pager, a LinearLayout root holding a MagicIndicator, a ViewPager and a
 * TextView; bind resolves the three children by id and the constructor keeps them in final fields.
 * Both inflate overloads end in bind, so any instance has all three views. A missing id stops
 * binding with a NullPointerException naming that id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNormalPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView titleText;

  private ActivityNormalPagerBinding(@NonNull LinearLayout rootLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityNormalPagerBinding bind(@NonNull View view) {
    // id is updated before each lookup so the error path can name whichever view was null.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = view.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The pager comes from indicator_view_pager; this class only stores it beside the indicator
      // and links the two in no way.
      id = R.id.indicator_view_pager;
      ViewPager viewPager = view.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleText = view.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast after all lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityNormalPagerBinding((LinearLayout) view, magicIndicator, viewPager,
          titleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityNormalPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNormalPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root for bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_normal_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
