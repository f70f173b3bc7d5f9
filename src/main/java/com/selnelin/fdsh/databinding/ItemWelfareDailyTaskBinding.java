/*
 * Binds item_welfare_daily_task, whose LinearLayout root contains four required TextViews and two
 * RecyclerViews, into final fields. The inflate overloads produce the view tree and end in bind.
 * bind alone verifies the ids, in declaration order, and is the only caller of the private
 * constructor. A missing id stops binding at that point with a NullPointerException naming it, so
 * no partly filled binding is returned.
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

/**
 * Typed handles to the views of item_welfare_daily_task that DailyTaskDelegate uses.
 */
public final class ItemWelfareDailyTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view with id btn_shopping_task must be a TextView or a subclass,
   * or bind fails on the implicit cast.
   */
  @NonNull
  public final TextView btnShoppingTask;

  @NonNull
  public final RecyclerView mShoppingProgressRecycler;

  @NonNull
  public final RecyclerView rvSignInTask;

  @NonNull
  public final TextView shoppingTaskDesc;

  @NonNull
  public final TextView shoppingTaskTitle;

  @NonNull
  public final TextView takeBattle;

  private ItemWelfareDailyTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShoppingTask,
      @NonNull RecyclerView mShoppingProgressRecycler,
      @NonNull RecyclerView rvSignInTask,
      @NonNull TextView shoppingTaskDesc,
      @NonNull TextView shoppingTaskTitle,
      @NonNull TextView takeBattle) {
    this.rootView = rootView;
    this.btnShoppingTask = btnShoppingTask;
    this.mShoppingProgressRecycler = mShoppingProgressRecycler;
    this.rvSignInTask = rvSignInTask;
    this.shoppingTaskDesc = shoppingTaskDesc;
    this.shoppingTaskTitle = shoppingTaskTitle;
    this.takeBattle = takeBattle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the item root with LayoutParams suited to
    // parent; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.item_welfare_daily_task, parent, false);
    // When true, parent must be non-null, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareDailyTaskBinding bind(@NonNull View rootView) {
    int id;
    // On each null lookup the break skips the constructor call, and id keeps the id that failed.
    missingId: {
      id = R.id.btn_shopping_task;
      TextView btnShoppingTask = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingTask == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up separately: a layout missing only rv_sign_in_task
      // still fails, after btn_shopping_task and m_shopping_progress_recycler have been found.
      id = R.id.m_shopping_progress_recycler;
      RecyclerView mShoppingProgressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mShoppingProgressRecycler == null) {
        break missingId;
      }

      id = R.id.rv_sign_in_task;
      RecyclerView rvSignInTask = ViewBindings.findChildViewById(rootView, id);
      if (rvSignInTask == null) {
        break missingId;
      }

      id = R.id.shopping_task_desc;
      TextView shoppingTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (shoppingTaskDesc == null) {
        break missingId;
      }

      id = R.id.shopping_task_title;
      TextView shoppingTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppingTaskTitle == null) {
        break missingId;
      }

      id = R.id.take_battle;
      TextView takeBattle = ViewBindings.findChildViewById(rootView, id);
      if (takeBattle == null) {
        break missingId;
      }

      return new ItemWelfareDailyTaskBinding((LinearLayout) rootView, btnShoppingTask, mShoppingProgressRecycler, rvSignInTask, shoppingTaskDesc, shoppingTaskTitle, takeBattle);
    }
    // Example: if every lookup succeeds up to take_battle, id equals R.id.take_battle and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
