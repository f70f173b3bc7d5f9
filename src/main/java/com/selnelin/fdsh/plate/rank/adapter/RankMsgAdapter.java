/*
 * A banner adapter that shows each ReceiveNotice as an avatar plus a line of text in
 * item_hot_rank_scroll_text_view. Items are stored in the banner library's mDatas list, and
 * setNewData swaps out its whole content.
 */
package com.selnelin.fdsh.plate.rank.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.HotRankCategory;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RankMsgAdapter extends BannerAdapter<HotRankCategory.ReceiveNotice, RankMsgAdapter.RankMsgViewHolder> {

    public RankMsgAdapter(List<HotRankCategory.ReceiveNotice> datas) {
        super(datas);
    }

    @Override
    public void onBindView(RankMsgViewHolder holder, HotRankCategory.ReceiveNotice data, int position, int size) {
        // Glide is tied to the avatar view, so the load follows that view's lifecycle.
        Glide.with(holder.avatar).load(data.getImg()).into(holder.avatar);
        holder.text.setText(data.getText());
    }

    @Override
    public RankMsgViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // BannerUtils inflates the row layout into the banner's parent.
        return new RankMsgViewHolder(BannerUtils.getView(parent, R.layout.item_hot_rank_scroll_text_view));
    }

    public static class RankMsgViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public TextView text;

        public RankMsgViewHolder(@NonNull View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.item_hot_rank_scroll_avatar);
            text = itemView.findViewById(R.id.item_hot_rank_scroll_tv);
        }
    }

    public void setNewData(List<HotRankCategory.ReceiveNotice> data) {
        // The list is cleared first, so new data replaces the old instead of adding to it. A null
        // argument leaves the banner empty, and notifyDataSetChanged then redraws every page.
        mDatas.clear();
        if (data != null) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }
}
