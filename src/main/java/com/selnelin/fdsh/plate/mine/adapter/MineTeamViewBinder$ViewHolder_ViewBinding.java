/*
 * Fills a team cell holder's image, label and container fields and clears them on unbind. The
 * image id comes from org.litepal.R, while the text and container ids come from the app's R, each
 * matching the holder's @BindView. A missing id or a view of the wrong class throws during
 * construction, and a second unbind throws.
 */
package com.selnelin.fdsh.plate.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import org.litepal.R;

public class MineTeamViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MineTeamViewBinder.ViewHolder target;

  @UiThread
  public MineTeamViewBinder$ViewHolder_ViewBinding(MineTeamViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, com.selnelin.fdsh.R.id.text, "field 'mTextView'", TextView.class);
    // mLayout must be set here, because the holder constructor resizes it as soon as
    // ButterKnife.bind returns.
    target.mLayout = Utils.findRequiredViewAsType(source, com.selnelin.fdsh.R.id.container, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTeamViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
    target.mLayout = null;
  }
}
