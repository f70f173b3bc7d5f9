/*
 * Binds the component_gudie_7 layout, whose LinearLayout root holds an image view and a next
 * image. The inflate overloads create the tree and hand its root to bind. bind finds both images
 * and returns a binding holding them. The root is exposed both through getRoot and through the
 * public layout field.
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

import com.selnelin.fdsh.R;

public final class ComponentGudie7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, taken from the root cast in bind rather than from an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView nextImage;

  private ComponentGudie7Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView imageView, @NonNull ImageView nextImage) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageView = imageView;
    this.nextImage = nextImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGudie7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGudie7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A true attachToParent adds the root to parent below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.component_gudie_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentGudie7Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    // The cast for layout has already run, so a root that is not a LinearLayout throws
    // ClassCastException before either image is looked up.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView nextImage = rootView.findViewById(id);
      if (nextImage == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as layout. The repeated cast cannot fail after the
      // first one succeeded.
      return new ComponentGudie7Binding((LinearLayout) rootView, layout, imageView, nextImage);
    }
    // id is the ID of the failed lookup, expanded to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
