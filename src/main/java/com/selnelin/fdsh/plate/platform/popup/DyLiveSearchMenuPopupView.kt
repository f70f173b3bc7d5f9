/*
 * Shows a drop-down grid of DyLiveCategory items under a partial shadow and reports which cell was
 * tapped. The adapter is built and filled with data when the popup object is constructed. It is
 * attached to a four-column RecyclerView in onCreate, which also scrolls toward position. Taps
 * come back from the adapter into onItemClick, which passes the index on to listener.
 */
package com.selnelin.fdsh.plate.platform.popup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.dy.DyLiveCategory
import com.selnelin.fdsh.plate.platform.adapter.DyLiveSearchGridMenuAdapter
import com.lxj.xpopup.impl.PartShadowPopupView

class DyLiveSearchMenuPopupView(
        context: Context,
        val position: Int,
        val data: List<DyLiveCategory>,
        val listener: OnViewClickListener? = null) : PartShadowPopupView(context), DyLiveSearchGridMenuAdapter.ItemClickListener {

    private var recyclerView: RecyclerView? = null
    private var layoutManager: GridLayoutManager? = null
    private var adapter: DyLiveSearchGridMenuAdapter? = DyLiveSearchGridMenuAdapter(this).apply {
        setNewData(data)
    }

    override fun onCreate() {
        super.onCreate()

        recyclerView = findViewById(R.id.platform_rv_menu)
        layoutManager = GridLayoutManager(context, 4)

        recyclerView?.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@DyLiveSearchMenuPopupView.adapter
        }

        recyclerView?.smoothScrollToPosition(position)
    }

    /**
     * With no listener the tap is ignored and the popup stays open. Otherwise the popup is
     * dismissed before the callback runs.
     */
    override fun onItemClick(index: Int) {
        if (listener != null) {
            dismiss()
            listener.onViewClick(index)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_dylive_dowm_menu
    }

    fun interface OnViewClickListener {
        fun onViewClick(position: Int)
    }

}
