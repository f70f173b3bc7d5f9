/*
 * Gives typed access to the views of the activity_unregister layout. That layout's LinearLayout
 * root holds twelve required children, among them a RecyclerView and several image and text views.
 * inflate creates the tree and always ends in bind. bind searches the root for each child by ID in
 * a fixed order and either returns a binding holding all of them or throws a NullPointerException
 * naming the first ID not found. Instances exist only through bind, since the constructor is
 * private.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ActivityUnregisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under a second name, not a separate child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView noticeImage;

  /**
   * Exposed as a bare RecyclerView: nothing in this class sets an adapter or layout manager, so
   * the caller must.
   */
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView profitDescText;

  @NonNull
  public final TextView profitTitleText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView todoText;

  @NonNull
  public final TextView undoText;

  private ActivityUnregisterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView backImage, @NonNull FrameLayout topBar, @NonNull TextView titleText,
      @NonNull ImageView noticeImage, @NonNull RecyclerView dataList,
      @NonNull TextView noticeText, @NonNull TextView profitDescText,
      @NonNull TextView profitTitleText, @NonNull TextView protocolText, @NonNull TextView tipText,
      @NonNull TextView todoText, @NonNull TextView undoText) {
    this.rootView = rootView;
    this.container = container;
    this.backImage = backImage;
    this.topBar = topBar;
    this.titleText = titleText;
    this.noticeImage = noticeImage;
    this.dataList = dataList;
    this.noticeText = noticeText;
    this.profitDescText = profitDescText;
    this.profitTitleText = profitTitleText;
    this.protocolText = protocolText;
    this.tipText = tipText;
    this.todoText = todoText;
    this.undoText = undoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrowing the View type declared by ViewBinding, so
    // callers can use LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens below, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed.
    missingId: {
      // A root of another type fails here with ClassCastException before any child is searched.
      LinearLayout container = (LinearLayout) rootView;

      // The search covers only descendants of this root, so an unprefixed ID such as image_back or
      // top_bar used in other layouts cannot be satisfied by a view outside this tree.
      id = R.id.image_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unregister_iv_notice;
      ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.unregister_rv_data;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.unregister_tv_notice;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.unregister_tv_profit_desc;
      TextView profitDescText = ViewBindings.findChildViewById(rootView, id);
      if (profitDescText == null) {
        break missingId;
      }

      id = R.id.unregister_tv_profit_title;
      TextView profitTitleText = ViewBindings.findChildViewById(rootView, id);
      if (profitTitleText == null) {
        break missingId;
      }

      id = R.id.unregister_tv_protocol;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.unregister_tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.unregister_tv_todo;
      TextView todoText = ViewBindings.findChildViewById(rootView, id);
      if (todoText == null) {
        break missingId;
      }

      id = R.id.unregister_tv_undo;
      TextView undoText = ViewBindings.findChildViewById(rootView, id);
      if (undoText == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once as container, because both name
      // the same LinearLayout.
      return new ActivityUnregisterBinding((LinearLayout) rootView, container, backImage, topBar,
          titleText, noticeImage, dataList, noticeText, profitDescText, profitTitleText,
          protocolText, tipText, todoText, undoText);
    }
    // Reached only through a break, when id holds the ID of the view just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding keeps every @NonNull field non-null in
    // every instance that is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
