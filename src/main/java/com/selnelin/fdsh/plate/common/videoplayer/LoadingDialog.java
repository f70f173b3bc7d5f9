/*
 * Non-cancelable loading dialog that inflates a spinner layout and adds a white message line on a
 * dark, semi-transparent, rounded backing. The message can come from the constructor or from
 * setMessage. setMessage always stores it, but only updates the screen once initView has built the
 * view. initView runs from onCreate, so a message set before the dialog is first shown is applied
 * when the view is built.
 */
package com.selnelin.fdsh.plate.common.videoplayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnelin.fdsh.R;

public class LoadingDialog extends Dialog {
    private Context context;
    private String message;
    private TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    public LoadingDialog(Context context, String message) {
        this(context);
        this.message = message;
    }

    /**
     * Shows the message under the spinner; an empty message hides it.
     */
    public void setMessage(String message) {
        this.message = message;
        // messageView stays null until initView runs. It also stays null if the inflated root is
        // not a ViewGroup, and in both cases the message is only kept for later.
        if (messageView != null) {
            messageView.setText(message);
            messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, null);
        if (view instanceof ViewGroup) {
            // The layout holds only the spinner, so the message line is added here, on a dark
            // rounded backing of its own that keeps it readable on any dialog background.
            float density = context.getResources().getDisplayMetrics().density;
            messageView = new TextView(context);
            messageView.setTextColor(Color.WHITE);
            // Padding is 8 dp at the sides and 4 dp at top and bottom. For example, at density 2.0
            // that is 16 px and 8 px.
            int padding = (int) (8 * density);
            messageView.setPadding(padding, padding / 2, padding, padding / 2);
            GradientDrawable backing = new GradientDrawable();
            backing.setColor(0xB3000000);
            backing.setCornerRadius(4 * density);
            messageView.setBackground(backing);
            ((ViewGroup) view).addView(messageView);
            // Applies the message stored before the view existed. A constructor message therefore
            // shows, and a null or empty one hides the line.
            setMessage(message);
        }
        setContentView(view);
        // With both flags off, neither the back key nor a tap outside closes the dialog, so its
        // owner must call dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
