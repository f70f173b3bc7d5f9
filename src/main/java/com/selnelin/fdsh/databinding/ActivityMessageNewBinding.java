/*
 * Binds the activity_message_new layout: a ConstraintLayout root with two RecyclerViews, a
 * SmartRefreshLayout, a back image, and views bound to ids t and v. The inflated tree goes to
 * bind, which finds each child by id in order and returns an instance only when all six exist. The
 * first missing child is reported in a NullPointerException with its resource name. The two
 * RecyclerViews are separate fields bound from different ids, so meesageRv and messageModuleRv are
 * not interchangeable.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView meesageRv;

  /**
   * Separate from meesageRv. This one is bound from message_module_rv.
   */
  @NonNull
  public final RecyclerView messageModuleRv;

  @NonNull
  public final SmartRefreshLayout messageNewSrl;

  @NonNull
  public final TextView t;

  @NonNull
  public final ImageView v;

  private ActivityMessageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull RecyclerView meesageRv,
      @NonNull RecyclerView messageModuleRv, @NonNull SmartRefreshLayout messageNewSrl,
      @NonNull TextView t, @NonNull ImageView v) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.meesageRv = meesageRv;
    this.messageModuleRv = messageModuleRv;
    this.messageNewSrl = messageNewSrl;
    this.t = t;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not derived from
   * any parent.
   */
  @NonNull
  public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // Both RecyclerView lookups share one type, so ids swapped in the layout would bind the
      // wrong list without any error.
      id = R.id.meesage_rv;
      RecyclerView meesageRv = ViewBindings.findChildViewById(rootView, id);
      if (meesageRv == null) {
        break missingId;
      }

      id = R.id.message_module_rv;
      RecyclerView messageModuleRv = ViewBindings.findChildViewById(rootView, id);
      if (messageModuleRv == null) {
        break missingId;
      }

      id = R.id.message_new_srl;
      SmartRefreshLayout messageNewSrl = ViewBindings.findChildViewById(rootView, id);
      if (messageNewSrl == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The root must be a ConstraintLayout for this cast to
      // pass.
      return new ActivityMessageNewBinding((ConstraintLayout) rootView, imageBack, meesageRv,
          messageModuleRv, messageNewSrl, t, v);
    }
    // id holds the first absent view. For example, a layout lacking message_module_rv fails here
    // naming it, and message_new_srl, t and v are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
