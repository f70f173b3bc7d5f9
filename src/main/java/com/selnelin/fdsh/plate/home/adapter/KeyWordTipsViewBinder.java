/*
 * Shows each String keyword as a single-text row in a MultiType list. A tap on a row is reported
 * to the listener passed to the constructor, along with the keyword that row was bound to.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;

public class KeyWordTipsViewBinder extends
        ItemViewBinder<String, KeyWordTipsViewBinder.KeyWordTipsViewHolder> {
    /**
     * May be null, in which case taps are ignored.
     */
    private OnItemClickListener listener;

    public KeyWordTipsViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The view argument is unused; only the keyword is forwarded.
     */
    private void notifyKeyWordClick(String keyWord, View view) {
        if (listener != null) {
            listener.onKeyWordClick(keyWord);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull KeyWordTipsViewHolder holder, String keyWord) {
        holder.getTitleText().setText(keyWord);
        // A new lambda per bind captures this keyword, so a recycled row reports its current text
        // rather than an old one.
        holder.itemView.setOnClickListener(view -> notifyKeyWordClick(keyWord, view));
    }

    @NonNull
    @Override
    public KeyWordTipsViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflated without attaching, because RecyclerView adds the view itself.
        View root = inflater.inflate(R.layout.item_key_word_tips, viewGroup, false);
        return new KeyWordTipsViewHolder(root);
    }

    public interface OnItemClickListener {
        void onKeyWordClick(String keyWord);
    }

    public static class KeyWordTipsViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;


        public KeyWordTipsViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
        }

        public TextView getTitleText() {
            return titleText;
        }
    }
}
