/*
 * Binds activity_pager: a LinearLayout root with a MagicIndicator, a ViewPager and a TextView
 * found by id in bind and kept in final fields by the private constructor. The inflate overloads
 * create the tree and pass it to bind, so an instance exists only when all three lookups
 * succeeded. On failure bind throws a NullPointerException carrying the missing view's resource
 * name.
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

public final class ActivityPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView titleText;

  private ActivityPagerBinding(@NonNull LinearLayout rootLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityPagerBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.magic_indicator;
      // findViewById searches the root and its whole subtree, so the indicator may be nested at
      // any depth.
      MagicIndicator magicIndicator = view.findViewById(id);
      if (magicIndicator == null) {
        // Breaking out skips the return; with magic_indicator absent, the pager and title are
        // never looked up.
        break missingId;
      }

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

      // A null view argument never gets here: it fails at the first findViewById call.
      return new ActivityPagerBinding((LinearLayout) view, magicIndicator, viewPager, titleText);
    }
    // getResourceName maps the int id held in id to its name, giving a message such as one naming
    // title_text_view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent rather than the inflated root, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
