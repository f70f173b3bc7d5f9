/*
 * Turns the fragment_mine_2 layout into one object holding a ConstraintLayout root and sixteen
 * typed child views. The inflate overloads create the tree and pass its root to bind. bind looks
 * the children up in a fixed order and calls the private constructor only when all sixteen are
 * found. Callers then use getRoot for the tree and the public fields for the widgets.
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
import com.selnelin.fdsh.widget.CustomSoundRefreshHeader;
import com.selnelin.fdsh.widget.FloatLinearLayout;
import com.selnelin.fdsh.widget.HalfCircleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMine2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFloatClose;

  @NonNull
  public final ImageView imageFloatTeacher;

  @NonNull
  public final RecyclerView mine2RecyclerView;

  @NonNull
  public final HalfCircleView mineBgHcv;

  @NonNull
  public final FloatLinearLayout mineFloatButton;

  @NonNull
  public final CircleImageView mineImageAvatar;

  @NonNull
  public final ImageView mineLuckyBoy;

  @NonNull
  public final ImageView mineMentor;

  @NonNull
  public final ImageView mineMessage;

  @NonNull
  public final TextView mineMessageTv;

  @NonNull
  public final TextView mineNickName;

  @NonNull
  public final CustomSoundRefreshHeader mineRefreshHeader;

  @NonNull
  public final SmartRefreshLayout mineRefreshLayout;

  @NonNull
  public final ImageView mineSettings;

  @NonNull
  public final ConstraintLayout mineSettingsContainer;

  /**
   * Typed only as View, so any widget class placed under mine_tab_v is accepted without a cast
   * failure in bind.
   */
  @NonNull
  public final View mineTabV;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field holds a non-null view
   * for the life of the binding.
   */
  private FragmentMine2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFloatClose, @NonNull ImageView imageFloatTeacher,
      @NonNull RecyclerView mine2RecyclerView, @NonNull HalfCircleView mineBgHcv,
      @NonNull FloatLinearLayout mineFloatButton, @NonNull CircleImageView mineImageAvatar,
      @NonNull ImageView mineLuckyBoy, @NonNull ImageView mineMentor, @NonNull ImageView mineMessage,
      @NonNull TextView mineMessageTv, @NonNull TextView mineNickName,
      @NonNull CustomSoundRefreshHeader mineRefreshHeader,
      @NonNull SmartRefreshLayout mineRefreshLayout, @NonNull ImageView mineSettings,
      @NonNull ConstraintLayout mineSettingsContainer, @NonNull View mineTabV) {
    this.rootView = rootView;
    this.imageFloatClose = imageFloatClose;
    this.imageFloatTeacher = imageFloatTeacher;
    this.mine2RecyclerView = mine2RecyclerView;
    this.mineBgHcv = mineBgHcv;
    this.mineFloatButton = mineFloatButton;
    this.mineImageAvatar = mineImageAvatar;
    this.mineLuckyBoy = mineLuckyBoy;
    this.mineMentor = mineMentor;
    this.mineMessage = mineMessage;
    this.mineMessageTv = mineMessageTv;
    this.mineNickName = mineNickName;
    this.mineRefreshHeader = mineRefreshHeader;
    this.mineRefreshLayout = mineRefreshLayout;
    this.mineSettings = mineSettings;
    this.mineSettingsContainer = mineSettingsContainer;
    this.mineTabV = mineTabV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than the parent, while the parent is still
    // used for layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_mine_2, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMine2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before searching, so a break out of this labelled block
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.image_float_close;
      // findChildViewById searches below the root and returns the declared type; a view of an
      // unrelated class under this id throws ClassCastException instead of breaking out.
      ImageView imageFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (imageFloatClose == null) {
        break missingId;
      }

      id = R.id.image_float_teacher;
      ImageView imageFloatTeacher = ViewBindings.findChildViewById(rootView, id);
      if (imageFloatTeacher == null) {
        break missingId;
      }

      id = R.id.mine2_recycler_view;
      RecyclerView mine2RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mine2RecyclerView == null) {
        break missingId;
      }

      id = R.id.mine_bg_hcv;
      HalfCircleView mineBgHcv = ViewBindings.findChildViewById(rootView, id);
      if (mineBgHcv == null) {
        break missingId;
      }

      id = R.id.mine_float_button;
      FloatLinearLayout mineFloatButton = ViewBindings.findChildViewById(rootView, id);
      if (mineFloatButton == null) {
        break missingId;
      }

      id = R.id.mine_image_avatar;
      CircleImageView mineImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineImageAvatar == null) {
        break missingId;
      }

      id = R.id.mine_lucky_boy;
      ImageView mineLuckyBoy = ViewBindings.findChildViewById(rootView, id);
      if (mineLuckyBoy == null) {
        break missingId;
      }

      id = R.id.mine_mentor;
      ImageView mineMentor = ViewBindings.findChildViewById(rootView, id);
      if (mineMentor == null) {
        break missingId;
      }

      id = R.id.mine_message;
      ImageView mineMessage = ViewBindings.findChildViewById(rootView, id);
      if (mineMessage == null) {
        break missingId;
      }

      id = R.id.mine_message_tv;
      TextView mineMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageTv == null) {
        break missingId;
      }

      id = R.id.mine_nick_name;
      TextView mineNickName = ViewBindings.findChildViewById(rootView, id);
      if (mineNickName == null) {
        break missingId;
      }

      id = R.id.mine_refresh_header;
      CustomSoundRefreshHeader mineRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (mineRefreshHeader == null) {
        break missingId;
      }

      id = R.id.mine_refresh_layout;
      SmartRefreshLayout mineRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mine_settings;
      ImageView mineSettings = ViewBindings.findChildViewById(rootView, id);
      if (mineSettings == null) {
        break missingId;
      }

      id = R.id.mine_settings_container;
      // This container is found by id like the others, so it may sit at any depth under the root,
      // not only as a direct child.
      ConstraintLayout mineSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingsContainer == null) {
        break missingId;
      }

      id = R.id.mine_tab_v;
      View mineTabV = ViewBindings.findChildViewById(rootView, id);
      if (mineTabV == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups passed; the cast assumes the layout's top-level
      // element is a ConstraintLayout.
      return new FragmentMine2Binding((ConstraintLayout) rootView, imageFloatClose,
          imageFloatTeacher, mine2RecyclerView, mineBgHcv, mineFloatButton, mineImageAvatar,
          mineLuckyBoy, mineMentor, mineMessage, mineMessageTv, mineNickName, mineRefreshHeader,
          mineRefreshLayout, mineSettings, mineSettingsContainer, mineTabV);
    }
    // getResourceName turns the numeric id into a package:type/entry string; if mine_float_button
    // were the first view absent, the five earlier checks would have passed and the message would
    // name mine_float_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
