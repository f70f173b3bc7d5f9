/*
 * Builds a small dialog entirely in code: a vertical panel on a rounded, semi-transparent black
 * background holds an icon above a white message. The dialog's window is made transparent and
 * undimmed so only the panel shows. The constructor builds the views first and then fills them
 * through setMessage and setIcon, which callers can also use later to change the dialog.
 */
package com.selnelin.fdsh.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small dark rounded panel in the middle of the screen with an icon over a message, in the
 * style of an iOS toast.
 */
public class IosLoadingDialog extends Dialog {
    private final ImageView iconView;
    private final TextView messageView;

    public IosLoadingDialog(Context context, String message, int iconRes) {
        super(context);
        // Sizes below are in dp and multiplied by density to get pixels; at density 3 the 20 dp
        // padding becomes 60 px and the icon 108 px square.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        panel.setBackground(background);
        iconView = new ImageView(context);
        int iconSize = (int) (36 * density);
        panel.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, (int) (10 * density), 0, 0);
        panel.addView(messageView);
        setContentView(panel);
        // Without a transparent window background the panel's rounded corners would sit on the
        // default dialog frame; a dim amount of 0 leaves the screen behind undarkened.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setDimAmount(0f);
        }
        setMessage(message);
        setIcon(iconRes);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setIcon(int iconRes) {
        iconView.setImageResource(iconRes);
    }
}
