/*
 * Binds message entries into a MultiType list, with an icon, a title, a subtitle and a time label;
 * a tap passes the item's own function code and model to FunctionDispatcher. The time label comes
 * from getAddTime, read as seconds since the epoch. It shows HH:mm for today, a fixed label for
 * yesterday and MM-dd for older dates. Today and yesterday are compared as yyyyMMdd integers,
 * computed once when the binder is built.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.utils.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MessageCenterBinder extends ItemViewBinder<Function, MessageCenterBinder.MessageViewHolder> {

    /**
     * Formats the full date as yyyyMMdd. today and yesterday are fixed when the binder is created
     * and do not change while the binder lives.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    private final int today = Integer.parseInt(dateFormat.format(new Date()));
    /**
     * Must stay below dateFormat, because field initializers run in order and previousDay formats
     * with dateFormat.
     */
    private final int yesterday = previousDay();

    /**
     * Calendar handles month and year boundaries: run on the first of a month, this returns the
     * last day of the previous month in yyyyMMdd form.
     */
    private int previousDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return Integer.parseInt(dateFormat.format(calendar.getTime()));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, Function item) {
        GlideUtils.loadImageWithDefaultPlaceholder(item.getIcon(), holder.iconImage);
        holder.titleText.setText(item.getTitle());
        holder.descText.setText(item.getSubTitle());

        try {
            // getAddTime holds whole seconds; multiplying by 1000 gives the milliseconds Date
            // expects, e.g. 1700000000 becomes 1700000000000.
            long redId = Long.parseLong(item.getAddTime());
            long ts = redId * 1000;
            String dayStr = dateFormat.format(new Date(ts));
            // An eight-digit yyyyMMdd value fits in an int, so two equal ints mean the same
            // calendar day.
            int day = Integer.parseInt(dayStr);
            // Full dates are compared, so a message from another month or year is never taken
            // as today or yesterday.
            if (day == today) {
                SimpleDateFormat dateFormatTime = new SimpleDateFormat("HH:mm", Locale.getDefault());
                holder.timeText.setText(dateFormatTime.format(new Date(ts)));
            } else if (day == yesterday) {
                holder.timeText.setText("昨天");
            } else {
                SimpleDateFormat dateFormatTime = new SimpleDateFormat("MM-dd", Locale.getDefault());
                holder.timeText.setText(dateFormatTime.format(new Date(ts)));
            }
        } catch (NumberFormatException e) {
            holder.timeText.setText("数据错误");
        }
        // Set on every bind so a recycled holder dispatches the function of the item it now shows.
        holder.itemView.setOnClickListener(v -> openFunction(item, v));
    }

    private static void openFunction(Function item, View v) {
        FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), item.getFunctionCode(), item.getFunctionModel());
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_message_center, parent, false);
        return new MessageViewHolder(view);
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final TextView timeText;
        private final TextView descText;
        private final ImageView iconImage;

        public MessageViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.item_home_talent_tv_title);
            timeText = view.findViewById(R.id.time);
            descText = view.findViewById(R.id.desc);
            iconImage = view.findViewById(R.id.image);
        }
    }
}
