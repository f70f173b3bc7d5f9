/*
 * Gives typed access to the views of the share screen layout. It works like the other bindings:
 * inflate builds the root from R.layout.activity_share_app_new and passes it to bind. bind looks
 * up each required view under that root and throws on the first one that is missing. One field,
 * abnormalState, is not a view but a nested binding built from an included layout. rootLayout and
 * the private root refer to the same ConstraintLayout.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.youth.banner.Banner;

/**
 * All view fields are final and set once in the private constructor. Only the root stays private
 * and is exposed through getRoot.
 */
public final class ActivityShareAppNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout found under R.id.abnormale_layout. Its own views are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutAbnormalStateBinding abnormalState;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView bannerIndicatorTv;

  /**
   * Not a separate child: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final ImageView shareAppBgIv;

  /**
   * A Banner view from the com.youth.banner library, looked up like any other child.
   */
  @NonNull
  public final Banner shareAppNewBv;

  @NonNull
  public final RecyclerView shareAppNewRv;

  @NonNull
  public final ImageView shareAppRulesIv;

  @NonNull
  public final TextView shareAppRulesTipsTv;

  @NonNull
  public final NestedScrollView shareBannerNs;

  @NonNull
  public final TextView shareCodeCopyTv;

  @NonNull
  public final ImageView shareCodeIv;

  @NonNull
  public final TextView shareCodeTv;

  @NonNull
  public final ImageView shareRaluIv;

  @NonNull
  public final ConstraintLayout shareWayCl;

  @NonNull
  public final TextView shareWayTipsTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAwardRule;

  /**
   * Typed as LinearLayout despite the tv prefix, so TextView methods such as setText are not
   * available on this field or on the three fields below it.
   */
  @NonNull
  public final LinearLayout tvCopyInviteCode;

  @NonNull
  public final LinearLayout tvCopyPullnewRedenvelope;

  @NonNull
  public final LinearLayout tvShareInviteLink;

  @NonNull
  public final LinearLayout tvSharePoster;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private, so instances exist only through bind, which passes non-null values only after every
   * lookup has succeeded.
   */
  private ActivityShareAppNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAbnormalStateBinding abnormalState, @NonNull ImageView backIv,
      @NonNull TextView bannerIndicatorTv, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout llRule, @NonNull ImageView shareAppBgIv, @NonNull Banner shareAppNewBv,
      @NonNull RecyclerView shareAppNewRv, @NonNull ImageView shareAppRulesIv,
      @NonNull TextView shareAppRulesTipsTv, @NonNull NestedScrollView shareBannerNs,
      @NonNull TextView shareCodeCopyTv, @NonNull ImageView shareCodeIv,
      @NonNull TextView shareCodeTv, @NonNull ImageView shareRaluIv,
      @NonNull ConstraintLayout shareWayCl, @NonNull TextView shareWayTipsTv,
      @NonNull TextView titleTv, @NonNull TextView tvAwardRule,
      @NonNull LinearLayout tvCopyInviteCode, @NonNull LinearLayout tvCopyPullnewRedenvelope,
      @NonNull LinearLayout tvShareInviteLink, @NonNull LinearLayout tvSharePoster,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.abnormalState = abnormalState;
    this.backIv = backIv;
    this.bannerIndicatorTv = bannerIndicatorTv;
    this.rootLayout = rootLayout;
    this.llRule = llRule;
    this.shareAppBgIv = shareAppBgIv;
    this.shareAppNewBv = shareAppNewBv;
    this.shareAppNewRv = shareAppNewRv;
    this.shareAppRulesIv = shareAppRulesIv;
    this.shareAppRulesTipsTv = shareAppRulesTipsTv;
    this.shareBannerNs = shareBannerNs;
    this.shareCodeCopyTv = shareCodeCopyTv;
    this.shareCodeIv = shareCodeIv;
    this.shareCodeTv = shareCodeTv;
    this.shareRaluIv = shareRaluIv;
    this.shareWayCl = shareWayCl;
    this.shareWayTipsTv = shareWayTipsTv;
    this.titleTv = titleTv;
    this.tvAwardRule = tvAwardRule;
    this.tvCopyInviteCode = tvCopyInviteCode;
    this.tvCopyPullnewRedenvelope = tvCopyPullnewRedenvelope;
    this.tvShareInviteLink = tvShareInviteLink;
    this.tvSharePoster = tvSharePoster;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAppNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. The parent is used only to give
    // the root suitable layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_share_app_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a lookup failure leaves the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShareAppNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The included layout is checked first, so a missing include is reported before any other
      // missing view.
      id = R.id.abnormale_layout;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The element type comes from the assigned variable, so a view of another class here fails
      // with ClassCastException.
      View abnormaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (abnormaleLayout == null) {
        break missingId;
      }
      // The included root is handed to the nested binding's bind right away. Any exception from
      // that call propagates out of this method before the lookups that follow run.
      LayoutAbnormalStateBinding abnormalState = LayoutAbnormalStateBinding.bind(abnormaleLayout);

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner_indicator_tv;
      TextView bannerIndicatorTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorTv == null) {
        break missingId;
      }

      // The cast comes after three lookups. With a root of another type, a missing view among
      // those three is reported first; otherwise this cast throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.share_app_bg_iv;
      ImageView shareAppBgIv = ViewBindings.findChildViewById(rootView, id);
      if (shareAppBgIv == null) {
        break missingId;
      }

      id = R.id.share_app_new_bv;
      Banner shareAppNewBv = ViewBindings.findChildViewById(rootView, id);
      if (shareAppNewBv == null) {
        break missingId;
      }

      id = R.id.share_app_new_rv;
      RecyclerView shareAppNewRv = ViewBindings.findChildViewById(rootView, id);
      if (shareAppNewRv == null) {
        break missingId;
      }

      id = R.id.share_app_rules_iv;
      ImageView shareAppRulesIv = ViewBindings.findChildViewById(rootView, id);
      if (shareAppRulesIv == null) {
        break missingId;
      }

      id = R.id.share_app_rules_tips_tv;
      TextView shareAppRulesTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (shareAppRulesTipsTv == null) {
        break missingId;
      }

      id = R.id.share_banner_ns;
      NestedScrollView shareBannerNs = ViewBindings.findChildViewById(rootView, id);
      if (shareBannerNs == null) {
        break missingId;
      }

      id = R.id.share_code_copy_tv;
      TextView shareCodeCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeCopyTv == null) {
        break missingId;
      }

      id = R.id.share_code_iv;
      ImageView shareCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeIv == null) {
        break missingId;
      }

      id = R.id.share_code_tv;
      TextView shareCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeTv == null) {
        break missingId;
      }

      id = R.id.share_ralu_iv;
      ImageView shareRaluIv = ViewBindings.findChildViewById(rootView, id);
      if (shareRaluIv == null) {
        break missingId;
      }

      id = R.id.share_way_cl;
      // This lookup expects a ConstraintLayout, not a plain view, so the element under
      // share_way_cl must be a ConstraintLayout or a subclass.
      ConstraintLayout shareWayCl = ViewBindings.findChildViewById(rootView, id);
      if (shareWayCl == null) {
        break missingId;
      }

      id = R.id.share_way_tips_tv;
      TextView shareWayTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (shareWayTipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_award_rule;
      TextView tvAwardRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardRule == null) {
        break missingId;
      }

      id = R.id.tv_copy_invite_code;
      LinearLayout tvCopyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_copy_pullnew_redenvelope;
      LinearLayout tvCopyPullnewRedenvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPullnewRedenvelope == null) {
        break missingId;
      }

      id = R.id.tv_share_invite_link;
      LinearLayout tvShareInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareInviteLink == null) {
        break missingId;
      }

      id = R.id.tv_share_poster;
      LinearLayout tvSharePoster = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePoster == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. rootView is cast once more for the private root
      // field, so getRoot and rootLayout return the same object.
      return new ActivityShareAppNewBinding((ConstraintLayout) rootView, abnormalState, backIv,
          bannerIndicatorTv, rootLayout, llRule, shareAppBgIv, shareAppNewBv, shareAppNewRv,
          shareAppRulesIv, shareAppRulesTipsTv, shareBannerNs, shareCodeCopyTv, shareCodeIv,
          shareCodeTv, shareRaluIv, shareWayCl, shareWayTipsTv, titleTv, tvAwardRule,
          tvCopyInviteCode, tvCopyPullnewRedenvelope, tvShareInviteLink, tvSharePoster, tvVideo);
    }
    // id holds the id that failed, because each step sets id before its lookup. getResourceName
    // turns it into package:type/entry form, so a missing tv_video gives a message ending in
    // ":id/tv_video".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning null, so callers never receive a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
