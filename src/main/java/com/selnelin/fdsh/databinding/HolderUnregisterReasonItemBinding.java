/*
 * Binds a LinearLayout-rooted row holding an editable field, a status image, a line view and a
 * text label. The inflate overloads create the view and pass it to bind, which resolves the four
 * children in declaration order and throws naming the first missing one. A successful bind always
 * yields non-null fields.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderUnregisterReasonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding stores only the view reference, not any text typed into it.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView status;

  @NonNull
  public final View line;

  @NonNull
  public final TextView text;

  private HolderUnregisterReasonItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText content, @NonNull ImageView status, @NonNull View line,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.status = status;
    this.line = line;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUnregisterReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderUnregisterReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so a non-null
    // parent lends layout params in both cases.
    View root = inflater.inflate(R.layout.holder_unregister_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderUnregisterReasonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for the error: with content and status both absent, id is still
      // R.id.unregister_reason_item_et_content when the block is left.
      id = R.id.unregister_reason_item_et_content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.unregister_reason_item_iv_status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.unregister_reason_item_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.unregister_reason_item_tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new HolderUnregisterReasonItemBinding((LinearLayout) rootView, content, status, line,
          text);
    }
    // Resolves the stored ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
