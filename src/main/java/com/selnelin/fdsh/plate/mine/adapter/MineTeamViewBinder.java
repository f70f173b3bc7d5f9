/*
 * Shows Function entries as cells a quarter of the screen wide, each with an image and a name. A
 * tap passes the Function's code and model to FunctionDispatcher. Unlike the member and tools
 * binders, this one takes no listener, because each Function carries what the dispatcher needs.
 * The cell width is fixed once per holder at creation, and each bind changes only the content and
 * the click handler.
 */
package com.selnelin.fdsh.plate.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ScreenUtil2;

import me.drakeet.multitype.ItemViewBinder;

public class MineTeamViewBinder extends ItemViewBinder<Function, MineTeamViewBinder.ViewHolder> {


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                         @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_mine_team, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Function function) {

        // The width set at creation is unaffected by recycling, so only the text and image change
        // here.
        holder.mTextView.setText(function.getName());
        GlideUtils.loadImage(function.getImage(), holder.mImageView);

        holder.itemView.setOnClickListener(view -> {
            // The code and model are read from the captured Function when the tap happens. The
            // model is wrapped in a one-element array.
            FunctionDispatcher.getInstance().dispatchStyle(holder.itemView.getContext(), function.getFunctionCode(),
                    new Function.FunctionModel[]{function.getFunctionModel()});
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(org.litepal.R.id.image)
        public ImageView mImageView;
        @BindView(R.id.text)
        public TextView mTextView;
        @BindView(R.id.container)
        public LinearLayout mLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Each cell takes a quarter of the screen width.
            int screenWidth = ScreenUtil2.getScreenWidth();
            // This works only after ButterKnife.bind above has filled mLayout; running it any
            // earlier would dereference null.
            ViewGroup.LayoutParams layoutParams = mLayout.getLayoutParams();
            // For example, a 1080 px screen gives 270 px cells, and on a 1081 px screen the extra
            // pixel is dropped.
            layoutParams.width = screenWidth / 4;
            mLayout.setLayoutParams(layoutParams);
        }
    }
}
