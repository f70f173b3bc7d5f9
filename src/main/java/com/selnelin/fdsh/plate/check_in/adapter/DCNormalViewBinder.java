/*
 * Displays DCNormal items in a MultiType list as square cells holding the item's text, without any
 * tap handling. Each holder sizes its TextView once at creation, so binding only swaps the text.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.DCNormal;

import com.selnelin.fdsh.utils.ScreenUtil2;

import me.drakeet.multitype.ItemViewBinder;

public class DCNormalViewBinder extends ItemViewBinder<DCNormal, DCNormalViewBinder.ViewHolder> {


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_dc_calendar_item_normal, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DCNormal item) {
        // Recycled holders keep their constructor-set size, and only the text is replaced.
        holder.mTextView.setText(item.text);
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_name)
        public TextView mTextView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Example: a 1080 screen width less a 120 result from dp2px(40.0F) gives 960, so the
            // side is 960 / 7 = 137 with the fraction discarded.
            int width=ScreenUtil2.getScreenWidth()-ScreenUtil2.dp2px(40.0F);
            ViewGroup.LayoutParams layoutParams=mTextView.getLayoutParams();
            layoutParams.width=width/7;
            layoutParams.height=width/7;
            // Width and height are set to the same value, so the TextView cell is square.
            mTextView.setLayoutParams(layoutParams);
        }
    }

}
