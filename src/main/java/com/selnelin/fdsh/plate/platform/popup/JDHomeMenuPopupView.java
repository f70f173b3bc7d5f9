/*
 * Drop-down popup with a partial shadow that lists JDTabBean items in a four-column grid. The
 * adapter is built in the constructor, so setNewData works before or after the popup's views
 * exist, while the RecyclerView is only found and wired in onCreate. A tap dismisses the popup and
 * passes the tapped position to the registered OnViewClickListener.
 */
package com.selnelin.fdsh.plate.platform.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.JDTabBean;
import com.selnelin.fdsh.plate.platform.adapter.JDImageGridMenuAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class JDHomeMenuPopupView extends PartShadowPopupView {

    private RecyclerView recyclerView;
    private JDImageGridMenuAdapter adapter;

    private OnViewClickListener listener;

    public JDHomeMenuPopupView(@NonNull Context context, List<JDTabBean> items) {
        super(context);
        adapter = new JDImageGridMenuAdapter();
        adapter.setNewData(items);
    }

    public void setNewData(List<JDTabBean> items) {
        adapter.setNewData(items);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_plaform_dowm_menu;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.platform_rv_menu);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::handleItemClick);

    }

    /**
     * With no listener set, taps are ignored and the popup stays open; otherwise it is dismissed
     * before the callback runs.
     */
    private void handleItemClick(BaseRecyclerViewAdapter adapter, View v, int position) {
        // 点击后弹窗消失
        if (listener != null) {
            dismiss();
            listener.onItemClick(position);
        }
    }

    public interface OnViewClickListener {
        void onItemClick(int position);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }
}
