/*
 * Holds references to the five required children of the activity_message_classify layout under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind, which looks up
 * image_back, meesage_rv, message_new_srl, title_tips_tv and v in that order. If any of them is
 * missing, bind stops and throws a NullPointerException carrying that view's resource name.
 * Otherwise it returns an instance whose fields are fixed from then on.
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

public final class ActivityMessageClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView meesageRv;

  @NonNull
  public final SmartRefreshLayout messageNewSrl;

  @NonNull
  public final TextView titleTipsTv;

  @NonNull
  public final ImageView v;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityMessageClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull RecyclerView meesageRv,
      @NonNull SmartRefreshLayout messageNewSrl, @NonNull TextView titleTipsTv,
      @NonNull ImageView v) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.meesageRv = meesageRv;
    this.messageNewSrl = messageNewSrl;
    this.titleTipsTv = titleTipsTv;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is attached by addView after
   * inflation, not by the inflater.
   */
  @NonNull
  public static ActivityMessageClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageClassifyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // meesage_rv is spelled as in the layout resource. The R.id name here must match that id
      // exactly, or this line will not compile.
      id = R.id.meesage_rv;
      RecyclerView meesageRv = ViewBindings.findChildViewById(rootView, id);
      if (meesageRv == null) {
        break missingId;
      }

      id = R.id.message_new_srl;
      SmartRefreshLayout messageNewSrl = ViewBindings.findChildViewById(rootView, id);
      if (messageNewSrl == null) {
        break missingId;
      }

      id = R.id.title_tips_tv;
      TextView titleTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTipsTv == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The ConstraintLayout cast fails if the
      // root is of another class.
      return new ActivityMessageClassifyBinding((ConstraintLayout) rootView, imageBack, meesageRv,
          messageNewSrl, titleTipsTv, v);
    }
    // Converts the int id into a full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
