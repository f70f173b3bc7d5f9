/*
 * Shows each Talent as a row of two text views and turns a tap on the row into a function
 * dispatch. onCreateViewHolder inflates the row, the holder looks up the tag and title views once,
 * and onBindViewHolder fills them and sets the click handler. The list passed in is kept by
 * reference, not copied.
 */
package com.selnelin.fdsh.plate.home2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.Talent;

import java.util.List;

public class FlipperAdapter extends RecyclerView.Adapter<FlipperAdapter.TalentViewHolder> {
    public List<Talent> talents;


    public FlipperAdapter(List<Talent> talents) {
        this.talents = talents;
    }

    @Override
    public int getItemCount() {
        // A null talents list throws a NullPointerException here.
        return talents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final TalentViewHolder holder, int position) {
        final Talent talent = talents.get(position);
        // The tag shows the data's label and the title its name, so a Talent whose function model
        // or data is null fails at bind time.
        holder.tagText.setText(talent.getFunctionModel().getData().getLabel());
        holder.titleText.setText(talent.getFunctionModel().getData().getName());
        holder.itemView.setOnClickListener(v -> {
            // The dispatch gets a new model carrying only the talent's keyword, wrapped in a
            // one-element array, together with the talent's function code.
            Function.FunctionModel functionModel = new Function.FunctionModel();
            functionModel.setKeyword(talent.getFunctionModel().getKeyword());
            FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), talent.getFunctionCode(),
                    new Function.FunctionModel[]{functionModel});
        });
    }

    @NonNull
    @Override
    public TalentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout params apply.
        return new TalentViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home2_talent_text, parent, false));
    }

    public static class TalentViewHolder extends RecyclerView.ViewHolder {
        public TextView tagText;
        public TextView titleText;

        public TalentViewHolder(@NonNull View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.item_home_talent_tv_tag);
            titleText = itemView.findViewById(R.id.item_home_talent_tv_title);
        }
    }
}
