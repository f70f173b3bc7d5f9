/*
 * Binds a DataEmpty placeholder row into a multi-type list and shows either the configured message
 * or a built-in default. The message and the refresh listener are stored on the binder, so every
 * row it binds shares them, and setEmptyText or setListener only affect rows bound afterwards. The
 * refresh button is shown only while a listener is set.
 */
package com.selnelin.fdsh.plate.find.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.DataEmpty;
import com.selnelin.fdsh.utils.ViewUtils;

public class DataEmptyViewBinder extends ItemViewBinder<DataEmpty, DataEmptyViewBinder.DataEmptyViewHolder> {
    private OnEmptyViewListener listener;
    private String emptyText;

    /**
     * Needs no null check, because this handler is attached only in the branch of onBindViewHolder
     * where listener is non-null.
     */
    private void onRefreshClick(View view) {
        listener.onEmptyViewClick();
    }

    @Override
    public void onBindViewHolder(@NonNull DataEmptyViewHolder holder, DataEmpty data) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // In a staggered grid the placeholder is made full-span, so it stretches across every
        // column instead of filling one cell; other layout managers' params are left as they are.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }

        // A null or empty emptyText falls back to the default message.
        if (!TextUtils.isEmpty(emptyText)) {
            holder.contentView.setText(emptyText);
        } else {
            holder.contentView.setText("暂时没有数据哦~");

        }

        if (listener != null) {
            ViewUtils.visible(holder.refreshView);
            holder.refreshView.setOnClickListener(view -> {
                onRefreshClick(view);
            });
        } else {
            // Hiding the button when no listener is set also covers a recycled holder that was
            // last bound while a listener existed.
            ViewUtils.gone(holder.refreshView);
        }
    }

    @NonNull
    @Override
    public DataEmptyViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.empty_data_view, viewGroup, false);
        return new DataEmptyViewHolder(view);
    }

    public static class DataEmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView refreshView;
        public TextView contentView;

        public DataEmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            refreshView = itemView.findViewById(R.id.tv_refresh);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }

    public void setListener(OnEmptyViewListener listener) {
        this.listener = listener;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public interface OnEmptyViewListener {
        void onEmptyViewClick();
    }
}
