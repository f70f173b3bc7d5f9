/*
 * Binds holder_question_option_item, whose LinearLayout root holds a single TextView. inflate
 * builds the view tree and passes it to bind, which throws if that TextView cannot be found. A
 * returned binding therefore always has both references set.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderQuestionOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionGroupTvOption;

  private HolderQuestionOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionGroupTvOption) {
    this.rootView = rootView;
    this.questionGroupTvOption = questionGroupTvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderQuestionOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderQuestionOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below rather than by the inflater, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_question_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderQuestionOptionItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // There is only one lookup, so id can only be question_group_tv_option when the block is left.
    // That name is the one every failure here reports.
    missingId: {
      id = R.id.question_group_tv_option;
      TextView questionGroupTvOption = ViewBindings.findChildViewById(rootView, id);
      if (questionGroupTvOption == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new HolderQuestionOptionItemBinding((LinearLayout) rootView, questionGroupTvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
