/*
 * Binds the share-moment layout, rooted at a NestedScrollView, to seven required children: a
 * CircleImageView, two RecyclerViews, two ImageViews and two TextViews. inflate builds the tree
 * from R.layout.fragment_share_moment and passes it to bind. bind resolves each child by ID and
 * constructs the binding through the private constructor only when none is missing, otherwise it
 * throws naming the first absent ID.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentShareMomentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final RecyclerView photoRecycler;

  /**
   * bind casts the view found under R.id.tv_change_content to ImageView, so the layout must
   * declare an ImageView or a subclass there.
   */
  @NonNull
  public final ImageView changeContentIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView oneKeySendIcon;

  /**
   * Parameter order matches the lookup order in bind; commentRecycler and photoRecycler share a
   * type, so exchanging them would compile and bind each list to the other's view.
   */
  private FragmentShareMomentBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView avatarImage, @NonNull RecyclerView commentRecycler,
      @NonNull RecyclerView photoRecycler, @NonNull ImageView changeContentIcon,
      @NonNull TextView contentText, @NonNull TextView nameText,
      @NonNull ImageView oneKeySendIcon) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.commentRecycler = commentRecycler;
    this.photoRecycler = photoRecycler;
    this.changeContentIcon = changeContentIcon;
    this.contentText = contentText;
    this.nameText = nameText;
    this.oneKeySendIcon = oneKeySendIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent may be null and the returned root stays detached; with
   * true it is added to the parent before binding.
   */
  @NonNull
  public static FragmentShareMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareMomentBinding bind(@NonNull View rootView) {
    // Resolves each required child view in order; the first missing one is reported by its ID.
    int id;
    // Seven lookups run in order civ_avatar, rv_comment, rv_photo, tv_change_content, tv_content,
    // tv_name, tv_one_key_send; a layout holding only the avatar and the comment list breaks at
    // rv_photo.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.tv_change_content;
      ImageView changeContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeContentIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_one_key_send;
      ImageView oneKeySendIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneKeySendIcon == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a NestedScrollView or the
      // cast throws ClassCastException.
      return new FragmentShareMomentBinding((NestedScrollView) rootView, avatarImage,
          commentRecycler, photoRecycler, changeContentIcon, contentText, nameText, oneKeySendIcon);
    }
    // id still names the lookup that broke out of the block, so the message points at the first
    // missing view, not at every absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
