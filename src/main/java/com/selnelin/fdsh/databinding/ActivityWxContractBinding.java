/*
 * Inflates or wraps the activity_wx_contract layout and exposes its root ConstraintLayout plus
 * eleven required child views as final fields. Callers use either inflate overload, both of which
 * end in bind, or call bind directly on a view that is already inflated. bind finds every child by
 * ID before it constructs the object, so a returned instance never holds a null field. When a
 * child is missing, bind throws instead of returning a partial binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ActivityWxContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final Group groupCode;

  @NonNull
  public final Group groupNumber;

  @NonNull
  public final ImageView imageQrCode;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvWxNumber;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityWxContractBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout cardView, @NonNull Group groupCode, @NonNull Group groupNumber,
      @NonNull ImageView imageQrCode, @NonNull ImageView ivFirst, @NonNull ImageView ivSecond,
      @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull TextView tvCopy,
      @NonNull TextView tvOk, @NonNull TextView tvWxNumber) {
    this.root = root;
    this.cardView = cardView;
    this.groupCode = groupCode;
    this.groupNumber = groupNumber;
    this.imageQrCode = imageQrCode;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvCopy = tvCopy;
    this.tvOk = tvOk;
    this.tvWxNumber = tvWxNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWxContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent; the parent, when given, only supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_wx_contract, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxContractBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break out of this labeled block skips the return and falls to the error path, with id
    // still holding the ID whose lookup failed.
    missingId: {
      // Lookups run in this order, so if both card_view and tv_ok are absent the message names
      // card_view.
      id = R.id.card_view;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.group_code;
      Group groupCode = ViewBindings.findChildViewById(rootView, id);
      if (groupCode == null) {
        break missingId;
      }

      id = R.id.group_number;
      Group groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.image_qr_code;
      ImageView imageQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageQrCode == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_wx_number;
      TextView tvWxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWxNumber == null) {
        break missingId;
      }

      // The root is cast, not looked up; a layout whose top element is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityWxContractBinding((ConstraintLayout) rootView, cardView, groupCode,
          groupNumber, imageQrCode, ivFirst, ivSecond, tvFirst, tvSecond, tvCopy, tvOk, tvWxNumber);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
