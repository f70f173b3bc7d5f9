/*
 * Binds a home-page row that shows a sideways-scrolling two-row grid of functions and can show one
 * step of an on-screen guide over that row. Each row holder owns an inner adapter over a mutable
 * item list. Binding swaps that list's contents and installs a click listener that forwards taps
 * through this binder to the listener given at construction. Guide state lives in guideStep: a
 * caller raises it with advanceGuideStep, and the next bind that finds it at 1 schedules the
 * guide. Guide button taps dismiss the guide and report next or end to the same listener.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.GuideBuilder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.ItemGridScroll;
import com.selnelin.fdsh.plate.guide.GuideComponent5;
import com.selnelin.fdsh.widget.RecyclerViewScrollBar;

import com.binioter.guideview.Guide;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ItemGridScrollViewBinder extends ItemViewBinder<ItemGridScroll, ItemGridScrollViewBinder.ViewHolder> {

    private static final String TAG = "ItemGridScrollViewBinder";
    /**
     * One pool shared by every holder this binder creates, so inner item views can be reused
     * between rows.
     */
    private RecyclerView.RecycledViewPool recycledPool = new RecyclerView.RecycledViewPool();
    private OnGuideClickListener guideListener;
    /**
     * The guide currently on screen, or null once one of its buttons has dismissed it.
     */
    private Guide guideView;
    /**
     * 0 means no guide is pending, 1 means a bind should show it, and 2 or more means it was
     * already scheduled. Example: starting at 0, advanceGuideStep gives 1, the next bind makes it
     * 2 and posts the guide, and later binds skip it.
     */
    private int guideStep = 0;

    public interface OnGuideClickListener {
        void onGuide5Next();
        void onGuide5End();
        void onItemGridScrollItemClick(Function function);
    }

    public ItemGridScrollViewBinder(OnGuideClickListener listener) {
        this.guideListener = listener;
    }

    private void dispatchItemClick(Function function) {
        if (guideListener != null) {
            guideListener.onItemGridScrollItemClick(function);
        }
    }

    private void showGuideForHolder(ViewHolder holder) {
        showGuide(holder.itemView);
    }

    /**
     * The mask does not dismiss itself, so the guide stays up until the component calls onEnd or
     * onNext. The target's context is cast to Activity and must be one.
     */
    private void showGuide(View target) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(target)
                .setAutoDismiss(false)
                .setAlpha(150)
                .setHighTargetCorner(24)
                .setHighTargetPadding(10);

        builder.addComponent(new GuideComponent5(new GuideComponent5.OnClickListener() {
            @Override
            public void onEnd() {
                // Dismisses and forgets the guide before reporting the end, so a later callback
                // finds nothing left to dismiss.
                if (guideView != null) {
                    guideView.dismiss();
                    guideView = null;
                }
                if (guideListener != null) {
                    guideListener.onGuide5End();
                }
            }

            @Override
            public void onNext() {
                if (guideView != null) {
                    guideView.dismiss();
                    guideView = null;
                }
                if (guideListener != null) {
                    guideListener.onGuide5Next();
                }
            }
        }));

        guideView = builder.createGuide();
        guideView.show((Activity) target.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ItemGridScroll item) {
        // 设置网格数据
        ViewHolder.bindDatas(holder, item.datas);

        // 设置点击监听
        ViewHolder.bindClickListener(holder, new ViewHolder.OnViewHolderClickListener() {
            @Override
            public void onFunctionClick(Function function) {
                dispatchItemClick(function);
            }
        });
        
        // 如果当前处于引导步骤5，延迟显示
        if (guideStep == 1) { // 正在等待显示步骤5
            // Raised before posting, so another bind that runs before the posted task does not
            // schedule a second guide.
            guideStep++;
            // Posting defers building the guide until after this bind returns, through the row
            // view's message queue.
            holder.itemView.post(() -> {
                showGuideForHolder(holder);
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        final View view = layoutInflater.inflate(R.layout.item_home_grid_scroll, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        holder.mRecyclerView.setRecycledViewPool(recycledPool);
        return holder;
    }
    
    /**
     * Each call moves guideStep up by one. Only the call that takes it from 0 to 1 makes the next
     * bind show the guide.
     */
    public void advanceGuideStep() {
        this.guideStep++;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /* 网格滚动区RecyclerView  */
        @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;
        @BindView(R.id.scroll_Bar) public RecyclerViewScrollBar scrollBar;
        public MultiTypeAdapter adapter;
        public Items items;
        private OnViewHolderClickListener itemClickListener;

        /**
         * 网格内部item点击事件
         */
        public interface OnViewHolderClickListener {
            void onFunctionClick(Function function);
        }

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            //设置网格滚动区域
            adapter = new MultiTypeAdapter();
            // Taps inside the grid go to dispatchClick, which reaches whatever listener the latest
            // bind installed.
            adapter.register(Function.class, new ItemGridScrollInnerViewBinder(rootView.getContext(), function -> dispatchClick(function)));
            items = new Items();
            adapter.setItems(items);
            // With horizontal orientation the span count of 2 gives two rows that scroll sideways.
            mRecyclerView.setLayoutManager(new GridLayoutManager(rootView.getContext(), 2, GridLayoutManager.HORIZONTAL, false));
            mRecyclerView.setAdapter(adapter);
            scrollBar.attachRecyclerView(mRecyclerView);
        }

        /**
         * Takes an untyped list and passes it on as a list of functions.
         */
        public static void bindDatas(ViewHolder viewHolder, List datas) {
            viewHolder.refreshItems(datas);
        }

        public static void bindClickListener(ViewHolder viewHolder, OnViewHolderClickListener listener) {
            viewHolder.setClickListener(listener);
        }

        /**
         * RecyclerView Items点击事件
         */
        private void dispatchClick(Function function) {
            if (itemClickListener != null) {
                itemClickListener.onFunctionClick(function);
            }
        }

        private void refreshItems(List<Function> datas) {
            // A null or empty list leaves the previous contents in place, so a recycled holder
            // keeps showing its old functions.
            if (datas != null && datas.size() > 0) {
                items.clear();
                items.addAll(datas);
                adapter.notifyDataSetChanged();
            }
        }

        private void setClickListener(OnViewHolderClickListener listener) {
            this.itemClickListener = listener;
        }

    }
}
