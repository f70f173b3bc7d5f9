package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * 红包弹窗信息
 * View binding for the red paper dialog fragment, with a close view and an image view.
 */
public final class DialogFragmentRedPaperBinding implements ViewBinding {
  /**
   * The root view of the dialog fragment.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The close button for the dialog fragment.
   */
  @NonNull
  public final ImageView closeImage;

  /**
   * The image view of the dialog fragment.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Private constructor for the DialogFragmentRedPaperBinding class.
   * This constructor initializes the views for the dialog fragment.
   *
   * @param rootView The root view of the dialog fragment.
   * @param closeImage The close button for the dialog fragment.
   * @param imageView The image view of the dialog fragment.
   */
  private DialogFragmentRedPaperBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.imageView = imageView;
  }

  /**
   * Binds the views of the dialog fragment to the class.
   *
   * @param view The root view of the dialog fragment.
   * @return A new instance of the DialogFragmentRedPaperBinding class.
   */
  @NonNull
  public static DialogFragmentRedPaperBinding bind(@NonNull View view) {
        // A missing required child view breaks out to the error below.
        int id;
        // Lookups stop at the first missing view. id holds that view's ID when the block is left
        // by break.
        missingId: {
            id = R.id.close;
            // The close ID is cast to ImageView here. In this layout a view of any other type
            // under it throws ClassCastException rather than being reported as missing.
            ImageView closeImage = ViewBindings.findChildViewById(view, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.image_view;
            // The result is cast to ImageView on assignment. Another view type under this ID
            // throws ClassCastException.
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException.
            return new DialogFragmentRedPaperBinding((LinearLayout) view, closeImage, imageView);
        }
        String missingId1 = view.getResources().getResourceName(id);
        // The message names only the first ID that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

  /**
   * Inflate the dialog fragment layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of the DialogFragmentRedPaperBinding class.
   */
  @NonNull
  public static DialogFragmentRedPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the dialog fragment layout and attach it to the given parent view.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view to attach the dialog fragment to.
   * @param attachToParent Whether to attach the dialog fragment to the parent view.
   * @return A new instance of the DialogFragmentRedPaperBinding class.
   */
  @NonNull
  public static DialogFragmentRedPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. A parent, if given, only supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_fragment_red_paper, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the root view of the dialog fragment.
   *
   * @return The root view of the dialog fragment.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
