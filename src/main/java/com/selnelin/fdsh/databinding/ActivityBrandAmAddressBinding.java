/*
 * Wraps the view tree of the activity_brand_am_address layout in an object that exposes the root
 * and each looked-up child as a typed final field. Both inflate methods end in bind, and a caller
 * that already holds an inflated tree can call bind directly. bind resolves every child by
 * resource id in a fixed order and builds the object only when all of them are found; otherwise it
 * throws, naming the first id it could not find. The fields never change after construction, so
 * one binding describes one view tree for its whole life and keeps no other state.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;
import com.sevenheaven.iosswitch.ShSwitchView;

/**
 * Instances come only from bind because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class ActivityBrandAmAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editStreet;

  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final ClearEditText phoneEdit;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView streetClearImage;

  @NonNull
  public final LinearLayout chooseAddressLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShSwitchView privacySwitch;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the references without checking them; the non-null guarantee rests on the lookups in
   * bind.
   */
  private ActivityBrandAmAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editStreet, @NonNull ClearEditText nameEdit,
      @NonNull ClearEditText phoneEdit, @NonNull ImageView backImage,
      @NonNull ImageView streetClearImage, @NonNull LinearLayout chooseAddressLayout,
      @NonNull ScrollView scrollView, @NonNull ShSwitchView privacySwitch,
      @NonNull RelativeLayout topLayout, @NonNull TextView text1, @NonNull TextView addressText,
      @NonNull TextView deleteText, @NonNull TextView doneText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.editStreet = editStreet;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.backImage = backImage;
    this.streetClearImage = streetClearImage;
    this.chooseAddressLayout = chooseAddressLayout;
    this.scrollView = scrollView;
    this.privacySwitch = privacySwitch;
    this.topLayout = topLayout;
    this.text1 = text1;
    this.addressText = addressText;
    this.deleteText = deleteText;
    this.doneText = doneText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object bind received, so changes made through it show in the live
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityBrandAmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the caller must place the returned root in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandAmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, while
    // attachment is left to the next step and happens only when asked for.
    View root = inflater.inflate(R.layout.activity_brand_am_address, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView raises
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandAmAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing: if
      // both edit_street and tv_title are absent, the message names edit_street.
      id = R.id.edit_street;
      // The generic lookup casts its result to the variable's type, so a view of another type
      // under this id raises ClassCastException rather than the missing-view exception.
      EditText editStreet = ViewBindings.findChildViewById(rootView, id);
      if (editStreet == null) {
        break missingId;
      }

      id = R.id.edt_name;
      ClearEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      ClearEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_street_clear;
      ImageView streetClearImage = ViewBindings.findChildViewById(rootView, id);
      if (streetClearImage == null) {
        break missingId;
      }

      id = R.id.ll_choose_address;
      LinearLayout chooseAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_privacy;
      ShSwitchView privacySwitch = ViewBindings.findChildViewById(rootView, id);
      if (privacySwitch == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast raises ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityBrandAmAddressBinding((ConstraintLayout) rootView, editStreet, nameEdit,
          phoneEdit, backImage, streetClearImage, chooseAddressLayout, scrollView, privacySwitch,
          topLayout, text1, addressText, deleteText, doneText, titleText);
    }
    // Runs only after a break, so id holds the failed lookup; getResourceName turns the integer
    // into a readable resource name, and the local name missingId does not clash with the block
    // label because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
