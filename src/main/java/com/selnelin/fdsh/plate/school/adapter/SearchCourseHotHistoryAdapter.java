package com.selnelin.fdsh.plate.school.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.q0_2;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.SearchCourseHotHistory;

/**
 * One row per hot search entry. It shares the word row layout with SearchCourseHistoryAdapter but
 * takes its text from getName.
 */
public class SearchCourseHotHistoryAdapter extends BaseRecyclerViewAdapter<SearchCourseHotHistory, BaseRecyclerViewAdapter.BaseViewHolder> {

    public SearchCourseHotHistoryAdapter() {
        super(R.layout.holder_search_course_word_item);
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, int position, SearchCourseHotHistory searchCourseHotWord) {
        // The row text is written only when q0_2.h returns false for the name.
        if(!q0_2.h(searchCourseHotWord.getName())){
            TextView wordView = baseViewHolder.getView(R.id.search_course_tv_word);
            wordView.setText(searchCourseHotWord.getName());
        }
    }
}
