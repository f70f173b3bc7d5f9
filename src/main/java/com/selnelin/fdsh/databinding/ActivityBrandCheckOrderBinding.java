/*
 * Wraps the view tree of the activity_brand_check_order layout in an object with the root and
 * seven typed child views as final fields. Both inflate methods funnel into bind, which looks each
 * child up by id in a fixed order, builds the object when all are present and otherwise throws
 * with the name of the first missing id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Created only through bind; its fields are final and non-null once an instance exists.
 */
public final class ActivityBrandCheckOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView moneyText;

  private ActivityBrandCheckOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderRecyclerView, @NonNull ImageView backImage,
      @NonNull RelativeLayout topLayout, @NonNull TextView text1, @NonNull TextView commitText,
      @NonNull TextView countText, @NonNull TextView moneyText) {
    this.rootView = rootView;
    this.orderRecyclerView = orderRecyclerView;
    this.backImage = backImage;
    this.topLayout = topLayout;
    this.text1 = text1;
    this.commitText = commitText;
    this.countText = countText;
    this.moneyText = moneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandCheckOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves placing the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandCheckOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that addView below is the only place it happens; a true flag with
    // a null parent makes that call raise NullPointerException.
    View root = inflater.inflate(R.layout.activity_brand_check_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandCheckOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so with both
      // brand_order_recycler_view and tv_money absent only the former is reported.
      id = R.id.brand_order_recycler_view;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the root is not a LinearLayout, even though every
      // child was found.
      return new ActivityBrandCheckOrderBinding((LinearLayout) rootView, orderRecyclerView,
          backImage, topLayout, text1, commitText, countText, moneyText);
    }
    // id still holds the lookup that failed, and getResourceName converts it to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
