package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnelin.fdsh.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding for the {@code holder_platform_cell_item.xml} layout resource.
 */
public final class HolderPlatformCellItemBinding implements ViewBinding {
  /**
   * This is the same object as containerLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The root {@link LinearLayout} of the layout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The {@link MagicIndicator} referenced by the {@code @id/item_grid_pager_indicator2} view ID.
   */
  @NonNull
  public final MagicIndicator indicator;

  /**
   * The {@link ViewPager2} referenced by the {@code @id/platform_cell_rv_list} view ID.
   */
  @NonNull
  public final ViewPager2 pager;

  private HolderPlatformCellItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout containerLayout, @NonNull MagicIndicator indicator,
      @NonNull ViewPager2 pager) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates HolderPlatformCellItemBinding from the given LayoutInflater.
   */
  @NonNull
  public static HolderPlatformCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates HolderPlatformCellItemBinding from the given LayoutInflater.
   */
  @NonNull
  public static HolderPlatformCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root rather than parent, so bind always sees that
    // root.
    View root = inflater.inflate(R.layout.holder_platform_cell_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given View to a new HolderPlatformCellItemBinding instance.
   */
  @NonNull
  public static HolderPlatformCellItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a LinearLayout throws
      // ClassCastException even when both child views exist.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // The indicator is checked before the pager. If both are missing, only
      // item_grid_pager_indicator2 is named.
      id = R.id.item_grid_pager_indicator2;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.platform_cell_rv_list;
      // The lookup result is cast to ViewPager2 on assignment. A view with this id of another type
      // throws ClassCastException instead of the missing-view exception.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new HolderPlatformCellItemBinding((LinearLayout) rootView, containerLayout, indicator,
          pager);
    }
    // This is reached only through a break, so id is the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
