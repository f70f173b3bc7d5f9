/*
 * Exposes the four required child views of the popup_alipay_auth_succeed layout, three text views
 * and an image view, as public final fields. Inflation and direct binding both finish in bind,
 * which checks the ids in a set order and constructs the object only when every view exists. A
 * missing view raises an exception naming the first id not found.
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

import com.selnelin.fdsh.R;

public final class PopupAlipayAuthSucceedBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finish;

  @NonNull
  public final TextView go;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  private PopupAlipayAuthSucceedBinding(@NonNull LinearLayout rootView, @NonNull TextView finish,
      @NonNull TextView go, @NonNull ImageView ivClose, @NonNull TextView title) {
    this.rootView = rootView;
    this.finish = finish;
    this.go = go;
    this.ivClose = ivClose;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlipayAuthSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlipayAuthSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own top view; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.popup_alipay_auth_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlipayAuthSucceedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path, with id left
    // holding the id that was not found.
    missingId: {
      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.go;
      TextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found; rootView must be a LinearLayout or the cast
      // throws.
      return new PopupAlipayAuthSucceedBinding((LinearLayout) rootView, finish, go, ivClose, title);
    }
    // Produces a name such as com.selnelin.fdsh:id/iv_close from the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
