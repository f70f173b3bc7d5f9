/*
 * Binds the popup_pdd_auth layout, whose FrameLayout root must contain four ids:
 * pdd_popup_iv_close, pdd_popup_iv_header, pdd_popup_ll_container and pdd_popup_tv_submit. inflate
 * builds the view tree, and bind resolves each id in that order. The first null jumps past the
 * constructor to an exception naming that id; otherwise all four views land in public final
 * fields, with the root kept for getRoot.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupPddAuthBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind; getRoot hands back this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pddPopupIvClose;

  @NonNull
  public final ImageView pddPopupIvHeader;

  @NonNull
  public final LinearLayout pddPopupLlContainer;

  @NonNull
  public final TextView pddPopupTvSubmit;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private PopupPddAuthBinding(@NonNull FrameLayout rootView, @NonNull ImageView pddPopupIvClose,
      @NonNull ImageView pddPopupIvHeader, @NonNull LinearLayout pddPopupLlContainer,
      @NonNull TextView pddPopupTvSubmit) {
    this.rootView = rootView;
    this.pddPopupIvClose = pddPopupIvClose;
    this.pddPopupIvHeader = pddPopupIvHeader;
    this.pddPopupLlContainer = pddPopupLlContainer;
    this.pddPopupTvSubmit = pddPopupTvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPddAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root is detached and its layout_ attributes are not
    // applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPddAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns this
    // layout's own root for bind rather than parent.
    View root = inflater.inflate(R.layout.popup_pdd_auth, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a true flag with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPddAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id the exception reports when several are absent,
      // starting with pdd_popup_iv_close.
      id = R.id.pdd_popup_iv_close;
      ImageView pddPopupIvClose = ViewBindings.findChildViewById(rootView, id);
      if (pddPopupIvClose == null) {
        break missingId;
      }

      id = R.id.pdd_popup_iv_header;
      ImageView pddPopupIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (pddPopupIvHeader == null) {
        break missingId;
      }

      id = R.id.pdd_popup_ll_container;
      LinearLayout pddPopupLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (pddPopupLlContainer == null) {
        break missingId;
      }

      id = R.id.pdd_popup_tv_submit;
      TextView pddPopupTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pddPopupTvSubmit == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new PopupPddAuthBinding((FrameLayout) rootView, pddPopupIvClose, pddPopupIvHeader,
          pddPopupLlContainer, pddPopupTvSubmit);
    }
    // For example, a missing header gives "Missing required view with ID:
    // com.selnelin.fdsh:id/pdd_popup_iv_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
