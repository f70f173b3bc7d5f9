package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Represents a binding for the dialog course list sheet.
 * This class is responsible for binding the views in the dialog course list sheet to their respective IDs.
 */
public final class DialogCourseListSheetBinding implements ViewBinding {
  /**
   * The root view of the dialog course list sheet.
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
   * Constructor for the DialogCourseListSheetBinding class.
   *
   * @param rootView The root view of the dialog course list sheet.
   * @param answerSheetList The recycler view of the answer sheet list.
   * @param answerSheetSpace The answer sheet space view.
   */
  private DialogCourseListSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answerSheetList, @NonNull View answerSheetSpace) {
    this.rootView = rootView;
    this.answerSheetList = answerSheetList;
    this.answerSheetSpace = answerSheetSpace;
  }

  /**
   * Binds the views in the dialog course list sheet to their respective IDs.
   *
   * @param rootView The root view of the dialog course list sheet.
   * @return The DialogCourseListSheetBinding object.
   */
  @NonNull
  public static DialogCourseListSheetBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        // Lookups run in field order and stop at the first missing view. id is reassigned before
        // each one, so after a break it holds the ID that was not found.
        missingId: {
            id = R.id.dialog_answer_sheet_rv_list;
            // The lookup result is cast to RecyclerView on assignment. A different view type under
            // this ID throws ClassCastException rather than being reported as missing.
            RecyclerView answerSheetList = ViewBindings.findChildViewById(rootView, id);
            if (answerSheetList == null) {
                break missingId;
            }

            id = R.id.dialog_answer_sheet_space;
            // Bound as a plain View, so any view type under this ID is accepted.
            View answerSheetSpace = ViewBindings.findChildViewById(rootView, id);
            if (answerSheetSpace == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogCourseListSheetBinding((LinearLayout) rootView, answerSheetList,
                    answerSheetSpace);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        // The message names the first missing ID only, even if later views are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

  /**
   * Inflates the dialog course list sheet layout.
   *
   * @param inflater The LayoutInflater object.
   * @return The DialogCourseListSheetBinding object.
   */
  @NonNull
  public static DialogCourseListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the dialog course list sheet layout and attaches it to the parent ViewGroup.
   *
   * @param inflater The LayoutInflater object.
   * @param parent The parent ViewGroup.
   * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
   * @return The DialogCourseListSheetBinding object.
   */
  @NonNull
  public static DialogCourseListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_course_list_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the root view of the dialog course list sheet.
   *
   * @return The root view of the dialog course list sheet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
