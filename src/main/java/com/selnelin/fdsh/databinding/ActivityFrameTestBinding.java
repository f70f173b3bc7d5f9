/*
 * Binds the activity_frame_test layout: inflate turns the resource into a view tree, bind looks up
 * two Buttons, a RecyclerView and a TextView by id under the root, and the private constructor
 * stores them in final fields. Every lookup must succeed or bind throws, so a caller gets either
 * all four views or no binding. The root must be a LinearLayout.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class ActivityFrameTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button requestButton1;

  @NonNull
  public final Button requestButton2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  private ActivityFrameTestBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button requestButton1, @NonNull Button requestButton2,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.requestButton1 = requestButton1;
    this.requestButton2 = requestButton2;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public static ActivityFrameTestBinding bind(@NonNull View view) {
    // id holds the resource id of the lookup in progress, so after a failed lookup the code below
    // the block knows which view was missing.
    int id;
    missingId: {
      id = R.id.btn_request1;
      Button requestButton1 = view.findViewById(id);
      if (requestButton1 == null) {
        // Leaving the labeled block skips the return and falls through to the error path; lookups
        // run in order, so only the first missing id is reported.
        break missingId;
      }

      id = R.id.btn_request2;
      Button requestButton2 = view.findViewById(id);
      if (requestButton2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = view.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = view.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after all children were found; a root of another type then throws
      // ClassCastException.
      return new ActivityFrameTestBinding((LinearLayout) view, requestButton1, requestButton2,
          recyclerView, textView);
    }
    // getResourceName turns the int id into its resource name, so a missing text_view is reported
    // by name rather than as a raw number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFrameTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFrameTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_frame_test, parent, false);
    // Attaching is done here by hand because the inflate call above returns the inflated root only
    // when attachToRoot is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
