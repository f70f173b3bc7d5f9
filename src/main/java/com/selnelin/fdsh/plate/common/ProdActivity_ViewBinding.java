/*
 * Finds each widget that ProdActivity uses in a view tree and stores it in a field of that
 * activity. It also wires eight of those widgets so their clicks are forwarded to the activity's
 * single onViewClick method. The constructor must finish before the activity reads any of these
 * fields. unbind reverses the work: it nulls the activity's fields and detaches the click
 * listeners, so the views and the activity stop referencing each other. The binding keeps the
 * activity and its own copies of the clickable views, and a second unbind call throws.
 */
package com.selnelin.fdsh.plate.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.FixWebView;
import com.selnelin.fdsh.widget.SmoothScrollview;
import com.youth.banner.Banner;

import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so the owner can release all bindings through that interface
 * by calling unbind once.
 */
public class ProdActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor. unbind sets it to null, and that null is how a
   * repeated unbind call is detected and rejected.
   */
  private ProdActivity target;

  /**
   * This field and the seven below each hold one clickable view, separate from the activity's own
   * field for it. unbind nulls the activity's fields first, so without these copies it could not
   * reach the views to remove their listeners.
   */
  private View viewTitleProduct;

  private View viewTitleDetail;

  private View viewBack;

  private View viewFoot;

  private View viewShare1;

  private View viewShare0;

  private View viewBuy;

  private View viewHome;

  /**
   * Searches the window's decor view, so every id is looked up across the whole activity window.
   * The content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public ProdActivity_ViewBinding(ProdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller pick the root to search. Every lookup here is required: ButterKnife throws an
   * IllegalStateException when an id is missing, using the description string to name the field.
   * The layout and this list of ids must therefore stay in step.
   */
  @UiThread
  public ProdActivity_ViewBinding(final ProdActivity target, View source) {
    this.target = target;

    // Scratch variable for views that need both a typed field and a click listener. Each such
    // block reassigns it before use.
    View view;
    // Each plain binding finds the view by id and casts it to the given class in one step. If the
    // layout holds a view of another type under that id, the cast fails and the error names the
    // field.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    target.mIvShop = Utils.findRequiredViewAsType(source, R.id.image_shop, "field 'mIvShop'", ImageView.class);
    target.mIvShopType = Utils.findRequiredViewAsType(source, R.id.image_shop_type, "field 'mIvShopType'", ImageView.class);
    target.mTvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'mTvShopTitle'", TextView.class);
    target.mLt1 = Utils.findRequiredViewAsType(source, R.id.lt1, "field 'mLt1'", TextView.class);
    target.mLt2 = Utils.findRequiredViewAsType(source, R.id.lt2, "field 'mLt2'", TextView.class);
    target.mLt3 = Utils.findRequiredViewAsType(source, R.id.lt3, "field 'mLt3'", TextView.class);
    target.mLt4 = Utils.findRequiredViewAsType(source, R.id.lt4, "field 'mLt4'", TextView.class);
    target.mLt5 = Utils.findRequiredViewAsType(source, R.id.lt5, "field 'mLt5'", TextView.class);
    target.mLt6 = Utils.findRequiredViewAsType(source, R.id.lt6, "field 'mLt6'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'mTvPriceOld'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'mTvVoucher'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mTvRecommend'", TextView.class);
    target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_horiz, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
    target.mLinearLayoutHoriz = Utils.findRequiredViewAsType(source, R.id.container_horiz, "field 'mLinearLayoutHoriz'", LinearLayout.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'mCheckBox'", CheckBox.class);
    target.mGrayLayout = Utils.findRequiredViewAsType(source, R.id.gray_view, "field 'mGrayLayout'", ConstraintLayout.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mImageQuan = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mImageQuan'", ImageView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mRootLayout'", ConstraintLayout.class);
    target.mPriceNormal = Utils.findRequiredViewAsType(source, R.id.price_normal, "field 'mPriceNormal'", ConstraintLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_r, "field 'mLinearLayout'", LinearLayout.class);
    target.mPriceActivity = Utils.findRequiredViewAsType(source, R.id.price_activity, "field 'mPriceActivity'", ConstraintLayout.class);
    target.mTvAEndPrice = Utils.findRequiredViewAsType(source, R.id.tv_a_price, "field 'mTvAEndPrice'", TextView.class);
    target.mTvAPrePrice = Utils.findRequiredViewAsType(source, R.id.tv_a_pre_price, "field 'mTvAPrePrice'", TextView.class);
    target.mTvASell = Utils.findRequiredViewAsType(source, R.id.tv_a_sell, "field 'mTvASell'", TextView.class);
    target.mTvATitle = Utils.findRequiredViewAsType(source, R.id.tv_a_title, "field 'mTvATitle'", TextView.class);
    target.mACheckBox = Utils.findRequiredViewAsType(source, R.id.cb_a_collect, "field 'mACheckBox'", CheckBox.class);
    target.mTvADing = Utils.findRequiredViewAsType(source, R.id.tv_a_ding, "field 'mTvADing'", TextView.class);
    target.mTvADi = Utils.findRequiredViewAsType(source, R.id.tv_a_di, "field 'mTvADi'", TextView.class);
    target.mTvAQuan = Utils.findRequiredViewAsType(source, R.id.tv_a_quan, "field 'mTvAQuan'", TextView.class);
    target.mTvAQuanTips = Utils.findRequiredViewAsType(source, R.id.tv_a_quan_tips, "field 'mTvAQuanTips'", TextView.class);
    target.mTvAStart = Utils.findRequiredViewAsType(source, R.id.tv_a_start, "field 'mTvAStart'", TextView.class);
    target.mTvAEnd = Utils.findRequiredViewAsType(source, R.id.tv_a_end, "field 'mTvAEnd'", TextView.class);
    target.mImageAQuan = Utils.findRequiredViewAsType(source, R.id.image_a_quan, "field 'mImageAQuan'", ImageView.class);
    target.mContainerTitle = Utils.findRequiredViewAsType(source, R.id.container_title, "field 'mContainerTitle'", ConstraintLayout.class);
    // Clickable views are first found untyped, so the same View object can be cast for the field,
    // kept for unbind and given a listener. The description names both the field and the handler
    // method so a lookup failure points to both.
    view = Utils.findRequiredView(source, R.id.tv_title_product, "field 'mTvTitleProd' and method 'onViewClick'");
    target.mTvTitleProd = Utils.castView(view, R.id.tv_title_product, "field 'mTvTitleProd'", TextView.class);
    viewTitleProduct = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so quick double taps do not run onViewClick twice. The listener captures the final
    // constructor parameter rather than this.target, so it keeps a reference to the activity for
    // as long as it stays attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Like the other clickable views, this one shares the single onViewClick handler. That handler
    // receives the clicked view and must tell the eight sources apart itself, for example by
    // comparing ids.
    view = Utils.findRequiredView(source, R.id.tv_title_detail, "field 'mTvTitleDetail' and method 'onViewClick'");
    target.mTvTitleDetail = Utils.castView(view, R.id.tv_title_detail, "field 'mTvTitleDetail'", TextView.class);
    viewTitleDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These two are bound as plain View, so the activity can only use View methods on them without
    // a cast.
    target.mViewT1 = Utils.findRequiredView(source, R.id.view_title1, "field 'mViewT1'");
    target.mViewT2 = Utils.findRequiredView(source, R.id.view_title2, "field 'mViewT2'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_foot, "field 'mIvFoot' and method 'onViewClick'");
    target.mIvFoot = Utils.castView(view, R.id.iv_foot, "field 'mIvFoot'", ImageView.class);
    viewFoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mView = Utils.findRequiredView(source, R.id.view_top, "field 'mView'");
    // The cast needs the layout to declare exactly this widget class, or a subclass of it, under
    // this id.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", FixWebView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", SmoothScrollview.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.c_share1, "field 'mLayoutShare1' and method 'onViewClick'");
    target.mLayoutShare1 = Utils.castView(view, R.id.c_share1, "field 'mLayoutShare1'", ConstraintLayout.class);
    viewShare1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_share0, "field 'mLayoutShare0' and method 'onViewClick'");
    target.mLayoutShare0 = Utils.castView(view, R.id.c_share0, "field 'mLayoutShare0'", ConstraintLayout.class);
    viewShare0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_buy, "field 'mLayoutBuy' and method 'onViewClick'");
    target.mLayoutBuy = Utils.castView(view, R.id.c_buy, "field 'mLayoutBuy'", ConstraintLayout.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mGuideline = Utils.findRequiredViewAsType(source, R.id.guideline3, "field 'mGuideline'", Guideline.class);
    target.mTvEarn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'mTvEarn'", TextView.class);
    target.mTvEarnUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mTvEarnUpdate'", TextView.class);
    target.mTvEndPrice = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEndPrice'", TextView.class);
    // This is the last of the eight clickable views. Adding a ninth needs a new binding field, its
    // listener here, and its removal in unbind.
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'mIvHome' and method 'onViewClick'");
    target.mIvHome = Utils.castView(view, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    // After this line every field that unbind clears holds a non-null view, because any failed
    // lookup above would have thrown.
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 'mTv1'", TextView.class);
  }

  /**
   * CallSuper requires any subclass override of unbind to call this version. Otherwise the
   * activity's fields and the click listeners would not be released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the rest of the method can
    // still reach it.
    ProdActivity target = this.target;
    // A second unbind finds target null and throws instead of doing nothing, so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view work below. If a later step throws, a repeat call is
    // still rejected rather than run again.
    this.target = null;

    // Nulling these fields drops the activity's references to the views. Any activity code that
    // runs after unbind and touches one of these fields will get a NullPointerException.
    target.mBanner = null;
    target.mTvIndicator = null;
    target.mIvShop = null;
    target.mIvShopType = null;
    target.mTvShopTitle = null;
    target.mLt1 = null;
    target.mLt2 = null;
    target.mLt3 = null;
    target.mLt4 = null;
    target.mLt5 = null;
    target.mLt6 = null;
    target.mTvPrice = null;
    target.mTvPriceOld = null;
    target.mTvCount = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvVoucher = null;
    target.mTvTime = null;
    target.mTvRecommend = null;
    target.mHorizontalScrollView = null;
    target.mLinearLayoutHoriz = null;
    target.mCheckBox = null;
    target.mGrayLayout = null;
    target.mTvStartTime = null;
    target.mImageQuan = null;
    target.mRootLayout = null;
    target.mPriceNormal = null;
    target.mLinearLayout = null;
    target.mPriceActivity = null;
    target.mTvAEndPrice = null;
    target.mTvAPrePrice = null;
    target.mTvASell = null;
    target.mTvATitle = null;
    target.mACheckBox = null;
    target.mTvADing = null;
    target.mTvADi = null;
    target.mTvAQuan = null;
    target.mTvAQuanTips = null;
    target.mTvAStart = null;
    target.mTvAEnd = null;
    target.mImageAQuan = null;
    target.mContainerTitle = null;
    target.mTvTitleProd = null;
    target.mTvTitleDetail = null;
    target.mViewT1 = null;
    target.mViewT2 = null;
    target.mIvBack = null;
    target.mIvFoot = null;
    target.mView = null;
    target.mWebView = null;
    target.mScrollView = null;
    target.mLayoutBottom = null;
    target.mLayoutShare1 = null;
    target.mLayoutShare0 = null;
    target.mLayoutBuy = null;
    target.mGuideline = null;
    target.mTvEarn = null;
    target.mTvEarnUpdate = null;
    target.mTvEndPrice = null;
    target.mIvHome = null;
    target.mTvTag = null;
    target.mTv1 = null;

    // Listeners are removed through the binding's saved copies, because the activity's fields were
    // nulled above. Each listener holds the activity, so a view left with its listener attached
    // would still keep the activity reachable.
    viewTitleProduct.setOnClickListener(null);
    viewTitleProduct = null;
    viewTitleDetail.setOnClickListener(null);
    viewTitleDetail = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFoot.setOnClickListener(null);
    viewFoot = null;
    viewShare1.setOnClickListener(null);
    viewShare1 = null;
    viewShare0.setOnClickListener(null);
    viewShare0 = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewHome.setOnClickListener(null);
    // The saved copy is nulled too, so the binding itself no longer holds the view after unbind
    // returns.
    viewHome = null;
  }
}
