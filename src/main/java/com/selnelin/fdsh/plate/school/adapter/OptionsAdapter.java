/*
 * Shows a question's answer options as rows and styles each option by its click flag.
 */
package com.selnelin.fdsh.plate.school.adapter;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.OptionBean;

public class OptionsAdapter extends BaseRecyclerViewAdapter<OptionBean, BaseRecyclerViewAdapter.BaseViewHolder> {

    public OptionsAdapter() {
        super(R.layout.holder_question_option_item);
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, int position, OptionBean optionBean) {
        baseViewHolder.setText(R.id.question_group_tv_option, optionBean.getName());

        // A set click flag gives the 0xffffffff text color on the corner30_ff2b44 background;
        // otherwise the row gets 0xff333333 text on the stroked background. Both branches set
        // color and background, so a recycled row never keeps the other style.
        if (optionBean.isClick()) {
            baseViewHolder.setTextColor(R.id.question_group_tv_option, 0xffffffff)
                    .setBackgroundResource(R.id.question_group_tv_option, R.drawable.corner30_ff2b44_shape);
        } else {
            baseViewHolder.setTextColor(R.id.question_group_tv_option, 0xff333333)
                    .setBackgroundResource(R.id.question_group_tv_option, R.drawable.stroke_dfdfdf_corner30_bgf6f6f6_shape);
        }
    }
}
