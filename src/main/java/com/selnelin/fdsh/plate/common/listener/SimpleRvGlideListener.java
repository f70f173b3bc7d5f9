/*
 * Pauses Glide image requests while a RecyclerView scrolls and resumes them when it comes to rest.
 * The stored context only decides whether anything happens: it must be an Activity that is neither
 * finishing nor destroyed. Glide itself is reached through the RecyclerView's own context.
 */
package com.selnelin.fdsh.plate.common.listener;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class SimpleRvGlideListener extends RecyclerView.OnScrollListener {
    private Context context;

    public SimpleRvGlideListener(Context context) {
        this.context = context;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // Dragging and settling are both non-idle states, so both pause requests.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Glide.with(recyclerView.getContext()).resumeRequests();
            } else {
                Glide.with(recyclerView.getContext()).pauseRequests();
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
