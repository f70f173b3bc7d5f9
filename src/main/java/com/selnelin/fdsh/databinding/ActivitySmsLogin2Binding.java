/*
 * Binds the second SMS login layout, a LinearLayout containing a VerifyEditText, an ImageView and
 * three TextViews, to typed fields. Either inflate overload inflates the layout and passes its
 * root to bind. bind searches five ids in order and constructs the holder only when all are
 * present. The first absent id stops the search and is reported by resource name in a
 * NullPointerException, so no partly bound instance is ever returned.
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
import com.selnelin.fdsh.widget.VerifyEditText;

public final class ActivitySmsLogin2Binding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * Typed as the project's VerifyEditText widget, so callers reach that class's own methods
   * without casting.
   */
  @NonNull public final VerifyEditText edtVerifyText;

  @NonNull public final ImageView imageBack;

  @NonNull public final TextView tvLogin;

  @NonNull public final TextView tvSendPhone;

  @NonNull public final TextView tvTime;

  private ActivitySmsLogin2Binding(@NonNull LinearLayout rootView,
      @NonNull VerifyEditText edtVerifyText, @NonNull ImageView imageBack,
      @NonNull TextView tvLogin, @NonNull TextView tvSendPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edtVerifyText = edtVerifyText;
    this.imageBack = imageBack;
    this.tvLogin = tvLogin;
    this.tvSendPhone = tvSendPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so bind receives its root. A non-null parent is
    // required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sms_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when bind throws, the inflated view is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySmsLogin2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_verify_text;
      // The view with this id must be a com.selnelin.fdsh.widget.VerifyEditText, or this assignment
      // throws ClassCastException.
      VerifyEditText edtVerifyText = ViewBindings.findChildViewById(rootView, id);
      if (edtVerifyText == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_send_phone;
      TextView tvSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root comes last, so a non-LinearLayout top element that still contains all
      // five views fails here with ClassCastException.
      return new ActivitySmsLogin2Binding((LinearLayout) rootView, edtVerifyText, imageBack,
          tvLogin, tvSendPhone, tvTime);
    }
    // If tv_login and tv_time were both missing, the search stops at tv_login, the third id, and
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
