/*
 * Binds the first SMS login layout, a LinearLayout containing a ClearEditText, an ImageView and a
 * TextView, to typed fields. The inflate overloads inflate it and hand the root to bind. bind
 * finds three child views by id in order, and then either builds the holder or throws a
 * NullPointerException naming the first id it could not find.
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
import com.selnelin.fdsh.widget.ClearEditText;

public final class ActivitySmsLogin1Binding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ClearEditText edtPhone;

  @NonNull public final ImageView imageBack;

  @NonNull public final TextView tvNext;

  /**
   * Reached only from bind after every lookup has succeeded, so all three fields are non-null.
   */
  private ActivitySmsLogin1Binding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edtPhone, @NonNull ImageView imageBack, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.imageBack = imageBack;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsLogin1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsLogin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so that bind gets the layout's root; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sms_login1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsLogin1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_phone;
      // The layout must declare this id as com.selnelin.fdsh.widget.ClearEditText; a plain EditText
      // fails the implicit cast.
      ClearEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other top element gets through the lookups and then
      // fails on this cast.
      return new ActivitySmsLogin1Binding((LinearLayout) rootView, edtPhone, imageBack, tvNext);
    }
    // If edt_phone is absent, id still holds R.id.edt_phone here, because the block broke out
    // before the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
