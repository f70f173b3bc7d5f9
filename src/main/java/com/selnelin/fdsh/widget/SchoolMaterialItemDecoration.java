package com.selnelin.fdsh.widget;

import android.content.Context;

/**
 * 8dp between the list's items and above the first and below the last one.
 */
public class SchoolMaterialItemDecoration extends VerticalItemDecoration {
    public SchoolMaterialItemDecoration(Context context) {
        super(context, 8, 0, 8);
    }
}
