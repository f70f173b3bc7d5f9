/*
 * Binds the view tree of the activity_search_result layout to typed, final fields so callers use
 * each child view directly instead of calling findViewById. inflate builds the tree from
 * R.layout.activity_search_result, optionally attaches it to a parent, and passes its root to
 * bind; a caller holding an already-inflated tree can call bind directly. bind resolves each
 * required id under the root in a fixed sequence and constructs the binding only after all are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Created only through bind, because the constructor is private. Each public field is final and
 * was confirmed non-null before construction, so callers may use the fields without null checks
 * for the binding's lifetime.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. bind casts whatever root it receives to
   * ConstraintLayout, so the layout file's outermost element has to be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton buttonLeft;

  @NonNull
  public final RadioButton buttonRight;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final CheckBox cbBy;

  @NonNull
  public final CheckBox cbCoupon;

  @NonNull
  public final CheckBox cbFlag;

  @NonNull
  public final CheckBox cbKong;

  @NonNull
  public final CheckBox cbTmall;

  /**
   * Typed as the project's ClearEditText so its own members are reachable without a cast. The
   * assignment in bind casts the found view to this type, so a different widget class under
   * edit_title throws ClassCastException rather than returning null.
   */
  @NonNull
  public final ClearEditText editTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageIndicator1;

  @NonNull
  public final ImageView imageIndicator2;

  @NonNull
  public final ImageView imageIndicator3;

  @NonNull
  public final ImageView imageIndicator4;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView ivKong;

  @NonNull
  public final LinearLayout llKong;

  @NonNull
  public final LinearLayout llKong2;

  @NonNull
  public final ConstraintLayout llkong3;

  @NonNull
  public final ConstraintLayout l4;

  @NonNull
  public final LinearLayout llSuper;

  /**
   * Held as a separate field from buttonLeft and buttonRight. bind checks each of the three on its
   * own, so a layout lacking either button fails even when the group itself is present.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTips;

  /**
   * Typed as the SmartRefreshLayout library class, so callers can reach its refresh and load API
   * directly. As with every field, a view of another class under refresh_layout fails at the cast
   * in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t8;

  @NonNull
  public final TextView tvSuper;

  /**
   * Assigns each argument to its field and nothing more. Non-null status is guaranteed by bind's
   * checks, not by this constructor.
   */
  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton buttonLeft, @NonNull RadioButton buttonRight,
      @NonNull ConstraintLayout c1, @NonNull CheckBox cbBy, @NonNull CheckBox cbCoupon,
      @NonNull CheckBox cbFlag, @NonNull CheckBox cbKong, @NonNull CheckBox cbTmall,
      @NonNull ClearEditText editTitle, @NonNull LinearLayout emptyView, @NonNull ImageView image,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView imageHome,
      @NonNull ImageView imageIndicator1, @NonNull ImageView imageIndicator2,
      @NonNull ImageView imageIndicator3, @NonNull ImageView imageIndicator4,
      @NonNull ImageView imageTop, @NonNull ImageView ivKong, @NonNull LinearLayout llKong,
      @NonNull LinearLayout llKong2, @NonNull ConstraintLayout llkong3, @NonNull ConstraintLayout l4,
      @NonNull LinearLayout llSuper, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewTips,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t8, @NonNull TextView tvSuper) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.c1 = c1;
    this.cbBy = cbBy;
    this.cbCoupon = cbCoupon;
    this.cbFlag = cbFlag;
    this.cbKong = cbKong;
    this.cbTmall = cbTmall;
    this.editTitle = editTitle;
    this.emptyView = emptyView;
    this.image = image;
    this.image3 = image3;
    this.image4 = image4;
    this.imageHome = imageHome;
    this.imageIndicator1 = imageIndicator1;
    this.imageIndicator2 = imageIndicator2;
    this.imageIndicator3 = imageIndicator3;
    this.imageIndicator4 = imageIndicator4;
    this.imageTop = imageTop;
    this.ivKong = ivKong;
    this.llKong = llKong;
    this.llKong2 = llKong2;
    this.llkong3 = llkong3;
    this.l4 = l4;
    this.llSuper = llSuper;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.recyclerViewTips = recyclerViewTips;
    this.refreshLayout = refreshLayout;
    this.t1 = t1;
    this.t2 = t2;
    this.t8 = t8;
    this.tvSuper = tvSuper;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so callers can add or display it without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The root is inflated without layout params derived
   * from a parent.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when a parent is supplied, so the parent only contributes layout
    // params. With true, LayoutInflater would return the parent rather than the inflated root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // With attachToParent set, parent has to be non-null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is looked up in the order written, and id is updated before every lookup. The first
   * null therefore leaves id pointing at that view. For example, if button_left, button_right and
   * c1 exist but cb_by does not, the break happens with id equal to R.id.cb_by, and later ids are
   * never checked.
   */
  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_left;
      RadioButton buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      RadioButton buttonRight = rootView.findViewById(id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.c1;
      ConstraintLayout c1 = rootView.findViewById(id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.cb_by;
      CheckBox cbBy = rootView.findViewById(id);
      if (cbBy == null) {
        break missingId;
      }

      id = R.id.cb_coupon;
      CheckBox cbCoupon = rootView.findViewById(id);
      if (cbCoupon == null) {
        break missingId;
      }

      id = R.id.cb_flag;
      CheckBox cbFlag = rootView.findViewById(id);
      if (cbFlag == null) {
        break missingId;
      }

      id = R.id.cb_kong;
      CheckBox cbKong = rootView.findViewById(id);
      if (cbKong == null) {
        break missingId;
      }

      id = R.id.cb_tmall;
      CheckBox cbTmall = rootView.findViewById(id);
      if (cbTmall == null) {
        break missingId;
      }

      id = R.id.edit_title;
      ClearEditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_home;
      ImageView imageHome = rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.image_indicator1;
      ImageView imageIndicator1 = rootView.findViewById(id);
      if (imageIndicator1 == null) {
        break missingId;
      }

      id = R.id.image_indicator2;
      ImageView imageIndicator2 = rootView.findViewById(id);
      if (imageIndicator2 == null) {
        break missingId;
      }

      id = R.id.image_indicator3;
      ImageView imageIndicator3 = rootView.findViewById(id);
      if (imageIndicator3 == null) {
        break missingId;
      }

      id = R.id.image_indicator4;
      ImageView imageIndicator4 = rootView.findViewById(id);
      if (imageIndicator4 == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.iv_kong;
      ImageView ivKong = rootView.findViewById(id);
      if (ivKong == null) {
        break missingId;
      }

      id = R.id.ll_kong;
      LinearLayout llKong = rootView.findViewById(id);
      if (llKong == null) {
        break missingId;
      }

      id = R.id.ll_kong2;
      LinearLayout llKong2 = rootView.findViewById(id);
      if (llKong2 == null) {
        break missingId;
      }

      id = R.id.llkong3;
      ConstraintLayout llkong3 = rootView.findViewById(id);
      if (llkong3 == null) {
        break missingId;
      }

      id = R.id.l4;
      ConstraintLayout l4 = rootView.findViewById(id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.ll_super;
      LinearLayout llSuper = rootView.findViewById(id);
      if (llSuper == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // Same id constant that ActivitySearchBinding looks up. findViewById searches only this
      // rootView and its descendants, so each binding gets the view from its own tree.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_tips;
      RecyclerView recyclerViewTips = rootView.findViewById(id);
      if (recyclerViewTips == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = rootView.findViewById(id);
      if (t8 == null) {
        break missingId;
      }

      id = R.id.tv_super;
      TextView tvSuper = rootView.findViewById(id);
      if (tvSuper == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view. The cast to ConstraintLayout throws
      // ClassCastException if the root is another class, even though all child views were found.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, buttonLeft, buttonRight,
          c1, cbBy, cbCoupon, cbFlag, cbKong, cbTmall, editTitle, emptyView, image, image3, image4,
          imageHome, imageIndicator1, imageIndicator2, imageIndicator3, imageIndicator4, imageTop,
          ivKong, llKong, llKong2, llkong3, l4, llSuper, radioGroup, recyclerView, recyclerViewTips,
          refreshLayout, t1, t2, t8, tvSuper);
    }
    // id holds the value set just before the failed lookup. getResourceName converts it to the
    // package:type/name text so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means no caller ever holds a binding with an absent
    // field. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
