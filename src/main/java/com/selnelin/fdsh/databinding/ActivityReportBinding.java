/*
 * Binds the activity_report layout to typed fields. inflate builds the layout and hands its root
 * to bind, which looks up thirteen child views by id and only then builds the binding through the
 * private constructor. The root is cast to ConstraintLayout. The first id that cannot be found
 * aborts binding with a NullPointerException that carries that id's resource name, so a binding
 * that is returned has every field non-null.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * 举报
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cb1;

  @NonNull
  public final TextView cb2;

  @NonNull
  public final TextView cb3;

  @NonNull
  public final TextView cb4;

  @NonNull
  public final TextView commitTv;

  /**
   * The lookup is typed as EditText, so the view with id content_et must be one, or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  /**
   * bind fills this from id tv, not from an id named text.
   */
  @NonNull
  public final TextView text;

  /**
   * bind fills this from id tv1.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cb1,
      @NonNull TextView cb2, @NonNull TextView cb3, @NonNull TextView cb4,
      @NonNull TextView commitTv, @NonNull EditText contentEt, @NonNull ImageView imageBack,
      @NonNull ImageView imageTop, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.commitTv = commitTv;
    this.contentEt = contentEt;
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.text = text;
    this.text1 = text1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is used and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs rather than
    // parent. parent is passed only so the layout params suit it.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ids in declaration order and records each in id before its lookup, so the failure
   * path knows which one was absent.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cb1;
      TextView cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      TextView cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      TextView cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb4;
      TextView cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // The field name text and the id tv differ, and the lookup goes by the id.
      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded.
      return new ActivityReportBinding((ConstraintLayout) rootView, cb1, cb2, cb3, cb4, commitTv,
          contentEt, imageBack, imageTop, layout1, layout2, text, text1, tvTitle);
    }
    // id still holds the id of the failed lookup. For example, if content_et were missing while
    // cb1 through commit_tv were present, the message would name content_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
