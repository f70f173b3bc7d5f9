/*
 * Shows each QuestionBean as a cell that carries its 1-based question number, with a background
 * chosen by answer status. Status 1 and status 2 each get their own gradient drawable, and every
 * other value gets the grey default.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.widget.TextView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.QuestionBean;

/**
 * 答题解析项
 */
public class AnswerAdapter extends BaseRecyclerViewAdapter<QuestionBean, BaseRecyclerViewAdapter.BaseViewHolder> {

    public AnswerAdapter() {
        super(R.layout.holder_answer_result_item);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, QuestionBean questionBean) {
        TextView tvAnswerStatus = holder.getView(R.id.tv_answer_status);
        // position starts at 0, so the first cell reads "1" and the tenth reads "10".
        tvAnswerStatus.setText(String.valueOf(position + 1));

        int status = questionBean.getAnswerStatus();
        switch (status) {
            case 1:
                tvAnswerStatus.setBackgroundResource(R.drawable.bg_green_gradient_shape);
                break;
            case 2:
                tvAnswerStatus.setBackgroundResource(R.drawable.bg_pink_gradient_shape);
                break;
            // Any status besides 1 and 2, for example 0 or a negative value, falls back to the
            // grey shape.
            default:
                tvAnswerStatus.setBackgroundResource(R.drawable.bg_grey_ece9e9_shape);
                break;
        }
    }
}
