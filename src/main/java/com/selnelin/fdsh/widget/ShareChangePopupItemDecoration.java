package com.selnelin.fdsh.widget;

import android.content.Context;

/**
 * The share popup's horizontal image list: 12dp at its ends and 8dp between the images.
 */
public class ShareChangePopupItemDecoration extends SkuHorizontalItemDecoration {
    public ShareChangePopupItemDecoration(Context context) {
        super(context, 12, 8, 12);
    }
}
