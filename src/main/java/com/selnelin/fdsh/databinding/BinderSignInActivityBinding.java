/*
 * Binds the binder_sign_in_activity layout, a ConstraintLayout root with one required Banner found
 * by the sign_in_activity_banner ID. Both inflate overloads inflate the layout detached, attach it
 * to the parent if asked, then pass it to bind. bind either returns a binding with a non-null
 * banner or throws.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.youth.banner.Banner;

public final class BinderSignInActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Banner banner;

  private BinderSignInActivityBinding(@NonNull ConstraintLayout root, @NonNull Banner banner) {
    this.root = root;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BinderSignInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderSignInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind
    // expects; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.binder_sign_in_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderSignInActivityBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // Breaking out skips the constructor; the banner's is the only ID ever assigned, so the
    // message always names sign_in_activity_banner.
    missingId: {
      id = R.id.sign_in_activity_banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      return new BinderSignInActivityBinding((ConstraintLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
