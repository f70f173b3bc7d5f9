/*
 * Maps the subsidy layout, a ConstraintLayout root, onto eleven child fields. These are a
 * CountDownDayTextView, two matching groups for goods 1 and goods 2, and subtitle and title texts.
 * Each goods group holds an icon, a count text, a price text and a tips icon. inflate builds the
 * tree and passes it to bind. bind looks up every id in a fixed order and only then calls the
 * private constructor, so a built binding holds all eleven views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.CountDownDayTextView;

public final class LayoutMillionDollarSubsidyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownDayTextView countDown;

  /**
   * The goods1 and goods2 fields have matching types in matching order (ImageView, TextView,
   * TextView, ImageView), so the same code can fill either product slot.
   */
  @NonNull
  public final ImageView goods1Icon;

  @NonNull
  public final TextView goods1Num;

  /**
   * Declared as a TextView, and the lookup in bind uses the same type, so the TextView methods
   * apply here.
   */
  @NonNull
  public final TextView goods1Price;

  @NonNull
  public final ImageView goods1PriceTipsIcon;

  @NonNull
  public final ImageView goods2Icon;

  @NonNull
  public final TextView goods2Num;

  @NonNull
  public final TextView goods2Price;

  @NonNull
  public final ImageView goods2PriceTipsIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The argument order must match the call in bind; several neighbouring parameters share a type,
   * so a swapped pair would still compile and bind the wrong views.
   */
  private LayoutMillionDollarSubsidyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownDayTextView countDown, @NonNull ImageView goods1Icon,
      @NonNull TextView goods1Num, @NonNull TextView goods1Price,
      @NonNull ImageView goods1PriceTipsIcon, @NonNull ImageView goods2Icon,
      @NonNull TextView goods2Num, @NonNull TextView goods2Price,
      @NonNull ImageView goods2PriceTipsIcon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.goods1Icon = goods1Icon;
    this.goods1Num = goods1Num;
    this.goods1Price = goods1Price;
    this.goods1PriceTipsIcon = goods1PriceTipsIcon;
    this.goods2Icon = goods2Icon;
    this.goods2Num = goods2Num;
    this.goods2Price = goods2Price;
    this.goods2PriceTipsIcon = goods2PriceTipsIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMillionDollarSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMillionDollarSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater uses it only for layout params; adding happens in the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_million_dollar_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMillionDollarSubsidyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The eleven lookups run in declaration order and only the first missing id is reported, so
    // fixing that one may expose the next missing id on the following run.
    missingId: {
      id = R.id.subsidy_subtitle_count_down;
      CountDownDayTextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.subsidy_subtitle_goods1_iv;
      ImageView goods1Icon = ViewBindings.findChildViewById(rootView, id);
      if (goods1Icon == null) {
        break missingId;
      }

      id = R.id.subsidy_subtitle_goods1_num_tv;
      TextView goods1Num = ViewBindings.findChildViewById(rootView, id);
      if (goods1Num == null) {
        break missingId;
      }

      id = R.id.subsidy_subtitle_goods1_price_iv;
      // The generic findChildViewById result is typed as TextView here; a view of another class
      // under this id fails with ClassCastException at this assignment instead of the missing-view
      // exception.
      TextView goods1Price = ViewBindings.findChildViewById(rootView, id);
      if (goods1Price == null) {
        break missingId;
      }

      id = R.id.subsidy_subtitle_goods1_price_tips_iv;
      ImageView goods1PriceTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (goods1PriceTipsIcon == null) {
        break missingId;
      }

      id = R.id.subsidy_subtitle_goods2_iv;
      ImageView goods2Icon = ViewBindings.findChildViewById(rootView, id);
      if (goods2Icon == null) {
        break missingId;
      }

      id = R.id.subsidy_subtitle_goods2_num_tv;
      TextView goods2Num = ViewBindings.findChildViewById(rootView, id);
      if (goods2Num == null) {
        break missingId;
      }

      id = R.id.subsidy_subtitle_goods2_price_iv;
      TextView goods2Price = ViewBindings.findChildViewById(rootView, id);
      if (goods2Price == null) {
        break missingId;
      }

      id = R.id.subsidy_subtitle_goods2_price_tips_iv;
      ImageView goods2PriceTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (goods2PriceTipsIcon == null) {
        break missingId;
      }

      id = R.id.subsidy_subtitle_tv;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subsidy_title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutMillionDollarSubsidyBinding((ConstraintLayout) rootView, countDown,
          goods1Icon, goods1Num, goods1Price, goods1PriceTipsIcon, goods2Icon, goods2Num,
          goods2Price, goods2PriceTipsIcon, subtitle, title);
    }
    // id holds whichever of the eleven ids broke out of the block, for example subsidy_title_tv
    // when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
