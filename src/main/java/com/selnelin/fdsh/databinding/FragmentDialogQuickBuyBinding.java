/*
 * Binds the fragment_dialog_quick_buy layout, whose root is a LinearLayout. The inflate overloads
 * create the tree and hand the root to bind. bind resolves six children in order: a close image,
 * two ConstraintLayout containers, a text view and two images. It stores them in final fields. The
 * first child not found stops binding and raises a NullPointerException naming that ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class FragmentDialogQuickBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ConstraintLayout shareWxSessionLayout;

  @NonNull
  public final ConstraintLayout shareWxTimeLineLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView wxSessionImageView;

  @NonNull
  public final ImageView wxTimeLineImageView;

  /**
   * Private; bind constructs the binding only once all six lookups are non-null, so every public
   * field is safe to use without a null check.
   */
  private FragmentDialogQuickBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull ConstraintLayout shareWxSessionLayout,
      @NonNull ConstraintLayout shareWxTimeLineLayout, @NonNull TextView textView,
      @NonNull ImageView wxSessionImageView, @NonNull ImageView wxTimeLineImageView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.shareWxSessionLayout = shareWxSessionLayout;
    this.shareWxTimeLineLayout = shareWxTimeLineLayout;
    this.textView = textView;
    this.wxSessionImageView = wxSessionImageView;
    this.wxTimeLineImageView = wxTimeLineImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogQuickBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps only the layout params
    // declared in its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogQuickBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached always yields the layout root for bind. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_quick_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogQuickBuyBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.share_wx_session;
      // The lookup is generic, so the found view is cast to the declared type on assignment. If
      // share_wx_session were another view type, this line would throw ClassCastException rather
      // than reach the null check.
      ConstraintLayout shareWxSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWxSessionLayout == null) {
        break missingId;
      }

      id = R.id.share_wx_time_line;
      ConstraintLayout shareWxTimeLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWxTimeLineLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.wx_session;
      ImageView wxSessionImageView = ViewBindings.findChildViewById(rootView, id);
      if (wxSessionImageView == null) {
        break missingId;
      }

      id = R.id.wx_time_line;
      ImageView wxTimeLineImageView = ViewBindings.findChildViewById(rootView, id);
      if (wxTimeLineImageView == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that root type in the layout; getRoot returns it typed as
      // such.
      return new FragmentDialogQuickBuyBinding((LinearLayout) rootView, closeImageView,
          shareWxSessionLayout, shareWxTimeLineLayout, textView, wxSessionImageView,
          wxTimeLineImageView);
    }
    // Lookups stop at the first gap. For example, with tv and wx_time_line both absent, id still
    // holds tv when the block exits, so only tv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
