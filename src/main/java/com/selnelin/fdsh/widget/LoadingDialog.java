package com.selnelin.fdsh.widget;

import android.content.Context;

/**
 * The app's blocking loading dialog with an optional message.
 */
public class LoadingDialog extends com.selnelin.fdsh.plate.common.videoplayer.LoadingDialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, String message) {
        super(context, message);
    }
}
