/*
 * Binds a popup that shows an image, a title, a QR image, prices, a voucher and a description,
 * plus a list and two clickable views. It fills nine popup fields from the source view tree, sends
 * clicks on the save view to onSaveClick and clicks on the other view to onCancelClick. Unbind
 * nulls all nine fields and removes both listeners.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

public class ShareChangeImagePopup_ViewBinding implements Unbinder {
  private ShareChangeImagePopup target;

  private View tvSave;

  private View actionView;

  @UiThread
  public ShareChangeImagePopup_ViewBinding(ShareChangeImagePopup target) {
    this(target, target);
  }

  @UiThread
  public ShareChangeImagePopup_ViewBinding(final ShareChangeImagePopup target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; its description names both, so a
    // missing view reports each use.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onSaveClick'");
    // castView throws IllegalStateException naming mTvSave if the found view is not a TextView.
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    // The raw view is kept apart from target.mTvSave because unbind nulls the popup's field before
    // it uses this view to remove the listener.
    tvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
    // These plain field lookups set no listeners, so unbind only nulls them.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131298333, "field 'mRecyclerView'", RecyclerView.class);
    target.mImageMain = Utils.findRequiredViewAsType(source, 2131297263, "field 'mImageMain'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, 2131299276, "field 'mTvTitle'", TextView.class);
    target.mImageQrCode = Utils.findRequiredViewAsType(source, 2131297274, "field 'mImageQrCode'", ImageView.class);
    target.mTvOldPrice = Utils.findRequiredViewAsType(source, 2131299164, "field 'mTvOldPrice'", TextView.class);
    target.mTvEndPrice = Utils.findRequiredViewAsType(source, 2131299116, "field 'mTvEndPrice'", TextView.class);
    target.mTvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'mTvVoucher'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    // This view is bound only for its click; the popup has no field for it.
    view = Utils.findRequiredView(source, 2131297244, "method 'onCancelClick'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareChangeImagePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSave = null;
    target.mRecyclerView = null;
    target.mImageMain = null;
    target.mTvTitle = null;
    target.mImageQrCode = null;
    target.mTvOldPrice = null;
    target.mTvEndPrice = null;
    target.mTvVoucher = null;
    target.mTvDesc = null;

    tvSave.setOnClickListener(null);
    tvSave = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
