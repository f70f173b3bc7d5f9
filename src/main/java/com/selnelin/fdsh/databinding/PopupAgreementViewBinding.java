/*
 * Builds an object over the popup_agreement_view layout whose public final fields hold its eight
 * required child views: a check box, a scroll view, five text views and one plain view. Both
 * inflate overloads end in bind, which looks up every id in a fixed order and calls the private
 * constructor only after all of them are found, so a finished instance never holds a null field.
 * The fields are set once in the constructor and never change afterwards. getRoot hands back the
 * same view that bind searched.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupAgreementViewBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout so getRoot can return the narrower type; bind obtains
   * it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocolAgree;

  @NonNull
  public final TextView itemHomeTalentTvTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View v1;

  private PopupAgreementViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbProtocolAgree, @NonNull TextView itemHomeTalentTvTitle,
      @NonNull ScrollView scrollView, @NonNull TextView tvAgreement, @NonNull TextView tvContent,
      @NonNull TextView tvExit, @NonNull TextView tvOk, @NonNull View v1) {
    this.rootView = rootView;
    this.cbProtocolAgree = cbProtocolAgree;
    this.itemHomeTalentTvTitle = itemHomeTalentTvTitle;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
    this.tvOk = tvOk;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAgreementViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot apply the root element's layout_ attributes, and the
    // returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAgreementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent; parent only supplies layout params, and attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.popup_agreement_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAgreementViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found, so the code after the block can name it; when several views are missing, only the
    // first one in this order is reported.
    missingId: {
      id = R.id.cb_protocol_agree;
      CheckBox cbProtocolAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocolAgree == null) {
        break missingId;
      }

      id = R.id.item_home_talent_tv_title;
      TextView itemHomeTalentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTalentTvTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new PopupAgreementViewBinding((LinearLayout) rootView, cbProtocolAgree,
          itemHomeTalentTvTitle, scrollView, tvAgreement, tvContent, tvExit, tvOk, v1);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_ok gives a message
    // ending in com.selnelin.fdsh:id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
