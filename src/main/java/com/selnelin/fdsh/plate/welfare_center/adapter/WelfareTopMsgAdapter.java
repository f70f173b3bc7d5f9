/*
 * Feeds a banner carousel with broadcast entries, each shown as a round avatar loaded by Glide
 * next to a line of text. The banner calls onCreateHolder to inflate one row layout per holder and
 * onBindView to fill that row for each entry. setNewData swaps the whole list in place and redraws
 * every row.
 */
package com.selnelin.fdsh.plate.welfare_center.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.welfare.UserBroadcast;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WelfareTopMsgAdapter extends BannerAdapter<UserBroadcast, WelfareTopMsgAdapter.BroadcastViewHolder> {
    public WelfareTopMsgAdapter(List<UserBroadcast> mDatas) {
        super(mDatas);
    }

    //自定义的ViewHolder，减少findViewById调用次数
    public static class BroadcastViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public TextView text;

        public BroadcastViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both views are looked up once here, so onBindView can reuse them each time the
            // holder is recycled.
            avatar = itemView.findViewById(R.id.item_hot_rank_scroll_avatar);
            text = itemView.findViewById(R.id.item_hot_rank_scroll_tv);
        }
    }

    @Override
    public BroadcastViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.item_welfare_top_scroll_text_view);

        return new BroadcastViewHolder(view);
    }

    @Override
    public void onBindView(BroadcastViewHolder holder, UserBroadcast data, int position, int size) {
        Glide.with(holder.avatar)
                .load(data.getHeadimgurl())
                .into(holder.avatar);
        holder.text.setText(data.getContent());
    }

    //更新数据
    public void setNewData(List<UserBroadcast> datas) {
        // mDatas is cleared and refilled rather than replaced, so the base adapter keeps the same
        // list object; a null argument leaves the banner empty.
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }
}
