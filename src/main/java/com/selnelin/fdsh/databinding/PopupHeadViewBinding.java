/*
 * Binds popup_head_view: a ConstraintLayout root whose nine required descendants are an ImageView,
 * an inner ConstraintLayout, five Guidelines, a CircleImageView from the hdodenhof library and a
 * TextView. inflate creates the tree, and bind resolves each id once in a fixed order, throwing
 * for the first one absent. The fields are final and set only through the private constructor, so
 * every instance mirrors the tree it was bound from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The field ordinals follow lookup order, not the id suffixes: guideline1 fills firstGuideline,
   * and guideline4 through guideline7 fill secondGuideline through fifthGuideline.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final Guideline fourthGuideline;

  @NonNull
  public final Guideline fifthGuideline;

  /**
   * Typed as CircleImageView, so the view at image_avatar must be that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView inviteCodeText;

  /**
   * The five Guideline parameters sit side by side in the order bind passes them. Because they
   * share a type, swapping two would still compile and misplace the references without any error.
   */
  private PopupHeadViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline firstGuideline,
      @NonNull Guideline secondGuideline, @NonNull Guideline thirdGuideline,
      @NonNull Guideline fourthGuideline, @NonNull Guideline fifthGuideline,
      @NonNull CircleImageView avatarImage, @NonNull TextView inviteCodeText) {
    this.rootView = rootView;
    this.background = background;
    this.contentLayout = contentLayout;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.fourthGuideline = fourthGuideline;
    this.fifthGuideline = fifthGuideline;
    this.avatarImage = avatarImage;
    this.inviteCodeText = inviteCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. The root is
    // attached by hand below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHeadViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If guideline5 is absent, the break happens with id equal to R.id.guideline5. The message
    // names that id even though its field would have been thirdGuideline.
    missingId: {
      id = R.id.bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.c;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // Guideline is a View subclass, so findChildViewById returns it like any other descendant.
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fourthGuideline == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline fifthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fifthGuideline == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView inviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new PopupHeadViewBinding((ConstraintLayout) rootView, background, contentLayout,
          firstGuideline, secondGuideline, thirdGuideline, fourthGuideline, fifthGuideline,
          avatarImage, inviteCodeText);
    }
    // Converts the last id tried into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
