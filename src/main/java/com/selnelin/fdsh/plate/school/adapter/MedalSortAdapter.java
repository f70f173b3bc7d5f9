/*
 * Renders a medal ranking list from MedalSortBean rows in list order. The first three positions
 * show a medal image in place of a rank number, and later positions show the rank as 1-based text.
 * Each row also shows the name, the medal count and the avatar loaded from the bean's URL.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.MedalSortBean;
import com.selnelin.fdsh.utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MedalSortAdapter extends BaseRecyclerViewAdapter<MedalSortBean, MedalSortAdapter.ViewHolder> {

    public MedalSortAdapter() {
        super(R.layout.holder_member_centre_medal_sort_item);
    }

    @Override
    public void bindItem(ViewHolder holder, int position, MedalSortBean medalSortBean) {
        // The two rank views are exclusive: positions 0 to 2 show the image and hide the text, and
        // position 3 onward hides the image and shows the text.
        holder.ivSort.setVisibility(position < 3 ? View.VISIBLE : View.GONE);
        holder.tvSort.setVisibility(position < 3 ? View.GONE : View.VISIBLE);
        // Only the first three positions get an image; for other rows the image is hidden, so no
        // image is set.
        if (position == 0) {
            holder.ivSort.setImageResource(R.drawable.ic_medal_first);
        } else if (position == 1) {
            holder.ivSort.setImageResource(R.drawable.ic_medal_second);
        } else if (position == 2) {
            holder.ivSort.setImageResource(R.drawable.ic_medal_third);
        }

        // The row data is read from the adapter's items list at the bound position.
        MedalSortBean sortBean = items.get(position);
        // The rank comes from the holder's adapter position plus one, so adapter position 3 shows
        // "4".
        holder.tvSort.setText(String.valueOf(holder.getAdapterPosition() + 1));
        holder.medalNum.setText(String.valueOf(sortBean.getMedalNum()));
        holder.name.setText(sortBean.getName());
        GlideUtils.loadImage(sortBean.getUrl(), holder.avatar);
    }

    public static class ViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {

        @BindView(R.id.medal_sort_item_iv_sort)
        public ImageView ivSort;
        @BindView(R.id.medal_sort_item_tv_sort)
        public TextView tvSort;
        @BindView(R.id.medal_sort_item_civ_avatar)
        public CircleImageView avatar;
        @BindView(R.id.medal_sort_item_tv_name)
        public TextView name;
        @BindView(R.id.medal_sort_item_tv_num)
        public TextView medalNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
