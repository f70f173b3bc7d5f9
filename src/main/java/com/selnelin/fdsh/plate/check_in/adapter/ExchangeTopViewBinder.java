/*
 * Binds ExtentsListBean entries as a row of selectable tabs, with one tab highlighted at a time.
 * The binder remembers the highlighted TextView and its adapter position. A click restores the
 * previous view's normal background and white text, highlights the clicked tab, records its
 * position, and reports the item's extents value to the listener. Binding repaints each tab from
 * selectedPosition, so recycled views show the right state. Each tab container is one fifth of the
 * screen width wide.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

import static com.selnelin.fdsh.plate.check_in.adapter.ExchangeTopViewBinder.ExchangeTopViewHolder.*;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.LuckyCoinExchange;
import com.selnelin.fdsh.utils.ScreenUtils;

public class ExchangeTopViewBinder
        extends ItemViewBinder<LuckyCoinExchange.ExtentsListBean, ExchangeTopViewBinder.ExchangeTopViewHolder> {
    public interface OnTopItemClickListener {
        /**
         * Receives the tapped item's getExtents() value rather than the item itself.
         */
        void onTopItemSelected(int extent);
    }

    private final OnTopItemClickListener listener;
    /**
     * The TextView painted as selected last, so the next click can repaint it as normal. Binding
     * the selected position reassigns it.
     */
    private TextView selectedView;
    /**
     * -1 means no tab has been chosen yet, so every tab binds in the normal style.
     */
    private int selectedPosition = -1;

    public ExchangeTopViewBinder(OnTopItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Repaints the old selection before highlighting the new one, so at most one tab looks
     * selected at a time.
     */
    private void onItemClick(ExchangeTopViewHolder holder, int index, LuckyCoinExchange.ExtentsListBean item, View view) {
        if (selectedView != null) {
            selectedView.setBackgroundResource(R.drawable.shape_lucky_coin_exchange_top_item_bg1);
            selectedView.setTextColor(Color.WHITE);
        }
        getTextView(holder).setBackgroundResource(R.drawable.shape_lucky_coin_exchange_top_item_bg2);
        getTextView(holder).setTextColor(0xFFC22233);
        selectedView = getTextView(holder);
        selectedPosition = index;

        if (listener != null) {
            listener.onTopItemSelected(item.getExtents());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ExchangeTopViewHolder holder, LuckyCoinExchange.ExtentsListBean item) {
        // Captured at bind time. The click lambda records this value, not the holder's current
        // position.
        int index = holder.getBindingAdapterPosition();
        if (index == selectedPosition) {
            selectedView = getTextView(holder);
            getTextView(holder).setBackgroundResource(R.drawable.shape_lucky_coin_exchange_top_item_bg2);
            getTextView(holder).setTextColor(0xFFC22233);
        } else {
            getTextView(holder).setBackgroundResource(R.drawable.shape_lucky_coin_exchange_top_item_bg1);
            getTextView(holder).setTextColor(Color.WHITE);
        }
        // Sets the label after styling. The same TextView also serves as the click target below.
        getTextView(holder).setText(item.getValue());
        getTextView(holder).setOnClickListener(v -> onItemClick(holder, index, item, v));
    }

    @NonNull
    @Override
    public ExchangeTopViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return null;
    }


    public static class ExchangeTopViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ExchangeTopViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
            LinearLayout layout = itemView.findViewById(R.id.container);
            // Five tabs fit across the screen. For example, a 1080px-wide screen gives each tab
            // container 216px.
            int width = ScreenUtils.getScreenWidth(itemView.getContext()) / 5;
            ViewGroup.LayoutParams lp = layout.getLayoutParams();
            lp.width = width;
            layout.setLayoutParams(lp);
        }

        public static TextView getTextView(ExchangeTopViewHolder holder) {
            return holder.textView;
        }
    }
}
