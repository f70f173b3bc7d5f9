/*
 * Inflates activity_tb_auth_modify_phone and binds its two TextViews, btnAuth and btnBack, under a
 * LinearLayout root. Both inflate overloads lead into bind, which looks the ids up in order and
 * throws on the first one missing, so a returned binding never holds a null view.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of activity_tb_auth_modify_phone that TbAuthModifyPhoneActivity uses.
 */
public final class ActivityTbAuthModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final TextView btnBack;

  private ActivityTbAuthModifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAuth,
      @NonNull TextView btnBack) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbAuthModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbAuthModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView then attaches it only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tb_auth_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbAuthModifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_auth;
      TextView btnAuth = ViewBindings.findChildViewById(rootView, id);
      // If btn_auth is missing, the lookup of btn_back never runs and the exception names
      // btn_auth.
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityTbAuthModifyPhoneBinding((LinearLayout) rootView, btnAuth, btnBack);
    }
    // id still holds whichever lookup failed, so the message names that view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
