/*
 * Numbers each question cell and shades it by the question's select flag, which QuestionAdapter
 * sets on the first option chosen.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.widget.TextView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.QuestionBean;

/**
 * 答题纸结果
 */
public class OptionsSheetAdapter extends BaseRecyclerViewAdapter<QuestionBean, BaseRecyclerViewAdapter.BaseViewHolder> {

    public OptionsSheetAdapter() {
        super(R.layout.holder_answer_result_item);
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, int position, QuestionBean optionBean) {
        TextView textView = baseViewHolder.getView(R.id.tv_answer_status);
        // Labels count from one, so position 0 shows "1". Concatenating with "" yields text and
        // avoids setText(int), which would treat the number as a resource id.
        textView.setText("" + (position + 1));

        if (optionBean.isSelect()) {
            textView.setBackgroundResource(R.drawable.bg_pink_gradient_shape);
        } else {
            textView.setBackgroundResource(R.drawable.bg_grey_ece9e9_shape);
        }
    }
}
