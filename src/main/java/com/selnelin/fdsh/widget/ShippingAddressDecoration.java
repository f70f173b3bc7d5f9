package com.selnelin.fdsh.widget;

import android.content.Context;

/**
 * 10dp between the list's items and above the first and below the last one.
 */
public class ShippingAddressDecoration extends VerticalItemDecoration {
    public ShippingAddressDecoration(Context context) {
        super(context, 10, 0, 10);
    }
}
