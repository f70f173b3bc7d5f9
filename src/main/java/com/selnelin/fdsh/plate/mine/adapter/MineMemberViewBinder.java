/*
 * Shows Function entries as square icons, four to a row, and forwards taps to an
 * OnMemberClickListener. The constructor works out the icon size once from the screen width, and
 * every bind applies it, so a later change in width is not picked up. Each bind sizes the icon,
 * loads the Function's image and sets a tap handler bound to that Function.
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

public class MineMemberViewBinder extends ItemViewBinder<Function, MineMemberViewBinder.ViewHolder> {

    private OnMemberClickListener listener;

    // Width left for the four icons of a row after the margins are taken off.
    private int itemSize;

    public MineMemberViewBinder(Context context, OnMemberClickListener listener) {
        this.listener = listener;
        // For example, on a 1080 px screen where dp2px(120f) returns 360, itemSize is 720, so each
        // icon is 180 px square.
        itemSize = ScreenUtil2.getScreenWidth() - ScreenUtil2.dp2px(120f);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                         @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_mine_tools, parent, false);
        return new ViewHolder(root);
    }

    /**
     * With a null listener, taps do nothing.
     */
    private void onItemClick(Function function, View view) {
        if (listener != null) {
            listener.onMemberClick(function);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Function function) {

        ViewGroup.LayoutParams layoutParams = holder.mImage.getLayoutParams();
        // Integer division drops the remainder, so a 721 px width still gives 180 px icons. Width
        // and height are set equal, which keeps the icon square.
        layoutParams.width = itemSize / 4;
        layoutParams.height = itemSize / 4;
        holder.mImage.setLayoutParams(layoutParams);

        GlideUtils.loadImage(function.getImage(), holder.mImage);

        // Rebuilt on each bind so the tap reports the Function now shown, not the one this
        // recycled holder showed before.
        holder.itemView.setOnClickListener(view -> onItemClick(function, view));
    }

    public interface OnMemberClickListener {
        void onMemberClick(Function function);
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
