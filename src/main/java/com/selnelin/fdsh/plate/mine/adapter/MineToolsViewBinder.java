/*
 * Shows tool Function entries as square icons, four to a row, and forwards taps to an
 * OnToolsClickListener. Icon size is computed once in the constructor from the screen width, with
 * 180 dp of margin taken off, and applied on every bind. Each bind sizes the icon, loads the
 * Function's image and sets a tap handler tied to that Function.
 */
package com.selnelin.fdsh.plate.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;

import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ScreenUtil2;

import me.drakeet.multitype.ItemViewBinder;

public class MineToolsViewBinder extends ItemViewBinder<Function, MineToolsViewBinder.ViewHolder> {

    private OnToolsClickListener listener;

    // Width left for the four icons of a row after the margins are taken off.
    private int itemSize;

    public MineToolsViewBinder(Context context, OnToolsClickListener listener) {
        this.listener = listener;
        // For example, on a 1080 px screen where dp2px(180f) returns 540, itemSize is 540, so each
        // icon is 135 px square.
        itemSize = ScreenUtil2.getScreenWidth() - ScreenUtil2.dp2px(180f);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                         @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_mine_tools, parent, false);
        return new ViewHolder(root);
    }

    /**
     * With a null listener, taps are ignored.
     */
    private void onItemClick(Function function, View view) {
        if (listener != null) {
            listener.onToolsClick(function);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Function function) {

        ViewGroup.LayoutParams layoutParams = holder.mImage.getLayoutParams();
        // The size is applied on every bind because the inflated layout's params do not carry it.
        // Integer division drops the remainder, for example 541 / 4 gives 135.
        layoutParams.width = itemSize / 4;
        layoutParams.height = itemSize / 4;
        holder.mImage.setLayoutParams(layoutParams);

        GlideUtils.loadImage(function.getImage(), holder.mImage);

        // Rebuilt on each bind so a recycled holder reports the Function it now shows.
        holder.itemView.setOnClickListener(view -> onItemClick(function, view));
    }

    public interface OnToolsClickListener {
        void onToolsClick(Function function);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(org.litepal.R.id.image)
        public ImageView mImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
