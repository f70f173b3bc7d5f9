/*
 * Gives the guide end layout four checked view references: an ImageView, a ViewPager and two
 * TextViews. Either inflate overload produces the tree and passes it to bind. bind resolves
 * enter_button, guide_image, next_page_button and view_pager in that order and builds the binding
 * only if every lookup returns a view. The result keeps no state beyond those references and the
 * root.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of fragment_guide_end that GuideEndFragment uses.
 */
public final class FragmentGuideEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * enterButton and nextPageButton are typed TextView, so click and text APIs come straight from
   * TextView.
   */
  @NonNull
  public final TextView enterButton;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final TextView nextPageButton;

  @NonNull
  public final ViewPager viewPager;

  private FragmentGuideEndBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enterButton,
      @NonNull ImageView guideImage,
      @NonNull TextView nextPageButton,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.guideImage = guideImage;
    this.nextPageButton = nextPageButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent. With no parent, the root element's layout_* attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing false here and calling addView afterwards makes
    // inflate return the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_guide_end, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enter_button;
      TextView enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.next_page_button;
      TextView nextPageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPageButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentGuideEndBinding((LinearLayout) rootView, enterButton, guideImage, nextPageButton, viewPager);
    }
    // Reached only when the labeled block is left by a break, so id is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
