/*
 * Connects OrderDetailActivity to its order-detail layout. The constructor resolves twenty-four
 * views into the activity's fields and attaches debounced click listeners to three views, all of
 * which call the activity's onViewClick. One of the fields, tvOrder, is also clickable. unbind
 * nulls every field and detaches the three listeners, and it may run only once per binding.
 */
package com.selnelin.fdsh.plate.check_in.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * The three click-target views are kept so unbind can detach their listeners; myOrderView is the
   * same object as target.tvOrder.
   */
  private View myOrderView;

  private View backView;

  private View copyView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The lookup root is the decor view, so this works only after the layout is installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // If any of these ids is missing or its view has a different type, the lookup throws with the
    // quoted field name in the message.
    target.imageState = Utils.findRequiredViewAsType(source, R.id.image_state, "field 'imageState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The avatar must be a CircleImageView, not merely an ImageView, or the typed lookup fails.
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLoc = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tvLoc'", TextView.class);
    target.imageMain = Utils.findRequiredViewAsType(source, R.id.image_main, "field 'imageMain'", ImageView.class);
    target.imageType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'imageType'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Several field names differ from their ids from here on (bottom, send, receive, v1, t1,
    // container_exp), so search the layout by the id, not by the field name.
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottomLayout'", ConstraintLayout.class);
    // This single lookup supplies both the tvOrder field and a click listener.
    view = Utils.findRequiredView(source, R.id.tv_my_order, "field 'tvOrder' and method 'onViewClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_my_order, "field 'tvOrder'", TextView.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.send, "field 'llSend'", LinearLayout.class);
    target.clVirtual = Utils.findRequiredViewAsType(source, R.id.cl_virtual, "field 'clVirtual'", ConstraintLayout.class);
    target.clReceive = Utils.findRequiredViewAsType(source, R.id.receive, "field 'clReceive'", ConstraintLayout.class);
    target.tvVirtualTitle = Utils.findRequiredViewAsType(source, R.id.tv_virtual_title, "field 'tvVirtualTitle'", TextView.class);
    target.rvCodes = Utils.findRequiredViewAsType(source, R.id.rv_virtual_codes, "field 'rvCodes'", RecyclerView.class);
    // viewLine is held as a plain View and gets no type check.
    target.viewLine = Utils.findRequiredView(source, R.id.v1, "field 'viewLine'");
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.t1, "field 'tvGoodsNum'", TextView.class);
    // The express section is a ConstraintLayout Group, so changing its visibility affects all the
    // views it references at once.
    target.mGroupExpress = Utils.findRequiredViewAsType(source, R.id.container_exp, "field 'mGroupExpress'", Group.class);
    // The back and copy buttons are not exposed as fields; they exist here only as click sources.
    view = Utils.findRequiredView(source, R.id.backButton, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Nulling target right after this check makes a repeated unbind throw this exception rather
    // than a NullPointerException on the cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageState = null;
    target.tvState = null;
    target.tvTips = null;
    target.imageAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvLoc = null;
    target.imageMain = null;
    target.imageType = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCoin = null;
    target.tvNum = null;
    target.bottomLayout = null;
    target.tvOrder = null;
    target.tvConfirm = null;
    target.llSend = null;
    target.clVirtual = null;
    target.clReceive = null;
    target.tvVirtualTitle = null;
    target.rvCodes = null;
    target.viewLine = null;
    target.tvGoodsNum = null;
    target.mGroupExpress = null;

    // Each anonymous listener captures the activity, so clearing them stops these views from
    // keeping it reachable.
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    backView.setOnClickListener(null);
    backView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
