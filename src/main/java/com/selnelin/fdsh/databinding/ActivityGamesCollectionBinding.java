/*
 * Holds typed references to the views of the activity_games_collection layout, whose root is a
 * MultipleStatusView. inflate creates the view tree and delegates to bind. bind finds four
 * required children by id and passes them, with the root, to the private constructor. A failed
 * lookup ends bind with a NullPointerException naming the missing id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGamesCollectionBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root cast rather than
   * from a lookup.
   */
  @NonNull
  public final MultipleStatusView gamesCollectionMsv;

  @NonNull
  public final ViewPager gamesCollectionVp;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MagicIndicator tabLayout;

  private ActivityGamesCollectionBinding(@NonNull MultipleStatusView rootView,
      @NonNull ImageView backIv, @NonNull MultipleStatusView gamesCollectionMsv,
      @NonNull ViewPager gamesCollectionVp, @NonNull ImageView ivMore,
      @NonNull MagicIndicator tabLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.gamesCollectionMsv = gamesCollectionMsv;
    this.gamesCollectionVp = gamesCollectionVp;
    this.ivMore = ivMore;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamesCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamesCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; when attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_games_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamesCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // No id is assigned or checked here because the root itself is used. A root of another type
      // throws ClassCastException at this cast, after back_iv is found and before the remaining
      // lookups run.
      MultipleStatusView gamesCollectionMsv = (MultipleStatusView) rootView;

      id = R.id.games_collection_vp;
      ViewPager gamesCollectionVp = ViewBindings.findChildViewById(rootView, id);
      if (gamesCollectionVp == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityGamesCollectionBinding((MultipleStatusView) rootView, backIv,
          gamesCollectionMsv, gamesCollectionVp, ivMore, tabLayout);
    }
    // id still holds the value set just before the failing check. For example, it is
    // R.id.tab_layout when every earlier view was found, and getResourceName renders it as its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
