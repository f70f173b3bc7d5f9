package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * The DialogFragmentFootPrintBinding class is a view binding class for the dialog fragment foot print.
 * It provides access to the views within the layout.
 */
public final class DialogFragmentFootPrintBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The close button of the dialog fragment foot print.
   */
  @NonNull
  public final TextView closeButton;

  /**
   * The recycler view of the dialog fragment foot print.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private constructor for the DialogFragmentFootPrintBinding class.
   * This constructor is used to initialize the views of the dialog fragment foot print.
   *
   * @param rootView The root view of the layout.
   * @param closeButton The close button of the dialog fragment foot print.
   * @param recyclerView The recycler view of the dialog fragment foot print.
   */
  private DialogFragmentFootPrintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  /**
   * Binds the views of the layout to the corresponding fields in the DialogFragmentFootPrintBinding class.
   *
   * @param view The root view of the layout.
   * @return A new instance of the DialogFragmentFootPrintBinding class with the views bound to the corresponding fields.
   */
  @NonNull
  public static DialogFragmentFootPrintBinding bind(@NonNull View view) {
        // A missing required child view breaks out to the error below.
        int id;
        // Views are looked up in order and the first missing one ends the block. id is set before
        // each lookup, so it names that view in the error.
        missingId: {
            id = R.id.close;
            // The result is cast to TextView where it is assigned. If the close ID is on a view of
            // another type in this layout, ClassCastException is thrown instead of the
            // missing-view error.
            TextView closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The cast to RecyclerView happens on assignment, so a view of another type under this
            // ID throws ClassCastException.
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new DialogFragmentFootPrintBinding((LinearLayout) view, closeButton,
                    recyclerView);
        }
        String missingId1 = view.getResources().getResourceName(id);
        // Only the first missing ID is reported, because the lookups stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

  /**
   * Inflate the layout and return a new instance of the DialogFragmentFootPrintBinding class.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of the DialogFragmentFootPrintBinding class.
   */
  @NonNull
  public static DialogFragmentFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and return a new instance of the DialogFragmentFootPrintBinding class.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup of the inflated layout.
   * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
   * @return A new instance of the DialogFragmentFootPrintBinding class.
   */
  @NonNull
  public static DialogFragmentFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation unattached. The parent, when given, only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_fragment_foot_print, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view of the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
