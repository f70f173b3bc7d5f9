/*
 * Binds the sign-in screen, whose CoordinatorLayout root sits above thirty-four looked-up
 * children: header images, four RecyclerViews, a refresh layout, a custom scroll view, a switch
 * and several TextViews. inflate builds the tree from the sign-in layout and passes it to bind.
 * bind first takes the root itself as the coordinatorLayout field, then searches the tree for each
 * remaining id in a fixed order. It either builds the holder or throws naming the first id it
 * could not find. As a result, every public field on a built instance is non-null, and rootView
 * and coordinatorLayout refer to the same object.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.SmoothScrollview;
import com.selnelin.fdsh.widget.imageview.NiceImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances only hold references: nothing in this class sets listeners, adapters or text, so that
 * wiring is done by whoever calls inflate or bind.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Always the same reference as coordinatorLayout. It is kept private and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not found by id lookup. bind fills it by casting the root, so it is never a view separate from
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout signInClHeader;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout declares under this id,
   * and callers get only the View API from it.
   */
  @NonNull
  public final View signInDollPoint;

  @NonNull
  public final FrameLayout signInFlExpand;

  @NonNull
  public final FrameLayout signInFlTop;

  @NonNull
  public final ImageView signInFudaiBubbleForground;

  @NonNull
  public final ImageView signInFudaiDoll;

  /**
   * NiceImageView is a project widget. The lookup is typed by this declaration, so a layout entry
   * of another class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final NiceImageView signInIvAvatar;

  @NonNull
  public final ImageView signInIvClose;

  @NonNull
  public final ImageView signInIvCloud1;

  @NonNull
  public final ImageView signInIvCloud2;

  @NonNull
  public final ImageView signInIvExpand;

  @NonNull
  public final ImageView signInIvGift;

  @NonNull
  public final ImageView signInIvHeaderBg;

  @NonNull
  public final ImageView signInIvMore;

  @NonNull
  public final ImageView signInIvRecord;

  @NonNull
  public final ImageView signInIvScoreBubble;

  @NonNull
  public final ImageView signInIvShop;

  @NonNull
  public final ImageView signInIvSign;

  @NonNull
  public final LinearLayout signInLlDate;

  @NonNull
  public final LinearLayout signInLlMenu;

  @NonNull
  public final RecyclerView signInRvBottom;

  @NonNull
  public final RecyclerView signInRvDate;

  @NonNull
  public final RecyclerView signInRvGoods;

  @NonNull
  public final RecyclerView signInRvWeek;

  /**
   * SmoothScrollview is a project widget, and the same typed-assignment rule as the avatar applies
   * to it.
   */
  @NonNull
  public final SmoothScrollview signInScrollView;

  /**
   * SmartRefreshLayout comes from the scwang refresh library. It is found like any other child,
   * with no setup done here.
   */
  @NonNull
  public final SmartRefreshLayout signInSrl;

  @NonNull
  public final Switch signInSwitch;

  @NonNull
  public final TextView signInTvAddScore;

  @NonNull
  public final TextView signInTvDate;

  @NonNull
  public final TextView signInTvNotify;

  @NonNull
  public final TextView signInTvScore;

  @NonNull
  public final TextView signInTvSignDate;

  @NonNull
  public final TextView signInTvTip;

  @NonNull
  public final TextView signInTvTitle;

  /**
   * Takes the root and coordinatorLayout as separate parameters even though bind passes the same
   * object for both. It stores references only.
   */
  private ActivitySignInBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout signInClHeader,
      @NonNull View signInDollPoint, @NonNull FrameLayout signInFlExpand,
      @NonNull FrameLayout signInFlTop, @NonNull ImageView signInFudaiBubbleForground,
      @NonNull ImageView signInFudaiDoll, @NonNull NiceImageView signInIvAvatar,
      @NonNull ImageView signInIvClose, @NonNull ImageView signInIvCloud1,
      @NonNull ImageView signInIvCloud2, @NonNull ImageView signInIvExpand,
      @NonNull ImageView signInIvGift, @NonNull ImageView signInIvHeaderBg,
      @NonNull ImageView signInIvMore, @NonNull ImageView signInIvRecord,
      @NonNull ImageView signInIvScoreBubble, @NonNull ImageView signInIvShop,
      @NonNull ImageView signInIvSign, @NonNull LinearLayout signInLlDate,
      @NonNull LinearLayout signInLlMenu, @NonNull RecyclerView signInRvBottom,
      @NonNull RecyclerView signInRvDate, @NonNull RecyclerView signInRvGoods,
      @NonNull RecyclerView signInRvWeek, @NonNull SmoothScrollview signInScrollView,
      @NonNull SmartRefreshLayout signInSrl, @NonNull Switch signInSwitch,
      @NonNull TextView signInTvAddScore, @NonNull TextView signInTvDate,
      @NonNull TextView signInTvNotify, @NonNull TextView signInTvScore,
      @NonNull TextView signInTvSignDate, @NonNull TextView signInTvTip,
      @NonNull TextView signInTvTitle) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.signInClHeader = signInClHeader;
    this.signInDollPoint = signInDollPoint;
    this.signInFlExpand = signInFlExpand;
    this.signInFlTop = signInFlTop;
    this.signInFudaiBubbleForground = signInFudaiBubbleForground;
    this.signInFudaiDoll = signInFudaiDoll;
    this.signInIvAvatar = signInIvAvatar;
    this.signInIvClose = signInIvClose;
    this.signInIvCloud1 = signInIvCloud1;
    this.signInIvCloud2 = signInIvCloud2;
    this.signInIvExpand = signInIvExpand;
    this.signInIvGift = signInIvGift;
    this.signInIvHeaderBg = signInIvHeaderBg;
    this.signInIvMore = signInIvMore;
    this.signInIvRecord = signInIvRecord;
    this.signInIvScoreBubble = signInIvScoreBubble;
    this.signInIvShop = signInIvShop;
    this.signInIvSign = signInIvSign;
    this.signInLlDate = signInLlDate;
    this.signInLlMenu = signInLlMenu;
    this.signInRvBottom = signInRvBottom;
    this.signInRvDate = signInRvDate;
    this.signInRvGoods = signInRvGoods;
    this.signInRvWeek = signInRvWeek;
    this.signInScrollView = signInScrollView;
    this.signInSrl = signInSrl;
    this.signInSwitch = signInSwitch;
    this.signInTvAddScore = signInTvAddScore;
    this.signInTvDate = signInTvDate;
    this.signInTvNotify = signInTvNotify;
    this.signInTvScore = signInTvScore;
    this.signInTvSignDate = signInTvSignDate;
    this.signInTvTip = signInTvTip;
    this.signInTvTitle = signInTvTitle;
  }

  /**
   * Returns the CoordinatorLayout root, the same object as the public coordinatorLayout field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params are created from the root's layout_ attributes.
   * A caller that adds the root to a container must supply params itself.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the sign-in layout's own root,
    // carrying params of the parent's type. Attaching is left to the branch below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the root is already inside parent if a lookup then throws.
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress so the code after the block can name it. Each null result
    // breaks out before any later lookup runs, so at most one id is ever reported.
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // here rather than reaching the missing-view message. The root itself needs no null check
      // inside the block.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Lookups run in declaration order. If both sign_in_cl_header and sign_in_tv_title were
      // absent, the first break would leave id at R.id.sign_in_cl_header, and only that name would
      // appear in the message.
      id = R.id.sign_in_cl_header;
      ConstraintLayout signInClHeader = ViewBindings.findChildViewById(rootView, id);
      if (signInClHeader == null) {
        break missingId;
      }

      id = R.id.sign_in_doll_point;
      // The type argument here is View, so this lookup succeeds for any view class that carries
      // this id.
      View signInDollPoint = ViewBindings.findChildViewById(rootView, id);
      if (signInDollPoint == null) {
        break missingId;
      }

      id = R.id.sign_in_fl_expand;
      FrameLayout signInFlExpand = ViewBindings.findChildViewById(rootView, id);
      if (signInFlExpand == null) {
        break missingId;
      }

      id = R.id.sign_in_fl_top;
      FrameLayout signInFlTop = ViewBindings.findChildViewById(rootView, id);
      if (signInFlTop == null) {
        break missingId;
      }

      id = R.id.sign_in_fudai_bubble_forground;
      ImageView signInFudaiBubbleForground = ViewBindings.findChildViewById(rootView, id);
      if (signInFudaiBubbleForground == null) {
        break missingId;
      }

      id = R.id.sign_in_fudai_doll;
      ImageView signInFudaiDoll = ViewBindings.findChildViewById(rootView, id);
      if (signInFudaiDoll == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_avatar;
      // The found view is assigned as NiceImageView, so a different class under this id throws
      // here rather than reporting a missing view.
      NiceImageView signInIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (signInIvAvatar == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_close;
      ImageView signInIvClose = ViewBindings.findChildViewById(rootView, id);
      if (signInIvClose == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_cloud1;
      ImageView signInIvCloud1 = ViewBindings.findChildViewById(rootView, id);
      if (signInIvCloud1 == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_cloud2;
      ImageView signInIvCloud2 = ViewBindings.findChildViewById(rootView, id);
      if (signInIvCloud2 == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_expand;
      ImageView signInIvExpand = ViewBindings.findChildViewById(rootView, id);
      if (signInIvExpand == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_gift;
      ImageView signInIvGift = ViewBindings.findChildViewById(rootView, id);
      if (signInIvGift == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_header_bg;
      ImageView signInIvHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (signInIvHeaderBg == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_more;
      ImageView signInIvMore = ViewBindings.findChildViewById(rootView, id);
      if (signInIvMore == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_record;
      ImageView signInIvRecord = ViewBindings.findChildViewById(rootView, id);
      if (signInIvRecord == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_score_bubble;
      ImageView signInIvScoreBubble = ViewBindings.findChildViewById(rootView, id);
      if (signInIvScoreBubble == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_shop;
      ImageView signInIvShop = ViewBindings.findChildViewById(rootView, id);
      if (signInIvShop == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_sign;
      ImageView signInIvSign = ViewBindings.findChildViewById(rootView, id);
      if (signInIvSign == null) {
        break missingId;
      }

      id = R.id.sign_in_ll_date;
      LinearLayout signInLlDate = ViewBindings.findChildViewById(rootView, id);
      if (signInLlDate == null) {
        break missingId;
      }

      id = R.id.sign_in_ll_menu;
      LinearLayout signInLlMenu = ViewBindings.findChildViewById(rootView, id);
      if (signInLlMenu == null) {
        break missingId;
      }

      id = R.id.sign_in_rv_bottom;
      // The four RecyclerViews are found the same way as the other children. bind does not touch
      // their adapters or layout managers, so whatever the layout declares for them is left as it
      // is.
      RecyclerView signInRvBottom = ViewBindings.findChildViewById(rootView, id);
      if (signInRvBottom == null) {
        break missingId;
      }

      id = R.id.sign_in_rv_date;
      RecyclerView signInRvDate = ViewBindings.findChildViewById(rootView, id);
      if (signInRvDate == null) {
        break missingId;
      }

      id = R.id.sign_in_rv_goods;
      RecyclerView signInRvGoods = ViewBindings.findChildViewById(rootView, id);
      if (signInRvGoods == null) {
        break missingId;
      }

      id = R.id.sign_in_rv_week;
      RecyclerView signInRvWeek = ViewBindings.findChildViewById(rootView, id);
      if (signInRvWeek == null) {
        break missingId;
      }

      id = R.id.sign_in_scroll_view;
      // As with the avatar, a view of another class under this id would throw ClassCastException
      // on assignment instead of leading to the missing-view message.
      SmoothScrollview signInScrollView = ViewBindings.findChildViewById(rootView, id);
      if (signInScrollView == null) {
        break missingId;
      }

      id = R.id.sign_in_srl;
      SmartRefreshLayout signInSrl = ViewBindings.findChildViewById(rootView, id);
      if (signInSrl == null) {
        break missingId;
      }

      id = R.id.sign_in_switch;
      // android.widget.Switch is the framework class, so callers use that class's API on this
      // field.
      Switch signInSwitch = ViewBindings.findChildViewById(rootView, id);
      if (signInSwitch == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_add_score;
      TextView signInTvAddScore = ViewBindings.findChildViewById(rootView, id);
      if (signInTvAddScore == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_date;
      TextView signInTvDate = ViewBindings.findChildViewById(rootView, id);
      if (signInTvDate == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_notify;
      TextView signInTvNotify = ViewBindings.findChildViewById(rootView, id);
      if (signInTvNotify == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_score;
      TextView signInTvScore = ViewBindings.findChildViewById(rootView, id);
      if (signInTvScore == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_sign_date;
      TextView signInTvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (signInTvSignDate == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_tip;
      TextView signInTvTip = ViewBindings.findChildViewById(rootView, id);
      if (signInTvTip == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_title;
      TextView signInTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInTvTitle == null) {
        break missingId;
      }

      // Passes the root cast again alongside the already-cast coordinatorLayout, so both fields
      // end up holding the same object. This line is reached only after all thirty-four lookups
      // returned non-null.
      return new ActivitySignInBinding((CoordinatorLayout) rootView, coordinatorLayout,
          signInClHeader, signInDollPoint, signInFlExpand, signInFlTop, signInFudaiBubbleForground,
          signInFudaiDoll, signInIvAvatar, signInIvClose, signInIvCloud1, signInIvCloud2,
          signInIvExpand, signInIvGift, signInIvHeaderBg, signInIvMore, signInIvRecord,
          signInIvScoreBubble, signInIvShop, signInIvSign, signInLlDate, signInLlMenu,
          signInRvBottom, signInRvDate, signInRvGoods, signInRvWeek, signInScrollView, signInSrl,
          signInSwitch, signInTvAddScore, signInTvDate, signInTvNotify, signInTvScore,
          signInTvSignDate, signInTvTip, signInTvTitle);
    }
    // getResourceName converts the int id held at the break into its package:type/entry name,
    // looked up through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull contract. Callers that want to
    // recover must catch the NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
