/*
 * Builds a typed handle to the views of the activity_early_clock layout, so callers do not look up
 * children by ID. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * every required child under the root in a fixed order and fails on the first one it cannot find.
 * Only bind calls the private constructor, which stores each view in a public final field. The
 * fields therefore point at the views that existed when bind ran and are never refreshed.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.AutoHorizontalPollRecyclerView;
import com.selnelin.fdsh.widget.CountDownDayTextView;
import com.selnelin.fdsh.widget.SmoothScrollview;

/**
 * Instances are immutable once built: every field is final and is set once from bind's results, so
 * a layout change needs a new binding rather than an update to an existing one.
 */
public final class ActivityEarlyClockBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootLayout, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, not a child found by ID. bind gets it by casting the view it was given,
   * so it is always identical to rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Bound to early_average_rv. It is declared with the project's own
   * AutoHorizontalPollRecyclerView type, so the view under that ID must be of that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoHorizontalPollRecyclerView averageRecyclerView;

  @NonNull
  public final TextView averageTipsText;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final ImageView barImage;

  @NonNull
  public final ImageView barPinImage;

  /**
   * Bound to early_clock_ssl, typed as the project's SmoothScrollview class rather than a platform
   * scroll view.
   */
  @NonNull
  public final SmoothScrollview clockScrollView;

  @NonNull
  public final TextView dateDataText;

  /**
   * Bound to the ID early_header_bouns_number_tv, which is spelled differently from this field.
   * Search the layout for that spelling when looking for the view.
   */
  @NonNull
  public final TextView headerBonusNumberText;

  /**
   * Bound to early_header_btn_tv. Its type is the project's CountDownDayTextView, not a plain
   * TextView, so a replacement view in the layout must keep that class.
   */
  @NonNull
  public final CountDownDayTextView headerButtonText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerDataTipsText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView headerParallaxImage;

  @NonNull
  public final ImageView headerPinImage;

  @NonNull
  public final TextView headerRecordPinText;

  @NonNull
  public final TextView headerRulesText;

  @NonNull
  public final TextView headerTitleParallaxText;

  @NonNull
  public final TextView headerTitlePinText;

  @NonNull
  public final TextView headerTitleTipsText;

  @NonNull
  public final View highestLineView;

  @NonNull
  public final TextView highestTipsText;

  @NonNull
  public final TextView highestText;

  @NonNull
  public final View horizontalLineView;

  @NonNull
  public final ImageView invitationImage;

  @NonNull
  public final TextView involvementText;

  @NonNull
  public final ConstraintLayout parallaxLayout;

  @NonNull
  public final ConstraintLayout pinLayout;

  @NonNull
  public final TextView rankingEmptyText;

  @NonNull
  public final View rankingLineView;

  @NonNull
  public final RecyclerView rankingRecyclerView;

  @NonNull
  public final ImageView rankingTipsImage;

  @NonNull
  public final TextView rankingTipsText;

  @NonNull
  public final TextView recordParallaxText;

  @NonNull
  public final View rewardLineView;

  @NonNull
  public final TextView rewardTipsText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final RecyclerView screeningRecyclerView;

  @NonNull
  public final ConstraintLayout statisticalLayout;

  @NonNull
  public final ConstraintLayout statisticalDataLayout;

  /**
   * Bound to sign_in_iv_cloud1, one of the IDs here without the early_ prefix. The same holds for
   * cloud2Image (sign_in_iv_cloud2), totalMoneyText (total_money_text) and yesterdayTotalText
   * (yesterday_total_text).
   */
  @NonNull
  public final ImageView cloud1Image;

  @NonNull
  public final ImageView cloud2Image;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final TextView yesterdayTotalText;

  /**
   * The parameter order must match the argument order at the single call in bind. Many parameters
   * share the TextView, ImageView or View type, so swapping two of them still compiles but
   * silently binds each field to the wrong view.
   */
  private ActivityEarlyClockBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout,
      @NonNull AutoHorizontalPollRecyclerView averageRecyclerView,
      @NonNull TextView averageTipsText, @NonNull TextView averageText,
      @NonNull ImageView barImage, @NonNull ImageView barPinImage,
      @NonNull SmoothScrollview clockScrollView, @NonNull TextView dateDataText,
      @NonNull TextView headerBonusNumberText, @NonNull CountDownDayTextView headerButtonText,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView headerDataTipsText,
      @NonNull ImageView headerImage, @NonNull ImageView headerParallaxImage,
      @NonNull ImageView headerPinImage, @NonNull TextView headerRecordPinText,
      @NonNull TextView headerRulesText, @NonNull TextView headerTitleParallaxText,
      @NonNull TextView headerTitlePinText, @NonNull TextView headerTitleTipsText,
      @NonNull View highestLineView, @NonNull TextView highestTipsText, @NonNull TextView highestText,
      @NonNull View horizontalLineView, @NonNull ImageView invitationImage,
      @NonNull TextView involvementText, @NonNull ConstraintLayout parallaxLayout,
      @NonNull ConstraintLayout pinLayout, @NonNull TextView rankingEmptyText,
      @NonNull View rankingLineView, @NonNull RecyclerView rankingRecyclerView,
      @NonNull ImageView rankingTipsImage, @NonNull TextView rankingTipsText,
      @NonNull TextView recordParallaxText, @NonNull View rewardLineView,
      @NonNull TextView rewardTipsText, @NonNull TextView rewardText,
      @NonNull RecyclerView screeningRecyclerView, @NonNull ConstraintLayout statisticalLayout,
      @NonNull ConstraintLayout statisticalDataLayout, @NonNull ImageView cloud1Image,
      @NonNull ImageView cloud2Image, @NonNull TextView totalMoneyText, @NonNull TextView yesterdayTotalText) {
    // Plain field stores with no checks. The non-null guarantee comes from bind, which returns
    // before this constructor runs if any lookup yields null.
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.averageRecyclerView = averageRecyclerView;
    this.averageTipsText = averageTipsText;
    this.averageText = averageText;
    this.barImage = barImage;
    this.barPinImage = barPinImage;
    this.clockScrollView = clockScrollView;
    this.dateDataText = dateDataText;
    this.headerBonusNumberText = headerBonusNumberText;
    this.headerButtonText = headerButtonText;
    this.headerLayout = headerLayout;
    this.headerDataTipsText = headerDataTipsText;
    this.headerImage = headerImage;
    this.headerParallaxImage = headerParallaxImage;
    this.headerPinImage = headerPinImage;
    this.headerRecordPinText = headerRecordPinText;
    this.headerRulesText = headerRulesText;
    this.headerTitleParallaxText = headerTitleParallaxText;
    this.headerTitlePinText = headerTitlePinText;
    this.headerTitleTipsText = headerTitleTipsText;
    this.highestLineView = highestLineView;
    this.highestTipsText = highestTipsText;
    this.highestText = highestText;
    this.horizontalLineView = horizontalLineView;
    this.invitationImage = invitationImage;
    this.involvementText = involvementText;
    this.parallaxLayout = parallaxLayout;
    this.pinLayout = pinLayout;
    this.rankingEmptyText = rankingEmptyText;
    this.rankingLineView = rankingLineView;
    this.rankingRecyclerView = rankingRecyclerView;
    this.rankingTipsImage = rankingTipsImage;
    this.rankingTipsText = rankingTipsText;
    this.recordParallaxText = recordParallaxText;
    this.rewardLineView = rewardLineView;
    this.rewardTipsText = rewardTipsText;
    this.rewardText = rewardText;
    this.screeningRecyclerView = screeningRecyclerView;
    this.statisticalLayout = statisticalLayout;
    this.statisticalDataLayout = statisticalDataLayout;
    this.cloud1Image = cloud1Image;
    this.cloud2Image = cloud2Image;
    this.totalMoneyText = totalMoneyText;
    this.yesterdayTotalText = yesterdayTotalText;
  }

  /**
   * Implements ViewBinding.getRoot. Callers such as an activity pass this view to setContentView,
   * and it is the same RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent: it passes a null parent and no attachment, so
   * the inflated root gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityEarlyClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With a null parent and true, the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityEarlyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach.
    // LayoutInflater then returns the layout's own root rather than the parent, which is the view
    // bind expects. A non-null parent is still passed so the root receives layout parameters
    // generated by that parent.
    View root = inflater.inflate(R.layout.activity_early_clock, parent, false);
    // Attachment is done by hand after inflation. The result is the same as attaching during
    // inflation, but the variable still holds the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child makes bind throw, so a mismatch between this class and the layout
    // file shows up at inflation time, not later as a null field.
    return bind(root);
  }

  /**
   * Works on a view from any source, such as one already inflated elsewhere, as long as it is the
   * root of this layout. The root must be a RelativeLayout, and each child ID below must be
   * present with a compatible type.
   */
  @NonNull
  public static ActivityEarlyClockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it with
    // break. Only a run that finds every view reaches the return inside the block.
    missingId: {
      // The cast runs before any lookup. A root that is not a RelativeLayout therefore fails with
      // a ClassCastException, not with the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The id variable is set before each lookup and left unchanged on a break. The code after
      // the block reads it to name the child that failed.
      id = R.id.early_average_rv;
      // ViewBindings.findChildViewById looks only under the given root, and its generic result is
      // cast to the declared local type. A view with the right ID but the wrong class throws a
      // ClassCastException here rather than being reported as missing.
      AutoHorizontalPollRecyclerView averageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (averageRecyclerView == null) {
        break missingId;
      }

      id = R.id.early_average_tips_tv;
      TextView averageTipsText = ViewBindings.findChildViewById(rootView, id);
      if (averageTipsText == null) {
        break missingId;
      }

      id = R.id.early_average_tv;
      TextView averageText = ViewBindings.findChildViewById(rootView, id);
      if (averageText == null) {
        break missingId;
      }

      id = R.id.early_bar_iv;
      ImageView barImage = ViewBindings.findChildViewById(rootView, id);
      if (barImage == null) {
        break missingId;
      }

      id = R.id.early_bar_pin_iv;
      ImageView barPinImage = ViewBindings.findChildViewById(rootView, id);
      if (barPinImage == null) {
        break missingId;
      }

      id = R.id.early_clock_ssl;
      SmoothScrollview clockScrollView = ViewBindings.findChildViewById(rootView, id);
      if (clockScrollView == null) {
        break missingId;
      }

      id = R.id.early_date_data_tv;
      TextView dateDataText = ViewBindings.findChildViewById(rootView, id);
      if (dateDataText == null) {
        break missingId;
      }

      // The lookup order fixes which ID gets reported. If, say, both this view and
      // early_header_btn_tv were absent, only this one would appear in the message, because the
      // break happens here first.
      id = R.id.early_header_bouns_number_tv;
      TextView headerBonusNumberText = ViewBindings.findChildViewById(rootView, id);
      if (headerBonusNumberText == null) {
        break missingId;
      }

      // The custom CountDownDayTextView type is checked at this assignment, as with the other
      // custom widget types above.
      id = R.id.early_header_btn_tv;
      CountDownDayTextView headerButtonText = ViewBindings.findChildViewById(rootView, id);
      if (headerButtonText == null) {
        break missingId;
      }

      id = R.id.early_header_cl;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.early_header_data_tips_tv;
      TextView headerDataTipsText = ViewBindings.findChildViewById(rootView, id);
      if (headerDataTipsText == null) {
        break missingId;
      }

      id = R.id.early_header_iv;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.early_header_parallax_iv;
      ImageView headerParallaxImage = ViewBindings.findChildViewById(rootView, id);
      if (headerParallaxImage == null) {
        break missingId;
      }

      id = R.id.early_header_pin_iv;
      ImageView headerPinImage = ViewBindings.findChildViewById(rootView, id);
      if (headerPinImage == null) {
        break missingId;
      }

      id = R.id.early_header_record_pin_tv;
      TextView headerRecordPinText = ViewBindings.findChildViewById(rootView, id);
      if (headerRecordPinText == null) {
        break missingId;
      }

      id = R.id.early_header_rules_tv;
      TextView headerRulesText = ViewBindings.findChildViewById(rootView, id);
      if (headerRulesText == null) {
        break missingId;
      }

      id = R.id.early_header_title_parallax_tv;
      TextView headerTitleParallaxText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleParallaxText == null) {
        break missingId;
      }

      id = R.id.early_header_title_pin_tv;
      TextView headerTitlePinText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitlePinText == null) {
        break missingId;
      }

      id = R.id.early_header_title_tips_tv;
      TextView headerTitleTipsText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTipsText == null) {
        break missingId;
      }

      // Bare View type: any view under this ID is accepted, whatever its class. The same goes for
      // the other line views bound with View.
      id = R.id.early_highest_line_v;
      View highestLineView = ViewBindings.findChildViewById(rootView, id);
      if (highestLineView == null) {
        break missingId;
      }

      id = R.id.early_highest_tips_tv;
      TextView highestTipsText = ViewBindings.findChildViewById(rootView, id);
      if (highestTipsText == null) {
        break missingId;
      }

      id = R.id.early_highest_tv;
      TextView highestText = ViewBindings.findChildViewById(rootView, id);
      if (highestText == null) {
        break missingId;
      }

      id = R.id.early_horizontal_line_v;
      View horizontalLineView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineView == null) {
        break missingId;
      }

      id = R.id.early_invitation_iv;
      ImageView invitationImage = ViewBindings.findChildViewById(rootView, id);
      if (invitationImage == null) {
        break missingId;
      }

      id = R.id.early_involvement_tv;
      TextView involvementText = ViewBindings.findChildViewById(rootView, id);
      if (involvementText == null) {
        break missingId;
      }

      id = R.id.early_parallax_cl;
      ConstraintLayout parallaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (parallaxLayout == null) {
        break missingId;
      }

      id = R.id.early_pin_cl;
      ConstraintLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.early_ranking_empty_tv;
      TextView rankingEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (rankingEmptyText == null) {
        break missingId;
      }

      id = R.id.early_ranking_line_v;
      View rankingLineView = ViewBindings.findChildViewById(rootView, id);
      if (rankingLineView == null) {
        break missingId;
      }

      id = R.id.early_ranking_rv;
      RecyclerView rankingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankingRecyclerView == null) {
        break missingId;
      }

      id = R.id.early_ranking_tips_iv;
      ImageView rankingTipsImage = ViewBindings.findChildViewById(rootView, id);
      if (rankingTipsImage == null) {
        break missingId;
      }

      id = R.id.early_ranking_tips_tv;
      TextView rankingTipsText = ViewBindings.findChildViewById(rootView, id);
      if (rankingTipsText == null) {
        break missingId;
      }

      id = R.id.early_record_parallax_tv;
      TextView recordParallaxText = ViewBindings.findChildViewById(rootView, id);
      if (recordParallaxText == null) {
        break missingId;
      }

      id = R.id.early_reward_line_v;
      View rewardLineView = ViewBindings.findChildViewById(rootView, id);
      if (rewardLineView == null) {
        break missingId;
      }

      id = R.id.early_reward_tips_tv;
      TextView rewardTipsText = ViewBindings.findChildViewById(rootView, id);
      if (rewardTipsText == null) {
        break missingId;
      }

      id = R.id.early_reward_tv;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.early_screening_rv;
      RecyclerView screeningRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (screeningRecyclerView == null) {
        break missingId;
      }

      id = R.id.early_statistical_cl;
      ConstraintLayout statisticalLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticalLayout == null) {
        break missingId;
      }

      id = R.id.early_statistical_data_cl;
      ConstraintLayout statisticalDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticalDataLayout == null) {
        break missingId;
      }

      // Lookups switch from the early_ prefix to the sign_in_ and plain IDs here, but they still
      // fail through the same break path.
      id = R.id.sign_in_iv_cloud1;
      ImageView cloud1Image = ViewBindings.findChildViewById(rootView, id);
      if (cloud1Image == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_cloud2;
      ImageView cloud2Image = ViewBindings.findChildViewById(rootView, id);
      if (cloud2Image == null) {
        break missingId;
      }

      id = R.id.total_money_text;
      TextView totalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.yesterday_total_text;
      TextView yesterdayTotalText = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTotalText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view, which is what lets the
      // constructor's parameters be marked NonNull. The root is cast again for the rootView
      // argument, so both root fields receive the same object.
      return new ActivityEarlyClockBinding((RelativeLayout) rootView, rootLayout,
          averageRecyclerView, averageTipsText, averageText, barImage, barPinImage, clockScrollView,
          dateDataText, headerBonusNumberText, headerButtonText,
          headerLayout, headerDataTipsText, headerImage, headerParallaxImage, headerPinImage,
          headerRecordPinText, headerRulesText, headerTitleParallaxText, headerTitlePinText,
          headerTitleTipsText, highestLineView, highestTipsText, highestText, horizontalLineView,
          invitationImage, involvementText, parallaxLayout, pinLayout, rankingEmptyText,
          rankingLineView, rankingRecyclerView, rankingTipsImage, rankingTipsText,
          recordParallaxText, rewardLineView, rewardTipsText, rewardText, screeningRecyclerView,
          statisticalLayout, statisticalDataLayout, cloud1Image, cloud2Image, totalMoneyText, yesterdayTotalText);
    }
    // Builds the message from the full resource name of the missing ID. For example, a missing
    // early_average_rv gives "Missing required view with ID: com.selnelin.fdsh:id/early_average_rv".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a partly
    // bound object. The message names the first missing child in lookup order, not every absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
