/*
 * Shows a list of Event records in a RecyclerView, inflating one item_action_event row per event
 * that holds its id, event name, page and formatted time. setEvents stores the caller's list by
 * reference and rebinds every row, and getItemCount reads that same list. A row click is forwarded
 * with the position captured at bind time to an optional listener.
 */
package com.selnelin.fqdata.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fqdata.R;
import com.selnelin.fqdata.entity.Event;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DataEventAdapter extends RecyclerView.Adapter<DataEventAdapter.ViewHolder> {

    public List<Event> events;
    public OnItemClickListener itemClickListener;
    /**
     * Month/day and 24-hour time in the device locale with no year; one instance is reused for
     * every row bound.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd HH:mm:ss", Locale.getDefault());

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_action_event, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Event event = events.get(position);
        ViewHolder.getIdView(holder).setText(String.valueOf(event.id));
        ViewHolder.getTypeView(holder).setText(event.event);
        ViewHolder.getValueView(holder).setText(event.page);
        // event.time holds epoch milliseconds as a decimal string, and a non-numeric value throws
        // during binding; for example, 90061000 shows as 01/02 01:01:01 in a UTC time zone.
        ViewHolder.getTimeView(holder).setText(dateFormat.format(new Date(Long.parseLong(event.time))));
        // The listener field is read when the click happens, so a listener set after binding is
        // still called.
        holder.itemView.setOnClickListener(v -> {
            OnItemClickListener listener = this.itemClickListener;
            if (listener != null) {
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before any setEvents call, yields no rows.
        return events == null ? 0 : events.size();
    }

    public void setEvents(List<Event> events) {
        // A null argument is ignored and keeps the current list rather than clearing it.
        if (events == null) {
            return;
        }
        this.events = events;
        // Every row is rebound, because nothing here tracks which items changed.
        notifyDataSetChanged();
    }

    public List<Event> getEvents() {
        return events;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up the four text views once when the row is inflated, so binding only has to set their
     * text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView idView;
        public TextView typeView;
        public TextView valueView;
        public TextView timeView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            idView = itemView.findViewById(R.id.tv_id);
            typeView = itemView.findViewById(R.id.tv_type);
            valueView = itemView.findViewById(R.id.tv_value);
            timeView = itemView.findViewById(R.id.tv_time);
        }

        /**
         * These static accessors return the holder's public fields unchanged.
         */
        public static TextView getIdView(ViewHolder holder) {
            return holder.idView;
        }

        public static TextView getTypeView(ViewHolder holder) {
            return holder.typeView;
        }

        public static TextView getValueView(ViewHolder holder) {
            return holder.valueView;
        }

        public static TextView getTimeView(ViewHolder holder) {
            return holder.timeView;
        }
    }
}
