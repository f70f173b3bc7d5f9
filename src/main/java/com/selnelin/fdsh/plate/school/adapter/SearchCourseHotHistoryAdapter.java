/*
 * Lists hot search words by name, reusing the row layout of the saved keyword list.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.SearchCourseHotHistory;

public class SearchCourseHotHistoryAdapter extends BaseRecyclerViewAdapter<SearchCourseHotHistory, BaseRecyclerViewAdapter.BaseViewHolder> {

    public SearchCourseHotHistoryAdapter() {
        super(R.layout.holder_search_course_word_item);
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, int position, SearchCourseHotHistory searchCourseHotWord) {
        // The row text is written only when StringUtils.isSpace returns false for the name.
        if(!StringUtils.isSpace(searchCourseHotWord.getName())){
            // With a blank or null name setText is skipped entirely, so a recycled row keeps the
            // text it showed for an earlier item.
            TextView wordView = baseViewHolder.getView(R.id.search_course_tv_word);
            wordView.setText(searchCourseHotWord.getName());
        }
    }
}
