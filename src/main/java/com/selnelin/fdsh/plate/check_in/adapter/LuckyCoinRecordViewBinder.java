/*
 * Renders one LuckyCoinRecord per row of a MultiType list. onCreateViewHolder inflates
 * item_lucky_coin_record, and the holder looks up its views once. onBindViewHolder then copies the
 * record's four strings into those views, colours the change text by its sign and stripes the row
 * background by adapter position.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.LuckyCoinRecord;

public class LuckyCoinRecordViewBinder extends ItemViewBinder<LuckyCoinRecord, LuckyCoinRecordViewBinder.LuckyCoinRecordViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull LuckyCoinRecordViewHolder holder, LuckyCoinRecord luckyCoinRecord) {
        // Every text, colour and background is set on each bind, so a recycled holder never keeps
        // the previous record's look.
        holder.getTime().setText(luckyCoinRecord.getTime());
        holder.getEvent().setText(luckyCoinRecord.getEvent());
        holder.getModify().setText(luckyCoinRecord.getModify());
        // The colour test below needs getModify() to be non-null. "+5" turns green, while "-5" or
        // any other text, including an empty one, turns red.
        holder.getCutCoin().setText(luckyCoinRecord.getCutCoin());
        //修改+-的颜色
        if (luckyCoinRecord.getModify().startsWith("+")) {
            //颜色为绿色
            holder.getModify().setTextColor(0xff15af36);
        } else {
            //颜色为红色
            holder.getModify().setTextColor(0xfffe2d64);
        }
        //设置背景颜色
        if (holder.getBindingAdapterPosition() % 2 == 0) {
            // Position 4 gives 4 % 2 == 0 and a white row, and 5 gives grey. NO_POSITION (-1)
            // gives -1 in Java, so it also falls to grey.
            holder.getContainer().setBackgroundColor(0xffffffff);
        } else {
            holder.getContainer().setBackgroundColor(0xfff3f4f6);
        }
    }

    @NonNull
    @Override
    public LuckyCoinRecordViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_lucky_coin_record, viewGroup, false);
        return new LuckyCoinRecordViewHolder(view);
    }

    /**
     * findViewById leaves a field null if item_lucky_coin_record lacks that id, and the later
     * setText on it would then throw.
     */
    public static class LuckyCoinRecordViewHolder extends RecyclerView.ViewHolder {
        private final TextView time, event, modify, cutCoin;
        private final LinearLayout container;

        public LuckyCoinRecordViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            time = view.findViewById(R.id.time);
            event = view.findViewById(R.id.event);
            modify = view.findViewById(R.id.modify);
            cutCoin = view.findViewById(R.id.cut_coin);
        }

        public TextView getTime() {
            return time;
        }

        public TextView getEvent() {
            return event;
        }

        public TextView getModify() {
            return modify;
        }

        public TextView getCutCoin() {
            return cutCoin;
        }

        public LinearLayout getContainer() {
            return container;
        }
    }
}
