/*
 * Supplies the row type for a SeckillBroadcast in a MultiType list. onCreateViewHolder inflates
 * the row layout and wraps it in a ViewHolder. The ViewHolder constructor then has ButterKnife
 * fill the switcher and image fields through the matching _ViewBinding class.
 */
package com.selnelin.fdsh.plate.flash_sale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.SeckillBroadcast;
import com.selnelin.fdsh.entity.Talent;
import com.selnelin.fdsh.widget.ScrollTextSwitcher;

import com.selnelin.fdsh.common.FunctionDispatcher;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 轮播通知
 */
public class ItemBroadCastViewBinder extends ItemViewBinder<SeckillBroadcast, ItemBroadCastViewBinder.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Passing
        // the parent still lets the layout's own root layout params take effect.
        View root = inflater.inflate(R.layout.item_home_talent, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SeckillBroadcast item) {

    }

    /**
     * Holds the switcher and image views of one row, looked up once when the row is created and
     * reused each time the row is recycled.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.scrollTextSwitcher)
        public ScrollTextSwitcher mSwitcher;

        @BindView(R.id.imageView)
        public ImageView mImageView;

        /**
         * Taken from the row view so that anything this holder inflates later uses the row's own
         * Context.
         */
        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // ButterKnife finds the binding class from this holder's binary name plus
            // _ViewBinding. Its constructor fails if either bound id is absent from the inflated
            // layout, so both ids must stay in that layout.
            ButterKnife.bind(this, itemView);
        }

        private void bindTalents(List<Talent> talents) {
            List<View> views = new ArrayList<>();
            for (int i = 0; i < talents.size(); i++) {
                Talent talent = talents.get(i);
                ConstraintLayout root = (ConstraintLayout) LayoutInflater.from(context)
                        .inflate(R.layout.item_seckill_broadcast_text, null);
                TextView tvTitle = root.findViewById(R.id.item_home_talent_tv_title);
                tvTitle.setText(talent.getFunctionModel().getData().getName());
                // 点击监听
                tvTitle.setOnClickListener(v -> {
                    Function.FunctionModel functionModel = new Function.FunctionModel();
                    functionModel.setKeyword(talent.getFunctionModel().getKeyword());
                    FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), talent.getFunctionCode(),
                            new Function.FunctionModel[]{functionModel});
                });
                views.add(root);
            }
            mSwitcher.setViews(views);
        }
    }
}
