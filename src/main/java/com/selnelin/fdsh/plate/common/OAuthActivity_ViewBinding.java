/*
 * Connects an OAuthActivity to its layout. The constructor looks up the avatar and nickname views
 * into the activity's fields and attaches debounced click listeners that forward close and login
 * taps to the activity. It keeps the clicked views so that unbind can detach them later. Build it
 * only after the layout is set, because each lookup throws when its id is absent. Call unbind
 * once, when the views go away.
 */
package com.selnelin.fdsh.plate.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

/**
 * Binds OAuthActivity's avatar and nickname views and routes the close and login clicks to its
 * onCloseClick and onLoginClick.
 */
public class OAuthActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private OAuthActivity target;

  private View closeView;

  private View loginView;

  @UiThread
  public OAuthActivity_ViewBinding(OAuthActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAuthActivity_ViewBinding(final OAuthActivity target, View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarView'", CircleImageView.class);
    target.nickNameView = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'nickNameView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onLoginClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OAuthActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.nickNameView = null;

    closeView.setOnClickListener(null);
    closeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
