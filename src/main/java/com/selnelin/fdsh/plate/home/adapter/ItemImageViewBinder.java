/*
 * Binds a home-page row with four fixed image slots, filling slot n from the function at index n
 * of the item's list. Every bind first blanks all four slots, then starts image loads for the
 * functions present. It then installs one tap listener per slot, which dispatches that function's
 * code and model through the shared function dispatcher using the row's context.
 */
package com.selnelin.fdsh.plate.home.adapter;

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
import com.selnelin.fdsh.entity.ItemImage;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.utils.GlideUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ItemImageViewBinder extends ItemViewBinder<ItemImage,ItemImageViewBinder.ViewHolder> {

    private static final String TAG = "ItemImageViewBinder";
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ItemImage item) {
        //使用itemImage绑定数据
        List<Function> functions = item.datas;
        // Functions after the fourth are ignored. A slot with no matching function is left empty.
        viewHolder.mImage1.setImageDrawable(null);
        // Clearing every slot first matters for recycled rows: a slot with no function this time
        // would otherwise keep the previous item's picture.
        viewHolder.mImage2.setImageDrawable(null);
        viewHolder.mImage3.setImageDrawable(null);
        viewHolder.mImage4.setImageDrawable(null);
        // An empty list skips the loop, leaving all four slots blank from the clearing above.
        for (int i = 0; i < functions.size(); i++) {
            Function function = functions.get(i);
            if (i == 0) {
                GlideUtils.loadImage(function.getImage(), viewHolder.mImage1);
            } else if (i == 1) {
                GlideUtils.loadImage(function.getImage(), viewHolder.mImage2);
            } else if (i == 2) {
                GlideUtils.loadImage(function.getImage(), viewHolder.mImage3);
            } else if (i == 3) {
                GlideUtils.loadImage(function.getImage(), viewHolder.mImage4);
            }
        }
        // Each listener looks up its function by index when tapped, so slot n does nothing unless
        // functions holds at least n + 1 entries at that time.
        viewHolder.mImage1.setOnClickListener(v -> {
            // Listeners are replaced on every bind and each captures this bind's list, so a tap
            // uses the functions of the item most recently bound to the row.
            if (functions.size() > 0) {
                // Dispatches with the row view's context rather than the tapped view's.
                FunctionDispatcher.getInstance().dispatchStyle(viewHolder.itemView.getContext(), functions.get(0).getFunctionCode(), new Function.FunctionModel[]{functions.get(0).getFunctionModel()});
            }
        });
        viewHolder.mImage2.setOnClickListener(v -> {
            if (functions.size() > 1) {
                FunctionDispatcher.getInstance().dispatchStyle(viewHolder.itemView.getContext(), functions.get(1).getFunctionCode(), new Function.FunctionModel[]{functions.get(1).getFunctionModel()});
            }
        });
        viewHolder.mImage3.setOnClickListener(v -> {
            if (functions.size() > 2) {
                FunctionDispatcher.getInstance().dispatchStyle(viewHolder.itemView.getContext(), functions.get(2).getFunctionCode(), new Function.FunctionModel[]{functions.get(2).getFunctionModel()});
            }
        });
        viewHolder.mImage4.setOnClickListener(v -> {
            if (functions.size() > 3) {
                FunctionDispatcher.getInstance().dispatchStyle(viewHolder.itemView.getContext(), functions.get(3).getFunctionCode(), new Function.FunctionModel[]{functions.get(3).getFunctionModel()});
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_home_image, viewGroup, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image1) public ImageView mImage1;
        @BindView(R.id.image2) public ImageView mImage2;
        @BindView(R.id.image3) public ImageView mImage3;
        @BindView(R.id.image4) public ImageView mImage4;


        public ViewHolder(View rootView) {
            super(rootView);
            // Binding fails here if the layout lacks any of the four image ids.
            ButterKnife.bind(this, rootView);
        }
    }
}
