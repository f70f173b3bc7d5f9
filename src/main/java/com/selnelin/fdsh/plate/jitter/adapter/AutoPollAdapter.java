/*
 * A RecyclerView adapter for DyTimes rows. Each row shows the item's name and an image that Glide
 * loads from the item's img value, with a placeholder drawable while it loads. The list is set by
 * reference through setDatas. Until then, getItemCount reports 0 and nothing binds.
 */
package com.selnelin.fdsh.plate.jitter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.DyTimes;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.PollViewHolder> {
    /**
     * Null until setDatas is called. Both getItemCount and onBindViewHolder treat null as an empty
     * list.
     */
    private List<DyTimes> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PollViewHolder holder, int position) {
        if (items == null) {
            return;
        }
        DyTimes dyTimes = items.get(position);
        PollViewHolder.getTitleView(holder).setText(dyTimes.getName());

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_placeholder);
        // Glide loads with the context from BasicApp.getContext() rather than the parent view's
        // context.
        Glide.with(BasicApp.getContext())
                .asDrawable()
                .load(dyTimes.getImg())
                .apply(options)
                .into(PollViewHolder.getIconView(holder));
    }

    @NonNull
    @Override
    public PollViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dy_poll_msg, parent, false);
        return new PollViewHolder(view);
    }

    /**
     * Only swaps the reference and issues no notify, so the caller must refresh the RecyclerView
     * itself.
     */
    public void setDatas(List<DyTimes> datas) {
        this.items = datas;
    }

    public static class PollViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final ImageView iconView;

        public PollViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.item_tv);
            iconView = view.findViewById(R.id.item_iv);
        }

        /**
         * A static accessor that reads the view cached in the holder's constructor, so binding
         * needs no findViewById calls.
         */
        public static TextView getTitleView(PollViewHolder holder) {
            return holder.titleView;
        }

        public static ImageView getIconView(PollViewHolder holder) {
            return holder.iconView;
        }
    }

}
