package com.selnelin.fdsh.plate.find.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.SearchDiscoveryHotword;

public class SearchDiscoveryHotAdapter extends BaseRecyclerViewAdapter<SearchDiscoveryHotword, BaseRecyclerViewAdapter.BaseViewHolder> {

    public SearchDiscoveryHotAdapter() {
        super(R.layout.holder_search_course_word_item);
    }

    @Override
    public void bindItem(BaseViewHolder helper, int position, SearchDiscoveryHotword item) {
        // When StringUtils.isSpace is true for the name, the word view is left untouched and a recycled holder
        // keeps its previous text.
        if (!StringUtils.isSpace(item.getName()))
            ((TextView) helper.getView(R.id.search_course_tv_word))
                    .setText(item.getName());
    }

}
