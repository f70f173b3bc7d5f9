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
 * A view binding class for the 'dialog_options_sheet.xml' layout file.
 * This class provides access to the views within the layout and their properties.
 */
public final class DialogOptionsSheetBinding implements ViewBinding {
  /**
   * The root view of the 'dialog_options_sheet.xml' layout file.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The recycler view of the answer sheet list.
   */
  @NonNull
  public final RecyclerView answerSheetList;

  /**
   * The answer sheet space view.
   */
  @NonNull
  public final View answerSheetSpace;

  /**
   * The text view that displays the answer sheet title.
   */
  @NonNull
  public final TextView answerSheetTitle;

  /**
   * Private constructor for the DialogOptionsSheetBinding class.
   *
   * @param rootView The root view of the 'dialog_options_sheet.xml' layout file.
   * @param answerSheetList The recycler view of the answer sheet list.
   * @param answerSheetSpace The answer sheet space view.
   * @param answerSheetTitle The text view that displays the answer sheet title.
   */
  private DialogOptionsSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answerSheetList, @NonNull View answerSheetSpace,
      @NonNull TextView answerSheetTitle) {
    this.rootView = rootView;
    this.answerSheetList = answerSheetList;
    this.answerSheetSpace = answerSheetSpace;
    this.answerSheetTitle = answerSheetTitle;
  }

  /**
   * Binds the views in the 'dialog_options_sheet.xml' layout file.
   * This method is responsible for finding the views and creating an instance of the DialogOptionsSheetBinding class.
   *
   * @param rootView The root view of the 'dialog_options_sheet.xml' layout file.
   * @return A DialogOptionsSheetBinding instance with all the views in the layout file.
   */
  @NonNull
  public static DialogOptionsSheetBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        // The three lookups run in field order and stop at the first missing view. id is
        // reassigned before each one, so after a break it names the view that was not found.
        missingId: {
            id = R.id.dialog_answer_sheet_rv_list;
            // The lookup result is cast to RecyclerView on assignment. A view of another type
            // under this ID throws ClassCastException instead of breaking out.
            RecyclerView answerSheetList = ViewBindings.findChildViewById(rootView, id);
            if (answerSheetList == null) {
                break missingId;
            }

            id = R.id.dialog_answer_sheet_space;
            // Bound as a plain View, so this lookup accepts any view type and fails only when the
            // ID is absent.
            View answerSheetSpace = ViewBindings.findChildViewById(rootView, id);
            if (answerSheetSpace == null) {
                break missingId;
            }

            id = R.id.dialog_answer_sheet_tv_title;
            // The cast to TextView happens on assignment. A title view of another type throws
            // ClassCastException.
            TextView answerSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (answerSheetTitle == null) {
                break missingId;
            }

            // All three views were found by this point. The root must still be a LinearLayout, or
            // this cast throws ClassCastException.
            return new DialogOptionsSheetBinding((LinearLayout) rootView, answerSheetList,
                    answerSheetSpace, answerSheetTitle);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        // Only the first missing ID appears in the message. Views after it in the order above are
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

  /**
   * Inflates the 'dialog_options_sheet.xml' layout file and returns a DialogOptionsSheetBinding instance.
   * This method is responsible for creating a new instance of the DialogOptionsSheetBinding class.
   *
   * @param inflater The LayoutInflater instance used to inflate the layout file.
   * @return A DialogOptionsSheetBinding instance with all the views in the layout file.
   */
  @NonNull
  public static DialogOptionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the 'dialog_options_sheet.xml' layout file and returns a DialogOptionsSheetBinding instance.
   * This method is responsible for creating a new instance of the DialogOptionsSheetBinding class.
   *
   * @param inflater The LayoutInflater instance used to inflate the layout file.
   * @param parent The parent ViewGroup instance.
   * @param attachToParent Whether the inflated layout file should be attached to the parent ViewGroup.
   * @return A DialogOptionsSheetBinding instance with all the views in the layout file.
   */
  @NonNull
  public static DialogOptionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly. The parent, when given, only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_options_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the root view of the 'dialog_options_sheet.xml' layout file.
   *
   * @return The root view of the 'dialog_options_sheet.xml' layout file.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
