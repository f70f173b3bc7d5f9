/*
 * Drop-down menu with a partial shadow that lays CourseTypeBean entries out in a four-column grid
 * and passes the tapped index to an OnViewClickListener. The constructor creates and fills the
 * adapter, so setNewData works before or after onCreate. onCreate only attaches that adapter to
 * the RecyclerView and routes its clicks.
 */
package com.selnelin.fdsh.plate.school.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.CourseTypeBean;
import com.selnelin.fdsh.plate.school.adapter.CourseTypeMenuAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class CourseMenuPopupView extends PartShadowPopupView {

    private RecyclerView recyclerView;
    private CourseTypeMenuAdapter menuAdapter;
    private OnViewClickListener listener;

    public CourseMenuPopupView(@NonNull Context context, List<CourseTypeBean> courses) {
        super(context);

        menuAdapter = new CourseTypeMenuAdapter();
        menuAdapter.setNewData(courses);
    }

    /**
     * Dismisses before notifying, the reverse of the order in the sheet dialogs. With no listener
     * set, a tap leaves the menu open.
     */
    private void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
        if (listener != null) {
            dismiss();
            listener.onItemSelected(position);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        this.recyclerView = findViewById(R.id.course_rv_menu);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Replaces the entries, and positions reported after that index into the new list.
     */
    public void setNewData(List<CourseTypeBean> data) {
        menuAdapter.setNewData(data);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * SearchCourseMenuPopupView uses the same layout, so both look up course_rv_menu in it.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.popup_course_type_dowm_menu;
    }

    public interface OnViewClickListener {
        void onItemSelected(int position);
    }
}
