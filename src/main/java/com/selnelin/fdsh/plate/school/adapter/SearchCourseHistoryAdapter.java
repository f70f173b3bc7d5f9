/*
 * Lists saved search keywords, one per row, in the holder_search_course_word_item layout.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.SearchCourseHistory;

public class SearchCourseHistoryAdapter extends BaseRecyclerViewAdapter<SearchCourseHistory, BaseRecyclerViewAdapter.BaseViewHolder> {

    public SearchCourseHistoryAdapter() {
        super(R.layout.holder_search_course_word_item);
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, int position, SearchCourseHistory searchCourseWord) {
        // The row text is written only when StringUtils.isSpace returns false for the keyword.
        if(!StringUtils.isSpace(searchCourseWord.getKeyword())){
            // With a blank or null keyword setText is skipped entirely, so a recycled row keeps
            // the text it showed for an earlier item.
            TextView wordView = baseViewHolder.getView(R.id.search_course_tv_word);
            wordView.setText(searchCourseWord.getKeyword());
        }
    }
}
