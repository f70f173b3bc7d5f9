/*
 * Presents a shadowed popup that pairs a fixed left list of twelve placeholder entries with a
 * right list that depends on which left entry was tapped. onCreate looks up both RecyclerViews,
 * attaches linear layouts and the two adapters, fills the lists, and hooks left-row clicks to
 * loadRightItems. The adapter fields are built with the view and are written by both methods.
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

public class HomeWorkConditionPopupView extends PartShadowPopupView {
    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;
    private HomeWorkLeftConditionAdapter leftAdapter = new HomeWorkLeftConditionAdapter();
    private HomeWorkRightConditionAdapter rightAdapter = new HomeWorkRightConditionAdapter();
    public HomeWorkConditionPopupView(@NonNull Context context) {
        super(context);
    }
    /**
     * The right list grows with the tapped row. For example, position 0 gives only "World 1" and
     * position 11 gives "World 1" to "World 12".
     */
    private void loadRightItems(BaseRecyclerViewAdapter ad, View view, int position) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < position + 1; i++) {
            list.add("World " + (i+1));
        }
        // setNewData swaps in the whole list rather than adding to the current one.
        rightAdapter.setNewData(list);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // The view lookups sit in onCreate after super.onCreate, using IDs from the layout that
        // getImplLayoutId names.
        leftRecyclerView = findViewById(R.id.my_homework_rv_left_condition);
        rightRecyclerView = findViewById(R.id.my_homework_rv_right_condition);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        leftRecyclerView.setAdapter(leftAdapter);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rightRecyclerView.setAdapter(rightAdapter);

        List<String> list = new ArrayList<>();
        // Fills the left list with "Hello 1" to "Hello 12".
        for (int i = 0; i < 12; i++) {
            list.add("Hello " + (i+1));
        }
        leftAdapter.setNewData(list);
        List<String> list1 = new ArrayList<>();
        // The right list starts with one entry until a left row is tapped.
        list1.add("World 11");
        rightAdapter.setNewData(list1);
        // Each tap on a left row rebuilds the right list from that row's position.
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
        // Names the layout that holds both list IDs used in onCreate.
        return R.layout.popup_my_home_work_choose_condition;
    }
}
