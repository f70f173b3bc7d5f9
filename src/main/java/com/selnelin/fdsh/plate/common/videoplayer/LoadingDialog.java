package com.selnelin.fdsh.plate.common.videoplayer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.selnelin.fdsh.R;

/**
 * A blocking loading indicator that the user can't dismiss.
 */
public class LoadingDialog extends Dialog {
    private Context context;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        // Back and outside touches don't close it, so callers must call dismiss().
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set in onCreate, which runs on the first show.
        initView();
    }
}
