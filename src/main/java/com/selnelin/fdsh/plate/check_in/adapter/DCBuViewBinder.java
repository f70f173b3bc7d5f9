/*
 * Renders DCBu items in a MultiType list as square cells and shows each item's text. When a cell
 * is tapped, its text goes to an optional listener. Each ViewHolder sizes its container once when
 * it is created, and onBindViewHolder only sets the text and the click handler.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.DCBu;

import com.selnelin.fdsh.utils.ScreenUtil2;

import me.drakeet.multitype.ItemViewBinder;

public class DCBuViewBinder extends ItemViewBinder<DCBu, DCBuViewBinder.ViewHolder> {
    /**
     * May be null, and taps are then ignored.
     */
    private OnBuItemClickListener listener;
    public DCBuViewBinder(OnBuItemClickListener listener) {
        super();
        this.listener=listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_dc_calendar_item_bu, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DCBu item) {
        holder.mTextView.setText(item.text);
        // Each bind of a recycled holder installs a fresh lambda, so a tap always reports the item
        // currently shown.
        holder.itemView.setOnClickListener(view -> notifyItemClick(item,view));
    }

    private void notifyItemClick(DCBu item,View view){
        if (listener!=null){

            // Only the item's text reaches the listener; the item and the tapped view are not
            // passed on.
            listener.onItemClick(item.text);
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        public RelativeLayout mRelativeLayout;
        @BindView(R.id.tv_item_name)
        public TextView mTextView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Example: if getScreenWidth returns 1080 and dp2px(40.0F) returns 120, width is 960
            // and each side becomes 960 / 7 = 137 after integer division.
            int width= ScreenUtil2.getScreenWidth()-ScreenUtil2.dp2px(40.0F);
            ViewGroup.LayoutParams layoutParams=mRelativeLayout.getLayoutParams();
            // Width and height get the same value, which keeps the cell square.
            layoutParams.width=width/7;
            layoutParams.height=width/7;
            mRelativeLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Called with the tapped item's text.
     */
    public interface OnBuItemClickListener{
        public void onItemClick(String text);
    }
}
