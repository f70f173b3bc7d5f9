/*
 * Adapter for ResultMedalBean items, with rows built from the result medal item layout; each
 * holder runs ButterKnife binding on its row view once, when created, rather than on every rebind.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.ResultMedalBean;

public class ResultMedalAdapter extends BaseRecyclerViewAdapter<ResultMedalBean, ResultMedalAdapter.ResultMedalViewHolder> {
    public ResultMedalAdapter() {
        super(R.layout.holder_result_medal_item);
    }

    @Override
    public void bindItem(ResultMedalViewHolder holder, int position, ResultMedalBean item) {

    }

    public static class ResultMedalViewHolder extends BaseViewHolder {
        public ResultMedalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
