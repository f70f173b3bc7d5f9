package com.selnelin.fdsh.widget;

import android.content.Context;

/**
 * A horizontal list with spaceDp before, between and after its items.
 */
public class SeckillItemDecoration extends SkuHorizontalItemDecoration {
    public SeckillItemDecoration(Context context, int spaceDp) {
        super(context, spaceDp, spaceDp, spaceDp);
    }
}
