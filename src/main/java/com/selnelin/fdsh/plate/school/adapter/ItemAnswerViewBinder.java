/*
 * Renders a QuestionResultBean as a group row that holds a nested five-column grid of numbered
 * answer cells. Each ViewHolder builds its own AnswerAdapter and grid once, when it is created.
 * onBindViewHolder only hands that adapter the bean's question list, so a recycled row keeps its
 * grid and shows the new group's questions.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.QuestionResultBean;

import com.drakeet.multitype.ItemViewBinder;

/**
 * 答题解析
 */
public class ItemAnswerViewBinder extends ItemViewBinder<QuestionResultBean, ItemAnswerViewBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull QuestionResultBean questionResultBean) {
        // Runs on every bind, including for recycled holders, so the nested adapter always gets
        // the list of the bean now being shown.
        holder.answerAdapter.setNewData(questionResultBean.getQuestionBeans());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_answer_result_group_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.answer_result_options_rv)
        public RecyclerView mRecyclerView;

        /**
         * Belongs to this holder alone, so every group row has its own nested adapter.
         */
        public AnswerAdapter answerAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            answerAdapter = new AnswerAdapter();
            mRecyclerView.setAdapter(answerAdapter);
            // Five columns: a group of 12 questions is laid out in rows of 5, 5 and 2.
            mRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // Tells the nested list that adapter changes do not alter its own size, so it skips a
            // full relayout on each data change.
            mRecyclerView.setHasFixedSize(true);
        }
    }
}
