/*
 * Shows a list of questions, each row holding a vertical OptionsAdapter list of its answer
 * options. Choosing an option marks only that option as clicked and resets the nested list's data.
 * The first choice on a question sets its select flag, stores it back into items and notifies the
 * optional OnChooseOptionsListener with the question's position. Later choices only move the
 * highlight.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.OptionBean;
import com.selnelin.fdsh.entity.QuestionBean;

import java.util.List;

public class QuestionAdapter extends BaseRecyclerViewAdapter<QuestionBean, QuestionAdapter.QuestionViewHolder> {

    /**
     * The nested list is built once per holder. Turning off change animations stops option rows
     * from cross-fading when data is reset, and the cast relies on the default item animator being
     * a SimpleItemAnimator.
     */
    public static class QuestionViewHolder extends BaseViewHolder {
        private final TextView indexView;
        private final TextView questionView;
        private final RecyclerView optionsRecycler;
        public OptionsAdapter optionsAdapter;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            indexView = itemView.findViewById(R.id.question_group_tv_index);
            questionView = itemView.findViewById(R.id.question_group_tv_question);
            optionsRecycler = itemView.findViewById(R.id.rv_options);
            optionsRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            ((SimpleItemAnimator) optionsRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
            optionsRecycler.setHasFixedSize(true);
            optionsRecycler.setAdapter(optionsAdapter = new OptionsAdapter());
        }

        public static TextView getIndexView(QuestionViewHolder holder) {
            return holder.indexView;
        }

        public static TextView getQuestionView(QuestionViewHolder holder) {
            return holder.questionView;
        }
    }

    public interface OnChooseOptionsListener {
        void onOptionChosen(int position);
    }

    private OnChooseOptionsListener chooseListener;

    public QuestionAdapter() {
        super(R.layout.holder_question_group_item);
    }

    @Override
    public void bindItem(QuestionViewHolder questionViewHolder, int position, QuestionBean questionBean) {
        QuestionViewHolder.getIndexView(questionViewHolder).setText((position + 1) + "");
        QuestionViewHolder.getQuestionView(questionViewHolder).setText(questionBean.getProblem());
        questionViewHolder.optionsAdapter.setNewData(questionBean.getAnswer());
        // The listener is rebuilt on each bind and captures this bind's position, which is the
        // value later written into items and reported.
        questionViewHolder.optionsAdapter.setOnItemClickListener((adapter, view, position1) ->
                onOptionSelected(questionViewHolder, questionBean, position, adapter, view, position1));
    }

    /**
     * Sets the click flag only at the tapped index position1 and clears it everywhere else, so at
     * most one option stays marked. With 4 options and position1 = 2, only index 2 ends up true.
     */
    private void onOptionSelected(QuestionViewHolder questionViewHolder, QuestionBean questionBean, int position, BaseRecyclerViewAdapter adapter, View view, int position1) {
        List<OptionBean> options = questionViewHolder.optionsAdapter.getData();
        int size = options.size();
        for (int j = 0; j < size; j++) {
            options.get(j).setClick(j == position1);
        }
        questionViewHolder.optionsAdapter.setNewData(options);

        // Only the first choice on a question passes this check, so the listener fires once per
        // question.
        if (!questionBean.isSelect()) {
            questionBean.setSelect(true);

            items.set(position, questionBean);
            if (chooseListener != null) {
                chooseListener.onOptionChosen(position);
            }
        }
    }

    public void setChooseListener(OnChooseOptionsListener listener) {
        this.chooseListener = listener;
    }
}
