/*
 * Feeds a banner carousel with Talent entries. The banner library asks onCreateHolder for an
 * inflated text item, onBindView fills its two text views from each entry's function model, and
 * setNewData swaps the list in place.
 */
package com.selnelin.fdsh.plate.home2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Talent;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class TalentAdapter extends BannerAdapter<Talent, TalentAdapter.TalentViewHolder> {

    public TalentAdapter(List<Talent> talentList) {
        super(talentList);
    }

    @Override
    public TalentAdapter.TalentViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TalentViewHolder(BannerUtils.getView(parent, R.layout.item_home2_talent_text));
    }

    @Override
    public void onBindView(TalentViewHolder holder, Talent data, int position, int size) {
        // The tag view gets the model's label and the title view its name. Both getters are
        // chained without null checks, so each Talent needs a function model with data.
        holder.tagView.setText(data.getFunctionModel().getData().getLabel());
        holder.titleView.setText(data.getFunctionModel().getData().getName());
    }

    public void setNewData(List<Talent> talentList) {
        // Clearing and refilling keeps the same list the base adapter holds, and a null argument
        // leaves the banner empty.
        mDatas.clear();
        if (talentList != null) {
            mDatas.addAll(talentList);
        }
        notifyDataSetChanged();
    }

    public static class TalentViewHolder extends RecyclerView.ViewHolder {

        public TextView tagView;
        public TextView titleView;

        public TalentViewHolder(@NonNull View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.item_home_talent_tv_tag);
            titleView = itemView.findViewById(R.id.item_home_talent_tv_title);
        }
    }

}
