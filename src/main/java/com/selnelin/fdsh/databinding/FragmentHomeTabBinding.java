/*
 * Binds the views of the fragment_home_tab layout to typed final fields. Both inflate overloads
 * create the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order and passes them, in that same order, to the private constructor. The lookups cover the app
 * bar, coordinator, top and bottom lists, scroll bar, refresh layout, the sort row it shares with
 * FragmentHomeSortBinding, and finally the collapsed bar and hot goods item. The first id that
 * cannot be found stops the lookups and raises a NullPointerException naming it, so a binding that
 * is returned has no null fields. The root must be a LinearLayout and doubles as contentLayout.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.MultipleNumBerView;
import com.selnelin.fdsh.widget.RecyclerViewScrollBar;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Once built, a binding only hands out the references it was given; it does not look views up
 * again, so a view replaced in the hierarchy later is not reflected here.
 */
public final class FragmentHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same id, cb_horiz, as the cbHoriz of FragmentHomeSortBinding, so code handling that checkbox
   * can be shared between both screens.
   */
  @NonNull
  public final CheckBox cbHoriz;

  /**
   * The root view itself rather than a looked-up child, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as the Material AppBarLayout, so offset listeners and expand or collapse calls can be
   * made on it without a cast.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Found under home_tab_bg_condition_view, the same id the sort binding uses for its
   * conditionBackground, even though this layout's own ids otherwise carry the home_tab prefix.
   */
  @NonNull
  public final View conditionBackground;

  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout conditionLayout;

  @NonNull
  public final ConstraintLayout hotLayout;

  /**
   * Looked up by id like the other children, not taken as the root, so the coordinator sits
   * somewhere below the root LinearLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView explosionLogo;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final ImageView gotoIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final RecyclerView topList;

  /**
   * Typed as the project's RecyclerViewScrollBar widget; the view under its id must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerViewScrollBar scrollBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView endPriceText;

  /**
   * Typed as the project's MultipleNumBerView, not TextView, even though its id uses the tv naming
   * of the texts around it.
   */
  @NonNull
  public final MultipleNumBerView explosionSale;

  /**
   * Bound from the ids home_tab_tv_explosion_sale_tv1 and home_tab_tv_explosion_sale_tv3, only
   * those two.
   */
  @NonNull
  public final TextView explosionSaleText1;

  @NonNull
  public final TextView explosionSaleText3;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView shareEarnText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updateEarnText;

  /**
   * The img, l1 to l3 and tv ids of this group match those looked up by FragmentHomeSortBinding,
   * so both bindings expose the same sort row under the same field names.
   */
  @NonNull
  public final ImageView complexIcon;

  @NonNull
  public final ImageView countIcon;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final LinearLayout complexContainer;

  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView complexText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  /**
   * Looked up after the whole sort row, so if both this and an earlier view are absent, the error
   * names the earlier one.
   */
  @NonNull
  public final LinearLayout homeTabCollapsedBar;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View homeTabHotGoodsItem;

  /**
   * Many parameters share a type, so swapping two TextViews or two LinearLayouts here or in bind's
   * call would still compile but bind the wrong views. The parameter order and the argument order
   * in bind must be kept in step.
   */
  private FragmentHomeTabBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbHoriz,
      @NonNull LinearLayout contentLayout, @NonNull AppBarLayout appBar,
      @NonNull View conditionBackground, @NonNull View background,
      @NonNull ConstraintLayout conditionLayout, @NonNull ConstraintLayout hotLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView explosionLogo,
      @NonNull ImageView goodsImage, @NonNull ImageView gotoIcon, @NonNull LinearLayout topLayout,
      @NonNull RecyclerView bottomList, @NonNull RecyclerView topList,
      @NonNull RecyclerViewScrollBar scrollBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView couponText, @NonNull TextView endPriceText,
      @NonNull MultipleNumBerView explosionSale, @NonNull TextView explosionSaleText1,
      @NonNull TextView explosionSaleText3, @NonNull TextView oldPriceText,
      @NonNull TextView shareEarnText, @NonNull TextView titleText,
      @NonNull TextView updateEarnText, @NonNull ImageView complexIcon,
      @NonNull ImageView countIcon, @NonNull ImageView priceIcon,
      @NonNull LinearLayout complexContainer, @NonNull LinearLayout countContainer,
      @NonNull LinearLayout priceContainer, @NonNull TextView complexText,
      @NonNull TextView countText, @NonNull TextView priceText, @NonNull LinearLayout homeTabCollapsedBar, @NonNull View homeTabHotGoodsItem) {
    this.rootView = rootView;
    this.cbHoriz = cbHoriz;
    this.contentLayout = contentLayout;
    this.appBar = appBar;
    this.conditionBackground = conditionBackground;
    this.background = background;
    this.conditionLayout = conditionLayout;
    this.hotLayout = hotLayout;
    this.coordinator = coordinator;
    this.explosionLogo = explosionLogo;
    this.goodsImage = goodsImage;
    this.gotoIcon = gotoIcon;
    this.topLayout = topLayout;
    this.bottomList = bottomList;
    this.topList = topList;
    this.scrollBar = scrollBar;
    this.refreshLayout = refreshLayout;
    this.couponText = couponText;
    this.endPriceText = endPriceText;
    this.explosionSale = explosionSale;
    this.explosionSaleText1 = explosionSaleText1;
    this.explosionSaleText3 = explosionSaleText3;
    this.oldPriceText = oldPriceText;
    this.shareEarnText = shareEarnText;
    this.titleText = titleText;
    this.updateEarnText = updateEarnText;
    this.complexIcon = complexIcon;
    this.countIcon = countIcon;
    this.priceIcon = priceIcon;
    this.complexContainer = complexContainer;
    this.countContainer = countContainer;
    this.priceContainer = priceContainer;
    this.complexText = complexText;
    this.countText = countText;
    this.priceText = priceText;
    this.homeTabCollapsedBar = homeTabCollapsedBar;
    this.homeTabHotGoodsItem = homeTabHotGoodsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not applied until the
    // caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater build layout params for parent but still return
    // root. attachToParent true then attaches through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking it up, so a break leaves id holding the first missing view.
    // For example, if cb_horiz and home_tab_app_bar are found but home_tab_bg_condition_view is
    // not, the block exits there and none of the later ids are tried.
    missingId: {
      id = R.id.cb_horiz;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // Its generic result is cast to the declared type here, so a view of another class under
      // this id fails with ClassCastException rather than the missing-view error.
      CheckBox cbHoriz = ViewBindings.findChildViewById(rootView, id);
      if (cbHoriz == null) {
        break missingId;
      }

      // Taken from the root without a lookup; a root of any other class throws ClassCastException
      // at this cast.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.home_tab_app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.home_tab_bg_condition_view;
      View conditionBackground = ViewBindings.findChildViewById(rootView, id);
      if (conditionBackground == null) {
        break missingId;
      }

      id = R.id.home_tab_bg_view;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.home_tab_cl_condition;
      ConstraintLayout conditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionLayout == null) {
        break missingId;
      }

      id = R.id.home_tab_cl_hot;
      ConstraintLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.home_tab_coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.home_tab_iv_explosion_logo;
      ImageView explosionLogo = ViewBindings.findChildViewById(rootView, id);
      if (explosionLogo == null) {
        break missingId;
      }

      id = R.id.home_tab_iv_goods_image;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.home_tab_iv_goto;
      ImageView gotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (gotoIcon == null) {
        break missingId;
      }

      id = R.id.home_tab_ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.home_tab_rv_bottom;
      RecyclerView bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      id = R.id.home_tab_rv_top;
      RecyclerView topList = ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }

      // The id is spelled home_tab_scroll_Bar with a capital B, and resource ids are
      // case-sensitive, so the layout must use exactly that name.
      id = R.id.home_tab_scroll_Bar;
      RecyclerViewScrollBar scrollBar = ViewBindings.findChildViewById(rootView, id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.home_tab_srl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.home_tab_tv_coupon;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.home_tab_tv_end_price;
      TextView endPriceText = ViewBindings.findChildViewById(rootView, id);
      if (endPriceText == null) {
        break missingId;
      }

      id = R.id.home_tab_tv_explosion_sale;
      MultipleNumBerView explosionSale = ViewBindings.findChildViewById(rootView, id);
      if (explosionSale == null) {
        break missingId;
      }

      id = R.id.home_tab_tv_explosion_sale_tv1;
      TextView explosionSaleText1 = ViewBindings.findChildViewById(rootView, id);
      if (explosionSaleText1 == null) {
        break missingId;
      }

      id = R.id.home_tab_tv_explosion_sale_tv3;
      TextView explosionSaleText3 = ViewBindings.findChildViewById(rootView, id);
      if (explosionSaleText3 == null) {
        break missingId;
      }

      id = R.id.home_tab_tv_old_price;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.home_tab_tv_share_earn;
      TextView shareEarnText = ViewBindings.findChildViewById(rootView, id);
      if (shareEarnText == null) {
        break missingId;
      }

      id = R.id.home_tab_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.home_tab_tv_update_earn;
      TextView updateEarnText = ViewBindings.findChildViewById(rootView, id);
      if (updateEarnText == null) {
        break missingId;
      }

      id = R.id.img_complex;
      ImageView complexIcon = ViewBindings.findChildViewById(rootView, id);
      if (complexIcon == null) {
        break missingId;
      }

      id = R.id.img_count;
      ImageView countIcon = ViewBindings.findChildViewById(rootView, id);
      if (countIcon == null) {
        break missingId;
      }

      id = R.id.img_price;
      ImageView priceIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout complexContainer = ViewBindings.findChildViewById(rootView, id);
      if (complexContainer == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.tv_complex;
      TextView complexText = ViewBindings.findChildViewById(rootView, id);
      if (complexText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Looked up last, after the sort row; the constructor takes the two views in the same
      // trailing positions.
      id = R.id.home_tab_collapsed_bar;
      LinearLayout homeTabCollapsedBar = ViewBindings.findChildViewById(rootView, id);
      if (homeTabCollapsedBar == null) {
        break missingId;
      }

      id = R.id.home_tab_hot_goods_item;
      View homeTabHotGoodsItem = ViewBindings.findChildViewById(rootView, id);
      if (homeTabHotGoodsItem == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what lets all fields be
      // marked NonNull.
      return new FragmentHomeTabBinding((LinearLayout) rootView, cbHoriz, contentLayout, appBar,
          conditionBackground, background, conditionLayout, hotLayout, coordinator, explosionLogo,
          goodsImage, gotoIcon, topLayout, bottomList, topList, scrollBar, refreshLayout,
          couponText, endPriceText, explosionSale, explosionSaleText1, explosionSaleText3,
          oldPriceText, shareEarnText, titleText, updateEarnText, complexIcon, countIcon, priceIcon,
          complexContainer, countContainer, priceContainer, complexText, countText, priceText, homeTabCollapsedBar, homeTabHotGoodsItem);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
