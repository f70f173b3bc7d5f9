/*
 * Binds a Function message into a message-center row and formats its add time relative to the
 * local day on which the binder was created. dayIndex turns epoch milliseconds into a count of
 * whole local days. onBindViewHolder compares the item's day with today to choose between a clock
 * time, the label for yesterday, or a month-day date. Tapping a row dispatches the function's own
 * code and model.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.utils.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import me.drakeet.multitype.ItemViewBinder;

public class MessageCenterViewBinder extends ItemViewBinder<Function, MessageCenterViewBinder.ViewHolder> {

    private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
    /**
     * Fixed when the binder is constructed. Rows are compared against this local calendar day, not
     * against the time at which they are bound.
     */
    private int today = dayIndex(System.currentTimeMillis());

    private static int dayIndex(long millis) {
        // Adds the zone offset before dividing by a day's milliseconds, so each day boundary falls
        // at local midnight. At UTC+8, 16:30 UTC is 00:30 of the next local day and lands in the
        // next index.
        return (int) ((millis + TimeZone.getDefault().getOffset(millis)) / 86400000L);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Function function) {
        GlideUtils.loadImage(function.getIcon(),holder.mImage);
        holder.mTitle.setText(function.getTitle());
        holder.mDesc.setText(function.getSubTitle());

        try {
            // getAddTime is read as epoch seconds, hence the multiplication by 1000; a null or
            // non-numeric value throws NumberFormatException.
            long timeStamp = Long.parseLong(function.getAddTime());
            int itemDay = dayIndex(timeStamp * 1000);
            // Whole local calendar days are compared, so month and year are part of the difference.
            int diff = today - itemDay;
            // For example, with today at 19000, an item on day 19000 shows HH:mm and one on 18999
            // shows yesterday's label. Days 18990 and 19001, a future day, both show MM-dd.
            if (diff == 0) {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                holder.mTime.setText(sdf.format(new Date(timeStamp * 1000)));
            } else if (diff == 1) {
                // the day before the binder's day, including across a month boundary
                holder.mTime.setText("昨天");
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
                holder.mTime.setText(sdf.format(new Date(timeStamp * 1000)));
            }
        } catch (NumberFormatException e) {
            // An unparseable time shows an error label instead of failing the bind; the rest of
            // the row has already been filled.
            holder.mTime.setText("数据错误");
        }

        holder.itemView.setOnClickListener(v -> {
            FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), function.getFunctionCode(),
                    new Function.FunctionModel[]{function.getFunctionModel()});
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_message_center,parent,false);
        return new ViewHolder(root);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_home_talent_tv_title)
        public TextView mTitle;
        @BindView(R.id.time)
        public TextView mTime;
        @BindView(R.id.tv_desc)
        public TextView mDesc;
        @BindView(org.litepal.R.id.image)
        public ImageView mImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
