/*
 * Shows DCFuture items as square text cells in a MultiType list, with no click handling. The
 * holder sizes the TextView itself rather than a container, and it does so once when the holder is
 * created.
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
import com.selnelin.fdsh.entity.DCFuture;

import com.selnelin.fdsh.utils.ScreenUtil2;

import me.drakeet.multitype.ItemViewBinder;

public class DCFutureViewBinder extends ItemViewBinder<DCFuture, DCFutureViewBinder.ViewHolder> {


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_dc_calendar_item_future, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DCFuture item) {
        // Binding sets only the text. The cell size stays as fixed in the holder's constructor.
        holder.mTextView.setText(item.text);
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_name)
        public TextView mTextView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Same sizing as the other day-cell binders: screen width less dp2px(40.0F), divided
            // by 7 with integer division. For example, 960 gives 137.
            int width=ScreenUtil2.getScreenWidth()-ScreenUtil2.dp2px(40.0F);
            // Here the TextView is the view being resized, so its layout params come from the
            // inflated item root.
            ViewGroup.LayoutParams layoutParams=mTextView.getLayoutParams();
            layoutParams.width=width/7;
            layoutParams.height=width/7;
            mTextView.setLayoutParams(layoutParams);
        }
    }

}
