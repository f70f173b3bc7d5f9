/*
 * Binds the share-friend layout, whose root is a NestedScrollView, to twenty required children: a
 * checkbox, two ConstraintLayouts, an EditText, two ImageViews, a RecyclerView, two Switches, ten
 * TextViews and one DrawableLeftTextView. inflate creates the tree from
 * R.layout.fragment_share_friend and hands it to bind. bind looks up each child under the root and
 * calls the private constructor only once every one is found, so a partly built binding never
 * leaves this class.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.DrawableLeftTextView;

/**
 * Field order follows the alphabetical order of the layout IDs (cb_, cl_, et_, iv_, rv_, switch_,
 * tv_), the same order in which bind checks them.
 */
public final class FragmentShareFriendBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox choosePhotoBox;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView addTextIcon;

  @NonNull
  public final ImageView tabBgIcon;

  @NonNull
  public final RecyclerView photoRecycler;

  /**
   * The two Switch fields are independent references; nothing in this binding links their checked
   * states.
   */
  @NonNull
  public final Switch switchEarn;

  @NonNull
  public final Switch switchInvite;

  @NonNull
  public final TextView addTextView;

  @NonNull
  public final TextView changeCodeView;

  @NonNull
  public final TextView chooseEarnView;

  @NonNull
  public final TextView chooseInviteView;

  @NonNull
  public final TextView copyContentView;

  @NonNull
  public final TextView copyKeyView;

  @NonNull
  public final TextView photoNumView;

  @NonNull
  public final TextView photoTextView;

  /**
   * Typed as DrawableLeftTextView rather than TextView, so the layout must declare that class or a
   * subclass under tv_share_video, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawableLeftTextView shareVideoView;

  @NonNull
  public final TextView tab1View;

  @NonNull
  public final TextView tab2View;

  /**
   * Twenty-one parameters in the order bind passes them; several share a type (ten TextViews, two
   * ImageViews, two Switches, two ConstraintLayouts), so swapping two arguments would still
   * compile and bind a field to the wrong view.
   */
  private FragmentShareFriendBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox choosePhotoBox, @NonNull ConstraintLayout centerLayout,
      @NonNull ConstraintLayout topLayout, @NonNull EditText contentEdit,
      @NonNull ImageView addTextIcon, @NonNull ImageView tabBgIcon,
      @NonNull RecyclerView photoRecycler, @NonNull Switch switchEarn, @NonNull Switch switchInvite,
      @NonNull TextView addTextView, @NonNull TextView changeCodeView,
      @NonNull TextView chooseEarnView, @NonNull TextView chooseInviteView,
      @NonNull TextView copyContentView, @NonNull TextView copyKeyView,
      @NonNull TextView photoNumView, @NonNull TextView photoTextView,
      @NonNull DrawableLeftTextView shareVideoView, @NonNull TextView tab1View,
      @NonNull TextView tab2View) {
    this.rootView = rootView;
    this.choosePhotoBox = choosePhotoBox;
    this.centerLayout = centerLayout;
    this.topLayout = topLayout;
    this.contentEdit = contentEdit;
    this.addTextIcon = addTextIcon;
    this.tabBgIcon = tabBgIcon;
    this.photoRecycler = photoRecycler;
    this.switchEarn = switchEarn;
    this.switchInvite = switchInvite;
    this.addTextView = addTextView;
    this.changeCodeView = changeCodeView;
    this.chooseEarnView = chooseEarnView;
    this.chooseInviteView = chooseInviteView;
    this.copyContentView = copyContentView;
    this.copyKeyView = copyKeyView;
    this.photoNumView = photoNumView;
    this.photoTextView = photoTextView;
    this.shareVideoView = shareVideoView;
    this.tab1View = tab1View;
    this.tab2View = tab2View;
  }

  /**
   * Returns the same NestedScrollView on every call; it is the view to hand back as the fragment's
   * content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends its layout-parameter type to the new root; attaching happens only through the
   * explicit addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareFriendBinding bind(@NonNull View rootView) {
    // Resolves each required child view in order; the first missing one is reported by its ID.
    int id;
    // One id variable lets a single error path serve all twenty lookups; a layout lacking
    // switch_invite passes the first eight checks and breaks at the ninth with id set to
    // R.id.switch_invite.
    missingId: {
      id = R.id.cb_choose_photo;
      AppCompatCheckBox choosePhotoBox = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoBox == null) {
        break missingId;
      }

      id = R.id.cl_center;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.iv_add_text;
      ImageView addTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (addTextIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab_bg;
      ImageView tabBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabBgIcon == null) {
        break missingId;
      }

      // rv_photo is also looked up by the share-moment binding; each search stays under its own
      // root, so the shared ID does not clash.
      id = R.id.rv_photo;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.switch_earn;
      Switch switchEarn = ViewBindings.findChildViewById(rootView, id);
      if (switchEarn == null) {
        break missingId;
      }

      id = R.id.switch_invite;
      Switch switchInvite = ViewBindings.findChildViewById(rootView, id);
      if (switchInvite == null) {
        break missingId;
      }

      id = R.id.tv_add_text;
      TextView addTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTextView == null) {
        break missingId;
      }

      id = R.id.tv_change_code;
      TextView changeCodeView = ViewBindings.findChildViewById(rootView, id);
      if (changeCodeView == null) {
        break missingId;
      }

      id = R.id.tv_choose_earn;
      TextView chooseEarnView = ViewBindings.findChildViewById(rootView, id);
      if (chooseEarnView == null) {
        break missingId;
      }

      id = R.id.tv_choose_invite;
      TextView chooseInviteView = ViewBindings.findChildViewById(rootView, id);
      if (chooseInviteView == null) {
        break missingId;
      }

      id = R.id.tv_copy_content;
      TextView copyContentView = ViewBindings.findChildViewById(rootView, id);
      if (copyContentView == null) {
        break missingId;
      }

      id = R.id.tv_copy_key;
      TextView copyKeyView = ViewBindings.findChildViewById(rootView, id);
      if (copyKeyView == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView photoNumView = ViewBindings.findChildViewById(rootView, id);
      if (photoNumView == null) {
        break missingId;
      }

      id = R.id.tv_photo_text;
      TextView photoTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoTextView == null) {
        break missingId;
      }

      id = R.id.tv_share_video;
      DrawableLeftTextView shareVideoView = ViewBindings.findChildViewById(rootView, id);
      if (shareVideoView == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tab1View = ViewBindings.findChildViewById(rootView, id);
      if (tab1View == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tab2View = ViewBindings.findChildViewById(rootView, id);
      if (tab2View == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a different root class fails here with
      // ClassCastException after every child lookup has already succeeded.
      return new FragmentShareFriendBinding((NestedScrollView) rootView, choosePhotoBox,
          centerLayout, topLayout, contentEdit, addTextIcon, tabBgIcon, photoRecycler, switchEarn,
          switchInvite, addTextView, changeCodeView, chooseEarnView, chooseInviteView,
          copyContentView, copyKeyView, photoNumView, photoTextView, shareVideoView, tab1View,
          tab2View);
    }
    // The message carries the resource name of the ID that broke out, for the case above the one
    // for switch_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
