/*
 * Drop-down panel with a partial shadow that lays out second-level category chips in wrapping rows
 * and reports the position the user taps. The adapter is created and filled in the constructor, so
 * setNewData can swap the data before or after the views are built. onCreate only attaches the
 * adapter to the list and wires the tap handler.
 */
package com.selnelin.fdsh.plate.find.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.DiscoveryCategory;
import com.selnelin.fdsh.plate.find.adapter.MaterialGridConditionAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class MaterialConditionPopupView extends PartShadowPopupView {
    private RecyclerView recyclerView;

    private MaterialGridConditionAdapter adapter;

    private OnViewClickListener listener;

    /**
     * Building the adapter here, not in onCreate, lets setNewData work even before the popup's
     * views exist.
     */
    public MaterialConditionPopupView(@NonNull Context context, List<DiscoveryCategory.SecondBean> data) {
        super(context);
        adapter = new MaterialGridConditionAdapter();
        adapter.setNewData(data);
    }

    @Override
    public int getMaxHeight() {
        // Caps the panel at 200dp; longer lists scroll inside it.
        return SizeUtils.dp2px(200f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_material_second_condition;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.material_rv_second_condition);
        // Chips run left to right and wrap onto new lines, aligned to the start of each row and to
        // the top of each line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
        // Only the position is passed on, so callers map it back to their own list; with no
        // listener set, taps are ignored.
        if (listener != null) {
            listener.onConditionSelected(position);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * Replaces the shown categories on the adapter that already exists.
     */
    public void setNewData(List<DiscoveryCategory.SecondBean> data) {
        adapter.setNewData(data);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnViewClickListener {
        void onConditionSelected(int position);
    }
}
