/*
 * Shows a shadowed popup with two vertical lists: twelve placeholder entries on the left, and a
 * right list that is rebuilt when a left entry is tapped. onCreate finds both RecyclerViews in the
 * layout named by getImplLayoutId, gives each a LinearLayoutManager and its adapter, seeds both
 * lists, and routes left-row clicks to loadRightItems. The adapters are created with the view, and
 * loadRightItems and onCreate both use them.
 */
package com.selnelin.fdsh.plate.school.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.plate.school.adapter.HomeWorkLeftConditionAdapter;
import com.selnelin.fdsh.plate.school.adapter.HomeWorkRightConditionAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class CourseTypeConditionPopupView extends PartShadowPopupView {
    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;
    private HomeWorkLeftConditionAdapter leftAdapter = new HomeWorkLeftConditionAdapter();
    private HomeWorkRightConditionAdapter rightAdapter = new HomeWorkRightConditionAdapter();
    public CourseTypeConditionPopupView(@NonNull Context context) {
        super(context);
    }
    /**
     * Builds position + 1 labels numbered from 1. For example, tapping the third left row
     * (position 2) gives "World 1", "World 2" and "World 3".
     */
    private void loadRightItems(BaseRecyclerViewAdapter ad, View view, int position) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < position + 1; i++) {
            list.add("World " + (i+1));
        }
        // Replaces the right list as a whole, so earlier entries never pile up between taps.
        rightAdapter.setNewData(list);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Both IDs must exist in popup_my_home_work_choose_condition, or the setLayoutManager
        // calls below get null.
        leftRecyclerView = findViewById(R.id.my_homework_rv_left_condition);
        rightRecyclerView = findViewById(R.id.my_homework_rv_right_condition);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        leftRecyclerView.setAdapter(leftAdapter);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rightRecyclerView.setAdapter(rightAdapter);

        List<String> list = new ArrayList<>();
        // Seeds "Hello 1" through "Hello 12".
        for (int i = 0; i < 12; i++) {
            list.add("Hello " + (i+1));
        }
        leftAdapter.setNewData(list);
        List<String> list1 = new ArrayList<>();
        // Before any tap the right list holds this single entry, which differs from the one-entry
        // list a tap on row 0 would give.
        list1.add("World 11");
        rightAdapter.setNewData(list1);
        // The listener is attached only after both lists hold data.
        leftAdapter.setOnItemClickListener((ad, view, position) -> loadRightItems(ad, view, position));

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public int getImplLayoutId() {
        // Supplies the content layout for the popup, where onCreate looks up both lists.
        return R.layout.popup_my_home_work_choose_condition;
    }
}
