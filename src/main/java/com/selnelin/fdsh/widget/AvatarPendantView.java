/*
 * Shows an avatar as two stacked images, a background and a foreground, inflated from a layout
 * into this FrameLayout. setData measures the view unconstrained, then loads each non-blank URL
 * through Glide at that measured size and sets the resulting bitmap on its image view.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;

public class AvatarPendantView extends FrameLayout {
    private static final String tag = AvatarPendantView.class.getSimpleName();
    public ImageView iv_avatar_bg;
    public ImageView iv_avatar_fg;

    public AvatarPendantView(@NonNull Context context) {
        this(context, null);
    }

    public AvatarPendantView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarPendantView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View layout = layoutInflater.inflate(R.layout.layout_avatar_pendant_view, this);
        iv_avatar_bg = layout.findViewById(R.id.iv_avatar_bg);
        iv_avatar_fg = layout.findViewById(R.id.iv_avatar_fg);
    }

    public void setData(String bgUrl, String fgUrl) {
        // UNSPECIFIED on both axes yields the natural size of the inflated content, which becomes
        // the requested bitmap size.
        measure(MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        try {
            // A null or whitespace-only URL leaves that layer untouched.
            if (!StringUtils.isSpace(bgUrl)) {
                // get() waits on the calling thread until the bitmap is ready or the load fails,
                // and a failure throws straight to the catch.
                Bitmap bgBitmap = Glide.with(this).asBitmap().load(bgUrl)
                        .submit(measuredWidth, measuredHeight)
                        .get();
                iv_avatar_bg.setImageBitmap(bgBitmap);
            }
            if (!StringUtils.isSpace(fgUrl)) {
                Bitmap fgBitmap = Glide.with(this).asBitmap().load(fgUrl)
                        .submit(measuredWidth, measuredHeight)
                        .get();
                iv_avatar_fg.setImageBitmap(fgBitmap);
            }
        } catch (Exception e) {
            Log.d(tag,"图片下载失败");
            // Any failure resets both layers to the placeholder, including a background that had
            // already loaded.
            iv_avatar_bg.setImageResource(R.drawable.img_placeholder);
            iv_avatar_fg.setImageResource(R.drawable.img_placeholder);
        }
    }
}
