/*
 * Shows hot shop entries as a four-column grid in a partial-shadow popup and scrolls toward the
 * given position once created. When an item is tapped, the popup closes itself and then passes the
 * tapped index to the listener.
 */
package com.selnelin.fdsh.plate.rank.popup

import android.annotation.SuppressLint
import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.rank.RankHotShopList
import com.selnelin.fdsh.plate.rank.adapter.HotSearchGridMenuAdapter
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * Created only in code, with its data passed in; the lint suppression covers the missing standard
 * constructors that XML inflation needs.
 */
@SuppressLint("ViewConstructor")
class HotSearchMenuPopupView(context: Context, val position: Int, val data: List<RankHotShopList>, val listener: OnViewClickListener? = null) :
        PartShadowPopupView(context),
        HotSearchGridMenuAdapter.ItemClickListener {

    private var recyclerView: RecyclerView? = null
    /**
     * Filled with data at construction, before onCreate attaches it to the list.
     */
    private var adapter: HotSearchGridMenuAdapter? = HotSearchGridMenuAdapter(this).apply { setNewData(data) }
    private var gridLayoutManager: GridLayoutManager? = null

    override fun onCreate() {
        super.onCreate()

        recyclerView = findViewById(R.id.platform_rv_menu)
        gridLayoutManager = GridLayoutManager(context, 4)

        recyclerView?.run {
            layoutManager = GridLayoutManager(recyclerView!!.context, 4)
            adapter = this@HotSearchMenuPopupView.adapter
        }
        recyclerView?.smoothScrollToPosition(position)
    }

    /**
     * With no listener, a tap does nothing and the popup stays open; otherwise it closes first and
     * then forwards the index.
     */
    override fun onItemClick(position: Int) {
        if (listener != null) {
            dismiss()
            listener?.onItemClicked(position)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_plaform_dowm_menu

    interface OnViewClickListener {
        fun onItemClicked(position: Int)
    }
}
