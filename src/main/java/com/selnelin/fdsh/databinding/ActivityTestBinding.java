/*
 * Wraps the activity_test layout so callers reach its twelve buttons and one text view through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, which is the
 * one place the views are found and checked. bind can also be called on a view tree inflated
 * elsewhere. An instance is built only when every required view exists, so each public field is
 * non-null for the object's whole life. getRoot returns the ConstraintLayout that holds them all.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button appCardShopButton;

  @NonNull
  public final Button customButton;

  @NonNull
  public final Button dcButton;

  @NonNull
  public final Button dhButton;

  @NonNull
  public final Button extractButton;

  @NonNull
  public final Button fragmentButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final Button mycardButton;

  @NonNull
  public final Button orderButton;

  @NonNull
  public final Button toCardstoreButton;

  @NonNull
  public final Button toCardstoreNologinButton;

  @NonNull
  public final TextView uidText;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * argument has been found non-null.
   */
  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button appCardShopButton,
      @NonNull Button customButton, @NonNull Button dcButton, @NonNull Button dhButton,
      @NonNull Button extractButton, @NonNull Button fragmentButton, @NonNull Button loginButton,
      @NonNull Button logoutButton, @NonNull Button mycardButton, @NonNull Button orderButton,
      @NonNull Button toCardstoreButton, @NonNull Button toCardstoreNologinButton,
      @NonNull TextView uidText) {
    this.rootView = rootView;
    this.appCardShopButton = appCardShopButton;
    this.customButton = customButton;
    this.dcButton = dcButton;
    this.dhButton = dhButton;
    this.extractButton = extractButton;
    this.fragmentButton = fragmentButton;
    this.loginButton = loginButton;
    this.logoutButton = logoutButton;
    this.mycardButton = mycardButton;
    this.orderButton = orderButton;
    this.toCardstoreButton = toCardstoreButton;
    this.toCardstoreNologinButton = toCardstoreNologinButton;
    this.uidText = uidText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always asking the inflater not to attach lets it build layout
    // parameters from the parent. Attaching, when wanted, is done by the explicit addView below
    // instead.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      // parent is touched only here, so a null parent is acceptable only while attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Reaching
    // the return at its end means all thirteen views were found.
    missingId: {
      id = R.id.button_app_cardshop;
      Button appCardShopButton = rootView.findViewById(id);
      if (appCardShopButton == null) {
        break missingId;
      }

      id = R.id.button_custom;
      Button customButton = rootView.findViewById(id);
      if (customButton == null) {
        break missingId;
      }

      id = R.id.button_dc;
      Button dcButton = rootView.findViewById(id);
      if (dcButton == null) {
        break missingId;
      }

      id = R.id.button_dh;
      Button dhButton = rootView.findViewById(id);
      if (dhButton == null) {
        break missingId;
      }

      id = R.id.button_extract;
      Button extractButton = rootView.findViewById(id);
      if (extractButton == null) {
        break missingId;
      }

      id = R.id.button_fragment;
      Button fragmentButton = rootView.findViewById(id);
      if (fragmentButton == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.button_logout;
      Button logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.button_mycard;
      Button mycardButton = rootView.findViewById(id);
      if (mycardButton == null) {
        break missingId;
      }

      id = R.id.button_order;
      Button orderButton = rootView.findViewById(id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.button_to_cardstore;
      Button toCardstoreButton = rootView.findViewById(id);
      if (toCardstoreButton == null) {
        break missingId;
      }

      id = R.id.button_to_cardstore_nologin;
      Button toCardstoreNologinButton = rootView.findViewById(id);
      if (toCardstoreNologinButton == null) {
        break missingId;
      }

      id = R.id.textview_uid;
      TextView uidText = rootView.findViewById(id);
      if (uidText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after all thirteen lookups succeed, so a missing child is reported before a wrong root
      // type.
      return new ActivityTestBinding((ConstraintLayout) rootView, appCardShopButton, customButton,
          dcButton, dhButton, extractButton, fragmentButton, loginButton, logoutButton, mycardButton,
          orderButton, toCardstoreButton, toCardstoreNologinButton, uidText);
    }
    // id still holds the last ID assigned before the break. If button_custom is absent, the
    // message names button_custom even though button_app_cardshop was found. getResourceName gives
    // the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
