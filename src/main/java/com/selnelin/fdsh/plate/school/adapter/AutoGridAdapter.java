/*
 * Feeds a list of image URLs into an auto-sizing grid. Each cell inflates a single-picture layout
 * and loads its URL through GlideUtils. Taps go to an optional OnItemClickListener with the tapped
 * ImageView and its index. A null list is treated as empty: the count is zero and binding returns
 * early.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selnelin.fdsh.R;
import com.liyi.grid.adapter.BaseAutoGridAdapter;

import com.selnelin.fdsh.utils.GlideUtils;
import com.liyi.grid.adapter.BaseAutoGridHolder;

import java.util.List;

public class AutoGridAdapter extends BaseAutoGridAdapter {
    private List<String> items;
    private OnItemClickListener onItemClickListener;

    public AutoGridAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        List<String> list = this.items;
        // A null list yields zero cells, so new AutoGridAdapter(null) renders nothing.
        return list == null ? 0 : list.size();
    }

    @Override
    public BaseAutoGridHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.auto_grid_item_simple_pic, parent, false);
        return new BaseAutoGridHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAutoGridHolder holder, final int position) {
        final ImageView imageView;
        List<String> list = this.items;
        if (list == null) {
            return;
        }
        String imgUrl = list.get(position);
        imageView = holder.getImageView(R.id.iv_auto_grid_item_simple_pic);
        GlideUtils.loadImage(imgUrl, imageView);
        // The lambda captures this position, and each rebind installs a fresh listener in place of
        // the old one.
        imageView.setOnClickListener(v -> {
            dispatchItemClick(imageView, position, v);
        });
    }

    /**
     * The View argument is not forwarded; the listener receives the ImageView and index instead,
     * and with no listener set the tap is ignored.
     */
    private void dispatchItemClick(ImageView imageView, int position, View v) {
        OnItemClickListener onItemClickListener = this.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(imageView, position);
        }
    }

    /**
     * Returns the adapter's own list reference, which may be null.
     */
    public List<String> getItems() {
        return this.items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ImageView imageView, int i);
    }
}
