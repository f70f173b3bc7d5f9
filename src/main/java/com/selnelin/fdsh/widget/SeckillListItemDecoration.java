package com.selnelin.fdsh.widget;

import android.content.Context;

/**
 * Flash-sale list spacing: spaceDp between the items and around the list, sideDp at the sides.
 */
public class SeckillListItemDecoration extends VerticalItemDecoration {
    public SeckillListItemDecoration(Context context, int spaceDp, int sideDp) {
        super(context, spaceDp, sideDp, spaceDp);
    }
}
