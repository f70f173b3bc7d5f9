/*
 * Partial-shadow drop-down that lists JDTabBean items in a four-column grid no taller than 260 dp,
 * with optional left and right margins on its container. The adapter exists from construction, but
 * the container and RecyclerView are looked up only in onCreate, which also applies the margin
 * given to the constructor. A tap dismisses the popup and reports the position to the registered
 * listener.
 */
package com.selnelin.fdsh.plate.platform.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.JDTabBean;
import com.selnelin.fdsh.plate.platform.adapter.JDGridMenuAdapter;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class JDMenuPopupView extends PartShadowPopupView {

    /**
     * Left and right margin applied in onCreate; it stays 0 when the two-argument constructor is
     * used.
     */
    private int horizontalMargin;

    private LinearLayout containerLayout;
    private RecyclerView recyclerView;
    private JDGridMenuAdapter adapter;

    private OnViewClickListener listener;

    public JDMenuPopupView(@NonNull Context context, List<JDTabBean> items) {
        super(context);
        adapter = new JDGridMenuAdapter();
        adapter.setNewData(items);
    }

    public JDMenuPopupView(@NonNull Context context, List<JDTabBean> items, int horizontalMargin) {
        super(context);
        adapter = new JDGridMenuAdapter();
        adapter.setNewData(items);
        this.horizontalMargin = horizontalMargin;
    }

    /**
     * Works only after onCreate has found containerLayout, and it changes the view alone, not the
     * horizontalMargin field that onCreate applies.
     */
    public void setContainerMarginHorizontal(int horizontalMargin) {
        ViewUtils.setMargins(containerLayout, horizontalMargin, 0, horizontalMargin, 0);
    }

    public void setNewData(List<JDTabBean> items) {
        adapter.setNewData(items);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_plaform_dowm_menu;
    }

    @Override
    public int getMaxHeight() {
        // dp2px converts 260 dp to pixels for the current screen density.
        return SizeUtils.dp2px(260);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        containerLayout = findViewById(R.id.platform_menu_ll_container);
        recyclerView = findViewById(R.id.platform_rv_menu);

        ViewUtils.setMargins(containerLayout, horizontalMargin, 0, horizontalMargin, 0);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::handleItemClick);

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
