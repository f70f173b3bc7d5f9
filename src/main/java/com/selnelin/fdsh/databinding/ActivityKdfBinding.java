/*
 * Binds activity_kdf, whose root must be a ConstraintLayout: bind finds two ImageViews and two
 * TextViews by id, and the private constructor keeps them with the root in final fields. Both
 * inflate overloads create the view tree and hand it to bind, so every path to an instance runs
 * the same checks. A missing id aborts with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class ActivityKdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView messageText;

  private ActivityKdfBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView firstImage,
      @NonNull ImageView imageTop, @NonNull TextView loadingText, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.imageTop = imageTop;
    this.loadingText = loadingText;
    this.messageText = messageText;
  }

  @NonNull
  public static ActivityKdfBinding bind(@NonNull View view) {
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
    int id;
    missingId: {
      // bind does not check view for null; a null argument fails at this first findViewById call
      // rather than at the error path.
      id = R.id.first_image;
      ImageView firstImage = view.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = view.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView loadingText = view.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      // messageText is filled from the text_view id, while loadingText comes from tv_loading.
      id = R.id.text_view;
      TextView messageText = view.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      return new ActivityKdfBinding((ConstraintLayout) view, firstImage, imageTop, loadingText,
          messageText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityKdfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built detached and no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityKdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, which bind needs;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_kdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
