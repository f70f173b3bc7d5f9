/*
 * Binds the activity_avatar_helper_new layout by finding eleven required child views by ID and
 * holding them in public final fields. These include a ViewPager2, a MagicIndicator and two
 * RoundedImageView instances. Inflate creates the tree and hands it to bind, which checks each
 * view in turn. Bind either returns a filled instance or throws, naming the first ID it could not
 * find. Each view's expected class comes from its local variable's type, so a view that has a
 * matching ID but a different class fails with a ClassCastException at the assignment.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAvatarHelperNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarHelperBackIv;

  @NonNull
  public final ImageView avatarHelperIv;

  @NonNull
  public final ImageView avatarHelperShutIv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView errorRetryView;

  @NonNull
  public final ViewPager2 imageVp;

  @NonNull
  public final RoundedImageView ivAvatarBg;

  @NonNull
  public final RoundedImageView ivAvatarFg;

  @NonNull
  public final FrameLayout saveLl;

  @NonNull
  public final MagicIndicator tabMi;

  @NonNull
  public final TextView tvChoosePicture;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked all
   * eleven views.
   */
  private ActivityAvatarHelperNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarHelperBackIv, @NonNull ImageView avatarHelperIv,
      @NonNull ImageView avatarHelperShutIv, @NonNull LinearLayout emptyLayout,
      @NonNull TextView errorRetryView, @NonNull ViewPager2 imageVp,
      @NonNull RoundedImageView ivAvatarBg, @NonNull RoundedImageView ivAvatarFg,
      @NonNull FrameLayout saveLl, @NonNull MagicIndicator tabMi,
      @NonNull TextView tvChoosePicture) {
    this.rootView = rootView;
    this.avatarHelperBackIv = avatarHelperBackIv;
    this.avatarHelperIv = avatarHelperIv;
    this.avatarHelperShutIv = avatarHelperShutIv;
    this.emptyLayout = emptyLayout;
    this.errorRetryView = errorRetryView;
    this.imageVp = imageVp;
    this.ivAvatarBg = ivAvatarBg;
    this.ivAvatarFg = ivAvatarFg;
    this.saveLl = saveLl;
    this.tabMi = tabMi;
    this.tvChoosePicture = tvChoosePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarHelperNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching, so the caller must add getRoot to a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarHelperNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that it can derive layout params. Attaching is
    // done separately, and a null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_avatar_helper_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarHelperNewBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the code after the labelled block knows which
    // view was missing.
    int id;
    missingId: {
      id = R.id.avatar_helper_back_iv;
      // Lookups run in field order, so the first failure short-circuits the rest.
      ImageView avatarHelperBackIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarHelperBackIv == null) {
        break missingId;
      }

      id = R.id.avatar_helper_iv;
      ImageView avatarHelperIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarHelperIv == null) {
        break missingId;
      }

      id = R.id.avatar_helper_shut_iv;
      ImageView avatarHelperShutIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarHelperShutIv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.error_retry_view;
      TextView errorRetryView = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryView == null) {
        break missingId;
      }

      id = R.id.image_vp;
      ViewPager2 imageVp = ViewBindings.findChildViewById(rootView, id);
      if (imageVp == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      // The iv_avatar_bg and iv_avatar_fg IDs are also looked up by ActivityAvatarHelperBinding.
      // Here they must resolve to RoundedImageView, because this binding is tied to its own
      // layout.
      RoundedImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar_fg;
      RoundedImageView ivAvatarFg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFg == null) {
        break missingId;
      }

      id = R.id.save_ll;
      FrameLayout saveLl = ViewBindings.findChildViewById(rootView, id);
      if (saveLl == null) {
        break missingId;
      }

      id = R.id.tab_mi;
      MagicIndicator tabMi = ViewBindings.findChildViewById(rootView, id);
      if (tabMi == null) {
        break missingId;
      }

      id = R.id.tv_choose_picture;
      TextView tvChoosePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePicture == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast without a check and must be
      // a ConstraintLayout.
      return new ActivityAvatarHelperNewBinding((ConstraintLayout) rootView, avatarHelperBackIv,
          avatarHelperIv, avatarHelperShutIv, emptyLayout, errorRetryView, imageVp, ivAvatarBg,
          ivAvatarFg, saveLl, tabMi, tvChoosePicture);
    }
    // Reached only through a break, when id names the absent view. For example, if image_vp is
    // missing, the first five lookups pass and the message names image_vp.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch other exception types will not
    // intercept a layout mismatch here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
