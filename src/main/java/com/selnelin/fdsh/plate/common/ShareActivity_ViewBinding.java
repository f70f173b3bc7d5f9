/*
 * Binds ShareActivity's layout. The constructor writes each looked-up view into a field of the
 * activity, cast to the expected widget type, and routes every clickable view to the single
 * handler onViewClick, which must tell them apart by id. Four image views are both fields and
 * click targets, so one lookup serves both purposes. The eleven clickable views are also kept here
 * so unbind can remove their listeners. unbind nulls the activity's fields and these references,
 * after which the binding cannot be reused.
 */
package com.selnelin.fdsh.plate.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Holds the activity only between construction and unbind.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a repeated unbind is detected.
   */
  private ShareActivity target;

  /**
   * These view references are kept only so unbind can clear their click listeners; the activity's
   * own fields hold typed references wherever it needs them.
   */
  private View copyWritingLeftView;

  private View copyWritingRightView;

  private View commentLeftView;

  private View commentRightView;

  private View backView;

  private View changeQrCodeView;

  private View addTailView;

  private View copyView;

  private View shareView;

  private View copyWritingView;

  private View copyCommentView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Looks views up under the window's decor view, so setContentView must already have run; any
    // missing id ends construction with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class. The quoted description names the field in that error message.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.mTvCheckCount = Utils.findRequiredViewAsType(source, R.id.tv_check_count, "field 'mTvCheckCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mRbTao = Utils.findRequiredViewAsType(source, R.id.rb_tao, "field 'mRbTao'", RadioButton.class);
    target.mRbUrl = Utils.findRequiredViewAsType(source, R.id.rb_url, "field 'mRbUrl'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mCbEarn = Utils.findRequiredViewAsType(source, R.id.cb_earn, "field 'mCbEarn'", CheckBox.class);
    target.mCbInvite = Utils.findRequiredViewAsType(source, R.id.cb_invite, "field 'mCbInvite'", CheckBox.class);
    target.mTvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'mTvTipsContent'", TextView.class);
    target.mTvButtonSolution = Utils.findRequiredViewAsType(source, R.id.button_solution, "field 'mTvButtonSolution'", TextView.class);
    target.mIvTipsIcon = Utils.findRequiredViewAsType(source, R.id.image_tips_icon, "field 'mIvTipsIcon'", ImageView.class);
    target.mContainerGoodWriting = Utils.findRequiredViewAsType(source, R.id.container_copy_writing, "field 'mContainerGoodWriting'", ConstraintLayout.class);
    target.mEditGoodWriting = Utils.findRequiredViewAsType(source, R.id.edit_copy_writing, "field 'mEditGoodWriting'", EditText.class);
    target.mGoodWritingButtonGroup = Utils.findRequiredViewAsType(source, R.id.group_copy_writing, "field 'mGoodWritingButtonGroup'", Group.class);
    // A single local variable is reused for every view that is both looked up and wired to a
    // click.
    View view;
    // For views that are both a field and a click target, the view is found once, cast into the
    // field, then given the listener, so the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.iv_copy_writing_left, "field 'mIvWritingLeft' and method 'onViewClick'");
    target.mIvWritingLeft = Utils.castView(view, R.id.iv_copy_writing_left, "field 'mIvWritingLeft'", ImageView.class);
    copyWritingLeftView = view;
    // Each view gets its own debouncing listener, but all of them call the same onViewClick. A
    // quick repeat tap is dropped by the debounce rather than delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy_writing_right, "field 'mIvWritingRight' and method 'onViewClick'");
    target.mIvWritingRight = Utils.castView(view, R.id.iv_copy_writing_right, "field 'mIvWritingRight'", ImageView.class);
    copyWritingRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_left, "field 'mIvCommentLeft' and method 'onViewClick'");
    target.mIvCommentLeft = Utils.castView(view, R.id.iv_comment_left, "field 'mIvCommentLeft'", ImageView.class);
    commentLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_right, "field 'mIvCommentRight' and method 'onViewClick'");
    target.mIvCommentRight = Utils.castView(view, R.id.iv_comment_right, "field 'mIvCommentRight'", ImageView.class);
    commentRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These three are plain field bindings placed between the click-bound views; their position
    // does not change the result.
    target.mContainerComment = Utils.findRequiredViewAsType(source, R.id.container_comment, "field 'mContainerComment'", ConstraintLayout.class);
    target.mEditComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'mEditComment'", EditText.class);
    target.mCommentButtonGroup = Utils.findRequiredViewAsType(source, R.id.group_comment, "field 'mCommentButtonGroup'", Group.class);
    // From here on the views are click targets only and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_qr_code, "method 'onViewClick'");
    changeQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_tail, "method 'onViewClick'");
    addTailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_writing, "method 'onViewClick'");
    copyWritingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_comment, "method 'onViewClick'");
    copyCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local reference so the activity's fields can still be cleared after this.target is
    // nulled.
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    // Clears every field the constructor set, so the activity no longer holds the views.
    target.container = null;
    target.mTvCheckCount = null;
    target.mRecyclerView = null;
    target.mEditContent = null;
    target.mRbTao = null;
    target.mRbUrl = null;
    target.mRadioGroup = null;
    target.mCbEarn = null;
    target.mCbInvite = null;
    target.mTvTipsContent = null;
    target.mTvButtonSolution = null;
    target.mIvTipsIcon = null;
    target.mContainerGoodWriting = null;
    target.mEditGoodWriting = null;
    target.mGoodWritingButtonGroup = null;
    target.mIvWritingLeft = null;
    target.mIvWritingRight = null;
    target.mIvCommentLeft = null;
    target.mIvCommentRight = null;
    target.mContainerComment = null;
    target.mEditComment = null;
    target.mCommentButtonGroup = null;

    // Each listener is removed before its reference is dropped, so a later tap cannot call
    // onViewClick on an activity that has been unbound.
    copyWritingLeftView.setOnClickListener(null);
    copyWritingLeftView = null;
    copyWritingRightView.setOnClickListener(null);
    copyWritingRightView = null;
    commentLeftView.setOnClickListener(null);
    commentLeftView = null;
    commentRightView.setOnClickListener(null);
    commentRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    changeQrCodeView.setOnClickListener(null);
    changeQrCodeView = null;
    addTailView.setOnClickListener(null);
    addTailView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    copyWritingView.setOnClickListener(null);
    copyWritingView = null;
    copyCommentView.setOnClickListener(null);
    copyCommentView = null;
  }
}
