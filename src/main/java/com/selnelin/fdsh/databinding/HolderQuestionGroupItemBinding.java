/*
 * Binds holder_question_group_item to typed references: a LinearLayout root holding two TextViews
 * and a RecyclerView. inflate builds the view tree and hands it to bind, which resolves every
 * child by id and returns a binding only if none is missing. This binding only holds the
 * RecyclerView; it sets no adapter or layout manager on it. getRoot returns the LinearLayout for
 * use as the item view.
 */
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

public final class HolderQuestionGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionGroupTvIndex;

  @NonNull
  public final TextView questionGroupTvQuestion;

  @NonNull
  public final RecyclerView rvOptions;

  private HolderQuestionGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionGroupTvIndex, @NonNull TextView questionGroupTvQuestion,
      @NonNull RecyclerView rvOptions) {
    this.rootView = rootView;
    this.questionGroupTvIndex = questionGroupTvIndex;
    this.questionGroupTvQuestion = questionGroupTvQuestion;
    this.rvOptions = rvOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderQuestionGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderQuestionGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand below. That
    // means a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_question_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderQuestionGroupItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // Lookups run in order: index, question, then options. The first null result leaves the block
    // with id still set to that lookup, and the id is turned into its resource name for the
    // exception message. Views after it are not searched.
    missingId: {
      id = R.id.question_group_tv_index;
      TextView questionGroupTvIndex = ViewBindings.findChildViewById(rootView, id);
      if (questionGroupTvIndex == null) {
        break missingId;
      }

      id = R.id.question_group_tv_question;
      TextView questionGroupTvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (questionGroupTvQuestion == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded. The cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new HolderQuestionGroupItemBinding((LinearLayout) rootView, questionGroupTvIndex,
          questionGroupTvQuestion, rvOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
