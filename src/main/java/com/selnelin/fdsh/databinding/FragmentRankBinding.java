/*
 * Binds a screen layout with a ConstraintLayout root and eleven required children: two radio
 * buttons, a radio group, four image views, a nested ConstraintLayout, a RecyclerView, a
 * MultipleStatusView and a ViewPagerFixed. Instances come only from bind, which callers reach
 * directly or through either inflate overload. bind resolves each ID in turn and stops at the
 * first one it cannot find, reporting its resource name in a NullPointerException. Once a binding
 * exists, every field refers to a view in that one tree, so callers need no further lookups.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

public final class FragmentRankBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete ConstraintLayout type
   * instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton buttonLeft;

  @NonNull
  public final RadioButton buttonRight;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Looked up by ID under the root, unlike rootView, which is the root view itself.
   */
  @NonNull
  public final ConstraintLayout rankClContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ViewPagerFixed viewPager;

  private FragmentRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton buttonLeft, @NonNull RadioButton buttonRight,
      @NonNull ImageView imageTitle, @NonNull ImageView imageTop, @NonNull ImageView indicator1,
      @NonNull ImageView indicator2, @NonNull RadioGroup radioGroup,
      @NonNull ConstraintLayout rankClContainer, @NonNull RecyclerView recyclerView,
      @NonNull MultipleStatusView statusView, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.imageTitle = imageTitle;
    this.imageTop = imageTop;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.radioGroup = radioGroup;
    this.rankClContainer = rankClContainer;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the view is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToRoot would make inflate return parent instead of the layout root,
    // and bind would then search and cast the wrong view; attaching manually below avoids that.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants and returns the first match, and each
    // typed assignment is a checked cast, so a view of another class under one of these IDs throws
    // ClassCastException rather than breaking out.
    missingId: {
      id = R.id.button_left;
      RadioButton buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      RadioButton buttonRight = rootView.findViewById(id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = rootView.findViewById(id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.indicator1;
      ImageView indicator1 = rootView.findViewById(id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      ImageView indicator2 = rootView.findViewById(id);
      if (indicator2 == null) {
        break missingId;
      }

      // The radio group is fetched by its own ID, separately from the two buttons above; this
      // class does not link them.
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rank_cl_container;
      ConstraintLayout rankClContainer = rootView.findViewById(id);
      if (rankClContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all eleven IDs resolved to
      // views of the expected classes.
      id = R.id.view_pager;
      ViewPagerFixed viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // fails here after all lookups succeed.
      return new FragmentRankBinding((ConstraintLayout) rootView, buttonLeft, buttonRight,
          imageTitle, imageTop, indicator1, indicator2, radioGroup, rankClContainer, recyclerView,
          statusView, viewPager);
    }
    // id still holds the ID that failed, because each step assigns id just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
